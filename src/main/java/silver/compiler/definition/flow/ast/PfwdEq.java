/*
 * Represents a FlowDef value with three children: a string prod, a list of FlowVertex deps and a
 * Boolean mayAffectFlowType. Each child is stored as a raw object that may not yet be evaluated.
 * Each typed getter demands its child on first use and writes the result back over the field,
 * while getChildLazy returns whatever is stored at that moment. Nodes come from the constructors,
 * Factory.invoke, Prodleton.constructDirect or Prodleton.reify; reify checks type, arity and
 * annotations and then reifies each child against its declared type. Attribute tables are static
 * arrays shared by all instances, and initProductionAttributeDefinitions adds nothing to them.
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
 * Production fwdEq. Its equations appear nowhere in the first commit: it carries its children,
 * annotations and registration only.
 */
public final class PfwdEq extends NFlowDef {
  /**
   * Child positions shared by getChild, getChildLazy, reify's childASTs indexing and the children
   * arrays read by constructDirect and Factory.invoke; changing one order means changing all of
   * them.
   */
  public static final int i_prod = 0;
  public static final int i_deps = 1;
  public static final int i_mayAffectFlowType = 2;
  /**
   * One entry per child in index order, each null.
   */
  public static final String[] childTypes = { null, null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_fwdEq;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDef.num_syn_attrs];
  /**
   * Three rows, one per child, each null until assigned, so getChildInheritedAttributes returns
   * null for keys 0 to 2 and throws for any other key.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDef.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child in index order.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores the three children as given, without demanding them; the origin and flag are not kept
   * on the node.
   */
  public PfwdEq(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) {
    super();
    this.child_prod = c_prod;
    this.child_deps = c_deps;
    this.child_mayAffectFlowType = c_mayAffectFlowType;
  }
  public PfwdEq(final NOriginInfo origin, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) { this(origin, false, c_prod, c_deps, c_mayAffectFlowType); }
  public PfwdEq(final boolean isUniqueInvocation, final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) { this(null, isUniqueInvocation, c_prod, c_deps, c_mayAffectFlowType); }
  /**
   * The cast selects the origin overload explicitly; the result is a node with a null origin and a
   * false flag.
   */
  public PfwdEq(final Object c_prod, final Object c_deps, final Object c_mayAffectFlowType) { this((NOriginInfo) null, c_prod, c_deps, c_mayAffectFlowType); }

  /**
   * Each field holds either the value passed in or, after its getter has run, the demanded result.
   */
  private Object child_prod;
  private Object child_deps;
  private Object child_mayAffectFlowType;
  /**
   * Demands the stored prod and casts it to StringCatter, then overwrites the field so later calls
   * and getChildLazy see the demanded value. A stored value of another type throws
   * ClassCastException here, on first use, not at construction.
   */
  public final StringCatter getChild_prod() {
    final StringCatter result = (StringCatter) Util.demand(child_prod);
    child_prod = result;
    return result;
  }
  /**
   * Same demand-and-store pattern as getChild_prod, casting deps to ConsCell, which is how the
   * [FlowVertex] list is carried.
   */
  public final ConsCell getChild_deps() {
    final ConsCell result = (ConsCell) Util.demand(child_deps);
    child_deps = result;
    return result;
  }
  /**
   * Same pattern again, casting to the boxed Boolean.
   */
  public final Boolean getChild_mayAffectFlowType() {
    final Boolean result = (Boolean) Util.demand(child_mayAffectFlowType);
    child_mayAffectFlowType = result;
    return result;
  }

  /**
   * Routes each known index to its typed getter, so reading a child through this method also
   * caches it; other indexes return null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_prod: return getChild_prod();
      case i_deps: return getChild_deps();
      case i_mayAffectFlowType: return getChild_mayAffectFlowType();
      default: return null;
    }
  }

  /**
   * Returns the raw field without demanding it, so the result is the original argument before the
   * typed getter has run and the demanded value afterwards.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_prod: return child_prod;
      case i_deps: return child_deps;
      case i_mayAffectFlowType: return child_mayAffectFlowType;
      default: return null;
    }
  }

  /**
   * Has only a default branch, so all three real children report a null declaration site as well.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Three, matching childTypes, the i_ constants, reify's arity check and the Prodleton's
   * getChildCount.
   */
  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Returns the same node with its children as currently stored.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  /**
   * False, so evalForward is not meant to run; reaching it throws SilverInternalError.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:fwdEq erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:flow:ast:fwdEq"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"); }

  /**
   * Empty, so nothing is added to the shared tables.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PfwdEq> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfwdEq> {
    /**
     * First validates the AST like the childless productions: the result type must unify with
     * FlowDef, there must be exactly 3 child ASTs and no annotation names, and each failure throws
     * SilverError. Then each child is reified in index order against its declared type, and the
     * first failure stops the rest.
     */
    @Override
    public PfwdEq reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:fwdEq AST.");
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:flow:ast:fwdEq expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:fwdEq expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // Declared outside the try so the value is still in scope once the catch has ruled out
      // failure.
      Object c_prod = null;
      try {
        // Reifies against String. The list of FlowVertex for deps and Boolean for
        // mayAffectFlowType follow the same pattern, indexed by the i_ constants.
        c_prod = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[i_prod]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, the child name, the total child count 3 and
        // this child's position. For example, a bad deps AST surfaces as "deps" with 3 and 1.
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "prod", 3, 0, e);
      }
      Object c_deps = null;
      try {
        c_deps = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex")), childASTs[i_deps]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "deps", 3, 1, e);
      }
      Object c_mayAffectFlowType = null;
      try {
        c_mayAffectFlowType = Reflection.reify(rules, new BaseTypeRep("Boolean"), childASTs[i_mayAffectFlowType]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:fwdEq", "mayAffectFlowType", 3, 2, e);
      }
      // Uses the three-argument constructor, so the node gets a null origin and a false flag, and
      // origAST is not kept.
      return new PfwdEq(c_prod, c_deps, c_mayAffectFlowType);
    }
    /**
     * children[0], [1] and [2] become prod, deps and mayAffectFlowType without any type check; an
     * array shorter than 3 throws ArrayIndexOutOfBoundsException, and a wrong type shows up later
     * as a ClassCastException in the typed getter.
     */
    @Override
    public PfwdEq constructDirect(final Object[] children, final Object[] annos) {
      return new PfwdEq(children[0], children[1], children[2]);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:fwdEq"; }
    public RTTIManager.Nonterminalton<NFlowDef> getNonterminalton() { return NFlowDef.nonterminalton; }
    /**
     * Printable signature whose parameter order matches the i_ constants.
     */
    public String getTypeUnparse() { return "top::FlowDef ::= prod::String deps::[FlowVertex] mayAffectFlowType::Boolean "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NFlowDef.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PfwdEq> getProdleton() { return prodleton; }

  /**
   * invoke reads the children array the same way as constructDirect and ignores the origin context
   * and annotations.
   */
  public static final NodeFactory<NFlowDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDef> {
    public final NFlowDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PfwdEq(children[0], children[1], children[2]);
    }
    /**
     * Builds a curried shape: a three-parameter function type applied in turn to String,
     * [FlowVertex] and Boolean, then to the FlowDef result, in the same order as the i_ constants.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {  }), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowVertex"))), new BaseTypeRep("Boolean")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:fwdEq"; }
  }
}
