/*
 * Implements the identity function: invoke returns its one argument. Rather than returning the
 * argument directly, invoke first builds and decorates a Pid node with originCtx and takes the
 * result from child 0 of that decorated node. Factory forwards array-style calls to invoke, and
 * getChild_x caches the demanded child in its field.
 */
package silver.core;

import common.AppTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:id
 */
public final class Pid extends common.FunctionNode {
	public static final int i_x = 0;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_id;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_x;


	public Pid(final Object c_x) {
		super();
		this.child_x = c_x;
	}

	public final Object getChild_x() {
		// No cast is applied because the child may be of any type; the demanded result replaces
		// the stored child.
		final Object tmp = common.Util.demand(this.child_x);
		this.child_x = tmp;
		return (Object) tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_x();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_x;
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

	/**
	 * Local-attribute lookups index the shared static tables directly, so an index outside 0 to
	 * getNumberOfLocalAttrs()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:id";
	}

	public static Object invoke(final common.OriginContext originCtx, final Object c_x) {
		try {
		final DecoratedNode context = new Pid(c_x).decorate(originCtx);

		// Reads child 0 of the decorated node, the slot filled from c_x by the constructor above.
		return ((context.childAsIs(0)));
		} catch (Throwable t) {
			throw new TraceException("Error while evaluating function silver:core:id", t);
		}
	}

	public static final NodeFactory<? extends Object> factory = new Factory();

	public static final class Factory extends NodeFactory<Object> {

		public Factory() { super(); }

		public final Object invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return Pid.invoke(originCtx, c[0]);
		}

		public final AppTypeRep getType() {
			// A single type variable for both argument and result gives the type a to a; a new
			// variable is made on each call.
			final VarTypeRep ty_30049 = new VarTypeRep();
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),
					ty_30049),
					ty_30049);
		}

		public final String toString() { return "silver:core:id"; }

	}

}
