/*
 * Builds a Constant_c parse-tree node whose single child is a HexConstantUL_t terminal and which
 * carries a silver:core:location annotation. Its only attribute equation, for ast, passes the
 * terminal's lexeme into a PhexIntegerConstant with a true flag and a PlongIntSuffix, wrapped in a
 * PrealConstant. Both constructors take the node's location lazily from the decorated term. The
 * static attribute tables are shared by every instance and filled by
 * initProductionAttributeDefinitions, which has to run before ast is demanded. Nodes come from the
 * constructors, the Factory, or the Prodleton's reify and constructDirect, and the production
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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 extends NConstant_c   {
	/**
	 * Position of child c in getChild, getChildLazy and childAsIs.
	 */
	public static final int i_c = 0;
	/**
	 * One entry per child; the single entry is null.
	 */
	public static final String[] childTypes = { null };
	/**
	 * The local-attribute count comes from Init, so every per-local array below has this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init's synthesized-attribute indices; only the ast slot is filled here, in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; this file does not fill the row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the only child, matching the single entry in childTypes.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as passed, possibly an unevaluated thunk, until getChild_c replaces it with
	 * the forced value.
	 */
	private Object child_c;

	/**
	 * The origin argument is neither stored nor passed to the superclass; only uniqueness and
	 * location reach super.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip the
	 * evaluation. The cast throws if the child is not a HexConstantUL_t.
	 */
	public final THexConstantUL_t getChild_c() {
		final THexConstantUL_t result = (THexConstantUL_t)Util.demand(this.child_c);
		this.child_c = result;
		return result;
	}

	/**
	 * Only index 0 exists; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_c();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored child without forcing it, so a pending thunk stays
	 * unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return this.child_c;
		default:
			return null;
		}
	}

	/**
	 * No index has a decoration site, so every call returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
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
	 * The node has no decorated-only state, so undecorating returns the node itself.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so any caller that reaches this gets a SilverInternalError.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0";
	}

	/**
	 * A fresh type is built on each call; it names the nonterminal and has no type arguments.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	static void initProductionAttributeDefinitions() {
		// Equation for ast, evaluated once per decorated node through the Lazy.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs(0) reads the terminal as it was stored, and its lexeme is passed on
				// unchanged. The two location thunks are identical and each recomputes the
				// location on demand, so both the inner and the outer constant get this
				// production's location.
				return new PrealConstant(false, new PhexIntegerConstant(false, (((THexConstantUL_t)context.childAsIs(0))).lexeme, Boolean.valueOf(true), new PlongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Gets the term that was decorated back from the context and reads its
						// location annotation.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * A single shared instance that gives runtime reflection access to this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0> {
		/**
		 * Checks in order: the requested type unifies with Constant_c, there is exactly one child
		 * AST, and the annotation names equal exactly {"silver:core:location"}. An empty names
		 * array fails the third check, with "none" in the message. Only then are the child and the
		 * annotation reified.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_c = null;
			Object a_silver_core_location;
			try {
				// The child is reified as a HexConstantUL_t. A failure is rethrown as a
				// ChildReifyTraceException that names child "c", with 1 child in total and index
				// 0.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantUL_t"), childASTs[0]);
				a_silver_core_location = null;
			}
			catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0", "c", 1, 0, e);
			}
			try {
				// Index 0 is safe because the names check above allowed exactly one annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(c_c, a_silver_core_location);
		}

		/**
		 * The children and annos arrays are indexed separately, so the counter is reset to 0
		 * before the annotation is read.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_c = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(c_c, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0";
		}
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text used when the production is shown: one terminal child, with a
			// Constant_c result.
			return " => top::Constant_c ::= c::HexConstantUL_t ";
		}
		/**
		 * Matches getNumberOfChildren and the length check in reify.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * The one annotation is silver:core:location.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0.childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstant_c> factory = new Factory();

	/**
	 * Builds nodes from positional arrays: children[0] is the terminal and annotations[0] is the
	 * location. The originCtx argument is ignored.
	 */
	public static final class Factory extends NodeFactory<NConstant_c> {
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried application: a function type with one positional parameter and the named
			// annotation "location", applied to HexConstantUL_t and Location, giving Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:HexConstantUL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_620_0"; }
	}

}
