/*
 * Represents the origin of a parser-built tree as a data node with one child, its source Location,
 * held lazily until first demanded. It defines no synthesized attributes, so
 * initProductionAttributeDefinitions leaves the shared array empty. Nodes are made directly or
 * through the Factory when the production is applied as a function. The Prodleton also rebuilds
 * one from an AST after checking the result type, the single child and the absence of annotations.
 */
package silver.core;

/**
 * Production silver:core:parsedOriginInfo of the data nonterminal OriginInfo.
 * The origin of a tree built by a parser: where its text was.
 */
public final class PparsedOriginInfo extends NOriginInfo {
	public static final int i_source = 0;
	/**
	 * Names the one child's type; the Prodleton exposes this array through getChildTypes.
	 */
	public static final String[] childTypes = { "silver:core:Location" };
	/**
	 * Every slot stays null because this production adds no attribute definitions of its own.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Starts as whatever was passed in, possibly deferred, and is overwritten with the demanded
	 * Location on first access.
	 */
	private Object child_source;

	public PparsedOriginInfo(final Object c_source) {
		super();
		this.child_source = c_source;
	}

	public final NLocation getChild_source() {
		// The cast throws ClassCastException if the demanded value is not an NLocation; storing
		// the result back skips the demand on later calls.
		final NLocation result = (NLocation) common.Util.demand(child_source);
		child_source = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_source();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored slot as is, so callers that only pass the child along avoid forcing
		// it.
		switch (index) {
			case 0: return child_source;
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
		return "silver:core:parsedOriginInfo";
	}

	public final common.TypeRep getType() {
		// The type has no parameters, so a fixed base type is returned rather than one built
		// around a fresh variable.
		return new common.BaseTypeRep("silver:core:OriginInfo");
	}

	/**
	 * Left empty: no definitions are installed, so lookups through getSynthesized find null slots.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PparsedOriginInfo> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparsedOriginInfo> {
		@Override
		public PparsedOriginInfo reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// A fixed type, so unification only checks that resultType is, or can be bound to,
			// OriginInfo.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:OriginInfo");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parsedOriginInfo AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:parsedOriginInfo expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// Any supplied annotation name makes the arrays differ and raises an error naming
			// those annotations.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:parsedOriginInfo expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_source = null;
			try {
				// The child is always rebuilt as a Location, independent of the requested result
				// type.
				c_source = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// Failures in the child are rewrapped so the trace points at the source child of
				// this production.
				throw new common.exceptions.ChildReifyTraceException("silver:core:parsedOriginInfo", "source", 1, 0, e);
			}
			return new PparsedOriginInfo(c_source);
		}

		@Override
		public PparsedOriginInfo constructDirect(final Object[] children, final Object[] annos) {
			// Skips every check done by reify and keeps children[0] undemanded.
			return new PparsedOriginInfo(children[0]);
		}

		public final String getName() { return "silver:core:parsedOriginInfo"; }
		public final common.RTTIManager.Nonterminalton<NOriginInfo> getNonterminalton() { return NOriginInfo.nonterminalton; }
		public final String getTypeUnparse() { return "top::OriginInfo ::= source::Location "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PparsedOriginInfo> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NOriginInfo> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOriginInfo> {
		@Override
		public final NOriginInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparsedOriginInfo(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Describes the constructor as a function from Location to OriginInfo.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:OriginInfo"));
		}

		@Override
		public final String toString() {
			return "silver:core:parsedOriginInfo";
		}
	}
}
