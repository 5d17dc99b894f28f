/*
 * Defines one production node of the AssignOp_c concrete-syntax nonterminal for the
 * attribute-grammar runtime, holding a single HostRightAssign_t token child and a location
 * annotation. The child is stored as a possibly unevaluated value and is forced on first access
 * through getChild. The attribute tables are static arrays shared by every instance of this
 * production, not per node. initProductionAttributeDefinitions must fill the synthesized slot
 * before decoration reads it, and that slot builds a PrshEqExpr from three attributes inherited
 * from the surrounding context. Nodes come from the Factory, or from the Prodleton, which can also
 * rebuild one from a reflected AST after checking its shape.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrshEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 extends NAssignOp_c {
	public static final int i__G_0 = 0;
	/**
	 * One entry because the production has exactly one child; it must stay in step with
	 * getNumberOfChildren, getChildCount and childInhContextTypeVars.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * Every local-attribute array below is sized by this count, so index keys passed to getLocal,
	 * getLocalDecSite and similar accessors must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; slots stay null until
	 * initProductionAttributeDefinitions assigns them, and only one slot is assigned here. The
	 * child table has one row, for child 0.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * All of these are static and shared across instances. rightAssign starts as whatever the
	 * caller passed, possibly unevaluated, and is overwritten with the demanded value by
	 * getChild__G_0.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];	public static final boolean[] localIsForward = new boolean[num_local_attrs];	public static final int[] childInhContextTypeVars = new int[]{-1};	public static final int[] localInhContextTypeVars = new int[num_local_attrs];	private Object rightAssign;
	/**
	 * The origin argument is accepted here but is not passed to the superclass, which receives
	 * only the uniqueness flag and location.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object rightAssign, Object location) {
		super(isUniqueInvocation, location);
		this.rightAssign = rightAssign;
	}
	/**
	 * Chains to the main constructor with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(final NOriginInfo origin, Object rightAssign, Object location) {
		this(origin, false, rightAssign, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(final boolean isUniqueInvocation, Object rightAssign, Object location) {
		this(null, isUniqueInvocation, rightAssign, location);
	}
	/**
	 * Shortest form, used by reify, constructDirect and the Factory: origin is null and
	 * isUniqueInvocation is false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(Object rightAssign, Object location) {
		this(null, rightAssign, location);
	}
	/**
	 * The demanded value replaces the stored one, so later calls skip the demand step. After the
	 * first call, getChildLazy also returns the evaluated token instead of the original.
	 */
	public final THostRightAssign_t getChild__G_0() {
		THostRightAssign_t result = (THostRightAssign_t) Util.demand(rightAssign);
		rightAssign = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: break;
		}
		return null;
	}
	/**
	 * Returns the stored field as is, without forcing it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return rightAssign;
			default: break;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: break;
		}
		return null;
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The node holds no decoration state, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}
	@Override public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	
	/**
	 * Must run once before any decorated node asks for this synthesized attribute. Each evaluation
	 * creates a new PrshEqExpr, passing false first and then the lazily read leftExpr, rightExpr
	 * and exprLocation inherited attributes from the decorated context.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			@Override public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
{ return new PrshEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c)); }
			}
		};
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0> {
		/**
		 * Validates in a fixed order before reifying anything: result type, then child count, then
		 * annotation names. A malformed AST therefore fails before any child is built.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 reify(NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// Arrays.equals is order- and length-sensitive, so exactly one annotation with this
			// name is accepted. For example, an empty annotationNames array reports the expected
			// name against "none".
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object rightAssign = null;
			Object location;
			// Child failures are rewrapped with the child name _G_0, a total of 1 child and index
			// 0, so the trace shows where reification stopped.
			try {
				rightAssign = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightAssign_t"), childASTs[0]);
			} catch(SilverException $e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0", "_G_0", 1 /* total number of children */, 0 /* index of the child whose reification was attempted */, $e);
			}
			try {
				// The location is read from annotationASTs[0], which the name check above has
				// already pinned to the location annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException $e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0", "silver:core:location", $e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(rightAssign, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object rightAssign = children[counter];
			counter++;
			// The counter is reset because annotations are indexed from their own array, starting
			// at 0.
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(rightAssign, location);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0";
		}
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Returned string used as this production's printed signature.
			return " => top::AssignOp_c ::= '>>=' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return NAssignOp_c.occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAssignOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAssignOp_c> {
		@Override
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type built from the inside out: a function with the "location" annotation
			// takes a HostRightAssign_t, then a Location, and yields AssignOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostRightAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_27_0";
		}
	}
	
}
