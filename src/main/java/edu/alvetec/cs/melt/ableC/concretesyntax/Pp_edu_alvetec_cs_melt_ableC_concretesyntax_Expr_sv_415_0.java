/*
 * Represents a unary-operator node with one child, which is forced and cast to the Plus_t terminal
 * when read, and one location annotation. Its only defined attribute, ast, lazily builds a
 * PpositiveExpr from the expr value inherited by this node and from this node's own location.
 * Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run before decoration reads ast, because until then that
 * slot holds null. Nodes come from the constructors, from the factory, or from reification of an
 * AST through the Prodleton, which checks type, child count and annotation names first.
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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpositiveExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 extends NUnaryOp_c {

	// Child index bindings
	public static final int i__G_0 = 0;

	// Child type array
	public static final String[] childTypes = new String[]{null};

	// Occurs on Local Decls
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0;
	/**
	 * Indexed by local attribute number and read by getNameOfLocalAttr; its size comes from the
	 * Init count for this production.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	
	/**
	 * Indexed by synthesized attribute id and shared across all instances; this class assigns only
	 * the ast slot, so other ids return null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child; a row that is never filled makes
	 * getChildInheritedAttributes(0) return null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	// Forwarding?
	public static final boolean[] localIsForward = new boolean[num_local_attrs];


	// Context-dependent inherited attribute marking
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Children
	private Object child;

	// Constructors
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object p1, final Object a_silver_core_location) {
		// The origin argument is not passed on; the superclass receives only the uniqueness flag
		// and the location.
		super(isUniqueInvocation, a_silver_core_location);
		// May hold an unevaluated thunk until getChild__G_0 forces it.
		child = p1;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(final NOriginInfo origin, final Object p1, final Object a_silver_core_location) {
		// The shorter constructors fill in defaults: false for isUniqueInvocation and null for
		// origin.
		this(
			origin,
			false,
			p1, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(boolean isUniqueInvocation, final Object p1, final Object a_silver_core_location) {
		this(
			null,
			isUniqueInvocation, 
			p1, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(final Object p1, final Object a_silver_core_location) {
		this(null, p1, a_silver_core_location);
	}

	// Access to child elements
	public final TPlus_t getChild__G_0() {
		// Util.demand forces a possibly lazy value, and the cast fails if it is not a TPlus_t.
		// Writing the result back means later calls skip re-evaluation, and getChildLazy then
		// returns the forced value.
		TPlus_t result = (TPlus_t) Util.demand(child);
		child = result;
		return result;
}
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_0();
		// Any index other than 0 returns null instead of throwing.
		default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		// No child has a declaration site, so every index yields null.
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	// Synthesized
	public Lazy getSynthesized(final int att) {
		return synthesizedAttributes[att];
	}

	// Inherited
	public Lazy[] getLocalInheritedAttributes(final int iKey) {
		return localInheritedAttributes[iKey];
	}
	public Lazy[] getChildInheritedAttributes(final int iNum) {
		return childInheritedAttributes[iNum];
	}
	/**
	 * Undecorating gives back this same node, not a copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	// Forwarding and Forward Inh
	public boolean hasForward() {
		// Because this returns false, callers should never reach evalForward, which throws an
		// internal error if called.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int att) {
		return localIsForward[att];
	}

	// Locals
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

	// Misc
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0";
	}
// Occurs on Type
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// Registers the ast attribute under its UnaryOp_c index; eval runs only when a decorated
		// node first demands ast.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
// The new expression gets a fresh origin from this node and uniqueness false. The inherited expr
// is passed lazily, and the location thunk recovers the term that was decorated and reads its
// location only when the result needs it.
return new PpositiveExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}


	// Reification
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 reify(final NAST origAST, final ConsCell rules, final TypeRep rt,
                                      NAST[] astChildren, final String[] annoNames, NAST[] astAnnos) {
			// This is checked only when Java assertions are enabled; without them, mismatched
			// lengths surface later as index errors.
			assert (annoNames.length == astAnnos.length);
			// Check type
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// The requested type must unify with UnaryOp_c, otherwise reification stops with an
			// error naming both types.
			if (!TypeRep.unify(rt, givenType)) {
				throw new SilverError("reify is constructing " + rt.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 AST.");
			}

			// Check number of children
			if (astChildren.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 expected 1 child(ren), but got " + astChildren.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation named silver:core:location, so extra,
			// missing or renamed annotations are rejected.
			if (!Arrays.equals(annoNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}

			// Reify children
			Object child = null;
			try {
				// A failure is rewrapped with the production name, child name _G_0, child count 1
				// and index 0, so the trace shows which child failed.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t"), astChildren[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0", "_G_0", 1, 0, e);
			}
			
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), astAnnos[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and marks the node as built by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0 constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			// Only the first child and first annotation are read, with no checks; empty arrays
			// throw ArrayIndexOutOfBoundsException.
			final Object c1 = children[i]; i++;
			i=0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(c1, annotations[0]);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0"; }

		public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
			return NUnaryOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// The unparsed signature shows the single '+' child that the node stands for.
			return " => top::UnaryOp_c ::= '+' ";
		}

		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0> getProdleton() { return prodleton; }

	// Invocation by factory
	public static final NodeFactory<NUnaryOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NUnaryOp_c> {
		public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context, unlike the constructors, which default
			// to null.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0(
				originCtx.makeNewConstructionOrigin(true),
				children[0]
			, annotations[0]);
		}

		public final AppTypeRep getType() {
			// The curried type reads as a function with one positional Plus_t argument and a
			// location annotation of type Location, returning UnaryOp_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
					new FunctionTypeRep(1, new String[] {"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Plus_t")
				), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_415_0";
		}
	}
}
