/*
 * Implements the function lookupTemplate, which looks up a template name in an environment and
 * returns the matching list. invoke wraps the two arguments in a node and decorates it so the
 * runtime's child accessors can be used. It then passes the name lazily, together with the
 * templates attribute of the decorated Env, to PlookupScope.invoke. Any failure is rethrown as a
 * TraceException naming this function. Factory adapts the same call to an argument array.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupScope;

/**
 * lookupTemplate: [TemplateItem] ::= n::String e::Decorated Env
 */
@SuppressWarnings("unused")
public final class PlookupTemplate extends FunctionNode {

/**
 * Positions of the two arguments; getChild and getChildLazy switch on these values.
 */
public static final int i_n = 0;
public static final int i_e = 1;
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_lookupTemplate;
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each argument holds either an unevaluated value or, after its getChild accessor runs, the forced
 * result.
 */
private Object n;
private Object e;

public PlookupTemplate(final Object n, final Object e) {
  super();
  this.n = n;
  this.e = e;
}

public final StringCatter getChild_n() {
  StringCatter result = (StringCatter) Util.demand(n);
  n = result;
  return result;
}

/**
 * The e argument must already be a DecoratedNode; a plain undecorated Env fails this cast.
 */
public final DecoratedNode getChild_e() {
  DecoratedNode result = (DecoratedNode) Util.demand(e);
  e = result;
  return result;
}

@Override
public Object getChild(int index) {
  switch (index) {
    case 0: return this.getChild_n();
    case 1: return this.getChild_e();
    default: return null;
  }
}

@Override
public Object getChildLazy(int index) {
  switch (index) {
    case 0: return this.n;
    case 1: return this.e;
    default: return null;
  }
}

public Lazy getChildDecSite(int index) {
  switch (index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  // Fixed at the two arguments n and e; any change to the argument list has to update this count.
  return 2;
}

public Lazy[] getLocalInheritedAttributes(int key) {
  return this.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(int key) {
  return this.childInheritedAttributes[key];
}

public Lazy getLocal(int key) {
  return this.localAttributes[key];
}

public Lazy getLocalDecSite(int key) {
  return this.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
  return this.num_local_attrs;
}

public final String getNameOfLocalAttr(int index) {
  return this.occurs_local[index];
}

public String getName() {
  return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lookupTemplate";
}

/**
 * Returns the ConsCell produced by PlookupScope; the name argument is passed through lazily, so it
 * is only evaluated if the lookup needs it.
 */
public static common.ConsCell invoke(final OriginContext originCtx, final Object n, final Object e) {
  try {
    // Decorating is what gives access to childAsIsLazy and childAsIsSynthesizedLazy on the
    // arguments.
    DecoratedNode context = new PlookupTemplate(n, e).decorate(originCtx);

    // The scope searched is the templates attribute synthesized on e, requested lazily, so looking
    // up a name reads only template entries and not other parts of the Env.
    return (ConsCell) PlookupScope.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsSynthesizedLazy(1, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templates__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env));
  } catch (Throwable t) {
    throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lookupTemplate", t);
  }
}
public static final NodeFactory<common.ConsCell> factory = new Factory();

/**
 * Adapter for calls that carry arguments as an array: children[0] is the name and children[1] the
 * decorated Env, and the third array is not read.
 */
public static final class Factory extends NodeFactory<common.ConsCell> {

  @Override
  public final common.ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return (common.ConsCell) PlookupTemplate.invoke(originCtx, children[0], children[1]);
  }

  @Override
  public final AppTypeRep getType() {
    // Curried type String -> Decorated Env -> [TemplateItem].
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { }), new BaseTypeRep("String")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem")));
  }

  @Override
  public final String toString() {
    return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:lookupTemplate";
  }
}
}
