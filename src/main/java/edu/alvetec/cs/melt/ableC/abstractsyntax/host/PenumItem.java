/*
 * Represents one enumeration item with two children, a Name and a MaybeExpr, and exposes it to a
 * generic attribute-evaluation runtime through indexed accessors and static tables. Children are
 * stored as untyped objects and become typed nodes only when first read; the typed value then
 * replaces the stored one. Every attribute lookup goes through static arrays sized by Init and
 * nonterminal counts, so all instances of the production share one set of tables. Two nested
 * singletons let the runtime build instances generically: Prodleton rebuilds one from a reflected
 * AST after checking type, child count and annotations, and Factory builds one straight from an
 * argument array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * Production enumItem (top::EnumItem ::= name::Name e::MaybeExpr).
 * Its equations appear nowhere in the first commit: only its children, and registration.
 */
public final class PenumItem extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem {
  /**
   * Child indices shared by getChild, getChildLazy, the childInheritedAttributes rows and the
   * reify loop positions; they follow the order of childTypes and of the constructor arguments.
   */
  public static final int i_name = 0;
  public static final int i_e = 1;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"};

  /**
   * Every per-local array below is sized by this count, so any key given to getLocal,
   * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it or the array access
   * throws.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_enumItem;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  /**
   * One row per child; the static block sizes row 0 by NName.num_inh_attrs and row 1 by
   * NMaybeExpr.num_inh_attrs, so each row has room for that child's inherited attributes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    childInheritedAttributes[i_name] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr.num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either the value passed to the constructor or, once its getter has run, the
   * cast node returned by common.Util.demand.
   */
  private Object child_name;
  private Object child_e;

  /**
   * The three shorter constructors all end here, filling in a null origin and a false
   * isUniqueInvocation where the caller left them out.
   */
  public PenumItem(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_name, final Object c_e) {
    super(isUniqueInvocation);
    child_name = c_name;
    child_e = c_e;
  }
  public PenumItem(final silver.core.NOriginInfo origin, final Object c_name, final Object c_e) {
    this(origin, false, c_name, c_e);
  }
  public PenumItem(final boolean isUniqueInvocation, final Object c_name, final Object c_e) {
    this(null, isUniqueInvocation, c_name, c_e);
  }
  public PenumItem(final Object c_name, final Object c_e) {
    this((silver.core.NOriginInfo) null, c_name, c_e);
  }

  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName getChild_name() {
    // The stored child goes through common.Util.demand and is cast to NName; a value of any other
    // type makes the cast throw ClassCastException.
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName) common.Util.demand(child_name);
    // Writing the result back means later calls cast an already typed value, and getChildLazy
    // returns the node instead of the original argument.
    child_name = result;
    return result;
  }
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr getChild_e() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr) common.Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Indices other than 0 and 1, negatives included, return null rather than throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case i_name: return getChild_name();
      case i_e: return getChild_e();
      default: return null;
    }
  }
  /**
   * Skips demand, so the result depends on call order: the raw constructor argument before the
   * matching getter runs, the cast node after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case i_name: return child_name;
      case i_e: return child_e;
      default: return null;
    }
  }
  /**
   * No child has a declaration site in this production; null comes back for every index.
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
   * Builds a new node from the context's undecorated children via the two-argument constructor, so
   * the copy has a null origin and isUniqueInvocation false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PenumItem(context.childUndecoratedLazy(i_name), context.childUndecoratedLazy(i_e));
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward answers false, so this is reached only if a caller ignores that answer; it then
   * throws SilverInternalError and returns no node.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem");
  }

  /**
   * Has no statements, so this class writes nothing into its static attribute tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PenumItem> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PenumItem> {
    /**
     * Checks run before any child is read: result type unification with EnumItem, then exactly two
     * child ASTs, then an annotation list equal to the empty array; for example three child ASTs
     * fail with "expected 2 child(ren), but got 3.".
     */
    public PenumItem reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // A Java assert runs only with assertions enabled; without them, mismatched lengths pass
      // through to the annotation name check.
      assert(annotationNames.length == annotationASTs.length);
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem");
      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem AST.");
      if(childASTs.length != 2)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem expected 2 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {};
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      final Object c_name;
      try {
        // Child 0 is reified as a Name; a SilverException is wrapped with the production name,
        // child name "name", child count 2 and index 0, so the trace shows which position failed.
        c_name = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem", "name", 2, 0, e);
      }
      final Object c_e;
      try {
        // Reached only after child 0 succeeds; a failure here is reported as child "e" at index 1.
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[1]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem", "e", 2, 1, e);
      }
      return new PenumItem(c_name, c_e);
    }
    /**
     * Does none of reify's checks and ignores annotations; children needs at least two entries, or
     * the index access throws.
     */
    public PenumItem constructDirect(final Object[] children, final Object[] annotations) {
      return new PenumItem(children[0], children[1]);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem";
    }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem> getNonterminalton() {
      return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::EnumItem ::= name::Name e::MaybeExpr ";
    }
    public int getChildCount() {
      return 2;
    }
    public int getAnnoCount() {
      return 0;
    }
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
  public common.RTTIManager.Prodleton<PenumItem> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem> {
    /**
     * originCtx and annotations are not read; the first two array entries go straight to the
     * two-argument constructor.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NEnumItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PenumItem(children[0], children[1]);
    }
    public final common.TypeRep getType() {
      // Curried signature: a two-argument function type with no named parameters, applied first to
      // Name, then to MaybeExpr, with EnumItem as the result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:enumItem";
    }
  }
}
