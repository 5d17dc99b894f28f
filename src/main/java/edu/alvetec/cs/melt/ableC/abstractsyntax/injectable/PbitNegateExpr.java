/*
 * Defines a C expression node that prints as "~" before its single operand and whose meaning comes
 * from forwarding. The forward is built from three per-node local collections: lerrors for
 * warnings, injectedQualifiers for qualifiers and runtimeMods for changes to the operand. Together
 * they wrap a host bitNegateExpr whose operand is the decorated child after applyMods. Attribute
 * equations live in static Lazy tables shared by every instance, filled once by
 * initProductionAttributeDefinitions. The Prodleton and Factory inner classes rebuild instances
 * from reflected ASTs or from raw child and annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Node for this production; it has one Expr child and a location annotation, and any attribute
 * without its own equation here is answered by the forward tree from evalForward.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PbitNegateExpr extends NExpr {

  // Index of the sole child. It is used by the child arrays, getChild, evalUndecorate, reify and
  // the Factory.
  public static final int i_e = 0;

  /* Child Types Array */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

  /* Attribute Arrays */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr;

  // Names of the local attributes, indexed like localAttributes; the array is only allocated here
  // and no entries are written in this class.
  public static final String[] occurs_local;

  static {
    occurs_local = new String[num_local_attrs];
  }
  // Equation tables are static, so every instance shares them. Each slot stays null until
  // initProductionAttributeDefinitions assigns it.
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  // Holds one row per child, and there is only one child; the row itself is allocated in the
  // static block below.
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // Sized by the Expr inherited-attribute count, but no entries are set in this class.
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  // All entries keep the default false for every local.
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The row spans every Expr inherited attribute so any index can be looked up, but only env and
    // controlStmtContext get equations.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  }

  /* Production Forward Contexts */
  public static final int[] childInhContextTypeVars =
      { -1};
  // Left zero-filled for every local.
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /* Constructor */
  private Object child_e;

  // child_e may be a thunk or an already built NExpr; getChild_e replaces a thunk with its forced
  // value on first access.
  public PbitNegateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_e = child_e;
  }

  // Delegates with isUniqueInvocation set to false.
  public PbitNegateExpr(final NOriginInfo origin, final Object child_e, final Object anno_silver_core_location) {
    this(origin, false, child_e, anno_silver_core_location);
  }

  // Delegates with no origin info.
  public PbitNegateExpr(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
    this((NOriginInfo) null, isUniqueInvocation, child_e, anno_silver_core_location);
  }

  // The shortest form: no origin info, and isUniqueInvocation becomes false through the
  // two-argument delegation.
  public PbitNegateExpr(final Object child_e, final Object anno_silver_core_location) {
    this((NOriginInfo) null, child_e, anno_silver_core_location);
  }

  /* Children accessors */
  public final NExpr getChild_e() {
    // Util.demand forces the child if it is still a thunk.
    NExpr forceThunk = (NExpr) Util.demand(child_e);
    // Caching the forced node means later calls, and getChildLazy, no longer re-evaluate the
    // thunk.
    this.child_e = forceThunk;
    return forceThunk;
  }

  // Only index 0 exists; any other index yields null rather than throwing.
  public Object getChild(int childIndex) {
    switch (childIndex) {
      case 0:
        return this.getChild_e();
      default:
        return null;
    }
  }

  // Returns the stored value as it is, which may still be an unforced thunk.
  public Object getChildLazy(int childIndex) {
    switch (childIndex) {
      case 0:
        return this.child_e;
      default:
        return null;
    }
  }

  // There are no decoration sites for children, so every index yields null.
  public Lazy getChildDecSite(int childIndex) {
    switch (childIndex) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  // Looks up the shared static equation; it is null if no equation was installed for that index.
  public Lazy getSynthesized(int attrIndex) {
    return synthesizedAttributes[attrIndex];
  }

  public Lazy[] getLocalInheritedAttributes(int attrIndex) {
    return localInheritedAttributes[attrIndex];
  }

  public Lazy[] getChildInheritedAttributes(int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /* AST-specific Functions */
  public Node evalUndecorate(DecoratedNode origContext) {
    // Rebuilds a plain node from the undecorated form of the decorated child and keeps this node's
    // location annotation; origin info is not carried over.
    return new PbitNegateExpr(origContext.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  // Always true, so attributes that lack an equation here are taken from evalForward's result.
  public boolean hasForward() {
    return true;
  }

  // Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, host
  // bitNegateExpr(applyMods(runtimeMods, child), loc), loc), loc). Each inner piece is a thunk, so
  // it is built only when the forward is actually inspected. The locals are passed as lazies, not
  // values.
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),
        context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr),
        new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The qualifier wrapper receives the injectedQualifiers local and the host node; the host
        // node is created eagerly once this thunk runs.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null),
            context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr),
            new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbitNegateExpr(false,
                new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The operand is the decorated child rewritten by the runtimeMods local, not the
                // raw child.
                return PapplyMods.invoke(new OriginContext(context.getNode(), null),
                    context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr),
                    context.childDecoratedLazy(0));
              }
            }), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Every location in the forward comes from the term that was decorated, read
                // through its location annotation.
                return
                    ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))
                        .getAnno_silver_core_location();
              }
            })), new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return
                    ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))
                        .getAnno_silver_core_location();
              }
            }));
      }
    }), new Thunk(new Thunk.Evaluable() {
      public final Object eval() {
        // The outermost wrapper gets the same location, so a warning points at this expression.
        return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int attrIndex) {
    return localIsForward[attrIndex];
  }

  public Lazy getLocal(int attrIndex) {
    return localAttributes[attrIndex];
  }

  public Lazy getLocalDecSite(int attrIndex) {
    return localDecSites[attrIndex];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  // Returns occurs_local[i], which is null for every i because that array is never filled.
  public final String getNameOfLocalAttr(int i) {
    return occurs_local[i];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr";
  }

  // The node's type is always the host Expr nonterminal, whatever the child is.
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  // Single shared Prodleton; getProdleton returns this same instance.
  public static final RTTIManager.Prodleton<PbitNegateExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PbitNegateExpr> {
    /**
     * Checks run in a fixed order before anything is built: the requested type must unify with
     * Expr, there must be exactly one child, and the annotation names must equal
     * ["silver:core:location"] exactly, including order. After that the child and then the
     * annotation are reified.
     */
    public PbitNegateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      // Location is the only annotation, so it sits at position 0 of annotationASTs.
      int locationIndex = 0;
      
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // For example, asking for a Stmt here fails unification and throws before any child is
      // touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr AST.");
      }
      // Zero or two children both throw, and the message reports the count that was received.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares element by element, so an empty array or an extra annotation name
      // both fail.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError(
            "Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr expected " + Util.namesToString(expectedAnnotationNames, "no") +
                " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Despite the prefix, anno_e holds the reified child; both values start as null and are set
      // only by the try blocks below.
      Object anno_e = null;
      Object anno_silver_core_location = null;
      try {
        anno_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_e]);
      } catch (SilverException e) {
        // A failing child is wrapped with the production name, child name "e", the child count 1
        // and index 0, so the trace shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr", "e", 1, i_e, e);
      }
      try {
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        // A failing annotation is wrapped together with the annotation name.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr", "silver:core:location", e);
      }
      return new PbitNegateExpr(anno_e, anno_silver_core_location);
    }

    /**
     * Assumes at least one child and one annotation, and takes children[0] and annotations[0]
     * without checking lengths.
     */
    public PbitNegateExpr constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      Object anno_e = children[counter];
      counter++;
      // now the annos:
      counter = 0;
      Object anno_silver_core_location = annotations[counter];
      counter++;
      return new PbitNegateExpr(anno_e, anno_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr";
    }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    /**
     * A readable signature: one Expr child named e, and an Expr result.
     */
    public String getTypeUnparse() {
      return "top::host:Expr ::= e::host:Expr ";
    }

    /**
     * Matches the single-child check in reify.
     */
    public int getChildCount() {
      return 1;
    }

    /**
     * Matches the single location annotation.
     */
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<PbitNegateExpr> getProdleton() {
    return prodleton;
  }

  // Shared factory; it builds nodes from positional arrays without the checks done in reify.
  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context is ignored, and annotations[0] is taken as the location.
      return new PbitNegateExpr(children[i_e], annotations[0]);
    }

    /**
     * Type arguments are applied in order to a one-parameter function type with a named location
     * slot: the child type Expr, then the annotation type Location, then the result type Expr.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
          new AppTypeRep(
              new AppTypeRep(
                  new FunctionTypeRep(1, new String[] {"location"}),
                  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
              ),
              new BaseTypeRep("silver:core:Location")
          ),
          new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
      );
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:bitNegateExpr";
    }
  }

  // Fills the static tables; until this runs, getSynthesized and the child inherited lookups
  // return null for this production. The three setBase calls cast local slots to
  // CollectionAttribute, so those slots must already hold collection objects.
  static void initProductionAttributeDefinitions() {
    // The child's env is the parent's env, passed unchanged.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The child's controlStmtContext is also passed through unchanged from the parent.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-printing joins the text "~" with the child's pp and hands that document to Pparens;
    // the child's pp is read lazily.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("~")),
            context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
      }
    };
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr]).setBase(new Lazy() {
      // Base value of lerrors. Every branch below ends in ConsCell.nil, so the base is an empty
      // list. Evaluating it still forces env, and in the emptyEnv case also forces the return
      // type. The nested thunks are forced at once and serve only to scope the helper thunks.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            // The env is fetched only when the pattern match starts.
            final Thunk<DecoratedNode> envThunk = new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // Decorates the inherited controlStmtContext with no inherited attributes and
                // reads its returnType. This is forced only in the emptyEnv branch.
                final Thunk<NMaybe> returnTypeThunk = new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(
                        context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    // Fallback used when env is not emptyEnv and cannot forward, or when
                    // returnType is not nothing. It evaluates to nil.
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return
                                    (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), 
                                    new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:222:13\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // The fallback thunk is never forced; the default case yields an empty list.
                                new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Matches env against emptyEnv. If the node is something else, the loop steps
                    // through forward() until it reaches an emptyEnv node or one with no forward.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        search: while (true) {
                          DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                          
                          Node termRep = scrutinee.getNode();
                          // Example: an env whose forward is emptyEnv fails this test once, moves
                          // to the forward through the continue below, and matches on the second
                          // pass.
                          if (termRep instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe returnType) {
                                    NMaybe maybeReturnType = (NMaybe) returnType;
                                    
                                    // Only a nothing return type gives nil directly; a just value
                                    // goes through failEmpty to failOuter, which also gives nil.
                                    if (maybeReturnType instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return (ConsCell) failEmpty.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe) returnTypeThunk.eval());
                              }
                            }).eval();
                          } else {
                            // Following the forward lets a production that forwards to emptyEnv
                            // match as emptyEnv.
                            if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                              continue search;
                            } else {
                              return (ConsCell) failOuter.eval();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envThunk.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr]).setBase(new Lazy() {
      // Base value of runtimeMods, with the same shape as the lerrors base. It forces env, and in
      // the emptyEnv case the return type, and each path ends in an empty list, so the operand
      // passed to applyMods gets no mods from this base.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            final Thunk<DecoratedNode> envThunk = new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // As in lerrors, the return type is forced only after an emptyEnv match.
                final Thunk<NMaybe> returnTypeThunk = new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(
                        context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return
                                    (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), 
                                    new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:225:17\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // The fallback thunk is never forced; the default case yields an empty list.
                                new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Same forward-following search for emptyEnv as above.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        search: while (true) {
                          DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                          
                          Node termRep = scrutinee.getNode();
                          if (termRep instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe returnType) {
                                    NMaybe maybeReturnType = (NMaybe) returnType;
                                    
                                    // A nothing return type yields nil; anything else falls back,
                                    // which also yields nil.
                                    if (maybeReturnType instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return (ConsCell) failEmpty.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe) returnTypeThunk.eval());
                              }
                            }).eval();
                          } else {
                            // A node that neither is emptyEnv nor forwards ends the search in the
                            // fallback.
                            if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                              continue search;
                            } else {
                              return (ConsCell) failOuter.eval();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envThunk.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_bitNegateExpr]).setBase(new Lazy() {
      // Base value of injectedQualifiers, with the same structure again. It walks env forwards to
      // emptyEnv and checks the return type, and every outcome is an empty list.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Thunk(new Thunk.Evaluable() {
          public final Object eval() {
            final Thunk<DecoratedNode> envThunk = new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Thunk.Evaluable() {
              public final Object eval() {
                // The controlStmtContext is decorated afresh each time this thunk is forced, with
                // a null inherited set.
                final Thunk<NMaybe> returnTypeThunk = new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(
                        context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Thunk.Evaluable() {
                  public final Object eval() {
                    final Thunk<ConsCell> failOuter = new Thunk(new Thunk.Evaluable() {
                      public final Object eval() {
                        return (ConsCell) new Thunk(new Thunk.Evaluable() {
                          public final Object eval() {
                            final Thunk<ConsCell> failInner = new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                return
                                    (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), 
                                    new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:228:24\n")));
                              }
                            });
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                // The fallback thunk is never forced; the default case yields an empty list.
                                new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failInner.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Loop variable scrutineeIter is reassigned to each forward in turn; scrutinee
                    // is only its cast copy for the current pass.
                    return new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        search: while (true) {
                          DecoratedNode scrutinee = (DecoratedNode) scrutineeIter;
                          
                          Node termRep = scrutinee.getNode();
                          if (termRep instanceof PemptyEnv_i) {
                            return (ConsCell) new Thunk(new Thunk.Evaluable() {
                              public final Object eval() {
                                final Thunk<ConsCell> failEmpty = new Thunk(new Thunk.Evaluable() {
                                  public final Object eval() {
                                    return (ConsCell) failOuter.eval();
                                  }
                                });
                                return new PatternLazy<NMaybe, ConsCell>() {
                                  public final ConsCell eval(final DecoratedNode context, NMaybe returnType) {
                                    NMaybe maybeReturnType = (NMaybe) returnType;
                                    
                                    // For a nothing return type nil is returned directly; the else
                                    // path reaches nil through failEmpty and failOuter.
                                    if (maybeReturnType instanceof Pnothing) {
                                      return ConsCell.nil;
                                    } else {
                                      return (ConsCell) failEmpty.eval();
                                    }
                                  }
                                }.eval(context, (NMaybe) returnTypeThunk.eval());
                              }
                            }).eval();
                          } else {
                            // Forwarding lets the match look past wrappers around an emptyEnv
                            // node.
                            if (scrutineeIter.getNode().hasForward()) {
                              scrutineeIter = scrutineeIter.forward();
                              continue search;
                            } else {
                              return (ConsCell) failOuter.eval();
                            }
                          }
                        }
                      }
                    }.eval(context, (DecoratedNode) envThunk.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
  }

}
