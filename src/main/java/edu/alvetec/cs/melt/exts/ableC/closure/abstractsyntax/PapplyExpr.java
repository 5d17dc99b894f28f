/*
 * Defines the expression node that applies a closure-typed expression `fn` to an argument list
 * `args`, and gives it meaning by forwarding to host-language code. The static block sizes the
 * equation tables, and initProductionAttributeDefinitions fills them with lazy equations that the
 * runtime looks up by attribute index through getSynthesized, getLocal and the inherited-attribute
 * getters. The closure's parameter and result types are read off fn's typerep. They become the
 * expected argument types and also feed a struct declaration built in initialDecls. The forward is
 * a statement expression that copies fn into a temporary struct and calls its `fn` member with its
 * `env` member followed by the arguments, passed to PmkErrorCheck together with the collected
 * errors. Prodleton rebuilds the node from an AST by reflection, and Factory builds it from
 * positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PargTypesToParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsDecl;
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
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgenInt;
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
 * Node for `fn(args)` where fn has closure type; the node has exactly two children and one
 * location annotation, and all attribute behaviour lives in the shared static tables rather than
 * in instance fields.
 */
public final class PapplyExpr extends NExpr {

  /**
   * Child index of the applied expression; getChild, getChildLazy and every childDecorated(0) call
   * in the equations rely on this value being 0.
   */
  public static final int i_fn = 0;
  /**
   * Child index of the argument list; the equations reach it through childDecorated(1) and
   * childDecoratedSynthesizedLazy(1, ...).
   */
  public static final int i_args = 1;

  /**
   * Nonterminal names of the two children, in the same order as i_fn and i_args; reflection and
   * Prodleton.getChildTypes report these strings.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs" };

  /**
   * Number of local attributes, taken from Init; it sizes every per-local table below, so each
   * local index used in the equations must be less than this.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr;
  /**
   * Names of local attributes by index, returned by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[PapplyExpr.num_local_attrs];
  /**
   * Synthesized-attribute equations indexed by the Expr attribute numbering; slots left null have
   * no equation on this production and are filled, if at all, through the forward.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * Per-child inherited equations; the outer index is the child index, and the inner arrays are
   * allocated in the static block with sizes taken from each child's nonterminal.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local-attribute equations indexed by local number, filled in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] localAttributes = new Lazy[PapplyExpr.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[PapplyExpr.num_local_attrs];
  /**
   * Inherited equations supplied to locals that are themselves decorated trees; only the
   * initialDecls slot gets an inner array filled below.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[PapplyExpr.num_local_attrs][];
  /**
   * Inherited equations for the forward tree; none are set here, so the forward receives the
   * defaults the runtime applies.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Marks locals that are forwards; read through getLocalIsForward.
   */
  public static final boolean[] localIsForward = new boolean[PapplyExpr.num_local_attrs];

  /**
   * One entry per child with -1 in both, so neither child's inherited context is tied to a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[PapplyExpr.num_local_attrs];

static {
  // Child 0 is an Expr, so its inherited table is sized by the Expr inherited-attribute count;
  // child 1 uses the Exprs count because the two nonterminals number their attributes separately.
  PapplyExpr.childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  PapplyExpr.childInheritedAttributes[1] = new Lazy[NExprs.num_inh_attrs];
  // The prodleton and factory singletons are created once at class load and shared by reflection
  // and by callers building nodes by name.
  prodleton = new Prodleton();
  factory = new Factory();
}

  /**
   * Holds either an unevaluated thunk or the NExpr itself; getChild_fn replaces a thunk with its
   * value on first demand.
   */
  private Object child_fn;
  /**
   * Same lazy-then-cached storage as child_fn, for the Exprs child.
   */
  private Object child_args;

  /**
   * Stores both children unforced, so building the node never evaluates fn or args; the location
   * goes to the NExpr superclass.
   */
  public PapplyExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fn, final Object c_args, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_fn = c_fn;
    this.child_args = c_args;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PapplyExpr(final NOriginInfo origin, final Object c_fn, final Object c_args, final Object a_silver_core_location) {
    this(origin, false, c_fn, c_args, a_silver_core_location);
  }

  /**
   * Delegates with no origin information.
   */
  public PapplyExpr(final boolean isUniqueInvocation, final Object c_fn, final Object c_args, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_fn, c_args, a_silver_core_location);
  }

  /**
   * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: no origin and not a
   * unique invocation.
   */
  public PapplyExpr(final Object c_fn, final Object c_args, final Object a_silver_core_location) {
    this(null, c_fn, c_args, a_silver_core_location);
  }

  /**
   * Forces the stored child and writes the result back, so a thunk is evaluated only once and
   * later calls return the cached node.
   */
  public final NExpr getChild_fn() {
    final NExpr result = (NExpr)Util.demand(this.child_fn);
    this.child_fn = result;
    return result;
  }

  /**
   * Same demand-and-cache pattern as getChild_fn, cast to NExprs.
   */
  public final NExprs getChild_args() {
    final NExprs result = (NExprs)Util.demand(this.child_args);
    this.child_args = result;
    return result;
  }

  /**
   * Forces the requested child; any index other than 0 or 1 yields null instead of throwing.
   */
  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_fn();
      case 1:
        return this.getChild_args();
      default:
        return null;
    }
  }

  /**
   * Returns the child as stored, possibly still a thunk, without forcing it; out-of-range indices
   * yield null.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_fn;
      case 1:
        return this.child_args;
      default:
        return null;
    }
  }

  /**
   * Every index falls to the default branch, so neither child has a decoration site here.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  /**
   * Fixed at 2 to match i_fn, i_args and childTypes.
   */
  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Index lookup into the shared table; a null result means no local equation for that attribute.
   */
  public Lazy getSynthesized(final int index) {
    return PapplyExpr.synthesizedAttributes[index];
  }
  /**
   * The key is a local index; only locals that were given an inner array (initialDecls) return
   * non-null.
   */
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PapplyExpr.localInheritedAttributes[key];
  }
  /**
   * The key is a child index, 0 or 1, matching the arrays allocated in the static block.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PapplyExpr.childInheritedAttributes[key];
  }
    @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds a plain node from the undecorated forms of both children, reusing this node's
    // location; origin information is dropped because the three-argument constructor passes null.
    return new PapplyExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }
  /**
   * Always true: the node's meaning comes from the host code it forwards to.
   */
  @Override
  public boolean hasForward() {
    return true;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Passes the localErrors list and the undecorated fwrd tree to PmkErrorCheck, both lazily, so
    // neither is computed until the forward is demanded.
    return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_44_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr)));
  }
  /**
   * Shared, effectively empty table, since no forward inherited equations are set.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PapplyExpr.forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int key) {
    return PapplyExpr.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return PapplyExpr.localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return PapplyExpr.localDecSites[key];
  }
  /**
   * Count from Init, the same value that sized the local tables.
   */
  public final int getNumberOfLocalAttrs() {
    return PapplyExpr.num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return PapplyExpr.occurs_local[index];
  }
  /**
   * Production name used for reflection and error messages; Prodleton.getName and Factory.toString
   * return the same string.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr";
  }
  /**
   * Every node of this production has the base type Expr.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  // ----- ATTRIBUTE EQUATIONS -----
  static void initProductionAttributeDefinitions() {
    // pp equation: wraps fn's pp followed by the parenthesized, comma-and-space separated pps of
    // args in an outer pair of parens, so fn `f` with args `a` and `b` prints as `(f(a, b))`.
    PapplyExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // PppConcat joins the two-element list [fn.pp, parenthesized args] with no separator
            // between them.
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
                  @Override
                  public final Object eval() {
                    // PppImplode places the separator, a comma followed by a space, between
                    // adjacent argument documents; an empty argument list gives empty content
                    // inside the parens.
                    return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Thunk(new Thunk.Evaluable() {
                      @Override
                      public final Object eval() {
                        return Pcomma.invoke(new OriginContext(context.getNode(), null));
                      }
                    }), new Thunk(new Thunk.Evaluable() {
                      @Override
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

    // Passes the parent's control-statement context down to fn unchanged.
    PapplyExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Passes the same parent context to args; the value is read through the Expr index because the
    // parent is an Expr, while the slot is indexed by the Exprs numbering.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // localErrors: the argument-checking errors (or a non-closure error) followed by fn's and
    // args' own errors, joined with the list append from the Alt_List semigroup.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_9_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {
          new Thunk(new Thunk.Evaluable() {
            @Override
            public final Object eval() {
              // If fn's typerep is a closure type, args' argumentErrors are used. Otherwise a
              // single error is made at fn's location with text `Cannot apply non-closure (got
              // T)`, where T is PshowType of fn's typerep; e.g. an int-typed fn gives that message
              // with int's shown type.
              return PisClosureType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)) ? context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) : new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                // The error location is the location annotation of the term that was decorated as
                // child 0, cast to Alocation.
                return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
              }
            }), new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return new StringCatter(new StringCatter("Cannot apply non-closure (got "), new StringCatter(PshowType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new StringCatter(")")));
              }
            })), ConsCell.nil);
          }
        }), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // Second half of the append: fn.errors followed by args.errors, both taken lazily.
            return ((NodeFactory)Util.<Object>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs) }, null);
          }
        }) }, null);
      }
    };

    // paramTypes: the closure's parameter types, taken from fn's typerep by PclosureParamTypes;
    // used by expectedTypes, structName and the struct declaration.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PclosureParamTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };

    // resultType: the closure's return type, taken from fn's typerep; feeds structName and the
    // struct declaration.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PclosureResultType.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
      }
    };

    // fn sees exactly the parent's environment.
    PapplyExpr.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // args see fn's defs added on top of fn's environment, so anything fn defines is visible while
    // the arguments are analysed.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
          }
        }));
      }
    };

    // Argument positions start at 1 for the first argument.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_argumentPosition__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return 1;
      }
    };

    // Gives the argument list the decorated fn as the expression being called.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.childDecorated(0);
      }
    };

    // The call is never treated as variadic, so each argument is checked against a declared
    // parameter.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_callVariadic__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };

    // Each argument is checked against the closure's parameter types, in order.
    PapplyExpr.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedTypes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr);
      }
    };

    // structName: derived by PclosureStructName from the parameter and result types, so two
    // applications whose closures have the same signature get the same struct name.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_25_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PclosureStructName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr)));
      }
    };

    // tmpName: `_tmp_closure_` followed by the decimal text of the integer from PgenInt, for
    // example `_tmp_closure_7` if PgenInt returns 7; the forward and initialDecls both refer to
    // the variable by this name.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("_tmp_closure_"), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), new Object[] { new Thunk(new Thunk.Evaluable() {
              @Override
              public final Object eval() {
                return PgenInt.invoke(new OriginContext(context.getNode(), null));
              }
            }) }, null);
          }
        }) }, null);
      }
    };

    // initialDecls: two declarations in order. First, a global injection of the closure struct
    // declaration built from paramTypes and resultType. Second, a local `struct <structName>
    // <tmpName>` initialized by casting fn to that struct type. The Ploc values are fixed
    // locations attached to the built names and initializer.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The PinjectGlobalDeclsDecl wrapper requests that the struct declaration be placed at
        // global scope instead of at this expression's point of use.
        return new Pdecls(false, new PconsDecl(false, new PinjectGlobalDeclsDecl(false, new PconsDecl(false, new PclosureStructDecl(false, new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return PargTypesToParameters.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_15_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr));
          }
        }), new PtypeName(false, new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // Result type for the struct declaration, rebuilt from the decorated resultType local.
            return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_16_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr)));
          }
        }), new PbaseTypeExpr(false))), new PnilDecl(false))), new PconsDecl(false, new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false), new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_25_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(38), Integer.valueOf(15), Integer.valueOf(38), Integer.valueOf(32), Integer.valueOf(1326), Integer.valueOf(1343)))), new PconsDeclarator(false, new Pdeclarator(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(38), Integer.valueOf(33), Integer.valueOf(38), Integer.valueOf(47), Integer.valueOf(1344), Integer.valueOf(1358))), new PbaseTypeExpr(false), new PnilAttribute(false), new PjustInitializer(false, new PexprInitializer(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_25_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(39), Integer.valueOf(18), Integer.valueOf(39), Integer.valueOf(35), Integer.valueOf(1379), Integer.valueOf(1396)))), new PbaseTypeExpr(false)), new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            // The cast reuses the already decorated fn through PdecExpr, keeping fn's location.
            return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
          }
        })), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(39), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(76), Integer.valueOf(1371), Integer.valueOf(1437))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(39), Integer.valueOf(10), Integer.valueOf(39), Integer.valueOf(76), Integer.valueOf(1371), Integer.valueOf(1437))))), new PnilDeclarator(false))), new PnilDecl(false))));
      }
    };

    // initialDecls is decorated in args' environment plus args' defs, so the declarations see
    // everything fn and args brought into scope.
    PapplyExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs), new Thunk(new Thunk.Evaluable() {
          @Override
          public final Object eval() {
            return context.childDecorated(1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
          }
        }));
      }
    };

    // The injected and local declarations are not decorated as top-level declarations.
    PapplyExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return false;
      }
    };

    // The declarations start from the global initial control-statement context instead of
    // inheriting this expression's context.
    PapplyExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return Util.<Object>uncheckedCast(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.global_initialControlStmtContext.eval());
      }
    };

    // fwrd: a statement expression whose statement part declares initialDecls and whose value is
    // `tmpName.fn(tmpName.env, args...)`. The function pointer and environment are read from the
    // temporary struct, so fn is evaluated once.
    PapplyExpr.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_44_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The env member goes in front of the already decorated args via PconsExpr, making it the
        // first actual argument; the `false` flags on the PmemberExpr nodes select `.` member
        // access on the struct variable.
        return new PstmtExpr(false, new PdeclStmt(false, new PdecDecl(false, context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_28_2_initialDecls__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr))), new PcallExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(22), Integer.valueOf(1680), Integer.valueOf(1694))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(22), Integer.valueOf(1680), Integer.valueOf(1694))), Boolean.valueOf(false), new Pname(false, new StringCatter("fn"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(23), Integer.valueOf(47), Integer.valueOf(25), Integer.valueOf(1695), Integer.valueOf(1697))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(25), Integer.valueOf(1680), Integer.valueOf(1697))), new PconsExpr(false, new PmemberExpr(false, new PdirectRefExpr(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_Apply_sv_26_2_tmpName__ON__edu_alvetec_cs_melt_exts_ableC_closure_abstractsyntax_applyExpr), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(26), Integer.valueOf(47), Integer.valueOf(40), Integer.valueOf(1698), Integer.valueOf(1712))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(26), Integer.valueOf(47), Integer.valueOf(40), Integer.valueOf(1698), Integer.valueOf(1712))), Boolean.valueOf(false), new Pname(false, new StringCatter("env"), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(41), Integer.valueOf(47), Integer.valueOf(44), Integer.valueOf(1713), Integer.valueOf(1716))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(26), Integer.valueOf(47), Integer.valueOf(44), Integer.valueOf(1698), Integer.valueOf(1716))), new PdecExprs(false, context.childDecoratedLazy(1))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(47), Integer.valueOf(69), Integer.valueOf(1680), Integer.valueOf(1741))), new Ploc(false, new StringCatter("Apply.sv"), Integer.valueOf(46), Integer.valueOf(6), Integer.valueOf(47), Integer.valueOf(72), Integer.valueOf(1641), Integer.valueOf(1744)));
      }
    };
  }

  // ----- PRODUCTION FACTORIES -----
  public static final RTTIManager.Prodleton<PapplyExpr> prodleton;
  /**
   * Reflective constructor, used when a node is rebuilt from a generic AST value.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PapplyExpr> {
    @Override
    public PapplyExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Each annotation name must pair with one annotation AST.
      assert annotationNames.length == annotationASTs.length;

      final int ia_silver_core_location = 0;

      // The only result type this production can produce.
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

      // Fails before any child is reified when the requested type does not unify with Expr.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr AST.");
      }

      // Exactly two child ASTs are required; any other count is rejected with the actual count in
      // the message.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }

      // The annotation list must be exactly this one name in this order; a missing or extra
      // annotation fails the Arrays.equals check below.
      final String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each child is reified against its declared nonterminal; a failure is rethrown naming the
      // child and its index so the trace shows which part of the AST was bad.
      Object c_fn = null;
      try {
        c_fn = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr", "fn", 2, 0, e);
      }

      // Same as fn, for the Exprs child at index 1.
      Object c_args = null;
      try {
        c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr", "args", 2, 1, e);
      }

      // The single annotation is read from index 0, which the name check above has ensured is the
      // location.
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr", "silver:core:location", e);
      }

      // Children and location are passed in reified form, so nothing remains lazy here except what
      // the values themselves hold.
      return new PapplyExpr(c_fn, c_args, a_silver_core_location);
    }
    @Override
    public PapplyExpr constructDirect(final Object[] children, final Object[] annos) {
      // Reads children in index order, fn then args, with a running counter.
      int counter = 0;
      final Object c_fn = children[counter];
      ++counter;
      final Object c_args = children[counter];
      ++counter;

      // The counter restarts at 0 because annotations come in their own array.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;

      return new PapplyExpr(c_fn, c_args, a_silver_core_location);
    }
    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr";
    }
    @Override
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    /**
     * Signature text: takes an Expr and an Exprs and yields an Expr.
     */
    @Override
    public String getTypeUnparse() {
      return "top::Expr ::= fn::Expr args::Exprs ";
    }
    @Override
    public int getChildCount() {
      return 2;
    }
    @Override
    public int getAnnoCount() {
      // One annotation: the location.
      return 1;
    }
    @Override
    public String[] getOccursInh() {
      return PapplyExpr.occurs_inh;
    }
    @Override
    public String[] getChildTypes() {
      return PapplyExpr.childTypes;
    }
    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return PapplyExpr.childInheritedAttributes;
    }
  }
  @Override
  public RTTIManager.Prodleton<PapplyExpr> getProdleton() {
    return PapplyExpr.prodleton;
  }

  /**
   * Shared factory for building this production from positional arrays, created in the static
   * block.
   */
  public final static NodeFactory<NExpr> factory;
  public final static class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Expects children [fn, args] and annotations [location]; the origin context is not passed
      // to the node.
      return new PapplyExpr(children[0], children[1], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Function type with two positional parameters and the named `location` annotation, applied
      // in order to Expr, Exprs and Location, with result Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:closure:abstractsyntax:applyExpr";
    }
  }
}
