/*
 * Computes the parameter-type list of a type node. invoke decorates a fresh one-child node holding
 * the given type and matches that decorated child against PextType. Inside a match it checks the
 * PextType's second child against PrefCountClosureType and returns that node's first child as a
 * ConsCell. Each match loop follows forward() links until a node matches or has no forward, and
 * any failure falls back through chained matchFail thunks to the empty list ConsCell.nil. The
 * static arrays and accessors expose the single child and the local-attribute tables, and Factory
 * lets callers reach invoke through the NodeFactory interface.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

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

@SuppressWarnings("unused")
public final class PrefCountClosureParamTypes extends FunctionNode {
  /**
   * Index of the only child, the type being inspected; getChild and getChildLazy answer only for
   * this index.
   */
  public static final int i_t = 0;
  /**
   * The local-attribute count comes from Init and sizes all four per-local tables below, so they
   * always have the same length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureParamTypes;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per child; slot 0 is filled in the static block with an array sized for NType's
   * inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars;

  static {
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs] ;
    // One entry for the single child, kept in the same order as childInheritedAttributes.
    childInhContextTypeVars = new int[] { -1 };
  }

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the argument as passed in until getChild_t runs, then the demanded NType that replaced
   * it.
   */
  private Object child_t;

  public PrefCountClosureParamTypes(Object c_t) {
    super();
    this.child_t = c_t;
  }

  /**
   * Demands the child and writes the result back into child_t, so later calls and getChildLazy see
   * the forced value rather than the original argument.
   */
  public final NType getChild_t() {
    NType result = (NType) Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }

  @Override
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild_t();
    }
    // Any index but 0 yields null, as the node has exactly one child.
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // Returns the field as stored: the original argument until getChild_t has forced and cached
      // it.
      case 0: return this.child_t;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch has no cases, so every index yields null.
    switch(index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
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
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureParamTypes";
  }

  /**
   * Builds the node, decorates it with originCtx and runs the match chain lazily. For example, a
   * PextType whose second child is a PrefCountClosureType holding the list [int, char] yields
   * [int, char]. A type with no PextType anywhere along its forward chain yields nil.
   */
  public static ConsCell invoke(final OriginContext originCtx, Object c_t) {
    try {
      final DecoratedNode context =
        new PrefCountClosureParamTypes(c_t)
        .decorate(originCtx);
      return (ConsCell)new Thunk<ConsCell>(
        new Thunk.Evaluable<ConsCell>() {
          @Override
          public final ConsCell eval() {
            // The outer scrutinee is child 0 decorated in this node's context, demanded only when
            // the match starts.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return context.childDecorated(0);
  }
});
            return (ConsCell)new Thunk<ConsCell>(
              new Thunk.Evaluable<ConsCell>() {
                @Override
                public final ConsCell eval() {
                  // Outermost failure continuation: matchFail2, 3 and 4 each just evaluate the one
                  // before, so every failed stage ends here.
                  final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Type.sv:117:4\n")));
  }
});
    // The empty list is the result whenever no match is found.
    return ConsCell.nil;
  }
}).eval();
  }
});
                  // Follow forwards until the scrutinee matches or no forward remains.
                  return new PatternLazy<DecoratedNode, ConsCell>() {
                    @Override
                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      // scrutineeIter starts at the decorated argument and moves to its forward
                      // each round that the PextType test fails.
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        // Only a PextType enters the inner match, and its second child becomes the
                        // inner scrutinee.
                        final Node scrutineeNode = scrutinee.getNode();if ((scrutineeNode instanceof PextType)) {
            final Thunk<DecoratedNode> inner = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return scrutinee.childDecorated(0);
  }
});final Thunk<DecoratedNode> inner2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return scrutinee.childDecorated(1);
  }
});
                return (ConsCell)new Thunk(
                  new Thunk.Evaluable<ConsCell>() {
                    @Override
                    public final ConsCell eval() {
                      final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)matchFail1.eval();
  }
});
                      return (ConsCell)new Thunk(
                        new Thunk.Evaluable<ConsCell>() {
                          @Override
                          public final ConsCell eval() {
                            final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)matchFail2.eval();
  }
});
                            // The inner match runs over the PextType's second child, using the
                            // same forward-following loop as the outer one.
                            return new PatternLazy<DecoratedNode, ConsCell>() {
                              @Override
                              public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                while (true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  // A PrefCountClosureType at any step of the inner forward chain
                                  // ends the search.
                                  final Node scrutineeNode = scrutinee.getNode();if ((scrutineeNode instanceof PrefCountClosureType)) {
                      final Thunk<ConsCell> paramTypes = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    // Child 0 is read with childAsIs, so the list comes back as it was stored, not as a
    // DecoratedNode.
    return (ConsCell)scrutinee.childAsIs(0);
  }
});final Thunk<DecoratedNode> resTypeTyperep = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return scrutinee.childDecorated(1);
  }
});
                          return (ConsCell)new Thunk(
                            new Thunk.Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)matchFail3.eval();
  }
});
                                return (ConsCell)new Thunk(
                                  new Thunk.Evaluable<ConsCell>() {
                                    @Override
                                    public final ConsCell eval() {
                                      new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)matchFail4.eval();
  }
});
                                      return (ConsCell)new Thunk(
                                        new Thunk.Evaluable<ConsCell>() {
                                          @Override
                                          public final ConsCell eval() {
                                            final Thunk<ConsCell> paramTypesValue = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)paramTypes.eval();
  }
});
                                            // The list thunk is forced only here, so child 0 is
                                            // read only after both matches succeed.
                                            return (ConsCell)paramTypesValue.eval();
                                          }
                                        }).eval();
                                    }
                                  }).eval();
                              }
                            }).eval();
                                  }
                                  // When the inner chain runs out, failure goes straight to
                                  // matchFail1 through matchFail3 and matchFail2. The outer loop
                                  // does not resume on the PextType's own forward.
                                  if (!scrutineeIter.getNode().hasForward()) {
                                    return (ConsCell)matchFail3.eval();
                                  } else {
                                    scrutineeIter = scrutineeIter.forward();
                                  }
                                }
                              }
                            }.eval(context, inner2.eval());
                          }
                        }).eval();
                    }
                  }).eval();
                        }
                        // The outer chain ran out without finding a PextType, so the empty-list
                        // fallback applies.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (ConsCell)matchFail1.eval();
                        } else {
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }
                  }.eval(context, matchExpr.eval());
                }
              }).eval();
          }
        }).eval();
    } catch (Throwable t) {
        // Any Throwable from decoration or matching is rethrown wrapped with this function's name
        // for tracing.
        throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureParamTypes", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  /**
   * Adapts a positional-argument call to invoke; the named-argument array is ignored.
   */
  public static final class Factory extends NodeFactory<ConsCell> {
    public Factory() {}

    @Override
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is passed on unforced, in line with the constructor's lazy child.
      return PrefCountClosureParamTypes.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from the host Type to a list of host Type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),new AppTypeRep(new BaseTypeRep("[]"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureParamTypes";
    }
  }}
