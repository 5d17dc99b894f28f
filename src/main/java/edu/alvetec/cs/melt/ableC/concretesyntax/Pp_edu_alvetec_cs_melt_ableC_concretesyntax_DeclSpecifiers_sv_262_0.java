/*
 * Builds the tree node for the grammar rule shown by getTypeUnparse, where a
 * StorageClassSpecifier_c is a single 'typedef' token carrying a location annotation. The token is
 * held as the node's one child, kept unevaluated until getChild__G_0 first forces it.
 * initProductionAttributeDefinitions fills the static tables shared by every instance: isTypedef
 * is always true and storageClass is an empty list, and getSynthesized returns null for any slot
 * it did not fill. The node never forwards. Prodleton.reify checks an AST before rebuilding a node
 * from it, while constructDirect and Factory.invoke build one straight from child and annotation
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.ConsCell;
import common.DecoratedNode;
import common.Lazy;
import common.OriginContext;
import common.RTTIManager;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 extends NStorageClassSpecifier_c {
	/**
	 * Index of the only child, used as the case label in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {
		null
	};
	/**
	 * Sizes every per-local table below; the count comes from Init, so these arrays are empty when
	 * it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by the attribute numbers in Init; it is written only by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Keyed by child index, so the only valid key is 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a thunk or the forced Typedef_t; getChild__G_0 replaces the thunk with its
	 * value.
	 */
	private Object typedef;
	/**
	 * The other three constructors end here, passing a null origin and false for
	 * isUniqueInvocation where the caller omits them; origin is not stored by this class.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object typedef, Object location) {
		super(isUniqueInvocation, location);
		this.typedef = typedef;
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(final NOriginInfo origin, Object typedef, Object location) {
		this(origin, false, typedef, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(final boolean isUniqueInvocation, Object typedef, Object location) {
		this(null, isUniqueInvocation, typedef, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(Object typedef, Object location) {
		this(null, typedef, location);
	}
	public final TTypedef_t getChild__G_0() {
		// Forces the thunk and casts the result, so a value of another type throws
		// ClassCastException. Storing the result back means later calls skip the forcing.
		TTypedef_t result = (TTypedef_t)common.Util.demand(typedef);
		typedef = result;
		return result;
	}
	/**
	 * Only index 0 is valid; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as it stands, without forcing it, unlike getChild.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i__G_0: return typedef;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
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
	/**
	 * The node has no decorated form to undo, so it returns itself.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so callers should not reach this; reaching it raises an internal
	 * error.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {return localAttributes[key];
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
	}
	static void initProductionAttributeDefinitions() {
		// Evaluates to true whatever the context, marking this specifier as a typedef.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isTypedef__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// Evaluates to the empty list, so this rule contributes no storage classes.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StorageClassSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
	}
	/**
	 * A single shared instance, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only runs when assertions are enabled. Without it, a shorter
			// annotationASTs array would fail later, at the annotationASTs[0] read.
			Object typedef = null;		assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c");
			// The requested type must unify with StorageClassSpecifier_c, or reify throws before
			// any child is read.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares length and order, so the names must be exactly the one entry
			// "silver:core:location".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}Object location;		try {
				// Reifies the child as Typedef_t. Any failure is rethrown as
				// ChildReifyTraceException naming this production and the child "_G_0".
				typedef = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Typedef_t"), childASTs[0]);
				location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0", "_G_0", 1, 0, e);
			}
			try {
				// The location annotation is reified separately, so its failure reports the
				// annotation name instead of a child.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0", "silver:core:location", e);
			}
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(typedef, location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0 constructDirect(Object[] children, Object[] annos) {
			// Children and annotations are separate arrays, so counter restarts at 0 before annos
			// is read. For example, children {t} and annos {loc} give a node with typedef t and
			// location loc.
			int counter = 0;
			Object typedef = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(typedef, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0";
		}
		public RTTIManager.Nonterminalton<NStorageClassSpecifier_c> getNonterminalton() {
			return NStorageClassSpecifier_c.nonterminalton;
		}
		public String getTypeUnparse(){
			// Text form of the rule: one 'typedef' token producing a StorageClassSpecifier_c.
			return " => top::StorageClassSpecifier_c ::= 'typedef' ";
		}
		public int getChildCount(){
			return 1;
		}
		public int getAnnoCount(){
			return 1;
		}
		public String[] getOccursInh(){
			return occurs_inh;
		}
		public String[] getChildTypes(){
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0> getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NStorageClassSpecifier_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NStorageClassSpecifier_c> {
		/**
		 * Ignores originCtx and builds the node from children[0] and annotations[0].
		 */
		public final NStorageClassSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0(children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a function with one positional Typedef_t argument and a named location
			// argument of type Location, returning StorageClassSpecifier_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Typedef_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StorageClassSpecifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_262_0";
		}
	}
}
