/*
 * Implements silver:core:eprintln, which turns a String into an IO<Unit> action. The construction
 * matches eprint, except that the deferred work goes to PeprintlnT. invoke decorates a Peprintln
 * node holding the string and returns a PstateIOUnit whose thunk partially applies PeprintlnT with
 * parameter 0 bound to that string. The token parameter stays open until the action runs, and
 * nothing in PeprintlnT is reached until the thunk is evaluated.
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

// Function: silver:core:eprintln
public final class Peprintln extends FunctionNode {
	// i_str is the index of child str

	public static final int i_str = 0;
	/**
	 * The string child, at index i_str (0).
	 */
	private Object child_str;

	public Peprintln(final Object c_str) {
		super();
		this.child_str = c_str;
	}

	public final StringCatter getChild_str() {
		// Demands the child and writes the result back, so the field then holds the StringCatter.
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
	 * Returns the stored value as given; any index other than 0 gives null.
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

	public static final int num_local_attrs = Init.count_local__ON__silver_core_eprintln;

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
		return "silver:core:eprintln";
	}

	public static NIO invoke(final OriginContext originCtx, final Object c_str) {
		try {
				// The decorated node lets the thunk fetch child 0 later through childAsIsLazy
				// rather than capturing a demanded string now.
				final DecoratedNode context = new Peprintln(c_str).decorate(originCtx);
			return new PstateIOUnit(false, new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
	// Binds position 0 of PeprintlnT to the string, which leaves a function still waiting for its
	// IOToken.
	return PeprintlnT.factory.invokePartial(new int[] {0},
	new Object[] { context.childAsIsLazy(0)});
} }));
		} catch (Throwable t) {
			// Wraps only errors thrown while decorating or building the result; errors from
			// running the thunk occur later, outside this try.
			throw new TraceException("Error while evaluating function silver:core:eprintln", t);
		}
	}

	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {

		@Override
		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Passes children[0] as the string and ignores named arguments.
			return Peprintln.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() { 
			// Describes the function type String to IO<Unit>, the same shape as eprint.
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
			return "silver:core:eprintln";
		}

	}
}
