/*
 * Defines the ParseError variant that carries a message string and a Location, with both children
 * stored lazily and forced on first access. A value can be built three ways: by direct
 * construction, by the Factory's invoke from a children array, or by the Prodleton. The Prodleton
 * rebuilds a value from an AST after checking its type, child count and annotations, and it
 * reifies each child in turn. It also exposes the production's name, signature text, child types
 * and shared attribute tables for runtime reflection. This production registers no attribute
 * definitions.
 */
package silver.core;

/**
 * Production silver:core:syntaxError of the data nonterminal ParseError.
 */
public final class PsyntaxError extends NParseError {
	/**
	 * Child indices, in the same order as childTypes, the constructor and the reify steps.
	 */
	public static final int i_message = 0;
	public static final int i_location = 1;
	public static final String[] childTypes = { "String", "silver:core:Location" };
	/**
	 * Sized by num_syn_attrs from NParseError; static, so shared by all instances and read through
	 * getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	private Object child_message;
	private Object child_location;

	public PsyntaxError(final Object c_message, final Object c_location) {
		super();
		this.child_message = c_message;
		this.child_location = c_location;
	}

	/**
	 * Forces the message and keeps the forced StringCatter in the field, so repeated access does
	 * not force again.
	 */
	public final common.StringCatter getChild_message() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_message);
		child_message = result;
		return result;
	}

	public final NLocation getChild_location() {
		final NLocation result = (NLocation) common.Util.demand(child_location);
		child_location = result;
		return result;
	}

	/**
	 * Returns forced children through the getters; indices other than 0 and 1 give null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_message();
			case 1: return getChild_location();
			default: return null;
		}
	}

	/**
	 * Returns the children as stored, which may still be unforced.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_message;
			case 1: return child_location;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Reads the shared table; an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:syntaxError";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("silver:core:ParseError");
	}

	/**
	 * Empty: this production adds no attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PsyntaxError> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PsyntaxError> {
		/**
		 * Throws SilverError if the requested type does not unify with ParseError, if there are
		 * not exactly 2 children, or if any annotation is present. It then reifies the message as
		 * String and the location as Location, in that order. A SilverException from either step
		 * is rethrown as ChildReifyTraceException, carrying the child name, the total count 2 and
		 * the child's index.
		 */
		@Override
		public PsyntaxError reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:ParseError");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:syntaxError AST.");
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:core:syntaxError expected 2 child(ren), but got " + childASTs.length + ".");
			// The production takes no annotations, so Arrays.equals passes only when
			// annotationNames is empty.
			final String[] expectedAnnotationNames = new String[] {  };
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:syntaxError expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			// Stays null only until the reify below succeeds; on failure the method throws instead
			// of continuing.
			Object c_message = null;
			try {
				c_message = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:syntaxError", "message", 2, 0, e);
			}
			Object c_location = null;
			try {
				c_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:syntaxError", "location", 2, 1, e);
			}
			return new PsyntaxError(c_message, c_location);
		}

		/**
		 * Uses children[0] and children[1] exactly as given, with no type checks; annos is
		 * ignored.
		 */
		@Override
		public PsyntaxError constructDirect(final Object[] children, final Object[] annos) {
			return new PsyntaxError(children[0], children[1]);
		}

		public final String getName() { return "silver:core:syntaxError"; }
		public final common.RTTIManager.Nonterminalton<NParseError> getNonterminalton() { return NParseError.nonterminalton; }
		public final String getTypeUnparse() { return "top::ParseError ::= message::String location::Location "; }
		public final int getChildCount() { return 2; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PsyntaxError> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NParseError> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NParseError> {
		/**
		 * Expects at least two children in order message, location; originCtx and annotations are
		 * not used.
		 */
		@Override
		public final NParseError invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsyntaxError(children[0], children[1]);
		}

		/**
		 * Curried type: a FunctionTypeRep of arity 2 applied to String and Location, giving
		 * ParseError.
		 */
		@Override
		public final common.TypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:core:ParseError"));
		}

		@Override
		public final String toString() {
			return "silver:core:syntaxError";
		}
	}
}
