/*
 * Builds a BlockItem_c tree node from one Declaration_c child and a location annotation. Its only
 * synthesized attribute defined here, the one indexed by
 * Init.silver_langutil_ast__ON__...BlockItem_c, is a one-element list holding a PdeclStmt over the
 * child's attribute of the same kind. All static Lazy tables are shared by every instance, and
 * getSynthesized returns null for a slot until initProductionAttributeDefinitions fills it. Nodes
 * come from the constructors, from Factory.invoke, or from Prodleton, which builds them either
 * from reflected ASTs (reify) or from raw arrays (constructDirect).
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 extends NBlockItem_c {
  /**
   * Position of the d child; it matches case 0 in the child accessors and row 0 of
   * childInheritedAttributes.
   */
  public static final int i_d = 0;
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"
  };
  /**
   * This count from Init sizes every local-attribute table below, so they all share the same valid
   * key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the inherited nonterminal attribute count; only the slot set in
   * initProductionAttributeDefinitions gets a definition, and the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Holds one row per child, so there is a single row for d.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // Row 0 is sized to Declaration_c's inherited-attribute count, so any equation for d must use
    // an index below NDeclaration_c.num_inh_attrs.
    childInheritedAttributes[0] = new Lazy[NDeclaration_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or the forced NDeclaration_c; getChild_d replaces the first
   * with the second.
   */
  private Object child_d;

  /**
   * The child is stored as given, without forcing it, and the location goes to the superclass as
   * the annotation.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_d, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_d = c_d;
  }
  /**
   * Constructors that lack isUniqueInvocation pass false, and those that lack origin pass null, so
   * every path reaches the first constructor.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(final NOriginInfo origin, Object c_d, Object a_silver_core_location) {
    this(origin, false, c_d, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(final boolean isUniqueInvocation, Object c_d, Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_d, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(Object c_d, Object a_silver_core_location) {
    this(null, c_d, a_silver_core_location);
  }

  /**
   * Forcing happens at most once per stored value: writing the result back makes later calls skip
   * Util.demand. A child that is not an NDeclaration_c fails here with a ClassCastException.
   */
  public final NDeclaration_c getChild_d() {
    final NDeclaration_c result = (NDeclaration_c) Util.demand(child_d);
    child_d = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Only index 0 exists, and any other index yields null rather than an exception.
    switch (index) {
    case 0: return getChild_d();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Unlike getChild, this returns child_d unforced, so callers may receive either a pending
    // value or the node.
    switch (index) {
    case 0: return child_d;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    // This count must agree with childTypes, childInhContextTypeVars and Prodleton.getChildCount,
    // which all describe one child.
    return 1;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0 and reuses this node's
   * location, so the copy loses any decoration.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    return false;
  }
  /**
   * Because hasForward is false, callers should never reach this method, and it throws if they do.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {  return occurs_local[index];
  }
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0";
  }
  @Override
  public final TypeRep getType() {
    // The production reports its nonterminal type, BlockItem_c, not a type of its own.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
  }

  static void initProductionAttributeDefinitions() {
    // Demanding this attribute takes child 0's ast attribute lazily, wraps it in PdeclStmt with
    // false as the first argument, and conses it onto nil, giving a list of length 1.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c] = new Lazy() {
        @Override
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt(false, context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c)), ConsCell.nil);
        }
      };
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0> {
    public Prodleton() {}

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // This check runs only when assertions are enabled, so mismatched arrays could otherwise
      // reach the annotation loop unchecked.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
      // Reification fails early if the requested type cannot unify with BlockItem_c, before any
      // child is touched.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 AST.");
      }
      // Exactly one child AST is accepted; zero or two throw a SilverError.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the exact list {"silver:core:location"}, so a missing, extra or
      // differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_d = null;
      Object a_silver_core_location;
      try {
        // A child failure is rewrapped with the production name, child name d, child count 1 and
        // index 0 so the trace shows where it occurred.
        c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0", "d", 1, 0, e);
      }
      try {
        // Index 0 is in range because the name check above fixed the annotation count at one.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(c_d, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0 constructDirect(Object[] children, Object[] annos) {
      // The counter restarts at 0 before annotations are read, because each array is indexed from
      // its own start.
      int counter = 0;
      Object c_d = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(c_d, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0";
    }

    @Override
    public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItem_c> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.concretesyntax.NBlockItem_c.nonterminalton;
    }

    @Override
    public int getChildCount() {
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

    @Override
    public String getTypeUnparse() {
      // This is the production's signature as text: one Declaration_c child named d producing a
      // BlockItem_c.
      return " => top::BlockItem_c ::= d::Declaration_c ";
    }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NBlockItem_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBlockItem_c> {
    public Factory() {}

    @Override
    public final NBlockItem_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are taken by position, child 0 and annotation 0, with no length or type check,
      // so short arrays throw ArrayIndexOutOfBoundsException.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0(children[0], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Reading inward to outward, this is a function with one positional argument and one named
      // argument, location, applied to Declaration_c, then Location, then yielding BlockItem_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_36_0";
    }
  }
}
