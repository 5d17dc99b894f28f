/*
 * Builds a pair whose first part is the value of the annoName local and whose second part is an
 * expression that reads that name as an attribute of a base name. The constructor stores the three
 * children (a location, a base name string and a named signature element) without forcing them,
 * and each typed getter forces its child and caches the result. invoke decorates a fresh node,
 * then assembles the pair from lazy child and local references, so nothing is evaluated until a
 * consumer demands it. Factory lets callers build the pair from an argument array and reports its
 * curried type.
 */
package silver.compiler.extension.autoattr;

public final class PmakeAnnoArg extends common.FunctionNode {
  /**
   * These indices match the positions used by getChild, getChildLazy and invoke's childAsIsLazy
   * calls.
   */
  public static final int i_loc = 0;
  public static final int i_baseName = 1;
  public static final int i_input = 2;

  /**
   * The count comes from Init and sizes the four per-local tables below, so every local key must
   * be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_makeAnnoArg;

  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per child, but only the input child (index 2) gets an array in the static block, so
   * getChildInheritedAttributes returns null for keys 0 and 1.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The array length follows the number of inherited attributes on NamedSignatureElement, so
    // each of them has a slot for this child.
    childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.env.NNamedSignatureElement.num_inh_attrs];
  }

  /**
   * Children are stored as given and may still be unevaluated thunks; the getters force them.
   */
  public PmakeAnnoArg(final Object c_loc, final Object c_baseName, final Object c_input) {
    super();
    this.child_loc = c_loc;
    this.child_baseName = c_baseName;
    this.child_input = c_input;
  }
  private Object child_loc;
  public final silver.core.NLocation getChild_loc() {
    // Util.demand forces the stored object, and writing the result back means later calls reuse it
    // instead of evaluating again.
    silver.core.NLocation tmp = (silver.core.NLocation) common.Util.demand(child_loc);
    child_loc = tmp;
    return tmp;
  }
  private Object child_baseName;
  public final common.StringCatter getChild_baseName() {
    common.StringCatter tmp = (common.StringCatter) common.Util.demand(child_baseName);
    child_baseName = tmp;
    return tmp;
  }
  private Object child_input;
  public final silver.compiler.definition.env.NNamedSignatureElement getChild_input() {
    silver.compiler.definition.env.NNamedSignatureElement tmp = (silver.compiler.definition.env.NNamedSignatureElement) common.Util.demand(child_input);
    child_input = tmp;
    return tmp;
  }

@Override
  public Object getChild(final int index) {
    // Each case forces its child through the typed getter; any index other than 0, 1 or 2 yields
    // null instead of throwing.
    switch(index) {
    case 0: return this.getChild_loc();
    case 1: return this.getChild_baseName();
    case 2: return this.getChild_input();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    // Unlike getChild, this returns whatever is stored now: an unforced thunk if no getter has run
    // yet, otherwise the cached value.
    case 0: return child_loc;
    case 1: return child_baseName;
    case 2: return child_input;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch(index) {
    // No child has a declaration site, so every index yields null.
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    // Keys index the per-local tables sized by num_local_attrs; an out-of-range key throws
    // ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "silver:compiler:extension:autoattr:makeAnnoArg";
  }

  /**
   * All three arguments flow into the node unforced, and any Throwable raised while the node is
   * decorated or the result is assembled is wrapped in a TraceException that names this function.
   */
  public static silver.core.NPair invoke(final common.OriginContext __origin, final Object c_loc, final Object c_baseName, final Object c_input) {
    try {
      final common.DecoratedNode context = new PmakeAnnoArg(c_loc, c_baseName, c_input).decorate(__origin);
      // The second part is access(baseExpr(qName(loc, baseName), loc), dot,
      // qNameAttrOccur(qName(loc, annoName), loc), loc); for baseName "x" and an annoName of
      // "location", that reads as x.location.
      return new silver.core.Ppair(false, context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_134_2_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg), new silver.compiler.definition.core.Paccess(false, new silver.compiler.definition.core.PbaseExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.core.PqName.invoke(__origin, context.childAsIsLazy(0), context.childAsIsLazy(1));
          }
          }), context.childAsIsLazy(0)), new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The dot token gets a bogus location from PbogusLoc rather than the loc child; the
            // other pieces reuse loc.
            return new silver.compiler.definition.core.TDot_t(new common.StringCatter("."), silver.core.PbogusLoc.invoke(__origin));
          }
          }), new silver.compiler.definition.core.PqNameAttrOccur(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            return silver.compiler.definition.core.PqName.invoke(__origin, context.childAsIsLazy(0), context.localAsIsLazy(Init.silver_compiler_extension_autoattr_Functor_sv_134_2_annoName__ON__silver_compiler_extension_autoattr_makeAnnoArg));
          }
          }), context.childAsIsLazy(0)), context.childAsIsLazy(0)));
    } catch (final Throwable t) { throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:autoattr:makeAnnoArg", t); }
  }

  /**
   * Unpacks the argument array by position: children[0] is loc, [1] baseName, [2] input;
   * namedNotApplicable is ignored.
   */
  public static final class Factory extends common.NodeFactory<silver.core.NPair> {
    public final silver.core.NPair invoke(final common.OriginContext __origin, final Object[] children, final Object[] namedNotApplicable) { return PmakeAnnoArg.invoke(__origin, children[0], children[1], children[2]); }
    /**
     * Curried type Location -> String -> NamedSignatureElement -> Pair<String, Expr>; the 3 in
     * FunctionTypeRep matches the three nested argument applications.
     */
    public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:env:NamedSignatureElement")), new common.AppTypeRep(new common.AppTypeRep(new common.BaseTypeRep("silver:core:Pair"), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:compiler:definition:core:Expr"))); }
    public final String toString() { return "silver:compiler:extension:autoattr:makeAnnoArg"; }
  }

  public final static common.NodeFactory<silver.core.NPair> factory = new Factory();
  }
