/*
 * Models one parse-tree production that extends a parameter list by a comma and one more parameter
 * declaration, and exposes its children, attribute tables and equations to the node runtime. The
 * three children are stored as possibly unevaluated values; each getter forces its child once and
 * caches the result back into the field. The static tables are shared by every instance, and
 * initProductionAttributeDefinitions must run before getSynthesized can return the two equations
 * it installs. Those equations append the left list's results to those of the new declaration. The
 * Prodleton rebuilds nodes from an AST or a plain argument array, and Factory builds them
 * positionally when the production is applied as a function.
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

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 extends NParameterList_c {

	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Child type names in child order h, comma, t; the comma at index 1 has no entry.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"};

	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One slot per child, but the static block fills only slots 0 and 2, so the comma's slot stays
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	static {

		childInheritedAttributes[i_h] = new Lazy[num_inh_attrs];
		// Sized from ParameterDeclaration_c's own inherited-attribute count, because child t is a
		// different nonterminal from h and from this node.
		childInheritedAttributes[i_t] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c.num_inh_attrs];
}

	// Constructor with origin and explicit invocation kind
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		// Only the invocation kind and location reach the superclass; children are kept exactly as
		// passed and are only forced when a getter asks for them.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
		this.child_comma = c_comma;
		this.child_t = c_t;
	}
	// Constructor with origin (non-unique invocation)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(final NOriginInfo origin, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_comma, c_t, a_silver_core_location);
	}
	// Constructor without origin, explicit invocation kind
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(final boolean isUniqueInvocation, final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t, a_silver_core_location);
	}
	// Constructor without origin (non-unique invocation)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(final Object c_h, final Object c_comma, final Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_comma, c_t, a_silver_core_location);
	}

	private Object child_h;
	/**
	 * Util.demand evaluates the stored value if it is still a thunk; writing the result back means
	 * later calls skip that evaluation.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c getChild_h() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c) common.Util.demand(child_h);
		child_h = result;
		return result;
	}

	private Object child_comma;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t getChild__G_1() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t) common.Util.demand(child_comma);
		child_comma = result;
		return result;
	}

	private Object child_t;
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c getChild_t() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c) common.Util.demand(child_t);
		child_t = result;
		return result;
	}

	/**
	 * Forces the requested child; indices outside 0 to 2 give null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_h();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild_t();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without forcing, so the caller may get either a thunk or an already
	 * evaluated child.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_h;
		case 1: return child_comma;
		case 2: return child_t;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	@SuppressWarnings("unchecked")
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@SuppressWarnings("unchecked")
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node from the context's undecorated forms of h and t, while the comma is
		// reused straight from this node's field and the location annotation is copied across.
		return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(
			 context.childUndecoratedLazy(i_h),
			 this.child_comma,
			 context.childUndecoratedLazy(i_t),
			 this.anno_silver_core_location
);
	}

	/**
	 * Because this is false, evalForward below is never meant to be reached and throws if it is.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}	

	public boolean getLocalIsForward(final int index) {
		return this.localIsForward[index];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
	}

	/**
	 * Installs the synthesized attribute equations of this production.
	 */
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {

		// declaredIdents appends child 0's list to child 2's list through the list Semigroup
		// append; the comma adds nothing. For example, h declaring [a, b] and t declaring [c]
		// yields [a, b, c].
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;

				return ((common.NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c),
					context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c)
				}, null);
			}
		};
		// Unlike declaredIdents, t yields a single ast, so it is wrapped in a one-element ConsCell
		// before appending. For example, h's [x, y] and t's z give [x, y, z].
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;

				return ((common.NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[] {
					context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c),
					new ConsCell(context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c), ConsCell.nil)
				}, null);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by index, so the lengths must match.
			assert annotationNames.length == annotationASTs.length;
			int i_anno = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
			// Rejects the request early when the caller expects a type that cannot unify with
			// ParameterList_c.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 AST.");
			}
			// Each AST must supply exactly h, comma and t, in that order.
			if (childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals checks length and order, so the node must carry exactly one
			// annotation, silver:core:location, and no others.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_h = null;
			Object c_comma;
			try {
				
				// Each child is reified against its expected type; a failure is rethrown with the
				// child's name and its index out of three so the trace shows where reification
				// stopped.
				c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[0]);
				c_comma = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0", "h", 3, 0, e);
			}

			Object c_t;
			try {
				
				c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[1]);
				c_t = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0", "_G_1", 3, 1, e);
			}

			Object a_silver_core_location;
			try {
				
				// Child t is reified at index 2 as a ParameterDeclaration_c, the type the
				// attribute equations read from it.
				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[2]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0", "t", 3, 2, e);
			}

			try {
				
				// Index 0 is the location, since the name check above accepted only that single
				// name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0", "silver:core:location", e);
			}

			// Goes through the constructor without origin, so the rebuilt node is a non-unique
			// invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(c_h, c_comma, c_t, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read positionally as h, comma, t; the counter is then reset so the
			// location is read from index 0 of annos.
			int counter = 0;
			final Object c_h = children[counter++];
			final Object c_comma = children[counter++];
			final Object c_t = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(c_h, c_comma, c_t, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NParameterList_c> getNonterminalton() {
			return NParameterList_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable signature: the result, then each child with its name and type, the
			// comma shown as a literal.
			return " => top::ParameterList_c ::= h::ParameterList_c ',' t::ParameterDeclaration_c ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
			// The single annotation is the location, matching the one name reify accepts.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0.childTypes;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0.childInheritedAttributes;
		}
	}

	/**
	 * One shared Prodleton serves all instances, and getProdleton below returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that applies this production to argument arrays.
	 */
	public static final NodeFactory<NParameterList_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NParameterList_c> {
		@Override
		public final NParameterList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx and maps children and annotations by position, so callers must
			// pass h, comma, t and then the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type read inside out: a three-argument function with a named location
			// annotation, applied in turn to ParameterList_c, Comma_t, ParameterDeclaration_c,
			// Location, and finally the result type ParameterList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"));
		}
		@Override
		public final String toString() {
			// Same production name as getName, so the factory prints as the production it builds.
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_574_0";
		}
	}
}
