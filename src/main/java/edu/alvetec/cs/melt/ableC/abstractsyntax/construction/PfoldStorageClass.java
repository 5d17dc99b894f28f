/*
 * Combines a list of storage-class nodes into a single StorageClasses node. invoke wraps the list
 * in a node and decorates it with the origin context. It then hands Pfoldr the cons-node factory,
 * a fresh nil node and the list child, still unevaluated. Every instance shares the static
 * attribute tables, which are sized from a count held in Init. The list child is the only
 * per-instance state. Factory exposes the same function through the generic node-factory
 * interface.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStorageClasses;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;

import silver.core.Pfoldr;

@SuppressWarnings("unused")
public final class PfoldStorageClass extends FunctionNode {

  public static final int i_l = 0;

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_foldStorageClass;

  public static final String[] occurs_local = new String[PfoldStorageClass.num_local_attrs];






















  /**
   * One row per child. This node has one child, the list, so index 0 is the only key that
   * getChildInheritedAttributes can use without going out of bounds.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[PfoldStorageClass.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PfoldStorageClass.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[PfoldStorageClass.num_local_attrs][];

  public static final int[] childInhContextTypeVars = new int[] { -1 };
  public static final int[] localInhContextTypeVars = new int[PfoldStorageClass.num_local_attrs];
  private Object child_l;
  public PfoldStorageClass(Object c_l) {
    super();

    this.child_l = c_l;
  }

  public final ConsCell getChild_l() {
    // Overwrites the stored child with the demanded value, so later calls, and getChildLazy, see
    // the evaluated list instead of demanding it again.
    ConsCell result = (ConsCell) Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }

  public Object getChild(final int index) {
    switch (index) {
      case 0: return this.getChild_l();
      // Any index other than 0 yields null rather than throwing.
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
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PfoldStorageClass.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PfoldStorageClass.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PfoldStorageClass.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PfoldStorageClass.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PfoldStorageClass.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PfoldStorageClass.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStorageClass";
  }

  public static NStorageClasses invoke(final OriginContext originCtx, final Object c_l) {
    try {
      DecoratedNode context = new PfoldStorageClass(c_l).decorate(originCtx);



      // The child is passed lazily, so this method does not force the list itself. The fold result
      // comes back untyped and is cast to NStorageClasses.
      return Util.<NStorageClasses>uncheckedCast(Pfoldr.invoke(originCtx, PconsStorageClass.factory, new PnilStorageClass(false), context.childAsIsLazy(0)));
    } catch (final Throwable t) {
      // Any failure, including one raised while the fold runs, is rethrown wrapped with the
      // function name, so a trace shows which function was being evaluated.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStorageClass", t);
    }
  }

  public static final NodeFactory<NStorageClasses> factory = new Factory();

  public static final class Factory extends NodeFactory<NStorageClasses> {
    public final NStorageClasses invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only the first positional child is read; the named-argument array is ignored.
      return PfoldStorageClass.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // The type is a one-argument function from a list of StorageClass (the [] type applied to
      // StorageClass) to StorageClasses.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClass"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StorageClasses"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:foldStorageClass";
    }
  }
}
