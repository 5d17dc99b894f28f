/*
 * Defines the failed-parse result node, which holds one lazy ParseError child.
 * initProductionAttributeDefinitions installs three synthesized attributes for it: parseSuccess is
 * false, and parseTree evaluates a Perror call with a fixed message. parseErrors formats the
 * syntax error as a location-prefixed string. The Prodleton reifies the node from an AST after
 * checking the type, a single child and no annotations, while constructDirect and the Factory
 * build it from a child array.
 */
package silver.core;

/**
 * Production silver:core:parseFailed of the data nonterminal ParseResult.
 */
public final class PparseFailed extends NParseResult {
	/**
	 * The only child position, used both by getChild and by the parseErrors equation.
	 */
	public static final int i_parseError = 0;
	public static final String[] childTypes = { "silver:core:ParseError" };
	/**
	 * Shared slots indexed by Init attribute constants; the three used here are filled by
	 * initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	private Object child_parseError;

	public PparseFailed(final Object c_parseError) {
		super();
		this.child_parseError = c_parseError;
	}

	public final NParseError getChild_parseError() {
		// Forces the error child once and caches it in place of the thunk.
		final NParseError result = (NParseError) common.Util.demand(child_parseError);
		child_parseError = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_parseError();
			// Any index other than 0 returns null.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_parseError;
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
		return "silver:core:parseFailed";
	}

	public final common.TypeRep getType() {
		final common.VarTypeRep a = new common.VarTypeRep();
		// ParseResult applied to a fresh variable, so a failed parse fits a ParseResult of any
		// element type.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a);
	}

/** "file:line:column: message". */
private static common.StringCatter errors(final PsyntaxError e) {
	final NLocation l = e.getChild_location();
	return new common.StringCatter(l.synthesized(Init.silver_core_filename__ON__silver_core_Location) + ":" + l.synthesized(Init.silver_core_line__ON__silver_core_Location) + ":"
			+ l.synthesized(Init.silver_core_column__ON__silver_core_Location) + ": " + e.getChild_message());
}

	/**
	 * Fills the synthesized-attribute slots by their Init indexes. Until this runs, those slots
	 * hold null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_core_parseSuccess__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// A failed parse always reports false here.
				return false;
			}
		};
		synthesizedAttributes[Init.silver_core_parseTree__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// Perror.invoke is called only when parseTree is actually demanded, not when the
				// equation is installed.
				return Perror.invoke(context.originCtx, new common.StringCatter("parseTree of a failed parse"));
			}
		};
		synthesizedAttributes[Init.silver_core_parseErrors__ON__silver_core_ParseResult] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The child is taken as is and cast to PsyntaxError, so this equation assumes that
				// production built it; a ParseError from any other production fails the cast.
				return errors((PsyntaxError) context.childAsIs(i_parseError));
			}
		};
	}

	public static final common.RTTIManager.Prodleton<PparseFailed> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PparseFailed> {
		@Override
		public PparseFailed reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final common.VarTypeRep a = new common.VarTypeRep();
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a);
			// The requested type must unify with ParseResult of some type; otherwise the AST is
			// rejected.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:parseFailed AST.");
			// Exactly one child AST, the ParseError, is required.
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:parseFailed expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// The empty expected list means any annotation name is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:parseFailed expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_parseError = null;
			try {
				// The single child is reified as a ParseError, matching the childTypes entry.
				c_parseError = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:ParseError"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:parseFailed", "parseError", 1, 0, e);
			}
			return new PparseFailed(c_parseError);
		}

		@Override
		public PparseFailed constructDirect(final Object[] children, final Object[] annos) {
			// Builds from children[0] without checks; annotations are ignored.
			return new PparseFailed(children[0]);
		}

		public final String getName() { return "silver:core:parseFailed"; }
		public final common.RTTIManager.Nonterminalton<NParseResult> getNonterminalton() { return NParseResult.nonterminalton; }
		public final String getTypeUnparse() { return "top::ParseResult<a> ::= parseError::ParseError "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<PparseFailed> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NParseResult> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NParseResult> {
		@Override
		public final NParseResult invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PparseFailed(children[0]);
		}

		@Override
		public final common.TypeRep getType() {
			final common.VarTypeRep a = new common.VarTypeRep();
			// A one-argument function from ParseError to ParseResult a, with no named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:core:ParseError")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:ParseResult"), a));
		}

		@Override
		public final String toString() {
			return "silver:core:parseFailed";
		}
	}
}
