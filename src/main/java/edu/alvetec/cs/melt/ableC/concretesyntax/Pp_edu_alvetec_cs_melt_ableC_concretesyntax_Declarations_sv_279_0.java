/*
 * Represents one form of initial function definition: a node with a declaration-specifier child
 * ds, a declarator child d, a declaration-list child l and a location annotation, whose ast
 * attribute is a host PfunctionDecl. The static initializer sizes the shared equation tables, and
 * initProductionAttributeDefinitions fills them with Lazy equations that the attribute evaluator
 * later runs against a DecoratedNode. Until that method has run, every table entry is null. The
 * ast equation combines three locals with values read from the children: specialSpecifiers and bt
 * are built from ds, and mt is built from the declarator's ast (the local baseMT). The qualifiers
 * on the declarator's function type are always handed to l, while mt drops them only when l is
 * non-empty. Prodleton rebuilds nodes from AST values or raw arrays, and Factory builds them from
 * positional children.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Each instance holds only its three children and the location annotation passed to the
 * superclass. All attribute equations live in static tables shared by every instance, so per-node
 * results live in the DecoratedNode handed to each Lazy. Since hasForward returns false, the
 * evaluator can only take this production's attributes from these tables and never from a
 * forwarded tree.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 extends NInitialFunctionDefinition_c {
  // Statics
  public static final int i_ds = 0;
  /**
   * Child indices are used for the childInheritedAttributes rows, for DecoratedNode child lookups
   * and in the switches below. They must stay 0, 1 and 2 in the same order as the constructor
   * arguments, childTypes and the childASTs array read by reify.
   */
  public static final int i_d = 1;
  public static final int i_l = 2;
  /**
   * These are the nonterminal names of the three children in index order. Prodleton.getChildTypes
   * returns this array itself rather than a new one, so anything that writes to the result changes
   * it for all callers.
   */
  public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"};
  /**
   * This count is read from the shared Init table. It sizes occurs_local and the four per-local
   * arrays below, so every local index used in initProductionAttributeDefinitions must be below
   * it, or the store throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0; // the number of local attributes for sorts of this production to have
  /**
   * No name is stored into this array here. getNameOfLocalAttr indexes it directly, so it returns
   * whatever other code has put in a slot, or null.
   */
  public static final String occurs_local[] = new String[num_local_attrs]; // the names for attributes for sorts of this production to have
  /**
   * The equation table is indexed by the synthesized-attribute number from Init and sized by the
   * superclass count. Only the ast entry is assigned in this class, and getSynthesized returns
   * null for any other index.
   */
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * The outer index is the child index. The static initializer gives each row a length equal to
   * the inherited-attribute count of that child's nonterminal, so the Init index used for a
   * child's equation must fit that child's row.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[3][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  /**
   * Only the outer array is allocated here; the row for each local is not. The baseMT row must
   * already exist when initProductionAttributeDefinitions writes its four equations, otherwise the
   * first write throws NullPointerException.
   */
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  /**
   * This array stays all null in this class, which matches hasForward returning false: no forward
   * exists to receive these inherited attributes.
   */
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  /**
   * No entry is set in this class, so it keeps Java's default of false, and getLocalIsForward
   * reports false for each local unless other code writes here.
   */
  public static final boolean localIsForward[] = new boolean[num_local_attrs];
  /**
   * The value is -1 for each of the three children. The companion array for locals is left at
   * Java's default of 0 in every slot.
   */
  public static final int childInhContextTypeVars[] = {-1, -1, -1};
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];
  static {
    // The static block runs when the class loads, before initProductionAttributeDefinitions can
    // run. This ensures the three child rows exist when the per-child equations are written into
    // them.
    childInheritedAttributes[i_ds] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[i_l] = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  }
  
  // Children
  private Object child_ds;
  /**
   * Each child field first holds whatever the constructor was given, which may be an unevaluated
   * Thunk. The typed getter replaces it with the forced value the first time it is called.
   */
  private Object child_d;
  private Object child_l;
  
  // Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_ds = c_ds;
    this.child_d = c_d;
    this.child_l = c_l;
  }
  
  /**
   * This overload defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(final NOriginInfo origin, final Object c_ds, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(origin, false, c_ds, c_d, c_l, a_silver_core_location);
  }
  
  /**
   * This overload defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(final boolean isUniqueInvocation, final Object c_ds, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_ds, c_d, c_l, a_silver_core_location);
  }
  
  /**
   * This overload defaults the origin to null and isUniqueInvocation to false. evalUndecorate uses
   * this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(final Object c_ds, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(null, c_ds, c_d, c_l, a_silver_core_location);
  }
  
  // Child accessors
  public final NDeclarationSpecifiers_c getChild_ds() {
    // Util.demand forces the stored value if it is still lazy, and the cast requires it to be a
    // DeclarationSpecifiers_c node. Writing the result back means later calls, and getChildLazy,
    // see the evaluated node instead of the thunk. A child built from the wrong type fails here
    // with ClassCastException, not at construction.
    final NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(child_ds);
    child_ds = result;
    return result;
  }
  
  /**
   * This getter uses the same force, cast and cache steps for the declarator child at index 1.
   */
  public final NDeclarator_c getChild_d() {
    final NDeclarator_c result = (NDeclarator_c)Util.demand(child_d);
    child_d = result;
    return result;
  }
  
  /**
   * This getter uses the same force, cast and cache steps for the declaration-list child at index
   * 2.
   */
  public final NInitiallyUnqualifiedDeclarationList_c getChild_l() {
    final NInitiallyUnqualifiedDeclarationList_c result = (NInitiallyUnqualifiedDeclarationList_c)Util.demand(child_l);
    child_l = result;
    return result;
  }
  
  // Child accesor by index
  public Object getChild(final int index) {
    // Generic traversals use this indexed access. It forces and caches through the typed getters,
    // and any index other than 0, 1 or 2 falls out of the switch and returns null rather than
    // throwing.
    switch(index) {
    
      case i_ds:
        return getChild_ds();
      case i_d:
        return getChild_d();
      case i_l:
        return getChild_l();
    }
    return null;
  }
  
  /**
   * This returns the stored field without forcing it. The result is a Thunk if the typed getter
   * has not yet run for that child, and the plain node afterwards. An unknown index returns null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_ds:
        return child_ds;
      case i_d:
        return child_d;
      case i_l:
        return child_l;
    }
    return null;
  }
  
  /**
   * The switch has no cases, so null is returned for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  
  /**
   * This count must agree with childTypes, the three childInheritedAttributes rows, and the
   * Prodleton's getChildCount and reify check, all of which use three.
   */
  public final int getNumberOfChildren() {
    return 3;
  }
  
  // Synthesized accessors
  public Lazy getSynthesized(final int key) {
    // This reads the shared table with no bounds check. An index without an equation returns null,
    // and an index at or past num_syn_attrs throws.
    return this.synthesizedAttributes[key];
  }
  
  // Local accessors
  public Lazy[] getLocalInheritedAttributes(final int key) {
    // Both row accessors return the live shared arrays, so a write through the returned array
    // changes the equations for every node of this production.
    return this.localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }
  
  /**
   * This rebuilds a plain node from a decorated one. Each child is taken in undecorated form
   * through childUndecoratedLazy, so nothing is forced, and the location annotation of this node
   * is reused. The four-argument constructor leaves the origin null.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
  }
  /**
   * Returning false tells the evaluator to take every attribute from this production's own tables.
   * evalForward therefore should never be called, and it throws SilverInternalError if it is.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 erroneously claimed to forward");
  }
  /**
   * This always returns the static array, which this class leaves all null.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }
  /**
   * There is no bounds check, so an index at or past num_local_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }
  /**
   * This looks up a local's equation by its Init index. The equations for specialSpecifiers, bt,
   * baseMT and mt are set in initProductionAttributeDefinitions, and other slots return null.
   */
  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }
  /**
   * localDecSites is never filled in this class, so this returns null unless other code stores an
   * entry.
   */
  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  /**
   * This reads occurs_local directly, so its result depends on what has been stored in that slot.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  /**
   * The same production name string appears in the Prodleton's getName, the Factory's toString and
   * the error messages in reify and evalForward, so all of them identify the production the same
   * way.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0";
  }
  /**
   * This builds a new BaseTypeRep on each call. The production's left-hand type has no parameters,
   * so the plain base type of the nonterminal describes every node.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
  }
  /**
   * This method fills the static equation tables and must run before any node of this production
   * is decorated. Each Lazy is only stored here and not run. It is evaluated later with the
   * DecoratedNode being decorated, so the order of assignment does not matter. What matters is
   * that the locals the equations read (baseMT, specialSpecifiers, bt and mt) all have equations
   * by the time evaluation reaches them.
   */
  static void initProductionAttributeDefinitions() {
            // ds receives its own synthesized typeQualifiers back as its givenQualifiers, passed
            // through attrAccessCopy of an origin context rooted at this node. Evaluating this
            // would recurse if ds needed givenQualifiers in order to compute typeQualifiers.
            childInheritedAttributes[i_ds][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          // The context's child index i_ds selects the decorated ds child. A new OriginContext
          // with this node and a null second argument is built for each evaluation.
          return (new OriginContext(context.getNode(), 
           null)).attrAccessCopy((NQualifiers)(((DecoratedNode)context.childDecorated(i_ds))).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
        }
      }
      ;
            // d is given a fresh baseTypeExpr as its givenType rather than a type built from ds.
            // The type named by the specifiers reaches the declaration separately, as the local bt
            // in the ast equation.
            childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return (new PbaseTypeExpr((new OriginContext(context.getNode(), 
           null)).makeNewConstructionOrigin(true), false));
        }
      }
      ;
            // The qualifiers of the declarator's function type are given to the declaration list
            childInheritedAttributes[i_l][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = 
      new Lazy() {
        // The equation returns at once with a Thunk, so baseMT is decorated and matched only when
        // l first reads its givenQualifiers.
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return new Thunk(new Thunk.Evaluable<NQualifiers>() {

            public final NQualifiers eval() {
              return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
              
                public final NQualifiers eval() {
                  NQualifiers matchResult = null;
                  
                  // The scrutinee is the decorated baseMT local. It carries the baseType,
                  // typeModifierIn, env and controlStmtContext equations set further down, not
                  // this node's own inherited attributes.
                  final Thunk<DecoratedNode> matchExpr2957 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                  
                    public final DecoratedNode eval() {
                      return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0);
                    }
                  });
                  // This is the outcome when baseMT and every node along its forward chain match
                  // neither function-type form. The value returned is a new PnilQualifier, so l
                  // receives an empty qualifier list.
                  final Thunk<NQualifiers> matchFail2961 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                  
                    public final NQualifiers eval() {
                      return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                      
                        public final NQualifiers eval() {
                          return (NQualifiers) (new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          
                            public final NQualifiers eval() {
                              new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              
                                public final NQualifiers eval() {
                                  return ((NQualifiers)Util.uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), 
                                   null)), 
                                  new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:284:8\n"))))
                                  ;
                                }
                              });
                              return (new PnilQualifier((new OriginContext(context.getNode(), 
                               null)).makeNewConstructionOrigin(true), false));
                            }
                          })).eval();
                        }
                      }).eval());
                    }
                  })
                  ;
                  // The match tests the concrete production class of the scrutinee's node. It
                  // tries the with-args form first, then the without-args form, then steps through
                  // forwards, so an extension type modifier that forwards to a function type is
                  // still matched.
                  matchResult =
                  (
                  new PatternLazy<DecoratedNode, NQualifiers>() {
                    // scrutineeIter starts at the decorated baseMT and is reassigned only when a
                    // forward is followed. scrutinee is refreshed at the top of each pass, so the
                    // child thunks in each case read from the node currently being tested.
                    public NQualifiers eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
                        
                        // Pattern elements and right hand sides
                        if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                          // In the with-args form, children 0, 1 and 3 are read decorated and
                          // child 2 as a raw Boolean. Each read is deferred in its own Thunk, so
                          // only the children the result needs are evaluated.
                          final Thunk<DecoratedNode> t2968 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return ((DecoratedNode)scrutinee.childDecorated(0));
                            }
                          });
                          final Thunk<DecoratedNode> p2970 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return ((DecoratedNode)scrutinee.childDecorated(1));
                            }
                          });
                          final Thunk<Boolean> v2972 = new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return ((Boolean)(Boolean)scrutinee.childAsIs(2));
                            }
                          });
                          final Thunk<DecoratedNode> q2974 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return ((DecoratedNode)scrutinee.childDecorated(3));
                            }
                          });
                          // Of the four children, only child 3 is forced on this path. It is
                          // undecorated and returned as the qualifiers. Example: if baseMT is a
                          // with-args function type whose child 3 is the qualifier list Q, then
                          // l.givenQualifiers is Q, whether or not l turns out to be empty.
                          return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          
                            public final NQualifiers eval() {
                              final Thunk<NQualifiers> matchFail2975 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              
                                public final NQualifiers eval() {
                                  return ((NQualifiers)matchFail2961.eval())
                                  ;
                                }
                              })
                              ;
                              return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              
                                public final NQualifiers eval() {
                                  final Thunk<NQualifiers> matchFail2977 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  
                                    public final NQualifiers eval() {
                                      return ((NQualifiers)matchFail2975.eval())
                                      ;
                                    }
                                  })
                                  ;
                                  return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  
                                    public final NQualifiers eval() {
                                      final Thunk<NQualifiers> matchFail2979 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      
                                        public final NQualifiers eval() {
                                          return ((NQualifiers)matchFail2977.eval())
                                          ;
                                        }
                                      })
                                      ;
                                      return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      
                                        public final NQualifiers eval() {
                                          new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          
                                            public final NQualifiers eval() {
                                              return ((NQualifiers)matchFail2979.eval());
                                            }
                                          })
                                          ;
                                          return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          
                                            public final NQualifiers eval() {
                                              final Thunk<DecoratedNode> q2983 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              
                                                public final DecoratedNode eval() {
                                                  return ((DecoratedNode)q2974.eval());
                                                }
                                              })
                                              ;
                                              return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                              
                                                public final NQualifiers eval() {
                                                  new Thunk(new Thunk.Evaluable<Boolean>() {
                                                  
                                                    public final Boolean eval() {
                                                      return ((Boolean)v2972.eval());
                                                    }
                                                  })
                                                  ;
                                                  return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                                  
                                                    public final NQualifiers eval() {
                                                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      
                                                        public final DecoratedNode eval() {
                                                          return ((DecoratedNode)p2970.eval());
                                                        }
                                                      })
                                                      ;
                                                      return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                                      
                                                        public final NQualifiers eval() {
                                                          new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          
                                                            public final DecoratedNode eval() {
                                                              return ((DecoratedNode)t2968.eval());
                                                            }
                                                          })
                                                          ;
                                                          // undecorate strips the attributes that baseMT's
                                                          // decoration gave child 3, and the cast requires
                                                          // that child to be an NQualifiers. That plain tree
                                                          // is what l receives.
                                                          return ((NQualifiers)((DecoratedNode)q2983.eval()).undecorate());
                                                        }
                                                      }).eval());
                                                    }
                                                  }).eval());
                                                }
                                              }).eval());
                                            }
                                          }).eval());
                                        }
                                      }).eval());
                                    }
                                  }).eval());
                                }
                              }).eval());
                            }
                          }).eval());
                        }
                        
                        // The without-args form has a decorated child 0, a ConsCell child 1 taken
                        // as is and a decorated child 2. As in the case above, only the last child
                        // is used, undecorated and cast to NQualifiers, as l's givenQualifiers.
                        if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                          final Thunk<DecoratedNode> t2990 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return ((DecoratedNode)scrutinee.childDecorated(0));
                            }
                          });
                          final Thunk<ConsCell> v2999 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              return ((ConsCell)(ConsCell)scrutinee.childAsIs(1));
                            }
                          });
                          final Thunk<DecoratedNode> q3001 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return ((DecoratedNode)scrutinee.childDecorated(2));
                            }
                          });
                          return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          
                            public final NQualifiers eval() {
                              final Thunk<NQualifiers> matchFail2996 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              
                                public final NQualifiers eval() {
                                  return ((NQualifiers)matchFail2961.eval())
                                  ;
                                }
                              })
                              ;
                              return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              
                                public final NQualifiers eval() {
                                  final Thunk<NQualifiers> matchFail2994 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  
                                    public final NQualifiers eval() {
                                      return ((NQualifiers)matchFail2996.eval())
                                      ;
                                    }
                                  })
                                  ;
                                  return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  
                                    public final NQualifiers eval() {
                                      new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      
                                        public final NQualifiers eval() {
                                          return ((NQualifiers)matchFail2994.eval());
                                        }
                                      })
                                      ;
                                      return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      
                                        public final NQualifiers eval() {
                                          final Thunk<DecoratedNode> q2989 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          
                                            public final DecoratedNode eval() {
                                              return ((DecoratedNode)q3001.eval());
                                            }
                                          })
                                          ;
                                          return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          
                                            public final NQualifiers eval() {
                                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              
                                                public final ConsCell eval() {
                                                  return ((ConsCell)v2999.eval());
                                                }
                                              })
                                              ;
                                              return ((NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                              
                                                public final NQualifiers eval() {
                                                  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  
                                                    public final DecoratedNode eval() {
                                                      return ((DecoratedNode)t2990.eval());
                                                    }
                                                  })
                                                  ;
                                                  // Child 2 of the without-args node, undecorated, is
                                                  // the value l receives.
                                                  return ((NQualifiers)((DecoratedNode)q2989.eval()).undecorate());
                                                }
                                              }).eval());
                                            }
                                          }).eval());
                                        }
                                      }).eval());
                                    }
                                  }).eval());
                                }
                              }).eval());
                            }
                          }).eval());
                        }
                        
                        // When neither form matched, the loop follows one forward step and retries
                        // both cases on the forwarded node. It ends as soon as a form matches or a
                        // node has no forward, so it stops whenever the forward chain does.
                        if (scrutineeIter.getNode().hasForward()) {
                          scrutineeIter = scrutineeIter.forward();
                          continue;
                        }
                        // This is reached only after the node and every node in its forward chain
                        // failed both cases.
                        return ((NQualifiers)matchFail2961.eval());
                      }
                    }
                  }
                  .eval(context, (DecoratedNode)matchExpr2957.eval())
                  
                  );
                  
                  return matchResult;
                }
              }).eval());
            }
          });
        }
      }
      ;
            // specialSpecifiers rebuilds ds's specialSpecifiers list as a host special-specifier
            // list. It uses foldr, folding from the right with consSpecialSpecifier onto a new
            // nilSpecialSpecifier. Example: a list [a, b] becomes cons(a, cons(b, nil)), and an
            // empty list gives nil alone. The list is requested through
            // childDecoratedSynthesizedLazy, so ds computes it only when foldr reads it.
            localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_290_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return (Util.uncheckedCast(Pfoldr.invoke((new OriginContext(context.getNode(), 
           null)), 
          edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsSpecialSpecifier.factory, 
          new Thunk(new Thunk.Evaluable<Object>() {
          
            public final Object eval() {
              // The nil end of the fold is built inside a Thunk, so it is created only when foldr
              // reaches the end of the list.
              return ((new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier((new OriginContext(context.getNode(), 
               null)).makeNewConstructionOrigin(true), false)))
              ;
            }
          })
          , 
          context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c))))
          ;
        }
      }
      ;
            // bt is the base type returned by figureOutTypeFromSpecifiers. It receives the
            // location of ds and four of ds's synthesized values: typeQualifiers and the pre, real
            // and mutate type-specifier lists, in that order. Every argument is lazy, so ds
            // computes each one only when the callee reads it.
            localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_293_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          // getTermThatWasDecorated recovers the undecorated ds term so that its location
          // annotation can be read. The Thunk delays this until figureOutTypeFromSpecifiers asks
          // for the location.
          return ((edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers.invoke((new OriginContext(context.getNode(), 
           null)), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_ds)))).getAnno_silver_core_location(); } }), 
          context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), 
          context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), 
          context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), 
          context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c))));
        }
      }
      ;
            // baseMT is the declarator's ast, cast to TypeModifierExpr and passed through
            // attrAccessCopy. Holding it as a local lets this production decorate it with the four
            // inherited equations below. Both l.givenQualifiers and mt then pattern match on that
            // decorated value.
            localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          // The declarator child is decorated with the givenType equation above before its ast can
          // be read. As a result, baseMT's shape reflects modifiers built on an empty
          // baseTypeExpr.
          return (new OriginContext(context.getNode(), 
           null)).attrAccessCopy((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)(((DecoratedNode)context.childDecorated(i_d))).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));
        }
      }
      ;
      // The four equations decorate baseMT without using any of this node's inherited attributes:
      // an errorType for baseType, a fresh baseTypeExpr for typeModifierIn, an empty environment
      // and the initial control-statement context. baseMT is used only for matching its shape and
      // for its undecorated value, and these inputs are the same wherever the definition appears.
      localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return ((new PerrorType((new OriginContext(context.getNode(), 
           null)).makeNewConstructionOrigin(true), false)));
        }
      }
      ;
      // The typeModifierIn value matches the givenType handed to d, so the declarator and its
      // decorated ast both start from an empty base type expression.
      localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return ((new PbaseTypeExpr((new OriginContext(context.getNode(), 
           null)).makeNewConstructionOrigin(true), false)));
        }
      }
      ;
      // A new empty environment is built for each evaluation, so no bindings from this node's
      // surroundings reach baseMT.
      localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return (edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv.invoke((new OriginContext(context.getNode(), 
           null))));
        }
      }
      ;
      // The global initialControlStmtContext value is read and cast without a check to the
      // attribute's type.
      localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
        }
      }
      ;
            // With a non-empty declaration list, the function type keeps no qualifiers
            localAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_302_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0] = 
      new Lazy() {
        // mt first reads l's isDeclListEmpty, then matches the decorated baseMT. Example: with a
        // non-empty list and a with-args baseMT whose children are 0, 1, 2 and 3, mt is a new
        // with-args node of undecorated children 0 and 1, the same child 2, and nilQualifier in
        // place of child 3. With an empty list, mt is baseMT undecorated, so child 3 stays.
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {

            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
              return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
              
                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                  edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr result = null;
                  
                  // This Thunk is evaluated first, when the Boolean match runs. isDeclListEmpty is
                  // therefore demanded from l before baseMT is decorated.
                  final Thunk<Boolean> matchExpr3032 = new Thunk(new Thunk.Evaluable<Boolean>() {
                  
                    public final Boolean eval() {
                      return ((Boolean)((DecoratedNode)context.childDecorated(i_l)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));
                    }
                  });
                  // The match result is computed eagerly inside the outer Thunk and stored in
                  // result. The result value is not lazy apart from that outer wrapper.
                  result =
                  (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) (new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                  
                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                      edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr matchResult = null;
                      
                      final Thunk<DecoratedNode> matchExpr3034 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                      
                        public final DecoratedNode eval() {
                          // The same baseMT local is read as in the givenQualifiers equation, so
                          // both matches see one decorated value with the same inherited
                          // attributes.
                          return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_297_6_baseMT__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0);
                        }
                      });
                      // This value serves both for the empty-list branch and for a baseMT that
                      // matches neither function form after its forwards: baseMT undecorated, with
                      // its qualifiers kept.
                      final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3041 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                      
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                          return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                          
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                              final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3035 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                              
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                  return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)Util.uncheckedCast(Perror.invoke((new OriginContext(context.getNode(), 
                                   null)), 
                                  new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Declarations.sv:303:8\n"))))
                                  ;
                                }
                              })
                              ;
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) (new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                              
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                  new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                  
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                      return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3035.eval());
                                    }
                                  })
                                  ;
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) (new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                  
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                      final Thunk<DecoratedNode> mt3039 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                      
                                        public final DecoratedNode eval() {
                                          return ((DecoratedNode)matchExpr3034.eval());
                                        }
                                      })
                                      ;
                                      // The result is the declarator's type modifier tree
                                      // unchanged. It reaches PfunctionDecl through
                                      // transformUndecorate in the ast equation.
                                      return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)((DecoratedNode)mt3039.eval()).undecorate());
                                    }
                                  })).eval();
                                }
                              })).eval();
                            }
                          }).eval());
                        }
                      })
                      ;
                      matchResult =
                      (
                      new PatternLazy<Boolean, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                        // Only false, meaning a non-empty list, enters the shape match. true skips
                        // straight to matchFail3041.
                        public edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval(DecoratedNode context, Boolean scrutineeIter) {
                          final Boolean scrutinee = scrutineeIter;
                          
                          // Pattern elements and right hand sides
                          if (!((Boolean)(Boolean)scrutinee)) {
                            // The inner failure thunk chains to matchFail3041, so a non-function
                            // baseMT behaves like the empty-list case.
                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                            
                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3045 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                
                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3041.eval())
                                    ;
                                  }
                                })
                                ;
                                // This is the same forward-following shape match as the one for
                                // l.givenQualifiers, but each matching case rebuilds the node
                                // without its qualifiers instead of extracting them.
                                return (new PatternLazy<DecoratedNode, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                  public edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                                    while (true) {
                                      DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                                      
                                      // Pattern elements and right hand sides
                                      if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                                        // Children 0, 1 and 3 of the with-args form are read
                                        // decorated and child 2 as a Boolean. Child 3 is bound but
                                        // not placed in the rebuilt node.
                                        final Thunk<DecoratedNode> t3057 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)scrutinee.childDecorated(0));
                                          }
                                        });
                                        final Thunk<DecoratedNode> p3059 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)scrutinee.childDecorated(1));
                                          }
                                        });
                                        final Thunk<Boolean> v3061 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return ((Boolean)(Boolean)scrutinee.childAsIs(2));
                                          }
                                        });
                                        final Thunk<DecoratedNode> q3063 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)scrutinee.childDecorated(3));
                                          }
                                        });
                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                        
                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                            final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3064 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                            
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3045.eval())
                                                ;
                                              }
                                            })
                                            ;
                                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                            
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3066 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3064.eval())
                                                    ;
                                                  }
                                                })
                                                ;
                                                return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3068 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                    
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3066.eval())
                                                        ;
                                                      }
                                                    })
                                                    ;
                                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                    
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                        
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3068.eval());
                                                          }
                                                        })
                                                        ;
                                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                        
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                            
                                                              public final DecoratedNode eval() {
                                                                return ((DecoratedNode)q3063.eval());
                                                              }
                                                            })
                                                            ;
                                                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                            
                                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                final Thunk<Boolean> v3073 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                
                                                                  public final Boolean eval() {
                                                                    return ((Boolean)v3061.eval());
                                                                  }
                                                                })
                                                                ;
                                                                return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                                
                                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                    final Thunk<DecoratedNode> p3074 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                    
                                                                      public final DecoratedNode eval() {
                                                                        return ((DecoratedNode)p3059.eval());
                                                                      }
                                                                    })
                                                                    ;
                                                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                                    
                                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                        final Thunk<DecoratedNode> t3075 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                        
                                                                          public final DecoratedNode eval() {
                                                                            return ((DecoratedNode)t3057.eval());
                                                                          }
                                                                        })
                                                                        ;
                                                                        // This builds the replacement with-args node from
                                                                        // undecorated children 0 and 1 and child 2 as is. A
                                                                        // PnilQualifier, made lazily, fills the qualifier
                                                                        // slot, and the new node gets a fresh construction
                                                                        // origin for this node.
                                                                        return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs((new OriginContext(context.getNode(), 
                                                                         null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(t3075), Thunk.transformUndecorate(p3074), v3073, new Thunk(new Thunk.Evaluable<Object>() {
                                                                        
                                                                          public final Object eval() {
                                                                            return ((new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier((new OriginContext(context.getNode(), 
                                                                             null)).makeNewConstructionOrigin(true), false)))
                                                                            ;
                                                                          }
                                                                        })
                                                                        ));
                                                                      }
                                                                    }).eval());
                                                                  }
                                                                }).eval());
                                                              }
                                                            }).eval());
                                                          }
                                                        }).eval());
                                                      }
                                                    }).eval());
                                                  }
                                                }).eval());
                                              }
                                            }).eval());
                                          }
                                        }).eval());
                                      }
                                      
                                      // The without-args form is rebuilt the same way: undecorated
                                      // child 0, the ConsCell child 1 passed unchanged and a lazy
                                      // PnilQualifier in place of child 2.
                                      if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                                        final Thunk<DecoratedNode> t3086 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)scrutinee.childDecorated(0));
                                          }
                                        });
                                        final Thunk<ConsCell> v3088 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return ((ConsCell)(ConsCell)scrutinee.childAsIs(1));
                                          }
                                        });
                                        final Thunk<DecoratedNode> q3090 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return ((DecoratedNode)scrutinee.childDecorated(2));
                                          }
                                        });
                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                        
                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                            final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3084 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                            
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3045.eval())
                                                ;
                                              }
                                            })
                                            ;
                                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                            
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail3082 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3084.eval())
                                                    ;
                                                  }
                                                })
                                                ;
                                                return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                    
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3082.eval());
                                                      }
                                                    })
                                                    ;
                                                    return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                    
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                        
                                                          public final DecoratedNode eval() {
                                                            return ((DecoratedNode)q3090.eval());
                                                          }
                                                        })
                                                        ;
                                                        return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                        
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            final Thunk<ConsCell> v3077 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                            
                                                              public final ConsCell eval() {
                                                                return ((ConsCell)v3088.eval());
                                                              }
                                                            })
                                                            ;
                                                            return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                            
                                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                final Thunk<DecoratedNode> t3076 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                
                                                                  public final DecoratedNode eval() {
                                                                    return ((DecoratedNode)t3086.eval());
                                                                  }
                                                                })
                                                                ;
                                                                // Child 1 is passed as the ConsCell thunk v3077
                                                                // itself, not undecorated, because it is taken as is
                                                                // from the matched node.
                                                                return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs((new OriginContext(context.getNode(), 
                                                                 null)).makeNewConstructionOrigin(true), false, Thunk.transformUndecorate(t3076), v3077, new Thunk(new Thunk.Evaluable<Object>() {
                                                                
                                                                  public final Object eval() {
                                                                    return ((new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier((new OriginContext(context.getNode(), 
                                                                     null)).makeNewConstructionOrigin(true), false)))
                                                                    ;
                                                                  }
                                                                })
                                                                ));
                                                              }
                                                            }).eval());
                                                          }
                                                        }).eval());
                                                      }
                                                    }).eval());
                                                  }
                                                }).eval());
                                              }
                                            }).eval());
                                          }
                                        }).eval());
                                      }
                                      
                                      // Forwarding is handled as in the givenQualifiers match. A
                                      // node with no forward that matched neither form ends the
                                      // loop.
                                      if (scrutineeIter.getNode().hasForward()) {
                                        scrutineeIter = scrutineeIter.forward();
                                        continue;
                                      }
                                      // A non-function baseMT, after all forwards are tried,
                                      // yields baseMT undecorated through the shared fallback.
                                      return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3045.eval());
                                    }
                                  }
                                }
                                .eval(context, (DecoratedNode)matchExpr3034.eval())
                                
                                );
                              }
                            }).eval());
                          }
                          // A true scrutinee means l is empty, so mt keeps baseMT as is,
                          // qualifiers included.
                          return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr)matchFail3041.eval());
                        }
                      }
                      .eval(context, (Boolean)matchExpr3032.eval())
                      
                      );
                      
                      return matchResult;
                    }
                  }
                  
                  )).eval();
                  
                  return result;
                }
              }).eval());
            }
          });
        }
      }
      ;
            // The ast equation assembles the PfunctionDecl from these parts, in order: ds's
            // storage classes folded by foldStorageClass; the specialSpecifiers, bt and mt locals
            // in undecorated form; d's declaredIdent; ds's attributes appended with d's; l's ast
            // folded by foldDecl; and the givenStmt inherited from the parent. The parts are
            // wrapped in Thunk objects or requested through the context's lazy accessors.
            synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c] = 
      new Lazy() {
        public final Object eval(final DecoratedNode context) {
                                                                                                                                                                                                                                  OriginContext originCtx = context.originCtx;

          return ((new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl((new OriginContext(context.getNode(), 
           null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          
            public final Object eval() {
              // foldStorageClass is applied to ds's storageClass list when the declaration reads
              // this argument.
              return ((edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass.invoke((new OriginContext(context.getNode(), 
               null)), 
              context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c))));
            }
          })
          , Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_290_6_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_293_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_302_6_mt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0)), context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new Thunk(new Thunk.Evaluable<Object>() {
          
            public final Object eval() {
              // appendAttribute receives ds's attributes first and d's second, so the specifiers'
              // attributes come before the declarator's in the combined value.
              return ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute.invoke((new OriginContext(context.getNode(), 
               null)), 
              context.childDecoratedSynthesizedLazy(i_ds, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), 
              context.childDecoratedSynthesizedLazy(i_d, Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c))));
            }
          })
          , new Thunk(new Thunk.Evaluable<Object>() {
          
            public final Object eval() {
              // l's ast is passed through foldDecl, and that is requested lazily from l as with
              // the other child values.
              return ((edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl.invoke((new OriginContext(context.getNode(), 
               null)), 
              context.childDecoratedSynthesizedLazy(i_l, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c))));
            }
          })
          , context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitialFunctionDefinition_c))));
        }
      }
      ;
  }
  
  /**
   * Prodleton is the production's runtime descriptor. reify rebuilds a node from an AST value,
   * constructDirect builds one from raw arrays, and the getters expose the shared static tables
   * and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0> {
    /**
     * reify checks, in order, that the requested result type unifies with
     * InitialFunctionDefinition_c, that exactly three child ASTs were given, and that the
     * annotation names are exactly the single location name. Any mismatch throws SilverError
     * before a child is reified. Example: two child ASTs give the message "expected 3 child(ren),
     * but got 2.".
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values are paired by index, so the two arrays must have equal length. This
      // check runs only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c");
      // The message reports the requested type and this production's type, so a caller can see
      // which nonterminal it expected.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 expected 3 child(ren), but got " + childASTs.length + ".");
      // This is the single annotation this production takes. Its position matches
      // annotationASTs[0] below and annos[0] in constructDirect.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and order, so a missing, extra or renamed annotation fails
      // here with both name lists spelled out.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_ds;
      Object c_d;
      Object c_l;
      // Children are reified one at a time in index order, each against its own expected
      // nonterminal type. A failure is wrapped in ChildReifyTraceException with the child's name,
      // the child count and its index, and the later children are not attempted.
      try {
        c_ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
        c_d = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0", "ds", 3, 0, e);
      }
      try {
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
        c_l = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0", "d", 3, 1, e);
      }
      try {
        c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0", "l", 3, 2, e);
      }
      Object a_silver_core_location;
      try {
      	// The single annotation is reified as a Location. A failure is wrapped in
      	// AnnotationReifyTraceException naming the production and the annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0", "silver:core:location", e);
      }
      // The new node is given a PoriginOriginInfo built from the original AST and the rules list,
      // marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_ds, c_d, c_l, a_silver_core_location);
    }
    
    /**
     * constructDirect builds a node without type or count checks. children must hold at least
     * three entries in index order and annos at least one, the location, or an
     * ArrayIndexOutOfBoundsException follows. The four-argument constructor leaves the origin
     * null.
     */
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      // Children
      counter = 0;
      final Object c_ds = children[counter];
      counter++;
      final Object c_d = children[counter];
      counter++;
      final Object c_l = children[counter];
      counter++;
      // counter has no further use after the children are read, so the reset does not affect the
      // result.
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(c_ds, c_d, c_l, annos[0]);
    }
    
    /**
     * This returns the same name string as the node's getName.
     */
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0";
    }
    
    /**
     * This links the production to its left-hand nonterminal's shared descriptor.
     */
    public RTTIManager.Nonterminalton<NInitialFunctionDefinition_c> getNonterminalton() { return NInitialFunctionDefinition_c.nonterminalton; }
    /**
     * This is the production signature in source form: the left-hand nonterminal followed by the
     * three named children in index order.
     */
    public String getTypeUnparse() { return " => top::InitialFunctionDefinition_c ::= ds::DeclarationSpecifiers_c d::Declarator_c l::InitiallyUnqualifiedDeclarationList_c "; }
    /**
     * The child count must match childTypes and the length check in reify.
     */
    public int getChildCount() {
      return 3;
    }
    
    /**
     * The single annotation is the location, matching expectedAnnotationNames.
     */
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * This returns the inherited-attribute name array the class inherits from its nonterminal,
     * shared rather than copied.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0.childTypes;
    }
    
    /**
     * This returns the live childInheritedAttributes table, the same array the node-level accessor
     * reads.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0.childInheritedAttributes;
    }
  }
  
  /**
   * There is one shared descriptor, and getProdleton returns it for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0.Prodleton();
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0> getProdleton() { return prodleton; }
  
  /* Factory */
  public static final class Factory extends NodeFactory<NInitialFunctionDefinition_c> {
    /**
     * invoke takes the three children in index order and the location as annotations[0]. Unlike
     * constructDirect, it records a new construction origin from the caller's origin context. Like
     * constructDirect, it does not check array lengths.
     */
    public final NInitialFunctionDefinition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
    }
    
    /**
     * This describes the production as a function of three positional parameters plus one named
     * location parameter. It is applied in turn to the three child types and Location and yields
     * InitialFunctionDefinition_c.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitialFunctionDefinition_c"));
    }
    
    /**
     * This prints the same production name used by getName, so factory values identify the
     * production.
     */
    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_279_0"; }
  }
  
  /**
   * Factory has no fields, so this one shared instance serves every caller.
   */
  public static final NodeFactory<NInitialFunctionDefinition_c> factory = new Factory();
}
