/*
 * Defines the expression node for a subtraction "lhs - rhs", with two expression children and one
 * location annotation, and the static tables that hold its attribute equations. Prodleton.reify
 * builds a node from a generic AST after checking it, while constructDirect and Factory.invoke
 * build one straight from arrays; all four constructors end in the one that stores the children as
 * given. Children may arrive as unevaluated thunks, and the getters force them on first use.
 * initProductionAttributeDefinitions fills the static tables that every instance shares, and they
 * stay empty until it runs. Its equations pass the environment from left to right, so rhs is
 * decorated with lhs's definitions added, and they fold constants by subtracting the two
 * children's known integer values.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Node for one subtraction. All attribute equations live in the static tables below, so each
 * instance carries only its two children and the location handed to the superclass.
 */
public final class PsubExpr extends NExpr {

	public static final int i_lhs = 0; // Position of child lhs
	public static final int i_rhs = 1; // Position of child rhs

	/**
	 * Type names of the children in child-position order, lhs then rhs, returned by
	 * Prodleton.getChildTypes for runtime type checks.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};

	/**
	 * Number of local attributes as counted in Init, used to size every local-attribute table
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_subExpr;
	/**
	 * Looked up by getNameOfLocalAttr. Its entries start out null, and nothing in this class
	 * assigns them.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init index of a synthesized attribute and sized for all of NExpr's
	 * synthesized attributes. Only the slots written in initProductionAttributeDefinitions hold
	 * equations, and any other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer index is the child position (i_lhs or i_rhs). The inner arrays are allocated in the
	 * static block and indexed by inherited-attribute index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes and never filled here, which matches hasForward
	 * returning false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	/**
	 * Every entry keeps Java's default of false because this class assigns none of them.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static{
		// Both inner tables must exist before initProductionAttributeDefinitions stores equations
		// such as childInheritedAttributes[i_lhs][...], otherwise those stores would throw
		// NullPointerException.
		childInheritedAttributes[i_lhs] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_rhs] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Runtime type information for this production, used to rebuild nodes from generic ASTs and to
	 * describe their shape.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PsubExpr> {

		/**
		 * Checks the AST in a fixed order before building anything: the result type, then the
		 * child count, then the annotation names, then each child and finally the location. The
		 * first mismatch throws a SilverError whose message names the production.
		 */
		@Override
		public PsubExpr reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {

			// Only checked when the JVM runs with assertions enabled, so it cannot be relied on in
			// normal runs.
			assert(annotationNames.length == annotationASTs.length);

			Object c_lhs = null;
			Object c_rhs = null;

			Object a_silver_core_location = null;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// If resultType does not unify with Expr, the error names both the type asked for and
			// Expr.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr AST.");
			}

			// Exactly two children are required. For example, three child ASTs give "expected 2
			// child(ren), but got 3."
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr expected 2 child(ren), but got " + childASTs.length + ".");

			// Arrays.equals compares length and order. An empty array, an extra annotation or a
			// differently named one all fail, and the message lists the names found, or "none".
			if (!java.util.Arrays.equals(annotationNames, new String[] { "silver:core:location" }))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr expected " + common.Util.namesToString(new String[] { "silver:core:location" }, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			// Each child is reified as an Expr. A failure is rethrown with the child name, the
			// child count 2 and the child index, so the trace shows which child failed.
			try { c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); }
			catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr", "lhs", 2, 0, se); }
			try { c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); }
			catch (common.exceptions.SilverException se) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr", "rhs", 2, 1, se); }

			// Reads annotationASTs[0]; the name check above requires exactly one annotation name.
			try { a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
			catch (common.exceptions.SilverException se) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr", "silver:core:location", se); }

			return new PsubExpr(c_lhs, c_rhs, a_silver_core_location);

		}

		/**
		 * Reads the children in i_lhs, i_rhs order and the location from annotations[0]. Nothing
		 * checks length or type, so a short array throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PsubExpr constructDirect(Object[] children, Object[] annotations) {
			int i = 0;
			Object c_lhs = children[i++];
			Object c_rhs = children[i++];

			// The annotations array is indexed separately from children, so the counter starts
			// again at zero.
			i = 0;
			Object a_silver_core_location = annotations[i++];

			return new PsubExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr"; }

		@Override
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

		/**
		 * The production's signature as text, used when reporting types.
		 */
		@Override
			public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }

		@Override
		public int getChildCount() { return 2; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	/**
	 * Single shared Prodleton, also returned by getProdleton.
	 */
	public static final common.RTTIManager.Prodleton<PsubExpr> prodleton = new Prodleton();

	@Override
	public common.RTTIManager.Prodleton<PsubExpr> getProdleton() { return prodleton; }

	/**
	 * The production as a function value: invoke ignores originCtx and takes children[0],
	 * children[1] and annotations[0] without checks.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(common.OriginContext originCtx, Object[] children, Object[] annotations) {
			return new PsubExpr(children[0], children[1], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Builds the type Expr -> Expr -> Location -> Expr, where the FunctionTypeRep carries
			// two positional parameters and the named parameter "location", matching invoke's
			// children and annotations.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr";
		}
	}

	public static final common.NodeFactory<NExpr> factory = new Factory();

	/**
	 * The constructor the others delegate to. isUnique and the location go to the superclass, and
	 * both children are stored exactly as given, possibly as thunks, until a getter forces them.
	 */
	public PsubExpr(final NOriginInfo origin, final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUnique, a_silver_core_location);

		child_lhs = c_lhs;
		child_rhs = c_rhs;

	}
	/**
	 * Defaults isUnique to false.
	 */
	public PsubExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Defaults origin to null.
	 */
	public PsubExpr(final boolean isUnique, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this((NOriginInfo) null, isUnique, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Defaults origin to null and isUnique to false; reify, constructDirect and Factory use this
	 * one.
	 */
	public PsubExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Holds a thunk or an NExpr. After the first getChild_lhs call it holds the forced NExpr.
	 */
	private Object child_lhs;

	/**
	 * Forces the child and writes the result back into the field, so later calls and getChildLazy
	 * see the forced node rather than the thunk.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr)common.Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}

	/**
	 * Same caching rule as child_lhs, for the right operand.
	 */
	private Object child_rhs;

	public final NExpr getChild_rhs() {
		NExpr result = (NExpr)common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	/**
	 * Forces the requested child. Any index other than i_lhs or i_rhs returns null rather than
	 * throwing.
	 */
	@Override
	public Object getChild(int i) {
		switch(i) {

			case i_lhs:
				return getChild_lhs();

			case i_rhs:
				return getChild_rhs();

		default:
			return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so the result is a thunk or a node depending on
	 * whether the matching getter has run.
	 */
	@Override
	public Object getChildLazy(int i) {
		switch(i) {

			case i_lhs:
				return child_lhs;

			case i_rhs:
				return child_rhs;

		default:
			return null;
		}
	}

	/**
	 * No child here has a declaration site, so every index returns null.
	 */
	@Override
	public common.Lazy getChildDecSite(int i) {
		switch(i) {

		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * Reads the shared table directly: an index with no equation gives null, and one past the
	 * table's size throws.
	 */
	@Override
	public common.Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	/**
	 * Each row has no array assigned here, so any in-range index returns null.
	 */
	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, keeping this node's
	 * location annotation.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PsubExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Subtraction defines its own attributes and does not forward, so evalForward must never
		// be reached.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward; it throws rather than returning a node.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	@Override
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	@Override
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:subExpr"; }

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static tables shared by every PsubExpr. Plain equations are overwritten if this
	 * runs again, while each collection attribute reuses any existing collection object and only
	 * has its base replaced.
	 */
	static void initProductionAttributeDefinitions() {
// host: the same production built from the children's host trees
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Builds the host node with isUnique false and the children's host attributes
				// passed lazily. The location thunk reads the location annotation of the term this
				// node decorates, so the rebuilt node keeps its source position.
				return new PsubExpr((boolean)false, context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), /*a_silver_core_location*/new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
					public final Object eval() {
						// Evaluated only when the new node's location is asked for.
						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext((common.Node)context.getNode(), null), context)).getAnno_silver_core_location();
					}
				})); }
			};
// errors (collection): base value appends the errors of both children

		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// The null check creates the collection object once and keeps any existing one, so
			// setBase below replaces only its base value.
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Uses the List semigroup's append with the lhs value first. For example, lhs
				// errors [e1] and rhs errors [e2, e3] give [e1, e2, e3]. Both arguments stay lazy
				// until append needs them.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
		});
// globalDecls (collection): base value appends the globalDecls of both children

		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Created only when the slot is empty, as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// lhs declarations precede rhs declarations in the appended list.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
		});
// functionDecls (collection): base value appends the functionDecls of both children

		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Created only when the slot is empty, as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Same append pattern: the lhs list, then the rhs list.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
		});
// defs (collection): base value appends the defs of both children

		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Created only when the slot is empty, as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// lhs defs come first, and they are the same defs that the rhs env equation below
				// adds.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
				}
		});
// top::Expr ::= lhs::Expr rhs::Expr
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// lhs receives the parent's controlStmtContext unchanged.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// rhs also receives the parent's value unchanged; unlike env, nothing from lhs is
				// added.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
// top::Expr ::= lhs::Expr rhs::Expr
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Yields parens(ppConcat([lhs.pp, space, "-", space, rhs.pp])). For example,
				// children printing "a" and "b" give "(a - b)", and the parentheses are added
				// whatever the surrounding operators.
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext((common.Node)context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
					public final Object eval() {
						// Builds the five-element list inside the parentheses, with the space
						// documents created lazily by their own thunks.
						return silver.langutil.pp.PppConcat.invoke(new common.OriginContext((common.Node)context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext((common.Node)context.getNode(), null));
								}
						}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("-")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext((common.Node)context.getNode(), null));
								}
						}), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
						}
				}));
				}
			};
// freeVariables (collection): lhs's free variables, then rhs's free variables not defined by lhs

		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Appends lhs.freeVariables and the thunk below. For example, if lhs defines x and
				// rhs uses x and y, only y comes from rhs.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
					public final Object eval() {
						// Passes lhs.defs and rhs.freeVariables to removeDefsFromNames, so names
						// that lhs declares are not counted as free in rhs.
						return PremoveDefsFromNames.invoke(new common.OriginContext((common.Node)context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
						}
				})}, null);
				}
		});
// top::Expr ::= lhs::Expr rhs::Expr
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Both operand types go to usualSubtractiveConversionsOnTypes, and its result is
				// the type of the whole expression.
				return PusualSubtractiveConversionsOnTypes.invoke(new common.OriginContext((common.Node)context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				}
			};
// top::Expr ::= lhs::Expr rhs::Expr
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// lhs is decorated with the parent's env unchanged.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// rhs gets addEnv(lhs.defs, env of lhs), so anything lhs declares is visible while
				// rhs is decorated. Because lhs's env is the parent's env, rhs sees the parent's
				// env plus lhs's definitions.
				return PaddEnv.invoke(new common.OriginContext((common.Node)context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
					public final Object eval() {
						// Asks the decorated lhs for its inherited env, which the lhs equation
						// above sets to the parent's env.
						return context.childDecorated(i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
				}));
				}
			};
// isLValue: a subtraction is never an lvalue

		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (boolean)false;
				}
			};
// top::Expr ::= lhs::Expr rhs::Expr
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { @Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Folds constants with Maybe bind: bind(lhs value, l -> bind(rhs value, r ->
				// pure(l - r))). For example, Just 7 and Just 3 give Just 4. If either side is
				// Nothing, the result is Nothing and the subtraction never runs.
				return ((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind())).invoke(new common.OriginContext((common.Node)context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
					public final Object eval() {
						// The two-argument function takes an lhs value and rhs's Maybe.
						// invokePartial fixes argument 1 to rhs's integerConstantValue, leaving a
						// one-argument function of the lhs value for the outer bind.
						return new common.NodeFactory<NMaybe>() { @Override
							public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
								// Saved under its own name so the innermost thunk can still read
								// the lhs value after the inner function's parameter args hides
								// the outer one.
								final Object[] outerArgs = args;
								return (NMaybe)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
									public final Object eval() {
										// Index 1 is rhs's Maybe, fixed by the partial
										// application.
										return common.Util.demandIndex(outerArgs, 1);
										}
								}), new common.NodeFactory<NMaybe>() { @Override
									public final NMaybe invoke(final common.OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
										// innerArgs[0] is the rhs integer taken out of Just by the
										// inner bind.
										final Object[] innerArgs = args;
										return (NMaybe)((common.NodeFactory)common.Util.<common.NodeFactory>uncheckedCast(new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure())).invoke(originCtx, new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override
											public final Object eval() {
												// Java int subtraction, which wraps on overflow: for
												// example, Integer.MIN_VALUE minus 1 gives
												// Integer.MAX_VALUE.
												return ((Integer)common.Util.demandIndex(outerArgs, 0)).intValue() - ((Integer)common.Util.demandIndex(innerArgs, 0)).intValue();
												}
										})}, null);
										}

									@Override
									public final common.TypeRep getType() {
										// Declares the inner function as Integer -> Maybe Integer.
										return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
									}

									@Override
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1804:11";
									}
								}}, null);
								}

							@Override
							public final common.TypeRep getType() {
								// Declares the outer function as (Integer, Maybe Integer) -> Maybe
								// Integer, matching the partial application of index 1.
								return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer"))), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), new common.BaseTypeRep("Integer")));
							}

							@Override
							public final String toString() {
								return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1800:8";
							}
						}.invokePartial(new int[] { 1 }, new Object[] {context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)});
						}
				})}, null);
				}
			};
	}

}
