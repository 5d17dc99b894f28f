/*
 * Models a designation made of an identifier followed by a colon, and gives it an ast attribute: a
 * field designator built over an argument-free PinitialDesignator and the identifier's own ast.
 * Children may arrive unevaluated; the getters force them once with Util.demand and cache the
 * result. All attribute tables are static, so every instance shares them, and
 * initProductionAttributeDefinitions must fill the ast slot before any node's ast is demanded. The
 * nested Prodleton rebuilds instances from reflective ASTs after checking type, child count and
 * annotations, while Factory builds them straight from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfieldDesignator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialDesignator;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDesignation_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 extends NDesignation_c {
	/**
	 * Child indices used by getChild, getChildLazy and evalUndecorate; i_id also selects the
	 * identifier's row in childInheritedAttributes.
	 */
	public static final int i_id = 0;
	public static final int i__G_0 = 1;
	/**
	 * Only the identifier child has a nonterminal type name here; the colon terminal's entry is
	 * null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null};
	/**
	 * This count, taken from Init, sizes every local-attribute table declared below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * num_syn_attrs and num_inh_attrs are inherited counts, so these tables line up with the
	 * attribute numbering of the Designation_c nonterminal.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only row i_id is allocated in the static block, so the colon child's
	 * row stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the identifier nonterminal's inherited-attribute count so its definitions can
		// be indexed by that nonterminal's attribute numbers.
		childInheritedAttributes[i_id] = new Lazy[NIdentifier_c.num_inh_attrs];
	}

	private Object child_id;
	private Object child__G_0;
	public final NIdentifier_c getChild_id() {
		// Writing the forced value back replaces a thunk with its result, so later calls do no
		// further evaluation.
		final NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
		child_id = result;
		return result;
	}
	public final TColon_t getChild__G_0() {
		final TColon_t result = (TColon_t) Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}
	/**
	 * Any index other than 0 or 1 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_id: return getChild_id();
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_id: return child_id;
		case i__G_0: return child__G_0;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds an undecorated copy: the identifier comes from the context's undecorated lazy
		// view, the colon terminal and location annotation are reused as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(context.childUndecoratedLazy(i_id), child__G_0, anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so decoration is not expected to call this; reaching it raises an
	 * internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		   throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
	}
	
	/**
	 * Children are kept exactly as given, possibly as thunks; isUniqueInvocation and the location
	 * go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_id, final Object a__G_0, final Object a_silver_core_location) {	
		super(isUniqueInvocation, a_silver_core_location);
		child_id = a_id;
		child__G_0 = a__G_0;
	}
	
	/**
	 * Overload that defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(final NOriginInfo origin, final Object a_id, final Object a__G_0, final Object a_silver_core_location) {
		this(origin, false, a_id, a__G_0, a_silver_core_location);
	}
	
	/**
	 * Overload that supplies a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(final boolean isUniqueInvocation, final Object a_id, final Object a__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, a_id, a__G_0, a_silver_core_location);
	}
	
	/**
	 * Shortest overload: null origin and isUniqueInvocation false, reached through the chain
	 * above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(final Object a_id, final Object a__G_0, final Object a_silver_core_location) {
		this(null, a_id, a__G_0, a_silver_core_location);
	}
	
	/**
	 * Until this runs, the shared ast slot is null and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Designation_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Child 0's ast is passed lazily, so the identifier's ast is computed only if the
			// field designator demands it.
			return new PfieldDesignator(false, new PinitialDesignator(false), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
		}};

	}
	
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays, one name per AST.
			assert annotationNames.length == annotationASTs.length;
			// location is the only annotation, so its AST is always at index 0.
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c");
			// If a caller asks for a type that cannot unify with Designation_c, reification stops
			// here with a SilverError naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 AST.");
			// The AST must carry exactly the identifier and the colon; any other count is rejected
			// before child reification starts.
			if(childASTs.length != 2) 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands the exact one-element list, so a missing or extra annotation
			// fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object a_id = null;
			// A failure inside the child is rewrapped with the production name, child name, child
			// count 2 and index 0, so the error shows where in the tree it arose.
			try {a_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);} catch(SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0", "id", 2, 0, e);}
			Object a__G_0 = null;
			// Same as above for the colon terminal at index 1.
			try {a__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);} catch(SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0", "_G_0", 2, 1, e);}
			Object a_silver_core_location = null;
			// Annotation failures carry the annotation name instead of a child index.
			try {a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);} catch(SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0", "silver:core:location", e);}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(a_id, a__G_0, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object a_id = children[counter];
			counter++;
			final Object a__G_0 = children[counter];
			counter++;
			// The counter restarts at 0 because annos is indexed independently of children.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(a_id, a__G_0, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0";
		}
		public RTTIManager.Nonterminalton<NDesignation_c> getNonterminalton() {
			return NDesignation_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature of the production: one identifier child and a colon, producing
			// Designation_c.
			return " => top::Designation_c ::= id::Identifier_c ':' ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * Single shared Prodleton instance, also returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NDesignation_c> {
		public final NDesignation_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positions are fixed: children[0] is the identifier, children[1] the colon,
			// annotations[0] the location; a shorter array throws ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of two positional arguments plus named location, applied in
			// turn to Identifier_c, Colon_t and Location, with Designation_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Designation_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_114_0"; }
	}
	/**
	 * Shared factory instance through which callers construct this production without naming the
	 * class.
	 */
	public static final NodeFactory<NDesignation_c> factory = new Factory();

}
