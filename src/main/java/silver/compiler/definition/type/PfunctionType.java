/*
 * Represents a Type node whose two children are plain values rather than Type nodes: params, an
 * Integer, and namedParams, a cons list of Strings. Each child is stored unevaluated and is forced
 * and cached by its typed getter. The static attribute tables are shared by all instances and read
 * by the generic accessors. Prodleton reifies an AST by checking the result type, the child count
 * of 2 and the absence of annotations, then reifying params against Integer and namedParams
 * against [String]. Factory and constructDirect build a node directly from the first two elements
 * of an array.
 */
package silver.compiler.definition.type;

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
 * Production functionType. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PfunctionType extends NType {
  /**
   * Slot indices: params is position 0 and namedParams position 1 in every children array and in
   * reify's error traces.
   */
  public static final int i_params = 0;
  public static final int i_namedParams = 1;
  /**
   * Null for both slots, matching that neither child is a nonterminal: one is an Integer and the
   * other a [String].
   */
  public static final String[] childTypes = { null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_functionType;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NType.num_syn_attrs];
  /**
   * Two outer slots, one per child, but unlike a production with Type children no static block
   * gives them inner arrays, so getChildInheritedAttributes returns null for either index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NType.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin is accepted but not stored; only isUniqueInvocation reaches NType.
   */
  public PfunctionType(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_namedParams) {
    super(isUniqueInvocation);
    this.child_params = c_params;
    this.child_namedParams = c_namedParams;
  }
  public PfunctionType(final NOriginInfo origin, final Object c_params, final Object c_namedParams) { this(origin, false, c_params, c_namedParams); }
  public PfunctionType(final boolean isUniqueInvocation, final Object c_params, final Object c_namedParams) { this(null, isUniqueInvocation, c_params, c_namedParams); }
  /**
   * Ends in the four-argument constructor with a null origin and isUniqueInvocation false.
   */
  public PfunctionType(final Object c_params, final Object c_namedParams) { this((NOriginInfo) null, c_params, c_namedParams); }

  private Object child_params;
  private Object child_namedParams;
  public final Integer getChild_params() {
    // Forces params and casts it to Integer, then caches it so the next call returns the same
    // object without re-evaluating.
    final Integer result = (Integer) Util.demand(child_params);
    child_params = result;
    return result;
  }
  public final ConsCell getChild_namedParams() {
    // namedParams is held as a ConsCell, the runtime's list cell; it is forced and cached the same
    // way as params.
    final ConsCell result = (ConsCell) Util.demand(child_namedParams);
    child_namedParams = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // An index other than 0 or 1 yields null.
    switch (index) {
      case i_params: return getChild_params();
      case i_namedParams: return getChild_namedParams();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_params: return child_params;
      case i_namedParams: return child_namedParams;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Copies this node's own fields rather than asking the context, since the children are plain
    // values with nothing to undecorate; they may still be pending or already forced, and the copy
    // has no origin.
    return new PfunctionType(child_params, child_namedParams);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // hasForward is false, so this is only reached if that answer is ignored.
    throw new SilverInternalError("Production silver:compiler:definition:type:functionType erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:type:functionType"; }

  /**
   * A new BaseTypeRep is created on every call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:type:Type"); }

  /**
   * Registers no attribute equations.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PfunctionType> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PfunctionType> {
    @Override
    public PfunctionType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:Type");
      // The expected result type must unify with Type; otherwise a SilverError names both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:functionType AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:type:functionType expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:type:functionType expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_params = null;
      try {
        // params is reified against the Integer type; a failure is rethrown with child name
        // params, count 2 and index 0.
        c_params = Reflection.reify(rules, new BaseTypeRep("Integer"), childASTs[i_params]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:functionType", "params", 2, 0, e);
      }
      Object c_namedParams = null;
      try {
        // namedParams is reified against [] applied to String, that is [String]; a failure reports
        // index 1.
        c_namedParams = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[i_namedParams]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:type:functionType", "namedParams", 2, 1, e);
      }
      // Uses the two-argument constructor, so the result has no origin.
      return new PfunctionType(c_params, c_namedParams);
    }
    @Override
    public PfunctionType constructDirect(final Object[] children, final Object[] annos) {
      // annos is ignored; children[0] is params and children[1] is namedParams.
      return new PfunctionType(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:type:functionType"; }
    public RTTIManager.Nonterminalton<NType> getNonterminalton() { return NType.nonterminalton; }
    /**
     * Signature text: Type built from an Integer and a [String].
     */
    public String getTypeUnparse() { return "top::Type ::= params::Integer namedParams::[String] "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NType.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PfunctionType> getProdleton() { return prodleton; }

  public static final NodeFactory<NType> factory = new Factory();
  public static final class Factory extends NodeFactory<NType> {
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored.
      return new PfunctionType(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type: arity 2 with no named parameters, applied to Integer and then to []
      // of String, yielding Type; for example, the call functionType(2, ["a"]) matches this shape.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:compiler:definition:type:Type"));
    }
    public final String toString() { return "silver:compiler:definition:type:functionType"; }
  }
}
