/*
 * Defines a concrete-syntax production for a template argument list made of one template argument
 * child plus a location annotation. Its abstract-syntax attribute is a one-element list built from
 * that child's own abstract-syntax value. Static attribute tables are shared by every instance,
 * while each instance stores only its child, lazily. Nodes come from the public constructors, the
 * Factory, the Prodleton's constructDirect, or the Prodleton's reify, which first checks an AST's
 * type, child count and annotation names. Until initProductionAttributeDefinitions runs, the
 * synthesized table holds only nulls.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments;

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

import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PconsTemplateArgName;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 extends NTemplateArguments_c {

  /**
   * Index of the sole child. getChild, getChildLazy and evalUndecorate all key on it, so it must
   * stay 0 to line up with childTypes and the per-child inherited table.
   */
  public static final int i_h = 0;
  /**
   * Type names of the children in child order, handed out by the Prodleton for runtime type
   * information.
   */
  public static final String[] childTypes = {
    "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c",
  };

  /**
   * Count of local attributes, read from the shared Init counts. Every per-local array below is
   * sized by it, so all of them are empty when it is zero.
   */
  public static final int num_local_attrs = 
    Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Per-production tables shared by all instances. Slots not filled by the static block or
   * initProductionAttributeDefinitions stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArguments_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArguments_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
  };

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // Gives the single child a table with one slot per inherited attribute of its nonterminal. The
    // slots are left null here.
    childInheritedAttributes[0] = new Lazy[NTemplateArgument_c.num_inh_attrs];
  }

  /**
   * Installs the one synthesized equation this production defines, the abstract-syntax attribute.
   */
  static void initProductionAttributeDefinitions() {
// When demanded, the thunk wraps the child's abstract-syntax value in a cons cell ending in nil,
// so an argument h yields the list [h's ast]. The child's value is passed through
// childDecoratedSynthesizedLazy rather than computed here.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx; return new PconsTemplateArgName(
  false,
  context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c),
  new PnilTemplateArgName(
    false
  )
);
}}; 
  }

  /**
   * Holds the child either as given, possibly an unevaluated thunk, or, after the first getChild_h
   * call, the demanded node.
   */
  private Object child_h;

  /**
   * Primary constructor that the others delegate to. The location goes to the superclass and the
   * child is stored without being evaluated.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object location) {
    super(isUniqueInvocation, location);

    child_h = h;
  }

  /**
   * Overloads fill in isUniqueInvocation as false and origin as null. For example, the
   * two-argument form runs this(null, h, location), which then runs this(null, false, h,
   * location).
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(final NOriginInfo origin, final Object h, final Object location) {
    this(origin, false, h, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(final boolean isUniqueInvocation, final Object h, final Object location) {
    this(null, isUniqueInvocation, h, location);
  }

  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(final Object h, final Object location) {
    this(null, h, location);
  }

  /**
   * Forces the stored child with Util.demand and writes the result back into child_h, so later
   * calls skip the evaluation. The cast throws ClassCastException if the value is not a
   * NTemplateArgument_c.
   */
  public final NTemplateArgument_c getChild_h() {
    NTemplateArgument_c result = (NTemplateArgument_c)Util.demand(child_h);
    this.child_h = result;
    return result;
  }

  /**
   * Any index other than i_h returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case i_h: return getChild_h();
    default: return null;
    }
  }

  /**
   * Unlike getChild, returns whatever child_h currently holds without forcing it, so a caller may
   * get either a thunk or a node.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case i_h: return child_h;
    default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy from the context's undecorated child and this node's location. The
   * origin and uniqueness flag are not carried over, so the copy gets null and false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(
      context.childUndecoratedLazy(i_h),
      anno_silver_core_location);
  }

  /**
   * The production defines its attributes directly and never forwards, so evalForward only throws,
   * catching any caller that skips the hasForward check.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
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

  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0";
  }

  /**
   * Always reports the TemplateArguments_c nonterminal, the same type reify unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
  }

  /**
   * Runtime type information for this production, used when rebuilding nodes from ASTs or from
   * positional arrays.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0> {

    public Prodleton() {
    }

    /**
     * Checks run in order: the requested result type must unify with TemplateArguments_c, there
     * must be exactly one child AST, and the annotation names must be exactly the single location
     * name. Only then are the child and the annotation reified, and each failure is rethrown as a
     * trace exception naming the child or annotation.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java assertions run only when enabled, so otherwise the two annotation arrays' lengths are
      // not compared here.
      assert annotationNames.length == annotationASTs.length;
      int i = 0;
      Object h = null;

      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
        if (!TypeRep.unify(resultType, givenType))
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 AST.");
      }

      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals compares length and every element in order, so an extra, missing or
      // differently named annotation fails. For example, an empty array against the one expected
      // name is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      try {
        // The child is reified at type TemplateArgument_c. A failure is rethrown with the child's
        // name and its position attached.
        h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"), childASTs[0]);
      } catch (SilverException _ex_wrap_h) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0", "h", 1, 0, _ex_wrap_h);
      }

      Object location = null;

      try {
        // annotationASTs[0] can be indexed because the name check above already required exactly
        // one annotation.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException _ex_wrap_location) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0", "silver:core:location", _ex_wrap_location);
      }

      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(h, location);
    }

    /**
     * Builds the node with no checks, taking the first child and the first annotation by position
     * and ignoring extra entries. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0 constructDirect(final Object[] children, final Object[] annos) {
      int i = 0;
      Object h = children[i]; i++;
      i = 0;
      Object location = annos[i]; i++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(h, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0";
    }

    public RTTIManager.Nonterminalton<NTemplateArguments_c> getNonterminalton() {
      return NTemplateArguments_c.nonterminalton;
    }

    /**
     * Readable signature of the production, used where the production's shape is shown as text.
     */
    public String getTypeUnparse() {
      return " => top::TemplateArguments_c ::= h::TemplateArgument_c " ;
    }

    public int getChildCount() {
      return 1;
    }

    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return occurs_inh;
    }

    public String[] getChildTypes() {
      return childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() { 
      return childInheritedAttributes;
    }

  }

  /**
   * Single shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0> prodleton = new Prodleton();

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NTemplateArguments_c> {

    public Factory() {
    }

    /**
     * Treats children[0] as the child and annotations[0] as the location, with no type or count
     * checks.
     */
    public final NTemplateArguments_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0(children[0], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Nested function type: one TemplateArgument_c argument plus a named location argument of
      // type Location, producing TemplateArguments_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_19_0";
    }

  }

  /**
   * Shared factory used to build this production from positional argument arrays.
   */
  public static final NodeFactory<NTemplateArguments_c> factory = new Factory();

}
