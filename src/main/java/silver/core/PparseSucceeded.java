/*
 * Represents a successful parse result as a data node with one lazily held child, the parsed tree.
 * Its synthesized attributes are constant answers: success is true, the tree is the child as
 * stored, and errors are empty text. Instances come from three routes: the constructor, the
 * Factory used when the production is applied as a function, and the Prodleton. The Prodleton
 * rebuilds a node from an AST after checking its type, child count and annotations. The static
 * arrays are shared by every instance and are filled once by initProductionAttributeDefinitions,
 * keyed by indices from Init.
 */
package silver.core;

/**
 * Production silver:core:parseSucceeded of the data nonterminal ParseResult.
 */
public final class PparseSucceeded extends NParseResult {
	/**
	 * Position of the tree child; the parseTree definition reads the child through this index.
	 */
	public static final int i_tree = 0;
	/**
	 * Holds null for the single child, whose type is the result's type parameter a rather than a
	 * named type.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Shared by all instances; slots stay null until initProductionAttributeDefinitions fills the
	 * three ParseResult attributes.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds whatever the constructor was given, possibly not yet evaluated; getChild_tree replaces
	 * it with the demanded result.
	 */
	private Object child_tree;

	public PparseSucceeded(final Object c_tree) {
		super();
		this.child_tree = c_tree;
	}

	public final Object getChild_tree() {
		// Demanding and then storing the result back means later calls return the cached value
		// without evaluating again.
		final Object result = (Object) common.Util.demand(child_tree);
		child_tree = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_tree();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored slot without demanding it, so a deferred child stays
	 * deferred.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_tree;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:parseSucceeded";
	}

	public final common.TypeRep getType() {
		// A fresh type variable on each call, so the reported type is ParseResult applied to an
		// unconstrained a.
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a);
	}

	static void initProductionAttributeDefinitions() {
		// Only the parseTree definition reads the context; parseSuccess and parseErrors return the
		// same value for every node.
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return true;
			}
		};
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// For a node built from tree T, parseTree yields T as stored in the child slot.
				return context.childAsIs(i_tree);
			}
		};
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A success carries no error text, so parseErrors is the empty string.
				return new common.StringCatter("");
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PparseSucceeded> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparseSucceeded> {
		@Override
		public PparseSucceeded reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Name and AST arrays must pair up one to one; this is checked only when Java
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a);
			// Unifying with ParseResult<a> rejects a wrong target type and also binds a to the
			// requested element type, which the child reify below then uses.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseSucceeded AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:parseSucceeded expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// Only an empty name array equals the empty expected array, so any annotation at all
			// is rejected with an error listing the names given.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:parseSucceeded expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_tree = null;
			try {
				// The child is rebuilt at type a as bound by the unification above; for example,
				// requesting ParseResult<Integer> makes the tree child an Integer.
				c_tree = common.Reflection.reify(rules, a, childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Wraps the child's failure so the error trace names this production and its tree
				// child.
				throw new common.exceptions.ChildReifyTraceException("silver:core:parseSucceeded", "tree", 1, 0, e);
			}
			return new PparseSucceeded(c_tree);
		}

		@Override
		public PparseSucceeded constructDirect(final Object[] children, final Object[] annos) {
			// Takes children[0] without demanding it and ignores annos; none of the checks made in
			// reify happen here.
			return new PparseSucceeded(children[0]);
		}

		public final String getName() { return "silver:core:parseSucceeded"; }
		public final common.RTTIManager.Nonterminalton<NParseResult> getNonterminalton() { return NParseResult.nonterminalton; }
		public final String getTypeUnparse() { return "top::ParseResult<a> ::= tree::a "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PparseSucceeded> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores the origin context and annotations; only the first child is used.
			return new PparseSucceeded(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Describes the constructor as a one-argument function from a to ParseResult<a>, with
			// both positions sharing the same fresh variable.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), a), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a));
		}

		@Override
		public final String toString() {
			return "silver:core:parseSucceeded";
		}
	}
}
