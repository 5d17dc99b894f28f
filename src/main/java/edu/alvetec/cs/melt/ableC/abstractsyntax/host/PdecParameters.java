/*
 * Defines a Parameters tree node that wraps one child, an already-decorated Parameters value, and
 * forwards to the tree that Pnew.invoke returns for that child. Each synthesized attribute this
 * production defines is copied unchanged from the child. The equations live in static tables
 * indexed by Init attribute numbers, so initProductionAttributeDefinitions must run before any
 * instance evaluates attributes; until then those slots are null. The child field starts as
 * whatever the constructor got, which may be a thunk, and is swapped for the demanded
 * DecoratedNode on first strict access. Prodleton rebuilds nodes from reflective ASTs after
 * checking the type, child count and annotations, and Factory builds them straight from a children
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

/**
 * Every table below is static, so all instances of this production share one set of equations, and
 * the per-node state is only the child field.
 */
public final class PdecParameters extends NParameters{
  /**
   * Position of child p in the child arrays, matching case 0 in getChild and getChildLazy.
   */
  public static final int i_p = 0;
  /**
   * One entry per child, so the length 1 here agrees with getNumberOfChildren and the Prodleton's
   * getChildCount.
   */
  public static final String childTypes[] = {null};
  /**
   * The local-attribute count comes from Init, and it sizes every local table below, so a key
   * passed to getLocal or getLocalDecSite must lie in 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decParameters;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the Init numbers of attributes on Parameters, and filled by
   * initProductionAttributeDefinitions; getSynthesized reads it directly with no bounds check.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row, for the single child p; getChildInheritedAttributes returns the row for a given child
   * index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Equations for inherited attributes supplied to the forward tree that evalForward builds, sized
   * by the inherited-attribute count.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * A single -1 entry for child p, one entry per child like childTypes.
   */
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either the unforced value passed to a constructor or, after getChild_p, the
   * DecoratedNode it produced.
   */
  private Object child_p;
  /**
   * Only the uniqueness flag reaches the superclass and only the child is stored; the origin
   * argument is accepted but not kept by this constructor.
   */
  public PdecParameters(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_p) {
    super(isUniqueInvocation);
    this.child_p = c_p;
  }

  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PdecParameters(final NOriginInfo origin, final Object c_p) {
    this(origin, false, c_p);
  }

  /**
   * Delegates with a null origin.
   */
  public PdecParameters(boolean isUniqueInvocation, final Object c_p) {
    this((NOriginInfo)null, isUniqueInvocation, c_p);
  }

  /**
   * Chains through the constructors above, so new PdecParameters(x) ends up as (null, false, x).
   */
  public PdecParameters(final Object c_p) {
    this((NOriginInfo)null, c_p);
  }

  /**
   * Util.demand forces the stored value, and writing the result back means later calls skip
   * forcing and return the same DecoratedNode; the cast fails if the child does not force to a
   * DecoratedNode.
   */
  public final DecoratedNode getChild_p() {
    DecoratedNode result = (DecoratedNode)Util.demand(this.child_p);
    this.child_p = result;
    return result;
  }

  /**
   * Index 0 forces the child through getChild_p; any other index, including negative ones, yields
   * null instead of throwing.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: {
        return this.getChild_p();
      }
      default: return null;
    }
  }

  /**
   * Returns the child exactly as stored, without forcing, so it may be a thunk or the cached node,
   * depending on whether getChild_p has run.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: {
        return this.child_p;
      }
      default: return null;
    }
  }

  /**
   * The only branch is default, so every index, including 0, has no decoration site and gets null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * The production keeps no separate undecorated form, so undecorating gives back this same node.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  /**
   * Always true, so lookups of attributes this production does not define fall back to the tree
   * from evalForward.
   */
  public boolean hasForward() {
    return true;
  }

  /**
   * childAsIsLazy(0) passes the child on without forcing it here, and the OriginContext records
   * this node as the origin with a null second argument.
   */
  public Node evalForward(final DecoratedNode context) {
    return (Node) Util.<Node>uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(0)));
  }

  /**
   * Shared static table; callers that change its entries affect every instance.
   */
  public Lazy [] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key) {
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  /**
   * The same production name string appears in Prodleton.getName, Factory.toString and the reify
   * error messages, so a rename must change all of them together.
   */
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters";
  }

  /**
   * Builds a new BaseTypeRep on every call rather than caching one.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters");
  }

  /**
   * Each equation reads the attribute with the same Init index from child 0 through childAsIs,
   * which treats the child as already decorated, so this node passes the child's values through
   * unchanged.
   */
  static void initProductionAttributeDefinitions() {
    // Plain synthesized attributes are assigned outright, replacing anything already in the slot.
    synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = 
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    };

    // Collection attributes keep an existing slot object and create one only when the slot is
    // null, so contributions already attached are not lost. The null check must come first,
    // because setBase on an empty slot would throw a NullPointerException.
    if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    // Same create-if-absent then setBase pattern as errors, here for globalDecls with a
    // CAglobalDecls collection.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    // The same pattern for functionDecls; each collection kind has its own class, and the slot
    // must hold a CollectionAttribute for the cast below to succeed.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    // The same pattern for decls, with the base taken from the child's decls.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAdecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    // The same pattern for defs, using CAdefs from the env package.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAfunctionDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAlabelDefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

    // The last collection, freeVariables, follows the same pattern, so together with the four
    // plain attributes the child supplies every synthesized value set here.
    if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] == null) { synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters); }
    ((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters]).setBase(
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((DecoratedNode)context.childAsIs(0)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters);
      }
    });

  }

  /**
   * A single shared Prodleton instance, returned by getProdleton for every node of this
   * production.
   */
  public static final RTTIManager.Prodleton<PdecParameters> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PdecParameters> {
    /**
     * Checks run in a fixed order: the result type must unify, then there must be exactly one
     * child AST, then there must be no annotations, and only then is the child reified. Each
     * failed check throws a SilverError before any node is built.
     */
    public PdecParameters reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java checks this only when assertions are enabled; otherwise mismatched array lengths go
      // unnoticed here.
      assert(annotationNames.length == annotationASTs.length);

      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters");
      // TypeRep.unify must succeed between the requested type and Parameters, so a request for any
      // other nonterminal type is rejected.
      if(! TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Comparing against an empty array means that any annotation name at all, even one, causes a
      // rejection.
      final String expectedAnnotationNames[] = {};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }


      Object c_p = null;
      try {
        // The child is reified at type Decorated Parameters, matching the p::Decorated Parameters
        // signature.
        c_p = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), childASTs[0]);
      } catch(SilverException e) {
        // Wraps the failure with the production name, the child name p, the child count 1 and the
        // failing index 0, and keeps the original exception as the cause.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters", "p", 1, 0, e);
      }

      return new PdecParameters(c_p);
    }

    /**
     * Reads only children[0] and ignores annos; counter is reset to 0 after the children are read
     * and is not used again.
     */
    public PdecParameters constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_p = children[counter];
      counter += 1;

      counter = 0;
      return new PdecParameters(c_p);
    }

    public String getName(){
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters";
    }

    public RTTIManager.Nonterminalton<NParameters> getNonterminalton() {
      return NParameters.nonterminalton;
    }

    public String getTypeUnparse() {
      // The signature text that the checks in reify enforce: one decorated child and a Parameters
      // result.
      return "top::Parameters ::= p::Decorated Parameters ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 0;
    }

    public String[] getOccursInh() {
      return PdecParameters.occurs_inh;
    }

    public String[] getChildTypes() {
      return PdecParameters.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return PdecParameters.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PdecParameters> getProdleton() { return prodleton; }

  public static final NodeFactory<NParameters> factory = new Factory();

  public static final class Factory extends NodeFactory<NParameters> {
    /**
     * Ignores both originCtx and the annotations array, and uses only children[0] through the
     * one-argument constructor, so the origin is null.
     */
    public final NParameters invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PdecParameters(children[0]);
    }

    public final AppTypeRep getType() {
      // The type is a one-argument function with no named parameters, taking Decorated Parameters
      // and returning Parameters.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"));
    }

    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decParameters"; }
  }
}
