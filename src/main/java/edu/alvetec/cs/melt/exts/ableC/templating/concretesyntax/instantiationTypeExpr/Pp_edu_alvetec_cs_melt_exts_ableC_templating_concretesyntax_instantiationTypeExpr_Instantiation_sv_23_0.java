/*
 * Defines a tree node for a type specifier written as the inst keyword, a type name, a less-than
 * token, template arguments and a greater-than token, with one location annotation. The five
 * children may be stored unevaluated; typed getters force each one and cache it, and getChild
 * dispatches to those getters by index 0 to 4. The attribute tables are static, so every instance
 * of this class shares them. initProductionAttributeDefinitions fills the two synthesized
 * type-specifier lists from the context's given qualifiers and the ast attributes of children 1
 * and 3. The nested Prodleton rebuilds a node from an AST after checking its type, child count and
 * annotation names, while Factory and constructDirect build a node from plain arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr;

import common.AppTypeRep;
import common.ConsCell;
import common.DecoratedNode;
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeIdName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.TInst_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 extends NTypeSpecifier_c {
  /**
   * Child slot indices: 0, 2 and 4 are the three tokens, and 1 and 3 are the nonterminal children.
   * getChild, getChildLazy, childTypes and reify all use this order.
   */
  public static final int i__G_4 = 0;
  public static final int i_ty = 1;
  public static final int i__G_2 = 2;
  public static final int i_args = 3;
  public static final int i__G_0 = 4;
  /**
   * Type names per child slot. The null entries at 0, 2 and 4 line up with the token children,
   * which get no inherited-attribute row.
   */
  public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c", null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c", null };
  /**
   * The count comes from Init and sizes every per-local array below, so it must be available when
   * this class initialises.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the synthesized-attribute indices of the type-specifier nonterminal. Entries are
   * null until initProductionAttributeDefinitions assigns them.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but the static block allocates only rows 1 and 3. Rows 0, 2 and 4 therefore
   * stay null, and getChildInheritedAttributes returns null for those keys.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated value.
   * Its typed getter overwrites the field with the forced result.
   */
  private Object childInst;
  private Object childTy;
  private Object childLessThan;
  private Object childArgs;
  private Object childGreaterThan;
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0> prodleton;
  public static final NodeFactory<NTypeSpecifier_c> factory;

  static {
    // Only the nonterminal children (ty and args) carry inherited attributes
    childInheritedAttributes[1] = new Lazy[NTypeIdName_c.num_inh_attrs];
    childInheritedAttributes[3] = new Lazy[NTemplateArguments_c.num_inh_attrs];
    // Both singletons are created once at class load. getProdleton returns prodleton.
    prodleton = new Prodleton();
    factory = new Factory();
  }

  /**
   * The other three constructors delegate here. isUniqueInvocation and location go to the
   * superclass, and the children are stored without being forced.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inst, final Object ty, final Object lessThan, final Object args, final Object greaterThan, final Object location) {
    super(isUniqueInvocation, location);
    this.childInst = inst;
    this.childTy = ty;
    this.childLessThan = lessThan;
    this.childArgs = args;
    this.childGreaterThan = greaterThan;
  }

  /**
   * isUniqueInvocation defaults to false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(final NOriginInfo origin, final Object inst, final Object ty, final Object lessThan, final Object args, final Object greaterThan, final Object location) {
    this(origin, false, inst, ty, lessThan, args, greaterThan, location);
  }

  /**
   * Passes a null origin.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(final boolean isUniqueInvocation, final Object inst, final Object ty, final Object lessThan, final Object args, final Object greaterThan, final Object location) {
    this(null, isUniqueInvocation, inst, ty, lessThan, args, greaterThan, location);
  }

  /**
   * Passes a null origin and isUniqueInvocation false. reify, constructDirect, Factory and
   * evalUndecorate all build nodes through this form.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(final Object inst, final Object ty, final Object lessThan, final Object args, final Object greaterThan, final Object location) {
    this(null, inst, ty, lessThan, args, greaterThan, location);
  }

  public final TInst_t getChild__G_4() {
    // Util.demand yields the child's value, and the result is written back to the field. Later
    // calls then return the same object, and the cast fails if the child has another type.
    final TInst_t result = (TInst_t)Util.demand(childInst);
    childInst = result;
    return result;
  }

  /**
   * Same force-and-cache pattern. This child and args are the two whose ast attributes feed
   * realTypeSpecifiers.
   */
  public final NTypeIdName_c getChild_ty() {
    final NTypeIdName_c result = (NTypeIdName_c)Util.demand(childTy);
    childTy = result;
    return result;
  }

  public final TLessThan_t getChild__G_2() {
    final TLessThan_t result = (TLessThan_t)Util.demand(childLessThan);
    childLessThan = result;
    return result;
  }

  public final NTemplateArguments_c getChild_args() {
    final NTemplateArguments_c result = (NTemplateArguments_c)Util.demand(childArgs);
    childArgs = result;
    return result;
  }

  public final TGreaterThan_t getChild__G_0() {
    final TGreaterThan_t result = (TGreaterThan_t)Util.demand(childGreaterThan);
    childGreaterThan = result;
    return result;
  }

  /**
   * Each case forces its child. Indices outside 0 to 4 return null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
      case 0:
        return getChild__G_4();
      case 1:
        return getChild_ty();
      case 2:
        return getChild__G_2();
      case 3:
        return getChild_args();
      case 4:
        return getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Returns the raw stored value without forcing it. Before the typed getter has run this may be
   * unevaluated; afterwards it is the cached child.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0:
        return childInst;
      case 1:
        return childTy;
      case 2:
        return childLessThan;
      case 3:
        return childArgs;
      case 4:
        return childGreaterThan;
      default:
        return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * Reads the shared static table, so every instance gets the same Lazy for a given index.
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
   * Builds a fresh node that reuses the three token children and the location exactly as stored.
   * For the nonterminal slots 1 and 3 it takes undecorated forms from the decorated context.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(this.childInst, context.childUndecoratedLazy(1), this.childLessThan, context.childUndecoratedLazy(3), this.childGreaterThan, this.anno_silver_core_location);
  }

  /**
   * Since this returns false, evalForward is not expected to be called; if it is, it throws an
   * internal error.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0";
  }

  /**
   * Creates a new BaseTypeRep on each call, naming the type-specifier nonterminal this class
   * extends.
   */
  public final TypeRep getType() {
    return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
  }

  /**
   * Until this runs, getSynthesized returns null for both attributes below. realTypeSpecifiers
   * becomes a one-element list holding a PtemplateTypedefTypeExpr. That node takes false, the
   * qualifiers inherited from the context, the ast of child 1 and the ast of child 3.
   * preTypeSpecifiers becomes the empty list.
   */
  static void initProductionAttributeDefinitions() {
    {
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          // The qualifiers and both child asts are passed as lazy references, so they are computed
          // only if the built expression demands them. ConsCell.nil ends the list after this
          // single element.
          return new ConsCell(new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeIdName_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c)), ConsCell.nil);
        }
      };
      synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          final OriginContext originCtx = context.originCtx;
          return ConsCell.nil;
        }
      };
    }
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0> {
    /**
     * Validation happens before any child is rebuilt. The requested type must unify with the
     * type-specifier type, there must be exactly five child ASTs, and the annotation names must be
     * exactly the single location name. Each child is then reified against its expected type. A
     * failure is rethrown with the child's name, the count 5 and its index; for example, a bad
     * template-arguments AST is reported as args at index 3.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      if (!common.TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 AST.");
      }
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 expected " + 5 + " child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and each element. An extra annotation, a missing one, or a
      // different name all fail here, and the message lists both the expected and the received
      // names.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object _G_4;
      try {
        _G_4 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t"), childASTs[0]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "_G_4", 5, 0, e);
      }
      Object ty;
      try {
        ty = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"), childASTs[1]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "ty", 5, 1, e);
      }
      Object _G_2;
      try {
        _G_2 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "_G_2", 5, 2, e);
      }
      Object args;
      try {
        args = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[3]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "args", 5, 3, e);
      }
      Object _G_0;
      try {
        _G_0 = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[4]);
      }
      catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "_G_0", 5, 4, e);
      }
      Object location;
      try {
        // annotationASTs[0] is the location annotation, because the name check above accepted only
        // that one name. An error here is reported as an annotation failure, not a child failure.
        location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      }
      catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0", "silver:core:location", e);
      }
      // The rebuilt children are passed unforced, in slot order, together with the location.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(_G_4, ty, _G_2, args, _G_0, location);
    }

    /**
     * Takes children 0 to 4 and annotation 0 positionally, resetting counter to 0 between the two
     * arrays. No lengths are checked, so shorter arrays raise ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object inst = children[counter];
      ++counter;
      final Object ty = children[counter];
      ++counter;
      final Object lessThan = children[counter];
      ++counter;
      final Object args = children[counter];
      ++counter;
      final Object greaterThan = children[counter];
      ++counter;
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(inst, ty, lessThan, args, greaterThan, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0";
    }

    /**
     * Links the production to the nonterminal it builds, the same nonterminal this class extends.
     */
    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
      return NTypeSpecifier_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text: a TypeSpecifier_c built from the inst keyword, a type name, then template
      // arguments between angle brackets.
      return " => top::TypeSpecifier_c ::= 'inst' ty::TypeIdName_c '<' args::TemplateArguments_c '>' ";
    }

    public int getChildCount() {
      // Both counts match the constructor: five children and the single location annotation.
      return 5;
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    /**
     * Builds a node from children[0] through children[4] and annotations[0], in the same order as
     * constructDirect.
     */
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0(children[0], children[1], children[2], children[3], children[4], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Nested applications feed the five child types in slot order, then the Location type, into
      // a function type over 5 positional arguments with a named location. The outermost argument
      // is the TypeSpecifier_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new common.FunctionTypeRep(5, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_23_0";
    }

  }

}
