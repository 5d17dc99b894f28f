/*
 * Builds and inspects one kind of AST node that has a single Pattern child. The static arrays are
 * per-production attribute tables that every instance shares, and instance methods read them by
 * key. The child is stored undemanded and forced on first access. The Prodleton rebuilds a node
 * from a reflected AST after checking the type, the child count and the annotations. The Factory
 * builds one inside an origin context, and both ignore annotations because the production declares
 * none.
 */
package silver.compiler.extension.astconstruction;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PantiquotePatternAST extends silver.core.NAST {
  /**
   * Index of the only child; getChild, getChildLazy, the inherited-attribute table and reify all
   * use it, so it must stay 0 while there is one child.
   */
  public static final int i_pat = 0;
  public static final String[] childTypes = new String[] { "silver:compiler:extension:patternmatching:Pattern" };
  /**
   * Read once when this class is initialized, so every local-attribute array below is sized by the
   * counter's value at that moment; a slot claimed on that counter later would index past their
   * ends.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_astconstruction_antiquotePatternAST;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.core.NAST.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.core.NAST.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The single child's table is sized by Pattern's inherited-attribute count.
    childInheritedAttributes[i_pat] = new common.Lazy[silver.compiler.extension.patternmatching.NPattern.num_inh_attrs];
  }

  /**
   * The other three constructors all end here, filling a missing origin with null and a missing
   * flag with false; for example new PantiquotePatternAST(p) gives origin null, isUniqueInvocation
   * false and child p.
   */
  public PantiquotePatternAST(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pat) {
    super(origin, isUniqueInvocation);
    this.child_pat = c_pat;
  }
  public PantiquotePatternAST(final silver.core.NOriginInfo origin, final Object c_pat) { this(origin, false, c_pat); }
  public PantiquotePatternAST(final boolean isUniqueInvocation, final Object c_pat) { this(null, isUniqueInvocation, c_pat); }
  public PantiquotePatternAST(final Object c_pat) { this(null, c_pat); }

  private Object child_pat;
  public final silver.compiler.extension.patternmatching.NPattern getChild_pat() {
    // The demanded value replaces the stored object, so later calls return it without demanding
    // again, and getChildLazy then returns that same value.
    final silver.compiler.extension.patternmatching.NPattern result = (silver.compiler.extension.patternmatching.NPattern) common.Util.demand(this.child_pat);
    this.child_pat = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    case i_pat: return getChild_pat();
    // Any index other than 0, such as 1 or -1, yields null rather than throwing.
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    // Returns the stored object as is, without demanding it, so a caller can pass it on
    // unevaluated.
    case i_pat: return this.child_pat;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 1; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    // Keeps this node's origin but takes the child from the context's undecorated child at index
    // 0, not from this node's field.
    return new PantiquotePatternAST(origin, context.childUndecoratedLazy(i_pat));
  }
  public silver.core.NAST duplicate(final common.Node redex, final common.ConsCell notes) {
    // The copy records this node and the given notes as its origin; the child reference is passed
    // over unchanged, so both nodes share it.
    return new PantiquotePatternAST(new silver.core.PoriginOriginInfo(this, true, notes, common.OriginsUtil.SET_AT_NEW_OIT), false, this.child_pat);
  }
  public silver.core.NAST updateOriginInfo(final silver.core.NOriginInfo oi) {
    // Only the origin changes; the child reference and a false flag are carried over.
    return new PantiquotePatternAST(oi, false, this.child_pat);
  }
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:astconstruction:antiquotePatternAST erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:astconstruction:antiquotePatternAST"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:core:AST"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PantiquotePatternAST> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PantiquotePatternAST> {
    public Prodleton() { }
    public PantiquotePatternAST reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Runs only when the JVM has assertions enabled; the annotation comparison below catches
      // mismatches either way.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:core:AST");
      // The requested type must unify with AST before anything else is checked, so a request for
      // another result type fails here.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:astconstruction:antiquotePatternAST AST.");
      // With two child ASTs the message reads "expected 1 child(ren), but got 2.".
      if (childASTs.length != 1) throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:antiquotePatternAST expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {  };
      // The expected list is empty, so any annotation at all makes the arrays unequal and raises
      // this error.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:astconstruction:antiquotePatternAST expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_pat = null;
      try {
        c_pat = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"), childASTs[i_pat]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:astconstruction:antiquotePatternAST", "pat", 1, i_pat, e);
      }
      return new PantiquotePatternAST(new silver.core.PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), false, c_pat);
    }
    public PantiquotePatternAST constructDirect(final Object[] children, final Object[] annos) {
      // Annotations are ignored, and this constructor leaves the origin null.
      return new PantiquotePatternAST(false, children[0]);
    }
    public String getName() { return "silver:compiler:extension:astconstruction:antiquotePatternAST"; }
    public common.RTTIManager.Nonterminalton<silver.core.NAST> getNonterminalton() { return silver.core.NAST.nonterminalton; }
    public String getTypeUnparse() { return "top::AST ::= pat::Pattern "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PantiquotePatternAST> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.core.NAST> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.core.NAST> {
    public final silver.core.NAST invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin comes from the context, annotations are ignored and the first array entry
      // becomes the child.
      return new PantiquotePatternAST(originCtx.makeNewConstructionOrigin(true), false, children[0]);
    }
    public final common.AppTypeRep getType() {
      // Describes a function from Pattern to AST with no annotation names.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {  }), new common.BaseTypeRep("silver:compiler:extension:patternmatching:Pattern")), new common.BaseTypeRep("silver:core:AST"));
    }
    public final String toString() { return "silver:compiler:extension:astconstruction:antiquotePatternAST"; }
  }
}
