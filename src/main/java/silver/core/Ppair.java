/*
 * Defines the pair node, which has no children. Its two components, fst and snd, are annotations
 * handed to the NPair constructor. Reification checks that the requested type unifies with Pair a
 * b, that there are no child ASTs, and that the annotation names are exactly fst then snd. It then
 * reifies fst against a and snd against b. constructDirect and the Factory take the two values
 * from the annotation array, not the child array.
 */
package silver.core;

/**
 * Production silver:core:pair of the data nonterminal Pair.
 */
public final class Ppair extends NPair {
	/**
	 * Empty because the pair carries its values as annotations, not children.
	 */
	public static final String[] childTypes = {  };
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public Ppair(final boolean isUniqueInvocation, final Object a_silver_core_fst, final Object a_silver_core_snd) {
		// Hands fst and snd to the NPair constructor; this constructor body stores nothing of its
		// own.
		super(a_silver_core_fst, a_silver_core_snd);
	}

	public Ppair(final Object a_silver_core_fst, final Object a_silver_core_snd) {
		// Delegates with false for the flag.
		this(false, a_silver_core_fst, a_silver_core_snd);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// The production has no children, so every index returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Likewise null for every index, since there are no lazy children.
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
		return "silver:core:pair";
	}

	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		final common.VarTypeRep b = new common.VarTypeRep();
		// Pair applied first to a, then to b, with fresh variables on each call.
		return new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b);
	}

	/**
	 * No attribute equations are defined for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<Ppair> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ppair> {
		@Override
		public Ppair reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b);
			// Unification binds the requested type against Pair a b, so a and b take on the
			// requested component types before the annotations are reified.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:pair AST.");
			// Any child AST is rejected, because the production takes none.
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:core:pair expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] { "silver:core:fst", "silver:core:snd" };
			// Arrays.equals is order-sensitive, so the names must be exactly fst then snd. For
			// example, the pair {snd, fst} is rejected, as is fst alone.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:pair expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object a_silver_core_fst = null;
			try {
				// Index 0 is fst because the name check above fixed the order. It is reified
				// against a, which the unification may already have bound.
				a_silver_core_fst = common.Reflection.reify(rules, a, annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:core:pair", "silver:core:fst", e);
			}
			Object a_silver_core_snd = null;
			try {
				// snd is at index 1 and is reified against b.
				a_silver_core_snd = common.Reflection.reify(rules, b, annotationASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("silver:core:pair", "silver:core:snd", e);
			}
			return new Ppair(a_silver_core_fst, a_silver_core_snd);
		}

		@Override
		public Ppair constructDirect(final Object[] children, final Object[] annos) {
			// Takes fst from annos[0] and snd from annos[1]; the children array is ignored.
			return new Ppair(annos[0], annos[1]);
		}

		public final String getName() { return "silver:core:pair"; }
		public final common.RTTIManager.Nonterminalton<NPair> getNonterminalton() { return NPair.nonterminalton; }
		public final String getTypeUnparse() { return "top::Pair<a b> ::= "; }
		public final int getChildCount() { return 0; }
		/**
		 * Two annotations and zero children, consistent with the checks in reify.
		 */
		public final int getAnnoCount() { return 2; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Ppair> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NPair> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NPair> {
		@Override
		public final NPair invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Ppair(annotations[0], annotations[1]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.VarTypeRep b = new common.VarTypeRep();
			// A zero-arity function with two named parameters, fst and snd, whose result is Pair a
			// b; the same a and b appear in the parameters and the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { "silver:core:fst", "silver:core:snd" }), a), b), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), a), b));
		}

		@Override
		public final String toString() {
			return "silver:core:pair";
		}
	}
}
