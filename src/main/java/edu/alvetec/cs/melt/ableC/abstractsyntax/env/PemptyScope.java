/*
 * Implements a zero-argument function that returns a one-element list whose single entry is an
 * empty tree map with String keys. invoke first decorates a new node with the origin context. It
 * then returns a ConsCell whose head is a Thunk, so the empty map is built only when that head is
 * demanded. Any Throwable raised before the return is wrapped in a TraceException that names the
 * function. Factory offers the same call through NodeFactory and reports its polymorphic type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Ord_String;
import silver.util.treemap.Pempty;

@SuppressWarnings("unused")
public final class PemptyScope extends FunctionNode {
	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyScope;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Child Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	// Local attributes
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	// Local inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	public static final int[] childInhContextTypeVars = {  };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// how to get a child
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 0; }
	
	// how to get the name of a production
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyScope"; }
	
	// occurs lookups
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * The array has length zero, so any key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	// occurs on stuff
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int key) { return occurs_local[key]; }
	
	// Invocation
	public static ConsCell invoke(final OriginContext originCtx) {
		try {
			// The decorated node is not kept, and any exception from decorate is caught and
			// wrapped below.
			new PemptyScope().decorate(originCtx);
			// The map is built lazily. An error inside Pempty.invoke shows up only when the head
			// is forced, which happens outside this try block, so it is not wrapped with this
			// function's name.
			return new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Passes the String ordering instance along with the context, matching the
					// String key type declared in getType.
					return Pempty.invoke(originCtx, (new Isilver_core_Ord_String()));
				}
			}), ConsCell.nil);
		} catch(final Throwable t) {
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:emptyScope", t);
		}
	}
	
	// Factory
	public static final NodeFactory<ConsCell> factory = new Factory();
	public static final class Factory extends NodeFactory<ConsCell> {
		/**
		 * Both arrays are ignored because the function takes no arguments.
		 */
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return (ConsCell)PemptyScope.invoke(originCtx);
		}
		public final AppTypeRep getType() {
			// A new type variable is made on every call, so the reported type is a list of Map
			// from String to an unconstrained value type.
			final VarTypeRep valueType = new VarTypeRep();
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]),
				new AppTypeRep(
					new BaseTypeRep("[]"),
					new AppTypeRep(
						new AppTypeRep(
							new BaseTypeRep("silver:util:treemap:Map"),
							new BaseTypeRep("String")
						),
						valueType
					)
				)
			);
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyScope";
		}
	}
}
