/*
 * Builds the abstract syntax for a function definition header made of declaration specifiers, a
 * declarator and a trailing declaration list, as one production node of an attribute grammar
 * runtime. The three children are stored as given and resolved on first access, while
 * initProductionAttributeDefinitions fills static tables of Lazy equations that the runtime
 * evaluates against a DecoratedNode context, so it must run before any node of this production is
 * decorated. The ast equation gathers the storage class, special specifiers and base type from the
 * specifiers, a type modifier derived from the declarator, the declared name and the folded
 * declaration list into one PfunctionDecl. The declarator's function-type qualifiers are always
 * handed to the declaration list as its givenQualifiers, and they are stripped from the type
 * modifier when that list is non-empty. The nested Prodleton and Factory classes rebuild nodes
 * from reflected ASTs or from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarationSpecifiers_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;

/**
 * Production class for edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 extends NTemplateInitialFunctionDefinition_c {
  /**
   * Child positions used by getChild, getChildLazy and the rows of childInheritedAttributes; they
   * must stay in the same order as childTypes, the constructor arguments and the arrays read by
   * constructDirect and Factory.invoke, or equations would be attached to the wrong child.
   */
  public static final int i_ds = 0;
  public static final int i_d = 1;
  public static final int i_l = 2;
  /**
   * Fully qualified nonterminal names of the three children, in the order of the i_ constants,
   * returned to the runtime through Prodleton.getChildTypes.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c", "edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"};
  /**
   * Number of local attributes, taken from the grammar's Init class; every per-local array below
   * is sized by it, so the Init indices of the locals specialSpecifiers, bt, baseMT and mt used
   * later must fall below this count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0;
  /**
   * Names of local attributes by slot, returned by getNameOfLocalAttr; this class only allocates
   * the array and does not fill it.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Synthesized attribute equations indexed by attribute offset and shared by every instance;
   * within this class only the ast and declaredIdent slots are assigned, and getSynthesized
   * returns whatever sits at the requested offset.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, sized in the static block by that child's inherited attribute count; each
   * row holds the equations this production supplies when decorating that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  /**
   * Local attribute equations indexed by local slot; initProductionAttributeDefinitions assigns
   * four of them, which the ast equation and the list's givenQualifiers equation read through the
   * context.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration-site equations for locals, returned by getLocalDecSite; this class assigns none of
   * them.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per local, the inherited equations used when that local is decorated; four entries go into the
   * baseMT row, so that row must already be allocated when initProductionAttributeDefinitions
   * runs, since the static block here allocates only the child rows.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for a forward; nothing is assigned here, consistent with hasForward
   * returning false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Flags telling the runtime whether a local is a forward; this class leaves every entry false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the ds child either as passed to a constructor or, once getChild_ds has run, as the
   * resolved node; getChildLazy returns whichever is currently stored.
   */
  private Object child_ds;
  private Object child_d;
  private Object child_l;
  static {
    // Each row is sized by the child nonterminal's own inherited attribute count, so the Init
    // indices for that nonterminal used in initProductionAttributeDefinitions stay in range.
    childInheritedAttributes[0] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  }
  /**
   * Primary constructor: isUniqueInvocation and the location annotation go to the superclass,
   * while the three children are stored without being resolved, so a lazily computed child is only
   * evaluated when a getter or the runtime asks for it.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ds, final Object d, final Object l, final Object location) {
    super(isUniqueInvocation, location);
    this.child_ds = ds;
    this.child_d = d;
    this.child_l = l;
  }
  /**
   * Same as the primary constructor with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(final NOriginInfo origin, final Object ds, final Object d, final Object l, final Object location) {
    this(origin, false, ds, d, l, location);
  }
  /**
   * Same as the primary constructor with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(final boolean isUniqueInvocation, final Object ds, final Object d, final Object l, final Object location) {
    this(null, isUniqueInvocation, ds, d, l, location);
  }
  /**
   * Uses both defaults, a null origin and isUniqueInvocation false; evalUndecorate, reify,
   * constructDirect and Factory.invoke all build nodes through this form.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(final Object ds, final Object d, final Object l, final Object location) {
    this(null, ds, d, l, location);
  }
  /**
   * Resolves the stored value through Util.demand, casts it to DeclarationSpecifiers_c and writes
   * it back into the field, so later calls reuse the resolved node; a child of another type fails
   * here with a ClassCastException.
   */
  public final NDeclarationSpecifiers_c getChild_ds() {
    NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c)Util.demand(this.child_ds);
    this.child_ds = result;
    return result;
  }
  /**
   * Resolves and caches the declarator child the same way as getChild_ds, cast to Declarator_c.
   */
  public final NDeclarator_c getChild_d() {
    NDeclarator_c result = (NDeclarator_c)Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }
  /**
   * Resolves and caches the declaration list child the same way, cast to
   * InitiallyUnqualifiedDeclarationList_c.
   */
  public final NInitiallyUnqualifiedDeclarationList_c getChild_l() {
    NInitiallyUnqualifiedDeclarationList_c result = (NInitiallyUnqualifiedDeclarationList_c)Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // Returns resolved children by position; any index outside 0 to 2 yields null rather than an
    // exception.
    switch (index) {
    case i_ds: return this.getChild_ds();
    case i_d: return this.getChild_d();
    case i_l: return this.getChild_l();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without resolving it: before the matching getter has run this is the
    // constructor argument, afterwards it is the resolved node the getter stored.
    switch (index) {
    case i_ds: return this.child_ds;
    case i_d: return this.child_d;
    case i_l: return this.child_l;
    default: return null;
    }
  }
  public Lazy getChildDecSite(final int index) {
    // No child of this production has a decoration site, so every index yields null.
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // Fixed at three, matching childTypes, the i_ constants and Prodleton.getChildCount.
    return 3;
  }
  public Lazy getSynthesized(final int attrOffset) {
    // Returns the shared equation at the given offset, or null for an attribute this production
    // defines no equation for.
    return synthesizedAttributes[attrOffset];
  }
  public Lazy[] getLocalInheritedAttributes(final int attrOffset) {
    // Returns the inherited-equation row of a local; only the baseMT row receives entries in this
    // class.
    return localInheritedAttributes[attrOffset];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    // Returns the row for one child; indices 0 to 2 are valid and anything else throws from the
    // array access.
    return childInheritedAttributes[childIndex];
  }
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the undecorated children of the given context while keeping this
    // node's location annotation; going through the four-argument constructor, the copy has a null
    // origin and isUniqueInvocation false.
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // This production defines its attributes directly and does not forward, so the runtime takes
    // attribute values from the tables instead of calling evalForward.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    // Reached only if a caller ignores hasForward; it throws SilverInternalError instead of
    // producing a node.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    // Returns the shared array, which this class leaves empty.
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int localIndex) {
    // Reads the shared flag table; every slot is false unless set outside this class.
    return localIsForward[localIndex];
  }
  public Lazy getLocal(final int localIndex) {
    // Returns the equation of a local by slot, or null for slots with no equation assigned.
    return localAttributes[localIndex];
  }
  public Lazy getLocalDecSite(final int localIndex) {
    return localDecSites[localIndex];
  }
  public final int getNumberOfLocalAttrs() {
    // Comes from the static num_local_attrs, so it is the same for every instance.
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int attrOffset) {
    return occurs_local[attrOffset];
  }
  @Override
  public String getName() {
    // Full production name; the same string is returned by Prodleton.getName and Factory.toString
    // and appears in the runtime's error messages.
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0";
  }
  @Override
  public final TypeRep getType() {
    // Builds a new BaseTypeRep on each call; the nonterminal has no type parameters, so no type
    // variables are involved.
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c");
  }
  /**
   * Fills the shared equation tables once for all instances; every equation reaches children and
   * locals only through the DecoratedNode context passed to it, which is how one static table
   * serves each node. Until this method runs, the slots it assigns are null.
   */
  static void initProductionAttributeDefinitions() {
    // Child 0 receives its own synthesized typeQualifiers as its inherited givenQualifiers; with
    // lazy evaluation this resolves only as long as typeQualifiers does not need givenQualifiers
    // to be computed.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);
      }
    };
    // The declarator is given a bare base type expression; the real base type bt reaches
    // PfunctionDecl as a separate argument of the ast equation.
    childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);
      }
    };
    // Inherited givenQualifiers for the declaration list, computed by matching the decorated
    // baseMT local against the two function type forms.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The declaration list gets the qualifiers of the declared function type
        return new Thunk(new Thunk.Evaluable<NQualifiers>() {
          public final NQualifiers eval() {
            // The scrutinee is baseMT decorated with the inherited values assigned further down,
            // not the declarator child itself, so the match sees the declarator's ast in that
            // setting.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0);
              }
            });
            return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
              public final NQualifiers eval() {
                // Fallback when baseMT is not a function type form anywhere along its forwarding
                // chain: the list is then given an empty qualifier list.
                final Thunk<NQualifiers> noMatch = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                  public final NQualifiers eval() {
                    return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                      public final NQualifiers eval() {
                        final Thunk failAlert = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          public final NQualifiers eval() {
                            return (NQualifiers)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl Decl.sv:37:8\n")));
                          }
                        });
                        // The fallback result is a fresh PnilQualifier, so a declarator that is
                        // not a function form passes no qualifiers to the list.
                        return new PnilQualifier(false);
                      }
                    }).eval();
                  }
                });
                // Matches on the decorated baseMT and walks its forwards, so a type expression
                // that forwards to one of the function forms is matched through its forward.
                return new PatternLazy<DecoratedNode, NQualifiers>() {
                  public final NQualifiers eval(final DecoratedNode context, final DecoratedNode __scrut) {
                    // Each pass tests the production of the current node; if neither function form
                    // matches and the node forwards, the loop update moves to
                    // scrutineeIter.forward() and tests again. Example: a non-function modifier
                    // with no forward breaks out after one pass and the result is the empty
                    // qualifier fallback.
                    for (DecoratedNode scrutineeIter = __scrut; true; scrutineeIter = scrutineeIter.forward()) {
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      // In the form with arguments, positions 0, 1 and 3 are decorated children
                      // and position 2 is a raw Boolean; only position 3 is used here, as the
                      // qualifiers.
                      if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                        // Every child access is wrapped in a thunk, so reading the scrutinee's
                        // children happens only for the values the branch result actually forces.
                        final Thunk<DecoratedNode> tChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(0);
                          }
                        });
                        final Thunk<DecoratedNode> pChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(1);
                          }
                        });
                        final Thunk<Boolean> vChild = new Thunk(new Thunk.Evaluable<Boolean>() {
                          public final Boolean eval() {
                            return (Boolean)((Boolean)((DecoratedNode)scrutinee).childAsIs(2));
                          }
                        });
                        final Thunk<DecoratedNode> qChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(3);
                          }
                        });
                        // The nested thunks bind the pattern variables one at a time, and each
                        // failure thunk chains back to noMatch; in this branch only the qualifier
                        // binding is forced, while the result, parameter and flag bindings are
                        // created without being evaluated.
                        return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          public final NQualifiers eval() {
                            final Thunk<NQualifiers> argsFail = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              public final NQualifiers eval() {
                                return (NQualifiers)noMatch.eval();
                              }
                            });
                            return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              public final NQualifiers eval() {
                                final Thunk<NQualifiers> argsFail2 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  public final NQualifiers eval() {
                                    return (NQualifiers)argsFail.eval();
                                  }
                                });
                                return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  public final NQualifiers eval() {
                                    final Thunk<NQualifiers> argsFail3 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      public final NQualifiers eval() {
                                        return (NQualifiers)argsFail2.eval();
                                      }
                                    });
                                    return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      public final NQualifiers eval() {
                                        final Thunk lastFail = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          public final NQualifiers eval() {
                                            return (NQualifiers)argsFail3.eval();
                                          }
                                        });
                                        return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          public final NQualifiers eval() {
                                            final Thunk<DecoratedNode> qNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                              public final DecoratedNode eval() {
                                                return (DecoratedNode)qChild.eval();
                                              }
                                            });
                                            return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                              public final NQualifiers eval() {
                                                final Thunk vArg = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                  public final Boolean eval() {
                                                    return (Boolean)vChild.eval();
                                                  }
                                                });
                                                return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                                  public final NQualifiers eval() {
                                                    final Thunk pNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                      public final DecoratedNode eval() {
                                                        return (DecoratedNode)pChild.eval();
                                                      }
                                                    });
                                                    return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                                      public final NQualifiers eval() {
                                                        final Thunk tNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode)tChild.eval();
                                                          }
                                                        });
                                                        // The qualifier child is undecorated before being
                                                        // returned, so the list receives a plain NQualifiers
                                                        // term instead of the node decorated inside baseMT.
                                                        return (NQualifiers)((DecoratedNode)qNode.eval()).undecorate();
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
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                      // In the form without arguments the qualifiers sit at position 2, after a
                      // decorated child at 0 and a raw ConsCell list at 1, so the index differs
                      // from the form with arguments.
                      if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                        final Thunk<DecoratedNode> tChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(0);
                          }
                        });
                        final Thunk<ConsCell> vChild = new Thunk(new Thunk.Evaluable<ConsCell>() {
                          public final ConsCell eval() {
                            return (ConsCell)((ConsCell)((DecoratedNode)scrutinee).childAsIs(1));
                          }
                        });
                        final Thunk<DecoratedNode> qChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                          public final DecoratedNode eval() {
                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(2);
                          }
                        });
                        // Same chain of bindings as the branch above, with failures leading back
                        // to noMatch and only the qualifier binding forced.
                        return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                          public final NQualifiers eval() {
                            final Thunk<NQualifiers> noArgsFail = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              public final NQualifiers eval() {
                                return (NQualifiers)noMatch.eval();
                              }
                            });
                            return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                              public final NQualifiers eval() {
                                final Thunk<NQualifiers> noArgsFail2 = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  public final NQualifiers eval() {
                                    return (NQualifiers)noArgsFail.eval();
                                  }
                                });
                                return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                  public final NQualifiers eval() {
                                    final Thunk lastFail = new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      public final NQualifiers eval() {
                                        return (NQualifiers)noArgsFail2.eval();
                                      }
                                    });
                                    return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                      public final NQualifiers eval() {
                                        final Thunk<DecoratedNode> qNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)qChild.eval();
                                          }
                                        });
                                        return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                          public final NQualifiers eval() {
                                            final Thunk vArg = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                              public final ConsCell eval() {
                                                return (ConsCell)vChild.eval();
                                              }
                                            });
                                            return (NQualifiers)new Thunk(new Thunk.Evaluable<NQualifiers>() {
                                              public final NQualifiers eval() {
                                                final Thunk tNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                  public final DecoratedNode eval() {
                                                    return (DecoratedNode)tChild.eval();
                                                  }
                                                });
                                                // Undecorated for the same reason as in the form
                                                // with arguments, giving the list a plain qualifier
                                                // term.
                                                return (NQualifiers)((DecoratedNode)qNode.eval()).undecorate();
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
                        }).eval();
                      }
                      // Leaves the loop when the current node does not forward; otherwise the loop
                      // update steps to its forward and matching repeats on that node.
                      if (!scrutineeIter.getNode().hasForward()) break;
                    }
                    // Reached only after the loop breaks, meaning no node along the forwarding
                    // chain was a function form; the result is the empty qualifier fallback.
                    return (NQualifiers)noMatch.eval();
                  }
                }.eval(context, (DecoratedNode)matchExpr.eval());

              }
            }).eval();

          }
        }).eval();
      }
    };
    // Right fold of ds.specialSpecifiers with PconsSpecialSpecifier.factory over an empty
    // PnilSpecialSpecifier seed, which keeps the order: a list [a, b] becomes cons(a, cons(b,
    // nil)), and an empty list yields only the nil node.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_43_6_specialSpecifiers__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), PconsSpecialSpecifier.factory, new PnilSpecialSpecifier(false), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c)));

      }
    };
    // Base type computed by PfigureOutTypeFromSpecifiers from the specifiers' typeQualifiers,
    // preTypeSpecifiers, realTypeSpecifiers and mutateTypeSpecifiers, all passed as lazy
    // synthesized values of child 0.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_46_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The location argument is wrapped in a thunk, so the specifiers' undecorated term is only
        // fetched if the function asks for the location.
        return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // PgetTermThatWasDecorated recovers the undecorated specifiers term, whose location annotation
    // is then read through the Alocation cast.
    return (Object)((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();

  }
}), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));

      }
    };
    // baseMT is the declarator's synthesized ast held as a local, so it can be decorated here with
    // the inherited values assigned below; both the list's givenQualifiers equation and the mt
    // local match on this decorated value.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);

      }
    };
    // baseMT is decorated with an error type as its baseType, so any attribute of baseMT that
    // depends on the base type sees that error type and not bt.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PerrorType(false);

      }
    };
    // typeModifierIn for baseMT is a bare base type expression, the same value given to the
    // declarator child as givenType.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PbaseTypeExpr(false);

      }
    };
    // baseMT is decorated in an empty environment built by PemptyEnv, so nothing declared
    // elsewhere is visible while its attributes are computed.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)PemptyEnv.invoke(new OriginContext(context.getNode(), null));

      }
    };
    // The control statement context for baseMT comes from the global initialControlStmtContext,
    // forced only when this equation is evaluated.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());

      }
    };
    // Outer match on l.isDeclListEmpty: true leads straight to mtFail1, which returns baseMT
    // undecorated and unchanged, while false matches the function forms of baseMT and rebuilds
    // them with PnilQualifier. Example: a function form with qualifiers q followed by declarations
    // gives mt the same form with empty qualifiers, while the list still receives q through its
    // givenQualifiers.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_55_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // With a non-empty declaration list the function type's qualifiers go to the list, so they are dropped here
        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
          public final NTypeModifierExpr eval() {
            // Reads isDeclListEmpty from child 2 lazily, so the declaration list is decorated only
            // when this match runs.
            final Thunk<Boolean> listEmpty = new Thunk(new Thunk.Evaluable<Boolean>() {
              public final Boolean eval() {
                return (Boolean)context.childDecorated(2).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);
              }
            });
            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
              public final NTypeModifierExpr eval() {
                // Decorated baseMT, shared by the fallback mtFail1 and the inner match on the
                // function forms.
                final Thunk<DecoratedNode> baseMtNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                  public final DecoratedNode eval() {
                    return (DecoratedNode)context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_50_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0);
                  }
                });
                return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                  public final NTypeModifierExpr eval() {
                    // Common fallback for an empty list and for a non-function declarator: it
                    // returns baseMT undecorated, keeping whatever qualifiers it carries.
                    final Thunk<NTypeModifierExpr> mtFail1 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                      public final NTypeModifierExpr eval() {
                        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                          public final NTypeModifierExpr eval() {
                            final Thunk<NTypeModifierExpr> failAlert = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                              public final NTypeModifierExpr eval() {
                                return (NTypeModifierExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl Decl.sv:56:8\n")));
                              }
                            });
                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                              public final NTypeModifierExpr eval() {
                                final Thunk lastFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                  public final NTypeModifierExpr eval() {
                                    return (NTypeModifierExpr)failAlert.eval();
                                  }
                                });
                                return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                  public final NTypeModifierExpr eval() {
                                    final Thunk<DecoratedNode> mt = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                      public final DecoratedNode eval() {
                                        return (DecoratedNode)baseMtNode.eval();
                                      }
                                    });
                                    // Undecorating yields the plain term, so mt holds the
                                    // declarator's type modifier as built and not the node
                                    // decorated with baseMT's inputs.
                                    return (NTypeModifierExpr)((DecoratedNode)mt.eval()).undecorate();
                                  }
                                }).eval();
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // A Boolean scrutinee has no forwards, so this match tests the value once
                    // instead of looping.
                    return new PatternLazy<Boolean, NTypeModifierExpr>() {
                      public final NTypeModifierExpr eval(final DecoratedNode context, final Boolean __scrut) {
                        Boolean scrutineeIter = __scrut;
                        final Boolean scrutinee = scrutineeIter;
                        // False means the declaration list has entries, the case in which the
                        // qualifiers are removed from the type modifier.
                        if (!scrutinee.booleanValue())
                          {
                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                              public final NTypeModifierExpr eval() {
                                // mtFail2 chains to mtFail1, so a failed inner match also ends
                                // with baseMT unchanged.
                                final Thunk<NTypeModifierExpr> mtFail2 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                  public final NTypeModifierExpr eval() {
                                    return (NTypeModifierExpr)mtFail1.eval();
                                  }
                                });
                                // Walks baseMT and its forwards in the same way as the
                                // givenQualifiers equation, so both equations find the same
                                // function form.
                                return new PatternLazy<DecoratedNode, NTypeModifierExpr>() {
                                  public final NTypeModifierExpr eval(final DecoratedNode context, final DecoratedNode __scrut) {
                                    for (DecoratedNode scrutineeIter = __scrut; true; scrutineeIter = scrutineeIter.forward()) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      Node scrutineeNode = scrutinee.getNode();
                                      // Form with arguments: result, parameters and the Boolean
                                      // flag are kept and only the qualifiers at position 3 are
                                      // replaced.
                                      if (scrutineeNode instanceof PfunctionTypeExprWithArgs) {
                                        final Thunk<DecoratedNode> tChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(0);
                                          }
                                        });
                                        final Thunk<DecoratedNode> pChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(1);
                                          }
                                        });
                                        final Thunk<Boolean> vChild = new Thunk(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean)((Boolean)((DecoratedNode)scrutinee).childAsIs(2));
                                          }
                                        });
                                        final Thunk<DecoratedNode> qChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(3);
                                          }
                                        });
                                        // Nested bindings as in the givenQualifiers equation, each
                                        // failure thunk leading back to mtFail2; here the result,
                                        // parameter and flag bindings are used and the qualifier
                                        // binding is left unevaluated.
                                        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                          public final NTypeModifierExpr eval() {
                                            final Thunk<NTypeModifierExpr> argsFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                              public final NTypeModifierExpr eval() {
                                                return (NTypeModifierExpr)mtFail2.eval();
                                              }
                                            });
                                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                              public final NTypeModifierExpr eval() {
                                                final Thunk<NTypeModifierExpr> argsFail2 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                  public final NTypeModifierExpr eval() {
                                                    return (NTypeModifierExpr)argsFail.eval();
                                                  }
                                                });
                                                return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                  public final NTypeModifierExpr eval() {
                                                    final Thunk<NTypeModifierExpr> argsFail3 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                      public final NTypeModifierExpr eval() {
                                                        return (NTypeModifierExpr)argsFail2.eval();
                                                      }
                                                    });
                                                    return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                      public final NTypeModifierExpr eval() {
                                                        final Thunk lastFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                          public final NTypeModifierExpr eval() {
                                                            return (NTypeModifierExpr)argsFail3.eval();
                                                          }
                                                        });
                                                        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                          public final NTypeModifierExpr eval() {
                                                            final Thunk qNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                              public final DecoratedNode eval() {
                                                                return (DecoratedNode)qChild.eval();
                                                              }
                                                            });
                                                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                              public final NTypeModifierExpr eval() {
                                                                final Thunk<Boolean> vArg = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                  public final Boolean eval() {
                                                                    return (Boolean)vChild.eval();
                                                                  }
                                                                });
                                                                return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                                  public final NTypeModifierExpr eval() {
                                                                    final Thunk<DecoratedNode> pNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                      public final DecoratedNode eval() {
                                                                        return (DecoratedNode)pChild.eval();
                                                                      }
                                                                    });
                                                                    return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                                      public final NTypeModifierExpr eval() {
                                                                        final Thunk<DecoratedNode> tNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                          public final DecoratedNode eval() {
                                                                            return (DecoratedNode)tChild.eval();
                                                                          }
                                                                        });
                                                                        // transformUndecorate hands the result and parameter
                                                                        // children over lazily in undecorated form, the flag
                                                                        // thunk is passed through as is, and a fresh
                                                                        // PnilQualifier replaces the original qualifiers.
                                                                        return new PfunctionTypeExprWithArgs(false, Thunk.transformUndecorate(tNode), Thunk.transformUndecorate(pNode), vArg, new PnilQualifier(false));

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
                                                }).eval();
                                              }
                                            }).eval();
                                          }
                                        }).eval();
                                      }
                                      // Form without arguments: child 0 and the raw list at
                                      // position 1 are kept, the qualifiers at position 2 are
                                      // dropped.
                                      if (scrutineeNode instanceof PfunctionTypeExprWithoutArgs) {
                                        final Thunk<DecoratedNode> tChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(0);
                                          }
                                        });
                                        final Thunk<ConsCell> vChild = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell)((ConsCell)((DecoratedNode)scrutinee).childAsIs(1));
                                          }
                                        });
                                        final Thunk<DecoratedNode> qChild = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return (DecoratedNode)((DecoratedNode)scrutinee).childDecorated(2);
                                          }
                                        });
                                        // Same chain of bindings, failures leading back to
                                        // mtFail2.
                                        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                          public final NTypeModifierExpr eval() {
                                            final Thunk<NTypeModifierExpr> noArgsFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                              public final NTypeModifierExpr eval() {
                                                return (NTypeModifierExpr)mtFail2.eval();
                                              }
                                            });
                                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                              public final NTypeModifierExpr eval() {
                                                final Thunk<NTypeModifierExpr> noArgsFail2 = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                  public final NTypeModifierExpr eval() {
                                                    return (NTypeModifierExpr)noArgsFail.eval();
                                                  }
                                                });
                                                return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                  public final NTypeModifierExpr eval() {
                                                    final Thunk lastFail = new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                      public final NTypeModifierExpr eval() {
                                                        return (NTypeModifierExpr)noArgsFail2.eval();
                                                      }
                                                    });
                                                    return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                      public final NTypeModifierExpr eval() {
                                                        final Thunk qNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode)qChild.eval();
                                                          }
                                                        });
                                                        return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                          public final NTypeModifierExpr eval() {
                                                            final Thunk<ConsCell> vArg = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                return (ConsCell)vChild.eval();
                                                              }
                                                            });
                                                            return (NTypeModifierExpr)new Thunk(new Thunk.Evaluable<NTypeModifierExpr>() {
                                                              public final NTypeModifierExpr eval() {
                                                                final Thunk<DecoratedNode> tNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    return (DecoratedNode)tChild.eval();
                                                                  }
                                                                });
                                                                // Rebuilds the form from the undecorated child 0 and
                                                                // the raw list from position 1, with a fresh
                                                                // PnilQualifier in place of the original qualifiers.
                                                                return new PfunctionTypeExprWithoutArgs(false, Thunk.transformUndecorate(tNode), vArg, new PnilQualifier(false));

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
                                        }).eval();
                                      }
                                      // Leaves the loop when the current node has no forward;
                                      // otherwise matching continues on its forward.
                                      if (!scrutineeIter.getNode().hasForward()) break;
                                    }
                                    // No function form was found, so the result falls back to
                                    // baseMT unchanged through mtFail2 and mtFail1.
                                    return (NTypeModifierExpr)mtFail2.eval();
                                  }
                                }.eval(context, (DecoratedNode)baseMtNode.eval());
                              }
                            }).eval();
                          }
                        // Reached when the list is empty: the type modifier keeps its qualifiers
                        // and baseMT is returned as is.
                        return (NTypeModifierExpr)mtFail1.eval();
                      }
                    }.eval(context, (Boolean)listEmpty.eval());
                  }
                }).eval();
              }
            }).eval();

          }
        }).eval();
      }
    };
    // The ast is a PfunctionDecl whose arguments are, in order: the storage class from ds, the
    // specialSpecifiers local, bt, mt, the declarator's declaredIdent, ds.attributes, the folded
    // declaration list and the givenStmt this node inherits. Every argument is lazy, and the
    // locals are passed through transformUndecorate so PfunctionDecl receives plain terms.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PfunctionDecl(false, new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // ds.storageClass goes through PfoldStorageClass inside a thunk, so the specifiers are only
    // consulted when PfunctionDecl forces this argument.
    return (Object)PfoldStorageClass.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));

  }
}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_43_6_specialSpecifiers__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_46_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_55_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0)), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // l.ast goes through PfoldDecl inside a thunk, deferring the declaration list until this
    // argument is forced.
    return (Object)PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));

  }
}), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c));

      }
    };
    // declaredIdent is taken directly from the declarator, the same value passed as the name
    // argument of PfunctionDecl in the ast equation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);

      }
    };
  }
  /**
   * Runtime type information for this production: reflective rebuilding through reify,
   * construction from arrays through constructDirect, and the name, signature and counts the
   * runtime reads.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the annotation names and values must pair
      // up one to one.
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c");
      // The requested resultType must unify with TemplateInitialFunctionDefinition_c; otherwise a
      // SilverError naming both types is thrown before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 AST."); }
      // Exactly three child ASTs are accepted, matching the three children of this production.
      if (childASTs.length != 3) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 expected 3 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals demands exactly one annotation, named silver:core:location; a missing, extra
      // or differently named annotation throws a SilverError listing both sets.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object ds = null;
      try {
      // Each child is reified against its own nonterminal type; a failure is rethrown as
      // ChildReifyTraceException with the production name, child name, child count 3 and child
      // index, so the error points at the failing child.
      ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0", "ds", 3, 0, e);}
      Object d = null;
      try {
      d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0", "d", 3, 1, e);}
      Object l = null;
      try {
      l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"), childASTs[2]);
      } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0", "l", 3, 2, e);}
      Object location = null;
      try {
      // The location annotation is reified as silver:core:Location, with failures wrapped in
      // AnnotationReifyTraceException naming the annotation.
      location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0", "silver:core:location", e); }
      // Built through the four-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(ds, d, l, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children at positions 0 to 2, then resets counter to 0 because annotations come in a
      // separate array; there are no length checks, so shorter arrays throw
      // ArrayIndexOutOfBoundsException and extra entries are ignored.
      int counter = 0;
      final Object ds = children[counter];
      counter++;
      final Object d = children[counter];
      counter++;
      final Object l = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(ds, d, l, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0"; }
    /**
     * Links this production to the shared nonterminalton of TemplateInitialFunctionDefinition_c.
     */
    public RTTIManager.Nonterminalton<NTemplateInitialFunctionDefinition_c> getNonterminalton() { return NTemplateInitialFunctionDefinition_c.nonterminalton; }
    /**
     * Signature text of the production, naming the three children in constructor order.
     */
    public String getTypeUnparse() { return " => top::TemplateInitialFunctionDefinition_c ::= ds::DeclarationSpecifiers_c d::Declarator_c l::InitiallyUnqualifiedDeclarationList_c "; }
    /**
     * Three children and one annotation, location, matching the checks in reify and the reads in
     * constructDirect.
     */
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    /**
     * The inherited attribute names come from the superclass's occurs_inh, shared by all
     * productions of the nonterminal.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0> getProdleton() { return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0.prodleton; }
  /**
   * Shared singletons created once at class load and used by the runtime to reflect on and build
   * nodes of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0> prodleton = new Prodleton();
  public static final NodeFactory<NTemplateInitialFunctionDefinition_c> factory = new Factory();
  /**
   * Builds nodes from plain arrays: children 0 to 2 and annotation 0 go straight to the
   * four-argument constructor, without checking the array lengths.
   */
  public static final class Factory extends NodeFactory<NTemplateInitialFunctionDefinition_c> {
  @Override
  public final NTemplateInitialFunctionDefinition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0(children[0], children[1], children[2], annotations[0]);
  }
    @Override
    public final AppTypeRep getType() {
      // Curried type of the constructor: a function of three positional parameters plus the named
      // location annotation, applied in turn to DeclarationSpecifiers_c, Declarator_c,
      // InitiallyUnqualifiedDeclarationList_c and Location, with
      // TemplateInitialFunctionDefinition_c as the final result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c"));
    }
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_32_0"; }
  }
}
