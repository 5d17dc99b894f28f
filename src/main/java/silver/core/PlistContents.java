/*
 * Represents the IO action listContents over a single String child. Its work is done by three
 * equations that initProductionAttributeDefinitions installs. A local res calls
 * PlistContentsT.invoke with the child and the node's inherited stateIn, and the synthesized
 * stateOut and stateVal read the io and iovalue attributes of that result. The listing call is
 * therefore made only when one of those outputs is demanded on a decorated node. The Prodleton and
 * Factory build nodes from an AST or from raw children, and the node reports that it does not
 * forward.
 */
package silver.core;

import common.Node;

public final class PlistContents extends NIO {
	// Constructor
	public PlistContents(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		// Only the uniqueness flag reaches the superclass; the child is stored unforced.
		super(isUniqueInvocation);
		this.child_s = c_s;
	}

	// Convenience constructors
	public PlistContents(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}
	public PlistContents(final boolean isUniqueInvocation, final Object c_s) {
		this((NOriginInfo) null, isUniqueInvocation, c_s);
	}
	public PlistContents(final Object c_s) {
		this((NOriginInfo) null, c_s);
	}

	/**
	 * Holds the unevaluated child or, after getChild_s, the forced StringCatter.
	 */
	private Object child_s;
	public static final int i_s = 0;
	public final common.StringCatter getChild_s() {
		// Writing the forced value back means later calls skip Util.demand; a result that is not a
		// StringCatter fails the cast.
		common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
		child_s = result;
		return result;
	}
	public static final String[] childTypes = { null };
	public static final int num_local_attrs = Init.count_local__ON__silver_core_listContents;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	// Boolean: true == forward attribute, false == some local.
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is not allocated here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	/**
	 * Forces the child for index 0; other indices give null.
	 */
	@Override
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}

	/**
	 * Returns the child unforced, so reading it here does not evaluate the string.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch(index){
			case 0:	return child_s;
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}
	public final common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Returns this node itself rather than building a copy.
	 */
	public Node evalUndecorate(common.DecoratedNode context) {
		return this;
	}

	public final boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this is reached only on an internal inconsistency.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production silver:core:listContents erroneously claimed to forward");
	}
	public final common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "silver:core:listContents";
	}

	/**
	 * The type is IO applied to a list of String.
	 */
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
	}

	/**
	 * Fills the static tables at the Init indices; until this runs, those slots are null and the
	 * equations below cannot be found.
	 */
	static void initProductionAttributeDefinitions() {
		// The local res calls PlistContentsT.invoke with the child taken as is, not forced, and
		// the inherited stateIn taken lazily, giving an IOVal whose io and iovalue attributes the
		// next two equations read.
		localAttributes[Init.silver_core_IO_sv_268_2_res__ON__silver_core_listContents] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.core.PlistContentsT.invoke(new common.OriginContext(context.getNode(), null), context.childAsIsLazy(silver.core.PlistContents.i_s), context.contextInheritedLazy(Init.silver_core_stateIn__ON__silver_core_IO));

			}
		};
		// stateOut is the io attribute of res, that is, the IO state after the listing call.
		synthesizedAttributes[Init.silver_core_stateOut__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_268_2_res__ON__silver_core_listContents)).synthesized(Init.silver_core_io__ON__silver_core_IOVal);

			}
		};
		// stateVal is the iovalue attribute of res, the list of strings that getType declares as
		// the action's result.
		synthesizedAttributes[Init.silver_core_stateVal__ON__silver_core_IO] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NIOVal)context.localAsIs(Init.silver_core_IO_sv_268_2_res__ON__silver_core_listContents)).synthesized(Init.silver_core_iovalue__ON__silver_core_IOVal);

			}
		};

	}

	public static final common.RTTIManager.Prodleton<PlistContents> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlistContents> {
			
		/**
		 * Checks that the requested type unifies with IO<[String]>, that exactly one child is
		 * given and that no annotations are present, then reifies the child as String; the node is
		 * built without origin info.
		 */
		@Override
		public PlistContents reify(silver.core.NAST origAST, common.ConsCell rules, common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			
			final common.TypeRep givenType = new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")));
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:core:listContents AST.");
			}

			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production silver:core:listContents expected 1 child(ren), but got " + childASTs.length + ".");
			}



			final String[] expectedAnnotationNames = new String[] { };
			// Comparing with an empty array means that any annotation name makes reification fail.
			if (java.util.Arrays.equals(annotationNames, expectedAnnotationNames) == false) {
				throw new common.exceptions.SilverError("Production silver:core:listContents expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;
			try {
			 c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				// Reports the child name s at index 0 of 1 child, so the trace points at the
				// failing child.
				throw new common.exceptions.ChildReifyTraceException("silver:core:listContents", "s", 1, 0, e);
			}


			return new PlistContents(c_s);
		}

		/**
		 * Uses children[0] unforced and does not read annos.
		 */
		@Override
		public PlistContents constructDirect(Object[] children, Object[] annos) {
			int counter = 0;

			Object c_s = children[counter];
			counter++;
		
			counter = 0;
			return new PlistContents(c_s);

		}


		public final String getName() {
			return "silver:core:listContents";
		}
		public final common.RTTIManager.Nonterminalton<silver.core.NIO> getNonterminalton() {
			return silver.core.NIO.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::IO<[String]> ::= s::String ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return PlistContents.occurs_inh;
		}
		public final String[] getChildTypes() {
			return PlistContents.childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return PlistContents.childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<PlistContents>
	 getProdleton() {
		return prodleton;
	}
	public static final common.NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NIO> {
		public Factory() {}
		/**
		 * originCtx and annotations are not read, so the node gets no origin.
		 */
		@Override
		public final NIO invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlistContents(children[0]);
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from String to IO<[String]>.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("silver:core:IO"), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))));
		}
		@Override
		public final String toString() {
			return "silver:core:listContents";
		}
	}
}
