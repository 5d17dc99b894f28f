/*
 * Builds a tree node for a struct or union specifier made of a struct-or-union keyword child, an
 * open-curly token, a close-curly token and an attributes child, and gives it one computed
 * attribute. Children may arrive unevaluated; typed getters force them on first use and cache the
 * result back into the field. Static tables hold the attribute definitions that all instances
 * share, and initProductionAttributeDefinitions must run before the realTypeSpecifiers slot has a
 * value. That definition decorates child 0, matches it as either a struct or a union form, and
 * builds a one-element list holding a type expression for an unnamed declaration with no fields.
 * The nested Prodleton and Factory classes rebuild the node from a reflected AST or from plain
 * argument arrays, using the same child order.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 extends NStructOrUnionSpecifier_c {
  /**
   * Child slot indexes: su is 0, the open-curly token is 1, the close-curly token is 2 and aa is
   * 3. The same order is used by the constructors, getChild, childTypes, reify's childASTs and
   * constructDirect, so they must change together.
   */
  public static final int i_su = 0;
  public static final int i__G_2 = 1;
  public static final int i__G_1 = 2;
  public static final int i_aa = 3;
  /**
   * The two token slots are null here, while the nonterminal slots 0 and 3 name their types.
   */
  public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};
  /**
   * Sizes every per-local table below, so occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars all share one length.
   */
  public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0;
  public static final String[] occurs_local=new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs];
  /**
   * Static and indexed by the nonterminal's synthesized-attribute numbers, so every instance reads
   * the same definitions; a slot stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes=new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];
  /**
   * One row per child; only rows 0 and 3 are allocated in the static block below, so rows 1 and 2
   * for the tokens stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs];
  public static final Lazy localDecSites[]=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes=new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes=new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward=new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs];
  /**
   * Holds -1 for each of the four children.
   */
  public static final int childInhContextTypeVars[] = new int[] {-1,-1,-1,-1};
  public static final int localInhContextTypeVars[] = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs];

  static {
    // Rows are sized by each child nonterminal's inherited-attribute count, so any attribute index
    // of that nonterminal can be stored.
    childInheritedAttributes[0] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NAttributes_c.num_inh_attrs];
  }

  /**
   * Each field holds either a ready value or a lazy one until its getter forces it; the getter
   * then stores the forced value back.
   */
  private Object child_su;
  private Object child__G_2;
  private Object child__G_1;
  private Object child_aa;

  /**
   * Stores the four children without evaluating them and passes only the unique-invocation flag
   * and the location annotation to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_su, final Object c__G_2, final Object c__G_1, final Object c_aa, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_su = c_su;
    this.child__G_2 = c__G_2;
    this.child__G_1 = c__G_1;
    this.child_aa = c_aa;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(final NOriginInfo origin, final Object c_su, final Object c__G_2, final Object c__G_1, final Object c_aa, final Object a_silver_core_location) {
    this(origin, false, c_su, c__G_2, c__G_1, c_aa, a_silver_core_location);
  }
  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(final boolean isUniqueInvocation, final Object c_su, final Object c__G_2, final Object c__G_1, final Object c_aa, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_su, c__G_2, c__G_1, c_aa, a_silver_core_location);
  }
  /**
   * Defaults both the origin to null and, through the overload it calls, isUniqueInvocation to
   * false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(final Object c_su, final Object c__G_2, final Object c__G_1, final Object c_aa, final Object a_silver_core_location) {
    this(null, c_su, c__G_2, c__G_1, c_aa, a_silver_core_location);
  }

  public final NStructOrUnion_c getChild_su() {
    // Util.demand forces the stored value, and writing it back means later calls skip forcing; a
    // value of another type fails here with a ClassCastException.
    final NStructOrUnion_c result = (NStructOrUnion_c)Util.demand(child_su);
    child_su = result;
    return result;
  }
  public final TTypeLCurly_t getChild__G_2() {
    final TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(child__G_2);
    child__G_2 = result;
    return result;
  }
  public final TRCurly_t getChild__G_1() {
    final TRCurly_t result = (TRCurly_t)Util.demand(child__G_1);
    child__G_1 = result;
    return result;
  }
  public final NAttributes_c getChild_aa() {
    final NAttributes_c result = (NAttributes_c)Util.demand(child_aa);
    child_aa = result;
    return result;
  }

  /**
   * Returns forced, typed children, while getChildLazy returns the fields as stored, possibly
   * still lazy; any index outside 0 to 3 gives null in both.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_su: return this.getChild_su();
      case i__G_2: return this.getChild__G_2();
      case i__G_1: return this.getChild__G_1();
      case i_aa: return this.getChild_aa();
      default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_su: return child_su;
      case i__G_2: return child__G_2;
      case i__G_1: return child__G_1;
      case i_aa: return child_aa;
      default: return null;
    }
  }
  /**
   * Every index reaches only the default branch, so this returns null for all children.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  /**
   * Must stay equal to the four index constants and to the child count checked in reify.
   */
  public final int getNumberOfChildren() { return 4; }

  /**
   * The index comes from the nonterminal's attribute numbering in Init; the result is null if no
   * definition was assigned to that slot.
   */
  public Lazy getSynthesized(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.childInheritedAttributes[key]; }
  /**
   * Rebuilds a fresh node from the decorated one: slots 0 and 3 take the context's undecorated
   * children, while the two tokens and the location are reused from this node as they stand.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(context.childUndecoratedLazy(0), child__G_2, child__G_1, context.childUndecoratedLazy(3), anno_silver_core_location);
  }

  /**
   * Reports no forward, so evalForward is not expected to be reached for this node.
   */
  @Override public boolean hasForward() { return false; }

  /**
   * Throws an internal error if it is reached, since hasForward reports false.
   */
  public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 erroneously claimed to forward"); }

  public Lazy[] getForwardInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.localIsForward[key]; }
  public Lazy getLocal(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.localDecSites[key]; }
  /**
   * Matches the length of every per-local table above.
   */
  public final int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.num_local_attrs; }

  public final String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.occurs_local[index]; }

  /**
   * The same qualified name appears in getName, the Prodleton, the Factory and the error messages,
   * so all of them must change together.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0"; }

  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"); }

  /**
   * Fills only the realTypeSpecifiers slot of synthesizedAttributes; every other slot in the
   * shared tables is left as allocated.
   */
  static void initProductionAttributeDefinitions() {
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
            public final ConsCell eval() {
              // Decorates child 0 only when the match below asks for it.
              final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
                public final DecoratedNode eval() {
                  return context.childDecorated(0);
                }
              });

              return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                public final ConsCell eval() {
                  // Raises the pattern-match failure through Perror, with this node as origin; it
                  // runs only when the loop below finds neither form after following every
                  // forward.
                  final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
                    public final ConsCell eval() {
                      return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:289:8\n")));
                    }
                  });

                  return new PatternLazy<DecoratedNode, ConsCell>() {
                    public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                      // Each pass tests the current node against the struct form and then the
                      // union form; if neither matches, the loop steps to the node's forward, so a
                      // production that forwards to one of these forms still matches on a later
                      // pass.
                      while(true) {
                        final DecoratedNode scrutinee = scrutineeIter;
                        Node prod = scrutinee.getNode();
                        // Struct case: for input shaped like the keyword struct, an open curly, a
                        // close curly and then attributes, the result is a list of exactly one
                        // struct type expression.
                        if(prod instanceof Pstruct_c) {
                          new Thunk(new Thunk.Evaluable<TStruct_t>() {
                              public final TStruct_t eval() {
                                return (TStruct_t)scrutinee.childAsIs(0);
                              }
                            });

                          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell)matchFail.eval();
                                    }
                                  });
                                // Qualifiers come lazily from the inherited givenQualifiers and
                                // the declaration's attributes from the ast attribute of child 3;
                                // the name is a nothing name, the field list is PfoldStructItem
                                // applied to the empty list, and the location is read from the
                                // term that was decorated.
                                return new ConsCell(new PstructTypeExpr(false, /*top*/context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PstructDecl(false, context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (PfoldStructItem.invoke(new OriginContext(context.getNode(), null) , (ConsCell)ConsCell.nil));
                                              }
                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (Object)(((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null) , context))).getAnno_silver_core_location());
                                              }
                                            }))), (ConsCell)ConsCell.nil);
                              }
                            }).eval();
                        }

                        // Union case: builds the same one-element list as the struct case, with
                        // the union type expression and union declaration in their places.
                        if(prod instanceof Punion_c) {
                          new Thunk(new Thunk.Evaluable<TUnion_t>() {
                              public final TUnion_t eval() {
                                return (TUnion_t)scrutinee.childAsIs(0);
                              }
                            });

                          return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
                              public final ConsCell eval() {
                                new Thunk(new Thunk.Evaluable<ConsCell>() {
                                    public final ConsCell eval() {
                                      return (ConsCell)matchFail.eval();
                                    }
                                  });
                                return new ConsCell(new PunionTypeExpr(false, /*top*/context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PunionDecl(false, context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (PfoldStructItem.invoke(new OriginContext(context.getNode(), null) , (ConsCell)ConsCell.nil));
                                              }
                                            }), new Thunk(new Thunk.Evaluable<Object>() {
                                              public final Object eval() {
                                                return (Object)(((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null) , context))).getAnno_silver_core_location());
                                              }
                                            }))), (ConsCell)ConsCell.nil);
                              }
                            }).eval();
                        }

                        // no production matched: try the forward, or fail once there is none
                        if(!scrutineeIter.getNode().hasForward()) {
                          return (ConsCell)matchFail.eval();
                        }
                        // Moves to the forwarded node; the check just above ends the loop with an
                        // error once a node has no forward.
                        scrutineeIter = scrutineeIter.forward();
                      }
                    }
                  }.eval(context, (DecoratedNode)matchExpr.eval());
                }
              }).eval();
            }
          }).eval();
        }
      };
  }

  /**
   * Gives runtime type information for this node kind and rebuilds instances from reflected ASTs.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0> {
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java checks this only when assertions are enabled; the name check below runs in every
      // case.
      assert(annotationNames.length == annotationASTs.length);
      int i = 0;
      Object a_silver_core_location = null;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
      // Rejects a request for any type that does not unify with StructOrUnionSpecifier_c before
      // any child is touched.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 AST."); }
      // The child AST count must be exactly four, matching the index constants.
      if(childASTs.length != 4) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 expected 4 child(ren), but got " + childASTs.length + "."); }
      {
        String[] expectedAnnotationNames = new String[]{"silver:core:location"};
        // Arrays.equals compares length and order, so the annotations must be exactly the single
        // location name; a missing or extra annotation is rejected.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      }
      Object c_su = null;
      try {
        // Each child is reified with its expected type, and a failure is rethrown with the child's
        // name, the child count 4 and its index, here 0.
        c_su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0", "su", 4, 0, e);
      }
      Object c__G_2 = null;
      try {
        // Index 1 holds the open-curly token.
        c__G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0", "_G_2", 4, 1, e);
      }
      Object c__G_1 = null;
      try {
        // Index 2 holds the close-curly token.
        c__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0", "_G_1", 4, 2, e);
      }
      Object c_aa = null;
      try {
        // Index 3 holds the attributes child.
        c_aa = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[3]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0", "aa", 4, 3, e);
      }
      try {
        // i is 0 here, so the location comes from annotationASTs[0], which the name check has tied
        // to location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i++]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0", "silver:core:location", e);
      }
      // Uses the shortest constructor, so the origin is null and isUniqueInvocation is false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(c_su, c__G_2, c__G_1, c_aa, a_silver_core_location);
    }

    /**
     * Takes children and annotations by position with no type or length checks; an array shorter
     * than four children or one annotation throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0 constructDirect(Object[] children, Object[] annos) {
      int index = 0;
      Object c_su = children[index];
      index++;
      Object c__G_2 = children[index];
      index++;
      Object c__G_1 = children[index];
      index++;
      Object c_aa = children[index];
      index++;

      // The index is reset because annotations are counted in their own array, starting from 0.
      index = 0;
      Object a_silver_core_location = annos[index];
      index++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(c_su, c__G_2, c__G_1, c_aa, a_silver_core_location);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0"; }

    public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton() { return NStructOrUnionSpecifier_c.nonterminalton; }
 
    /**
     * Shows the node's shape: the keyword child, the open-curly token, a literal close curly and
     * the attributes, producing a StructOrUnionSpecifier_c.
     */
    public String getTypeUnparse() { return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c TypeLCurly_t '}' aa::Attributes_c "; }
    public int getChildCount() { return 4; }
    /**
     * One annotation, location, matching the single name reify accepts.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.occurs_inh; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0.childInheritedAttributes;
    }
  }
  /**
   * One shared Prodleton instance serves every node of this kind through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0> getProdleton() { return prodleton; }

  /**
   * Builds nodes from positional arrays: children[0] to children[3] in slot order and
   * annotations[0] as the location.
   */
  public static final class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {
    public final NStructOrUnionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Nested applications give the curried type: a function of four positional arguments plus
      // the named location annotation, applied in turn to StructOrUnion_c, TypeLCurly_t, RCurly_t,
      // Attributes_c and Location, with StructOrUnionSpecifier_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_287_0"; }
  }
  /**
   * One shared factory instance; it creates nodes through the shortest constructor, so origin is
   * null and isUniqueInvocation is false.
   */
  public static final NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory();
} // end class
