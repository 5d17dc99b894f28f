/*
 * Models a function-specifier tree node whose single child is the CPP_Inline_t token, unparsed as
 * '__inline__', and whose single annotation is a location. Nodes are made in three ways: by the
 * constructors, by the Factory's invoke, or by the Prodleton. The Prodleton either rebuilds a node
 * from an AST with reify, after checking its type, child count and annotation names, or builds one
 * from plain arrays with constructDirect. Every instance shares the static attribute tables.
 * initProductionAttributeDefinitions fills in their one equation, specialSpecifiers, which yields
 * a one-element list holding PinlineQualifier(false); the node does not forward.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinlineQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NFunctionSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 extends NFunctionSpecifier_c {
  /**
   * Index of the sole child; getChild and getChildLazy switch on it, and any other index yields
   * null.
   */
  public static final int i__G_0 = 0;
  /**
   * Holds one slot per child in child-index order; the single token child's slot is null.
   */
  public static final String[] childTypes = new String[] {
		null	// child of type edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t
  };
  /**
   * Size of every per-local table below, all of which are indexed by the same local key.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs];
  /**
   * Sized by the nonterminal's attribute count rather than this production's, so an attribute
   * index defined for FunctionSpecifier_c reads directly, and slots with no equation stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NFunctionSpecifier_c.num_syn_attrs];
  /**
   * One row per child; this class never assigns the row for index 0.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs];

  /**
   * One entry per child, aligned with childTypes; the single child holds -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1
  };

  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs];

  /**
   * Holds either a not-yet-demanded value or, after the first getChild__G_0 call, the demanded
   * token itself.
   */
  private Object child; // child of type edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t

  /**
   * The origin argument is accepted but not stored; only the uniqueness flag and location reach
   * the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(final NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  /**
   * Defaults the origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(final boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  /**
   * Chains through the origin constructor, so both defaults apply: null origin and
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(final Object child, final Object location) {
    this(null, child, location);
  }

  /**
   * Forces the child via Util.demand and writes the result back into the field, so later calls
   * skip the demand and getChildLazy then returns the forced token.
   */
  public final TCPP_Inline_t getChild__G_0() {
    final TCPP_Inline_t result = (TCPP_Inline_t)Util.demand(this.child);
    this.child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
    case i__G_0:
      return this.getChild__G_0();
    default:
      return null;
    }
  }

  /**
   * Returns the field as stored, which may still be unforced; only getChild__G_0 forces it.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
    case i__G_0:
      return this.child;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration-site computation, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  // Get the appropriate computation for a synthesized attribute of this node
  public Lazy getSynthesized(final int index) {
    return this.synthesizedAttributes[index];
  }

  // Get the appropriate list of inherited attribute computations for a local attribute of this node
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return this.localInheritedAttributes[key];
  }

  // Get the appropriate list of inherited attribute computations for a child of this node
  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  // This node is already undecorated, so it is returned as is
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  @Override
  public boolean hasForward() {
    // Returning false pairs with evalForward throwing; callers must check this before asking for a
    // forward tree.
    return false;
  }

  // This production doesn't forward
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 erroneously claimed to forward");
  }

  // Get the inherited attributes used when the forward tree was decorated
  public Lazy[] getForwardInheritedAttributes() {
    return this.forwardInheritedAttributes;
  }

  // Is the given local attribute a forward node?
  public boolean getLocalIsForward(final int key) {
    return this.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.occurs_local[index];
  }

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0";
  }

  @Override
  public final TypeRep getType() {
    // A fresh type is built on each call; it names the nonterminal, not this production.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
  }

  /**
   * Must run before any node of this production is decorated, since until then the
   * specialSpecifiers slot in the shared table is null and getSynthesized would return null for
   * it.
   */
  static void initProductionAttributeDefinitions() {

    // Attach equations for this production's synthesized attribute definitions
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Conses PinlineQualifier(false) onto the empty list, giving a one-element list.
        return new ConsCell(new PinlineQualifier(false), ConsCell.nil);
      }
    };
  }

  /**
   * Shared runtime-type descriptor, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0> {
    public Prodleton() { }

    /**
     * Checks run in this order: result type, child count, annotation names, then child and
     * annotation reification, and the first failure throws. For example, two child ASTs fail with
     * "expected 1 child(ren), but got 2."
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      // Stays 0 because the annotation check below admits exactly one name, silver:core:location,
      // which therefore sits at index 0.
      int locationIndex = 0 /* the index of a "location" annotation, if present */;
      // Check resultType
      {
        final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
        if(!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 AST.");
        }
      }
      // Check number of children
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      // Check annotations
      {
        final String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals requires the same names in the same order and count, so a missing location
        // and any extra annotation are both rejected.
        if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      // Reify children
      Object child = null;
      // Wraps a child failure with the production name, child name _G_0, child count 1 and index
      // 0, so the trace shows where reification broke.
      try {
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0", "_G_0", 1, 0, e);
      }
      // Reify annotations
      Object location = null;
      // Wraps a location failure with the production and annotation names for the same kind of
      // trace.
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0", "silver:core:location", e);
      }
      // Goes through the two-argument constructor, so the node gets a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(child, location);
    }

    /**
     * Children and annotations come from separate arrays, each read from its own index 0, which is
     * why counter is reset to 0 between them.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object child = children[counter];
      counter += 1;
      counter = 0;
      final Object location = annos[counter];
      counter += 1;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(child, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0";
    }

    public RTTIManager.Nonterminalton<NFunctionSpecifier_c> getNonterminalton() {
      return NFunctionSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Shape shown for this production: one '__inline__' terminal producing FunctionSpecifier_c.
      return " => top::FunctionSpecifier_c ::= '__inline__' ";
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      // Resolves through the class name to a field that this class does not declare.
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.occurs_inh;
    }

    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.childInheritedAttributes;
    }
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0.prodleton;
  }

  public static final NodeFactory<NFunctionSpecifier_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NFunctionSpecifier_c> {
    public Factory() { }

    /**
     * originCtx is not used; children[0] must be the token and annotations[0] the location, the
     * same layout constructDirect reads.
     */
    public final NFunctionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Curried type: a function of one positional child and a named location argument, applied
      // first to CPP_Inline_t, then to Location, with FunctionSpecifier_c as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Inline_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_36_0";
    }
  }
}
