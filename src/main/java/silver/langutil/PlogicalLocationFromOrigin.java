/*
 * Wraps the parsed-or-fallback location of a value in a logical-location origin note. invoke
 * decorates a one-child node around the argument and returns a PlogicalLocationNote. The note's
 * location is a thunk that calls getParsedOriginLocationOrFallback on that child, so the lookup
 * waits until the location is demanded. The Factory exposes the same function and reads its
 * argument from children[0].
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.Thunk;
import common.Util;
import common.VarTypeRep;
import common.exceptions.TraceException;

public final class PlogicalLocationFromOrigin extends FunctionNode {
public static final int i_arg = 0;
/**
 * Static and shared by every instance, and sized by the Init count of locals declared for this
 * function.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_logicalLocationFromOrigin;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_arg;
public PlogicalLocationFromOrigin(final Object c_arg) {
super();
child_arg = c_arg;

}
@SuppressWarnings("unchecked")
public final Object getChild_arg() {
  final Object result;
      // Stores the demanded value back into child_arg, so later calls pass that stored result to
      // Util.demand rather than the original.
      result = (Object) Util.<Object>demand(child_arg);
  
  child_arg = result;
  return result;
}
public Object getChild(final int i) {
switch(i) {
case i_arg: return getChild_arg();
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_arg: return child_arg;
default: return null;
}
}
public Lazy getChildDecSite(final int i) {
switch(i) {
// No child has a decoration site, so every index yields null.
default: return null;
}
}
public final int getNumberOfChildren() { return 1; }
public Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }
public Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }
public Lazy getLocal(final int index) { return localAttributes[index]; }
public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
public String getName() { return "silver:langutil:logicalLocationFromOrigin"; }
public final static silver.core.NOriginNote invoke(final common.OriginContext originCtx, final Object c_arg) {try {
  final DecoratedNode context = new PlogicalLocationFromOrigin(c_arg).decorate(originCtx);
  return //start actions
new silver.core.PlogicalLocationNote(false, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return silver.langutil.PgetParsedOriginLocationOrFallback.invoke(originCtx, context.childAsIsLazy(i_arg));
  }
  })));
  //end actions

} catch (Throwable __t) {
  // Covers only decoration and note construction, because the location thunk runs later, outside
  // this block.
  throw new TraceException("Error while evaluating function silver:langutil:logicalLocationFromOrigin", __t);
}}

public static final NodeFactory<silver.core.NOriginNote> factory = new Factory();

public static final class Factory extends NodeFactory<silver.core.NOriginNote> {
public final silver.core.NOriginNote invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Only children[0] is read, and annotations are ignored.
return PlogicalLocationFromOrigin.invoke(originCtx, children[0]); 
}
public final AppTypeRep getType() { 
VarTypeRep tv0 = new VarTypeRep();
// Takes one argument of a fresh type variable, so any value type fits, and returns
// silver:core:OriginNote.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), tv0), new BaseTypeRep("silver:core:OriginNote"));
}
public final String toString() { return "silver:langutil:logicalLocationFromOrigin"; }
}
}
