/*
 * Defines a tree node kind for the AddMulLeftOp_c nonterminal that holds one AddMulLeft_NEVER_t
 * child and a location annotation, and whose only defined attribute reports an internal error if
 * the node is ever decorated. Instances can be built three ways: directly through the
 * constructors, through the Factory from an origin context, or through the Prodleton, which checks
 * an AST's type, child count and annotations before reifying it. All instances share one set of
 * static attribute tables. initProductionAttributeDefinitions fills those tables and must run
 * before the ast attribute is demanded. The child is kept lazily and forced on first access.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 extends NAddMulLeftOp_c {
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	/**
	 * Every table below is static, sized from counts in Init, and shared by all instances, so an
	 * entry set in initProductionAttributeDefinitions applies to every node of this production.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NAddMulLeftOp_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAddMulLeftOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; the single child gets -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or, after getChild__G_0 has run once, the demanded value
	 * itself.
	 */
	private Object child;

	/**
	 * Only the uniqueness flag and the location annotation go to the superclass; the child is
	 * stored here unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
		this(origin, false, child, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(final Object child, final Object a_silver_core_location) {
		this(null, child, a_silver_core_location);
	}

	/**
	 * Forces the stored child, casts it to TAddMulLeft_NEVER_t and writes the result back to the
	 * field, so later calls skip re-evaluation; a value of another type fails at the cast.
	 */
	public final TAddMulLeft_NEVER_t getChild__G_0() {
		final TAddMulLeft_NEVER_t result = (TAddMulLeft_NEVER_t)Util.demand(child);
		child = result;
		return result;
	}

	/**
	 * Only index 0 exists; every other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the field as it stands, which may still be an unforced thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0: return child;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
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
	 * Because the production does not forward, undecorating yields the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() { return false; }

	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 erroneously claimed to forward");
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

	public String getName()  {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c");
	}

	/**
	 * Installs the ast synthesized attribute into the shared table under its Init key. When it is
	 * demanded, it yields a PerrorExpr whose message list holds one element: an error built from
	 * the decorated node's origin, with the text "Internal Error. " appended to "Placeholder for
	 * AddMulLeftOp_c should not appear in the tree.". The PerrorExpr's location comes from the
	 * location annotation of the term that was decorated.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeftOp_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// The error expression's origin is a new construction origin tied to this
					// node, and both its message list and its location are thunks, so neither is
					// computed until the PerrorExpr reads them.
					return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											// The String semigroup's append joins the two literals
											// into a single message; the trailing space in the
											// first literal keeps the two sentences apart.
											return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter("Internal Error. "), new StringCatter("Placeholder for AddMulLeftOp_c should not appear in the tree.")}, null);
										}
									}));
								}
							}), ConsCell.nil);
						}
					}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
				}
			};
	}

	/**
	 * A single shared instance that describes this production to the runtime type information
	 * machinery.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0> {
		/**
		 * Reification checks, in this order, that resultType unifies with AddMulLeftOp_c, that
		 * there is exactly one child AST, and that the annotation names are exactly
		 * {"silver:core:location"}. Only then does it reify the child and the annotation. A
		 * failure in either of those two steps is rethrown wrapped in a trace exception that names
		 * this production and the failing child or annotation.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			{ // Ensure the result type is a subtype of this nonterminal
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c");
				if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 AST.");
			}
			if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// The switch on the constant 0 always enters case 0. Arrays.equals compares by order
			// and length, so any extra, missing or differently named annotation is rejected.
			switch (0) { // Ensure no superfluous annotations
				case 0:
					final String[] expectedAnnotationNames = {"silver:core:location"};
					if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				default:;
			}
			final Object child;
			try {
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rules, marked as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
		}

		/**
		 * No lengths are checked here: children[0] and annos[0] are read directly, and an empty
		 * array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(child, annos[0]);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0"; }
		public RTTIManager.Nonterminalton<NAddMulLeftOp_c> getNonterminalton() { return NAddMulLeftOp_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::AddMulLeftOp_c ::= AddMulLeft_NEVER_t "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NAddMulLeftOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAddMulLeftOp_c> {
		/**
		 * Reads the first child and the first annotation positionally, with the location
		 * annotation expected in annotations[0], and gives the new node a fresh construction
		 * origin from originCtx.
		 */
		public final NAddMulLeftOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}

		/**
		 * Describes the constructor type as curried applications: a one-parameter function type
		 * with a named location annotation, applied to AddMulLeft_NEVER_t, then to Location, with
		 * AddMulLeftOp_c as the result.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[] {"location"}),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_NEVER_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeftOp_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_295_0";
		}
	}
}
