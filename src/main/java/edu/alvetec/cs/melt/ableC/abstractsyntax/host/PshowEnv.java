/*
 * Renders a decorated environment as a pretty-print document with four labelled sections: Values,
 * Tags, RefIDs and Misc. The static invoke wraps the argument in a fresh PshowEnv node and
 * decorates it under the caller's origin context. It then reads each section from a local
 * attribute of that decorated node. Every section body sits inside a Thunk, so nothing past the
 * leading heading text is computed until the printer demands it. The nested Factory lets the same
 * function be called through an argument array instead of a direct call.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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

import silver.langutil.pp.NDocument;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pnestlines;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

public final class PshowEnv extends FunctionNode {
  public static final int i_e = 0;

  /**
   * Sizes every per-local static table below; these tables are static, so all PshowEnv instances
   * share them rather than each call getting its own.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showEnv;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * One entry per child, matching the single child at index i_e.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds the environment argument, first as passed in (possibly an unevaluated thunk) and, once
   * getChild_e has run, as the demanded DecoratedNode.
   */
  private Object e;

  /**
   * Stores the argument without forcing it, so building the node never evaluates the environment.
   */
  public PshowEnv(final Object e) {
    this.e = ((Object)(e));
  }

  public final DecoratedNode getChild_e() {
    // Forces the stored value and writes the result back into the field, so a second call returns
    // the cached node instead of evaluating again; a value that is not a DecoratedNode fails here
    // with ClassCastException.
    DecoratedNode result = ((DecoratedNode)(Util.demand(e)));
    e = (Object)result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case i_e:
        return this.getChild_e();
    default:
        // Any index other than i_e has no child, so callers get null rather than an exception.
        return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e:
        // Returns the field as it currently stands: a thunk before getChild_e has run, the
        // decorated node afterwards.
        return (Object)(e);
    default:
        return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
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
    // The lookup trusts the key: anything outside 0 to num_local_attrs - 1 throws
    // ArrayIndexOutOfBoundsException.
    return localInheritedAttributes[key];
  }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    // The table has one slot, so only key 0, which is i_e, is in range.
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:showEnv";
  }

  public static NDocument invoke(final OriginContext originCtx, final Object e) {
    try {
      // Decorating first gives the local attributes a node to live on; the closures below capture
      // this context and read the section lists from it on demand.
      DecoratedNode context = new PshowEnv(e).decorate(originCtx);
      // The outer concatenation holds just the heading text and one thunk, so a call to showEnv
      // costs only the decoration until the document is printed.
      return PppConcat.invoke(originCtx,new ConsCell(
         new Ptext(false,
           new StringCatter(" Environment:")),
         new ConsCell(
           new Thunk(new Thunk.Evaluable<Object>() {
             public final Object eval() {
               // Wraps the whole block of four sections in nestlines with width 5.
               return Pnestlines.invoke(originCtx, 5,
                      new Thunk(new Thunk.Evaluable<Object>() {
                        public final Object eval() {
                          return PppConcat.invoke(originCtx,new ConsCell(
                            new Ptext(false,
                              new StringCatter("Values:")),
                            new ConsCell(
                              new Pline(false),
                              new ConsCell(
                                new Thunk(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    // transformUndecorate yields the decorated local's value
                                    // lazily; each of the four sections repeats this pattern with
                                    // its own local-attribute key.
                                    return Pnestlines.invoke(originCtx, 5,Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Debug_sv_80_2_valuesD__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showEnv)));
                                  }
                                }),
                                new ConsCell(
                                  new Ptext(false,
                                    new StringCatter("Tags:")),
                                  new ConsCell(
                                    new Pline(false),
                                    new ConsCell(
                                      new Thunk(new Thunk.Evaluable<Object>() {
                                        public final Object eval() {
                                          return Pnestlines.invoke(originCtx, 5,Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Debug_sv_82_2_tagsD__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showEnv)));
                                        }
                                      }),
                                      new ConsCell(
                                        new Ptext(false,
                                          new StringCatter("RefIDs:")),
                                        new ConsCell(
                                          new Thunk(new Thunk.Evaluable<Object>() {
                                            public final Object eval() {
                                              return Pnestlines.invoke(originCtx, 5,Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Debug_sv_84_2_refIDsD__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showEnv)));
                                            }
                                          }),
                                          new ConsCell(
                                            new Ptext(false,
                                              new StringCatter("Misc:")),
                                            new ConsCell(
                                              new Thunk(new Thunk.Evaluable<Object>() {
                                                public final Object eval() {
                                                  return Pnestlines.invoke(originCtx, 5,Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Debug_sv_86_2_miscD__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_showEnv)));
                                                }
                                              }),
                                              ConsCell.nil)))))))))));
                        }
                      }));
             }
           }),
           ConsCell.nil)));
    } catch (Throwable t) {
      // Rewraps any failure raised during decoration or list construction with the function's
      // name; failures inside the thunks happen later, when they are forced, and are not caught
      // here.
      throw new TraceException("Error while evaluating function edu:umn:cs:melt:ableC:abstractsyntax:host:showEnv", t);
    }
  }

  /**
   * A single stateless factory instance, shared by every caller that invokes showEnv generically.
   */
  public static final NodeFactory<NDocument> factory = new Factory();

  public static final class Factory extends NodeFactory<NDocument> {
    public Factory() {}
    @Override
    public final NDocument invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
      // Takes the argument from slot i_e of the children array; named arguments are ignored.
      return PshowEnv.invoke(originCtx, children[PshowEnv.i_e]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the type as a one-argument function from a decorated Env to a Document.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}),new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:Env"))),new BaseTypeRep("silver:langutil:pp:Document"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:showEnv";
    }
  }
}
