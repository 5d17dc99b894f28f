/*
 * Defines one node kind of the concrete syntax tree: a struct or union member declaration made of
 * a struct-or-union part, a left brace, a member list, a right brace and a semicolon, along with
 * how such a node turns into abstract syntax. The five children are stored lazily, and the typed
 * getters force each one the first time it is read. Shared static tables hold the attribute
 * definitions, which the runtime looks up by index. initProductionAttributeDefinitions must run
 * before a node's abstract syntax is requested, because until then the slot it fills holds null.
 * Factory and Prodleton give two more ways to build nodes: from positional argument arrays, or
 * from a reflected AST.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * hasForward returns false, so every attribute this node answers must be defined directly in the
 * static tables below; nothing can fall back to a forwarded tree.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 extends NStructDeclaration_c {
  /**
   * Child positions in source order: 0 is the struct-or-union part, 1 the left brace token, 2 the
   * member list, 3 the right brace and 4 the semicolon. getChild, getChildLazy, evalUndecorate and
   * reify all use this numbering.
   */
  public static final int i_su=0;
  public static final int i__G_3=1;
  public static final int i_ss=2;
  public static final int i__G_1=3;
  public static final int i__G_0=4;
  /**
   * Terminal children at positions 1, 3 and 4 have null type entries. This matches the
   * childInheritedAttributes rows that the static block leaves unallocated for those positions.
   */
  public static final String childTypes[] = { "edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, null };
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0;
  public static final String occurs_local[] = new String[num_local_attrs];
  /**
   * Has one slot per synthesized attribute of StructDeclaration_c. Only the abstract-syntax slot
   * is filled in this class, so getSynthesized returns null for every other valid index.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
  /**
   * Has five rows, one per child. Only rows 0 and 2, the two nonterminal children, get arrays in
   * the static block, so getChildInheritedAttributes returns null for the token positions.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * All five entries are -1, so no child's inherited context is tied to a type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
  }
  /**
   * Each child field first holds what the constructor received, which may be an unevaluated thunk.
   * Its getter then overwrites it with the forced value.
   */
  private Object childSu;
  private Object childTypeLCurly;
  private Object childSs;
  private Object childRCurly;
  private Object childSemi;
  /**
   * Only isUniqueInvocation and the location go to the superclass, which later exposes the
   * location as anno_silver_core_location. This constructor does not keep the origin argument.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object su, final Object typeLCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
    super(isUniqueInvocation, location);
    this.childSu = su;
    this.childTypeLCurly = typeLCurly;
    this.childSs = ss;
    this.childRCurly = rCurly;
    this.childSemi = semi;
  }
  /**
   * Defaults uniqueness to false and keeps the origin parameter.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(final NOriginInfo origin, final Object su, final Object typeLCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
    this(origin, false, su, typeLCurly, ss, rCurly, semi, location);
  }
  /**
   * Passes a null origin and keeps the caller's uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(final boolean isUniqueInvocation, final Object su, final Object typeLCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
    this((NOriginInfo)null, isUniqueInvocation, su, typeLCurly, ss, rCurly, semi, location);
  }
  /**
   * The shortest form: null origin and not unique. Factory, reify, constructDirect and
   * evalUndecorate all build nodes through it.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(final Object su, final Object typeLCurly, final Object ss, final Object rCurly, final Object semi, final Object location) {
    this((NOriginInfo)null, su, typeLCurly, ss, rCurly, semi, location);
  }
  /**
   * Util.demand forces the stored value if it is still a thunk. Writing the result back means
   * later calls skip that evaluation. A child of the wrong type shows up here as a
   * ClassCastException.
   */
  public final NStructOrUnion_c getChild_su() {
    final NStructOrUnion_c result = (NStructOrUnion_c) Util.demand(this.childSu);
    this.childSu = result;
    return result;
  }
  public final TTypeLCurly_t getChild__G_3() {
    final TTypeLCurly_t result = (TTypeLCurly_t) Util.demand(this.childTypeLCurly);
    this.childTypeLCurly = result;
    return result;
  }
  public final NStructDeclarationList_c getChild_ss() {
    final NStructDeclarationList_c result = (NStructDeclarationList_c) Util.demand(this.childSs);
    this.childSs = result;
    return result;
  }
  public final TRCurly_t getChild__G_1() {
    final TRCurly_t result = (TRCurly_t) Util.demand(this.childRCurly);
    this.childRCurly = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    final TSemi_t result = (TSemi_t) Util.demand(this.childSemi);
    this.childSemi = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter. An index outside 0 to 4 returns null
   * instead of throwing.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return this.getChild_su();
    case 1: return this.getChild__G_3();
    case 2: return this.getChild_ss();
    case 3: return this.getChild__G_1();
    case 4: return this.getChild__G_0();
    default: return null;
    }
  }
  /**
   * Returns each stored value as it is, without forcing it. Callers can therefore pass a child on
   * while it is still unevaluated.
   */
  public Object getChildLazy(final int i) {
    switch (i) {
    case 0: return this.childSu;
    case 1: return this.childTypeLCurly;
    case 2: return this.childSs;
    case 3: return this.childRCurly;
    case 4: return this.childSemi;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int i) {
    switch (i) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 5;
  }
  /**
   * An index past num_syn_attrs throws ArrayIndexOutOfBoundsException. A valid but unfilled index
   * returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int index) {
    return localInheritedAttributes[index];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  /**
   * Builds an undecorated copy. The two nonterminal children, 0 and 2, are taken back from the
   * decorated context in undecorated form. The three tokens and the location are reused exactly as
   * this node stores them.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(context.childUndecoratedLazy(0), this.childTypeLCurly, context.childUndecoratedLazy(2), this.childRCurly, this.childSemi, this.anno_silver_core_location);
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Not reached while hasForward returns false; a caller that ignores that flag gets an internal
   * error here.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public Lazy getLocal(final int index) {
    return localAttributes[index];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
  }
  /**
   * Installs the abstract-syntax attribute. Its value is a one-element list holding either an
   * anonymous struct item or an anonymous union item, chosen by which production child 0 was built
   * with. Either item wraps a declaration with an empty attribute list and no name. Its members
   * come from folding child 2's own abstract syntax, and its location comes from this node.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            // Decorating child 0 is put off inside a thunk, and it is forced only when the pattern
            // matcher below is invoked with it.
            final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.childDecorated(0);
              }
            });
            return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
              public final ConsCell eval() {
                // The error is wrapped in a thunk, so it is raised only if no case matches after
                // the whole forward chain has been walked.
                final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
                  public final ConsCell eval() {
                    return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:c11 C11.sv:160:8\n")));
                  }
                });
                return new PatternLazy<DecoratedNode, ConsCell>() {
                  public final ConsCell eval(DecoratedNode context, DecoratedNode scrutineeIter) {
                    // follow the forwarding chain until a struct or union pattern matches
                    while (true) {
                      // A final copy is needed because the anonymous thunks below capture it,
                      // while scrutineeIter is reassigned on each pass.
                      final DecoratedNode scrutinee = scrutineeIter;
                      Node scrutineeNode = scrutinee.getNode();
                      // The struct case. The location is read through the outer context, not the
                      // scrutinee, so the result always carries this declaration's location even
                      // after a forward has been followed.
                      if (scrutineeNode instanceof Pstruct_c) {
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
                            // The list element is an anonymous struct item around a declaration.
                            // Its member item and location are both thunks, computed only when
                            // something reads them.
                            return (ConsCell)(ConsCell)new ConsCell(new PanonStructStructItem(false, new PstructDecl(false, new PnilAttribute(false), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // childDecoratedSynthesizedLazy reads child 2's abstract-syntax
                                // attribute without forcing it. PfoldStructItem then folds that
                                // value into a single struct item.
                                return (Object)PfoldStructItem.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                              }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                // PgetTermThatWasDecorated returns the undecorated node behind
                                // context. Casting it to Alocation lets its location annotation be
                                // read.
                                return (Object)((Alocation)(Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context))).getAnno_silver_core_location();
                              }
                            }))), ConsCell.nil);
                          }
                        }).eval();
                      }
                      // The union case has the same shape as the struct case. Only the item and
                      // declaration node types differ.
                      if (scrutineeNode instanceof Punion_c) {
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
                            return (ConsCell)(ConsCell)new ConsCell(new PanonUnionStructItem(false, new PunionDecl(false, new PnilAttribute(false), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return (Object)PfoldStructItem.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                              }
                            }), new Thunk(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return (Object)((Alocation)(Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (NOriginInfo)null), context))).getAnno_silver_core_location();
                              }
                            }))), ConsCell.nil);
                          }
                        }).eval();
                      }
                      // If the current node matched neither case and has no forward, there is
                      // nothing left to try, so the deferred pattern-match error is raised.
                      // Otherwise the loop repeats on the forwarded tree. For example, a
                      // StructOrUnion_c node built by some third production that forwards to the
                      // struct form matches on the second pass.
                      if (!scrutineeIter.getNode().hasForward()) {
                        return (ConsCell)matchFail.eval();
                      }
                      // Moves to the forwarded decoration. The loop ends only when a case matches
                      // or a node without a forward is reached.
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
   * Builds nodes from positional arrays. children must hold the five children in child order, and
   * annotations must hold the location at index 0. The origin context passed to invoke is not
   * used.
   */
  public static final class Factory extends NodeFactory<NStructDeclaration_c> {
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried function type. The five child types and the location annotation are applied one
      // at a time, in child order, to a five-argument function that yields StructDeclaration_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0";
    }
  }
  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();
  /**
   * The shared descriptor that the runtime uses to reify and directly construct this node kind.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0> getProdleton() {
    return prodleton;
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0> {
    /**
     * Checks three things before reifying any child: that the requested type unifies with
     * StructDeclaration_c, that exactly five child ASTs are given, and that the annotation names
     * are exactly the one location annotation. Any mismatch raises SilverError.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex=0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals compares length and order, so an extra, missing or renamed annotation fails
      // here. Together with the equal-length assertion, this means annotationASTs has an entry at
      // locationIndex 0.
      String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared type, in order. A failure is wrapped with the
      // production name, the child's name, the child count and its index, so the error trace shows
      // which position failed.
      Object _child0; {
        try {
          _child0 = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
        } catch (SilverException _e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "su", 5, 0, _e);
        }
      }
      Object _child1; {
        try {
          _child1 = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
        } catch (SilverException _e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "_G_3", 5, 1, _e);
        }
      }
      Object _child2; {
        try {
          _child2 = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[2]);
        } catch (SilverException _e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "ss", 5, 2, _e);
        }
      }
      Object _child3; {
        try {
          _child3 = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
        } catch (SilverException _e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "_G_1", 5, 3, _e);
        }
      }
      Object _child4; {
        try {
          _child4 = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[4]);
        } catch (SilverException _e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "_G_0", 5, 4, _e);
        }
      }
      // The location is reified after all children. Its failure is wrapped with the annotation's
      // name instead of a child index.
      Object annoLocation;
      try {
        annoLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException _e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0", "silver:core:location", _e);
      }

      // Uses the shortest constructor, so a reified node has a null origin and is not marked
      // unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(
        _child0,
        _child1,
        _child2,
        _child3,
        _child4,
        annoLocation
      );
    }
    /**
     * Expects the same order as reify: five children, then the location as the only annotation.
     * counter is reset to 0 because annotations are indexed separately from children. Shorter
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child0 = children[counter];
      counter++;
      final Object child1 = children[counter];
      counter++;
      final Object child2 = children[counter];
      counter++;
      final Object child3 = children[counter];
      counter++;
      final Object child4 = children[counter];
      counter++;
      counter = 0;
      final Object annoLocation = annos[counter];
      counter++;
      final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0(child0, child1, child2, child3, child4, annoLocation);
      return result;
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0";
    }
    public final RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      return NStructDeclaration_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // A readable signature for the node kind, naming the two nonterminal children and listing
      // the three tokens.
      return " => top::StructDeclaration_c ::= su::StructOrUnion_c TypeLCurly_t ss::StructDeclarationList_c \'}\' \';\' ";
    }
    public final int getChildCount() {
      return 5;
    }
    public final int getAnnoCount() {
      return 1;
    }
    /**
     * Inherited attribute names come from the nonterminal, because this node kind adds none of its
     * own.
     */
    public final String[] getOccursInh() {
      return NStructDeclaration_c.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0.childTypes;
    }
    /**
     * Returns the same shared table the instances use, so entries set through either path are
     * visible to both.
     */
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_158_0.childInheritedAttributes;
    }
  }
}
