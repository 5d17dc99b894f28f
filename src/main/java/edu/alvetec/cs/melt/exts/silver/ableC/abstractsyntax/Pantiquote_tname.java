/*
 * Builds a Name node whose only child is an expression (Expr), kept lazily and forced on first
 * use. The node forwards to a fixed host Pname with the text "<unknown type name>" and defines one
 * synthesized attribute, a pretty-print document that wraps the child's unparse in $tname{ and }.
 * Its attribute tables are static, so every instance shares them, and they are indexed by
 * attribute numbers taken from Init classes. Prodleton checks a reflected AST's type, child count
 * and annotation names before rebuilding the node, while Factory builds it directly from arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

public final class Pantiquote_tname extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName {
  /**
   * Index of the child e, used with the child arrays and with the context in evalUndecorate and
   * the pretty-print equation.
   */
  public static final int i_e = 0;
  public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
  /**
   * Local attribute count from Init; every local table below uses this length, so any key has to
   * be below it.
   */
  public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquote_tname;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared across all instances with one slot per NName synthesized attribute; unfilled slots are
   * null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_syn_attrs];
  /**
   * A single row for the one child, allocated in the static block with Expr's inherited-attribute
   * count.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forward; none are set in this class, so each entry is null.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * The lone child gets -1, meaning no context type variable.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.core.NExpr.num_inh_attrs];
  }
  /**
   * Starts as whatever a constructor was given and is replaced by the forced Expr once getChild_e
   * runs.
   */
  private Object child;
  /**
   * The origin argument is dropped; the flag and the location annotation are handed to the NName
   * constructor.
   */
  public Pantiquote_tname(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) {
    super(isUniqueInvocation, anno_silver_core_location);
    this.child = e;
  }
  /**
   * Convenience constructors default origin to null and isUniqueInvocation to false.
   */
  public Pantiquote_tname(final silver.core.NOriginInfo origin, final Object e, final Object anno_silver_core_location) { this(origin, false, e, anno_silver_core_location); }
  public Pantiquote_tname(final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) { this(null, isUniqueInvocation, e, anno_silver_core_location); }
  public Pantiquote_tname(final Object e, final Object anno_silver_core_location) { this(null, e, anno_silver_core_location); }
  /**
   * Demands the child, casts it to NExpr and caches it in the child field, so later calls get the
   * already forced value.
   */
  public final silver.compiler.definition.core.NExpr getChild_e() {
    silver.compiler.definition.core.NExpr result = (silver.compiler.definition.core.NExpr)common.Util.demand(child);
    this.child = result;
    return result;
  }
  /**
   * Index 0 forces and returns the child; every other index returns null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_e();
      default: return null;
    }
  }
  /**
   * Returns the child as stored, with no forcing.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child;
      default: return null;
    }
  }
  /**
   * No child of this production has a declaration site, so the result is null for any index.
   */
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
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
   * Makes an undecorated copy from the context's undecorated child 0 and the same location
   * annotation.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    final Pantiquote_tname result = new Pantiquote_tname(context.childUndecoratedLazy(i_e), anno_silver_core_location);
    return result;
  }
  public boolean hasForward() { return true; }
  /**
   * The forward never depends on the child: it is always a host Pname with the text "<unknown type
   * name>" and Init.global_builtin as location.
   */
  public common.Node evalForward(final common.DecoratedNode context) {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName)new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, new common.StringCatter("<unknown type name>"), edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.global_builtin);
    return result;
  }
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname";
  }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
  }
  /**
   * Installs the pretty-print equation in the shared table; before it runs, that slot is null.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
// Joins text $tname{, a thunk applying the pp member of the Show Document instance to a text of
// the child's unparse, and text }; with a child unparse of T, the parts are $tname{, a document
// made from T, and }.
; return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("$tname{")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document ().getMember_pp() .invoke(new common.OriginContext(context.getNode(), null), new Object[] {new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(i_e, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr))}, null); }})), new silver.langutil.pp.Ptext(false, new common.StringCatter("}"))); } };
  }
  /**
   * Runtime type information for this production, used for reflection-based and direct
   * construction.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pantiquote_tname> {
    public Prodleton() { }
    public Pantiquote_tname reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
      // The result type asked for has to unify with Name, or a SilverError reports the mismatch.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname AST.");
      }
      // Anything other than exactly one child AST throws.
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Only the exact annotation list silver:core:location is accepted; any other list, including
      // an empty one, throws.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object e = null;
      Object anno_silver_core_location = null;
      // A child reification failure is wrapped with the production name, child name e, count 1 and
      // index 0.
      try {
        e = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
      } catch (common.exceptions.SilverException e$) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname", "e", 1, 0, e$);
      }
      // Reifies the first annotation AST as a Location, wrapping any failure with the production
      // and annotation names.
      try {
        anno_silver_core_location = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]); 
      } catch (common.exceptions.SilverException e$) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname", "silver:core:location", e$);
      }
      return new Pantiquote_tname(e, anno_silver_core_location);
    }
    /**
     * The children and annotation arrays are indexed independently from 0, hence the reset of
     * counter between them.
     */
    public Pantiquote_tname constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object e = children[counter];
      counter++;
      counter = 0;
      Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pantiquote_tname(e, anno_silver_core_location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname"; }
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName.nonterminalton; }
    public String getTypeUnparse() { return "top::ableC:Name ::= e::Expr "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public common.RTTIManager.Prodleton<Pantiquote_tname> getProdleton() { return prodleton; }
  public static final common.RTTIManager.Prodleton<Pantiquote_tname> prodleton = new Prodleton();
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName> factory = new Factory();
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName> {
    public Factory() {}
    /**
     * Ignores originCtx and uses children[0] as the child and annotations[0] as the location.
     */
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pantiquote_tname(children[0], annotations[0]);
    }
    /**
     * A function type with one positional Expr parameter and a named location parameter of type
     * Location, returning Name.
     */
    public final common.AppTypeRep getType() {
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{"location"}), new common.BaseTypeRep("silver:compiler:definition:core:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquote_tname"; }
  }
}
