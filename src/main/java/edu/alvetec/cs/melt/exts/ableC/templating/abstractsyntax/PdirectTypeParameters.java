/*
 * Maps a host parameter list to an equivalent one, one declaration at a time, by pattern matching
 * on the decorated list. The static invoke decorates a node holding the list as its only child,
 * then reads that child back as the match scrutinee. A cons cell is split into head and tail. The
 * head must match a parameter declaration, whose five children are bound to names. The rebuilt
 * declaration takes the typerep synthesized by the modifier child as its new base type. The tail
 * is handed to a deferred recursive invoke, and a nil cell yields a fresh nil. Any shape that
 * cannot be matched, even after following forwards, raises an error through Perror, and invoke
 * wraps every throwable in a TraceException that names the function.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;

import silver.core.Perror;

/**
 * Rebuilds a parameter list so that each parameter's base type is given directly
 * by the type its modifier denotes, leaving an empty modifier in its place.
 */
public final class PdirectTypeParameters extends FunctionNode {
/**
 * Index of the single child p, used by the child accessors below, where case 0 is this child.
 */
public static final int i_p = 0;

/**
 * Size of every local-attribute table in this class, taken from the shared Init count for this
 * function. The tables below are sized from it, so the index keys passed to getLocal and related
 * methods must stay below this value.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_directTypeParameters;

/**
 * Names of the local attributes, indexed like localAttributes; getNameOfLocalAttr reads from here.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Inherited-attribute tables per child, with one slot because the function has exactly one child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
/**
 * Per-index local attribute definitions, returned by getLocal; a slot stays null unless something
 * else fills it.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Declaration sites for the locals, read by getLocalDecSite with the same keys as localAttributes.
 */
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * For each local attribute, the inherited attributes supplied to it; returned by
 * getLocalInheritedAttributes.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * One entry for the single child, matching the one-slot childInheritedAttributes.
 */
public static final int[] childInhContextTypeVars = new int[] { -1 };
/**
 * One entry per local attribute, sized like the other local tables.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the child either as passed in, possibly a thunk, or, once getChild_p has run, as the
 * demanded DecoratedNode.
 */
private Object child_p;

/**
 * Stores the argument unevaluated, so building the node never forces the parameter list.
 */
public PdirectTypeParameters(final Object c_p) {
  child_p = c_p;
}
/**
 * Forces the stored child with Util.demand and writes the result back into child_p. Later calls
 * then return the same DecoratedNode without demanding again. The cast assumes the demanded value
 * is decorated, so a caller that passes an undecorated list fails here with a ClassCastException.
 */
public final DecoratedNode getChild_p() {
  final DecoratedNode result = (DecoratedNode)Util.demand(child_p);
  child_p = result;
  return result;
}

/**
 * Returns the forced child for index 0 and null for any other index, so callers never receive an
 * unforced thunk from this method.
 */
@Override
public Object getChild(final int index) {
  switch (index) {
  case 0: return this.getChild_p();
  default: return null;
  }
}

/**
 * Returns the child exactly as stored, without forcing it, which is either the original argument
 * or the DecoratedNode cached by an earlier getChild_p.
 */
@Override
public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return child_p;
  default: return null;
  }
}

/**
 * No child has a declaration site, so every index yields null.
 */
@Override
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}

/**
 * Fixed at 1, which matches the one-slot child tables and the single case in getChild.
 */
@Override
public final int getNumberOfChildren() {
  return 1;
}

/**
 * Direct lookup with no bounds check, so the key must be below num_local_attrs.
 */
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

/**
 * Only key 0 is valid, because the table has a single slot.
 */
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

/**
 * Returns the stored definition for a local, or null where the slot was never filled.
 */
@Override
public Lazy getLocal(final int key) {
  return localAttributes[key];
}

/**
 * Same keying as getLocal, reading the declaration-site table.
 */
@Override
public Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

/**
 * Reports the shared Init count that also sized every local table.
 */
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/**
 * Looks up the name in occurs_local; an index at or past num_local_attrs throws.
 */
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * The qualified name reported for this function, the same text that the TraceException message and
 * the factory's toString use.
 */
@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:directTypeParameters"; }
/**
 * Evaluates the function for one parameter list and returns the rebuilt list. Everything inside is
 * wrapped in thunks, but each one is evaluated as soon as it is built. Only the recursive call on
 * the tail and the direct-type construction stay deferred inside the result.
 */
public static NParameters invoke(final OriginContext originCtx, final Object c_p) {
  // Every failure inside, including the Perror raised on a failed match, is caught below and
  // rethrown wrapped with this function's name.
  try {
    // Decorates a fresh node holding the argument so the argument can be read back as a decorated
    // child; context is the lhsContext seen by both pattern matchers.
    DecoratedNode context = new PdirectTypeParameters(c_p).decorate(originCtx);
    // The outer thunk only scopes matchExpr and is evaluated at once by the trailing eval call.
    return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
      @Override
      public final NParameters eval() {
        // Reads child 0 of the decorated context with childAsIs, so the scrutinee is the list
        // exactly as it was stored.
        Thunk<DecoratedNode> matchExpr =
          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
            @Override
            public final DecoratedNode eval() {
              return (DecoratedNode) context.childAsIs(0);
            }
          });
        return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
          @Override
          public final NParameters eval() {
            // Final fallback for the whole match: evaluating it builds the error message and
            // passes it to Perror. Every inner failure thunk eventually defers to this one.
            Thunk<NParameters> matchFail =
              new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                @Override
                public final NParameters eval() {
                  return (NParameters)Util.uncheckedCast(
                    Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Decl.sv:203:4\n")));
                }
              });
            // Matches the list against cons and nil. A node that is neither is replaced by its
            // forward and tried again, so extension productions that forward to a cons or nil are
            // handled too.
            return new PatternLazy<DecoratedNode, NParameters>() {
              @Override
              public final NParameters eval(final DecoratedNode lhsContext, DecoratedNode scrutineeIter) {
                // Each pass tests the current node. The loop ends by returning a result, or by
                // calling matchFail once there are no more forwards to follow.
                while (true) {
                  DecoratedNode scrutinee = scrutineeIter;
                  Node scrutineeNode = scrutinee.getNode();
                  // Cons case: binds head and tail lazily, then runs the inner match on the head.
                  if (scrutineeNode instanceof PconsParameters) {
                    // Child 0 of the cons cell is the first parameter declaration, which the inner
                    // match must recognise.
                    Thunk<DecoratedNode> head =
                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(0);
                        }
                      });
                    // Child 1 is the rest of the list; it is only read when the recursive call on
                    // it is demanded.
                    Thunk<DecoratedNode> tail =
                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                        @Override
                        public final DecoratedNode eval() {
                          return scrutinee.childDecorated(1);
                        }
                      });
                    // Builds and immediately evaluates the scope in which the head is matched.
                    return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                      @Override
                      public final NParameters eval() {
                        // Failure for the cons branch. It defers straight to matchFail, so a bad
                        // head produces the same error as a bad list.
                        Thunk<NParameters> consFail =
                          new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                            @Override
                            public final NParameters eval() {
                              return (NParameters) matchFail.eval();
                            }
                          });
                        // Matches the head against a parameter declaration, following forwards the
                        // same way the outer matcher does.
                        return new PatternLazy<DecoratedNode, NParameters>() {
                          @Override
                          public final NParameters eval(final DecoratedNode lhsContext, DecoratedNode scrutineeIter) {
                            while (true) {
                              DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              // A parameter declaration has five children, bound in order as
                              // storage, base type, modifier, name and attributes.
                              if (scrutineeNode instanceof PparameterDecl) {
                                // Child 0 of the declaration, the storage part, copied unchanged
                                // into the new declaration.
                                Thunk<DecoratedNode> storage =
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(0);
                                    }
                                  });
                                // Child 1, the declared base type; the rebuilt declaration
                                // replaces it with the modifier's typerep instead of copying it.
                                Thunk<DecoratedNode> bty =
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(1);
                                    }
                                  });
                                // Child 2, the type modifier, whose synthesized typerep becomes
                                // the new base type.
                                Thunk<DecoratedNode> mty =
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(2);
                                    }
                                  });
                                // Child 3, the parameter name, copied unchanged.
                                Thunk<DecoratedNode> n =
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(3);
                                    }
                                  });
                                // Child 4, the attributes, copied unchanged.
                                Thunk<DecoratedNode> attrs =
                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                    @Override
                                    public final DecoratedNode eval() {
                                      return scrutinee.childDecorated(4);
                                    }
                                  });
                                // From here each nested thunk is built and evaluated on the spot,
                                // so the nesting only introduces the names below in order; nothing
                                // from this chain is left pending in the result.
                                return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                  @Override
                                  public final NParameters eval() {
                                    // Start of a chain of failure thunks: each one simply
                                    // evaluates the one outside it. For example, declBaseFail
                                    // leads to declModFail, then declTypeFail, declFail, consFail
                                    // and finally matchFail. A failure raised at any level
                                    // therefore ends in the single Perror call.
                                    Thunk<NParameters> declFail =
                                      new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                        @Override
                                        public final NParameters eval() {
                                          return (NParameters) consFail.eval();
                                        }
                                      });
                                    return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                      @Override
                                      public final NParameters eval() {
                                        Thunk<NParameters> declTypeFail =
                                          new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                            @Override
                                            public final NParameters eval() {
                                              return (NParameters) declFail.eval();
                                            }
                                          });
                                        return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                          @Override
                                          public final NParameters eval() {
                                            Thunk<NParameters> declModFail =
                                              new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                @Override
                                                public final NParameters eval() {
                                                  return (NParameters) declTypeFail.eval();
                                                }
                                              });
                                            return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                              @Override
                                              public final NParameters eval() {
                                                Thunk<NParameters> declBaseFail =
                                                  new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                    @Override
                                                    public final NParameters eval() {
                                                      return (NParameters) declModFail.eval();
                                                    }
                                                  });
                                                return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                  @Override
                                                  public final NParameters eval() {
                                                    Thunk<NParameters> declNameFail =
                                                      new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                        @Override
                                                        public final NParameters eval() {
                                                          return (NParameters) declBaseFail.eval();
                                                        }
                                                      });
                                                    return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                      @Override
                                                      public final NParameters eval() {
                                                        new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                          @Override
                                                          public final NParameters eval() {
                                                            return (NParameters) declNameFail.eval();
                                                          }
                                                        });
                                                        return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                          @Override
                                                          public final NParameters eval() {
                                                            // Indirection to the tail thunk, which is passed
                                                            // unforced to the recursive invoke, so the rest of
                                                            // the list is only decorated when that call needs
                                                            // it.
                                                            Thunk<DecoratedNode> tailRef =
                                                              new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                @Override
                                                                public final DecoratedNode eval() {
                                                                  return (DecoratedNode) tail.eval();
                                                                }
                                                              });
                                                            return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                              @Override
                                                              public final NParameters eval() {
                                                                // Indirection to the attributes child, carried into
                                                                // the new declaration through transformUndecorate.
                                                                Thunk<DecoratedNode> attrsRef =
                                                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                    @Override
                                                                    public final DecoratedNode eval() {
                                                                      return (DecoratedNode) attrs.eval();
                                                                    }
                                                                  });
                                                                return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                                  @Override
                                                                  public final NParameters eval() {
                                                                    // Indirection to the name child, carried into the
                                                                    // new declaration through transformUndecorate.
                                                                    Thunk<DecoratedNode> nRef =
                                                                      new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                        @Override
                                                                        public final DecoratedNode eval() {
                                                                          return (DecoratedNode) n.eval();
                                                                        }
                                                                      });
                                                                    return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                                      @Override
                                                                      public final NParameters eval() {
                                                                        // Indirection to the modifier child; only its
                                                                        // typerep attribute is read, when the new base type
                                                                        // is built.
                                                                        Thunk<DecoratedNode> mtyRef =
                                                                          new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                            @Override
                                                                            public final DecoratedNode eval() {
                                                                              return (DecoratedNode) mty.eval();
                                                                            }
                                                                          });
                                                                        return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                                          @Override
                                                                          public final NParameters eval() {
                                                                            new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                              @Override
                                                                              public final DecoratedNode eval() {
                                                                                return (DecoratedNode) bty.eval();
                                                                              }
                                                                            });
                                                                            return (NParameters)new Thunk<NParameters>(new Thunk.Evaluable<NParameters>() {
                                                                              @Override
                                                                              public final NParameters eval() {
                                                                                // Indirection to the storage child, the first child
                                                                                // of the rebuilt declaration. Result for a
                                                                                // two-element list [a, b]: cons(a', invoke(cons(b,
                                                                                // nil))), whose deferred tail becomes cons(b',
                                                                                // invoke(nil)), which in turn becomes nil.
                                                                                Thunk<DecoratedNode> storageRef =
                                                                                  new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                                                                                    @Override
                                                                                    public final DecoratedNode eval() {
                                                                                      return (DecoratedNode) storage.eval();
                                                                                    }
                                                                                  });
                                                                                // The base type becomes the modifier's typerep; the modifier itself becomes empty.
                                                                                return new PconsParameters(
                                                                                   false,
                                                                                   new PparameterDecl(
                                                                                     false
                                                                                     ,Thunk.transformUndecorate(storageRef)
                                                                                     ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // The new base type is a PdirectTypeExpr around the
                                                                                        // modifier's typerep. The modifier is only decorated
                                                                                        // and asked for that attribute when this thunk is
                                                                                        // forced.
                                                                                        return PdirectTypeExpr.invoke(
                                                                                           originCtx
                                                                                           ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                            @Override
                                                                                            public final Object eval() {
                                                                                              // Reads the typerep synthesized on the decorated
                                                                                              // modifier node, using the host Init key for that
                                                                                              // attribute on type modifier expressions. This
                                                                                              // assumes the modifier can compute typerep with the
                                                                                              // inherited attributes it received inside the
                                                                                              // original list.
                                                                                              return ((DecoratedNode) mtyRef.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr);
                                                                                            }
                                                                                          })
                                                                                         );
                                                                                      }
                                                                                    })
                                                                                    ,new PbaseTypeExpr(
                                                                                      false
                                                                                     )
                                                                                     ,Thunk.transformUndecorate(nRef)
                                                                                     ,Thunk.transformUndecorate(attrsRef)
                                                                                    )
                                                                                    ,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                                                                      @Override
                                                                                      public final Object eval() {
                                                                                        // The recursion on the tail goes through invoke
                                                                                        // again, so each element is rebuilt the same way. An
                                                                                        // empty tail ends the recursion in the nil case
                                                                                        // below.
                                                                                        return PdirectTypeParameters.invoke(
                                                                                           originCtx
                                                                                          ,tailRef
                                                                                         );
                                                                                      }
                                                                                    })
                                                                                  );
                                                                              }
                                                                            })
                                                                            .eval();
                                                                          }
                                                                        })
                                                                        .eval();
                                                                      }
                                                                    })
                                                                    .eval();
                                                                  }
                                                                })
                                                                .eval();
                                                              }
                                                            })
                                                            .eval();
                                                          }
                                                        })
                                                        .eval();
                                                      }
                                                    })
                                                    .eval();
                                                  }
                                                })
                                                .eval();
                                              }
                                            })
                                            .eval();
                                          }
                                        })
                                        .eval();
                                      }
                                    })
                                    .eval();
                                  }
                                })
                                .eval();
                              }
                              // The head is not a parameter declaration: follow its forward if it
                              // has one, otherwise fail through consFail.
                              if (!scrutineeIter.getNode().hasForward()) {
                                return (NParameters) consFail.eval();
                              }
                              // Replaces the head with its forward and re-runs the declaration
                              // test on it.
                              scrutineeIter = scrutineeIter.forward();
                            }
                          }
                        }
                        .eval(lhsContext, (DecoratedNode) head.eval());
                      }
                    })
                    .eval();
                  }
                  // Nil case: an empty list maps to a new empty list, which also ends the
                  // recursion started by the cons case.
                  if (scrutineeNode instanceof PnilParameters) {
                    return new PnilParameters(
                       false
                      );
                  }
                  // Neither cons nor nil, and nothing to forward to: the whole match fails with
                  // the Perror message.
                  if (!scrutineeIter.getNode().hasForward()) {
                    return (NParameters) matchFail.eval();
                  }
                  // Retries the outer match on the forward of the current list node.
                  scrutineeIter = scrutineeIter.forward();
                }
              }
            }
            .eval(context, (DecoratedNode) matchExpr.eval());
          }
        })
        .eval();
      }
    })
    .eval();
  } catch (Throwable t) {
    // Wraps any throwable, including the Perror raised on a failed match, with the function's
    // name, keeping the original as the cause.
    throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:directTypeParameters", t);
  }
}

/**
 * Shared factory instance that lets this function be called generically through NodeFactory.
 */
public static final NodeFactory<NParameters> factory = new Factory();

/**
 * Adapts the generic call interface to the static invoke and describes the function's type.
 */
public static final class Factory extends NodeFactory<NParameters> {

    /**
     * Passes children[0] as the list argument. namedNotApplicable is not read, so named arguments
     * have no effect, and an empty children array throws.
     */
    @Override
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PdirectTypeParameters.invoke(originCtx, children[0]);
    }

    /**
     * Describes the function as a type of one argument with an empty name array. It is applied
     * first to a decorated Parameters argument and then to a Parameters result, matching invoke,
     * which reads a decorated list and returns an undecorated one.
     */
    @Override
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(
          1
         ,new String[0]
         ),new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"));
    }
  /**
   * Prints the same qualified name that getName returns.
   */
  @Override
  public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:directTypeParameters"; }

}
}
