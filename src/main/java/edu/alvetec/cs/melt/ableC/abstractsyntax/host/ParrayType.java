/*
 * Holds one node whose four children are an element of type Type, index Qualifiers, an
 * ArraySizeModifier and an ArrayType, and answers the runtime's questions about that node by
 * index. Each child is stored as an untyped object and becomes a typed node the first time its
 * getChild_ method runs; getChild dispatches to those methods. The attribute tables are static
 * arrays sized from counts and shared by every instance, so the only state each node carries is
 * its four child fields. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect, or Prodleton.reify, which validates an AST first. evalUndecorate
 * rebuilds a node from a decorated context, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production arrayType (top::Type ::= element::Type indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier sub::ArrayType).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class ParrayType extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType {
  /**
   * Child positions used by getChild, getChildLazy, the childInheritedAttributes rows and
   * evalUndecorate. They must stay 0 to 3, in the same order as childTypes, the reify steps and
   * the factory arguments, because children are always passed by position.
   */
  public static final int i_element = 0;
  public static final int i_indexQualifiers = 1;
  public static final int i_sizeModifier = 2;
  public static final int i_sub = 3;
  /**
   * Nonterminal names of the four children in index order, returned by Prodleton.getChildTypes.
   * reify uses the same names, in the same order, as the expected type of each child AST.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Type", "edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers", "edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier", "edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType"};

  /**
   * Count of local attributes, read from Init when this class initializes. It sizes all five
   * per-local tables below, so with a count of zero those tables are empty and any key passed to
   * getLocal throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_arrayType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; num_syn_attrs is inherited.
   * getSynthesized indexes it directly, and a slot that was never assigned holds null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child. The static block below sizes each row by that child's own
   * inherited-attribute count. The outer size of 4 must match the child count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Only the outer dimension is allocated here, so every row starts null, and
   * getLocalInheritedAttributes returns null for a key until something assigns that row.
   */
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  /**
   * Read by getLocalIsForward. Every entry is false until set, because Java zero-initializes
   * boolean arrays.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Each row is sized by its child's nonterminal, not by NType: row 1 uses NQualifiers' count,
    // row 2 NArraySizeModifier's and row 3 NArrayType's. The block runs after the field
    // initializers above it, so the outer array already exists here.
    childInheritedAttributes[i_element] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.num_inh_attrs];
    childInheritedAttributes[i_indexQualifiers] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers.num_inh_attrs];
    childInheritedAttributes[i_sizeModifier] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier.num_inh_attrs];
    childInheritedAttributes[i_sub] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArrayType.num_inh_attrs];
  }

  /**
   * One entry per child, in index order, each set to -1. Its length has to follow the child count.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field first holds the object the constructor received. Its getter overwrites it
   * with the typed node, so what the field holds depends on whether that getter has run yet.
   */
  private Object child_element;
  private Object child_indexQualifiers;
  private Object child_sizeModifier;
  private Object child_sub;

  /**
   * Every other constructor funnels here. isUniqueInvocation goes to the superclass, and the
   * children are stored as given without any check or demand, so a child of the wrong kind only
   * fails when its getter casts it.
   */
  public ParrayType(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_sub) {
    super(isUniqueInvocation);
    child_element = c_element;
    child_indexQualifiers = c_indexQualifiers;
    child_sizeModifier = c_sizeModifier;
    child_sub = c_sub;
  }
  /**
   * Supplies false for isUniqueInvocation.
   */
  public ParrayType(final silver.core.NOriginInfo origin, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_sub) {
    this(origin, false, c_element, c_indexQualifiers, c_sizeModifier, c_sub);
  }
  /**
   * Supplies null for the origin.
   */
  public ParrayType(final boolean isUniqueInvocation, final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_sub) {
    this(null, isUniqueInvocation, c_element, c_indexQualifiers, c_sizeModifier, c_sub);
  }
  /**
   * Casting null selects the origin-taking overload above, which then supplies false for
   * isUniqueInvocation. Factory.invoke, constructDirect, reify and evalUndecorate all build nodes
   * through this form.
   */
  public ParrayType(final Object c_element, final Object c_indexQualifiers, final Object c_sizeModifier, final Object c_sub) {
    this((silver.core.NOriginInfo) null, c_element, c_indexQualifiers, c_sizeModifier, c_sub);
  }

  /**
   * Passes the stored object to common.Util.demand, casts the result to NType and writes it back
   * into child_element. A child that is not an NType throws ClassCastException here, not at
   * construction. The other three getters follow the same pattern with their own types.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType getChild_element() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType) common.Util.demand(child_element);
    child_element = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers getChild_indexQualifiers() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers) common.Util.demand(child_indexQualifiers);
    child_indexQualifiers = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier getChild_sizeModifier() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArraySizeModifier) common.Util.demand(child_sizeModifier);
    child_sizeModifier = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArrayType getChild_sub() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArrayType result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NArrayType) common.Util.demand(child_sub);
    child_sub = result;
    return result;
  }
  /**
   * Demanding view of the children: each index goes through its typed getter, so this call also
   * replaces the stored field. Any index outside 0 to 3, negatives included, returns null instead
   * of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_element: return getChild_element();
      case i_indexQualifiers: return getChild_indexQualifiers();
      case i_sizeModifier: return getChild_sizeModifier();
      case i_sub: return getChild_sub();
      default: return null;
    }
  }
  /**
   * Non-demanding view: returns the field as it stands. Before the matching getter has run, that
   * is the constructor's object; afterwards it is the typed node. Out-of-range indexes return
   * null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_element: return child_element;
      case i_indexQualifiers: return child_indexQualifiers;
      case i_sizeModifier: return child_sizeModifier;
      case i_sub: return child_sub;
      default: return null;
    }
  }
  /**
   * Returns null for every index, valid ones included.
   */
  public common.Lazy getChildDecSite(final int index) {
    return null;
  }
  /**
   * Must agree with i_sub + 1, childTypes.length, the length reify checks and
   * Prodleton.getChildCount.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  /**
   * Plain lookup in the shared static table. An index at or beyond num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an unassigned slot returns null. The local lookups below
   * behave the same way with num_local_attrs.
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
   * Builds a fresh node from the context's undecorated children, taken in index order. Because it
   * uses the four-argument constructor, the copy always has isUniqueInvocation false, whatever the
   * decorated node was built with.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new ParrayType(context.childUndecoratedLazy(i_element), context.childUndecoratedLazy(i_indexQualifiers), context.childUndecoratedLazy(i_sizeModifier), context.childUndecoratedLazy(i_sub));
  }
  /**
   * Callers must check this before evalForward, which can only throw.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Throws SilverInternalError on every call, since hasForward reports false.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType erroneously claimed to forward");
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
  /**
   * Returns the production name; getType below returns the nonterminal Type instead.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType";
  }
  /**
   * Creates a new BaseTypeRep on each call rather than reusing one.
   */
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
  }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<ParrayType> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<ParrayType> {
    /**
     * Builds a node from an AST only after checks in a fixed order: result type, child count,
     * annotation names, then each child in index order. The first failure throws, and no node is
     * built. Children are reified eagerly here, whereas the constructor stores whatever it is
     * given.
     */
    public ParrayType reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled. Otherwise mismatched lengths pass this line
      // unchecked.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type");
      // Rejects a resultType that does not unify with Type, for example a request to build a
      // Qualifiers.
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType AST.");
      // Example: an AST with three children throws a message ending "expected 4 child(ren), but
      // got 3.".
      if(childASTs.length != 4)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType expected 4 child(ren), but got " + childASTs.length + ".");
      // No annotations are expected. Arrays.equals against this empty array succeeds only when
      // annotationNames is also empty, so even one name makes the check fail.
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_element;
      // Reifies the child against its expected nonterminal. A SilverException is rewrapped with
      // the production name, child name, child count and index, so the failing position is
      // reported; for example, index 0 means element.
      try {
        c_element = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType", "element", 4, 0, e);
      }
      final Object c_indexQualifiers;
      try {
        c_indexQualifiers = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType", "indexQualifiers", 4, 1, e);
      }
      final Object c_sizeModifier;
      try {
        c_sizeModifier = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier"), childASTs[2]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType", "sizeModifier", 4, 2, e);
      }
      final Object c_sub;
      try {
        c_sub = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType"), childASTs[3]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType", "sub", 4, 3, e);
      }
      // Goes through the four-argument constructor, so a reified node has a null origin and
      // isUniqueInvocation false.
      return new ParrayType(c_element, c_indexQualifiers, c_sizeModifier, c_sub);
    }
    /**
     * Takes children by position 0 to 3 with no count check, unlike reify. A shorter array throws
     * ArrayIndexOutOfBoundsException, and any extra entries are left unread.
     */
    public ParrayType constructDirect(final Object[] children, final Object[] annotations) {
      return new ParrayType(children[0], children[1], children[2], children[3]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Type ::= element::Type indexQualifiers::Qualifiers sizeModifier::ArraySizeModifier sub::ArrayType ";
    }
    /**
     * Must equal getNumberOfChildren and the length reify checks.
     */
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 0;
    }
    /**
     * occurs_inh is inherited from the nonterminal class, not declared in this production.
     */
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
  public common.RTTIManager.Prodleton<ParrayType> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType> {
    /**
     * Same positional mapping as constructDirect, with the same absence of a length check.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new ParrayType(children[0], children[1], children[2], children[3]);
    }
    public final common.TypeRep getType() {
      // Reading the nested applications from the inside out, a four-argument FunctionTypeRep is
      // applied to Type, Qualifiers, ArraySizeModifier and ArrayType in child order, then to Type,
      // the node's own type. Keep it in step with childTypes if children change.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArrayType")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:arrayType";
    }
  }
}
