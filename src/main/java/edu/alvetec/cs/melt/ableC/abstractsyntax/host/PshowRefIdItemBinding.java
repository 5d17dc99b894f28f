/*
 * Renders one reference-id binding as three pieces: the pair's first component, the text " -> ",
 * and the second component's own pretty-printed document. The pair holds a String and a RefIdItem,
 * and the last piece is nested with width 10. invoke decorates a fresh node holding the pair. Two
 * thunks read the pair through childAsIs, one for the name and one for the item. For the item, the
 * second component is decorated under this node and its pp attribute is requested. For example, a
 * pair whose first component is "buf" prints "buf -> " followed by the item's document. Setup
 * errors are rethrown as a TraceException naming the function.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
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

import silver.core.Afst;
import silver.core.Asnd;
import silver.core.NPair;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PshowRefIdItemBinding extends FunctionNode {
  public static final int i_bnd = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showRefIdItemBinding;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row, for the single child at i_bnd.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the pair argument unevaluated until getChild_bnd demands it.
   */
  private Object bnd;

  public PshowRefIdItemBinding(final Object bnd) {
    // Keeps the argument as given, without forcing it.
    this.bnd = ((Object)(bnd));
  }

  public final NPair getChild_bnd() {
    // Forces the pair and caches it back into the field; a value that is not an NPair throws
    // ClassCastException.
    NPair result = ((NPair)(Util.demand(bnd)));
    bnd = (Object)result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_bnd:
        return this.getChild_bnd();
    default:
        // Indexes other than i_bnd return null.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_bnd:
        // Returns the stored thunk before getChild_bnd has run and the cached pair afterwards.
        return (Object)(bnd);
    default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:showRefIdItemBinding";
  }

  public static NDocument invoke(final OriginContext originCtx, final Object bnd) {
    try {
      // The decorated node serves both as the place the thunks read the pair from and as the
      // parent when the item is decorated below.
      DecoratedNode context = new PshowRefIdItemBinding(bnd).decorate(originCtx);
      return PppConcat.invoke(originCtx,new ConsCell(
         new Ptext(false,
           new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
               // The Afst cast exposes the first component, which Ptext renders as the name.
               return Util.<Object>uncheckedCast(((Afst)context.childAsIs(PshowRefIdItemBinding.i_bnd)).getAnno_silver_core_fst());
             }
           })),
         new ConsCell(
           new Ptext(false,
             new StringCatter(" -> ")),
           new ConsCell(
             new Thunk(new Thunk.Evaluable<Object>() {
               public final Object eval() {
                 // The item's document is wrapped in nestlines with width 10, twice the width 5
                 // that showEnv uses for its sections.
                 return Pnestlines.invoke(originCtx, 10,
                        new Thunk(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            return
                               ((Decorable)Util.<Object>uncheckedCast(((Asnd)context.childAsIs(PshowRefIdItemBinding.i_bnd)).getAnno_silver_core_snd())).decorate(context,(Lazy[])null).
                               synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
                          }
                        }));
               }
             }),
             ConsCell.nil))));
    } catch (Throwable t) {
      // Rewraps failures raised during decoration or list building; both thunks are forced later,
      // outside this try.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showRefIdItemBinding", t);
    }
  }

  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    public Factory() {}
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Passes slot i_bnd of the argument array through; named arguments are not used.
      return PshowRefIdItemBinding.invoke(originCtx, children[PshowRefIdItemBinding.i_bnd]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from Pair of String and RefIdItem to Document.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem"))),new BaseTypeRep("silver:langutil:pp:Document"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:showRefIdItemBinding";
    }
  }
}
