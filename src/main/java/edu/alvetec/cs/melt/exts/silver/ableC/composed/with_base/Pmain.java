/*
 * Function node for main, which takes an argument list and an IO token. invoke decorates a node
 * holding both children, then hands evalIO a thunk that, when forced, runs cmdLineRun on the
 * arguments with svParse's factory as the parser, together with the incoming IO token. Any failure
 * is wrapped in a TraceException naming the function. The static tables describe the children and
 * the local attributes, whose count comes from Init. Factory lets the function be applied through
 * the generic NodeFactory interface.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.composed.with_base;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.IOToken;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.driver.PcmdLineRun;
import silver.core.NIOVal;
import silver.core.PevalIO;

public final class Pmain extends FunctionNode {
  /**
   * Child indices used by getChild and getChildLazy: args is 0, ioin is 1.
   */
  public static final int i_args = 0 ;
  public static final int i_ioin = 1 ;
  
  /**
   * Sized from Init, so every per-local table below has this length and Init must be loadable when
   * this class initialises.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_composed_with_base_main ;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][] ;
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs] ;
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs] ;
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][] ;

  
  public static final int[] childInhContextTypeVars = { -1, -1 } ;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
  private Object child_args;
  private Object child_ioin;
  
  public Pmain(final Object c_args, final Object c_ioin)
  {
    child_args = c_args;
    child_ioin = c_ioin;
  }
  
  /**
   * Forces the stored value once and writes the result back, so later calls skip the demand; the
   * cast assumes the value is a ConsCell.
   */
  public final ConsCell getChild_args() {
    final ConsCell result = (ConsCell)Util.demand(child_args);
    child_args = result;
    return result;
  }
  public final IOToken getChild_ioin() {
    final IOToken result = (IOToken)Util.demand(child_ioin);
    child_ioin = result;
    return result;
  }
  
  /**
   * Strict access by index; any index other than 0 or 1 yields null.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return this.getChild_args() ;
      case 1: return this.getChild_ioin() ;
      default: return null;
    }
  }
  
  /**
   * Returns the stored value without forcing it, so it may still be unevaluated or already
   * demanded.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_args ;
      case 1: return child_ioin ;
      default: return null;
    }
  }
  
  public Lazy getChildDecSite(final int index) { return null ; }
  public final int  getNumberOfChildren() {
    return 2;
  }
  
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key] ; }
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key] ; }
  public Lazy getLocal(final int key) { return localAttributes[key]; }
  public Lazy getLocalDecSite(final int key) { return localDecSites[key] ; }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:main"; }
  
  public static NIOVal invoke(OriginContext originCtx, final Object c_args, final Object c_ioin) {
    try {
    // The decorated node supplies the children as they are stored, so the arguments are not forced
    // here.
    final DecoratedNode context = new Pmain(c_args, c_ioin).decorate(originCtx);
    // cmdLineRun is only called when evalIO forces this Thunk, and child 1 supplies the IO token
    // it runs against.
    return PevalIO.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()
    { return PcmdLineRun.invoke(originCtx, context.childAsIsLazy(0), PsvParse.factory); }
    }), context.childAsIsLazy(1));
    } catch(Throwable t) {
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:silver:ableC:composed:with_base:main", t) ;
    }
  }
  
  public final static NodeFactory<NIOVal> factory = new Factory();

  public final static class Factory extends NodeFactory<NIOVal> {
    public Factory()
    { }

    public final NIOVal invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] is the argument list and children[1] the IO token; annotations are not used.
      return Pmain.invoke(originCtx, children[0], children[1]);
    }

    public final AppTypeRep getType() {
      // Curried type: a two-argument function from [String] and IOToken to IOVal<Integer>.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:IOToken")), new AppTypeRep(new BaseTypeRep("silver:core:IOVal"), new BaseTypeRep("Integer")));
    }

    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:composed:with_base:main"; }
  }
  
  
}
