/*
 * Defines the single childless variant of the Unit type. Instances carry no data: getChild and
 * getChildLazy answer null for every index, and the child count is zero. The Prodleton and the
 * Factory each construct a new instance. The Prodleton's reify first accepts only ASTs that unify
 * with Unit and have no children and no annotations. The Prodleton also reports the production's
 * name, signature and empty child tables for runtime reflection.
 */
package silver.core;

/**
 * Production silver:core:unit of the data nonterminal Unit.
 */
public final class Punit extends NUnit {
	/**
	 * Empty because the production has no children; the inherited-attribute table has zero rows
	 * for the same reason.
	 */
	public static final String[] childTypes = {  };
	/**
	 * Static, so shared by all instances, and sized by num_syn_attrs from NUnit.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	/**
	 * The no-argument constructor delegates here with false; the flag is not stored.
	 */
	public Punit(final boolean isUniqueInvocation) {
		super();
	}

	public Punit() {
		this(false);
	}

	/**
	 * With no children, every index yields null.
	 */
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

	/**
	 * Reads the shared table; an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:unit";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:Unit");
	}

	/**
	 * Empty: this production adds no attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<Punit> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Punit> {
		/**
		 * Throws SilverError if the requested type does not unify with Unit, if any child AST is
		 * given, or if any annotation is present. Otherwise it returns a new instance, because
		 * there is nothing to reify.
		 */
		@Override
		public Punit reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:Unit");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:unit AST.");
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:core:unit expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:unit expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			return new Punit();
		}

		/**
		 * Ignores both arrays and returns a new instance.
		 */
		@Override
		public Punit constructDirect(final Object[] children, final Object[] annos) {
			return new Punit();
		}

		public final String getName() { return "silver:core:unit"; }
		public final common.RTTIManager.Nonterminalton<NUnit> getNonterminalton() { return NUnit.nonterminalton; }
		public final String getTypeUnparse() { return "top::Unit ::= "; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Punit> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NUnit> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NUnit> {
		/**
		 * Ignores its arguments; each call returns a new instance.
		 */
		@Override
		public final NUnit invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Punit();
		}

		/**
		 * A FunctionTypeRep of arity 0 applied directly to the Unit result, with no argument
		 * types.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:core:Unit"));
		}

		@Override
		public final String toString() {
			return "silver:core:unit";
		}
	}
}
