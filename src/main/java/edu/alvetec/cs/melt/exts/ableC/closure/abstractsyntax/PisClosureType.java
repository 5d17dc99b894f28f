/*
 * Decides whether a host type is a closure type, wrapping the argument as a one-child node so the
 * attribute machinery can decorate it. invoke builds a PisClosureType around the argument,
 * decorates it, and matches the decorated child. The child must be a PextType whose second child
 * is a PclosureType, and forwarding is followed at each level before the match gives up. Every
 * failed level resolves to false, and any throwable raised while evaluating is rethrown wrapped in
 * a TraceException that names the function. Factory exposes invoke to callers that pass arguments
 * as an array.
 */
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
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

import silver.core.Perror;

public final class PisClosureType extends FunctionNode {

	/**
	 * Index of the single child t, as used by getChild, getChildLazy and childInheritedAttributes.
	 */
	public static final int i_t = 0;

	/**
	 * The local-attribute count comes from Init, so every local array below has the same size and
	 * is indexed by the same keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_isClosureType;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Row 0 is the only child row, and it holds one slot for each inherited attribute of
		// NType.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
	}
	/**
	 * Holds the unevaluated argument at first, and the demanded NType once getChild_t has run.
	 */
	private Object child_t;
	public PisClosureType(final Object c_t) {
		super();
		this.child_t = c_t;

	}
	
	// the child is held lazily until first demanded
	public final NType getChild_t() {
		final NType result = (NType) Util.demand(this.child_t);
		// The demanded value is stored back, so later calls and getChildLazy return the forced
		// NType instead of demanding it again.
		this.child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists; any other index returns null rather than throwing.
		switch (index) {
		case 0:
			return this.getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_t;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index returns null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// key indexes the shared static arrays, so a key outside 0..num_local_attrs-1 throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:isClosureType";
	}

	// true when the type (possibly after forwarding) is an extension type wrapping a closure type
	@SuppressWarnings("unchecked")
	public static Boolean invoke(final OriginContext originCtx,final Object c_t) {
		try {
			// Decorating a fresh node makes child 0 available as a DecoratedNode, which the match
			// needs for childDecorated and forward.
			final DecoratedNode context = new PisClosureType(c_t).decorate(originCtx);


      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
      // The scrutinee is the decorated argument type, and it is computed only when the outer match
      // runs.
      final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          
        return (DecoratedNode)context.childDecorated(0);
        
        }
      });
      
      return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
      // Shared fallback for every failed level; evaluating it returns false.
      final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (Boolean)Util.<Boolean>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax "+"Type"+".sv:107:4\n")));
        
        }
      });
        return (boolean)false;
        
        }
      })).eval();
        
        }
      });
      
      return (Boolean)(new PatternLazy<DecoratedNode,Boolean>(){
        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          // Walks the forwarding chain: a PextType is examined at once, and otherwise the
          // scrutinee is replaced by its forward until a node has none. For example, a type that
          // forwards once to a PextType is matched on the second pass.
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof PextType) {
              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          
        return (DecoratedNode)scrutinee.childDecorated(0);
        
        }
      });
              // The second child of the extension type is the wrapped type, which must itself be a
              // closure type for the result to be true.
              final Thunk<DecoratedNode> innerType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          
        return (DecoratedNode)scrutinee.childDecorated(1);
        
        }
      });
              
              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          // innerMatchFail and closureMatchFail only delegate to matchFail, so a mismatch on the
          // inner type returns false without resuming the outer loop.
          final Thunk<Boolean> innerMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (Boolean)matchFail.eval();
        
        }
      });
          
        return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          final Thunk<Boolean> closureMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (Boolean)innerMatchFail.eval();
        
        }
      });
          
        return (Boolean)(new PatternLazy<DecoratedNode,Boolean>(){
        public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
          // Applies the same forwarding walk as the outer loop, this time to the wrapped type.
          while (true) {
            final DecoratedNode scrutinee = scrutineeIter;
            final Node scrutineeNode = scrutinee.getNode();
            if (scrutineeNode instanceof PclosureType) {
              new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          
        return (ConsCell)scrutinee.childAsIs(0);
        
        }
      });
              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          
        return (DecoratedNode)scrutinee.childDecorated(1);
        
        }
      });
              
              return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          final Thunk<Boolean> lastMatchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (Boolean)closureMatchFail.eval();
        
        }
      });
          
        return (Boolean)(new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
        public final Boolean eval() {
          
        return (Boolean)lastMatchFail.eval();
        
        }
      });
        // Control reaches this point only when both levels matched, so the result is true.
        return (boolean)true;
        
        }
      })).eval();
          
        }
      })).eval();
            }
            if (scrutineeIter.getNode().hasForward()) {
              scrutineeIter =scrutineeIter.forward();
            } else {
              // The inner type neither is nor forwards to a PclosureType, so the result is false.
              return (Boolean)closureMatchFail.eval();
            }
          }
        }
      }).eval(context, (DecoratedNode)innerType.eval());
        
        }
      })).eval();
        
        }
      })).eval();
            }
            if (scrutineeIter.getNode().hasForward()) {
              scrutineeIter =scrutineeIter.forward();
            } else {
              // The argument type neither is nor forwards to a PextType, so the result is false.
              return (Boolean)matchFail.eval();
            }
          }
        }
      }).eval(context, (DecoratedNode)matchExpr.eval());
        }
      })).eval();
        }
      })).eval();


		} catch (final Throwable t) {
			// Any throwable, including one raised during the match, is wrapped together with the
			// function name for tracing.
			throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:isClosureType", t);
		}
	}
	
	/**
	 * Adapts invoke to the generic NodeFactory call form, taking the sole argument from
	 * children[0] and ignoring named arguments.
	 */
	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(final OriginContext originCtx,final Object[] children,final Object[] namedNotApplicable) {
			return PisClosureType.invoke(originCtx, children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function from the host Type to Boolean.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[] {}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")
				), 
				new BaseTypeRep("Boolean")
			);
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:isClosureType";
		}
	}

	public static final NodeFactory<Boolean> factory = new Factory();

}
