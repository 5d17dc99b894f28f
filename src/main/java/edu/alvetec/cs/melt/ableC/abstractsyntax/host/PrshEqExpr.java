/*
 * Represents one right-shift-assign expression in the tree, pretty-printed as "lhs >>= rhs", with
 * two Expr children and a location annotation. The equations for its attributes sit in static Lazy
 * tables that initProductionAttributeDefinitions fills, and every instance shares them; a
 * DecoratedNode looks up an entry by attribute index and evaluates it against that node's children
 * and inherited values. Children are stored unevaluated and forced on first access by getChild_lhs
 * and getChild_rhs. The nested Prodleton rebuilds instances from reflected ASTs or positional
 * arrays, and Factory builds them when the production is applied as a function.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * hasForward returns false, so each attribute this node answers for comes from the equations
 * installed in the static tables below, not from a forwarded tree.
 */
public final class PrshEqExpr extends NExpr  {

/**
 * Child positions 0 and 1 are the keys used by getChild, getChildLazy and the rows of
 * childInheritedAttributes.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Type names indexed by child position, handed to reflection through Prodleton.getChildTypes.
 */
public static final String childTypes[] = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * The local-attribute count comes from Init, and occurs_local and each per-local array below are
 * sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_rshEqExpr;
public static final String occurs_local[] = new String[num_local_attrs];
/**
 * Indexed by the synthesized attribute ids from Init and shared by all instances; entries stay
 * null until initProductionAttributeDefinitions stores an equation.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, allocated in the static block below so that equations can later be stored by
 * attribute id.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
  // Each row is sized by the number of inherited attributes on Expr, so any inherited attribute id
  // from Init is a valid index; the env and controlStmtContext equations are stored into these
  // rows later.
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
}

/**
 * Holds either a finished value or something still to be forced; getChild_lhs replaces it with the
 * forced NExpr so evaluation happens once.
 */
private Object child_lhs;
private Object child_rhs;

/**
 * Children are stored exactly as given, without being forced, and the location annotation is
 * handed to NExpr.
 */
public PrshEqExpr(final NOriginInfo origin, final boolean isUniqueInvocationId, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  super(isUniqueInvocationId, a_silver_core_location);
  child_lhs = c_lhs;
  child_rhs = c_rhs;
}

/**
 * Delegates with isUniqueInvocationId set to false.
 */
public PrshEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Delegates with a null origin.
 */
public PrshEqExpr(final boolean isUniqueInvocationId, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, isUniqueInvocationId, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Shortest form, used by reify, constructDirect, evalUndecorate and Factory; it reaches the main
 * constructor with a null origin and isUniqueInvocationId false.
 */
public PrshEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
}

/**
 * Runtime type information for this production, used by reflection to rebuild nodes and to query
 * child counts, child types and names.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PrshEqExpr> {
  public Prodleton () {
  }

  /**
   * Validation runs in a fixed order, and the first failure throws: the requested type must unify
   * with Expr, there must be exactly two child ASTs, and the annotation names must be exactly the
   * location annotation. Only then are the children and the annotation reified. For example, three
   * child ASTs give "expected 2 child(ren), but got 3.".
   */
  public PrshEqExpr reify(final NAST originAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This Java assert runs only when assertions are enabled; otherwise mismatched arrays fail
    // later when annotationASTs[0] is read.
    assert(annotationNames.length == annotationASTs.length);
    int ia_silver_core_location = 0;
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    // A result type that cannot match Expr is rejected before any child is examined.
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr AST.");
    }
    if (childASTs.length != 2) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = new String[] {  "silver:core:location" };
    // Arrays.equals compares length and order, so an empty array, an extra annotation or a
    // different name fails here.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_lhs;
    try {
      // Each child is reified against the Expr type with the given rules; a failure is rewrapped
      // with the child's name, the child count 2 and index 0, so the trace shows which child
      // broke.
      c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr", "lhs", 2, 0, e);
    }
    Object c_rhs;
    try {
      c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr", "rhs", 2, 1, e);
    }
    Object a_silver_core_location;
    try {
      // The annotation AST is reified as a Location, and a failure is wrapped with the
      // annotation's name.
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (SilverException e) {
      throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr", "silver:core:location", e);
    }
    // The reified node is built without origin information.
    return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  /**
   * Reads arguments by position: children[0] is lhs and children[1] is rhs. The counter is reset
   * before annotations are read because they come from a separate array. There is no length check,
   * so arrays that are too short throw ArrayIndexOutOfBoundsException.
   */
  public PrshEqExpr constructDirect (final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_lhs = children[counter];
    ++counter;
    final Object c_rhs = children[counter];
    ++counter;
    counter = 0;
    final Object a_silver_core_location = annos[counter];
    ++counter;
    return new PrshEqExpr(c_lhs, c_rhs, a_silver_core_location);
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr";
  }

  public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }

  public String getTypeUnparse() {
    return "top::Expr ::= lhs::Expr rhs::Expr ";
  }

  /**
   * This must agree with the child check in reify and with getNumberOfChildren.
   */
  public int getChildCount() {
    return 2;
  }

  public int getAnnoCount() {
    return 1;
  }

  public String[] getOccursInh() {
    return occurs_inh;
  }

  public String[] getChildTypes() {
    return childTypes;
  }

  public Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }

}

/**
 * Forces the requested child through its getter, so the value is cached, and returns null for any
 * index other than 0 or 1.
 */
public Object getChild(final int index) {
  switch (index) {
  case 0:
    return getChild_lhs();
  case 1:
    return getChild_rhs();
  default:
    return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
}

/**
 * Returns the stored child without forcing it, so the result may still be unevaluated; an
 * out-of-range index gives null.
 */
public Object getChildLazy(final int index) {
  switch (index) {
  case 0:
    return child_lhs;
  case 1:
    return child_rhs;
  default:
    return null;
  }
}

/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
  switch (index) {
  default:
    return null;
  }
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
 * Rebuilds an undecorated copy from the context's undecorated children and this node's own
 * location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
  return new PrshEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}

public boolean hasForward() {
  return false;
}

/**
 * Reached only if a caller ignores hasForward returning false, so it fails loudly instead of
 * returning a tree.
 */
public Node evalForward(final DecoratedNode context) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr erroneously claimed to forward");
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
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr";
}

public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Util.demand evaluates a pending child, or returns a value already evaluated. Writing the result
 * back means later calls skip evaluation. The cast fails with ClassCastException if the child is
 * not an Expr.
 */
public final NExpr getChild_lhs() {
  NExpr result = (NExpr)Util.demand(child_lhs);
  child_lhs = result;
  return result;
}

public final NExpr getChild_rhs() {
  NExpr result = (NExpr)Util.demand(child_rhs);
  child_rhs = result;
  return result;
}

/**
 * Fills the shared equation tables and must run before any instance is decorated, because lookups
 * return null until then. Collection attributes are created only when their slot is still empty,
 * so the errors slot made here is reused when a second piece is added further down.
 */
static void initProductionAttributeDefinitions() {
  // host rebuilds the same production from each child's host value. The location is read lazily
  // from the term that was decorated, so it is looked up only if demanded.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return new PrshEqExpr(
        false,
  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))
        .getAnno_silver_core_location();
    }
  })
);
    }
  };
  // The errors collection may already exist; it is created only on first use.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
          .invoke(new OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
}, null);
    }
  });
  // globalDecls, functionDecls and defs below follow the same pattern: create the collection if it
  // is absent, then set its base to lhs's list appended with rhs's list.
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
          .invoke(new OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
}, null);
    }
  });
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
          .invoke(new OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
}, null);
    }
  });
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
          .invoke(new OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
}, null);
    }
  });
  // controlStmtContext is passed unchanged from this node to both children.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // Prints parens around lhs, space, ">>=", space and rhs, in that order. For example, children
  // printing "x" and "2" give "(x >>= 2)". The inner document and the spaces are built lazily in
  // thunks.
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(
    context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  new ConsCell(
    new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Pspace.invoke(new OriginContext(context.getNode(), null));
    }
  }),
  new ConsCell(
    (new Ptext(false, new StringCatter(">>="))),
  new ConsCell(
    new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return Pspace.invoke(new OriginContext(context.getNode(), null));
    }
  }),
  new ConsCell(
  context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  ConsCell.nil
)))))
);
    }
  }));
    }
  };
  // The slot already holds the collection created at the earlier errors check, so this test only
  // guards the case where it is still empty.
  if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PassignErrors.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0),
  context.childDecoratedLazy(1),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return ((Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))
        .getAnno_silver_core_location();
    }
  }));
    }
  });
  if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
          .invoke(new OriginContext(context.getNode(), null), new Object[]{
  context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
    }
  })
}, null);
    }
  });
  // The result type is lhs's type after that Type's defaultLvalueConversion; lhs's typerep is
  // decorated with this node as context to obtain it. The type of rhs plays no part.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return ((Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
    }
  };
  // lhs receives this node's environment unchanged.
  childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  };
  // rhs sees lhs's environment extended by lhs's defs through addEnv, so definitions made inside
  // lhs are visible while rhs is checked. lhs's environment is fetched lazily from the decorated
  // child 0.
  childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
  new Thunk(new Thunk.Evaluable<Object>() {
    public final Object eval() {
      return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
  }));
    }
  };
  // A compound assignment is never an lvalue here, whatever its operands are.
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
    public final Object eval(final DecoratedNode context) {
      OriginContext originCtx = context.originCtx;
      return false;
    }
  };
}

/**
 * Single shared instance returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<PrshEqExpr> prodleton = new Prodleton();

public RTTIManager.Prodleton<PrshEqExpr> getProdleton() {
  return prodleton;
}

/**
 * Shared factory used when the production is called as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
public Factory() {}

@Override
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PrshEqExpr(children[0], children[1], annotations[0]);
}

@Override
public final AppTypeRep getType() {
  // The type is built by nested application: a function with two positional parameters and one
  // named parameter, "location", applied in order to Expr, Expr, Location and the result type
  // Expr.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}

@Override
public final String toString() {
  // Gives the same full production name as getName and Prodleton.getName.
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:rshEqExpr";
}
}

}
