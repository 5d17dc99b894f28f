/*
 * Implements a lazily evaluated zip over two lists that pads the shorter one. It is a function
 * node with four children: a two-argument function, a pad value and two lists. invoke wraps its
 * arguments in a node, decorates it and reads the children back by index from the decorated
 * context. It matches the first list, then the second, and builds one cons cell whose head applies
 * the function and whose tail calls invoke again on the list tails. The static Factory lets the
 * function be called through the generic NodeFactory interface and reports its type, while the
 * getters and static tables answer the runtime's queries about children and local attributes.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.ConsCell;

import silver.core.Perror;

public final class PzipWithPad extends common.FunctionNode {
  /**
   * Child positions. invoke reads children from the decorated context by these same indices (0 fn,
   * 1 pad, 2 l1, 3 l2), so they must stay in step with the childAsIs and childAsIsLazy calls
   * below.
   */
  public static final int i_fn = 0;
  public static final int i_pad = 1;
  public static final int i_l1 = 2;
  public static final int i_l2 = 3;
  /**
   * The count comes from Init and sizes every local-attribute table below, so all of those arrays
   * share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_zipWithPad;
  // Local attribute names
  public static final String[] occurs_local = new String[num_local_attrs];
  // Child inherited attribute equations
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  // Local attribute definitions and decoration sites
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  // Local inherited attribute equations
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * One entry per child, in child-index order; every entry here is -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly unevaluated; its
   * getter stores back the demanded value, so later reads see the resolved object.
   */
  private Object child_fn;
  private Object child_pad;
  private Object child_l1;
  private Object child_l2;
  /**
   * Stores the arguments as given without demanding them, so building the node does not evaluate
   * any child.
   */
  public PzipWithPad(final Object c_fn, final Object c_pad, final Object c_l1, final Object c_l2) {
    super();
    this.child_fn = c_fn;
    this.child_pad = c_pad;
    this.child_l1 = c_l1;
    this.child_l2 = c_l2;
  }
  public final common.NodeFactory<? extends Object> getChild_fn() {
    // The demanded value must be a NodeFactory; any other value fails here with a
    // ClassCastException.
    final common.NodeFactory<? extends Object> result = (common.NodeFactory<? extends Object>) common.Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }
  public final Object getChild_pad() {
    final Object result = (Object) common.Util.demand(this.child_pad);
    this.child_pad = result;
    return result;
  }
  public final common.ConsCell getChild_l1() {
    // Both list children must demand to a ConsCell, or the cast fails with a ClassCastException.
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_l1);
    this.child_l1 = result;
    return result;
  }
  public final common.ConsCell getChild_l2() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(this.child_l2);
    this.child_l2 = result;
    return result;
  }
  /**
   * Forces the chosen child through its getter; an index outside 0 to 3 yields null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_fn:
        return this.getChild_fn();
      case i_pad:
        return this.getChild_pad();
      case i_l1:
        return this.getChild_l1();
      case i_l2:
        return this.getChild_l2();
      default:
        return null;
    }
  }
  /**
   * Returns the field exactly as stored without forcing it, so the result is the raw argument or
   * the resolved value, depending on whether a getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_fn:
        return this.child_fn;
      case i_pad:
        return this.child_pad;
      case i_l1:
        return this.child_l1;
      case i_l2:
        return this.child_l2;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public common.Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * These lookups index static tables shared by all instances; a key outside the table length
   * throws ArrayIndexOutOfBoundsException.
   */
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
  /**
   * The same qualified name appears in the TraceException message in invoke and in
   * Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:zipWithPad";
  }
  // Zips l1 and l2 with fn; once one list runs out, pad stands in for its elements.
  public static common.ConsCell invoke(final common.OriginContext originCtx, final Object c_fn, final Object c_pad, final Object c_l1, final Object c_l2) {
    // Any Throwable raised while building the result is rethrown as a TraceException naming this
    // function, which adds a frame to the error trace.
    try {
      // Decorating the freshly built node gives the context through which the children are read by
      // index below.
      final PzipWithPad factoryTempVar1 = new PzipWithPad(c_fn, c_pad, c_l1, c_l2);
      final common.DecoratedNode context = factoryTempVar1.decorate(originCtx);
      // The first scrutinee is l1 (child 2); it is evaluated only when the outer pattern below is
      // applied to it.
      common.Thunk<common.ConsCell> matchExpr = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          return (common.ConsCell)context.childAsIs(2);
        }
      });
      common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
        @Override
        public final common.ConsCell eval() {
          // The second scrutinee, l2 (child 3), is created inside this thunk, so l2 is read only
          // after l1 has been examined.
          common.Thunk<common.ConsCell> matchExpr0 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              return (common.ConsCell)context.childAsIs(3);
            }
          });
          common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
            @Override
            public final common.ConsCell eval() {
              // Raises Perror with the location message. The fallback chains (matchFailL1Cons,
              // matchFailL1Cons2, matchFailBoth, matchFailBothCons, matchFailL1Nil,
              // matchFailL2Cons) all end here, for a scrutinee that passes neither the non-empty
              // nor the empty test.
              final common.Thunk<common.ConsCell> matchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                @Override
                public final common.ConsCell eval() {
                  return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(originCtx, new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host ExprBinOps.sv:523:4\n")));
                }
              });
              // Matches l1 first: a non-empty l1 is handled before an empty one, and each branch
              // then matches l2.
              return new common.PatternLazy<common.ConsCell,common.ConsCell>() {
                @Override
                public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                  final common.ConsCell scrutinee = scrutineeIter;
                  if (!scrutineeIter.nil()) {
                    // Head and tail are read only when their thunks are demanded, so the head of
                    // l1 is never evaluated unless fn uses it.
                    final common.Thunk<Object> h1Thunk = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return scrutinee.head();
                      }
                    });
                    final common.Thunk<common.ConsCell> t1Thunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        return scrutinee.tail();
                      }
                    });
                    common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        common.Thunk<common.ConsCell> matchFailL1Cons = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return matchFail.eval();
                          }
                        });
                        common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            common.Thunk<common.ConsCell> matchFailL1Cons2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval() {
                                return matchFailL1Cons.eval();
                              }
                            });
                            common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                              @Override
                              public final common.ConsCell eval() {
                                common.Thunk<common.ConsCell> matchFailBoth = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                  @Override
                                  public final common.ConsCell eval() {
                                    return matchFailL1Cons2.eval();
                                  }
                                });
                                // Matches l2 for the case where l1 is non-empty.
                                return new common.PatternLazy<common.ConsCell,common.ConsCell>() {
                                  @Override
                                  public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                                    final common.ConsCell scrutinee = scrutineeIter;
                                    if (!scrutineeIter.nil()) {
                                      final common.Thunk<Object> h2Thunk = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return scrutinee.head();
                                        }
                                      });
                                      final common.Thunk<common.ConsCell> t2Thunk = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        @Override
                                        public final common.ConsCell eval() {
                                          return scrutinee.tail();
                                        }
                                      });
                                      common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        @Override
                                        public final common.ConsCell eval() {
                                          common.Thunk<common.ConsCell> matchFailBothCons = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                            @Override
                                            public final common.ConsCell eval() {
                                              return matchFailBoth.eval();
                                            }
                                          });
                                          common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                            @Override
                                            public final common.ConsCell eval() {
                                              new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                                @Override
                                                public final common.ConsCell eval() {
                                                  return matchFailBothCons.eval();
                                                }
                                              });
                                              // Aliases of the four element thunks; the closures
                                              // below capture these.
                                              common.Thunk<common.ConsCell> t2ThunkBND = t2Thunk;
                                              common.Thunk<Object> h2ThunkBND = h2Thunk;
                                              common.Thunk<common.ConsCell> t1ThunkBND = t1Thunk;
                                              common.Thunk<Object> h1ThunkBND = h1Thunk;
                                              // Both lists are non-empty, so the head is fn(h1,
                                              // h2) and the tail recurses on both tails. For
                                              // example, with fn as addition, pad 0, l1 [1,2,3]
                                              // and l2 [10], the first cell's head is 1+10 = 11.
                                              return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // fn receives its two arguments as unevaluated
                                                  // thunks in a positional array, with null for the
                                                  // named-argument array.
                                                  return ((common.NodeFactory<? extends Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { h1ThunkBND, h2ThunkBND }, null);
                                                }
                                              }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                @Override
                                                public final Object eval() {
                                                  // fn and pad are passed on through childAsIsLazy, so
                                                  // the recursive call does not force them.
                                                  return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), t1ThunkBND, t2ThunkBND);
                                                }
                                              }));
                                            }
                                          });
                                          return result.eval();
                                        }
                                      });
                                      return result.eval();
                                    }
                                    // Continuing the example, tails [2,3] and [] arrive here and
                                    // give the head 2+0 = 2; then [3] and [] give 3.
                                    if (scrutinee.nil()) {
                                      common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        @Override
                                        public final common.ConsCell eval() {
                                          common.Thunk<common.ConsCell> t1ThunkBND = t1Thunk;
                                          common.Thunk<Object> h1ThunkBND = h1Thunk;
                                          return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // childAsIsLazy(1) is the pad, passed unforced as
                                              // fn's second argument.
                                              return ((common.NodeFactory<? extends Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { h1ThunkBND, context.childAsIsLazy(1) }, null);
                                            }
                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                            @Override
                                            public final Object eval() {
                                              // The empty list is passed directly for l2, so every
                                              // following step lands in this branch until t1 runs
                                              // out.
                                              return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), t1ThunkBND, ConsCell.nil);
                                            }
                                          }));
                                        }
                                      });
                                      return result.eval();
                                    }
                                    return matchFailBoth.eval();
                                  }
                                }.eval(context, matchExpr0.eval());
                              }
                            });
                            return result.eval();
                          }
                        });
                        return result.eval();
                      }
                    });
                    return result.eval();
                  }
                  // l1 is empty, so the branch depends only on whether l2 still has elements.
                  if (scrutinee.nil()) {
                    common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                      @Override
                      public final common.ConsCell eval() {
                        common.Thunk<common.ConsCell> matchFailL1Nil = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval() {
                            return matchFail.eval();
                          }
                        });
                        return new common.PatternLazy<common.ConsCell,common.ConsCell>() {
                          @Override
                          public final common.ConsCell eval(final common.DecoratedNode context, final common.ConsCell scrutineeIter) {
                            final common.ConsCell scrutinee = scrutineeIter;
                            // This mirrors the l2-empty case: the pad becomes fn's first argument
                            // and h2 its second.
                            if (!scrutineeIter.nil()) {
                              final common.Thunk<Object> h2Only = new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                @Override
                                public final Object eval() {
                                  return scrutinee.head();
                                }
                              });
                              final common.Thunk<common.ConsCell> t2Only = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  return scrutinee.tail();
                                }
                              });
                              common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                @Override
                                public final common.ConsCell eval() {
                                  common.Thunk<common.ConsCell> matchFailL2Cons = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    @Override
                                    public final common.ConsCell eval() {
                                      return matchFailL1Nil.eval();
                                    }
                                  });
                                  common.Thunk<common.ConsCell> result = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                    @Override
                                    public final common.ConsCell eval() {
                                      new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
                                        @Override
                                        public final common.ConsCell eval() {
                                          return matchFailL2Cons.eval();
                                        }
                                      });
                                      common.Thunk<common.ConsCell> t2ThunkBND = t2Only;
                                      common.Thunk<Object> h2ThunkBND = h2Only;
                                      return new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return ((common.NodeFactory<? extends Object>)context.childAsIs(0)).invoke(originCtx, new Object[] { context.childAsIsLazy(1), h2ThunkBND }, null);
                                        }
                                      }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // The empty list is passed for l1, so each step returns
                                          // here until t2 is exhausted.
                                          return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), ConsCell.nil, t2ThunkBND);
                                        }
                                      }));
                                    }
                                  });
                                  return result.eval();
                                }
                              });
                              return result.eval();
                            }
                            // Both lists are empty, so the empty list ends the result; the example
                            // finishes as [11, 2, 3]. Each step drops a head from at least one
                            // non-empty list, so finite inputs yield a result as long as the
                            // longer list.
                            if (scrutinee.nil()) {
                              final Object singleton = common.ConsCell.nil;
                              return (common.ConsCell)singleton;
                            }
                            return matchFailL1Nil.eval();
                          }
                        }.eval(context, matchExpr0.eval());
                      }
                    });
                    return result.eval();
                  }
                  return matchFail.eval();
                }
              }.eval(context, matchExpr.eval());
            }
          });
          return result.eval();
        }
      });
      // Runs the nested thunks down to a single cons cell or the empty list. The head and tail are
      // handed to the cell as thunks, so only the first cell is built here.
      return result.eval();
    } catch (Throwable t) {
      throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:zipWithPad", t);
    }
  }
  /**
   * A single shared factory instance, through which callers invoke zipWithPad as a function value.
   */
  public static final common.NodeFactory<common.ConsCell> factory = new Factory();
  public static final class Factory extends common.NodeFactory<common.ConsCell> {
    @Override
    public final common.ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Forwards the four children positionally in i_fn, i_pad, i_l1, i_l2 order and ignores named
      // arguments. A children array shorter than four throws ArrayIndexOutOfBoundsException.
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    public Factory() {
      super();
    }
    @Override
    public final common.AppTypeRep getType() {
      // One fresh type variable is used in every position, so both lists, the pad, fn's parameters
      // and fn's result must all share the same element type.
      common.VarTypeRep freshTypeVar_15981 = new common.VarTypeRep();
      // Read from the innermost term outward: a four-parameter function type is applied to fn's
      // type, itself a two-parameter function from a and a to a, then to a, [a] and [a]. The final
      // [a] is the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {  }), new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {  }), freshTypeVar_15981), freshTypeVar_15981), freshTypeVar_15981)), freshTypeVar_15981), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_15981)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_15981)), new common.AppTypeRep(new common.BaseTypeRep("[]"), freshTypeVar_15981));
    }
    @Override
    public final String toString() {
      // Reports the same qualified name as getName.
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:zipWithPad";
    }
  }
}
