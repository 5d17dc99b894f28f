/*
 * Computes the tag environment for a type: the type is followed through its forwards until it is
 * an extension type, and that type's reference id is looked up in the given environment. If the
 * first matching item is found, it is decorated and its tag environment is returned. Every other
 * outcome gives the empty environment: a type that never reaches an extension type, an extension
 * type with no reference id, or a lookup that finds nothing. The environment child is used as it
 * comes, and only the type child is decorated here. Callers go through invoke or the shared
 * factory, and each call builds a fresh node for its two arguments.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId;

import silver.core.NMaybe;
import silver.core.Perror;
import silver.core.Pjust;

/**
 * Function node with two children: index 0 is the already decorated environment, and index 1 is
 * the type that gets decorated during the call.
 */
public final class PobjectTagEnv extends FunctionNode {
  /**
   * Child index of the environment, as used by getChild, getChildLazy and childAsIsLazy(0) in
   * invoke.
   */
  public static final int i_env = 0;
  /**
   * Child index of the type, as used by childDecorated(1) in invoke.
   */
  public static final int i_t = 1;

  /**
   * Size of each per-local table below, taken from the shared Init counts for this function.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_objectTagEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Only slot 1 gets an array, sized for a type's inherited attributes. Slot 0 stays null because
   * the environment child is passed in already decorated and receives no inherited attributes
   * here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][]; static { childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs]; }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, with -1 for both the environment and the type.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a lazy value or, after getChild_env has run, the demanded DecoratedNode itself.
   */
  private Object child_env;
  private Object child_t;

  /**
   * Stores both arguments without evaluating them, so a lazy argument is demanded only when a
   * getter or decoration needs it.
   */
  public PobjectTagEnv(final Object c_env, final Object c_t) {
    super();
    this.child_env = c_env;
    this.child_t = c_t;
  }

  /**
   * Demands the stored value and writes the result back into the field, so later calls and
   * getChildLazy(0) see the evaluated node. The cast fails if the argument is not a DecoratedNode.
   */
  public final DecoratedNode getChild_env() {
    DecoratedNode dn = (DecoratedNode)Util.demand(this.child_env);
    this.child_env = dn;
    return dn;
  }

  /**
   * Same demand-and-store pattern as getChild_env, cast to NType.
   */
  public final NType getChild_t() {
    NType dn = (NType)Util.demand(this.child_t);
    this.child_t = dn;
    return dn;
  }

  /**
   * Returns the evaluated child for 0 or 1, and null for any other index.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_env();
      case 1: return this.getChild_t();
      default: return null;
    }
  }

  /**
   * Returns the stored child without demanding it. This may be a lazy value or an evaluated node,
   * depending on whether its getter has already run.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_env;
      case 1: return this.child_t;
      default: return null;
    }
  }

  /**
   * Neither child has a declaration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Looks the key up in the shared static tables, so every instance sees the same entries. The
   * same holds for the three accessors below.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PobjectTagEnv.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PobjectTagEnv.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PobjectTagEnv.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PobjectTagEnv.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PobjectTagEnv.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PobjectTagEnv.occurs_local[index];
  }

  /**
   * Qualified name of the function, the same string used in the error trace and by
   * Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:objectTagEnv";
  }

  /**
   * Entry point. It decorates a new node for the arguments, then runs the whole pattern match
   * inside nested thunks that are evaluated before returning.
   */
  public static DecoratedNode invoke(final OriginContext originCtx, final Object c_env, final Object c_t) {try {
    // Decorating gives the context that later code uses to reach the children and to decorate the
    // found item.
    final DecoratedNode context = (new PobjectTagEnv(c_env, c_t)).decorate(originCtx);
    return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
        // Decorates the type child (index 1). It is evaluated once, as the starting scrutinee of
        // the match loop.
        final Thunk<DecoratedNode> typeDec = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return (DecoratedNode)context.childDecorated(1);
          }
        });
        return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
    // Final fallback for the outer match. It returns the empty environment, and the later noMatch
    // chain ends here.
    final Thunk<DecoratedNode> noMatch1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
        return (DecoratedNode)(new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
        return (DecoratedNode)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:438:4\n")));
      }});
            return (DecoratedNode)PemptyEnv.invoke(originCtx);
          }
        })).eval();
      }
    });
    // Match loop: if the current node is an extension type, its branch runs. Otherwise the loop
    // steps to the node's forward and retries, until a node without a forward is reached.
    return (DecoratedNode)(new PatternLazy<DecoratedNode, DecoratedNode>(){ public final DecoratedNode eval(final DecoratedNode context, DecoratedNode scrutineeIter) { while (true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PextType) {
      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(0);
        }
      });
      // Second child of the extension type, used below to read its reference id.
      final Thunk<DecoratedNode> extType = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
          return (DecoratedNode)scrutinee.childDecorated(1);
        }
      });
    return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
        // The noMatch2 and noMatch3 thunks only pass control down to noMatch1, so a failed inner
        // match ends in the empty environment.
        final Thunk<DecoratedNode> noMatch2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return (DecoratedNode)noMatch1.eval();
          }
        });
        return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            final Thunk<DecoratedNode> noMatch3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)noMatch2.eval();
              }
            });
            return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                // Reads the extension type's synthesized maybeRefId attribute, a Maybe holding a
                // reference id string.
                final Thunk<NMaybe> maybeRefId = new Thunk(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)new Thunk(new Thunk.Evaluable<NMaybe>() {
                      public final NMaybe eval() {
                        final Thunk<DecoratedNode> ext = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)extType.eval();
                          }
                        });
                        return (NMaybe)((DecoratedNode)ext.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
                      }
                    }).eval();
                  }
                });
                return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    // Fallback used when maybeRefId is not a just value. It evaluates noMatch3 and
                    // so yields the empty environment.
                    final Thunk<DecoratedNode> noMatch4 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        return (DecoratedNode)(new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
        return (DecoratedNode)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Case.sv:314:21\n")));
      }});
                            return (DecoratedNode)noMatch3.eval();
                          }
                        })).eval();
                      }
                    });
                    // Inner match on the reference id. The Pjust case reads the id, and any other
                    // value goes to noMatch4.
                    return new PatternLazy<NMaybe, DecoratedNode>(){ public final DecoratedNode eval(final DecoratedNode context, NMaybe scrutineeIter) { NMaybe scrutineeNode = scrutineeIter; if (scrutineeNode instanceof Pjust) {
                      final Thunk<StringCatter> refIdValue = new Thunk(new Thunk.Evaluable<StringCatter>() {
                        public final StringCatter eval() {
                          // Payload of the just value, treated as the reference id string.
                          return (StringCatter)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
                        }
                      });
                    return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                      public final DecoratedNode eval() {
                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)noMatch4.eval();
                          }
                        });
                        return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            final Thunk<StringCatter> refId = new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return refIdValue.eval();
                              }
                            });
                            return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                              public final DecoratedNode eval() {
                                new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    return (DecoratedNode)extType.eval();
                                  }
                                });
                                return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                  public final DecoratedNode eval() {
                                    // Looks the reference id up in the environment child. The
                                    // child is passed as is via childAsIsLazy(0), without
                                    // re-decorating it.
                                    final Thunk<ConsCell> items = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return PlookupRefId.invoke(originCtx, refId, context.childAsIsLazy(0));
                                      }
                                    });
                                    return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        final Thunk<DecoratedNode> noMatch5 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host TypeOps.sv:440:6\n")));
                                          }
                                        });
                                        // Match on the lookup result list. Only the head of a
                                        // non-empty list is used, and any further items are
                                        // ignored.
                                        return new PatternLazy<ConsCell, DecoratedNode>(){ public final DecoratedNode eval(final DecoratedNode context, ConsCell scrutineeIter) { ConsCell scrutinee = scrutineeIter; if (!scrutineeIter.nil()) {
                                          final Thunk<NRefIdItem> item = new Thunk(new Thunk.Evaluable<NRefIdItem>() {
                                            public final NRefIdItem eval() {
                                              // First item found for the reference id.
                                              return (NRefIdItem)scrutinee.head();
                                            }
                                          });
                                          new Thunk(new Thunk.Evaluable<ConsCell>() {
                                            public final ConsCell eval() {
                                              return scrutinee.tail();
                                            }
                                          });
                                        return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            final Thunk<DecoratedNode> noMatch6 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode)noMatch5.eval();
                                              }
                                            });
                                            return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  public final DecoratedNode eval() {
                                                    return (DecoratedNode)noMatch6.eval();
                                                  }
                                                });
                                                return (DecoratedNode)new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  public final DecoratedNode eval() {
                                                    final Thunk<NRefIdItem> r = new Thunk(new Thunk.Evaluable<NRefIdItem>() {
                                                      public final NRefIdItem eval() {
                                                        return item.eval();
                                                      }
                                                    });
                                                    // Decorates the item with this call's context and no
                                                    // inherited attributes, then returns its synthesized
                                                    // tagEnv as the result. For example, if the type
                                                    // forwards once to an extension type whose id finds
                                                    // two items, only the first item's tagEnv is
                                                    // returned.
                                                    return (DecoratedNode)r.eval().decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
                                                  }
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                        }
                                        // The reference id is not known in the environment, so the
                                        // result is the empty environment rather than an error.
                                        if (scrutinee.nil()) {
                                          return (DecoratedNode)PemptyEnv.invoke(originCtx);
                                        }
                                        return (DecoratedNode)noMatch5.eval();
                                      }}.eval(context, items.eval());
                                      }
                                    }).eval();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    }).eval();
                    }
                    // The extension type carries no reference id, for example a nothing value, so
                    // the result falls through noMatch4 to the empty environment.
                    return (DecoratedNode)noMatch4.eval();
                    }}.eval(context, maybeRefId.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    }).eval();
    }
    // The type never became an extension type and cannot forward further, so noMatch1 gives the
    // empty environment.
    if (!(scrutineeIter.getNode().hasForward())) {
      return (DecoratedNode)noMatch1.eval();
    }
    // Steps to the forwarded node and repeats the match. The loop ends only through one of the
    // returns above.
    scrutineeIter = scrutineeIter.forward(); } }}).eval(context, typeDec.eval());
          }
        }).eval();
      }
    }).eval();
  } catch (Throwable t) {
    // Wraps any failure during evaluation with this function's name, so a nested failure shows
    // which function it came from.
    throw new TraceException("Error while evaluating function " + "edu:umn:cs:melt:ableC:abstractsyntax:host:objectTagEnv",
                             t);
  }}
  /**
   * Factory for calling this function by value through the generic node-factory interface.
   */
  public static final class Factory extends NodeFactory<DecoratedNode> {
    public final DecoratedNode invoke(final OriginContext originCtx, final Object[] children,
                                      final Object[] namedNotApplicable) {
      // Takes the environment and type positionally from children[0] and children[1]. Named
      // arguments are ignored.
      return PobjectTagEnv.invoke(originCtx, children[0], children[1]);
    }

    /**
     * Describes the function's type: two positional parameters, a decorated Env and a Type, with
     * no named ones, returning a decorated Env.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")));
    }

    /**
     * Same qualified name as getName, so printed factories and traces agree.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:objectTagEnv";
    }
  }

  /**
   * Shared factory instance. It is stateless, so one instance serves all callers.
   */
  public static final NodeFactory<DecoratedNode> factory = new Factory();
}
