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
 * a qualifier list is present. It has exactly one child, q, and no annotations, and every
 * attribute it defines is passed up unchanged from that child.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 extends NOptTypeQualifierList_c  {

  public static final int i_q = 0;

  public static final String childTypes[] =  { "edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c" };
  public static final int num_local_attrs =  Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[NOptTypeQualifierList_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];


  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or the evaluated NTypeQualifierList_c. getChild_q overwrites
   * it with the demanded value, so later reads skip evaluation, while getChildLazy returns
   * whichever form is stored at that moment.
   */
  private Object child_q;

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final NOriginInfo __origin, final boolean __uniqueDecoratedChildren,final Object c_q) {
    super(__origin, __uniqueDecoratedChildren);
    child_q = c_q;
    
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final NOriginInfo __origin, final Object c_q) {
    this(__origin, false, c_q);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final boolean __uniqueDecoratedChildren, final Object c_q) {
    this(null, __uniqueDecoratedChildren, c_q);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(final Object c_q) {
    this(null, c_q);
  }

  public final NTypeQualifierList_c getChild_q() {
    // The cast fails with ClassCastException if the stored value does not evaluate to an
    // NTypeQualifierList_c. Callers therefore must pass a child of that type or a thunk yielding
    // one.
    final NTypeQualifierList_c result = (NTypeQualifierList_c) common.Util.demand(child_q);
    child_q = result;
    return result;
  }

  public Object getChild(final int index) {
    switch(index) {
    // Index 0 is the only valid child index. Any other index yields null rather than an exception,
    // matching getNumberOfChildren returning 1.
    case 0: return this.getChild_q();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return this.child_q;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
        switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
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

  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the undecorated form of child 0 and keeps this node's origin. The
    // uniqueDecoratedChildren flag falls back to false here through the delegating constructor.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(origin, context.childUndecoratedLazy(0));
  }
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // This is reached only if a caller ignores hasForward, which always returns false here.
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
  public NOptTypeQualifierList_c duplicate(final common.Node redex, final common.ConsCell substitutions) {
    final silver.core.NOriginInfo oi;
    // When a redex is given, the origin records both this node and the redex; otherwise it records
    // only this node. Either way the child is duplicated with a null redex, so only the top node
    // carries redex information.
    if (redex != null) 
      oi = new silver.core.PoriginAndRedexOriginInfo(this, redex, substitutions, java.lang.Boolean.valueOf(true), substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
    else
      oi = new silver.core.PoriginOriginInfo(this, java.lang.Boolean.valueOf(true), substitutions, common.OriginsUtil.SET_AT_NEW_OIT);
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(oi, this.getChild_q().duplicate(null, substitutions));
  }

  @Override
  public NOptTypeQualifierList_c updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Passes the stored child as it is, possibly still a thunk, so changing the origin never
    // forces evaluation of the child.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(oi, child_q);
  }

  @Override
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
  }

  /**
   * Both equations read the child's attribute of the same name through childDecorated(0) and wrap
   * it with attrAccessCopy under an origin context for this node. The originCtx local is assigned
   * but not read in either equation.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // The cast to NQualifiers assumes the child's typeQualifiers attribute has that type;
          // any other type throws ClassCastException when the attribute is demanded.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NQualifiers) ((DecoratedNode)context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c));
        }
      };
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // This equation works the same way as typeQualifiers above, but for the attributes
          // value, cast to NAttributes.
          return new OriginContext(context.getNode(), null).attrAccessCopy((NAttributes) ((DecoratedNode)context.childDecorated(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c));
        }
      };
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> {
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0"; }
    public common.RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() { return NOptTypeQualifierList_c.nonterminalton; }
    public String getTypeUnparse() { return " => top::OptTypeQualifierList_c ::= q::TypeQualifierList_c "; }
    public int getChildCount() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childTypes.length; }
    public int getAnnoCount() { return 0; }
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // annotationNames and annotationASTs must be parallel arrays. Below, both must be empty,
      // because expectedAnnotationNames has no entries.
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
      // Checks the result type before any child is reified, so a type mismatch is reported ahead
      // of a wrong child count.
      if (!(common.TypeRep.unify(resultType, givenType))) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
           " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 AST.");
      }
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {  };
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_q = (Object) null;
      // Failures inside the child are rethrown with the production name, the child name "q", the
      // child count 1 and the index 0, so a trace shows where reification broke.
      try { c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[0]); } catch (common.exceptions.SilverException e) { throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0", "q", 1, 0, e); }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), c_q);
    }
    @SuppressWarnings({ "unchecked", "unused" })
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0 constructDirect(final Object[] children, final Object[] annos) {
      // With a single child the counter only reads children[0], and the reset to 0 has no further
      // effect. The annos argument is ignored and the node gets no origin.
      int counter = 0;
      final Object c_q = children[counter++];
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(c_q);
    }
    public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childInheritedAttributes; }
    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.childTypes; }
    /**
     * occurs_inh is not declared in this class, so it resolves to the inherited field.
     */
    public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.occurs_inh; }
  }



  @Override
  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.prodleton;
  }

  public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.Prodleton();

  public static final common.NodeFactory<NOptTypeQualifierList_c> factory =
      new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0.Factory();

  public static final class Factory extends common.NodeFactory<NOptTypeQualifierList_c> {
    public final NOptTypeQualifierList_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is read; the annotations argument is ignored, and the origin comes from
      // the caller's context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0(originCtx.makeNewConstructionOrigin(true), children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function type with one child, TypeQualifierList_c, and no named annotations,
      // returning OptTypeQualifierList_c.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_534_0"; }
  }
}
