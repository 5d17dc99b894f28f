/*
 * Connects an IO node with an IOToken. invoke decorates the demanded NIO under TopNode.singleton,
 * supplying only the stateIn inherited attribute, then pairs two of its synthesized attributes
 * into a PioVal. As a node it keeps the IO value and the token as children, which the getters
 * demand and cache. The Factory maps c[0] and c[1] onto invoke and reports IO a -> IOToken ->
 * IOVal a.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.VarTypeRep;
import common.exceptions.TraceException;

/**
 * function silver:core:evalIO
 * Runs an IO action from the given token: the result holds the token after it and its value.
 */
public final class PevalIO extends common.FunctionNode {
	/**
	 * i_io is the IO value and i_token the token it starts from, the order in which Factory.invoke
	 * reads c.
	 */
	public static final int i_io = 0;
	public static final int i_token = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_evalIO;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_io;
	private Object child_token;

	public PevalIO(final Object c_io, final Object c_token) {
		super();
		this.child_io = c_io;
		this.child_token = c_token;
	}

	public final NIO getChild_io() {
		// Casting to NIO rejects any other value with a ClassCastException and leaves the field
		// untouched.
		final NIO tmp = (NIO) common.Util.demand(this.child_io);
		this.child_io = tmp;
		return tmp;
	}

	public final common.IOToken getChild_token() {
		final common.IOToken tmp = (common.IOToken) common.Util.demand(this.child_token);
		this.child_token = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_io();
			case 1: return this.getChild_token();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_io;
			case 1: return this.child_token;
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
	public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() {
		return "silver:core:evalIO";
	}

	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_io, final Object c_token) {
		try {
			final common.DecoratedNode run = ((NIO) common.Util.demand(c_io)).decorate(common.TopNode.singleton,
					common.Util.populateInh(NIO.num_inh_attrs, new int[] { Init.silver_core_stateIn__ON__silver_core_IO }, new common.Lazy[] { new common.Lazy() {
						@Override
						public final Object eval(final common.DecoratedNode context) {
							return common.Util.demand(c_token);
						}
					} }));
			// stateOut and stateVal are taken with contextSynthesizedLazy and passed to PioVal in
			// that order, token first and value second. invoke itself never reads either value.
			return new PioVal(run.contextSynthesizedLazy(Init.silver_core_stateOut__ON__silver_core_IO), run.contextSynthesizedLazy(Init.silver_core_stateVal__ON__silver_core_IO));
		} catch (Throwable t) {
			// Failures while demanding the IO value or decorating it come back as a TraceException
			// naming this function.
			throw new TraceException("Error while evaluating function silver:core:evalIO", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		public Factory() {
			super();
		}

		public final NIOVal invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PevalIO.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			final VarTypeRep a = new VarTypeRep();
			// One VarTypeRep a links the IO's result type to the IOVal's, giving IO a -> IOToken
			// -> IOVal a.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:IO"), a)), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), a));
		}

		public final String toString() { return "silver:core:evalIO"; }

	}

}
