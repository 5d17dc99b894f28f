/*
 * Models a member designator of the form d.id: a node with two children, a nested designator d and
 * a name id. The only attribute defined here is the pretty-print, built by joining d's document, a
 * "." text and id's document. Children are stored as given, possibly still lazy. The typed getters
 * resolve a child on first access and cache the result back into the same field. Static arrays
 * indexed by attribute number hold the shared definitions, which
 * initProductionAttributeDefinitions fills. The Prodleton rebuilds nodes from reflected ASTs by
 * reifying each child against its expected type, and the Factory builds them from a two-element
 * argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Children and attribute definitions are reached by index; the index constants below tie those
 * positions together.
 */
public final class PfieldMemberDesignator extends NMemberDesignator {

  /**
   * Child positions: 0 for d and 1 for id, matching the getChild switch, childTypes order and the
   * childInheritedAttributes rows.
   */
  public static final int i_d = 0;
  public static final int i_id = 1;
  /**
   * Order must match i_d and i_id; reify uses the same two types when reifying each child.
   */
  public static final String[] childTypes =
      new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator", "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", };


  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldMemberDesignator;

  public static final String[] occurs_local = new String[num_local_attrs];


  /**
   * Part 1: Lazy arrays holding default values for the attributes
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMemberDesignator.num_syn_attrs];

  /**
   * One row per child, each sized by that child's own nonterminal, so inherited equations for d
   * and for id occupy separate arrays.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    
        childInheritedAttributes[i_d] = new Lazy[NMemberDesignator.num_inh_attrs];
        childInheritedAttributes[i_id] = new Lazy[NName.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMemberDesignator.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, the same length as childTypes.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Part 2a: Children and constructor(s)
   * Part 2b: child getters
   * Part 3: local getters and access to Lazy/declsite/collect attributes
   */

  /* Part 2a: Children and constructor(s) */
  private Object child_d;
  /**
   * Each child field first holds whatever the constructor received, and the typed getter replaces
   * it with the resolved value.
   */
  private Object child_id;

  public PfieldMemberDesignator(final NOriginInfo origin,
      boolean isUniqueInvocation, final Object c_d, final Object c_id) {
            // Only the uniqueness flag goes to the base class; the children are stored unresolved.
            super(isUniqueInvocation);
    
    this.child_d = c_d;
    this.child_id = c_id;
  }
  public PfieldMemberDesignator(final NOriginInfo origin,  final Object c_d, final Object c_id) {
    // The overloads default origin to null and isUniqueInvocation to false while passing both
    // children through.
    this(origin, false, c_d, c_id);
  }

  public PfieldMemberDesignator(boolean isUniqueInvocation, final Object c_d, final Object c_id) {
    this(null, isUniqueInvocation, c_d, c_id);
  }

  public PfieldMemberDesignator( final Object c_d, final Object c_id) {
    this(null, c_d, c_id);
  }

  /* Part 2b: child getters */
  public final NMemberDesignator getChild_d() {
    // Util.demand yields the child's value, and the cast fails with ClassCastException if it is
    // not an NMemberDesignator. Storing the result back means later calls skip the demand step.
    NMemberDesignator result = (NMemberDesignator)Util.demand(this.child_d);
    this.child_d = result;
    return result;
  }

  public final NName getChild_id() {
    // Same resolve-and-cache step for the name child, cast to NName.
    NName result = (NName)Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }

  @Override
  public Object getChild(int i) {
    switch (i) {
    // Goes through the typed getters, so the returned child is resolved and cached.
    case 0: return getChild_d();
    case 1: return getChild_id();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(int i) {
    switch (i) {
    // Returns the field as stored, which stays unresolved if no typed getter has run yet.
    case 0: return this.child_d;
    case 1: return this.child_id;
      default: return null;
    }
  }
  public Lazy getChildDecSite(int i) {
    switch (i) {
    
      // Only a default branch, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    // Must match childTypes length and the count checked in reify.
    return 2;
  }

  /* Part 3: local getters and access to Lazy/declsite/collect attributes */
  @Override
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(int index) {
    // Index 0 gives d's array and 1 gives id's; any other index throws
    // ArrayIndexOutOfBoundsException.
    return childInheritedAttributes[index];
  }



  /* forwarding */
    
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a fresh node from the undecorated forms of children 0 and 1, taken through
    // childUndecoratedLazy.
    return new PfieldMemberDesignator(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
  }
    

  @Override
  public boolean hasForward() {
    // Paired with evalForward below, which throws, so callers must check this first.
    return false;

  }


  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }



  @Override
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
  }

  /**
   * Only the pretty-print equation is installed; it replaces whatever that slot held.
   */
  static void initProductionAttributeDefinitions() {
    
    
    synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MemberDesignator] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Each child's document is fetched through childDecoratedSynthesizedLazy, using the
        // attribute index for that child's own nonterminal: MemberDesignator for child 0 and Name
        // for child 1. For example, with d printing "a" and id printing "b" the result is "a.b". A
        // nested designator d printing "a.b" with id "c" gives "a.b.c".
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MemberDesignator), new ConsCell(new Ptext(false, new StringCatter(".")), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), ConsCell.nil))));
      }
    };
      
      
    
  }

  public static final RTTIManager.Prodleton<PfieldMemberDesignator> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfieldMemberDesignator> {
    public Prodleton() {}

    @Override
    public PfieldMemberDesignator reify(
          final NAST origAST,
          final ConsCell rules,
          final TypeRep resultType,
          final NAST[] childASTs,
          final String[] annotationNames,
          final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      // Check that the Reflection code is parsing types correctly:
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator");
      // A resultType that does not unify with MemberDesignator aborts before any child is reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError(
            "reify is constructing " + resultType.toString() + ", but found " +
            givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator AST.");
      }

      // Check that we have the correct number of children:
      if (childASTs.length != 2) {
        // Exactly two ASTs are required; three, for example, produce "expected 2 child(ren), but
        // got 3."
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // Check that we have the correct number of annotations:
      String[] expectedAnnotationNames = new String[] {};
      // Compared against an empty array, so a non-empty annotation list fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      // Reify each child:
      Object c_d;
      Object c_id;
        c_d = null;
        // Child d is reified as a MemberDesignator. A failure is rethrown as
        // ChildReifyTraceException carrying the production, the child name "d", the child count 2
        // and index 0, so the error points at the failing child.
        try { c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator", "d", 2, 0, e); }
        c_id = null;
        // Same for id, reified as a Name with index 1.
        try { c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator", "id", 2, 1, e); }
      
      // Construct the production:
      PfieldMemberDesignator result = new PfieldMemberDesignator(c_d, c_id);

      // The node is built from the two reified children, in order d then id.
      return result;
    }

    @Override
    public PfieldMemberDesignator constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      // Children are taken in order d then id, so the array needs at least two entries or access
      // throws ArrayIndexOutOfBoundsException; annotations are not read.
      final Object c_d = children[counter];
      counter++;
      final Object c_id = children[counter];
      counter++;
      counter = 0;
      return new PfieldMemberDesignator(c_d, c_id);
    }

    @Override
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator"; }

    @Override
    public RTTIManager.Nonterminalton<NMemberDesignator> getNonterminalton() { return NMemberDesignator.nonterminalton; }

    /**
     * Signature text listing the children in the same order as the constructor.
     */
    @Override
    public String getTypeUnparse() { return "top::MemberDesignator ::= d::MemberDesignator id::Name "; }

    @Override
    public int getChildCount() { return 2; }

    @Override
    public int getAnnoCount() { return 0; }

    /**
     * occurs_inh is not declared in this class, so it resolves to a static field of a supertype.
     */
    @Override
    public String[] getOccursInh() { return PfieldMemberDesignator.occurs_inh; }

    @Override
    public String[] getChildTypes() { return PfieldMemberDesignator.childTypes; }

    @Override
    public Lazy[][] getChildInheritedAttributes() { return PfieldMemberDesignator.childInheritedAttributes; }

  }

  @Override
  public RTTIManager.Prodleton<PfieldMemberDesignator> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NMemberDesignator> factory = new Factory();

  public static final class Factory extends NodeFactory<NMemberDesignator> {
    public Factory() {}

    @Override
    public final NMemberDesignator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional: index 0 becomes d and index 1 becomes id; originCtx and annotations are not
      // read.
      return new PfieldMemberDesignator(children[0], children[1]);
    }

    @Override
    public final AppTypeRep getType() {
      // A two-parameter function type applied in turn to MemberDesignator and Name, the parameter
      // types, and then to MemberDesignator as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MemberDesignator"));
    }

    @Override
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:fieldMemberDesignator"; }
  }
}
