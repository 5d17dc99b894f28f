/*
 * Implements the useBogusInfo production: a ContextOriginInfoSource node with one String child, no
 * annotations, no locals defined and no forward. The child is stored as given, possibly a thunk;
 * getChild_name forces it on first use and keeps the value. The Prodleton rebuilds a node from an
 * AST after checking the result type, the child count and that no annotations are present, while
 * Factory and constructDirect build one straight from element 0 of a children array. Attribute
 * tables are static, so every instance of this production shares them.
 */
package silver.compiler.definition.origins;

import common.DecoratedNode;
import common.Lazy;
import common.StringCatter;

import silver.core.NOriginInfo;

public final class PuseBogusInfo extends NContextOriginInfoSource {

  /**
   * Index of the name child, matched by the switches in getChild and getChildLazy.
   */
  public static final int i_name = 0;
  public static final String [] childTypes  = new String[] {null};

  // Attributes sections
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_origins_useBogusInfo;
  /**
   * Every table here is static and shared by all instances; local tables are sized by
   * num_local_attrs from Init, and initProductionAttributeDefinitions stores nothing into them.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new common.Lazy[NContextOriginInfoSource.num_syn_attrs];
  /**
   * One row for the one child; the row itself starts as null.
   */
  public static final Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NContextOriginInfoSource.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Child definitions
  private Object child_name;
  /**
   * The origin argument is not stored; only the uniqueness flag and the child are kept.
   */
  public PuseBogusInfo(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name) {
    super(isUniqueInvocation);
    this.child_name = c_name;
  }
  /**
   * The shorter constructors default the origin to null and isUniqueInvocation to false.
   */
  public PuseBogusInfo(final NOriginInfo origin, final Object c_name) {
    this(origin, false, c_name);
  }
  public PuseBogusInfo(final boolean isUniqueInvocation, final Object c_name) {
    this(null, isUniqueInvocation, c_name);
  }
  public PuseBogusInfo(final Object c_name) {
    this(null, c_name);
  }
  public final StringCatter getChild_name() {
    // demand forces a thunk if there is one; the cast throws ClassCastException if the forced
    // value is not a StringCatter.
    final StringCatter result = (StringCatter) (common.Util.demand(child_name));
    // Storing the forced value means later calls skip evaluation, and getChildLazy then returns
    // the value instead of the thunk.
    child_name = result; // Overwrite thunk
    return result;
  }
  // Child access methods.
  @Override
  public Object getChild(final int index) {
    // Any index other than 0 gives null rather than an exception.
    switch(index) {
      case i_name:
        return getChild_name();
      default:
        return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_name:
        return child_name;
      default:
        return null;
    }
  }
  
  /**
   * The child has no decoration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    // Must agree with childTypes.length and Prodleton.getChildCount, both 1.
    return 1;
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
    throw new common.exceptions.SilverInternalError("Production silver:compiler:definition:origins:useBogusInfo erroneously claimed to forward");
  }
  public common.Lazy[] getForwardInheritedAttributes() {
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
  public String getName() { return "silver:compiler:definition:origins:useBogusInfo"; }
  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"); }
  /**
   * Empty body, so the shared attribute tables receive no equations from here.
   */
  static void initProductionAttributeDefinitions() {
   }
  // Reification
  public static final common.RTTIManager.Prodleton<PuseBogusInfo> prodleton =
    new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PuseBogusInfo> {
    @Override
    public PuseBogusInfo reify(
          final silver.core.NAST origAST,
          final common.ConsCell rules,
          final common.TypeRep resultType,
          final silver.core.NAST[] childASTs,
          final String[] annotationNames,
          final silver.core.NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource");
      // Unification fails, and a SilverError is thrown, when the requested result type cannot
      // match ContextOriginInfoSource.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:origins:useBogusInfo AST.");
      };
      // Exactly one child AST is accepted; 0 or 2 children both fail.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useBogusInfo expected 1 child(ren), but got " + childASTs.length + ".");
      };
      final String[] expectedAnnotationNames = new String[]{};
      // Arrays.equals against an empty array means any annotation name at all is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:definition:origins:useBogusInfo expected " + common.Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_name = null;
      try {
        // The single child is reified as a String using the given rules.
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // The failure is wrapped with the production name, the child name, the child count 1 and
        // the failing index 0.
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:definition:origins:useBogusInfo", "name", 1, 0, e);
      };
      // Built with a null origin and isUniqueInvocation false.
      return new PuseBogusInfo(c_name);
    }
    @Override
    public PuseBogusInfo constructDirect(final Object[] children, final Object[] annos) {
      // Only children[0] is read; counter steps past it and is reset, and annos is never read.
      int counter = 0;
      final Object c_name = children[counter];
      counter++;
      counter = 0;
      return new PuseBogusInfo(c_name);
    }
    public String getName() {
      return "silver:compiler:definition:origins:useBogusInfo";
    }
    public common.RTTIManager.Nonterminalton<NContextOriginInfoSource> getNonterminalton() {
      return NContextOriginInfoSource.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::ContextOriginInfoSource ::= name::String ";
    }
    public int getChildCount() {
      return 1;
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
  public common.RTTIManager.Prodleton<PuseBogusInfo> getProdleton() { return prodleton; }
  // Factory
  public static final common.NodeFactory<NContextOriginInfoSource> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NContextOriginInfoSource> {
    public Factory() {}
    @Override
    public final NContextOriginInfoSource invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Only children[0] is used; originCtx and annotations are ignored.
      return new PuseBogusInfo(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Describes a one-argument function type, String to ContextOriginInfoSource, built by
      // applying FunctionTypeRep with arity 1 to the argument type and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:origins:ContextOriginInfoSource"));
    }
    @Override
    public final String toString() { return "silver:compiler:definition:origins:useBogusInfo"; }
  }
}
