/*
 * Renders one misc-item binding as the pair's first component followed by the literal text " -> ".
 * The pair holds a String and a MiscItem. invoke decorates a new node that holds the pair. A
 * deferred thunk reads the first component via childAsIs and feeds it to Ptext. For instance, a
 * pair whose first component is "count" prints as "count -> ". Exceptions during setup are
 * rethrown as a TraceException carrying the function name.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import silver.core.NPair;
import silver.langutil.pp.NDocument;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PshowMiscItemBinding extends FunctionNode {
  public static final int i_bnd = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showMiscItemBinding;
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
   * Holds the pair argument as given, possibly a thunk, until getChild_bnd forces it.
   */
  private Object bnd;

  public PshowMiscItemBinding(final Object bnd) {
    // Stores the argument lazily; constructing the node evaluates nothing.
    this.bnd = ((Object)(bnd));
  }

  public final NPair getChild_bnd() {
    // Demands the pair and overwrites the field with the result, so later calls skip evaluation; a
    // non-NPair value throws ClassCastException.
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
        // Only i_bnd names a child; every other index gives null.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_bnd:
        // Yields whatever the field holds now: the original thunk or, once demanded, the pair.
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:showMiscItemBinding";
  }

  public static NDocument invoke(final OriginContext originCtx, final Object bnd) {
    try {
      // Decoration gives the thunk below a context from which to fetch the child.
      DecoratedNode context = new PshowMiscItemBinding(bnd).decorate(originCtx);
      return PppConcat.invoke(originCtx,new ConsCell(
         new Ptext(false,
           new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
               // Reads the pair's first component without decorating the child; the Afst cast is
               // what makes the fst annotation reachable.
               return Util.<Object>uncheckedCast(((Afst)context.childAsIs(PshowMiscItemBinding.i_bnd)).getAnno_silver_core_fst());
             }
           })),
         new ConsCell(
           new Ptext(false,
             new StringCatter(" -> ")),
           ConsCell.nil)));
    } catch (Throwable t) {
      // Failures in decoration or list construction are rewrapped here; the name thunk is forced
      // later and is not covered by this try.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showMiscItemBinding", t);
    }
  }

  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    public Factory() {}
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Forwards slot i_bnd of the array to invoke; named arguments are ignored.
      return PshowMiscItemBinding.invoke(originCtx, children[PshowMiscItemBinding.i_bnd]);
    }
    @Override
    public final AppTypeRep getType() {
      // The type is a one-argument function from Pair of String and MiscItem to Document.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"),new BaseTypeRep("String")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem"))),new BaseTypeRep("silver:langutil:pp:Document"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:showMiscItemBinding";
    }
  }
}
