/*
 * Reads a whole file as UTF-8 text as one step in a chain of IO tokens. The static invoke demands
 * the token and then the path, and reads every byte of the file. It returns an IOVal pairing the
 * same token with the decoded text. Node instances just hold both children lazily, and the Factory
 * adapts an argument array to invoke.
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
 * function silver:core:readFileT
 */
public final class PreadFileT extends common.FunctionNode {
	public static final int i_s = 0;
	public static final int i_i = 1;

	public static final int num_local_attrs = Init.count_local__ON__silver_core_readFileT;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;
	private Object child_i;

	public PreadFileT(final Object c_s, final Object c_i) {
		super();
		this.child_s = c_s;
		this.child_i = c_i;
	}

	public final common.StringCatter getChild_s() {
		final common.StringCatter tmp = (common.StringCatter) common.Util.demand(this.child_s);
		this.child_s = tmp;
		return tmp;
	}

	public final common.IOToken getChild_i() {
		final common.IOToken tmp = (common.IOToken) common.Util.demand(this.child_i);
		this.child_i = tmp;
		return tmp;
	}

	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_s();
			case 1: return this.getChild_i();
			default: return null;
		}
	}

	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_s;
			case 1: return this.child_i;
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
		return "silver:core:readFileT";
	}

	public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			// The token is demanded before the path and the read, so the action that produced it
			// finishes before this file is read.
			final common.IOToken io = (common.IOToken) common.Util.demand(c_i);
			// The demanded value becomes the path through toString; relative paths resolve against
			// the JVM working directory.
			final String file = common.Util.demand(c_s).toString();
			try {
				// The whole file is held in memory at once; byte sequences that are not valid
				// UTF-8 are decoded as replacement characters instead of raising an error.
				return new PioVal(io, new common.StringCatter(new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file)), java.nio.charset.StandardCharsets.UTF_8)));
			} catch (final java.io.IOException e) {
				// A missing or unreadable file becomes a SilverError naming the path; the outer
				// catch then wraps it again with this function in the trace.
				throw new common.exceptions.SilverError("Could not read file " + file + ": " + e.getMessage(), e);
			}
		} catch (Throwable t) {
			// Also catches runtime failures such as an invalid path string rejected by Paths.get.
			throw new TraceException("Error while evaluating function silver:core:readFileT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		public Factory() {
			super();
		}

		public final NIOVal invoke(final common.OriginContext originCtx, final Object[] c, final Object[] anno) {
			return PreadFileT.invoke(originCtx, c[0], c[1]);
		}

		public final common.TypeRep getType() {
			// Type String -> IOToken -> IOVal<String>.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("String")));
		}

		public final String toString() { return "silver:core:readFileT"; }

	}

}
