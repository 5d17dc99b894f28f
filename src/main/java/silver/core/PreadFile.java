/*
 * Models reading a file as text: a lazily evaluated IO<String> tree node whose one child, s, is
 * the path string. initProductionAttributeDefinitions sets a local res to the result of
 * PreadFileT.invoke on the child and the inherited stateIn. It then defines stateOut and stateVal
 * as the io and iovalue parts of that IOVal. The node never forwards. Prodleton rebuilds it from a
 * reflected AST after type, arity and annotation checks, and Factory builds it from a positional
 * children array without checks.
 */
package silver.core;

public final class PreadFile extends silver.core.NIO {
	public static final int i_s = 0;
	/**
	 * Has one null entry for the single child; getChildTypes hands it to reflection.
	 */
	public static final String[] childTypes = new String[] {
		null
	};
	/**
	 * Init supplies this count, and it sizes every per-local array below, so Init's local keys
	 * index them directly.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_readFile;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the synthesized-attribute count inherited from NIO;
	 * initProductionAttributeDefinitions fills the stateOut and stateVal slots.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Has one row for the child s; no row is assigned in this class.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though the node never forwards.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = {
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the constructor argument, possibly a thunk, until getChild_s caches its forced
	 * StringCatter here.
	 */
	private Object child_s;

	
	/**
	 * Only isUniqueInvocation goes to the superclass, and c_s is kept unforced.
	 */
	public PreadFile(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		this.child_s = c_s;
	}
	/**
	 * The shorter constructors fill in false for isUniqueInvocation and null for origin.
	 */
	public PreadFile(final silver.core.NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PreadFile(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}
	public PreadFile(final Object c_s) {
		this(null, c_s);
	}

	// Child access
	public final common.StringCatter getChild_s() {
		// A child that does not evaluate to a StringCatter fails the cast here.
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result; // cache the result, and avoid invoking thunks more than once
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Index 0 forces s; any other index yields null.
		switch(index) {
		case 0: return getChild_s();

		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw stored value without forcing it, which may be a thunk or the cached
		// string.
		switch(index) {
		case 0: return child_s;

		default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		// No case exists, so every index yields null.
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
	 * No decoration-specific state exists, so the node itself is returned.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reached if a caller ignores hasForward returning false.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:readFile erroneously claimed to forward");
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
		return "silver:core:readFile";
	}
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh IO<String> representation on each call; reify unifies against the same
		// shape.
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("String"));
	}

	/**
	 * Fills static tables shared by all instances, and the slots are null until it runs. Both
	 * synthesized rules read the local res, so all three must be installed together.
	 */
	static void initProductionAttributeDefinitions() {
		localAttributes[Init.silver_core_IO_sv_236_2_res__ON__silver_core_readFile] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// The child and stateIn are passed unforced, so the read runs only when res is
				// demanded; the new origin context points at this node.
				return silver.core.PreadFileT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(0), context.contextInheritedLazy(silver.core.Init.silver_core_stateIn__ON__silver_core_IO));
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateOut is the io component of res.
				return ((silver.core.NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_236_2_res__ON__silver_core_readFile)).synthesized(silver.core.Init.silver_core_io__ON__silver_core_IOVal);
			}
		};
		synthesizedAttributes[silver.core.Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// stateVal is the iovalue component of res, the String that the IO<String> type
				// promises.
				return ((silver.core.NIOVal)context.localAsIs(silver.core.Init.silver_core_IO_sv_236_2_res__ON__silver_core_readFile)).synthesized(silver.core.Init.silver_core_iovalue__ON__silver_core_IOVal);
			}
		};
	}
	public static final common.RTTIManager.Prodleton<silver.core.PreadFile> prodleton = new Prodleton();
	/**
	 * The reflection hook for this production, whose signature is top::IO<String> ::= s::String.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<silver.core.PreadFile> {
		public Prodleton() {
			super();
		}
		@Override
		public silver.core.PreadFile reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// Rejects, in order, a resultType that does not unify with IO<String>, any child count
			// other than 1, and any annotation. For example, a call with zero children fails with
			// "expected 1 child(ren), but got 0."
			assert (annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("String"));
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:readFile AST.");
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production silver:core:readFile expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {
			};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production silver:core:readFile expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_s = null;
			try {
				// A failure while reifying s becomes a ChildReifyTraceException that records the
				// production, child name s, child count 1 and index 0.
				c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("silver:core:readFile", "s", 1, 0, e);
			}
			return new silver.core.PreadFile(c_s);
		}
		@Override
		public silver.core.PreadFile constructDirect(final Object[] children, final Object[] annos) {
			// Reads only children[0] and stores it unforced.
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
				counter = 0;		return new silver.core.PreadFile(c_s);
		}
		public String getName() { return "silver:core:readFile"; }
		public common.RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() { return silver.core.NIO.nonterminalton; }
		public String getTypeUnparse() { return "top::IO<String> ::= s::String ";}
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<silver.core.PreadFile> getProdleton() { return prodleton; }

	// Factory
	public static final common.NodeFactory<silver.core.NIO> factory = new Factory();
	/**
	 * Builds the node from children[0] alone and skips reify's checks.
	 */
	public static final class Factory extends common.NodeFactory<silver.core.NIO> {
		public Factory() { super(); }
		@Override
		public final silver.core.NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new silver.core.PreadFile(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function type from String to IO<String>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.BaseTypeRep("String")));
		}
		@Override
		public final String toString() {
			return "silver:core:readFile";
		}
	}
}
