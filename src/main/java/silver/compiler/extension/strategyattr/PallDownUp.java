/*
 * Represents the allDownUp strategy expression as a tree node with two StrategyExpr children, s1
 * and s2, and two annotations, genName and location. Its behaviour comes through forwarding:
 * evalForward builds a recursive combinator whose body chooses between a choice of s1 and an
 * all-traversal over the recursion variable, and s2. Each generated node is named by appending a
 * suffix to genName. Static tables indexed by Init constants are shared by all instances, and
 * initProductionAttributeDefinitions fills the recVarName local slot that the forward's name
 * thunks read. The nested Factory and Prodleton build instances either from positional child and
 * annotation arrays or from reified ASTs.
 */
package silver.compiler.extension.strategyattr;

/**
 * Child 0 is s1 and child 1 is s2, and that order is followed by getChild, getChildLazy,
 * evalUndecorate, evalForward and both nested builders.
 */
public final class PallDownUp extends NStrategyExpr {
  public static final int i_s1 = 0;
  public static final int i_s2 = 1;
  /**
   * Lists the declared type of each child in child-index order, so position 0 belongs to s1 and
   * position 1 to s2.
   */
  public static final String[] childTypes = {"silver:compiler:extension:strategyattr:StrategyExpr", "silver:compiler:extension:strategyattr:StrategyExpr", };

  /**
   * The local slot count is fixed by Init and sizes every per-local table below, so all of them
   * accept the same index range.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_strategyattr_allDownUp;

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are shared by all PallDownUp instances, and their slots stay null until
   * initProductionAttributeDefinitions assigns them.
   */
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

  /**
   * Returns the shared Lazy for a local index; an index outside 0 to num_local_attrs-1 throws
   * ArrayIndexOutOfBoundsException.
   */
  public common.Lazy getLocal(final int index) {
    return localAttributes[index];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  /**
   * Gives the attribute name recorded for a local index, read from the same shared table layout as
   * getLocal.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];

// Dec sites for locals
  public common.Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }

  /**
   * Sized by the nonterminal's inherited attribute count rather than the local count, because it
   * is indexed by inherited attribute.
   */
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NStrategyExpr.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public String getName() { return "silver:compiler:extension:strategyattr:allDownUp"; }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
  }

  /**
   * Indexed by the nonterminal's synthesized attribute numbering and shared by every instance of
   * this production.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NStrategyExpr.num_syn_attrs];
  public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  // Child dec sites
  public common.Lazy getChildDecSite(final int index) {
    // No child has a declaration site here, so every index falls through to default and yields
    // null.
    switch (index) {
      
      default: return null;
    }
  }
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
  /**
   * Holds one row per child, each row sized by the nonterminal's inherited attribute count; the
   * static block creates both rows at class load so lookups never see a null row.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
  static {
    childInheritedAttributes[0] = new common.Lazy[NStrategyExpr.num_inh_attrs];
    childInheritedAttributes[1] = new common.Lazy[NStrategyExpr.num_inh_attrs];
  }

  public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each field holds either a not-yet-evaluated value or, after the first getter call, the
   * StrategyExpr node itself.
   */
  private Object child_s1;
  private Object child_s2;
public final NStrategyExpr getChild_s1() {
  // demand forces the stored value, and writing it back into the field lets later calls return the
  // cached node instead of forcing it again.
  final NStrategyExpr undecChild = (NStrategyExpr)common.Util.demand(child_s1);
  child_s1 = undecChild;
  return (NStrategyExpr)undecChild;
}

public final NStrategyExpr getChild_s2() {
  // Works the same way as getChild_s1, but for the second child.
  final NStrategyExpr undecChild = (NStrategyExpr)common.Util.demand(child_s2);
  child_s2 = undecChild;
  return (NStrategyExpr)undecChild;
}



/**
 * Children are forced through their getters, so index 0 or 1 yields a node and any other index
 * yields null.
 */
@Override
public Object getChild(final int index) {
  switch (index) {
    case 0: return getChild_s1();
    case 1: return getChild_s2();
    default: return null;
  }
}

/**
 * Returns the field as stored, which can still be unevaluated unless getChild_s1 or getChild_s2
 * has already run.
 */
@Override
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return child_s1;
    case 1: return child_s2;
    default: return null;
  }
}

  /**
   * A single shared Factory instance serves every caller that constructs this production by
   * position.
   */
  public static final common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> factory = new Factory();

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children and carries over this
   * node's genName and location annotation values.
   */
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new silver.compiler.extension.strategyattr.PallDownUp(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_compiler_extension_strategyattr_genName, anno_silver_core_location);
  }

  /**
   * Returning true sends evaluation of this node through evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }

  // Forwards to a recursive combinator choosing between s1, an all-traversal over the recursion variable, and s2
  public common.Node evalForward(final common.DecoratedNode context) {
    // The rec binder (PmakeName) and the reference inside the all-traversal (PmakeQName) read the
    // same local recVarName, so the reference names the binder. The children come from
    // context.childDecoratedLazy and are undecorated before reuse. Example with genName "top":
    // recVarName is "top_allDownUp_rec", the inner choice gets "top_left", the all-traversal gets
    // "top_left_right", and the name reference gets "top_left_right_all_arg". The outer choice and
    // the rec node both get "top", because appending "" leaves the name unchanged. Each name is a
    // Thunk, so genName is read only when that name is needed.
    return new silver.compiler.extension.strategyattr.PrecComb(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_108_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(10), Integer.valueOf(111), Integer.valueOf(27), Integer.valueOf(3105), Integer.valueOf(3122))); }}),
      new silver.compiler.extension.strategyattr.Pchoice(false,
        new silver.compiler.extension.strategyattr.Pchoice(false, common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
          new silver.compiler.extension.strategyattr.PallTraversal(false,
            new silver.compiler.extension.strategyattr.PnameRef(false, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.compiler.metatranslation.PmakeQName.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_108_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp), new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(56), Integer.valueOf(111), Integer.valueOf(82), Integer.valueOf(3151), Integer.valueOf(3177))); }}),
              new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_left_right_all_arg"), }, null); }}),
              new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(56), Integer.valueOf(111), Integer.valueOf(82), Integer.valueOf(3151), Integer.valueOf(3177))),
            new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_left_right"), }, null); }}),
            new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(52), Integer.valueOf(111), Integer.valueOf(83), Integer.valueOf(3147), Integer.valueOf(3178))),
          new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_left"), }, null); }}),
          new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(31), Integer.valueOf(111), Integer.valueOf(83), Integer.valueOf(3126), Integer.valueOf(3178))),
        common.Thunk.transformUndecorate(context.childDecoratedLazy(1)),
        new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter(""), }, null); }}),
        new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(31), Integer.valueOf(111), Integer.valueOf(104), Integer.valueOf(3126), Integer.valueOf(3199))),
      new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter(""), }, null); }}),
      new silver.core.Ploc(false, new common.StringCatter("StrategyUtils.sv"), Integer.valueOf(111), Integer.valueOf(6), Integer.valueOf(111), Integer.valueOf(104), Integer.valueOf(3101), Integer.valueOf(3199)));
  }

  /**
   * This is the main constructor, and the others delegate to it with inUnique defaulting to false.
   * Children are stored as given, possibly unevaluated, and are forced later by the getters.
   */
  public PallDownUp(final silver.core.NOriginInfo oi, final boolean inUnique, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    super(inUnique, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    this.child_s1 = c_s1;
    this.child_s2 = c_s2;
  }
  public PallDownUp(final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(null, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  public PallDownUp(final boolean inUnique, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(null, inUnique, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }
  public PallDownUp(final silver.core.NOriginInfo oi, final Object c_s1, final Object c_s2, final Object a_silver_compiler_extension_strategyattr_genName, final Object a_silver_core_location) {
    this(oi, false, c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
  }


  /**
   * Builds instances from positional arrays, with children in the order s1, s2 and annotations in
   * the order genName, location.
   */
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.strategyattr.NStrategyExpr> {
    public Factory() {}
    @Override
    public final NStrategyExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children[0] to be s1, children[1] to be s2, annotations[0] to be genName and
      // annotations[1] to be location; shorter arrays throw ArrayIndexOutOfBoundsException.
      return new silver.compiler.extension.strategyattr.PallDownUp(children[0], children[1], annotations[0], annotations[1]);
    }
  
    @Override
    public final common.AppTypeRep getType() {
// The curried type is built inside out: the two-parameter function type with named annotations
// genName and location is applied in turn to StrategyExpr, StrategyExpr, String and Location, with
// StrategyExpr last as the result.
return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"genName", "location"}), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
    }
  
    @Override
    public final String toString() {
      return "silver:compiler:extension:strategyattr:allDownUp";
    }
  }

  /**
   * Provides the runtime type hooks that rebuild this production either from AST values (reify) or
   * from raw arrays (constructDirect).
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<PallDownUp> {
  	public Prodleton() { super(); }

  	@Override
  	public PallDownUp reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
  
      // This check runs only when assertions are enabled, and the fixed indices below assume that
      // genName comes first and location second.
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_compiler_extension_strategyattr_genName = 0;
      final int ia_silver_core_location = 1;
  	  { final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
      // The requested result type must unify with StrategyExpr; a mismatch such as a request for
      // String aborts before any child is reified.
      final boolean unifySuccess = common.TypeRep.unify(resultType, givenType);
      if (!unifySuccess)
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:allDownUp AST.");
  	  }
  	  // Rejects any AST whose child count is not exactly 2, before indexing childASTs[0] and
  	  // childASTs[1].
  	  if (childASTs.length != 2)
        throw new common.exceptions.SilverError("Production silver:compiler:extension:strategyattr:allDownUp expected 2 child(ren), but got " + childASTs.length + ".");
   final String[] expectedAnnotationNames = new String[] {"silver:compiler:extension:strategyattr:genName", "silver:core:location"};
   // Arrays.equals compares in order, so the annotations must be exactly genName then location,
   // and the same two names in reverse order are rejected.
   if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError(
       "Production silver:compiler:extension:strategyattr:allDownUp expected " + common.Util.namesToString((String[]) expectedAnnotationNames, "no") +
       " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
  
      final java.lang.Object c_s1;
      // A failure while reifying a child is rewrapped with the production name, the child name,
      // the arity and the index (here s1, at index 0 of 2), so the error trace shows where in the
      // AST it arose.
      try {
      c_s1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s1", 2, 0, e);
      }
  
      final java.lang.Object c_s2;
      try {
      c_s2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "s2", 2, 1, e);
      }
  
      final java.lang.Object a_silver_compiler_extension_strategyattr_genName;
      // A failure while reifying an annotation is rewrapped with the production and annotation
      // names, keeping the original exception as the cause.
      try {
      a_silver_compiler_extension_strategyattr_genName = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "silver:compiler:extension:strategyattr:genName", e);
      }
  
      final java.lang.Object a_silver_core_location;
      try {
      a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:extension:strategyattr:allDownUp", "silver:core:location", e);
      }
  
      return new PallDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
  
    @Override
    public PallDownUp constructDirect(final Object[] children, final Object[] annos) {
      // One counter walks the children and is then reset for the annotations, so each array is
      // read from index 0; unlike reify, this method checks no lengths or names.
      int counter = 0;
      final Object c_s1 = (Object)children[counter++];
      final Object c_s2 = (Object)children[counter++];
  
      counter = 0;
      final Object a_silver_compiler_extension_strategyattr_genName = (Object)annos[counter++];
      final Object a_silver_core_location = (Object)annos[counter++];
      return new PallDownUp(c_s1, c_s2, a_silver_compiler_extension_strategyattr_genName, a_silver_core_location);
    }
  
    public String getName() {
      return "silver:compiler:extension:strategyattr:allDownUp";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.strategyattr.NStrategyExpr> getNonterminalton() {
      return NStrategyExpr.nonterminalton;
    }
  
    public String getTypeUnparse() { return "top::StrategyExpr ::= s1::StrategyExpr s2::StrategyExpr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 2; }
    public String[] getOccursInh() { return PallDownUp.occurs_inh; }
    public String[] getChildTypes() { return childTypes; };
    public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  public static final common.RTTIManager.Prodleton<PallDownUp> prodleton = new Prodleton();
  @Override
  public common.RTTIManager.Prodleton<PallDownUp> getProdleton() { return prodleton; }


  /**
   * Fills the shared local slot once for the whole class; every instance reads the same Lazy,
   * which computes its value per node from the context it is given.
   */
  static void initProductionAttributeDefinitions() {
    localAttributes[Init.silver_compiler_extension_strategyattr_StrategyUtils_sv_108_2_recVarName__ON__silver_compiler_extension_strategyattr_allDownUp] = new common.Lazy() {
      @Override
      public final Object eval(final common.DecoratedNode context) {
        common.OriginContext originCtx = context.originCtx;
        // Reads genName from the term that was decorated and appends "_allDownUp_rec", so "top"
        // gives "top_allDownUp_rec". For the same genName this differs from every "_left..." name
        // assigned in evalForward.
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return ((silver.compiler.extension.strategyattr.AgenName)common.Util.<silver.compiler.extension.strategyattr.AgenName>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName(); }}), new common.StringCatter("_allDownUp_rec"), }, null);
      }
    };
  }

}
