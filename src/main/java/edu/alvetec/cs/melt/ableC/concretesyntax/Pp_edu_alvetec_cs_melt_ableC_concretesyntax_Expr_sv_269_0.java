/*
 * Represents the subtraction operator of the AdditiveOp_c nonterminal, whose only child is the '-'
 * terminal (Minus_t) and which carries a location annotation. The child is kept lazily and is
 * forced and cached on first access. The static tables describe attributes and are shared by every
 * instance. initProductionAttributeDefinitions fills in the ast equation, which builds a PsubExpr
 * from the leftExpr and rightExpr that the parent supplies, so the '-' token itself contributes
 * nothing to the tree. Prodleton rebuilds nodes from reflected ASTs after checking their type,
 * children and annotations, while Factory builds them from plain argument arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PsubExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 extends NAdditiveOp_c {
	/**
	 * Index of the single child, used by the switches in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	public static final String[] childTypes = { null };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized by it,
	 * so they all share one index space.
	 */
	public static final int num_local_attrs =      Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * These tables are static, so every node of this production shares them. They are indexed by
	 * attribute ids from Init and start out empty until initProductionAttributeDefinitions assigns
	 * entries.
	 */
	public static final Lazy[] synthesizedAttributes             = new Lazy[NAdditiveOp_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes        = new Lazy[1][];
	public static final Lazy[] localAttributes                   = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites                     = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes        = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes        = new Lazy[NAdditiveOp_c.num_inh_attrs];
	public static final boolean[] localIsForward                 = new boolean[num_local_attrs];
	/**
	 * There is one entry per child, and -1 is the value given for the single Minus_t child.
	 */
	public static final int[] childInhContextTypeVars =
		{
		-1,
		};
	public static final int[] localInhContextTypeVars            = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or, once getChild__G_0 has run, the forced TMinus_t that
	 * replaced it.
	 */
	private Object child_minus;

	/**
	 * Stores the child exactly as given, without forcing it, and passes forceDutyToCopy and the
	 * location up to NAdditiveOp_c.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(final NOriginInfo origin, final boolean forceDutyToCopy, final Object child_minus, final Object a_silver_core_location) {
		super(forceDutyToCopy, a_silver_core_location);
		this.child_minus = child_minus;
	}

	/**
	 * Defaults forceDutyToCopy to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(final NOriginInfo origin, final Object child_minus, final Object a_silver_core_location) {
		this(origin, false, child_minus, a_silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(final boolean forceDutyToCopy, final Object child_minus, final Object a_silver_core_location) {
		this(null, forceDutyToCopy, child_minus, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(final Object child_minus, final Object a_silver_core_location) {
		this(null, child_minus, a_silver_core_location);
	}

	/**
	 * Util.demand forces a thunk, and writing the result back means later calls skip the
	 * evaluation. The cast throws a ClassCastException if the value is not a TMinus_t.
	 */
	public final TMinus_t getChild__G_0() {
		TMinus_t result = (TMinus_t) Util.demand(this.child_minus);
		this.child_minus = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// Only index 0 is valid, and any other index yields null rather than an exception.
		switch(i) {
		case i__G_0:
		    return this.getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the raw field, which is a thunk before the first getChild call and the forced
		// terminal after it.
		switch(i) {
		case i__G_0:
		    return this.child_minus;
		default:
			return null;
		}
	}

	/**
	 * No case matches, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Looks the index up in the shared static table, so an attribute with no equation here comes
	 * back as null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * Because this returns false, evalForward is not expected to be reached.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Cannot happen: this production does not forward.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		// production has no forward
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}


	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	/**
	 * The same name string appears in this class's error messages and in Prodleton.getName.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0";
	}


   /**
    * A new BaseTypeRep is allocated on every call.
    */
   public final TypeRep getType() {
     return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
   }

	// attribute initialization
	static void initProductionAttributeDefinitions() {
		// Defines ast. The new origin context names this node and has a null rule list. leftExpr
		// and rightExpr are passed as lazies taken from the decoration context, so neither is
		// evaluated until PsubExpr demands it. The location argument is a thunk that, when forced,
		// recovers the undecorated term from the context and reads its location annotation.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// the ast is a subtraction of the inherited left and right expressions
					final OriginContext contractumCtx =
						new OriginContext(context.getNode(), (ConsCell) null);
					// The true passed to makeNewConstructionOrigin and the false that follows are
					// both given as fixed values here.
					final PsubExpr result = new PsubExpr(contractumCtx.makeNewConstructionOrigin(true),
					                                        false,
					                                        context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c),
					                                        context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
					return result;
				}
			};
	}

	/**
	 * A single shared Prodleton instance is returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0> {

		public Prodleton() { }

		/**
		 * Reify this production with the given origin.
		 *
		 * @param origAST the original AST, used as the origin of the result
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
									final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// This assertion runs only when assertions are enabled, so without them mismatched
			// lengths reach the checks below unchecked.
			assert annotationNames.length == annotationASTs.length;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c");
			// Fails if the requested result type cannot unify with AdditiveOp_c, for example when
			// the caller expects a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 AST.");
			}
			// Exactly one child AST is accepted, so zero or two children raise a SilverError.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares both length and order, so the only list accepted is exactly
			// one name, silver:core:location.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Reify the children
			// minus
			Object minus = null;
			// A failure inside the child is rewrapped with the production name, the child name
			// "_G_0", the child count 1 and the position 0, which adds a trace frame.
			try {
				minus = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0", "_G_0", 1, 0, e);
			}

			Object a_silver_core_location;
			try {
				// The annotation is reified as a silver:core:Location, and a failure is rewrapped
				// with the annotation's name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0", "silver:core:location", e);
			}
			// The origin records the source AST, the rules and the reification origin type, so the
			// rebuilt node can be traced back to origAST.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				  minus, a_silver_core_location);
		}

		/**
		 * Takes children[0] and annos[0] without checking types or lengths and builds the node
		 * with a null origin.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object minus = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(minus, annos[0]);
		}


		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0";
		}


		public RTTIManager.Nonterminalton<NAdditiveOp_c> getNonterminalton() {
			return NAdditiveOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Used as the displayed signature: a node of AdditiveOp_c built from a single '-'
			// token.
			return " => top::AdditiveOp_c ::= '-' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAdditiveOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAdditiveOp_c> {
		/**
		 * Builds the origin from the caller's context and expects exactly one child and one
		 * annotation in the arrays.
		 */
		public final NAdditiveOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0(originCtx.makeNewConstructionOrigin(true),
				children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes a curried constructor that takes a Minus_t, then a Location for the named
			// location annotation, and yields AdditiveOp_c. The FunctionTypeRep lists one
			// positional parameter and the annotation name "location".
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveOp_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_269_0";
		}
	}
}
