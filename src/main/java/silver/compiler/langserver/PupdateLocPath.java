/*
 * Computes a Location equal to l except that its first Ploc field is replaced by the string p.
 * invoke wraps both arguments in a node, decorates it, and builds a Ploc. The first field of that
 * Ploc is p, kept lazy, and the other six fields are thunks that each read one synthesized
 * attribute of l. A Throwable raised while this is built is rethrown as a TraceException naming
 * the function. Factory exposes the same call with the type String -> Location -> Location.
 */
package silver.compiler.langserver;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.NLocation;
import silver.core.Ploc;

public final class PupdateLocPath extends FunctionNode {


/**
 * Child positions used with context.childAsIs and childAsIsLazy in invoke.
 */
public static final int i_p = 0;
public static final int i_l = 1;
  public static final int num_local_attrs = silver.compiler.langserver.Init.count_local__ON__silver_compiler_langserver_updateLocPath;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final int[] childInhContextTypeVars = new int[]{-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Each child field holds either the value passed in or, once its getter has run, the forced
 * result.
 */
private Object child_p;
private Object child_l;

public PupdateLocPath(final Object c_p, final Object c_l) {
  super();
this.child_p = c_p;
  this.child_l = c_l;
}
/**
 * Util.demand forces p, and writing it back caches the StringCatter for later calls.
 */
public final StringCatter getChild_p() {
  final StringCatter result = (StringCatter) Util.demand(child_p);
  child_p = result;
  return result;
}

public final NLocation getChild_l() {
  final NLocation result = (NLocation) Util.demand(child_l);
  child_l = result;
  return result;
}

/**
 * Indexes 0 and 1 force and return p or l; any other index returns null.
 */
public Object getChild(final int index) {  
  switch(index) {
    case 0: return getChild_p();
    case 1: return getChild_l();
    default: return null; //TODO exception?
  }
}
public Object getChildLazy(final int index) {  
  switch(index) {
    case 0: return child_p;
    case 1: return child_l;
    default: return null; //TODO exception?
  }
}
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null; //TODO exception?
  }
}

public final int getNumberOfChildren() {
  return 2;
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
  return "silver:compiler:langserver:updateLocPath";
}
/**
 * The function's children are reached through the decorated context, and no argument is forced
 * while invoke runs.
 */
public static NLocation invoke(final OriginContext originCtx, final Object c_p, final Object c_l) {
  try {
    final DecoratedNode context = new PupdateLocPath(c_p, c_l).decorate(originCtx);
    // Fields are filled in Ploc order: p, then l's line, column, endLine, endColumn, index and
    // endIndex. These thunks run only when a field is demanded, so errors in l show up then,
    // outside this try block.
    return 
      new Ploc(false, 
        context.childAsIsLazy(i_p), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location); }}), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_column__ON__silver_core_Location); }}), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_endLine__ON__silver_core_Location); }}), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_endColumn__ON__silver_core_Location); }}), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_index__ON__silver_core_Location); }}), 
        new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() { return ((NLocation)context.childAsIs(i_l)).synthesized(silver.core.Init.silver_core_endIndex__ON__silver_core_Location); }}));
  } catch(final Throwable t) {
    // Wraps any failure during node construction or decoration with the function name.
    throw new TraceException("Error while evaluating function silver:compiler:langserver:updateLocPath", t);
  }
}



public static final NodeFactory<NLocation> factory = new PupdateLocPath.Factory();

public static final class Factory extends NodeFactory<NLocation> {
  public Factory() { }
  public final NLocation invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // children[0] becomes p and children[1] becomes l; annotations are not used.
    return PupdateLocPath.invoke(originCtx, children[0], children[1]);
  }

  public final AppTypeRep getType() {
    // Curried type: applying String and then Location gives a Location.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:Location"));
  }
  public final String toString() {
    return "silver:compiler:langserver:updateLocPath";
  }
}
}
