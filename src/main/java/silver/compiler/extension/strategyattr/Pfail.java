/*
 * Represents a childless StrategyExpr that carries two annotations, genName as a String and
 * location as a Location, both handed to the superclass. Because there are no children, getChild
 * and getChildLazy answer null for every index, and undecorating returns the node itself. The
 * attribute slot tables are static and shared by every node of this production. The Prodleton
 * rebuilds a node from an AST after checking the type, zero arity and the exact annotation names;
 * the Factory builds one from an annotations array.
 */
package silver.compiler.extension.strategyattr;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class Pfail extends silver.compiler.extension.strategyattr.NStrategyExpr {
  /**
   * Empty because the production has no children; getChildTypes hands out this array.
   */
  public static final String[] childTypes = new String[] {  };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_fail;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by StrategyExpr's synthesized-attribute key; getSynthesized returns one slot per key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes(key) throws ArrayIndexOutOfBoundsException for every
   * key.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Empty, matching the zero children.
   */
  public static final int[] childInhContextTypeVars = new int[] {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Both annotations go straight to the superclass constructor; this class keeps no fields of its
   * own.
   */
  public Pfail(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  /**
   * The shorter constructors default uniqueness to false and, where absent, the origin to null.
   */
  public Pfail(final silver.core.NOriginInfo origin, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(origin, false, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public Pfail(final boolean isUniqueInvocation, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, isUniqueInvocation, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }
  public Pfail(final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) { this(null, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location); }

  /**
   * Every index falls to the default case because there are no children, so the result is always
   * null.
   */
  public Object getChild(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    default: return null;
    }
  }
  /**
   * Null for every index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 0; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * With no children to strip, the node itself serves as its undecorated form, keeping its
   * annotation values unchanged.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  public boolean hasForward() { return false; }
  /**
   * hasForward answers false; reaching this method throws SilverInternalError.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:strategyattr:fail erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:strategyattr:fail"; }
  /**
   * A new BaseTypeRep is built on every call.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"); }

  /**
   * Registers nothing, so none of the static tables receives an entry from this method.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<Pfail> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pfail> {
    public Prodleton() { }
    /**
     * Checks run in order: the type must unify with StrategyExpr, the child list must be empty,
     * and the annotation names must equal the expected array. Arrays.equals compares both names
     * and order, so location given before genName is rejected.
     */
    public Pfail reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:fail AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:fail expected 0 child(ren), but got " + childASTs.length + ".");
      // This order fixes the positions used below: annotationASTs[0] is reified as a String for
      // genName and annotationASTs[1] as a Location for location.
      final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:fail expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object a_silver_compiler_extension_strategyattr_genName = null;
      // A failure is rethrown as AnnotationReifyTraceException naming the production and the
      // annotation, not a child index.
      try {
        a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:compiler:extension:strategyattr:genName", e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:fail", "silver:core:location", e);
      }
      // Built with uniqueness false and a null origin.
      return new Pfail(false, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
    /**
     * annos[0] is genName and annos[1] is location, the same order reify checks; children is not
     * read, and annos shorter than 2 throws ArrayIndexOutOfBoundsException.
     */
    public Pfail constructDirect(final Object[] children, final Object[] annos) {
      return new Pfail(false, annos[0], annos[1]);
    }
    public String getName() { return "silver:compiler:extension:strategyattr:fail"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() { return silver.compiler.extension.strategyattr.NStrategyExpr.nonterminalton; }
    /**
     * Nothing follows the separator because the production has no children.
     */
    public String getTypeUnparse() { return "top::StrategyExpr ::= "; }
    public int getChildCount() { return 0; }
    /**
     * Matches the two expected annotation names checked in reify.
     */
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pfail> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    /**
     * Same positional contract as constructDirect: annotations[0] is genName and annotations[1] is
     * location; children and originCtx are not read.
     */
    public final silver.compiler.extension.strategyattr.NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pfail(false, annotations[0], annotations[1]);
    }
    public final common.AppTypeRep getType() {
      // Curried type: a function type with 0 positional parameters and the named parameters
      // genName and location, applied to String, then Location, with StrategyExpr as the result.
      // The applied types follow the order of the names.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { "genName", "location" }), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
    public final String toString() { return "silver:compiler:extension:strategyattr:fail"; }
  }
}
