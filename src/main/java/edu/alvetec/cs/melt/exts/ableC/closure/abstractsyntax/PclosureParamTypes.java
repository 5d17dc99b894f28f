package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

/**
 * Function node for closureParamTypes. For a closure type, possibly wrapped in extType and reached
 * through forwarding, it returns the closure's parameter types. Any other type gives an empty
 * list.
 */
public final class PclosureParamTypes extends FunctionNode {
	public static final int i_t = 0;

	// Occurs information:

	// Attribute count
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_closureParamTypes;

	// Occurs array
	public static final String[] occurs_local = new String[num_local_attrs];

	// Local & Forward inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Initialize Inh -> Inh map
		childInheritedAttributes[i_t] = new Lazy[NType.num_inh_attrs];
	}

	private Object t;

	// Constructor
	public PclosureParamTypes(
			final Object t) {
		this.t = t;
	}
	
	// Children accessors
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_t() {
		// Forces the child once and keeps the value, so later accesses skip the thunk.
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)Util.demand(t);
		t = result;
		return result;
	}
	

	// Child access by index (returns null on bad index)
	public Object getChild(final int index) {
		switch (index) {
			case i_t: return getChild_t();
			default: return null;
		}
	}

	// Lazy child access by index (returns null on bad index)
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_t: return t;
			default: return null;
		}
	}

	// Child access by index (returns null on bad index or if child not decorated)
	public Lazy getChildDecSite(final int index) {
		// t is decorated through childDecorated and not at a shared site, so there is never a
		// decoration site.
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
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureParamTypes";
	}
	/**
	 * Never fails to match: every path that doesn't match ends in the empty list.
	 */
	public static ConsCell invoke(final OriginContext originCtx, final Object t) {

		try {
			// Construct a singular decorated form of this production to pass as context
			final DecoratedNode context = new PclosureParamTypes(t).decorate(originCtx);
	 // patternMatching case
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

    // patternMatching scrutinee variables
    final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {

	// Decorates t so its forwards can be followed while matching.
	return context.childDecorated(i_t);
} // eval
});
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

    // matchFail
    final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	// no thunk needed because value matchFail->fail is not used
	return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	    // finalResult
	    return ConsCell.nil;
} // eval
}).eval();
} // eval
}).eval();
} // eval
});
    return new PatternLazy<DecoratedNode, ConsCell>() {
	public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
 while (true) { final DecoratedNode scrutinee = scrutineeIter; 
     // matchPrimitive
final Node scrutineeNode = scrutinee.getNode();
// Outer match: only an extType node is opened. Its second child is the extension type to test for
// a closure.
if (scrutineeNode instanceof PextType) {
    // matchPrimitive head constructor condition


     final Thunk<DecoratedNode> d1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {

	return scrutinee.childDecorated(0);
} // eval
});
        
     // Child 1 of extType is the type matched against closureType. Child 0 is bound but never
     // used.
     final Thunk<DecoratedNode> pextRest = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {

	return scrutinee.childDecorated(1);
} // eval
});
        return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

    // matchFail->fail
    final Thunk<ConsCell> matchFailPext = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	return (ConsCell)matchFail.eval();
} // eval
});
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

    // matchFail->fail->fail
    final Thunk<ConsCell> matchFailPextRest = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	return (ConsCell)matchFailPext.eval();
} // eval
});
    return new PatternLazy<DecoratedNode, ConsCell>() {
	public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
 while (true) { final DecoratedNode scrutinee = scrutineeIter; 
     // matchPrimitive
final Node scrutineeNode = scrutinee.getNode();
// Inner match on the extension type. A closure node gives its first child, the parameter list, as
// is and undecorated.
if (scrutineeNode instanceof PclosureType) {
    // matchPrimitive head constructor condition


     final Thunk<ConsCell> paramTypes = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	// The list is returned undecorated. The return type at child 1 is never forced.
	return (ConsCell)scrutinee.childAsIs(0);
} // eval
});
        
     final Thunk<DecoratedNode> returnType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {

	return scrutinee.childDecorated(1);
} // eval
});
        return ((ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

    // matchFail->fail->fail->fail
    final Thunk<ConsCell> matchFailClosure = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	return (ConsCell)matchFailPextRest.eval();
} // eval
});
    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	// no thunk needed because value matchFail->fail->fail->fail->fail is not used
	return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	    // finalResult
	    final Thunk<ConsCell> paramTypesLocal = new Thunk(new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {

	return paramTypes.eval();
} // eval
});
        
	    return (ConsCell)paramTypesLocal.eval();
} // eval
}).eval();
} // eval
}).eval();
} // eval
}).eval());
}
// no match: retry on the forward, or fail when there is none
if (!scrutineeIter.getNode().hasForward()) {
	// The inner scrutinee ran out of forwards without reaching a closure, so the result is the
	// outer failure, the empty list.
	return (ConsCell)matchFailPextRest.eval();
}
// Follows forwarding, so an extension type that forwards to a closure still matches.
scrutineeIter = scrutineeIter.forward();
 } 
	    }
	    }.eval(context, (DecoratedNode)pextRest.eval());
} // eval
}).eval();
} // eval
}).eval());
}
// no match: retry on the forward, or fail when there is none
if (!scrutineeIter.getNode().hasForward()) {
	// The outer type has no extType in its forward chain, so the result is the empty list.
	return (ConsCell)matchFail.eval();
}
// Follows the outer type's forwards, so a type that forwards to an extType is still opened.
scrutineeIter = scrutineeIter.forward();
 } 
	    }
	    }.eval(context, (DecoratedNode)matchExpr.eval());
} // eval
}).eval();
} // eval
}).eval();
		} catch (Throwable ex) {
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureParamTypes", ex);
		}
	}

	// Factory
	public final static NodeFactory<ConsCell> factory = new Factory();

	public final static class Factory extends common.NodeFactory<ConsCell> {
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Positional adapter: children[0] is the Type.
			return PclosureParamTypes.invoke(originCtx, children[0]);
		}
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")));
		}

		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:closureParamTypes";
		}
	}

}
