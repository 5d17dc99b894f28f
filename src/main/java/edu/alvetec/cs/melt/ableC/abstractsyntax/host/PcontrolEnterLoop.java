/*
 * Builds the control-statement context for a loop body from the context around the loop. invoke
 * decorates a function node whose only child is that outer context, then returns a new
 * PcontrolStmtContext. The new context keeps the child's returnType and labels as lazy attribute
 * reads and sets both breakValid and continueValid to true. Because those two attributes are
 * passed as thunks, the outer context is only evaluated when one of them is demanded.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

 /**
  * All attribute tables below are static, so every invocation shares them and each instance
  * carries only its own child.
  */
 public final class PcontrolEnterLoop extends FunctionNode  {
	// Child reference indexes
	public static final int i_cur = 0;

	// Index and attribute name storage
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlEnterLoop;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Node child storage
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// The single child slot has one entry per inherited attribute declared by
		// NControlStmtContext.
		childInheritedAttributes[0] = new Lazy[NControlStmtContext.num_inh_attrs];
	}

	// Node local storage
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	// Context type variable storage
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child declaration of 'cur'
	private Object child_cur;
	/**
	 * Forces the child if it is still unevaluated and writes the result back, so later calls and
	 * getChildLazy see the cached context instead of evaluating it again.
	 */
	public final NControlStmtContext getChild_cur() {
		NControlStmtContext result = (NControlStmtContext) Util.demand(child_cur);
		this.child_cur = result;
		return result;
	}

	// Constructor for node class
	public PcontrolEnterLoop(Object c_cur) {
		super();
		this.child_cur = c_cur;
	}

	// Implementations of children-related methods
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_cur();
			default: return null;
		}
	}
	public Object getChildLazy(int index) {
		switch(index) {
			// Returns the field as stored, without forcing it: possibly unevaluated before
			// getChild_cur has run, and the cached context after it has.
			case 0: return child_cur;
			default: return null;
		}
	}
	public Lazy getChildDecSite(int index) {
		switch(index) {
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

	// Implementations of other node methods
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterLoop";
	}

	// Static factory function
	public static NControlStmtContext invoke(OriginContext originCtx, Object c_cur) {
		try {
		// Decorating comes first because the lazy attribute reads below are taken from this
		// decorated node's child 0.
		DecoratedNode context = new PcontrolEnterLoop(c_cur).decorate(originCtx);
		// Arguments in order are isUniqueInvocation false, returnType from cur, breakValid true,
		// continueValid true and labels from cur, so only the two flags are overridden.
		return new PcontrolStmtContext(false,
			context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
			true,
			true,
			context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labels__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
		} catch(Throwable t) {
			// Any failure, including one raised while decorating, is rewrapped with the function
			// name so the trace shows where it arose.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterLoop", t);
		}
	}

	public static final NodeFactory<NControlStmtContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NControlStmtContext> {
		public final NControlStmtContext invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
			// Uses only the first positional child.
			return PcontrolEnterLoop.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// Describes a one-argument function from ControlStmtContext to ControlStmtContext,
			// built by applying the function type constructor to the parameter type and then to
			// the result type.
			return new AppTypeRep(
					new AppTypeRep(
							new FunctionTypeRep(1, new String[0]),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterLoop";
		}
	}
}
