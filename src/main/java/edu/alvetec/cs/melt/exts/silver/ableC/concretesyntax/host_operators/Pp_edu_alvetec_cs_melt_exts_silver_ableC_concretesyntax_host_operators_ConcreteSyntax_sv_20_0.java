/*
 * Represents one parse-tree production of AssignOp_c that has a single HostAssign_t child and a
 * location annotation. The four constructors, the Prodleton's reify and constructDirect, and the
 * Factory's invoke all end in the four-argument constructor. Attribute lookups read static arrays
 * that every instance shares, and this class writes no entries into them. The node does not
 * forward and undecorates to itself. The child field keeps its constructor value until
 * getChild__G_0 first demands it; after that it holds the demanded value.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production for the '=' token (HostAssign_t) as an AssignOp_c, with a location annotation. Its
 * equations appear nowhere in this source tree, so it has its child, annotation and registration
 * only.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0 extends NAssignOp_c {
  /**
   * Child index constant; its value matches the case 0 that getChild and getChildLazy handle.
   */
  public static final int i__G_0 = 0;

  public static final String[] childTypes = {null};

  /**
   * Local-attribute count taken from Init. It sizes every per-local array below, so occurs_local,
   * localAttributes and the rest all share this length.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs];
  /**
   * Synthesized slots are sized by the nonterminal's synthesized count, and forward inherited
   * slots further down by its inherited count, not by anything in this production.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NAssignOp_c.num_syn_attrs];
  /**
   * The outer length of 1 matches the single child, and the inner arrays start out null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NAssignOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[] {
      -1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.num_local_attrs];

  /**
   * Holds the child exactly as passed in, then the demanded THostAssign_t once getChild__G_0 has
   * run.
   */
  private Object child;

  /**
   * Main constructor. Only isUniqueInvocation and location reach the superclass, and origin is not
   * stored.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object child, final Object location) {
    super(isUniqueInvocation, location);
    this.child = child;
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(NOriginInfo origin, final Object child, final Object location) {
    this(origin, false, child, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(boolean isUniqueInvocation, final Object child, final Object location) {
    this(null, isUniqueInvocation, child, location);
  }

  /**
   * The cast selects the NOriginInfo overload, so this ends in the main constructor with origin
   * null and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(final Object child, final Object location) {
    this((NOriginInfo)null, child, location);
  }

  /**
   * Casts the result of Util.demand on the stored child to THostAssign_t and writes it back into
   * the field, so later calls start from the already-cast value. A stored value of another type
   * makes the cast throw ClassCastException.
   */
  public final THostAssign_t getChild__G_0() {
    final THostAssign_t result = (THostAssign_t)Util.demand(this.child);
    this.child = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 demands the child through getChild__G_0, and any other index yields null rather than
    // throwing.
    switch (index) {
    case 0:
      return this.getChild__G_0();
    default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field without demanding it. Before the first getChild__G_0 call this is whatever
    // the constructor received.
    switch (index) {
    case 0:
      return this.child;
    default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    // There is no case, so every index yields null.
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    // Reads the shared static table. An index at or above NAssignOp_c.num_syn_attrs throws
    // ArrayIndexOutOfBoundsException.
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Ignores the context and returns this same node.
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Since hasForward returns false, this always throws SilverInternalError. Callers need to
    // check hasForward first.
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0" + " erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return this.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0";
  }

  public final TypeRep getType() {
    // Builds a new BaseTypeRep for AssignOp_c on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
  }

  /**
   * Empty, so nothing in this class fills the static attribute arrays.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Shared Prodleton that rebuilds this production from an AST or from plain arrays.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0> {
    /**
     * The checks run in a fixed order before any reification: result type, then child count, then
     * annotation names. Because of that order, a mismatch fails before any child work is done.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      // Checked only when assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;

      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
      // resultType must unify with AssignOp_c; otherwise the SilverError message names both types.
      if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0" + " AST.");
        // Exactly one child is accepted. With two, the message ends in expected 1 child(ren), but
        // got 2.
        if (childASTs.length != 1) {
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
        }
        String[] expectedAnnotationNames = new String[] {"silver:core:location"};
        // Arrays.equals compares length and order, so the names must be exactly the single entry
        // silver:core:location.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }

      final Object child, location;
      try {
        // A failure while reifying the child as HostAssign_t is rethrown as
        // ChildReifyTraceException. It names the production and child _G_0 and passes the caught
        // exception along.
        child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAssign_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0", "_G_0", 1, 0, e);
      }
      try {
        // The location is reified as Location from annotationASTs[0], the only slot the name check
        // allows.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0", "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(child, location);
    }
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0 constructDirect(Object[] children, Object[] annos) {
      // Reads index 0 of children and annos with no length checks. An empty array throws
      // ArrayIndexOutOfBoundsException, and extra entries are ignored.
      int counter = 0;
      final Object child = children[counter]; counter++;
      // Resets the counter because annotations are indexed separately from children.
      counter = 0;
      final Object location = annos[counter]; counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(child, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0";
    }
    public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
      return NAssignOp_c.nonterminalton;
    }
    public String getTypeUnparse() {
      return " => top::AssignOp_c ::= '=' ";
    }
    public int getChildCount() {
      return 1;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0> getProdleton() {
    return prodleton;
  }

  /**
   * Shared factory that builds this node from positional children and annotations.
   */
  public static final NodeFactory<NAssignOp_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NAssignOp_c> {
    public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is unused. children[0] becomes the child and annotations[0] the location, with
      // no length checks.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a one-parameter function with the named annotation location,
      // applied in turn to HostAssign_t and Location and yielding AssignOp_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_20_0";
    }
  }
}
