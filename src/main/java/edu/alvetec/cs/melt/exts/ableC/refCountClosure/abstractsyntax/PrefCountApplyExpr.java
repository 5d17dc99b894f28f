/*
 * Represents an application of a reference-counting closure, with a function expression `fn`
 * (child 0), an argument list `args` (child 1) and a location annotation. Static `Lazy` tables,
 * filled by initProductionAttributeDefinitions, supply each decorated node with its attribute
 * equations: pretty-printing, the `env` and `controlStmtContext` passed down to both children,
 * argument checking context for `args`, and the locals localErrors, paramTypes, resultType,
 * structName and fwrd. Locals feed one another in a chain: paramTypes and resultType come from
 * `fn`'s typerep, structName comes from both, and fwrd uses all three. evalForward wraps fwrd and
 * localErrors with PmkErrorCheck. Prodleton and Factory build nodes from reflected ASTs or plain
 * child and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PargTypesToParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PcallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.Perr;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;

/**
 * Production for {@code edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr}.
 * 
 * <p>Type: {@code edu:umn:cs:melt:ableC:abstractsyntax:host:Expr}
 */
public final class PrefCountApplyExpr extends NExpr {
  
  /**
   * Index of the `fn` child, matching case 0 in getChild, getChildLazy and the first row of
   * childInheritedAttributes.
   */
  public static final int i_fn = 0;
  
  /**
   * Index of the `args` child, matching case 1 in the child accessors and the second row of
   * childInheritedAttributes.
   */
  public static final int i_args = 1;
  
  /**
   * Full nonterminal names of the two children, in child-index order; Prodleton.getChildTypes
   * returns this array.
   */
  public static final String[] childTypes = 
      {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"};
  
  /**
   * Number of production-local attributes; it sizes every per-local array below, so the keys used
   * for localErrors, paramTypes, resultType, structName and fwrd must all fall below it.
   */
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr;
  
  /**
   * Names of the locals by index, read by getNameOfLocalAttr; any entry not assigned stays null.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  /**
   * Equations for synthesized attributes, indexed by NExpr's synthesized-attribute numbering; this
   * class assigns only the `pp` slot, and other slots stay null here.
   */
  public static final Lazy[] synthesizedAttributes;
  
  /**
   * Equations for attributes inherited by each child: row 0 is indexed by NExpr's inherited
   * numbering for `fn`, row 1 by NExprs' numbering for `args`.
   */
  public static final Lazy[][] childInheritedAttributes;
  
  /**
   * Equations for the locals, indexed by the local keys; getLocal hands these out.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  
  /**
   * Decoration-site equations for locals; none are assigned in this class, so getLocalDecSite
   * yields null for every key unless set elsewhere.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  
  /**
   * Per-local inherited-attribute tables; inner rows are never allocated here, so
   * getLocalInheritedAttributes returns null for every key unless set elsewhere.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  
  /**
   * Equations for attributes given to the forward tree, indexed by NExpr's inherited numbering;
   * nothing is assigned here.
   */
  public static final Lazy[] forwardInheritedAttributes;
  
  /**
   * Flags for whether each local is a forward; all start false and none are set in this class.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * One entry per child; -1 marks that neither child's inherited context depends on a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  
  /**
   * Per-local counterpart of childInhContextTypeVars; entries start at 0 because Java zero-fills
   * int arrays.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  /**
   * Holds either an unevaluated thunk or, after the first getChild_fn call, the forced Expr;
   * getChildLazy returns whichever is stored.
   */
  private Object child_fn;
  private Object child_args;
  
  static {
    // Array sizes come from the nonterminal's attribute counts so that the global attribute
    // indices used in initProductionAttributeDefinitions are in range.
    synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
    // Two rows for two children; they are sized separately because `fn` is an Expr and `args` is
    // an Exprs, whose inherited-attribute counts differ.
    childInheritedAttributes = new Lazy[2][];
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
    forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  }
  
  /**
   * Main constructor, which every other constructor reaches by chaining; the location annotation
   * is passed to the NExpr superclass, and the children are stored as given without being forced.
   */
  public PrefCountApplyExpr(
      final NOriginInfo origin,
      final boolean isUniqueInvocation,
      final Object c_fn,
      final Object c_args,
      final Object a_silver_core_location) {
    // The superclass keeps the annotation, which evalUndecorate later reads back as
    // anno_silver_core_location.
    super(isUniqueInvocation, a_silver_core_location);
    
    this.child_fn = c_fn;
    this.child_args = c_args;
  }
  
  /**
   * Convenience form that fixes isUniqueInvocation to false.
   */
  public PrefCountApplyExpr(
      final NOriginInfo origin,
      final Object c_fn,
      final Object c_args,
      final Object a_silver_core_location) {
    this(origin, false, c_fn, c_args, a_silver_core_location);
  }
  
  /**
   * Convenience form that passes a null origin.
   */
  public PrefCountApplyExpr(
      final boolean isUniqueInvocation,
      final Object c_fn,
      final Object c_args,
      final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_fn, c_args, a_silver_core_location);
  }
  
  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and
   * isUniqueInvocation false, through two chained calls.
   */
  public PrefCountApplyExpr(
      final Object c_fn,
      final Object c_args,
      final Object a_silver_core_location) {
    this(null, c_fn, c_args, a_silver_core_location);
  }
  
  /**
   * Forces the stored child with Util.demand and casts it to NExpr; a non-Expr value would fail
   * here with a ClassCastException.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_fn() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) Util.demand(this.child_fn);
    // Writes the forced value back so later calls return it without evaluating the thunk again.
    this.child_fn = result;
    return result;
  }
  
  /**
   * Same force-and-cache pattern as getChild_fn, for the Exprs child.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs getChild_args() {
    final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs) Util.demand(this.child_args);
    this.child_args = result;
    return result;
  }
  
  /**
   * Returns forced children; any index other than 0 or 1 gives null rather than an exception.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild_fn();
      case 1: return getChild_args();
      default: return null;
    }
  }
  
  /**
   * Returns the stored child without forcing it, which may still be a thunk; indices outside 0 and
   * 1 give null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return this.child_fn;
      case 1: return this.child_args;
      default: return null;
    }
  }
  
  /**
   * No child has a decoration site, so the switch holds only its default and every index yields
   * null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      
      default: return null;
    }
  }
  
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Returns the shared static equation for the index, which may be null for attributes this class
   * does not define.
   */
  @Override
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  
  /**
   * Builds a fresh node from the children's undecorated forms and the same location annotation, so
   * undecorating a decorated node gives an equal-shaped plain tree.
   */
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // The shortest constructor is used here, so the rebuilt node has a null origin and
    // isUniqueInvocation false.
    return new PrefCountApplyExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  
  /**
   * Always true, because every instance forwards to the tree built by evalForward.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forwards to the result of PmkErrorCheck, given the localErrors local as-is and the undecorated
   * fwrd tree; both are passed lazily, so neither is computed until PmkErrorCheck demands it.
   */
  @Override
  public Node evalForward(final DecoratedNode context) {
    // fwrd is taken decorated and then undecorated through Thunk.transformUndecorate, so
    // PmkErrorCheck receives a plain Expr term.
    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_24_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr)));
  }
  
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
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
  
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr";
  }
  
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  
  /**
   * Fills the static equation tables; until it runs, getSynthesized, getLocal and the child tables
   * return null for these attributes, so it must run before any instance is decorated.
   */
  final static void initProductionAttributeDefinitions() {
    // `pp` renders as the function's pp followed by the arguments in parentheses, with the whole
    // wrapped in parentheses again; for fn pp `f` and argument pps `a` and `b` the result reads
    // `(f(a, b))`.
    PrefCountApplyExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // Each pretty-printing step sits in a Thunk, so the children's pp values are only computed
        // when the document is demanded.
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The separator is a comma followed by a space, placed between argument
                    // documents only; an empty argument list prints as `()`.
                    return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pcomma.invoke(new OriginContext(context.getNode(), null));
                      }
                    }), new Thunk(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return Pspace.invoke(new OriginContext(context.getNode(), null));
                      }
                    })), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
                  }
                }));
              }
            }), ConsCell.nil)));
          }
        }));
      }
    };
    // `fn` gets the parent's `env` unchanged.
    PrefCountApplyExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // `args` also gets an `env` from the parent, read through the Expr attribute index and stored
    // in the Exprs slot.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // `fn` gets the parent's controlStmtContext unchanged.
    PrefCountApplyExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // `args` receives controlStmtContext in the same way, read through the Expr index and stored
    // in the Exprs slot.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // localErrors is the list append of two parts, the closure-type check first and then
    // `fn.errors` followed by `args.errors`, so a type error is listed ahead of any child errors.
    PrefCountApplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The list Semigroup's append is looked up through the type-class instance and called with
        // two thunked arguments, so neither part is built until the list is traversed.
        return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // When `fn`'s typerep passes PisRefCountClosureType, the first part is the argument
            // errors that `args` reports against the expected types; otherwise it is a single
            // error and argument checking is not consulted.
            return (Boolean.valueOf(PisRefCountClosureType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)))).booleanValue() ? context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) : new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The error is placed at the location annotation of the term `fn` was decorated
              // from, so it points at the function expression rather than the whole application.
              return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
            }
          }), new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The message embeds the shown type; for a plain `int` it would read `Cannot apply
              // non reference-counting closure (got int)`.
              return new StringCatter(new StringCatter("Cannot apply non reference-counting closure (got "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new StringCatter(")")));
            }
          })), ConsCell.nil);
          }
        }), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Second append part: the function's errors followed by the argument list's errors, in
            // that order.
            return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs)}, null);
          }
        })}, null);
      }
    };
    // paramTypes is derived only from `fn`'s typerep by PrefCountClosureParamTypes; it feeds
    // expectedTypes for `args`, structName and the parameters of the struct declaration in fwrd.
    PrefCountApplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PrefCountClosureParamTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // resultType is derived from `fn`'s typerep by PrefCountClosureResultType and used both for
    // structName and for the struct's result type in fwrd.
    PrefCountApplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PrefCountClosureResultType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };
    // Argument positions are counted from 1 for the first argument, and `args` carries the count
    // on through the list.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Integer.valueOf(1);
      }
    };
    // `args` receives the decorated function expression as its callExpr, the same decoration used
    // for `fn` elsewhere in this node.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.childDecorated(0);
      }
    };
    // The call is marked non-variadic, so `args` checks against paramTypes without allowing extra
    // arguments.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return Boolean.valueOf(false);
      }
    };
    // Expected argument types are exactly the paramTypes local, which is what lets argumentErrors
    // report mismatches.
    PrefCountApplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr);
      }
    };
    // structName is computed from paramTypes and the undecorated resultType, so two applications
    // whose closures share parameter and result types get the same name from
    // PrefCountClosureStructName.
    PrefCountApplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_23_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return PrefCountClosureStructName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr)));
      }
    };
    // fwrd is the C code this application becomes; it is built from `fn`, `args`, paramTypes,
    // resultType and structName and becomes the forward through evalForward.
    PrefCountApplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_24_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        // The tree injects a global struct declaration and then yields a statement expression; for
        // `f(a, b)` it reads roughly `({ struct S _tmp_closure = (struct S) f;
        // _tmp_closure.fn(_tmp_closure.env, a, b); })`, where S is structName.
        return new PinjectGlobalDeclsExpr(false, new PconsDecl(false, new PrefCountClosureStructDecl(false, new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Struct parameters come from paramTypes through PargTypesToParameters, and its result
            // type is resultType as a direct type expression.
            return PargTypesToParameters.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr));
          }
        }), new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() {
          // The struct's result type is resultType, undecorated and wrapped with PdirectTypeExpr,
          // paired with an empty base type expression.
          public final Object eval() {
            return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr)));
          }
        }), new PbaseTypeExpr(false))), new PnilDecl(false)), new PstmtExpr(false, new PdeclStmt(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_23_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(17), Integer.valueOf(32), Integer.valueOf(34), Integer.valueOf(1123), Integer.valueOf(1140)))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, new StringCatter("_tmp_closure"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(35), Integer.valueOf(32), Integer.valueOf(47), Integer.valueOf(1141), Integer.valueOf(1153))), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Apply_sv_23_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountApplyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(58), Integer.valueOf(32), Integer.valueOf(75), Integer.valueOf(1164), Integer.valueOf(1181)))), new PbaseTypeExpr(false)), Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(50), Integer.valueOf(32), Integer.valueOf(85), Integer.valueOf(1156), Integer.valueOf(1191))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(50), Integer.valueOf(32), Integer.valueOf(85), Integer.valueOf(1156), Integer.valueOf(1191))))), new PnilDeclarator(false)))), new PcallExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_tmp_closure"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(10), Integer.valueOf(33), Integer.valueOf(22), Integer.valueOf(1203), Integer.valueOf(1215))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(10), Integer.valueOf(33), Integer.valueOf(22), Integer.valueOf(1203), Integer.valueOf(1215))), Boolean.valueOf(false), new Pname(false, new StringCatter("fn"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(23), Integer.valueOf(33), Integer.valueOf(25), Integer.valueOf(1216), Integer.valueOf(1218))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(10), Integer.valueOf(33), Integer.valueOf(25), Integer.valueOf(1203), Integer.valueOf(1218))), new PconsExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, new StringCatter("_tmp_closure"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(26), Integer.valueOf(33), Integer.valueOf(38), Integer.valueOf(1219), Integer.valueOf(1231))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(26), Integer.valueOf(33), Integer.valueOf(38), Integer.valueOf(1219), Integer.valueOf(1231))), Boolean.valueOf(false), new Pname(false, new StringCatter("env"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(39), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(1232), Integer.valueOf(1235))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(26), Integer.valueOf(33), Integer.valueOf(42), Integer.valueOf(1219), Integer.valueOf(1235))), Thunk.transformUndecorate(context.childDecoratedLazy(1))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(33), Integer.valueOf(10), Integer.valueOf(33), Integer.valueOf(57), Integer.valueOf(1203), Integer.valueOf(1250))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(32), Integer.valueOf(8), Integer.valueOf(33), Integer.valueOf(60), Integer.valueOf(1114), Integer.valueOf(1253))), Init.global_builtin);
      }
    };
  }
  
  /**
   * Single shared Prodleton for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PrefCountApplyExpr> prodleton = new PrefCountApplyExpr.Prodleton();
  
  /**
   * Runtime type information for the production, used to rebuild nodes from reflected ASTs and to
   * report arity, annotations and child types.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrefCountApplyExpr> {
    private Prodleton() {
      super();
    }
    
    /**
     * Rebuilds a node from an AST after checking the result type, child count and annotation
     * names; any mismatch throws SilverError, and failures inside a child or the annotation are
     * wrapped in trace exceptions naming the failing part.
     */
    @Override
    public PrefCountApplyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      
      {
        int ia_silver_core_location = 0;
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
        // Unification lets a requested type that is a type variable or `Expr` pass; any other
        // requested type is rejected before children are touched.
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr" + " AST.");
        }
      }
      
      // Exactly two child ASTs are required; for example three children gives "expected 2
      // child(ren), but got 3."
      if(childASTs.length != 2) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr" + " expected " + "2" + " child(ren), but got " + childASTs.length + ".");
      }
      
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands the exact list `silver:core:location`, so a missing, extra or
      // renamed annotation is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      
      // Start as null and are each assigned in their own try block; a failure throws, so none is
      // used unset.
      Object c_fn = null;
      Object c_args = null;
      Object a_silver_core_location = null;
      
      {
        try {
          // The child is reified as an Expr; a failure is rethrown as ChildReifyTraceException
          // with the child name `fn`, the count 2 and index 0.
          c_fn = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        } catch(final SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr", "fn", 2, 0, e);
        }
      }
      
      {
        try {
          // The second child is reified as Exprs, and its failures are reported with the name
          // `args` and index 1.
          c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]);
        } catch(final SilverException e) {
          throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr", "args", 2, 1, e);
        }
      }
      
      {
        try {
          // The location annotation is reified as a silver:core:Location; failures name the
          // annotation in AnnotationReifyTraceException.
          a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
        } catch(final SilverException e) {
          throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr", "silver:core:location", e);
        }
      }
      
      // The reified parts go to the shortest constructor, so the node has a null origin and
      // isUniqueInvocation false.
      return new PrefCountApplyExpr(c_fn, c_args, a_silver_core_location);
    }
    
    /**
     * Reads children[0], children[1] and annos[0] in order without checking lengths, so shorter
     * arrays throw ArrayIndexOutOfBoundsException.
     */
    @Override
    public PrefCountApplyExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      
      counter = 0;
      final Object c_fn = children[counter];
      counter++;
      final Object c_args = children[counter];
      counter++;
      
      // The counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      
      // Values are stored as given, so thunks stay unevaluated until a child getter demands them.
      return new PrefCountApplyExpr(c_fn, c_args, a_silver_core_location);
    }
    
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr";
    }
    
    /**
     * Ties this production to the Expr nonterminal's runtime type information.
     */
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    @Override
    public String getTypeUnparse() {
      // Human-readable signature: an Expr built from an Expr `fn` and an Exprs `args`.
      return "top::Expr ::= fn::Expr args::Exprs ";
    }
    
    @Override
    public int getChildCount() {
      return 2;
    }
    
    @Override
    public int getAnnoCount() {
      return 1;
    }
    
    /**
     * Returns occurs_inh, which is not declared in this class.
     */
    @Override
    public String[] getOccursInh() {
      return PrefCountApplyExpr.occurs_inh;
    }
    
    @Override
    public String[] getChildTypes() {
      return childTypes;
    }
    
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  @Override
  public RTTIManager.Prodleton<PrefCountApplyExpr> getProdleton() {
    return prodleton;
  }
  
  /**
   * Shared factory that builds instances from argument arrays, e.g. when the production is passed
   * as a function value.
   */
  public final static NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public Factory() {
      super();
    }
    
    /**
     * Uses children[0] as `fn`, children[1] as `args` and annotations[0] as the location; the
     * origin context is not used by this factory.
     */
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PrefCountApplyExpr(children[0], children[1], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // The type reads as a two-argument function with a `location` annotation: applied in turn to
      // Expr, Exprs and Location, and yielding Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountApplyExpr";
    }
  }
}
