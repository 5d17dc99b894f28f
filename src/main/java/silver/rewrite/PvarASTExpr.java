/*
 * Represents a variable reference in an ASTExpr as a single String child holding the name. It has
 * no forward, so its behavior comes from the two synthesized equations that
 * initProductionAttributeDefinitions stores in the shared synthesizedAttributes table. The pp
 * equation renders the name as text. The value equation looks the name up in the substitutionEnv
 * inherited attribute and builds an error when nothing is bound. Child access, reflection through
 * the Prodleton and the Factory follow the same layout as other productions, except that the child
 * is typed as String rather than as a nonterminal.
 */
package silver.rewrite;

import common.RTTIManager;

public  final class PvarASTExpr extends silver.rewrite.NASTExpr {

	public final static int i_n = 0;
	/**
	 * Null because the child is a String rather than a nonterminal; for the same reason the single
	 * row of childInheritedAttributes is never allocated.
	 */
	public static final String[] childTypes = { null, };
	public static final int num_local_attrs = silver.rewrite.Init.count_local__ON__silver_rewrite_varASTExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_syn_attrs];

	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.rewrite.NASTExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a lazy value or the demanded StringCatter; getChild_n stores the result back.
	 */
	private Object child_n;

	/**
	 * The origin argument is not kept; the other constructors default origin to null and
	 * isUniqueInvocation to false before reaching this one.
	 */
	public PvarASTExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
		super(isUniqueInvocation);
		this.child_n = c_n;
	}

	public PvarASTExpr(final silver.core.NOriginInfo origin, final Object c_n) {
		this(origin, false, c_n);
	}

	public PvarASTExpr(final boolean isUniqueInvocation, final Object c_n) {
		this(null, isUniqueInvocation, c_n);
	}

	public PvarASTExpr(final Object c_n) {
		this(null, c_n);
	}

	public final common.StringCatter getChild_n() {
		// Forces child_n once and caches it in the field; the cast throws ClassCastException if
		// the demanded value is not a StringCatter.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_n);
		this.child_n = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_n();
		default:
			return null;
		}
	}

	/**
	 * Returns the child exactly as stored, possibly still unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_n;
		default:
			return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns the node itself, since its only child is a String with nothing to undecorate.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws
	 * SilverInternalError naming the production.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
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
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "silver:rewrite:varASTExpr";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:rewrite:ASTExpr");
	}

	public static final RTTIManager.Prodleton<PvarASTExpr> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PvarASTExpr> {
		public final PvarASTExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			{ // unify this prod's type with the expected type
				final common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:ASTExpr");
				// A failed unification means the caller expected a type other than ASTExpr.
				if (!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:varASTExpr AST.");
				}
			}

			if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:rewrite:varASTExpr expected 1 child(ren), but got " + childASTs.length + "."); }

			{
				final String[] expectedAnnotationNames = {};
				if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new common.exceptions.SilverError("Production silver:rewrite:varASTExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_n;
			try {
				// The child is reified with base type String to match n; a failure is rewrapped
				// with child name n, count 1 and index 0.
				c_n = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:rewrite:varASTExpr", "n", 1, 0, e);
			}

			return new PvarASTExpr(c_n);
		}

		public final PvarASTExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Takes children[0] as the name; annos are unused because the production declares
			// none.
			final Object c_n = children[(counter++)];
			counter = 0;

			return new PvarASTExpr(c_n);

		}

		public String getName() {
			return "silver:rewrite:varASTExpr";
		}

		public RTTIManager.Nonterminalton<NASTExpr> getNonterminalton() {
			return NASTExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ASTExpr ::= n::String ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public common.RTTIManager.Prodleton<PvarASTExpr> getProdleton() {
		return (common.RTTIManager.Prodleton<PvarASTExpr>) prodleton;
	}

	public static final common.NodeFactory<NASTExpr> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NASTExpr> {
		public final NASTExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from children[0] only, ignoring originCtx and annotations.
			return new PvarASTExpr(children[0]);
		}

		public final common.AppTypeRep getType() {
			// Describes a one-parameter function from String to ASTExpr.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:rewrite:ASTExpr"));
		}

		public final String toString() {
			return "silver:rewrite:varASTExpr";
		}
	}

	/**
	 * Fills the pp and value slots keyed by Init constants; until this runs, getSynthesized
	 * returns null for them because the table starts empty.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[silver.rewrite.Init.silver_langutil_pp__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes the child's as-is lazy value to Ptext, so the name is not forced until
				// the text node needs it.
				return new silver.langutil.pp.Ptext(false, context.childAsIsLazy(0));
			}
		};

		synthesizedAttributes[silver.rewrite.Init.silver_rewrite_value__ON__silver_rewrite_ASTExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Computes fromMaybe(default, lookup(name, env)); both arguments are wrapped in
				// Thunks, so neither is evaluated until fromMaybe demands it, and the error
				// default is built only if demanded.
				return common.Util.uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Joins the two strings through the String Semigroup append; for n
								// = "x" the message is "Unbound variable x".
								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] { new common.StringCatter("Unbound variable "),
										context.childAsIsLazy(0) }, null);
							}
						})));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Looks the name up in this node's substitutionEnv inherited attribute,
						// comparing keys with the String Eq instance; with n = "x" and an env that
						// binds "x", the lookup yields that binding for fromMaybe to unwrap.
						return silver.core.Plookup.invoke(new common.OriginContext(context.getNode(), null), new silver.core.Isilver_core_Eq_String(), context.childAsIsLazy(0), context.contextInheritedLazy(silver.rewrite.Init.silver_rewrite_substitutionEnv__ON__silver_rewrite_ASTExpr));
					}
				})));
			}
		};

	}

}
