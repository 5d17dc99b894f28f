/*
 * Computes the name string for a closure struct from a list of parameter types and a result type.
 * invoke wraps both in a two-child node, rebuilds a closure type from them, reads that type's
 * mangled name and appends a suffix. The mangled name is computed inside a thunk, so it is only
 * evaluated when the append demands it. The static tables describe both children to the attribute
 * runtime.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

@SuppressWarnings("unused")
public final class PclosureStructName extends common.FunctionNode {

	/**
	 * Child positions follow the argument order of invoke and of the Factory: the parameter list
	 * first, then the result type.
	 */
	public static final int i_params = 0;
	public static final int i_res = 1;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureStructName;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Only the result child gets an inherited-attribute table sized for NType; slot 0 stays
		// null because the parameter child is handled as a cons list.
		childInheritedAttributes[1] = new common.Lazy[NType.num_inh_attrs];
	}

	/**
	 * Each child field keeps the argument as passed until its getter forces it and stores the
	 * forced value back.
	 */
	private Object child_params;
	private Object child_res;

	public PclosureStructName(final Object c_params, final Object c_res) {
		super();
		this.child_params = c_params;
		this.child_res = c_res;
	}

	public final common.ConsCell getChild_params() {
		common.ConsCell result = (common.ConsCell)common.Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}

	public final NType getChild_res() {
		NType result = (NType)common.Util.demand(this.child_res);
		this.child_res = result;
		return result;
	}

	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild_params();
		case 1: return this.getChild_res();
		default: return null;
		}
	}

	/**
	 * Returns the stored fields without forcing them, so either may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child_params;
		case 1: return this.child_res;
		default: return null;
		}
	}

	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructName";
	}

	public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_params, final Object c_res) {
		try {
				// Example: if the rebuilt closure type's mangled name is M, the result is M
				// followed by the suffix, that is, M_s.
				final common.DecoratedNode context = new PclosureStructName(c_params, c_res).decorate(originCtx);
				// Mangled name of the closure type followed by "_s"
				return common.Util.<common.StringCatter>uncheckedCast(
						new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] {
								new common.Thunk(new common.Thunk.Evaluable() {
									@Override
									public final Object eval() {
									// The list is passed as it is, and the result type is passed
									// undecorated, because the constructor takes plain trees.
									// Decorating with this node's context and a null
									// inherited-attribute array then gives the mangledName
									// synthesized attribute.
									return (Object)((common.Decorable)new PclosureType(false, context.childAsIsLazy(0), common.Thunk.transformUndecorate(context.childDecoratedLazy(1)))).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
									}}),
								new common.StringCatter("_s")}, null));
		} catch ( Throwable t ) {
			// Failures from building the type or reading its name are rethrown with this
			// function's name attached.
			throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructName", t);
		}
	}

	public static final class Factory extends common.NodeFactory<common.StringCatter> {
		/**
		 * children[0] is the parameter list and children[1] is the result type; the named
		 * arguments are ignored.
		 */
		public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PclosureStructName.invoke(originCtx, children[0], children[1]); }
		/**
		 * Describes a function with two positional parameters, a list of host Type and a host
		 * Type, and a String result.
		 */
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("String")); }
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureStructName"; }
	}

	public static final common.NodeFactory<common.StringCatter> factory = new Factory();
}
