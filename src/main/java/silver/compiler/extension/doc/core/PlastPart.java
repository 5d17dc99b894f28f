/*
 * Implements a String-to-String function built from two library calls: explode splits the argument
 * on ':' and last takes the final element. invoke wraps the argument in a PlastPart node and
 * decorates it, then reads the child back from that decorated context. The static attribute tables
 * are sized from Init counts and shared by all instances. Factory applies the function to the
 * first entry of an argument array.
 */
package silver.compiler.extension.doc.core;

public final class PlastPart extends common.FunctionNode {
  // Child indices
  public static final int i_s = 0;
  
  // Children and annotations
  private Object child_s;
  
  // Occurs on prod for local and autocopy attributes
  public static final int num_local_attrs = silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_lastPart;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];;
  public static final common.Lazy[] localAttributes =  new common.Lazy[PlastPart.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PlastPart.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  // Child inh. context type var lists
  public static final int[] childInhContextTypeVars = new int[]{-1};
  
  // Local inh context type var lists
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Constructors
  
  public PlastPart(final Object s) {
    super();
    
    
    // Stored without being forced; getChild_s forces it and caches the result on first use.
    this.child_s = s;
  }
  
  // Children access
  public final common.StringCatter getChild_s() {
    // Forces the argument and writes the StringCatter back to the field, so later reads do not
    // evaluate it again.
    common.StringCatter s = (common.StringCatter) common.Util.demand(child_s);
    child_s = s;
    return s;
  }
  
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_s();
    default: return null;
    }
  }
  
  // Lazy children access
  public Object getChildLazy(final int i) {
    // Returns the child as stored, possibly still unevaluated, unlike getChild.
    switch(i) {
    case 0: return this.child_s;
    default: return null;
    }
  }
  
  
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {
    return 1;
  }
  
  // Returns the text after the last ':' of the given name
  @SuppressWarnings("unchecked")
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object s) {
    try {
      // Decorating a new node gives the context from which the lazy child is read on the next
      // line.
      final common.DecoratedNode context = (new PlastPart(s)).decorate(originCtx);
      
      // explode is wrapped in a Thunk, so the split runs only when last demands the list; for
      // example, "a:b:c" splits to ["a","b","c"] and last returns "c".
      return ((common.StringCatter)common.Util.uncheckedCast(silver.core.Plast.invoke(originCtx, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.core.Pexplode.invoke(originCtx, new common.StringCatter(":"), context.childAsIsLazy(0)); }}))));
    } catch (final Throwable t) {
      // Any failure, including a failed cast, is rethrown wrapped in a TraceException that names
      // this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:lastPart", t);
    }
  }
  
  
  // Local inherited attribute access
  public common.Lazy[] getLocalInheritedAttributes(int index) {
    return localInheritedAttributes[index];
  }
  
  
  // Child inherited attribute access
  public common.Lazy[] getChildInheritedAttributes(int index) {
    return childInheritedAttributes[index];
  }
  
  
  // Abstract/local attribute access
  public common.Lazy getLocal(final int i) { return localAttributes[i];}
  
  public common.Lazy getLocalDecSite(final int i) { return localDecSites[i];}
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  
  public String getName() {
    return "silver:compiler:extension:doc:core:lastPart";
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only children[0] is passed on; the named-argument array is not read.
      return PlastPart.invoke(originCtx, children[0]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Encodes String -> String as a one-argument function type applied to the argument type and
      // then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:lastPart"; }
  }
}
