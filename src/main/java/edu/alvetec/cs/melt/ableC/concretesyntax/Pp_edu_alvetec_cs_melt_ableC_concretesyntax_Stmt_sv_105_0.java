/*
 * Represents a C `for` loop whose initializer is a declaration, as a concrete-syntax node with six
 * children and one location annotation. The children are the `for` token, `(`, the init
 * declaration, the condition statement, `)` and the body. Children stay as given until a typed
 * getter passes them through Util.demand and caches the result. The static tables are shared by
 * every instance and indexed by Init keys. initProductionAttributeDefinitions fills the single
 * `ast` equation, which turns the node into a PforDeclStmt. Prodleton rebuilds nodes from
 * reflected ASTs after checking their shape, and Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PforDeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete syntax production for a for-loop whose initializer is a declaration.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 extends NIterationStmt_c {

	/**
	 * Child positions used by getChild, getChildLazy, childTypes and the reify error traces; _G_5,
	 * _G_4 and _G_1 sit at the token positions 0, 1 and 4.
	 */
	public static final int i__G_5 = 0;
	public static final int i__G_4 = 1;
	public static final int i_init = 2;
	public static final int i_cond = 3;
	public static final int i__G_1 = 4;
	public static final int i_body = 5;
	/**
	 * Nonterminal type names by child index, with null at the three token positions whose getters
	 * cast to TFor_t, TLParen_t and TRParen_t.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Declaration_c",
		"edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c",
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"
	};
	/**
	 * Sizes every per-local table below, so all of them share one length taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs];
	/**
	 * Indexed by Init attribute keys for IterationStmt_c; initProductionAttributeDefinitions fills
	 * only the `ast` slot, and any other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIterationStmt_c.num_syn_attrs];
	/**
	 * One row per child; only the nonterminal children 2, 3 and 5 get arrays in the static block,
	 * so rows 0, 1 and 4 stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
	public static final common.Lazy[] localAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIterationStmt_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs];
	/**
	 * One entry per child in child-index order; all six are -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1,
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs];

	static {
		// Each row is sized by the child's own nonterminal's inherited-attribute count, so it must
		// match the type recorded in childTypes at the same index.
		childInheritedAttributes[2] = new common.Lazy[NDeclaration_c.num_inh_attrs];
		childInheritedAttributes[3] = new common.Lazy[NExprStmt_c.num_inh_attrs];
		childInheritedAttributes[5] = new common.Lazy[NStmt_c.num_inh_attrs];
	}

	/**
	 * Each field holds whatever the constructor received; the typed getters demand it and write
	 * the result back, so getChildLazy returns the demanded value once a getter has run.
	 */
	private Object child_for;
	private Object child_lparen;
	private Object child_init;
	private Object child_cond;
	private Object child_rparen;
	private Object child_body;

	/**
	 * The other three constructors all end here, supplying false for isUniqueInvocation and null
	 * for origin when those are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_for = c_for;
		this.child_lparen = c_lparen;
		this.child_init = c_init;
		this.child_cond = c_cond;
		this.child_rparen = c_rparen;
		this.child_body = c_body;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(final NOriginInfo origin, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
		this(origin, false, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(final boolean isUniqueInvocation, final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(final Object c_for, final Object c_lparen, final Object c_init, final Object c_cond, final Object c_rparen, final Object c_body, final Object a_silver_core_location) {
		this(null, c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
	}

	/**
	 * Demands child 0 and caches it in place; a value of another type fails the cast with
	 * ClassCastException.
	 */
	public final TFor_t getChild__G_5() {
		TFor_t result = (TFor_t)common.Util.demand(this.child_for);
		this.child_for = result;
		return result;
	}

	public final TLParen_t getChild__G_4() {
		TLParen_t result = (TLParen_t)common.Util.demand(this.child_lparen);
		this.child_lparen = result;
		return result;
	}

	/**
	 * Demands the declaration child at index 2; evalUndecorate and the `ast` equation reach this
	 * child by that same index.
	 */
	public final NDeclaration_c getChild_init() {
		NDeclaration_c result = (NDeclaration_c)common.Util.demand(this.child_init);
		this.child_init = result;
		return result;
	}

	public final NExprStmt_c getChild_cond() {
		NExprStmt_c result = (NExprStmt_c)common.Util.demand(this.child_cond);
		this.child_cond = result;
		return result;
	}

	public final TRParen_t getChild__G_1() {
		TRParen_t result = (TRParen_t)common.Util.demand(this.child_rparen);
		this.child_rparen = result;
		return result;
	}

	public final NStmt_c getChild_body() {
		NStmt_c result = (NStmt_c)common.Util.demand(this.child_body);
		this.child_body = result;
		return result;
	}

	/**
	 * Forces the child through its typed getter; any index outside 0 to 5 yields null instead of
	 * throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild__G_5();
		case 1: return this.getChild__G_4();
		case 2: return this.getChild_init();
		case 3: return this.getChild_cond();
		case 4: return this.getChild__G_1();
		case 5: return this.getChild_body();
		default: return null;
		}
	}

	/**
	 * Returns the stored field without demanding it, so a child that no getter has touched comes
	 * back exactly as the constructor received it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_for;
		case 1: return this.child_lparen;
		case 2: return this.child_init;
		case 3: return this.child_cond;
		case 4: return this.child_rparen;
		case 5: return this.child_body;
		default: return null;
		}
	}

	/**
	 * Returns null for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Six must agree with childTypes, the rows of childInheritedAttributes, the count check in
		// reify and Prodleton.getChildCount.
		return 6;
	}

	/**
	 * Reads the shared static table, so the result is null before
	 * initProductionAttributeDefinitions has run and for any key without an equation here.
	 */
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node with the three tokens reused as stored. Children 2, 3 and 5 are taken from
	 * the decorated context's undecorated lazies. The location annotation is copied unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(this.child_for, this.child_lparen, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), this.child_rparen, context.childUndecoratedLazy(5), anno_silver_core_location);
	}

	/**
	 * With no forward, every attribute must come from an equation defined here.
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0";
	}

	/**
	 * Matches the type that reify checks against, so reflected ASTs must unify with
	 * IterationStmt_c.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
	}

	/**
	 * Must run before `ast` is demanded on any instance, because the slot it writes is shared by
	 * all nodes of this production.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IterationStmt_c] = new common.Lazy() {
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Combines the children's attributes into a PforDeclStmt. It passes init's `ast`
				// and cond's `asMaybeExpr`, then a PnothingExpr, since this syntax has no third
				// expression, then body's `ast`. For `for (int i = 0; i < n;) s` the result holds
				// the declaration, the condition, an empty expression and the body. Children are
				// passed as lazy references, so each is evaluated only when PforDeclStmt demands
				// it.
				return new PforDeclStmt(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c), context.childDecoratedSynthesizedLazy(3, Init.edu_alvetec_cs_melt_ableC_concretesyntax_asMaybeExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExprStmt_c), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					// The Thunk delays building PnothingExpr until the value is demanded; its
					// origin is also made from this node.
					public final Object eval() {
						return new PnothingExpr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
					}
				}), context.childDecoratedSynthesizedLazy(5, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c));
			}
		};
	}

	/**
	 * Runtime description of this production, used to reify nodes from AST values and to build
	 * them directly from arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0> {
	
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Holds only when Java assertions are enabled; otherwise a length mismatch shows up
			// later when annotationASTs[0] is read.
			assert annotationNames.length == annotationASTs.length;
			// type check
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 AST.");
			}
			if (childASTs.length != 6) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 expected " + 6 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same names in the same order, so a missing or extra
			// annotation is rejected here, before any child is reified.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// build children
			Object c_for = null;
			try {
				c_for = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, child name, child count and index,
				// so an error deep in a nested child reports its path.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "_G_5", 6, 0, e);
			}
			Object c_lparen = null;
			try {
				c_lparen = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "_G_4", 6, 1, e);
			}
			Object c_init = null;
			try {
				c_init = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "init", 6, 2, e);
			}
			Object c_cond = null;
			try {
				c_cond = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c"), childASTs[3]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "cond", 6, 3, e);
			}
			Object c_rparen = null;
			try {
				c_rparen = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[4]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "_G_1", 6, 4, e);
			}
			Object c_body = null;
			try {
				c_body = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[5]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "body", 6, 5, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules with the reification marker, unlike the
			// Factory path, which takes its origin from an OriginContext.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(new silver.core.PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_for, c_lparen, c_init, c_cond, c_rparen, c_body, a_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_for = children[counter];
			counter += 1;
			final Object c_lparen = children[counter];
			counter += 1;
			final Object c_init = children[counter];
			counter += 1;
			final Object c_cond = children[counter];
			counter += 1;
			final Object c_rparen = children[counter];
			counter += 1;
			final Object c_body = children[counter];
			counter += 1;
			counter = 0;
	
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(c_for, c_lparen, c_init, c_cond, c_rparen, c_body, annos[0]);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0";
		}
		
		public RTTIManager.Nonterminalton<NIterationStmt_c> getNonterminalton() {
			return NIterationStmt_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Human-readable signature; its child order matches the index constants.
			return " => top::IterationStmt_c ::= 'for' '(' init::Declaration_c cond::ExprStmt_c ')' body::Stmt_c ";
		}
		
		public int getChildCount() {
			return 6;
		}
		
		public int getAnnoCount() {
			return 1;
		}
				
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0.childInheritedAttributes;
		}
	}

	/**
	 * One shared instance, returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0> prodleton = new Prodleton();
	
	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NIterationStmt_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NIterationStmt_c> {
	
		/**
		 * Builds a node from positional arrays using the same child order as the index constants,
		 * with its origin made by the caller's OriginContext.
		 */
		public final NIterationStmt_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}
	
		public final AppTypeRep getType() {
			// Curried function type, a six-child function with a `location` argument applied to
			// each child type in order, then to Location, and finally to the IterationStmt_c
			// result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6 /* arity */, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:For_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExprStmt_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IterationStmt_c"));
		}
	
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_105_0";
		}
	}
}
