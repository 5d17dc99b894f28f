/*
 * Defines a Location variant that holds only a text string, keeping its single child lazily and
 * forcing it on first access. It can be built directly, through the Factory from a children array,
 * or by the Prodleton from an AST. The Prodleton checks the AST's type, child count and
 * annotations, and reifies the text as a String. It also reports the production's name, signature,
 * child types and shared attribute tables for runtime reflection. This production registers no
 * attribute definitions.
 */
package silver.core;

/**
 * Production silver:core:txtLoc of the data nonterminal Location.
 * Its Location attributes have no equations in the first commit, so none are given here.
 */
public final class PtxtLoc extends NLocation {
	/**
	 * The only child; index 0 matches childTypes and both getChild switches.
	 */
	public static final int i_txt = 0;
	public static final String[] childTypes = { "String" };
	/**
	 * Shared by every instance and sized by num_syn_attrs from NLocation.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_txt;

	/**
	 * The one-argument constructor delegates here, passing false for the flag.
	 */
	public PtxtLoc(final boolean isUniqueInvocation, final Object c_txt) {
		super();
		this.child_txt = c_txt;
	}

	public PtxtLoc(final Object c_txt) {
		this(false, c_txt);
	}

	/**
	 * Forces the text once and stores the StringCatter back, so later reads reuse it.
	 */
	public final common.StringCatter getChild_txt() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_txt);
		child_txt = result;
		return result;
	}

	/**
	 * Only index 0 is a child; any other index gives null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_txt();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_txt;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table; an out-of-range index throws ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:txtLoc";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:Location");
	}

	/**
	 * Empty: this production adds no attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PtxtLoc> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PtxtLoc> {
		/**
		 * Throws SilverError if the requested type does not unify with Location, if the child
		 * count is not exactly 1, or if any annotation is present. Only then does it reify the
		 * text.
		 */
		@Override
		public PtxtLoc reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:Location");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:txtLoc AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:txtLoc expected 1 child(ren), but got " + childASTs.length + ".");
			// With no annotations allowed, Arrays.equals passes only for an empty annotationNames
			// array.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:txtLoc expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_txt = null;
			try {
				// A SilverException while reifying the text is rethrown as
				// ChildReifyTraceException naming child txt, at index 0 of 1.
				c_txt = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:txtLoc", "txt", 1, 0, e);
			}
			return new PtxtLoc(c_txt);
		}

		/**
		 * Uses children[0] unchecked and ignores annos.
		 */
		@Override
		public PtxtLoc constructDirect(final Object[] children, final Object[] annos) {
			return new PtxtLoc(children[0]);
		}

		public final String getName() { return "silver:core:txtLoc"; }
		public final common.RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		public final String getTypeUnparse() { return "top::Location ::= txt::String "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PtxtLoc> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NLocation> {
		/**
		 * Builds from children[0]; originCtx and annotations are not read.
		 */
		@Override
		public final NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtxtLoc(children[0]);
		}

		/**
		 * Curried type: a FunctionTypeRep of arity 1 applied to String, giving Location.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:txtLoc";
		}
	}
}
