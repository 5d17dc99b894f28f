/*
 * Builds a statement that declares a signed int variable initialised by an expression, from a name
 * string, an Expr and a source location. invoke decorates a PmkIntDeclExpr node over the three
 * children. It wraps the undecorated expression child in a PexprInitializer inside a
 * PjustInitializer, then hands the name, that initializer and the location to
 * PmkIntDeclGeneral.invoke. The location child is used twice, once for the initializer and once
 * for the declaration. The remaining members expose children and attribute tables to the
 * FunctionNode runtime, and Factory applies the function to a positional argument array.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;

import silver.core.NLocation;

public final class PmkIntDeclExpr extends FunctionNode {

  // Constructor
  public PmkIntDeclExpr(final Object c_n, final Object c_val, final Object c_l) {
    // Arguments are kept as given and are demanded only by the typed getters.
    child_n = c_n;
    child_val = c_val;
    child_l = c_l;
    
  }

  // Prod info
  
  public static final int i_n = 0;
  public static final int i_val = 1;
  public static final int i_l = 2;
  
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDeclExpr;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * One row per child; only the Expr child at index 1 gets a row, sized to NExpr.num_inh_attrs,
   * while rows 0 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
    
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in i_n, i_val, i_l order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  private Object child_n;
  public final StringCatter getChild_n() {
    final StringCatter result = (StringCatter) Util.demand(child_n);
    child_n = result;
    return result;
  }
  
  private Object child_val;
  public final NExpr getChild_val() {
    // The expression is demanded once and cached in the field, so later calls and getChildLazy see
    // the evaluated NExpr.
    final NExpr result = (NExpr) Util.demand(child_val);
    child_val = result;
    return result;
  }
  
  private Object child_l;
  public final NLocation getChild_l() {
    final NLocation result = (NLocation) Util.demand(child_l);
    child_l = result;
    return result;
  }
  public Object getChild(final int index) {
    switch(index) {
    
    case 0: return getChild_n();
    case 1: return getChild_val();
    case 2: return getChild_l();
    default: return null;
    }
  }
  /**
   * Returns the field unchanged, which may still be the unevaluated argument if its getter has not
   * run.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_n;
    case 1: return child_val;
    case 2: return child_l;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 3;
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
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclExpr";
  }

  // Prod Eval

  public static NStmt invoke(final OriginContext originCtx, final Object c_n, final Object c_val, final Object c_l) {
    try {
    final DecoratedNode context = new PmkIntDeclExpr(c_n, c_val, c_l).decorate(originCtx);

    // The expression is taken decorated from the node and undecorated lazily by
    // Thunk.transformUndecorate, so the initializer receives a plain Expr. Child 2 supplies the
    // location for both the initializer and the declaration. Failures anywhere in the call are
    // wrapped in a TraceException naming this function.
    return (NStmt) (PmkIntDeclGeneral.invoke(originCtx, context.childAsIsLazy(0), new PjustInitializer(false, new PexprInitializer(false, Thunk.transformUndecorate(context.childDecoratedLazy(1)), context.childAsIsLazy(2))), context.childAsIsLazy(2)));

    } catch (Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclExpr", t); }
  }

  
  public static final NodeFactory<NStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt> {

    public Factory() {
      
    }

    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // children must hold the name, expression and location at indexes 0, 1 and 2; named
      // arguments are ignored.
      return PmkIntDeclExpr.invoke(originCtx, children[0], children[1], children[2]);
    }

    public final AppTypeRep getType() {
      // Curried type String -> Expr -> Location -> Stmt, built inside-out from a three-argument
      // function type with the result type applied last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),new BaseTypeRep("String")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDeclExpr";
    }

  }
}
