/*
 * Represents the left case of Either, carrying one value child of type a while the other type
 * parameter b stays free. This production defines no synthesized attributes, so every slot of its
 * table stays null. Children are demanded and cached on typed access. The Prodleton rebuilds a
 * node from AST children after checking type, arity and annotations, and Factory or
 * constructDirect build it from an argument array.
 */
package silver.core;

/**
 * Production silver:core:left of the data nonterminal Either.
 */
public final class Pleft extends NEither {
	public static final int i_value = 0;
	public static final String[] childTypes = { null };
	/**
	 * Sized by num_syn_attrs from NEither. initProductionAttributeDefinitions leaves every entry
	 * null, so getSynthesized always returns null here.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_value;

	public Pleft(final boolean isUniqueInvocation, final Object c_value) {
		super();
		this.child_value = c_value;
	}

	public Pleft(final Object c_value) {
		// Forwards with false; the other entry points of this class call this form.
		this(false, c_value);
	}

	public final Object getChild_value() {
		// The demanded value replaces the stored field, so getChildLazy afterwards returns it
		// rather than the original argument.
		final Object result = (Object) common.Util.demand(child_value);
		child_value = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the only valid child; any other index gives null.
		switch (index) {
			case 0: return getChild_value();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_value;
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
		return "silver:core:left";
	}

	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// Creates two fresh variables per call: a for the value and b for the other side, which
		// nothing here constrains.
		final common.VarTypeRep b = new common.VarTypeRep();
		return new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), a), b);
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<Pleft> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Pleft> {
		@Override
		public Pleft reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			// Unifying Either<a, b> with resultType may bind a, which then guides reification of
			// the value child; b only takes part in the unification.
			final common.TypeRep givenType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), a), b);
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:left AST.");
			// Any count other than one, including zero, raises SilverError before any child is
			// reified.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:left expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:left expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_value = null;
			try {
				// A failure here is reported as ChildReifyTraceException for child value at
				// position 0 of 1.
				c_value = common.Reflection.reify(rules, a, childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:left", "value", 1, 0, e);
			}
			return new Pleft(c_value);
		}

		@Override
		public Pleft constructDirect(final Object[] children, final Object[] annos) {
			return new Pleft(children[0]);
		}

		public final String getName() { return "silver:core:left"; }
		public final common.RTTIManager.Nonterminalton<NEither> getNonterminalton() { return NEither.nonterminalton; }
		public final String getTypeUnparse() { return "top::Either<a b> ::= value::a "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Pleft> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NEither> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NEither> {
		@Override
		public final NEither invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pleft(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			// Builds the type a -> Either<a, b>: a is shared between argument and result, and b
			// appears only in the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), a), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Either"), a), b));
		}

		@Override
		public final String toString() {
			return "silver:core:left";
		}
	}
}
