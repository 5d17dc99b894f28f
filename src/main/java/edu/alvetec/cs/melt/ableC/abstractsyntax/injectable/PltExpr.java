/*
 * Models a binary less-than expression node with lhs and rhs operand children, whose attributes
 * are computed lazily by equations run against a decorated node. The node defines only a few
 * equations itself: it passes env and controlStmtContext to both children and builds a
 * parenthesised pretty-print. Everything else goes through its forward: a host less-than node
 * whose operands come from the modLhsRhs local, nested inside a qualifier wrapper and a warning
 * wrapper. The static arrays are tables indexed by attribute number; the static block only sizes
 * them, and initProductionAttributeDefinitions fills in the equations, so lookups before that call
 * find null. Prodleton rebuilds instances from reflected ASTs, and Factory builds them from
 * positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * All instances share the per-production tables below; each instance holds only its two children,
 * plus the location annotation that the constructor hands to NExpr.
 */
public final class PltExpr extends NExpr       {
/**
 * Child index constants, used by getChild and getChildLazy and as the first index into
 * childInheritedAttributes.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Type names of the two children, in child order (lhs then rhs); handed out by the Prodleton
 * through getChildTypes.
 */
public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * Number of local attributes on this production; it sizes every local table built in the static
 * block.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr;
public static final String[] occurs_local;
/**
 * Equations for synthesized attributes, indexed by Expr attribute number; a slot left null has no
 * equation on this production.
 */
public static final Lazy[] synthesizedAttributes;
/**
 * Per-child inherited equations: the first index is the child (i_lhs or i_rhs), the second is the
 * Expr inherited-attribute number.
 */
public static final Lazy[][] childInheritedAttributes;
public static final Lazy[] localAttributes;
public static final Lazy[] localDecSites;
public static final Lazy[][] localInheritedAttributes;
public static final Lazy[] forwardInheritedAttributes;
/**
 * Per-local flag read by getLocalIsForward; the static block leaves every entry false, and the
 * shown code never sets one.
 */
public static final boolean[] localIsForward;
public static final int[] childInhContextTypeVars;
public static final int[] localInhContextTypeVars;
/**
 * Each child field starts as whatever the caller passed, which may be an unevaluated value, and is
 * overwritten with the demanded value the first time its getter runs.
 */
private Object child_lhs;
private Object child_rhs;

  /**
   * Main constructor; the origin argument is neither stored nor passed on, so only the uniqueness
   * flag and the location annotation reach NExpr.
   */
  public PltExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location)  {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_lhs = c_lhs;
    this.child_rhs = c_rhs;
  }

  /**
   * The overloads below fill in false for uniqueness and/or null for origin, and every one ends in
   * the main constructor.
   */
  public PltExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PltExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this((NOriginInfo)null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PltExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this((NOriginInfo)null, c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Util.demand yields the child's value from whatever was stored, and writing the result back
   * into the field means later calls return it without evaluating again.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }

  /**
   * Same demand-and-cache step as getChild_lhs, applied to the rhs child.
   */
  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }

  /**
   * Returns the forced child by index, 0 for lhs and 1 for rhs; any other index gives null rather
   * than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs: return getChild_lhs();
      case i_rhs: return getChild_rhs();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it, so the result may still be unevaluated if the
   * matching getter has not run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return child_lhs;
      case i_rhs: return child_rhs;
      default: return null;
    }
  }

  /**
   * No child has a declared decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * The index is an Expr synthesized-attribute number; the result is null wherever this production
   * has no equation.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Rebuilds a fresh node from the undecorated children of the decorated context and reuses this
   * node's location; the origin is not carried over, because the three-argument constructor passes
   * null for it.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PltExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  /**
   * Always true, so any attribute without an equation here can be answered through evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * Builds the forward tree from the outside in: wrapWarnExpr over the errors local, then a thunk
   * for wrapQualifiedExpr over the injectedQualifiers local and a new host less-than node, then a
   * location. Nothing inside the thunks runs until the forward tree is demanded. For example, if
   * modLhsRhs evaluates to a pair (l, r), the forward is the warning wrapper around the qualifier
   * wrapper around a host less-than of l and r, with every layer carrying the same location.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr), new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // The host less-than node is built with the uniqueness flag false and receives lazy
        // operands taken from the modLhsRhs pair.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PltExpr(false, new Thunk(new Thunk.Evaluable()
        {
          public final Object eval()
          {
            // The first component of modLhsRhs becomes the host node's left operand.
            return Util.uncheckedCast(((Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_522_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr)).getAnno_silver_core_fst());
          }
        }), new Thunk(new Thunk.Evaluable()
        {
          public final Object eval()
          {
            // The second component of the same pair becomes the right operand.
            return Util.uncheckedCast(((Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_522_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr)).getAnno_silver_core_snd());
          }
        }), new Thunk(new Thunk.Evaluable()
        {
          public final Object eval()
          {
            // The location is read from the term that was decorated, so the host node reports the
            // same source position as this node.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable()
        {
          public final Object eval()
          {
            // The same location, this time for the qualifier wrapper.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // The same location again, for the outer warning wrapper.
        return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  /**
   * The key is a local-attribute number from Init; for the errors, runtimeMods and
   * injectedQualifiers locals the slot holds the CollectionAttribute whose base is set in
   * initProductionAttributeDefinitions.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Fully qualified production name, the same string returned by Prodleton.getName and
   * Factory.toString.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr";
  }

  /**
   * Every instance has the Expr nonterminal type, whatever its children are.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  static {

    // This block only allocates the tables; the equations are filled in by
    // initProductionAttributeDefinitions.
    occurs_local = new String[num_local_attrs];
    synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
    childInheritedAttributes = new Lazy[2][];
    localAttributes = new Lazy[num_local_attrs];
    localDecSites = new Lazy[num_local_attrs];
    localInheritedAttributes = new Lazy[num_local_attrs][];
    forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
    localIsForward = new boolean[num_local_attrs];

    // One context type variable per child, both set to -1.
    childInhContextTypeVars = new int[] {-1, -1};
    localInhContextTypeVars = new int[num_local_attrs];
    // Each child gets a full-width row of Expr inherited slots, so the index writes in
    // initProductionAttributeDefinitions stay in range.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
// The singletons are created last, after every table they expose already exists.
prodleton = new Prodleton();
factory = new Factory();
  }

  /**
   * Fills the equation tables; until it runs, the slots it writes are null and the collection
   * locals have no base.
   */
  static void initProductionAttributeDefinitions() {
    // Copy equation: the lhs child receives this node's env unchanged, and the next three
    // equations do the same for rhs and for controlStmtContext.
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
};

    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
};

    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
};

    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
};

    // pp equation: the children's pp values with "<" between them, a space on each side, all
    // wrapped in parentheses; children printing a and b give (a < b).
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // The list holds five documents in order: lhs pp, space, "<", space, rhs pp; the two child
        // values are taken lazily.
        return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable()
          {
            public final Object eval()
            {
              return Pspace.invoke(new OriginContext(context.getNode(), null));
            }
          }), new ConsCell(new Ptext(false, new StringCatter("<")), new ConsCell(new Thunk(new Thunk.Evaluable()
            {
              public final Object eval()
              {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
      }
    }));
  }
};


    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr]).setBase(new Lazy()
{
  // Base of the errors collection. It matches env against emptyEnv_i and controlStmtContext's
  // returnType against nothing. An empty environment with nothing gives an empty list, and every
  // failed match reaches the fallback thunk, which also ends in an empty list.
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // Scrutinee thunk for env, forced only once the pattern matcher below starts.
        Thunk __SV_LOCAL_7837___match_expr_7838 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // returnType is read by decorating the inherited controlStmtContext, with this node as
        // parent and no inherited attributes, and then taking its synthesized attribute; it is
        // forced only if env matched emptyEnv_i.
        Thunk __SV_LOCAL_7842___match_expr_7843 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // Fallback for cases the patterns do not cover, shared by the outer env mismatch and the
        // inner returnType mismatch.
        Thunk __SV_LOCAL_7848___match_fail_7849 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7845___match_fail_7844 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:518:13\n")));
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7845___match_fail_7844.eval();
      }
    });
        // The fallback's result is the empty list.
        return ConsCell.nil;
      }
    }).eval();
      }
    }).eval();
      }
    });
        return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee)
      {
        // Follows forwards: when env is not an emptyEnv_i node, its forward is tried next, so an
        // env that forwards to emptyEnv_i still matches.
        top : 
        while (true) {
          Object scrutineeNode = scrutinee.getNode();
          if ((scrutineeNode instanceof PemptyEnv_i)) {
            return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7855___match_fail_7856 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7848___match_fail_7849.eval();
      }
    });
        return (ConsCell)new PatternLazy<NMaybe, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee)
      {
        Object scrutineeNode = scrutinee;
        // Inner match on returnType: nothing gives the empty list, and any other value goes to the
        // fallback.
        if ((scrutineeNode instanceof Pnothing)) {
          return ConsCell.nil;
        }
        else {
          return (ConsCell)__SV_LOCAL_7855___match_fail_7856.eval();
        }
      }
      }.eval(context, (NMaybe)__SV_LOCAL_7842___match_expr_7843.eval());
      }
    }).eval();
          }
          else  {
            // A non-matching env with no forward cannot match at all, so the loop stops and the
            // fallback runs.
            if (!scrutinee.getNode().hasForward()) {
              return (ConsCell)__SV_LOCAL_7848___match_fail_7849.eval();
            }
            else  {
              scrutinee = scrutinee.forward();
              continue top;
            }
          }
        }
      }
      }.eval(context, (DecoratedNode)__SV_LOCAL_7837___match_expr_7838.eval());
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
  }
});



    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr]).setBase(new Lazy()
{
  // Base of the runtimeMods collection, with the same match structure and results as the errors
  // base but its own failure message.
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7857___match_expr_7858 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7862___match_expr_7863 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // The same decorate-then-read step for returnType as in the errors base, forced only when
        // env matched.
        return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7868___match_fail_7869 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7865___match_fail_7864 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:521:17\n")));
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7865___match_fail_7864.eval();
      }
    });
        return ConsCell.nil;
      }
    }).eval();
      }
    }).eval();
      }
    });
        // The same forward-following match on env as in the errors base.
        return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee)
      {
        top : 
        while (true) {
          Object scrutineeNode = scrutinee.getNode();
          // The emptyEnv_i branch goes on to check returnType; only nothing yields the empty list
          // directly.
          if ((scrutineeNode instanceof PemptyEnv_i)) {
            return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7875___match_fail_7876 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7868___match_fail_7869.eval();
      }
    });
        return (ConsCell)new PatternLazy<NMaybe, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee)
      {
        Object scrutineeNode = scrutinee;
        if ((scrutineeNode instanceof Pnothing)) {
          return ConsCell.nil;
        }
        else {
          return (ConsCell)__SV_LOCAL_7875___match_fail_7876.eval();
        }
      }
      }.eval(context, (NMaybe)__SV_LOCAL_7862___match_expr_7863.eval());
      }
    }).eval();
          }
          else  {
            // With no forward left to try, the runtimeMods fallback decides the result.
            if (!scrutinee.getNode().hasForward()) {
              return (ConsCell)__SV_LOCAL_7868___match_fail_7869.eval();
            }
            else  {
              scrutinee = scrutinee.forward();
              continue top;
            }
          }
        }
      }
      }.eval(context, (DecoratedNode)__SV_LOCAL_7857___match_expr_7858.eval());
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
  }
});





    // modLhsRhs passes the runtimeMods collection and both decorated children to applyLhsRhsMods;
    // the forward reads the result as a pair, casting it to Afst and Asnd.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_522_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr] = new Lazy()
{
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
// Each argument is passed in lazy form rather than as a forced value.
return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
  }
};



    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ltExpr]).setBase(new Lazy()
{
  // Base of the injectedQualifiers collection, which the forward's qualifier wrapper reads; it has
  // the same match and results as the other two bases.
  public final Object eval(final DecoratedNode context)
  {
OriginContext originCtx = context.originCtx;
return new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        // The env scrutinee, as in the other bases.
        Thunk __SV_LOCAL_7877___match_expr_7878 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7882___match_expr_7883 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7888___match_fail_7889 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7885___match_fail_7884 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:525:24\n")));
      }
    });
        return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7885___match_fail_7884.eval();
      }
    });
        return ConsCell.nil;
      }
    }).eval();
      }
    }).eval();
      }
    });
        // Same env match, following forwards until an emptyEnv_i node is found or no forward
        // remains.
        return (ConsCell)new PatternLazy<DecoratedNode, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutinee)
      {
        top : 
        while (true) {
          Object scrutineeNode = scrutinee.getNode();
          if ((scrutineeNode instanceof PemptyEnv_i)) {
            return (ConsCell)new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        Thunk __SV_LOCAL_7895___match_fail_7896 = new Thunk(new Thunk.Evaluable()
    {
      public final Object eval()
      {
        return (ConsCell)__SV_LOCAL_7888___match_fail_7889.eval();
      }
    });
        return (ConsCell)new PatternLazy<NMaybe, ConsCell>()
    {
      public final ConsCell eval(final DecoratedNode context, NMaybe scrutinee)
      {
        Object scrutineeNode = scrutinee;
        // As before, nothing gives the empty list and any other returnType goes to the fallback.
        if ((scrutineeNode instanceof Pnothing)) {
          return ConsCell.nil;
        }
        else {
          return (ConsCell)__SV_LOCAL_7895___match_fail_7896.eval();
        }
      }
      }.eval(context, (NMaybe)__SV_LOCAL_7882___match_expr_7883.eval());
      }
    }).eval();
          }
          else  {
            if (!scrutinee.getNode().hasForward()) {
              return (ConsCell)__SV_LOCAL_7888___match_fail_7889.eval();
            }
            else  {
              scrutinee = scrutinee.forward();
              continue top;
            }
          }
        }
      }
      }.eval(context, (DecoratedNode)__SV_LOCAL_7877___match_expr_7878.eval());
      }
    }).eval();
      }
    }).eval();
      }
    }).eval();
  }
});
  }

  /**
   * Shared reflective descriptor for this production, created in the static block.
   */
  public static final RTTIManager.Prodleton<PltExpr> prodleton;

  /**
   * Reflective support: rebuilds nodes from ASTs or arrays and reports this production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PltExpr>       {
    /**
     * Rebuilds a node from an AST. The checks run in order (result type, child count, annotation
     * names) before any child is reified, and each reify failure is rethrown naming the child or
     * annotation that failed.
     */
    public PltExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)  {
      // The name and AST arrays must line up one to one.
      assert annotationNames.length == annotationASTs.length;
final int ia_silver_core_location = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Any requested type that does not unify with Expr is rejected, and the message shows both
      // types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr AST.");
      }
      // Exactly two child ASTs are accepted; three, for example, is reported as expected 2
      // child(ren), but got 3.
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // The annotation names must equal exactly the single location name; an empty array or an
      // extra annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lhs = null;
Object c_rhs = null;
Object a_silver_core_location = null;
      // The trace exception records the production, the child name, the child count and the
      // failing index (0 for lhs, 1 for rhs).
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr", "lhs", 2, 0, e);
      }
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      }
      catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr", "rhs", 2, 1, e);
      }
      // The location is reified from annotation AST 0, the only position the name check allows.
      try {
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr", "silver:core:location", e);
      }
      // Built through the three-argument constructor, so the node has no origin and a uniqueness
      // flag of false.
      return new PltExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    /**
     * Takes the children in order (lhs then rhs) and the location from the first annotation,
     * resetting the counter to 0 between the two arrays; arrays shorter than that throw
     * ArrayIndexOutOfBoundsException.
     */
    public PltExpr constructDirect(final Object[] children, final Object[] annos)  {
      int counter = 0;
      final Object c_lhs = children[counter];
      ++counter;
      final Object c_rhs = children[counter];
      ++counter;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      ++counter;
      return new PltExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr";
    }
    
    /**
     * Descriptor of the Expr nonterminal this production builds.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    
    /**
     * Signature text: a top Expr built from an lhs Expr and an rhs Expr.
     */
    public String getTypeUnparse()  {
      return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
    }
    
    /**
     * Two children and, below, one annotation, matching the checks in reify.
     */
    public int getChildCount()  {
      return 2;
    }
    
    public int getAnnoCount()  {
      return 1;
    }
    
    public String[] getOccursInh() {
      return occurs_inh;
    }
    
    public String[] getChildTypes()  {
      return childTypes;
    }
    
    /**
     * Exposes the same per-child inherited table that initProductionAttributeDefinitions fills.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * Instance-level access to the shared static descriptor.
   */
  public RTTIManager.Prodleton<PltExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory instance, created in the static block.
   */
  public static final NodeFactory<NExpr> factory;

  /**
   * Builds nodes from positional argument arrays.
   */
  public static final class Factory extends NodeFactory<NExpr>       {
    /**
     * Positional construction: children[0] is lhs, children[1] is rhs and annotations[0] is the
     * location; originCtx is not used.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)  {
      return new PltExpr(children[0], children[1], annotations[0]);
    }
    
    /**
     * Curried type: a two-child function with a location annotation, applied to Expr, Expr and
     * Location in turn, giving Expr.
     */
    public final AppTypeRep getType()  {
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    /**
     * Prints the production name, the same string as getName.
     */
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:ltExpr";
    }
  }
}
