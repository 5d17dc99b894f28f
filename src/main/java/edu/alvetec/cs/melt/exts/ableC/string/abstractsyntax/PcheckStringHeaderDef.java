/*
 * Checks that a name is defined in a C environment and returns a list of error messages. The list
 * is empty when the lookup of n in env yields a non-empty result; otherwise it holds one Perr at
 * loc saying "Missing include of string.xh". invoke wraps its arguments in a node, decorates it,
 * and reads the children back lazily from that decoration, so n and env are forced only by the
 * lookup and loc only when the error is built. Any failure is rethrown as a TraceException naming
 * the function, and Factory maps positional arrays onto invoke.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue;

import silver.core.NLocation;
import silver.core.Pnull;
import silver.langutil.Perr;

public final class PcheckStringHeaderDef extends FunctionNode {
  public static final int i_n = 0;
  public static final int i_loc = 1;
  public static final int i_env = 2;
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_checkStringHeaderDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Each child field holds the caller-supplied value, possibly a thunk, until its getter forces it
   * and stores the result back.
   */
  private Object child_n;
  
  private Object child_loc;
  
  private Object child_env;
  
  public PcheckStringHeaderDef(final Object c_n, final Object c_loc, final Object c_env) {
    super();
    
    child_n = c_n;
    child_loc = c_loc;
    child_env = c_env;
  }
  
  public final StringCatter getChild_n() {
    StringCatter result = (StringCatter)Util.<StringCatter>demand(child_n);
    child_n = result;
    return result;
  }
  
  public final NLocation getChild_loc() {
    NLocation result = (NLocation)Util.<NLocation>demand(child_loc);
    child_loc = result;
    return result;
  }
  
  /**
   * env arrives already decorated, so it is stored and returned as a DecoratedNode instead of
   * being decorated here.
   */
  public final DecoratedNode getChild_env() {
    DecoratedNode result = (DecoratedNode)Util.<DecoratedNode>demand(child_env);
    child_env = result;
    return result;
  }
  
  public Object getChild(int index) {
    switch(index) {
      case 0:
        return this.getChild_n();
      case 1:
        return this.getChild_loc();
      case 2:
        return this.getChild_env();
      default:
        return null;
    }
  }
  
  public Object getChildLazy(int index) {
    switch(index) {
      case 0:
        return child_n;
      case 1:
        return child_loc;
      case 2:
        return child_env;
      default:
        return null;
    }
  }
  
  /**
   * No child has a decoration site, so every index gives null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 3;
  }
  
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  
  public Lazy getLocal(int key) {
    return localAttributes[key];
  }
  
  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }
  
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringHeaderDef";
  }
  
  /**
   * Decorating first lets the lookup take n and env through childAsIsLazy without forcing them
   * early.
   */
  public static ConsCell invoke(final OriginContext originCtx, final Object c_n, final Object c_loc, final Object c_env) {
    try {
      final DecoratedNode context = new PcheckStringHeaderDef(c_n, c_loc, c_env).decorate(originCtx);
      // The negated Pnull test means a lookup that finds something returns nil; e.g. a defined
      // name gives no messages and an undefined one gives exactly one.
      return !Pnull.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
        public final Object eval() {
          return PlookupValue.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(2));
        }
      })).booleanValue() ? ConsCell.nil : new ConsCell(new Perr((originCtx.makeNewConstructionOrigin(true)), false, context.childAsIsLazy(1), new StringCatter("Missing include of string.xh")), ConsCell.nil);
    } catch (Throwable t) {
      // Every Throwable is caught, not only Silver exceptions, so the trace names this function
      // whatever failed inside.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringHeaderDef", t);
    }
  }
  
  public static final NodeFactory<ConsCell> factory = new PcheckStringHeaderDef.Factory();
  
  public static final class Factory extends NodeFactory<ConsCell> {
    public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Children are passed by position, and the third array is ignored.
      return PcheckStringHeaderDef.invoke(originCtx, children[0], children[1], children[2]);
    }
    
    public final AppTypeRep getType() {
      // Curried type from String, Location and a decorated Env to a list of Message.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message")));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:checkStringHeaderDef";
    }
  }
}
