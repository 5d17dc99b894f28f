/*
 * Pretty-prints a list of origin notes as a Document suffix. invoke decorates a one-child node
 * around the list, tests it with null, and returns notext when the list is empty. Otherwise it
 * concatenates the text ": " with the pretty-printed text form of the notes, as produced by
 * originNotesToString. The Factory exposes the same function with its type and takes the list from
 * children[0].
 */
package silver.langutil;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;

public final class PoriginNotesPP extends FunctionNode {
public static final int i_ns = 0;
/**
 * Static and shared across instances, with its size taken from the Init count of locals for this
 * function.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_originNotesPP;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_ns;
public PoriginNotesPP(final Object c_ns) {
super();
child_ns = c_ns;

}
@SuppressWarnings("unchecked")
public final ConsCell getChild_ns() {
  final ConsCell result;
      // Casts the demanded child to ConsCell, so a child that is not a list fails here with
      // ClassCastException; the result then replaces child_ns for later calls.
      result = (ConsCell) Util.<ConsCell>demand(child_ns);
  
  child_ns = result;
  return result;
}
public Object getChild(final int i) {
switch(i) {
case i_ns: return getChild_ns();
default: return null;
}
}
public Object getChildLazy(final int i) {
switch(i) {
case i_ns: return child_ns;
default: return null;
}
}
public Lazy getChildDecSite(final int i) {
// The list child has no decoration site, so every index returns null.
switch(i) {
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
public String getName() { return "silver:langutil:originNotesPP"; }
public final static silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object c_ns) {try {
  final DecoratedNode context = new PoriginNotesPP(c_ns).decorate(originCtx);
  return //start actions
silver.core.Pnull.invoke(originCtx, context.childAsIsLazy(i_ns)) ? new silver.langutil.pp.Pnotext(false) : new silver.langutil.pp.Pcat(false, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return new silver.langutil.pp.Ptext(false, (new StringCatter(": ")));
  }
  })), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // The notes string is wrapped in a text document and passed through the pp member of the Show
    // instance, whose result becomes the right part of the cat.
    return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(originCtx, new Object[]{(new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return new silver.langutil.pp.Ptext(false, (new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return silver.core.PoriginNotesToString.invoke(originCtx, context.childAsIsLazy(i_ns));
          }
          })));
      }
      })), }, null);
  }
  })));
  //end actions

} catch (Throwable __t) {
  // Wraps any Throwable raised before return, including one from the null test, in a
  // TraceException that names this function.
  throw new TraceException("Error while evaluating function silver:langutil:originNotesPP", __t);
}}

public static final NodeFactory<silver.langutil.pp.NDocument> factory = new Factory();

public static final class Factory extends NodeFactory<silver.langutil.pp.NDocument> {
public final silver.langutil.pp.NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return PoriginNotesPP.invoke(originCtx, children[0]); 
}
public final AppTypeRep getType() { 
// The type is a function from a list of silver:core:OriginNote to silver:langutil:pp:Document.
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:OriginNote"))), new BaseTypeRep("silver:langutil:pp:Document"));
}
public final String toString() { return "silver:langutil:originNotesPP"; }
}
}
