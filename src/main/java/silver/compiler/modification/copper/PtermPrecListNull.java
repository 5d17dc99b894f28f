/*
 * Builds the empty TermPrecList node, which has no children and carries only the required
 * silver:core:location annotation. With nothing to evaluate, every child lookup returns null and
 * undecorating returns the node itself. Its static attribute tables are shared by all instances
 * and read by key through the getter methods. Prodleton.reify rebuilds the node from an AST after
 * checking that there are no child ASTs and only the location annotation. Factory.invoke builds it
 * from a positional annotation array, and the node never forwards.
 */
package silver.compiler.modification.copper;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PtermPrecListNull extends silver.compiler.modification.copper.NTermPrecList {
  /**
   * Empty because the production has no children; getChildTypes returns this array.
   */
  public static final String[] childTypes = new String[] {  };
  /**
   * Length shared by every per-local array below, because the local getters all index them with
   * the same key.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_termPrecListNull;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Sized by the TermPrecList nonterminal's synthesized-attribute count, so getSynthesized accepts
   * any key of that nonterminal and yields null where no entry was stored.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.modification.copper.NTermPrecList.num_syn_attrs];
  /**
   * Has zero rows for the same reason, so no static block fills it and no key is valid for
   * getChildInheritedAttributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.modification.copper.NTermPrecList.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only the flag and location reach the superclass; there are no child fields to set.
   */
  public PtermPrecListNull(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  }
  /**
   * The shorter constructors fill in null for origin and false for the flag, and each ends in the
   * full constructor above.
   */
  public PtermPrecListNull(final silver.core.NOriginInfo origin, final Object a_silver_core_location) { this(origin, false, a_silver_core_location); }
  public PtermPrecListNull(final boolean isUniqueInvocation, final Object a_silver_core_location) { this(null, isUniqueInvocation, a_silver_core_location); }
  public PtermPrecListNull(final Object a_silver_core_location) { this(null, a_silver_core_location); }

  /**
   * With no children, every index falls to default and yields null, both here and in getChildLazy.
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
   * No child exists, so there is no declaration site for any index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 0; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Returns itself because, with no children, there is nothing to take lazily from the context,
   * and the location annotation is already on this node.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  /**
   * Callers are expected to check this false result; evalForward throws SilverInternalError
   * whenever it is reached.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:termPrecListNull erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:modification:copper:termPrecListNull"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PtermPrecListNull> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtermPrecListNull> {
    public Prodleton() { }
    /**
     * Checks that resultType unifies with TermPrecList, that no child ASTs are given and that the
     * annotations are exactly the location, then reifies only that annotation. For example, one
     * child AST fails with "expected 0 child(ren), but got 1."
     */
    public PtermPrecListNull reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the annotationASTs[0] read below relies on
      // the arrays being parallel.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:termPrecListNull AST.");
      if (childASTs.length != 0) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecListNull expected 0 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals compares length and order, so any missing, extra or renamed annotation fails
      // here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:termPrecListNull expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        // Wraps a location failure with the production and annotation names, so the error shows
        // which part of the AST failed.
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:termPrecListNull", "silver:core:location", e);
      }
      return new PtermPrecListNull(false, a_silver_core_location);
    }
    public PtermPrecListNull constructDirect(final Object[] children, final Object[] annos) {
      // The children array is not read because the production has none; annos[0] is taken as the
      // location.
      return new PtermPrecListNull(false, annos[0]);
    }
    public String getName() { return "silver:compiler:modification:copper:termPrecListNull"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.modification.copper.NTermPrecList> getNonterminalton() { return silver.compiler.modification.copper.NTermPrecList.nonterminalton; }
    /**
     * The empty right-hand side of this signature matches the zero child count reported below.
     */
    public String getTypeUnparse() { return "top::TermPrecList ::= "; }
    public int getChildCount() { return 0; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PtermPrecListNull> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.modification.copper.NTermPrecList> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.modification.copper.NTermPrecList> {
    public final silver.compiler.modification.copper.NTermPrecList invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // isUniqueInvocation is fixed to false, as in reify and constructDirect.
      return new PtermPrecListNull(false, annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The function type with no positional parameters and the named parameter location is
      // applied to Location and then to the result TermPrecList.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] { "location" }), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:modification:copper:TermPrecList"));
    }
    public final String toString() { return "silver:compiler:modification:copper:termPrecListNull"; }
  }
}
