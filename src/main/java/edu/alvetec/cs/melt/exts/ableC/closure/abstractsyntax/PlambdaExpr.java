/*
 * Defines the syntax-tree node for a lambda expression. It has four children (an optional
 * allocator, a capture list, a parameter list and a result expression) and a location annotation.
 * Children are held as possibly unevaluated objects, and the typed getters force each one on first
 * use and cache it. Attribute equations live in static tables shared by every instance and are
 * filled by initProductionAttributeDefinitions: a pretty-print equation, plus env and
 * controlStmtContext copied down to the children. Everything else comes from forwarding to a
 * PlambdaTransExpr built in evalForward. The nested Prodleton and Factory let the runtime rebuild
 * nodes from reflected ASTs or positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

import common.Lazy;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NMaybeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Node class for the lambda production; the per-attribute tables are static, so every lambda node
 * shares one set of equations.
 */
public final class PlambdaExpr extends NExpr {

  /**
   * Child indices. The order 0 to 3 must agree with the constructor arguments, childTypes, the
   * rows of childInheritedAttributes and the switches in getChild and getChildLazy, so reordering
   * one means reordering all of them.
   */
  public static final int i_allocator = 0;
  public static final int i_captured = 1;
  public static final int i_params = 2;
  public static final int i_res = 3;

  /**
   * Declared nonterminal of each child by index, exposed through Prodleton.getChildTypes for
   * reflection.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr", /* [0] allocator::MaybeExpr */
    "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList", /* [1] captured::CaptureList */
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters", /* [2] params::Parameters */
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", /* [3] res::Expr */
  };

  /**
   * Local attribute count, read from Init. Every local table below is sized by it; if it is zero,
   * those tables are empty and any getLocal or getNameOfLocalAttr call throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_lambdaExpr;

  /**
   * Name of each local attribute by index, as returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * One slot per synthesized attribute of the node's nonterminal. A null slot means this
   * production gives no equation for it, so forwarding has to supply it; only the pp slot is
   * filled here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row per child and one column per inherited attribute of that child's nonterminal. The
   * static block sizes each row from the child's own nonterminal, so column indices differ per
   * row.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  static {
    // Row 0 uses MaybeExpr's count, row 1 CaptureList's, row 2 Parameters' and row 3 Expr's,
    // matching childTypes.
    childInheritedAttributes[0] = new Lazy[NMaybeExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NCaptureList.num_inh_attrs];
    childInheritedAttributes[2] = new Lazy[NParameters.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NExpr.num_inh_attrs];
  }

  /**
   * Equation for each local attribute by index; it is read by getLocal.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  /**
   * Declaration-site entry for each local attribute by index; it is read by getLocalDecSite.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * Inherited-attribute equations given to each local attribute, indexed by local and returned by
   * getLocalInheritedAttributes.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Inherited equations given to the forwarded tree. It is sized by the nonterminal's inherited
   * count, and no slot is set in this class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Tells, per local index, whether that local is a forward; getLocalIsForward reads it.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Context type-variable index for each child; the value is -1 for all four children and the
   * array must keep length 4.
   */
  public static final int[] childInhContextTypeVars = new int[] {
    -1, /* allocator::MaybeExpr */
    -1, /* captured::CaptureList */
    -1, /* params::Parameters */
    -1, /* res::Expr */
  };
  /**
   * Context type-variable index for each local attribute; it has the same length as the other
   * local tables.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Full constructor. The child arguments may be thunks or finished nodes and are stored without
   * being forced, so building a node evaluates nothing; only isUniqueInvocation and the location
   * go to NExpr.
   */
  public PlambdaExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_allocator = c_allocator;
    child_captured = c_captured;
    child_params = c_params;
    child_res = c_res;
  }

  /**
   * Uses false for isUniqueInvocation and delegates to the full constructor.
   */
  public PlambdaExpr(final NOriginInfo origin, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(origin, false, c_allocator, c_captured, c_params, c_res, a_silver_core_location);
  }

  /**
   * Passes a null origin and delegates to the full constructor.
   */
  public PlambdaExpr(final boolean isUniqueInvocation, final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_allocator, c_captured, c_params, c_res, a_silver_core_location);
  }

  /**
   * Passes a null origin and, through the overload above, false for isUniqueInvocation; reflection
   * and evalUndecorate use this form.
   */
  public PlambdaExpr(final Object c_allocator, final Object c_captured, final Object c_params, final Object c_res, final Object a_silver_core_location) {
    this(null, c_allocator, c_captured, c_params, c_res, a_silver_core_location);
  }

  /**
   * Holds either the unforced value given to the constructor or, after the first getter call, the
   * forced MaybeExpr.
   */
  private Object child_allocator;
  public final NMaybeExpr getChild_allocator() {
    // The demanded value is cast and written back, so later calls skip the demand. A child of the
    // wrong type fails here with ClassCastException, not at construction.
    final NMaybeExpr tmp = (NMaybeExpr) common.Util.demand(child_allocator);
    child_allocator = tmp;
    return tmp;
  }

  private Object child_captured;
  /**
   * Same force-and-cache pattern as the allocator getter, for the capture list.
   */
  public final NCaptureList getChild_captured() {
    final NCaptureList tmp = (NCaptureList) common.Util.demand(child_captured);
    child_captured = tmp;
    return tmp;
  }

  private Object child_params;
  /**
   * Same force-and-cache pattern, for the parameter list.
   */
  public final NParameters getChild_params() {
    final NParameters tmp = (NParameters) common.Util.demand(child_params);
    child_params = tmp;
    return tmp;
  }

  private Object child_res;
  /**
   * Same force-and-cache pattern, for the result expression.
   */
  public final NExpr getChild_res() {
    final NExpr tmp = (NExpr) common.Util.demand(child_res);
    child_res = tmp;
    return tmp;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_allocator();
    case 1: return this.getChild_captured();
    case 2: return this.getChild_params();
    case 3: return this.getChild_res();
    default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_allocator;
    case 1: return this.child_captured;
    case 2: return this.child_params;
    case 3: return this.child_res;
    default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 4;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return PlambdaExpr.synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return PlambdaExpr.localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return PlambdaExpr.childInheritedAttributes[key];
  }

  @Override
  public common.Node evalUndecorate(final common.DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr(context.childUndecoratedLazy(0),
                                                                             context.childUndecoratedLazy(1),
                                                                             context.childUndecoratedLazy(2),
                                                                             context.childUndecoratedLazy(3),
                                                                             this.anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    return true;
  }

  @Override
  public common.Node evalForward(final common.DecoratedNode context) {
    return new PlambdaTransExpr(false,
                                new common.Thunk(new common.Thunk.Evaluable<Object>() {

  @Override
  public final Object eval() {
    // Inside a thunk, so the allocator conversion runs only if the translation asks for that
    // argument, and then with this node as the origin.
    return PfromMaybeAllocator.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0));
  }

  }),
                                common.Thunk.transformUndecorate(context.childDecoratedLazy(1)),
                                common.Thunk.transformUndecorate(context.childDecoratedLazy(2)),
                                common.Thunk.transformUndecorate(context.childDecoratedLazy(3)),
                                PclosureType.factory,
                                PclosureStructDecl.factory,
                                PclosureStructName.factory,
                                new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false),
                                new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt(false),
                                new common.Thunk(new common.Thunk.Evaluable<Object>() {

  @Override
  public final Object eval() {
    // Finds the term that was decorated for this context, casts it to Alocation and reads its
    // location annotation. The thunk delays this until the translation needs a location.
    return ((silver.core.Alocation)
                 common.Util.<Object>uncheckedCast(
                             silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)
                           )
                   ).getAnno_silver_core_location();
  }

  })
                               );
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return PlambdaExpr.forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return PlambdaExpr.localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return PlambdaExpr.localAttributes[key];
  }
  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return PlambdaExpr.localDecSites[key];
  }

  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  @Override
  public final String getNameOfLocalAttr(final int index) {
    return PlambdaExpr.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr";
  }

  @Override
  public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

  /**
   * Fills the static equation tables. Until this runs, the slots read by getSynthesized and
   * getChildInheritedAttributes are null.
   */
  static void initProductionAttributeDefinitions() {
    // syn silver:langutil:pp on edu:umn:cs:melt:ableC:abstractsyntax:host:Expr
    PlambdaExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The pp equation concatenates "lambda ", the allocator part, "[", the capture list's pp,
      // "](", the parameter docs joined by ", ", ") -> (", the result's pp and ")". For a present
      // allocator e the output reads lambda allocate(e) [captures](params) -> (result).
      return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("lambda ")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
  // Turns the allocator document into its pp form through the Show instance for Document, lazily,
  // as each piece below is.
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    // Scrutinee of the allocator match, which is child 0 decorated.
    final common.Thunk<common.DecoratedNode> __SV_LOCAL_2264___match_expr_2265 =
        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {

  @Override
  public final common.DecoratedNode eval() {
    return context.childDecorated(0);
  }

  });
    return (silver.langutil.pp.NDocument)     new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    // Fallback used when the allocator matches no pattern. Its result is an empty document, so an
    // allocator that never reaches PjustExpr prints nothing between "lambda " and "[".
    final common.Thunk<silver.langutil.pp.NDocument> __SV_LOCAL_2268___match_fail_2269 =
        new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    return (silver.langutil.pp.NDocument)     new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    return (silver.langutil.pp.NDocument) common.Util.<Object>uncheckedCast(
                  silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:closure:abstractsyntax Lambda.sv:18:23\n")));
  }

  });
    // The empty document returned on match failure.
    return new silver.langutil.pp.Pnotext(false);
  }

  }).eval();
  }

  });
    // Pattern loop. It tests the current node for PjustExpr; on a miss it moves to the node's
    // forward and tests again, and it falls back to the empty document once a node has no forward.
    return new common.PatternLazy<common.DecoratedNode, silver.langutil.pp.NDocument>() {
  public final silver.langutil.pp.NDocument eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
    while (true) {
    final common.DecoratedNode scrutinee = scrutineeIter;
    final common.Node scrutineeNode = scrutinee.getNode();
    // The only pattern that prints anything: a present allocator expression.
    if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustExpr) {
      final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv2275___sv_pv_2276_e =
        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {

      @Override
      public final common.DecoratedNode eval() {
        // The allocator expression is child 0 of the PjustExpr node.
        return scrutinee.childDecorated(0);
      }

      });
      return (silver.langutil.pp.NDocument)         new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    return (silver.langutil.pp.NDocument) __SV_LOCAL_2268___match_fail_2269.eval();
  }

  });
    return (silver.langutil.pp.NDocument)     new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {

  @Override
  public final silver.langutil.pp.NDocument eval() {
    final common.Thunk<common.DecoratedNode> __SV_LOCAL_2279_e =
        new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {

  @Override
  public final common.DecoratedNode eval() {
    return (common.DecoratedNode) __SV_LOCAL___pv2275___sv_pv_2276_e.eval();
  }

  });
    // Wraps the allocator's pp as "allocate(" and ") ". The trailing space keeps it apart from the
    // "[" that follows.
    return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("allocate(")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {

  @Override
  public final Object eval() {
    // Uses the expression's own pp attribute, decorated under the just-matched node.
    return ((common.DecoratedNode) __SV_LOCAL_2279_e.eval()).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }

  })}, null);
}

})), new silver.langutil.pp.Ptext(false, new common.StringCatter(") ")));
  }

  }).eval();
  }

  }).eval();
    } else {
      // A forward may still be a PjustExpr, so the loop re-tests the forwarded tree instead of
      // failing at once.
      if (scrutineeIter.getNode().hasForward()) {
        scrutineeIter = scrutineeIter.forward();
      } else {
        // With no forward left, the match fails and the empty document is used.
        return (silver.langutil.pp.NDocument) __SV_LOCAL_2268___match_fail_2269.eval();
      }
    }
    }
  }
  }.eval(context, (common.DecoratedNode) __SV_LOCAL_2264___match_expr_2265.eval());
  }

  }).eval();
  }

  })}, null);
}

})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("[")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
  // Capture list printed through its own pp attribute, which is indexed in this package's Init,
  // not the host Init.
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList)}, null);
}

})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter("](")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new common.Thunk(new common.Thunk.Evaluable<Object>() {

  @Override
  public final Object eval() {
    // Parameters yield a list of documents (pps) that ppImplode joins with ", ". For docs int a
    // and int b the text reads int a, int b.
    return silver.langutil.pp.PppImplode.invoke(new common.OriginContext(context.getNode(), null), new silver.langutil.pp.Ptext(false, new common.StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters));
  }

  })}, null);
}

})), new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new common.StringCatter(") -> (")), new common.Thunk(new common.Thunk.Evaluable<Object>() {

@Override
public final Object eval() {
  // Result expression printed through its pp attribute; the surrounding ") -> (" and ")" always
  // bracket it.
  return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new common.OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}

})), new silver.langutil.pp.Ptext(false, new common.StringCatter(")"))))));
    }
  };

    // inh edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr, from edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_allocator][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The allocator receives the lambda's own env unchanged, read from the Expr env slot of the
      // parent context.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList, from edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_captured][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_CaptureList] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The capture list also receives the parent env unchanged; its slot index comes from this
      // package's Init because CaptureList is declared here.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters, from edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The parameters receive the parent env unchanged.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:ableC:abstractsyntax:host:Expr, from edu:umn:cs:melt:ableC:abstractsyntax:env:env on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The result expression receives the parent env as given; this equation adds nothing for the
      // parameters.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr, from edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_allocator][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_MaybeExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The allocator receives the parent controlStmtContext unchanged.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters, from edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The parameters receive the parent controlStmtContext unchanged. The capture list, index 1,
      // gets no controlStmtContext equation in this method.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
    // inh edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:ableC:abstractsyntax:host:Expr, from edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext on edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr
    PlambdaExpr.childInheritedAttributes[i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
      final common.OriginContext originCtx = context.originCtx;
      // The result expression receives the parent controlStmtContext unchanged.
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  }

  /**
   * Reflection metadata for this production, plus reify, which rebuilds a node from AST values
   * after checking type, child count and annotations.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr> {

    @Override
    public edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the annotation lookup below relies on the
      // two arrays being parallel.
      assert annotationNames.length == annotationASTs.length;

      // annotation indices
      int ia_silver_core_location = 0;

      // The requested result type must unify with Expr, otherwise a SilverError names both types.
      final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr AST.");
      }

      // check number of children
      if (childASTs.length != 4) {
        // Exactly four child ASTs are accepted; any other count throws before any child is
        // reified.
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr expected 4 child(ren), but got " + childASTs.length + ".");
      }

      // check annotations
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // The names must equal the one-element array exactly, so ia_silver_core_location = 0 is a
      // valid index into annotationASTs.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }

      // reify children
      Object c_allocator;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, child name, child count 4 and child index, so the trace shows which child broke.
      try {
        c_allocator = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr"), childASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr", "allocator", 4, 0, e);
      }

      Object c_captured;
      try {
        c_captured = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList"), childASTs[1]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr", "captured", 4, 1, e);
      }

      Object c_params;
      try {
        c_params = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[2]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr", "params", 4, 2, e);
      }

      Object c_res;
      try {
        c_res = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[3]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr", "res", 4, 3, e);
      }

      // reify annotations
      Object a_silver_core_location;
      try {
        // The location annotation is reified as a Location, and its failure is wrapped the same
        // way, by annotation name.
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr", "silver:core:location", e);
      }

      // The node is built without an origin, through the five-argument constructor.
      return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr(c_allocator, c_captured, c_params, c_res, a_silver_core_location);
    }

    // Java object construction implementation for reification
    @Override
    public edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads positional arrays in childTypes order. The counter is reset to 0 for the
      // annotations; there is no length check, so short arrays throw
      // ArrayIndexOutOfBoundsException.
      int counter = 0;

      final Object c_allocator = children[counter];
      counter++;

      final Object c_captured = children[counter];
      counter++;

      final Object c_params = children[counter];
      counter++;

      final Object c_res = children[counter];
      counter++;

      counter = 0;

      final Object a_silver_core_location = annos[counter];
      counter++;

      return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr(c_allocator, c_captured, c_params, c_res, a_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr";
    }

    @Override
    public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Readable signature: the four named children and the Expr result.
      return "top::Expr ::= allocator::MaybeExpr captured::CaptureList params::Parameters res::Expr ";
    }

    @Override
    public int getChildCount() {
      // Must equal getNumberOfChildren and the check in reify.
      return 4;
    }

    @Override
    public int getAnnoCount() {
      // One annotation, the location.
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return PlambdaExpr.occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      // Returns the shared childTypes array itself.
      return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr.childTypes;
    }

    @Override
    public common.Lazy[][] getChildInheritedAttributes() {
      // Returns the shared table that initProductionAttributeDefinitions fills.
      return PlambdaExpr.childInheritedAttributes;
    }
  }

  @Override
  public common.RTTIManager.Prodleton<PlambdaExpr> getProdleton() {
    // Every node returns the same static Prodleton instance.
    return edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr.prodleton;
  }

  /**
   * Single shared metadata instance for this production.
   */
  public static final common.RTTIManager.Prodleton<PlambdaExpr> prodleton = new Prodleton();
  /**
   * Shared factory that builds lambda nodes from positional arrays.
   */
  public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> factory = new Factory();

  // Factory to stamp out instances of this node
  public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> {
    @Override
    public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] to children[3] map to allocator, captured, params and res, and annotations[0]
      // to the location; originCtx is not used by this body.
      return new edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PlambdaExpr(children[0], children[1], children[2], children[3], annotations[0]);
    }

    @Override
    public final common.AppTypeRep getType() {
      // Curried function type read from the inside out: a four-argument function with a location
      // annotation, applied in turn to MaybeExpr, CaptureList, Parameters, Expr and Location, with
      // Expr as the result.
      return new common.AppTypeRep(
        new common.AppTypeRep(
          new common.AppTypeRep(
            new common.AppTypeRep(
              new common.AppTypeRep(
                new common.AppTypeRep(
                  new common.FunctionTypeRep(4, new String[]{"location"}),
                  new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:MaybeExpr")),
                new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:CaptureList")),
              new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")),
            new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
          new common.BaseTypeRep("silver:core:Location")),
        new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Same production name as getName, so printing the factory identifies the production.
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:lambdaExpr";
    }
  }
}
