/*
 * Models the type specifier written as the keyword double: a tree node with one child, the double
 * token, plus a location annotation. Its two synthesized attributes are fixed values, one an empty
 * list and the other a one-element list holding the string "double". Nodes come from the public
 * constructors, from Factory given positional child and annotation arrays, or from Prodleton,
 * which rebuilds a node from an AST after checking its result type, child count and annotation
 * names. All attribute tables are static and shared by every instance, so
 * initProductionAttributeDefinitions must run before a synthesized attribute is demanded, or
 * getSynthesized hands back a null slot.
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

/**
 * Instances carry only the child; all attribute behaviour sits in static tables indexed by slot
 * numbers taken from Init.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 extends NTypeSpecifier_c {
  // Child indices
  public static final int i__G_0 = 0;

  // Child type headers
  public static final String[] childTypes = new String[1];

  // Local attribute indices
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Sized by the nonterminal's slot count, but only the two slots set in
   * initProductionAttributeDefinitions get a value; the rest stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];

  /**
   * One row per child; the row for child 0 is never assigned in this class.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Handed out by getForwardInheritedAttributes even though hasForward reports false for this
   * production.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child declarations
  private Object doubleChild;

  // Constructors
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object doubleChild, final Object location) {
    // origin is neither stored nor passed on; only the uniqueness flag and location reach the
    // superclass.
    super(isUniqueInvocation, location);
    // Kept as given, so it may not yet be a TDouble_t; getChild__G_0 resolves it on first access.
    this.doubleChild = doubleChild;
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(final NOriginInfo origin, final Object doubleChild, final Object location) {
    // The shorter constructors fill in null for origin and false for isUniqueInvocation.
    this(origin, false, doubleChild, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(final boolean isUniqueInvocation, final Object doubleChild, final Object location) {
    this(null, isUniqueInvocation, doubleChild, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(final Object doubleChild, final Object location) {
    this(null, doubleChild, location);
  }

  // Child accessors
  public final TDouble_t getChild__G_0() {
    // Util.demand turns the stored object into the child value, and writing it back means later
    // calls reuse it; a value that is not a TDouble_t fails the cast with ClassCastException.
    final TDouble_t result = (TDouble_t) Util.demand(doubleChild);
    this.doubleChild = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        // Any index other than 0 yields null rather than throwing.
        return getChild__G_0();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        // Unlike getChild, this returns the stored object without demanding it.
        return doubleChild;
      default:
        return null;
    }
  }
  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 1;
  }
  // Attribute accessors
  public Lazy getSynthesized(final int index) {
    // An index past num_syn_attrs throws ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  // Forwarding
  public Node evalUndecorate(final DecoratedNode context) {
    // Nodes of this production carry no decoration of their own, so undecorating returns the node
    // itself.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reached only when a caller ignores hasForward returning false; it reports an internal
    // inconsistency instead of producing a node.
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
 }
  // Local accessors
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
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0";
  }
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }
  /**
   * Both definitions read originCtx but use neither it nor the context, so every node gets the
   * same results.
   */
  static void initProductionAttributeDefinitions() {
    // realTypeSpecifiers is always the empty list for this production.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ConsCell.nil;
      }
    };
    // preTypeSpecifiers is a single-element list holding "double"; each evaluation builds a fresh
    // cons cell.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new ConsCell(new StringCatter("double") , ConsCell.nil);
      }
    };
  }
  /**
   * One shared instance, returned by getProdleton for reflective construction.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      // If the requested result type cannot unify with TypeSpecifier_c, the call fails before any
      // child or annotation is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals demands exactly one name, silver:core:location; an empty list or an extra
      // name is rejected.
      final String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object doubleChild = null;
      Object location;
      try {
        // The child is reified as Double_t; a failure is rewrapped with the production and child
        // name _G_0, keeping the original exception as the cause.
        doubleChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Double_t"), childASTs[0]);
      } catch(SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0", "_G_0", 1, 0, e);
      }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0", "silver:core:location", e);
      }
      // The rebuilt node gets a null origin and is not marked as a unique invocation.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(doubleChild, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0 constructDirect(final Object[] children, final Object[] annos) {
      // counter walks each array separately and is reset to 0 before the annotations, so
      // children[0] and annos[0] are taken; extra entries are ignored and empty arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;
      final Object doubleChild = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(doubleChild, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0";
    }
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text with one child, the 'double' terminal, and result TypeSpecifier_c.
      return " => top::TypeSpecifier_c ::= 'double' ";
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
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0> getProdleton() {
    return prodleton;
  }
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Arguments are positional, children[0] as the double token and annotations[0] as location;
      // originCtx is not handed to the node.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0(children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // The nesting applies the function type to Double_t, then to Location, and ends in
      // TypeSpecifier_c, matching the constructor's child-then-annotation order.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Double_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_308_0";
    }
  }
}
