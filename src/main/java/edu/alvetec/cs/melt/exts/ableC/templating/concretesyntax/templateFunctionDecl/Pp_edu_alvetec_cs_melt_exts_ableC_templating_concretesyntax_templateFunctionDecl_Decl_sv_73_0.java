/*
 * Defines a tree node with two children, a declarator and an initially unqualified declaration
 * list, plus a location annotation, and the lazy rules that turn it into a PfunctionDecl in the
 * abstract syntax. The declarator's own ast is decorated as the local baseMT with fixed inherited
 * values. Pattern matches on baseMT, which follow forwards, decide two things: which qualifiers
 * the declaration list is given, and whether the type modifier passed on keeps its qualifiers. The
 * synthesized ast then combines a base type computed from empty specifier lists, that modifier,
 * the declarator's identifier, the folded declaration list and the inherited statement. All rule
 * tables are static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions; the nested Prodleton and Factory build instances from
 * reflected trees or from plain arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilSpecialSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

// edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0



public final  class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 extends NTemplateInitialFunctionDefinition_c {
  
  /**
   * Position of the declarator child in getChild, getChildLazy, childInheritedAttributes and the
   * Factory's children array. It must stay 0 because several rules below read this child with the
   * literal index 0, for example childDecorated(0) and childDecoratedLazy(0), not through this
   * constant.
   */
  public static final int i_d = 0;
  /**
   * Position of the declaration-list child. It must stay 1 to agree with childTypes, the second
   * reify block and the ast rule, which reads the list with the literal index 1 in
   * childDecoratedSynthesizedLazy.
   */
  public static final int i_l = 1;


  /**
   * Main constructor. The location annotation and the uniqueness flag go to the superclass, and
   * the two children are stored exactly as given, possibly as values that are not yet evaluated,
   * so building a node never forces either child.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_d = c_d;
    this.child_l = c_l;
  }

  /**
   * Overload that passes isUniqueInvocation as false and keeps the origin argument.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(final NOriginInfo origin, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(origin, false, c_d, c_l, a_silver_core_location);
  }

  /**
   * Overload without origin information; it passes null as the origin to the main constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(final boolean isUniqueInvocation, final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_d, c_l, a_silver_core_location);
  }

  /**
   * Shortest overload, used by evalUndecorate, reify, constructDirect and the Factory. It supplies
   * a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(final Object c_d, final Object c_l, final Object a_silver_core_location) {
    this(null, c_d, c_l, a_silver_core_location);
  }

  /**
   * Holds either the forced declarator or a value still waiting to be forced. getChild_d
   * overwrites it with the forced node, so after the first typed access getChildLazy returns the
   * node itself.
   */
  private Object child_d;

  /**
   * Forces the stored child through Util.demand and writes the result back into child_d, so the
   * pending value is replaced on the first call. The cast throws ClassCastException if the stored
   * value is not a Declarator_c.
   */
  @SuppressWarnings("unchecked")
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c getChild_d() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NDeclarator_c) Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  /**
   * Declaration-list counterpart of child_d, following the same rule: it may be pending until
   * getChild_l has run once.
   */
  private Object child_l;

  /**
   * Same force-and-cache pattern as getChild_d, for the declaration list. After this runs,
   * getChildLazy(i_l) returns the forced list rather than the pending value.
   */
  @SuppressWarnings("unchecked")
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c getChild_l() {
    final edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NInitiallyUnqualifiedDeclarationList_c) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }




  /**
   * Index-based access by the runtime. It goes through the typed getters, so asking for a child
   * here also caches the forced value in its field.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_d:
      return getChild_d();
    case i_l:
      return getChild_l();
    default:
      // Any index other than 0 or 1 yields null rather than throwing.
      return null;
    }
  }

  /**
   * Returns the raw field without forcing it. Before any forcing access the result may be a
   * pending value; afterwards it is the forced node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_d:
      return this.child_d;
    case i_l:
      return this.child_l;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site in this production, so every index, valid or not, returns
   * null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  /**
   * Must agree with i_d and i_l, the two entries of childTypes, the two rows of
   * childInheritedAttributes and the child-count check in reify.
   */
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Qualified nonterminal names of the children in index order. reify builds BaseTypeReps from the
   * same two names when it reifies each child, and Prodleton.getChildTypes exposes this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Declarator_c", "edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"};

  /**
   * Number of local attributes, taken from the shared Init class. It sizes every per-local table
   * below. The locals bt, baseMT and mt defined here are stored at index constants that Init also
   * supplies.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0;

  /**
   * One slot per local attribute; getNameOfLocalAttr reads it by index.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Rule table for synthesized attributes, one slot per synthesized attribute of the parent
   * nonterminal. initProductionAttributeDefinitions fills the declaredIdent and ast slots, and
   * getSynthesized returns null for any slot left empty.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c.num_syn_attrs];
  /**
   * The outer index is the child position, i_d or i_l. The inner arrays are created in the static
   * block because each length depends on that child's own nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Rules for the local attributes, indexed by the Init constants for bt, baseMT and mt; getLocal
   * reads from it.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * One row per local attribute, holding the inherited-attribute rules used when that local is
   * decorated; getLocalInheritedAttributes returns a whole row by key.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes. It is sized by the parent nonterminal's count of
   * inherited attributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c.num_inh_attrs];
  static {
    // Runs when the class is initialized, so both per-child rows exist before
    // initProductionAttributeDefinitions stores the givenType and givenQualifiers rules into them.
    // Each row is as long as its child nonterminal's count of inherited attributes.
    childInheritedAttributes[i_d] = new Lazy[NDeclarator_c.num_inh_attrs];
    childInheritedAttributes[i_l] = new Lazy[NInitiallyUnqualifiedDeclarationList_c.num_inh_attrs];
  }



  /**
   * Looks up the shared rule for a synthesized attribute by index. The rule object is the same for
   * every instance; the instance is supplied as the DecoratedNode context when the rule is
   * evaluated.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  /**
   * Returns the whole row of inherited rules for one local, keyed by that local's Init index.
   */
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  /**
   * Returns the row of inherited rules for one child, keyed by i_d or i_l.
   */
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds a plain node of this production from the undecorated children held by the decorating
   * context, reusing this node's location annotation. The children are passed lazily, so nothing
   * is forced here.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }





  /**
   * This production defines each attribute it uses itself and never forwards.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Throws unconditionally, consistent with hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 erroneously claimed to forward");
  }
  /**
   * Exposes the shared forward table; it is the same array for every instance.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }




  /**
   * One entry per child, lined up with i_d and i_l; both entries are -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Java initializes every entry to false; getLocalIsForward reads them by key.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Returns the shared rule for the local at this key, or null if no rule was stored there.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Returns the same count that sized the local tables, so callers can iterate
   * 0..num_local_attrs-1 safely over them.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Full name of the production. The same string is repeated in the error messages of reify and
   * evalForward, in Prodleton.getName and in Factory.toString, so a rename must update each copy.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0";
  }

  /**
   * Returns a new BaseTypeRep for the parent nonterminal on every call; reify builds the same type
   * when it checks resultType.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c");
  }

  /**
   * Fills the static rule tables. It stores inherited rules for both children, three local rules,
   * four inherited rules for the baseMT local, and the synthesized declaredIdent and ast rules.
   * Each rule is a Lazy whose eval receives the DecoratedNode of the instance being evaluated, so
   * the tables hold no per-instance state.
   */
  static void initProductionAttributeDefinitions() {

    // The declarator child receives a new PbaseTypeExpr as its givenType, so its ast is built over
    // a bare base-type expression rather than over bt.
    childInheritedAttributes[i_d][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new PbaseTypeExpr(false);
        }
      };
    // The declaration list's givenQualifiers are taken from the declarator's function type. baseMT
    // is matched; for a function type expression with or without arguments, its qualifier child is
    // returned, and any other shape gives a PnilQualifier node. The nested thunks are each
    // evaluated at once, so the rule produces a finished NQualifiers value.
    childInheritedAttributes[i_l][edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
              // The subject of the match is baseMT decorated as a local, so it already carries the
              // four inherited values defined for baseMT further down.
              final Thunk<DecoratedNode> matchExpr261 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0);
                }
              });
              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                  // Fallback for any shape other than the two function type expressions, including
                  // a chain of forwards that ends without a match. It yields a new PnilQualifier
                  // node.
                  final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail265 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                          new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl Decl.sv:77:8\n")));
                            }
                          });
                          return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false);
                        }
                      }).eval();
                    }
                  });
                  // Matches on the decorated tree. When the current node fits neither case, the
                  // loop moves to the node's forward and tries again; it ends with a case result,
                  // or with the fallback once it reaches a node without a forward.
                  return (new common.PatternLazy<DecoratedNode, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      while (true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        final Node scrutineeNode = scrutinee.getNode();
              
                        // Four children are bound lazily: children 0, 1 and 3 decorated, and child
                        // 2 as a raw Boolean. Only the qualifier child, index 3, is actually
                        // forced on this path; the thunks that mention the others are created but
                        // never evaluated.
                        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs) {
                          final Thunk<DecoratedNode> t272 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return scrutinee.childDecorated(0);
                            }
                          });
                          final Thunk<DecoratedNode> p274 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return scrutinee.childDecorated(1);
                            }
                          });
                          final Thunk<Boolean> v276 = new Thunk(new Thunk.Evaluable<Boolean>() {
                            public final Boolean eval() {
                              return (Boolean) scrutinee.childAsIs(2);
                            }
                          });
                          final Thunk<DecoratedNode> q278 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return scrutinee.childDecorated(3);
                            }
                          });
                          // Each nested level sets up a new fallback thunk that chains back to
                          // matchFail265, so a failure at any inner step would still end in the
                          // PnilQualifier result. None of these fallbacks is evaluated when the
                          // case matches.
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                              final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail279 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail265.eval();
                                }
                              });
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                  final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail281 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail279.eval();
                                    }
                                  });
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                      final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail283 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail281.eval();
                                        }
                                      });
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                          new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail283.eval();
                                            }
                                          });
                                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                              final Thunk<DecoratedNode> q287 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                public final DecoratedNode eval() {
                                                  return (DecoratedNode) q278.eval();
                                                }
                                              });
                                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                                  new Thunk(new Thunk.Evaluable<Boolean>() {
                                                    public final Boolean eval() {
                                                      return (Boolean) v276.eval();
                                                    }
                                                  });
                                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                                      new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                        public final DecoratedNode eval() {
                                                          return (DecoratedNode) p274.eval();
                                                        }
                                                      });
                                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                                          new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                            public final DecoratedNode eval() {
                                                              return (DecoratedNode) t272.eval();
                                                            }
                                                          });
                                                          // The result is the qualifier child with its
                                                          // decoration removed, so the list receives a plain
                                                          // NQualifiers tree. Example: for a
                                                          // PfunctionTypeExprWithArgs whose fourth child holds
                                                          // qualifiers Q, the list's givenQualifiers is Q
                                                          // undecorated, whatever the other three children
                                                          // contain.
                                                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) ((DecoratedNode) q287.eval()).undecorate();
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
                        // Three-child variant: children 0 and 2 are decorated and child 1 is kept
                        // as a raw ConsCell. Here the qualifiers sit at index 2 instead of 3,
                        // which is why the two cases cannot share binding code.
                        if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs) {
                          final Thunk<DecoratedNode> t294 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return scrutinee.childDecorated(0);
                            }
                          });
                          final Thunk<ConsCell> v303 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                            public final ConsCell eval() {
                              // Child 1 is read with childAsIs and cast to ConsCell, so it is
                              // never decorated; this case does not force it.
                              return (ConsCell) scrutinee.childAsIs(1);
                            }
                          });
                          final Thunk<DecoratedNode> q305 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                            public final DecoratedNode eval() {
                              return scrutinee.childDecorated(2);
                            }
                          });
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                              final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail300 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail265.eval();
                                }
                              });
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                  final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers> matchFail298 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail300.eval();
                                    }
                                  });
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                      new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail298.eval();
                                        }
                                      });
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                          final Thunk<DecoratedNode> q293 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                            public final DecoratedNode eval() {
                                              return (DecoratedNode) q305.eval();
                                            }
                                          });
                                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                              new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                public final ConsCell eval() {
                                                  return (ConsCell) v303.eval();
                                                }
                                              });
                                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers>() {
                                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers eval() {
                                                  new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                    public final DecoratedNode eval() {
                                                      return (DecoratedNode) t294.eval();
                                                    }
                                                  });
                                                  // Same outcome as the with-arguments case: the
                                                  // undecorated qualifier child, read here from index
                                                  // 2.
                                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) ((DecoratedNode) q293.eval()).undecorate();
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
                        // A node of another production that has no forward ends the search in the
                        // fallback. Otherwise the loop repeats on the forwarded tree, so a node
                        // that forwards to a function type expression is still matched.
                        if (!scrutineeIter.getNode().hasForward()) {
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) matchFail265.eval();
                        }
                        // Reassigning scrutineeIter moves the loop to the forward; scrutinee and
                        // scrutineeNode are recomputed at the top of the next pass.
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }).eval(context, (DecoratedNode) matchExpr261.eval());
                }
              }).eval();
            }
          }).eval();
        }
      };
    // Local bt, the base type given to PfunctionDecl. It is computed by
    // PfigureOutTypeFromSpecifiers from a PnilQualifier and three ConsCell.nil lists, with only a
    // source location taken from the declarator, so nothing from the declaration list or baseMT
    // feeds into it.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_83_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The location is read from the undecorated declarator, via PgetTermThatWasDecorated
              // on child 0, and cast to Alocation. The Thunk delays this until the callee asks for
              // the location.
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
            }
          }), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), ConsCell.nil, ConsCell.nil, ConsCell.nil);
        }
      };
    // Local baseMT is the declarator's own ast, handled as a type modifier expression. It is
    // decorated as a local with the four inherited rules below, and both the givenQualifiers rule
    // and mt match on that decorated form.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          // Uses the literal index 0, which must stay equal to i_d.
          return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
        }
      };
    // baseMT receives a PerrorType as its baseType. In this file the decorated baseMT is used only
    // for matching and for undecorating; the base type that reaches PfunctionDecl comes from bt.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_baseType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new PerrorType(false);
        }
      };
    // typeModifierIn is a new PbaseTypeExpr, the same kind of value the declarator child receives
    // as its givenType.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeModifierIn__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new PbaseTypeExpr(false);
        }
      };
    // env is built by PemptyEnv, not taken from an inherited attribute of this node, so decorating
    // baseMT does not depend on where this node sits in the tree.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return PemptyEnv.invoke(new OriginContext(context.getNode(), null));
        }
      };
    // controlStmtContext is the shared global initial value, evaluated on demand and cast to the
    // expected type without a check.
    localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeModifierExpr] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return Util.uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
        }
      };
    // Local mt, the type modifier passed to PfunctionDecl. If isDeclListEmpty is false and baseMT
    // is a function type expression, mt is that expression rebuilt with PnilQualifier in place of
    // its qualifiers. In every other case mt is baseMT undecorated, qualifiers included.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_92_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
              final Thunk<Boolean> matchExpr329 = new Thunk(new Thunk.Evaluable<Boolean>() {
                public final Boolean eval() {
                  // Reads the list through i_l, while the ast rule uses the literal 1; both must
                  // refer to the same child.
                  return (Boolean) context.childDecorated(i_l).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c);
                }
              });
              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                  final Thunk<DecoratedNode> matchExpr331 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() {
                      // Same decorated baseMT that the givenQualifiers rule matches, so both
                      // matches see the same tree.
                      return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_87_6_baseMT__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0);
                    }
                  });
                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                      // Shared fallback that returns baseMT undecorated. It is taken when
                      // isDeclListEmpty is true, and also when the list is non-empty but baseMT
                      // matches neither function type expression even after forwards are followed.
                      final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail338 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                            public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                              final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail332 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl Decl.sv:93:8\n")));
                                }
                              });
                              return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                  new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail332.eval();
                                    }
                                  });
                                  return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                      final Thunk<DecoratedNode> mt336 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                        public final DecoratedNode eval() {
                                          return (DecoratedNode) matchExpr331.eval();
                                        }
                                      });
                                      // Undecorating drops the four inherited values given to
                                      // baseMT, so the tree passed on to PfunctionDecl can be
                                      // decorated again in its new place.
                                      return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) ((DecoratedNode) mt336.eval()).undecorate();
                                    }
                                  }).eval();
                                }
                              }).eval();
                            }
                          }).eval();
                        }
                      });
                      // Boolean match on isDeclListEmpty: false leads into the structural match on
                      // baseMT, and true goes directly to matchFail338.
                      return (new common.PatternLazy<Boolean, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval(final DecoratedNode context, final Boolean scrutineeIter) {
                          final Boolean scrutinee = scrutineeIter;
            
                          // The list is not empty. Example: with baseMT a
                          // PfunctionTypeExprWithArgs carrying qualifiers Q, the givenQualifiers
                          // rule has already sent Q to the list, and mt becomes the same function
                          // type with PnilQualifier, so Q is not also kept on the modifier.
                          if (!scrutinee) {
                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail342 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail338.eval();
                                  }
                                });
                                // Same forward-following loop as in the givenQualifiers rule, but
                                // here the fallback is matchFail342, which ends in baseMT
                                // undecorated rather than a PnilQualifier.
                                return (new common.PatternLazy<DecoratedNode, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                                    while (true) {
                                      final DecoratedNode scrutinee = scrutineeIter;
                                      final Node scrutineeNode = scrutinee.getNode();
                            
                                      // All four children are bound lazily. This case passes
                                      // children 0, 1 and 2 on as lazy values into the rebuilt
                                      // node and never forces the qualifier child 3, which is
                                      // replaced.
                                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs) {
                                        final Thunk<DecoratedNode> t354 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(0);
                                          }
                                        });
                                        final Thunk<DecoratedNode> p356 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(1);
                                          }
                                        });
                                        final Thunk<Boolean> v358 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                          public final Boolean eval() {
                                            return (Boolean) scrutinee.childAsIs(2);
                                          }
                                        });
                                        final Thunk<DecoratedNode> q360 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(3);
                                          }
                                        });
                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                            final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail361 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail342.eval();
                                              }
                                            });
                                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail363 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail361.eval();
                                                  }
                                                });
                                                return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail365 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail363.eval();
                                                      }
                                                    });
                                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail365.eval();
                                                          }
                                                        });
                                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                              public final DecoratedNode eval() {
                                                                return (DecoratedNode) q360.eval();
                                                              }
                                                            });
                                                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                final Thunk<Boolean> v370 = new Thunk(new Thunk.Evaluable<Boolean>() {
                                                                  public final Boolean eval() {
                                                                    return (Boolean) v358.eval();
                                                                  }
                                                                });
                                                                return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                    final Thunk<DecoratedNode> p371 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                      public final DecoratedNode eval() {
                                                                        return (DecoratedNode) p356.eval();
                                                                      }
                                                                    });
                                                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                        final Thunk<DecoratedNode> t372 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                          public final DecoratedNode eval() {
                                                                            return (DecoratedNode) t354.eval();
                                                                          }
                                                                        });
                                                                        // Rebuilds the function type with the same first,
                                                                        // second and Boolean children, the first two
                                                                        // undecorated through Thunk.transformUndecorate, and
                                                                        // a new PnilQualifier as the fourth child.
                                                                        return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs(false, common.Thunk.transformUndecorate(t372), common.Thunk.transformUndecorate(p371), v370, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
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
                                      // Three-child variant: child 0 and the ConsCell at index 1
                                      // are carried over, and child 2, the qualifiers, is dropped.
                                      if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs) {
                                        final Thunk<DecoratedNode> t383 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(0);
                                          }
                                        });
                                        final Thunk<ConsCell> v385 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                          public final ConsCell eval() {
                                            return (ConsCell) scrutinee.childAsIs(1);
                                          }
                                        });
                                        final Thunk<DecoratedNode> q387 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                          public final DecoratedNode eval() {
                                            return scrutinee.childDecorated(2);
                                          }
                                        });
                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                            final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail381 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail342.eval();
                                              }
                                            });
                                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                final Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr> matchFail379 = new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail381.eval();
                                                  }
                                                });
                                                return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                    new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail379.eval();
                                                      }
                                                    });
                                                    return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                      public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                        new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                          public final DecoratedNode eval() {
                                                            return (DecoratedNode) q387.eval();
                                                          }
                                                        });
                                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                          public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                            final Thunk<ConsCell> v374 = new Thunk(new Thunk.Evaluable<ConsCell>() {
                                                              public final ConsCell eval() {
                                                                return (ConsCell) v385.eval();
                                                              }
                                                            });
                                                            return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) new Thunk(new Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr>() {
                                                              public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr eval() {
                                                                final Thunk<DecoratedNode> t373 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                                                                  public final DecoratedNode eval() {
                                                                    return (DecoratedNode) t383.eval();
                                                                  }
                                                                });
                                                                // Rebuilt with child 0 undecorated, the same
                                                                // ConsCell, and a PnilQualifier in the qualifier
                                                                // position.
                                                                return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs(false, common.Thunk.transformUndecorate(t373), v374, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false));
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
                                      // A non-matching node without a forward makes mt fall back
                                      // to baseMT undecorated, through matchFail342 and then
                                      // matchFail338.
                                      if (!scrutineeIter.getNode().hasForward()) {
                                        return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail342.eval();
                                      }
                                      scrutineeIter = scrutineeIter.forward();
                                    }
                                  }
                                }).eval(context, (DecoratedNode) matchExpr331.eval());
                              }
                            }).eval();
                          }
                          // isDeclListEmpty is true: mt is baseMT undecorated with its qualifiers
                          // intact, while the list still receives those qualifiers through
                          // givenQualifiers.
                          return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeModifierExpr) matchFail338.eval();
                        }
                      }).eval(context, (Boolean) matchExpr329.eval());
                    }
                  }).eval();
                }
              }).eval();
            }
          }).eval();
        }
      };
    // declaredIdent is copied from the declarator child's own declaredIdent, read with the literal
    // index 0.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c);
        }
      };
    // ast builds a PfunctionDecl from these arguments in order: PnilStorageClass,
    // PnilSpecialSpecifier, bt, mt, the declarator's declaredIdent, PnilAttribute, the folded
    // declaration list and the inherited givenStmt. The locals are passed through
    // Thunk.transformUndecorate so they arrive undecorated, and most arguments are passed as lazy
    // values.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {

          final OriginContext originCtx = context.originCtx;
      
          return new PfunctionDecl(false, new PnilStorageClass(false), new PnilSpecialSpecifier(false), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_83_6_bt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0)), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_92_6_mt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0)), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // PfoldDecl turns the declaration list's ast into a single declaration. The
              // surrounding Thunk means the list's ast is computed only if PfunctionDecl demands
              // this argument.
              return PfoldDecl.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c));
            }
          }), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenStmt__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_TemplateInitialFunctionDefinition_c));
        }
      };
  }

  /**
   * Reflection support for this production. It rebuilds a node from a reflected AST after checking
   * the type, the child count and the annotation names, and it also constructs instances from raw
   * child and annotation arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0> {
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This is checked only when Java assertions are enabled; the name comparison below still
      // rejects any list other than the single location entry.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;

      // Check that we're constructing the right kind of node
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c");
      // Rejects the call when the requested resultType cannot be unified with this production's
      // nonterminal type.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()
        	                      + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 AST.");
      }

      final Object c_d;
      final Object c_l;
      final Object a_silver_core_location;

      // Check number of children
      if (childASTs.length != 2) {
        // The message names the expected count of 2 and the count actually received.
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 expected " + Integer.toString(2) +
          " child(ren), but got " + childASTs.length + ".");
      }

      // Check annotation names
      {
        // An exact, ordered match: an extra, missing or renamed annotation is rejected, so
        // annotationASTs[0] below is known to be the location.
        final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }

      // Reify every child, with trace information in case of failure
      {
        Object tmp = null;
        try {
          // The declarator is reified against its nonterminal type. A SilverException is rewrapped
          // in ChildReifyTraceException with the child name, the child count of 2 and position 0,
          // so a failure reports which child broke.
          tmp = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[0]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0", "d", 2, 0, e);
        }
        c_d = tmp;
      }
      {
        Object tmp = null;
        try {
          // Same as the block above for the list child, with position 1 in the trace.
          tmp = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"), childASTs[1]);
        } catch (SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0", "l", 2, 1, e);
        }
        c_l = tmp;
      }

      // Reify every annotation
      {
        Object tmp = null;
        try {
          // The single annotation is reified as a Location; a failure is rewrapped with the
          // annotation's name.
          tmp = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[
          0]);
        } catch (SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0", "silver:core:location", e);
        }
        a_silver_core_location = tmp;
      }
      // Children and annotation are passed as already reified values through the shortest
      // constructor.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(c_d, c_l, a_silver_core_location);
    }
    /**
     * Builds an instance from positional arrays: children[0] and children[1] are the two children
     * and annos[0] is the location. No type or length checks are made, so a shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_d = children[counter];
      counter++;
      final Object c_l = children[counter];
      counter++;
      // counter restarts at 0 because annotations come in their own array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(c_d, c_l, a_silver_core_location);
    }

    /**
     * Same production name as the outer class's getName.
     */
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0";
    }

    /**
     * Links this production to the shared descriptor of its parent nonterminal.
     */
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c> getNonterminalton() {
      return edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateFunctionDecl.NTemplateInitialFunctionDefinition_c.nonterminalton;
    }

    /**
     * Signature text of the production: result nonterminal top, then children d and l with their
     * types.
     */
    public String getTypeUnparse() {
      return " => top::TemplateInitialFunctionDefinition_c ::= d::Declarator_c l::InitiallyUnqualifiedDeclarationList_c ";
    }

    /**
     * Two children, matching the check in reify and getNumberOfChildren.
     */
    public int getChildCount() {
      return 2;
    }

    /**
     * One annotation, the location, matching expectedAnnotationNames.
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
     * Exposes the shared static table, so callers get the same array that
     * initProductionAttributeDefinitions writes into.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Each instance returns the one shared Prodleton.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0> getProdleton() {
    return prodleton;
  }
  /**
   * A single Prodleton for the production, created when the class is initialized.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0> prodleton = new Prodleton();

  /**
   * Shared factory that builds instances from positional argument arrays.
   */
  public static final NodeFactory<NTemplateInitialFunctionDefinition_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTemplateInitialFunctionDefinition_c> {
    /**
     * children is indexed by i_d and i_l, and annotations[0] is the location; originCtx is not
     * passed on to the node.
     */
    public final NTemplateInitialFunctionDefinition_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0(children[i_d], children[i_l], annotations[1 - 1]);
    }
    /**
     * Curried type of the constructor: a FunctionTypeRep with two positional parameters and the
     * named parameter location, applied in turn to Declarator_c,
     * InitiallyUnqualifiedDeclarationList_c and Location, yielding
     * TemplateInitialFunctionDefinition_c.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        (new AppTypeRep(
          (new AppTypeRep(
            (new AppTypeRep(
              (new FunctionTypeRep(2, new String[]{"location"})
              ), 
              (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")
              ))
            ), 
            (new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c")
            ))
          ), 
          (new BaseTypeRep("silver:core:Location")
          ))
        ), 
        (new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:TemplateInitialFunctionDefinition_c")
        ));
    }
    /**
     * Returns the same production name as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateFunctionDecl:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateFunctionDecl_Decl_sv_73_0";
    }
  }
}
