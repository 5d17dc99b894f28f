/*
 * Models a subtract-assign expression, lhs -= rhs, as an attribute-grammar node with two Expr
 * children and a location annotation, with its equations held in static tables indexed by
 * attribute number. initProductionAttributeDefinitions fills those tables: both children inherit
 * env and controlStmtContext unchanged, pp prints the operands around "-=", and three collection
 * locals get base values. Semantics come through forwarding: evalForward builds the host package's
 * subtract-assign node from operands rewritten by the modLhsRhs local, wraps it with the
 * injectedQualifiers and lerrors locals, and gives each layer the decorated term's location.
 * Prodleton and Factory let reflection and generic code build instances from ASTs or positional
 * argument arrays.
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
 * Production attribute definitions for edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr
 * 
 */
public final class PsubEqExpr extends NExpr {
  // Child indices
  public static final int i_lhs = 0;
  /**
   * Index of the right operand (i_lhs is 0); these two constants select the per-child equation
   * arrays in childInheritedAttributes and match the indices used by getChild, getChildLazy and
   * the child order in reify.
   */
  public static final int i_rhs = 1;

  /**
   * Declared type of each child in child-index order; both operands are host Expr, and
   * getChildTypes hands this array to reflection.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
    ,"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
  // Number of local attributes
  public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr;
  // Name array
  public static final String[] occurs_local = new String[num_local_attrs];
  // Attribute definition arrays
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
  /**
   * One equation array per child, outer index i_lhs or i_rhs; the inner arrays are allocated in
   * the static block below and are indexed by Expr's inherited attribute numbers.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Equations for this production's locals, indexed by local attribute number; the three
   * collection slots must already hold CollectionAttribute objects before
   * initProductionAttributeDefinitions runs, because that method casts them and calls setBase.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  /**
   * Decoration-site equations for locals; nothing in this class assigns entries, so
   * getLocalDecSite returns whatever has been stored there, or the Java default null.
   */
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  /**
   * Per-local arrays of inherited equations, returned by getLocalInheritedAttributes; this class
   * does not fill them itself.
   */
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited equations for the forwarded tree, sized by Expr's inherited attribute count and
   * returned as-is by getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
  /**
   * Flags for which locals are forward locals, read by getLocalIsForward; this class leaves them
   * at the Java default of false.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // Context type variable numbers for equations on children
  public static final int[] childInhContextTypeVars = {-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // Local storage for children
  private Object child_lhs;  // child lhs
  /**
   * Each child slot holds the value passed to the constructor, possibly unevaluated, until its
   * getter replaces it with the forced NExpr; getChildLazy exposes whichever is currently stored.
   */
  private Object child_rhs;  // child rhs
  
  static {
    // Allocated in a static block so the arrays exist when initProductionAttributeDefinitions
    // stores into childInheritedAttributes[i_lhs] and [i_rhs]; without it those stores would throw
    // NullPointerException.
    childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
  }
  
  // Constructor
  public PsubEqExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    // Children are kept exactly as passed and are forced only when a getter demands them.
    child_lhs = c_lhs;
    child_rhs = c_rhs;
  }
  
  /**
   * Convenience overloads default the uniqueness flag to false and the origin to null, each
   * delegating toward the full constructor.
   */
  public PsubEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(origin, false, c_lhs, c_rhs, a_silver_core_location);
  }

  public PsubEqExpr(boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
  }

  public PsubEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
    this(null, c_lhs, c_rhs, a_silver_core_location);
  }
  
  // Accessors for children
  /** Access the child lhs of type edu:umn:cs:melt:ableC:abstractsyntax:host:Expr. */
  public final NExpr getChild_lhs() {
    // Util.demand forces the stored child if it is still lazy; writing the result back means later
    // calls skip that work and getChildLazy then returns the evaluated node.
    NExpr result = (NExpr)Util.demand(child_lhs);
    child_lhs = result;
    return result;
  }
  /** Access the child rhs of type edu:umn:cs:melt:ableC:abstractsyntax:host:Expr. */
  public final NExpr getChild_rhs() {
    // Same demand-and-cache step as getChild_lhs, for the right operand.
    NExpr result = (NExpr)Util.demand(child_rhs);
    child_rhs = result;
    return result;
  }
  
  /**
   * Index 0 is lhs and 1 is rhs, and the returned child is forced; any other index returns null
   * rather than throwing.
   */
  public Object getChild(int i) {
    switch (i) {
    case 0: return getChild_lhs();
    case 1: return getChild_rhs();
    default: return null;
    }
  }
  
  /**
   * Like getChild but returns the stored slot without forcing it, so the result may still be a
   * thunk rather than an NExpr.
   */
  public Object getChildLazy(int i) {
    switch (i) {
    case 0: return child_lhs;
    case 1: return child_rhs;
    default: return null;
    }
  }
  
  /**
   * Neither child has a decoration-site equation, so every index yields null.
   */
  public Lazy getChildDecSite(int i) {
    switch (i) {
    case 0: return null;
    case 1: return null;
    default: return null;
    }
  }
  
  /**
   * Fixed at two, matching childTypes and the child-count check in reify.
   */
  public final int getNumberOfChildren() {
    return 2;
  }
  
  /**
   * Reads synthesized attribute i from the shared static table; a slot never assigned holds null.
   */
  public Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }
  
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  
  /**
   * Builds a fresh node from the children's undecorated forms taken from the decorated context and
   * reuses this node's location annotation; the shortest constructor sets the uniqueness flag to
   * false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new PsubEqExpr(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),anno_silver_core_location);
  }
  
  /**
   * Declares that this production forwards, so evalForward below supplies its forward tree.
   */
  public boolean hasForward() {
    return true;
  }
  
  /**
   * Forward tree from outside in: wrapWarnExpr takes the lerrors local, wrapQualifiedExpr takes
   * the injectedQualifiers local, and the innermost node is the host package's subEqExpr over the
   * modified operands. Every one of the three layers gets the location of the term that was
   * decorated. The inner parts are thunks, so operands and locals are evaluated only when
   * something demands them.
   */
  public Node evalForward(final DecoratedNode context) {
    // localAsIsLazy passes lerrors unevaluated, so building the forward does not by itself compute
    // the collected list.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr), new Thunk<Node>(new Thunk.Evaluable<Node>() {
      public final Node eval() {
        // The fully qualified name is needed because this class shares the simple name PsubEqExpr
        // with the host production it forwards to; false makes it a non-unique invocation.
        return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsubEqExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // modLhsRhs is read as a pair: its fst annotation becomes the host node's left operand
            // here and its snd annotation the right operand below, so the forwarded node sees
            // operands as rewritten by the modLhsRhs equation rather than the raw children.
            return Util.<Object>uncheckedCast(((Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_138_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr)).getAnno_silver_core_fst());
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return Util.<Object>uncheckedCast(((Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_138_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr)).getAnno_silver_core_snd());
          }
        }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Location is recovered from the term that was decorated via getTermThatWasDecorated;
            // each of the three layers computes it in its own thunk.
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));
  }
  
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  
  /**
   * Index is a local attribute number; one at or beyond num_local_attrs throws
   * ArrayIndexOutOfBoundsException, as it does in getLocal, getLocalDecSite and
   * getNameOfLocalAttr.
   */
  public boolean getLocalIsForward(int i) {
    return localIsForward[i];
  }

  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  
  public Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }
  
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  
  public final String getNameOfLocalAttr(final int i) {
    return occurs_local[i];
  }
  
  /**
   * Same qualified name that Prodleton.getName and Factory.toString return and that reify puts in
   * its error messages.
   */
  public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr"; }
  
  /**
   * The type is fixed as Expr with no type arguments, and a new BaseTypeRep is built on each call.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
  
  /**
   * Reflection entry point: reify rebuilds a node from an AST form with shape and type checks,
   * while constructDirect builds one from positional argument arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PsubEqExpr> {
    /**
     * Checks run in order: result type, child count, annotation names, then each child and the
     * annotation are reified; the first failure throws, so a wrong child count is reported before
     * any child is examined.
     */
    public PsubEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Names and values are parallel arrays; the names check below then guarantees exactly one
      // entry, so annotationASTs[0] is the location.
      assert (annotationNames.length== annotationASTs.length);
      // Annotations
      int ia_silver_core_location = 0;
  
      // Check the top-level type.
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification lets a resultType containing type variables match Expr, while a different
      // concrete nonterminal fails and raises SilverError.
      if (!(TypeRep.unify(resultType, givenType)))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr AST.");
      
      // Check the number of reified AST children.
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
      
      // Check the names of the reified AST annotations.
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands exactly the one-element list silver:core:location; a missing or
      // extra annotation fails here.
      if (!(Arrays.equals(annotationNames, expectedAnnotationNames)))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
      // Reify each of the children.
      Object c_lhs = null;
      // A failure inside the left child is rethrown wrapped with the production name, child name
      // lhs, child count 2 and index 0, so the trace shows which operand failed.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr", "lhs", 2, 0, e);
      }
      Object c_rhs = null;
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        // Same wrapping for the right operand, with index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr", "rhs", 2, 1, e);
      }
      
      // Reify each of the annotations.
      Object a_silver_core_location = null;
      try {
        // The annotation is reified at type silver:core:Location, and failures are wrapped with
        // the annotation name.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr", "silver:core:location", e);
      }
      
      // The node is built with no origin and the uniqueness flag false.
      PsubEqExpr result = new PsubEqExpr(c_lhs, c_rhs, a_silver_core_location);
      return result;
    }
    
    /**
     * Reads children and annotations by position: children[0] is lhs, children[1] is rhs and
     * annos[0] is the location; counter is reset to 0 before the annotations because the two
     * arrays are indexed separately. Lengths are not checked, so short arrays throw
     * ArrayIndexOutOfBoundsException.
     */
    public PsubEqExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      return new PsubEqExpr(c_lhs, c_rhs, a_silver_core_location);
    }
    
    public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr"; }
    
    /**
     * Links this production to the shared descriptor of the Expr nonterminal.
     */
    public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    
    /**
     * Signature text lists the result and the two Expr children; the location annotation is
     * counted by getAnnoCount rather than listed here.
     */
    public final String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
    
    public final int getChildCount() { return 2; }
    
    public final int getAnnoCount() { return 1; }
    
    /**
     * Uses Expr's inherited-attribute name list, matching the Expr-sized arrays in
     * childInheritedAttributes.
     */
    public final String[] getOccursInh() { return NExpr.occurs_inh; }
    
    public final String[] getChildTypes() { return childTypes; }
    
    public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
    
  }
  
  public RTTIManager.Prodleton<PsubEqExpr> getProdleton() {
    return prodleton;
  }
  /**
   * Single Prodleton instance returned by getProdleton for every node of this production.
   */
  public final static RTTIManager.Prodleton<PsubEqExpr> prodleton = new Prodleton();
  
  /**
   * Populates the static equation tables; until it runs the tables hold nulls, so it must run
   * before any node of this production is decorated, and it needs the collection slots of
   * localAttributes to be present already.
   */
  static void initProductionAttributeDefinitions() {
    // Attribute definitions for the production
    // Inherited attribute equations on children
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // Copy equation: the left operand receives the parent's env unchanged; the three equations
      // below do the same for env on rhs and controlStmtContext on both operands.
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };
    // Synthesized attribute equations
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      // pp wraps the expression in parentheses around lhs.pp, a space, the literal -=, another
      // space and rhs.pp; for operands printing x and 1 the result is (x -= 1). The children's pp
      // values are taken lazily from their decorated forms.
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The ConsCell chain is the five-item list handed to ppConcat, ending in ConsCell.nil;
            // the space items are thunks, so they are built only when the list is forced.
            return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(new Ptext(false, new StringCatter("-=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                return Pspace.invoke(new OriginContext(context.getNode(), null));
              }
            }), new ConsCell(context.childDecoratedSynthesizedLazy(1,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
          }
        }));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr]).setBase(new Lazy() {
      // Base value for the lerrors collection: a case on the inherited env and on the return type
      // from controlStmtContext. Each nested Thunk is created and evaluated at once, so the
      // nesting only scopes the scrutinee thunks and the base is computed when this equation runs.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The env is wrapped so it is fetched only when the match starts.
            Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The return type comes from decorating the inherited controlStmtContext and
                // reading its returnType; only the inner match forces this thunk, so it is
                // demanded only when the env case has matched.
                Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // Fallback used when a pattern does not match; as written it returns
                    // ConsCell.nil.
                    final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            final Thunk<Object> errorMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:134:13\n")));
                              }
                            });
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return errorMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    // Walks the env's forward chain: if the current node is emptyEnv_i the inner
                    // match runs, otherwise the loop moves to the forwarded node, and a node with
                    // no forward selects the fallback. For example, an env that forwards once to
                    // emptyEnv_i matches on the second pass.
                    return (new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<Object> emptyEnvMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return matchFail.eval();
                                  }
                                });
                                // Inner match on the return type: nothing gives the empty list,
                                // and any other Maybe goes to the fallback.
                                return (new PatternLazy<NMaybe, Object>() {
                                  public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      // This branch and a Pnothing match both end in ConsCell.nil,
                                      // so the base list is empty on every path traced through
                                      // this equation.
                                      return emptyEnvMatchFail.eval();
                                    }
                                  }
                                }).eval(context, returnTypeScrutinee.eval());
                              }
                            }).eval();
                          }
                          // A node without a forward cannot lead to emptyEnv_i, so the search
                          // stops and the fallback is used.
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr]).setBase(new Lazy() {
      // Base for the runtimeMods collection, with the same env and return-type case as lerrors and
      // the same empty-list result on each path; only the error text differs.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            final Thunk<Object> errorMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:137:17\n")));
                              }
                            });
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return errorMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return (new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<Object> emptyEnvMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return matchFail.eval();
                                  }
                                });
                                return (new PatternLazy<NMaybe, Object>() {
                                  public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      return emptyEnvMatchFail.eval();
                                    }
                                  }
                                }).eval(context, returnTypeScrutinee.eval());
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, envScrutinee.eval());
                  }
                }).eval();
              }
            }).eval();
          }
        }).eval();
      }
    });
    // modLhsRhs combines the runtimeMods local with both decorated children through
    // applyLhsRhsMods; evalForward reads its fst and snd as the new operands, so runtimeMods
    // directly shapes the forwarded node's operands.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_138_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
        // The children are passed decorated and lazily and runtimeMods is passed as-is, so none of
        // them is evaluated until demanded.
        return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
      }
    };
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_subEqExpr]).setBase(new Lazy() {
      // Base for injectedQualifiers, built by the same env and return-type case as the two
      // collections above and giving the empty list on each path; evalForward passes this local to
      // wrapQualifiedExpr.
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            Thunk<DecoratedNode> envScrutinee = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
              public final DecoratedNode eval() {
                return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
              }
            });
            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                Thunk<NMaybe> returnTypeScrutinee = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
                  public final NMaybe eval() {
                    return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
                  }
                });
                return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    final Thunk<Object> matchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                      public final Object eval() {
                        return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                          public final Object eval() {
                            final Thunk<Object> errorMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                return Util.<Object>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:141:24\n")));
                              }
                            });
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return errorMatchFail.eval();
                                  }
                                });
                                return ConsCell.nil;
                              }
                            }).eval();
                          }
                        }).eval();
                      }
                    });
                    return (new PatternLazy<DecoratedNode, Object>() {
                      public final Object eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
                        while (true) {
                          DecoratedNode scrutinee = scrutineeIter;
                          Node scrutineeNode = scrutinee.getNode();
                          if (scrutineeNode instanceof PemptyEnv_i) {
                            return new Thunk<Object>(new Thunk.Evaluable<Object>() {
                              public final Object eval() {
                                final Thunk<Object> emptyEnvMatchFail = new Thunk<Object>(new Thunk.Evaluable<Object>() {
                                  public final Object eval() {
                                    return matchFail.eval();
                                  }
                                });
                                return (new PatternLazy<NMaybe, Object>() {
                                  public final Object eval(final DecoratedNode context, NMaybe scrutineeIter) {
                                    while (true) {
                                      NMaybe scrutineeNode = scrutineeIter;
                                      if (scrutineeNode instanceof Pnothing) {
                                        return ConsCell.nil;
                                      }
                                      return emptyEnvMatchFail.eval();
                                    }
                                  }
                                }).eval(context, returnTypeScrutinee.eval());
                              }
                            }).eval();
                          }
                          if (!scrutineeIter.getNode().hasForward()) {
                            return (matchFail.eval());
                          }
                          scrutineeIter = scrutineeIter.forward();
                        }
                      }
                    }).eval(context, envScrutinee.eval());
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
   * Shared factory that builds this production from positional arguments.
   */
  public static final NodeFactory<NExpr> factory = new Factory();
  
  public static final class Factory extends NodeFactory<NExpr> {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // children[0] and children[1] become lhs and rhs and annotations[0] the location; the node
      // is created with the uniqueness flag false.
      return new PsubEqExpr(children[0], children[1], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type, read from the innermost AppTypeRep outward: a two-argument function with one
      // named argument, location, applied to Expr, Expr and Location and returning Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    
    /**
     * Prints the qualified production name instead of the default object identity.
     */
    public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:subEqExpr"; }
    
  }
  
}
