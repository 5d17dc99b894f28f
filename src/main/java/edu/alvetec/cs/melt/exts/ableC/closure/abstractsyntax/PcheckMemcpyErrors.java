package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import silver.core.NLocation;

/**
 * Function node for checkMemcpyErrors. It gives an empty list when memcpy is visible in the env.
 * Otherwise it gives one error at loc.
 */
public final class PcheckMemcpyErrors extends FunctionNode {
	public static final int i_loc = 0;
	public static final int i_env = 1;

	// Occurs information:

	// Attribute count
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_checkMemcpyErrors;

	// Occurs array
	public static final String[] occurs_local = new String[num_local_attrs];

	// Local & Forward inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Both children stay lazy until demanded. loc is only forced when the error is built.
	 */
	private Object loc;
	private Object env;

	// Constructor
	public PcheckMemcpyErrors(
			final Object loc,
			final Object env) {
		this.loc = loc;
		this.env = env;
	}
	
	// Children accessors
	public final NLocation getChild_loc() {
		// Same cache-on-demand pattern as env: the field is replaced by its forced value.
		NLocation result = (NLocation)Util.demand(loc);
		loc = result;
		return result;
	}
	
	public final DecoratedNode getChild_env() {
		DecoratedNode result = (DecoratedNode)Util.demand(env);
		env = result;
		return result;
	}
	

	// Child access by index (returns null on bad index)
	public Object getChild(final int index) {
		switch (index) {
			case i_loc: return getChild_loc();
			case i_env: return getChild_env();
			default: return null;
		}
	}

	// Lazy child access by index (returns null on bad index)
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_loc: return loc;
			case i_env: return env;
			default: return null;
		}
	}

	// Child access by index (returns null on bad index or if child not decorated)
	public Lazy getChildDecSite(final int index) {
		// Neither child has a decoration site, so this is always null.
		switch (index) {
			default: return null;
		}
	}

	// Children count
	public final int getNumberOfChildren() {
		return 2;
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
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:checkMemcpyErrors";
	}
	/**
	 * Returns a list of Message, never null. On success it is the shared empty list.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object loc, final Object env) {

		try {
			// Construct a singular decorated form of this production to pass as context
			final DecoratedNode context = new PcheckMemcpyErrors(loc, env).decorate(originCtx);
			
	
	
			// No errors when memcpy is defined in the environment
			return ((!(silver.core.Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
	public final Object eval() {

	// Any binding named memcpy counts, whatever its kind or type, because only non-emptiness of
	// the lookup is tested.
	return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(originCtx, new common.StringCatter("memcpy"), context.childAsIsLazy(i_env));
} // eval
}))).booleanValue()) ?
		ConsCell.nil :
		(new ConsCell(new silver.langutil.Perr(originCtx.makeNewConstructionOrigin(true), false, context.childAsIsLazy(i_loc), new common.StringCatter("Lambda requires definition of memcpy (include <string.h>?).")), 
		ConsCell.nil)
		))
;
		} catch (Throwable t) {
			// Wraps every failure, including forcing loc or env, with this function's name for the
			// trace.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:checkMemcpyErrors", t);
		}
	}

	// Factory
	public final static NodeFactory<ConsCell> factory = new Factory();

	/**
	 * Positional adapter: children[0] is the location and children[1] is the env.
	 */
	public final static class Factory extends common.NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			return PcheckMemcpyErrors.invoke(originCtx, children[0], children[1]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:checkMemcpyErrors";
		}
	}

}
