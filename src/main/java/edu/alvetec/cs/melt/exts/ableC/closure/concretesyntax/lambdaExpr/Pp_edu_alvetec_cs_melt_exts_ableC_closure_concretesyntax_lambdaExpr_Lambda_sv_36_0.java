/*
 * Represents one concrete-syntax production for the nonterminal MaybeAllocator_c that matches
 * 'allocate' '(' Expr_c ')', as its getTypeUnparse text records. Each node holds its four
 * children, possibly not yet evaluated. getChild forces and caches a child, while getChildLazy
 * hands back whatever is stored. Attribute behaviour lives in static tables shared by every node
 * of the production, and initProductionAttributeDefinitions fills the one synthesized entry, which
 * builds a PjustExpr from child e's ast. Nodes are created through the constructors, through
 * Factory.invoke from positional arrays, or through Prodleton, which either reifies child ASTs
 * with type and arity checks or builds directly from arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.lambdaExpr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0
	extends NMaybeAllocator_c
{
	/**
	 * Child positions are 0 for the allocate token, 1 for the left paren, 2 for the expression e
	 * and 3 for the right paren; getChild, getChildLazy, Factory.invoke and constructDirect all
	 * follow this order.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * Indexed by child position; only position i_e names a nonterminal type, and the three token
	 * positions are null.
	 */
	public static final String[] childTypes = {null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null};
	
	/**
	 * Sizes every per-local table below; the count comes from Init, so these arrays are allocated
	 * once at class load and shared by all nodes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs is inherited through NMaybeAllocator_c; slots stay null until
	 * initProductionAttributeDefinitions fills them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child; the static block gives only child e an inner array, so the three token
	 * slots remain null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static
	{
		// Sized by Expr_c's inherited-attribute count so that a definition for child e can be
		// stored at that attribute's index.
		childInheritedAttributes[i_e] = new Lazy[NExpr_c.num_inh_attrs];
	}
	
					
	/**
	 * Each child field first holds whatever the caller passed, which may still need demanding; the
	 * matching getter replaces it with the demanded result.
	 */
	private Object childAllocate;
	private Object childLParen;
	private Object child_e;
	private Object childRParen;

	/**
	 * Stores the four children without evaluating them; isUniqueInvocation and the location
	 * annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAllocate, final Object cLParen, final Object c_e, final Object cRParen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.childAllocate=cAllocate;
		this.childLParen=cLParen;
		this.child_e=c_e;
		this.childRParen=cRParen;
	}
	
	/**
	 * The convenience overloads funnel into the main constructor, defaulting isUniqueInvocation to
	 * false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(final NOriginInfo origin, final Object cAllocate, final Object cLParen, final Object c_e, final Object cRParen, final Object a_silver_core_location) {
		this(origin, false, cAllocate, cLParen, c_e, cRParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(final boolean isUniqueInvocation, final Object cAllocate, final Object cLParen, final Object c_e, final Object cRParen, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, cAllocate, cLParen, c_e, cRParen, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(final Object cAllocate, final Object cLParen, final Object c_e, final Object cRParen, final Object a_silver_core_location) {
		this(null, cAllocate, cLParen, c_e, cRParen, a_silver_core_location);
	}


	public final TAllocate_t getChild__G_3()
	{
		// Demands the stored value and writes it back, so a second call returns the same object
		// without demanding again; the cast throws ClassCastException if the value is not a
		// TAllocate_t.
		final TAllocate_t result = (TAllocate_t) Util.demand(this.childAllocate);
		this.childAllocate = result;
		return result;
	}

	public final TLParen_t getChild__G_2()
	{
		final TLParen_t result = (TLParen_t) Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}

	/**
	 * Uses the same demand-and-cache pattern for the expression child; evalUndecorate and the ast
	 * rule reach e through the DecoratedNode instead.
	 */
	public final NExpr_c getChild_e()
	{
		final NExpr_c result = (NExpr_c) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final TRParen_t getChild__G_0()
	{
		final TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}

	@Override
	public Object getChild(final int index)
	{
		// Forces the child at index; an index outside 0..3 yields null rather than an exception.
		switch(index)
		{
		case 0: return this.getChild__G_3();
		case 1: return this.getChild__G_2();
		case 2: return this.getChild_e();
		case 3: return this.getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index)
	{
		// Returns the raw field without demanding it, so a caller may see either a pending value
		// or one already cached by a getter.
		switch(index)
		{
		case 0: return this.childAllocate;
		case 1: return this.childLParen;
		case 2: return this.child_e;
		case 3: return this.childRParen;
		default: return null;
		}
	}

	
	@Override
	public Lazy getChildDecSite(int index) {
		// The switch has only a default branch, so every index, including 0..3, returns null.
		switch(index)
		{
		
		default: return null;
		}	}
	
	public final int getNumberOfChildren()
	{
		return 4;
	}
	/**
	 * These accessors read the static tables, so every node of this production shares the same
	 * attribute definitions.
	 */
	public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.synthesizedAttributes[index]; }	
	public Lazy[] getLocalInheritedAttributes(int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.localInheritedAttributes[key]; }	
	public Lazy[] getChildInheritedAttributes(int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.childInheritedAttributes[key]; }	
	/**
	 * Rebuilds an undecorated node, reusing the three token children and the location as stored,
	 * while child e is taken from context.childUndecoratedLazy rather than from this node's field.
	 */
	public Node evalUndecorate(DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(this.childAllocate,this.childLParen,context.childUndecoratedLazy(i_e),this.childRParen,this.anno_silver_core_location); }
	public boolean hasForward() { return false; }
	/**
	 * Only reachable if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes(){return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.forwardInheritedAttributes;}
	public boolean getLocalIsForward(int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.localIsForward[key]; }
	@Override
	public Lazy getLocal(int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.localAttributes[key]; }	
	@Override
	public Lazy getLocalDecSite(int key) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.localDecSites[key]; }	
	@Override
	public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(int index) { return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.occurs_local[index]; }
	
	
	
	@Override
	public String getName() {return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0"; }
	
	
	public final TypeRep getType()
	{
		// The node's type is the MaybeAllocator_c nonterminal whatever its children are.
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c");
	}

	
	/**
	 * Must run before any such node's ast attribute is demanded; until then that slot of
	 * synthesizedAttributes is null, and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_MaybeAllocator_c ] = new Lazy() { 
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

    // Hands PjustExpr, with false as its leading boolean, the result of
    // childDecoratedSynthesizedLazy for child e's ast; for input allocate(x+1) the result wraps
    // the ast of x+1.
    return new PjustExpr(false , context.childDecoratedSynthesizedLazy(i_e , edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c ) ); 
				}
			};
		}

public static final class Factory extends NodeFactory<NMaybeAllocator_c>
{
	/**
	 * Builds a node from positional arrays, taking children[0..3] in child order and
	 * annotations[0] as the location; originCtx is not used.
	 */
	public final NMaybeAllocator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(children[0], children[1], children[2], children[3], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Describes a curried type: a four-argument function with one annotation named location,
		// applied in turn to Allocate_t, LParen_t, Expr_c, RParen_t and Location, which yields
		// MaybeAllocator_c; the innermost AppTypeRep supplies the first argument.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Allocate_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0";
	}
}

	/**
	 * Singletons shared by all nodes; getProdleton returns this instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0> prodleton = new Prodleton();
	public static final NodeFactory<NMaybeAllocator_c> factory = new Factory();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0> getProdleton() { return prodleton; }

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0>
{
	public final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:MaybeAllocator_c");
		// Rejects a requested type that does not unify with MaybeAllocator_c before any child is
		// touched.
		if(!TypeRep.unify(resultType, givenType)){ throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 AST.");	}
		// Arity check; an AST with three children fails here with "expected 4 child(ren), but got
		// 3."
		if(childASTs.length != 4) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 expected 4 child(ren), but got " + childASTs.length + ".");}
		
		final String[] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals requires exactly the single name silver:core:location, so a missing, extra
		// or empty annotation list fails.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
		{throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
		Object cAllocate = null;
	// Children are reified in order 0 to 3, each against its declared type; the first failure is
	// wrapped with the production name, child name, count 4 and index, and later children are not
	// attempted.
	try { cAllocate = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:Allocate_t"), childASTs[0]); }
	catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0", "_G_3", 4, 0, e); }

		Object cLParen = null;
	try { cLParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]); }
	catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0", "_G_2", 4, 1, e); }

		Object c_e = null;
	try { c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[2]); }
	catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0", "e", 4, 2, e); }

		Object cRParen = null;
	try { cRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]); }
	catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0", "_G_0", 4, 3, e); }

		Object a_silver_core_location = null;
	// The location annotation is reified last, only after all four children succeed.
	try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
	catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0", "silver:core:location", e); }

		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(cAllocate, cLParen, c_e, cRParen, a_silver_core_location);
	}

	public final Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
// Reads positionally without length checks, so callers must pass at least four children and one
// annotation; the counter is reset to 0 before annos are read.
int c=0;		final Object cAllocate = children[c++];
		final Object cLParen = children[c++];
		final Object c_e = children[c++];
		final Object cRParen = children[c++];
		c=0;		final Object a_silver_core_location = annos[c++];
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0(cAllocate, cLParen, c_e, cRParen, a_silver_core_location);
	}

	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:lambdaExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0";
	}

	public final RTTIManager.Nonterminalton<NMaybeAllocator_c> getNonterminalton() {
		return NMaybeAllocator_c.nonterminalton;
	}

	public final String getTypeUnparse() {
		return " => top::MaybeAllocator_c ::= 'allocate' '(' e::Expr_c ')' ";
	}

	/**
	 * Matches getNumberOfChildren and the arity that reify checks.
	 */
	public final int getChildCount() {
		return 4;
	}

	public final int getAnnoCount() {
		return 1;
	}

	/**
	 * occurs_inh is not declared in this class and comes from its supertype.
	 */
	public final String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.occurs_inh;
	}

	public final String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.childTypes;
	}

	/**
	 * Exposes the shared table, whose only non-null inner array sits at i_e.
	 */
	public final Lazy[][] getChildInheritedAttributes()
	{
		return Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_lambdaExpr_Lambda_sv_36_0.childInheritedAttributes;
	}
}
}
