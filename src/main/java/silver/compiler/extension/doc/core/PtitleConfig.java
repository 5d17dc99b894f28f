/*
 * Represents a documentation setting that carries one String value and never forwards, and it
 * answers the fileScope attribute with a constant true. The value is stored as given and is forced
 * to a StringCatter only when read through getChild_v. Nodes come either from Factory, which takes
 * the value from a positional array, or from Prodleton, which rebuilds one from an AST. Before
 * building, Prodleton checks that the result type unifies with DocConfigSetting, that there is
 * exactly one child and that no annotations are present. Attribute lookups go through the static
 * tables, and initProductionAttributeDefinitions fills the synthesized slot.
 */
package silver.compiler.extension.doc.core;

import common.AppTypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtitleConfig extends NDocConfigSetting {
  public static final int i_v = 0;
  public static final java.lang.String[] childTypes = new java.lang.String[] {
    null,
  };
  public static final int num_local_attrs = silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_titleConfig;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * Indexed by the DocConfigSetting attribute numbers; only the fileScope slot is assigned in this
   * class, and slots not assigned hold null.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocConfigSetting.num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocConfigSetting.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {
    -1,
  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Raw value as given, possibly a thunk, until getChild_v replaces it with the forced
   * StringCatter.
   */
  private Object child_v;
  public PtitleConfig(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_v) {
    super(isUniqueInvocation);
    this.child_v = c_v;
  }
  public PtitleConfig(final NOriginInfo origin, final Object c_v) { this(origin, false, c_v); }
  public PtitleConfig(final boolean isUniqueInvocation, final Object c_v) { this(null, isUniqueInvocation, c_v); }
  public PtitleConfig(final Object c_v) { this(null, c_v); }
  /**
   * Forces and caches the value; the cast requires a StringCatter, so a forced value that is a
   * plain java.lang.String would throw ClassCastException here.
   */
  public final common.StringCatter getChild_v() { common.StringCatter result = (common.StringCatter)common.Util.demand(child_v); child_v = result; return result; }
  public final Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_v();
      default: return null;
    }
  }
  /**
   * Returns the unforced value, or the cached StringCatter once getChild_v has run.
   */
  public final Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_v;
      default: return null;
    }
  }
  /**
   * There are no decoration sites, so every index gives null.
   */
  public final common.Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() { return 1; }
  public final common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  public final common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  public final common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
  public final common.Node evalUndecorate(final common.DecoratedNode context) { return this; }
  /**
   * This production never forwards, and evalForward below always throws.
   */
  public final boolean hasForward() { return false; }
  public final common.Node evalForward(final common.DecoratedNode context) {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:doc:core:titleConfig erroneously claimed to forward");
  }
  public final common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }
  public final common.Lazy getLocal(final int key) { return localAttributes[key]; }
  public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
  public final String getName() { return "silver:compiler:extension:doc:core:titleConfig"; }
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
  }
  /**
   * Must run before fileScope is demanded on any node of this production. The value is the
   * constant true and ignores the child, so a setting of this kind is file scoped whatever string
   * it holds.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[silver.compiler.extension.doc.core.Init.silver_compiler_extension_doc_core_fileScope__ON__silver_compiler_extension_doc_core_DocConfigSetting] = new common.Lazy () {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        return true;
      }
    };
  }
  /**
   * invoke uses only children[0] and ignores originCtx and annotations.
   */
  public static final class Factory extends common.NodeFactory<NDocConfigSetting> {
    public Factory() {}
    @Override
    public final NDocConfigSetting invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtitleConfig(children[0]);
    }
    @Override
    public final common.AppTypeRep getType() {
      // Type of a one-argument function from String to DocConfigSetting.
      return new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[] {}), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting"));
    }
    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:titleConfig"; }
  }
  public static final common.NodeFactory<NDocConfigSetting> factory = new Factory();
  public static final common.RTTIManager.Prodleton<PtitleConfig> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<PtitleConfig> {
    public Prodleton() {}
    @Override
    public final PtitleConfig reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:doc:core:DocConfigSetting");
      if (!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:doc:core:titleConfig AST.");
      if (childASTs.length != 1) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:titleConfig expected " + java.lang.Integer.toString(1) + " child(ren), but got " + java.lang.Integer.toString(childASTs.length) + ".");
      }
      final String[] expectedAnnotationNames = new String[]{};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production silver:compiler:extension:doc:core:titleConfig expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      Object c_v = null;
      try {
        // The child is reified as a String; a failure is rethrown as ChildReifyTraceException
        // naming the child "v", with child count 1 and index 0.
        c_v = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:doc:core:titleConfig", "v", 1, 0, e);
      }
      return new PtitleConfig(c_v);
    }
    @Override
    public final PtitleConfig constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_v = children[counter++];
      counter = 0;
      return new PtitleConfig(c_v);
    }
    @Override
    public final String getName() { return "silver:compiler:extension:doc:core:titleConfig"; }
    @Override
    public final common.RTTIManager.Nonterminalton<NDocConfigSetting> getNonterminalton() {
      return silver.compiler.extension.doc.core.NDocConfigSetting.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() { return "top::DocConfigSetting ::= v::String "; }
    @Override
    public final int getChildCount() { return 1; }
    @Override
    public final int getAnnoCount() { return 0; }
    @Override
    public final String[] getOccursInh() { return occurs_inh; }
    @Override
    public final java.lang.String[] getChildTypes() {
      return PtitleConfig.childTypes;
    }
    @Override
    public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public common.RTTIManager.Prodleton<PtitleConfig> getProdleton() { return prodleton; }
}
