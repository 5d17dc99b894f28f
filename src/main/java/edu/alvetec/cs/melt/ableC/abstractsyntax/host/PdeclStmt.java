/*
 * Models a statement node that holds one declaration child and takes most of its attribute values
 * straight from that child. Static tables are shared by all instances: the synthesized, local and
 * child-inherited attribute slots. initProductionAttributeDefinitions fills them once, and each
 * instance stores only its child, first as a lazy value and later as the demanded NDecl. During
 * decoration the engine reads these tables. The parent's env passes unchanged to the child, the
 * child's isTopLevel is set to false, and errors, defs, pp and similar values are read back from
 * the child. Prodleton and Factory build the node from a reflected AST or from a plain child
 * array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.Isilver_core_Monoid_a0_a1;
import silver.core.Isilver_core_Plus_List;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PdeclStmt extends NStmt {

/**
 * Index of the only child, used as the row into childInheritedAttributes when the Decl child's
 * inherited equations are installed.
 */
public static final int i_d = 0; 
/**
 * One type name per child, in child order; Prodleton.getChildTypes returns this array.
 */
public static final String[] childTypes = {
"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
/**
 * Number of local attribute slots, read from Init; it sizes every per-local array below so that
 * local indexes handed out by Init stay in range.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_declStmt;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Stmt synthesized-attribute numbers from Init; a slot stays null until
 * initProductionAttributeDefinitions assigns it, and getSynthesized hands back whatever is stored.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * Only the outer array is created here; each inner per-local array stays null unless something
 * assigns it.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either the unevaluated child or, after the first getChild_d call, the NDecl itself;
 * getChildLazy returns whichever of the two is currently stored.
 */
private Object child_d;
/**
 * The cast to NDecl throws ClassCastException if the demanded child is some other kind of node;
 * the write-back means later calls return the cached NDecl without demanding again.
 */
public final NDecl getChild_d() {
  // Demand the lazy child once and cache the result
  final NDecl result = (NDecl)Util.demand(child_d);
  child_d = result;
  return result;
}

@Override
public Object getChild(final int index) {
  // Only index 0 exists; any other index gives null rather than an exception.
  switch(index) {
    case 0: return getChild_d();
    default: return null;
  }
}

@Override
public Object getChildLazy(final int index) {
  switch(index) {
    case 0: return child_d;
    default: return null;
  }
}

/**
 * No child of this node has a declaration site here, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}

@Override
public final int getNumberOfChildren() {
  return 1;
}

/**
 * Stores the child as given without forcing it; it is evaluated only when getChild_d is first
 * called. The isUniqueInvocation flag goes to the NStmt constructor.
 */
public PdeclStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
  super(isUniqueInvocation);
  this.child_d = c_d;
}

/**
 * The shorter constructors chain into this one; origin defaults to null and isUniqueInvocation to
 * false when they are omitted.
 */
public PdeclStmt(final NOriginInfo origin, final Object c_d) {
  this(origin, false, c_d);
}

public PdeclStmt(final boolean isUniqueInvocation, final Object c_d) {
  this(null, isUniqueInvocation, c_d);
}

public PdeclStmt(final Object c_d) {
  this(null, c_d);
}

/**
 * i is a Stmt synthesized-attribute number from Init; an attribute this node never defines yields
 * null.
 */
@Override
public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
}


public Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}


/**
 * One row per child; the static block sizes row 0 to NDecl.num_inh_attrs so that Decl
 * inherited-attribute indexes from Init fit.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

static {
  childInheritedAttributes[0] = new Lazy[NDecl.num_inh_attrs];
}

public Lazy[] getChildInheritedAttributes(final int childIndex) {
  return childInheritedAttributes[childIndex];
}

/**
 * Rebuilds a plain node from the child's undecorated value as the context supplies it, keeping it
 * lazy; the result uses the default isUniqueInvocation of false.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
  return new PdeclStmt(context.childUndecoratedLazy(0));
}

// Forward rewriting 
@Override
public boolean hasForward() { return false; }

/**
 * hasForward returns false, so the engine has no reason to ask this node to forward; reaching this
 * method signals an internal inconsistency.
 */
@Override
public Node evalForward(final DecoratedNode c) {
  throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt erroneously claimed to forward");
}

@Override
public Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

@Override
public boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}

/**
 * Sized to Stmt's inherited-attribute count, but nothing in this class fills it, which matches
 * hasForward returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];

@Override
public Lazy getLocal(final int localIndex) {
  return localAttributes[localIndex];
}

@Override
public Lazy getLocalDecSite(final int localIndex) {
  return localDecSites[localIndex];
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
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt"; }


@Override
public final TypeRep getType() {
  // Each call builds a new BaseTypeRep for Stmt, so callers should compare types by unification,
  // not by identity.
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
}

/**
 * One entry per child, in child order.
 */
public static final int[] childInhContextTypeVars = new int[] {-1};


/**
 * Must run before any PdeclStmt is decorated, because until then every table slot it sets is null.
 * Each Lazy it installs is evaluated with the decorated statement as context, so
 * context.childDecorated(0) is the decorated Decl child.
 */
static void initProductionAttributeDefinitions() {
  // The Decl child's env is exactly the statement's own inherited env; no definitions are added on
  // the way down.
  childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
          }
        };
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new Lazy() {
          // host is rebuilt as a new PdeclStmt around the child's host value, and the child's
          // value stays lazy inside it.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return new PdeclStmt(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl));
          }
        };
  // The collection object is created only if the slot is still empty, so an object already placed
  // there is kept, and setBase then supplies this node's base value for it.
  if (null == synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          // The statement's errors start from the child's errors, with nothing added at this
          // level.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        });
  // Same pattern as errors: create the collection object if absent, then base it on the child's
  // globalDecls.
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        });
  // functionDecls follows the same pattern and is read from the Decl child.
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        });
  // defs comes from the Decl child, so names declared by the statement become visible to whatever
  // consumes this Stmt's defs.
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        });
  // freeVariables comes from the Decl child, so free variables used in the declaration are
  // reported at statement level.
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        });
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          // Unlike the attributes above, functionDefs is not taken from the child: its base is
          // mempty of the list Monoid, an empty list, so this node adds no function definitions of
          // its own.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
          }
        });
  if (null == synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
          new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(
        new Lazy() {
          // labelDefs likewise has an empty list as its base; a declaration statement defines no
          // labels.
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return Util.<Object>uncheckedCast(new Isilver_core_Monoid_a0_a1(new Isilver_core_Plus_List()).getMember_mempty());
          }
        });
  // pp is a plain attribute, not a collection, and is assigned outright: the statement prints
  // exactly as its declaration does.
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return context.childDecorated(0).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
          }
        };
  // Marks the child declaration as not top level, because it sits inside a statement; this is a
  // constant false, not copied from any parent value.
  childInheritedAttributes[i_d][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] =
        new Lazy() {
          public final Object eval(final DecoratedNode context) {
            final OriginContext originCtx = context.originCtx;
            return false;
          }
        };

}

/**
 * A single shared instance that getProdleton returns for every PdeclStmt.
 */
public static final RTTIManager.Prodleton<PdeclStmt> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PdeclStmt> {
  /**
   * Checks in this order: resultType must unify with Stmt, exactly one child AST, and no
   * annotations. Only then is the child reified as a Decl. For example, two child ASTs raise
   * "expected 1 child(ren), but got 2."
   */
  public final PdeclStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert(annotationNames.length == annotationASTs.length);
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
    if(!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt AST.");
    }
    if(childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt expected 1 child(ren), but got " + childASTs.length + ".");
    }
    // The expected list is empty, so Arrays.equals passes only when annotationNames is empty too;
    // any annotation is rejected.
    final String[] expectedAnnotationNames = new String[] { };
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
                            Util.namesToString(annotationNames, "none") + ".");
      
    }
    Object c_d = null;
    // A failure while reifying the child is rewrapped with the production name, child name "d",
    // the child count and the child index, which places the error in the reified tree.
    try {
      c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[0]);
    } catch (final SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt", "d", 1, 0, e);
    }
    return new PdeclStmt(c_d);
  }

  /**
   * Takes children[0] as the Decl child without forcing it; annos is not read, since this node has
   * no annotations.
   */
  public final PdeclStmt constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_d = children[counter];
    ++counter;
    counter = 0;
    return new PdeclStmt(c_d);
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt";
  }
  public final int getChildCount() {
    return 1;
  }
  public final int getAnnoCount() {
    return 0;
  }
  public final String[] getOccursInh() {
    return PdeclStmt.occurs_inh;
  }
  public final RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
    return NStmt.nonterminalton;
  }
  public final String getTypeUnparse() {
    // Signature text of the node: a Stmt built from one Decl child named d.
    return "top::Stmt ::= d::Decl ";
  }
  public final String[] getChildTypes() {
    return PdeclStmt.childTypes;
  }
  public final Lazy[][] getChildInheritedAttributes() {
    return PdeclStmt.childInheritedAttributes;
  }
}

@Override
public RTTIManager.Prodleton<PdeclStmt> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NStmt> {
  /**
   * originCtx and annotations are not read; the node is built from children[0] alone, still
   * unevaluated.
   */
  public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PdeclStmt(children[0]);
  }
  public final AppTypeRep getType() {
    // Describes the constructor type Decl to Stmt: a one-argument function type applied first to
    // the parameter type Decl and then to the result type Stmt.
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:declStmt";
  }
}
}
