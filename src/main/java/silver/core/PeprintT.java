/*
 * Implements silver:core:eprintT, the token-passing step behind eprint: given a String and an
 * IOToken, it returns the IOToken produced by IOToken.eprint. Peprint reaches it through
 * factory.invokePartial with the string already fixed, so the token arrives as the second
 * argument. Both arguments are stored undemanded. They are demanded either by the getters, which
 * cache the result in their fields, or directly inside invoke, which does not touch the fields.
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

// Function: silver:core:eprintT
public final class PeprintT extends FunctionNode {
	// i_str is the index of child str

	public static final int i_str = 0;
	/**
	 * The text argument, at index i_str (0).
	 */
	private Object child_str;

	public static final int i_ioIn = 1;
	/**
	 * The incoming IOToken, at index i_ioIn (1).
	 */
	private Object child_ioIn;

	public PeprintT(final Object c_str, final Object c_ioIn) {
		super();
		this.child_str = c_str;
		this.child_ioIn = c_ioIn;
	}

	public final StringCatter getChild_str() {
		// Writes the demanded value back, so the field afterwards holds the StringCatter itself.
		StringCatter result = (StringCatter) Util.demand(child_str);
		child_str = result;
		return result;
	}

	public final IOToken getChild_ioIn() {
		// Same write-back for the token: after the first call the field holds the IOToken.
		IOToken result = (IOToken) Util.demand(child_ioIn);
		child_ioIn = result;
		return result;
	}

	public Object getChild(final int index) {
		switch (index) {
			case i_str: return this.getChild_str();
			case i_ioIn: return this.getChild_ioIn();
			default: return null;
		}
	}

	/**
	 * Returns the stored arguments without demanding them; indices other than 0 and 1 give null.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_str: return child_str;
			case i_ioIn: return child_ioIn;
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

	public static final int num_local_attrs = Init.count_local__ON__silver_core_eprintT;

	// An array of strings containing the names of all the occurs on statments for local attributes
	public static final String[] occurs_local = new String[num_local_attrs];


	/**
	 * Has two rows, one per argument, with none assigned here.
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
		return "silver:core:eprintT";
	}

	public static IOToken invoke(final OriginContext originCtx, final Object c_str, final Object c_ioIn) {
		try {
			// c_ioIn is demanded before c_str because Java evaluates the receiver before the
			// argument; the returned token is whatever IOToken.eprint yields.
			return ((IOToken)Util.demand(c_ioIn)).eprint(
					((StringCatter)Util.demand(c_str)));

		} catch (Throwable t) {
			// Every Throwable is rethrown as a TraceException naming this function.
			throw new TraceException("Error while evaluating function silver:core:eprintT", t);
		}
	}

	public static final NodeFactory<IOToken> factory = new Factory();

	public static final class Factory extends NodeFactory<IOToken> {

		@Override
		public final IOToken invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Maps children[0] to the string and children[1] to the token; this is the entry point
			// that invokePartial completes once the token is supplied.
			return PeprintT.invoke(originCtx, children[0], children[1]);
		}

		@Override
		public final AppTypeRep getType() { 
			// Curried type String to IOToken to IOToken, a function with two positional parameters
			// and no named ones.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(2, new String[]{ }),
						new BaseTypeRep("String")
					),
					new BaseTypeRep("silver:core:IOToken")
				),
				new BaseTypeRep("silver:core:IOToken")
			);
		}

		@Override
		public final String toString() {
			return "silver:core:eprintT";
		}

	}
}
