/*
 * Defines a Stmt node whose single child is an already decorated Stmt, so that a statement
 * decorated elsewhere can be placed into a tree again. The node forwards to the result of Pnew on
 * that child. Its pp and host attributes and seven collection attributes are read straight from
 * the child's own decorated values, not from the forward. Attribute rules sit in static tables
 * shared by every instance, and initProductionAttributeDefinitions must fill them before any node
 * is decorated. Prodleton rebuilds nodes from reflected ASTs, and Factory builds them from a child
 * array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;
import silver.langutil.CAerrors;

public final class PdecStmt extends NStmt {
  /**
   * Holds the child as passed in, which may not be evaluated yet; after getChild_s first runs, it
   * holds the forced DecoratedNode instead.
   */
  private Object child_s; // Decorated Stmt
  
/**
 * Only the uniqueness flag goes to the superclass, and the origin argument is not stored in this
 * class. The three shorter constructors fill in a null origin and a false flag.
 */
public PdecStmt(NOriginInfo origin, boolean isUniqueInvocation, final Object c_s) {
    super(isUniqueInvocation);
  this.child_s = c_s;
}
public PdecStmt(NOriginInfo origin, final Object c_s) {
  this(origin, false, c_s);
}
public PdecStmt(boolean isUniqueInvocation, final Object c_s) {
  this(null, isUniqueInvocation, c_s);
}
public PdecStmt(final Object c_s) {
  this(null, c_s);
}

/**
 * Index of the only child, used by getChild, getChildLazy and the attribute rules through
 * childAsIs.
 */
public static final int i_s = 0;

/**
 * Forces the stored value through Util.demand and writes the result back into the field, so later
 * calls return the cached node without evaluating again. The cast throws if the child does not
 * evaluate to a DecoratedNode.
 */
public final DecoratedNode getChild_s() {
  DecoratedNode result = (DecoratedNode)Util.demand(this.child_s);
  this.child_s = result;
  return result;
}

/**
 * Any index other than 0 yields null instead of throwing.
 */
public final Object getChild(final int index) {
  switch (index) {
  case i_s: return getChild_s();
  default: return null;
  }
}

/**
 * Returns the field as it stands, which is the unforced value until getChild_s has run once.
 */
public final Object getChildLazy(final int index) {
  switch (index) {
  case i_s: return this.child_s;
  default: return null;
  }
}

/**
 * The switch has only a default case, so every index, including 0, gets null, meaning no child has
 * a decoration site here.
 */
public final Lazy getChildDecSite(final int index) {
  switch (index) {
  default: return null;
  }
}

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decStmt;

public static final String[] childTypes = {null};

public final int getNumberOfChildren() { return 1; }

/**
 * Indexed by NStmt's synthesized-attribute numbering and shared by all instances. The entries are
 * filled in by initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];

/**
 * Has one slot per child. This file never assigns the slot for child 0, so it stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];

/**
 * Sized from the local-attribute count in Init. None of these local tables is given entries in
 * this file.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Returns this node itself rather than building an undecorated copy.
 */
public final Node evalUndecorate(final DecoratedNode context) {
  return this;
}

public final boolean getLocalIsForward(final int key) {
  return localIsForward[key];
}

public final Lazy getLocal(final int key) {
  return localAttributes[key];
}

public final Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}

public final Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}

public final int getNumberOfLocalAttrs() { return num_local_attrs; }

public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

public final Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}

public static final String[] occurs_local = new String[num_local_attrs];

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * Every instance forwards, so any attribute without a rule in synthesizedAttributes can be
 * answered by the tree that evalForward builds.
 */
public final boolean hasForward() {
  return true;
}

/**
 * Passes the child to Pnew through childAsIsLazy, so building the forward does not force the
 * child. The OriginContext names this node as the origin.
 */
public final Node evalForward(final DecoratedNode context) {
  return (Node)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null),
      context.childAsIsLazy(0)));
}

public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

/**
 * The same production name appears in the reify error messages and in Factory.toString.
 */
public final String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt";
}

public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
}




/**
 * Must run once before decoration. pp and host get plain rules that copy the child's value. For
 * each collection attribute, the slot is created only if it is still null, so a collection object
 * already placed there is kept. setBase then makes the child's value the base for that collection.
 */
static void initProductionAttributeDefinitions() {
  synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The child is read as given, so pp reflects the context in which the child was decorated.
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  };
  synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  };
  // Example: on the first run the errors slot is null, so a new CAerrors is made with the errors
  // index and its base is set. A second run would find the slot filled, reuse the object and only
  // set the base again.
  if ((synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  // globalDecls, functionDecls, defs, freeVariables, functionDefs and labelDefs follow the same
  // pattern as errors: create the slot if null, then set the child's value for that attribute as
  // the base.
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
  if ((synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null)) {
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
  public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return ((DecoratedNode)context.childAsIs(i_s)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
  }
  });
}

/**
 * The single Prodleton instance for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PdecStmt> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<PdecStmt> {
  public Prodleton() {}

  /**
   * Checks a reflected AST before building from it. The requested type must unify with Stmt, there
   * must be exactly one child, and there must be no annotations, or a SilverError is thrown.
   * Example: two child ASTs give the message "expected 1 child(ren), but got 2."
   */
  public final PdecStmt reify(final NAST origAST, final ConsCell rules,
      final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    // This check only runs when Java assertions are enabled.
    assert annotationNames.length == annotationASTs.length;
    TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
    if (!TypeRep.unify(resultType, givenType)) {
      throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
          " production edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt AST.");
    }
    if (childASTs.length != 1) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt expected 1 child(ren), " +
          "but got " + childASTs.length + ".");
    }
    String[] expectedAnnotationNames = {};
    // expectedAnnotationNames is empty, so any annotation name at all fails this comparison.
    if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt expected " +
        Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
        Util.namesToString(annotationNames, "none") + ".");
    }
    Object c_s = null;
    // The child is reified as a Decorated Stmt, matching what the constructor stores. A failure is
    // rethrown as ChildReifyTraceException, carrying the production name, child name s, the child
    // count 1 and the index 0.
    try {
      c_s = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt")), childASTs[0]);
    } catch (SilverException e) {
      throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt", "s", 1, 0, e);
    }
    return new PdecStmt(c_s);
  }

  /**
   * Takes children[0] as the child, and annos is not read because this production has no
   * annotations.
   */
  public final PdecStmt constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    Object c_s = children[counter];
    counter++;
    counter = 0;
    return new PdecStmt(c_s);
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt";
  }

  public final RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
    return NStmt.nonterminalton;
  }

  public final String getTypeUnparse() {
    // Describes the same shape that getChildCount and getAnnoCount report: one Decorated Stmt
    // child and no annotations.
    return "top::Stmt ::= s::Decorated Stmt ";
  }

  public final int getChildCount() { return 1; }

  public final int getAnnoCount() { return 0; }

  public final String[] getOccursInh() {
    return occurs_inh;
  }

  public final String[] getChildTypes() {
    return childTypes;
  }

  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}

public final RTTIManager.Prodleton<PdecStmt> getProdleton() {
  return prodleton;
}

public static final NodeFactory<NStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NStmt> {
  public Factory() {}

  /**
   * Ignores originCtx and annotations and wraps children[0] in a new node. Any further elements
   * are unused, and an empty array throws ArrayIndexOutOfBoundsException.
   */
  public final NStmt invoke(final OriginContext originCtx, final Object[] children,
      final Object[] annotations) {
    return new PdecStmt(children[0]);
  }

  /**
   * Builds the type as a curried application: a one-argument function type with no named
   * parameters is applied to Decorated Stmt and then to the result type Stmt.
   */
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new DecoratedTypeRep(
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"))),
        new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
  }

  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:decStmt";
  }
}
}
