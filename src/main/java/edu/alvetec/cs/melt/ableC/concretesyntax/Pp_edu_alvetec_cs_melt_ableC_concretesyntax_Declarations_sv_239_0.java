/*
 * Represents one parse-tree node for an expression form with three children: a terminal, a
 * TypeNames_c subtree and a '>' terminal. Its only attribute equation makes `ast` an error
 * expression that carries one fixed internal-error message and this term's location. Children are
 * stored as possibly-unevaluated objects, and each getter forces a child and caches it in the
 * field. The static attribute tables are shared by every instance, so
 * initProductionAttributeDefinitions must fill the `ast` slot before any instance's `ast` is
 * demanded. Nodes are built in three ways: through the constructors, by Prodleton from a reflected
 * AST, or by Factory from argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Placeholder production for a TypeNames_c in expression position; its ast is
 * an error expression reporting that the placeholder should not appear in the tree.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c {

	/**
	 * Child slot indexes run in declaration order: the terminal at 0, the TypeNames_c subtree at
	 * 1, and '>' at 2. childTypes holds a type name only at index 1, because only that child is a
	 * nonterminal that can be decorated.
	 */
	public static final int i__G_2 = 0;public static final int i__G_1 = 1;public static final int i__G_0 = 2;public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c", null};
	/**
	 * The local-attribute count comes from the shared Init table, and every local table below is
	 * sized by it, so a key given to getLocal, getLocalDecSite or getLocalIsForward must be below
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.num_syn_attrs];
	/**
	 * Only row 1 gets an inherited-attribute array, sized for TypeNames_c; rows 0 and 2 stay null
	 * because those children are terminals and inherit nothing.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[i__G_1] = new Lazy[NTypeNames_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.num_inh_attrs];
	/**
	 * Left at Java's default of all false, so no local attribute here is treated as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children, which marks that none of them has an
	 * inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each of these three fields may first hold a thunk and is replaced by the forced value the
	 * first time its getter runs.
	 */
	private Object childNever;
	private Object childTypeNames;
	private Object childGreaterThan;

	/**
	 * Every other constructor chains to this one. Only the uniqueness flag and the location
	 * annotation go to the superclass; the three children are kept as given, unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childGreaterThan, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.childNever = childNever;
		this.childTypeNames = childTypeNames;
		this.childGreaterThan = childGreaterThan;
	}

	/**
	 * Chains to the full constructor with isUniqueInvocation set to false; the two constructors
	 * below it fill in a null origin in the same way.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(final NOriginInfo origin, final Object childNever, final Object childTypeNames, final Object childGreaterThan, final Object a_silver_core_location) {
		this(origin, false, childNever, childTypeNames, childGreaterThan, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(final boolean isUniqueInvocation, final Object childNever, final Object childTypeNames, final Object childGreaterThan, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, childNever, childTypeNames, childGreaterThan, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(final Object childNever, final Object childTypeNames, final Object childGreaterThan, final Object a_silver_core_location) {
		this(null, childNever, childTypeNames, childGreaterThan, a_silver_core_location);
	}

	/**
	 * Util.demand evaluates the stored object if it is a thunk. Writing the result back means
	 * later calls return the cached value without evaluating again.
	 */
	public final TTypeNames_NEVER_t getChild__G_2() {
		final TTypeNames_NEVER_t result;
		result = (TTypeNames_NEVER_t)(Util.demand(childNever));
		childNever = result;
		return result;
	}

	public final NTypeNames_c getChild__G_1() {
		final NTypeNames_c result;
		result = (NTypeNames_c)(Util.demand(childTypeNames));
		childTypeNames = result;
		return result;
	}

	public final TGreaterThan_t getChild__G_0() {
		final TGreaterThan_t result;
		result = (TGreaterThan_t)(Util.demand(childGreaterThan));
		childGreaterThan = result;
		return result;
	}

	/**
	 * Maps a positional index to the forcing getters, so it evaluates the child. Any index other
	 * than 0, 1 or 2 yields null and does not throw.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_2();
		case 1: return this.getChild__G_1();
		case 2: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field, which may still be an unevaluated thunk, so nothing is forced here.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.childNever;
		case 1: return this.childTypeNames;
		case 2: return this.childGreaterThan;
		default: return null;
		}
	}

	/**
	 * With no cases, this returns null for every index: no child has a separate decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * Reads the shared table, so the `ast` entry stays null until
	 * initProductionAttributeDefinitions has run.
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

	// Rebuild this node with child 1 replaced by its undecorated form

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The two terminal children are reused as they are. The origin is left null because this
		// goes through the four-argument constructor.
		final Node tree = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(this.childNever, context.childUndecoratedLazy(i__G_1), this.childGreaterThan, anno_silver_core_location);
		return tree;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false, because this production has no
	 * forward equation.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0";
	}

	@Override
	public final TypeRep getType() {
		// Always reports the nonterminal type Expr_c, whatever the children hold.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * Installs the single equation into the static table shared by all instances, so it needs to
	 * run once before any instance's `ast` is evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// Equation for ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds the error expression without evaluating its parts. The errors list and
				// the location are thunks, which run only when the resulting expression reads
				// them.
				return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() { // errors
					public final Object eval() {
						// The errors list is a cons of one message onto nil, so it always has
						// exactly one element.
						return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() { // head
							public final Object eval() {
								// errFromOrigin receives the decorated context, so the reported
								// error is tied to this node.
								return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// Joins the two string pieces with the String semigroup
										// append, giving one message that starts with "Internal
										// Error. ".
										return (new Isilver_core_Semigroup_String()).getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{(new common.StringCatter("Internal Error. ")), (new common.StringCatter("Placeholder for TypeNames_c should not appear in the tree."))}, null);
									}}));
							}}), (common.ConsCell.nil)); // tail
					}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	/**
	 * The runtime-type-info handle for this production. It rebuilds nodes from reflected ASTs and
	 * reports the arity, annotations and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0> {

		/**
		 * Validates in this order: result type, child count, annotation names. It then reifies the
		 * children and the annotation before building. For example, two child ASTs fail with
		 * "expected 3 child(ren), but got 2."
		 */
		@Override
		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 result;
			// The two annotation arrays run in parallel, and annotationASTs[0] below relies on
			// them matching.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");

			// Check if the result type is not consistent with the given type
			if(!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 AST.");

			// Check if the AST does not have the correct number of children
			if(childASTs.length != 3)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 " + "expected 3 child(ren), but got " + childASTs.length + ".");

			// Arrays.equals requires exactly this one name, so a missing, extra or differently
			// ordered annotation is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 " + "expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Reify each child
			Object childNever = null;
			Object childTypeNames = null;
			Object childGreaterThan = null;
			// Each child is reified against its expected type. A failure is rethrown with the
			// production name, the child's name, the arity 3 and the child's index, so the trace
			// shows which child failed.
			try {childNever = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t"), childASTs[0]);} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0", "_G_2", 3, 0, e); } // TTypeNames_NEVER_t
			try {childTypeNames = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c"), childASTs[1]);} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0", "_G_1", 3, 1, e); } // NTypeNames_c
			try {childGreaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[2]);} catch(final common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0", "_G_0", 3, 2, e); } // TGreaterThan_t
			// Construct the resulting node from the reified children
			Object a_silver_core_location;
			try {
				// The single annotation must reify as a Location; if it fails, the error names the
				// location annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0", "silver:core:location", e);
			}
			// The origin records the source AST and marks the node as set by reification; the
			// constructor stores that origin nowhere.
			result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), childNever, childTypeNames, childGreaterThan, a_silver_core_location);
			return result;
		}

		/**
		 * Trusts its caller: the children are read by position 0, 1 and 2 and the location from
		 * annotations[0], with no type or count checks, and no origin is recorded.
		 */
		@Override
		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;
			Object childNever;
			Object childTypeNames;
			Object childGreaterThan;
			childNever = children[counter];
			counter++;
			childTypeNames = children[counter];
			counter++;
			childGreaterThan = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(childNever, childTypeNames, childGreaterThan, annotations[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0";
		}

		@Override
		public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::Expr_c ::= 'TypeNames_NEVER_t!!!nevernever1234567890' TypeNames_c '>' ";
		}

		@Override
		public int getChildCount() {
			return 3;
		}

		@Override
		public int getAnnoCount() {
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

	/**
	 * One shared instance of the handle, which every node returns from getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A shared factory that builds this production from positional argument arrays.
	 */
	public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {

		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, it takes its origin from the calling context, so the node
			// records where it was constructed.
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried function type: the three child types, then the Location annotation
			// declared as "location", and finally Expr_c as the result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeNames_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_239_0";
		}

	}

}
