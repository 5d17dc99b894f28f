/*
 * Represents a source Location made of a filename and six integers: line, column, endLine,
 * endColumn, index and endIndex. Each child has a same-named synthesized attribute that returns it
 * unchanged, installed into the shared static table by initProductionAttributeDefinitions.
 * Children are stored as given, then cast and cached by their typed getters on first access. The
 * Prodleton checks the Location type, the count of seven and the absence of annotations, then
 * reifies each child against String or Integer in order. Factory and constructDirect instead take
 * the seven values by position from an array.
 */
package silver.core;

/**
 * Production silver:core:loc of the data nonterminal Location.
 */
public final class Ploc extends NLocation {
	/**
	 * Positions 0 to 6 fix the order of every argument list, getChild switch, attribute definition
	 * and reify step in this class. Reordering them means changing all of these together.
	 */
	public static final int i_filename = 0;
	public static final int i_line = 1;
	public static final int i_column = 2;
	public static final int i_endLine = 3;
	public static final int i_endColumn = 4;
	public static final int i_index = 5;
	public static final int i_endIndex = 6;
	/**
	 * Declared child types by position: String for filename and Integer for the other six,
	 * reported through Prodleton.getChildTypes.
	 */
	public static final String[] childTypes = { "String", "Integer", "Integer", "Integer", "Integer", "Integer", "Integer" };
	/**
	 * Filled by initProductionAttributeDefinitions; until it runs, getSynthesized yields null for
	 * the seven location attributes.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One slot per child, all left null here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];

	private Object child_filename;
	private Object child_line;
	private Object child_column;
	private Object child_endLine;
	private Object child_endColumn;
	private Object child_index;
	private Object child_endIndex;

	/**
	 * Stores the seven values in the order filename, line, column, endLine, endColumn, index,
	 * endIndex, without demanding or checking them.
	 */
	public Ploc(final boolean isUniqueInvocation, final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		super();
		this.child_filename = c_filename;
		this.child_line = c_line;
		this.child_column = c_column;
		this.child_endLine = c_endLine;
		this.child_endColumn = c_endColumn;
		this.child_index = c_index;
		this.child_endIndex = c_endIndex;
	}

	public Ploc(final Object c_filename, final Object c_line, final Object c_column, final Object c_endLine, final Object c_endColumn, final Object c_index, final Object c_endIndex) {
		// The form used by reify, constructDirect and Factory, passing false for the flag.
		this(false, c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
	}

	public final common.StringCatter getChild_filename() {
		// The cast requires a StringCatter, so a plain Java String would fail with
		// ClassCastException. The result is written back, so the demand happens only once.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_filename);
		child_filename = result;
		return result;
	}

	public final Integer getChild_line() {
		// Each Integer getter below follows the same demand-and-cache pattern, and a non-Integer
		// value fails the cast.
		final Integer result = (Integer) common.Util.demand(child_line);
		child_line = result;
		return result;
	}

	public final Integer getChild_column() {
		final Integer result = (Integer) common.Util.demand(child_column);
		child_column = result;
		return result;
	}

	public final Integer getChild_endLine() {
		final Integer result = (Integer) common.Util.demand(child_endLine);
		child_endLine = result;
		return result;
	}

	public final Integer getChild_endColumn() {
		final Integer result = (Integer) common.Util.demand(child_endColumn);
		child_endColumn = result;
		return result;
	}

	public final Integer getChild_index() {
		final Integer result = (Integer) common.Util.demand(child_index);
		child_index = result;
		return result;
	}

	public final Integer getChild_endIndex() {
		final Integer result = (Integer) common.Util.demand(child_endIndex);
		child_endIndex = result;
		return result;
	}

	/**
	 * Maps positions 0 to 6 onto the typed getters, so calling it also caches the demanded child;
	 * other indexes return null.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_filename();
			case 1: return getChild_line();
			case 2: return getChild_column();
			case 3: return getChild_endLine();
			case 4: return getChild_endColumn();
			case 5: return getChild_index();
			case 6: return getChild_endIndex();
			default: return null;
		}
	}

	/**
	 * Returns raw fields. A child already fetched through getChild appears in its demanded form,
	 * and the others appear as originally passed.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_filename;
			case 1: return child_line;
			case 2: return child_column;
			case 3: return child_endLine;
			case 4: return child_endColumn;
			case 5: return child_index;
			case 6: return child_endIndex;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final String getName() {
		return "silver:core:loc";
	}

	public final common.TypeRep getType() {
		// Location has no type parameters, so no type variables are created.
		return new common.BaseTypeRep("silver:core:Location");
	}

	static void initProductionAttributeDefinitions() {
		// Every definition below returns the child at its index from the decorated context, so
		// filename gives child 0 and endIndex gives child 6.
		synthesizedAttributes[Init.silver_core_filename__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_filename);
			}
		};
		synthesizedAttributes[Init.silver_core_line__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_line);
			}
		};
		synthesizedAttributes[Init.silver_core_column__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_column);
			}
		};
		synthesizedAttributes[Init.silver_core_endLine__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_endLine);
			}
		};
		synthesizedAttributes[Init.silver_core_endColumn__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_endColumn);
			}
		};
		synthesizedAttributes[Init.silver_core_index__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_index);
			}
		};
		synthesizedAttributes[Init.silver_core_endIndex__ON__silver_core_Location] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				return context.childAsIs(i_endIndex);
			}
		};
	}

	public static final common.RTTIManager.Prodleton<Ploc> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<Ploc> {
		@Override
		public Ploc reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Because the type is fixed, unification fails only when resultType cannot be
			// Location, such as Maybe<a>.
			final common.TypeRep givenType = new common.BaseTypeRep("silver:core:Location");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:loc AST.");
			// Any count other than 7 is rejected before any child is reified.
			if (childASTs.length != 7)
				throw new common.exceptions.SilverError("Production silver:core:loc expected 7 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {  };
			// No annotations are accepted, so any name in annotationNames fails this comparison.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:loc expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_filename = null;
			try {
				// Children are reified one by one in position order. The first failure stops the
				// sequence and is rethrown as ChildReifyTraceException with the child's name, the
				// count 7 and its position; here that is filename at 0.
				c_filename = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "filename", 7, 0, e);
			}
			Object c_line = null;
			try {
				// Each of the six Integer children is reified against a fresh BaseTypeRep Integer,
				// so an AST holding a string for line fails at position 1.
				c_line = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "line", 7, 1, e);
			}
			Object c_column = null;
			try {
				c_column = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "column", 7, 2, e);
			}
			Object c_endLine = null;
			try {
				c_endLine = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "endLine", 7, 3, e);
			}
			Object c_endColumn = null;
			try {
				c_endColumn = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[4]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "endColumn", 7, 4, e);
			}
			Object c_index = null;
			try {
				c_index = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[5]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "index", 7, 5, e);
			}
			Object c_endIndex = null;
			try {
				c_endIndex = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[6]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:loc", "endIndex", 7, 6, e);
			}
			// The new node holds values that are already reified, so its getters only cast and
			// cache them.
			return new Ploc(c_filename, c_line, c_column, c_endLine, c_endColumn, c_index, c_endIndex);
		}

		@Override
		public Ploc constructDirect(final Object[] children, final Object[] annos) {
			// Requires at least seven entries in child order; a shorter array throws
			// ArrayIndexOutOfBoundsException.
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		public final String getName() { return "silver:core:loc"; }
		/**
		 * Links the production to the shared descriptor of the Location nonterminal.
		 */
		public final common.RTTIManager.Nonterminalton<NLocation> getNonterminalton() { return NLocation.nonterminalton; }
		/**
		 * Signature text listing the seven children with their types, in position order.
		 */
		public final String getTypeUnparse() { return "top::Location ::= filename::String line::Integer column::Integer endLine::Integer endColumn::Integer index::Integer endIndex::Integer "; }
		public final int getChildCount() { return 7; }
		public final int getAnnoCount() { return 0; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public final common.RTTIManager.Prodleton<Ploc> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NLocation> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NLocation> {
		@Override
		public final NLocation invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Same positional contract as constructDirect: entries 0 to 6 become filename through
			// endIndex, and originCtx and annotations are passed over.
			return new Ploc(children[0], children[1], children[2], children[3], children[4], children[5], children[6]);
		}

		@Override
		public final common.TypeRep getType() {
			// Curried type of the constructor: a 7-ary function type applied in turn to String and
			// six Integers, with Location as the final result. The argument order therefore
			// matches the child positions.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:core:Location"));
		}

		@Override
		public final String toString() {
			return "silver:core:loc";
		}
	}
}
