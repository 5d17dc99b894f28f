/*
 * Wraps one lazily supplied host Type as the only child of a function-call node, decorates that
 * node, and returns the Type found in the child's variableArrayConversion synthesized attribute.
 * The static invoke method is the entry point. It builds the node, decorates it with the caller's
 * origin context, then asks child 0 for that attribute. The nested Factory lets callers that hold
 * arguments as an array, or that need the function's type at run time, reach the same path.
 * Attribute tables are static, so every instance shares them.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.FunctionNode;
import common.Lazy;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

public 
final class PdoVariableArrayConversion extends FunctionNode {
	/**
	 * Position of the single child in the child-indexed methods below; it is the only index they
	 * answer for.
	 */
	public final static int i_t = 0;
	public final static int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_doVariableArrayConversion;
	public final static String occurs_local[] = new String[num_local_attrs];
	public final static Lazy[][] childInheritedAttributes;
	static {
		// One row per child: row 0 is sized to the host Type's inherited-attribute count so
		// inherited equations for child 0 can be looked up by attribute index.
		childInheritedAttributes = new Lazy[1][];
		childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
	}
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	private Object child_t;
	/**
	 * One entry for the single child; -1 is the value stored for it.
	 */
	public final static int[] childInhContextTypeVars =  {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];
	public PdoVariableArrayConversion(final Object a0) {
		super();
		this.child_t = a0;
	}
	/**
	 * Forces the argument, which may still be an unevaluated thunk, and writes the result back
	 * into the field so later calls skip evaluation; after the first call getChildLazy returns the
	 * forced Type too.
	 */
	public final NType getChild_t() {
		final NType tmp = (NType)common.Util.demand(child_t);
		child_t = tmp;
		return tmp;
	}
	/**
	 * Only index 0 exists; any other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_t();
		}
		return null;
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_t;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index gives null.
	 */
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
	public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:doVariableArrayConversion"; }
	/**
	 * Call flow: construct with the raw argument, decorate, decorate child 0 with its inherited
	 * rows, then demand variableArrayConversion from it; the cast holds only if that attribute
	 * yields a Type.
	 */
	public static final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object a0) {
		try {
			final PdoVariableArrayConversion result = new PdoVariableArrayConversion(a0);
			final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType resultSubTree = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) result.decorate(originCtx).childDecorated(0).synthesized(edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_variableArrayConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			return resultSubTree;
		} catch (Throwable t_1) {
			// Any failure, including a ClassCastException from the cast above, is rethrown wrapped
			// with the function name so the trace shows which function failed.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:doVariableArrayConversion", t_1);
		}
	}
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] a, final Object[] an) {
			// Reads only the first positional argument; the annotation array is ignored.
			return PdoVariableArrayConversion.invoke(originCtx, a[0]);
		}
		/**
		 * Describes a one-argument function from Type to Type, with no named parameters.
		 */
		public final AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")); }
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:doVariableArrayConversion"; }
	}
}
