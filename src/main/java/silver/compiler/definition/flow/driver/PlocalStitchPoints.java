/*
 * Computes the list of StitchPoint values contributed by the anonymous, local and forward
 * equations in the flow-definition list `ds`. invoke wraps its three arguments in a node and
 * decorates it. It then flatMaps a pattern-matching lambda over `ds` using the list Plus monoid,
 * so the per-definition lists are appended in the order of `ds`. Each matching case delegates to
 * PnonterminalStitchPoints.invoke with `realEnv` and a vertex type: anonEq and localEq contribute
 * only when their isNT field is true, fwdEq contributes using `nt`, and any other definition
 * yields an empty list. Children are stored possibly unevaluated, forced on first typed access and
 * cached in place.
 */
package silver.compiler.definition.flow.driver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;

/**
 * Node for one call of localStitchPoints. The static tables describe the attribute layout to the
 * runtime and are shared by every instance; only the three child fields belong to a single call.
 */
public final class PlocalStitchPoints extends FunctionNode {
  /**
   * Position of `realEnv` among the children, matching case 0 of getChild and getChildLazy and the
   * childAsIsLazy(0) reads in invoke.
   */
  public static final int i_realEnv = 0;
  /**
   * Position of `nt`; the fwdEq case reads it through childAsIsLazy(1).
   */
  public static final int i_nt = 1;
  /**
   * Position of `ds`, the list that invoke flatMaps over through childAsIsLazy(2).
   */
  public static final int i_ds = 2;
  /**
   * Size of every local-attribute table below, taken from Init so that this class and the
   * generated initialisation code agree.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_driver_localStitchPoints;
  /**
   * Names of local attributes indexed by local key; getNameOfLocalAttr reads from here.
   */
  public static final String occurs_local[] = new String[PlocalStitchPoints.num_local_attrs];
  /**
   * One slot per child, three in all; the inner arrays are not filled in by this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  /**
   * Equation thunks for locals indexed by key, returned as-is by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[PlocalStitchPoints.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PlocalStitchPoints.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PlocalStitchPoints.num_local_attrs][];
  /**
   * One entry per child, each -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1,-1,-1 };
  public static final int[] localInhContextTypeVars = new int[PlocalStitchPoints.num_local_attrs];
  /**
   * Each field holds either the value passed to the constructor, which may be unevaluated, or the
   * forced value once a typed getter has run.
   */
  private Object child_realEnv;private Object child_nt;private Object child_ds;
  /**
   * Stores the arguments without forcing them, so building the node costs nothing until a child is
   * read.
   */
  public PlocalStitchPoints(final Object c_realEnv, final Object c_nt, final Object c_ds) {
    super();
    this.child_realEnv = c_realEnv;
    this.child_nt = c_nt;
    this.child_ds = c_ds;
  }
  /**
   * Util.demand forces the stored value and the result overwrites the field, so later calls return
   * the cached NEnv without forcing again. The cast throws ClassCastException if the forced value
   * is not an NEnv.
   */
  public final NEnv getChild_realEnv() {
    NEnv result = (NEnv)Util.demand(this.child_realEnv);
    this.child_realEnv = result;
    return result;
  }
  /**
   * Same force-and-cache scheme as getChild_realEnv, typed as StringCatter.
   */
  public final StringCatter getChild_nt() {
    StringCatter result = (StringCatter)Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }
  /**
   * Same force-and-cache scheme, typed as ConsCell, the list form of `ds`.
   */
  public final ConsCell getChild_ds() {
    ConsCell result = (ConsCell)Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }
  /**
   * Forced access by position: indexes 0 to 2 go through the caching getters, and any other index
   * returns null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_realEnv();
      case 1: return getChild_nt();
      case 2: return getChild_ds();
      default: return null;
    }
  }
  /**
   * Unforced access: returns whatever the field currently holds, a pending value or one already
   * cached by a typed getter; any index outside 0 to 2 returns null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_realEnv;
      case 1: return this.child_nt;
      case 2: return this.child_ds;
      default: return null;
    }
  }
  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Fixed at three, matching the child fields and the switch cases above.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * Looks up the shared static table; a key outside 0 to num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException rather than returning null.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PlocalStitchPoints.localInheritedAttributes[key];
  }
  /**
   * Only keys 0 to 2 are in range, since the outer array has one slot per child.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PlocalStitchPoints.childInheritedAttributes[key];
  }
  /**
   * Returns the shared equation thunk for the key; the same bounds rule as
   * getLocalInheritedAttributes applies.
   */
  public Lazy getLocal(final int key) {
    return PlocalStitchPoints.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PlocalStitchPoints.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PlocalStitchPoints.num_local_attrs;
  }
  /**
   * The index must be below num_local_attrs, the length of occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PlocalStitchPoints.occurs_local[index];
  }
  /**
   * Fully qualified function name, the same string Factory.toString returns.
   */
  public String getName() {
    return "silver:compiler:definition:flow:driver:localStitchPoints";
  }
  /**
   * Entry point. The arguments may be unevaluated and are passed on lazily. Any Throwable raised
   * while building the result is rethrown as a TraceException that names this function.
   */
  public static ConsCell invoke(final common.OriginContext originCtx, final Object c_realEnv, final Object c_nt, final Object c_ds) {
    try {
      // Decoration lets the lambda below read the children through childAsIsLazy, so `realEnv` and
      // `nt` are only forced if a matching case passes them on and the callee demands them.
      DecoratedNode context = new PlocalStitchPoints(c_realEnv, c_nt, c_ds).decorate(originCtx);
      // flatMap over the flow defs: anon and local equations on nonterminals, and forward equations, yield stitch points
      final ConsCell demandTmp = (ConsCell)Util.uncheckedCast(silver.core.PflatMap.invoke(originCtx, new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()), (new NodeFactory<ConsCell>() {
        // Per-element function for flatMap: lambdaArgs[0] is one FlowDef taken from `ds`, and the
        // return value is that definition's own StitchPoint list, possibly empty.
        public final ConsCell invoke(final common.OriginContext originCtx, final Object[] lambdaArgs, final Object[] namedNotApplicable) {
          return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Defers demanding the list element until the pattern match below evaluates
              // matchExpr.
              final Thunk<silver.compiler.definition.flow.ast.NFlowDef> matchExpr = new Thunk(new Thunk.Evaluable<silver.compiler.definition.flow.ast.NFlowDef>() {
                public final silver.compiler.definition.flow.ast.NFlowDef eval() {
                  // Forces slot 0 of lambdaArgs; the cast throws ClassCastException if the element
                  // is not an NFlowDef.
                  return (silver.compiler.definition.flow.ast.NFlowDef)Util.demandIndex(lambdaArgs, 0);
                }
              });
              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // Shared fallback that every failed branch chains back to. It evaluates to
                  // ConsCell.nil, so a definition that matches no case adds nothing to the flatMap
                  // result and does not stop the iteration.
                  Thunk<ConsCell> matchFail0 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return (ConsCell)Util.uncheckedCast(silver.core.Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:definition:flow:driver ProductionGraph.sv:451:4\n")));
                            }
                          });
                          // Empty list, the value the whole fallback chain finally produces.
                          return ConsCell.nil;
                        }
                      })).eval();
                    }
                  });
                  // Tests the forced FlowDef against anonEq, then fwdEq, then localEq. The first
                  // constructor that matches returns its result, so the later tests are never
                  // reached for that element.
                  return (new PatternLazy<silver.compiler.definition.flow.ast.NFlowDef, ConsCell>(  ) {
                    // The context passed in is the decorated node from invoke, so childAsIsLazy
                    // calls inside the branches read this call's children.
                    public final ConsCell eval(final DecoratedNode context, final silver.compiler.definition.flow.ast.NFlowDef scrutineeIter) {
                      silver.compiler.definition.flow.ast.NFlowDef scrutineeNode = scrutineeIter;
                      // anonEq branch. The fields are bound as thunks and none is forced unless
                      // used; the result depends only on isNT, typeName and fName.
                      if (scrutineeIter instanceof silver.compiler.definition.flow.ast.PanonEq) {
                        final Thunk pvProd = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_prod();
                          }
                        });
                        final Thunk<common.StringCatter> pvFName = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_fName();
                          }
                        });
                        final Thunk<common.StringCatter> pvTypeName = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_typeName();
                          }
                        });
                        final Thunk<java.lang.Boolean> pvIsNT = new Thunk(new Thunk.Evaluable<java.lang.Boolean>() {
                          public final java.lang.Boolean eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_isNT();
                          }
                        });
                        final Thunk pvLoc = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_loc();
                          }
                        });
                        final Thunk pvDeps = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PanonEq)scrutineeNode).getChild_deps();
                          }
                        });
                        // matchFail1 to matchFail4 each forward to the one before, so any failure
                        // inside this branch goes straight to matchFail0 and yields nil. The fwdEq
                        // and localEq tests are not tried, because this branch has already
                        // returned.
                        return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)matchFail0.eval();
                              }
                            });
                            return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail1.eval();
                                  }
                                });
                                return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail2.eval();
                                      }
                                    });
                                    return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell)matchFail3.eval();
                                          }
                                        });
                                        // Inner match on isNT. pvIsNT is forced only here, so the
                                        // isNT field is read only for anonEq definitions.
                                        return (new PatternLazy<java.lang.Boolean, ConsCell>(  ) {
                                          public final ConsCell eval(final DecoratedNode context, final java.lang.Boolean scrutineeIter) {
                                            java.lang.Boolean scrutinee = scrutineeIter;
                                            // True case: the definition concerns a nonterminal,
                                            // and its stitch points are computed below.
                                            if (scrutineeIter) {
                                              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)matchFail4.eval();
                                                    }
                                                  });
                                                  return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell)matchFail5.eval();
                                                        }
                                                      });
                                                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          // Rebinds the pattern variable typeName so the call
                                                          // below receives a thunk and not a forced string.
                                                          final Thunk<common.StringCatter> typeName = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                                                            public final common.StringCatter eval() {
                                                              return (common.StringCatter)pvTypeName.eval();
                                                            }
                                                          });
                                                          return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              final Thunk<common.StringCatter> fName = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                                                                public final common.StringCatter eval() {
                                                                  return (common.StringCatter)pvFName.eval();
                                                                }
                                                              });
                                                              // Example: an anonEq with typeName T and fName f
                                                              // becomes nonterminalStitchPoints(realEnv, T,
                                                              // anonVertexType(false, f)). realEnv is passed as
                                                              // the still-lazy child 0.
                                                              return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, context.childAsIsLazy(0), typeName, new silver.compiler.definition.flow.ast.PanonVertexType(false, fName));
                                                            }
                                                          })).eval();
                                                        }
                                                      })).eval();
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                            // isNT is false: falls back through matchFail4 to
                                            // matchFail0, so this anonEq contributes an empty
                                            // list.
                                            return (ConsCell)matchFail4.eval();
                                          }
                                        }).eval(context, (java.lang.Boolean)pvIsNT.eval());
                                      }
                                    })).eval();
                                  }
                                })).eval();
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                      // fwdEq branch. None of its bound fields is forced here, and the result
                      // depends only on the function's own arguments.
                      if (scrutineeIter instanceof silver.compiler.definition.flow.ast.PfwdEq) {
                        final Thunk pvProd2 = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_prod();
                          }
                        });
                        final Thunk pvDeps3 = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_deps();
                          }
                        });
                        final Thunk pvMayAffectFlowType = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PfwdEq)scrutineeNode).getChild_mayAffectFlowType();
                          }
                        });
                        return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            // matchFail6 and matchFail7 chain to matchFail0 the same way as in the
                            // anonEq branch, but this branch has no inner test that could fail.
                            Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)matchFail0.eval();
                              }
                            });
                            return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail7 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail6.eval();
                                  }
                                });
                                return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail7.eval();
                                      }
                                    });
                                    // Every fwdEq contributes, with no isNT test. It passes `nt`
                                    // from child 1 rather than a field of the equation, together
                                    // with the shared global forward vertex type; realEnv and nt
                                    // both stay lazy.
                                    return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), silver.compiler.definition.flow.ast.Init.global_forwardVertexType);
                                  }
                                })).eval();
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                      // localEq branch, shaped like the anonEq branch. The result depends only on
                      // isNT, typeName and fName; isFwrd and the other bound fields do not affect
                      // it.
                      if (scrutineeIter instanceof silver.compiler.definition.flow.ast.PlocalEq) {
                        final Thunk pvProd2 = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_prod();
                          }
                        });
                        final Thunk<common.StringCatter> pvFName2 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_fName();
                          }
                        });
                        final Thunk<common.StringCatter> pvTypeName2 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                          public final common.StringCatter eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_typeName();
                          }
                        });
                        final Thunk<java.lang.Boolean> pvIsNT2 = new Thunk(new Thunk.Evaluable<java.lang.Boolean>() {
                          public final java.lang.Boolean eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isNT();
                          }
                        });
                        final Thunk pvIsForward = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_isFwrd();
                          }
                        });
                        final Thunk pvDeps3 = new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            return ((silver.compiler.definition.flow.ast.PlocalEq)scrutineeNode).getChild_deps();
                          }
                        });
                        // matchFail8 to matchFail11 forward back to matchFail0, so a failure here
                        // also ends in nil without trying further constructors.
                        return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFail8 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell)matchFail0.eval();
                              }
                            });
                            return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                Thunk<ConsCell> matchFail9 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell)matchFail8.eval();
                                  }
                                });
                                return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    Thunk<ConsCell> matchFail10 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail9.eval();
                                      }
                                    });
                                    return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        Thunk<ConsCell> matchFail11 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell)matchFail10.eval();
                                          }
                                        });
                                        // Inner match on isNT; pvIsNT2 is forced only for localEq
                                        // definitions.
                                        return (new PatternLazy<java.lang.Boolean, ConsCell>(  ) {
                                          public final ConsCell eval(final DecoratedNode context, final java.lang.Boolean scrutineeIter) {
                                            java.lang.Boolean scrutinee = scrutineeIter;
                                            // True case: builds the local vertex for the
                                            // definition's fName against its own typeName.
                                            if (scrutineeIter) {
                                              return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  Thunk<ConsCell> matchFail12 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      return (ConsCell)matchFail11.eval();
                                                    }
                                                  });
                                                  return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                    public final ConsCell eval() {
                                                      new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          return (ConsCell)matchFail12.eval();
                                                        }
                                                      });
                                                      return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                        public final ConsCell eval() {
                                                          // Rebinds typeName so the call receives an unforced
                                                          // thunk.
                                                          final Thunk<common.StringCatter> typeName2 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                                                            public final common.StringCatter eval() {
                                                              return (common.StringCatter)pvTypeName2.eval();
                                                            }
                                                          });
                                                          return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            public final ConsCell eval() {
                                                              final Thunk<common.StringCatter> fName2 = new Thunk(new Thunk.Evaluable<common.StringCatter>() {
                                                                public final common.StringCatter eval() {
                                                                  return (common.StringCatter)pvFName2.eval();
                                                                }
                                                              });
                                                              // Example: a localEq with typeName T and fName x
                                                              // becomes nonterminalStitchPoints(realEnv, T,
                                                              // localVertexType(false, x)). It differs from the
                                                              // anonEq case only in the vertex constructor.
                                                              return silver.compiler.definition.flow.driver.PnonterminalStitchPoints.invoke(originCtx, context.childAsIsLazy(0), typeName2, new silver.compiler.definition.flow.ast.PlocalVertexType(false, fName2));
                                                            }
                                                          })).eval();
                                                        }
                                                      })).eval();
                                                    }
                                                  })).eval();
                                                }
                                              })).eval();
                                            }
                                            // isNT is false: this localEq contributes an empty
                                            // list through matchFail11 down to matchFail0.
                                            return (ConsCell)matchFail11.eval();
                                          }
                                        }).eval(context, (java.lang.Boolean)pvIsNT2.eval());
                                      }
                                    })).eval();
                                  }
                                })).eval();
                              }
                            })).eval();
                          }
                        })).eval();
                      }
                      // Reached only when the element is none of anonEq, fwdEq or localEq; the
                      // result is the empty list from matchFail0.
                      return (ConsCell)matchFail0.eval();
                    }
                  }).eval(context, (silver.compiler.definition.flow.ast.NFlowDef)matchExpr.eval());
                }
              })).eval();
            }
          })).eval();
        }
        // Runtime type of the lambda: FunctionTypeRep with arity 1 applied to FlowDef, returning a
        // list of StitchPoint. It must agree with how flatMap applies it.
        public final TypeRep getType() {
          return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String [] {}), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
        }
        public final String toString() {
          // Label used when this lambda appears in error traces; it names the lambda by its source
          // position.
          return "lambda at silver:compiler:definition:flow:driver:ProductionGraph.sv:450:17";
        }
      }), context.childAsIsLazy(2)));
      // Example: for ds = [anonEq with isNT true, fwdEq, localEq with isNT false], the result is
      // the anonEq stitch points followed by the forward ones, with nothing from the localEq.
      return demandTmp;
    } catch (Throwable t) {
      // Wraps any failure raised during this call, such as a ClassCastException from a cast above,
      // and keeps the original as the cause.
      throw new TraceException("Error while evaluating function silver:compiler:definition:flow:driver:localStitchPoints", t);
    }
  }
  /**
   * Single shared factory used to call this function as a first-class value.
   */
  public final static NodeFactory<ConsCell> factory = new Factory();
  public final static class Factory extends NodeFactory<ConsCell> {
    /**
     * Maps positional children to invoke's three parameters. An array shorter than three throws
     * ArrayIndexOutOfBoundsException, and namedNotApplicable is ignored.
     */
    public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PlocalStitchPoints.invoke(originCtx, children[0], children[1], children[2]);
    }
    public final AppTypeRep getType() {
      // Declared type (Env, String, [FlowDef]) -> [StitchPoint], built by applying a
      // three-argument FunctionTypeRep to each parameter type and then to the result type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String [] {}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:driver:StitchPoint")));
    }
    public final String toString() {
      // Same name that getName returns on the node class.
      return "silver:compiler:definition:flow:driver:localStitchPoints";
    }
  }
}
