/*
 * Defines writeFile as a production of the IO nonterminal whose behaviour lives in two synthesized
 * attributes set up by initProductionAttributeDefinitions. stateOut writes the file from the
 * decorated node's children and passes on the inherited stateIn token, and stateVal demands
 * stateOut before yielding unit. The file and contents children are held lazily and cached on
 * first demand by their getters. Prodleton rebuilds the node from an AST during reification,
 * checking the result type, child count and annotations before reifying each child as a String.
 * Factory offers the production as a String -> String -> IO<Unit> function value, and the node
 * does not forward.
 */
package silver.core;

/**
 * Production node for writeFile: an IO action that writes contents to the file at the path file,
 * replacing what was there; its value is unit.
 */
public final class PwriteFile extends silver.core.NIO {
	public static final int i_file = 0;
	public static final int i_contents = 1;
	/**
	 * Both entries are null, and Prodleton's getChildTypes returns this array as it stands.
	 */
	public static final String[] childTypes = new String[] {
		null, null
	};
	public static final int num_local_attrs = Init.count_local__ON__silver_core_writeFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by num_syn_attrs. Only the stateOut and stateVal slots are filled, by
	 * initProductionAttributeDefinitions, and the other slots stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
		-1, -1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	private Object child_file;
	private Object child_contents;

	
	/**
	 * The shorter constructors chain here, filling in false for isUniqueInvocation and null for
	 * origin; only isUniqueInvocation is passed to the NIO superclass.
	 */
	public PwriteFile(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
		super(isUniqueInvocation);
		this.child_file = c_file;
		this.child_contents = c_contents;
	}
	public PwriteFile(final silver.core.NOriginInfo origin, final Object c_file, final Object c_contents) {
		this(origin, false, c_file, c_contents);
	}
	public PwriteFile(final boolean isUniqueInvocation, final Object c_file, final Object c_contents) {
		this(null, isUniqueInvocation, c_file, c_contents);
	}
	public PwriteFile(final Object c_file, final Object c_contents) {
		this(null, c_file, c_contents);
	}

	// Child access
	public final common.StringCatter getChild_file() {
		// Demands the path and stores the result back so repeated reads reuse it; the cast
		// requires a StringCatter.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_file);
		child_file = result;
		return result;
	}
	public final common.StringCatter getChild_contents() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_contents);
		child_contents = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_file();
		case 1: return getChild_contents();

		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_file;
		case 1: return child_contents;

		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {

		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * The undecorated form of this production is the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward, which reports false; it fails with an internal
	 * error instead of returning a node.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:writeFile erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	@Override
	public String getName() {
		return "silver:core:writeFile";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
	}

	/**
	 * Until this runs, both slots hold null, so it must be called before any writeFile node is
	 * decorated and its attributes demanded.
	 */
	static void initProductionAttributeDefinitions() {
		// The file is written once the incoming token is there, and the token is passed on.
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The token is read from stateIn before the path is demanded or anything is
				// written, and it is returned unchanged after the write.
				final common.IOToken io = (common.IOToken) context.inherited(silver.core.Init.silver_core_stateIn__ON__silver_core_IO);
				final PwriteFile self = (PwriteFile) context.getNode();
				final String file = self.getChild_file().toString();
				try {
					// Files.write with no open options creates the file or truncates an existing
					// one, so the old contents are replaced, and the contents are encoded as
					// UTF-8. An IOException, for example from a missing parent directory, becomes
					// a SilverError carrying the path and the original message.
					java.nio.file.Files.write(java.nio.file.Paths.get(file), self.getChild_contents().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
				} catch (final java.io.IOException e) {
					throw new common.exceptions.SilverError("Could not write file " + file + ": " + e.getMessage(), e);
				}
				return io;
			}
		};
		// The value is unit, given once the file has been written.
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				// The returned token is ignored; only the effect of evaluating stateOut matters
				// here.
				context.synthesized(silver.core.Init.silver_core_stateOut__ON__silver_core_IO);
				return new Punit(false);
			}
		};
	}
	public static final common.RTTIManager.Prodleton<silver.core.PwriteFile> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.core.PwriteFile> {
		public Prodleton() {
			super();
		}
		@Override
		public silver.core.PwriteFile reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays; their lengths are compared only
			// when assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit"));
			// Unifying with IO<Unit> fails for any other requested result type, such as
			// IO<String>, and reify then stops before touching the children.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:writeFile AST.");
			// For example, three child ASTs produce a message ending with "expected 2 child(ren),
			// but got 3."
			if (childASTs.length != 2)
				throw new common.exceptions.SilverError("Production silver:core:writeFile expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {
			};
			// The expected list is empty, so any annotation at all is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:writeFile expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_file = null;
			try {
				// Each child is reified against the String type. A failure is wrapped with the
				// production name, the child name, the child count 2 and the child's index, which
				// is 0 here and 1 for contents.
				c_file = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:writeFile", "file", 2, 0, e);
			}
			Object c_contents = null;
			try {
				c_contents = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:writeFile", "contents", 2, 1, e);
			}
			return new silver.core.PwriteFile(c_file, c_contents);
		}
		@Override
		public silver.core.PwriteFile constructDirect(final Object[] children, final Object[] annos) {
			// Takes the first two children by position and ignores annos; origin and uniqueness
			// take the defaults of the two-argument constructor.
			return new silver.core.PwriteFile(children[0], children[1]);
		}
		public String getName() { return "silver:core:writeFile"; }
		public common.RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() { return silver.core.NIO.nonterminalton; }
		public String getTypeUnparse() { return "top::IO<Unit> ::= file::String contents::String ";}
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<silver.core.PwriteFile> getProdleton() { return prodleton; }

	// Factory
	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	/**
	 * Function-value form, typed String -> String -> IO<Unit>.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public Factory() { super(); }
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.core.PwriteFile(children[0], children[1]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Curried form: a 2-ary function applied to String and then String, yielding IO<Unit>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:Unit")));
		}
		@Override
		public final String toString() {
			return "silver:core:writeFile";
		}
	}
}
