/*
 * Represents the just case of Maybe, holding one child of any type a. Its synthesized attributes
 * answer isJust with true and fromJust with the stored child. Children are demanded lazily and
 * cached on first typed access, and a static attribute table is shared by all instances. A
 * Prodleton rebuilds the node from AST children with type, arity and annotation checks, and a
 * Factory builds it from an argument array. PjavaGetOrigin constructs it directly to wrap a found
 * origin.
 */
package silver.core;

/**
 * Production silver:core:just of the data nonterminal Maybe.
 */
public final class Pjust extends NMaybe {
	/**
	 * Position 0 of the only child, used by getChild, the fromJust definition and the reify trace.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null };
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child__G_0;

	public Pjust(final boolean isUniqueInvocation, final Object c__G_0) {
		super();
		this.child__G_0 = c__G_0;
	}

	public Pjust(final Object c__G_0) {
		// Convenience form used by reify, constructDirect and Factory; it passes false for the
		// flag.
		this(false, c__G_0);
	}

	public final Object getChild__G_0() {
		// Demands the child once and stores the result back, so repeated access does not demand it
		// again.
		final Object result = (Object) common.Util.demand(child__G_0);
		child__G_0 = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Gives the stored field as is, which may still be the argument originally passed in.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child__G_0;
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
		return "silver:core:just";
	}

	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a);
	}

	static void initProductionAttributeDefinitions() {
		// isJust is the constant true for this production, and the value child is never examined.
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return true;
			}
		};
		// fromJust hands back the stored child through the decorated context at index 0.
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i__G_0);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pjust> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pjust> {
		@Override
		public Pjust reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a);
			// resultType must unify with Maybe<a> for a fresh a. Otherwise reify fails before
			// looking at the children, for example when a Location is expected.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:just AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:just expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:just expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
			try {
				// Reifies the child against the same a used above, so an element type fixed by
				// resultType guides it. A failure becomes ChildReifyTraceException for child _G_0,
				// position 0 of 1.
				c__G_0 = common.Reflection.reify(rules, a, childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:just", "_G_0", 1, 0, e);
			}
			return new Pjust(c__G_0);
		}

		@Override
		public Pjust constructDirect(final Object[] children, final Object[] annos) {
			// Reads only children[0]; an empty array throws ArrayIndexOutOfBoundsException.
			return new Pjust(children[0]);
		}

		public final String getName() { return "silver:core:just"; }
		public final common.RTTIManager.Nonterminalton<NMaybe> getNonterminalton() { return NMaybe.nonterminalton; }
		public final String getTypeUnparse() { return "top::Maybe<a> ::= _G_0::a "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Pjust> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pjust(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Builds the type a -> Maybe<a>, with the same fresh variable on both sides.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), a), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a));
		}

		@Override
		public final String toString() {
			return "silver:core:just";
		}
	}
}
