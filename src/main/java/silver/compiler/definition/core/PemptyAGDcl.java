/*
 * Defines the childless AGDcl node variant, which holds only a location annotation that it passes
 * up to the NAGDcl constructor. It answers the runtime's child, attribute and forwarding queries
 * from fixed static tables. Those tables are shared by every instance and sized from the Init
 * local-attribute count and the NAGDcl attribute counts; the instance getters index straight into
 * them. Nodes are built by the constructors, by the Factory's invoke, or by the Prodleton's reify
 * and constructDirect, which rebuild a node from an AST or from raw argument arrays. The node
 * never forwards, so callers must consult hasForward before evalForward.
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
 * Production emptyAGDcl. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PemptyAGDcl extends NAGDcl {
  /**
   * Child metadata is empty because the production takes no children, and getNumberOfChildren and
   * the Prodleton's getChildCount must stay at zero to match.
   */
  public static final String[] childTypes = {  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_emptyAGDcl;
  /**
   * These per-local tables are static and shared across all instances. Their entries start as
   * null, false or 0, and nothing in this class writes them, because
   * initProductionAttributeDefinitions has an empty body.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAGDcl.num_syn_attrs];
  /**
   * The array has zero rows, matching zero children, so no key passed to
   * getChildInheritedAttributes is in range.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The three shorter overloads all chain to this one, defaulting isUniqueInvocation to false
   * where it is omitted.
   */
  public PemptyAGDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  }
  public PemptyAGDcl(final NOriginInfo origin, final Object a_silver_core_location) { this(origin, false, a_silver_core_location); }
  public PemptyAGDcl(final boolean isUniqueInvocation, final Object a_silver_core_location) { this(null, isUniqueInvocation, a_silver_core_location); }
  public PemptyAGDcl(final Object a_silver_core_location) { this((NOriginInfo) null, a_silver_core_location); }


  @Override
  public Object getChild(final int index) {
    // With no children there are no case labels, so every index falls to the default and yields
    // null rather than throwing.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 0; }

  /**
   * Indexes the shared synthesized table, so an index at or beyond NAGDcl.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds a fresh undecorated node that carries only the stored location; the decoration
   * context is never read.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PemptyAGDcl(anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * Reached only if a caller skips the hasForward check, since hasForward returns false; it fails
   * with an internal error instead of producing a tree.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:emptyAGDcl erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }

  /**
   * Builds a new type representation on every call rather than caching one.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PemptyAGDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PemptyAGDcl> {
    @Override
    public PemptyAGDcl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:emptyAGDcl AST.");
      if (childASTs.length != 0)
        throw new SilverError("Production silver:compiler:definition:core:emptyAGDcl expected 0 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:emptyAGDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object a_silver_core_location = null;
      try {
        // Index 0 is in range only because the name check above proved there is exactly one
        // annotation. A reify failure is rewrapped so the trace names this production and the
        // location annotation.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:emptyAGDcl", "silver:core:location", e);
      }
      return new PemptyAGDcl(a_silver_core_location);
    }
    @Override
    public PemptyAGDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PemptyAGDcl(annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:emptyAGDcl"; }
    public RTTIManager.Nonterminalton<NAGDcl> getNonterminalton() { return NAGDcl.nonterminalton; }
    public String getTypeUnparse() { return "top::AGDcl ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAGDcl.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PemptyAGDcl> getProdleton() { return prodleton; }

  public static final NodeFactory<NAGDcl> factory = new Factory();
  public static final class Factory extends NodeFactory<NAGDcl> {
    /**
     * Like constructDirect, it reads the location from annotations[0] and ignores both originCtx
     * and children.
     */
    public final NAGDcl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PemptyAGDcl(annotations[0]);
    }
    /**
     * Describes the constructor as a function with 0 positional parameters and one named parameter
     * "location" of type Location. That function type is applied first to Location and then to the
     * result type AGDcl.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] { "location" }), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:definition:core:emptyAGDcl"; }
  }
}
