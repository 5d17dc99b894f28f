/*
 * Represents one parsed array postfix modifier of the shape shown in getTypeUnparse, '[' 'static'
 * qualifiers expression ']', and turns it into an abstract array type expression through its ast
 * attribute. The five children are held as possibly unevaluated values that the getChild accessors
 * force and cache. Attribute equations live in static tables shared by all instances, filled by
 * initProductionAttributeDefinitions; until it runs, getSynthesized returns null for both slots.
 * Prodleton rebuilds nodes from reflected ASTs or plain child arrays, and Factory builds them from
 * an origin context.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 extends NPostfixModifier_c {

	/**
	 * Stores the two synthesized-attribute equations into the shared table; each Lazy is evaluated
	 * separately per decorated node when that attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// declaredParamIdents is nothing for every instance of this production, whatever its
		// children hold.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		// ast gathers its parts from three places: givenType inherited from the parent,
		// typeQualifiers from child 2 and ast from child 3.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The new node's origin points at this node through a fresh OriginContext, not at
				// the context's own originCtx.
				return new ParrayTypeExprWithExpr(
						new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
						false,
						context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
						context.childDecoratedSynthesizedLazy(2,Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c),
						new Thunk(new Thunk.Evaluable<Object>() {
							// The size is built only when the thunk is forced; child 1, the
							// 'static' token, is never read here, and the static marker is always
							// produced instead.
							public final Object eval() {
								return new PstaticArraySize(false);
							}
						}),
						context.childDecoratedSynthesizedLazy(3,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c)
				);
			}
		};
	}

	/**
	 * Child indices follow the constructor's argument order, so lBracket is 0 and rBracket is 4;
	 * getChild, getChildLazy and reify all rely on this numbering.
	 */
	public static final int i__G_4 = 0;
	public static final int i__G_3 = 1;
	public static final int i_q = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	/**
	 * Only the nonterminal children, indices 2 and 3, carry a type name; the token slots are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c",
		"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
		null
	};
	/**
	 * Every per-local table below is sized by this count, so getLocal and its siblings accept keys
	 * from 0 to num_local_attrs minus 1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0;
  public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, but only rows 2 and 3 are allocated in the static block; rows for the
	 * three tokens stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the five children.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each row is sized by the child nonterminal's inherited-attribute count, so the row can
		// be indexed by that nonterminal's attribute numbers.
		childInheritedAttributes[i_q] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
		childInheritedAttributes[i_e] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field may start as an unforced thunk and is overwritten with its forced value on
	 * first access through its getChild method.
	 */
	private Object lBracket;
	private Object staticToken;
	private Object q;
	private Object e;
	private Object rBracket;
	/**
	 * The constructor chain ends here; the three shorter forms pass null for origin and false for
	 * isUniqueInvocation where those are not given.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lBracket, final Object staticToken, final Object q, final Object e, final Object rBracket, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.lBracket = lBracket;
		this.staticToken = staticToken;
		this.q = q;
		this.e = e;
		this.rBracket = rBracket;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final NOriginInfo origin, final Object lBracket, final Object staticToken, final Object q, final Object e, final Object rBracket, final Object a_silver_core_location) {
		this(origin, false, lBracket, staticToken, q, e, rBracket, a_silver_core_location);
	}

	/**
	 * Defaults origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final boolean isUniqueInvocation, final Object lBracket, final Object staticToken, final Object q, final Object e, final Object rBracket, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, lBracket, staticToken, q, e, rBracket, a_silver_core_location);
	}

	/**
	 * Defaults both origin to null and isUniqueInvocation to false, through the origin-taking
	 * form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(final Object lBracket, final Object staticToken, final Object q, final Object e, final Object rBracket, final Object a_silver_core_location) {
		this(null, lBracket, staticToken, q, e, rBracket, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip the
	 * forcing; a value of the wrong type fails at the cast.
	 */
	@SuppressWarnings("unchecked")
	public final TLBracket_t getChild__G_4() {
		final TLBracket_t result = (TLBracket_t) Util.demand(lBracket);
		lBracket = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TStatic_t getChild__G_3() {
		final TStatic_t result = (TStatic_t) Util.demand(staticToken);
		staticToken = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NTypeQualifierList_c getChild_q() {
		final NTypeQualifierList_c result = (NTypeQualifierList_c) Util.demand(q);
		q = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final NAssignExpr_c getChild_e() {
		final NAssignExpr_c result = (NAssignExpr_c) Util.demand(e);
		e = result;
		return result;
	}

	@SuppressWarnings("unchecked")
	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t) Util.demand(rBracket);
		rBracket = result;
		return result;
	}

	/**
	 * Dispatches on the index constants; any index outside 0 to 4 returns null instead of
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i__G_4: return getChild__G_4();
		case i__G_3: return getChild__G_3();
		case i_q: return getChild_q();
		case i_e: return getChild_e();
		case i__G_0: return getChild__G_0();
		}
		return null;
	}

	/**
	 * Unlike getChild, returns the stored object without forcing it, so a caller may receive a
	 * thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i__G_4: return lBracket;
		case i__G_3: return staticToken;
		case i_q: return q;
		case i_e: return e;
		case i__G_0: return rBracket;
		}
		return null;
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 5;
	}

	/**
	 * Indexes the shared static tables, so all instances see the same equations.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Only q and e are rebuilt from their undecorated forms in the context.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		// The tokens and location are reused as stored, and the six-argument constructor leaves
		// origin null.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(lBracket, staticToken, context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_e), rBracket, anno_silver_core_location);
	}

	/**
	 * Returns false, so evalForward below is never expected to run.
	 */
	public boolean hasForward() { return false; }

	/**
	 * Reaching this method means a caller ignored hasForward, hence the internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0"; }

	/**
	 * Builds a fresh type representation on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	/**
	 * Describes the production at run time and supplies the two ways of constructing it without a
	 * parser.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0"; }

		/**
		 * This signature text is the only place the '[' 'static' q e ']' shape is spelled out.
		 */
		public String getTypeUnparse() { return " => top::PostfixModifier_c ::= '[' 'static' q::TypeQualifierList_c e::AssignExpr_c ']' "; }

		public int getChildCount() { return 5; }

		/**
		 * The single annotation is silver:core:location, matching the last constructor argument.
		 */
		public int getAnnoCount() { return 1; }

		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return NPostfixModifier_c.nonterminalton; }

		public String[] getOccursInh() { return occurs_inh; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		public String[] getChildTypes() { return childTypes; }

		/**
		 * reify checks in turn that the result type unifies, that there are exactly five children
		 * and that the annotation names match; then it reifies each child against its expected
		 * type and the location. A child failure is wrapped with the child's name, the total of 5
		 * and its index, so "q" at index 2 marks a bad TypeQualifierList_c.
		 */
		@SuppressWarnings("unused") 
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// Unification lets a caller ask for a type that only matches PostfixModifier_c after
			// unifying, yet any other nonterminal is rejected.
			if(! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 AST.");
			}
			if(childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs exactly one name, silver:core:location, in that position; an
			// extra or missing annotation fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// cLBracket is final because its single assignment is in the first try block, and the
			// catch always throws.
			final Object cLBracket;
			Object cStaticToken = null;
			Object cQ = null;
			Object cE = null;
			Object cRBracket = null;

			try {
				// Children are reified in index order, so the first bad child stops the process
				// and later children are not examined.
				cLBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "_G_4", 5, 0, e);
			}
			try {
				cStaticToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "_G_3", 5, 1, e);
			}
			try {
				cQ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "q", 5, 2, e);
			}
			try {
				cE = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[3]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "e", 5, 3, e);
			}
			try {
				cRBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[4]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "_G_0", 5, 4, e);
			}
			Object a_silver_core_location;
			try {
				// The location comes from annotationASTs[0], which the name check above has
				// already tied to silver:core:location.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0", "silver:core:location", e);
			}
			// The origin records the source AST and the rewrite rules, marked as set by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cLBracket, cStaticToken, cQ, cE, cRBracket, a_silver_core_location);
		}

		/**
		 * Reads the five children in index order and the location from annos[0]; neither array's
		 * length is checked, so a shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object cLBracket = children[counter]; counter++;
			final Object cStaticToken = children[counter]; counter++;
			final Object cQ = children[counter]; counter++;
			final Object cE = children[counter]; counter++;
			final Object cRBracket = children[counter]; counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(cLBracket, cStaticToken, cQ, cE, cRBracket, annos[0]);
		}

	}
  /**
   * Returns the single shared Prodleton held in the static field below.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> getProdleton() { return prodleton; }

	/**
	 * One Prodleton serves every instance of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0.Prodleton();


	/**
	 * Builds nodes from positional child and annotation arrays, using the same child order as the
	 * index constants.
	 */
	public final static class Factory extends NodeFactory<NPostfixModifier_c> {
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this path records an origin taken from the supplied context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The type is curried: a function of five children plus the location annotation is
			// applied in turn to LBracket_t, Static_t, TypeQualifierList_c, AssignExpr_c,
			// RBracket_t and Location, giving PostfixModifier_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new AppTypeRep( new FunctionTypeRep(5, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0"; }
	}

	/**
	 * A single shared Factory instance is exposed for constructing this production by name.
	 */
	public static final NodeFactory<NPostfixModifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_490_0.Factory();
}
