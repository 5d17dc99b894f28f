/*
 * Represents a parameter-type-list node built from a parameter list `pl`, a comma token and an
 * ellipsis token, the shape given by the production's type unparse string. The three children are
 * held unevaluated and forced the first time a getter asks for them; the forced value then
 * replaces the stored one. Attribute equations live in static arrays shared by every instance;
 * initProductionAttributeDefinitions fills them, and the decorating runtime reads them through the
 * getSynthesized, getLocal and getChildInheritedAttributes lookups. `declaredIdents` and `ast` are
 * copied from the `pl` child, and `isVariadic` is constant true. Nodes come from the constructors,
 * from Factory given argument arrays, or from Prodleton rebuilding one out of an AST; the node
 * never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production attribute evaluation for edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 extends NParameterTypeList_c {
	// Child indices
	public static final int i_pl = 0;
	/**
	 * Index 1 holds the comma child and index 2 the ellipsis child; the getters, getChild and the
	 * reify error traces use these names for those slots.
	 */
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only slot 0 (`pl`) carries a type name; the two token slots are null.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null, null }; // The types of children for reification. `null` entries are types not needed by reification.

	// Occurs-on info
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0;
	/**
	 * All arrays below are static, so every instance shares them. They are sized from the
	 * local-attribute count in Init or from counts that NParameterTypeList_c defines.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one slot per child. Only slot 0 is given an inner array, in the static block, so
	 * getChildInheritedAttributes(1) and (2) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	// Initialize occurs-on info
	static {
		// The inner array is indexed by the inherited-attribute numbering of NParameterList_c, the
		// type of the `pl` child, not by this node's own numbering.
		childInheritedAttributes[0] = new Lazy[NParameterList_c.num_inh_attrs]; // Attribute initializations for child pl
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 is recorded for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child values
	private Object child_pl;
	/**
	 * Each child field holds either the value passed to the constructor or, after its getter has
	 * run once, the demanded result.
	 */
	private Object child_comma;
	private Object child_elipses;

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0> prodleton = new Prodleton();

	/** Main constructor; the other constructors delegate to it. */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(NOriginInfo notes, boolean noTransform, Object c_pl, Object c_comma, Object c_elipses, final Object a_silver_core_location) {
		// Children are stored as given, without being forced.
		super(noTransform, a_silver_core_location);
		child_pl = c_pl;
		child_comma = c_comma;
		child_elipses = c_elipses;
	}

	// Factory and basic constructors
	public static final NodeFactory<NParameterTypeList_c> factory = new Factory();

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(NOriginInfo notes, Object c_pl, Object c_comma, Object c_elipses, final Object a_silver_core_location) {
		// Supplies the default noTransform of false.
		this(notes, false, c_pl, c_comma, c_elipses, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(boolean noTransform, Object c_pl, Object c_comma, Object c_elipses, final Object a_silver_core_location) {
		// Supplies null origin notes.
		this(null, noTransform, c_pl, c_comma, c_elipses, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(Object c_pl, Object c_comma, Object c_elipses, final Object a_silver_core_location) {
		// Chains through the notes-only constructor, so this form means null notes and noTransform
		// false.
		this(null, c_pl, c_comma, c_elipses, a_silver_core_location);
	}

	/** Access the child pl. */
	public final NParameterList_c getChild_pl() {
		// Util.demand forces the stored value. A value of the wrong type fails at the cast with
		// ClassCastException. Writing the result back means later calls skip the demand.
		NParameterList_c result = (NParameterList_c)Util.demand(child_pl);
		child_pl = result;
		return result;
	}

	/** Access the child comma. */
	public final TComma_t getChild__G_1() {
		TComma_t result = (TComma_t)Util.demand(child_comma);
		child_comma = result;
		return result;
	}

	/** Access the child elipses. */
	public final TElipses_t getChild__G_0() {
		TElipses_t result = (TElipses_t)Util.demand(child_elipses);
		child_elipses = result;
		return result;
	}

	@Override
	public Object getChild(int i) {
		// Forces the requested child. Any index other than 0, 1 or 2 returns null rather than
		// throwing.
		switch(i) {
			case i_pl: return getChild_pl();
			case i__G_1: return getChild__G_1();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(int i) {
		// Returns the stored child without forcing it, which may be an unevaluated value or an
		// already forced result.
		switch(i) {
			case i_pl: return child_pl;
			case i__G_1: return child_comma;
			case i__G_0: return child_elipses;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(int i) {
		// No child has a declaration site, so every index returns null.
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public Lazy getSynthesized(int i) {
		// The index is an Init attribute index. A slot with no equation installed yields null.
		return synthesizedAttributes[i];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(DecoratedNode context) {
		// Rebuilds the node with `pl` taken from the context's undecorated child. The two tokens
		// and the location annotation are reused as stored. This four-argument constructor passes
		// null origin notes.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(context.childUndecoratedLazy(i_pl), child_comma, child_elipses, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this is false, evalForward below should never be reached. It throws
		// SilverInternalError if it is.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	@Override
	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	@Override
	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is built on each call and never cached.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0> {
		public Prodleton() {}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 reify(NAST origAST, ConsCell rules, TypeRep expectedType, NAST[] children, String[] annoRefNames, NAST[] annoRefASTs) {
			// This check runs only when JVM assertions are enabled. The name check below still
			// enforces the annotation list.
			assert(annoRefNames.length == annoRefASTs.length);
			TypeRep resultType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
			// unify lets an expected type that matches ParameterTypeList_c pass. Any other
			// expected type raises SilverError.
			if (!TypeRep.unify(expectedType, resultType))
				throw new SilverError("reify is constructing " + expectedType.toString() + ", but found " + resultType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 AST.");
			// Exactly three child ASTs are required, in the same order as the index constants.
			if (!(children.length == 3))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 expected 3 child(ren), but got " + children.length + ".");
			// Arrays.equals requires the single name "silver:core:location" exactly. Extra
			// annotations, missing ones or a different order all fail.
			if (!Arrays.equals(annoRefNames, new String[] {"silver:core:location"}))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 expected " + Util.namesToString(new String[] {"silver:core:location"}, "no") +
									  " annotation(s), but got " + Util.namesToString(annoRefNames, "none") + ".");
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child's name, the child count 3 and the child's index, so the
			// trace shows which child broke.
			Object tmp_child_pl = null;
			try {
				tmp_child_pl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), children[i_pl]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0", "pl", 3, 0, s);
			}
			Object tmp_child_comma = null;
			try {
				tmp_child_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), children[i__G_1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0", "_G_1", 3, 1, s);
			}
			Object tmp_child_elipses = null;
			try {
				tmp_child_elipses = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"), children[i__G_0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0", "_G_0", 3, 2, s);
			}
			Object a_silver_core_location;
			try {
				// annoRefASTs[0] is known to be the location AST because of the name check above.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annoRefASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0", "silver:core:location", e);
			}
			// The origin records the source AST and marks the node as produced by reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), tmp_child_pl, tmp_child_comma, tmp_child_elipses, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0 constructDirect(Object[] children, Object[] annoRefs) {
			// Children are read by position 0, 1, 2, with no length check. A shorter array throws
			// ArrayIndexOutOfBoundsException. Resetting index to 0 does not change what is read,
			// because the only annotation is taken as annoRefs[0].
			int index = 0;
			Object tmp_child_pl = children[index];
			index++;
			Object tmp_child_comma = children[index];
			index++;
			Object tmp_child_elipses = children[index];
			index++;
			index = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(tmp_child_pl, tmp_child_comma, tmp_child_elipses, annoRefs[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0";
		}

		public RTTIManager.Nonterminalton<NParameterTypeList_c> getNonterminalton() {
			return NParameterTypeList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// The production's signature as text: a ParameterTypeList_c built from `pl`, a comma
			// and an ellipsis.
			return " => top::ParameterTypeList_c ::= pl::ParameterList_c ',' '...' ";
		}

		public int getChildCount() {
			return 3;
		}

		public int getAnnoCount() {
			// The one annotation is the location, matching the single name accepted by reify.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NParameterTypeList_c> {
		public Factory() {}

		@Override
		public final NParameterTypeList_c invoke(final OriginContext context, final Object[] children, final Object[] namedNotes) {
			// Children map positionally to pl, comma and ellipsis, and namedNotes[0] is the
			// location. The origin comes from the calling context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0(context.makeNewConstructionOrigin(true), children[0], children[1], children[2], namedNotes[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The type is curried: a three-argument function with one named `location` parameter
			// is applied in turn to ParameterList_c, Comma_t, Elipses_t and Location, giving
			// ParameterTypeList_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_549_0";
		}
	}

	// Initialize synthesized attribute definitions
	static void initProductionAttributeDefinitions() {
		// Decorates the `pl` child and returns its own `declaredIdents`, so the comma and ellipsis
		// add no identifiers.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_pl).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);
			}
		};
		// The `ast` value is the `pl` child's `ast` unchanged, so the ellipsis does not appear in
		// it.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_pl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);
			}
		};
		// The value is true for every node of this production, whatever `pl` contains. For
		// example, a list `int a, ...` gives true because the ellipsis child is always present
		// here.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}

}
