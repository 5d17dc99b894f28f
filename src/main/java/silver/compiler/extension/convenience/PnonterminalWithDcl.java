/*
 * Production node of type AGDcl with eight children and a location annotation. The children, in
 * order, are qualifiers, the nonterminal keyword, a name, bracketed type parameters, modifiers,
 * the with keyword, a QNames list and a semicolon. Children are held as given, possibly
 * unevaluated, and each typed getter forces and caches its child. Nodes come from three places:
 * the constructors, the Factory and constructDirect, which take positional arrays, and the
 * Prodleton's reify, which rebuilds a node from an AST after checking the result type, the child
 * count and the annotation names. Attribute tables are static, so every instance shares them. The
 * production never forwards.
 */
package silver.compiler.extension.convenience;

import java.util.Arrays;

/**
 * No equation of this production appears in the first commit: it has its children,
 * annotations and registration only.
 */
public final class PnonterminalWithDcl extends silver.compiler.definition.core.NAGDcl {
  /**
   * Positions 1, 5 and 7 hold terminals: the two keywords and the semicolon. They have no entry in
   * childTypes and no inherited-attribute array.
   */
  public static final int i_quals = 0;
  public static final int i__G_1 = 1;
  public static final int i_id = 2;
  public static final int i_tl = 3;
  public static final int i_nm = 4;
  public static final int i__G_5 = 5;
  public static final int i_attrs = 6;
  public static final int i__G_7 = 7;
  /**
   * There is one entry per child index. The null entries sit at the terminal positions 1, 5 and 7.
   */
  public static final String[] childTypes = new String[] { "silver:compiler:definition:core:NTDeclQualifiers", null, "silver:compiler:definition:core:Name", "silver:compiler:definition:type:syntax:BracketedOptTypeExprs", "silver:compiler:definition:core:NonterminalModifiers", null, "silver:compiler:extension:convenience:QNames", null };
  /**
   * This is read from Init's counter when this class initializes, so Init's counting must be
   * finished first. A value of 0 leaves every local table empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenience_nonterminalWithDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One array, shared by all instances and sized by the number of synthesized slots of AGDcl.
   * getSynthesized reads from it by slot key.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[8][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.definition.core.NAGDcl.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * There is one -1 for each of the eight children, in index order.
   */
  public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Inner arrays are created only for the nonterminal children 0, 2, 3, 4 and 6.
    // getChildInheritedAttributes returns null for a terminal index.
    childInheritedAttributes[i_quals] = new common.Lazy[silver.compiler.definition.core.NNTDeclQualifiers.num_inh_attrs];
    childInheritedAttributes[i_id] = new common.Lazy[silver.compiler.definition.core.NName.num_inh_attrs];
    childInheritedAttributes[i_tl] = new common.Lazy[silver.compiler.definition.type.syntax.NBracketedOptTypeExprs.num_inh_attrs];
    childInheritedAttributes[i_nm] = new common.Lazy[silver.compiler.definition.core.NNonterminalModifiers.num_inh_attrs];
    childInheritedAttributes[i_attrs] = new common.Lazy[silver.compiler.extension.convenience.NQNames.num_inh_attrs];
  }

  /**
   * This is the full constructor, which the other three chain to. The uniqueness flag and the
   * location annotation go to the superclass, and each child is stored without being evaluated.
   */
  public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_quals = c_quals;
    this.child__G_1 = c__G_1;
    this.child_id = c_id;
    this.child_tl = c_tl;
    this.child_nm = c_nm;
    this.child__G_5 = c__G_5;
    this.child_attrs = c_attrs;
    this.child__G_7 = c__G_7;
  }
  /**
   * Each shorter form supplies a default. Leaving out the flag gives false, and leaving out the
   * origin gives null. The last form leaves out both.
   */
  public PnonterminalWithDcl(final silver.core.NOriginInfo origin, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7, final Object a_silver_core_location) { this(origin, false, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7, a_silver_core_location); }
  public PnonterminalWithDcl(final boolean isUniqueInvocation, final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7, a_silver_core_location); }
  public PnonterminalWithDcl(final Object c_quals, final Object c__G_1, final Object c_id, final Object c_tl, final Object c_nm, final Object c__G_5, final Object c_attrs, final Object c__G_7, final Object a_silver_core_location) { this(null, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7, a_silver_core_location); }

  private Object child_quals;
  private Object child__G_1;
  private Object child_id;
  private Object child_tl;
  private Object child_nm;
  private Object child__G_5;
  private Object child_attrs;
  private Object child__G_7;
  public final silver.compiler.definition.core.NNTDeclQualifiers getChild_quals() {
    // Util.demand evaluates the child if it is still pending. Storing the result back keeps the
    // evaluation from running again on later calls.
    final silver.compiler.definition.core.NNTDeclQualifiers result = (silver.compiler.definition.core.NNTDeclQualifiers) common.Util.demand(this.child_quals);
    this.child_quals = result;
    return result;
  }
  public final silver.compiler.definition.core.TNonTerminal_kwd getChild__G_1() {
    final silver.compiler.definition.core.TNonTerminal_kwd result = (silver.compiler.definition.core.TNonTerminal_kwd) common.Util.demand(this.child__G_1);
    this.child__G_1 = result;
    return result;
  }
  public final silver.compiler.definition.core.NName getChild_id() {
    final silver.compiler.definition.core.NName result = (silver.compiler.definition.core.NName) common.Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }
  public final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs getChild_tl() {
    final silver.compiler.definition.type.syntax.NBracketedOptTypeExprs result = (silver.compiler.definition.type.syntax.NBracketedOptTypeExprs) common.Util.demand(this.child_tl);
    this.child_tl = result;
    return result;
  }
  public final silver.compiler.definition.core.NNonterminalModifiers getChild_nm() {
    final silver.compiler.definition.core.NNonterminalModifiers result = (silver.compiler.definition.core.NNonterminalModifiers) common.Util.demand(this.child_nm);
    this.child_nm = result;
    return result;
  }
  public final silver.compiler.definition.core.TWith_kwd getChild__G_5() {
    final silver.compiler.definition.core.TWith_kwd result = (silver.compiler.definition.core.TWith_kwd) common.Util.demand(this.child__G_5);
    this.child__G_5 = result;
    return result;
  }
  public final silver.compiler.extension.convenience.NQNames getChild_attrs() {
    final silver.compiler.extension.convenience.NQNames result = (silver.compiler.extension.convenience.NQNames) common.Util.demand(this.child_attrs);
    this.child_attrs = result;
    return result;
  }
  public final silver.compiler.definition.core.TSemi_t getChild__G_7() {
    final silver.compiler.definition.core.TSemi_t result = (silver.compiler.definition.core.TSemi_t) common.Util.demand(this.child__G_7);
    this.child__G_7 = result;
    return result;
  }
  /**
   * This forces the child through its typed getter, while getChildLazy returns the stored field
   * untouched. Both return null for any index outside 0 to 7.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_quals: return getChild_quals();
    case i__G_1: return getChild__G_1();
    case i_id: return getChild_id();
    case i_tl: return getChild_tl();
    case i_nm: return getChild_nm();
    case i__G_5: return getChild__G_5();
    case i_attrs: return getChild_attrs();
    case i__G_7: return getChild__G_7();
    default: return null;
    }
  }
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_quals: return this.child_quals;
    case i__G_1: return this.child__G_1;
    case i_id: return this.child_id;
    case i_tl: return this.child_tl;
    case i_nm: return this.child_nm;
    case i__G_5: return this.child__G_5;
    case i_attrs: return this.child_attrs;
    case i__G_7: return this.child__G_7;
    default: return null;
    }
  }
  /**
   * No child has a declaration site, whatever the index.
   */
  public common.Lazy getChildDecSite(final int index) { return null; }
  public final int getNumberOfChildren() { return 8; }
  public common.Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * The nonterminal children are taken back from the decorated context in undecorated form. The
   * terminals and the location are reused as stored. The nine-argument constructor sets the
   * uniqueness flag to false on the copy.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new PnonterminalWithDcl(context.childUndecoratedLazy(i_quals), this.child__G_1, context.childUndecoratedLazy(i_id), context.childUndecoratedLazy(i_tl), context.childUndecoratedLazy(i_nm), this.child__G_5, context.childUndecoratedLazy(i_attrs), this.child__G_7, this.anno_silver_core_location);
  }
  public boolean hasForward() { return false; }
  /**
   * This throws SilverInternalError whenever it is called, so callers must consult hasForward,
   * which returns false, before asking for a forward.
   */
  public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenience:nonterminalWithDcl erroneously claimed to forward"); }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public String getName() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }
  public final common.TypeRep getType() { return new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final common.RTTIManager.Prodleton<PnonterminalWithDcl> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PnonterminalWithDcl> {
    public Prodleton() { }
    public PnonterminalWithDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // The assert is checked only when assertions are enabled. Without them, a mismatch between
      // the two arrays is not caught here.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:AGDcl");
      // The requested result type must unify with AGDcl. Any other request stops here, before any
      // child is reified.
      if (!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenience:nonterminalWithDcl AST.");
      // For example, seven child ASTs fail with the message ending "expected 8 child(ren), but got
      // 7."
      if (childASTs.length != 8) throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected 8 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
      // Arrays.equals requires exactly one name, silver:core:location. An empty array fails, as
      // does an extra annotation or a different name.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production silver:compiler:extension:convenience:nonterminalWithDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_quals = null;
      // Each child is reified against its own declared type. A SilverException is wrapped with the
      // production name, the child name, the child count and the index, so the trace shows which
      // child failed.
      try {
        c_quals = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers"), childASTs[i_quals]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "quals", 8, i_quals, e);
      }
      Object c__G_1 = null;
      try {
        // Terminal children are reified against their terminal type names, even though childTypes
        // holds null at these positions.
        c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd"), childASTs[i__G_1]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_1", 8, i__G_1, e);
      }
      Object c_id = null;
      try {
        c_id = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Name"), childASTs[i_id]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "id", 8, i_id, e);
      }
      Object c_tl = null;
      try {
        c_tl = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs"), childASTs[i_tl]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "tl", 8, i_tl, e);
      }
      Object c_nm = null;
      try {
        c_nm = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers"), childASTs[i_nm]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "nm", 8, i_nm, e);
      }
      Object c__G_5 = null;
      try {
        c__G_5 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[i__G_5]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_5", 8, i__G_5, e);
      }
      Object c_attrs = null;
      try {
        c_attrs = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:convenience:QNames"), childASTs[i_attrs]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "attrs", 8, i_attrs, e);
      }
      Object c__G_7 = null;
      try {
        c__G_7 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Semi_t"), childASTs[i__G_7]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "_G_7", 8, i__G_7, e);
      }
      Object a_silver_core_location = null;
      try {
        // Index 0 is the location, because the name check above requires exactly that one
        // annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:convenience:nonterminalWithDcl", "silver:core:location", e);
      }
      // Nodes rebuilt by reify always have their uniqueness flag set to false.
      return new PnonterminalWithDcl(false, c_quals, c__G_1, c_id, c_tl, c_nm, c__G_5, c_attrs, c__G_7, a_silver_core_location);
    }
    public PnonterminalWithDcl constructDirect(final Object[] children, final Object[] annos) {
      // Array positions 0 to 7 follow the child indices, and annos[0] is the location. The arrays
      // must have at least eight entries and one entry respectively.
      return new PnonterminalWithDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annos[0]);
    }
    public String getName() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }
    public common.RTTIManager.Nonterminalton<silver.compiler.definition.core.NAGDcl> getNonterminalton() { return silver.compiler.definition.core.NAGDcl.nonterminalton; }
    /**
     * The unparse lists the children in the same order as the index constants.
     */
    public String getTypeUnparse() { return "top::AGDcl ::= quals::NTDeclQualifiers 'nonterminal' id::Name tl::BracketedOptTypeExprs nm::NonterminalModifiers 'with' attrs::QNames ';' "; }
    public int getChildCount() { return 8; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * This exposes the same shared static table that the node's per-key accessor reads.
     */
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<PnonterminalWithDcl> getProdleton() { return prodleton; }

  public static final common.NodeFactory<silver.compiler.definition.core.NAGDcl> factory = new Factory();
  public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NAGDcl> {
    public final silver.compiler.definition.core.NAGDcl invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // This builds the node the same way constructDirect does, with the same positional layout.
      return new PnonterminalWithDcl(false, children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
    }
    public final common.AppTypeRep getType() {
      // The type is curried. An 8-ary function type with the named parameter "location" is applied
      // in turn to the eight child types in index order, then to Location, and the AGDcl base type
      // is the last argument.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(8, new String[] { "location" }), new common.BaseTypeRep("silver:compiler:definition:core:NTDeclQualifiers")), new common.BaseTypeRep("silver:compiler:definition:core:NonTerminal_kwd")), new common.BaseTypeRep("silver:compiler:definition:core:Name")), new common.BaseTypeRep("silver:compiler:definition:type:syntax:BracketedOptTypeExprs")), new common.BaseTypeRep("silver:compiler:definition:core:NonterminalModifiers")), new common.BaseTypeRep("silver:compiler:definition:core:With_kwd")), new common.BaseTypeRep("silver:compiler:extension:convenience:QNames")), new common.BaseTypeRep("silver:compiler:definition:core:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:core:AGDcl"));
    }
    public final String toString() { return "silver:compiler:extension:convenience:nonterminalWithDcl"; }
  }
}
