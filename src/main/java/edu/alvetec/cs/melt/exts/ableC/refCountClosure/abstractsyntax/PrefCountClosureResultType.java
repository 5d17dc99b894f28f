/*
 * Finds the result type held by a type node. invoke decorates a fresh one-child node holding the
 * given type, matches the decorated child against PextType, and then matches that node's second
 * child against PrefCountClosureType. On success it returns the PrefCountClosureType's second
 * child, undecorated, as an NType. Both match loops follow forward() links until a match or until
 * a node has no forward, and any failure drops through chained matchFail thunks to a new
 * PerrorType(false). Factory exposes invoke through NodeFactory, while the static tables and
 * accessors describe the single child and the local attributes.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;

import silver.core.Perror;

@SuppressWarnings("unused")
public final class PrefCountClosureResultType extends FunctionNode {
  /**
   * Index of the only child; the switch statements below answer only for this index.
   */
  public static final int i_t = 0;
  /**
   * The count from Init sizes all four per-local tables, keeping them in step.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureResultType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot for the single child, filled in the static block with room for NType's inherited
   * attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars;

  static {
    childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs] ;
    // A single entry, matching the single child.
    childInhContextTypeVars = new int[] { -1 };
  }

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Starts as the constructor argument and is replaced by the forced NType on the first getChild_t
   * call.
   */
  private Object child_t;

  public PrefCountClosureResultType(Object c_t) {
    super();
    this.child_t = c_t;
  }

  /**
   * Forces the child with Util.demand and caches it in child_t, so the demand runs again only if
   * the stored value still needs forcing.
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
    // Indices other than 0 fall through to null.
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      // May return an unforced value if getChild_t has not yet run.
      case 0: return this.child_t;
    }
    return null;
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // The switch is empty, so every index yields null.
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
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureResultType";
  }

  /**
   * Decorates a new node around c_t and evaluates the nested matches lazily. For example, a
   * PextType whose second child is a PrefCountClosureType with result child int returns int,
   * undecorated. A type with no matching shape along either forward chain returns
   * PerrorType(false).
   */
  public static NType invoke(final OriginContext originCtx, Object c_t) {
    try {
      final DecoratedNode context =
        new PrefCountClosureResultType(c_t)
        .decorate(originCtx);
      return (NType)new Thunk<NType>(
        new Thunk.Evaluable<NType>() {
          @Override
          public final NType eval() {
            // The decorated argument, used as the first scrutinee.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return context.childDecorated(0);
  }
});
            return (NType)new Thunk<NType>(
              new Thunk.Evaluable<NType>() {
                @Override
                public final NType eval() {
                  // The fallback for every failed stage, since matchFail2 to matchFail4 only
                  // delegate inward to this thunk.
                  final Thunk<NType> matchFail1 = new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)Util.<NType>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax Type.sv:128:4\n")));
  }
});
    // PerrorType(false) is what callers receive when the type does not have the expected shape.
    return new PerrorType(false);
  }
}).eval();
  }
});
                  // Follow forwards until the scrutinee matches or no forward remains.
                  return new PatternLazy<DecoratedNode, NType>() {
                    @Override
                    public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      // Each round tests the current node and otherwise steps to its forward,
                      // ending in matchFail1 when none remains.
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        // A PextType match hands its second child to the inner loop.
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
                return (NType)new Thunk(
                  new Thunk.Evaluable<NType>() {
                    @Override
                    public final NType eval() {
                      final Thunk<NType> matchFail2 = new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)matchFail1.eval();
  }
});
                      return (NType)new Thunk(
                        new Thunk.Evaluable<NType>() {
                          @Override
                          public final NType eval() {
                            final Thunk<NType> matchFail3 = new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)matchFail2.eval();
  }
});
                            return new PatternLazy<DecoratedNode, NType>() {
                              @Override
                              public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                // The same forward-walking loop, now looking for
                                // PrefCountClosureType.
                                while (true) {
                                  final DecoratedNode scrutinee = scrutineeIter;
                                  final Node scrutineeNode = scrutinee.getNode();if ((scrutineeNode instanceof PrefCountClosureType)) {
                      final Thunk<ConsCell> paramTypes = new Thunk(new Thunk.Evaluable<ConsCell>() {
  @Override
  public final ConsCell eval() {

    return (ConsCell)scrutinee.childAsIs(0);
  }
});final Thunk<DecoratedNode> resType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return scrutinee.childDecorated(1);
  }
});
                          return (NType)new Thunk(
                            new Thunk.Evaluable<NType>() {
                              @Override
                              public final NType eval() {
                                final Thunk<NType> matchFail4 = new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)matchFail3.eval();
  }
});
                                return (NType)new Thunk(
                                  new Thunk.Evaluable<NType>() {
                                    @Override
                                    public final NType eval() {
                                      new Thunk(new Thunk.Evaluable<NType>() {
  @Override
  public final NType eval() {

    return (NType)matchFail4.eval();
  }
});
                                      return (NType)new Thunk(
                                        new Thunk.Evaluable<NType>() {
                                          @Override
                                          public final NType eval() {
                                            final Thunk<DecoratedNode> resTypeDecorated = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
  @Override
  public final DecoratedNode eval() {

    return (DecoratedNode)resType.eval();
  }
});
                                            // Undecorates the decorated child so callers get a
                                            // plain NType rather than a DecoratedNode bound to
                                            // this decoration.
                                            return (NType)((DecoratedNode)resTypeDecorated.eval()).undecorate();
                                          }
                                        }).eval();
                                    }
                                  }).eval();
                              }
                            }).eval();
                                  }
                                  // An inner-chain failure returns through matchFail3, 2 and 1
                                  // without resuming the outer forward walk.
                                  if (!scrutineeIter.getNode().hasForward()) {
                                    return (NType)matchFail3.eval();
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
                        // No PextType was found on the outer chain, so the PerrorType fallback is
                        // used.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (NType)matchFail1.eval();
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
        // Wraps any Throwable with this function's name so the failing function shows in the
        // trace.
        throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureResultType", t);
    }
  }

  public static final NodeFactory<NType> factory = new Factory();

  /**
   * Lets callers invoke the function through the NodeFactory interface with positional children.
   */
  public static final class Factory extends NodeFactory<NType> {
    public Factory() {}

    @Override
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is used; the named-argument array is not read.
      return PrefCountClosureResultType.invoke(originCtx, children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a one-argument function from the host Type to the host Type.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureResultType";
    }
  }}
