/*
 * Defines the array-index designator node of the C initializer syntax tree, with a Designator
 * child d and an Expr child e, plus the attribute equations the attribute-grammar runtime
 * evaluates on it. The equations are Lazy objects kept in static tables indexed by attribute
 * number; initProductionAttributeDefinitions stores them, and the getters only read these tables,
 * so a slot reads null until that method has run. Most equations start from the inherited
 * expectedType: they decorate it and match it against array types, following forwards. From that
 * match they give d the element type, compute the element types still expected after this index,
 * and report errors for non-array types and for constant indices outside a constant size.
 * Prodleton and Factory rebuild the node from reflected ASTs or from plain child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

/**
 * Node with exactly two children, d and e, and no forward. Every attribute it supplies comes from
 * an equation in the static tables below, and a request for a forward throws.
 */
public final class ParrayDesignator extends NDesignator {


  // Child indices
  public static final int i_d = 0;
  /**
   * Position of e in getChild, getChildLazy and the per-child inherited tables; d sits at 0.
   */
  public static final int i_e = 1;

  // Occurs-on info
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Designator","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Number of local attributes, read from Init. It sizes every local-attribute table below, so
   * they all share one key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arrayDesignator;
  /**
   * Names of the locals, looked up by getNameOfLocalAttr with the same keys as the other local
   * tables.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Equations for synthesized attributes, one slot per attribute number.
   * initProductionAttributeDefinitions writes into it and getSynthesized reads from it. A slot
   * nobody writes stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child (i_d or i_e). The inner index is an inherited attribute of that
   * child's own nonterminal. The inner arrays are allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local attribute equations by key, returned by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Declaration sites of locals by key, returned by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * One row of inherited equations per local, returned by getLocalInheritedAttributes; rows are
   * not allocated in this class.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes. hasForward is false for this production, so there
   * is no forward here for these slots to feed.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per local, whether it is a forward, answered by getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in the same order as childTypes, and -1 for both d and e.
   */
  public static final int[] childInhContextTypeVars = { -1,-1 };
  /**
   * Same kind of table for locals, sized by num_local_attrs.
   */
  public static final int[] localInhContextTypeVars  = new int[num_local_attrs];
  static { childInheritedAttributes[i_d] = new Lazy[num_inh_attrs];
// The inner arrays differ in size. d's row uses this class's inherited-attribute count, and e's
// uses NExpr's, because each child's row is indexed by the numbering of its own nonterminal.
childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs]; }

  /**
   * Holds d as passed to the constructor, possibly still unevaluated. getChild_d overwrites it
   * with the demanded NDesignator.
   */
  private Object child_d; // original type is: edu:umn:cs:melt:ableC:abstractsyntax:host:Designator
  /**
   * Same arrangement for e, overwritten by getChild_e with the demanded NExpr.
   */
  private Object child_e; // original type is: edu:umn:cs:melt:ableC:abstractsyntax:host:Expr

  /**
   * The single Prodleton instance, handed out by getProdleton for reflection and reification.
   */
  public static final RTTIManager.Prodleton<ParrayDesignator> prodleton = new Prodleton();

  // Constructors
  public ParrayDesignator(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
    // Passes only the uniqueness flag to NDesignator. The children are stored as given and are not
    // forced until a getter demands them.
    super(isUniqueInvocation);
    this.child_d = c_d;
    this.child_e = c_e;
  }
  /**
   * Non-unique construction that takes an origin.
   */
  public ParrayDesignator(final NOriginInfo origin, final Object c_d, final Object c_e) {
    this(origin, false, c_d, c_e);
  }

  /**
   * Same as the full constructor with a null origin.
   */
  public ParrayDesignator(final boolean isUniqueInvocation, final Object c_d, final Object c_e) {
    this(null, isUniqueInvocation, c_d, c_e);
  }
  /**
   * Shortest form: no origin and not unique. evalUndecorate, reify, constructDirect and
   * Factory.invoke all build nodes through it.
   */
  public ParrayDesignator(final Object c_d, final Object c_e) {
    this(null, c_d, c_e);
  }

  // Accessors for child d
  public final NDesignator getChild_d() {
    // Util.demand forces whatever was stored. Writing the result back into child_d means later
    // calls, and getChildLazy, see the forced NDesignator instead of running the demand again.
    final NDesignator result = (NDesignator) Util.demand(child_d);
    child_d = result;
    return result;
  }

  // Accessors for child e
  public final NExpr getChild_e() {
    // Same force-and-cache step for e. The cast to NExpr fails with ClassCastException if the
    // stored value does not evaluate to an expression node.
    final NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }


  /**
   * Forces and returns d for index 0 and e for index 1. Any other index, including a negative one,
   * returns null instead of throwing.
   */
  public final Object getChild(final int index) {
    switch(index) {
      case 0: {
        return this.getChild_d();
      }
      case 1: {
        return this.getChild_e();
      }
      default: {
        return null;
      }
    }
  }

  /**
   * Returns the stored child without forcing it. Before getChild_d or getChild_e has run it may
   * still be unevaluated; afterwards it is the cached node. Other indices return null.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: {
        return this.child_d;
      }
      case 1: {
        return this.child_e;
      }
      default: {
        return null;
      }
    }
  }

  /**
   * No child has a declaration site here. Every index, 0 and 1 included, returns null.
   */
  public final Lazy getChildDecSite(final int index) {
    switch(index) {
      default: {
        return null;
      }
    }
  }

  /**
   * Matches the two cases in getChild and the count reported by Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Plain array lookup. An index outside 0..num_syn_attrs-1 throws ArrayIndexOutOfBoundsException,
   * and an attribute with no equation gives null.
   */
  public final Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  /**
   * key selects a local attribute. The row is null unless something has stored one.
   */
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  /**
   * Returns the row filled in the static block and by initProductionAttributeDefinitions. Any key
   * other than i_d or i_e throws, because the outer array has length 2.
   */
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's undecorated children. They are taken lazily,
   * so neither child is forced here, and the copy has no origin and is not unique.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new ParrayDesignator(context.childUndecoratedLazy(i_d), context.childUndecoratedLazy(i_e));
  }

  /**
   * Reports that this production does not forward. evalForward throws if it is reached anyway.
   */
  public final boolean hasForward() {
    return false;
  }

  @SuppressWarnings("unused")
  public final Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward; the SilverInternalError names the production.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator erroneously claimed to forward");
  }

  @SuppressWarnings("unused")
  public final Lazy[] getForwardInheritedAttributes() {
    // Returns the forward table even though no forward exists.
    return forwardInheritedAttributes;
  }

  /**
   * Direct lookup by local key; out-of-range keys throw.
   */
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * Local equation by key, or null if none is stored.
   */
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * Declaration site by key, or null if none is stored.
   */
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  /**
   * Same value that sizes all the local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Name of the local at index, taken from occurs_local.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * The same production name appears in Prodleton.getName, Factory.toString, the forward error and
   * the reify messages.
   */
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator";
  }

  /**
   * Builds a fresh BaseTypeRep on each call. The node's type is always Designator, with no type
   * arguments.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Designator");
  }

  /**
   * Stores every equation this production defines: pp, the maxIndex base, two error pieces, d's
   * expectedType, expectedTypesOut, both children's env and typerep. Each one is a Lazy evaluated
   * later against a DecoratedNode context, so this method itself reads no child or inherited
   * value. The errors slot is created only when null, so both addPiece calls land in one
   * collection.
   */
  static void initProductionAttributeDefinitions() {
  ((Object[])synthesizedAttributes)[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      // Concatenates four documents in order: d's pp, the text "[", e's pp, and "]". The
      // children's pp values are passed lazily, so each child is decorated only when the
      // concatenation needs it. If d prints nothing and e prints 3, the result reads [3].
      return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_d, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("]")), common.ConsCell.nil)))));
    }
  };
  // Creates the maxIndex collection only when the slot is still empty. Whatever was stored first
  // is kept, and this production only sets its base value.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] == null)
    ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new CAmaxIndex(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
  // Constant index value, or -1 when the index is not constant
  ((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maxIndex__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      // fromMaybe gives e's integerConstantValue when it is a just, and -1 otherwise. An index
      // with constant value 7 gives a base of 7; a variable index gives -1. How this base combines
      // with other contributions is up to CAmaxIndex.
      return common.Util.uncheckedCast((silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(), null), -1, context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
    }
  });
  // Same null-guarded creation as for maxIndex. The second guard further down then finds this
  // collection and adds to it.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] == null)
    ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
  // The expected type must be an array type; a constant index must lie within a constant-size array
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator]).addPiece(new Lazy() {
    // Produces zero or one error. The expected type is decorated in this node's context and
    // matched. An array type goes on to the bounds check. An error type yields nothing. Anything
    // else, after following forwards until a node has none, yields the "only permitted on array
    // types" error.
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // matchExpr holds the inherited expectedType once, so the decorated scrutinee and the
            // diagnostic text both come from the same value.
            final common.Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                public final NType eval() {
                  return (NType)(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator));
                }
              });
            // Everything below runs inside one thunk that is forced immediately, so the whole
            // match is evaluated when this piece is demanded.
            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // matchFail is the fallback for the outermost match. It yields a list holding one
                // error: its location is that of the term e was decorated from, and its message
                // shows the expected type through showType.
                final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                    return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:311:4\n"))));
                    }
                    });
                    // The error is built in a further thunk and forced at once, so t is read only
                    // when this fallback is actually taken.
                    return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                      public final common.ConsCell eval() {
                        // t is the undecorated expected type, the same value matchExpr yields,
                        // passed to showType for the message.
                        final common.Thunk<NType> t = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                          public final NType eval() {
                            return (NType)(matchExpr.eval());
                          }
                        });
                        // A one-element list holding a Perr with a fresh construction origin. Both
                        // its location and its message are lazy thunks.
                        return new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The location is taken from e's original term, so the error points at the
                        // index expression rather than at the designator.
                        return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e))))).getAnno_silver_core_location();
                        }
                        }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                        public final Object eval() {
                        // The message ends with the shown expected type. For an expected type
                        // shown as int it reads: Array designator only permitted on array types
                        // (got int).
                        return new common.StringCatter(new common.StringCatter("Array designator only permitted on array types (got "), new common.StringCatter((common.StringCatter)(PshowType.invoke(new common.OriginContext(context.getNode(), null), t)), new common.StringCatter(").")));
                        }
                        })), common.ConsCell.nil);
                      }
                    }).eval();
                  }
                }).eval();
              }
            });
                // Matching loop. Each pass tests the current decorated type node. If no case fits
                // and the node forwards, the loop retries on its forward; a node with no forward
                // falls to matchFail.
                return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  common.Node scrutineeNode=scrutinee.getNode();
                  // For an array type, children 0 through 3 are wrapped in thunks, but only child
                  // 3 (tmpPv) is used: it is matched below against the constant-size array form.
                  if (scrutineeNode instanceof ParrayType) {
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(2);
                              }
                            });
                            // tmpPv is child 3 of the array type, decorated. It becomes the
                            // scrutinee of the inner match.
                            final common.Thunk<common.DecoratedNode> tmpPv = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(3);
                              }
                            });
                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              // matchFail2 through matchFail4 only delegate to the fallback one
                              // level out. matchFail5 below does not continue that chain.
                              final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell)matchFail.eval();
                            }
                          });
                              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  return (common.ConsCell)matchFail2.eval();
                                }
                              });
                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)matchFail3.eval();
                                    }
                                  });
                                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          // matchFail5 returns an empty list. When child 3 is not
                                          // a constant-size array, even after following forwards,
                                          // an array expected type passes with no bounds check.
                                          final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                            public final common.ConsCell eval() {
                                              new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                            public final common.ConsCell eval() {
                                            return (common.ConsCell)matchFail4.eval();
                                            }
                                            });
                                              return common.ConsCell.nil;
                                            }
                                          }).eval();
                                        }
                                      });
                                          // Inner matching loop over child 3, with the same
                                          // forward-following rule as the outer one.
                                          return new common.PatternLazy<common.DecoratedNode,common.ConsCell>() {
                                            public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                            while (true) {
                                            final common.DecoratedNode scrutinee = scrutineeIter;
                                            common.Node scrutineeNode=scrutinee.getNode();
                                            // Only a constant-size array has a bound to check. Its
                                            // child 0 is read as is and taken as the Integer size.
                                            if (scrutineeNode instanceof PconstantArrayType) {
                                                    final common.Thunk<Integer> sizePv = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                        return (Integer)(scrutinee.childAsIs(0));
                                                      }
                                                    });
                                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                    public final common.ConsCell eval() {
                                                      new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                    public final common.ConsCell eval() {
                                                    return (common.ConsCell)matchFail5.eval();
                                                    }
                                                    });
                                                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        public final common.ConsCell eval() {
                                                          // size re-exposes sizePv so the comparison and the
                                                          // message both use the same Integer.
                                                          final common.Thunk<Integer> size = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                            public final Integer eval() {
                                                              return (Integer)(sizePv.eval());
                                                            }
                                                          });
                                                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                            public final common.ConsCell eval() {
                                                              // matchExpr2 reads e's integerConstantValue, a Maybe
                                                              // that is a just only for a constant index.
                                                              final common.Thunk<silver.core.NMaybe> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                public final silver.core.NMaybe eval() {
                                                                  return (silver.core.NMaybe)(context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                                                                }
                                                              });
                                                              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                public final common.ConsCell eval() {
                                                                  // matchFail6 returns an empty list. A non-constant
                                                                  // index or an in-range one therefore adds nothing
                                                                  // here; the non-constant case is reported by the
                                                                  // separate piece further down.
                                                                  final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                public final common.ConsCell eval() {
                                                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                    public final common.ConsCell eval() {
                                                                      new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                    public final common.ConsCell eval() {
                                                                    return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:314:6\n"))));
                                                                    }
                                                                    });
                                                                      return common.ConsCell.nil;
                                                                    }
                                                                  }).eval();
                                                                }
                                                              });
                                                                  // Matches on the Maybe value itself, with no forward
                                                                  // following, because a Maybe is not a decorated
                                                                  // node.
                                                                  return new common.PatternLazy<silver.core.NMaybe,common.ConsCell>() {
                                                                    public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutinee) {
                                                                    {
                                                                    // Only a just value carries an index to compare; a
                                                                    // nothing value goes straight to matchFail6.
                                                                    if (scrutinee instanceof silver.core.Pjust) {
                                                                            final common.Thunk<Integer> iPv = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                              public final Integer eval() {
                                                                                return (Integer)(common.Util.<Integer>uncheckedCast(((silver.core.Pjust)scrutinee).getChild__G_0()));
                                                                              }
                                                                            });
                                                                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                            public final common.ConsCell eval() {
                                                                              // matchFail7 is the in-range result and leads back
                                                                              // to matchFail6's empty list.
                                                                              final common.Thunk<common.ConsCell> matchFail7 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                            public final common.ConsCell eval() {
                                                                              return (common.ConsCell)matchFail6.eval();
                                                                            }
                                                                          });
                                                                              return ((boolean)(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
                                                                                        public final Boolean eval() {
                                                                                          // i exposes the index from the just value for the
                                                                                          // comparison.
                                                                                          final common.Thunk<Integer> i = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                                            public final Integer eval() {
                                                                                              return (Integer)(iPv.eval());
                                                                                            }
                                                                                          });
                                                                                          // The error condition is i < 0 or i >= size, using
                                                                                          // the Ord Integer instance. With size 4, index 3
                                                                                          // passes while index 4 or -1 fails. With size 0,
                                                                                          // every index fails.
                                                                                          return (boolean)((boolean)(Boolean)(new silver.core.Isilver_core_Ord_Integer().getMember_lt().invoke(new common.OriginContext(context.getNode(), null), new Object[]{i, 0}, null)) || (boolean)(Boolean)(new silver.core.Isilver_core_Ord_Integer().getMember_gte().invoke(new common.OriginContext(context.getNode(), null), new Object[]{i, size}, null)));
                                                                                        }
                                                                                      }).eval())) ? (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                        public final common.ConsCell eval() {
                                                                                          // index is the same value as i, read again for the
                                                                                          // message text.
                                                                                          final common.Thunk<Integer> index = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                                            public final Integer eval() {
                                                                                              return (Integer)(iPv.eval());
                                                                                            }
                                                                                          });
                                                                                          // Builds the out-of-bounds error at e's location.
                                                                                          // For size 4 and index 4 the message reads: Array
                                                                                          // index in initializer out of bounds (size 4, index
                                                                                          // 4).
                                                                                          return new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                          return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e))))).getAnno_silver_core_location();
                                                                                          }
                                                                                          }), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                          public final Object eval() {
                                                                                          // Both numbers are turned into text through the
                                                                                          // ConvertiblePrim Integer instance before being
                                                                                          // spliced into the message.
                                                                                          return new common.StringCatter(new common.StringCatter("Array index in initializer out of bounds (size "), new common.StringCatter((common.StringCatter)(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{size}, null)), new common.StringCatter(new common.StringCatter(", index "), new common.StringCatter((common.StringCatter)(new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[]{index}, null)), new common.StringCatter(")")))));
                                                                                          }
                                                                                          })), common.ConsCell.nil);
                                                                                        }
                                                                                      }).eval() : (common.ConsCell)matchFail7.eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                          else
                                                                          {
                                                                          // A nothing value means the index is not constant,
                                                                          // and no bound error is produced here.
                                                                          return (common.ConsCell)matchFail6.eval();
                                                                        }
                                                                    }
                                                                    }

                                                                    }.eval(context, (silver.core.NMaybe)matchExpr2.eval());
                                                                }
                                                              }).eval();
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                                  // If child 3 is not a constant-size array and does
                                                  // not forward, matchFail5 accepts the array with no
                                                  // error.
                                                  if (!scrutineeIter.getNode().hasForward())
                                                  {
                                                  return (common.ConsCell)matchFail5.eval();
                                                  }
                                                  // Moves to the forward and tests the forwarded node
                                                  // on the next pass.
                                                  scrutineeIter = scrutineeIter.forward();
                                            }
                                            }

                                            }.eval(context, (common.DecoratedNode)tmpPv.eval());
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                  }
                  // An error expected type adds no error from this piece. The test runs after the
                  // array test and before any forward is followed.
                  if (scrutineeNode instanceof PerrorType) {
                      return common.ConsCell.nil;
                  }
                  // Neither an array nor an error type, and no forward left: report the non-array
                  // error.
                  if (!scrutineeIter.getNode().hasForward())
                  {
                  return (common.ConsCell)matchFail.eval();
                  }
                  // Retries the outer match on the forwarded type node.
                  scrutineeIter = scrutineeIter.forward();
                }
                }

                }.eval(context, ((NType)matchExpr.eval()).decorate(context, (common.Lazy[])null));
              }
            }).eval();
          }
        }).eval();
    }
  });
  // This guard finds the collection created above, so the non-constant-index error joins the same
  // errors list instead of replacing it.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] == null)
    ((Object[])synthesizedAttributes)[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
  // The index must be a constant
  ((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator]).addPiece(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      // isJust on e's integerConstantValue decides the result. A nothing yields one error at e's
      // location; a just yields an empty list. Where the expected type is an array, this is the
      // only error a non-constant index produces, because the bounds piece stays silent for it.
      return !((boolean)(Boolean)(((silver.core.NMaybe)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))) ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
      return ((silver.core.Alocation)(common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e))))).getAnno_silver_core_location();
      }
      }), new common.StringCatter("Non-constant array index in initializer")), common.ConsCell.nil) : common.ConsCell.nil;
    }
  });
  // d expects the element type of the expected array type
  childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new Lazy() {
    // Decorates the inherited expectedType and matches it the same way as the errors piece. An
    // array type gives its child 0 undecorated, so an expected array of int makes d expect int.
    // Anything else, after following forwards, gives a fresh errorType.
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      return new common.Thunk(new common.Thunk.Evaluable<NType>() {
          public final NType eval() {
            // matchExpr reads this node's own inherited expectedType, not d's.
            final common.Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                public final NType eval() {
                  return (NType)(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator));
                }
              });
            return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
              public final NType eval() {
                // The fallback returns a new PerrorType, so d still receives a type when the
                // expected type is not an array.
                final common.Thunk<NType> matchFail = new common.Thunk(new common.Thunk.Evaluable<NType>() {
              public final NType eval() {
                return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                  public final NType eval() {
                    new common.Thunk(new common.Thunk.Evaluable<NType>() {
                    public final NType eval() {
                    return (NType)(common.Util.<NType>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:328:4\n"))));
                    }
                    });
                    return new PerrorType(false);
                  }
                }).eval();
              }
            });
                // Same forward-following loop: test the node, otherwise move to its forward or
                // fall back.
                return new common.PatternLazy<common.DecoratedNode,NType>() {
                  public final NType eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  common.Node scrutineeNode=scrutinee.getNode();
                  if (scrutineeNode instanceof ParrayType) {
                            // Only child 0 of the array type is used here; children 1 to 3 are
                            // wrapped but not read in this equation.
                            final common.Thunk<common.DecoratedNode> elemPv = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(2);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(3);
                              }
                            });
                          return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                            public final NType eval() {
                              // matchFail2 through matchFail4 only pass failure outward, ending at
                              // the errorType fallback.
                              final common.Thunk<NType> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                            public final NType eval() {
                              return (NType)matchFail.eval();
                            }
                          });
                              return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  final common.Thunk<NType> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                public final NType eval() {
                                  return (NType)matchFail2.eval();
                                }
                              });
                                  return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                    public final NType eval() {
                                      final common.Thunk<NType> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                    public final NType eval() {
                                      return (NType)matchFail3.eval();
                                    }
                                  });
                                      return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                        public final NType eval() {
                                          new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                        public final NType eval() {
                                        return (NType)matchFail4.eval();
                                        }
                                        });
                                          return (NType)new common.Thunk(new common.Thunk.Evaluable<NType>() {
                                            public final NType eval() {
                                              // decoratedE is the decorated element type taken
                                              // from elemPv.
                                              final common.Thunk<common.DecoratedNode> decoratedE = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                public final common.DecoratedNode eval() {
                                                  return (common.DecoratedNode)(elemPv.eval());
                                                }
                                              });
                                              // Undecorating child 0 hands d a plain NType, which
                                              // is decorated again wherever it is used.
                                              return (NType)(((common.DecoratedNode)(decoratedE.eval())).undecorate());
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
                  // Not an array type and no forward left: d expects errorType.
                  if (!scrutineeIter.getNode().hasForward())
                  {
                  return (NType)matchFail.eval();
                  }
                  // Retries on the forwarded type node.
                  scrutineeIter = scrutineeIter.forward();
                }
                }

                }.eval(context, ((NType)matchExpr.eval()).decorate(context, (common.Lazy[])null));
              }
            }).eval();
          }
        }).eval();
    }
  };
  // Element types expected by the remaining positions of the array after this index
  ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypesOut__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new Lazy() {
    // Computes the element types still expected after this index. For a constant-size array of
    // size n and a constant index i, the result is n-(i+1) copies of the element type. For an
    // incomplete array it is an endless repetition of that type. In every other case it is an
    // empty list.
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
          public final common.ConsCell eval() {
            // matchExpr is the inherited expectedType, decorated below as the scrutinee.
            final common.Thunk<NType> matchExpr = new common.Thunk(new common.Thunk.Evaluable<NType>() {
                public final NType eval() {
                  return (NType)(context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator));
                }
              });
            return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                // The fallback gives an empty list, so a non-array expected type leaves no further
                // expected types.
                final common.Thunk<common.ConsCell> matchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
              public final common.ConsCell eval() {
                return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                  public final common.ConsCell eval() {
                    new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                    public final common.ConsCell eval() {
                    return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Initializer.sv:333:4\n"))));
                    }
                    });
                    return common.ConsCell.nil;
                  }
                }).eval();
              }
            });
                // Outer loop over the expected type, following forwards the same way as the other
                // equations.
                return new common.PatternLazy<common.DecoratedNode,common.ConsCell>() {
                  public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                  while (true) {
                  final common.DecoratedNode scrutinee = scrutineeIter;
                  common.Node scrutineeNode=scrutinee.getNode();
                  // For an array type, elem (child 0) and tmpPv (child 3) are read; child 3
                  // decides between the sized and unsized cases.
                  if (scrutineeNode instanceof ParrayType) {
                            final common.Thunk<common.DecoratedNode> elem = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(0);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(1);
                              }
                            });
                            new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(2);
                              }
                            });
                            final common.Thunk<common.DecoratedNode> tmpPv = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                              public final common.DecoratedNode eval() {
                                return scrutinee.childDecorated(3);
                              }
                            });
                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              final common.Thunk<common.ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                            public final common.ConsCell eval() {
                              return (common.ConsCell)matchFail.eval();
                            }
                          });
                              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  final common.Thunk<common.ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                public final common.ConsCell eval() {
                                  return (common.ConsCell)matchFail2.eval();
                                }
                              });
                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      final common.Thunk<common.ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                    public final common.ConsCell eval() {
                                      return (common.ConsCell)matchFail3.eval();
                                    }
                                  });
                                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          // matchFail5 chains back to matchFail. A child 3 that
                                          // matches neither case, after following forwards, yields
                                          // the empty list.
                                          final common.Thunk<common.ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                        public final common.ConsCell eval() {
                                          return (common.ConsCell)matchFail4.eval();
                                        }
                                      });
                                          // Inner loop over child 3. It tries the constant-size
                                          // case, then the incomplete case, then the forward.
                                          return new common.PatternLazy<common.DecoratedNode,common.ConsCell>() {
                                            public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
                                            while (true) {
                                            final common.DecoratedNode scrutinee = scrutineeIter;
                                            common.Node scrutineeNode=scrutinee.getNode();
                                            if (scrutineeNode instanceof PconstantArrayType) {
                                                    // sizeInt is child 0 of the constant array type,
                                                    // taken as is without decoration.
                                                    final common.Thunk<Integer> sizeInt = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                      public final Integer eval() {
                                                        return (Integer)(scrutinee.childAsIs(0));
                                                      }
                                                    });
                                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                    public final common.ConsCell eval() {
                                                      final common.Thunk<common.ConsCell> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                    public final common.ConsCell eval() {
                                                      return (common.ConsCell)matchFail5.eval();
                                                    }
                                                  });
                                                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                        public final common.ConsCell eval() {
                                                          // matchExpr2 evaluates to e's integerConstantValue.
                                                          // The thunks wrapping sizeInt and elem around it are
                                                          // built but are not what it returns.
                                                          final common.Thunk<silver.core.NMaybe> matchExpr2 = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                            public final silver.core.NMaybe eval() {
                                                              return (silver.core.NMaybe)(new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                        public final silver.core.NMaybe eval() {
                                                                          new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                            public final Integer eval() {
                                                                              return (Integer)(sizeInt.eval());
                                                                            }
                                                                          });
                                                                          return (silver.core.NMaybe)new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
                                                                            public final silver.core.NMaybe eval() {
                                                                              new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                public final common.DecoratedNode eval() {
                                                                                  return (common.DecoratedNode)(elem.eval());
                                                                                }
                                                                              });
                                                                              return (silver.core.NMaybe)(context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval());
                                                            }
                                                          });
                                                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                            public final common.ConsCell eval() {
                                                              // matchFail7 falls to matchFail6 and on to the empty
                                                              // list, so a non-constant index leaves nothing
                                                              // expected after it.
                                                              final common.Thunk<common.ConsCell> matchFail7 = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                            public final common.ConsCell eval() {
                                                              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                public final common.ConsCell eval() {
                                                                  new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                public final common.ConsCell eval() {
                                                                return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Case.sv:314:21\n"))));
                                                                }
                                                                });
                                                                  return (common.ConsCell)matchFail6.eval();
                                                                }
                                                              }).eval();
                                                            }
                                                          });
                                                              return new common.PatternLazy<silver.core.NMaybe,common.ConsCell>() {
                                                                public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutinee) {
                                                                {
                                                                // Only a just index can be used in the count; a
                                                                // nothing goes to matchFail7.
                                                                if (scrutinee instanceof silver.core.Pjust) {
                                                                        final common.Thunk<Integer> iPv = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                          public final Integer eval() {
                                                                            return (Integer)(common.Util.<Integer>uncheckedCast(((silver.core.Pjust)scrutinee).getChild__G_0()));
                                                                          }
                                                                        });
                                                                      return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                        public final common.ConsCell eval() {
                                                                          new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                        public final common.ConsCell eval() {
                                                                        return (common.ConsCell)matchFail7.eval();
                                                                        }
                                                                        });
                                                                          return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                            public final common.ConsCell eval() {
                                                                              // i2 is the constant index value, forced when the
                                                                              // count is computed.
                                                                              final common.Thunk<Integer> i2 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                                public final Integer eval() {
                                                                                  return (Integer)(iPv.eval());
                                                                                }
                                                                              });
                                                                              return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                public final common.ConsCell eval() {
                                                                                  // size3 re-reads the array size for the same count.
                                                                                  final common.Thunk<Integer> size3 = new common.Thunk(new common.Thunk.Evaluable<Integer>() {
                                                                                    public final Integer eval() {
                                                                                      return (Integer)(sizeInt.eval());
                                                                                    }
                                                                                  });
                                                                                  return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                                                    public final common.ConsCell eval() {
                                                                                      // elem2 is the decorated element type, undecorated
                                                                                      // by transformUndecorate before it is repeated.
                                                                                      final common.Thunk<common.DecoratedNode> elem2 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                                                        public final common.DecoratedNode eval() {
                                                                                          return (common.DecoratedNode)(elem.eval());
                                                                                        }
                                                                                      });
                                                                                      // Repeats the undecorated element type size - (index
                                                                                      // + 1) times. With size 5 and index 1 the count is
                                                                                      // 3, one type each for positions 2, 3 and 4. With
                                                                                      // index 4 it is 0, and the list is empty.
                                                                                      return silver.core.Prepeat.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(elem2), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
                                                                                      public final Object eval() {
                                                                                      // Plain int arithmetic on the two forced Integers.
                                                                                      // The +1 leaves out the position this designator
                                                                                      // itself fills.
                                                                                      return ((int)((Integer)(size3.eval())) - (int)((int)((Integer)(i2.eval())) + 1));
                                                                                      }
                                                                                      }));
                                                                                    }
                                                                                  }).eval();
                                                                                }
                                                                              }).eval();
                                                                            }
                                                                          }).eval();
                                                                        }
                                                                      }).eval();
                                                                    }
                                                                      else
                                                                      {
                                                                      // A nothing index gives the empty list through
                                                                      // matchFail7.
                                                                      return (common.ConsCell)matchFail7.eval();
                                                                    }
                                                                }
                                                                }

                                                                }.eval(context, (silver.core.NMaybe)matchExpr2.eval());
                                                            }
                                                          }).eval();
                                                        }
                                                      }).eval();
                                                    }
                                                  }).eval();
                                                }
                                                // An array without a fixed size gets an endless list
                                                // of its element type, so any number of following
                                                // positions can be typed. The index value is not
                                                // consulted in this case.
                                                if (scrutineeNode instanceof PincompleteArrayType) {
                                                    return (common.ConsCell)new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
                                                      public final common.ConsCell eval() {
                                                        final common.Thunk<common.DecoratedNode> elem3 = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
                                                          public final common.DecoratedNode eval() {
                                                            return (common.DecoratedNode)(elem.eval());
                                                          }
                                                        });
                                                        // repeatInfinite receives the element type
                                                        // undecorated, as in the constant case.
                                                        return PrepeatInfinite.invoke(new common.OriginContext(context.getNode(), null), common.Thunk.transformUndecorate(elem3));
                                                      }
                                                    }).eval();
                                                  }
                                                  // Child 3 matches neither array form and does not
                                                  // forward: the result is the empty list.
                                                  if (!scrutineeIter.getNode().hasForward())
                                                  {
                                                  return (common.ConsCell)matchFail5.eval();
                                                  }
                                                  // Retries the inner match on the forward of child 3.
                                                  scrutineeIter = scrutineeIter.forward();
                                            }
                                            }

                                            }.eval(context, (common.DecoratedNode)tmpPv.eval());
                                        }
                                      }).eval();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                  }
                  // The expected type is not an array and does not forward: the empty list.
                  if (!scrutineeIter.getNode().hasForward())
                  {
                  return (common.ConsCell)matchFail.eval();
                  }
                  // Retries the outer match on the forwarded expected type.
                  scrutineeIter = scrutineeIter.forward();
                }
                }

                }.eval(context, ((NType)matchExpr.eval()).decorate(context, (common.Lazy[])null));
              }
            }).eval();
          }
        }).eval();
    }
  };
  // d sees exactly this node's env; only e receives an extended one.
  childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
    }
  };
  // e sees the definitions made by d
  childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      // addEnv combines d's defs with the env d inherits, both passed lazily. Definitions produced
      // by d are therefore visible while e is checked.
      return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
      public final Object eval() {
      return context.childDecorated(i_d).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
      }
      }));
    }
  };
  ((Object[])synthesizedAttributes)[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator] = new Lazy() {
    // typerep is d's typerep unchanged; the index adds nothing to the type.
    public final Object eval(final DecoratedNode context) {
      common.OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_d).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Designator);
    }
  };
  }



  /**
   * Returns the shared static prodleton, so every node of this production gives back the same
   * object.
   */
  public final RTTIManager.Prodleton<ParrayDesignator> getProdleton() {
    return prodleton;
  }

  /**
   * Reflection support for this production. It rebuilds a node from an AST with checks, or
   * directly from a children array without them.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<ParrayDesignator> {
    public Prodleton() { }

    /**
     * Checks everything before building: the requested result type must unify with Designator,
     * there must be exactly two child ASTs, and there must be no annotations. Each violation
     * throws a SilverError naming the production.
     */
    public final ParrayDesignator reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Annotation names and values arrive as parallel arrays. With assertions enabled, a length
      // mismatch fails here.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Designator");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator AST.");
      }

      // The count check comes before any child is reified, so a wrong arity fails without touching
      // the child ASTs.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // No annotations are declared, so only an empty annotationNames array passes the equals
      // check.
      final String[] expectedAnnotationNames = new String[] {   };

      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Children are reified in order, d then e. A failure is wrapped in ChildReifyTraceException,
      // which carries the child's name, the child count 2, its position and the original
      // SilverException.
      Object c_d = null;
      Object c_e;
      try {
  c_d = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Designator"), childASTs[0]);
        c_e = null;
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator", "d", 2, 0, e);
      }
      try {
  // e is reified against Expr, its own declared type, not Designator.
  c_e = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch(SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator", "e", 2, 1, e);
      }
    // Built with the plain two-argument constructor, so the result has no origin and is not
    // unique.
    return new ParrayDesignator(c_d, c_e);
    }

    /**
     * Takes children[0] as d and children[1] as e with no checks; annos is not read. An array with
     * fewer than two elements throws ArrayIndexOutOfBoundsException.
     */
    public final ParrayDesignator constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter++];
      final Object c_e = children[counter++];
      counter = 0;
      return new ParrayDesignator(c_d, c_e);
    }

    /**
     * Same production name as the node's getName.
     */
    public final String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator";
    }

    /**
     * Returns the Designator nonterminal's shared descriptor, the nonterminal this production
     * builds.
     */
    @SuppressWarnings("unchecked")
    public final RTTIManager.Nonterminalton<NDesignator> getNonterminalton() {
      return NDesignator.nonterminalton;
    }

    public final String getTypeUnparse() {
      // Signature text: the result top is a Designator built from d, a Designator, and e, an Expr.
      return "top::Designator ::= d::Designator e::Expr ";
    }

    /**
     * Two children, matching the reify arity check.
     */
    public final int getChildCount() {
      return 2;
    }

    /**
     * No annotations, matching the empty expectedAnnotationNames.
     */
    public final int getAnnoCount() {
      return 0;
    }

    /**
     * The inherited attribute names come from NDesignator, not from this class.
     */
    public final String[] getOccursInh() { return NDesignator.occurs_inh; }

    /**
     * Returns the child type names declared above, in child order.
     */
    public final String[] getChildTypes() { return childTypes; }

    /**
     * Returns the same table the equations write into.
     */
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  /**
   * Single shared factory used to build this production as a function value.
   */
  public static final NodeFactory<NDesignator> factory = new Factory();

  public static final class Factory extends NodeFactory<NDesignator> {
    public Factory() {}

    /**
     * Takes the first two children by position. originCtx and annotations are not read, so the
     * node has no origin.
     */
    public final NDesignator invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new ParrayDesignator(children[0], children[1]);
    }

    public final common.AppTypeRep getType() {
      // A curried function type: FunctionTypeRep with 2 parameters, applied to Designator, then
      // Expr, then the result Designator, in the constructor's child order.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Designator")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Designator"));
    }

    /**
     * Prints the production name, the same string as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayDesignator";
    }
  }
}
