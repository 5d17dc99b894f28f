/*
 * Rebuilds a string by exploding s with an empty separator, passing the list to
 * PstripWhiteSpaceHelper and imploding the helper's result with an empty separator. invoke
 * decorates a fresh node per call only so the argument can be read as child 0 of its context. Each
 * stage is wrapped in a Thunk, so Pimplode's demand drives the chain: it forces the helper, which
 * may force the explode, which may force s. PstripExtraWhiteSpace uses this invoke to fill its
 * local.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

public final class PstripWhiteSpace extends FunctionNode {

// Constructor
	public PstripWhiteSpace(final Object c_s) {
		super();
		child_s = c_s;
	}

// Children
	public static final int i_s = 0;
	private Object child_s;
	public final StringCatter getChild_s() {
		// Forcing replaces the stored argument with its StringCatter value, so getChildLazy
		// afterwards returns the forced value.
		StringCatter undecorated = (StringCatter) (Object) Util.demand(child_s);
		child_s = undecorated;
		return undecorated;
	}

	public final Object getChild(final int index) {
		switch(index) {
		case 0:return this.getChild_s();
		}
		return null;
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:return child_s;
		}
		return null;
	}

	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		// No child has a decoration site, so every index returns null.
		return null;
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
// Child Inherited Attrs
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public static final int[] childInhContextTypeVars = {
		-1,
	};

// Local Attrs
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stripWhiteSpace;
	/**
	 * Static and sized from Init, these local tables are shared by every PstripWhiteSpace node.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final Lazy getLocal(final int key) {
					return localAttributes[key];
	}

	public final Lazy getLocalDecSite(final int key) {
					return localDecSites[key];
	}

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
// Local Inh Attrs
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public static final String[] occurs_local = new String[num_local_attrs];
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

// Production info
	public final String getName() { return "silver:core:stripWhiteSpace"; }

	public static StringCatter invoke(final OriginContext originCtx, final Object c_s) {
		try {
			final DecoratedNode context = new PstripWhiteSpace(c_s).decorate(originCtx);
			return Pimplode.invoke(originCtx,new StringCatter(""), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PstripWhiteSpaceHelper.invoke(originCtx,new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// childAsIsLazy(0) passes s on without forcing it.
							return Pexplode.invoke(originCtx,new StringCatter(""), context.childAsIsLazy(0));
						}
					}));
				}
			}));
		} catch(Throwable __t) {
			// Any Throwable raised while decorating or while Pimplode runs is rethrown wrapped
			// with the function's name.
			throw new TraceException("Error while evaluating function silver:core:stripWhiteSpace", __t);
		}
	}

	// Node factory
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}

		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Uses children[0] only; the named-argument array is ignored.
			return PstripWhiteSpace.invoke(originCtx,children[0]);
		}

		public final AppTypeRep getType() {
			// Describes String to String as a one-argument function type applied to each.
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {}
		)), (new BaseTypeRep("String")))), (new BaseTypeRep("String")));
		}

		public final String toString() {
			return "silver:core:stripWhiteSpace";
		}
	}

}
