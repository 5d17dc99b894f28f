/*
 * Defines a concrete-syntax tree node that wraps a single UnaryExpr_c child as a CastExpr_c,
 * carries a location annotation and does not forward. Static tables indexed by attribute number
 * hold the Lazy evaluators shared by every instance, and initProductionAttributeDefinitions fills
 * the synthesized entries so that they read the child's ast and directName through the decorated
 * child. The child is stored as a possibly unevaluated value and is forced on first access through
 * getChild_e. Nodes are built by the constructors, by the Factory from an origin context, or by
 * the Prodleton, which rebuilds a node from an AST after checking its type, child count and
 * annotation names.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 extends NCastExpr_c {
	/**
	 * Index of the only child e, used as the key into childTypes, childInheritedAttributes,
	 * getChild and getChildLazy.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes;
	/**
	 * Sizes every per-local table below, and getNumberOfLocalAttrs reports it; occurs_local maps
	 * each local index to a name for getNameOfLocalAttr.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Evaluators for synthesized attributes, indexed by the CastExpr_c attribute numbers; each
	 * slot stays null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NCastExpr_c.num_syn_attrs];
	/**
	 * One row per child; row 0 is sized in the static block to the UnaryExpr_c inherited attribute
	 * count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited count even though hasForward returns false for this
	 * node.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NCastExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child and is filled in the static block alongside childTypes.
	 */
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the child itself or a deferred value until getChild_e demands it and stores the
	 * result back.
	 */
	private Object child_e;

	static {
		childTypes = new String[]{"edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};
		childInhContextTypeVars = new int[]{-1};

		childInheritedAttributes[0] = new Lazy[NUnaryExpr_c.num_inh_attrs];
	}

	/**
	 * Passes the uniqueness flag and location to the superclass and keeps the child exactly as
	 * given, without forcing it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	/**
	 * The shorter constructors all delegate to this four-argument form, defaulting
	 * isUniqueInvocation to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value and the result replaces child_e, so later calls skip the
	 * evaluation; the cast throws if the forced value is not an NUnaryExpr_c.
	 */
	public final NUnaryExpr_c getChild_e() {
		final NUnaryExpr_c result = (NUnaryExpr_c)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				// getChild forces the child, whereas getChildLazy below hands back the raw stored
				// value without evaluating it.
				return this.getChild_e();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_e;
			default:
				return null;
		}
	}
	/**
	 * No child has a declaration-site evaluator, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * These lookups index the shared static tables directly, so an out-of-range index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
        // Rebuilds an undecorated node from the context's lazily undecorated child 0 while keeping
        // this node's location annotation.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

 	/**
 	 * Reached only if a caller ignores hasForward returning false; it always throws.
 	 */
 	public Node evalForward(final DecoratedNode context) {
 		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 erroneously claimed to forward");
 	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0";
	}

	@Override
	public final TypeRep getType() {
		// Matches the CastExpr_c result type used by reify and the Factory signature.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c");
	}

	/**
	 * Until this runs, the ast and directName slots in synthesizedAttributes are null.
	 */
	static void initProductionAttributeDefinitions() {
		// ast and directName are both passed up unchanged from the UnaryExpr_c child
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's ast is cast to NExpr and passed through attrAccessCopy under a new
				// OriginContext built from this node, rather than returned directly.
				return new OriginContext(context.getNode(), null).attrAccessCopy(((NExpr)context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c)));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_CastExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// directName is returned as the child computed it, without the origin copy applied
				// to ast.
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c);
			}
		};
	}

	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so both arrays must have
			// equal length.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c");
			// Fails when the requested result type cannot unify with CastExpr_c, for example when
			// reifying into a slot that expects a UnaryExpr_c.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals checks both length and order, so the names must be exactly the single
			// entry silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			try {
				// A child failure is rethrown with the production name, child name e, child count
				// 1 and index 0, so the error shows where in the tree reification broke.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0", "e", 1, 0, e);
			}

			Object a_silver_core_location;
			try {
				// Annotation failures are wrapped the same way, naming the annotation instead of a
				// child index.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0", "silver:core:location", e);
			}
			// The rebuilt node records origAST and the rule list in its origin, marked with the
			// reification origin type.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_e, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read by position; with one child only children[0] is taken, and
			// annos[0] supplies the location.
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(c_e, annos[0]);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0";
		}
		public RTTIManager.Nonterminalton<NCastExpr_c> getNonterminalton() {
			return NCastExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text showing one UnaryExpr_c child named e producing top of type
			// CastExpr_c.
			return " => top::CastExpr_c ::= e::UnaryExpr_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0.prodleton;
	}
	/**
	 * A single shared Prodleton that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0> prodleton = new Prodleton();

	public static final NodeFactory<NCastExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NCastExpr_c> {
		@Override
		public final NCastExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes a construction origin from the caller's context and reads children[0] and
			// annotations[0] by position; any further entries are ignored.
			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes a function taking one UnaryExpr_c child and a Location for the named
			// location annotation, applied in that order, and returning CastExpr_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CastExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_380_0";
		}
	}
}
