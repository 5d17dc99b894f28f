/*
 * Represents the concrete-syntax node for a do-while statement, `'do' body 'while' '(' cond ')'
 * ';'`, as seven children stored in the order of the index constants. Each child is kept as passed
 * in and is only demanded and cached when its getter runs. The one attribute rule given is the ast
 * attribute, which builds a PdoStmt from the ast of body and cond. Static attribute tables are
 * shared by every instance, and the ast slot stays null until initProductionAttributeDefinitions
 * has run. Prodleton rebuilds nodes through reflection, from a generic AST or from plain arrays,
 * and Factory builds them from a children array and an origin context.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 extends NIterationStmt_c {
	/**
	 * Child indices follow the grammar order: do=0, body=1, while=2, '('=3, cond=4, ')'=5, ';'=6.
	 * Each constant is the previous plus one, so reordering them shifts every switch case, the
	 * childTypes entries and the childInheritedAttributes slots.
	 */
	public static final int i__G_6 = 0;
	public static final int i_body = i__G_6 + 1;
	public static final int i__G_4 = i_body + 1;
	public static final int i__G_3 = i__G_4 + 1;
	public static final int i_cond = i__G_3 + 1;
	public static final int i__G_1 = i_cond + 1;
	public static final int i__G_0 = i__G_1 + 1;
	/**
	 * Indexed by the child constants; only the nonterminal children, body at 1 and cond at 4,
	 * carry a type name, and the five token positions are null.
	 */
	public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:Stmt_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null, null};
	/**
	 * Taken from Init, this count sizes all six local tables below, so they always have equal
	 * length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs];
	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NIterationStmt_c.num_syn_attrs];
	// Inherited attributes
	public static final Lazy[][] childInheritedAttributes;
	// Local attributes
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs][];
	// Forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NIterationStmt_c.num_inh_attrs];
	// Whether each local is a forward
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs];
	/**
	 * One entry per child, seven in all, matching getNumberOfChildren; every child has -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs];
	/**
	 * Each child field starts as the value given to the constructor, possibly still unevaluated,
	 * and its getter overwrites it with the demanded result.
	 */
	private Object childDo;
	private Object childBody;
	private Object childWhile;
	private Object childLParen;
	private Object childCond;
	private Object childRParen;
	private Object childSemi;
	static {
		// The outer array has one slot per child, but only body and cond get inner arrays, sized
		// by the inherited-attribute count of Stmt_c and Expr_c; the five token slots stay null.
		childInheritedAttributes = new Lazy[7][];
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.childInheritedAttributes[i_body] = new Lazy[NStmt_c.num_inh_attrs];
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.childInheritedAttributes[i_cond] = new Lazy[NExpr_c.num_inh_attrs];
	}
	
	public final TDo_t getChild__G_6() {
		// Util.demand forces the stored value, and writing it back into the field means later
		// calls reuse the result instead of forcing it again; the other six getters follow the
		// same pattern.
		TDo_t result = (TDo_t) Util.demand(this.childDo);
		this.childDo = result;
		return result;
	}

	public final NStmt_c getChild_body() {
		NStmt_c result = (NStmt_c) Util.demand(this.childBody);
		this.childBody = result;
		return result;
	}

	public final TWhile_t getChild__G_4() {
		TWhile_t result = (TWhile_t) Util.demand(this.childWhile);
		this.childWhile = result;
		return result;
	}

	public final TLParen_t getChild__G_3() {
		TLParen_t result = (TLParen_t) Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}

	public final NExpr_c getChild_cond() {
		NExpr_c result = (NExpr_c) Util.demand(this.childCond);
		this.childCond = result;
		return result;
	}

	public final TRParen_t getChild__G_1() {
		TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}

	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(this.childSemi);
		this.childSemi = result;
		return result;
	}
	/**
	 * Hands the uniqueness flag and the location annotation to NIterationStmt_c and stores the
	 * seven children without demanding any of them.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cDo, final Object cBody, final Object cWhile, final Object cLParen, final Object cCond, final Object cRParen, final Object cSemi, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.childDo = cDo;
		this.childBody = cBody;
		this.childWhile = cWhile;
		this.childLParen = cLParen;
		this.childCond = cCond;
		this.childRParen = cRParen;
		this.childSemi = cSemi;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(final NOriginInfo origin, final Object cDo, final Object cBody, final Object cWhile, final Object cLParen, final Object cCond, final Object cRParen, final Object cSemi, final Object a_silver_core_location) {
		this(origin,  false/* is unique invocation*/, cDo, cBody, cWhile, cLParen, cCond, cRParen, cSemi, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(final boolean isUniqueInvocation, final Object cDo, final Object cBody, final Object cWhile, final Object cLParen, final Object cCond, final Object cRParen, final Object cSemi, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, cDo, cBody, cWhile, cLParen, cCond, cRParen, cSemi, a_silver_core_location);
	}
	/**
	 * The shortest form; it reaches the main constructor through the one taking an origin, ending
	 * with a null origin and a false uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(final Object cDo, final Object cBody, final Object cWhile, final Object cLParen, final Object cCond, final Object cRParen, final Object cSemi, final Object a_silver_core_location) {
		this(null, cDo, cBody, cWhile, cLParen, cCond, cRParen, cSemi, a_silver_core_location);
	}
	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_6 : return getChild__G_6();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_body : return getChild_body();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_4 : return getChild__G_4();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_3 : return getChild__G_3();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_cond : return getChild_cond();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_1 : return getChild__G_1();
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_0 : return getChild__G_0();
			default : return null;
		}
	}
	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_6 : return this.childDo;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_body : return this.childBody;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_4 : return this.childWhile;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_3 : return this.childLParen;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_cond : return this.childCond;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_1 : return this.childRParen;
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i__G_0 : return this.childSemi;
			default : return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default : return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 7; }
	/**
	 * The index is a synthesized-attribute number from Init; a slot that
	 * initProductionAttributeDefinitions did not fill returns null.
	 */
	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final Lazy[] getChildInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.childInheritedAttributes[key]; }
	public final Node evalUndecorate(final DecoratedNode context) {
		// Token children are reused from the fields, while body (1) and cond (4) are taken lazily
		// from the decorated context, so their undecorated forms come from the tree being undone.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(this.childDo, context.childUndecoratedLazy(1), this.childWhile, this.childLParen, context.childUndecoratedLazy(4), this.childRParen, this.childSemi, anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() { return false; }

	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.localIsForward[key]; }
	public final Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.localAttributes[key]; }
	public final Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.occurs_local[index]; }
	@Override
	public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0"; }
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"); }

	/**
	 * Defines the ast synthesized attribute as a PdoStmt whose statement and condition are the ast
	 * attributes of body and cond, read lazily so neither child is decorated until the result is
	 * used.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The origin marks this node as the construction origin through a fresh
				// OriginContext. Each child's ast index belongs to that child's nonterminal,
				// Stmt_c for body and Expr_c for cond, not to IterationStmt_c.
				return new PdoStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),  false/* is unique */, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_body, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c), context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.i_cond, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c));
			}
		};
	}

	/**
	 * One shared instance serves reflection for every node of this production, and getProdleton
	 * returns it.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0> {
		/**
		 * Rebuilds this production from a generic AST.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the lengths must match; annotationASTs[0]
			// below depends on that pairing.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
			// The requested result type must unify with IterationStmt_c; otherwise a SilverError
			// names both types before any child is touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 AST.");
			}
			// Exactly seven child ASTs are required, one for each position of the do-while form.
			if(childASTs.length != 7) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 expected 7 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation, silver:core:location; a missing,
			// extra or differently named annotation is rejected with both name lists in the
			// message.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object cDo            /* 0 */ = null;
			Object cBody          /* 1 */ = null;
			Object cWhile         /* 2 */ = null;
			Object cLParen        /* 3 */ = null;
			Object cCond          /* 4 */ = null;
			Object cRParen        /* 5 */ = null;
			Object cSemi          /* 6 */ = null;
			// Children are reified in index order against their declared types. The first failure
			// is wrapped with the production name, child name, child count 7 and position, so the
			// trace shows which child failed, and later children are not attempted.
			try {
				cDo             /* 0 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Do_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "_G_6", 7, 0, e);
			}
			try {
				cBody           /* 1 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "body", 7, 1, e);
			}
			try {
				cWhile          /* 2 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:While_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "_G_4", 7, 2, e);
			}
			try {
				cLParen         /* 3 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "_G_3", 7, 3, e);
			}
			try {
				cCond           /* 4 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "cond", 7, 4, e);
			}
			try {
				cRParen         /* 5 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "_G_1", 7, 5, e);
			}
			try {
				cSemi           /* 6 */ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "_G_0", 7, 6, e);
			}
			Object a_silver_core_location;
			try {
				// The location annotation is reified as silver:core:Location, and a failure is
				// wrapped with the annotation name in the same way as a failed child.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0", "silver:core:location", e);
			}
			// The new node is given origin info that records the source AST and the rules, marked
			// as set by reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), cDo, cBody, cWhile, cLParen, cCond, cRParen, cSemi, a_silver_core_location);
		}
		/**
		 * The counter reset at the end has no effect on the result.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Children are read in index order 0 through 6 and annos[0] is the location, so the
			// arrays need at least seven and one entries or an ArrayIndexOutOfBoundsException is
			// thrown.
			Object cDo = children[counter];
			counter++;
			Object cBody = children[counter];
			counter++;
			Object cWhile = children[counter];
			counter++;
			Object cLParen = children[counter];
			counter++;
			Object cCond = children[counter];
			counter++;
			Object cRParen = children[counter];
			counter++;
			Object cSemi = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(cDo, cBody, cWhile, cLParen, cCond, cRParen, cSemi, annos[0]);
		}
		public final String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0"; }
		public final RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() { return NIterationStmt_c.nonterminalton; }
		/**
		 * The signature lists the seven children in the same order as the index constants and
		 * childTypes.
		 */
		public final String getTypeUnparse() { return " => top::IterationStmt_c ::= 'do' body::Stmt_c 'while' '(' cond::Expr_c ')' ';' "; }
		/**
		 * These counts must agree with the seven children and one annotation that reify checks.
		 */
		public final int getChildCount() { return 7; }
		public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.occurs_inh; }
		public final String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.childInheritedAttributes; }
	}
	@Override
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0.prodleton; }
	/**
	 * A shared factory that builds this production from positional children and annotations.
	 */
	public static final NodeFactory<NIterationStmt_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NIterationStmt_c> {
		@Override
		public final NIterationStmt_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's context as a new construction, and children[0..6]
			// and annotations[0] are taken in the same order as constructDirect.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() { 
		// A curried type: the innermost FunctionTypeRep declares seven positional parameters and
		// one named location annotation. The nested AppTypeRep layers apply it in order to Do_t,
		// Stmt_c, While_t, LParen_t, Expr_c, RParen_t, Semi_t, then Location, and IterationStmt_c
		// is the result.
		return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), 
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Do_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:While_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_95_0"; }
	}
}
