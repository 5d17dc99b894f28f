/*
 * Represents one node of the letDoBinding production of DoBinding, whose seven children are, in
 * order, the let keyword, a Name, a double colon, a TypeExpr, an equals sign, an Expr and a
 * semicolon, plus one location annotation. Each child is stored in whatever form the caller passed
 * and is forced on first typed access, which caches the result back into its field. Static Lazy
 * tables, indexed by child, local or attribute slot number, are what the runtime reads through the
 * getters, and initProductionAttributeDefinitions adds no entries to them. Prodleton rebuilds a
 * node from an AST after checking its type, child count and annotation names, while Factory builds
 * one straight from argument arrays.
 */
package silver.compiler.extension.do_notation;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PletDoBinding extends silver.compiler.extension.do_notation.NDoBinding {
  /**
   * Indexes 0 to 6 follow one order shared by the constructor parameters, childTypes, both
   * getChild switches, the childInheritedAttributes rows and the childASTs read in reify; the _G_
   * indexes are the positions whose childTypes entry is null.
   */
  public static final int i__G_0 = 0;
  public static final int i_n = 1;
  public static final int i__G_2 = 2;
  public static final int i_t = 3;
  public static final int i__G_4 = 4;
  public static final int i_e = 5;
  public static final int i__G_6 = 6;
  /**
   * Holds the nonterminal type names for n, t and e at indexes 1, 3 and 5, and null at the four
   * token positions.
   */
  public static final String[] childTypes = new String[] { null, "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Read from the do_notation Init counter when this class is initialized, and the five local
   * tables below are sized from it, so the number of local slots is fixed from then on.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_letDoBinding;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by DoBinding synthesized slot number; getSynthesized returns whatever entry sits
   * there, null where no entry was installed.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_syn_attrs];
  /**
   * One row per child; the static block below allocates rows only for n, t and e, so rows 0, 2, 4
   * and 6 stay null and getChildInheritedAttributes returns null for those indexes.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[7][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for DoBinding's inherited attributes even though hasForward returns false for this
   * production.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Seven entries, one per child, each set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each row is as long as the child nonterminal's inherited attribute count, so it is indexed
    // by that nonterminal's own slot numbers, not by DoBinding's.
    childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * The origin argument is taken but neither stored nor passed on here; only isUniqueInvocation
   * and the location go to the superclass, and each child is kept as given, forced or not.
   */
  public PletDoBinding(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_t, final Object c__G_4, final Object c_e, final Object c__G_6, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child__G_0 = c__G_0;
    this.child_n = c_n;
    this.child__G_2 = c__G_2;
    this.child_t = c_t;
    this.child__G_4 = c__G_4;
    this.child_e = c_e;
    this.child__G_6 = c__G_6;
  }
  /**
   * This and the next two overloads fill in defaults, isUniqueInvocation false and origin null,
   * and all end in the full constructor.
   */
  public PletDoBinding(final silver.core.NOriginInfo origin, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_t, final Object c__G_4, final Object c_e, final Object c__G_6, final Object a_silver_core_location) { this(origin, false, c__G_0, c_n, c__G_2, c_t, c__G_4, c_e, c__G_6, a_silver_core_location); }
  public PletDoBinding(final boolean isUniqueInvocation, final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_t, final Object c__G_4, final Object c_e, final Object c__G_6, final Object a_silver_core_location) { this(null, isUniqueInvocation, c__G_0, c_n, c__G_2, c_t, c__G_4, c_e, c__G_6, a_silver_core_location); }
  public PletDoBinding(final Object c__G_0, final Object c_n, final Object c__G_2, final Object c_t, final Object c__G_4, final Object c_e, final Object c__G_6, final Object a_silver_core_location) { this(null, c__G_0, c_n, c__G_2, c_t, c__G_4, c_e, c__G_6, a_silver_core_location); }

  /**
   * Each field holds either the raw constructor argument or, once its getter has run, the forced
   * value that replaced it.
   */
  private Object child__G_0;
  private Object child_n;
  private Object child__G_2;
  private Object child_t;
  private Object child__G_4;
  private Object child_e;
  private Object child__G_6;
  /**
   * demand forces the stored value and the write-back means later calls skip that evaluation; the
   * cast throws ClassCastException if the forced value has another type.
   */
  public final silver.compiler.modification.let_fix.TLet_kwd getChild__G_0() {
    final silver.compiler.modification.let_fix.TLet_kwd result = (silver.compiler.modification.let_fix.TLet_kwd) common.Util.demand(this.child__G_0);
    this.child__G_0 = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_n() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }
  public final silver.compiler.extension.do_notation.TDoDoubleColon_t getChild__G_2() {
    final silver.compiler.extension.do_notation.TDoDoubleColon_t result = (silver.compiler.extension.do_notation.TDoDoubleColon_t) common.Util.demand(this.child__G_2);
    this.child__G_2 = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  public final silver.compiler.definition.core.TEqual_t getChild__G_4() {
    final silver.compiler.definition.core.TEqual_t result = (silver.compiler.definition.core.TEqual_t) common.Util.demand(this.child__G_4);
    this.child__G_4 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_6() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_6);
    this.child__G_6 = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter; an index outside 0 to 6 yields null
   * instead of an exception.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0: return getChild__G_0();
    case i_n: return getChild_n();
    case i__G_2: return getChild__G_2();
    case i_t: return getChild_t();
    case i__G_4: return getChild__G_4();
    case i_e: return getChild_e();
    case i__G_6: return getChild__G_6();
    default: return null;
    }
  }
  /**
   * Returns the field as it stands without forcing it, so the result is the raw argument before
   * the matching getter has run and the forced value after.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0: return this.child__G_0;
    case i_n: return this.child_n;
    case i__G_2: return this.child__G_2;
    case i_t: return this.child_t;
    case i__G_4: return this.child__G_4;
    case i_e: return this.child_e;
    case i__G_6: return this.child__G_6;
    default: return null;
    }
  }
  /**
   * No child of this production has a declaration site, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 7; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Rebuilds an undecorated copy: n, t and e come from the decorated context, the four tokens and
   * the location are reused from this node, and the copy gets origin null and isUniqueInvocation
   * false.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PletDoBinding(this.child__G_0, context.childUndecoratedLazy(i_n), this.child__G_2, context.childUndecoratedLazy(i_t), this.child__G_4, context.childUndecoratedLazy(i_e), this.child__G_6, this.anno_silver_core_location);
  }
  /**
   * With false here, evalForward is expected never to be called; it throws SilverInternalError if
   * it is.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:letDoBinding erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
  /**
   * Builds a new BaseTypeRep on every call instead of sharing one instance.
   */
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"); }

  /**
   * Has no body, so every table above keeps the null entries it was created with; the doc core
   * Init calls its own productions' methods of this name before registering their prodletons.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PletDoBinding> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PletDoBinding> {
    public Prodleton() { }
    /**
     * Checks run in order: the requested type must unify with DoBinding, there must be exactly 7
     * child ASTs, and the annotation names must be exactly the single location name; then the
     * children are reified by index and the location last. For example, 6 child ASTs fail with
     * "expected 7 child(ren), but got 6." before any child is touched.
     */
    public PletDoBinding reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // Only checked when assertions are enabled; otherwise mismatched arrays get through here,
      // and a too-short annotationASTs fails only when index 0 is read below.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:letDoBinding AST.");
      if (childASTs.length != 7) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected 7 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals needs the same length and the same element in each position, so zero
      // annotations or any extra one fails here.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:letDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c__G_0 = null;
      try {
        // Any SilverException from a child is rethrown wrapped with the production name, the child
        // name, the child count 7 and the child index, and the children after it are not reified.
        c__G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd"), childASTs[i__G_0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_0", 7, i__G_0, e);
      }
      Object c_n = null;
      try {
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "n", 7, i_n, e);
      }
      Object c__G_2 = null;
      try {
        c__G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[i__G_2]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_2", 7, i__G_2, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "t", 7, i_t, e);
      }
      Object c__G_4 = null;
      try {
        c__G_4 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Equal_t"), childASTs[i__G_4]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_4", 7, i__G_4, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "e", 7, i_e, e);
      }
      Object c__G_6 = null;
      try {
        c__G_6 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_6]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "_G_6", 7, i__G_6, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:do_notation:letDoBinding", "silver:core:location", e);
      }
      // A reified node gets no origin and isUniqueInvocation false.
      return new PletDoBinding(false, c__G_0, c_n, c__G_2, c_t, c__G_4, c_e, c__G_6, a_silver_core_location);
    }
    /**
     * Children are taken by position 0 to 6 and the location from annos[0]; shorter arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PletDoBinding constructDirect(final Object[] children, final Object[] annos) {
      return new PletDoBinding(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:do_notation:letDoBinding"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() { return silver.compiler.extension.do_notation.NDoBinding.nonterminalton; }
    /**
     * Gives the production's signature in source form; its parts follow the child order used
     * everywhere in this class.
     */
    public String getTypeUnparse() { return "top::DoBinding ::= 'let' n::Name '::' t::TypeExpr '=' e::Expr ';' "; }
    public int getChildCount() { return 7; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PletDoBinding> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
    /**
     * originCtx is not passed on, so a node built here has no origin and is not a unique
     * invocation.
     */
    public final silver.compiler.extension.do_notation.NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PletDoBinding(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Builds a curried type: a function type of 7 parameters with the named parameter location,
      // applied one at a time to the seven child types in index order, then to Location, then to
      // the DoBinding result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(7, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:modification:let_fix:Let_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:definition:core:Equal_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
    }
    public final String toString() { return "silver:compiler:extension:do_notation:letDoBinding"; }
  }
}
