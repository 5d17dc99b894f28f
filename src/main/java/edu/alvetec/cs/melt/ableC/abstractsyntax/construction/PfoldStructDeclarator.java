/*
 * Builds one StructDeclarators node out of a list of struct declarators. invoke decorates a fresh
 * instance holding the list with the origin context. It then passes the cons-declarator factory, a
 * new nil declarator and the lazy list child to Pfoldr, and casts what comes back. The attribute
 * arrays are static and sized by a count from Init, so every instance shares them. Each instance
 * keeps only its list child, which getChild_l demands on first use and caches. The nested Factory
 * routes generic node construction to the same invoke.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructDeclarators;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator;

import silver.core.Pfoldr;

@SuppressWarnings("unused")
public final class PfoldStructDeclarator extends FunctionNode {

  public static final int i_l = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStructDeclarator;

  public static final String[] occurs_local = new String[PfoldStructDeclarator.num_local_attrs];






















  /**
   * The outer length matches the single child, so key 0 is the only valid row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PfoldStructDeclarator.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfoldStructDeclarator.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfoldStructDeclarator.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PfoldStructDeclarator.num_local_attrs];
  private Object child_l;
  public PfoldStructDeclarator(Object c_l) {
    super();

    this.child_l = c_l;
  }

  public final ConsCell getChild_l() {
    // Storing the demanded result back into the field means the list is demanded at most once per
    // instance via this getter. getChildLazy then returns the evaluated value too.
    ConsCell result = (ConsCell) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_l();
      // Indices outside 0 fall through to null.
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_l;
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a declaration site, so every index returns null.
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfoldStructDeclarator.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfoldStructDeclarator.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PfoldStructDeclarator.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PfoldStructDeclarator.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PfoldStructDeclarator.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PfoldStructDeclarator.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStructDeclarator";
  }

  public static NStructDeclarators invoke(final OriginContext originCtx, final Object c_l) {
    try {
      DecoratedNode context = new PfoldStructDeclarator(c_l).decorate(originCtx);



      // childAsIsLazy hands the list over without evaluating it, leaving that to Pfoldr. The
      // untyped result is cast unchecked to NStructDeclarators.
      return Util.<NStructDeclarators>uncheckedCast(Pfoldr.invoke(originCtx, PconsStructDeclarator.factory, new PnilStructDeclarator(false), context.childAsIsLazy(0)));
    } catch (final Throwable t) {
      // Every Throwable, whether from decoration or from the fold, is wrapped in a TraceException
      // that names this function, so the error chain records where evaluation failed.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStructDeclarator", t);
    }
  }

  public static final NodeFactory<NStructDeclarators> factory = new Factory();

  public static final class Factory extends NodeFactory<NStructDeclarators> {
    public final NStructDeclarators invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children[0] is the list argument. The named-argument array is not used.
      return PfoldStructDeclarator.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // The type is a function of one argument, a list of StructDeclarator built by applying [] to
      // StructDeclarator, returning StructDeclarators.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarator"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructDeclarators"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStructDeclarator";
    }
  }
}
