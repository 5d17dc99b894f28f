/*
 * Represents a struct declaration made of a struct-or-union keyword child, an opening brace, a
 * member declaration list, a closing brace, an attribute list and a semicolon, plus a location
 * annotation. Its ast attribute, installed by initProductionAttributeDefinitions, turns the node
 * into a one-element list holding an anonymous struct or union item built from the ast values of
 * the declaration list and attribute children. The child getters force lazily supplied children
 * and cache the forced value back into their fields, and getChild and getChildLazy map indices 0
 * to 5 onto those fields. The nested Prodleton rebuilds the node from reflected ASTs or plain
 * arrays, and Factory builds it from child and annotation arrays in the same positional order.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonStructStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * Extends NStructDeclaration_c, so it can stand wherever that nonterminal is expected; hasForward
 * returns false, so it never forwards.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 extends NStructDeclaration_c {
  /**
   * Child indices in declaration order: the named children su, ss and aa sit at 0, 2 and 4, and
   * the three token children at 1, 3 and 5; getChild, getChildLazy, childTypes,
   * childInheritedAttributes and reify all use this same order.
   */
  public static final int i_su = 0;
  public static final int i__G_4 = 1;
  public static final int i_ss = 2;
  public static final int i__G_2 = 3;
  public static final int i_aa = 4;
  public static final int i__G_0 = 5;

  /**
   * Nonterminal type names per child index; the token positions 1, 3 and 5 hold null.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c", null};

  /**
   * Sizes all of the per-local arrays below, so the key range for getLocal, getLocalDecSite and
   * getLocalIsForward is 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited num_syn_attrs and filled only by initProductionAttributeDefinitions;
   * getSynthesized returns whatever slot is asked for, null if nothing was installed there.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * Installs the ast equation; it has to run before any decorated node of this production asks
   * getSynthesized for that slot, or the lookup yields null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Each nested thunk is evaluated right where it is built, so the list cell is created
            // as soon as this Lazy is evaluated, while the member fold, the attributes and the
            // location inside it stay deferred.
            return
              new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // The scrutinee of the match is the decorated keyword child at index 0.
                  final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
                    public final DecoratedNode eval() {
                      return context.childDecorated(0);
                    }
                  });
                  return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      // Shared failure result for both branches: it reports a pattern-match
                      // failure through Perror, with an origin built from this node, and is
                      // reached only when the scrutinee and every node it forwards to match
                      // neither case.
                      final Thunk matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                        public final ConsCell eval() {
                          return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (OriginContext)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:315:8\n")));
                        }
                      });
                      return
                        ((PatternLazy<DecoratedNode, ConsCell>)new PatternLazy<DecoratedNode, ConsCell>() {
                          // Tests the scrutinee against the struct and union productions and, on
                          // no match, steps to its forward and tries again; for example a keyword
                          // node that forwards once to Punion_c misses on the first pass and takes
                          // the union branch on the second, while a node that matches neither and
                          // has no forward ends in matchFail.
                          public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                            // walk the forwarding chain until a struct or union production is found
                            for (;;) {
                              final DecoratedNode scrutinee = scrutineeIter;
                              Node scrutineeNode = scrutinee.getNode();
                              // Struct keyword: the result is an anonymous struct item wrapping a
                              // struct declaration.
                              if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c) {
                                new Thunk(new Thunk.Evaluable<TStruct_t>() {
                                  public final TStruct_t eval() {
                                    return (TStruct_t)scrutinee.childAsIs(0);
                                  }
                                });
                                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // thunk which 'fails' when all alternative matches have also failed
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail.eval();
                                      }
                                    });
                                    // The list always has exactly one element, closed by
                                    // ConsCell.nil; the declaration gets the ast of the attribute
                                    // child (index 4), a PnothingName so it carries no tag name,
                                    // the folded members and this node's location.
                                    return
                                      new ConsCell(
                                        new PanonStructStructItem(
                                          false,
                                          new PstructDecl(
                                            false,
                                            context.childDecoratedSynthesizedLazy(
                                              4,
                                              Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                            new PnothingName(false),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Folds the list-valued ast of the declaration list
                                                // child (index 2) into a single struct item value;
                                                // wrapping it in a thunk means the fold runs only
                                                // when the members are actually demanded.
                                                return PfoldStructItem.invoke(
                                                  new OriginContext(context.getNode(), (OriginContext)null),
                                                  context.childDecoratedSynthesizedLazy(
                                                    2,
                                                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                                              }
                                            }),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                // Takes the term that context decorates and reads
                                                // its location annotation, so the struct declaration
                                                // reports the position of this whole declaration.
                                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                                                  new OriginContext(context.getNode(), (OriginContext)null),
                                                  context))).getAnno_silver_core_location();
                                              }
                                            }))),
                                        ConsCell.nil);
                                  }
                                }).eval();
                              } else if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c) {
                                new Thunk(new Thunk.Evaluable<TUnion_t>() {
                                  public final TUnion_t eval() {
                                    return (TUnion_t)scrutinee.childAsIs(0);
                                  }
                                });
                                return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                                  public final ConsCell eval() {
                                    // thunk which 'fails' when all alternative matches have also failed
                                    new Thunk(new Thunk.Evaluable<ConsCell>() {
                                      public final ConsCell eval() {
                                        return (ConsCell)matchFail.eval();
                                      }
                                    });
                                    return
                                      new ConsCell(
                                        new PanonUnionStructItem(
                                          false,
                                          new PunionDecl(
                                            false,
                                            context.childDecoratedSynthesizedLazy(
                                              4,
                                              Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                                            new PnothingName(false),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return PfoldStructItem.invoke(
                                                  new OriginContext(context.getNode(), (OriginContext)null),
                                                  context.childDecoratedSynthesizedLazy(
                                                    2,
                                                    edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                                              }
                                            }),
                                            new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
                                                  new OriginContext(context.getNode(), (OriginContext)null),
                                                  context))).getAnno_silver_core_location();
                                              }
                                            }))),
                                        ConsCell.nil);
                                  }
                                }).eval();
                              }
                              // Reached only when neither branch returned; following the forward
                              // lets keyword nodes that rewrite into Pstruct_c or Punion_c still
                              // match.
                              if (scrutineeIter.getNode().hasForward())
                                scrutineeIter = scrutineeIter.forward(); else
                                return (ConsCell)matchFail.eval();
                            }
                          }}).eval(context, (DecoratedNode)matchExpr.eval());
                    }
                  }).eval();
                }
              }).eval();
          }};
  }

  /**
   * Six rows, one per child, but only rows 0, 2 and 4 are allocated, each sized by its child's
   * inherited attribute count; rows 1, 3 and 5 stay null, so getChildInheritedAttributes returns
   * null for the token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  static {
    // inh attrs for: concretesyntax:StructOrUnion_c
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c.num_inh_attrs];
    // inh attrs for: concretesyntax:StructDeclarationList_c
    childInheritedAttributes[2] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c.num_inh_attrs];
    // inh attrs for: concretesyntax:gcc_exts:Attributes_c
    childInheritedAttributes[4] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c.num_inh_attrs];
  }

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by the inherited attribute count of NStructDeclaration_c, the nonterminal this
   * production builds.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1, -1, -1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either an unforced value as passed to the constructor or the forced
   * node after its getter has run.
   */
  private Object child_su /* edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c */;
  private Object child_lCurly /* edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t */;
  private Object child_ss /* edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c */;
  private Object child_rCurly /* edu:umn:cs:melt:ableC:concretesyntax:RCurly_t */;
  private Object child_aa /* edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c */;
  private Object child_semi /* edu:umn:cs:melt:ableC:concretesyntax:Semi_t */;

  /**
   * Passes isUniqueInvocation and the location annotation to the superclass and stores the six
   * children as given, without forcing them.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _su, final Object _lCurly, final Object _ss, final Object _rCurly, final Object _aa, final Object _semi, final Object _location) {
    super(isUniqueInvocation, _location);
    this.child_su = _su;
    this.child_lCurly = _lCurly;
    this.child_ss = _ss;
    this.child_rCurly = _rCurly;
    this.child_aa = _aa;
    this.child_semi = _semi;
  }

  /**
   * Fills isUniqueInvocation with false; the seven-argument constructor comes through here with
   * origin null, so it ends up with null origin and false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(final NOriginInfo origin, final Object _su, final Object _lCurly, final Object _ss, final Object _rCurly, final Object _aa, final Object _semi, final Object _location) {
    this(origin, false, _su, _lCurly, _ss, _rCurly, _aa, _semi, _location);
  }

  /**
   * Keeps the given isUniqueInvocation and passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(final boolean isUniqueInvocation, final Object _su, final Object _lCurly, final Object _ss, final Object _rCurly, final Object _aa, final Object _semi, final Object _location) {
    this(null, isUniqueInvocation, _su, _lCurly, _ss, _rCurly, _aa, _semi, _location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(final Object _su, final Object _lCurly, final Object _ss, final Object _rCurly, final Object _aa, final Object _semi, final Object _location) {
    this(null, _su, _lCurly, _ss, _rCurly, _aa, _semi, _location);
  }

  /**
   * Util.demand forces the stored value if it is still deferred; writing the result back to the
   * field means later calls return the cached node without demanding again. The other five getters
   * follow the same pattern.
   */
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c getChild_su() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c>demand(child_su);
    child_su = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t getChild__G_4() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t>demand(child_lCurly);
    child_lCurly = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c getChild_ss() {
    edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c>demand(child_ss);
    child_ss = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_2() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t>demand(child_rCurly);
    child_rCurly = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c getChild_aa() {
    edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c>demand(child_aa);
    child_aa = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t getChild__G_0() {
    edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t)Util.<edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t>demand(child_semi);
    child_semi = result;
    return result;
  }

  /**
   * Forces the child at index 0 to 5 through its getter; any other index falls through the switch
   * and returns null.
   */
  public Object getChild(int index) {
    Object result = null;
    switch(index) {
      case 0 :
        result = this.getChild_su();
        break;
      case 1 :
        result = this.getChild__G_4();
        break;
      case 2 :
        result = this.getChild_ss();
        break;
      case 3 :
        result = this.getChild__G_2();
        break;
      case 4 :
        result = this.getChild_aa();
        break;
      case 5 :
        result = this.getChild__G_0();
        break;
    }
    return result;
  }

  /**
   * Returns the stored field without forcing it, so the result may be deferred or already a node
   * depending on whether its getter has run.
   */
  public Object getChildLazy(int index) {
    Object result = null;
    switch(index) {
      case 0 :
        result = this.child_su;
        break;
      case 1 :
        result = this.child_lCurly;
        break;
      case 2 :
        result = this.child_ss;
        break;
      case 3 :
        result = this.child_rCurly;
        break;
      case 4 :
        result = this.child_aa;
        break;
      case 5 :
        result = this.child_semi;
        break;
    }
    return result;
  }

  /**
   * The switch has no cases, so the result is null for every index.
   */
  public Lazy getChildDecSite(int index) {
    Lazy result = null;
    switch(index) {
    }
    return result;
  }

  public final int getNumberOfChildren() {
    // Matches the length of childTypes and the child count that reify checks for.
    return 6;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy: children 0, 2 and 4 are taken undecorated from context, the
   * token children are reused as stored, the location annotation is carried over, and the
   * seven-argument constructor leaves origin null and isUniqueInvocation false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(context.childUndecoratedLazy(0), child_lCurly, context.childUndecoratedLazy(2), child_rCurly, context.childUndecoratedLazy(4), child_semi, anno_silver_core_location);
  }

  /**
   * Returning false makes forward-following loops, such as the one in the ast equation, stop at
   * this node; evalForward below throws SilverInternalError if it is called anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }


  /* *********************** Reflection *********************** */

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    // Indexes occurs_local, whose entries are never assigned here, so each stays null unless set
    // from elsewhere.
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0";
  }

  public final TypeRep getType() {
    // Builds a new BaseTypeRep for StructDeclaration_c on each call rather than sharing one
    // instance.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }

  /**
   * Runtime descriptor of this production, used to look up its name, nonterminal, child layout and
   * to rebuild nodes from ASTs or arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0";
    }

    public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature listing the six children in constructor order and the result
      // nonterminal.
      return " => top::StructDeclaration_c ::= su::StructOrUnion_c TypeLCurly_t ss::StructDeclarationList_c \'}\' aa::Attributes_c \';\' ";
    }

    public int getChildCount() {
      return 6;
    }

    public int getAnnoCount() {
      // The single annotation is the location, read from annotationASTs[0] in reify and annos[0]
      // in constructDirect.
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

    /**
     * Checks run in order: the requested result type must unify with StructDeclaration_c, there
     * must be exactly six child ASTs, and the annotation names must equal the expected list; then
     * each child is reified in order and the location last. For example five child ASTs fail with
     * the message expected 6 child(ren), but got 5.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      int ia_silver_core_location;
      // The assert only runs when the JVM has assertions enabled; otherwise mismatched array
      // lengths surface later as an index error or a failed name check.
      assert annotationNames.length == annotationASTs.length;
      ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 AST.");
      }
      if (childASTs.length != 6)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Arrays.equals compares length and order, so an empty annotation list or one with an extra
      // name fails here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object reified_su /* expected: edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c */ = null;
      Object reified__lCurly /* expected: edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t */ = null;
      Object reified_ss /* expected: edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c */ = null;
      Object reified__rCurly /* expected: edu:umn:cs:melt:ableC:concretesyntax:RCurly_t */ = null;
      Object reified_aa /* expected: edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c */ = null;
      Object reified__semi /* expected: edu:umn:cs:melt:ableC:concretesyntax:Semi_t */ = null;
      Object result_location /* expected: silver:core:Location */ = null;
      try {
        // Each child has its own try block so the ChildReifyTraceException records the production,
        // the child name, the child count 6 and the failing index, here 0.
        reified_su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "su", 6, 0, e);
      }
      try {
        reified__lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "_G_4", 6, 1, e);
      }
      try {
        reified_ss = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "ss", 6, 2, e);
      }
      try {
        reified__rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "_G_2", 6, 3, e);
      }
      try {
        reified_aa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[4]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "aa", 6, 4, e);
      }
      try {
        reified__semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[5]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "_G_0", 6, 5, e);
      }
      try {
        result_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0", "silver:core:location", e);
      }
      // Goes through the seven-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(reified_su, reified__lCurly, reified_ss, reified__rCurly, reified_aa, reified__semi, result_location);
    }

    /**
     * Performs no length or type checks: children must supply positions 0 to 5 and annos position
     * 0, and a shorter array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0 constructDirect(Object[] children, Object[] annos) {
      Object reified_su = null;
      Object reified__lCurly = null;
      Object reified_ss = null;
      Object reified__rCurly = null;
      Object reified_aa = null;
      Object reified__semi = null;
      Object result_location = null;
      int ia_silver_core_location;
      int counter = 0;
      reified_su = children[counter];
      counter++;
      reified__lCurly = children[counter];
      counter++;
      reified_ss = children[counter];
      counter++;
      reified__rCurly = children[counter];
      counter++;
      reified_aa = children[counter];
      counter++;
      reified__semi = children[counter];
      counter++;
      // The counter is reset so the same index walk starts at annos[0] for the location.
      counter = 0;
      ia_silver_core_location = 0;
      result_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(reified_su, reified__lCurly, reified_ss, reified__rCurly, reified_aa, reified__semi, result_location);
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0.prodleton;
  }

  /**
   * Single shared descriptor returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0> prodleton = new Prodleton();

  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructDeclaration_c> {

    /**
     * Builds through the seven-argument constructor, so the node gets a null origin and
     * isUniqueInvocation false, with annotations[0] as its location.
     */
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried function type: a six-argument function with one named annotation, location,
      // applied in turn to the six child types, then to Location, then to the result type
      // StructDeclaration_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }

    public final String toString() {
      // Returns the production's full name, the same string as getName.
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_313_0";
    }
  }
}
