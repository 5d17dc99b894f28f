/*
 * Defines a tree node type whose single child is a string literal and whose required location
 * annotation is passed up to its superclass. The child is stored possibly unevaluated and is
 * forced on first access. Attribute tables live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized ast entry with a rule that copies the
 * child's own ast. The nested Prodleton rebuilds nodes from reflected AST values or plain arrays,
 * and the Factory builds them from a children array and an annotations array; both require the
 * child first and the location annotation first.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0 extends NStringConstant_c {

  // Production components
  public static final int i_sl = 0;

  // Occurs information
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"};
  /**
   * Every local-attribute table below is sized by this count, so a key passed to getLocal,
   * getLocalDecSite, getLocalIsForward or getLocalInheritedAttributes must lie below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the superclass's synthesized-attribute indices, and filled only by
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStringConstant_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStringConstant_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, so its length must match getNumberOfChildren.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {

    // Only slot i_sl exists, and it is sized by the string literal's inherited-attribute count, so
    // inherited attributes supplied to the child are looked up by that type's indices.
    childInheritedAttributes[i_sl] = new Lazy[NStringLiteral_c.num_inh_attrs];
  }

  // Child nodes
  private Object child_sl;

  /**
   * Every other constructor ends here, and the location is handed to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object sl, final Object location) {
    super(isUniqueInvocation, location);

    this.child_sl = sl;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(final NOriginInfo origin, final Object sl, final Object location) {
    this(origin, false, sl, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(final boolean isUniqueInvocation, final Object sl, final Object location) {
    this(null, isUniqueInvocation, sl, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(final Object sl, final Object location) {
    this(null, sl, location);
  }

  public final NStringLiteral_c getChild_sl() {
    // Util.demand turns a possibly lazy child into its value, and writing that value back into the
    // field means later calls skip the evaluation.
    NStringLiteral_c result = (NStringLiteral_c) Util.demand(this.child_sl);
    this.child_sl = result;
    return result;
  }

  public Object getChild(final int index) {
    switch(index) {
    // Index 0 forces the child, and any other index gives null rather than throwing.
    case 0: return this.getChild_sl();
    default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    // Unlike getChild, this hands back the stored value as it is, without forcing it.
    case 0: return this.child_sl;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch(index) {
    // The switch has only a default, so every index yields null.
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
    // Builds a fresh node from the context's undecorated child while reusing this node's location,
    // so the copy carries no decoration.
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(context.childUndecoratedLazy(i_sl), this.anno_silver_core_location);
  }


  public boolean hasForward() {
    // With no forward, evalForward must never be reached, and it throws if it is.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0.occurs_local[index];
  }

  public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0"; }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
  }

  static void initProductionAttributeDefinitions() {
    // The ast value comes from decorating the child at i_sl and reading its own ast attribute, so
    // this node's ast is exactly its child's. This method must run before that attribute is
    // demanded, or the slot stays null.
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0.i_sl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c);
    } };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0> {
  
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
  
      final int locationIndex = 0;
      // Make sure we're actually rebuilding the right type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
      // Unification lets a requested type that is still open match this node's fixed result type,
      // while any other concrete type is rejected.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
      }
  
      // Ensure we have the right number of children
      if (childASTs.length != 1) {
        // For example, two child ASTs fail here before any of them is reified.
        throw new SilverError("Production " + this.getName() + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
      }
      
      // Ensure we have the right number of annotations matched to the right names
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares in order and by length, so the annotation list must be exactly the
      // one location name: none, extra or reordered names are all rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
  
      final Object sl;
      Object location;
      try {
        // A failure inside the child is wrapped below with this production's name and the child's
        // name, so the error shows where it happened in the tree.
        sl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"), childASTs[0]);
       
        location = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "sl", 1, 0, e);
      }

      try {
        // locationIndex is 0 because the name check above leaves location as the only annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException(this.getName(), "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(sl, location);
    }
  
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter goes back to zero between children and annotations because they come in
      // separate arrays, each indexed from its own start, and neither array's length is checked.
      int counter = 0;
      Object sl = children[counter];
      counter++;       
      
      counter = 0;
      Object location = annos[counter];
      counter++;       
      
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(sl, location);
    }
  
    public String getName() {
      // The name comes from the factory's toString, so this and Factory share a single name
      // string.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0.factory.toString();
    }
  
    public RTTIManager.Nonterminalton<NStringConstant_c> getNonterminalton() {
      return NStringConstant_c.nonterminalton;
    }
  
    public String getTypeUnparse() {
      // A signature text for messages: one child typed as a string literal, producing the node
      // type.
      return " => top::StringConstant_c ::= sl::StringLiteral_c ";
    }
  
    public int getChildCount() {
      return 1;
    }
  
    public int getAnnoCount() {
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
  }
  
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0> prodleton = new Prodleton();
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0> getProdleton() { return prodleton; }

  public static final class Factory extends NodeFactory<NStringConstant_c> {
  
    public final NStringConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { 
      // Only the first child and the first annotation are read, and originCtx is not used.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0(children[0], annotations[0]); }
    public final AppTypeRep getType() {
      // A curried shape: the string-literal child, then the location annotation (named in the
      // FunctionTypeRep's list), then the node type as result.
      return new AppTypeRep(
        new AppTypeRep(
        new AppTypeRep(
        new FunctionTypeRep(1, new String[]{"location"}),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c")),
        new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")
      );
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_563_0";
    }
  }
  
  /**
   * A single shared factory, whose toString also supplies the Prodleton's name.
   */
  public static final NodeFactory<NStringConstant_c> factory = new Factory();
}
