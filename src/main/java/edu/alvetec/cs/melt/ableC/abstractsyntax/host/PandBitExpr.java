/*
 * Represents a bitwise-and expression with two Expr operands and a location annotation, and
 * defines how each of its attributes is computed. The static tables synthesizedAttributes and
 * childInheritedAttributes hold one Lazy per attribute index. Every instance shares them, and
 * initProductionAttributeDefinitions fills them; each Lazy reads the operands through the
 * DecoratedNode context it is given. Operands are stored possibly unevaluated and forced on first
 * access through the getters. The nested Prodleton rebuilds nodes from reflected ASTs or raw
 * arrays, and Factory builds them from positional arrays. Both expect exactly two children (lhs,
 * then rhs) and one location annotation.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * A node holds only its two operands and its location. All attribute equations live in static
 * tables shared by every instance, so decorating two nodes of this kind runs the same Lazy objects
 * against different contexts.
 */
public final class PandBitExpr extends NExpr {
  /**
   * Index of the left operand in getChild, getChildLazy, constructDirect and the
   * childInheritedAttributes rows; the right operand follows at 1.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
  /**
   * Nonterminal name of each child, in the same index order as i_lhs and i_rhs;
   * Prodleton.getChildTypes returns this array as is.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
      "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

  /**
   * Number of local attribute slots, taken from Init; it sizes every per-local table below, so
   * those tables stay in step with it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_andBitExpr;
  /**
   * Name of each local attribute by key, read by getNameOfLocalAttr.
   */
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Equation for each synthesized attribute, indexed by the attribute's Init index; getSynthesized
   * reads it directly and gets null for any attribute that has no equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, indexed by i_lhs or i_rhs; the static block sizes each row to
   * num_inh_attrs, and each entry supplies one inherited attribute to that child.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  /**
   * Local attribute equations by key; getLocal returns entries as they stand.
   */
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Inherited-attribute equations for a forward tree, returned as is by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  /**
   * Per local attribute, whether it is a forward; read by getLocalIsForward with the same key as
   * localAttributes.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  static {
    // Both rows must exist before initProductionAttributeDefinitions stores equations into them,
    // or those stores would throw NullPointerException.
    childInheritedAttributes[0] = new Lazy[num_inh_attrs];
    childInheritedAttributes[1] = new Lazy[num_inh_attrs];
  }

  public static final int[] childInhContextTypeVars = {
      -1,
      -1
      };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Holds either an unevaluated value or, once getChild_lhs has run, the forced NExpr;
   * getChildLazy returns whichever is stored at the time.
   */
  private Object child_lhs;
  private Object child_rhs;

  /**
   * Shared runtime descriptor for this node kind, returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PandBitExpr> prodleton = new Prodleton();
  /**
   * Shared factory that builds a node from a two-element child array and a one-element annotation
   * array.
   */
  public static final NodeFactory<NExpr> factory = new Factory();

  /**
   * Every other constructor ends here; isUniqueInvocation and the location go to the NExpr
   * superclass, while the operands are stored without being evaluated.
   */
  public PandBitExpr(NOriginInfo _origin, boolean isUniqueInvocation, Object _child_lhs, Object _child_rhs, Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    child_lhs = _child_lhs;
    child_rhs = _child_rhs;
  }
  /**
   * Defaults isUniqueInvocation to false.
   */
  public PandBitExpr(NOriginInfo _origin, Object _child_lhs, Object _child_rhs, Object a_silver_core_location) {
    this(_origin, false, _child_lhs, _child_rhs, a_silver_core_location);
  }
  /**
   * Defaults the origin to null.
   */
  public PandBitExpr(boolean isUniqueInvocation, Object _child_lhs, Object _child_rhs, Object a_silver_core_location) {
    this(null, isUniqueInvocation, _child_lhs, _child_rhs, a_silver_core_location);
  }
  /**
   * Shortest form, used by evalUndecorate, constructDirect and Factory: origin null and
   * isUniqueInvocation false.
   */
  public PandBitExpr(Object _child_lhs, Object _child_rhs, Object a_silver_core_location) {
    this(null, _child_lhs, _child_rhs, a_silver_core_location);
  }

  /**
   * Forces the operand with Util.demand and writes the result back, so later calls skip the demand
   * and return the stored node. The cast throws ClassCastException if the forced value is not an
   * NExpr.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr)(Util.demand(child_lhs));
    child_lhs = result;
    return result;
  }

  public final NExpr getChild_rhs() {
    final NExpr result = (NExpr)(Util.demand(child_rhs));
    child_rhs = result;
    return result;
  }

  /**
   * Index 0 is lhs and 1 is rhs, both forced through their getters; any other index, including a
   * negative one, returns null instead of throwing.
   */
  @Override
  public Object getChild( final int index ) {
    switch (index) {
    case 0: { return getChild_lhs(); }
    case 1: { return getChild_rhs(); }
    default: return null;
    }
  }

  /**
   * Forces nothing: returns a thunk if the operand has not yet been demanded, or the NExpr if
   * getChild or a getter already forced it.
   */
  @Override
  public Object getChildLazy( final int index ) {
    switch (index) {
    case 0: { return child_lhs; }
    case 1: { return child_rhs; }
    default: return null;
    }
  }

  /**
   * No child has a declaration-site equation here, so every index yields null.
   */
  public Lazy getChildDecSite( final int index ) {
    switch (index) {
    default: return null;
    }
  }

  /**
   * Must agree with childTypes, the two rows of childInheritedAttributes and
   * Prodleton.getChildCount.
   */
  @Override public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Returns the shared equation for this attribute index; null means no equation here. An index
   * outside 0 to num_syn_attrs minus 1 throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes( final int key ) {
    return localInheritedAttributes[key];
  }

  /**
   * Key is a child index (i_lhs or i_rhs); the returned row is the shared static array, not a
   * copy.
   */
  public Lazy[] getChildInheritedAttributes( final int key ) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds a fresh node from the undecorated forms of the context's two children and reuses this
   * node's location annotation; isUniqueInvocation is false through the three-argument
   * constructor.
   */
  public Node evalUndecorate( final DecoratedNode context  ) {

    return new PandBitExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }

  /**
   * Returning false tells the decoration machinery to use the equations in the static tables
   * rather than a forward tree.
   */
  public boolean hasForward() {
    return false;
  }
  /**
   * Reached only if a caller ignores hasForward; throws SilverInternalError instead of building a
   * tree.
   */
  public common.Node evalForward(final common.DecoratedNode context ) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward( final int key ) {
    return localIsForward[key];
  }

  /**
   * Key indexes localAttributes, which is sized by num_local_attrs.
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

  /**
   * Index must be below num_local_attrs, the count that getNumberOfLocalAttrs reports.
   */
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  /**
   * Same name string as Prodleton.getName and Factory.toString; keep the three in step.
   */
  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr";
  }

  /**
   * Allocates a new BaseTypeRep on every call; the type is Expr whatever the operands are.
   */
  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  /**
   * Runtime descriptor: reify checks a reflected AST and converts it into a node, constructDirect
   * builds one from plain arrays, and the remaining getters report the arity and child types that
   * both rely on.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PandBitExpr> {
    /**
     * Checks in a fixed order, result type then child count then annotation names, before
     * converting anything, so a malformed AST fails with SilverError before any child is reified.
     */
    public PandBitExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Only checked when the JVM runs with assertions enabled.
      assert annotationNames.length == annotationASTs.length;

      // Provide defaults for optional annotations:
      final NOriginInfo origin = null;
      // A reflected AST carries no origin or uniqueness flag, so the node is built with a null
      // origin and false.
      final boolean isUniqueInvocation = false;

      // Production specific data:

      int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // TypeRep.unify decides whether the requested result type can be Expr; a request for any
      // other type fails here with both types in the message.
      if (!TypeRep.unify(resultType, givenType)) {
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr AST.");
      }

      // Check the number of children:
      if(childASTs.length != 2) {
        // For example, an AST with three children fails here with a message that expected 2 and
        // got 3.
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
      }

      // Check the annotations provided:
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and order, so the names must be exactly the single entry
      // silver:core:location; an empty list or an extra name fails here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reify children:
      Object c_lhs = null;
      // Both locals start as null and are assigned inside the try blocks, so a failure leaves no
      // partly built node.
      Object c_rhs = null;
      // Each child is reified as an Expr under the same rules. A failure is rethrown with the
      // child's name, the child count 2 and its index (0 for lhs, 1 for rhs), so the trace
      // identifies which operand failed.
      try {
        c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr", "lhs", 2, 0, e);
      }
      // Runs only after lhs succeeded, so an rhs failure is reported only when lhs converted
      // cleanly.
      try {
        c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr", "rhs", 2, 1, e);
      }

      // Reify annotations:
      Object a_silver_core_location = null;
      try {
        // Reads slot 0, which the name check above tied to silver:core:location, and converts it
        // as a Location.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production and annotation name so the trace shows the
        // location annotation failed rather than a child.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr", "silver:core:location", e);
      }

      // Uses the full constructor so that the origin and uniqueness defaults chosen above are
      // passed explicitly.
      return new PandBitExpr(origin, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Reads children in lhs, rhs order and annotations from slot 0. No lengths are checked: arrays
     * shorter than getChildCount or getAnnoCount throw ArrayIndexOutOfBoundsException, and extra
     * entries are ignored.
     */
    @Override
    public PandBitExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lhs = children[counter];
      counter++;
      final Object c_rhs = children[counter];
      counter++;

      // The counter is reset because the annotation array is indexed from 0 independently of the
      // children.
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;

      // The short constructor leaves origin null and isUniqueInvocation false.
      return new PandBitExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr";
    }

    /**
     * Returns the nonterminal-level descriptor that this kind's nodes belong to.
     */
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return nonterminalton;
    }

    /**
     * Human-readable signature: one Expr result from two Expr children named lhs and rhs.
     */
    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr rhs::Expr ";
    }

    /**
     * Must match the two entries constructDirect reads and the count reify checks.
     */
    public int getChildCount() {
      return 2;
    }
    /**
     * Must match the single annotation that reify expects and constructDirect reads.
     */
    public int getAnnoCount() {
      return 1;
    }

    /**
     * Returns the shared occurs_inh array itself, not a copy.
     */
    public final String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    /**
     * Returns the outer static table shared with the node class; callers that write into it change
     * the equations for every node of this kind.
     */
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  @Override public RTTIManager.Prodleton<PandBitExpr> getProdleton() {
    return prodleton;
  }

  /**
   * Fills the shared equation tables for all nodes of this kind; getSynthesized and
   * getChildInheritedAttributes read these slots directly, so until this runs they return null.
   * For each collection attribute, this creates the collection only if its slot is still null and
   * then sets this node's base contribution with setBase.
   */
  static void initProductionAttributeDefinitions() {
    // The host value is a fresh node built from each operand's host value, so the result is again
    // a bitwise-and over the operands' host forms.
    PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // false marks the new node as not a unique invocation; its location is deferred in a Thunk
        // and computed only when someone asks for it.
        return new PandBitExpr(false,
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
    // Takes the term that was decorated in this context and reads its location, so the rebuilt
    // node keeps the location of the node being decorated.
    return ((Alocation)Util.<Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
  }
          }
)));
      }
    };

    // Creates the errors collection only when the slot is empty; if another contribution already
    // installed one, that instance is kept and only its base is set below.
    if (PandBitExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PandBitExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PandBitExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base is lhs errors followed by rhs errors, joined with the List semigroup's append;
        // both are passed as lazy child attributes, so each child's errors are computed only when
        // the append needs them.
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null),
        new Object[] { 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))},
        null);
      }
    });

    // Same pattern for globalDecls: create the collection if absent, then set its base.
    if (PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // globalDecls of the left operand come before those of the right in the appended list.
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null),
        new Object[] { 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))},
        null);
      }
    });

    // Same pattern for functionDecls, combined left then right.
    if (PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null),
        new Object[] { 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))},
        null);
      }
    });

    // defs collects both operands' definitions; the left operand's defs are also the ones fed into
    // the right operand's environment below.
    if (PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Left defs come first in the appended list, matching the left-to-right order in which the
        // right operand's environment is extended.
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null),
        new Object[] { 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))},
        null);
      }
    });

    // controlStmtContext passes to the left operand unchanged.
    PandBitExpr.childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Same equation for the right operand; neither operand sees a changed context.
    PandBitExpr.childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // Prints as the left operand's text, a space, an ampersand, a space and the right operand's
    // text, then passes the concatenation to parens so the whole expression is treated as one
    // group.
    PandBitExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(silver.langutil.pp.Pparens.invoke(new OriginContext(context.getNode(), null), 
          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // The document list is built from ConsCell pairs ending in ConsCell.nil; the order
              // of the cells is the printed order.
              return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null), 
                (Object)(new ConsCell(
                  (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
                  (Object)(new ConsCell(
                    (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // The space document is wrapped in a Thunk, so it is created only when the
                        // concatenation forces it.
                        return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
                      }
                    }
                    )),
                    (Object)(new ConsCell(
                      (Object)(new silver.langutil.pp.Ptext(false, new StringCatter("&"))),
                      (Object)(new ConsCell(
                        (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                          @Override
                          public final Object eval() {
                            // Second space, between the ampersand and the right operand.
                            return silver.langutil.pp.Pspace.invoke(new OriginContext(context.getNode(), null));
                          }
                        }
                        )),
                        (Object)(new ConsCell(
                          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
                          (Object)(ConsCell.nil))))))))))));
            }
          }
))));
      }
    };

    // Same create-if-absent pattern for freeVariables; the base set below decides which operand
    // names count as free.
    if (PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
      PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
      new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
    }
    ((CollectionAttribute)PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The base is the left operand's free variables appended to the right operand's free
        // variables minus the names the left operand defines. For example, if lhs defines x and
        // rhs uses x and y, only y comes from rhs.
        return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new silver.core.Isilver_core_Semigroup_a0_a1(new silver.core.Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null),
        new Object[] { 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // Removal uses lhs defs, mirroring the environment equation below that makes those
              // definitions visible to rhs.
              return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), 
                (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), 
                (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
            }
          }
))},
        null);
      }
    });

    // The result type is the outcome of usual arithmetic conversions on the two operand types; no
    // extra type rule for the ampersand is applied here.
    PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Both operand types are passed lazily, so an operand's typerep is computed only if the
        // conversion needs it.
        return (Object)(PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), null), 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), 
          (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
      }
    };

    // The left operand receives this node's environment unchanged.
    PandBitExpr.childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
      }
    };

    // The right operand's environment is the left operand's environment extended with the left
    // operand's defs. Demanding the right operand's env therefore demands the left operand's defs,
    // so declarations made in the left operand are visible on the right.
    PandBitExpr.childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new OriginContext(context.getNode(), null), 
          (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), 
          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            @Override
            public final Object eval() {
              // This is the left child's own inherited env, which the equation above sets to this
              // node's env; it is wrapped in a Thunk so it is fetched only when addEnv needs it.
              return context.childDecorated(i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
            }
          }
))));
      }
    };

    // The result of this expression is never an lvalue; the equation returns false without looking
    // at the operands.
    PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return (Object)(false);
      }
    };

    // Produces a constant value only when both operands have one. Each operand's Maybe Integer is
    // mapped through toBits into a Maybe list of Booleans, the two lists are passed to zipWithPad
    // with a Boolean-and function and the value false, and the combined list is mapped back
    // through fromBits. If either operand has no constant, the result is empty.
    PandBitExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Two-argument function that maps over a Maybe: bind unwraps the value, the given function
        // converts it, and pure wraps the result again; an empty Maybe skips the function and
        // stays empty.
        return (new NodeFactory<silver.core.NMaybe>() {

          
          @Override
          public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
        
            // outerArgs[0] is the Maybe bit list and outerArgs[1] is fromBits, as supplied by the
            // invoke call at the end of this equation.
            return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {
              (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                @Override
                public final Object eval() {
                  return Util.demandIndex(outerArgs, 0);
                }
              }
)),
              (Object)((new NodeFactory<silver.core.NMaybe>() {

                
                @Override
                public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
              
                  // Wraps the converted value with pure, so a present bit list always gives a
                  // present Integer.
                  return (silver.core.NMaybe)(new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {
                    (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        // innerArgs[0] is the unwrapped bit list; it is passed to fromBits lazily
                        // through a Thunk.
                        return ((NodeFactory)Util.demandIndex(outerArgs, 1)).invoke(originCtx, new Object[] {
                          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(innerArgs, 0);
                            }
                          }
))},
                          null);
                      }
                    }
))},
                    null);
                }

            
                @Override
                public final TypeRep getType() {
                  // Runtime type of the inner function: from a list of Booleans to a Maybe
                  // Integer.
                  return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
                }

                @Override
                public final String toString() {
                  return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:237:29";
                }
              }
  ))},
              null);
          }

  
          @Override
          public final TypeRep getType() {
            // Runtime type of the map: a Maybe list of Booleans and a function from that list to
            // Integer, giving a Maybe Integer.
            return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
          }

          @Override
          public final String toString() {
            // Fixed label returned when the function value is printed.
            return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:237:29";
          }
        }
).invoke(new OriginContext(context.getNode(), null), new Object[] {
          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
            // First argument to the map: the Maybe bit list produced by the five-argument function
            // below, computed only when the map binds it.
            @Override
            public final Object eval() {
              // Five-argument function: bodyArgs[0] is the combining function, [1] the extra value
              // false, [2] and [3] the two Maybe bit lists, and [4] the zipping function, matching
              // the invoke call further down.
              return (new NodeFactory<silver.core.NMaybe>() {

                
                @Override
                public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] bodyArgs, final Object[] namedArgs) {
              
                  // Binds the left operand's bit list first; if it is empty, the nested bind is
                  // never run and the right operand's list is never demanded.
                  return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {
                    (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                      @Override
                      public final Object eval() {
                        return Util.demandIndex(bodyArgs, 2);
                      }
                    }
)),
                    (Object)((new NodeFactory<silver.core.NMaybe>() {

                      
                      @Override
                      public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] midArgs, final Object[] namedArgs) {
                    
                        // Binds the right operand's bit list. For example, if lhs has a constant
                        // and rhs has none, this bind yields an empty result and bodyArgs[4] is
                        // never called.
                        return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {
                          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(bodyArgs, 3);
                            }
                          }
)),
                          (Object)((new NodeFactory<silver.core.NMaybe>() {

                            
                            @Override
                            public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] zipArgs, final Object[] namedArgs) {
                          
                              // Only reached when both lists are present; pure wraps the zipped
                              // list.
                              return (silver.core.NMaybe)(new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {
                                (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Calls the zipping function with the combining function, the
                                    // value false, the left bits and the right bits, in that
                                    // order.
                                    return ((NodeFactory)Util.demandIndex(bodyArgs, 4)).invoke(originCtx, new Object[] {
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return Util.demandIndex(bodyArgs, 0);
                                        }
                                      }
)),
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return Util.demandIndex(bodyArgs, 1);
                                        }
                                      }
)),
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          // midArgs[0] is the unwrapped left bit list; zipArgs[0]
                                          // below is the unwrapped right bit list.
                                          return Util.demandIndex(midArgs, 0);
                                        }
                                      }
)),
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return Util.demandIndex(zipArgs, 0);
                                        }
                                      }
))},
                                      null);
                                  }
                                }
))},
                                null);
                            }

                        
                            @Override
                            public final TypeRep getType() {
                              // Runtime type of this step: from a list of Booleans to a Maybe list
                              // of Booleans.
                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                            }

                            @Override
                            public final String toString() {
                              return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:238:6";
                            }
                          }
  ))},
                          null);
                      }

                  
                      @Override
                      public final TypeRep getType() {
                        return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                      }

                      @Override
                      public final String toString() {
                        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:238:6";
                      }
                    }
  ))},
                    null);
                }

            
                @Override
                public final TypeRep getType() {
                  // Runtime type of the five-argument function: a Boolean combiner, a Boolean, two
                  // Maybe Boolean lists and a zipping function, giving a Maybe Boolean list.
                  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5 /* arity */, new String[] { }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4 /* arity */, new String[] { }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                }

                @Override
                public final String toString() {
                  return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:238:6";
                }
              }
).invoke(new OriginContext(context.getNode(), null), new Object[] {
                (Object)((new NodeFactory<Boolean>() {

                  
                  // Boolean and of two lazily passed values; for example true and false give
                  // false. Java's && does not force the second argument when the first is false.
                  @Override
                  public final Boolean invoke(final OriginContext originCtx, final Object[] boolArgs, final Object[] namedArgs) {
                
                    return (Boolean)(((Boolean)Util.demandIndex(boolArgs, 0)) && ((Boolean)Util.demandIndex(boolArgs, 1)));
                  }

              
                  @Override
                  public final TypeRep getType() {
                    // Runtime type of the combiner: two Booleans to a Boolean.
                    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
                  }

                  @Override
                  public final String toString() {
                    return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:238:17";
                  }
                }
)),
                (Object)(false),
                (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                  // Third argument: the left operand's integerConstantValue mapped through toBits,
                  // wrapped in a Thunk so it is computed only when the first bind demands it.
                  @Override
                  public final Object eval() {
                    // Same map-over-Maybe shape as the outer function, here from Integer to a list
                    // of Booleans.
                    return (new NodeFactory<silver.core.NMaybe>() {

                      
                      @Override
                      public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] firstArgs, final Object[] namedArgs) {
                    
                        // firstArgs[0] is the operand's Maybe Integer and firstArgs[1] is toBits;
                        // an empty Maybe skips toBits.
                        return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {
                          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(firstArgs, 0);
                            }
                          }
)),
                          (Object)((new NodeFactory<silver.core.NMaybe>() {

                            
                            @Override
                            public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] firstInnerArgs, final Object[] namedArgs) {
                          
                              return (silver.core.NMaybe)(new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {
                                (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Applies toBits to the unwrapped integer, passed lazily.
                                    return ((NodeFactory)Util.demandIndex(firstArgs, 1)).invoke(originCtx, new Object[] {
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return Util.demandIndex(firstInnerArgs, 0);
                                        }
                                      }
))},
                                      null);
                                  }
                                }
))},
                                null);
                            }

                        
                            @Override
                            public final TypeRep getType() {
                              // Runtime type of the inner function: from Integer to a Maybe list
                              // of Booleans.
                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                            }

                            @Override
                            public final String toString() {
                              return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:239:8";
                            }
                          }
  ))},
                          null);
                      }

                  
                      @Override
                      public final TypeRep getType() {
                        // Runtime type of this map: a Maybe Integer and a function from Integer to
                        // a Boolean list, giving a Maybe Boolean list.
                        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                      }

                      @Override
                      public final String toString() {
                        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:239:8";
                      }
                    }
).invoke(new OriginContext(context.getNode(), null), new Object[] {
                      (Object)(context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
                      (Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory)},
                      null);
                  }
                }
)),
                (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                  // Fourth argument: the right operand's integerConstantValue mapped through
                  // toBits in the same way, demanded only after the left list is found present.
                  @Override
                  public final Object eval() {
                    return (new NodeFactory<silver.core.NMaybe>() {

                      
                      @Override
                      public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] namedArgs) {
                    
                        // secondArgs[0] is the right operand's Maybe Integer and secondArgs[1] is
                        // toBits.
                        return (silver.core.NMaybe)(new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[] {
                          (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                            @Override
                            public final Object eval() {
                              return Util.demandIndex(secondArgs, 0);
                            }
                          }
)),
                          (Object)((new NodeFactory<silver.core.NMaybe>() {

                            
                            @Override
                            public final silver.core.NMaybe invoke(final OriginContext originCtx, final Object[] secondInnerArgs, final Object[] namedArgs) {
                          
                              return (silver.core.NMaybe)(new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[] {
                                (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                  @Override
                                  public final Object eval() {
                                    // Applies toBits to the right operand's unwrapped integer.
                                    return ((NodeFactory)Util.demandIndex(secondArgs, 1)).invoke(originCtx, new Object[] {
                                      (Object)(new Thunk(new Thunk.Evaluable<Object>() {
                                        @Override
                                        public final Object eval() {
                                          return Util.demandIndex(secondInnerArgs, 0);
                                        }
                                      }
))},
                                      null);
                                  }
                                }
))},
                                null);
                            }

                        
                            @Override
                            public final TypeRep getType() {
                              // Runtime type of the inner function: from Integer to a Maybe list
                              // of Booleans.
                              return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                            }

                            @Override
                            public final String toString() {
                              return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:240:8";
                            }
                          }
  ))},
                          null);
                      }

                  
                      @Override
                      public final TypeRep getType() {
                        // Same map type as the left operand's: a Maybe Integer and a converter,
                        // giving a Maybe Boolean list.
                        return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { }), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1 /* arity */, new String[] { }), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
                      }

                      @Override
                      public final String toString() {
                        return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:240:8";
                      }
                    }
).invoke(new OriginContext(context.getNode(), null), new Object[] {
                      (Object)(context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)),
                      (Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory)},
                      null);
                  }
                }
)),
                (Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.factory)},
                null);
            }
          }
)),
          (Object)(edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfromBits.factory)},
          null);
      }
    };

  }

  /**
   * Builds nodes from positional arrays: children[0] is lhs, children[1] is rhs and annotations[0]
   * is the location. The arrays are not length-checked, so short arrays throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final class Factory extends NodeFactory<NExpr> {
    @Override
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses the short constructor, so the node has a null origin and is not a unique invocation.
      return new PandBitExpr(children[0], children[1], annotations[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Runtime type of the factory: a function of two Expr arguments plus the named location
      // argument of type Location, returning Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2 /* arity */, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }

    @Override
    public final String toString() {
      // Same name string as getName, so the printed factory can be matched to its nodes.
      return "edu:umn:cs:melt:ableC:abstractsyntax:host:andBitExpr";
    }
  }

}
