/*
 * Represents the empty case of Maybe as a childless node with no origin info and the polymorphic
 * type Maybe<a>. Its two synthesized equations, stored by initProductionAttributeDefinitions in a
 * table shared by all instances, give false for isJust and build an error for fromJust. The
 * Prodleton checks a reflected AST before returning a fresh node, and the Factory returns one
 * regardless of its inputs.
 */
package silver.core;

/**
 * Production silver:core:nothing of the data nonterminal Maybe.
 */
public final class Pnothing extends NMaybe {
	public static final String[] childTypes = {  };
	/**
	 * Indexed by Init's attribute numbers for Maybe; getSynthesized returns null for any attribute
	 * this production stores no equation for.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public Pnothing(final boolean isUniqueInvocation) {
		super();
	}

	public Pnothing() {
		this(false);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:nothing";
	}

	/**
	 * A new type variable on each call, so each nothing value gets its own Maybe<a> and can unify
	 * with any element type.
	 */
	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a);
	}

	static void initProductionAttributeDefinitions() {
		// Must run before isJust or fromJust is demanded on a nothing node, or getSynthesized
		// returns null for them.
		synthesizedAttributes[Init.silver_core_isJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return false;
			}
		};
		synthesizedAttributes[Init.silver_core_fromJust__ON__silver_core_Maybe] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The error is built only when fromJust is demanded, since the Lazy defers it;
				// holding or passing a nothing value is fine.
				return Perror.invoke(context.originCtx, new common.StringCatter("fromJust of nothing"));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Pnothing> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pnothing> {
		@Override
		public Pnothing reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// The fresh variable lets a resultType such as Maybe<Integer> unify with Maybe<a>.
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a);
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:nothing AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:core:nothing expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:nothing expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// origAST and rules are not used, so the reified node carries no origin info.
			return new Pnothing();
		}

		@Override
		public Pnothing constructDirect(final Object[] children, final Object[] annos) {
			return new Pnothing();
		}

		public final String getName() { return "silver:core:nothing"; }
		public final common.RTTIManager.Nonterminalton<NMaybe> getNonterminalton() { return NMaybe.nonterminalton; }
		public final String getTypeUnparse() { return "top::Maybe<a> ::= "; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Pnothing> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NMaybe> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NMaybe> {
		@Override
		public final NMaybe invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context, children and annotations are all ignored.
			return new Pnothing();
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// Zero-argument function type whose result is Maybe of a fresh variable.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.AppTypeRep(new common.BaseTypeRep("silver:core:Maybe"), a));
		}

		@Override
		public final String toString() {
			return "silver:core:nothing";
		}
	}
}
