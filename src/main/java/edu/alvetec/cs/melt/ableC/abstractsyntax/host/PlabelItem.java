/*
 * Represents a label item as a tree node whose only child is its source location, kept as a raw or
 * unevaluated value until first demanded. Static tables shared by every instance hold the
 * attribute definitions. initProductionAttributeDefinitions fills the one synthesized equation,
 * which yields the location child, and the getters index into these tables by attribute number.
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations,
 * while Factory and constructDirect build one straight from an array of children. The node never
 * forwards, and undecorating it returns the node itself.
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
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

public final class PlabelItem extends NLabelItem  {
  /**
   * Position of the single child, used by the synthesized equation and by the reify error trace.
   */
  public final static int i_sourceLocation = 0;
  public final static String childTypes[] = new String[] {"silver:core:Location"};
  /**
   * The local-attribute count comes from Init, and all the per-local arrays below are sized by it.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelItem;
  public final static String[] occurs_local = new String[num_local_attrs];
  public final static Lazy[] synthesizedAttributes = new Lazy[NLabelItem.num_syn_attrs];
  /**
   * The outer length of 1 matches the single child, so index 0 is the sourceLocation child.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NLabelItem.num_inh_attrs];
  public final static boolean localIsForward[] = new boolean[num_local_attrs];
  public final static int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds whatever the constructor was given, and is replaced by the evaluated NLocation after the
   * first getChild_sourceLocation call.
   */
  private Object child_sourceLocation;

  /**
   * The other constructors delegate here, defaulting origin to null and isUniqueInvocation to
   * false.
   */
  public  PlabelItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sourceLocation) {
    super(isUniqueInvocation);

    this.child_sourceLocation = c_sourceLocation;
  }

  public  PlabelItem(final NOriginInfo origin, final Object c_sourceLocation) {
    this(origin, false, c_sourceLocation);
  }

  public  PlabelItem(final boolean isUniqueInvocation, final Object c_sourceLocation) {
    this(null, isUniqueInvocation, c_sourceLocation);
  }

  public  PlabelItem(final Object c_sourceLocation) {
    this(null, c_sourceLocation);
  }

  public final NLocation getChild_sourceLocation() {
    // Util.demand evaluates the stored value, and writing the result back means later calls skip
    // evaluation; the cast throws ClassCastException if the child is not an NLocation.
    final NLocation result = (NLocation) Util.demand(child_sourceLocation);
    child_sourceLocation = result; return result;
  }

  /**
   * Unlike getChildLazy, this forces the child; any index other than 0 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_sourceLocation();
      
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_sourceLocation;
      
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

  /**
   * The index is a synthesized-attribute number from Init; there is no bounds check, so an
   * out-of-range index throws ArrayIndexOutOfBoundsException.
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

  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * hasForward returns false, so reaching this is an internal inconsistency and is reported as
   * such.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem");
  }

  /**
   * Until this runs, the sourceLocation slot is null, and getSynthesized returns null for that
   * attribute.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_LabelItem] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
      
        // The attribute's value is the location child itself, looked up by i_sourceLocation.
        return context.childAsIs(
                           i_sourceLocation);
      }
    };
    
  }

  public static final RTTIManager.Prodleton<PlabelItem> prodleton = new Prodleton();

  public static final class Prodleton extends common.RTTIManager.Prodleton<PlabelItem> {
    @Override
	public PlabelItem reify(
        final NAST origAST, final ConsCell rules, final TypeRep resultType,
        final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem");
      // A result type that cannot unify with LabelItem is rejected with an error naming both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem AST.");
      }

      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem expected 1 child(ren), but got "+childASTs.length+'.');
      }

      // The expected list is empty, so a single annotation of any name makes Arrays.equals false
      // and raises the error.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+'.');
      }

      Object c_sourceLocation = null;
      // A failure while reifying the child is rethrown with the production name, child name and
      // index, so a nested error shows where in the tree it arose.
      try {
        c_sourceLocation = Reflection.<NLocation>reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
      } catch(SilverException s) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem", "sourceLocation", 1, i_sourceLocation, s);
      }

      return new PlabelItem(
          c_sourceLocation);
    }

    @Override
	public PlabelItem constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      // Children are read by position, so children must have at least one entry, with the location
      // first.
      final Object c_sourceLocation = children[counter];      counter++;

      counter = 0;

      return new PlabelItem(
        c_sourceLocation);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem";
    }

    public RTTIManager.Nonterminalton<NLabelItem> getNonterminalton() {
      return NLabelItem.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text returned as this production's type unparse.
      return "top::LabelItem ::= sourceLocation::Location ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PlabelItem.occurs_inh;
    }

    public String[] getChildTypes() {
      return PlabelItem.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PlabelItem.childInheritedAttributes;
    }
  }

  @Override
  public RTTIManager.Prodleton<PlabelItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NLabelItem> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NLabelItem> {
    public final NLabelItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is passed on as given, so it may still be unevaluated; it is forced later by
      // getChild_sourceLocation.
      return new PlabelItem(children[0]);
    }

    public final AppTypeRep getType() {
      // Builds the function type of one argument, taking a Location and producing a LabelItem.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:LabelItem"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:labelItem";
    }
  }

}
