/*
 * Tree node for the grammar rule that turns the keyword 'long' into a TypeSpecifier_c, holding one
 * Long_t token child and a location annotation. Its synthesized attributes come from static tables
 * shared by every instance, which initProductionAttributeDefinitions fills with an empty
 * realTypeSpecifiers list and a preTypeSpecifiers list holding the string "long". The node reports
 * no forward and has no child decoration sites, so undecorating returns the node itself. Instances
 * are built by constructor, by the Factory from argument arrays, or by the Prodleton from
 * reflected ASTs once their type, child count and annotation names pass its checks.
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
import common.StringCatter;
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0 extends NTypeSpecifier_c {
  
  /**
   * Index of the only child, used by getChild and getChildLazy to dispatch.
   */
  public static final int i__G_0 = 0;
  
  
  public static final String[] childTypes = { null };
  /**
   * This count sizes occurs_local and the four local tables below, so one key indexes all of them
   * at once.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0;
  
  
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by TypeSpecifier_c's synthesized attribute numbers; only the realTypeSpecifiers and
   * preTypeSpecifiers slots are assigned in this class, and every other slot stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
  /**
   * One row per child; Java starts the row for child 0 as null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  
  
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  
  
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated value or the Long_t already produced from it, because
   * getChild__G_0 overwrites the field with the demanded result.
   */
  private Object child;
  /**
   * The origin argument is not stored; isUniqueInvocation and location are passed to the
   * superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }
  
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(final Object child, final Object location) {
    this(null, child, location);
  }
  
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls skip
   * evaluation; the cast throws ClassCastException if the value is not a Long_t.
   */
  public final TLong_t getChild__G_0() {
    final TLong_t result = (TLong_t)Util.demand(this.child);
    this.child = result; return result;
  }
  
  /**
   * Index 0 yields the forced child; any other index, negative ones included, yields null and does
   * not throw.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i__G_0: return this.getChild__G_0();
      default: return null;
    }
  }
  
  /**
   * Unlike getChild, this returns the field as stored, without forcing it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i__G_0: return this.child;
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
  
  public final int getNumberOfChildren() { 
    return 1;
  }
  
  /**
   * An index outside the synthesized attribute range throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) { 
    return synthesizedAttributes[index];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { 
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0.localInheritedAttributes[key];
  }
  
  /**
   * Only key 0 is valid, since the table has one row.
   */
  public Lazy[] getChildInheritedAttributes(final int key) { 
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0.childInheritedAttributes[key];
  }
  
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  
  public boolean hasForward() {
    return false;
  }
  
  /**
   * Reaching this means a caller skipped hasForward, which returns false.
   */
  public Node evalForward(final DecoratedNode context) { 
    throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0" + " erroneously claimed to forward");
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
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() { 
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0";
  }
  
  public final TypeRep getType() { 
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }
  
  
  static void initProductionAttributeDefinitions() {
    
    
    
    // realTypeSpecifiers is the empty list for every context, because a plain 'long' adds nothing
    // to it.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
        
      }
    };
    
    
    
    
    
    
    
    // preTypeSpecifiers is the one-element list ["long"], built fresh on each evaluation.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new StringCatter("long"), ConsCell.nil);
        
      }
    };
    
    
    
  }
  
  
  /**
   * Single instance shared across all nodes of this rule and returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0> {  
    
    /**
     * Rebuilds a node from reflected ASTs, checking in order that the requested type unifies with
     * TypeSpecifier_c, that there is exactly one child AST, and that the annotation names are
     * exactly ["silver:core:location"]; Arrays.equals makes both order and count matter, so
     * ["silver:core:location", "x"] is rejected.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // This check runs only when assertions are enabled; without it a length mismatch shows up
        // as a failed name comparison or an index error.
        assert annotationNames.length == annotationASTs.length;
        final int locationIndex;
        locationIndex = 0;
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
        if (!TypeRep.unify(resultType, givenType)) { 
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0" + " AST.");
        }if (childASTs.length != 1) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0 expected 1 child(ren), but got " + childASTs.length + ".");
        }final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { 
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
        Object child = null;
        Object location;
        
        try {
          // The child must reify as Long_t, matching the cast in getChild__G_0.
          child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Long_t"), childASTs[0]);
          location = null;
        } catch (final SilverException e) {
          // Any reify failure is rethrown with this production and the child name attached, so the
          // error trace points at this child.
          throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0", "_G_0", 1, 0, e);
        }
        try {
          // annotationASTs[0] is the location, since the name check above allows only that one
          // annotation.
          location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch (final SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0", "silver:core:location", e);
        }
          return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(child, location);
    }
    /**
     * Takes the child from children[0] and the location from annos[0]; the counter is reset to 0
     * because each array is indexed from its own start, so children {c} with annos {loc} gives a
     * node built from c and loc, extra elements are ignored, and an empty array throws.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0";
    }
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Rule signature shown in reflection messages, with the keyword written literally.
      return " => top::TypeSpecifier_c ::= 'long' ";
    }
    /**
     * Must agree with the single-child check in reify and with getNumberOfChildren.
     */
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory used when this rule is applied as a function value.
   */
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    /**
     * originCtx is not used; the node takes the first child and first annotation, just as
     * constructDirect does.
     */
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type read from the inside out: a function of one positional argument plus the
      // named location, applied to Long_t and then Location, yielding TypeSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Long_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c")); 
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_302_0";
    }
  }
}
