/*
 * Defines the snocAppExprs node of the AppExprs nonterminal: children es of type AppExprs, comma
 * of type Comma_t and e of type AppExpr at positions 0 to 2, plus a location annotation. Children
 * sit in untyped fields until their typed getters convert them and store the result back. All
 * attribute tables are static and shared by every instance, and only the nonterminal children es
 * and e receive inherited-attribute rows. The Prodleton validates type, child count and annotation
 * names before reifying es, comma, e and location in turn. The Factory builds from positional
 * arrays, and the node never forwards.
 */
package silver.compiler.definition.core;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production snocAppExprs. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PsnocAppExprs extends NAppExprs {
  /**
   * Fixed positions 0, 1 and 2; getChild, getChildLazy, reify, evalUndecorate, constructDirect and
   * Factory.invoke all assume this order.
   */
  public static final int i_es = 0;
  public static final int i_comma = 1;
  public static final int i_e = 2;
  /**
   * Type names appear only for nonterminal children; comma at index 1 is null and gets no
   * inherited-attribute row.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:AppExprs", null, "silver:compiler:definition:core:AppExpr" };
  /**
   * Taken from Init at class initialisation and used as the length of every local table below, so
   * one key fits them all.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_snocAppExprs;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NAppExprs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    // Rows are sized per child nonterminal, with es sized by NAppExprs and e by NAppExpr. Index 1
    // stays null, so getChildInheritedAttributes(1) returns null.
    childInheritedAttributes[i_es] = new Lazy[silver.compiler.definition.core.NAppExprs.num_inh_attrs];
    childInheritedAttributes[i_e] = new Lazy[silver.compiler.definition.core.NAppExpr.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAppExprs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * isUniqueInvocation and the location go to the NAppExprs constructor; the children are stored
   * unconverted until their getters run.
   */
  public PsnocAppExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_es, final Object c_comma, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_es = c_es;
    this.child_comma = c_comma;
    this.child_e = c_e;
  }
  public PsnocAppExprs(final NOriginInfo origin, final Object c_es, final Object c_comma, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_es, c_comma, c_e, a_silver_core_location); }
  public PsnocAppExprs(final boolean isUniqueInvocation, final Object c_es, final Object c_comma, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_es, c_comma, c_e, a_silver_core_location); }
  /**
   * Origin null and isUniqueInvocation false; evalUndecorate, reify, constructDirect and
   * Factory.invoke all construct through this form.
   */
  public PsnocAppExprs(final Object c_es, final Object c_comma, final Object c_e, final Object a_silver_core_location) { this((NOriginInfo) null, c_es, c_comma, c_e, a_silver_core_location); }

  private Object child_es;
  private Object child_comma;
  private Object child_e;
  /**
   * The result of Util.demand is cast to NAppExprs and written back into child_es, so later calls
   * and getChildLazy reuse it; a value of another type throws ClassCastException.
   */
  public final silver.compiler.definition.core.NAppExprs getChild_es() {
    final silver.compiler.definition.core.NAppExprs result = (silver.compiler.definition.core.NAppExprs) Util.demand(child_es);
    child_es = result;
    return result;
  }
  public final silver.compiler.definition.core.TComma_t getChild_comma() {
    final silver.compiler.definition.core.TComma_t result = (silver.compiler.definition.core.TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  /**
   * Same demand, cast and write-back for e, with NAppExpr as the type; each getter converts only
   * its own child.
   */
  public final silver.compiler.definition.core.NAppExpr getChild_e() {
    final silver.compiler.definition.core.NAppExpr result = (silver.compiler.definition.core.NAppExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }

  /**
   * Valid indices 0 to 2 give demanded children; others return null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_es: return getChild_es();
      case i_comma: return getChild_comma();
      case i_e: return getChild_e();
      default: return null;
    }
  }

  /**
   * No Util.demand here: a child whose getter has not yet run is returned exactly as the
   * constructor received it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_es: return child_es;
      case i_comma: return child_comma;
      case i_e: return child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 3; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Nonterminal children es and e come from context.childUndecoratedLazy, while comma is copied
   * from its field. context is dereferenced, so it must be non-null, and the result has
   * isUniqueInvocation false.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new PsnocAppExprs(context.childUndecoratedLazy(i_es), child_comma, context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  /**
   * hasForward is false, so reaching this only raises SilverInternalError.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:snocAppExprs erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:AppExprs"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PsnocAppExprs> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PsnocAppExprs> {
    @Override
    public PsnocAppExprs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:AppExprs");
      // resultType must unify with the fixed AppExprs type, or SilverError reports both types.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:snocAppExprs AST.");
      // Three child ASTs are required; a four-element array, for instance, fails with 'expected 3
      // child(ren), but got 4.'
      if (childASTs.length != 3)
        throw new SilverError("Production silver:compiler:definition:core:snocAppExprs expected 3 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares order and count, so only a list holding silver:core:location alone
      // passes.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:snocAppExprs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_es = null;
      try {
        c_es = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExprs"), childASTs[i_es]);
      } catch (SilverException e) {
        // The wrapper records the production name, child name, child count 3 and index 0; the
        // comma and e handlers pass indices 1 and 2.
        throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "es", 3, 0, e);
      }
      Object c_comma = null;
      try {
        c_comma = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Comma_t"), childASTs[i_comma]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "comma", 3, 1, e);
      }
      Object c_e = null;
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:AppExpr"), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:snocAppExprs", "e", 3, 2, e);
      }
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // A separate wrapper for annotation failures carries the annotation's full name instead of
        // an index.
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:snocAppExprs", "silver:core:location", e);
      }
      return new PsnocAppExprs(c_es, c_comma, c_e, a_silver_core_location);
    }
    @Override
    public PsnocAppExprs constructDirect(final Object[] children, final Object[] annos) {
      // children[0..2] and annos[0] are read by position without length checks; shorter arrays
      // throw ArrayIndexOutOfBoundsException.
      return new PsnocAppExprs(children[0], children[1], children[2], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:snocAppExprs"; }
    public RTTIManager.Nonterminalton<NAppExprs> getNonterminalton() { return NAppExprs.nonterminalton; }
    public String getTypeUnparse() { return "top::AppExprs ::= es::AppExprs comma::Comma_t e::AppExpr "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NAppExprs.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PsnocAppExprs> getProdleton() { return prodleton; }

  public static final NodeFactory<NAppExprs> factory = new Factory();
  public static final class Factory extends NodeFactory<NAppExprs> {
    /**
     * originCtx is ignored; slots map to children as in constructDirect.
     */
    public final NAppExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PsnocAppExprs(children[0], children[1], children[2], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Nested application: the innermost FunctionTypeRep takes arity 3 and the annotation name
      // location. Then AppExprs, Comma_t, AppExpr, Location and the result AppExprs are applied in
      // order, matching the children, annotation and result of invoke.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:AppExprs")), new BaseTypeRep("silver:compiler:definition:core:Comma_t")), new BaseTypeRep("silver:compiler:definition:core:AppExpr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:AppExprs"));
    }
    public final String toString() { return "silver:compiler:definition:core:snocAppExprs"; }
  }
}
