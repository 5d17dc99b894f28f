/*
 * Defines a concrete-syntax expression node with three children: a placeholder token, a declarator
 * and a greater-than token. Its ast attribute always yields an error expression that carries an
 * internal-error message at the node's location. The typed getters force each stored child and
 * cache it, and getChild dispatches to them by position. Factory builds the node from argument
 * arrays, while Prodleton reifies it from an AST after checking its type, child count and
 * annotation names. The attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must run to fill the ast slot before any instance is asked
 * for it.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Production for an expression holding a placeholder Declarator_c.
 * Its <code>ast</code> is an error expression, since the placeholder should never
 * appear in the tree.
 * 
 * <ul>
 * <li><b>Silver Type</b>: <code>edu:umn:cs:melt:ableC:concretesyntax:Expr_c</code></li>
 * <li><b>Children</b>: 
 *   <ol>
 *   <li>{@link TDeclarator_NEVER_t}</li>
 *   <li>{@link NDeclarator_c}</li>
 *   <li>{@link TGreaterThan_t}</li>
 *   </ol>
 * </li>
 * </ul>
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 extends NExpr_c {
	/**
	 * Child positions are as follows: the placeholder sits at 0, the declarator at 1 and the
	 * greater-than token at 2, so the numeric suffixes run opposite to the positions.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the declarator child has a nonterminal type name; the two terminal positions are null.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", null};
	/**
	 * Every local-attribute table below is sized by this count, so arrays indexed by local number
	 * stay in step with each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These slots are indexed by attribute numbers from Init and are shared by all instances, so
	 * filling one defines that attribute for every node of this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but only slot 1 is filled in the static block,
	 * because the terminal children take no inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// This is sized by the declarator nonterminal's own inherited-attribute count, so
		// equations for that child are stored under that nonterminal's attribute indices.
		childInheritedAttributes[1] = new common.Lazy[NDeclarator_c.num_inh_attrs];
	}

	/**
	 * The others delegate to this full constructor, which hands only the uniqueness flag and the
	 * location annotation to the superclass and stores the three children as given, possibly
	 * unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _childPlaceholder, final Object _childDeclarator, final Object _childGreaterThan, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		childPlaceholder = _childPlaceholder;
		childDeclarator = _childDeclarator;
		childGreaterThan = _childGreaterThan;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(final NOriginInfo origin, final Object _childPlaceholder, final Object _childDeclarator, final Object _childGreaterThan, final Object a_silver_core_location) {
		this(origin, false, _childPlaceholder, _childDeclarator, _childGreaterThan, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(final boolean isUniqueInvocation, final Object _childPlaceholder, final Object _childDeclarator, final Object _childGreaterThan, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, _childPlaceholder, _childDeclarator, _childGreaterThan, a_silver_core_location);
	}

	/**
	 * The shortest form uses a null origin and false uniqueness; evalUndecorate and
	 * constructDirect build through it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(final Object _childPlaceholder, final Object _childDeclarator, final Object _childGreaterThan, final Object a_silver_core_location) {
		this(null, _childPlaceholder, _childDeclarator, _childGreaterThan, a_silver_core_location);
	}

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk, and is overwritten
	 * with the forced value the first time its getter runs.
	 */
	private Object childPlaceholder;
	private Object childDeclarator;
	private Object childGreaterThan;

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TDeclarator_NEVER_t getChild__G_2() {
		// demand forces a lazy value, and storing the result back means later calls just cast and
		// return it without evaluating again.
		edu.alvetec.cs.melt.ableC.concretesyntax.TDeclarator_NEVER_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TDeclarator_NEVER_t)common.Util.demand(childPlaceholder);
		childPlaceholder = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c)common.Util.demand(childDeclarator);
		childDeclarator = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t)common.Util.demand(childGreaterThan);
		childGreaterThan = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Maps a position to its typed getter, which forces the child; any index outside 0 to 2
		// yields null rather than throwing.
		switch (i) {
		case 0: return getChild__G_2();
		case 1: return getChild__G_1();
		case 2: return getChild__G_0();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, this returns the stored field as it is, so an unforced child stays
		// unforced.
		switch (i) {
		case 0: return childPlaceholder;
		case 1: return childDeclarator;
		case 2: return childGreaterThan;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		// No child has a declaration-site attribute, so every index returns null.
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 3;
	}

	@Override
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public common.Node evalUndecorate(common.DecoratedNode tree) {
		// Rebuilds an undecorated copy: the two terminal children are reused as stored, while the
		// declarator is taken back from the tree in undecorated form at position 1. The location
		// annotation is copied across.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(childPlaceholder, tree.childUndecoratedLazy(i__G_1), childGreaterThan, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// This production defines its own attributes instead of forwarding, so evalForward below
		// is only reached if a caller ignores this answer.
		return false;
	}

	@Override
	public common.Node evalForward(common.DecoratedNode context) {
		// Reaching this means forwarding was requested on a production that declared none, which
		// is treated as an internal error.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0";
	}

	@Override
	public final common.TypeRep getType() {
		// Every instance reports the same nonterminal type, built fresh on each call.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c> {
		@Override
		public final AppTypeRep getType() {
			// This is a curried function type: a three-child function with one named location
			// parameter, applied in turn to the placeholder, declarator and greater-than types,
			// then to Location, giving Expr_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"));
		}

		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c invoke(final OriginContext _origin, final Object[] _c, final Object[] _a) {
			// Children come from _c in position order and the single annotation from _a[0], while
			// the origin is made from the calling context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(_origin.makeNewConstructionOrigin(true), _c[0], _c[1], _c[2], _a[0]);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0";
		}
	}

	/**
	 * A single shared factory, typed to the Expr_c nonterminal so callers can build this node
	 * without naming the production class.
	 */
	public static final NodeFactory<NExpr_c> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// ast: an error expression reporting that the placeholder reached the tree
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The error expression gets a fresh construction origin tied to this node. Its
				// message list and its location are both thunks, so neither is computed until the
				// error expression demands it. The location is read from the term that was
				// decorated.
				return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The list holds exactly one error, consed onto nil.
						return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The decorated context is passed in so the reported error is tied
								// to this node's origin.
								return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The message is the two string pieces joined by the
										// String semigroup's append, read as a single sentence
										// pair.
										return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Internal Error. "), new StringCatter("Placeholder for Declarator_c should not appear in the tree.")}, null);
									}
								}));
							}
						}), ConsCell.nil);
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 reify(final silver.core.NAST origAST, ConsCell rules, TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType;
			givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// This fails if the requested type cannot unify with Expr_c, and it does so before any
			// child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 AST.");
			}
			// For example, a two-child AST fails here with a message ending "expected 3
			// child(ren), but got 2.".
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both length and order, so the list must be exactly the single
			// location name. For an empty list, the message names the expected location annotation
			// and reports "none" as what was found.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child0, child1, child2;
			try {
				child0 = null;
				// Each child is reified against its expected type. A failure is rewrapped with the
				// production name, the child's name, the child count of 3 and the position, so the
				// trace shows which child broke.
				child0 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_NEVER_t"), childASTs[i__G_2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0", "_G_2", 3, i__G_2, e);
			}
			try {
				child1 = null;
				child1 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[i__G_1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0", "_G_1", 3, i__G_1, e);
			}
			try {
				child2 = null;
				child2 = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[i__G_0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0", "_G_0", 3, i__G_0, e);
			}
			Object a_silver_core_location;
			try {
				// The sole annotation is reified as a Location, and a failure is wrapped together
				// with the annotation's full name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules, marked as having been set by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child0, child1, child2, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0 constructDirect(final Object[] c, final Object[] a) {
			// Builds the node with no checks and no origin, so the caller must pass three children
			// in position order and the location at a[0].
			Object child0 = c[0];
			Object child1 = c[1];
			Object child2 = c[2];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0(child0, child1, child2, a[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() {
			// This production shares the Expr_c nonterminal's runtime descriptor.
			return NExpr_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return " => top::Expr_c ::= 'Declarator_NEVER_t!!!nevernever1234567890' Declarator_c '>' ";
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
		public String[] getChildTypes() {
			// Returns the shared static array itself, so any change a caller makes is seen by
			// every instance.
			return childTypes;
		}
		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			// Returns the same shared table that the instances use, including the single filled
			// slot for the declarator.
			return childInheritedAttributes;
		}
		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single Prodleton is shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_260_0> prodleton = new Prodleton();
}
