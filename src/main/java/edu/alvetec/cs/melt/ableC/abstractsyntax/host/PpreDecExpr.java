/*
 * Defines the prefix-decrement expression node for the ableC host syntax tree (printed as "--"
 * before its operand), with one Expr child and a location annotation. Attribute equations are not
 * stored per instance. They live in static Lazy tables indexed by Init constants, which
 * initProductionAttributeDefinitions fills and a DecoratedNode later evaluates against a
 * particular tree position. Those equations pass env and controlStmtContext down to the child and
 * merge the child's errors, globalDecls, functionDecls, defs and freeVariables. They also print
 * the node, derive its type from integer promotions of the operand's type, and report an error
 * when the operand is not an lvalue. Prodleton (reflection and reify), Factory and the
 * constructors are the ways to build instances.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PpreDecExpr extends NExpr {
/**
 * Index of the only child, used both to pick its row in childInheritedAttributes and as the
 * argument to childDecorated.
 */
public static final int i_e = 0;
/**
 * One entry per child, giving the nonterminal each child must have; exposed through
 * Prodleton.getChildTypes.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
/**
 * The local-attribute count comes from Init, and every per-local table below is sized with it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_preDecExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so every PpreDecExpr shares one set of synthesized equations, looked up by
 * getSynthesized with an Init index.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; a row is indexed by inherited-attribute number and holds the equation that
 * supplies that attribute to the child.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

static {
  // Row 0 must exist before initProductionAttributeDefinitions stores the env and
  // controlStmtContext equations into it.
  childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Returned as is by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated value or, once getChild_e has run, the demanded NExpr itself.
 */
private Object child_e;

/**
 * Main constructor; the three overloads below delegate here, defaulting isUniqueInvocation to
 * false and origin to null.
 */
public PpreDecExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);

  this.child_e = c_e;
}

public PpreDecExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
  this(origin, false, c_e, a_silver_core_location);
}

public PpreDecExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_e, a_silver_core_location);
}

public PpreDecExpr(final Object c_e, final Object a_silver_core_location) {
  this(null, c_e, a_silver_core_location);
}

/**
 * Forces the child with Util.demand and writes the result back, so later calls and getChildLazy
 * see the evaluated node instead of re-evaluating.
 */
public final NExpr getChild_e() {
  final NExpr result = (NExpr)Util.demand(this.child_e);
  this.child_e = result;
  return result;
}

/**
 * Only index 0 is a valid child; any other index yields null rather than an exception.
 */
public Object getChild(final int index) {
  switch (index) {
    case 0: return this.getChild_e();
    default: return null;
  }
}

/**
 * Returns the field without forcing it, so the result may still be unevaluated unless getChild_e
 * ran earlier.
 */
public Object getChildLazy(final int index) {
  switch (index) {
    case 0: return this.child_e;
    default: return null;
  }
}

/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
    default: return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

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
 * Rebuilds a bare node from the child's undecorated value in this context, keeping the same
 * location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(context.childUndecoratedLazy(0), this.anno_silver_core_location);
}

/**
 * Returning false tells the runtime to use this node's own equations instead of a forward.
 */
public boolean hasForward() {
  return false;
}


/**
 * Reached only if a caller ignores hasForward; it throws instead of returning a tree.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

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

public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr";
}

/**
 * The node's type is always the Expr nonterminal, whatever the child is.
 */
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Must run before any node is evaluated, since the static tables start empty. The errors
 * collection is touched twice: first setBase with the child's errors, then addPiece with the
 * lvalue check. The null checks make both steps act on the same CollectionAttribute object, so the
 * final errors combine the base and the piece instead of one replacing the other.
 */
static void initProductionAttributeDefinitions() {
  // Copies the parent's env unchanged to the child.
  childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // The host value is a fresh pre-decrement node built from the child's host value. Its location
  // is a thunk that reads the annotation of the term that was decorated here, so it is only
  // computed on demand.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(
      false,
      context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location(); } }));
    }
  };
  // Creates the errors collection only if no earlier equation made it.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  // Same collection pattern: globalDecls simply passes up the child's value.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  // functionDecls passes up the child's value through the same create-if-null then setBase
  // pattern.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  // defs from the env package pass up from the child the same way.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  // freeVariables of this node are those of the child.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  });
  // The child sees the same controlStmtContext as this node.
  childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Pretty print: the text "--" concatenated with the child's printed form, then passed to the
  // parens combinator; for a child that prints as x the inner document is "--x".
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return silver.langutil.pp.Pparens.invoke(
      new OriginContext(context.getNode(), null),
      new silver.langutil.pp.Pcat(
      false,
      new silver.langutil.pp.Ptext(false, new StringCatter("--")),
      context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
    }
  };
  // The node's typerep is the operand's typerep, decorated in this context with no extra inherited
  // attributes, then reduced to its integerPromotions result.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return ((Decorable)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
      .decorate(context, (Lazy[])null)
      .synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    }
  };
  // Same null check as above, so this piece goes onto the collection that already has its base.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
    new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr])
  .addPiece(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;

      return !((Boolean)context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).booleanValue() ? new ConsCell(new silver.langutil.Perr(
      new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
      false,
      new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e))).getAnno_silver_core_location(); } }),
      new StringCatter("lvalue required as unary operand for --")), ConsCell.nil) : ConsCell.nil;
    }
  });
}

/**
 * Single shared instance, returned by getProdleton for every node.
 */
public static final edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr.Prodleton prodleton = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr.Prodleton();

public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr> getProdleton() {
  return prodleton;
}

public final static class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr> {
  /**
   * Rebuilds a node from an AST. It checks, in order, that the requested type unifies with Expr,
   * that there is exactly one child, and that the annotation names equal exactly
   * {"silver:core:location"}. Each failure throws SilverError; failures while reifying the child
   * or the annotation are rethrown wrapped with the production and field names.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final int ia_silver_core_location = 0;

    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    if(!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr AST.");

    if(childASTs.length != 1)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr expected 1 child(ren), but got " + childASTs.length + ".");

    // Arrays.equals compares both order and length, so extra, missing or renamed annotations all
    // fail.
    final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
    if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

    Object c_e = null;
    Object a_silver_core_location;

    try {
      // The child is reified as an Expr; any SilverException becomes a ChildReifyTraceException
      // naming child "e" at index 0.
      c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_e]);
      a_silver_core_location = null;
    } catch(final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr", "e", 1, i_e, e);
    }

    try {
      // The annotation AST is reified as a Location from position 0, the only expected annotation.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
    } catch(final SilverException e) {
    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr", "silver:core:location", e);
  }

    return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(c_e, a_silver_core_location);
  }

  /**
   * Takes children[0] and annos[0]. The counter restarts at 0 because the two arrays are indexed
   * separately, and array lengths are not checked here.
   */
  public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_e = children[counter++];

    counter = 0;
    final Object a_silver_core_location = annos[counter++];

    return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(c_e, a_silver_core_location);
  }
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr";
  }
  /**
   * Every instance reports the shared Expr nonterminal descriptor.
   */
  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  /**
   * Readable signature: one Expr child producing an Expr.
   */
  public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
  public int getChildCount() { return 1; }
  /**
   * One annotation, location, matching expectedAnnotationNames in reify.
   */
  public int getAnnoCount() { return 1; }
  public String[] getOccursInh() { return occurs_inh; }
  public String[] getChildTypes() { return childTypes; }
  public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

/**
 * Shared factory for building this node from positional arrays.
 */
public static final NodeFactory<NExpr> factory =
new Factory();

public static final class Factory extends NodeFactory<NExpr> {
  /**
   * Uses only the first element of each array: children[0] as the operand and annotations[0] as
   * the location.
   */
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(
    children[0],
    annotations[0]);
  }


  /**
   * Curried function type built by applying a function type, declared with one positional
   * parameter and the named parameter location, to Expr, then Location, then Expr in that order.
   */
  public final AppTypeRep getType() {
    return
      new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[] {"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
          ),
          new BaseTypeRep("silver:core:Location")
        ),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
      );
  }

  /**
   * Prints the production's full name, the same string getName returns.
   */
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:preDecExpr";
  }
}

}
