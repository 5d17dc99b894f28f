/*
 * Models one node of a comma-separated closure parameter list in the concrete syntax tree: an
 * existing list h, a comma token, and one more parameter declaration t. Children are stored as
 * given, possibly unevaluated, and the typed getters force them on first use and cache the result
 * back into the field. Attribute equations sit in static tables shared by every instance and are
 * filled by initProductionAttributeDefinitions; both declaredIdents and ast put t's contribution
 * after h's, so a chain nested through h yields parameters in source order. The nested Prodleton
 * rebuilds a node from an AST after checking type, arity and annotations, while Factory builds one
 * from plain positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.concretesyntax.typeExpr;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 extends NClosureParameterList_c {
	/**
	 * Child positions used by getChild, getChildLazy and the attribute equations; position 1 is
	 * the comma token.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Child type names by position; the comma slot is null, matching the null inherited-attribute
	 * slot left at index 1 below.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c",null,"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c" };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NClosureParameterList_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClosureParameterList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only children 0 and 2 get inherited-attribute arrays, so getChildInheritedAttributes(1)
		// returns null.
		childInheritedAttributes[0] = new Lazy[NClosureParameterList_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NParameterDeclaration_c.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the constructor received and, after its getter runs
	 * once, the demanded value.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * Children are kept without evaluation; only isUniqueInvocation and the location annotation go
	 * to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object comma, final Object t, final Object location) {
		super(isUniqueInvocation, location);
		child_h = h;
		child_comma = comma;
		child_t = t;
	}
	/**
	 * The overloads below fill in defaults: this one sets isUniqueInvocation to false, and the
	 * next two pass a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final NOriginInfo origin, final Object h, final Object comma, final Object t, final Object location) {
		this(origin, false, h, comma, t, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final boolean isUniqueInvocation, final Object h, final Object comma, final Object t, final Object location) {
		this(null, isUniqueInvocation, h, comma, t, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(final Object h, final Object comma, final Object t, final Object location) {
		this(null, h, comma, t, location);
	}
	public final NClosureParameterList_c getChild_h() {
		final NClosureParameterList_c result;
		// Util.demand forces a possibly lazy child, and storing the result means later calls skip
		// evaluation; the cast throws ClassCastException if the child is not a
		// ClosureParameterList_c.
		result = (NClosureParameterList_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result;
		result = (TComma_t) Util.demand(this.child_comma);
		this.child_comma = result;
		return result;
	}
	public final NParameterDeclaration_c getChild_t() {
		final NParameterDeclaration_c result;
		result = (NParameterDeclaration_c) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * Forces the child through its getter; an index outside 0..2 returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return getChild_h();
		case i__G_1: return getChild__G_1();
		case i_t: return getChild_t();
		default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, which is a thunk until the matching getter has
	 * run and the cached value afterwards.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return child_h;
		case i__G_1: return child_comma;
		case i_t: return child_t;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Lookups read the shared static tables, so an index outside the table bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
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
	 * Builds an undecorated copy: h and t come from the context's undecorated children, the comma
	 * is reused as stored, and the location annotation is copied; the new node has a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(context.childUndecoratedLazy(i_h), child_comma, context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}
	/**
	 * Nothing forwards here, so evalForward throws if reached; callers must check hasForward
	 * first.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c");
	}
	/**
	 * Must run before any decorated node of this production asks for declaredIdents or ast,
	 * because until then those table slots are null.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredIdents: h's identifiers appended with t's
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// The list append comes from the Semigroup instance for lists, and both children's
			// attributes are passed lazily, so they are computed only when the append needs them;
			// for example, h declaring [a, b] and t declaring [c] gives [a, b, c].
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c), context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c)}, null);
		} };
		// ast: h's list appended with the single-element list of t's ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Because t's ast is a single value rather than a list, it is wrapped in a ConsCell
			// ending in nil before appending; for example, h giving [p1, p2] and t giving p3
			// yields [p1, p2, p3].
			return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_ClosureParameterList_c), new ConsCell(context.childDecoratedSynthesizedLazy(i_t, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), ConsCell.nil)}, null);
		} };
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared runtime descriptor that the reflection machinery uses to reify and construct this
	 * production by name.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0> {
		/**
		 * Checks run in this order: result type, child count, then annotation names, and each
		 * failure raises SilverError before any child is reified.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only fires when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 AST.");
			}
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so a missing, extra or renamed annotation
			// fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object h,comma,t,location;
			h=null;
			// Each child is reified against its expected type; a failure is wrapped with the
			// production name, the child's name, the child count 3 and its index, and the comma is
			// reported as _G_1.
			try {
			h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "h", 3, 0, e);
			}
			comma=null;
			try {
			comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "_G_1", 3, 1, e);
			}
			t=null;
			try {
			t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "t", 3, 2, e);
			}
			location=null;
			try {
			// Index 0 exists because the name check above required exactly one annotation.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0", "silver:core:location", e);
			}
			// Uses the four-argument constructor, so the result has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(h, comma, t, location);
		}
		/**
		 * Reads children positionally as h, comma, t and the location from annos[0], with no type
		 * or length checks, so too-short arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			Object h,comma,t,location;
			counter = 0;
			h = children[counter];
			counter++;
			comma = children[counter];
			counter++;
			t = children[counter];
			counter++;
			// Resetting the counter is needed because annotations are indexed from zero in their
			// own array.
			counter = 0;
			location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(h, comma, t, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0";
		}
		public RTTIManager.Nonterminalton<NClosureParameterList_c> getNonterminalton() {
			return NClosureParameterList_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature of the production, showing the three children and the result
			// nonterminal.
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final NodeFactory<NClosureParameterList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NClosureParameterList_c> {
		/**
		 * Same positional layout as constructDirect, and the supplied origin context is not stored
		 * in the node.
		 */
		public final NClosureParameterList_c invoke(final OriginContext _origin, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0(children[0], children[1], children[2], annotations[0]);
		}
		/**
		 * Curried function type: FunctionTypeRep(3, ["location"]) declares three positional
		 * children plus a named location annotation, applied in turn to the list, Comma_t,
		 * ParameterDeclaration_c, Location and finally the result type ClosureParameterList_c.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:ClosureParameterList_c")); }
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:refCountClosure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_refCountClosure_concretesyntax_typeExpr_TypeExpr_sv_49_0"; }
	}
}
