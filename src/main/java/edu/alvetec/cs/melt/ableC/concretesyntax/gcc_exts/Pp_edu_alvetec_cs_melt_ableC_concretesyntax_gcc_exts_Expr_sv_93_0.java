/*
 * Builds a member-designator syntax node from one identifier child plus a location annotation. The
 * child is held lazily and forced on first access. Attribute equations live in static Lazy tables
 * shared by every instance, and initProductionAttributeDefinitions fills them. The only equation
 * set here turns the child's ast attribute into a PinitialMemberDesignator. Nodes come from the
 * constructors, from the Factory, which adds a construction origin, or from the Prodleton, which
 * reifies an AST after checking its type, child count and annotation names.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinitialMemberDesignator;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Reifiable definition of production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 extends NMemberDesignator_c {

  /**
   * Index of the identifier child; getChild, getChildLazy and reify all treat position 0 as this
   * child.
   */
  public final static int i_id = 0;


  /**
   * The type descriptor for children of this production.
   * id
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};

  /**
   * Count of local attributes, taken from Init; every per-local array below is sized by it, so
   * keys passed to getLocal and the other local accessors must lie below this value.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the nonterminal's synthesized-attribute slot; static, so all instances share one
   * table, and slots stay null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NMemberDesignator_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NMemberDesignator_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; -1 marks that the identifier child has no inherited-context type
   * variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
    // Gives child 0 a table with one slot per inherited attribute that Identifier_c declares.
    childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
  }
  /**
   * Holds either an unevaluated thunk or the already-forced Identifier_c; getChild_id replaces the
   * thunk with its value.
   */
  private Object child_id;

  /**
   * Main constructor; the other three delegate here, passing null for a missing origin and false
   * for a missing uniqueness flag.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_id, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_id = child_id;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(final NOriginInfo origin, final Object child_id, final Object a_silver_core_location) {
    this(origin, false, child_id, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(final boolean isUniqueInvocation, final Object child_id, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, child_id, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(final Object child_id, final Object a_silver_core_location) {
    this(null, child_id, a_silver_core_location);
  }

  public final NIdentifier_c getChild_id() {
    // Util.demand forces the thunk. Storing the result back on the next line means later calls
    // return the cached node without evaluating again.
    final NIdentifier_c result = (NIdentifier_c)Util.demand(this.child_id);
    this.child_id = result;
    return result;
  }

  public final Object getChild(final int i) {
    switch (i) {
      case 0:
          return this.getChild_id();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this returns the stored object as is, so a thunk stays unforced; any index
   * other than 0 yields null.
   */
  public final Object getChildLazy(final int i) {
    switch (i) {
      case 0:
          return this.child_id;
      default:
        return null;
    }
  }

  /**
   * This production declares no decoration sites for its child, so every index gives null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch (i) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * No bounds check: an index outside the nonterminal's synthesized count throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy from the child's undecorated form while keeping this node's
   * location. The two-argument constructor leaves the origin null.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  /**
   * Because this reports false, the runtime should never call evalForward, which only throws.
   */
  public final boolean hasForward() {
    return false;
  }

  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 erroneously claimed to forward");
  }

  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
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

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int key) {
    return occurs_local[key];
  }

  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
  }

  // Initialize equation dispatch
  static void initProductionAttributeDefinitions() {
    // Equation for the ast attribute. It makes a PinitialMemberDesignator whose origin is a fresh
    // construction origin pointing at this node, passes false as the uniqueness flag, and uses the
    // identifier child's own ast attribute, requested lazily from decorated child 0.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_MemberDesignator_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PinitialMemberDesignator(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
      }
    };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0> {

    /**
     * Rebuilds a node from a reflected AST. It checks, in order, the result type, the child count
     * and the annotation names, then reifies the child and the annotation, so a malformed AST
     * fails before any reification work is done.
     */
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c");
      // Unification can fail, for example when a caller asks for an Expr but the AST names this
      // MemberDesignator_c production.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 AST.");
      }
      // Exactly one child is required; an AST with zero or two children is rejected here.
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals demands the same names in the same order, so a missing location or any extra
      // annotation fails.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object id = null;
      try {
        // A failure in the child is rewrapped with the production name, the child name "id", a
        // child count of 1 and index 0, so the trace shows where reification broke.
        id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0", "id", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	// Annotation index 0 is safe here because the name check above guarantees exactly one
      	// annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0", "silver:core:location", e);
      }
      // The origin records the source AST and the rewrite rules, tagged as set by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), id, a_silver_core_location);
    }

    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Takes the child and the location positionally from the supplied arrays without type checks
      // and attaches no origin.
      int childIndex = 0;
      final Object id = children[childIndex++];
      childIndex = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(id, annotations[0]);
    }

    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0";
    }

    public final RTTIManager.Nonterminalton<NMemberDesignator_c> getNonterminalton() {
      return NMemberDesignator_c.nonterminalton;
    }

    public final String getTypeUnparse() {
      return " => top::MemberDesignator_c ::= id::Identifier_c ";
    }

    public final int getChildCount() {
      return 1;
    }

    public final int getAnnoCount() {
      return 1;
    }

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

  /**
   * Every instance returns the same static Prodleton, which the runtime uses for reflection and
   * reification.
   */
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0> prodleton = new Prodleton();

  public static final NodeFactory<NMemberDesignator_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NMemberDesignator_c> {
    /**
     * Unlike constructDirect, this records a construction origin from the caller's context;
     * children[0] must be the identifier and annotations[0] the location.
     */
    public final NMemberDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes the constructor as a curried function type that takes the Identifier_c child and
      // the named location annotation of type Location and yields MemberDesignator_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:MemberDesignator_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Expr_sv_93_0";
    }
  }

}
