/*
 * Defines a two-child expression node that pretty-prints as its children joined by `>>` inside
 * parentheses, and whose meaning comes from forwarding. Children are held lazily and forced on
 * first access. Per-production attribute equations live in static tables that
 * initProductionAttributeDefinitions fills and the decoration machinery reads through the getters.
 * The forward wraps a chosen expression in warning and qualifier wrappers. That expression is
 * either a production supplied by one of the operand types or, when neither type supplies one, a
 * host node built from the decorated operands. Prodleton and Factory build nodes from reflected
 * ASTs or from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Each instance holds only its two children and, through the superclass, its location annotation.
 * Every attribute equation is shared by all instances in the static tables below and runs against
 * a DecoratedNode context rather than against instance state.
 */
public final class PrshExpr extends NExpr {
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Type names of children 0 and 1, in the same order as i_lhs and i_rhs; both children are
   * expressions.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
  /**
   * Number of local attributes, which sizes every per-local table below, so all of them must use
   * the same index space from Init.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr;
  /**
   * Names of the local attributes by index, read by getNameOfLocalAttr; no code here fills its
   * entries, so lookups return whatever has been stored in the slot.
   */
  public static final String[] occurs_local = new String [num_local_attrs];
  /**
   * Synthesized equations indexed by the Expr synthesized-attribute numbering; a slot with no
   * equation stays null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One row per child, each indexed by the Expr inherited-attribute numbering; rows are allocated
   * in the static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Inherited equations for locals that are decorated, keyed first by local index; a row is null
   * unless it is created before an assignment into it.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations supplied to the forward tree; nothing here assigns to it, so the forward
   * receives no per-production overrides from this table.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Flags which locals act as forwards; all entries stay false unless set elsewhere.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A value of -1 for both children means neither child's inherited context depends on a type
   * variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // The rows must exist before initProductionAttributeDefinitions stores equations into them;
    // class initialization runs this block first.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  /**
   * Holds either an unforced thunk or, after getChild_lhs, the forced NExpr itself.
   */
  private Object child_lhs;
  private Object child_rhs;
  /**
   * Shared reflection descriptor for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PrshExpr> prodleton = new Prodleton();
  /**
   * Every other constructor funnels here; isUniqueInvocation and location go to the superclass,
   * and the origin argument is not stored by this class.
   */
  public PrshExpr(final NOriginInfo origin, boolean isUniqueInvocation, Object lhs, Object rhs, Object location) {
    super(isUniqueInvocation, location);
    this.child_lhs = lhs;
    this.child_rhs = rhs;
  }
  /**
   * Shorter constructors default isUniqueInvocation to false and origin to null.
   */
  public PrshExpr(final NOriginInfo origin, Object lhs, Object rhs, Object location) {
    this(origin, false, lhs, rhs, location);
  }
  public PrshExpr(boolean isUniqueInvocation, Object lhs, Object rhs, Object location) {
    this(null, isUniqueInvocation, lhs, rhs, location);
  }
  public PrshExpr(Object lhs, Object rhs, Object location) {
    this(null, lhs, rhs, location);
  }
  /**
   * Util.demand forces a pending thunk; writing the result back into the field means later calls
   * return the cached node without forcing again.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)Util.demand(this.child_lhs);
    this.child_lhs = result;
    return result;
  }
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(this.child_rhs);
    this.child_rhs = result;
    return result;
  }
  /**
   * Index 0 is lhs and 1 is rhs; any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0:
        return this.getChild_lhs();
      case 1:
        return this.getChild_rhs();
      default:
        return null;
    }
  }
  /**
   * Returns the stored value as is, so callers may get an unforced thunk, unlike getChild.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0:
        return this.child_lhs;
      case 1:
        return this.child_rhs;
      default:
        return null;
    }
  }
  /**
   * No child has a decoration site, so this returns null for every index.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default:
        return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * Looks up the shared table; an index with no equation gives null.
   */
  public Lazy getSynthesized(final int index) {
    return PrshExpr.synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PrshExpr.localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return PrshExpr.childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's lazily undecorated children, reusing this
   * node's own location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (new PrshExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location));
  }
  @Override
  public boolean hasForward(){
    return true;
  }
  /**
   * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, fwrd, loc), loc), where
   * fwrd is the local chosen in the fwrd equation below and is undecorated before wrapping.
   */
  public Node evalForward(final DecoratedNode context) {
    return (PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The inner wrapper is thunked, so neither the qualifier list nor fwrd is computed until the outer
// wrapper demands it.
return (PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr)), (Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_921_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr))), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The location is read from the term this context decorates, and is computed lazily.
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
}}))));
}})), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
}}))));
  }
  /**
   * Shared by all instances, so per-node customisation of forward inherited attributes is not
   * possible through this table.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return PrshExpr.forwardInheritedAttributes;
  }
  /**
   * Indexed by the same local numbering as localAttributes; an out-of-range key throws.
   */
  public boolean getLocalIsForward(final int key) {
    return PrshExpr.localIsForward[key];
  }
  public Lazy getLocal(final int key) {
    return PrshExpr.localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return PrshExpr.localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return PrshExpr.num_local_attrs;
  }
  /**
   * Reads the shared names table, so an unfilled slot gives null.
   */
  public final String getNameOfLocalAttr(final int index) {
    return PrshExpr.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr";
  }
  /**
   * Every node of this production reports the host Expr nonterminal as its type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the static tables. It needs the CollectionAttribute objects already present in the
   * lerrors, runtimeMods and injectedQualifiers slots, because the casts below would fail on a
   * null or other value.
   */
  static void initProductionAttributeDefinitions() {
    // Both children receive this node's own controlStmtContext unchanged; the rhs copy follows.
    PrshExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    PrshExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // pp is parens around ppConcat of [lhs.pp, space, ">>", space, rhs.pp]; for children that
    // print as x and 1 the result is x >> 1 in parentheses.
    PrshExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return Pparens.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The children's pp values are taken lazily from the decorated children, so printing forces
// decoration of both operands.
return (PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (Pspace.invoke(new OriginContext(context.getNode(), null)));
}}), new ConsCell(new Ptext(false, new StringCatter(">>")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (Pspace.invoke(new OriginContext(context.getNode(), null)));
}}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil)))))));
}})));
      }
    };
    // Base value is the empty list whether or not the env/return-type pattern matches.
    ((CollectionAttribute)(PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr])).setBase(
      new Lazy() {
        // Computes the collection's base value by matching on two things: the inherited env, which
        // must reach emptyEnv_i through its forward chain, and the returnType of
        // controlStmtContext, which is examined only after that.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Forcing this thunk reads the inherited env; that is the first step that can fail if env was not
// supplied.
Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The controlStmtContext value is decorated here with no inherited attributes before returnType is
// read from it, so that synthesized attribute must not need any inherited input.
Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Every failure path comes back here, and it yields the empty list. The error thunk it builds is
// wrapped but never forced, so no pattern error is raised.
Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> patternError = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:899:13\n")));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)patternError.eval();
}});
return ConsCell.nil;
}}).eval();
}}).eval();
}});
// Steps through the env node. An emptyEnv_i node moves on to the returnType check; a node that
// forwards is replaced by its forward and retried; anything else falls to matchFail.
return new PatternLazy<DecoratedNode, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
// Recomputed on each pass, because scrutineeIter is reassigned to the forward at the end of the
// loop.
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PemptyEnv_i) {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail.eval();
}});
// A nothing returnType yields the empty list, and any other value goes through innerMatchFail,
// which also ends in the empty list.
return new PatternLazy<NMaybe, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
}
return (ConsCell)innerMatchFail.eval();
}}.eval(context, (NMaybe)returnTypeMatch.eval());
}}).eval();
}
// Stops the loop at a node with no forward; for example, an env that forwards twice before
// reaching emptyEnv_i takes three passes, while a non-forwarding non-empty node takes one pass and
// fails.
if (!scrutineeIter.getNode().hasForward()) {
return (ConsCell)matchFail.eval();
}
// Moving to the forward lets productions that forward to emptyEnv_i still match it.
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)envMatch.eval());
}}).eval();
}}).eval();
}}).eval();
        }
      }
    );
    // Base value is the empty list whether or not the env/return-type pattern matches.
    ((CollectionAttribute)(PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr])).setBase(
      new Lazy() {
        // Same env and returnType matching as the lerrors base, applied to runtimeMods; the
        // modLhsRhs local below consumes this collection.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// The env is read lazily, so an unused runtimeMods never forces it.
Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// As in the lerrors base, this failure path returns the empty list without forcing its error
// thunk.
Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> patternError = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:902:17\n")));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)patternError.eval();
}});
return ConsCell.nil;
}}).eval();
}}).eval();
}});
// The env forward chain is walked exactly as for lerrors.
return new PatternLazy<DecoratedNode, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// When the env is reached, the returnType of the decorated controlStmtContext decides between the
// direct nil and the failure path.
if (scrutineeNode instanceof PemptyEnv_i) {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail.eval();
}});
return new PatternLazy<NMaybe, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
}
return (ConsCell)innerMatchFail.eval();
}}.eval(context, (NMaybe)returnTypeMatch.eval());
}}).eval();
}
// A node that neither is emptyEnv_i nor forwards ends the walk here.
if (!scrutineeIter.getNode().hasForward()) {
return (ConsCell)matchFail.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)envMatch.eval());
}}).eval();
}}).eval();
}}).eval();
        }
      }
    );
    // Passes the runtimeMods collection and both decorated children to applyLhsRhsMods. The
    // collection is passed as is, so its contributions are combined before use.
    PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_903_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), (context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr)), (context.childDecoratedLazy(i_lhs)), (context.childDecoratedLazy(i_rhs)));
      }
    };
    // Base value is the empty list whether or not the env/return-type pattern matches.
    ((CollectionAttribute)(PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr])).setBase(
      new Lazy() {
        // Same matching again, for injectedQualifiers, which evalForward hands to
        // wrapQualifiedExpr.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          
          return new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Reads returnType from the decorated controlStmtContext only when the env match reaches
// emptyEnv_i.
Thunk<NMaybe> returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> patternError = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:906:24\n")));
}});
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)patternError.eval();
}});
return ConsCell.nil;
}}).eval();
}}).eval();
}});
// Walks the env forward chain until emptyEnv_i or a node without a forward.
return new PatternLazy<DecoratedNode, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while (true) {
DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
if (scrutineeNode instanceof PemptyEnv_i) {
return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
Thunk<ConsCell> innerMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell)matchFail.eval();
}});
return new PatternLazy<NMaybe, ConsCell>() {
@Override
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
}
return (ConsCell)innerMatchFail.eval();
}}.eval(context, (NMaybe)returnTypeMatch.eval());
}}).eval();
}
// Leaving here gives matchFail, which is the empty list.
if (!scrutineeIter.getNode().hasForward()) {
return (ConsCell)matchFail.eval();
}
scrutineeIter = scrutineeIter.forward();
}
}}.eval(context, (DecoratedNode)envMatch.eval());
}}).eval();
}}).eval();
}}).eval();
        }
      }
    );
    // The rhs environment is the lhs environment extended with the lhs defs, so names defined
    // while evaluating the left operand are visible to the right.
    PrshExpr.childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // addEnv gets the lhs defs lazily, so the rhs env forces decoration of lhs only when it is
        // actually read.
        return PaddEnv.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Reads the env that lhs itself received, which is this node's env according to the equation just
// below.
return (context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}})));
      }
    };
    // The left operand sees this node's env unchanged.
    PrshExpr.childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType is the left child's typerep. It is decorated as a local so that lRshBitProd can be
    // read from it in fwrd.
    PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_911_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // lType receives otherType set to rType undecorated, so each operand type can inspect the
    // other. The two definitions refer to each other safely because both are lazy.
    PrshExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_911_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return (NType)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_913_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr).undecorate());
      }
    };
    // rType is the right child's typerep; it is read for rRshBitProd only when lType offers
    // nothing.
    PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_913_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // The mirror of the lType equation: rType's otherType is lType undecorated.
    PrshExpr.localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_913_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return (NType)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_911_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr).undecorate());
      }
    };
    // host is the fallback expression: the injectable rshExpr built over the already decorated
    // operands, so they are not decorated a second time.
    PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_916_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        // Each operand is wrapped in decExpr together with its own location, taken from the term
        // that child decorates.
        return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PrshExpr(false, (new PdecExpr(false, (context.childDecoratedLazy(i_lhs)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location());
}})))), (new PdecExpr(false, (context.childDecoratedLazy(i_rhs)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location());
}})))), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The new node takes the location of the term this context decorates.
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
}})));
      }
    };
    // fwrd picks the expression to forward to from the production offered by the operand types.
    PrshExpr.localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_921_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        
        return new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// The left type's offer wins: orElse returns lType.lRshBitProd when it is just, and only otherwise
// rType.rRshBitProd. For example, just(f) on the left and just(g) on the right selects f.
Thunk<NMaybe> bitProdMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return PorElse.invoke(new OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_911_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
}})), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_913_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rRshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
}})));
}});
return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// Reached only when the Maybe is neither just nor nothing; this one raises a pattern-match error
// when forced.
Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:922:4\n")));
}});
return new PatternLazy<NMaybe, NExpr>() {
@Override
public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
NMaybe scrutineeNode = scrutineeIter;
// A just carries a NodeFactory that builds the operator expression from the two operands and a
// location.
if (scrutineeNode instanceof Pjust) {
Thunk<NodeFactory<NExpr>> prodFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
public final NodeFactory<NExpr> eval() {
return (NodeFactory<NExpr>)(Util.<NodeFactory<NExpr>>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0()));
}});
return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// This thunk is built but never forced, so the just branch never reaches matchFail.
new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
return (NExpr)matchFail.eval();
}});
return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
Thunk<NodeFactory<NExpr>> hostProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {
public final NodeFactory<NExpr> eval() {
return (NodeFactory<NExpr>)(prodFactory.eval());
}});
// transformedExpr pairs the undecorated host fallback with the factory's result. The factory is
// invoked lazily, only when that result is demanded.
return (NExpr)(new PtransformedExpr(false, (Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_916_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr))), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The factory receives the decExpr-wrapped operands and the node location as children, plus null
// annotations, matching the argument order lhs, rhs, location.
return (((NodeFactory<NExpr>)hostProd.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new PdecExpr(false, (context.childDecoratedLazy(i_lhs)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedLazy(i_lhs))))).getAnno_silver_core_location());
}}))), new PdecExpr(false, (context.childDecoratedLazy(i_rhs)), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), (context.childDecoratedLazy(i_rhs))))).getAnno_silver_core_location());
}}))), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
}})) }, null));
}})), (new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return (((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location());
}}))));
}}).eval();
}}).eval();
}
// With no production from either type, the forward is just the host expression, undecorated so
// that wrapQualifiedExpr can decorate it afresh.
if (scrutineeNode instanceof Pnothing) {
return (NExpr)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_916_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rshExpr).undecorate());
}
return (NExpr)matchFail.eval();
}}.eval(context, (NMaybe)bitProdMatch.eval());
}}).eval();
}}).eval();
      }
    };
  }
  /**
   * Reflection support: rebuilds PrshExpr nodes from AST values and reports this production's
   * shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PrshExpr> {
    /**
     * Checks the requested type, the child count and the annotation names in that order, then
     * reifies lhs, rhs and location. A failure in any one of them is rethrown with the production
     * name attached.
     */
    public PrshExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and AST values must pair up one to one, since the location value is found by
      // position.
      assert(annotationNames.length == annotationASTs.length);
      // Location is the only annotation, so it sits at index 0 of annotationASTs.
      final int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // unify must accept the host Expr type; a request for any other type fails before any child
      // is examined.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr AST.");
      }
      // Exactly two children are required; for example, three child ASTs fail here with a count of
      // 3 in the message.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals makes the check exact and ordered: no annotations, or location plus any
      // extra name, is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object lhs = null;
      Object rhs;
      
      // Each child is reified as a host Expr under the same rules. The trace exception records the
      // child name, the total of 2 and the failing index.
      try {
        lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        rhs = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr", "lhs", 2, 0, e);
      }
      Object location;
      
      try {
        rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
        location = null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr", "rhs", 2, 1, e);
      }
      // The location AST must reify as a silver:core:Location value.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr", "silver:core:location", e);
      }
      // Uses the short constructor, so the rebuilt node has no origin and is not a unique
      // invocation.
      return new PrshExpr(lhs, rhs, location);
    }

    /**
     * Children are read positionally as lhs then rhs. The counter is reset before reading
     * annotations because annos is indexed separately.
     */
    public PrshExpr constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object lhs = children[counter];
      counter++;
      Object rhs = children[counter];
      counter++;
      // Restarting at 0 makes annos[0] the location.
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new PrshExpr(lhs, rhs, location);
    }
    /**
     * Production name used in reflection and error messages.
     */
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr"; }
    /**
     * Links this production to the Expr nonterminal descriptor.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    /**
     * Signature text: two host Expr children producing a host Expr.
     */
    public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
    /**
     * Must agree with getNumberOfChildren and the check in reify.
     */
    public int getChildCount() { return 2; }
    /**
     * One annotation, location.
     */
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return PrshExpr.childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return PrshExpr.childInheritedAttributes; }
  }
  /**
   * Every instance returns the same static descriptor.
   */
  public RTTIManager.Prodleton<PrshExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Builds nodes from argument arrays; fwrd uses factories of this kind for the operator
   * production an operand type supplies.
   */
  public final static class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] and children[1] become lhs and rhs and annotations[0] the location; originCtx
      // is not used.
      return (new PrshExpr(children[0], children[1], annotations[0]));
    }
    public final AppTypeRep getType() {
      // Describes a function taking two Exprs plus a named location annotation of type Location
      // and returning an Expr; each AppTypeRep layer applies one argument type.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:rshExpr";
    }
  }
  /**
   * Shared factory instance, so callers need not construct their own.
   */
  public final static NodeFactory<NExpr> factory = new Factory();
}
