/*
 * A syntax-tree node with exactly one Identifier_c child, named id, and a location annotation. Its
 * only attribute rule defines declaredIdents as a one-element list holding that child's ast
 * attribute. The static arrays are shared by every instance and are indexed through counts and
 * offsets in Init. initProductionAttributeDefinitions must run before any node's declaredIdents is
 * demanded, because until then its slot in synthesizedAttributes is empty. Nodes are built three
 * ways: through the constructors, through the Prodleton (from an AST, with type, arity and
 * annotation checks), or through the Factory (from plain arrays).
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 extends NIdentifierList_c {

  /**
   * Index of the id child, used both for child lookup on this node and to pick childASTs in reify.
   */
  public static final int i_id = 0;

  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

  /**
   * Size of every per-local array below; the value comes from Init, so the arrays are sized at
   * class load.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child; row 0 holds the rules for the inherited attributes that NIdentifier_c can
   * carry, which is why its length is NIdentifier_c.num_inh_attrs.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for the single child, so no inherited-context type variable is tied to id.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either a pending lazy value or the forced NIdentifier_c; getChild_id swaps the first for
   * the second.
   */
  private Object child_id;

  /**
   * The main constructor; the other three fill in origin as null and isUniqueInvocation as false
   * where they are left out.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child_id = child_id;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(final NOriginInfo origin, final Object child_id, final Object anno_silver_core_location) {
    this(origin, false, child_id, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(final boolean isUniqueInvocation, final Object child_id, final Object anno_silver_core_location) {
    this(null, isUniqueInvocation, child_id, anno_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(final Object child_id, final Object anno_silver_core_location) {
    this(null, child_id, anno_silver_core_location);
  }

  /**
   * Passes the stored value through Util.demand and writes the result back, so later calls reuse
   * the forced child instead of evaluating it again.
   */
  public final NIdentifier_c getChild_id() {
    NIdentifier_c undecorated = (NIdentifier_c)Util.demand(this.child_id);
    this.child_id = undecorated;
    return undecorated;
  }

  /**
   * Index 0 gives the forced child and any other index gives null; getChildLazy below returns the
   * stored value without forcing it.
   */
  @Override public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_id();
      default: return null;
    }
  }

  @Override public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return this.child_id;
      default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  @Override public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds a plain node from the context's undecorated child and the same location object,
   * dropping any attribute values held by the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(
      context.childUndecoratedLazy(i_id),
      this.anno_silver_core_location);
  }

  /**
   * This production defines its attributes directly, so the forwarding path is not used.
   */
  @Override
  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false; it fails instead of returning a
   * node.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0"; }

  @Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"); }

  static void initProductionAttributeDefinitions() {
    // Fills the declaredIdents slot for IdentifierList_c with a Lazy that is evaluated per
    // decorated node.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_IdentifierList_c] = new Lazy() {
      @Override public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The head is the child's ast attribute taken lazily from the decorated id child and the
        // tail is nil, so the list always has length 1 and the child is not evaluated when the
        // list is built.
        return new ConsCell(
          context.childDecoratedSynthesizedLazy(i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
          ConsCell.nil);
      }
    };
  }

  /**
   * Runtime type information for this production, used to rebuild nodes from ASTs and to construct
   * them from arrays.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 reify(final NAST origAST, final ConsCell rules, final TypeRep _resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int annoIndex = 0;
      TypeRep _givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c");
      // The requested result type must unify with IdentifierList_c; for example, asking for
      // Identifier_c here raises a SilverError naming both types.
      if(!TypeRep.unify(_resultType, _givenType)) { throw new SilverError("reify is constructing " + _resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 AST."); }
      // Exactly one child AST is accepted; two child ASTs give an error that reports expected 1
      // and got 2.
      if(childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 expected " + Integer.toString(1) + " child(ren), but got " + childASTs.length + "."); }
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Annotation names must equal the one-element array exactly, so a missing or extra
      // annotation, or a different name, is rejected before any reification.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
      Object child_id;
      // The child AST is reified as Identifier_c; a failure is wrapped with the production name,
      // the child name id, the child count 1 and its index.
      try { child_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[i_id]); }
      catch(SilverException child_id_wse) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0", "id", 1, i_id, child_id_wse); }
      Object anno_silver_core_location;
      // The single annotation AST becomes a silver:core:Location; a failure is wrapped with the
      // annotation name so the trace shows which part broke.
      try { anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
      catch(SilverException anno_silver_core_location_wse) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0", "silver:core:location", anno_silver_core_location_wse); }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(child_id, anno_silver_core_location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0 constructDirect(final Object[] children, final Object[] annos) {
      int index = 0;
      Object child_id = children[index];
      index++;
      // The index is reset because children and annos are separate arrays, each read from position
      // 0.
      index = 0;
      Object anno_silver_core_location = annos[index];
      index++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(child_id, anno_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0"; }
    /**
     * Ties this production to the IdentifierList_c nonterminal's runtime record.
     */
    public RTTIManager.Nonterminalton<NIdentifierList_c> getNonterminalton() { return NIdentifierList_c.nonterminalton; }
    /**
     * Readable signature: one child id of type Identifier_c, producing top of type
     * IdentifierList_c.
     */
    public String getTypeUnparse() { return " => top::IdentifierList_c ::= id::Identifier_c "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0> prodleton = new Prodleton();
  @Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0> getProdleton() { return prodleton; }

  public static final common.NodeFactory<NIdentifierList_c> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NIdentifierList_c> {
    /**
     * Expects children[0] to be the id child and annotations[0] the location; originCtx is not
     * used.
     */
    public final NIdentifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // A curried function type applied first to Identifier_c, then to Location, and yielding
      // IdentifierList_c, with the location parameter named in the FunctionTypeRep.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:IdentifierList_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_609_0"; }
  }

}
