/*
 * Implements a two-argument function that takes an Integer and a Document and returns a Document.
 * The static invoke decorates a fresh node holding both arguments, then builds a Pgroup around a
 * Pnest from those children. Arguments are held as plain Objects until a getter demands them and
 * caches the result. Factory adapts a positional argument array to invoke, and all instances share
 * the static attribute tables.
 */
package silver.langutil.pp;

import common.DecoratedNode;
import common.FunctionNode;
import common.Thunk;

public final class Pgroupnest extends FunctionNode {
  /**
   * Child indices used by getChild, getChildLazy and the decorated context lookups in invoke.
   */
  public static final int i_n = 0;
  public static final int i_inner = 1;
  public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_groupnest;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child: only row 1 (inner, a Document) gets an array, and row 0 for the Integer
   * stays null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static { // Static child inherited attribute initialization
childInheritedAttributes[1] = new common.Lazy[NDocument.num_inh_attrs];
  }
  /**
   * Holds the argument as passed until its getter first runs, then holds the demanded value.
   */
  private Object child_n;
  private Object child_inner;
  public Pgroupnest(final Object c_n, final Object c_inner) {
    super();
    this.child_n = c_n;
    this.child_inner = c_inner;
  }
  public final Integer getChild_n() {
    final Integer undec = common.Util.<Integer>demand(this.child_n);
    // Storing the demanded value back lets later calls reuse it instead of demanding it again.
    this.child_n = undec;
    return undec;
  }
  public final NDocument getChild_inner() {
    final NDocument undec = common.Util.<NDocument>demand(this.child_inner);
    this.child_inner = undec;
    return undec;
  }
  public Object getChild(final int c) {
    switch(c) {
    case i_n:
      return this.getChild_n();
    case i_inner:
      return this.getChild_inner();
    default:
      // Indices other than 0 and 1 yield null rather than throwing.
      return null;
    }
  }
  public Object getChildLazy(final int c) {
    switch(c) {
    case i_n:
      // Returns the stored object without demanding it.
      return this.child_n;
    case i_inner:
      return this.child_inner;
    default:
      return null;
    }
  }
  public common.Lazy getChildDecSite(final int c) {
    switch(c) {
    // No child has a decoration site, so every index yields null.
    default:
      return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  public common.Lazy[] getLocalInheritedAttributes(final int localAttr) {
    return localInheritedAttributes[localAttr];
  }
  public common.Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public common.Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public common.Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  public String getName() {
    return "silver:langutil:pp:groupnest";
  }
  public static NDocument invoke(final common.OriginContext originCtx, final Object c_n, final Object c_inner) {
    try {
      // Child n is passed as is, while inner is taken decorated and transformed back to
      // undecorated form.
      final DecoratedNode context = (new Pgroupnest(c_n, c_inner)).decorate(originCtx);
      // group(nest(n, inner))
      return new Pgroup(false, new Pnest(false, context.childAsIsLazy(i_n), Thunk.transformUndecorate(context.childDecoratedLazy(i_inner))));
    } catch(java.lang.Throwable t) {
      // Any Throwable, errors included, is rethrown wrapped with the function's name.
      throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:groupnest", t);
    }
  }
  public static final class Factory extends common.NodeFactory<NDocument> {
    public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Positional children 0 and 1 become n and inner, and named arguments are ignored.
      return Pgroupnest.invoke(originCtx, children[0], children[1]);
    }
    public final common.AppTypeRep getType() {
      // Builds the type by applying an arity-2 function type to Integer, then Document, then the
      // Document result.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
    }
    public final String toString() {
      return "silver:langutil:pp:groupnest";
    }
  }
  public static final common.NodeFactory<NDocument> factory = new Factory();
}
