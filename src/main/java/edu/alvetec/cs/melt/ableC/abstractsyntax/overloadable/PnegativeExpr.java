/*
 * Represents a unary minus expression whose meaning can be overloaded by the operand's type. Each
 * node holds one operand expression and a location annotation, and its attribute equations live in
 * static tables that initProductionAttributeDefinitions fills. Those equations copy env and
 * controlStmtContext to the operand and pretty-print as a minus sign before the operand. They also
 * define a host-negation local and a forward choice that depends on the operand type's
 * negativeProd. evalForward wraps that choice, together with the lerrors local and the node's
 * location, in wrapWarnExpr. Factory and Prodleton build new nodes from argument arrays or from
 * reified ASTs.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Instances store only the operand and the location; every attribute equation is read from the
 * static tables below, which all negativeExpr nodes share.
 */
public final class PnegativeExpr extends NExpr {

/**
 * Count of local attributes, taken from Init; it sizes every per-local table declared below.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr;

/**
 * Local attribute names indexed by local number, returned by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String [num_local_attrs];

/**
 * Synthesized equations indexed by the Expr synthesized-attribute number; getSynthesized reads
 * from here.
 */
public static final  common.Lazy[] synthesizedAttributes = new common.Lazy [num_syn_attrs];
/**
 * One row per child; only row 0, for child e, exists, and the static block below allocates it.
 */
public static final  common.Lazy[][] childInheritedAttributes = new common.Lazy [1][];
public static final  common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
public static final  common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
/**
 * Per-local rows of inherited equations; rows are null here and are returned as-is by
 * getLocalInheritedAttributes.
 */
public static final  common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
/**
 * Inherited equations for the forward tree, returned by getForwardInheritedAttributes; this file
 * writes no entries.
 */
public static final  common.Lazy[] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

/**
 * Index of the only child, used by getChild, evalUndecorate and every context.child... call in the
 * equations.
 */
public static final int i_e = 0;

/**
 * Child type names handed out by Prodleton.getChildTypes; one entry because the production has one
 * child.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

public static final int[] childInhContextTypeVars = {-1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * One shared Prodleton for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PnegativeExpr> prodleton = new Prodleton();

static {
  // Row 0 must exist before initProductionAttributeDefinitions stores the env and
  // controlStmtContext equations into it, otherwise those stores would throw NullPointerException;
  // a static initializer runs before any static method of the class.
  childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}
/**
 * Holds the operand as passed in, possibly unevaluated, until getChild_e forces it and stores the
 * result back.
 */
private Object child_e;

// Constructors
public  PnegativeExpr(final NOriginInfo origin, final boolean isUnique, final Object e, final Object anno_silver_core_location) {
  super(isUnique, anno_silver_core_location);
child_e = e;
}

/**
 * Defaults isUnique to false.
 */
public  PnegativeExpr(final NOriginInfo origin, final Object e, final Object anno_silver_core_location) {
  this(origin, false, e, anno_silver_core_location);
}
/**
 * Defaults origin to null.
 */
public  PnegativeExpr(final boolean isUnique, final Object e, final Object anno_silver_core_location) {
  this(null, isUnique, e, anno_silver_core_location);
}
/**
 * Defaults origin to null and isUnique to false; evalUndecorate, Factory and Prodleton all build
 * nodes through this constructor.
 */
public  PnegativeExpr(final Object e, final Object anno_silver_core_location) {
  this(null, e, anno_silver_core_location);
}
	// Access to children
public final NExpr getChild_e() {
	// Util.demand forces the operand, and writing the result back into child_e lets later calls
	// reuse the forced value.
	final NExpr undecorated = (NExpr) Util.demand(child_e);
	child_e = undecorated;
	return undecorated;
}

/**
 * Index 0 returns the forced operand; any other index returns null.
 */
public Object getChild(final int index) {
  switch (index) {
    case i_e: return getChild_e();
    default: return null;
  }
}
/**
 * Same indexing as getChild but returns the stored value without forcing it.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case i_e: return child_e;
    default: return null;
  }
}
/**
 * The production has no decoration sites, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }


/**
 * Rebuilds an undecorated copy from the decorated context's operand, keeping this node's location;
 * the copy gets a null origin and isUnique false.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PnegativeExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
}
/**
 * Always true, so attributes this production does not define are answered by the tree that
 * evalForward builds.
 */
public boolean hasForward() { return true; }
/**
 * Builds wrapWarnExpr from the lerrors local (passed as-is), the undecorated fwrd local and this
 * node's location. For example, for -x where x's type has no negativeProd, fwrd is the host
 * negation, so the forward is wrapWarnExpr(lerrors, host negation of x, location).
 */
public Node evalForward(final DecoratedNode context) {
  return
     	PwrapWarnExpr.invoke(            new common.OriginContext(context.getNode(), null),
  context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr)
, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_170_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr))
, new Thunk(new Thunk.Evaluable<Object>() {
              // The location is read lazily from the term this decorated node was made from, not
              // from a field, so it is only computed when the forward asks for it.
              public final Object eval() {
                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(                new common.OriginContext(context.getNode(), null),
context
))).getAnno_silver_core_location();
              }
            }));
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int index) { return localAttributes[index]; }
public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

/**
 * Production name in colon form, the same string that Factory.toString and Prodleton.getName
 * return.
 */
public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr";
}
/**
 * Every negativeExpr node has the Expr nonterminal type.
 */
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

/**
 * Each Lazy stored here receives the decorated node as context on each evaluation, so one shared
 * equation serves every node.
 */
static void initProductionAttributeDefinitions() {
  // The operand sees the same env as the negation itself, unchanged.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // controlStmtContext is also passed through unchanged; the lerrors equation below reads the same
  // attribute from this node.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Prints the text "-" followed by the operand's pp, wrapped by Pparens; an operand printing as x
  // yields parens around "-x".
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      return Pparens.invoke(            new common.OriginContext(context.getNode(), null),
        new Pcat(false, new Ptext(false, new StringCatter("-")), 
        context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
        )
        );
    }
  };
  ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr]).setBase(new Lazy() {
    // Supplies the starting value of the lerrors collection attribute; the equation yields a
    // lazily built ConsCell list.
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      // Match the environment against emptyEnv and the return type against nothing
      return new Thunk(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
          
          // The env is fetched only when the pattern match below forces this thunk.
          final Thunk<DecoratedNode> envNode = new Thunk(new Thunk.Evaluable<DecoratedNode>(){
            public final DecoratedNode eval(){
              return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          });
          
          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              
              // Decorates the inherited controlStmtContext with this node as parent and no
              // inherited attributes, then reads its returnType synthesized attribute.
              final Thunk<NMaybe> returnType = new Thunk(new Thunk.Evaluable<NMaybe>(){
                public final NMaybe eval(){
                  return (NMaybe)((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null)
.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                }
              });
              
              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  
                  // Fallback for a failed match; forcing it as shown evaluates to ConsCell.nil.
                  final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>(){
                    public final ConsCell eval(){
                      
                      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          
                          final Thunk<ConsCell> matchFailInner = new Thunk(new Thunk.Evaluable<ConsCell>(){
                            public final ConsCell eval(){
                              return (ConsCell)Util.uncheckedCast(Perror.invoke            (            new common.OriginContext(context.getNode(), null),
                                 new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:166:13\n")));
                            }
                          });
                          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                public final ConsCell eval() {
                                  return (ConsCell) matchFailInner.eval();
                                }
                              });
                              return ConsCell.nil;
                            }
                          }).eval();
                        }
                      }).eval();
                    }
                  });
                  
                  // The scrutinee starts as the decorated env and may be replaced by its forwards
                  // while the loop runs.
                  return new common.PatternLazy<DecoratedNode,ConsCell>(){
                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter){
                      while (true) {
                        DecoratedNode scrutinee = scrutineeIter;
                        Node scrutineeNode = scrutinee.getNode();
                        // The env matched emptyEnv, so the result now depends on returnType alone.
                        if(scrutineeNode instanceof PemptyEnv_i) {
                          return (ConsCell)
                            (new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                
                                final Thunk<ConsCell> matchFailNested = new Thunk(new Thunk.Evaluable<ConsCell>(){
                                  public final ConsCell eval(){
                                    return (ConsCell) matchFail.eval();
                                  }
                                });
                                
                                return new common.PatternLazy<NMaybe,ConsCell>(){
                                  public final ConsCell eval(final DecoratedNode context,final NMaybe scrutineeIter){
                                    NMaybe scrutineeNode = scrutineeIter;
                                    // A nothing return type gives the empty list; a just, or any
                                    // other Maybe, goes to matchFailNested and so to matchFail.
                                    if(scrutineeNode instanceof Pnothing) {
                                      return ConsCell.nil;
                                    }
                                    return (ConsCell) matchFailNested.eval();
                                  }
                                }.eval(context, (NMaybe) returnType.eval());
                              }
                            }).eval());
                        }
                        // Follow forwarding until the pattern matches or no forward is left
                        if(!scrutineeIter.getNode().hasForward()) {
                          // The env is not emptyEnv and has nothing left to forward to, so the
                          // fallback decides the result.
                          return (ConsCell) (matchFail.eval());
                        }
                        // Moves one forwarding step and retries the emptyEnv test; the loop ends
                        // only on an emptyEnv match or a node without a forward.
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context,(DecoratedNode) envNode.eval());
                }
              }).eval();
            }
          }).eval();
        }
      }).eval();
    }
  });
  // The host local is the injectable negativeExpr applied to decExpr of the already decorated
  // operand. decExpr takes the operand's own location, and the outer node takes this node's
  // location.
  localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_168_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PnegativeExpr(
       false, new PdecExpr(
                false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval(){
                    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke                    (                    new common.OriginContext(context.getNode(), null),
   context.childDecoratedLazy(i_e)
))).getAnno_silver_core_location();
                  }
                }
                ))
                     , new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke                          (                          new common.OriginContext(context.getNode(), null),
         context
))).getAnno_silver_core_location();
                        }
                      }));
    }
  };
  // Use the overload production from the operand type's negativeProd if there is one, otherwise the host expression
  localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_170_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
       common.OriginContext originCtx = context.originCtx; 
      return new Thunk(new Thunk.Evaluable<NExpr>() {
        public final NExpr eval() {
          
          // Decorates the operand's typerep with this node as parent and reads negativeProd,
          // giving a Maybe that holds a NodeFactory when the type overloads negation.
          final Thunk<NMaybe> typeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>(){
            public final NMaybe eval(){
              return (NMaybe)((Decorable) context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null)
.synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
            }
          });
          
          return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
            public final NExpr eval() {
              
              // Reports a pattern-match failure through Perror; it is reached only when
              // negativeProd is neither just nor nothing.
              final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>(){
                public final NExpr eval(){
                  return (NExpr)Util.uncheckedCast(Perror.invoke                  (                  new common.OriginContext(context.getNode(), null),
     new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:171:4\n")));
                }
              });
              return new common.PatternLazy<NMaybe,NExpr>(){
                public final NExpr eval(final DecoratedNode context,final NMaybe scrutineeIter){
                  NMaybe scrutineeNode = scrutineeIter;
                  // The just payload is cast to a NodeFactory for Expr, and that factory builds
                  // the overloaded result.
                  if(scrutineeNode instanceof Pjust) {
                    final Thunk<NodeFactory<NExpr>> justValue = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>(){ public final NodeFactory<NExpr> eval(){ return (NodeFactory)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()); }});
                    return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                      public final NExpr eval() {
                        
                        new Thunk(new Thunk.Evaluable<NExpr>(){
                          public final NExpr eval(){
                            return (NExpr) matchFail.eval();
                          }
                        });
                        
                        return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
                          public final NExpr eval() {
                            final Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>(){ public final NodeFactory<NExpr> eval(){ return (NodeFactory)justValue.eval(); }});
                            // Keeps the host negation as the first argument and the overload's
                            // result as the second. For example, when the operand type supplies
                            // prod, the result is transformedExpr(host negation, prod(decExpr(e),
                            // location), location).
                            return new PtransformedExpr                (false, 
                                          Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_168_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr)), 
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              // Calls the factory with two positional arguments:
                                              // decExpr of the decorated operand, carrying the
                                              // operand's location, and this node's location. The
                                              // annotation array is null.
                                              return ((NodeFactory)(prod.eval())).invoke(                              new common.OriginContext(context.getNode(), null),
                                new Object[] {                new PdecExpr                (
                                false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval(){
                                    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke                                    (                                    new common.OriginContext(context.getNode(), null),
                             context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
                                  }
                                }
                                ))
                                     , new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke                                          (                                          new common.OriginContext(context.getNode(), null),
                         context
))).getAnno_silver_core_location();
                                        }
                                      })
                              }
                              ,null);
                                            }
                                          }),
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            // The transformedExpr itself gets this node's
                                            // location.
                                            public final Object eval() {
                                              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null),
                         context
))).getAnno_silver_core_location();
                                            }
                                          }));
                          }
                        }).eval();
                      }
                    }).eval();
                  }
                  // Without an overload, the forward is the undecorated host local, which is the
                  // plain host negation.
                  if(scrutineeNode instanceof Pnothing) {
                    return (NExpr)
                      context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_168_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_negativeExpr).undecorate();
                  }
                  // Any other Maybe constructor falls through to the Perror failure.
                  return (NExpr) matchFail.eval();
                }
              }.eval(context,(NMaybe) typeMaybe.eval());
            }
          }).eval();
        }
      }).eval();
    }
  };
}

/**
 * Reads only children[0] as the operand and annotations[0] as the location; the origin context is
 * not passed on.
 */
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PnegativeExpr(children[0], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Applies a one-parameter function type, whose annotation is named location, to the Expr
    // argument, the Location annotation and the Expr result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr";
  }
}
/**
 * Shared factory that callers use to build negativeExpr nodes generically.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Prodleton extends common.RTTIManager.Prodleton<PnegativeExpr> {
	/**
	 * Validates the AST shape before building anything: the result type must unify with Expr,
	 * there must be exactly one child, and the annotation names must equal the single expected
	 * name. The operand and the location are then reified in turn.
	 */
	public PnegativeExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		int locationIndex = 0;
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    // Raises a SilverError when the requested type cannot unify with Expr, for example when the
    // caller asks for a Stmt.
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr AST.");
    }

    // Any child count other than 1, including 0, raises a SilverError naming both counts.
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr expected 1 child(ren), but got " + childASTs.length +  ".");
    }
    final String[] expectedAnnotationNames = {
    		"silver:core:location"};
    // Arrays.equals needs the same length and order, so an empty annotation list or any extra
    // annotation raises a SilverError.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError(
          "Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr expected " +
              Util.namesToString(expectedAnnotationNames, "no") +
              " annotation(s), but got " +
              Util.namesToString(annotationNames, "none") + ".");
    }
    Object child_e = null;
    Object anno_silver_core_location = null;
    try {
      // A failure while reifying the operand is rethrown as ChildReifyTraceException naming child
      // e, so the trace shows where in the AST it failed.
      child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
    } catch (final SilverException notReachable) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr", "e", 1, 0, notReachable);
    }
    try {
      // A failure in the location annotation is wrapped the same way, naming the annotation.
      anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException notReachable) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr", "silver:core:location", notReachable);
    }
  
    return new PnegativeExpr(child_e, anno_silver_core_location);
	}
	/**
	 * Builds a node from children[0] and annotations[0] without the type, count or name checks
	 * that reify performs.
	 */
	public PnegativeExpr constructDirect(Object[] children, Object[] annotations) {
		int counter = 0;
    Object child_e = children[counter]; counter++;
    counter = 0;
    Object anno_silver_core_location = annotations[counter]; counter++;
    
    return new PnegativeExpr(child_e, anno_silver_core_location);
	}
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:negativeExpr";
  }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  public String getTypeUnparse() {
    // Readable signature: one Expr child producing an Expr.
    return "top::host:Expr ::= e::host:Expr ";
  }
  /**
   * Matches the single operand in childTypes and in the reify count check.
   */
  public int getChildCount() {
    return 1;
  }
  /**
   * Matches the one expected annotation name, location.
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
  /**
   * Gives reflection the same table that initProductionAttributeDefinitions fills, including the
   * env and controlStmtContext copies for child e.
   */
  public common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
/**
 * Returns the shared static prodleton, so every node reports the same instance.
 */
public RTTIManager.Prodleton<PnegativeExpr> getProdleton() {
  return prodleton;
}
}
