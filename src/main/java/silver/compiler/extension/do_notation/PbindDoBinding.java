/*
 * Represents a DoBinding node of the form name :: type <- expression ; together with a location
 * annotation. It has six children: the nonterminals Name, TypeExpr and Expr at even indices, and
 * the three terminals between them at odd indices. Instances come from the constructors, from
 * Factory.invoke or Prodleton.constructDirect given positional arrays, or from Prodleton.reify,
 * which validates an AST and reifies each child at its expected type. Children are held as
 * possibly lazy values, forced and cached on first access. Attribute lookups read static tables
 * indexed by slots, and child inherited-attribute arrays exist only for the three nonterminal
 * children.
 */
package silver.compiler.extension.do_notation;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PbindDoBinding extends silver.compiler.extension.do_notation.NDoBinding {
  /**
   * Child indices follow the order shown in getTypeUnparse; the _G_ indices 1, 3 and 5 hold the
   * terminals '::', '<-' and ';'.
   */
  public static final int i_n = 0;
  public static final int i__G_1 = 1;
  public static final int i_t = 2;
  public static final int i__G_3 = 3;
  public static final int i_e = 4;
  public static final int i__G_5 = 5;
  /**
   * Null marks the three terminal children, which take no inherited attributes.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:Name", null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:core:Expr", null };
  /**
   * Read from the Init counter once, when this class loads; it fixes the length of every local
   * table below.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_do_notation_bindDoBinding;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_syn_attrs];
  /**
   * Six entries, one per child. The static block fills only those for n, t and e, so
   * getChildInheritedAttributes on indices 1, 3 or 5 returns null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[6][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.do_notation.NDoBinding.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Each array is sized by the child nonterminal's own inherited-attribute count, so a child's
    // inherited equations sit at that nonterminal's slot numbers rather than at any slot number of
    // DoBinding.
    childInheritedAttributes[i_n] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_t] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
    childInheritedAttributes[i_e] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }

  /**
   * Main constructor; the other three delegate here, supplying a null origin and false for
   * isUniqueInvocation where they omit them. The location goes to the NDoBinding superclass. The
   * six children are stored unforced, in index order.
   */
  public PbindDoBinding(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_n = c_n;
    this.child__G_1 = c__G_1;
    this.child_t = c_t;
    this.child__G_3 = c__G_3;
    this.child_e = c_e;
    this.child__G_5 = c__G_5;
  }
  public PbindDoBinding(final silver.core.NOriginInfo origin, final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(origin, false, c_n, c__G_1, c_t, c__G_3, c_e, c__G_5, a_silver_core_location); }
  public PbindDoBinding(final boolean isUniqueInvocation, final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_n, c__G_1, c_t, c__G_3, c_e, c__G_5, a_silver_core_location); }
  public PbindDoBinding(final Object c_n, final Object c__G_1, final Object c_t, final Object c__G_3, final Object c_e, final Object c__G_5, final Object a_silver_core_location) { this(null, c_n, c__G_1, c_t, c__G_3, c_e, c__G_5, a_silver_core_location); }

  private Object child_n;
  private Object child__G_1;
  private Object child_t;
  private Object child__G_3;
  private Object child_e;
  private Object child__G_5;
  /**
   * Forces the stored child with common.Util.demand and caches the result in the field, so a thunk
   * runs once. The cast throws ClassCastException if the forced value is not an NName; the other
   * five getters work the same way with their own types.
   */
  public final silver.compiler.definition.core.NName getChild_n() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_n);
    this.child_n = result;
    return result;
  }
  /**
   * Terminal children are stored and forced in the same lazy way as nonterminals, then cast to
   * their specific terminal class.
   */
  public final silver.compiler.extension.do_notation.TDoDoubleColon_t getChild__G_1() {
    final silver.compiler.extension.do_notation.TDoDoubleColon_t result = (silver.compiler.extension.do_notation.TDoDoubleColon_t) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_t() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_t);
    this.child_t = result;
    return result;
  }
  public final silver.compiler.extension.do_notation.TLArrow_t getChild__G_3() {
    final silver.compiler.extension.do_notation.TLArrow_t result = (silver.compiler.extension.do_notation.TLArrow_t) common.Util.demand(this.child__G_3);
    this.child__G_3 = result;
    return result;
  }
  public final silver.compiler.definition.core.NExpr getChild_e() {
    final silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr) common.Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_5() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  /**
   * Indices 0 to 5 force and return the matching child; any other index yields null instead of
   * throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_n: return getChild_n();
    case i__G_1: return getChild__G_1();
    case i_t: return getChild_t();
    case i__G_3: return getChild__G_3();
    case i_e: return getChild_e();
    case i__G_5: return getChild__G_5();
    default: return null;
    }
  }
  /**
   * Returns each field as stored: a thunk before the matching getter has run, the forced value
   * after it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_n: return this.child_n;
    case i__G_1: return this.child__G_1;
    case i_t: return this.child_t;
    case i__G_3: return this.child__G_3;
    case i_e: return this.child_e;
    case i__G_5: return this.child__G_5;
    default: return null;
    }
  }
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 6; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Builds an undecorated copy. For the nonterminal children n, t and e it asks the decorated
   * context for their undecorated forms. The three terminals and the location annotation are
   * reused as stored. The copy gets a null origin and isUniqueInvocation false through the
   * seven-argument constructor.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PbindDoBinding(context.childUndecoratedLazy(i_n), this.child__G_1, context.childUndecoratedLazy(i_t), this.child__G_3, context.childUndecoratedLazy(i_e), this.child__G_5, this.anno_silver_core_location);
  }
  /**
   * This production never forwards; evalForward throws SilverInternalError if it is called anyway.
   */
  public boolean hasForward() { return false; }
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:do_notation:bindDoBinding erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PbindDoBinding> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PbindDoBinding> {
    public Prodleton() { }
    /**
     * Validation comes first: the result type must unify with DoBinding, the child count must be
     * 6, and the annotation names must be exactly {"silver:core:location"}. Any mismatch throws
     * SilverError before anything is reified. The assert only fires when assertions are enabled.
     */
    public PbindDoBinding reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding");
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:bindDoBinding AST.");
      // Checking for exactly 6 children here means the reification steps below never index past
      // the end of childASTs.
      if (childASTs.length != 6) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected 6 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:do_notation:bindDoBinding expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_n = null;
      try {
        // Children are reified one at a time in index order, and the first failure stops the rest.
        // Each failure is wrapped in ChildReifyTraceException with the child's name, the count 6
        // and its index, keeping the original exception as cause.
        c_n = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_n]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "n", 6, i_n, e);
      }
      Object c__G_1 = null;
      try {
        // Terminal children are reified at their terminal type names, DoDoubleColon_t here,
        // through the same Reflection.reify path as nonterminals.
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_1", 6, i__G_1, e);
      }
      Object c_t = null;
      try {
        c_t = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[i_t]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "t", 6, i_t, e);
      }
      Object c__G_3 = null;
      try {
        c__G_3 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t"), childASTs[i__G_3]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_3", 6, i__G_3, e);
      }
      Object c_e = null;
      try {
        c_e = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[i_e]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "e", 6, i_e, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "_G_5", 6, i__G_5, e);
      }
      Object a_silver_core_location = null;
      try {
        // annotationASTs[0] is the location because the name check above admits exactly one
        // annotation.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:do_notation:bindDoBinding", "silver:core:location", e);
      }
      // The result has isUniqueInvocation false and a null origin.
      return new PbindDoBinding(false, c_n, c__G_1, c_t, c__G_3, c_e, c__G_5, a_silver_core_location);
    }
    public PbindDoBinding constructDirect(final Object[] children, final Object[] annos) {
      // Maps children[0] to children[5] and annos[0] by position without checking lengths; shorter
      // arrays raise ArrayIndexOutOfBoundsException.
      return new PbindDoBinding(false, children[0], children[1], children[2], children[3], children[4], children[5], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.do_notation.NDoBinding> getNonterminalton() { return silver.compiler.extension.do_notation.NDoBinding.nonterminalton; }
    public String getTypeUnparse() { return "top::DoBinding ::= n::Name '::' t::TypeExpr '<-' e::Expr ';' "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PbindDoBinding> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.do_notation.NDoBinding> {
    public final silver.compiler.extension.do_notation.NDoBinding invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Same positional mapping as constructDirect, with the same result on arrays that are too
      // short.
      return new PbindDoBinding(false, children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // Curried constructor type: FunctionTypeRep(6, {"location"}) is applied to the six child
      // types in index order, then to Location, then to the result DoBinding. The outermost
      // AppTypeRep therefore holds DoBinding and the innermost holds Name.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(6, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoDoubleColon_t")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:do_notation:LArrow_t")), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
    }
    public final String toString() { return "silver:compiler:extension:do_notation:bindDoBinding"; }
  }
}
