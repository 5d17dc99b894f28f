/*
 * Represents a built-in type node with a single real-type child, and registers how to build it.
 * The child value is stored as given, which may be an unevaluated thunk. getChild_rt forces it
 * once and keeps the result, while getChildLazy returns it as is. Static tables, shared by every
 * instance, serve the runtime's lookups by index. The Prodleton rebuilds a node from an AST after
 * checking the result type, one child and no annotations. The Factory builds one from a positional
 * array. The node does not forward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production imaginaryType (top::BuiltinType ::= rt::RealType).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PimaginaryType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType {
  /**
   * The single child position. It is used by the getters, the child inherited table and
   * childASTs[0] in reify.
   */
  public static final int i_rt = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:RealType"};

  /**
   * This count from Init sizes every per-local table below. A key at or beyond it throws in any
   * local lookup.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_imaginaryType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row, for rt, allocated in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Sized by the real-type's inherited count, matching childTypes[0].
    childInheritedAttributes[i_rt] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NRealType.num_inh_attrs];
  }

  /**
   * One -1 entry for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Either the original, possibly lazy, value or the forced node once getChild_rt has run.
   */
  private Object child_rt;

  /**
   * Only the unique-invocation flag reaches the superclass. The origin is not stored.
   */
  public PimaginaryType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rt) {
    super(isUniqueInvocation);
    child_rt = c_rt;
  }
  public PimaginaryType(final silver.core.NOriginInfo origin, final Object c_rt) {
    this(origin, false, c_rt);
  }
  public PimaginaryType(final boolean isUniqueInvocation, final Object c_rt) {
    this(null, isUniqueInvocation, c_rt);
  }
  /**
   * Defaults the origin to null and, through the next constructor, the unique flag to false.
   */
  public PimaginaryType(final Object c_rt) {
    this((silver.core.NOriginInfo) null, c_rt);
  }

  /**
   * Demands the stored value, casts it to a real type and caches it in child_rt. A value of
   * another type fails with ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NRealType getChild_rt() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NRealType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NRealType) common.Util.demand(child_rt);
    child_rt = result;
    return result;
  }
  /**
   * Any index but 0 returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_rt: return getChild_rt();
      default: return null;
    }
  }
  /**
   * No forcing happens here, so the result may be a thunk or the node, depending on whether
   * getChild_rt has run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_rt: return child_rt;
      default: return null;
    }
  }
  /**
   * Null for every index, since the child has no declaration-site entry.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Index into the shared static table. An out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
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
   * Copies the node from the context's undecorated child, lazily. The copy gets a null origin and
   * a false unique flag.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PimaginaryType(context.childUndecoratedLazy(i_rt));
  }
  /**
   * evalForward throws for this production, so callers must test this first.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType";
  }
  /**
   * A new type object is made on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PimaginaryType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PimaginaryType> {
    /**
     * Rejects the AST before rebuilding the child if the requested type does not unify with
     * BuiltinType, if there is not exactly one child AST, or if any annotation name is present.
     * origAST is not read.
     */
    public PimaginaryType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      // A failure while rebuilding the child is wrapped with the name rt, the count 1 and the
      // index 0.
      final Object c_rt;
      try {
        c_rt = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:RealType"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType", "rt", 1, 0, e);
      }
      // The result has a null origin and a false unique flag.
      return new PimaginaryType(c_rt);
    }
    /**
     * Reads only children[0]. An empty array throws ArrayIndexOutOfBoundsException, and
     * annotations are ignored.
     */
    public PimaginaryType constructDirect(final Object[] children, final Object[] annotations) {
      return new PimaginaryType(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::BuiltinType ::= rt::RealType ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      // No annotations, matching the empty name list checked in reify.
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
  public common.RTTIManager.Prodleton<PimaginaryType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType> {
    /**
     * Same build as constructDirect. The origin context and the annotations are unused.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NBuiltinType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PimaginaryType(children[0]);
    }
    public final common.TypeRep getType() {
      // A curried type: a function with one positional parameter and no named ones, applied to
      // RealType, with BuiltinType as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:RealType")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BuiltinType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:imaginaryType";
    }
  }
}
