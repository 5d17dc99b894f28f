/*
 * Implements silver:core:eprint, which turns a String into an IO<Unit> action. invoke decorates a
 * Peprint node that holds the string. It then wraps a deferred partial application of PeprintT in
 * a PstateIOUnit, with parameter 0 fixed to the string and the IOToken parameter left open. The
 * partial application is built only when the thunk is demanded, and it reads the string through
 * the decorated node.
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

// Function: silver:core:eprint
public final class Peprint extends FunctionNode {
	// i_str is the index of child str

	public static final int i_str = 0;
	/**
	 * The string to pass on, at index i_str (0).
	 */
	private Object child_str;

	public Peprint(final Object c_str) {
		super();
		this.child_str = c_str;
	}

	public final StringCatter getChild_str() {
		// Demands the child and writes the result back, so later calls read the StringCatter
		// directly from the field.
		StringCatter result = (StringCatter) Util.demand(child_str);
		child_str = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case i_str: return this.getChild_str();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without demanding it; any index other than 0 gives null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_str: return child_str;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
	switch (i) {
		default: return null;
	}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	public static final int num_local_attrs = Init.count_local__ON__silver_core_eprint;

	// An array of strings containing the names of all the occurs on statments for local attributes
	public static final String[] occurs_local = new String[num_local_attrs];


	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


	public static final int[] childInhContextTypeVars = new int[] { -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	public String getName() {
		return "silver:core:eprint";
	}

	public static NIO invoke(final OriginContext originCtx, final Object c_str) {
		try {
				// Decorating gives the thunk a DecoratedNode from which it can fetch child 0
				// through childAsIsLazy when it is eventually run.
				final DecoratedNode context = new Peprint(c_str).decorate(originCtx);
			return new PstateIOUnit(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
	// new int[] {0} tells invokePartial which position the supplied array fills; with str fixed,
	// only the ioIn position of PeprintT remains open.
	return PeprintT.factory.invokePartial(new int[] {0},
	new Object[] { context.childAsIsLazy(0)});
} }));
		} catch (Throwable t) {
			// Only failures while decorating or constructing the PstateIOUnit are wrapped here;
			// anything thrown later, when the thunk is evaluated, happens outside this try.
			throw new TraceException("Error while evaluating function silver:core:eprint", t);
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Forwards children[0] as the string and ignores named arguments.
			return Peprint.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() { 
			// Describes the function type String to IO<Unit>.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[]{ }),
					new BaseTypeRep("String")
				),
				new AppTypeRep(
					new BaseTypeRep("silver:core:IO"),
					new BaseTypeRep("silver:core:Unit")
				)
			);
		}

		@Override
		public final String toString() {
			return "silver:core:eprint";
		}

	}
}
