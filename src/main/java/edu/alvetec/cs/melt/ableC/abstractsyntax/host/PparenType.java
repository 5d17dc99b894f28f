/*
 * Models one node of a NoncanonicalType tree with a single Type child, and registers the two ways
 * such nodes are built: by reification from an AST and by factory call. Each constructor stores
 * the child exactly as it was passed. getChild_wrapped demands the child and writes the result
 * back into the same field, while getChildLazy returns whatever the field currently holds.
 * Attribute tables are static arrays shared by every instance and indexed by attribute number, and
 * this class adds no definitions to them. The node never forwards, so the runtime has to check
 * hasForward before it calls evalForward.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production parenType (top::NoncanonicalType ::= wrapped::Type).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PparenType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType {
  /**
   * Index of the only child. getChild, getChildLazy, the static block and evalUndecorate all use
   * this index, so they must agree on 0.
   */
  public static final int i_wrapped = 0;
  /**
   * Holds one nonterminal name per child, in child-index order.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type"};

  /**
   * Sizes every per-local array below. If it is zero those arrays are empty, and any key passed to
   * getLocal, getLocalDecSite or getNameOfLocalAttr throws ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_parenType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by num_syn_attrs from the superclass. getSynthesized returns these slots directly, so a
   * slot that was never set comes back as null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * The outer length of 1 matches the single child. The inner array is allocated in the static
   * block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The child is a Type, not a NoncanonicalType, so its slots are sized by the Type
    // nonterminal's count of inherited attributes.
    childInheritedAttributes[i_wrapped] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
  }

  /**
   * One entry per child. The entry is -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the constructor argument until getChild_wrapped replaces it with the demanded Type.
   */
  private Object child_wrapped;

  /**
   * Every other constructor ends here. The superclass receives only the uniqueness flag, and the
   * child is stored without being demanded.
   */
  public PparenType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_wrapped) {
    super(isUniqueInvocation);
    child_wrapped = c_wrapped;
  }
  /**
   * Passes isUniqueInvocation as false.
   */
  public PparenType(final silver.core.NOriginInfo origin, final Object c_wrapped) {
    this(origin, false, c_wrapped);
  }
  /**
   * Passes a null origin.
   */
  public PparenType(final boolean isUniqueInvocation, final Object c_wrapped) {
    this(null, isUniqueInvocation, c_wrapped);
  }
  /**
   * The cast selects the origin-taking overload. The node therefore ends with a null origin and
   * isUniqueInvocation false.
   */
  public PparenType(final Object c_wrapped) {
    this((silver.core.NOriginInfo) null, c_wrapped);
  }

  /**
   * Demands the stored child, casts it to NType and stores the result, so later calls and
   * getChildLazy see the demanded value. A value that is not an NType throws ClassCastException
   * here.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_wrapped() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_wrapped);
    child_wrapped = result;
    return result;
  }
  /**
   * Returns the demanded child for index 0 and null for any other index; it does not throw.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_wrapped: return getChild_wrapped();
      default: return null;
    }
  }
  /**
   * Uses the same indexing as getChild but returns the stored value without demanding it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_wrapped: return child_wrapped;
      default: return null;
    }
  }
  /**
   * Returns null for every index, including 0.
   */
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
   * Builds a fresh node from the context's undecorated child, fetched lazily. The rebuilt node has
   * a null origin and is not a unique invocation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PparenType(context.childUndecoratedLazy(i_wrapped));
  }
  /**
   * Works together with evalForward: returning false tells callers that this node has no forward.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // This is reached only when something calls evalForward even though hasForward returned false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenType";
  }
  /**
   * Builds a new type representation on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NoncanonicalType");
  }

  /**
   * Adds no attribute definitions, so the static tables keep whatever other code stores in them.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance used for reflective construction.
   */
  public static final common.RTTIManager.Prodleton<PparenType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PparenType> {
    /**
     * Runs its checks in a fixed order, and each failure throws SilverError. First, resultType
     * must unify with NoncanonicalType. Next, exactly one child AST must be given; for example,
     * two child ASTs give "expected 1 child(ren), but got 2.". Last, there must be no annotation
     * names. Only after these pass is the child reified as a Type.
     */
    public PparenType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NoncanonicalType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:parenType AST.");
      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenType expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Compares against an empty array, so even one annotation name fails the check.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:parenType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_wrapped;
      try {
        // A failure here is rethrown with the production name, the child name "wrapped", the child
        // count 1 and index 0, so the trace shows which child broke.
        c_wrapped = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:parenType", "wrapped", 1, 0, e);
      }
      return new PparenType(c_wrapped);
    }
    /**
     * Uses children[0] as the child and ignores annotations. An empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public PparenType constructDirect(final Object[] children, final Object[] annotations) {
      return new PparenType(children[0]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType.nonterminalton;
    }
    public String getTypeUnparse() {
      // Returns the production's signature as text, ending with a trailing space.
      return "top::NoncanonicalType ::= wrapped::Type ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // occurs_inh comes from the superclass.
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PparenType> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory used to call the production as a function over an argument array.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType> {
    /**
     * Like constructDirect, it ignores originCtx and annotations and builds the node from
     * children[0] alone.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NNoncanonicalType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PparenType(children[0]);
    }
    public final common.TypeRep getType() {
      // Arity-1 function type, applied first to the argument type Type and then to the result type
      // NoncanonicalType.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:NoncanonicalType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:parenType";
    }
  }
}
