/*
 * Represents an address-of expression node with one Expr child, e, and a location annotation, and
 * gives it meaning by forwarding. Attribute behaviour lives in static tables indexed by attribute
 * key. initProductionAttributeDefinitions fills those tables: it copies env and controlStmtContext
 * down to e, defines pp as a parenthesised "&" before e's pp, and sets base values for three local
 * collection attributes. evalForward then passes the decorated e through applyMods with
 * runtimeMods, makes it the operand of a host addressOfExpr, and wraps that with wrapQualifiedExpr
 * (injectedQualifiers) and then wrapWarnExpr (lerrors). The Prodleton and Factory build instances
 * either from reflected ASTs or from raw child and annotation arrays.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PaddressOfExpr extends NExpr {
  /**
   * Index of the only child, e. getChild, getChildLazy, childInheritedAttributes and
   * Factory.invoke all read it as slot 0.
   */
  public static final int i_e = 0;

  /**
   * Type name of each child by index. The single entry is the same Expr type that reify requires
   * for child 0.
   */
  public static final String [] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  /**
   * Count of local attributes on this production, taken from Init. It sizes every per-local table
   * below, so any local key must be below it.
   */
  public static final int num_local_attrs =
      edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr;

  /**
   * Names of the local attributes by key, read by getNameOfLocalAttr. Any slot left unset reads as
   * null.
   */
  public static final String [] occurs_local = new String[num_local_attrs];

  /**
   * Static, so one table of synthesized equations serves every instance. getSynthesized returns
   * null for a key with no equation, and initProductionAttributeDefinitions sets the pp entry.
   */
  public static final Lazy [] synthesizedAttributes = new Lazy[num_syn_attrs];

  // Production inherited attributes for children
  public static final Lazy [][] childInheritedAttributes = new Lazy[1][];
  static {
    // Slot 0 is child e. It holds one equation per inherited attribute key; env and
    // controlStmtContext are set in initProductionAttributeDefinitions.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  }

  /**
   * Local attribute objects by key. initProductionAttributeDefinitions casts the lerrors,
   * runtimeMods and injectedQualifiers slots to CollectionAttribute and calls setBase, so those
   * slots must already hold such objects or that call throws.
   */
  public static final Lazy [] localAttributes = new Lazy[num_local_attrs];

  /**
   * Read by getLocalDecSite; a key with nothing stored gives null.
   */
  public static final Lazy [] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy [][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Returned whole by getForwardInheritedAttributes rather than per key.
   */
  public static final Lazy [] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Entries start false and are read by key in getLocalIsForward.
   */
  public static final boolean [] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in child order, so it has exactly one entry, for e.
   */
  public static final int [] childInhContextTypeVars = new int[] { -1 };

  public static final int [] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Child e, held first as an unevaluated value and replaced by the forced NExpr on the first call
   * to getChild_e.
   */
  private Object child_e;

  /**
   * Main constructor. The origin parameter is accepted but only isUniqueInvocation and the
   * location are passed to the superclass, and c_e is stored without being forced.
   */
  public PaddressOfExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }

  /**
   * The shorter constructors default isUniqueInvocation to false and origin to null, and each ends
   * in the main constructor.
   */
  public PaddressOfExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
    this(origin, false, c_e, a_silver_core_location);
  }

  public PaddressOfExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e, a_silver_core_location);
  }

  public PaddressOfExpr(final Object c_e, final Object a_silver_core_location) {
    this(null, c_e, a_silver_core_location);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back, so a thunk is evaluated
   * at most once. The cast throws ClassCastException if the forced value is not an NExpr.
   */
  public final NExpr getChild_e() {
    NExpr result = (NExpr)Util.demand(this.child_e);
    this.child_e = result;
    return result;
  }

  /**
   * Returns the forced child for index 0 and null for any other index, negative ones included.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_e: return this.getChild_e();
    default: return null;
    }
  }

  /**
   * Like getChild, but returns the stored value without forcing it. After getChild_e has run, that
   * value is already the forced node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_e: return this.child_e;
    default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index gives null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() { return 1; }

  public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }

  public Lazy [] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  public Lazy [] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  /**
   * Rebuilds an undecorated copy from the context's undecorated child, still lazy, and this node's
   * location. The two-argument constructor resets isUniqueInvocation to false and origin to null.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PaddressOfExpr(context.childUndecoratedLazy(0), this.anno_silver_core_location);
  }

  /**
   * Always true, so a decorated instance is asked for the forward tree that evalForward builds.
   */
  public boolean hasForward() { return true; }

  /**
   * Builds the forward tree from the inside out. The decorated e goes through applyMods with
   * runtimeMods and becomes the operand of a host addressOfExpr marked not unique.
   * wrapQualifiedExpr then wraps that with injectedQualifiers, and wrapWarnExpr wraps the result
   * with lerrors. Each local is passed through localAsIsLazy and each inner tree sits in a Thunk,
   * so nothing is computed until a wrapper demands it.
   */
  public Node evalForward(final DecoratedNode context) {
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr), new Thunk <Object>(new Thunk.Evaluable <Object> () {
      public final Object eval() {
      return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddressOfExpr(false, new Thunk <Object>(new Thunk.Evaluable <Object> () {
      public final Object eval() {
      // childDecoratedLazy(0) gives applyMods e already decorated with the inherited equations
      // from childInheritedAttributes, not a bare term.
      return PapplyMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr), context.childDecoratedLazy(0));
    }
  }), new Thunk <Object>(new Thunk.Evaluable <Object> () {
    // The location is taken from the term that was decorated, not from this node's own annotation.
    // It is read separately for the inner node and for each wrapper.
    public final Object eval() {
    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }
})), new Thunk <Object>(new Thunk.Evaluable <Object> () {
    public final Object eval() {
    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }
}));
}
}), new Thunk <Object>(new Thunk.Evaluable <Object> () {
  public final Object eval() {
  return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
}

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public Lazy getLocal(final int key) { return localAttributes[key]; }

public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

/**
 * Throws ArrayIndexOutOfBoundsException for a key at or above num_local_attrs.
 */
public final String getNameOfLocalAttr(final int attr) {
  return occurs_local[attr];
}

/**
 * The same production name appears in every error message that reify builds.
 */
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr"; }

/**
 * Single shared reflection helper; getProdleton returns this instance.
 */
public static final RTTIManager.Prodleton<PaddressOfExpr> prodleton = new Prodleton();

/**
 * Every instance reports the plain Expr nonterminal type, with no type arguments.
 */
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

/**
 * Builds instances reflectively, either from AST values after checking type, arity and
 * annotations, or directly from arrays without checks.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PaddressOfExpr> {
  /**
   * Checks run in a fixed order: result type, then child count, then annotation names. The first
   * mismatch found is the one reported.
   */
  public PaddressOfExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // Tied to the JVM assertion flag, so the lengths of the two arrays are compared only when
    // assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    int childCount = 0;
    int ia_silver_core_location = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    // resultType must unify with the fixed Expr type; otherwise a SilverError names both types.
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr AST.");
    // Exactly one child AST is accepted. Zero or two children throw before any child is reified.
    if (childASTs.length != 1)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr expected 1 child(ren), but got " + childASTs.length + ".");
    final String[] expectedAnnotationNames = new String[]{ "silver:core:location" };
    // Arrays.equals requires exactly one name, equal to silver:core:location. Zero annotations,
    // extra annotations or a different name all throw here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    Object c_e = null;
    try {
      // A failure while reifying the child is rethrown with the production name, the child name e,
      // the child total 1 and the index reached so far, childCount, which is 0 at this point.
      c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr", "e", 1, childCount, e);
    }
    ++childCount;
    Object a_silver_core_location = null;
    try {
      // Index 0 relies on the name check above, which requires exactly one name. The matching
      // length of annotationASTs rests on the assert, which runs only with assertions enabled.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr", "silver:core:location", e);
    }
    // Both reified values go through the two-argument constructor, so origin is null and
    // isUniqueInvocation is false.
    return new PaddressOfExpr(c_e, a_silver_core_location);
  }

  /**
   * Takes children[0] and annos[0] without checking length or type, so an empty array throws
   * ArrayIndexOutOfBoundsException. The counter returns to 0 because each array is indexed from
   * its own start.
   */
  public PaddressOfExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_e = children[counter];
    ++counter;
    counter = 0;
    final Object a_silver_core_location = annos[counter];
    ++counter;
    return new PaddressOfExpr(c_e, a_silver_core_location);
  }

  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr"; }

  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

  public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }

  /**
   * These counts match what reify enforces: one child and one annotation.
   */
  public int getChildCount() { return 1; }

  public int getAnnoCount() { return 1; }

  public String [] getOccursInh() { return occurs_inh; }

  public String [] getChildTypes() { return childTypes; }

  public Lazy [][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<PaddressOfExpr> getProdleton() { return prodleton; }

/**
 * Fills the shared equation tables once for all instances. It must run before any node is
 * decorated, because getSynthesized and getChildInheritedAttributes read these tables directly and
 * they start empty.
 */
static void initProductionAttributeDefinitions() {
  // e receives the parent's env unchanged. The same Init key indexes both the child slot and the
  // parent lookup.
  PaddressOfExpr.childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
      public Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // controlStmtContext is likewise copied down to e unchanged.
  PaddressOfExpr.childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
      public Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Puts an "&" before e's pp and wraps the pair in parentheses. For a child that prints as x,
  // this node prints as (&x).
  PaddressOfExpr.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
      new Lazy() {
      public Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("&")), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
    }
  };
  ((CollectionAttribute)PaddressOfExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr]).setBase(
      new Lazy() {
      // Base value of the lerrors collection. It is built inside nested thunks, so env and
      // controlStmtContext are read only when the list is demanded.
      public Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        // env is read lazily and becomes the scrutinee of the match below.
        final Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
        public final DecoratedNode eval() {
        return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    });
    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      // returnType comes from decorating the inherited controlStmtContext with this context as
      // parent and asking it for its synthesized returnType. Only the emptyEnv_i branch evaluates
      // it.
      final Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
      public final NMaybe eval() {
      return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
    }
  });
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    // Fallback used whenever the match below finds no case. Evaluating it yields ConsCell.nil.
    final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:118:13\n")));
    }
  });
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    final Thunk<ConsCell> __SV_LOCAL_RECUR_LAMBDA_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell)innerFail.eval();
  }
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Matches on env. While the decorated env is not an emptyEnv_i but has a forward, the match steps
// to the forward and tries again, so a node whose forward chain reaches emptyEnv_i still matches.
return new PatternLazy<DecoratedNode, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, DecoratedNode __SV_SCRUTINEE_RECUR_LAMBDA_1) {
    // The scrutinee parameter is reassigned on each pass, so the loop walks the forward chain
    // without recursion.
    for (;;) {
    final DecoratedNode scrutinee = __SV_SCRUTINEE_RECUR_LAMBDA_1;
    final Node __SV_SCRUTINEE_VAL = scrutinee.getNode();
    // An emptyEnv_i leads to a second match, on returnType. A nothing gives the empty list; any
    // other value falls back to outerFail.
    if (__SV_SCRUTINEE_VAL instanceof PemptyEnv_i) {
      return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
        public final ConsCell eval() {
        return (ConsCell)outerFail.eval();
      }
    });
    return new PatternLazy<NMaybe, ConsCell>() {
    public final ConsCell eval(final DecoratedNode context, final NMaybe __SV_SCRUTINEE_RECUR_LAMBDA_2) {
      final NMaybe scrutineeNode = __SV_SCRUTINEE_RECUR_LAMBDA_2;
      // This is the only case that yields a value directly; every other returnType goes to
      // noEnvFail.
      if (scrutineeNode instanceof Pnothing) {
        return ConsCell.nil;
      }
      return (ConsCell)noEnvFail.eval();
    }
  }.eval(context, (NMaybe)returnTypeExpr.eval());
}
}).eval();
}
// Follows one forward step. The chain ends either at an emptyEnv_i or at a node with no forward.
if (__SV_SCRUTINEE_RECUR_LAMBDA_1.getNode().hasForward()) {
  __SV_SCRUTINEE_RECUR_LAMBDA_1 = __SV_SCRUTINEE_RECUR_LAMBDA_1.forward();
  continue;
}
// No forward is left and no case matched, so the fallback applies. Traced through, every branch
// here ends in ConsCell.nil, so this base is the empty list whatever env holds.
return (ConsCell)outerFail.eval();
}
}
}.eval(context, (DecoratedNode)envExpr.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
((CollectionAttribute)PaddressOfExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr]).setBase(
    new Lazy() {
    // Base of runtimeMods, computed by the same match on env and returnType as the lerrors base.
    // Traced the same way, it ends in the empty list on each branch. evalForward passes this local
    // to applyMods.
    public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      final Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
      return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    final Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
    public final NMaybe eval() {
    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
  }
});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:121:17\n")));
  }
});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> __SV_LOCAL_RECUR_LAMBDA_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  return (ConsCell)innerFail.eval();
}
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Walks env's forward chain exactly as in the lerrors base above.
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode __SV_SCRUTINEE_RECUR_LAMBDA_1) {
  for (;;) {
  final DecoratedNode scrutinee = __SV_SCRUTINEE_RECUR_LAMBDA_1;
  final Node __SV_SCRUTINEE_VAL = scrutinee.getNode();
  // An emptyEnv_i again defers to the returnType match, where only nothing gives the list
  // directly.
  if (__SV_SCRUTINEE_VAL instanceof PemptyEnv_i) {
    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      return (ConsCell)outerFail.eval();
    }
  });
  return new PatternLazy<NMaybe, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, final NMaybe __SV_SCRUTINEE_RECUR_LAMBDA_2) {
    final NMaybe scrutineeNode = __SV_SCRUTINEE_RECUR_LAMBDA_2;
    if (scrutineeNode instanceof Pnothing) {
      return ConsCell.nil;
    }
    return (ConsCell)noEnvFail.eval();
  }
}.eval(context, (NMaybe)returnTypeExpr.eval());
}
}).eval();
}
if (__SV_SCRUTINEE_RECUR_LAMBDA_1.getNode().hasForward()) {
__SV_SCRUTINEE_RECUR_LAMBDA_1 = __SV_SCRUTINEE_RECUR_LAMBDA_1.forward();
continue;
}
// The unmatched, forwardless case also yields ConsCell.nil through outerFail.
return (ConsCell)outerFail.eval();
}
}
}.eval(context, (DecoratedNode)envExpr.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
((CollectionAttribute)PaddressOfExpr.localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addressOfExpr]).setBase(
    new Lazy() {
    // Base of injectedQualifiers, built by the same env and returnType match, with ConsCell.nil
    // reached on every branch. evalForward hands this local to wrapQualifiedExpr.
    public Object eval(final DecoratedNode context) {
    final OriginContext originCtx = context.originCtx;
    return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      final Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
      public final DecoratedNode eval() {
      return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    final Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
    public final NMaybe eval() {
    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
  }
});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> outerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    final Thunk<ConsCell> innerFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:124:24\n")));
  }
});
return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  final Thunk<ConsCell> __SV_LOCAL_RECUR_LAMBDA_2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
  public final ConsCell eval() {
  return (ConsCell)innerFail.eval();
}
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
// Same forward-following loop over the decorated env as in the two bases above.
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode __SV_SCRUTINEE_RECUR_LAMBDA_1) {
  for (;;) {
  final DecoratedNode scrutinee = __SV_SCRUTINEE_RECUR_LAMBDA_1;
  final Node __SV_SCRUTINEE_VAL = scrutinee.getNode();
  if (__SV_SCRUTINEE_VAL instanceof PemptyEnv_i) {
    return (ConsCell)new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      final Thunk<ConsCell> noEnvFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
      public final ConsCell eval() {
      return (ConsCell)outerFail.eval();
    }
  });
  return new PatternLazy<NMaybe, ConsCell>() {
  public final ConsCell eval(final DecoratedNode context, final NMaybe __SV_SCRUTINEE_RECUR_LAMBDA_2) {
    final NMaybe scrutineeNode = __SV_SCRUTINEE_RECUR_LAMBDA_2;
    if (scrutineeNode instanceof Pnothing) {
      return ConsCell.nil;
    }
    return (ConsCell)noEnvFail.eval();
  }
}.eval(context, (NMaybe)returnTypeExpr.eval());
}
}).eval();
}
if (__SV_SCRUTINEE_RECUR_LAMBDA_1.getNode().hasForward()) {
__SV_SCRUTINEE_RECUR_LAMBDA_1 = __SV_SCRUTINEE_RECUR_LAMBDA_1.forward();
continue;
}
// Fallback for an env that neither matches nor forwards; it also evaluates to the empty list.
return (ConsCell)outerFail.eval();
}
}
}.eval(context, (DecoratedNode)envExpr.eval());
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
 * Builds nodes from raw arrays for generic construction. originCtx is not used, and children[i_e]
 * and annotations[0] are stored without being forced.
 */
public static final class Factory extends NodeFactory<NExpr> {
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PaddressOfExpr(children[i_e], annotations[0]); }
  /**
   * Describes the constructor as a function taking one Expr child plus a location annotation of
   * type Location and returning an Expr, the same shape that reify checks.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
  public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addressOfExpr"; }
}
/**
 * One shared factory instance for callers that construct this node generically.
 */
public static final NodeFactory<NExpr> factory = new Factory();
}
