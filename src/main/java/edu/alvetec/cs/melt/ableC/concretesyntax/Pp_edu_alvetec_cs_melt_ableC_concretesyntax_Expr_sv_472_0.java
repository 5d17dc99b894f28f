/*
 * A concrete-syntax tree node for a postfix operator with two children, a PtrDot_t token and an
 * Identifier_c, plus a location annotation. Its one attribute definition computes the ast
 * synthesized attribute as a PmemberExpr built from the inherited expr and exprLocation attributes
 * and the identifier child's own ast. Children are stored lazily and forced on first access
 * through the typed getters, which then cache the forced value. Attribute tables are static and
 * shared by every instance; the Factory and Prodleton build instances from positional arrays or
 * from reflected ASTs.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 extends NPostfixOp_c {

	/**
	 * Child positions; they match the cases in getChild, getChildLazy and constructDirect.
	 */
	public static final int i__G_1 = 0;
	public static final int i_id = 1;
	/**
	 * Slot 0 is null for the token child; slot 1 names the identifier's nonterminal type.
	 */
	public static final String childTypes[] = {null,"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute slot; in this code only the ast slot is filled, by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer index is the child position. Only child 1 receives an inner array, so the entry
	 * for child 0 stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Sized from the identifier nonterminal's inherited-attribute count, so each inherited
		// attribute of child 1 has a slot.
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children are marked -1 here.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each field holds either an unforced value or the result a getter has already forced; the
	 * getter overwrites it with that result.
	 */
	private Object child_ptrDot;
	private Object child_id;
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0> prodleton = new Prodleton();

	/**
	 * The origin argument is not stored; only isUniqueInvocation and the location reach the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_ptrDot, Object c_id, Object a_location) {
		super(isUniqueInvocation, a_location);
		this.child_ptrDot = c_ptrDot;
		this.child_id = c_id;
	}
	/**
	 * Each shorter constructor delegates down this chain, and the ones without an origin pass
	 * null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(final NOriginInfo origin, Object c_ptrDot, Object c_id, Object a_location) {
		this(origin, false, c_ptrDot, c_id, a_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(boolean isUniqueInvocation, Object c_ptrDot,Object c_id, Object a_location) {
		this(null, isUniqueInvocation, c_ptrDot,c_id,a_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0( Object c_ptrDot , Object c_id, Object a_location) {
		this(null, c_ptrDot, c_id, a_location);
	}

	public final TPtrDot_t getChild__G_1() {
		// Util.demand forces the stored value. Writing it back means later calls skip forcing, and
		// the cast fails if the child has the wrong type.
		TPtrDot_t result = (TPtrDot_t) Util.demand(child_ptrDot);
		child_ptrDot = result;
		return result;
	}
	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
		child_id = result;
		return result;
	}

	@Override
	public Object getChild(int index) {
		// Unknown indices yield null rather than throwing.
		switch(index) {
			case 0: return getChild__G_1();
			case 1: return getChild_id();
			default: return null;
		}
	}
	@Override
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the raw field, which is already forced if getChild ran earlier for this
			// index.
			case 0: return child_ptrDot;
			case 1: return child_id;
			default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		// No child has a declaration site, so every index gets null.
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

	public Node evalUndecorate(DecoratedNode context) {
		// The token child is reused as stored, while the identifier is taken back in undecorated
		// form from the decorated context; the location annotation carries over.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(child_ptrDot, context.childUndecoratedLazy(i_id), anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward is not meant to be reached, and it throws if called.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	public Lazy getLocal(int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0"; }

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// The slot index comes from Init. Until this method runs, getSynthesized returns null for
		// that slot.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The arguments in order are false, the parent's inherited expr, true, child 1's ast
			// and the inherited exprLocation. Each is passed through a Lazy accessor rather than
			// as a forced value.
			return 	new PmemberExpr(false,
				context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c),
				true,
				context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
				context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c)
			);
			}
		};
	}

	public static final class Factory extends NodeFactory<NPostfixOp_c> {
		/**
		 * Reads children[0], children[1] and annotations[0] by position, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(children[0],children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried type: a two-child function with a named location parameter, applied in
			// turn to PtrDot_t, Identifier_c and Location, giving PostfixOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0";
		}
	}
	public static final NodeFactory<NPostfixOp_c> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0> {
		public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0"; }
		public String getTypeUnparse() { return " => top::PostfixOp_c ::= '->' id::Identifier_c ";}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			Object c_ptrDot;
			Object c_id;
			Object a_location;
			final int ia_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
			// The requested result type must unify with PostfixOp_c before any child is reified; a
			// mismatch throws SilverError with both type names.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 AST."); }
			// The AST must have exactly two children; for example, three child ASTs fail here
			// before any reification.
			if(childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 expected 2 child(ren), but got " + childASTs.length + ".");}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The names must equal the expected array exactly and in order, so a missing location
			// or an extra annotation both fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				{ throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");}
			c_ptrDot = null;
			try {
			// Child 0 is reified against PtrDot_t. A failure is rethrown with the production name,
			// child name, child count and index, so the trace shows which child broke.
			c_ptrDot = 	Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[0]);
			c_id = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0", "_G_1", 2, 0, e);
			}
			try {
			// Child 1 is reified against Identifier_c and wrapped the same way at index 1.
			c_id = 	Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
			a_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0", "id", 2, 1, e);
			}
			try {
				// The single annotation at index 0 is reified as a Location; failures are wrapped
				// with the annotation's name.
				a_location = 	Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e){
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(c_ptrDot, c_id, a_location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object c_ptrDot;
			Object c_id;
			Object a_location;
			// Children are copied by position, then counter restarts at 0 to read the annotations.
			counter = 0;
			c_ptrDot = children[counter];
			counter++;
			c_id = children[counter];
			counter++;
			counter = 0;
			a_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0(c_ptrDot, c_id, a_location);
		}
	}
	/**
	 * Every instance returns the same static prodleton.
	 */
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_472_0> getProdleton() { return prodleton; }
}
