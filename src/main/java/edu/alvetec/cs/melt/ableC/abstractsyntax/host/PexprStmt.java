/*
 * Defines a statement production with exactly one child, an expression, and the attribute
 * equations that statement nodes built by it use. Per-production tables are static arrays shared
 * by every instance, filled by initProductionAttributeDefinitions and looked up by index through
 * the getters. Instances hold only the child, which may stay an unevaluated thunk until getChild_d
 * forces and caches it. The Prodleton and Factory nested classes are alternate ways of
 * constructing instances: one rebuilds a node from a reflected AST after checking its shape, and
 * the other builds it from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Psemi;

public final class PexprStmt extends NStmt {

	/**
	 * Index of the sole child. Every child-indexed table and switch in this class keys on it, so
	 * it must stay 0.
	 */
	public static final int i_d = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Local-attribute count taken from Init; all per-local arrays below are sized by it, so Init
	 * must be loaded before this class initializes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_exprStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The row for i_d is allocated in the static block below, sized by the
	 * expression nonterminal's inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child; -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Must run before initProductionAttributeDefinitions stores the env equation into this
		// row, or that store would hit a null row.
		childInheritedAttributes[i_d] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Holds either the evaluated NExpr or a lazy value. getChild_d replaces it with the evaluated
	 * result.
	 */
	private Object child_d;

	public static final RTTIManager.Prodleton<PexprStmt> prodleton = new Prodleton(); 

	public static final NodeFactory<NStmt> factory = new Factory();

	/**
	 * The origin argument is accepted for signature compatibility but not stored. Only the
	 * uniqueness flag and the child reach the node.
	 */
	public PexprStmt(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_d) {
		super(isUniqueInvocation);
		child_d = c_d;
	}
	public PexprStmt(final NOriginInfo origin, Object c_d) {
		this(origin, false, c_d);
	}
	public PexprStmt(final boolean isUniqueInvocation, Object c_d) {
		this((NOriginInfo)null, isUniqueInvocation, c_d);
	}
	public PexprStmt(Object c_d) {
		this((NOriginInfo)null, c_d);
	}
	/**
	 * Util.demand forces the child if it is still lazy. Writing the result back means later calls
	 * return the cached NExpr without evaluating again.
	 */
	public final NExpr getChild_d() {
		NExpr result = (NExpr)Util.demand(child_d);
		child_d = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_d:
			return getChild_d();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored value as is, so a caller may receive an unforced thunk.
	 * Any index other than 0 yields null.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_d:
			return this.child_d;
		default:
			return null;
		}
	}
	/**
	 * No child here has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a bare node from the context's undecorated child, passed lazily, so the child is
	 * not forced here.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PexprStmt(context.childUndecoratedLazy(0));
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this indicates a runtime inconsistency and raises an
	 * internal error instead of returning a node.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprStmt";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}

	// Initialize the attribute definitions for this production.
	static void initProductionAttributeDefinitions() {

		// The expression child inherits env unchanged from the statement: its value is simply the
		// env inherited by this node.
		childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// host is rebuilt structurally, as a new node of this same production whose child is the
		// expression's own host attribute. That child is fetched lazily, so it is evaluated only
		// when the new node's child is demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PexprStmt(false, context.childDecoratedSynthesizedLazy(PexprStmt.i_d, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};
		// The null check keeps any collection object already in the slot, so setBase replaces only
		// its base equation. The base here is the child expression's errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(PexprStmt.i_d).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Same pattern for globalDecls: reuse or create the collection, then take the base from
		// the child expression.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(PexprStmt.i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Same pattern for functionDecls, with the base passed up from the child expression.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(PexprStmt.i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Same pattern for defs: the statement's base is whatever defs the expression child
		// synthesizes.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(PexprStmt.i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Same pattern for freeVariables, taken directly from the child expression.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(PexprStmt.i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Unlike the collections above, functionDefs does not consult the child. Its base is the
		// empty list, the mempty of the list Plus monoid.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// labelDefs also starts from the empty list, so an expression statement contributes no
		// labels by itself.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
			}
		});
		// Pretty-prints as the child's pp followed by a semicolon. Both parts are lazy, so neither
		// is built until the concatenation is rendered. For a child printing as x = 1, the result
		// renders as x = 1;.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pcat(false,
					context.childDecoratedSynthesizedLazy(PexprStmt.i_d, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk<Object>(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							return Psemi.invoke(new OriginContext(context.getNode(), null));
						}
					})
				);
			}
		};
	}

	/**
	 * Reflection support: validates a generic AST against this production's shape before
	 * constructing a node.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PexprStmt> {

		@Override public PexprStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) { // reify
			// The name and AST arrays for annotations are parallel, so their lengths must agree.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			// Fails if the requested result type cannot unify with Stmt, for example when the
			// caller asked for an Expr.
			if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST.");

			// Exactly one child is accepted. An AST with 2 children raises "expected 1 child(ren),
			// but got 2."
			if(childASTs.length != 1) throw new SilverError("Production " + getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {};
			// The production declares no annotations, so any non-empty annotation list is rejected
			// by comparison with an empty array.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object tmp_d = null;
			// Any failure reifying the child as an Expr is rewrapped with the production name,
			// child name "d", child count 1 and index 0, so the error shows where in the tree it
			// happened.
			try{
				tmp_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_d]);
			}catch(final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:exprStmt", "d", 1, i_d, s);
			}
			return new PexprStmt(tmp_d);
		}
		/**
		 * Takes children[0] as the child and ignores annos. The array must have at least one
		 * element.
		 */
		@Override public PexprStmt constructDirect(final Object[] children, final Object[] annos) { // constructDirect
			int counter = 0;
			final Object tmp_d = children[counter]; counter++;
			counter = 0;
			return new PexprStmt(tmp_d);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprStmt";}
		public RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton;}
		public String getTypeUnparse() { return "top::Stmt ::= d::Expr ";}
		public int getChildCount() { return 1;}
		public int getAnnoCount() { return 0;}

		public String[] getOccursInh() { return occurs_inh;}

		public String[] getChildTypes() { return childTypes;}

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes;}

	}

	@Override
	public RTTIManager.Prodleton<PexprStmt> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from an argument array when the production is used as a function value.
	 */
	public static final class Factory extends NodeFactory<NStmt> {

		protected Factory(){super();}
		/**
		 * Both the origin context and the annotations are ignored. Only children[i_d] is used.
		 */
		public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PexprStmt(children[i_d]); // construct()
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from Expr to Stmt with no named parameters, built
			// as nested type applications.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:exprStmt";}
	}

}
