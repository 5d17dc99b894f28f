/*
 * Wraps the one-argument function getOriginInfo as a function node whose single child is the
 * argument. invoke builds and decorates a node from the argument, then passes the child's
 * still-lazy value to PjavaGetOrigin, whose Maybe result is returned. Factory lets callers apply
 * the function through the shared NodeFactory interface, and getType describes it as taking a
 * value of any type to Maybe OriginInfo.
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
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

// function(getOriginInfo)
public final class PgetOriginInfo extends FunctionNode {
	
	/**
	 * Index of the only child; getChild, getChildLazy and invoke all select the argument through
	 * this value.
	 */
	public static final int i_arg = 0;
	
	
	
	/**
	 * Every per-local array below has length num_local_attrs, so a key passed to getLocal,
	 * getLocalDecSite, getNameOfLocalAttr or getLocalInheritedAttributes must lie in
	 * 0..num_local_attrs-1 or the lookup throws ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_core_getOriginInfo;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot, matching the single child at index i_arg.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{ -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	
	
	/**
	 * Holds either the value as passed in or, after getChild_arg has run once, the result of
	 * demanding it.
	 */
	private Object arg;
	
	public PgetOriginInfo(final Object c_arg) {
		super();
		this.arg = c_arg;
	
	}
	// Accessor for argument 'arg'
	public final Object getChild_arg() {
		
		// The demanded value is written back into the field, so later calls return the stored
		// result instead of demanding the original again.
		final Object tmp = Util.demand(arg);
		arg = tmp;
		return tmp;
		
	}
	
	public Object getChild(final int index) {
		switch(index) {
		
		case i_arg : return getChild_arg();
		// Any index other than i_arg yields null rather than an exception.
		default : return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
		
		// Returns the stored object without demanding it, which is what invoke reads through
		// childAsIsLazy.
		case i_arg : return arg;
		default : return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		
		// No child has a declaration site here, so every index gives null.
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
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
	
	
	// Accessor for the name of the function.
	public String getName() {
		return "silver:core:getOriginInfo";
	}
	
	// invoke method.
	public static NMaybe invoke(final OriginContext originCtx, final Object c_arg) {
		try {
			
			// Decorating the fresh node gives a DecoratedNode from which the argument can be read
			// without being forced.
			DecoratedNode context = (DecoratedNode)((new PgetOriginInfo(c_arg))).decorate(originCtx);
			return PjavaGetOrigin.invoke(originCtx, context.childAsIsLazy(i_arg));
		} catch (Throwable t) {
			// Any failure, including one thrown by PjavaGetOrigin, is rethrown with the function
			// name attached.
			throw new TraceException("Error while evaluating function silver:core:getOriginInfo", t);
		}
	}
	// Declared factory
	public static final NodeFactory<NMaybe> factory = new Factory();
	
	// Factory for invoking the function.
	public static final class Factory extends NodeFactory<NMaybe> {
		public Factory() {}
		public final NMaybe invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only the first element of children is used; the named-argument array is ignored.
			return PgetOriginInfo.invoke(originCtx, children[0]);
		}
			public final AppTypeRep getType() {
				VarTypeRep freshTypeVar;
				AppTypeRep functionType, resultType;
				freshTypeVar = new VarTypeRep();
				// The argument type is a fresh type variable, so the function accepts a value of
				// any type.
				functionType = new AppTypeRep(new FunctionTypeRep(1, new String[0]), freshTypeVar);
				resultType = new AppTypeRep(new BaseTypeRep ("silver:core:Maybe"), new BaseTypeRep ("silver:core:OriginInfo"));
				functionType = new AppTypeRep(functionType, resultType);
				return functionType;
			}
		// Accessor for the name of the function.
		public final String toString() {
			return "silver:core:getOriginInfo";
		}
	}
	
	
	
}
