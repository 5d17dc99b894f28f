/*
 * Builds a new environment that holds copies of the values visible in a given environment. invoke
 * decorates a one-child node around that environment, so the lazy closures can reach it through
 * context. It then adds the new definitions onto a fresh scope that is opened over the global
 * environment of the same input. The child is kept lazily and is only demanded through
 * getChild_env or the thunks. Any failure inside is rethrown as a TraceException that names the
 * function.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;

public final class PcapturedEnv extends FunctionNode {
	public static final int i_env = 0;

	// Occurs information:

	// Attribute count
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_capturedEnv;

	// Occurs array
	public static final String[] occurs_local = new String[num_local_attrs];

	// Local & Forward inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * The single entry, -1, belongs to the one child env.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the unevaluated argument or, once getChild_env has run, the demanded
	 * DecoratedNode.
	 */
	private Object env;

	// Constructor
	public PcapturedEnv(
			final Object env) {
		this.env = env;
	}
	
	// Children accessors
	public final DecoratedNode getChild_env() {
		DecoratedNode result = (DecoratedNode)Util.demand(env);
		// Writing the forced value back means later calls skip evaluation, and getChildLazy then
		// returns the decorated node instead of the original thunk.
		env = result;
		return result;
	}
	

	// Child access by index (returns null on bad index)
	public Object getChild(final int index) {
		switch (index) {
			case i_env: return getChild_env();
			default: return null;
		}
	}

	// Lazy child access by index (returns null on bad index)
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_env: return env;
			default: return null;
		}
	}

	// Child access by index (returns null on bad index or if child not decorated)
	public Lazy getChildDecSite(final int index) {
		// The one child has no decoration site, so every index, including i_env, yields null.
		switch (index) {
			default: return null;
		}
	}

	// Children count
	public final int getNumberOfChildren() {
		return 1;
	}

	// Some API for internal usage
	// Get the decorated inherited attributes for a specific local attribute
	public Lazy[] getLocalInheritedAttributes(final int key) {
			return localInheritedAttributes[key];
	}
	
	// Get the decorated inherited attributes for a specific child
	public Lazy[] getChildInheritedAttributes(final int key) {
			return childInheritedAttributes[key];
	}
	
	// Local attribute access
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
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:capturedEnv";
	}
	/**
	 * Nothing is computed here beyond decorating context; the returned environment is assembled
	 * from thunks that evaluate only when a part of it is demanded.
	 */
	public static DecoratedNode invoke(final OriginContext originCtx, final Object env) {

		try {
			// Construct a singular decorated form of this production to pass as context
			final DecoratedNode context = new PcapturedEnv(env).decorate(originCtx);
			
	
	
			// The first argument is the list of new definitions and the second is the base
			// environment they are added onto.
			return ((edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	// Maps the lambda below over the flattened names, giving one definition per name in the same
	// order.
	return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[]{new NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef>() {
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.env.NDef invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {

	// Each definition keeps the name as its key and wraps the value found for that name as a
	// captured item.
	return (new edu.alvetec.cs.melt.ableC.abstractsyntax.env.PvalueDef(false, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	return Util.demandIndex(args, 0);
} // eval
}), new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PcaptureValueItem(false, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	// lookupValue returns a list, and only its first entry is captured; head is applied with no
	// check that the list is non-empty.
	return Util.uncheckedCast(silver.core.Phead.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	return Util.demandIndex(args, 0);
} // eval
}), context.childAsIsLazy(i_env));
} // eval
})));
} // eval
}))));
}

	public final common.TypeRep getType() {
		// Describes the lambda as taking a String and returning a Def.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("String")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Def"));
	}

	public final String toString() {
		return "lambda at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:Env.sv:12:8";
	}
}, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PflattenScope.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	// init drops the last scope of the env child's values before flattenScope merges the rest, so
	// names that exist only in that last scope get no captured definition.
	return silver.core.Pinit.invoke(originCtx, context.childAsIsSynthesizedLazy(i_env, edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
} // eval
}));
} // eval
})}
		,null);
} // eval
}), new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	// The new definitions go into a newly opened scope above globalEnv of the same env child, not
	// above the full input environment.
	return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PopenScopeEnv.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv.invoke(originCtx, context.childAsIsLazy(i_env));
} // eval
}));
} // eval
}))))
;
		} catch (Throwable t) {
			// Wraps any Throwable with the function name, keeping the original as the cause.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:capturedEnv", t);
		}
	}

	// Factory
	public final static NodeFactory<DecoratedNode> factory = new Factory();

	public final static class Factory extends common.NodeFactory<DecoratedNode> {
		public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Only children[0] is read, as the env argument; named arguments are ignored.
			return PcapturedEnv.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:capturedEnv";
		}
	}

}
