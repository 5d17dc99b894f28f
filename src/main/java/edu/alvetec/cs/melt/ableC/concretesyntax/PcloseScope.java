/*
 * Drops the first element of a list of lists of (String, TerminalId) pairs and returns the rest of
 * the list. invoke wraps the argument in a node and decorates it only to get a context. It then
 * hands the unforced argument to Ptail. Any failure during this is rethrown as a TraceException
 * that names closeScope.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import silver.core.Ptail;

public final class PcloseScope extends FunctionNode
 {
  /**
   * Position of the single argument, used with childAsIsLazy in invoke.
   */
  public static final int i_l = 0;

  /**
   * The local-attribute tables below are all sized by this Init count, so valid keys run from 0 to
   * one less than it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_closeScope;
  public static final String[] occurs_local =
    new String[PcloseScope.num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = 
    new Lazy[1][];
  public static final Lazy[] localAttributes = 
    new Lazy[PcloseScope.num_local_attrs];
  public static final Lazy[] localDecSites = 
    new Lazy[PcloseScope.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = 
    new Lazy[PcloseScope.num_local_attrs][];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars =
    new int[PcloseScope.num_local_attrs];

  

  /**
   * Holds the argument exactly as passed until getChild_l forces it and stores the ConsCell that
   * results.
   */
  private Object list;
  public PcloseScope(final Object list) {
    super();
    this.list = list;

  }

/**
 * Forces the argument through Util.demand and caches it; the cast fails if the result is not a
 * ConsCell.
 */
public final ConsCell getChild_l() {
    final Object tmp_list  = Util.demand(this.list);
    this.list = (ConsCell) tmp_list;
    return (ConsCell) this.list;
  }

  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_l();
    default:
      return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.list;
    default:
      return null;
    }
  }

  /**
   * The argument has no declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {return 1;}

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PcloseScope.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PcloseScope.childInheritedAttributes[key];
  }

  public Lazy getLocal(final int key) {
    return PcloseScope.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PcloseScope.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PcloseScope.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PcloseScope.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:closeScope";
  }

  /**
   * The argument reaches Ptail through childAsIsLazy, so it is not forced here, and any Throwable,
   * including one thrown from Ptail, is wrapped with the function name.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object list) {
    try {
      final DecoratedNode context = new PcloseScope(list).decorate(originCtx);

      return Ptail.invoke(originCtx, context.childAsIsLazy(i_l));
    } catch (final Throwable t) {
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:concretesyntax:closeScope", t);
    }
  }

  public static final NodeFactory<ConsCell> factory = new Factory();

  public static final class Factory extends common.NodeFactory<ConsCell> {
    public Factory() {}
    /**
     * Only children[0] is used, and the named-argument array is ignored because the function takes
     * none.
     */
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      return PcloseScope.invoke(originCtx, children[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function of one positional argument and no named ones, whose argument and
      // result are both a list of lists of Pair(String, TerminalId).
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("TerminalId"))))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("TerminalId")))));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:closeScope";
    }
  }

}
