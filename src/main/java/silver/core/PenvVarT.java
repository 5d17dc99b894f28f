/*
 * Implements the function silver:core:envVarT, which takes a String and an IOToken and returns an
 * IOVal<String>. The static invoke demands both arguments, delegates to IOToken.envVar, and wraps
 * any failure in a TraceException. PenvVar calls invoke directly to compute its local result, and
 * Factory passes positional child arrays to the same method. The instance getters serve only the
 * generic child-access interface, and they cache each demanded value in its field.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

// Function: silver:core:envVarT
public final class PenvVarT extends FunctionNode {
	// i_s is the index of child s

	public static final int i_s = 0;
	/**
	 * The String argument, kept undemanded until getChild_s or invoke needs it.
	 */
	private Object child_s;

	public static final int i_i = 1;
	/**
	 * The IOToken argument, at index i_i (1).
	 */
	private Object child_i;

	public PenvVarT(final Object c_s, final Object c_i) {
		super();
		this.child_s = c_s;
		this.child_i = c_i;
	}

	public final StringCatter getChild_s() {
		// Writes the demanded value back, so later getChild calls return the StringCatter from the
		// field.
		StringCatter result = (StringCatter) Util.demand(child_s);
		child_s = result;
		return result;
	}

	public final IOToken getChild_i() {
		IOToken result = (IOToken) Util.demand(child_i);
		child_i = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case i_s: return this.getChild_s();
			case i_i: return this.getChild_i();
			default: return null;
		}
	}

	/**
	 * Returns the stored arguments without demanding them; indices other than 0 and 1 give null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_s: return child_s;
			case i_i: return child_i;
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

	public static final int num_local_attrs = Init.count_local__ON__silver_core_envVarT;

	// An array of strings containing the names of all the occurs on statments for local attributes
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Has two rows, one per argument, with none filled in here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];


	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };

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
		return "silver:core:envVarT";
	}

	public static NIOVal invoke(final OriginContext originCtx, final Object c_s, final Object c_i) {
		try {
			// The token c_i is demanded before c_s because Java evaluates the call's receiver
			// before its argument; the result comes entirely from IOToken.envVar.
			return ((IOToken)Util.demand(c_i)).envVar(
					((StringCatter)Util.demand(c_s)));

		} catch (Throwable t) {
			// Every Throwable, errors included, is wrapped with this function's name so the trace
			// shows which function failed.
			throw new TraceException("Error while evaluating function silver:core:envVarT", t);
		}
	}

	public static final NodeFactory<NIOVal> factory = new Factory();

	public static final class Factory extends NodeFactory<NIOVal> {

		@Override
		public final NIOVal invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// children[0] is the string and children[1] the token; the named arguments are
			// ignored.
			return PenvVarT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() { 
			// Curried type: a two-parameter function applied first to String and then to IOToken,
			// producing IOVal<String>.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[]{ }),
						new BaseTypeRep("String")
					),
					new BaseTypeRep("silver:core:IOToken")
				),
				new AppTypeRep(
					new BaseTypeRep("silver:core:IOVal"),
					new BaseTypeRep("String")
				)
			);
		}

		@Override
		public final String toString() {
			return "silver:core:envVarT";
		}

	}
}
