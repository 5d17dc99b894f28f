/*
 * Defines the node for the `|=` assignment operator in the C concrete syntax, holding one lazily
 * evaluated OrAssign_t token child and passing the location annotation to the NAssignOp_c
 * superclass. Attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills the synthesized slot whose Init index names the ast
 * attribute: it builds a PorEqExpr from the leftExpr, rightExpr and exprLocation values that the
 * decorating context supplies. Nodes are built through the constructors, the Factory, or the
 * Prodleton, which checks types, child count and annotations before rebuilding a node from generic
 * NAST trees.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PorEqExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 extends NAssignOp_c
{
	public static final int i__G_0 = 0;
  /**
   * Has one entry per child, matching the single child slot reported by getNumberOfChildren and
   * getChildCount.
   */
  public static final String[] childTypes = {
    null
  };
	public static final int[] childInhContextTypeVars = {-1};
	// Constructors
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object op1
,final Object op2) {
		// Only op2, the location annotation, goes to the superclass; the origin argument is not
		// stored by any shown line.
		super(isUniqueInvocation, op2);

		// The child is kept as given, possibly an unevaluated thunk, and is forced only when
		// getChild__G_0 is called.
		this.orAssign = op1;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(final NOriginInfo origin, final Object op1
,final Object op2)
	{ this(origin, false, op1, op2); }
	/**
	 * Chains to the four-argument constructor with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(final boolean isUniqueInvocation, final Object op1
,final Object op2) { this(null, isUniqueInvocation, op1, op2); }
	/**
	 * Chains with a null origin and a false isUniqueInvocation flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(final Object op1
,final Object op2) { this(null, op1, op2); }

	// Accessors for children
	private Object orAssign;
	public final TOrAssign_t getChild__G_0() {
		// Util.demand forces a thunk if one is still stored; the cast fails if the value is not an
		// OrAssign_t.
		final TOrAssign_t result = (TOrAssign_t) Util.demand(orAssign);
		// The forced value replaces the thunk, so later calls reuse it instead of evaluating
		// again.
		orAssign = result;
		return result;
	}

	/**
	 * Any index other than 0 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so it may still be a thunk.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return orAssign;
		default: return null;
		}
	}
	/**
	 * There are no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The local-attribute count comes from Init, and the five arrays below are all sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Indexed by the superclass's synthesized-attribute numbering, and filled only by
	 * initProductionAttributeDefinitions; slots it does not set stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

	/**
	 * Has one row, for the single child; no shown code fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Returns the node itself, since it carries no decoration-specific state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}

	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
        // Each contextInheritedLazy call defers reading the inherited value, so leftExpr,
        // rightExpr and exprLocation are evaluated only when PorEqExpr demands them.
        return (new PorEqExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c ), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c ), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c )));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0> {

		@Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 reify(final NAST originNAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
	  	assert annotationNames.length == annotationASTs.length;
			int i = 0;
			TypeRep componentT;
			TypeRep givenT;
			// Check that the return types agree
			givenT = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// Unification lets a result type that still has type variables match AssignOp_c, and
			// rejects any other concrete nonterminal.
			if (!TypeRep.unify(resultType, givenT)) {
				throw new SilverError(
					"reify is constructing " + resultType.toString() + ", but found " + givenT.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 AST."
					);
			}

			// Check that there is the correct number of children
			if (children.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 expected 1 child(ren), but got " + children.length + ".");
			}
			// Check that there are the correct annotations
			final String[] expectedAnnotationNames = {"silver:core:location" };
			// Arrays.equals needs exactly one name, "silver:core:location"; a missing, extra or
			// differently named annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
  			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			// Reify each of the children
			// so that type error traces are more localized, we catch any SilverExceptions to add additional context.
			Object orAssign = null;
			try {
				// Check that the types of the children agree
				componentT = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OrAssign_t");
				// Rebuilds the child from its NAST under the expected token type, so a mismatch
				// throws while it is being reified.
				orAssign = Reflection.reify(rules, componentT, children[0]);

			} catch (final SilverException e) {
				// Wraps the failure with the production name, the child name, the child count 1
				// and the index 0, so the error trace points at this child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0", "_G_0", 1, 0, e);
			}

			Object location = null;
			try {
				// Check that the type of the annotation agrees
				componentT = new BaseTypeRep("silver:core:Location");
				// Index 0 is valid because the earlier name check guarantees exactly one
				// annotation.
				location = Reflection.reify(rules, componentT, annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0", "silver:core:location", e);
			}


			// The two-argument constructor leaves origin null and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(orAssign, location);
		}

		@Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Children and annotations are separate arrays, so the counter is reset to 0 before
			// reading the annotations; here each array gives up its first element.
			int i = 0;

			Object orAssign = children[i++];
			i = 0;
			Object location = annotations[i++];

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(orAssign, location);
		}

		@Override
    public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0";
		}

		@Override
    public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		@Override
    public String getTypeUnparse() {
			// Unparsed form of the signature: one `|=` token child producing an AssignOp_c.
			return " => top::AssignOp_c ::= '|=' ";
		}
		@Override
    public int getChildCount() {
			return 1;
		}
		@Override
    public int getAnnoCount() {
			// Matches the single location annotation that reify checks for.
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
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {
		/**
		 * The originCtx argument is not used; the node is built from the first child and the first
		 * annotation.
		 */
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried function type whose argument is OrAssign_t and whose named annotation
			// "location" has type Location, returning AssignOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OrAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_61_0";
		}
	};
}
