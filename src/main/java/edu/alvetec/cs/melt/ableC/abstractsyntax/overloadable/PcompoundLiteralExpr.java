/*
 * Defines the overloadable compound-literal expression, a host Expr built from a type name and an
 * initializer list. Its pretty-print comes straight from its children. Its meaning comes through
 * forwarding: evalForward reads the type's objectInitProd from the local t. If that yields a
 * factory, the node forwards to a statement expression that declares a temporary named by the
 * local tmpName and initializes it through the factory. If it yields nothing, the node forwards to
 * the plain host compound literal held in the local host. Every attribute definition is stored in
 * static tables filled by initProductionAttributeDefinitions, and the Prodleton and Factory
 * rebuild nodes from ASTs or from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Node with a TypeName child, an InitList child and one location annotation. The attribute tables
 * below are static, so all instances share them, and they are indexed by attribute numbers taken
 * from Init.
 */
public final class PcompoundLiteralExpr extends NExpr {
  /**
   * Child positions, used consistently by getChild, getChildLazy, the inherited-attribute tables,
   * reify and constructDirect.
   */
  public static final int i_ty = 0;
  public static final int i_init = 1;
  /**
   * Grammar type names of the two children, in the same order as i_ty and i_init.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName","edu:umn:cs:melt:ableC:abstractsyntax:host:InitList" };
  /**
   * Sizes every per-local array below; the slots for t, host and tmpName are filled by
   * initProductionAttributeDefinitions.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr;
  public static final String[] occurs_local = new String[PcompoundLiteralExpr.num_local_attrs];
  /**
   * Slots this production does not define stay null, so getSynthesized returns null for those
   * keys.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Outer index is the child position; each inner array is allocated in the static block, sized by
   * that child's nonterminal inherited-attribute count.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[PcompoundLiteralExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PcompoundLiteralExpr.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PcompoundLiteralExpr.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[PcompoundLiteralExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[PcompoundLiteralExpr.num_local_attrs];
  static {
    // Allocated before initProductionAttributeDefinitions runs, because that method stores into
    // these arrays by attribute index.
    childInheritedAttributes[0] = new Lazy[NTypeName.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NInitList.num_inh_attrs];
  }
  /**
   * Each child field holds either an unevaluated thunk or an already forced node; the getters
   * overwrite the thunk with its result.
   */
  private Object child_ty;
  private Object child_init;

  /**
   * The origin argument is not stored here; only the uniqueness flag and the location reach the
   * superclass.
   */
  public PcompoundLiteralExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final  Object _ty, final  Object _init, final  Object _location) {
    super(isUniqueInvocation, _location);
    this.child_ty = _ty;
    this.child_init = _init;
  }
  /**
   * Convenience overload that passes false for isUniqueInvocation.
   */
  public PcompoundLiteralExpr(final NOriginInfo origin, final  Object _ty, final  Object _init, final  Object _location) {
    this(origin, false, _ty, _init, _location);
  }
  /**
   * Convenience overload that passes a null origin.
   */
  public PcompoundLiteralExpr(final boolean isUniqueInvocation, final  Object _ty, final  Object _init, final  Object _location) {
    this(null, isUniqueInvocation, _ty, _init, _location);
  }
  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and the Factory: null origin,
   * not unique.
   */
  public PcompoundLiteralExpr(final  Object _ty, final  Object _init, final  Object _location) {
    this(null, _ty, _init, _location);
  }

  /**
   * Util.demand forces a possibly lazy child, and writing the result back means later calls return
   * the cached node without evaluating again.
   */
  public final NTypeName getChild_ty() {
    final NTypeName result = (NTypeName) Util.<NTypeName>demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  public final NInitList getChild_init() {
    final NInitList result = (NInitList) Util.<NInitList>demand(this.child_init);
    this.child_init = result;
    return result;
  }
  /**
   * Forced access by position; any index other than 0 or 1 yields null instead of throwing.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return getChild_ty();
      case 1: return getChild_init();
      default: return null;
    }
  }
  /**
   * Returns the stored value as is, which is still an unevaluated thunk if the matching
   * getChild_ty or getChild_init has not yet run.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return child_ty;
      case 1: return child_init;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public  Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }
  public  Lazy getSynthesized(final int key) {
    return synthesizedAttributes[key];
  }
  public  Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public  Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds a fresh node from each child's undecorated form and keeps this node's location, so
   * the copy carries no decoration state.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcompoundLiteralExpr(context.childUndecoratedLazy(i_ty),context.childUndecoratedLazy(i_init),anno_silver_core_location);
  }

  /**
   * Every node of this production forwards; the forward tree comes from evalForward.
   */
  public boolean hasForward() { return true; }

  // Forwards to a temporary initialized through the type's objectInitProd when present, otherwise to the host compound literal.
  public Node evalForward(final DecoratedNode context) {
    // The whole forward is wrapped in thunks that are evaluated at once; the only branching is the
    // match on the Maybe read below.
    return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
      public final NExpr eval() {
        // Demands the decorated local t, which is the typerep of ty, and reads its objectInitProd
        // attribute: a Maybe that may hold a NodeFactory producing an Initializer.
        final Thunk<NMaybe> matchExpr =
          new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
            public final NMaybe eval() {
              return (NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_134_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_objectInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
            }
          });
        return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
          public final NExpr eval() {
            // Runs only when the scrutinee is neither just nor nothing; Perror raises a
            // pattern-match failure with a fixed message.
            final Thunk<NExpr> matchFail =
              new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                public final NExpr eval() {
                  return (NExpr)Util.<Node>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null),new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Expr.sv:142:4\012")));
                }
              });
            return new PatternLazy<NMaybe,NExpr>() {
              public final NExpr eval(final DecoratedNode context,final  NMaybe scrutineeIter) {
                // just case: the type supplies its own initializer production, so the literal
                // becomes a temporary variable initialized through it.
                if ((((NMaybe)scrutineeIter) instanceof Pjust)) {
                  final Object scrutineeNode = ((NMaybe)(((NMaybe)scrutineeIter)));
                  // Pulls the factory out of the just node lazily; it is not forced until the
                  // initializer is built.
                  final Thunk<NodeFactory<NInitializer>> pvProd = new Thunk<NodeFactory<NInitializer>>(new Thunk.Evaluable<NodeFactory<NInitializer>>() {
                    public final NodeFactory<NInitializer> eval() {
                      return (NodeFactory<NInitializer>)Util.uncheckedCast(((Pjust)(scrutineeNode)).getChild__G_0());
                    }
                  });
                  return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                    public final NExpr eval() {
                      new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          return (NExpr)matchFail.eval();
                        }
                      });
                      return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
                        public final NExpr eval() {
                          // Rebinds the extracted factory so the initializer thunk below can call
                          // it.
                          final Thunk<NodeFactory<NInitializer>> localProd = new Thunk<NodeFactory<NInitializer>>(new Thunk.Evaluable<NodeFactory<NInitializer>>() {
                            public final NodeFactory<NInitializer> eval() {
                              return pvProd.eval();
                            }
                          });
                          // Builds transformedExpr(host, stmtExpr(declaration, reference)). The
                          // declaration has no storage class and no attributes, uses ty's bty and
                          // mty, names the variable with the tmpName local, and has a single
                          // declarator whose initializer comes from the factory. The statement
                          // expression then yields a declRefExpr to that same name.
                          return new PtransformedExpr(false,Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_135_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr)),new PstmtExpr(false,new PdeclStmt(false,new PvariableDecls(false,new PnilStorageClass(false),new PnilAttribute(false),context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),new PconsDeclarator(false,new Pdeclarator(false,Thunk.<Pname>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_140_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr)),context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName),new PnilAttribute(false),new PjustInitializer(false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            public final Object eval() {
                              // The factory is called with two positional arguments, the
                              // undecorated initializer list and this node's location, and with no
                              // annotations array.
                              return ((NodeFactory)localProd.eval()).invoke(new OriginContext(context.getNode(),null),new Object[] { Thunk.<Object>transformUndecorate(context.childDecoratedLazy(i_init)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                public final Object eval() {
                                  // Location of the term that was decorated, which is this node;
                                  // every synthesized node in the forward reuses it.
                                  return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
                                }
                              }) },null);
                            }
                          }))),new PnilDeclarator(false)))),new PdeclRefExpr(false,Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_140_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            // Location for the declRefExpr, which reads the same tmpName local as
                            // the declarator, so it refers to the variable just declared.
                            public final Object eval() {
                              return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
                            }
                          })),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            // Location annotation for the statement expression.
                            public final Object eval() {
                              return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
                            }
                          })),new Thunk<Object>(new Thunk.Evaluable<Object>() {
                            // Location annotation for the outer transformedExpr.
                            public final Object eval() {
                              return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
                            }
                          }));
                        }
                      }).eval();
                    }
                  }).eval();
                }
                // nothing case: forward to the host compound literal from the local host,
                // undecorated so the forward decorates it afresh.
                if ((((NMaybe)scrutineeIter) instanceof Pnothing)) {
                  return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_135_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr).undecorate();
                }
                // Fallback for any Maybe that is neither just nor nothing; it raises the error
                // from matchFail.
                return (NExpr)matchFail.eval();
              }
            }.eval(context,(NMaybe)matchExpr.eval());
          }
        }).eval();
      }
    }).eval();
  }
  /**
   * Shared table; it is never filled in this class, so its slots stay null.
   */
  public  Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Shared table of flags; this class never sets them, so every key reads false.
   */
  public  boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  /**
   * Local definitions come from the shared table filled by initProductionAttributeDefinitions.
   */
  public  Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  /**
   * No entry of localDecSites is assigned here, so every key yields null.
   */
  public  Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * Names are indexed like localAttributes.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PcompoundLiteralExpr.occurs_local[index];
  }

  /**
   * Same string that reify uses in its error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr";
  }

  /**
   * The production builds a host Expr, matching the check in reify.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared tables for every node of this production, so it must run before any node is
   * decorated; until then, lookups return null.
   */
  static void initProductionAttributeDefinitions() {
    // ty inherits env unchanged from the enclosing Expr.
    PcompoundLiteralExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // init receives the same env as ty, so the type and the initializers see one environment.
    PcompoundLiteralExpr.childInheritedAttributes[i_init][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // controlStmtContext is likewise copied down unchanged to both children.
    PcompoundLiteralExpr.childInheritedAttributes[i_ty][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PcompoundLiteralExpr.childInheritedAttributes[i_init][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Prints parens around the concatenation of parens(ty.pp), "{", init's pps joined by ", ", and
    // "}". For example, ty printing int and pps of 1 and 2 gives ((int){1, 2}).
    PcompoundLiteralExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(),null),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PppConcat.invoke(new OriginContext(context.getNode(),null),new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pparens.invoke(new OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName));
              }
            }),new ConsCell(new Ptext(false,new StringCatter("{")),new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return PppImplode.invoke(new OriginContext(context.getNode(),null),new Ptext(false,new StringCatter(", ")),context.childDecoratedSynthesizedLazy(i_init, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_InitList));
              }
            }),new ConsCell(new Ptext(false,new StringCatter("}")),ConsCell.nil)))));
          }
        }));
      }
    };
    // Local t: the typerep of ty, the value evalForward inspects for objectInitProd.
    PcompoundLiteralExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_134_2_t__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(i_ty).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName);
      }
    };

    // Local host: a host-level compound literal. PdecTypeName wraps the already decorated ty so it
    // keeps its existing decoration, while init is passed undecorated.
    PcompoundLiteralExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_135_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The host literal takes this node's location through the lazily computed term that was
        // decorated.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundLiteralExpr(false,new PdecTypeName(false,context.childDecoratedLazy(i_ty)),Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitList>transformUndecorate(context.childDecoratedLazy(i_init)),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
          }
        }));
      }
    };

    // Local tmpName: a Pname built from "_res_" followed by the decimal form of genInt's result;
    // for instance, 42 gives _res_42. Both the declarator and the reference in the forward read
    // this one local.
    PcompoundLiteralExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_Expr_sv_140_2_tmpName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_compoundLiteralExpr] = new Lazy() {
      public Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Pname(false,new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(),null),new Object[] { new StringCatter("_res_"),new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(),null),new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    return PgenInt.invoke(new OriginContext(context.getNode(),null));
                  }
                }) },null);
              }
            }) },null);
          }
        }),new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((silver.core.Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
          }
        }));
      }
    };

  }

  /**
   * Reflection support: it rebuilds this production from an AST, or directly from child and
   * annotation arrays, and reports its metadata.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcompoundLiteralExpr> {
    public PcompoundLiteralExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int localCounter = 0;
      // location is the only annotation, so its AST sits at index 0.
      final int locationIndex = localCounter;
      localCounter++;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Rejects a request for any result type that cannot unify with host Expr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr AST.");
      }

      // Exactly two child ASTs, ty then init, are required.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // The annotation names must match this one-element array exactly, so a missing, extra or
      // renamed annotation fails.
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object child_ty = null, child_init = null;
      // Each child is reified on its own so a failure is rethrown naming the child, the child
      // count (2) and its index.
      try {
        child_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr", "ty", 2, 0, e);
      }
      try {
        child_init = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr", "init", 2, 1, e);
      }
      Object anno_silver_core_location = null;
      try {
        // The location annotation is reified as a core Location; a failure is rewrapped with the
        // annotation's name.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr", "silver:core:location", e);
      }

      return new PcompoundLiteralExpr(child_ty, child_init, anno_silver_core_location);
    }
    /**
     * No length checks: children must be [ty, init] and annos must be [location]; shorter arrays
     * throw ArrayIndexOutOfBoundsException.
     */
    public PcompoundLiteralExpr constructDirect(final Object[] children, final  Object[] annos) {
      int localCounter = 0;
      final  Object c_ty = children[localCounter++];
      final  Object c_init = children[localCounter++];
      localCounter = 0;
      final  Object l_loc = annos[localCounter++];
      return new PcompoundLiteralExpr(c_ty,c_init,l_loc);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr"; }

    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      // Human-readable signature: one host Expr from a TypeName and an InitList.
      return "top::host:Expr ::= ty::host:TypeName init::host:InitList ";
    }

    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PcompoundLiteralExpr.occurs_inh;
    }
    public String[] getChildTypes() {
      return PcompoundLiteralExpr.childTypes;
    }
    /**
     * Exposes the shared table filled by initProductionAttributeDefinitions.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return PcompoundLiteralExpr.childInheritedAttributes;
    }
  }
  /**
   * One instance, shared by every node through getProdleton.
   */
  public static final Prodleton prodleton = new Prodleton();
  public RTTIManager.Prodleton<PcompoundLiteralExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Positional constructor used when the production is called as a function value; originCtx is
   * not used.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is ty, children[1] is init and annotations[0] is location; no lengths are
      // checked.
      return new PcompoundLiteralExpr(children[0],children[1],annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried function type: two positional parameters plus a named location parameter, applied
      // in turn to TypeName, InitList and Location, then to the result type Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:InitList")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:compoundLiteralExpr";
    }
  }
  /**
   * Shared factory instance for the production.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
}
