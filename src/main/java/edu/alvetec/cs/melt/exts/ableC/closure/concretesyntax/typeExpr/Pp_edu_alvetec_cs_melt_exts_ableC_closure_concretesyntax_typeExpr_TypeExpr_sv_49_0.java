/*
 * Represents one closure parameter list node made from a shorter list h, a comma and one more
 * parameter declaration t, matching the rule ClosureParameterList_c ::= h ',' t. The constructors
 * store children exactly as given, possibly unevaluated, and the getChild_* accessors force each
 * child on first access and cache the forced value back into its field. The nested Prodleton
 * rebuilds a node from an AST after checking the result type, the child count and the single
 * location annotation, while Factory and constructDirect build it from plain arrays.
 * initProductionAttributeDefinitions fills the shared static synthesizedAttributes table, in which
 * declaredIdents and ast are each formed by appending t's contribution after h's.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 extends NClosureParameterList_c  {
	/**
	 * Child slot indices used by getChild and getChildLazy: 0 is the list h, 1 the comma and 2 the
	 * parameter declaration t.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Type names per child slot in slot order; the comma slot has no entry and holds null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c",null,"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance of this node reads the same attribute
	 * definitions, sized from the counts of its nonterminal and of the local attributes.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NClosureParameterList_c.num_syn_attrs];
	/**
	 * Only slots 0 and 2 get inherited-attribute arrays in the static blocks below, so slot 1, the
	 * comma, stays null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NClosureParameterList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static { childInheritedAttributes[0]= new common.Lazy[NClosureParameterList_c.num_inh_attrs]; }
	static { childInheritedAttributes[2]= new common.Lazy[NParameterDeclaration_c.num_inh_attrs]; }
	/**
	 * Each field first holds whatever the constructor received, possibly a deferred value, and its
	 * getter overwrites it with the forced result.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation and location are
	 * passed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object location) {
		super(isUniqueInvocation, location);

		child_h = c_h;
		child_comma = c_comma;
		child_t = c_t;
	}
	/**
	 * The shorter overloads default isUniqueInvocation to false and origin to null, and all of
	 * them end in the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t, final Object location) {
		this(origin, false, c_h, c_comma, c_t, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object location) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final Object c_h, final Object c_comma, final Object c_t, final Object location) {
		this(null, c_h, c_comma, c_t, location);
	}
	/**
	 * Forces child_h through common.Util.demand and writes the result back, so repeated calls skip
	 * re-evaluation and getChildLazy afterwards returns the forced value.
	 */
	public final NClosureParameterList_c getChild_h() {
		final NClosureParameterList_c result = (common.Util.<NClosureParameterList_c>demand(child_h));
		child_h = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t getChild__G_1() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t result = (common.Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t>demand(child_comma));
		child_comma = result;
		return result;
	}
	public final NParameterDeclaration_c getChild_t() {
		final NParameterDeclaration_c result = (common.Util.<NParameterDeclaration_c>demand(child_t));
		child_t = result;
		return result;
	}
	/**
	 * Index-based access that forces the child; any index other than 0, 1 or 2 yields null rather
	 * than throwing.
	 */
	@Override public Object getChild(final int index) {
		switch (index) {
			case 0: return this.getChild_h();
			case 1: return this.getChild__G_1();
			case 2: return this.getChild_t();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the field as currently stored without forcing it.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_h;
			case 1: return child_comma;
			case 2: return child_t;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared static table by attribute index; a slot that
	 * initProductionAttributeDefinitions did not set returns null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Single shared instance used for runtime type information and for rebuilding nodes from ASTs.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0> {
		@SuppressWarnings("unchecked")
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 reify(final NAST origAST, common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Location is the only annotation accepted (see the name check below), so its AST sits
			// at position 0 of annotationASTs.
			final int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c");
			// Unification fails when the caller asks for a different nonterminal, and the error
			// then names both the requested and the found type.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", " + "but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			// Annotation names must match this array exactly and in order, so an AST with no
			// annotation or with an extra one is rejected before any child is reified.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its own declared type, and a failure is rethrown with
			// the rule name, the child's name, the child count 3 and the child's index so the
			// error points at the failing child.
			Object c_h = null;
			try {
				c_h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "h", 3, 0, e);
			}
			Object c_comma = null;
			try {
				c_comma = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "_G_1", 3, 1, e);
			}
			Object c_t = null;
			try {
				c_t = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "t", 3, 2, e);
			}
			Object location = null;
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "silver:core:location", e);
			}
			// The new node is built with the four-argument constructor, so its origin is null and
			// isUniqueInvocation is false whatever origAST held.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(
				c_h,
				c_comma,
				c_t,
				location
			);
		}
		/**
		 * Reads children in slot order h, comma, t, then resets counter to 0 to read the location
		 * from annos, so children needs at least 3 entries and annos at least 1.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter];
			counter++;
			final Object c_comma = children[counter];
			counter++;
			final Object c_t = children[counter];
			counter++;
			counter=0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(
				c_h,
				c_comma,
				c_t,
				location
			);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0";
		}
		public RTTIManager.Nonterminalton<NClosureParameterList_c> getNonterminalton() {
			return NClosureParameterList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return " => top::ClosureParameterList_c ::= h::ClosureParameterList_c ',' t::ParameterDeclaration_c ";
		}
		public int getChildCount() {
			return 3;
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
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds an undecorated copy: children 0 and 2 are taken from the decorated context, while the
	 * comma and the location are reused from this node unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(context.childUndecoratedLazy(0), this.child_comma, context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	/**
	 * This rule never forwards, so evalForward below is only reached when a caller ignores this
	 * answer, and it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs(){
		return this.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index){
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c");
	}
	public static final common.NodeFactory<NClosureParameterList_c> factory = new Factory();
	/**
	 * Builds nodes from positional arrays, with children in slot order and annotations[0] as the
	 * location; originCtx is not used.
	 */
	public static final class Factory extends common.NodeFactory<NClosureParameterList_c> {
		public final NClosureParameterList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0(
				children[0],
				children[1],
				children[2],
				annotations[0]
			);
		}
		/**
		 * Curried function type that takes the three children and the location annotation, one
		 * AppTypeRep per argument, and yields a ClosureParameterList_c.
		 */
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureParameterList_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_49_0";
		}
	}
	/**
	 * Sets the two synthesized attributes this rule defines in the shared table that
	 * getSynthesized reads; other slots stay null.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// declaredIdents appends t's list after h's, so if h declares [a, b] and t declares [c],
		// the result is [a, b, c].
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<silver.core.NList>)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c),
					context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c)
				}, null);
			}
		};
		// ast wraps t's value in a one-element list before appending, because t contributes a
		// single value where h contributes a list; with h giving [p1, p2] and t giving pt the
		// result is [p1, p2, pt].
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory<silver.core.NList>)(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureParameterList_c),
					new common.ConsCell(context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), common.ConsCell.nil)
				}, null);
			}
		};
	}
}
