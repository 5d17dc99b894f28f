/*
 * Defines a postfix-operator node with two children, a HostPtrDot_t token and an Identifier_c,
 * plus a required location annotation. Its one attribute equation builds the `ast` value as a
 * PmemberExpr from the parent's inherited `expr` and `exprLocation` and the identifier child's own
 * `ast`. Children are held lazily and each is replaced by its demanded value the first time it is
 * read. The node never forwards. The nested Prodleton rebuilds instances from a reflective AST and
 * the Factory builds them from positional arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmemberExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 extends NPostfixOp_c {
  /**
   * Position of the HostPtrDot_t child in getChild, getChildLazy, childTypes and
   * childInheritedAttributes.
   */
  public static final int i__G_1 = 0;
  /**
   * Position of the Identifier_c child, used both to size its inherited-attribute slots and to
   * read its `ast` in the attribute equation.
   */
  public static final int i_id = 1;
  // End of node type constants
  public static final String[] childTypes= { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c" };
  // End of child types
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0;

  /**
   * Indexed in step with localAttributes, so getNameOfLocalAttr(k) names the entry that
   * getLocal(k) returns.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
    // End of occurs_local

  // Start of synthesizedAttributes
  public static final Lazy[] synthesizedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c.num_syn_attrs];
  // End of synthesizedAttributes

  // Start of childInheritedAttributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  // End of childInheritedAttributes

  // Start of localAttributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  // End of localAttributes

  // Start of Declaration Sites
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  // End of Declaration Sites

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  // End of localInheritedAttributes

  public static final Lazy[] forwardInheritedAttributes = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c.num_inh_attrs];
    // End of forwardInheritedAttributes

  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  // End of local Boolean Forwards

  public static final int[] childInhContextTypeVars = new int[]{-1,-1};
  // End of childInhContextTypeVars

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  // End of localInhContextTypeVars

  static {
    // Only the identifier child gets an inherited-attribute array, sized by Identifier_c's
    // inherited count; slot 0 stays null, so getChildInheritedAttributes(0) returns null.
    childInheritedAttributes[i_id] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c.num_inh_attrs];
    }
  /**
   * Each child field holds either an unevaluated thunk or an already demanded value, and the typed
   * getters overwrite it with the demanded form.
   */
  private Object child_hostPtrDot;
  private Object child_id;

  /**
   * The origin argument is accepted but not stored; isUniqueInvocation and the location go to the
   * superclass constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_hostPtrDot, final Object c_id, final Object a_location) {
    super(isUniqueInvocation, a_location);
    this.child_hostPtrDot = c_hostPtrDot;
    this.child_id = c_id;
  }

  /**
   * Passes isUniqueInvocation as false, so callers that only supply origin and children build a
   * non-unique node.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(final NOriginInfo origin, final Object c_hostPtrDot, final Object c_id, final Object a_location) {
    this(origin, false, c_hostPtrDot, c_id, a_location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(final boolean isUniqueInvocation, final Object c_hostPtrDot, final Object c_id, final Object a_location) {
    this(null, isUniqueInvocation, c_hostPtrDot, c_id, a_location);
  }

  /**
   * Defaults both settings: origin null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(final Object c_hostPtrDot, final Object c_id, final Object a_location) {
    this(null, c_hostPtrDot, c_id, a_location);
  }
  /**
   * Util.demand forces the stored child, and writing the result back means later reads skip
   * evaluation; the cast throws ClassCastException if the child is not a THostPtrDot_t.
   */
  public final THostPtrDot_t getChild__G_1() {
    final THostPtrDot_t result = (THostPtrDot_t)Util.demand(child_hostPtrDot);
    child_hostPtrDot = result;
    return result;
  }

  /**
   * Same forcing and caching as the first child, cast to NIdentifier_c.
   */
  public final NIdentifier_c getChild_id() {
    final NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
    child_id = result;
    return result;
  }
  /**
   * Forces the child through the typed getters; any index other than 0 or 1 yields null rather
   * than an exception.
   */
  public Object getChild(int index) {
    switch(index) {
      case 0: return getChild__G_1();
      case 1: return getChild_id();
      default: return null;
    }
  }

  /**
   * Returns the stored object without forcing it, so the result is a thunk or a value depending on
   * whether getChild ran earlier.
   */
  @Override
  public Object getChildLazy(int index) {
    switch(index) {
      case 0: return child_hostPtrDot;
      case 1: return child_id;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  @Override
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 2;
  }

  /**
   * Reads the static table shared by all instances, which initProductionAttributeDefinitions
   * fills; an unfilled slot returns null.
   */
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
   * Builds a fresh node from the stored first child, the context's undecorated lazy for child 1
   * and the same location; it uses the constructor that sets a null origin and isUniqueInvocation
   * false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(
            this.child_hostPtrDot,
            context.childUndecoratedLazy(1),
            this.anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward is not expected to be reached.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * Reaching this means the node was treated as forwarding despite hasForward, so it fails with an
   * internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 erroneously claimed to forward");
  }
    // End of evalForward
  public  Lazy[] getForwardInheritedAttributes() {
    // Shared static array sized by PostfixOp_c's inherited-attribute count; it is returned as is.
    return forwardInheritedAttributes;
  }

  public  boolean getLocalIsForward(final int key) {
    // Keys index the static per-local arrays, so a key outside 0..num_local_attrs-1 throws
    // ArrayIndexOutOfBoundsException.
    return localIsForward[key];
  }

  public  Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  public Lazy getLocalDecSite(int index) {
    return localDecSites[index];
  }

  /**
   * Same constant that sizes every per-local array above, so it bounds every valid key.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0";
  }

  /**
   * A new BaseTypeRep is built on each call; the node's type is always PostfixOp_c.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
  }

  /**
   * Fills the shared `ast` slot; until this runs, getSynthesized for that index returns null.
   */
  static void initProductionAttributeDefinitions() {
        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c]
          = new Lazy() {
              // Every argument is passed lazily: the parent's inherited `expr`, a boxed true, the
              // identifier child's `ast` and the inherited `exprLocation`, so none is evaluated
              // until PmemberExpr demands it.
              public final Object eval(final DecoratedNode context) {
                OriginContext originCtx = context.originCtx;
                return
                new PmemberExpr(false,
                                
                                context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c),
                                
                                Boolean.valueOf(true),
                                
                                context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c),
                                
                                context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c));
                }
              };
    // End of initProductionAttributeDefinitions.

  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0> {



    /**
     * Checks run in a fixed order, type, child count, annotation names, then each child and the
     * annotation, so the first mismatch decides the error; for example, three child ASTs fail with
     * "expected 2 child(ren), but got 3."
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int ia_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
      // The requested result type must unify with PostfixOp_c before any child is reified.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +" production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 AST.");
      }
      if(childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so a missing, extra or renamed annotation
      // is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none")+ ".");
      }
      Object c_hostPtrDot = null;
      try {
        // The first child is reified as HostPtrDot_t using the same rules list passed in.
        c_hostPtrDot = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPtrDot_t"), childASTs[0]);
      } catch(SilverException e) {
        // Wraps the failure with the child name, the child count 2, index 0 and the original
        // cause.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0", "_G_1", 2, 0, e);
      }
      Object c_id = null;
      try {
        c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
      } catch(SilverException e) {
        // The same wrapping for the identifier child at index 1.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0", "id", 2, 1, e);
      }
      Object a_location = null;
      try {
        a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        // Annotation failures carry the annotation name instead of a child index.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0", "silver:core:location", e);
      }

      // Built without an origin, through the three-argument constructor.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(c_hostPtrDot, c_id, a_location);
    }

    /**
     * No lengths are checked, so arrays shorter than two children or one annotation throw
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_hostPtrDot = children[counter];
      counter++;
      final Object c_id = children[counter];
      counter++;
      // The counter resets because annotations are indexed from 0 in their own array.
      counter = 0;
      final Object a_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(c_hostPtrDot, c_id, a_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0";
    }

    public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {
      return NPostfixOp_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature showing the '->' token before the identifier child.
      return " => top::PostfixOp_c ::= '->' id::Identifier_c ";
    }

    /**
     * Must agree with getNumberOfChildren and the length check in reify.
     */
    public int getChildCount() {
      return 2;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0> getProdleton() { return prodleton; }
  /**
   * One shared Prodleton serves every instance through getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0> prodleton = new Prodleton();

public static final class Factory extends NodeFactory<NPostfixOp_c> {
    @Override
    public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
          return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0(children[0], children[1], annotations[0]);
        }

    @Override
    public final AppTypeRep getType() {
      // Curried type: a two-argument function carrying the named `location` annotation, applied in
      // turn to HostPtrDot_t, Identifier_c and Location, producing PostfixOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostPtrDot_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
    }

    @Override
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_105_0";
    }
  }

  /**
   * One shared Factory used to build this node from positional arrays.
   */
  public static final NodeFactory<NPostfixOp_c> factory = new Factory();

  }
