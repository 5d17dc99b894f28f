/*
 * Builds a markdown documentation stub from four children: forName, docUnparse, grammarName and a
 * source Location. invoke wraps the arguments in a PmakeStub node, decorates it, and reads the
 * children back from that decorated context. Some children are cast and used directly, while
 * others go to helper functions as lazy arguments. The output is a right-nested chain of
 * StringCatter pieces that joins about twenty literal and computed fragments. The static tables
 * sized from Init are shared by all instances, and Factory applies the function to an argument
 * array in child order.
 */
package silver.compiler.extension.doc.core;

public final class PmakeStub extends common.FunctionNode {
  // Child indices
  public static final int i_forName = 0;
  /**
   * These indices must match the order used by getChild, getChildLazy and the Factory's children
   * array.
   */
  public static final int i_docUnparse = 1;
  public static final int i_grammarName = 2;
  public static final int i_loc = 3;
  
  // Children and annotations
  private Object child_forName;
  /**
   * Each child is kept as passed, possibly unevaluated, until its getter forces it.
   */
  private Object child_docUnparse;
  private Object child_grammarName;
  private Object child_loc;
  
  // Occurs on prod for local and autocopy attributes
  public static final int num_local_attrs = silver.compiler.extension.doc.core.Init.count_local__ON__silver_compiler_extension_doc_core_makeStub;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Holds one row per child, four in all; this class fills none of them.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];;
  public static final common.Lazy[] localAttributes =  new common.Lazy[PmakeStub.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PmakeStub.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  
  // Child inh. context type var lists
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
  
  // Local inh context type var lists
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  // Constructors
  
  public PmakeStub(final Object forName, final Object docUnparse, final Object grammarName, final Object loc) {
    super();
    
    
    this.child_forName = forName;
    this.child_docUnparse = docUnparse;
    this.child_grammarName = grammarName;
    this.child_loc = loc;
  }
  
  // Children access
  public final common.StringCatter getChild_forName() {
    // Each getter forces its child once, casts it, and caches the value back in its field.
    common.StringCatter s = (common.StringCatter) common.Util.demand(child_forName);
    child_forName = s;
    return s;
  }
  
  public final common.StringCatter getChild_docUnparse() {
    common.StringCatter s = (common.StringCatter) common.Util.demand(child_docUnparse);
    child_docUnparse = s;
    return s;
  }
  
  public final common.StringCatter getChild_grammarName() {
    common.StringCatter s = (common.StringCatter) common.Util.demand(child_grammarName);
    child_grammarName = s;
    return s;
  }
  
  public final silver.core.NLocation getChild_loc() {
    // The Location is cast to NLocation; invoke reads its filename and line through synthesized
    // attributes.
    silver.core.NLocation s = (silver.core.NLocation) common.Util.demand(child_loc);
    child_loc = s;
    return s;
  }
  
  /**
   * Indices 0 to 3 map to forName, docUnparse, grammarName and loc; any other index returns null.
   */
  public Object getChild(final int i) {
    switch (i) {
    case 0: return getChild_forName();
    case 1: return getChild_docUnparse();
    case 2: return getChild_grammarName();
    case 3: return getChild_loc();
    default: return null;
    }
  }
  
  // Lazy children access
  public Object getChildLazy(final int i) {
    // Returns the stored children as they are, without forcing them.
    switch(i) {
    case 0: return this.child_forName;
    case 1: return this.child_docUnparse;
    case 2: return this.child_grammarName;
    case 3: return this.child_loc;
    default: return null;
    }
  }
  
  
  public common.Lazy getChildDecSite(final int i) {
    switch(i) {
    
    default: return null;
    }
  }
  
  
  public final int getNumberOfChildren() {
    return 4;
  }
  
  // Builds a markdown stub: heading with anchor, grammar name and source location links
  @SuppressWarnings("unchecked")
  public static common.StringCatter invoke(final common.OriginContext originCtx, final Object forName, final Object docUnparse, final Object grammarName, final Object loc) {
    try {
      // The decorated context supplies the children. childAsIs values are cast and spliced in
      // directly, and childAsIsLazy values are passed to the helper functions.
      final common.DecoratedNode context = (new PmakeStub(forName, docUnparse, grammarName, loc)).decorate(originCtx);
      
      return new common.StringCatter(new common.StringCatter("## "),
        new common.StringCatter((common.StringCatter)context.childAsIs(1),
        new common.StringCatter(new common.StringCatter(" {#"),
        new common.StringCatter(silver.compiler.extension.doc.core.PsanitizeAnchor.invoke(originCtx, context.childAsIsLazy(0)),
        new common.StringCatter(new common.StringCatter("}\nContained in grammar `["),
        new common.StringCatter((common.StringCatter)context.childAsIs(2),
        new common.StringCatter(new common.StringCatter("]`. Defined at ["),
        new common.StringCatter(silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("/"), context.childAsIsLazy(2)),
        new common.StringCatter(new common.StringCatter("/"),
        new common.StringCatter((common.StringCatter)((silver.core.NLocation)context.childAsIs(3)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location),
        new common.StringCatter(new common.StringCatter(" line "),
        new common.StringCatter((common.StringCatter)new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)context.childAsIs(3)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location); }})}, null),
        new common.StringCatter(new common.StringCatter("](https://source.example/project/blob/develop/grammars/"),
        new common.StringCatter(silver.core.Psubstitute.invoke(originCtx, new common.StringCatter(":"), new common.StringCatter("/"), context.childAsIsLazy(2)),
        new common.StringCatter(new common.StringCatter("/"),
        new common.StringCatter((common.StringCatter)((silver.core.NLocation)context.childAsIs(3)).synthesized(silver.core.Init.silver_core_filename__ON__silver_core_Location),
        new common.StringCatter(new common.StringCatter("#L"),
        new common.StringCatter((common.StringCatter)new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(originCtx, new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.NLocation)context.childAsIs(3)).synthesized(silver.core.Init.silver_core_line__ON__silver_core_Location); }})}, null),
        new common.StringCatter(").")))))))))))))))))));
    } catch (final Throwable t) {
      // Any failure inside the construction is rethrown wrapped in a TraceException that names
      // this function.
      throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:doc:core:makeStub", t);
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
    return "silver:compiler:extension:doc:core:makeStub";
  }
  
  public static final common.NodeFactory<common.StringCatter> factory = new Factory();
  
  public static final class Factory extends common.NodeFactory<common.StringCatter> {
    @Override
    public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // The four arguments are passed positionally, in the same order as the child indices; the
      // named-argument array is not read.
      return PmakeStub.invoke(originCtx, children[0], children[1], children[2], children[3]);
    }
    
    @Override
    public final common.AppTypeRep getType() {
      // Encodes String -> String -> String -> Location -> String by applying a four-argument
      // function constructor to each parameter type in turn and then to the result type.
      return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String"));
    }

    @Override
    public final String toString() { return "silver:compiler:extension:doc:core:makeStub"; }
  }
}
