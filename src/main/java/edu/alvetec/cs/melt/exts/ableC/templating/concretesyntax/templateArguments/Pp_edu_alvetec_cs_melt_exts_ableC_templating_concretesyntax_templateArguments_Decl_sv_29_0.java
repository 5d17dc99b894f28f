/*
 * Represents a template argument written as a single identifier with a location annotation, and
 * turns it into an abstract value-template-argument name. Each node keeps its identifier child
 * lazily: getChild_id forces it and caches the result, while getChildLazy returns whatever is
 * currently stored. The node's only attribute equation, installed by
 * initProductionAttributeDefinitions into a static table shared by all instances, wraps the
 * child's own ast value in a declaration-reference expression. The nested Factory and Prodleton
 * let the runtime build instances from plain argument arrays or from reified AST values. reify
 * checks the type, child count and annotation names before building.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PvalueTemplateArgName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0  extends NTemplateArgument_c {

  /**
   * Index of the identifier child; it matches case 0 in getChild and getChildLazy and slot 0 of
   * childInheritedAttributes.
   */
  public static final int i_id = 0;
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"};
  /**
   * Sizes every local-attribute table below, so those tables and occurs_local stay parallel and
   * share one key range.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static tables are shared by every instance and indexed by attribute number; slots stay null
   * unless an equation is assigned, and this class assigns only the ast slot in
   * initProductionAttributeDefinitions.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The inner array for child 0 is sized by the identifier nonterminal's inherited-attribute
    // count, so equations for that child can be stored under its own attribute indices; none are
    // stored here.
    childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  /**
   * Holds either an unevaluated value or, after getChild_id has run, the demanded NIdentifier_c
   * itself.
   */
  private Object child_id;

  /**
   * Primary constructor that the other three chain into; they default the origin to null and
   * isUniqueInvocation to false, and _origin is not kept by this body.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(final NOriginInfo _origin, final boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);


    this.child_id = c_id;
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(final NOriginInfo _origin, final Object c_id, final Object a_silver_core_location) {
  this(_origin, false, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(boolean isUniqueInvocation, final Object c_id, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_id, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(final Object c_id, final Object a_silver_core_location) {
    this(null, c_id, a_silver_core_location);
  }

  public final NIdentifier_c getChild_id() {
    // Writing the forced value back means later calls skip evaluation, and getChildLazy then
    // returns the node instead of the original deferred value.
    NIdentifier_c result = (NIdentifier_c)Util.demand(child_id);
    child_id = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_id();
      // Any index other than 0 yields null rather than throwing.
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_id;
      default: return null;
    }
  }

  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Returns null for any synthesized attribute that has no equation in this class.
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
   * Builds a fresh undecorated copy from child 0's undecorated lazy value and this node's location
   * annotation, with no origin.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward should never be reached; it throws
    // SilverInternalError if it is.
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 erroneously claimed to forward");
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

  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
  }

  static void initProductionAttributeDefinitions() {
    // When demanded, the ast attribute becomes PvalueTemplateArgName around PdeclRefExpr. The
    // inner expression takes child 0's ast value lazily, and the location of the term that child
    // was decorated from. The outer value takes the location of this node's own term. Both
    // locations sit in thunks, so neither is looked up until it is used.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PvalueTemplateArgName(false, new PdeclRefExpr(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // PgetTermThatWasDecorated recovers the undecorated term behind the decorated child,
            // and the cast to Alocation is what allows its location annotation to be read.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
      }})), new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // Same lookup applied to context itself, so the outer value carries this node's
            // location rather than the identifier's.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }}));
      }
    };
  }

  public static final NodeFactory<NTemplateArgument_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NTemplateArgument_c> {
    /**
     * children[0] must be the identifier and annotations[0] the location; originCtx is ignored,
     * and arrays shorter than one element raise ArrayIndexOutOfBoundsException.
     */
    public final NTemplateArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(children[0], annotations[0]);
    }

    /**
     * Describes the constructor as a curried function: an Identifier_c, then a Location passed
     * under the annotation name location, yielding TemplateArgument_c.
     */
    public final AppTypeRep getType() {
      return new AppTypeRep(
        new AppTypeRep(
          new AppTypeRep(
            new FunctionTypeRep(1, new String[] {"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")),
          new BaseTypeRep("silver:core:Location")),
        new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0";
    }
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0> {
    public Prodleton() {}

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0";
    }
    @Override
    public RTTIManager.Nonterminalton<NTemplateArgument_c> getNonterminalton() {
      return NTemplateArgument_c.nonterminalton;
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs,
      final String[] annotationNames, final NAST[] annotationASTs) {

      // Only checked when assertions are enabled; otherwise mismatched arrays surface later as an
      // index error or a failed name comparison.
      assert(annotationNames.length == annotationASTs.length);

      // Type of the production and therefore the type of the value reifying the AST.
      final int locationIndex = 0;
      final TypeRep _givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
      // unify must succeed for resultType against TemplateArgument_c; for example, asking for an
      // Expr here throws SilverError naming both types.
      if(!TypeRep.unify(resultType, _givenType)) { 
         throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + _givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 AST.");
      }

      // Number of children of the production.
      if(childASTs.length != 1) {
         throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      // Annotations of the production.
      final String expectedAnnotationNames[] = {"silver:core:location"};

      // Arrays.equals needs exact content and order, so the input must carry exactly one name,
      // silver:core:location; an empty array or any extra name is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reified children.
      
      Object id = null;
      Object location;
      try {
        // The child is reified as Identifier_c; a failure is rethrown as ChildReifyTraceException
        // with child name id, count 1 and index 0, so the trace points at this child.
        id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0", "id", 1, 0, e);
      }
      location = null;
      try {
        // locationIndex 0 lines up with the position of silver:core:location in
        // expectedAnnotationNames, which the check above already confirmed.
        location = Reflection.reify(rules, (new BaseTypeRep("silver:core:Location")), annotationASTs[locationIndex]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0", "silver:core:location", e);
      }

      // The two-argument constructor gives the rebuilt node a null origin and isUniqueInvocation
      // set to false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(id, location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0 constructDirect(final Object[] children, final Object[] annos) {
      // Reads children[0] and annos[0] with no length checks; the counter is reset between the two
      // arrays because each array is indexed from zero.
      int counter = 0;
      final Object id = children[counter];
      counter++;

      counter = 0;
        final Object location = annos[counter];
        counter++;

      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0(id, location);
    }

    @Override
    public String getTypeUnparse() {
      // Signature text: one child id of type Identifier_c producing TemplateArgument_c, used when
      // describing this production.
      return " => top::TemplateArgument_c ::= id::Identifier_c ";
    }

    @Override
    public int getChildCount() {
      // Must agree with getNumberOfChildren and with the child-count check in reify.
      return 1;
    }

    @Override
    public int getAnnoCount() {
      return 1;
    }

    @Override
    public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override
    public String[] getChildTypes() {
      return childTypes;
    }

    @Override
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }

  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_29_0> getProdleton() {
    // Every instance returns the same static prodleton.
    return prodleton;
  }
}
