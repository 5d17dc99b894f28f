/*
 * Defines the tree node for a production whose result is an AGDcl. It has eight children: an
 * Attribute_kwd token, a QName, a BracketedOptTypeExprs, Occurs_kwd and On_kwd tokens, a second
 * QName, a second BracketedOptTypeExprs and a Semi_t token, plus a location annotation. Children
 * are stored unforced; the typed getters demand, cast and cache them, and the index-based methods
 * expose the same slots by position. Shared static arrays hold per-production attribute slots.
 * Prodleton validates an AST and reifies each part before building, and constructDirect and
 * Factory build from positional arrays without checks.
 */
package silver.compiler.definition.core;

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

/**
 * Production attributionDcl. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PattributionDcl extends NAGDcl {
  /**
   * Child positions 0 to 7. Positions 1 and 5 share the QName type, and 2 and 6 share
   * BracketedOptTypeExprs, so swapping either pair in any positional call passes every cast and
   * type check and goes unnoticed.
   */
  public static final int i_at = 0;
  public static final int i_a = 1;
  public static final int i_attl = 2;
  public static final int i_oc = 3;
  public static final int i_on = 4;
  public static final int i_nt = 5;
  public static final int i_nttl = 6;
  public static final int i_sm = 7;
  /**
   * Null at the four token positions, 0, 3, 4 and 7, and a nonterminal name at 1, 2, 5 and 6.
   */
  public static final String[] childTypes = { null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null, null, "silver:compiler:definition:core:QName", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", null };
  /**
   * The local arrays below take their length from this Init count, and local keys must stay below
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_attributionDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * Eight outer slots. The static block fills only the nonterminal positions 1, 2, 5 and 6, so
   * asking for the inherited array of position 0, 3, 4 or 7 returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
  static {
    childInheritedAttributes[i_a] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_attl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nt] = new Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
    childInheritedAttributes[i_nttl] = new Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized by AGDcl's inherited count and handed out by getForwardInheritedAttributes, though
   * hasForward is false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eight entries, one per child, all -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The only constructor that assigns fields. The shorter overloads chain into it, supplying a
   * null origin and isUniqueInvocation false. Child values are kept exactly as passed, with no
   * forcing or type check until a getter runs.
   */
  public PattributionDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_at, final Object c_a, final Object c_attl, final Object c_oc, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_sm, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_at = c_at;
    this.child_a = c_a;
    this.child_attl = c_attl;
    this.child_oc = c_oc;
    this.child_on = c_on;
    this.child_nt = c_nt;
    this.child_nttl = c_nttl;
    this.child_sm = c_sm;
  }
  public PattributionDcl(final NOriginInfo origin, final Object c_at, final Object c_a, final Object c_attl, final Object c_oc, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_sm, final Object a_silver_core_location) { this(origin, false, c_at, c_a, c_attl, c_oc, c_on, c_nt, c_nttl, c_sm, a_silver_core_location); }
  public PattributionDcl(final boolean isUniqueInvocation, final Object c_at, final Object c_a, final Object c_attl, final Object c_oc, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_sm, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_at, c_a, c_attl, c_oc, c_on, c_nt, c_nttl, c_sm, a_silver_core_location); }
  public PattributionDcl(final Object c_at, final Object c_a, final Object c_attl, final Object c_oc, final Object c_on, final Object c_nt, final Object c_nttl, final Object c_sm, final Object a_silver_core_location) { this((NOriginInfo) null, c_at, c_a, c_attl, c_oc, c_on, c_nt, c_nttl, c_sm, a_silver_core_location); }

  private Object child_at;
  private Object child_a;
  private Object child_attl;
  private Object child_oc;
  private Object child_on;
  private Object child_nt;
  private Object child_nttl;
  private Object child_sm;
  /**
   * Demands the stored value, casts it to the keyword token class and stores the cast result back,
   * so the field holds the demanded object from then on. Every getter below follows the same
   * steps, and a mismatched class throws ClassCastException at the cast.
   */
  public final silver.compiler.definition.core.TAttribute_kwd getChild_at() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) Util.demand(child_at);
    child_at = result;
    return result;
  }
  /**
   * Getters for positions 1 and 5 both cast to NQName, so a value placed at the wrong one of the
   * two still casts cleanly.
   */
  public final silver.compiler.definition.core.NQName getChild_a() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_a);
    child_a = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_attl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_attl);
    child_attl = result;
    return result;
  }
  public final silver.compiler.definition.core.TOccurs_kwd getChild_oc() {
    final silver.compiler.definition.core.TOccurs_kwd result = (silver.compiler.definition.core.TOccurs_kwd) Util.demand(child_oc);
    child_oc = result;
    return result;
  }
  public final silver.compiler.definition.core.TOn_kwd getChild_on() {
    final silver.compiler.definition.core.TOn_kwd result = (silver.compiler.definition.core.TOn_kwd) Util.demand(child_on);
    child_on = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_nt() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) Util.demand(child_nt);
    child_nt = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_nttl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) Util.demand(child_nttl);
    child_nttl = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild_sm() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) Util.demand(child_sm);
    child_sm = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Forces by position through the typed getters. Indexes outside 0 to 7 return null instead of
    // throwing.
    switch (index) {
      case i_at: return getChild_at();
      case i_a: return getChild_a();
      case i_attl: return getChild_attl();
      case i_oc: return getChild_oc();
      case i_on: return getChild_on();
      case i_nt: return getChild_nt();
      case i_nttl: return getChild_nttl();
      case i_sm: return getChild_sm();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns whatever each field currently holds, without calling Util.demand.
    switch (index) {
      case i_at: return child_at;
      case i_a: return child_a;
      case i_attl: return child_attl;
      case i_oc: return child_oc;
      case i_on: return child_on;
      case i_nt: return child_nt;
      case i_nttl: return child_nttl;
      case i_sm: return child_sm;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // A lone default branch, so every index returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 8; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Built with the nine-argument constructor, so the copy has a null origin and
    // isUniqueInvocation false. The nonterminal positions 1, 2, 5 and 6 come undecorated from the
    // context, while the four tokens and the location are carried over unchanged.
    return new PattributionDcl(child_at, context.childUndecoratedLazy(i_a), context.childUndecoratedLazy(i_attl), child_oc, child_on, context.childUndecoratedLazy(i_nt), context.childUndecoratedLazy(i_nttl), child_sm, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:attributionDcl erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:attributionDcl"; }

  /**
   * Returns a new BaseTypeRep for AGDcl on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * Shared single instance, also returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PattributionDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PattributionDcl> {
    @Override
    public PattributionDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checks run in this order: result type, child count, annotation names, then children 0
      // through 7 and the location. The first failure throws, and the rest are skipped. The assert
      // runs only with Java assertions on.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // Any resultType that cannot unify with AGDcl stops here, before any child AST is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:attributionDcl AST.");
      // For example, an AST carrying six children produces "expected 8 child(ren), but got 6.".
      if (childASTs.length != 8)
        throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected 8 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals needs the exact single-element array, so a missing, extra or renamed
      // annotation fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:attributionDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_at = null;
      try {
        c_at = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i_at]);
      } catch (SilverException e) {
        // Each child failure is wrapped with the child's name, the count 8 and its index. A
        // failure at nt, for instance, reports index 5, and nttl and sm are never reified.
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "at", 8, 0, e);
      }
      Object c_a = null;
      try {
        // Positions 1 and 5 are reified against the same QName type, so the AST order alone
        // decides which name lands in which slot.
        c_a = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_a]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "a", 8, 1, e);
      }
      Object c_attl = null;
      try {
        c_attl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_attl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "attl", 8, 2, e);
      }
      Object c_oc = null;
      try {
        c_oc = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd"), childASTs[i_oc]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "oc", 8, 3, e);
      }
      Object c_on = null;
      try {
        c_on = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:On_kwd"), childASTs[i_on]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "on", 8, 4, e);
      }
      Object c_nt = null;
      try {
        c_nt = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_nt]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nt", 8, 5, e);
      }
      Object c_nttl = null;
      try {
        c_nttl = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_nttl]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "nttl", 8, 6, e);
      }
      Object c_sm = null;
      try {
        c_sm = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i_sm]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:attributionDcl", "sm", 8, 7, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 exists because the name check fixed annotationNames at one element, and the
        // assertion expects annotationASTs to match it when assertions are enabled.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:attributionDcl", "silver:core:location", e);
      }
      // Uses the constructor without origin, so a reified node's origin is null.
      return new PattributionDcl(c_at, c_a, c_attl, c_oc, c_on, c_nt, c_nttl, c_sm, a_silver_core_location);
    }
    @Override
    public PattributionDcl constructDirect(final Object[] children, final Object[] annos) {
      // children[0..7] are taken in i_ order and annos[0] is the location, with no length or type
      // checks; shorter arrays throw ArrayIndexOutOfBoundsException.
      return new PattributionDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:attributionDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    /**
     * The signature as text, with children listed in i_ order.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= at::Attribute_kwd a::QName attl::BracketedOptTypeExprs oc::Occurs_kwd on::On_kwd nt::QName nttl::BracketedOptTypeExprs sm::Semi_t "; }
    public int getChildCount() { return 8; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAGDcl.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PattributionDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect. originCtx is not passed on, so the node's
      // origin is null.
      return new PattributionDcl(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Innermost first: a FunctionTypeRep of arity 8 with names {"location"} is applied to the
      // eight child types in i_ order, then to Location, then to the AGDcl result. That makes ten
      // AppTypeRep layers: eight children, one annotation and one result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Occurs_kwd")), new BaseTypeRep("silver:compiler:definition:core:On_kwd")), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new BaseTypeRep("silver:compiler:definition:core:Semi_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:definition:core:attributionDcl"; }
  }
}
