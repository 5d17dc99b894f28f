/*
 * Derives the control-statement context for a switch body from the context around it. invoke
 * decorates a function node whose only child is that outer context and returns a new
 * PcontrolStmtContext. In it, breakValid is fixed to true, while returnType, continueValid and
 * labels are lazy reads of the child's synthesized attributes. So continue stays allowed inside
 * the switch only if the outer context allowed it.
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
  * Attribute tables are static and shared across all invocations; an instance holds only its
  * child.
  */
 public final class PcontrolEnterSwitch extends FunctionNode  {
	// Child reference indexes
	public static final int i_cur = 0;

	// Index and attribute name storage
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlEnterSwitch;
	public static final String[] occurs_local = new String[num_local_attrs];

	// Node child storage
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// One slot per inherited attribute that NControlStmtContext declares.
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
	 * The first call forces the stored child and caches the result in the field; later calls
	 * return the cached context.
	 */
	public final NControlStmtContext getChild_cur() {
		NControlStmtContext result = (NControlStmtContext) Util.demand(child_cur);
		this.child_cur = result;
		return result;
	}

	// Constructor for node class
	public PcontrolEnterSwitch(Object c_cur) {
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
	/**
	 * Unlike getChild, this returns the field without forcing it.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return child_cur;
			default: return null;
		}
	}
	/**
	 * No index has a declaration site, so null is returned for all of them.
	 */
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterSwitch";
	}

	// Static factory function
	public static NControlStmtContext invoke(OriginContext originCtx, Object c_cur) {
		try {
		// The attribute reads in the next statement come from child 0 of this decorated node, so
		// decoration has to happen first.
		DecoratedNode context = new PcontrolEnterSwitch(c_cur).decorate(originCtx);
		// Argument order is isUniqueInvocation false, returnType from cur, breakValid true,
		// continueValid from cur, labels from cur; unlike the loop case, continueValid is
		// inherited rather than set.
		return new PcontrolStmtContext(false,
			context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
			true,
			context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_continueValid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext),
			context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labels__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
		} catch(Throwable t) {
			// Wraps any error, including one thrown while building or decorating the node, with
			// the function name.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterSwitch", t);
		}
	}

	public static final NodeFactory<NControlStmtContext> factory = new Factory();
	public static final class Factory extends NodeFactory<NControlStmtContext> {
		public final NControlStmtContext invoke(OriginContext originCtx, Object[] children, Object[] namedNotApplicable) {
			// Reads children[0] only.
			return PcontrolEnterSwitch.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			// The type is ControlStmtContext to ControlStmtContext, expressed as the one-argument
			// function type applied first to the parameter type and then to the result type.
			return new AppTypeRep(
					new AppTypeRep(
							new FunctionTypeRep(1, new String[0]),
							new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ControlStmtContext"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:controlEnterSwitch";
		}
	}
}
