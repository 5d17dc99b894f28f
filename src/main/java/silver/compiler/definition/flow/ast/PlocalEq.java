/*
 * Holds six children (three strings prod, fName and typeName, two booleans isNT and isFwrd, and a
 * list deps of FlowVertex nodes) and defines no equations of its own. Each child is stored as
 * given and demanded on first access through its typed getter, which caches the value back into
 * its field. Reify checks the AST's type, child count and annotations, then reifies the six
 * children in index order and stops at the first failure. Factory.invoke and
 * Prodleton.constructDirect take the same six children by position, in the order set by the i_
 * index constants.
 */
package silver.compiler.definition.flow.ast;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production localEq. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PlocalEq extends NFlowDef {
  /**
   * Child positions 0 to 5. The switches in getChild and getChildLazy, the reify lookups and the
   * positional arrays in constructDirect and Factory.invoke all follow this order, so they must
   * change together.
   */
  public static final int i_prod = 0;
  public static final int i_fName = 1;
  public static final int i_typeName = 2;
  public static final int i_isNT = 3;
  public static final int i_isFwrd = 4;
  public static final int i_deps = 5;
  /**
   * Six entries, one per child, matching the six rows of childInheritedAttributes and
   * getNumberOfChildren.
   */
  public static final String[] childTypes = { null, null, null, null, null, null };
  /**
   * Taken from Init, this count sizes every per-local array below, so valid local keys run from 0
   * to num_local_attrs minus one.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_localEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDef.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores all six children without demanding them. The three shorter constructors delegate here
   * with a null origin or a false isUniqueInvocation.
   */
  public PlocalEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) {
    super();
    this.child_prod = c_prod;
    this.child_fName = c_fName;
    this.child_typeName = c_typeName;
    this.child_isNT = c_isNT;
    this.child_isFwrd = c_isFwrd;
    this.child_deps = c_deps;
  }
  public PlocalEq(final NOriginInfo origin, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) { this(origin, false, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps); }
  public PlocalEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) { this(null, isUniqueInvocation, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps); }
  public PlocalEq(final Object c_prod, final Object c_fName, final Object c_typeName, final Object c_isNT, final Object c_isFwrd, final Object c_deps) { this((NOriginInfo) null, c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps); }

  private Object child_prod;
  private Object child_fName;
  private Object child_typeName;
  private Object child_isNT;
  private Object child_isFwrd;
  private Object child_deps;
  /**
   * Each typed getter demands its child once and writes the result back, so later calls, including
   * getChild on the same index, return the cached value. A value of the wrong type fails the cast
   * with ClassCastException; for example, a non-Boolean isNT fails in getChild_isNT.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  public final StringCatter getChild_fName() {
    final StringCatter result = (StringCatter) Util.demand(child_fName);
    child_fName = result;
    return result;
  }
  public final StringCatter getChild_typeName() {
    final StringCatter result = (StringCatter) Util.demand(child_typeName);
    child_typeName = result;
    return result;
  }
  public final Boolean getChild_isNT() {
    final Boolean result = (Boolean) Util.demand(child_isNT);
    child_isNT = result;
    return result;
  }
  public final Boolean getChild_isFwrd() {
    final Boolean result = (Boolean) Util.demand(child_isFwrd);
    child_isFwrd = result;
    return result;
  }
  /**
   * Returns deps as a ConsCell. Reify builds it from a [FlowVertex] type, but constructDirect and
   * Factory.invoke store whatever the caller supplies.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) Util.demand(child_deps);
    child_deps = result;
    return result;
  }

  /**
   * Each case goes through the typed getter, so reading an index here also caches that child in
   * its field.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_prod: return getChild_prod();
      case i_fName: return getChild_fName();
      case i_typeName: return getChild_typeName();
      case i_isNT: return getChild_isNT();
      case i_isFwrd: return getChild_isFwrd();
      case i_deps: return getChild_deps();
      default: return null;
    }
  }

  /**
   * Returns each field without demanding it: the unevaluated child before its getter has run, the
   * cached value afterwards. Indexes outside 0 to 5 yield null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_prod: return child_prod;
      case i_fName: return child_fName;
      case i_typeName: return child_typeName;
      case i_isNT: return child_isNT;
      case i_isFwrd: return child_isFwrd;
      case i_deps: return child_deps;
      default: return null;
    }
  }

  /**
   * No child of this production has a decoration site, so every index yields null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 6; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Unlike PlhsSynVertex and PlhsVertexType_real, which build new nodes here, this returns the
   * same node. The undecorated form therefore shares its child fields, cached or not, with this
   * instance.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * Since this returns false, evalForward is not reached by callers that check it; it throws
   * SilverInternalError if called anyway.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:localEq erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:flow:ast:localEq"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }

  /**
   * Empty, so the synthesized, local and forward tables above keep their initial null and false
   * entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PlocalEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PlocalEq> {
    @Override
    public PlocalEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:localEq AST.");
      if (childASTs.length != 6)
        throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected 6 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:localEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Children are reified in index order with the types shown in getTypeUnparse: String for
      // prod, fName and typeName, Boolean for isNT and isFwrd, and a list of FlowVertex for deps.
      // The first SilverException ends reification and is rewrapped with the child's name, the
      // count 6 and its index. For example, a bad isNT AST is reported as index 3, and deps is
      // never attempted.
      Object c_prod = null;
      try {
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prod]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "prod", 6, 0, e);
      }
      Object c_fName = null;
      try {
        c_fName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_fName]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "fName", 6, 1, e);
      }
      Object c_typeName = null;
      try {
        c_typeName = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_typeName]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "typeName", 6, 2, e);
      }
      Object c_isNT = null;
      try {
        c_isNT = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_isNT]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isNT", 6, 3, e);
      }
      Object c_isFwrd = null;
      try {
        c_isFwrd = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_isFwrd]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "isFwrd", 6, 4, e);
      }
      Object c_deps = null;
      try {
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:localEq", "deps", 6, 5, e);
      }
      return new PlocalEq(c_prod, c_fName, c_typeName, c_isNT, c_isFwrd, c_deps);
    }
    @Override
    public PlocalEq constructDirect(final Object[] children, final Object[] annos) {
      return new PlocalEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:localEq"; }
    /**
     * Ties this production to the shared NFlowDef nonterminal record, so its inherited-attribute
     * names come from NFlowDef.occurs_inh.
     */
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    public String getTypeUnparse() { return "top::FlowDef ::= prod::String fName::String typeName::String isNT::Boolean isFwrd::Boolean deps::[FlowVertex] "; }
    public int getChildCount() { return 6; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NFlowDef.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PlocalEq> getProdleton() { return prodleton; }

  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    /**
     * Uses the same positional mapping as constructDirect; originCtx and annotations are not read.
     */
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PlocalEq(children[0], children[1], children[2], children[3], children[4], children[5]);
    }
    /**
     * Curried type built from the inside out: a six-argument function type with no named
     * parameters is applied to String, String, String, Boolean, Boolean and [FlowVertex] in child
     * order, and the outermost application adds FlowDef as the result.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {  }), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:localEq"; }
  }
}
