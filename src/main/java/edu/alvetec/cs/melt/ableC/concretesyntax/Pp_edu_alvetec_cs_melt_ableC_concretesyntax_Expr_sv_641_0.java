/*
 * Builds a Silver tree node that turns one CharConstant_t token child, plus a location annotation,
 * into a Constant_c whose ast attribute is a host characterConstant node made from the token's
 * lexeme. Every creation route ends at the four-argument constructor: the shorter constructors,
 * Prodleton.reify (rebuilding from a generic AST), Prodleton.constructDirect and Factory.invoke.
 * Attribute equations live in static tables shared by all instances of this production. The ast
 * slot stays null until initProductionAttributeDefinitions fills it. The production never
 * forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.NodeFactory;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 extends NConstant_c {
/**
 * Index of the single child, matching case 0 in getChild and getChildLazy.
 */
public static final int i_c = 0;
	public static final String[] childTypes = {null};
	/**
	 * The count comes from the generated Init registry, and every local-attribute table below is
	 * sized by it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized-attribute numbers of NConstant_c; being static, one set of
	 * equations serves every node of this production.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NConstant_c.num_syn_attrs];
	/**
	 * One row for the one child, with the row itself left unallocated, so
	 * getChildInheritedAttributes(0) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 here for child c.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored; the shorter constructors pass null for it
	 * and false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation , final Object c, final Object location) {
		super(isUniqueInvocation, location);
		// Stored unevaluated, possibly as a thunk; getChild_c forces it on first use.
		this.child_c = c;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(final silver.core.NOriginInfo origin, final Object c, final Object location) {
		this(origin, false, c, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(final boolean isUniqueInvocation , final Object c, final Object location) {
		this(null, isUniqueInvocation, c, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(final Object c, final Object location) {
		this(null, c, location);
	}
  
	private Object child_c;
	public final TCharConstant_t getChild_c() {
		// Forces the stored value and casts it, so a non-token child surfaces here as a
		// ClassCastException.
		TCharConstant_t result = (TCharConstant_t) common.Util.demand(child_c);
		// Replaces the thunk with its value so later calls skip the demand.
		child_c = result;
		return result;
	}
	@Override
	public java.lang.Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_c();
		default: return null;
		}
	}
	@Override
	public java.lang.Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_c;
		default: return null;
		}
	}
	/**
	 * This production declares no child decoration sites, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	/**
	 * The node holds no decoration-specific state, so undecorating returns it unchanged.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0";
	}
	@Override
	public final common.TypeRep getType() {
		// A fresh type object on each call, always the plain Constant_c nonterminal.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	static void initProductionAttributeDefinitions() {
		// The ast equation reads child 0 without decorating it and passes its lexeme, with a
		// no-prefix marker, to the host character-constant constructor.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// The location argument is a thunk: only when demanded does it recover the undecorated
			// term behind this context and read its location annotation.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharacterConstant(false, ((TCharConstant_t)context.childAsIs(0)).lexeme, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoCharPrefix(false)
	, new common.Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {return (common.Util.<silver.core.Alocation>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}})
);}};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Names and ASTs pair by position, so their lengths must match.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_location = 0;
			TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// The requested result type must unify with Constant_c; a caller asking for another
			// nonterminal gets a SilverError naming both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 AST.");
			// The production has exactly one child, so any other count is rejected before
			// reifying.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Names must match exactly in count and order; for example an empty names array fails
			// with a message ending "but got none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c = null;
			Object location;

			try {
				// The child AST is rebuilt as a CharConstant_t token using the supplied rules.
				c = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Failures are wrapped with the production name, the child name c, the child count
				// 1 and the index 0, so errors from nested reifies trace back through this node.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0", "c", 1, 0, e);
			}

			try {
				// The single annotation AST becomes a silver:core:Location value.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(c, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read positionally: child c is children[0], and the
			// counter restarts at 0 because location is annos[0].
			int counter = 0;
			Object c = children[counter];
			counter++;

			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(c, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0"; }
		/**
		 * Links this production to the nonterminal record for Constant_c, which it builds.
		 */
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		public String getTypeUnparse() {
			// The signature in Silver syntax, used when the production is described as text.
			return " => top::Constant_c ::= c::CharConstant_t ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0.childInheritedAttributes;}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {
		@Override
		public final NConstant_c invoke(final common.OriginContext originCtx,final Object[] children, final Object[] annotations) {
			// The origin context is not used; the child and the location are passed straight
			// through from position 0 of each array.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0(children[0], annotations[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// A curried type: a function taking one CharConstant_t child plus a named location
			// annotation of type Location, returning Constant_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location",}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:CharConstant_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_641_0"; }
	}
}
