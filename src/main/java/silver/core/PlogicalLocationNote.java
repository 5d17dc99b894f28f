/*
 * Represents one OriginNote node that carries a single Location child, stored lazily until it is
 * first demanded. Runtime reflection reaches the node through the static prodleton. Its reify
 * checks the requested type, the child count and the empty annotation list, then rebuilds the
 * child from its AST. The static factory builds the node straight from an argument array. getChild
 * forces the child and caches it, while getChildLazy returns whatever is stored, whether that is
 * still a thunk or already a value.
 */
package silver.core;

/**
 * Production silver:core:logicalLocationNote of the data nonterminal OriginNote.
 * Its notepp has no equation in the first commit, so none is given here.
 */
public final class PlogicalLocationNote extends NOriginNote {
	/**
	 * Index of the Location child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_loc = 0;
	public static final String[] childTypes = { "silver:core:Location" };
	/**
	 * One slot per synthesized attribute of the nonterminal, read by getSynthesized;
	 * initProductionAttributeDefinitions here assigns none of them.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	/**
	 * Holds either an unforced thunk or the forced NLocation, because getChild_loc overwrites it
	 * with the forced result so later calls skip the demand.
	 */
	private Object child_loc;

	public PlogicalLocationNote(final boolean isUniqueInvocation, final Object c_loc) {
		super();
		this.child_loc = c_loc;
	}

	public PlogicalLocationNote(final Object c_loc) {
		this(false, c_loc);
	}

	public final NLocation getChild_loc() {
		// demand forces the stored value, and the cast throws ClassCastException if the result is
		// not an NLocation.
		final NLocation result = (NLocation) common.Util.demand(child_loc);
		child_loc = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_loc();
			// Any index other than 0 yields null rather than throwing.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_loc;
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
		return "silver:core:logicalLocationNote";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:OriginNote");
	}

	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PlogicalLocationNote> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlogicalLocationNote> {
		@Override
		public PlogicalLocationNote reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The names and the ASTs must pair up one to one, but this is only checked when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:OriginNote");
			// Unification fails when the caller asks for a type that cannot match OriginNote, for
			// example Location, and the error message names both types.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:logicalLocationNote AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:logicalLocationNote expected 1 child(ren), but got " + childASTs.length + ".");
			// The expected list is empty, so Arrays.equals passes only when no annotation names
			// were given; a single name causes the error.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:logicalLocationNote expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_loc = null;
			try {
				c_loc = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				// The wrapped failure records the production, the child name loc, the child count
				// 1 and the failing index 0.
				throw new common.exceptions.ChildReifyTraceException("silver:core:logicalLocationNote", "loc", 1, 0, e);
			}
			return new PlogicalLocationNote(c_loc);
		}

		@Override
		public PlogicalLocationNote constructDirect(final Object[] children, final Object[] annos) {
			return new PlogicalLocationNote(children[0]);
		}

		public final String getName() { return "silver:core:logicalLocationNote"; }
		public final common.RTTIManager.Nonterminalton<NOriginNote> getNonterminalton() { return NOriginNote.nonterminalton; }
		public final String getTypeUnparse() { return "top::OriginNote ::= loc::Location "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PlogicalLocationNote> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NOriginNote> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NOriginNote> {
		@Override
		public final NOriginNote invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only children[0] reaches the constructor, so the new node gets neither the origin
			// context nor the annotations.
			return new PlogicalLocationNote(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			// Encodes the function type Location -> OriginNote: an arity-1 function type applied
			// to the argument type, then to the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:OriginNote"));
		}

		@Override
		public final String toString() {
			return "silver:core:logicalLocationNote";
		}
	}
}
