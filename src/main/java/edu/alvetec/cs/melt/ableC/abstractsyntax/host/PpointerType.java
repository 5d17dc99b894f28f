/*
 * Models one node of a Type tree with two children: a Qualifiers value at index 0 and a target
 * Type at index 1. Both children are stored undemanded. Each has its own getter, which demands the
 * child, casts it and caches the result in the child's field. getChild and getChildLazy dispatch
 * on the same two indices. Attribute tables are static and shared by all instances, and this class
 * defines nothing in them. The node never forwards. Reification checks the result type, the child
 * count and the annotations, then reifies q before target, so a failure in q means target is never
 * attempted.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production pointerType (top::Type ::= q::Qualifiers target::Type).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PpointerType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType {
  /**
   * Index of the qualifiers child. Child order is q then target everywhere: in childTypes, the
   * static block, the getters, reify and the factory.
   */
  public static final int i_q = 0;
  /**
   * Index of the target child, which comes second.
   */
  public static final int i_target = 1;
  /**
   * Names the child nonterminals in index order: Qualifiers, then Type.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:Type"};

  /**
   * Sizes every per-local array. With zero locals, any key passed to the local getters throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_pointerType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized from the superclass's num_syn_attrs. getSynthesized returns null for a slot that was
   * never set.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Outer length 2, one slot per child, filled in the static block.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // The Qualifiers child gets as many inherited-attribute slots as the Qualifiers nonterminal
    // declares.
    childInheritedAttributes[i_q] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
    // The Type child is sized by Type's own count, which is also the node's own nonterminal.
    childInheritedAttributes[i_target] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
  }

  /**
   * Holds two entries, one per child, both -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the qualifiers argument until getChild_q stores the demanded NQualifiers here.
   */
  private Object child_q;
  /**
   * Holds the target argument until getChild_target stores the demanded NType here.
   */
  private Object child_target;

  /**
   * The other constructors all end here. The superclass sees only the uniqueness flag, and both
   * children are stored without being demanded.
   */
  public PpointerType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_target) {
    super(isUniqueInvocation);
    child_q = c_q;
    child_target = c_target;
  }
  /**
   * Fixes isUniqueInvocation at false.
   */
  public PpointerType(final silver.core.NOriginInfo origin, final Object c_q, final Object c_target) {
    this(origin, false, c_q, c_target);
  }
  /**
   * Fixes the origin at null.
   */
  public PpointerType(final boolean isUniqueInvocation, final Object c_q, final Object c_target) {
    this(null, isUniqueInvocation, c_q, c_target);
  }
  /**
   * The cast chooses the origin-taking overload, giving a null origin and a non-unique invocation.
   */
  public PpointerType(final Object c_q, final Object c_target) {
    this((silver.core.NOriginInfo) null, c_q, c_target);
  }

  /**
   * Demands child_q, casts it to NQualifiers and stores it back, so later reads see the demanded
   * value. A wrong type throws ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_q() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_q);
    child_q = result;
    return result;
  }
  /**
   * Same demand, cast and write-back as getChild_q, but for the target, cast to NType.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_target() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_target);
    child_target = result;
    return result;
  }
  /**
   * Indices 0 and 1 return the demanded children. Any other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_q: return getChild_q();
      case i_target: return getChild_target();
      default: return null;
    }
  }
  /**
   * Returns the fields as currently stored, without demanding them, and null for indices other
   * than 0 and 1.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_q: return child_q;
      case i_target: return child_target;
      default: return null;
    }
  }
  /**
   * No child has a declaration site, so the result is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  public final int getNumberOfChildren() {
    return 2;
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
   * Rebuilds a node from both undecorated children, taken lazily from the context in index order.
   * The new node has a null origin and is not unique.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PpointerType(context.childUndecoratedLazy(i_q), context.childUndecoratedLazy(i_target));
  }
  /**
   * Returns false, so callers must not ask this node for a forward.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Thrown only if evalForward is called despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType";
  }
  /**
   * Builds a new type representation per call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
  }

  /**
   * Adds nothing to the shared attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single instance used when this production is built by reflection.
   */
  public static final common.RTTIManager.Prodleton<PpointerType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PpointerType> {
    /**
     * Throws SilverError, in order, if resultType does not unify with Type, if childASTs does not
     * hold exactly two entries, or if any annotation name is present. For example, three child
     * ASTs give "expected 2 child(ren), but got 3.". The children are then reified one at a time,
     * q before target.
     */
    public PpointerType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are on.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Only an empty annotationNames array passes this equality check.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_q;
      try {
        // A failure on this child is rethrown naming "q" as child 0 of 2, and target is then not
        // reified.
        c_q = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType", "q", 2, 0, e);
      }
      final Object c_target;
      try {
        // A failure here is rethrown naming "target" as child 1 of 2.
        c_target = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType", "target", 2, 1, e);
      }
      return new PpointerType(c_q, c_target);
    }
    /**
     * Takes children[0] as q and children[1] as target and ignores annotations. Fewer than two
     * entries throws ArrayIndexOutOfBoundsException.
     */
    public PpointerType constructDirect(final Object[] children, final Object[] annotations) {
      return new PpointerType(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.nonterminalton;
    }
    public String getTypeUnparse() {
      // Returns the signature text, with a trailing space.
      return "top::Type ::= q::Qualifiers target::Type ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // Returns occurs_inh, which is defined in the superclass.
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PpointerType> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for calling the production over an argument array.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    /**
     * Maps children[0] to q and children[1] to target. originCtx and annotations are not used.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PpointerType(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried form of an arity-2 function type: applied first to Qualifiers, then to Type for
      // target, and last to the result Type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:pointerType";
    }
  }
}
