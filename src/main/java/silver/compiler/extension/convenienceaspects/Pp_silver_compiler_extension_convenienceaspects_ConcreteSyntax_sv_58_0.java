/*
 * A Silver production whose nonterminal is ConvAspectLHS and whose single child is a TypeExpr. The
 * child is held lazily, and getChild_ty forces it once and caches the result. Per-production
 * static tables hold attribute equations as Lazy objects, and the accessor methods look them up by
 * index. initProductionAttributeDefinitions must run before getSynthesized can return non-null
 * equations. The nested Prodleton rebuilds the node from reflected ASTs or from a children array,
 * and Factory builds it from a children array.
 */
package silver.compiler.extension.convenienceaspects;

import silver.core.NOriginInfo;

public final class Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 extends silver.compiler.extension.convenienceaspects.NConvAspectLHS {
  /**
   * Index of the only child, matching case 0 in getChild and getChildLazy and row 0 of
   * childInheritedAttributes.
   */
  public static final int i_ty = 0;
  /**
   * One type name per child, in child order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = {"silver:compiler:definition:type:syntax:TypeExpr"};
  /**
   * Taken from Init and used to size every local-attribute table below; getNumberOfLocalAttrs
   * returns it unchanged.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_convenienceaspects_p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0;
  public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
  /**
   * Indexed by the Init attribute constants for ConvAspectLHS; any slot that
   * initProductionAttributeDefinitions does not assign stays null.
   */
  @SuppressWarnings("unchecked")  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvAspectLHS.num_syn_attrs];
  /**
   * One row per child; the static block allocates row 0 with one slot per TypeExpr inherited
   * attribute, and those slots start null.
   */
  @SuppressWarnings("unchecked")  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  @SuppressWarnings("unchecked")  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  @SuppressWarnings("unchecked")  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  /**
   * Rows are indexed by local key and are never allocated in this class, so
   * getLocalInheritedAttributes returns null for them.
   */
  @SuppressWarnings("unchecked")  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  /**
   * Sized for the nonterminal's inherited attributes, although hasForward reports false for this
   * production.
   */
  @SuppressWarnings("unchecked")  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[silver.compiler.extension.convenienceaspects.NConvAspectLHS.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 is the only value given here.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either a not-yet-demanded child value or the NTypeExpr that getChild_ty stored back
   * after demanding it.
   */
  private Object child_ty;
  /**
   * Every other constructor ends here, defaulting origin to null and isUniqueInvocation to false;
   * the origin is not stored, and only the flag reaches the superclass.
   */
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty)
  {
    super(isUniqueInvocation);
    this.child_ty = c_ty;
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final NOriginInfo origin, final Object c_ty)
  {
    this(origin, false, c_ty);
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final boolean isUniqueInvocation, final Object c_ty)
  {
    this(null, isUniqueInvocation, c_ty);
  }
  public Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(final Object c_ty)
  {
    this(null, c_ty);
  }
  /**
   * Demands the child and writes the result back into child_ty, so later calls and getChildLazy
   * see the evaluated node instead of re-running the thunk.
   */
  public final silver.compiler.definition.type.syntax.NTypeExpr getChild_ty() {
    final silver.compiler.definition.type.syntax.NTypeExpr result = (silver.compiler.definition.type.syntax.NTypeExpr) common.Util.demand(this.child_ty);
    this.child_ty = result;
    return result;
  }
  /**
   * Any index other than 0 returns null rather than throwing.
   */
  public Object getChild(final int index)
  {
    switch(index) {
      case 0: return getChild_ty();
      default: return null;
    }
  }
  /**
   * Returns the raw field, which may still be unevaluated or may already be the node cached by
   * getChild_ty.
   */
  public Object getChildLazy(final int index)
  {
    switch(index) {
      case 0: return this.child_ty;
      default: return null;
    }
  }
  @Override
  public common.Lazy getChildDecSite(final int index)
  {
    switch(index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren()
  {
    return 1;
  }
  @Override
  public common.Lazy getSynthesized(final int index)
  {
    return synthesizedAttributes[index];
  }
  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key)
  {
    return localInheritedAttributes[key];
  }
  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key)
  {
    return childInheritedAttributes[key];
  }
  @Override
  public common.Node evalUndecorate(common.DecoratedNode context)
  {
    return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(context.childUndecoratedLazy(0));
  }
  @Override
  public boolean hasForward()
  {
    return false;
  }
  @Override
  public common.Node evalForward(common.DecoratedNode context)
  {
    throw new common.exceptions.SilverInternalError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 erroneously claimed to forward");
  }
  @Override
  public common.Lazy[] getForwardInheritedAttributes()
  {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key)
  {
    return localIsForward[key];
  }
  @Override
  public common.Lazy getLocal(final int key)
  {
    return localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key)
  {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs()
  {
    return num_local_attrs;
  }
  @Override
  public final java.lang.String getNameOfLocalAttr(final int index)
  {
    return occurs_local[index];
  }
  public java.lang.String getName()
  {
    return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
  }
  @Override
  public final common.TypeRep getType()
  {
    return new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
  }
  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions()
  {
    // aspectType: decorates child 0, then strips the decoration to hand back a plain TypeExpr.
    synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_compiler_extension_convenienceaspects_aspectType__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context)
    {
      final common.OriginContext originCtx = context.originCtx;
      return (silver.compiler.definition.type.syntax.NTypeExpr) context.childDecorated(0).undecorate();
    }};
    // Fresh name "__generatedTop_<n>" located at the decorated type expression
    synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_compiler_extension_convenienceaspects_aspectName__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context)
    {
      final common.OriginContext originCtx = context.originCtx;
      // Builds a Name from two thunks, the text and the location. If genInt returned 7, the text
      // would be "__generatedTop_" appended with "7", giving "__generatedTop_7".
      return silver.compiler.definition.core.Pname.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval()
      {
        return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.StringCatter("__generatedTop_")
        , new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval()
        {
          return new silver.core.Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval()
          {
            return silver.core.PgenInt.invoke(new common.OriginContext(context.getNode(), null));
          }})
          }, null);
        }})
        }, null);
      }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval()
      {
        // Recovers the undecorated term behind child 0, casts it to Alocation and reads its
        // location annotation; the cast assumes the TypeExpr carries that annotation.
        return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
      }}));
    }};
    // unparse passes the child TypeExpr's unparse value through without change.
    synthesizedAttributes[silver.compiler.extension.convenienceaspects.Init.silver_langutil_unparse__ON__silver_compiler_extension_convenienceaspects_ConvAspectLHS] = new common.Lazy() { public final Object eval(final common.DecoratedNode context)
    {
      final common.OriginContext originCtx = context.originCtx;
      return context.childDecorated(0).synthesized(silver.compiler.definition.type.syntax.Init.silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr);
    }};
  }
  /**
   * Runtime type information for this production, used when rebuilding values through reflection.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0>
  {
    public Prodleton() { }
    @Override
    public silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs)
    {
      // Checked only when Java assertions are enabled.
      assert annotationNames.length == annotationASTs.length;
      final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS");
      // Unification against ConvAspectLHS rejects an AST whose requested type cannot match this
      // nonterminal.
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 AST.");
      }
      if (childASTs.length != 1) { throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected 1 child(ren), but got " + childASTs.length + "."); }
      final java.lang.String[] expectedAnnotationNames = new java.lang.String[0];
      // The expected list is empty, so any annotation name at all fails this comparison.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_ty = null;
      // A failure while reifying the TypeExpr child is rethrown as ChildReifyTraceException naming
      // this production and the child "ty".
      try {
        c_ty = common.Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0", "ty", 1, 0, e);
      }
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(c_ty);
    }
    @Override
    public silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0 constructDirect(final Object[] children, final Object[] annos)
    {
      int counter = 0;
      final Object c_ty = children[counter];
      counter++;
      counter = 0;
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(c_ty);
    }
    public java.lang.String getName()
    {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
    }
    public common.RTTIManager.Nonterminalton<silver.compiler.extension.convenienceaspects.NConvAspectLHS> getNonterminalton()
    {
      return silver.compiler.extension.convenienceaspects.NConvAspectLHS.nonterminalton;
    }
    public java.lang.String getTypeUnparse()
    {
      // Signature text for this production, with one TypeExpr child and a ConvAspectLHS result.
      return " => top::ConvAspectLHS ::= ty::TypeExpr ";
    }
    public int getChildCount()
    {
      // Kept equal to getNumberOfChildren and to the length of childTypes.
      return 1;
    }
    public int getAnnoCount()
    {
      return 0;
    }
    public String[] getOccursInh()
    {
      return occurs_inh;
    }
    public String[] getChildTypes()
    {
      return childTypes;
    }
    public common.Lazy[][] getChildInheritedAttributes()
    {
      return childInheritedAttributes;
    }
  }
  @Override
  public common.RTTIManager.Prodleton<silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> getProdleton()
  {
    // Returns the single shared Prodleton created in the static field below.
    return silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0.prodleton;
  }
  public static final common.RTTIManager.Prodleton<silver.compiler.extension.convenienceaspects.Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0> prodleton = new Prodleton();
  static {
    childInheritedAttributes[0] = new common.Lazy[silver.compiler.definition.type.syntax.NTypeExpr.num_inh_attrs];
  }
  public static final class Factory extends common.NodeFactory<silver.compiler.extension.convenienceaspects.NConvAspectLHS>
  {
    public Factory() { }
    /**
     * Ignores originCtx and annotations and takes only children[0], so the node is built with a
     * null origin.
     */
    public final silver.compiler.extension.convenienceaspects.NConvAspectLHS invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      return new Pp_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0(children[0]);
    }
    public final common.AppTypeRep getType()
    {
      // Describes the production as a one-argument function from TypeExpr to ConvAspectLHS.
      return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new java.lang.String[0]), new common.BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new common.BaseTypeRep("silver:compiler:extension:convenienceaspects:ConvAspectLHS"));
    }
    public final java.lang.String toString()
    {
      return "silver:compiler:extension:convenienceaspects:p_silver_compiler_extension_convenienceaspects_ConcreteSyntax_sv_58_0";
    }
  }
  /**
   * One shared factory; it keeps no state, since invoke builds a new node on each call.
   */
  public static final common.NodeFactory<silver.compiler.extension.convenienceaspects.NConvAspectLHS> factory = new Factory();
}
