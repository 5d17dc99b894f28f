/*
 * Represents a case of OriginInfoType that has no children and no data, so all instances behave
 * alike. Prodleton rebuilds it from a reflected AST after checking that the requested type
 * matches, that there are no children and that there are no annotations. constructDirect and
 * Factory create it directly and ignore their arguments. Every child accessor returns null,
 * because there is nothing to store.
 */
package silver.core;

/**
 * Production silver:core:setAtAccessOIT of the data nonterminal OriginInfoType.
 */
public final class PsetAtAccessOIT extends NOriginInfoType {
	/**
	 * Empty because the production has no children.
	 */
	public static final String[] childTypes = {  };
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, one per child.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];


	public PsetAtAccessOIT() {
		super();
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default and returns null.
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
	 * Index by synthesized attribute slot; the array size comes from num_syn_attrs on
	 * NOriginInfoType.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:setAtAccessOIT";
	}

	public final common.TypeRep getType() {
		// A plain base type with no variables, since OriginInfoType takes no parameters.
		return new common.BaseTypeRep("silver:core:OriginInfoType");
	}

	/**
	 * Empty because no attribute equations are defined for this production.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PsetAtAccessOIT> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsetAtAccessOIT> {
		@Override
		public PsetAtAccessOIT reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:OriginInfoType");
			// Rejects a requested type that does not unify with OriginInfoType.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:setAtAccessOIT AST.");
			// Any child is an error; for example, one child AST produces "expected 0 child(ren),
			// but got 1."
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production silver:core:setAtAccessOIT expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// Comparing with an empty array passes only when annotationNames is also empty; a null
			// array fails.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:setAtAccessOIT expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			return new PsetAtAccessOIT();
		}

		@Override
		public PsetAtAccessOIT constructDirect(final Object[] children, final Object[] annos) {
			return new PsetAtAccessOIT();
		}

		public final String getName() { return "silver:core:setAtAccessOIT"; }
		public final common.RTTIManager.Nonterminalton<NOriginInfoType> getNonterminalton() { return NOriginInfoType.nonterminalton; }
		public final String getTypeUnparse() { return "top::OriginInfoType ::= "; }
		public final int getChildCount() { return 0; }
		public final int getAnnoCount() { return 0; }
		/**
		 * occurs_inh is inherited from NOriginInfoType.
		 */
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PsetAtAccessOIT> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NOriginInfoType> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOriginInfoType> {
		@Override
		public final NOriginInfoType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Every call returns a fresh, identical instance.
			return new PsetAtAccessOIT();
		}

		@Override
		public final common.TypeRep getType() {
			// A zero-argument function type that yields OriginInfoType.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("silver:core:OriginInfoType"));
		}

		@Override
		public final String toString() {
			return "silver:core:setAtAccessOIT";
		}
	}
}
