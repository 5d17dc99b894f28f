/*
 * Represents one UnaryExpr_c parse-tree node with a HostDec_t child, a UnaryExpr_c child named e
 * and a single location annotation, and defines how it turns into an abstract-syntax PpreDecExpr.
 * Nodes are built by the constructors, by the Factory's invoke, by the Prodleton's constructDirect
 * from positional arrays, or by its reify from an AST value after checks on type, child count and
 * annotation names. Children are stored unevaluated and forced on first access, and the forced
 * value replaces the stored thunk. All attribute tables are static and shared by every instance,
 * and the runtime reads them by index through the getters. initProductionAttributeDefinitions
 * fills the one synthesized entry; until it runs, that slot is null.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 extends NUnaryExpr_c  {
  /**
   * Installs the rule for the slot indexed by Init's ast constant in the table shared by all
   * instances; the Lazy runs against a particular decorated node only when that attribute is
   * demanded.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          common.OriginContext originCtx = context.originCtx;
          // Passes false, then child e's own value at the same attribute index taken lazily so it
          // is not computed until PpreDecExpr needs it, then a Thunk that supplies the location on
          // demand.
          return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreDecExpr(false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0.i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // The location is read from the annotation of the undecorated term that this
                // context decorated, looked up with a fresh OriginContext over this node and a
                // null second argument.
                return ((silver.core.Alocation)Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            })));
        }
      };
  }
  /**
   * Child indices: 0 is the HostDec_t child and 1 is e, matching the switch cases, the order used
   * by reify and constructDirect, and the Factory's children array.
   */
  public static final int i__G_1 = 0;
  public static final int i_e = 1;
  /**
   * Type names by child index; entry 0 is null, although reify still reifies child 0 as HostDec_t.
   */
  public static final String[] childTypes = {null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};
  /**
   * Taken from Init, and sizes every per-local array below.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
  /**
   * Indexed by child; only entry 1 gets an array, in the static block, so entry 0 stays null and
   * child 0 has no inherited-attribute equations here.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
  
    // Sized to the nonterminal's inherited-attribute count so equations for e are stored by
    // attribute index; none are set in this class.
    childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs];
  
  
  }
  /**
   * Holds either a thunk or the already forced value; the getter overwrites it with the forced
   * result so later calls skip evaluation.
   */
  private Object childHostDec;
  private Object child_e;
  public final THostDec_t getChild__G_1() {
    // The cast throws ClassCastException if the forced value is not a THostDec_t.
    THostDec_t result = (THostDec_t) Util.demand(childHostDec);
    childHostDec = result;
    return result;
  }
  public final NUnaryExpr_c getChild_e() {
    NUnaryExpr_c result = (NUnaryExpr_c) Util.demand(child_e);
    child_e = result;
    return result;
  }
  /**
   * Dispatches by index to the forcing getters; any index other than 0 or 1 gives null rather than
   * throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_1();
      case 1: return getChild_e();
      default: return null;
    }
  }
  // Returns the child without demanding it.
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return childHostDec;
      case 1: return child_e;
      default: return null;
    }
  }
  /**
   * Neither child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      case 0: return null;
      case 1: return null;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 2;
  }
  /**
   * isUniqueInvocation and the location go to the NUnaryExpr_c constructor; both children are
   * stored exactly as given, without being forced.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childHostDec, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  
    this.childHostDec = childHostDec;
    this.child_e = c_e;
  
  
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(final NOriginInfo origin, final Object childHostDec, final Object c_e, final Object a_silver_core_location) {
    this(origin, false,childHostDec, c_e, a_silver_core_location);
  }
  /**
   * Delegates with a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(final boolean isUniqueInvocation, final Object childHostDec, final Object c_e, final Object a_silver_core_location) {
    this(null, isUniqueInvocation,childHostDec, c_e, a_silver_core_location);
  }
  /**
   * Reaches the main constructor with a null origin and isUniqueInvocation false, by way of the
   * four-argument constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(final Object childHostDec, final Object c_e, final Object a_silver_core_location) {
    this(null,childHostDec, c_e, a_silver_core_location);
  }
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
   * Builds an undecorated copy: child e comes from the context's undecorated view at index 1,
   * while the HostDec_t child and the location annotation are reused as this node holds them.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(childHostDec, context.childUndecoratedLazy(i_e), anno_silver_core_location);
  }
  /**
   * The production does not forward, so evalForward below always throws an internal error naming
   * the production.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0";
  }
  /**
   * The type is UnaryExpr_c whatever the children are.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }
  /**
   * Runtime type information for the production, used to rebuild nodes from AST values or
   * positional arrays and to report child types and counts.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0> {

    public Prodleton() {}

    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

    /**
     * Validates before building: the requested type must unify with UnaryExpr_c, there must be
     * exactly two child ASTs, and the annotation names must equal the single location name. Each
     * child and the annotation are then reified by their declared types.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int iaLocation = 0;

      // Check that we are constructing the correct type
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() +
                              ", but found " + givenType.toString() + " production " +
                              "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 AST.");

      // Check correct number of children
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 expected " +
                              2 + " child(ren), but got " +
                              childASTs.length + ".");

      // Check correct annotations
      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so an extra or missing annotation fails
      // here before any child is reified.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 expected " +
                              Util.namesToString(expectedAnnotationNames, "no") +
                              " annotation(s), but got " +
                              Util.namesToString(annotationNames, "none") + ".");

      // Reify the children
      Object /* THostDec_t */ c_hostDec = null;
      Object /* NUnaryExpr_c */ c_e = null;
      try {
        c_hostDec = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the failure with the production name, the child name, the child total 2 and index
        // 0 so the failing position can be traced.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0", "_G_1", 2, 0, e);
      }
      try {
        c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
      } catch (SilverException e) {
        // Same wrapping as for child 0, with index 1 and name e.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0", "e", 2, 1, e);
      }

      // Reify each annotation
      Object location = null;
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        // Annotation failures are wrapped with the annotation name instead of a child index.
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0", "silver:core:location", e);
      }

      // The reified values reach the three-argument constructor unchecked, which gives a null
      // origin and isUniqueInvocation false.
      Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 node = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(c_hostDec, c_e, location);
      
      return node;
    }

    /**
     * Reads children positionally, 0 as the HostDec_t child and 1 as e, then resets counter to
     * read annos from 0; lengths are not checked, so a one-element children array throws
     * ArrayIndexOutOfBoundsException at index 1.
     */
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_hostDec = children[counter];
      counter++;
      Object c_e = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0 node = new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(c_hostDec,c_e,location);
      
      return node;
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0";
    }

    public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
      return NUnaryExpr_c.nonterminalton;
    }

    /**
     * Signature text that shows the first child as the '--' terminal and e as the operand.
     */
    public String getTypeUnparse() {
      return " => top::UnaryExpr_c ::= '--' e::UnaryExpr_c ";
    }

    /**
     * Matches getNumberOfChildren on the node.
     */
    public int getChildCount() { return 2; }

    /**
     * One annotation, the location, as required by reify.
     */
    public int getAnnoCount() { return 1; }

  }
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0> getProdleton() {
    return prodleton;
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0> prodleton = new Prodleton();
  /**
   * Shared factory building nodes from positional children and annotations, in the same order as
   * constructDirect.
   */
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: FunctionTypeRep(2, {"location"}) applied in turn to HostDec_t, UnaryExpr_c,
      // Location and finally the UnaryExpr_c result, that is, two positional parameters plus the
      // named location annotation.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostDec_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_79_0";
    }
  };
}
