/*
 * Looks a name up among the value bindings of a decorated environment. It passes the name and the
 * environment's values attribute to lookupScope, so the result is the value items of the first
 * scope that binds the name, or the empty list. The arguments are wrapped in a decorated node of
 * this class so they reach lookupScope unforced. The Factory exposes the call through a children
 * array and reports the type String -> Decorated Env -> [ValueItem].
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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

public final class PlookupValue extends FunctionNode {


/**
 * Child positions: the name is child 0 and the environment is child 1, as read by getChild and
 * invoke.
 */
public static final int i_n = 0;
public static final int i_e = 1;

/**
 * The count is taken from Init. The static tables below are sized by it and shared by every
 * instance.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_lookupValue;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1}; 
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child is held exactly as passed until a typed getter forces it.
 */
private Object child_n;
private Object child_e;

public PlookupValue(final Object n, final Object e) {
  super();
  this.child_n = n;
  this.child_e = e;

}

/**
 * Forces the name and caches the value in the field for later reads.
 */
public final StringCatter getChild_n() {
  StringCatter result = (StringCatter)Util.demand(child_n);
  child_n = result;
  return result;
}

/**
 * Forces the environment, caches it, and requires it to be a DecoratedNode.
 */
public final DecoratedNode getChild_e() {
  DecoratedNode result = (DecoratedNode)Util.demand(child_e);
  child_e = result;
  return result;
}

/**
 * Index 0 or 1 gives the forced child; other indices give null.
 */
public Object getChild(final int index) {
  switch(index) {
    case 0:
      return getChild_n();
    case 1:
      return getChild_e();
  }// end switch
  return null;
}
public Object getChildLazy(final int index) {
  switch(index) {
    case 0:
      return child_n;
    case 1:
      return child_e;
  }// end switch
  return null;
}
/**
 * The switch has no cases, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    
  }// end switch
  return null;
}
public final int getNumberOfChildren() { return 2; }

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
  return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValue";
}
/**
 * Example: if the values scopes give [] and then [v1, v2] for the name, the result is [v1, v2].
 * Later scopes are not consulted once a non-empty result is found.
 */
public static ConsCell invoke(final OriginContext originCtx, final Object n, final Object e) {
  try {
final PlookupValue context = new PlookupValue(n, e);
final DecoratedNode treeTop = context.decorate(originCtx);
// This is the same path as lookupTag, except that the values attribute is read instead of tags.
return (ConsCell)(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupScope.invoke(originCtx, treeTop.childAsIsLazy(0), (treeTop.childAsIsSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_values__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_Env))));
  } catch (Throwable t) {
    // Any Throwable is wrapped with this function's name for the trace.
    throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValue", t);
  }// end try-catch
}
public final static NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
  public Factory() { super(); }
  /**
   * Arguments are read by position: children[0] is the name and children[1] is the environment.
   * Named arguments are ignored.
   */
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
    return PlookupValue.invoke(originCtx, children[0], children[1]);
  }
  /**
   * Describes String -> Decorated Env -> [ValueItem]. The environment must already be decorated.
   */
  public final AppTypeRep getType() { 
    return (new AppTypeRep(
    	      (new AppTypeRep(
    		     (new AppTypeRep(new FunctionTypeRep(2, new String[] {}), // function type
    				 (new BaseTypeRep("String"))	// first parameter (child_n) type
    				)), // end of application one parameter
    		  (new DecoratedTypeRep((new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env")))))),  // end of application one parameter
    		(new AppTypeRep(new BaseTypeRep("[]"),
    				(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem")))))); // result type
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:env:lookupValue"; }
}//end Factory

}
