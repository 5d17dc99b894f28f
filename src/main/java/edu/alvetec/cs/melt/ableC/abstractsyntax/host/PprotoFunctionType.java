/*
 * Models one node of a FunctionType tree. Neither of its two children is a tree node: one is a
 * list of Types and the other is a Boolean flag. The constructors store both children undemanded.
 * Each getter demands its child, casts it and caches the result in that child's field, while
 * getChildLazy returns the fields as they stand. Because the children are not nonterminals, their
 * inherited-attribute arrays are never allocated. The node never forwards. Reification checks the
 * result type, child count and annotations, then reifies the list before the Boolean.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production protoFunctionType (top::FunctionType ::= args::[Type] variadic::Boolean).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PprotoFunctionType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType {
  /**
   * Index of the list child. The list comes first in every per-child table, getter and reify step.
   */
  public static final int i_args = 0;
  /**
   * Index of the Boolean child, which comes second.
   */
  public static final int i_variadic = 1;
  /**
   * Both entries are null because neither child has a nonterminal name: one is a list and the
   * other a Boolean.
   */
  public static final String[] childTypes = {null, null};

  /**
   * Sizes every per-local array. With a count of zero, any key to the local getters throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_protoFunctionType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the superclass's num_syn_attrs. Unset slots read back as null through getSynthesized.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * Has two outer slots, one per child. No static block fills them, so getChildInheritedAttributes
   * returns null for both keys.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * Holds one entry per child, each -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds the list argument until getChild_args stores the demanded ConsCell here.
   */
  private Object child_args;
  /**
   * Holds the flag argument until getChild_variadic stores the demanded Boolean here.
   */
  private Object child_variadic;

  /**
   * The other constructors end here. Only the uniqueness flag goes to the superclass, and both
   * children are kept undemanded.
   */
  public PprotoFunctionType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_args, final Object c_variadic) {
    super(isUniqueInvocation);
    child_args = c_args;
    child_variadic = c_variadic;
  }
  /**
   * Uses false for isUniqueInvocation.
   */
  public PprotoFunctionType(final silver.core.NOriginInfo origin, final Object c_args, final Object c_variadic) {
    this(origin, false, c_args, c_variadic);
  }
  /**
   * Uses null for the origin.
   */
  public PprotoFunctionType(final boolean isUniqueInvocation, final Object c_args, final Object c_variadic) {
    this(null, isUniqueInvocation, c_args, c_variadic);
  }
  /**
   * The cast picks the origin-taking overload, leaving a null origin and a non-unique invocation.
   */
  public PprotoFunctionType(final Object c_args, final Object c_variadic) {
    this((silver.core.NOriginInfo) null, c_args, c_variadic);
  }

  /**
   * Demands the list, casts it to ConsCell and caches it. Only the outer cell type is checked
   * here, not the types of its elements.
   */
  public final common.ConsCell getChild_args() {
    final common.ConsCell result = (common.ConsCell) common.Util.demand(child_args);
    child_args = result;
    return result;
  }
  /**
   * Demands the flag and caches it as a boxed Boolean. A non-Boolean value throws
   * ClassCastException.
   */
  public final Boolean getChild_variadic() {
    final Boolean result = (Boolean) common.Util.demand(child_variadic);
    child_variadic = result;
    return result;
  }
  /**
   * Index 0 gives the demanded list, index 1 the demanded flag, and any other index null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_args: return getChild_args();
      case i_variadic: return getChild_variadic();
      default: return null;
    }
  }
  /**
   * Returns the stored fields without demanding them, and null outside indices 0 and 1.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_args: return child_args;
      case i_variadic: return child_variadic;
      default: return null;
    }
  }
  /**
   * Returns null for every index.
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
   * Rebuilds the node from both children, taken lazily from the context in index order. The result
   * has a null origin and is not unique.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PprotoFunctionType(context.childUndecoratedLazy(i_args), context.childUndecoratedLazy(i_variadic));
  }
  /**
   * Returns false, so evalForward is not meant to be called.
   */
  public boolean hasForward() {
    return false;
  }
  public common.Node evalForward(final common.DecoratedNode context) {
    // Reached only if evalForward is called despite hasForward returning false.
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType";
  }
  /**
   * A new type representation is built on each call.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType");
  }

  /**
   * Leaves the shared attribute tables without any definitions from this class.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Sole instance used for reflective construction of this production.
   */
  public static final common.RTTIManager.Prodleton<PprotoFunctionType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PprotoFunctionType> {
    /**
     * Fails with SilverError, checked in this order, if resultType does not unify with
     * FunctionType, if there are not exactly two child ASTs, or if any annotation name is given.
     * For example, one child AST gives "expected 2 child(ren), but got 1.". Afterwards the list is
     * reified, then the flag.
     */
    public PprotoFunctionType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Evaluated only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      // Passes only when annotationNames is empty.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_args;
      try {
        // The expected type is the list constructor "[]" applied to Type. A failure is rethrown
        // naming "args" as child 0 of 2, and the flag is then not reified.
        c_args = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType", "args", 2, 0, e);
      }
      final Object c_variadic;
      try {
        // Reified against the base type "Boolean". A failure is reported as "variadic", child 1 of
        // 2.
        c_variadic = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType", "variadic", 2, 1, e);
      }
      return new PprotoFunctionType(c_args, c_variadic);
    }
    /**
     * Maps children[0] to the list and children[1] to the flag and ignores annotations. A shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public PprotoFunctionType constructDirect(final Object[] children, final Object[] annotations) {
      return new PprotoFunctionType(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType.nonterminalton;
    }
    public String getTypeUnparse() {
      // Returns the signature text, which ends in a space.
      return "top::FunctionType ::= args::[Type] variadic::Boolean ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
    public String[] getOccursInh() {
      // Returns occurs_inh, which comes from the superclass.
      return occurs_inh;
    }
    public String[] getChildTypes() {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  public common.RTTIManager.Prodleton<PprotoFunctionType> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory for applying the production to an argument array.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType> {
    /**
     * Uses children[0] and children[1] in index order. originCtx and annotations are unused.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PprotoFunctionType(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Arity-2 function type, applied in turn to the list of Type, then to Boolean, then to the
      // result FunctionType.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"))), new common.BaseTypeRep("Boolean")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionType"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:protoFunctionType";
    }
  }
}
