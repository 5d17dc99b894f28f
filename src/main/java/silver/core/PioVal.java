/*
 * Represents an IOVal value built by the ioVal production, pairing an IOToken child i with a value
 * child v of any type a. Children are stored as given. The typed getters demand them on first
 * access, and the demanded result replaces the stored one. Two synthesized attributes return the
 * raw children; initProductionAttributeDefinitions puts them into the shared static table. The
 * nested Prodleton rebuilds a node from AST children after checking type, child count and
 * annotations, while Factory and constructDirect build it straight from an argument array.
 */
package silver.core;

/**
 * Production silver:core:ioVal of the data nonterminal IOVal.
 */
public final class PioVal extends NIOVal {
	/**
	 * Child positions used by getChild, getChildLazy, the attribute definitions and the reify
	 * error traces: i is 0 and v is 1.
	 */
	public static final int i_i = 0;
	public static final int i_v = 1;
	/**
	 * Holds one null entry per child, and Prodleton.getChildTypes returns it as is.
	 */
	public static final String[] childTypes = { null, null };
	/**
	 * Indexed by the Init attribute numbers. The io and iovalue slots stay null until
	 * initProductionAttributeDefinitions fills them, so getSynthesized returns null for them
	 * before that.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	private Object child_i;
	private Object child_v;

	public PioVal(final Object c_i, final Object c_v) {
		super();
		this.child_i = c_i;
		this.child_v = c_v;
	}

	public final common.IOToken getChild_i() {
		// Demands the stored child and writes the result back over the field, so later calls and
		// getChildLazy see the demanded value. The cast throws ClassCastException if the value is
		// not an IOToken.
		final common.IOToken result = (common.IOToken) common.Util.demand(child_i);
		child_i = result;
		return result;
	}

	public final Object getChild_v() {
		final Object result = (Object) common.Util.demand(child_v);
		child_v = result;
		return result;
	}

	/**
	 * Out-of-range indexes give null rather than an exception, and indexes 0 and 1 also cache the
	 * demanded child.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_i();
			case 1: return getChild_v();
			default: return null;
		}
	}

	/**
	 * Returns the field untouched. This is the original constructor argument until getChild_i or
	 * getChild_v has cached the demanded result.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_i;
			case 1: return child_v;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:ioVal";
	}

	public final common.TypeRep getType() {
		// Creates a fresh type variable on each call, so every result is IOVal applied to an
		// unconstrained element type.
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), a);
	}

	static void initProductionAttributeDefinitions() {
		// Both definitions read a child from the decorated context by position: io gives child i
		// at 0 and iovalue gives child v at 1.
		synthesizedAttributes[Init.silver_core_io__ON__silver_core_IOVal] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_i);
			}
		};
		synthesizedAttributes[Init.silver_core_iovalue__ON__silver_core_IOVal] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_v);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PioVal> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PioVal> {
		@Override
		public PioVal reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in order: type unification, then child count, then annotations. The
			// first failure throws SilverError before any child is reified.
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			// Variable a appears both here and as the target type of child v. Whatever unifying
			// with resultType binds for a therefore carries over to reifying v.
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), a);
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:ioVal AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:core:ioVal expected 2 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so any non-empty annotationNames fails
			// Arrays.equals against this empty array.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:ioVal expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_i = null;
			try {
				// Child i is reified against the fixed IOToken type. A SilverException is rethrown
				// as ChildReifyTraceException naming the production, child i, the 2 children and
				// position 0.
				c_i = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:IOToken"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:ioVal", "i", 2, 0, e);
			}
			Object c_v = null;
			try {
				c_v = common.Reflection.reify(rules, a, childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:ioVal", "v", 2, 1, e);
			}
			return new PioVal(c_i, c_v);
		}

		@Override
		public PioVal constructDirect(final Object[] children, final Object[] annos) {
			// Assumes children holds at least two entries in the order i, v. A shorter array
			// throws ArrayIndexOutOfBoundsException.
			return new PioVal(children[0], children[1]);
		}

		public final String getName() { return "silver:core:ioVal"; }
		public final common.RTTIManager.Nonterminalton<NIOVal> getNonterminalton() { return NIOVal.nonterminalton; }
		public final String getTypeUnparse() { return "top::IOVal<a> ::= i::IOToken v::a "; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PioVal> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NIOVal> {
		@Override
		public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PioVal(children[0], children[1]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Builds a curried function type: an arity-2 function applied to IOToken, then to a,
			// yielding IOVal<a>. One fresh a is shared between the second argument and the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("silver:core:IOToken")), a), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), a));
		}

		@Override
		public final String toString() {
			return "silver:core:ioVal";
		}
	}
}
