/*
 * Defines an expression node with four children, in order an expression, a boolean, a name and an
 * expression list, plus one location annotation. The node has no equations of its own and always
 * forwards: the name's text and the shape of the argument list decide between a free expression
 * built from the first child and the single argument, and an error expression. Children are held
 * as possibly lazy values and are forced and cached the first time a typed getter reads them. The
 * static tables are per production and shared by every instance. The nested Prodleton rebuilds
 * nodes from reflected ASTs, and Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

public final class PcallMemberClosure extends NExpr {
  /**
   * Child indices. They match the order used by getChild, getChildLazy, evalUndecorate and the
   * childASTs array in reify.
   */
  public static final int i_lhs = 0;
  public static final int i_deref = 1;
  public static final int i_rhs = 2;
  public static final int i_a = 3;
  /**
   * The slot for deref is null because a Boolean is a plain value, not a nonterminal that can be
   * decorated.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
  /**
   * The local attribute count comes from the shared Init registry, and it sizes each per-local
   * table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_callMemberClosure;
  public static final String[] occurs_local = new String[PcallMemberClosure.num_local_attrs];
  /**
   * These attribute tables are static, so every PcallMemberClosure shares one set. Each is indexed
   * by an attribute number, not by instance.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[PcallMemberClosure.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PcallMemberClosure.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcallMemberClosure.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PcallMemberClosure.num_local_attrs];
  static{
    // Only the three nonterminal children get inherited-attribute slots. Slot 1 (deref) stays
    // null, which matches its null entry in childTypes.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NExprs.num_inh_attrs];
  }
  /**
   * A value of -1 for every child means no child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[PcallMemberClosure.num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk.
   * The typed getters overwrite it with the forced value.
   */
  private Object child_lhs;
  private Object child_deref;
  private Object child_rhs;
  private Object child_a;
  public static final RTTIManager.Prodleton<PcallMemberClosure> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PcallMemberClosure> {
    /**
     * Checks, in order, the result type, the child count and the exact annotation list before it
     * reifies any child. A mismatch in any of these throws SilverError before any child work is
     * done.
     */
    public PcallMemberClosure reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification has to succeed for the requested type. A request for any type other than Expr
      // is rejected here.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure AST.");
      }
      if(childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure expected 4 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs the names in the same order and count, so zero annotations or extra
      // annotations both fail.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
      try {
        // Each child is reified against its declared type. A failure is wrapped with the child's
        // name and position, for example ("deref", 4, 1), so the trace shows which child was bad.
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure", "lhs", 4, 0, e);
      }
      Object c_deref = null;
      try {
        c_deref = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure", "deref", 4, 1, e);
      }
      Object c_rhs = null;
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure", "rhs", 4, 2, e);
      }
      Object c_a = null;
      try {
        c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure", "a", 4, 3, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is known to be the location here, because the exact name check above
        // passed.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure", "silver:core:location", e);
      }
      return new PcallMemberClosure(c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
    }

    /**
     * Reads the children positionally as lhs, deref, rhs, a. The counter is then reset so that
     * annos[0] supplies the location.
     */
    public PcallMemberClosure constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter];
      ++counter;
      Object c_deref = children[counter];
      ++counter;
      Object c_rhs = children[counter];
      ++counter;
      Object c_a = children[counter];
      ++counter;
      counter = 0;
      Object ia_silver_core_location = annos[counter];
      ++counter;
      return new PcallMemberClosure(c_lhs, c_deref, c_rhs, c_a, ia_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name a::Exprs ";
    }

    public int getChildCount() {
      return 4;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PcallMemberClosure.occurs_inh;
    }

    public String[] getChildTypes() {
      return PcallMemberClosure.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PcallMemberClosure.childInheritedAttributes;
    }

  }
  public static final NodeFactory<NExpr> factory = new Factory();
  /**
   * The other three constructors feed this one, with defaults of null origin and
   * isUniqueInvocation false. The origin argument is not stored in any field here.
   */
  public PcallMemberClosure(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = c_lhs;
    child_deref = c_deref;
    child_rhs = c_rhs;
    child_a = c_a;
  }
  public PcallMemberClosure(final NOriginInfo origin, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  public PcallMemberClosure(final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  public PcallMemberClosure(final Object c_lhs, final Object c_deref, final Object c_rhs, final Object c_a, final Object a_silver_core_location) {
    this(null, c_lhs, c_deref, c_rhs, c_a, a_silver_core_location);
  }
  /**
   * Util.demand forces a possibly lazy child. Writing the result back means later calls reuse the
   * forced node instead of evaluating again.
   */
  public final NExpr getChild_lhs() {
    NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  public final Boolean getChild_deref() {
    Boolean result = (Boolean)Util.demand(child_deref);
    child_deref = result;
    return result;
  }
  public final NName getChild_rhs() {
    NName result = (NName)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  public final NExprs getChild_a() {
    NExprs result = (NExprs)Util.demand(child_a);
    child_a = result;
    return result;
  }
  /**
   * Forces the child through its typed getter. Any index outside 0..3 gives null rather than an
   * exception.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return getChild_lhs();
      case 1:
        return getChild_deref();
      case 2:
        return getChild_rhs();
      case 3:
        return getChild_a();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so a child that has not been read yet comes back
   * as its thunk.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return child_lhs;
      case 1:
        return child_deref;
      case 2:
        return child_rhs;
      case 3:
        return child_a;
      default:
        return null;
    }
  }
  /**
   * No child has a separate decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of the three nonterminal children. deref is
   * passed through as stored because a Boolean has no decorated form, and the location annotation
   * is reused unchanged.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcallMemberClosure(context.childUndecoratedLazy(0), child_deref, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), anno_silver_core_location);
  }
  /**
   * Always true, so the node's meaning is always taken from evalForward.
   */
  public boolean hasForward() {
    return true;
  }
  // A call to member "free" with exactly one argument forwards to a free expression; anything else forwards to an error.
  public Node evalForward(final DecoratedNode context) {
    // Everything below is wrapped in thunks and forced at once with eval(). The only lazily shared
    // pieces are the field-name text and the decorated argument list, which several branches may
    // read.
    return (Node)new Thunk(new Thunk.Evaluable<NExpr>() {
      public final NExpr eval() {
        final Thunk<StringCatter> matchExpr_fieldName = new Thunk(new Thunk.Evaluable<StringCatter>() {
          public final StringCatter eval() {
            // The scrutinee is the name attribute synthesized by the decorated rhs child (index
            // 2), as a StringCatter.
            return ((StringCatter)context.childDecorated(2).synthesized((edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)));
          }
        });
        final Thunk<DecoratedNode> matchExpr_args = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
          public final DecoratedNode eval() {
            return context.childDecorated(3);
          }
        });
        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // The fallback when the member name is not "free". It yields an error expression whose
            // message joins "Closure does not have field " with the name, positioned at rhs's
            // location.
            final Thunk<NExpr> noFieldError = new Thunk(new Thunk.Evaluable<NExpr>() {
              public final NExpr eval() {
                return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                  public final NExpr eval() {
                    final Thunk<NExpr> unreachableError = new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Free.sv:7:4\n")));
                      }
                    });
                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        new Thunk(new Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            return (NExpr)unreachableError.eval();
                          }
                        });
                        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            final Thunk<StringCatter> rhsName = new Thunk(new Thunk.Evaluable<StringCatter>() {
                              public final StringCatter eval() {
                                return matchExpr_fieldName.eval();
                              }
                            });
                            // There are two locations here. The Perr message is placed at the rhs
                            // name's location, while the resulting error expression carries the
                            // whole call's location.
                            return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
                              }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return new StringCatter(new StringCatter("Closure does not have field "), rhsName.eval());
                              }
                            })), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                              }
                            }));
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                }).eval();
              }
            });
            return new PatternLazy<StringCatter,NExpr> () {
              public final NExpr eval(final DecoratedNode context, final StringCatter scrutineeIter) {
                StringCatter scrutinee = (StringCatter)scrutineeIter;
                // This is an exact string comparison on the name. Only "free" reaches the argument
                // check; for example "Free" or "freeAll" fall through to noFieldError.
                if(scrutinee.equals("free")) {
                  return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                    public final NExpr eval() {
                      // Taken when the arguments are not exactly one element. The message is
                      // always the parameter-count error, not the missing-field error.
                      final Thunk<NExpr> notListError = new Thunk(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                            public final NExpr eval() {
                              new Thunk(new Thunk.Evaluable<NExpr>() {
                                public final NExpr eval() {
                                  return (NExpr)noFieldError.eval();
                                }
                              });
                              return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();
                                }
                              }), new StringCatter("Closure free expected exactly 1 parameter")), ConsCell.nil), new Thunk(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                }
                              }));
                            }
                          }).eval();
                        }
                      });
                      return new PatternLazy<DecoratedNode,NExpr> () {
                        public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                          // Loops until the argument list is a cons node. A node of any other kind
                          // that forwards is replaced by its forward and tested again, so list
                          // forms that forward to cons still match. A node with no forward ends in
                          // notListError.
                          while (true) {
                            DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
                            Node scrutineeNode = scrutinee.getNode();
                            if(scrutineeNode instanceof PconsExpr) {
                              // Head and tail are decorated children 0 and 1 of the cons. They are
                              // thunks, so head is decorated only if the nil check later succeeds.
                              final Thunk<DecoratedNode> head = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(0);
                                }
                              });
                              final Thunk<DecoratedNode> tail = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                public final DecoratedNode eval() {
                                  return scrutinee.childDecorated(1);
                                }
                              });
                              return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                public final NExpr eval() {
                                  final Thunk<NExpr> consFail = new Thunk(new Thunk.Evaluable<NExpr>() {
                                    public final NExpr eval() {
                                      return (NExpr)notListError.eval();
                                    }
                                  });
                                  return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                    public final NExpr eval() {
                                      // When the tail is not nil, control runs nilFail, then
                                      // consFail, then notListError, so two or more arguments give
                                      // the same parameter-count error as zero arguments.
                                      final Thunk<NExpr> nilFail = new Thunk(new Thunk.Evaluable<NExpr>() {
                                        public final NExpr eval() {
                                          return (NExpr)consFail.eval();
                                        }
                                      });
                                      return new PatternLazy<DecoratedNode,NExpr> () {
                                        public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                          // The same forward-following loop as the outer match,
                                          // this time applied to the tail. For free(p) the tail is
                                          // nil and the node becomes a free expression; for
                                          // free(p, q) the tail is a cons, and unless it forwards
                                          // to nil the match fails.
                                          while (true) {
                                            DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
                                            Node scrutineeNode = scrutinee.getNode();
                                            if(scrutineeNode instanceof PnilExpr) {
                                            return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                                            public final NExpr eval() {
                                            final Thunk<DecoratedNode> deallocate = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                            return head.eval();
                                            }
                                            });
                                            // The context passed into this inner match is the
                                            // outer one, so childDecoratedLazy(0) is still lhs.
                                            // The result takes undecorated lhs, the undecorated
                                            // single argument and the call's own location.
                                            return new PfreeExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(deallocate), new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                                            }
                                            }));
                                            }
                                            }).eval();
                                            }
                                            // Only a node that forwards can be retried. Reaching
                                            // one with no forward ends the search with the failure
                                            // path.
                                            if(!scrutineeIter.getNode().hasForward()) {
                                              return (NExpr)nilFail.eval();
                                            }
                                            scrutineeIter = scrutineeIter.forward();
                                          }
                                      }
                                     }.eval(context, tail.eval());
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                            if(!scrutineeIter.getNode().hasForward()) {
                              return (NExpr)notListError.eval();
                            }
                            scrutineeIter = scrutineeIter.forward();
                          }
                      }
                     }.eval(context, matchExpr_args.eval());
                    }
                  }).eval();
                }
                // Any name other than "free" lands here without the arguments ever being examined.
                return (NExpr)noFieldError.eval();
              }
            }.eval(context, matchExpr_fieldName.eval());
          }
        }).eval();
      }
    }).eval();
  }
  /**
   * Like the other accessors below, this reads the shared static tables, so the values are the
   * same for every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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
  /**
   * The index must be below num_local_attrs, or the array access throws.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Reports the qualified production name, the same string used by Prodleton.getName and
   * Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  public RTTIManager.Prodleton<PcallMemberClosure> getProdleton() {
    return prodleton;
  }
  static void initProductionAttributeDefinitions() {
  }
  /**
   * Builds nodes from positional arrays. It ignores originCtx and passes children[0..3] and
   * annotations[0] straight to the five-argument constructor.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcallMemberClosure(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried function type. FunctionTypeRep takes four positional parameters and one named
      // "location" parameter, applied in turn to Expr, Boolean, Name, Exprs and Location, and the
      // result type is Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("Boolean")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    /**
     * Gives the same qualified production name used for lookup and error messages elsewhere in
     * this class.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:callMemberClosure";
    }

  }
}
