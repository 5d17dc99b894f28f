/*
 * Finds the bindings of a name in the first scope of a list that has any. It maps a lookup of the
 * name over a list of maps, drops the leading empty results and returns the head of what remains,
 * or the empty list if nothing remains. The static invoke wraps both arguments in a new node and
 * decorates it. It then reads the children back through the decorated node without forcing them,
 * so neither argument is evaluated until the lookup needs it. The Factory offers the same call
 * through a children array and reports the function's polymorphic type.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Functor_List;
import silver.core.PdropWhile;
import silver.core.Perror;
import silver.core.Pnull;
import silver.util.treemap.Plookup;

public final class PlookupScope extends FunctionNode {


/**
 * Child positions: the name is child 0 and the scope list is child 1, the same indices used by
 * getChild and by childAsIsLazy in invoke.
 */
public static final int i_n = 0;
public static final int i_s = 1;

/**
 * The count comes from Init, and the static tables below are sized by it. Because they are static,
 * they are shared by every instance of this class.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupScope;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * This has one row per child. The matching childInhContextTypeVars entries are both -1.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1}; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child is held exactly as passed, possibly as an unevaluated thunk, until a typed getter
 * forces it.
 */
private Object child_n;
private Object child_s;

public PlookupScope(final Object n, final Object s) {
  super();
  this.child_n = n;
  this.child_s = s;

}

/**
 * Util.demand forces the child, and the result is stored back so later calls skip the evaluation.
 * The cast throws ClassCastException if the forced value is not a StringCatter.
 */
public final StringCatter getChild_n() {
  StringCatter result = (StringCatter)Util.demand(child_n);
  child_n = result;
  return result;
}

public final ConsCell getChild_s() {
  ConsCell result = (ConsCell)Util.demand(child_s);
  child_s = result;
  return result;
}

/**
 * Returns the forced child for index 0 or 1. Any other index gives null.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0:
      return getChild_n();
    case 1:
      return getChild_s();
  }// end switch
  return null;
}
/**
 * Same index rule as getChild, but returns the stored value without forcing it.
 */
public Object getChildLazy(final int index) {
  switch(index) {
    case 0:
      return child_n;
    case 1:
      return child_s;
  }// end switch
  return null;
}
/**
 * The switch has no cases, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    
  }// end switch
  return null;
}
public final int getNumberOfChildren() { return 2; }

public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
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
  return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupScope";
}
/**
 * Example: if s is [m1, m2, m3] and looking n up in each gives [], [x] and [y], the mapped list is
 * [[], [x], [y]]. dropWhile null leaves [[x], [y]], and the head [x] is returned. An empty s, or
 * one where every lookup is empty, yields the empty list.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object n, final Object s) {
  try {
// Passing the children through a decorated node lets childAsIsLazy hand them to map and lookup
// still unforced.
final PlookupScope context = new PlookupScope(n, s);
final DecoratedNode treeTop = context.decorate(originCtx);
return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {
    // looks the name up in every scope and drops the leading empty results
    final Thunk<ConsCell> matchExpr = (new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
        return PdropWhile.invoke
        (originCtx, 
            Pnull.factory, 
            (new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The list Functor's map receives the partially applied lookup and the scope list.
              // It applies the lookup to each scope, and dropWhile then discards the leading empty
              // results.
              return (new Isilver_core_Functor_List()).getMember_map()
              .invoke
              (originCtx,
                  new Object[] 
              		   {
                  	(new Thunk(new Thunk.Evaluable<Object>() {
    @Override
    public final Object eval() {
      
      // invokePartial fixes the name at argument position 0 of lookup and leaves the map position
      // open. map fills that position with each scope in turn.
      return Plookup.factory.invokePartial
      	(new int[] {0}, new Object[] {treeTop.childAsIsLazy(0)});
    }
  })),treeTop.childAsIsLazy(1)}, null);
            }
          })));
      }
    }));
    return ((ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
      @Override
      public final ConsCell eval() {
        // Raises an error through Perror with a message naming the match site. Being a thunk, it
        // runs only if evaluated, which happens as the fallback after both list cases.
        final Thunk<ConsCell> matchFail = (new Thunk(new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            return (ConsCell)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:env Scope.sv:86:9\n")));
          }
        }));
        // the first non-empty result, or the empty list if there is none
        return ((PatternLazy<ConsCell, ConsCell>)(new PatternLazy<ConsCell, ConsCell>() {
          @Override
          public final ConsCell eval(final DecoratedNode treeTop, final ConsCell scrutineeIter) {
            // The scrutinee is the forced result of matchExpr. Head and tail are wrapped in
            // separate thunks, so reading the head does not force the rest of the list.
            ConsCell scrutinee = scrutineeIter;
            if (!scrutineeIter.nil()) {
              final Thunk<ConsCell> head = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  return (ConsCell)(scrutinee.head());
                }
              }));
              final Thunk<ConsCell> tail = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  return (ConsCell)(scrutinee.tail());
                }
              }));
              // The nested thunks are evaluated immediately and reduce to head.eval(), the first
              // non-empty lookup result.
              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  final Thunk<ConsCell> matchFailAlias = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      return matchFail.eval();
                    }
                  }));
                  return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      final Thunk<ConsCell> innerMatchFail = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          return matchFailAlias.eval();
                        }
                      }));
                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                        @Override
                        public final ConsCell eval() {
                          final Thunk<ConsCell> headAlias = (new Thunk(new Thunk.Evaluable<ConsCell>() {
                            @Override
                            public final ConsCell eval() {
                              return head.eval();
                            }
                          }));
                          return headAlias.eval();
                        }
                      })).eval();
                    }
                  })).eval();
                }
              })).eval();
            }// end construct comparison
            // After the drop, an empty list means no scope bound the name, so the result is the
            // empty list rather than an error.
            if (scrutinee.nil()) {
              return ConsCell.nil;
            }// end construct comparison
            return matchFail.eval();
          }
        })).eval(treeTop, matchExpr.eval());
      }
    })).eval());
  }
})).eval();
  } catch (Throwable t) {
    // Any Throwable is wrapped with this function's name so a trace shows where it arose,
    // including a failed cast or the Perror call.
    throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupScope", t);
  }// end try-catch
}
public final static NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
  public Factory() { super(); }
  /**
   * Arguments are read by position: children[0] is the name and children[1] is the scope list.
   * Named arguments are not used.
   */
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PlookupScope.invoke(originCtx, children[0], children[1]);
  }
  /**
   * Builds the type String -> [Map<String, a>] -> [a]. The single fresh type variable is shared by
   * the map's value type and the result's element type, so a caller's map value type fixes the
   * element type. Each call creates a new variable.
   */
  public final AppTypeRep getType() { 
    VarTypeRep freshTypeVar = (new VarTypeRep());
    return (new AppTypeRep(
    	      (new AppTypeRep(
    		     (new AppTypeRep(new FunctionTypeRep(2, new String[] {}), // function type
    				 (new BaseTypeRep("String"))	// first parameter (child_n) type
    				)), // end of application one parameter
    		  (new AppTypeRep(new BaseTypeRep("[]"),
    				 (new AppTypeRep(
    					(new AppTypeRep(new BaseTypeRep("silver:util:treemap:Map"),
    					      (new BaseTypeRep("String")))),
    					 freshTypeVar)))))),  // end of application one parameter
    		(new AppTypeRep(new BaseTypeRep("[]"), freshTypeVar)))); // result type
  }
  /**
   * Returns the same qualified name as getName on the node.
   */
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupScope"; }
}//end Factory

}
