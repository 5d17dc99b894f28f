/*
 * Represents one declaration node whose surface form is 'biequality', 'attribute', a Name, a
 * comma, a Name, 'with', a QName and a semicolon, plus a location annotation. Nodes are built in
 * two ways. The constructors, Factory.invoke and Prodleton.constructDirect take the eight children
 * and the location by position. Prodleton.reify first checks an AST's type, arity and annotation
 * names, then converts each child and constructs. Children are stored untyped, and each typed
 * getter forces a child on first access and caches the forced value in its field. The per-child,
 * per-local and per-attribute tables are static, so every instance shares them through the runtime
 * accessors.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PbiequalityAttributeDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions in source order. getChild, getChildLazy, reify and the inherited-attribute
   * table all use these indices, and positions 2, 4 and 6 are the only ones that hold nonterminal
   * children.
   */
  public static final int i__G_0 = 0;
  public static final int i__G_1 = 1;
  public static final int i_synPartial = 2;
  public static final int i__G_3 = 3;
  public static final int i_syn = 4;
  public static final int i__G_5 = 5;
  public static final int i_inh = 6;
  public static final int i__G_7 = 7;
  /**
   * One entry per child position: null at token positions 0, 1, 3, 5 and 7, the qualified Name
   * type at 2 and 4, and the QName type at 6.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:core:QName", null };
  /**
   * The local attribute count comes from Init and sizes each per-local table below, so a valid
   * local key runs from 0 to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count, so getSynthesized takes an attribute
   * index, not a child index.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * The outer array has one slot per child (8). Only the nonterminal slots get an inner array in
   * the static block, so getChildInheritedAttributes(0) or (5) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Eight entries, one per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each inner array is sized by the inherited-attribute count of that child's nonterminal:
    // NName for the two Name children and NQName for the inh child.
    childInheritedAttributes[i_synPartial] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_syn] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_inh] = new common.Lazy[silver.compiler.definition.core.NQName.num_inh_attrs];
  }

  /**
   * Passes the uniqueness flag and location to NAGDcl and stores each child object as given,
   * without forcing it. The other three constructors funnel into this one.
   */
  public PbiequalityAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_synPartial, final Object c__G_3, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_7, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child__G_1 = c__G_1;
    this.child_synPartial = c_synPartial;
    this.child__G_3 = c__G_3;
    this.child_syn = c_syn;
    this.child__G_5 = c__G_5;
    this.child_inh = c_inh;
    this.child__G_7 = c__G_7;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PbiequalityAttributeDcl(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_synPartial, final Object c__G_3, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_7, final Object a_silver_core_location) { this(origin, false, c__G_0, c__G_1, c_synPartial, c__G_3, c_syn, c__G_5, c_inh, c__G_7, a_silver_core_location); }
  /**
   * Passes a null origin.
   */
  public PbiequalityAttributeDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_synPartial, final Object c__G_3, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_7, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c__G_1, c_synPartial, c__G_3, c_syn, c__G_5, c_inh, c__G_7, a_silver_core_location); }
  /**
   * Shortest form, with a null origin and isUniqueInvocation false, reached through the origin
   * overload. evalUndecorate builds its copy with it.
   */
  public PbiequalityAttributeDcl(final Object c__G_0, final Object c__G_1, final Object c_synPartial, final Object c__G_3, final Object c_syn, final Object c__G_5, final Object c_inh, final Object c__G_7, final Object a_silver_core_location) { this(null, c__G_0, c__G_1, c_synPartial, c__G_3, c_syn, c__G_5, c_inh, c__G_7, a_silver_core_location); }

  /**
   * Each field starts as whatever the caller passed and is replaced by the forced, typed value
   * once its getter has run.
   */
  private Object child__G_0;
  private Object child__G_1;
  private Object child_synPartial;
  private Object child__G_3;
  private Object child_syn;
  private Object child__G_5;
  private Object child_inh;
  private Object child__G_7;
  /**
   * Passes the stored value through common.Util.demand, casts it to the keyword token type and
   * writes it back, so later calls and getChildLazy see the demanded value. A value of another
   * type fails the cast with ClassCastException here rather than at construction. The other seven
   * getters follow the same pattern with their own types.
   */
  public final silver.compiler.extension.autoattr.TBiequality_kwd getChild__G_0() {
    final silver.compiler.extension.autoattr.TBiequality_kwd result = (silver.compiler.extension.autoattr.TBiequality_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_1() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_synPartial() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_synPartial);
    this.child_synPartial = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild__G_3() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_syn() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_syn);
    this.child_syn = result;
    return result;
  }
  public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
    final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  public final silver.compiler.definition.core.NQName getChild_inh() {
    final silver.compiler.definition.core.NQName result = (silver.compiler.definition.core.NQName) common.Util.demand(this.child_inh);
    this.child_inh = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_7() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_7);
    this.child__G_7 = result;
    return result;
  }
  /**
   * Dispatches an index to its typed getter, so reading a child by number also forces and caches
   * it. An index outside 0 to 7 yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i__G_1: return getChild__G_1();
    case i_synPartial: return getChild_synPartial();
    case i__G_3: return getChild__G_3();
    case i_syn: return getChild_syn();
    case i__G_5: return getChild__G_5();
    case i_inh: return getChild_inh();
    case i__G_7: return getChild__G_7();
    default: return null;
    }
  }
  /**
   * Returns the raw field with no demand, so before any getter has run this is exactly the object
   * the constructor got. Out-of-range indices give null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i__G_1: return this.child__G_1;
    case i_synPartial: return this.child_synPartial;
    case i__G_3: return this.child__G_3;
    case i_syn: return this.child_syn;
    case i__G_5: return this.child__G_5;
    case i_inh: return this.child_inh;
    case i__G_7: return this.child__G_7;
    default: return null;
    }
  }
  /**
   * No child has a declaration site here, so this is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 8; }
  /**
   * These three lookups read the shared static tables directly. A key outside a table's length
   * throws ArrayIndexOutOfBoundsException, and a slot that nothing filled returns null.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds a fresh node that reuses the stored token children and the location. For the two Name
   * children and the QName child it takes the decorated context's childUndecoratedLazy instead, so
   * the nonterminal children come back undecorated. The copy has isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PbiequalityAttributeDcl(this.child__G_0, this.child__G_1, context.childUndecoratedLazy(i_synPartial), this.child__G_3, context.childUndecoratedLazy(i_syn), this.child__G_5, context.childUndecoratedLazy(i_inh), this.child__G_7, this.anno_silver_core_location);
  }
  /**
   * There is no forward, so callers must check hasForward before calling evalForward, which only
   * throws.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:autoattr:biequalityAttributeDcl"; }
  /**
   * Allocates a new type representation naming AGDcl on each call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * The body is empty, so this production puts no equations into the static tables here.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Single shared instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PbiequalityAttributeDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PbiequalityAttributeDcl> {
    public Prodleton() { }
    /**
     * Validates before converting. The requested type must unify with AGDcl, there must be exactly
     * 8 child ASTs, and annotationNames must equal the one-element array holding
     * silver:core:location. Children are then reified in index order; the first failure stops the
     * rest and is rethrown with the production name, the child name, the count 8 and the index.
     * For example, 7 child ASTs fail the count check with the message "expected 8 child(ren), but
     * got 7." before any child is touched.
     */
    public PbiequalityAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityAttributeDcl AST.");
      if (childASTs.length != 8) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected 8 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares both length and element order, so an empty, longer or differently
      // named annotation list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:biequalityAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      try {
        // Token children are reified against their terminal types in the same way as nonterminal
        // children.
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_0", 8, i__G_0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_1", 8, i__G_1, e);
      }
      Object c_synPartial = null;
      try {
        c_synPartial = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_synPartial]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "synPartial", 8, i_synPartial, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_3", 8, i__G_3, e);
      }
      Object c_syn = null;
      try {
        c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_syn]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "syn", 8, i_syn, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_5", 8, i__G_5, e);
      }
      Object c_inh = null;
      try {
        c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:QName"), childASTs[i_inh]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "inh", 8, i_inh, e);
      }
      Object c__G_7 = null;
      try {
        c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "_G_7", 8, i__G_7, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the location because the name check above fixed the list to that one
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityAttributeDcl", "silver:core:location", e);
      }
      // Built with isUniqueInvocation false and a null origin.
      return new PbiequalityAttributeDcl(false, c__G_0, c__G_1, c_synPartial, c__G_3, c_syn, c__G_5, c_inh, c__G_7, a_silver_core_location);
    }
    /**
     * Maps children[0] through children[7] to indices 0 to 7 and annos[0] to the location, with no
     * type or length checks. A shorter array throws ArrayIndexOutOfBoundsException, and a value of
     * the wrong type fails only when its getter casts it.
     */
    public PbiequalityAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PbiequalityAttributeDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:autoattr:biequalityAttributeDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * Surface signature text. Its eight children appear in the same order as the index constants.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= 'biequality' 'attribute' synPartial::Name ',' syn::Name 'with' inh::QName ';' "; }
    public int getChildCount() { return 8; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PbiequalityAttributeDcl> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * Uses the same positional mapping as constructDirect and likewise does no validation.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityAttributeDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Built inside out: a function of 8 children plus the location annotation, applied first to
      // the eight child types in index order, then to Location, then to AGDcl. That makes ten
      // AppTypeRep layers in all.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:autoattr:Biequality_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Comma_t")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:QName")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:biequalityAttributeDcl"; }
  }
}
