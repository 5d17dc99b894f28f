/*
 * Collapses runs of white space inside a string. A local attribute holds PstripWhiteSpace's result
 * for the argument, exploded with an empty separator, and invoke passes that list through
 * PstripExtraWhiteSpaceHelper and implodes the helper's result with an empty separator. The
 * local's Lazy lives in the static localAttributes table and is installed by
 * initProductionAttributeDefinitions, which must run before any invoke forces the local, since
 * until then the slot is null. Every step sits in a thunk, so nothing is computed until Pimplode
 * demands its list, and any error is rethrown as a TraceException.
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

public final class PstripExtraWhiteSpace extends FunctionNode {

// Constructor
	public PstripExtraWhiteSpace(final Object c_str) {
		super();
		child_str = c_str;
	}

// Children
	public static final int i_str = 0;
	private Object child_str;
	public final StringCatter getChild_str() {
		StringCatter undecorated = (StringCatter) (Object) Util.demand(child_str);
		child_str = undecorated;
		return undecorated;
	}

	public final Object getChild(final int index) {
		switch(index) {
		case 0:return this.getChild_str();
		}
		return null;
	}

	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:return child_str;
		}
		return null;
	}

	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		}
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
	public static final int num_local_attrs = Init.count_local__ON__silver_core_stripExtraWhiteSpace;
	/**
	 * The array size and the slot index used below both come from Init, so that index must stay
	 * below this count; the table is shared by every node.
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
	public final String getName() { return "silver:core:stripExtraWhiteSpace"; }


	// The local: the characters of str without leading or ending white space.
	static void initProductionAttributeDefinitions() {
		// This Lazy is evaluated against a decorated PstripExtraWhiteSpace node, so child 0 of its
		// context is the str argument.
		localAttributes[Init.silver_core_String_sv_339_2_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
				// PstripWhiteSpace is wrapped in a Thunk, so it runs only if Pexplode demands its
				// list argument.
				return Pexplode.invoke(originCtx, new common.StringCatter(""), new common.Thunk<Object>(() -> PstripWhiteSpace.invoke(originCtx, context.childAsIsLazy(0))));
			}
		};
	}

	public static StringCatter invoke(final OriginContext originCtx, final Object c_str) {
		try {
			// A fresh node is decorated on each call so the local can read this call's argument
			// through that node's context.
			final DecoratedNode context = new PstripExtraWhiteSpace(c_str).decorate(originCtx);
			return Pimplode.invoke(originCtx,new StringCatter(""), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// localAsIsLazy hands the local over without forcing it, leaving the helper to
					// decide when the exploded list is built.
					return PstripExtraWhiteSpaceHelper.invoke(originCtx,context.localAsIsLazy(Init.silver_core_String_sv_339_2_woLeadingOrEndingWhiteSpace__ON__silver_core_stripExtraWhiteSpace));
				}
			}));
		} catch(Throwable __t) {
			throw new TraceException("Error while evaluating function silver:core:stripExtraWhiteSpace", __t);
		}
	}

	// Node factory
	public static final NodeFactory<StringCatter> factory = new Factory();

	public static final class Factory extends NodeFactory<StringCatter> {
		public Factory() {}

		public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is used; named arguments are ignored.
			return PstripExtraWhiteSpace.invoke(originCtx,children[0]);
		}

		public final AppTypeRep getType() {
			return new AppTypeRep((new AppTypeRep((new FunctionTypeRep(1, new String[] {}
		)), (new BaseTypeRep("String")))), (new BaseTypeRep("String")));
		}

		public final String toString() {
			return "silver:core:stripExtraWhiteSpace";
		}
	}

}
