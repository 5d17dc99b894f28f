/*
 * Implements a three-argument function that turns a name string, an optional initializer and a
 * source location into a declaration of one signed int variable. Callers reach the static invoke
 * either directly or through the shared factory. It wraps the raw, possibly lazy, arguments in a
 * node and decorates that node with the origin context. It then builds the declaration tree from
 * the decorated children. The tables for locals and inherited attributes are static arrays shared
 * by every instance and indexed by child or local key.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

public final class PmakeDeclIntGeneral extends common.FunctionNode
{
  /**
   * Child indices that must match the positional order used by the constructor, getChild,
   * getChildLazy and the factory's children array, so changing one means changing all of them.
   */
  public static final int i_n = 0;
  public static final int i_init = 1;
  public static final int i_l = 2;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_makeDeclIntGeneral;
  /**
   * Sized from the local-attribute count held in Init. The getters below look up local names,
   * values, declaration sites and inherited tables in these arrays by local key.
   */
  public static final String[] occurs_local = new String[PmakeDeclIntGeneral.num_local_attrs];
  /**
   * Has one slot per child, but only the initializer child at index 1 gets a table in the static
   * block, sized to that nonterminal's inherited-attribute count. Lookups for children 0 and 2
   * therefore return null.
   */
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
  public static final common.Lazy[] localAttributes = new common.Lazy[PmakeDeclIntGeneral.num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[PmakeDeclIntGeneral.num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PmakeDeclIntGeneral.num_local_attrs][];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, };
  public static final int[] localInhContextTypeVars = new int[PmakeDeclIntGeneral.num_local_attrs];
  static 
  {
        childInheritedAttributes[1] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer.num_inh_attrs];
  };
  public PmakeDeclIntGeneral(final Object c_n, final Object c_init, final Object c_l)
  {
        super();
        this.child_n = c_n;
        this.child_init = c_init;
        this.child_l = c_l;
  }
  private Object child_n;
  /**
   * Forces the stored value with common.Util.demand, casts it and writes it back into the field,
   * so later calls skip the demand. A value of the wrong type surfaces here as a
   * ClassCastException.
   */
  public final common.StringCatter getChild_n()
  {
        final common.StringCatter result = (common.StringCatter) common.Util.demand(this.child_n);
        this.child_n = result;
        return result;
  }
  private Object child_init;
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer getChild_init()
  {
        final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeInitializer) common.Util
              .demand(this.child_init);
        this.child_init = result;
        return result;
  }
  private Object child_l;
  public final silver.core.NLocation getChild_l()
  {
        final silver.core.NLocation result = (silver.core.NLocation) common.Util.demand(this.child_l);
        this.child_l = result;
        return result;
  }
  /**
   * Returns forced children by index, so it has the caching side effect of the accessors. Any
   * index outside 0 to 2 yields null instead of throwing.
   */
  public Object getChild(final int index)
  {
        switch (index)
        {
        case 0:
              return this.getChild_n();
        case 1:
              return this.getChild_init();
        case 2:
              return this.getChild_l();
        default:
              return null;
        }
  }
  /**
   * Unlike getChild, hands back the field as stored. This may still be unevaluated or may already
   * be the value cached by an earlier accessor call.
   */
  public Object getChildLazy(final int index)
  {
        switch (index)
        {
        case 0:
              return this.child_n;
        case 1:
              return this.child_init;
        case 2:
              return this.child_l;
        default:
              return null;
        }
  }
  /**
   * No child has a declaration site here, so every index gives null.
   */
  public common.Lazy getChildDecSite(final int index)
  {
        switch (index)
        {
        default:
              return null;
        }
  }
  public final int getNumberOfChildren()
  {
        return 3;
  }
  /**
   * The key is not range-checked, so an out-of-range key throws ArrayIndexOutOfBoundsException
   * from the shared static array.
   */
  public common.Lazy[] getLocalInheritedAttributes(final int key)
  {
        return PmakeDeclIntGeneral.localInheritedAttributes[key];
  }
  public common.Lazy[] getChildInheritedAttributes(final int key)
  {
        return PmakeDeclIntGeneral.childInheritedAttributes[key];
  }
  public common.Lazy getLocal(final int key)
  {
        return PmakeDeclIntGeneral.localAttributes[key];
  }
  public common.Lazy getLocalDecSite(final int key)
  {
        return PmakeDeclIntGeneral.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs()
  {
        return PmakeDeclIntGeneral.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index)
  {
        return PmakeDeclIntGeneral.occurs_local[index];
  }
  public String getName()
  {
        return "edu:umn:cs:melt:ableC:abstractsyntax:construction:makeDeclIntGeneral";
  }
  public static edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(
        final common.OriginContext originCtx, final Object c_n, final Object c_init, final Object c_l)
  {
        try
        {
              // Builds a signed int variable declaration named n with the given initializer
              final common.DecoratedNode context = (new PmakeDeclIntGeneral(c_n, c_init, c_l)).decorate(originCtx);
              // The storage-class and attribute lists are empty, and the declarator list holds
              // exactly one declarator followed by nil. The name takes n and l as-is. The
              // initializer is taken as a decorated child and turned back into an undecorated tree
              // by transformUndecorate.
              return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new common.Thunk(new common.Thunk.Evaluable<Object>()
              {

                    @Override
                    public final Object eval()
                    {
                          // Runs only when the enclosing Thunk is forced, so the type expression
                          // is built only when the declaration's type is demanded, reusing the
                          // same originCtx.
                          return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr.invoke(originCtx, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintType(false))));
                    }
              }), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false, context.childAsIsLazy(PmakeDeclIntGeneral.i_n), context.childAsIsLazy(PmakeDeclIntGeneral.i_l)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), common.Thunk.transformUndecorate(context.childDecoratedLazy(PmakeDeclIntGeneral.i_init))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator(false)));
        } catch (Throwable t)
        {
              // Any throwable raised while building the tree is wrapped together with the
              // function's name, so the failure can be traced to this function.
              throw new common.exceptions.TraceException(
                    "Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:makeDeclIntGeneral",
                    t);
        }
  }
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl>
  {

        public Factory()
        {
              super();
        }
        @Override
        public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl invoke(final common.OriginContext originCtx,
              final Object[] children, final Object[] namedNotApplicable)
        {
              // Picks positional children through the i_ constants. namedNotApplicable is not
              // used.
              return PmakeDeclIntGeneral.invoke(originCtx, children[PmakeDeclIntGeneral.i_n],
                    children[PmakeDeclIntGeneral.i_init], children[PmakeDeclIntGeneral.i_l]);
        }
        @Override
        public final common.AppTypeRep getType()
        {
              // Nests applications inward from a function type with three parameters and no named
              // ones. It applies the String, MaybeInitializer and Location argument types in
              // order, then the Decl result type.
              return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(
                    new common.AppTypeRep(new common.FunctionTypeRep(3, new String[0]), new common.BaseTypeRep(
                          "String")), new common.BaseTypeRep(
                          "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeInitializer")), new common.BaseTypeRep(
                    "silver:core:Location")), new common.BaseTypeRep(
                    "edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
        }
        @Override
        public final String toString()
        {
              return "edu:umn:cs:melt:ableC:abstractsyntax:construction:makeDeclIntGeneral";
        }
  };
  /**
   * One instance serves all callers. It has no fields of its own, and each call delegates to the
   * static invoke.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl> factory = new PmakeDeclIntGeneral.Factory();
}
