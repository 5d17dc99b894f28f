/*
 * Defines a FlowDef node shape with no children and no annotations, so every instance carries only
 * the shared static tables and the production's registration. The constructors ignore both their
 * origin and their uniqueness flag. Every child accessor returns null for any index. Undecorating
 * returns the node itself, and forwarding is refused. Prodleton and Factory both build a fresh
 * node after their checks.
 */
package silver.compiler.definition.flow.ast;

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
import silver.core.NOriginInfo;

/**
 * Production synEq. Neither its children nor its equations appear in the first commit: it carries
 * its registration only.
 */
public final class PsynEq extends NFlowDef {
  public static final String[] childTypes = {  };
  /**
   * Sets the size of each local table below. When it is zero, getLocal and its sibling lookups
   * throw for any key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_synEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * The outer array has zero length, so getChildInheritedAttributes throws
   * ArrayIndexOutOfBoundsException for every key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDef.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Calls the no-argument superclass constructor, so isUniqueInvocation is dropped along with the
   * origin.
   */
  public PsynEq(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super();
  }
  public PsynEq(final NOriginInfo origin) { this(origin, false); }
  /**
   * Passes a null origin through to the two-argument constructor.
   */
  public PsynEq(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }


  @Override
  public Object getChild(final int index) {
    // With no children, every index falls to the default and returns null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns null for every index, since nothing is stored.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Returns null for every index, since there are no decoration sites.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // With no children to undecorate, the node itself serves as its undecorated form.
    return this;
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Only reachable if a caller ignores hasForward returning false.
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:synEq erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:flow:ast:synEq"; }

  /**
   * A new BaseTypeRep is built on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }

  static void initProductionAttributeDefinitions() {
  }

  /**
   * The shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PsynEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsynEq> {
    @Override
    public PsynEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      // The requested type must unify with FlowDef. For example, a request for FlowVertex throws
      // immediately.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:synEq AST.");
      // Any child AST at all is rejected. A length of 1, for instance, throws.
      if (childASTs.length != 0)
        throw new SilverError("Production silver:compiler:definition:flow:ast:synEq expected 0 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // Only an empty names array equals the empty expected list, so any annotation throws.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:synEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // With no children to reify, a new non-unique node is returned once the checks pass.
      return new PsynEq(false);
    }
    @Override
    public PsynEq constructDirect(final Object[] children, final Object[] annos) {
      // Both arrays are ignored, so extra entries are never inspected.
      return new PsynEq(false);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:synEq"; }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    public String getTypeUnparse() { return "top::FlowDef ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NFlowDef.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PsynEq> getProdleton() { return prodleton; }

  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx, children and annotations are all ignored.
      return new PsynEq(false);
    }
    public final AppTypeRep getType() {
      // A zero-argument FunctionTypeRep applied directly to the FlowDef result type.
      return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:synEq"; }
  }
}
