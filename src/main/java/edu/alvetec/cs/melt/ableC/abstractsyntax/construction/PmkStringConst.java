/*
 * Wraps a two-argument function, taking a string and a source location, as a tree node so that
 * both arguments can stay unevaluated until needed. invoke decorates a node holding the raw
 * arguments. It then builds a string-literal expression whose text is computed on demand from
 * child 0 and whose location is child 1, reading both through the decorated context without
 * forcing them. The nested factory reaches the same function from an array of children and reports
 * its curried type. Per-node attribute tables are static arrays, with the local ones sized by a
 * count taken from Init.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.construction;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral;

import silver.core.NLocation;
import silver.core.PescapeString;

  public final class PmkStringConst extends FunctionNode {
    public static final int i_s = 0;
    public static final int i_l = 1;
    /**
     * Holds either an unevaluated value or the forced one; each getter forces it with Util.demand
     * and writes the result back, so later calls skip forcing.
     */
    private Object child_s;
    private Object child_l;
    public PmkStringConst(final Object c_s, final Object c_l) {
      super();
      child_s = c_s;
      child_l = c_l;
    }
    public final StringCatter getChild_s() {
      final StringCatter result = (StringCatter)Util.demand(child_s);
      child_s = result;
      return result;
    }
    public final NLocation getChild_l() {
      final NLocation result = (NLocation)Util.demand(child_l);
      child_l = result;
      return result;
    }
    /**
     * Forces and returns child 0 or 1 and gives null for any other index; getChildLazy below
     * returns the stored values without forcing them.
     */
    public Object getChild(final int index) {
      switch (index) {
      case 0:
        return getChild_s();
      case 1:
        return getChild_l();
      default:
        return null;
      }
    }
    public Object getChildLazy(final int index) {
      switch (index) {
      case 0:
        return child_s;
      case 1:
        return child_l;
      default:
        return null;
      }
    }
    /**
     * No child has a declaration site, so every index yields null.
     */
    public Lazy getChildDecSite(final int index) {
      switch (index) {
      default:
        return null;
      }
    }
    public final int getNumberOfChildren() { return 2; }
    /**
     * The local-attribute count from Init sizes the names array and the three local Lazy tables
     * below.
     */
    public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkStringConst;
    public static final String[] occurs_local = new String[PmkStringConst.num_local_attrs];
    public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
    public static final Lazy[] localAttributes = new Lazy[PmkStringConst.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PmkStringConst.num_local_attrs];
    public static final Lazy[][] localInheritedAttributes = new Lazy[PmkStringConst.num_local_attrs][];
    public static final int[] childInhContextTypeVars = new int[]{-1,-1};
    public static final int[] localInhContextTypeVars = new int[PmkStringConst.num_local_attrs];
    public Lazy[] getLocalInheritedAttributes(final int key) {
      return localInheritedAttributes[key];
    }
    public Lazy[] getChildInheritedAttributes(final int key) {
      return childInheritedAttributes[key];
    }
    public Lazy getLocal(final int key) {
      return localAttributes[key];
    }
    public Lazy getLocalDecSite(final int key) {
      return localDecSites[key];
    }
    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkStringConst";
    }
    // Builds a string literal expression: the escaped string wrapped in double quotes.
    public static NExpr invoke(final OriginContext originCtx, final Object c_s, final Object c_l) {
      try {
        final DecoratedNode context = (new PmkStringConst(c_s, c_l)).decorate(originCtx);
        // The text sits inside a Thunk, so escaping runs only when the text is demanded. For input
        // hi, if escaping leaves it unchanged, the text is "hi" with its quotes.
        return new PstringLiteral(false, new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          return new StringCatter(new StringCatter("\""), new StringCatter(PescapeString.invoke(originCtx, context.childAsIsLazy(0)), new StringCatter("\"")));
        }}), context.childAsIsLazy(1));
      } catch (final Throwable t) {
        throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkStringConst", t);
      }
    }
    public static final NodeFactory<NExpr> factory = new Factory();
    public static final class Factory extends NodeFactory<NExpr> {
      public Factory() {}
      /**
       * Reads only the first two entries of children, string then location; the named-argument
       * array is ignored.
       */
      @Override public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
        return PmkStringConst.invoke(originCtx, children[0], children[1]);
      }
      @Override public final AppTypeRep getType() {
        // Nests applications to spell the type String -> Location -> Expr, applying a
        // two-parameter function type to each argument type and then to the result type.
        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
      }
      @Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkStringConst"; }
    }
  }
