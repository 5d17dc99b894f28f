/*
 * Models a C goto statement as an attribute-grammar tree node whose only child is the target label
 * Name. Each instance holds that child lazily, while the attribute equations live in static tables
 * shared by every instance. Those table entries stay null until initProductionAttributeDefinitions
 * fills them. The node never forwards. It passes its own env to the label, rebuilds itself for
 * host, prints as goto, label and semicolon, and gives empty lists to the declaration, definition
 * and free-variable collections. Its only error piece is the label's labelLookupCheck, and the
 * nested Factory and Prodleton build instances from child arrays or from reflected ASTs.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PgotoStmt extends NStmt {
  /**
   * Position of the label child, used by the child accessors' switches and as the outer index of
   * childInheritedAttributes.
   */
  public static final int i_l = 0;
  /**
   * One nonterminal name per child, in the same order as i_l, handed out by
   * Prodleton.getChildTypes.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Name",  };
  /**
   * The count comes from Init and sizes every per-local array below, so those arrays always have
   * matching lengths.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_gotoStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by NStmt's synthesized-attribute numbers, with one equation slot per attribute, shared
   * by all PgotoStmt instances.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
  /**
   * The outer index is the child position (only 0 exists here). The inner array is created in the
   * static block below.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Nothing in this class stores into this table, which fits a production that does not forward.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1,  };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Sized by Name's inherited-attribute count so that initProductionAttributeDefinitions can
    // store the env equation at Name's env index. Without this array that store would throw
    // NullPointerException.
    childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];

  }
  /**
   * Holds either an unevaluated value or the already-demanded NName. getChild_l overwrites it with
   * the demanded result.
   */
  private Object child_l;
  public static final RTTIManager.Prodleton<PgotoStmt> prodleton = new PgotoStmt.Prodleton();
  /**
   * Every other constructor chains here. isUniqueInvocation goes to NStmt and the child is kept
   * unevaluated.
   */
  public PgotoStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l) {
    super(isUniqueInvocation);
    this.child_l = c_l;
  }
  public PgotoStmt(final NOriginInfo origin, final Object c_l) {
    this(origin, false, c_l);
  }
  public PgotoStmt(final boolean isUniqueInvocation, final Object c_l) {
    this(null, isUniqueInvocation, c_l);
  }
  public PgotoStmt(final Object c_l) {
    this(null, c_l);
  }
  /**
   * Util.demand forces a deferred child. Storing the result back means later calls skip
   * re-evaluation. The cast throws ClassCastException if the child is not an NName.
   */
  public final NName getChild_l() {
    final NName result = (NName)Util.demand(this.child_l);
    this.child_l = result;
    return result;
  }
  /**
   * Index 0 yields the forced label. Any other index yields null instead of throwing.
   */
  public Object getChild(final int index) {
    switch(index) {
    case i_l: return this.getChild_l();
    default: return null;
    }
  }
  /**
   * Unlike getChild, this returns the stored value without forcing it, so callers may receive a
   * deferred value or a node.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case i_l: return this.child_l;
    default: return null;
    }
  }
  /**
   * The switch has no cases, so every index falls through to null: the label child has no
   * declaration-site equation.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    }
    return null;
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Returns null for an attribute whose equation has not been installed. An index outside NStmt's
   * synthesized range throws ArrayIndexOutOfBoundsException.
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
   * Wraps child 0's undecorated form, still lazy, in a fresh node, giving a plain tree that
   * carries no computed attribute values.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PgotoStmt(context.childUndecoratedLazy(0));
  }
  /**
   * Because this is false, evalForward below is not expected to be reached, and calling it throws.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt";
  }
  /**
   * Always the Stmt nonterminal, the same result type that Factory.getType reports.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
  }
  /**
   * Builds a node from a positional child array. The origin context and annotations are ignored,
   * and children[0] must hold the label.
   */
  public static final class Factory extends NodeFactory<NStmt> {
    public Factory() {}
    public final  NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PgotoStmt(children[0]);
    }
    public final AppTypeRep getType() {
      // Reads as a one-argument function from Name to Stmt, matching the production signature
      // top::Stmt ::= l::Name.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt";
    }
  }
  public static final NodeFactory<NStmt> factory = new PgotoStmt.Factory();
  public static final class Prodleton extends RTTIManager.Prodleton<PgotoStmt> {
    public Prodleton() {}
    /**
     * Checks, in this order, the result type, the child count and the annotation names, then
     * converts the single child. The first mismatch throws a SilverError naming the production.
     */
    public PgotoStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
      // unify may bind type variables inside resultType. For example, a requested Stmt passes,
      // while a requested Expr fails with the message below.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // The production declares no annotations, so only an empty name array passes. For example,
      // ["location"] fails with a message contrasting "no" expected annotations against the name
      // it got.
      final String[] expectedAnnotationNames = new String[0];
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_l = null;
      try {
        // The child AST is converted back into a Name value with the same rules list that the
        // caller passed in.
        c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
      }
      catch (final SilverException e) {
        // Re-raises the failure tagged with production, child name l, child count 1 and child
        // position 0, so a nested reify error shows which child failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt", "l", 1, 0, e);
      }
      return new PgotoStmt(c_l);
    }
    /**
     * Takes children[0] as the label. The counter is reset because no annotation values are read
     * from annos.
     */
    public PgotoStmt constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_l = children[counter];
      counter++;
      counter = 0;
      return new PgotoStmt(c_l);
    }
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gotoStmt"; }
    public RTTIManager.Nonterminalton<NStmt> getNonterminalton() { return NStmt.nonterminalton; }
    public String getTypeUnparse() { return "top::Stmt ::= l::Name ";  }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  public RTTIManager.Prodleton<PgotoStmt> getProdleton() {
    return prodleton;
  }
  /**
   * Fills the shared tables for this production. The collection slots are created only when still
   * null, so a collection object that is already present is kept and only receives a base or a
   * piece.
   */
  static void initProductionAttributeDefinitions() {
    // The label's env is this statement's inherited env passed through unchanged, so lookups on
    // the label see the enclosing scope.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
      }
    };
    
    // host yields a new gotoStmt whose child is the label's host value, fetched lazily.
    // isUniqueInvocation is false.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PgotoStmt(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));
      }
    };
    // Concatenates the text goto, a space, the label's pp and a semicolon. For label done this
    // gives "goto done;" with no space before the semicolon. The space and semicolon are built
    // only when the list is walked.
    edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter("goto")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
        }}), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval() {
          return silver.langutil.pp.Psemi.invoke(new OriginContext(context.getNode(), null));
        }}), common.ConsCell.nil)))));
      }
    };
    // The errors collection is made here if absent. Its base is set next, and the label check is
    // added as a piece further down.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // The base contribution to errors is an empty list. The lookup errors come only from the
        // piece added at the end.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // globalDecls follows the same create-if-absent pattern with an empty base: a goto lifts no
    // declarations to global scope.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so this statement adds nothing to globalDecls.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // functionDecls likewise gets an empty base and no pieces from this production.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so the goto contributes no function-level declarations.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // defs is the environment-definition collection. A goto contributes none, so the statements
    // after it see an unchanged env.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so this statement adds no env definitions.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // freeVariables gets only an empty base here, so the label name is not reported as a free
    // variable.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so this statement reports no free variables.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // functionDefs receives an empty base and no pieces from this production.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so this statement adds no function definitions.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // A goto uses a label but defines none, so labelDefs gets only an empty base. The label's own
    // lookup is checked through errors below.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .setBase(new Lazy() {
        // Empty list, so this statement defines no labels.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return common.ConsCell.nil;
        }
      });
    // By this point the errors slot was already filled earlier in this method, so this check finds
    // it non-null and the same collection object receives the piece.
    if (edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
    }
    ((CollectionAttribute)edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgotoStmt.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt])
      .addPiece(new Lazy() {
        // The piece is combined with the empty base, so the statement's errors are exactly the
        // label's lookup errors.
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // Decorating child 0 uses the env equation installed at the top of this method. Its
          // labelLookupCheck list becomes this statement's error contribution.
          return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
        }
      });

  }
}
