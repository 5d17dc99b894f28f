/*
 * Looks up value items by name in the local scope of a decorated environment, returning them as a
 * list. `invoke` wraps the string and environment arguments in a node, decorates it, and then
 * delegates to `PlookupInLocalScope.invoke`. It passes the name child through unchanged and passes
 * the environment's `values` attribute in place of the environment itself. `Factory` exposes the
 * same call through the generic `NodeFactory` interface, together with its function type. Any
 * failure during evaluation is rethrown as a `TraceException` that names this function.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.StringCatter;

public final class PlookupValueInLocalScope extends FunctionNode {

public static final int i_n = 0;
public static final int i_e = 1;
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupValueInLocalScope;
public static final String[] occurs_local = new String [num_local_attrs];
/**
 * There is one null entry per child, so neither child is given inherited attributes.
 */
public static final common.Lazy[][] childInheritedAttributes = { null, null, };
public static final common.Lazy[] localAttributes = new common.Lazy [num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy [num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
/**
 * There is one `-1` per child, the same length as `childInheritedAttributes`.
 */
public static final int[] childInhContextTypeVars = new int [] {-1,-1,};
public static final int[] localInhContextTypeVars = new int [num_local_attrs];

  /**
   * Each child field holds the value exactly as passed in, until its getter replaces it with the
   * demanded result.
   */
  private Object child_n;
  private Object child_e;

public PlookupValueInLocalScope(final Object c_n, final Object c_e) {
  super();
  this.child_n = c_n;
  this.child_e = c_e;
}

public final StringCatter getChild_n() {
  final StringCatter result = (StringCatter) common.Util.demand(this.child_n);
  // Writing the result back means later calls reuse it without demanding again, and `getChildLazy`
  // then returns the evaluated value.
  this.child_n = result;
  return result;
}
public final DecoratedNode getChild_e() {
  final DecoratedNode result = (DecoratedNode) common.Util.demand(this.child_e);
  this.child_e = result;
  return result;
}

public Object getChild(final int index) {
  switch (index) {
  case 0: return this.getChild_n();
  case 1: return this.getChild_e();
  // An index other than 0 or 1 yields null rather than throwing.
  default: return null;
  }
}

public Object getChildLazy(final int index) {
  switch (index) {
  case 0: return this.child_n;
  case 1: return this.child_e;
  default: return null;
  }
}

/**
 * No child has a declaration site, so every index returns null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}

public final int getNumberOfChildren() { return 2; }

public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValueInLocalScope"; }

public static ConsCell invoke(final common.OriginContext originCtx, final Object c_n, final Object c_e) {
  try {
    final DecoratedNode context = (new PlookupValueInLocalScope(c_n, c_e)).decorate(originCtx);
    // For the second argument, it hands on the environment's `values` synthesized attribute,
    // obtained through the decorated context, rather than the decorated environment.
    return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupInLocalScope.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
  } catch(final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValueInLocalScope", t); }
}

public static final common.NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends common.NodeFactory<ConsCell> {
  /**
   * Children at positions 0 and 1 become the name and the environment; named arguments are
   * ignored.
   */
  public final ConsCell invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) { return PlookupValueInLocalScope.invoke(originCtx, children[0], children[1]); }
  /**
   * The nesting encodes a two-argument function from `String` and decorated `Env` to a list of
   * `ValueItem`.
   */
  public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("String")), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"))); }
  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValueInLocalScope"; }
}
}
