/*
 * Builds and decorates the tree node for an optional type-qualifier list that is present, wrapping
 * exactly one TypeQualifierList_c child and a location annotation. The child is kept lazily and
 * forced on first access, then cached in place. Its two synthesized attributes, typeQualifiers and
 * attributes, are copied straight up from the child once initProductionAttributeDefinitions has
 * filled the shared static tables. The nested Prodleton and Factory let reflection, reification
 * and generic construction build the same node without calling the constructors directly.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NAttributes;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;

import silver.core.NOriginInfo;

/**
 * Node for the production "top::OptTypeQualifierList_c ::= q::TypeQualifierList_c", the form where
 * a qualifier list is present.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 extends NOptTypeQualifierList_c  {

  /**
   * Position of the q child; getChild and getChildLazy accept only this index and return null for
   * any other.
   */
  public static final int i_q = 0;

  /**
   * Holds a single entry, so Prodleton.getChildCount reports 1, which agrees with the child-count
   * check in reify.
   */
  public static final String childTypes[] =  { "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c" };
  /**
   * The count comes from Init and sizes every per-local array below, so all of them share the same
   * key range.
   */
  public static final int num_local_attrs =  Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by every instance of this production and indexed by the attribute indices defined on
   * NOptTypeQualifierList_c; slots that no definition fills stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NOptTypeQualifierList_c.num_syn_attrs];
  /**
   * One row per child; row 0 is allocated in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes even though this production reports that it
   * does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  /**
   * The single -1 matches the one child.
   */
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The row is sized by the child's nonterminal, not by this one, because it holds inherited
    // attributes that are passed down to q.
    childInheritedAttributes[0] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
  }

  /**
   * Starts as whatever the caller passed, possibly an unevaluated thunk, and is replaced by the
   * forced NTypeQualifierList_c on the first getChild_q call.
   */
  private Object child_q;

  /**
   * The origin argument is accepted but not stored by this class; only the uniqueness flag and
   * location go to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final NOriginInfo __origin, final boolean __uniqueDecoratedChildren,final Object c_q, final Object a_silver_core_location) {
    super(__uniqueDecoratedChildren, a_silver_core_location);
    child_q = c_q;
    
  }
  /**
   * Defaults the uniqueness flag to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final NOriginInfo __origin, final Object c_q, final Object a_silver_core_location) {
    this(__origin, false, c_q, a_silver_core_location);
  }
  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final boolean __uniqueDecoratedChildren, final Object c_q, final Object a_silver_core_location) {
    this(null, __uniqueDecoratedChildren, c_q, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final Object c_q, final Object a_silver_core_location) {
    this(null, c_q, a_silver_core_location);
  }

  /**
   * Demands the stored value and writes the result back, so later calls skip re-evaluation and
   * getChildLazy afterwards returns the forced node.
   */
  public final NTypeQualifierList_c getChild_q() {
    final NTypeQualifierList_c result = (NTypeQualifierList_c) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  public Object getChild(final int index) {
    switch(index) {
    case 0: return this.getChild_q();
    default: return null;
    }
  }

  /**
   * Returns without forcing, so the result may be either a thunk or a node, depending on whether
   * getChild_q has already run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_q;
    default: return null;
    }
  }

  /**
   * This production declares no decoration sites for its child, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
        switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * No bounds check is made; an index outside num_syn_attrs throws ArrayIndexOutOfBoundsException,
   * while an in-range index with no definition returns null.
   */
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
   * Rebuilds an undecorated copy from the context's undecorated child 0 and this node's location,
   * using the constructor that leaves the origin null.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Because this is false, evalForward is never meant to be reached, and it throws if it is.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 erroneously claimed to forward");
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

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0";
  }

  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
  }

  /**
   * Must run before any decorated instance demands typeQualifiers or attributes; until then
   * getSynthesized returns null for both.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Decorates child 0, reads its typeQualifiers, and returns an attribute-access copy made
          // under a fresh OriginContext rooted at this node, so the value passes upward unchanged
          // apart from origin tracking.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NQualifiers) ((DecoratedNode)context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c));
        }
      };
    // Same copy-up pattern for the attributes attribute, cast to NAttributes.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          return new OriginContext(context.getNode(), null).attrAccessCopy((NAttributes) ((DecoratedNode)context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c));
        }
      };
  }

  /**
   * Runtime metadata used by reflection and reification; it reads the static tables of the outer
   * class instead of keeping its own.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0"; }
    public common.RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() { return NOptTypeQualifierList_c.nonterminalton; }
    public String getTypeUnparse() { return " => top::OptTypeQualifierList_c ::= q::TypeQualifierList_c "; }
    public int getChildCount() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childTypes.length; }
    public int getAnnoCount() { return 1; }
    /**
     * Validation happens in order: result type, child count, annotation names, then child and
     * annotation reification. The first mismatch throws a SilverError before any node is built.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
      // Unification lets a caller expecting a compatible type, such as an unbound type variable,
      // accept this OptTypeQualifierList_c.
      if (!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
           " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 AST.");
      }
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals requires the exact sequence ["silver:core:location"], so a missing, extra or
      // differently named annotation is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_q = (Object) null;
      // A failure while reifying the child is rethrown with the production name, child name "q",
      // the child count 1 and index 0, so the error points at the failing position.
      try { c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0", "q", 1, 0, e); }
      Object a_silver_core_location;
      try {
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0", "silver:core:location", e);
      }
      // The origin records that the node came from reification of origAST under the given rules.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q, a_silver_core_location);
    }
    @SuppressWarnings({ "unchecked", "unused" })
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_q = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(c_q, annos[0]);
    }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childInheritedAttributes; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childTypes; }
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.occurs_inh; }
  }



  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.prodleton;
  }

  /**
   * Single shared instance returned by getProdleton for every node of this production.
   */
  public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.Prodleton();

  public static final common.NodeFactory<NOptTypeQualifierList_c> factory =
      new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.Factory();

  public static final class Factory extends common.NodeFactory<NOptTypeQualifierList_c> {
    /**
     * Unlike constructDirect, this path builds a construction origin from the caller's
     * OriginContext.
     */
    public final NOptTypeQualifierList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The nested applications describe a function taking one positional TypeQualifierList_c
      // argument and a named location of type Location, and returning OptTypeQualifierList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"));
    }

    /**
     * Prints the full production name, the same string getName returns.
     */
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0"; }
  }
}
