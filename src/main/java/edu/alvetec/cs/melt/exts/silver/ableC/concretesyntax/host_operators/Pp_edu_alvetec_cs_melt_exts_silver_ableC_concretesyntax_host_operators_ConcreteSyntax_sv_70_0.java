/*
 * Defines the syntax-tree node for a multiplicative operator that rewrites the '%' token, with one
 * child of type HostMod_t and a required location annotation. Its one attribute definition, ast,
 * builds a PmodExpr from the leftExpr, rightExpr and exprLocation values that the surrounding
 * context supplies, and ignores the child. Attribute tables are static, so every instance shares
 * them, and initProductionAttributeDefinitions must fill the ast slot before any node's ast is
 * demanded. Nodes come from the constructors, from Factory.invoke given plain arrays, or from
 * Prodleton.reify, which rebuilds a node from a generic AST after checking its shape.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import edu.alvetec.cs.melt.ableC.concretesyntax.NMultiplicativeOp_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 extends NMultiplicativeOp_c {
	/**
	 * Index of the single child, matching the case 0 branches in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child; the single entry is null, so no type name is recorded for the child
	 * here.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Sizes all the per-local arrays below, so every local index must stay below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs];
	/**
	 * Sized to the nonterminal's attribute count and shared by all instances; only the ast slot is
	 * assigned in this class, and the other slots stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NMultiplicativeOp_c.num_syn_attrs];
	/**
	 * One row for the one child; this class never assigns the row, so it stays null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs][];
	/**
	 * Sized to the nonterminal's inherited-attribute count, although hasForward returns false for
	 * this production.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NMultiplicativeOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs];

	
	
	/**
	 * One entry for the child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs];
	
	
	/**
	 * Holds either an unevaluated thunk or, once getChild__G_0 has run, the demanded HostMod_t
	 * value.
	 */
	private Object child;
	
	/**
	 * The origin argument is accepted but neither stored nor passed to super.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		
		this.child = child;
	}
	
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	
	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	
	/**
	 * Defaults origin to null and isUniqueInvocation to false; reify and both factories use this
	 * form.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(final Object child, final Object location) {
		this(null, child, location);
	}
	
	/**
	 * Forces the child and writes the result back into the field, so later calls return the same
	 * object without evaluating again; the cast throws ClassCastException if the forced value is
	 * not a THostMod_t.
	 */
	public final THostMod_t getChild__G_0() {
		final THostMod_t result = (THostMod_t) common.Util.demand(this.child);
		this.child = result;
		return result;
	}
	
	/**
	 * Any index other than 0 returns null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}
	
	/**
	 * Returns the field as it stands, which is a thunk before the first getChild__G_0 call and the
	 * forced value after it.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return this.child;
		default: return null;
		}
	}
	
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Looks up the shared table; for any attribute other than ast the result is null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int localAttr) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.localInheritedAttributes[localAttr];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int childIndex) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.childInheritedAttributes[childIndex];
	}
	
	/**
	 * The node is its own undecorated form, since it holds no decoration state.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Only reached if a caller ignores hasForward returning false; it always throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.forwardInheritedAttributes;
	}
	
	/**
	 * Like getLocal and getLocalDecSite, an index at or above num_local_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public boolean getLocalIsForward(final int localIndex) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.localIsForward[localIndex];
	}
	
	public common.Lazy getLocal(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.localAttributes[index];
	}
	
	public common.Lazy getLocalDecSite(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.localDecSites[index];
	}
	
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0";
	}
	
	/**
	 * Builds a new type object on each call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
	}
	
	/**
	 * Fills only the ast slot of the shared table, so it must run before any ast is demanded on
	 * any instance.
	 */
	static void initProductionAttributeDefinitions() {
		// ast
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new common.Lazy() {
			// The three arguments are fetched lazily from the decorating context, so neither
			// operand is evaluated when the PmodExpr is built, and the child is never consulted.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmodExpr(false, 
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.
				edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c
				)
				, 
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.
				edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c
				)
				, 
				context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.
				edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c
				)
				);
			}
		};
	}
	
	/**
	 * Shared instance that getProdleton returns for every node.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0> {
		/**
		 * Checks run in a fixed order: result type must unify with MultiplicativeOp_c, there must
		 * be exactly one child, and the annotation names must equal exactly
		 * {"silver:core:location"}. Only then are the child (as HostMod_t) and the annotation (as
		 * Location) reified. For example, two child ASTs give the error "expected 1 child(ren),
		 * but got 2.".
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; otherwise mismatched lengths reach
			// the checks below unguarded.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 AST.");
			
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 expected " + Integer.toString(1) + " child(ren), but got " + Integer.toString(childASTs.length) + ".");
			}
			// Arrays.equals compares count and order, so an empty array or any extra annotation
			// fails here.
			if (!java.util.Arrays.equals(annotationNames, new String[] {"silver:core:location"}))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 expected " + common.Util.namesToString(new String[] {"silver:core:location"}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			
			
			Object child = null;
			
			
			Object location = null;
			try {
				child = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMod_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure so the trace names this production and the child _G_0.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0", "_G_0", 1, 0, e);
			}
			try {
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure so the trace names the location annotation.
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0", "silver:core:location", e);
			}
			
			// Built with a null origin and isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(child, location);
		}
	
		/**
		 * Takes children[0] and annos[0] without type checks; the counter is reset to 0 because
		 * annotations come in a separate array, and arrays shorter than one element throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;
			
			
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(child, location);
		}
		
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0"; }
		public common.RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() { return NMultiplicativeOp_c.nonterminalton; }
		/**
		 * Signature text showing the nonterminal built and the '%' token matched.
		 */
		public String getTypeUnparse() { return " => top::MultiplicativeOp_c ::= '%' "; }
		/**
		 * Must agree with getNumberOfChildren and the child-count check in reify.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.occurs_inh; }
		
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.childInheritedAttributes; }
		
	}
	
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0.prodleton;
	}
	
	/**
	 * Shared factory that builds nodes of this production from argument arrays.
	 */
	public static final common.NodeFactory<NMultiplicativeOp_c> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NMultiplicativeOp_c> {
		/**
		 * The origin context is ignored; only children[0] and annotations[0] are used.
		 */
		public final NMultiplicativeOp_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0(children[0], annotations[0]);
		}
	
		public final common.AppTypeRep getType() {
			// A function type with one child parameter and a named location annotation, applied in
			// turn to HostMod_t, Location and the result type MultiplicativeOp_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostMod_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
		}
		
		public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_70_0"; }
	}
	
}
