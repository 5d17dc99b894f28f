/*
 * Models reading a file's bytes as a lazily evaluated IO<ByteArray> tree node whose one child, s,
 * is the path string. initProductionAttributeDefinitions installs the attribute rules. A local res
 * passes the child and the inherited stateIn to PreadBinaryFileT.invoke. The io and iovalue parts
 * of that IOVal then become stateOut and stateVal. The node never forwards: Prodleton rebuilds it
 * from a reflected AST after type, arity and annotation checks, and Factory builds it straight
 * from a positional children array.
 */
package silver.core;

public final class PreadBinaryFile extends silver.core.NIO {
	public static final int i_s = 0;
	/**
	 * Has one null entry, matching the single child; getChildTypes hands this array to reflection.
	 */
	public static final String[] childTypes = new String[] {
		null
	};
	/**
	 * Init supplies this count, and every per-local array below is sized by it, so local keys from
	 * Init index these arrays directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readBinaryFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the synthesized-attribute count inherited from NIO and indexed by Init constants;
	 * initProductionAttributeDefinitions fills the stateOut and stateVal slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one row for the single child; no row is assigned in this class, so
	 * getChildInheritedAttributes(0) yields whatever that row holds.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by NIO's inherited-attribute count and returned by getForwardInheritedAttributes even
	 * though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the single child s.
	 */
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds whatever the constructor received, possibly an unevaluated thunk, until getChild_s
	 * replaces it with the forced StringCatter.
	 */
	private Object child_s;

	
	/**
	 * Only isUniqueInvocation reaches the superclass, and c_s is stored exactly as given, so a
	 * thunk stays unforced until the child is read.
	 */
	public PreadBinaryFile(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}
	/**
	 * The shorter constructors default isUniqueInvocation to false and origin to null.
	 */
	public PreadBinaryFile(final silver.core.NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PreadBinaryFile(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PreadBinaryFile(final Object c_s) {
		this(null, c_s);
	}

	// Child access
	public final common.StringCatter getChild_s() {
		// Forces the child and casts it; a child that does not evaluate to a StringCatter fails
		// here with ClassCastException.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result; // cache the result, and avoid invoking thunks more than once
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Index 0 is s, forced through getChild_s; any other index yields null rather than
		// throwing.
		switch(index) {
		case 0: return getChild_s();

		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the stored value without forcing it, so the caller may get a
		// thunk or an already cached StringCatter.
		switch(index) {
		case 0: return child_s;

		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		// No case exists, so every index, including 0, yields null.
		switch(index) {

		default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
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
	 * The node keeps no decoration-specific state, so undecorating returns the node itself.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:readBinaryFile erroneously claimed to forward");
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
		return "silver:core:readBinaryFile";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh IO<ByteArray> representation on each call; reify checks against the same
		// shape.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:ByteArray"));
	}

	/**
	 * Fills the static tables shared by every instance, and the slots stay null until this runs.
	 * stateOut and stateVal both read res through localAsIs, so the local slot must be defined
	 * alongside them.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_core_IO_sv_244_2_res__ON__silver_core_readBinaryFile] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Passes the child and stateIn as unforced values, so the read happens only when
				// res is demanded, under a new origin context that points at this node.
				return silver.core.PreadBinaryFileT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateOut is the io component of res.
				return ((silver.core.NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_244_2_res__ON__silver_core_readBinaryFile)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateVal is the iovalue component of res, which by the IOVal<ByteArray> result
				// type is the byte array read.
				return ((silver.core.NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_244_2_res__ON__silver_core_readBinaryFile)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}
	public static final common.RTTIManager.Prodleton<silver.core.PreadBinaryFile> prodleton = new Prodleton();
	/**
	 * The reflection hook: reify rebuilds the node from an AST, constructDirect builds it from a
	 * positional array, and the remaining getters describe the signature top::IO<ByteArray> ::=
	 * s::String.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.core.PreadBinaryFile> {
		public Prodleton() {
			super();
		}
		@Override
		public silver.core.PreadBinaryFile reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Checks run in order: resultType must unify with IO<ByteArray>, there must be exactly
			// one child AST, and there must be no annotations. Each failure throws SilverError
			// naming the production; for example, two child ASTs give "expected 1 child(ren), but
			// got 2."
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:ByteArray"));
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readBinaryFile AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:readBinaryFile expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:readBinaryFile expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s = null;
			try {
				// If reifying s as a String fails, the error is rethrown as
				// ChildReifyTraceException carrying the production name, child name s, child count
				// 1 and index 0.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:readBinaryFile", "s", 1, 0, e);
			}
			return new silver.core.PreadBinaryFile(c_s);
		}
		@Override
		public silver.core.PreadBinaryFile constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read, and it is stored unforced like any constructor argument.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
				counter = 0;		return new silver.core.PreadBinaryFile(c_s);
		}
		public String getName() { return "silver:core:readBinaryFile"; }
		public common.RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() { return silver.core.NIO.nonterminalton; }
		public String getTypeUnparse() { return "top::IO<ByteArray> ::= s::String ";}
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<silver.core.PreadBinaryFile> getProdleton() { return prodleton; }

	// Factory
	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	/**
	 * Builds the node directly from children[0], with none of reify's type or arity checks.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public Factory() { super(); }
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.core.PreadBinaryFile(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from String to IO<ByteArray>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("silver:core:ByteArray")));
		}
		@Override
		public final String toString() {
			return "silver:core:readBinaryFile";
		}
	}
}
