/*
 * Evaluates a four-argument function that builds a host NType from qualifiers, a name string, a
 * list of template arguments and a decorated environment. invoke wraps the arguments in a fresh
 * node, decorates it with the caller's origin context, and reads the result from one local
 * attribute's decorated form through its typerep synthesized attribute. Children are held possibly
 * unevaluated and are forced only by the typed getters, which cache the forced value. The static
 * tables are shared by every instance and indexed by attribute keys. Factory lets the runtime call
 * the function with an array of arguments.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;

public final class PmkTemplatedType extends FunctionNode {

  /**
   * Child slot indices: getChild, getChildLazy and the Factory's children[0..3] all follow this q,
   * n, args, env order.
   */
  public static final int i_q = 0;
  public static final int i_n = 1;
  public static final int i_args = 2;
  public static final int i_env = 3;
  /**
   * Sizes every per-local table below, each indexed by a local attribute key, so a key must be
   * below this count or the lookups throw ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_mkTemplatedType;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child, but the static block below fills only q's row, one slot per Qualifiers
   * inherited attribute; the rows for n, args and env stay null, so getChildInheritedAttributes
   * returns null for them.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  static { childInheritedAttributes[i_q] = new Lazy[NQualifiers.num_inh_attrs]; }
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as the constructor's argument, which may be an unevaluated thunk, and
   * is overwritten with its forced value on the first typed access.
   */
  private Object child_q;
  private Object child_n;
  private Object child_args;
  private Object child_env;

  public PmkTemplatedType(final Object c_q, final Object c_n, final Object c_args, final Object c_env) {
    super();
    this.child_q = c_q;
    this.child_n = c_n;
    this.child_args = c_args;
    this.child_env = c_env;
  }

  public final NQualifiers getChild_q() {
    // Util.demand forces the stored object, and writing the result back means later calls pass the
    // cached value to demand instead of the original thunk.
    final NQualifiers result = (NQualifiers) Util.demand(child_q);
    child_q = result;
    return result;
  }

  public final StringCatter getChild_n() {
    final StringCatter result = (StringCatter) Util.demand(child_n);
    child_n = result;
    return result;
  }

  public final ConsCell getChild_args() {
    final ConsCell result = (ConsCell) Util.demand(child_args);
    child_args = result;
    return result;
  }

  public final DecoratedNode getChild_env() {
    final DecoratedNode result = (DecoratedNode) Util.demand(child_env);
    child_env = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
    case i_q: return this.getChild_q();
    case i_n: return this.getChild_n();
    case i_args: return this.getChild_args();
    case i_env: return this.getChild_env();
    default: return null;
    }
  }

  /**
   * Unlike getChild, this returns the field as stored: an unforced thunk, or the cached value once
   * a typed getter has run. Indices outside 0..3 yield null.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_q: return child_q;
    case i_n: return child_n;
    case i_args: return child_args;
    case i_env: return child_env;
    default: return null;
    }
  }

  /**
   * No child has a declaration site here, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:mkTemplatedType";
  }

  public static NType invoke(final OriginContext originCtx, final Object c_q, final Object c_n, final Object c_args, final Object c_env) {
    try {
      // A fresh node is constructed and decorated on each call. The function's value is the
      // typerep of the decorated local attribute, cast to NType.
      final DecoratedNode context = new PmkTemplatedType(c_q, c_n, c_args, c_env).decorate(originCtx);
      return (NType) context.localDecorated(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Type_sv_172_2_result__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_mkTemplatedType).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
    } catch (final Throwable t) {
      // Any failure, errors and runtime exceptions included, is rethrown as a TraceException that
      // carries this function's name, with the original failure as its cause.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:mkTemplatedType", t);
    }
  }

  public static final NodeFactory<NType> factory = new Factory();

  // NodeFactory<NType>
  public static final class Factory extends NodeFactory<NType> {
    public Factory() {}
    // Type ::= q::Qualifiers n::String args::[TemplateArg] env::Decorated Env
    @Override
    public final NType invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Maps the children by position to q, n, args and env; the function's type declares no named
      // parameters, so nothing else is passed on.
      return PmkTemplatedType.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    // Type ::= q::Qualifiers n::String args::[TemplateArg] env::Decorated Env
    @Override
    public final AppTypeRep getType() {
      // Curried type Qualifiers -> String -> [TemplateArg] -> Decorated Env -> Type, built by four
      // applications onto a 4-ary FunctionTypeRep with no named parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Qualifiers")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:mkTemplatedType";
    }
  }
} // end class PmkTemplatedType
