/*
 * Defines a pointer-dereference expression node with one child expression and a location
 * annotation, and it always forwards to a rewritten tree. When the node is decorated, it passes
 * its env and controlStmtContext unchanged to the child. It prints itself as a starred child and
 * builds a host local: a plain injectable dereference over the already-decorated child. The
 * forward local reads a dereference-production option from the child's type and, when one is
 * present, pairs the host local with that production applied to the child; otherwise it uses the
 * host local alone. evalForward wraps that choice, the lerrors collection and this node's location
 * in a warning wrapper. All equations live in static tables that
 * initProductionAttributeDefinitions fills, while Prodleton and Factory rebuild nodes from
 * reflected ASTs or argument arrays.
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
import common.Thunk.Evaluable;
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
  * Each instance holds only its child slot; every attribute equation lives in the static tables
  * below and is shared by all instances.
  */
 public final class PdereferenceExpr extends NExpr {
	 
/**
 * Index of the single child e, matching the 0 passed to getChild, getChildLazy and every
 * childDecorated call in the equations.
 */
public static final int i_e = 0;
/**
 * Declared type name of each child in child order, so there is one entry for child e.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * Count of local attributes; it sizes every local table below, so each Init slot index used for a
 * local must stay below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr;
/**
 * Local attribute names by slot, read by getNameOfLocalAttr; entries start as null here.
 */
public static final String[] occurs_local = new String[PdereferenceExpr.num_local_attrs];
/**
 * Synthesized equations indexed by NExpr's synthesized numbering; in this class only the pp slot
 * is assigned.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * Equations supplied to children: the outer index is the child and the inner index is the Expr
 * inherited attribute; the inner array is created in the static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PdereferenceExpr.num_local_attrs];
  /**
   * Per-local decoration-site equations; no slot is assigned in this class, so getLocalDecSite
   * reads null for these locals.
   */
  public static final Lazy[] localDecSites = new Lazy[PdereferenceExpr.num_local_attrs];
  /**
   * Inherited equations for decorating locals, indexed by local slot; nothing in this class sets
   * an entry.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PdereferenceExpr.num_local_attrs][];
  /**
   * Inherited attributes handed to the forward tree; this class assigns no entries.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Marks locals that act as forwards; every flag keeps its default false here.
   */
  public static final boolean[] localIsForward = new boolean[PdereferenceExpr.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[PdereferenceExpr.num_local_attrs];
static {
  // Must run before initProductionAttributeDefinitions, which stores into
  // childInheritedAttributes[0] and would otherwise index a null inner array.
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
}
  /**
   * Holds either an unevaluated child or, once getChild_e has run, the evaluated NExpr that
   * replaced it.
   */
  private Object child_e;
  
  /**
   * Main constructor; stores the child as given (possibly still a thunk) and passes only the
   * uniqueness flag and location annotation to NExpr.
   */
  public PdereferenceExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = p_e;
  }
  /**
   * The shorter constructors default isUniqueInvocation to false and the origin to null, and all
   * of them chain into the main constructor.
   */
  public PdereferenceExpr(final NOriginInfo origin, final Object p_e, final Object a_silver_core_location) {
  	this(origin, false, p_e, a_silver_core_location);
  }
  public PdereferenceExpr(final boolean isUniqueInvocation, final Object p_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, p_e, a_silver_core_location);
  }
  public PdereferenceExpr(final Object p_e, final Object a_silver_core_location) {
    this(null, p_e, a_silver_core_location);
  }
  /**
   * Forces the child through Util.demand and writes the result back into child_e, so later calls
   * skip evaluation; the cast fails if the child does not evaluate to an NExpr.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  /**
   * Index 0 yields the forced child; any other index returns null instead of throwing.
   */
  public Object getChild(final int i) {
    switch(i) {
    case 0: return getChild_e();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this hands back the stored slot unforced, so the caller may receive a thunk
   * or an evaluated node.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
    case 0: return this.child_e;
    default: return null;
    }
  }
  /**
   * No child has a decoration-site equation, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }
  public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
  public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
  /**
   * Builds a fresh node from the context's undecorated child, taken lazily, and this node's
   * location; the two-argument constructor supplies a null origin.
   */
  public Node evalUndecorate(DecoratedNode context) {
	  return new PdereferenceExpr(
		  context.childUndecoratedLazy(0),
		  this.anno_silver_core_location
	  );
  }
  /**
   * Always true, so attributes with no equation here are answered through the tree built by
   * evalForward.
   */
  public boolean hasForward() {
  	return true;
  }
  /**
   * The forward has three parts: the lerrors local taken as is, the fwrd local turned back into an
   * undecorated tree, and a lazily read location. Demanding the forward demands fwrd, which in
   * turn inspects the child's type.
   */
  public Node evalForward(final DecoratedNode context) {
	  return
	    PwrapWarnExpr.invoke(
	      new OriginContext(context.getNode(), null),
	      context.localAsIsLazy(
	        Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr
	      ),
	      Thunk.transformUndecorate(
	        context.localDecoratedLazy(
	          Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_124_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr
	        )
	      ),
	      new Thunk(
	        new Evaluable<Object>() {
	          // Looks up the term this context decorated and reads its location annotation, so the
	          // wrapper carries this expression's location.
	          public final Object eval() {
	            return (Object) ((Alocation) Util.<Alocation>uncheckedCast(
	              PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
	          }
	        }
	      )
	    )
	  ;
  }
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
  /**
   * Local lookups index by the same Init slot numbers that initProductionAttributeDefinitions
   * fills.
   */
  public Lazy getLocal(final int i) { return localAttributes[i]; }
  public Lazy getLocalDecSite(final int i) {
  	return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int i) {
  	return occurs_local[i];
  }
  /**
   * Delegates to the shared prodleton, which returns the full production name.
   */
  public String getName() { return getProdleton().getName(); }
  /**
   * Returns a new host Expr base type on each call.
   */
  public final TypeRep getType() {
	TypeRep type = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	return type;
  }
  
  /**
   * Fills the static equation tables. childInheritedAttributes[0] must already exist (see the
   * static block). The lerrors slot must already hold a CollectionAttribute, because setBase is
   * called on the cast value and a null slot would throw NullPointerException.
   */
  static void initProductionAttributeDefinitions() {
    // Child e receives env copied from this node's own inherited env, so lookups inside the
    // dereference see the same scope.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    
    // controlStmtContext also passes to the child unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Pretty-print: a "*" text joined with the child's pp and wrapped by Pparens, so a child
    // printing as p gives *p inside parentheses.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, 
                                                                                new Ptext(false, 
                                                                                          new StringCatter("*")), 
                                                                                context.childDecoratedSynthesizedLazy(0, (edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr]).setBase((new Lazy() {
      // Base value of the lerrors collection. It inspects env and the returnType of
      // controlStmtContext, yet it yields the empty list on every branch that returns. An empty
      // env with no return type returns nil directly, and every other case goes to matchFail1,
      // whose body also ends in nil.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Reads this node's inherited env lazily; the cast means env must arrive as a
            // DecoratedNode.
            Thunk<DecoratedNode> envScrutinee = new Thunk(new Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return (ConsCell) new Thunk(new Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // Decorates the inherited controlStmtContext with this context and no extra
                // inherited attributes, then reads its returnType, a Maybe.
                Thunk<NMaybe> maybeReturnTypeScrutinee = new Thunk(new Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return (ConsCell) new Thunk(new Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    // Fallback shared by every non-matching case; evaluating it builds matchFail2
                    // but returns nil without forcing it.
                    Thunk<ConsCell> matchFail1 = new Thunk(new Evaluable<ConsCell>() {
                      public final ConsCell eval() {
                        return (ConsCell) new Thunk(new Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            Thunk<ConsCell> matchFail2 = new Thunk(new Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:120:13\n"))); }
                            });
                            return (ConsCell) new Thunk(new Evaluable<ConsCell>() {
                              @Override
                              public final ConsCell eval() {
                                new Thunk(new Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    return (ConsCell) matchFail2.eval();
                                  }
                                });
                                return ConsCell.nil; }
                            }).eval();
                            
                          }
                        }).eval();
                      }
                    });
                    // Matches on env. The loop follows forwards until it reaches an emptyEnv node
                    // or a node that has no forward.
                    return (new PatternLazy<DecoratedNode, ConsCell>() {
                      public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          final DecoratedNode scrutinee = scrutineeIter;
                          final Node scrutineeNode = scrutinee.getNode();
                          // The env is empty, so returnType is examined next: nothing returns nil,
                          // and just falls through matchFail3 to matchFail1.
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return 
                              (ConsCell) new Thunk(new Evaluable<ConsCell>() {
                                                   public final ConsCell eval() {
                                                     Thunk<ConsCell> matchFail3 = new Thunk(new Evaluable<ConsCell>() {
                                                                                            public final ConsCell eval() {
                                                                                              return (ConsCell) matchFail1.eval(); } });
                                                     return (new PatternLazy<NMaybe, ConsCell>() {
                                                       public final ConsCell eval(DecoratedNode context, NMaybe scrutineeIter) {
                                                         final NMaybe scrutineeNode = scrutineeIter;
                                                         if (scrutineeNode instanceof Pnothing) {
                                                           
                                                           return ConsCell.nil; }
                                                         else return (ConsCell) matchFail3.eval();
                                                       }
                                                     }).eval(context, (NMaybe)maybeReturnTypeScrutinee.eval());
                                                     
                                                   }
                                                 }).eval();
                            
                            
                          }
                          else {
                            // A node that is neither emptyEnv nor forwarding ends the search
                            // through matchFail1; otherwise scrutineeIter moves to the forward and
                            // the loop tries again. Example: an env node that forwards once to
                            // emptyEnv matches on the second pass.
                            if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail1.eval();
                            else { scrutineeIter = scrutineeIter.forward(); }
                          }
                        }
                      }
                    }).eval(context, (DecoratedNode)envScrutinee.eval());
                    
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
        
      }
    }));
    // Host form of the expression: the injectable dereference over a decExpr that wraps the
    // already-decorated child, so the child is reused rather than decorated a second time. The
    // decExpr takes the child's location and the outer node takes this node's location, both read
    // lazily.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_122_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return
          
            new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PdereferenceExpr(false, 
                                                                                new PdecExpr(false, 
                                                                                             context.childDecoratedLazy(0), 
                                                                                             new Thunk(new Evaluable<Object>() {
                                                                                               public final Object eval() {
                                                                                                 return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } })), 
                                                                                new Thunk(new Evaluable<Object>() {
                                                                                  public final Object eval() {
                                                                                    return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }))
        
        ;
      }
    };
    
    // Chooses the forward tree from the child's type. Example: when dereferenceProd is just(f),
    // the result is transformedExpr(host, f applied to the child, location). When it is nothing,
    // the result is the host local undecorated. Any other Maybe reaches matchFail4, which raises
    // an error through Perror.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_124_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new Thunk(new Evaluable<NExpr>() {
          public final NExpr eval() {
            // Decorates the child's typerep with this context and no extra inherited attributes,
            // then reads dereferenceProd, a Maybe holding a production factory.
            Thunk<NMaybe> hostTypeScrutinee = new Thunk(new Evaluable<NMaybe>() {
              public final NMaybe eval() {
                return (NMaybe) ((Decorable) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
              }
            });
            return (NExpr) new Thunk(new Evaluable<NExpr>() {
              public final NExpr eval() {
                Thunk<NExpr> matchFail4 = new Thunk(new Evaluable<NExpr>() {
                  public final NExpr eval() {
                    return (NExpr) Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:125:4\n"))); }
                });
                // Dispatches on the Maybe; only just and nothing are handled.
                return (new PatternLazy<NMaybe, NExpr>() {
                  public final NExpr eval(DecoratedNode context, NMaybe scrutineeIter) {
                    final NMaybe scrutineeNode = scrutineeIter;
                    // Takes the factory out of the just lazily; prodFactory2 below only forwards
                    // to it.
                    if (scrutineeNode instanceof Pjust) {
                      final Thunk<NodeFactory<NExpr>> prodFactory = new Thunk(new Evaluable<NodeFactory<NExpr>>() {
                        public final NodeFactory<NExpr> eval() {
                          return (NodeFactory<NExpr>) Util.<NodeFactory<NExpr>>uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); } });
                      return 
                        (NExpr) new Thunk(new Evaluable<NExpr>() {
                                          public final NExpr eval() {
                                            new Thunk(new Evaluable<NExpr>() {
                                                      public final NExpr eval() {
                                                        return (NExpr) matchFail4.eval(); } });
                                            return 
                                              (NExpr) new Thunk(new Evaluable<NExpr>() {
                                                                public final NExpr eval() {
                                                                  final Thunk<NodeFactory<NExpr>> prodFactory2 = new Thunk(new Evaluable<NodeFactory<NExpr>>() {
                                                                    public final NodeFactory<NExpr> eval() {
                                                                      return (NodeFactory<NExpr>) prodFactory.eval(); } });
                                                                  // The first argument is the host local made
                                                                  // undecorated. The second lazily invokes the factory
                                                                  // with two positional children, a decExpr over child
                                                                  // e and this node's location, and with null for the
                                                                  // annotation array. The third argument is this
                                                                  // node's location.
                                                                  return
                                                                    new PtransformedExpr(false, 
                                                                                         Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_122_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr)), 
                                                                                         new Thunk(new Evaluable<Object>() {
                                                                                           public final Object eval() {
                                                                                             return (Object) ((NodeFactory<NExpr>) prodFactory2.eval()).invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, 
                                                                                                                                                                context.childDecoratedLazy(0), 
                                                                                                                                                                new Thunk(new Evaluable<Object>() {
                                                                                                                                                                  public final Object eval() {
                                                                                                                                                                    return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } })), 
                                                                                                                                             new Thunk(new Evaluable<Object>() {
                                                                                                                                               public final Object eval() {
                                                                                                                                                 return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })}, null); } }),
                                                                                         new Thunk(new Evaluable<Object>() {
                                                                                           public final Object eval() {
                                                                                             return (Object) ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })); } }).eval(); } }).eval(); }
                    // No overload applies, so the node forwards to the host local, undecorated so
                    // that it is rebuilt as a fresh tree.
                    if (scrutineeNode instanceof Pnothing) {
                      return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_122_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_dereferenceExpr).undecorate(); }
                    else return (NExpr) matchFail4.eval();
                  }
                }).eval(context, (NMaybe)hostTypeScrutinee.eval());
                
              }
            }).eval();
          }
        }).eval();
        
      }
    };
  }
/**
 * Runtime descriptor that reflection uses to rebuild nodes of this production and to report its
 * type, arity and inherited tables.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PdereferenceExpr> {
	public PdereferenceExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
            // The annotation names and the annotation ASTs are paired by position, so both arrays
            // must have the same length.
            assert annotationNames.length == annotationASTs.length;
            int ia_silver_core_location = 0;
            TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
            // The requested result type must unify with host Expr; otherwise reify fails with a
            // SilverError that names both types.
            if (!TypeRep.unify(resultType, givenType)) {
              throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + 
                " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr AST."); }
              // Exactly one child AST is accepted; zero children or extra children raise a
              // SilverError.
              if (childASTs.length != 1) {
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr expected 1 child(ren), but got " +
      childASTs.length + ".");
  }
  String[] expectedAnnotationNames = {"silver:core:location"};
  // The annotation names must equal the one-element location list exactly; an empty list or extra
  // names fail.
  if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr expected " +
      Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
      Util.namesToString(annotationNames, "none") + ".");
  Object p_e = null;
  // Child failures are rethrown with the production name, child name e, child count 1 and index 0,
  // so the trace points at this child.
  try { p_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); }
  catch (SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr", "e", 1, 0, s); } 
            Object a_silver_core_location = null;
            // The location annotation is reified as a Location; failures are wrapped with the
            // annotation's name.
            try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
  catch (SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr", "silver:core:location", s);
  }
  return new PdereferenceExpr(p_e, a_silver_core_location);
                    }
  /**
   * Reads children[0] and annos[0]; the counter restarts between the two arrays, and any entries
   * beyond the first are ignored.
   */
  public PdereferenceExpr constructDirect(final Object[] children, final Object[] annos) {
    int i = 0;
    Object child0 = children[i];
    i++;
    
    i = 0;
    Object anno0 = annos[i];
    i++;
    
    return new PdereferenceExpr(child0, anno0);
  }
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr"; }
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
  public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr ";}
  public int getChildCount() { return 1; }
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return PdereferenceExpr.occurs_inh; }
  public String[] getChildTypes() { return PdereferenceExpr.childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return PdereferenceExpr.childInheritedAttributes;}
}
public RTTIManager.Prodleton<PdereferenceExpr> getProdleton() { return prodleton; }

/**
 * Single descriptor instance that getProdleton returns for every node.
 */
public static final RTTIManager.Prodleton<PdereferenceExpr> prodleton = new Prodleton();
/**
 * Lets this production be passed around as a function value; invoke takes the child from
 * children[0] and the location from annotations[0], and ignores originCtx.
 */
public static final class Factory extends NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PdereferenceExpr(children[0], annotations[0]);
	}
	/**
	 * Function type with one positional Expr parameter and a named location parameter of type
	 * Location, returning Expr.
	 */
	public final AppTypeRep getType() {
		return new AppTypeRep(
	     new AppTypeRep(
	       new AppTypeRep(
	         new FunctionTypeRep(1, new String[]{"location"}),
	         new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
	       ),
	       new BaseTypeRep("silver:core:Location")
	     ),
	     new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
	   )
	 ;
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:dereferenceExpr";
	}
}
/**
 * Shared factory instance used wherever this production is needed as a value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
}
