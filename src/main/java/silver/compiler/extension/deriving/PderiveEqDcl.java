/*
 * Defines a declaration-level tree node with one child, a decorated QName, and a location
 * annotation passed to the NAGDcl superclass. It does not forward and undecorates to itself. Nodes
 * come from three paths: Prodleton.reify builds one from an AST, while Prodleton.constructDirect
 * and Factory.invoke build one from argument arrays. Each path creates the node with
 * isUniqueInvocation false.
 */
package silver.compiler.extension.deriving;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PderiveEqDcl extends silver.compiler.definition.core.NAGDcl {
  public static final int i_nt = 0;
  public static final String[] childTypes = new String[] { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_deriving_deriveEqDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  /**
   * One slot for nt, and no static block fills it, so getChildInheritedAttributes(i_nt) returns
   * null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized to NAGDcl's inherited count even though hasForward returns false.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Every other constructor funnels here, defaulting origin to null and isUniqueInvocation to
   * false; the location annotation goes to the superclass.
   */
  public PderiveEqDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_nt, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_nt = c_nt;
  }
  public PderiveEqDcl(final silver.core.NOriginInfo origin, final Object c_nt, final Object a_silver_core_location) { this(origin, false, c_nt, a_silver_core_location); }
  public PderiveEqDcl(final boolean isUniqueInvocation, final Object c_nt, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_nt, a_silver_core_location); }
  public PderiveEqDcl(final Object c_nt, final Object a_silver_core_location) { this(null, c_nt, a_silver_core_location); }

  private Object child_nt;
  /**
   * Forces the stored child on first access and writes the result back, so the field holds the
   * evaluated node afterwards; the cast fails if the value is not a DecoratedNode.
   */
  public final common.DecoratedNode getChild_nt() {
    final common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(this.child_nt);
    this.child_nt = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_nt: return getChild_nt();
    // Any index but 0 yields null.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the child as stored, evaluated or not, without forcing it.
    case i_nt: return this.child_nt;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * With no forward to undo, undecorating returns the node unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public boolean hasForward() { return false; }
  /**
   * Always throws, so callers must test hasForward first.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:deriving:deriveEqDcl erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:deriving:deriveEqDcl"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PderiveEqDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PderiveEqDcl> {
    public Prodleton() { }
    public PderiveEqDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when JVM assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl, else a SilverError names both types.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:deriving:deriveEqDcl AST.");
      // Exactly one child AST is accepted; with two, the message ends 'expected 1 child(ren), but
      // got 2.'
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals demands the same names in the same order, so the list must be exactly the
      // single name silver:core:location; a missing or extra annotation fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:deriving:deriveEqDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_nt = null;
      try {
        // The child is rebuilt as a Decorated QName, matching getTypeUnparse, and a failure is
        // rethrown tagged with the production and child names.
        c_nt = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName")), childASTs[i_nt]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:deriving:deriveEqDcl", "nt", 1, i_nt, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] lines up with the one name checked above.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:deriving:deriveEqDcl", "silver:core:location", e);
      }
      // The reified node is always built as a non-unique invocation.
      return new PderiveEqDcl(false, c_nt, a_silver_core_location);
    }
    public PderiveEqDcl constructDirect(final Object[] children, final Object[] annos) {
      // Skips every check that reify makes: children[0] is taken as nt and annos[0] as the
      // location.
      return new PderiveEqDcl(false, children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:deriving:deriveEqDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    public String getTypeUnparse() { return "top::AGDcl ::= nt::Decorated QName "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    /**
     * occurs_inh is not declared in this class, so it resolves to an inherited table.
     */
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PderiveEqDcl> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0] to nt and annotations[0] to location, as constructDirect does.
      return new PderiveEqDcl(false, children[0], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // A function type with one positional argument and the named parameter location: it takes a
      // Decorated QName, then a Location, and yields AGDcl.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] { "location" }), new common.DecoratedTypeRep(new common.BaseTypeRep("silver:compiler:definition:core:QName"))), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:deriving:deriveEqDcl"; }
  }
}
