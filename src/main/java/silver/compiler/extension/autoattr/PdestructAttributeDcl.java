/*
 * Represents one declaration node whose surface form is 'destruct', 'attribute', a Name and a
 * semicolon, plus a location annotation. Nodes are built by position through the constructors,
 * Factory.invoke and Prodleton.constructDirect. Prodleton.reify builds them only after checking
 * the AST's type, its four children and its single annotation name. Children are stored untyped
 * and are forced and cached by their typed getters on first access. The per-child, per-local and
 * per-attribute tables are static, so all instances share them through the runtime accessors.
 */
package silver.compiler.extension.autoattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PdestructAttributeDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Child positions in source order. Only i_a (2) holds a nonterminal, a Name; the other three are
   * tokens.
   */
  public static final int i__G_0 = 0;
  public static final int i__G_1 = 1;
  public static final int i_a = 2;
  public static final int i__G_3 = 3;
  /**
   * Null at token positions 0, 1 and 3, and the Name type at position 2.
   */
  public static final String[] childTypes = new String[] { null, null, "silver:compiler:definition:core:Name", null };
  /**
   * Init supplies the local count that sizes each per-local table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_destructAttributeDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * Four slots, one per child. Only slot 2 gets an inner array, so getChildInheritedAttributes(0),
   * (1) or (3) returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child, all -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by NName's inherited-attribute count because the only nonterminal child is a Name.
    childInheritedAttributes[i_a] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
  }

  /**
   * Stores the children unforced and hands the flag and location to NAGDcl. The other constructors
   * delegate here.
   */
  public PdestructAttributeDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_a, final Object c__G_3, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child__G_1 = c__G_1;
    this.child_a = c_a;
    this.child__G_3 = c__G_3;
  }
  public PdestructAttributeDcl(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c__G_1, final Object c_a, final Object c__G_3, final Object a_silver_core_location) { this(origin, false, c__G_0, c__G_1, c_a, c__G_3, a_silver_core_location); }
  public PdestructAttributeDcl(final boolean isUniqueInvocation, final Object c__G_0, final Object c__G_1, final Object c_a, final Object c__G_3, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c__G_1, c_a, c__G_3, a_silver_core_location); }
  /**
   * Null origin and isUniqueInvocation false. evalUndecorate builds its copy with this form.
   */
  public PdestructAttributeDcl(final Object c__G_0, final Object c__G_1, final Object c_a, final Object c__G_3, final Object a_silver_core_location) { this(null, c__G_0, c__G_1, c_a, c__G_3, a_silver_core_location); }

  private Object child__G_0;
  private Object child__G_1;
  private Object child_a;
  private Object child__G_3;
  /**
   * Demands the stored value, casts it to the keyword token type and caches it back in the field.
   * A value of the wrong type throws ClassCastException here. The other three getters work the
   * same way.
   */
  public final silver.compiler.extension.autoattr.TDestruct_kwd getChild__G_0() {
    final silver.compiler.extension.autoattr.TDestruct_kwd result = (silver.compiler.extension.autoattr.TDestruct_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.TAttribute_kwd getChild__G_1() {
    final silver.compiler.definition.core.TAttribute_kwd result = (silver.compiler.definition.core.TAttribute_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_a() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_a);
    this.child_a = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_3() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  /**
   * Goes through the typed getters, so it forces and caches the child. Indices outside 0 to 3
   * return null.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i__G_1: return getChild__G_1();
    case i_a: return getChild_a();
    case i__G_3: return getChild__G_3();
    default: return null;
    }
  }
  /**
   * Returns the raw stored objects without forcing them; out-of-range indices give null.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i__G_1: return this.child__G_1;
    case i_a: return this.child_a;
    case i__G_3: return this.child__G_3;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, so this is null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 4; }
  /**
   * Direct lookups into the shared static tables. A key beyond a table's length throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Reuses the tokens and location as stored. Only the Name child is replaced, by the context's
   * undecorated lazy child.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PdestructAttributeDcl(this.child__G_0, this.child__G_1, context.childUndecoratedLazy(i_a), this.child__G_3, this.anno_silver_core_location);
  }
  /**
   * evalForward only throws, so callers must see hasForward return false before reaching it.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:autoattr:destructAttributeDcl erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:autoattr:destructAttributeDcl"; }
  /**
   * Allocates a new type object on each call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  /**
   * The body is empty, so no equations are placed in the tables here.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Shared instance, also returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<PdestructAttributeDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PdestructAttributeDcl> {
    public Prodleton() { }
    /**
     * Checks in order: the requested type unifies with AGDcl, there are exactly 4 child ASTs, and
     * the annotation names are exactly silver:core:location. It then reifies children 0 to 3 in
     * order, stopping at the first failure and rethrowing it with the child name, the count 4 and
     * the index. For example, a Name AST at index 2 that fails raises ChildReifyTraceException
     * naming child a at index 2, and the semicolon child is never reified.
     */
    public PdestructAttributeDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:destructAttributeDcl AST.");
      if (childASTs.length != 4) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals checks both length and order, so a missing or extra annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:destructAttributeDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      try {
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_0", 4, i__G_0, e);
      }
      Object c__G_1 = null;
      try {
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_1", 4, i__G_1, e);
      }
      Object c_a = null;
      try {
        c_a = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_a]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "a", 4, i_a, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "_G_3", 4, i__G_3, e);
      }
      Object a_silver_core_location = null;
      try {
        // The name check above allows only one annotation, so index 0 is the location.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:autoattr:destructAttributeDcl", "silver:core:location", e);
      }
      // Built with isUniqueInvocation false and a null origin.
      return new PdestructAttributeDcl(false, c__G_0, c__G_1, c_a, c__G_3, a_silver_core_location);
    }
    /**
     * Maps children[0] through children[3] and annos[0] by position, with no checks. Shorter
     * arrays throw ArrayIndexOutOfBoundsException, and wrong types fail later in the getters'
     * casts.
     */
    public PdestructAttributeDcl constructDirect(final Object[] children, final Object[] annos) {
      return new PdestructAttributeDcl(false, children[0], children[1], children[2], children[3], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:autoattr:destructAttributeDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * Surface signature text. Its order matches the index constants.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= 'destruct' 'attribute' a::Name ';' "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PdestructAttributeDcl> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    /**
     * Uses the same positional mapping as constructDirect and likewise does no validation.
     */
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdestructAttributeDcl(false, children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Built inside out: a function of 4 children plus location, applied to the four child types
      // in index order, then Location, then AGDcl. That makes six AppTypeRep layers.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:extension:autoattr:Destruct_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Attribute_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:destructAttributeDcl"; }
  }
}
