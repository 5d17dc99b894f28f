/*
 * Builds a one-child BuiltinType tree node that wraps an IntegerType child, and registers three
 * ways to create it: constructors, a factory call and reflection from an AST. The child is stored
 * as given, possibly still a thunk, and is forced on first typed access, after which the forced
 * value replaces the stored one. The attribute tables are static arrays shared by every instance
 * and sized from Init's local count and the superclass's synthesized and inherited counts. The
 * empty initProductionAttributeDefinitions adds no equations to them. The node never forwards, and
 * undecorating rebuilds it from the child's undecorated form.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production unsignedType (top::BuiltinType ::= it::IntegerType).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PunsignedType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType {
  /**
   * Index of the sole child: getChild, getChildLazy and the childInheritedAttributes row all use 0
   * for it.
   */
  public static final int i_it = 0;
  /**
   * Grammar-qualified type name of each child, in child order; the prodleton's getChildTypes
   * returns this array.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType"};

  /**
   * Init supplies the number of locals, and it sizes every per-local array below; with a count of
   * 0 those arrays are empty, so any key passed to getLocal or getLocalIsForward throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_unsignedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One lazy slot per synthesized attribute, sized by num_syn_attrs from the superclass;
   * getSynthesized indexes it with no range check.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer length of 1 matches the one child; the static block below allocates that child's
   * row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * getForwardInheritedAttributes returns this table even though hasForward reports that there is
   * no forward.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The row is sized by IntegerType's inherited-attribute count, not BuiltinType's, so each slot
    // lines up with an attribute of the child's own nonterminal.
    childInheritedAttributes[i_it] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds whatever the constructor received until getChild_it first runs; after that it holds the
   * demanded NIntegerType.
   */
  private Object child_it;

  /**
   * The origin argument is accepted but never stored; only the uniqueness flag reaches the
   * superclass.
   */
  public PunsignedType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_it) {
    super(isUniqueInvocation);
    child_it = c_it;
  }
  public PunsignedType(final silver.core.NOriginInfo origin, final Object c_it) {
    this(origin, false, c_it);
  }
  public PunsignedType(final boolean isUniqueInvocation, final Object c_it) {
    this(null, isUniqueInvocation, c_it);
  }
  public PunsignedType(final Object c_it) {
    this((silver.core.NOriginInfo) null, c_it);
  }

  /**
   * common.Util.demand forces the child, and the result is written back so later calls skip the
   * demand. The cast throws ClassCastException if the forced value is not an NIntegerType.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType getChild_it() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType) common.Util.demand(child_it);
    child_it = result;
    return result;
  }
  /**
   * Index 0 yields the forced child; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_it: return getChild_it();
      default: return null;
    }
  }
  /**
   * Unlike getChild, this returns child_it as it is now, thunk or forced value, without forcing
   * it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_it: return child_it;
      default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Builds a fresh node from the context's undecorated child. The one-argument constructor passes
   * a null origin and false, so neither the origin nor the uniqueness flag is carried over.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PunsignedType(context.childUndecoratedLazy(i_it));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * Throws on every call, in line with hasForward returning false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType erroneously claimed to forward");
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
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
  }

  /**
   * Empty, so this production puts nothing into the static attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PunsignedType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PunsignedType> {
    /**
     * Checks run in this order: the requested type must unify with BuiltinType, exactly one child
     * AST must be given, and no annotation may be given; only then is the child reified as
     * IntegerType. For example, two child ASTs fail with "expected 1 child(ren), but got 2."
     */
    public PunsignedType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Names and ASTs are paired by position, so the two lengths must match; this check runs only
      // when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Comparing with an empty array passes only when annotationNames has length 0.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_it;
      try {
        c_it = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        // Rethrows the child's failure with this production's name and the child name "it", so the
        // trace shows where reification failed.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType", "it", 1, 0, e);
      }
      return new PunsignedType(c_it);
    }
    /**
     * Uses children[0] with no type or length check: extra entries are ignored, and an empty array
     * throws ArrayIndexOutOfBoundsException.
     */
    public PunsignedType constructDirect(final Object[] children, final Object[] annotations) {
      return new PunsignedType(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::BuiltinType ::= it::IntegerType ";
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
  public common.RTTIManager.Prodleton<PunsignedType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> {
    /**
     * The origin context and annotations are ignored; the node is built from children[0] alone.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PunsignedType(children[0]);
    }
    public final common.TypeRep getType() {
      // Curried function type with one positional IntegerType parameter, no named parameters, and
      // BuiltinType as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:unsignedType";
    }
  }
}
