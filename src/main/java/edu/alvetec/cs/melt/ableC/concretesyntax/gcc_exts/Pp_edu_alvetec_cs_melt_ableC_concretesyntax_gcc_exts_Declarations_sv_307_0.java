/*
 * Defines one parse-tree node form for a struct-or-union member declaration, laid out as: child
 * su, child id, a left-curly terminal, member list ss, a right-curly terminal, attributes aa, and
 * a semicolon terminal, with a location annotation. Its only defined attribute, ast, inspects the
 * decorated su child (and that child's forwards) for Pstruct_c or Punion_c and builds an anonymous
 * struct or union item from the asts of aa, id and ss plus the node's location. Children are
 * stored as given and forced on first typed access. Factory builds instances from positional
 * arrays, and Prodleton rebuilds them from AST values after checking the type, the child count and
 * the annotation names. The static attribute tables are shared by every instance, and the ast slot
 * stays null until initProductionAttributeDefinitions runs.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0 extends NStructDeclaration_c {
  /**
   * Child positions 0 to 6, matching the constructor parameter order, getChild, evalUndecorate,
   * the childDecorated lookups in the ast rule, and the indices reported by reify errors.
   */
  public static final int i_su = 0;
  public static final int i_id = 1;
  public static final int i__G_4 = 2;
  public static final int i_ss = 3;
  public static final int i__G_2 = 4;
  public static final int i_aa = 5;
  public static final int i__G_0 = 6;
  /**
   * One type name per child in index order. The null entries at 2, 4 and 6 sit where the terminal
   * children (TTypeLCurly_t, TRCurly_t, TSemi_t) go. Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c", null};
  /**
   * Count of local attributes, read from Init. It sizes the four local tables and
   * localInhContextTypeVars below. If it is zero, these arrays are empty and getLocal or
   * getNameOfLocalAttr throws for any index.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by synthesized-attribute number and shared by all nodes of this form. In this class
   * only the ast slot is filled, by initProductionAttributeDefinitions. Other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Seven rows, one per child. The static block allocates rows only for the nonterminal children
   * 0, 1, 3 and 5, so rows for the terminal positions 2, 4 and 6 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Returned by getForwardInheritedAttributes. hasForward is false, so this node never forwards.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for every one of the seven children.
   */
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is sized by the inherited-attribute count of that child's nonterminal, so an
    // inherited-attribute number for that nonterminal indexes the row directly.
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c.num_inh_attrs];
    childInheritedAttributes[5] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAttributes_c.num_inh_attrs];
  }
  /**
   * Each child as passed in. The value may still be unevaluated. The matching typed getter
   * replaces it with the forced, cast value on its first call, and getChildLazy returns whatever
   * is currently stored.
   */
  private Object dup_child_0;
  private Object dup_child_1;
  private Object dup_child_2;
  private Object dup_child_3;
  private Object dup_child_4;
  private Object dup_child_5;
  private Object dup_child_6;
  /**
   * The children are stored unforced, so constructing a node demands none of them.
   * isUniqueInvocation and location go to the superclass. The origin parameter is not read in this
   * body.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object a_0, Object a_1, Object a_2, Object a_3, Object a_4, Object a_5, Object a_6, Object location) {
    super(isUniqueInvocation, location);
    dup_child_0 = a_0;
    dup_child_1 = a_1;
    dup_child_2 = a_2;
    dup_child_3 = a_3;
    dup_child_4 = a_4;
    dup_child_5 = a_5;
    dup_child_6 = a_6;
  }
  /**
   * Passes isUniqueInvocation as false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(final NOriginInfo origin, Object a_0, Object a_1, Object a_2, Object a_3, Object a_4, Object a_5, Object a_6, Object location) {
    this(origin, false, a_0, a_1, a_2, a_3, a_4, a_5, a_6, location);
  }
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(final boolean isUniqueInvocation, Object a_0, Object a_1, Object a_2, Object a_3, Object a_4, Object a_5, Object a_6, Object location) {
    this(null, isUniqueInvocation, a_0, a_1, a_2, a_3, a_4, a_5, a_6, location);
  }
  /**
   * Takes the chain through both shorter constructors, so origin is null and isUniqueInvocation is
   * false. evalUndecorate, Factory and Prodleton all use this form.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(Object a_0, Object a_1, Object a_2, Object a_3, Object a_4, Object a_5, Object a_6, Object location) {
    this(null, a_0, a_1, a_2, a_3, a_4, a_5, a_6, location);
  }
  /**
   * Util.demand forces the stored object, the cast checks it is an NStructOrUnion_c, and the
   * result is written back so later calls skip the forcing. A child of another type fails with a
   * ClassCastException. The six getters below follow the same steps for their own positions and
   * types.
   */
  public final NStructOrUnion_c getChild_su() {
    Object o;
    NStructOrUnion_c result;
    o = Util.demand(dup_child_0);
    result = (NStructOrUnion_c)o;
    dup_child_0 = result;
    return result;
  }
  public final NIdentifier_c getChild_id() {
    Object o;
    NIdentifier_c result;
    o = Util.demand(dup_child_1);
    result = (NIdentifier_c)o;
    dup_child_1 = result;
    return result;
  }
  public final TTypeLCurly_t getChild__G_4() {
    Object o;
    TTypeLCurly_t result;
    o = Util.demand(dup_child_2);
    result = (TTypeLCurly_t)o;
    dup_child_2 = result;
    return result;
  }
  public final NStructDeclarationList_c getChild_ss() {
    Object o;
    NStructDeclarationList_c result;
    o = Util.demand(dup_child_3);
    result = (NStructDeclarationList_c)o;
    dup_child_3 = result;
    return result;
  }
  public final TRCurly_t getChild__G_2() {
    Object o;
    TRCurly_t result;
    o = Util.demand(dup_child_4);
    result = (TRCurly_t)o;
    dup_child_4 = result;
    return result;
  }
  public final NAttributes_c getChild_aa() {
    Object o;
    NAttributes_c result;
    o = Util.demand(dup_child_5);
    result = (NAttributes_c)o;
    dup_child_5 = result;
    return result;
  }
  public final TSemi_t getChild__G_0() {
    Object o;
    TSemi_t result;
    o = Util.demand(dup_child_6);
    result = (TSemi_t)o;
    dup_child_6 = result;
    return result;
  }
  /**
   * Forces and returns a child through its typed getter. By contrast, getChildLazy returns the
   * stored object untouched, which may still be unevaluated.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_su();
      case 1: return getChild_id();
      case 2: return getChild__G_4();
      case 3: return getChild_ss();
      case 4: return getChild__G_2();
      case 5: return getChild_aa();
      case 6: return getChild__G_0();
      default: return null; // Should not ever happen
    }
  }
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return dup_child_0;
      case 1: return dup_child_1;
      case 2: return dup_child_2;
      case 3: return dup_child_3;
      case 4: return dup_child_4;
      case 5: return dup_child_5;
      case 6: return dup_child_6;
      default: return null; // Should not ever happen
    }
  }
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null; // Should not ever happen
    }
  }
  /**
   * Must agree with the seven-element arrays above, the seven cases in getChild, and
   * Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 7;
  }
  /**
   * Returns the shared rule for an attribute number. It is null for any attribute this form does
   * not define, and for ast before initProductionAttributeDefinitions has run.
   */
  public Lazy getSynthesized(final int attr) {
    return synthesizedAttributes[attr];
  }
  public Lazy[] getLocalInheritedAttributes(final int att) {
    return localInheritedAttributes[att];
  }
  public Lazy[] getChildInheritedAttributes(final int att) {
    return childInheritedAttributes[att];
  }
  /**
   * Rebuilds an undecorated copy. The nonterminal children su, id, ss and aa come from the
   * decorated context's undecorated forms. The location annotation is carried over from this node.
   * The new node gets a null origin and isUniqueInvocation false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    Object o;
    // Terminal children are reused as they are
    o = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(context.childUndecoratedLazy(i_su), context.childUndecoratedLazy(i_id), dup_child_2, context.childUndecoratedLazy(i_ss), dup_child_4, context.childUndecoratedLazy(i_aa), dup_child_6, anno_silver_core_location);
    return (Node)o;
  }
  /**
   * No forward exists, so callers should check this before calling evalForward, which only throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int att) {
    return localIsForward[att];
  }
  public Lazy getLocal(final int att) {
    return localAttributes[att];
  }
  public Lazy getLocalDecSite(final int att) {
    return localDecSites[att];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0";
  }
  /**
   * Builds a new BaseTypeRep on every call. The result names the StructDeclaration_c nonterminal.
   */
  public final TypeRep getType() {
    Object o;
    o = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
    return (TypeRep)o;
  }
  /**
   * Static, so it installs the ast rule once for all nodes of this form. It must run before ast is
   * demanded on any instance, or getSynthesized yields null for that slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an anonymous struct or union item built from the attributes, name and member list
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        // Wrapped in a Thunk so that Perror runs only if child 0 and its whole forward chain match
        // neither case. The error message carries the source position of the match.
        final Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
          public final ConsCell eval() {
            return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:309:8\n")));
          }
        });
        // The matcher runs right away on the decorated child 0 (su). scrutineeIter starts there
        // and advances along forwards.
        return new PatternLazy<DecoratedNode, ConsCell>() {
          public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
            // Try the cases on the node, then on each of its forwards
            while (true) {
              final DecoratedNode scrutinee = scrutineeIter;
              Node scrutineeNode = scrutinee.getNode();
              // Struct case. The result is a one-element list: a ConsCell whose tail is
              // ConsCell.nil.
              if (scrutineeNode instanceof Pstruct_c) {
                new Thunk<TStruct_t>(new Thunk.Evaluable<TStruct_t>() {
                  public final TStruct_t eval() {
                    return (TStruct_t)scrutinee.childAsIs(0);
                  }
                });
                // PstructDecl receives the aa ast (child 5), a PjustName wrapping the id ast
                // (child 1), the folded ss member list (child 3), and the location. The child asts
                // are fetched through lazy synthesized lookups, and the fold and location sit in
                // Thunks, so none of them is computed until the declaration needs it.
                return new ConsCell(new PanonStructStructItem(false, new PstructDecl(false,
                    context.childDecoratedSynthesizedLazy(5, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                    new PjustName(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // PfoldStructItem combines the member-list ast of child 3 into a single
                        // item for the declaration body.
                        return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                      }
                    }),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        // PgetTermThatWasDecorated returns the undecorated node behind context.
                        // That node is cast to Alocation so its location annotation can be read.
                        // The struct item therefore reports the location of this whole
                        // declaration, not the location of child 0.
                        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                      }
                    }))), ConsCell.nil);
              }
              // Tested only after the struct case has failed on the same scrutinee. It builds the
              // same four arguments but wraps them in PunionDecl and PanonUnionStructItem.
              if (scrutineeNode instanceof Punion_c) {
                new Thunk<TUnion_t>(new Thunk.Evaluable<TUnion_t>() {
                  public final TUnion_t eval() {
                    return (TUnion_t)scrutinee.childAsIs(0);
                  }
                });
                return new ConsCell(new PanonUnionStructItem(false, new PunionDecl(false,
                    context.childDecoratedSynthesizedLazy(5, edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c),
                    new PjustName(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c)),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
                      }
                    }),
                    new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
                      }
                    }))), ConsCell.nil);
              }
              // With no forward left to try, the match fails. Otherwise the loop moves to the
              // forward and tests both cases again. For example, if child 0 forwards to a Punion_c
              // node, the first pass matches neither case, forward() yields the Punion_c node, and
              // the second pass returns the union item.
              if (!scrutineeIter.getNode().hasForward()) {
                return (ConsCell)matchFail.eval();
              }
              scrutineeIter = scrutineeIter.forward();
            }
          }
        }.eval(context, context.childDecorated(0));
      }
    };
  }
  /**
   * Reads children 0 to 6 and annotation 0 as the location, with no checks. Extra array elements
   * are ignored, and shorter arrays throw ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NStructDeclaration_c> {
    public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] _children, final Object[] _annotations) {
      Object o;
      o = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(_children[0], _children[1], _children[2], _children[3], _children[4], _children[5], _children[6], _annotations[0]);
      return (NStructDeclaration_c)o;
    }
    /**
     * A curried function type: a seven-argument function carrying a location annotation, applied
     * in turn to the seven child types, then Location, then the result type StructDeclaration_c.
     */
    public final AppTypeRep getType() {
      Object o;
      o = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
      return (AppTypeRep)o;
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0";
    }
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0> {
    /**
     * Checks run in order: the result type unifies, there are exactly 7 child ASTs, and the
     * annotation names match. Then each child is reified against its expected type. For example, 6
     * child ASTs fail with "expected 7 child(ren), but got 6." before any child is reified.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled. Otherwise mismatched array lengths reach
      // the checks below.
      assert annotationNames.length == annotationASTs.length;
      int iaLocation = 0;
      TypeRep givenType;
      Object o;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
      // If the requested type cannot unify with StructDeclaration_c, the error reports both types.
      if (! TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0" + " AST.");
      if (childASTs.length != 7)
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0" + " expected 7 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and the same order. So both an empty annotation list
      // and one with an extra name are rejected.
      if (! Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object dup_child_0 = null;
      try {
        // Children are reified in index order, and the first failure stops the whole reify. The
        // wrapped exception carries the production name, the child name, the count 7 and the child
        // index.
        dup_child_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "su", 7, i_su, sve);
      }
      Object dup_child_1 = null;
      try {
        dup_child_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "id", 7, i_id, sve);
      }
      Object dup_child_2 = null;
      try {
        dup_child_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[2]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "_G_4", 7, i__G_4, sve);
      }
      Object dup_child_3 = null;
      try {
        dup_child_3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[3]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "ss", 7, i_ss, sve);
      }
      Object dup_child_4 = null;
      try {
        dup_child_4 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "_G_2", 7, i__G_2, sve);
      }
      Object dup_child_5 = null;
      try {
        dup_child_5 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[5]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "aa", 7, i_aa, sve);
      }
      Object dup_child_6 = null;
      try {
        dup_child_6 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[6]);
      } catch (SilverException sve) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "_G_0", 7, i__G_0, sve);
      }
      // The location annotation is reified only after all seven children succeed. A failure is
      // wrapped with the annotation name instead of a child index.
      Object dup_anno_silver_core_location = null;
        try {
          dup_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (SilverException sve) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0", "silver:core:location", sve);
        }
      o = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(dup_child_0, dup_child_1, dup_child_2, dup_child_3, dup_child_4, dup_child_5, dup_child_6, dup_anno_silver_core_location);
      return (Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0)o;
    }
    /**
     * Like Factory.invoke, this skips all type and count checks. counter walks children 0 through
     * 6 and then restarts for the annotation array.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      Object dup_child_0;
      Object dup_child_1;
      Object dup_child_2;
      Object dup_child_3;
      Object dup_child_4;
      Object dup_child_5;
      Object dup_child_6;
      Object dup_anno_silver_core_location;
      Object o;
      counter = 0;
      dup_child_0 = children[counter];
      counter = counter + 1;
      dup_child_1 = children[counter];
      counter = counter + 1;
      dup_child_2 = children[counter];
      counter = counter + 1;
      dup_child_3 = children[counter];
      counter = counter + 1;
      dup_child_4 = children[counter];
      counter = counter + 1;
      dup_child_5 = children[counter];
      counter = counter + 1;
      dup_child_6 = children[counter];
      counter = counter + 1;
      // Reset because annotations are a separate array indexed from 0, so the location comes from
      // annos[0].
      counter = 0;
      dup_anno_silver_core_location = annos[counter];
      counter = counter + 1;
      o = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0(dup_child_0, dup_child_1, dup_child_2, dup_child_3, dup_child_4, dup_child_5, dup_child_6, dup_anno_silver_core_location);
      return (Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0)o;
    }
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0";
    }
    /**
     * Returns the single shared descriptor of the StructDeclaration_c nonterminal.
     */
    public final RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
      Object o;
      o = NStructDeclaration_c.nonterminalton;
      return (RTTIManager.Nonterminalton<NStructDeclaration_c>)o;
    }
    /**
     * Only the nonterminal children carry names (su, id, ss, aa). The terminal positions show only
     * a type or a literal.
     */
    public final String getTypeUnparse() {
      return " => top::StructDeclaration_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t ss::StructDeclarationList_c '}' aa::Attributes_c ';' ";
    }
    public final int getChildCount() {
      return 7;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    public final String[] getChildTypes() {
      return childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  /**
   * Returns the static prodleton instance, which is the same object for every node.
   */
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0> getProdleton() {
    Object o;
    o = prodleton;
    return (RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0>)o;
  }
  /**
   * One Prodleton and one Factory are created at class initialization and shared by all callers.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_307_0> prodleton = new Prodleton();
  public static final NodeFactory<NStructDeclaration_c> factory = new Factory();
}
