/*
 * Implements the useContextLhsAndRules production: a ContextOriginInfoSource node with no
 * children, no annotations, no locals defined and no forward. Every child query answers null or
 * zero, and the attribute tables are static arrays shared by all instances. The Prodleton rebuilds
 * a node from an AST only after checking that the result type unifies, that the child list is
 * empty and that no annotations are present. Factory and constructDirect build a fresh node while
 * ignoring their array arguments.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;
import common.Lazy;

import silver.core.NOriginInfo;

public final class PuseContextLhsAndRules extends NContextOriginInfoSource {

  /**
   * Empty because the production takes no children.
   */
  public static final String [] childTypes  = new String[] {};

  // Attributes sections
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useContextLhsAndRules;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new common.Lazy[NContextOriginInfoSource.num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any key.
   */
  public static final Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Local tables are sized by num_local_attrs from Init; initProductionAttributeDefinitions stores
   * nothing into them.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NContextOriginInfoSource.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * The origin argument is not stored; only isUniqueInvocation reaches the Node constructor.
   */
  public PuseContextLhsAndRules(final NOriginInfo origin, final boolean isUniqueInvocation) {
    super(isUniqueInvocation);
  }
  /**
   * The shorter constructors default the origin to null and isUniqueInvocation to false.
   */
  public PuseContextLhsAndRules(final NOriginInfo origin) {
    this(origin, false);
  }
  public PuseContextLhsAndRules(final boolean isUniqueInvocation) {
    this(null, isUniqueInvocation);
  }
  public PuseContextLhsAndRules() {
    this(null);
  }
  // Child access methods.
  @Override
  public Object getChild(final int index) {
    // No children exist, so every index, including 0, gives null.
    switch(index) {
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes.length and Prodleton.getChildCount, both 0.
    return 0;
  }
  // Synthesized access by index methods.
  public common.Lazy getSynthesized(final int index) {
    // Reads the shared static table; an index outside num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return synthesizedAttributes[index];
  }
  // Inherited access by index methods.
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  // Children Inherited access by index methods.
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  // Forwarding methods.
  public common.Node evalUndecorate(final DecoratedNode context) {
    // With no forward, the undecorated form is this node itself.
    return this;
  }

  @Override
  public boolean hasForward() {
    return false;
  }

  public common.Node evalForward(final DecoratedNode context) {
    // Not reached while hasForward returns false.
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:origins:useContextLhsAndRules erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
    // Returns the shared static array itself, so writes to it affect every instance.
    return forwardInheritedAttributes;
  }
  
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  // Local attribute indices
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  // Basic production stuff
  @Override
  public String getName() { return "silver:compiler:definition:origins:useContextLhsAndRules"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"); }
  /**
   * Empty body, so the shared attribute tables receive no equations from here.
   */
  static void initProductionAttributeDefinitions() {
   }
  // Reification
  public static final common.RTTIManager.Prodleton<PuseContextLhsAndRules> prodleton =
    new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PuseContextLhsAndRules> {
    @Override
    public PuseContextLhsAndRules reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
      // A SilverError is thrown when the requested result type cannot unify with
      // ContextOriginInfoSource.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useContextLhsAndRules AST.");
      };
      // Any child AST at all is rejected, since this production takes none.
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected 0 child(ren), but got " + childASTs.length + ".");
      };
      final String[] expectedAnnotationNames = new String[]{};
      // Comparing against an empty array means any annotation name fails.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useContextLhsAndRules expected " + common.Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      // Each successful call returns a new node with a null origin and isUniqueInvocation false.
      return new PuseContextLhsAndRules();
    }
    @Override
    public PuseContextLhsAndRules constructDirect(final Object[] children, final Object[] annos) {
      // counter is set twice and never read; children and annos are ignored.
      int counter = 0;
      counter = 0;
      return new PuseContextLhsAndRules();
    }
    public String getName() {
      return "silver:compiler:definition:origins:useContextLhsAndRules";
    }
    public common.RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() {
      return NContextOriginInfoSource.nonterminalton;
    }
    public String getTypeUnparse() {
      // Nothing follows the arrow because the production has no children.
      return "top::ContextOriginInfoSource ::= ";
    }
    public int getChildCount() {
      return 0;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<PuseContextLhsAndRules> getProdleton() { return prodleton; }
  // Factory
  public static final common.NodeFactory<NContextOriginInfoSource> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NContextOriginInfoSource> {
    public Factory() {}
    @Override
    public final NContextOriginInfoSource invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children and annotations are ignored, so extra entries cause no error.
      return new PuseContextLhsAndRules();
    }
    @Override
    public final common.AppTypeRep getType() {
      // FunctionTypeRep with arity 0 applied directly to the result type gives a function type
      // with no arguments.
      return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:origins:useContextLhsAndRules"; }
  }
}
