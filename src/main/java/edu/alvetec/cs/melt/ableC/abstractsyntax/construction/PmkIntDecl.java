/*
 * Builds a statement that declares a signed int variable with no initializer, from a name string
 * and a source location. invoke wraps the two arguments in a PmkIntDecl node and decorates it. It
 * then forwards the name and location to PmkIntDeclGeneral.invoke together with a
 * PnothingInitializer, so the shape of the declaration is defined only in that function. The
 * accessor and table methods serve the FunctionNode runtime, and Factory lets callers apply the
 * function to a positional argument array.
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
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;

import silver.core.NLocation;

public final class PmkIntDecl extends FunctionNode {

  // Constructor
  public PmkIntDecl(final Object c_n, final Object c_l) {
    // Children are stored exactly as given and may be unevaluated; nothing is demanded until a
    // getter runs.
    child_n = c_n;
    child_l = c_l;
    
  }

  // Prod info
  
  public static final int i_n = 0;
  public static final int i_l = 1;
  
  /**
   * The local-attribute count comes from Init and sizes every per-local table below; all their
   * slots start null.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_construction_mkIntDecl;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, in the order of i_n and i_l.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  
  private Object child_n;
  public final StringCatter getChild_n() {
    // Util.demand produces the child's value, which is written back over the field so repeat calls
    // return the stored value instead of demanding again; a value of another type fails here with
    // a ClassCastException.
    final StringCatter result = (StringCatter) Util.demand(child_n);
    child_n = result;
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
    case 1: return getChild_l();
    default: return null;
    }
  }
  /**
   * Returns the raw field, which is the original argument before its getter runs and the demanded
   * value afterwards.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_n;
    case 1: return child_l;
    default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDecl";
  }

  // Prod Eval

  public static NStmt invoke(final OriginContext originCtx, final Object c_n, final Object c_l) {
    try {
    // Decorating first lets the children be passed on through the decorated node's lazy child
    // accessors rather than read from the fields.
    final DecoratedNode context = new PmkIntDecl(c_n, c_l).decorate(originCtx);

    // Child 0 is the name and child 1 the location; any Throwable from decoration or from this
    // call is rethrown as a TraceException naming this function.
    return (NStmt) (PmkIntDeclGeneral.invoke(originCtx, context.childAsIsLazy(0), new PnothingInitializer(false), context.childAsIsLazy(1)));

    } catch (Throwable t) { throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDecl", t); }
  }

  
  public static final NodeFactory<NStmt> factory = new Factory();

  public static final class Factory extends NodeFactory<NStmt> {

    public Factory() {
      
    }

    public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Only positional children are used and namedNotApplicable is ignored; the array must hold
      // at least two entries.
      return PmkIntDecl.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type String -> Location -> Stmt: a two-argument function type applied to each
      // argument type in turn, with the result type last.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),new BaseTypeRep("String")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:construction:mkIntDecl";
    }

  }
}
