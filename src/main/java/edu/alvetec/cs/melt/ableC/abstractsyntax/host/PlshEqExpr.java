/*
 * Defines one expression node kind with two expression children, lhs and rhs, and one location
 * annotation; its pretty-print renders as "lhs <<= rhs" in parentheses. Nodes are built by the
 * constructors, by the Factory, or from a reflected syntax tree through the nested Prodleton's
 * reify, and each holds only its two children plus the location passed to the superclass.
 * Attribute rules live in static arrays shared by all instances, which
 * initProductionAttributeDefinitions fills. Those rules read the children through a DecoratedNode
 * context: env and controlStmtContext pass down, and the children's lists, types and printouts
 * combine upward. The node never forwards and reports itself as not an lvalue.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import java.util.Arrays;

public final class PlshEqExpr extends NExpr {
	/**
	 * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and the
	 * decorated-context child lookups below; lhs is always 0 and rhs is always 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Declared type name of each child, in the same order as the child indices; both children are
	 * expressions.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Every local-attribute array below is sized by this count from Init, so each local index has
	 * a name slot, a rule slot, a declaration-site slot, an inherited row, a forward flag and a
	 * context entry.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_lshEqExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Rule tables indexed by attribute numbers from Init. Because they are static, every node of
	 * this kind shares them, and they stay mostly null until initProductionAttributeDefinitions
	 * runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, allocated in the static block below; the outer length of 2 must match the
	 * child count.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = {
		-1,
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// The rows must exist before initProductionAttributeDefinitions stores the env and
		// controlStmtContext rules into them; otherwise those stores would throw
		// NullPointerException.
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}


	/**
	 * Runtime type information for this node kind: its name, parent nonterminal, signature text,
	 * two children and one annotation, plus two ways to build an instance from parts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PlshEqExpr> {

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr"; }
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		/**
		 * Builds a node from reflected syntax trees. It checks, in order, that the requested
		 * result type unifies with Expr, that exactly two child trees are given, and that the
		 * annotation names are exactly the location alone. Any mismatch throws SilverError before
		 * any child is reified.
		 */
		@Override
		public PlshEqExpr reify(
			silver.core.NAST origAST,
			common.ConsCell rules,
			common.TypeRep resultType,
			silver.core.NAST[] childASTs,
			String[] annotationNames,
			silver.core.NAST[] annotationASTs
		) {
			// Names and trees are paired by position, so both arrays must have the same length.
			assert(annotationNames.length == annotationASTs.length);

			final int location_index = 0;

			common.TypeRep givenType = new common.BaseTypeRep(
				"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
			);
			// A resultType that does not unify with Expr is rejected here, before anything is
			// built.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
					resultType.toString() + ", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr AST."
				);
			}
			// Exactly two children are required; an empty or longer array fails here, and the
			// message reports its length.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr expected 2 child(ren), but got " + childASTs.length + "."
				);
			}

			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both length and order, so no annotations, an extra annotation
			// or a different name all fail this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr expected " + 
					common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					common.Util.namesToString(annotationNames, "none") + "."
				);
			}

			Object lhs = null;
			// Each child is reified as an Expr using the same rules. A failure is rethrown with
			// the child's name, the child count 2 and its index, so nested errors trace back to
			// the failing position.
			try {
				lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr", "lhs", 2, 0, e);
			}

			Object rhs = null;
			try {
				rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr", "rhs", 2, 1, e);
			}

			Object location = null;
			try {
				// Reading annotationASTs[0] is valid because the name check above guarantees
				// exactly one annotation.
				location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr", "silver:core:location", e);
			}

			// Uses the three-argument constructor, so the node gets no origin and
			// isUniqueInvocation is false.
			return new PlshEqExpr(lhs, rhs, location);
		}

		/**
		 * Builds a node from ready-made values taken by position: children[0] is lhs, children[1]
		 * is rhs and annos[0] is location. Extra entries are ignored. Shorter arrays throw
		 * ArrayIndexOutOfBoundsException, since nothing checks the lengths.
		 */
		@Override
		public PlshEqExpr constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			int i = 0;

			final Object lhs = children[i++];
			final Object rhs = children[i++];

			// The annotation array is read from its own start, so the counter restarts at zero.
			i = 0;

			final Object location = annos[i++];

			return new PlshEqExpr(lhs, rhs, location);
		}
	}


	/**
	 * Forces the stored lhs, which may still be a thunk, and writes the result back. Later calls
	 * then return the cached NExpr without forcing again. The cast throws ClassCastException if
	 * the forced value is not an NExpr.
	 */
	public final NExpr getChild_lhs() {
		NExpr demanded = (NExpr)common.Util.demand(child_lhs);
		child_lhs = demanded;
		return demanded;
	}

	/**
	 * Same force-and-cache step as getChild_lhs, applied to rhs.
	 */
	public final NExpr getChild_rhs() {
		NExpr demanded = (NExpr)common.Util.demand(child_rhs);
		child_rhs = demanded;
		return demanded;
	}

	/**
	 * Index 0 gives the forced lhs and index 1 the forced rhs; any other index returns null rather
	 * than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}
	/**
	 * Returns the stored value as it is, forced or not, so callers can pass a child on without
	 * evaluating it; any other index gives null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lhs;
			case 1: return child_rhs;
			default: return null;
		}
	}
	/**
	 * The switch has only a default branch, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 2; }

	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Each holds either a thunk or a forced NExpr; the getChild_ accessors replace a thunk with
	 * its forced value.
	 */
	private Object child_lhs;
	private Object child_rhs;

	/**
	 * A single shared instance, returned by getProdleton for every node of this kind.
	 */
	public static final common.RTTIManager.Prodleton<PlshEqExpr> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<PlshEqExpr> getProdleton() { return prodleton; }

	/**
	 * Every other constructor ends here. The location goes to the superclass together with
	 * isUniqueInvocation, and the children are stored unforced.
	 */
	public PlshEqExpr(silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_lhs = child_lhs;
		this.child_rhs = child_rhs;
	}
	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PlshEqExpr(silver.core.NOriginInfo origin, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(origin, false, child_lhs, child_rhs, anno_silver_core_location);
	}
	/**
	 * Passes a null origin.
	 */
	public PlshEqExpr(final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_lhs, child_rhs, anno_silver_core_location);
	}
	/**
	 * The shortest form, with a null origin and isUniqueInvocation false; reify, constructDirect,
	 * the Factory and evalUndecorate all use it.
	 */
	public PlshEqExpr(final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(null, child_lhs, child_rhs, anno_silver_core_location);
	}

	/**
	 * Rebuilds a plain node from the undecorated, still lazy forms of both children and this
	 * node's own location, so no attribute values carry over.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PlshEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	/**
	 * Works together with evalForward: because this returns false, the runtime should never ask
	 * this node for a forward, and evalForward throws an internal error if it does.
	 */
	public boolean hasForward() { return false; }
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	public static final class Factory extends common.NodeFactory<NExpr> {
		/**
		 * Takes children[0] as lhs, children[1] as rhs and annotations[0] as location, the same
		 * positions constructDirect uses.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlshEqExpr(children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// A curried signature, read from the innermost call outward. A two-argument function
			// with one named annotation, location, is applied to Expr for lhs, Expr for rhs,
			// Location for the annotation, and Expr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr"; }
	}
	/**
	 * Shared factory instance that lets this node kind be built through the generic NodeFactory
	 * interface.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();

	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshEqExpr"; }
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

	/**
	 * Fills the shared rule tables and must run before any node of this kind is decorated, since
	 * an empty slot has no rule. Each attribute index comes from Init.
	 */
	@SuppressWarnings({"unchecked"})
	static void initProductionAttributeDefinitions() {
		// synthesized attribute "host"
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The host form is a fresh node of the same kind, built from each child's host
				// attribute with isUniqueInvocation false. The location is read lazily from the
				// decorated term's own annotation, only when first needed.
				return new PlshEqExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)(common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
					}
				}));
			}
		};

		// collection attribute "silver:langutil:errors": base
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			// A collection slot may already hold a container from another contribution, so a
			// container is created only when the slot is null, and then the base is set. The base
			// is lhs errors appended to rhs errors, using the List append of the Semigroup
			// instance. Example: lhs gives [e1] and rhs gives [e2, e3], so the base is [e1, e2,
			// e3].
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// collection attribute "edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls": base
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Same append pattern for globalDecls: the lhs list first, then the rhs list.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// collection attribute "edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls": base
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Same append pattern for functionDecls, with lhs first.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// collection attribute "edu:umn:cs:melt:ableC:abstractsyntax:env:defs": base
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Same append pattern for defs, so lhs definitions come before rhs ones.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// inherited attribute "controlStmtContext" on lhs
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// controlStmtContext passes unchanged from this node to lhs.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// inherited attribute "controlStmtContext" on rhs
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// controlStmtContext also passes unchanged to rhs.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// synthesized attribute "silver:langutil:pp"
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The output is parens around the concatenation of lhs.pp, a space, "<<=", a space
				// and rhs.pp. With children printing as a and 2, this gives (a <<= 2). The
				// children's pp values stay lazy until the concatenation reads them.
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.<Object>childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("<<=")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(context.<Object>childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
					}
				}));
			}
		};

		// collection attribute "silver:langutil:errors": assignment errors piece
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new common.Lazy() {
			// Adds a second contribution to errors beside the base, so the final list also holds
			// whatever PassignErrors reports for the decorated lhs and rhs at this node's
			// location. The null check above means this block does not depend on the base block
			// running first.
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PassignErrors.invoke(new common.OriginContext(context.getNode(), null), context.<Object>childDecoratedLazy(0), context.<Object>childDecoratedLazy(1), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)(common.Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
					}
				}));
			}
		});

		// collection attribute "edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables": base
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) { ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The base is lhs freeVariables appended with the result of PremoveDefsFromNames,
				// given lhs defs and rhs freeVariables. The second part is a thunk, evaluated only
				// when the append needs it.
				return ((common.NodeFactory)common.Util.uncheckedCast(new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append())).invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PremoveDefsFromNames.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
				})}, null);
			}
		});

		// synthesized attribute "edu:umn:cs:melt:ableC:abstractsyntax:host:typerep"
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Takes the lhs typerep, decorates it with no inherited attributes, and returns
				// that type's defaultLvalueConversion. The expression's type therefore comes from
				// lhs alone, and rhs is not consulted.
				return ((common.Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};

		// inherited attribute "edu:umn:cs:melt:ableC:abstractsyntax:env:env" on lhs
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// lhs receives the env this node received, unchanged.
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// inherited attribute "edu:umn:cs:melt:ableC:abstractsyntax:env:env" on rhs
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// rhs sees the env that PaddEnv builds from lhs defs and the env lhs itself
				// received, so names defined inside lhs are visible to rhs. This makes the rhs env
				// depend on the lhs defs.
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}));
			}
		};

		// synthesized attribute "edu:umn:cs:melt:ableC:abstractsyntax:host:isLValue"
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Always false, whatever the children are.
				return Boolean.valueOf(false);
			}
		};

	}

}
