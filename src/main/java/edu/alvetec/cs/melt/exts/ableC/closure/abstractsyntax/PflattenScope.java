/*
 * Collects the distinct String keys found across a list of tree maps. The static invoke decorates
 * a node holding the list and builds a lazy pipeline. Each map is turned into its key-value pairs,
 * and the pair lists are concatenated. The first element of each pair is taken, and nub removes
 * repeated keys. The nested Factory gives array-based callers the same entry and reports the
 * function's type.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.ConsCell;
import common.FunctionNode;
import common.Lazy;

import silver.core.Isilver_core_Functor_List;

public 
final class PflattenScope extends FunctionNode {
	public final static int i_s = 0;
	public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_flattenScope;
	public final static String occurs_local[] = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes;
	static {
		// Only the outer array is allocated, so slot 0 stays null; the child is a list value, not
		// a node given inherited attributes.
		childInheritedAttributes = new Lazy[1][];
	}
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object child_s;
	public final static int[] childInhContextTypeVars =  {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public PflattenScope(final Object a0) {
		super();
		this.child_s = a0;
	}
	/**
	 * Demands the possibly lazy list and caches it in the field so the thunk is forced at most
	 * once per node.
	 */
	public final ConsCell getChild_s() {
		final ConsCell tmp = (ConsCell)common.Util.demand(child_s);
		child_s = tmp;
		return tmp;
	}
	public Object getChild(final int index) {
		// Index 0 is the only child; other indices yield null.
		switch(index) {
			case 0: return this.getChild_s();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_s;
		}
		return null;
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 1; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:flattenScope"; }
	/**
	 * Example: for maps {a→1, b→2} and {a→3}, flatMap toList gives three pairs, mapping fst gives
	 * keys a, b, a, and nub returns a list holding a and b once each.
	 */
	public static final common.ConsCell invoke(final common.OriginContext originCtx, final Object a0) {
		try {
			final common.DecoratedNode context = new PflattenScope(a0).decorate(originCtx);
			// String equality decides duplicates. The mapped list is passed as a thunk, so nothing
			// below runs until nub demands it.
			final common.ConsCell resultSubTree = silver.core.Pnub.invoke(originCtx, new silver.core.Isilver_core_Eq_String(), new common.Thunk(new common.Thunk.Evaluable<Object>() {
				// Keeps the key of each pair and drops the value.
				public final Object eval() { return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{silver.core.Pfst.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					// flatMap uses list concatenation as its monoid, so an empty input list or
					// empty maps give an empty result. childAsIsLazy hands over the child without
					// forcing it.
					public final Object eval() { return (Object)common.Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), silver.util.treemap.PtoList.factory, context.childAsIsLazy(0))); }
				})}, null); }
			}));
			return resultSubTree;
		} catch (Throwable t_1) {
			// Wraps any error with the function name for the trace.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:flattenScope", t_1);
		}
	}
	public static final common.NodeFactory<common.ConsCell> factory = new Factory();
	public static final class Factory extends common.NodeFactory<common.ConsCell> {
		public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] a, final Object[] an) {
			// Uses only the first positional argument; the annotation array is ignored.
			return PflattenScope.invoke(originCtx, a[0]);
		}
		/**
		 * Type signature: a list of maps from String to any value type, returning a list of
		 * String.
		 */
		public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:util:treemap:Map"), new common.BaseTypeRep("String")), new common.VarTypeRep()))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))); }
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:flattenScope"; }
	}
}
