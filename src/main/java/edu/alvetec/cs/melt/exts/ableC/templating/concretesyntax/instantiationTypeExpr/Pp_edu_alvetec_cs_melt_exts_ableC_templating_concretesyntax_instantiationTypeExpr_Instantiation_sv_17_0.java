/*
 * Parse-tree node for a type specifier written as a template type name followed by angle-bracketed
 * template arguments. The four children are stored as possibly unevaluated objects and forced on
 * first access by the typed getters, which then cache the forced value. Attribute equations live
 * in static arrays shared by all instances; initProductionAttributeDefinitions fills the two
 * synthesized entries, turning the node into a one-element list holding a template typedef type
 * expression built from the name token, the inherited given qualifiers and the arguments' AST. The
 * nested Prodleton rebuilds a node from reflected AST values with strict shape checks, and the
 * Factory builds one from plain arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeSpecifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateTypedefTypeExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Spec:
 *   TypeSpecifier_c ::= ty::TemplateTypeName_t '<' args::TemplateArguments_c '>'
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0
  extends NTypeSpecifier_c
{

  /**
   * Child slot indices: the type-name token is 0, the '<' token is 1, the argument list is 2 and
   * the '>' token is 3; getChild and getChildLazy use the same order.
   */
  public static final int i_ty = 0;
  public static final int i__G_2 = 1;
  public static final int i_args = 2;
  public static final int i__G_0 = 3;

  /**
   * Only slot 2 names a nonterminal type; the terminal slots stay null.
   */
  public static final String[] childTypes = {
    null,
    null,
    "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c",
    null};

  /**
   * The local attribute count comes from the Init tables, and every local array below is sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0;
  public static final String[] occurs_local = new String[num_local_attrs];

  /**
   * Indexed by the attribute numbers of TypeSpecifier_c; entries stay null until
   * initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];

  /**
   * One inherited-equation array per child slot, allocated only for slots whose child takes
   * inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Sized for the TypeSpecifier_c inherited attributes, but no forward is ever evaluated because
   * hasForward returns false.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * Every child slot holds -1, so no child has an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{ -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  
  static {
    // Only the args child is a nonterminal that takes inherited attributes
    childInheritedAttributes[2] = new Lazy[NTemplateArguments_c.num_inh_attrs];
  }
  
  /**
   * Static singletons shared by all instances: the prodleton supports rebuilding from reflected
   * ASTs and the factory supports building from argument arrays.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0> prodleton = new Prodleton();
  public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

  /**
   * Main constructor; the origin argument is accepted but not stored here, and children may be
   * passed unevaluated because the getters force them later.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_ty, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object a_location) {
    super(isUniqueInvocation, a_location);
    this.child_ty = c_ty;
    this.child_lessThan = c_lessThan;
    this.child_args = c_args;
    this.child_greaterThan = c_greaterThan;
  }
  
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(final NOriginInfo origin, final Object c_ty, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object a_location) {
    this(origin, false, c_ty, c_lessThan, c_args, c_greaterThan, a_location);
  }
  
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(final boolean isUniqueInvocation, final Object c_ty, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object a_location) {
    this(null, isUniqueInvocation, c_ty, c_lessThan, c_args, c_greaterThan, a_location);
  }
  
  /**
   * Shortest form, used by reify, constructDirect, the factory and evalUndecorate: no origin and
   * isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(final Object c_ty, final Object c_lessThan, final Object c_args, final Object c_greaterThan, final Object a_location) {
    this(null, c_ty, c_lessThan, c_args, c_greaterThan, a_location);
  }

  private Object child_ty;
  /**
   * Forces the stored child with Util.demand, casts it to the token type and writes it back, so a
   * lazy child is evaluated at most once per node; a child of another type fails here with a
   * ClassCastException.
   */
  public final TTemplateTypeName_t getChild_ty() {
    final TTemplateTypeName_t tmp = (TTemplateTypeName_t) Util.demand(child_ty);
    child_ty = tmp;
    return tmp;
  }

  private Object child_lessThan;
  public final TLessThan_t getChild__G_2() {
    final TLessThan_t tmp = (TLessThan_t) Util.demand(child_lessThan);
    child_lessThan = tmp;
    return tmp;
  }

  private Object child_args;
  /**
   * Same force-and-cache pattern as the other getters, applied to the argument-list nonterminal.
   */
  public final NTemplateArguments_c getChild_args() {
    final NTemplateArguments_c tmp = (NTemplateArguments_c) Util.demand(child_args);
    child_args = tmp;
    return tmp;
  }

  private Object child_greaterThan;
  public final TGreaterThan_t getChild__G_0() {
    final TGreaterThan_t tmp = (TGreaterThan_t) Util.demand(child_greaterThan);
    child_greaterThan = tmp;
    return tmp;
  }

  /**
   * Returns the forced child for slots 0 to 3 and null for any other index.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_ty();
    case 1: return this.getChild__G_2();
    case 2: return this.getChild_args();
    case 3: return this.getChild__G_0();
    default: return null;
    }
  }

  /**
   * Returns the raw stored value without forcing it, so it may still be unevaluated if no typed
   * getter has run yet.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.child_ty;
    case 1: return this.child_lessThan;
    case 2: return this.child_args;
    case 3: return this.child_greaterThan;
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
    return 4;
  }

  /**
   * These accessors index straight into the shared static arrays, so an out-of-range index throws
   * ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int attrOccurring) { return synthesizedAttributes[attrOccurring]; }

  public Lazy[] getLocalInheritedAttributes(final int prodOccurring) { return localInheritedAttributes[prodOccurring]; }

  public Lazy[] getChildInheritedAttributes(final int childOccurring) { return childInheritedAttributes[childOccurring]; }
  
  /**
   * Rebuilds an undecorated copy: the three terminal children are reused as stored, while slot 2
   * comes from the decorated context so that the argument list is undecorated as well.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(this.child_ty, this.child_lessThan, context.childUndecoratedLazy(2), this.child_greaterThan, this.anno_silver_core_location);
  }
  
  /**
   * This production defines its attributes directly instead of forwarding, so evalForward is not
   * expected to be called and throws if it is.
   */
  public boolean hasForward() { return false; }
  
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
  
  public boolean getLocalIsForward(final int attrOccurring) { return localIsForward[attrOccurring]; }

  public Lazy getLocal(final int attrOccurring) { return localAttributes[attrOccurring]; }

  public Lazy getLocalDecSite(final int attrOccurring) { return localDecSites[attrOccurring]; }

  public final int getNumberOfLocalAttrs() { return num_local_attrs; }
  public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
  
  public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0"; }

  /**
   * The type is the plain TypeSpecifier_c nonterminal with no type arguments.
   */
  public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"); }

  /**
   * Populates the shared synthesizedAttributes array; both equations must be installed before a
   * decorated node of this production asks for them.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            // Builds the template typedef expression from three pieces: the lazily read
            // givenQualifiers inherited by this node, a Pname made from the type-name token's
            // lexeme and location, and the lazily read ast attribute of the argument-list child.
            // The result is wrapped in a ConsCell with a nil tail, so this list always has length
            // 1.
            return new ConsCell(new PtemplateTypedefTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c), new Pname(false, ((TTemplateTypeName_t)context.childAsIs(0)).lexeme, ((TTemplateTypeName_t)context.childAsIs(0)).location), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c)), ConsCell.nil);
          }
        };
    // Returns an empty list, so this production contributes only through realTypeSpecifiers.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
          public final Object eval(final DecoratedNode context) {
            OriginContext originCtx = context.originCtx;
            return ConsCell.nil;
          }
        };
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0> {
    /**
     * Validates and rebuilds the node from reflected ASTs in this order: the result type must
     * unify with TypeSpecifier_c, there must be exactly four child ASTs, and the annotation names
     * must equal exactly the single location name. For example, a child array of length 3 fails
     * with "expected 4 child(ren), but got 3." before any child is reified.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      //Annotations
      Object a_location = null;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 AST.");
      //Check if children and annotations match
      if (childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 expected 4 child(ren), but got " + childASTs.length + '.');
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + '.');
      //ty child reify
      Object c_ty = null;
      // Each child is reified against its expected type; a failure is rethrown as a
      // ChildReifyTraceException carrying the child name, the total count 4 and the child index,
      // so the failing slot can be found.
      try { c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:TemplateTypeName_t"), childASTs[0]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0", "ty", 4, 0, e); }
      //_G_2 child reify
      Object c_lessThan = null;
      try { c_lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[1]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0", "_G_2", 4, 1, e); }
      //args child reify
      Object c_args = null;
      try { c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[2]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0", "args", 4, 2, e); }
      //_G_0 child reify
      Object c_greaterThan = null;
      try { c_greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[3]); }
      catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0", "_G_0", 4, 3, e); }
      //Annotations reify
      try { a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
      catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0", "silver:core:location", e); }
      //Construct!
      return new edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(c_ty, c_lessThan, c_args, c_greaterThan, a_location);
    }
    
    /**
     * Reads four children and one annotation by position; the arrays must hold them in slot order,
     * and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0 constructDirect(final Object[] children, final Object[] annos) {
      //Children building
      int counter = 0;
      Object c_ty = children[counter];
      counter++;
      Object c_lessThan = children[counter];
      counter++;
      Object c_args = children[counter];
      counter++;
      Object c_greaterThan = children[counter];
      counter++;
      //Annotations building
      counter = 0;
      Object a_location = annos[counter];
      counter++;
      //Construct!
      return new edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(c_ty, c_lessThan, c_args, c_greaterThan, a_location);
    }

    public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0"; }

    public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() { return NTypeSpecifier_c.nonterminalton; }
    
    /**
     * Readable signature of this production, used when its type is reported.
     */
    public String getTypeUnparse() {
      return (" => top::TypeSpecifier_c ::= ty::TemplateTypeName_t '<' args::TemplateArguments_c '>' ");
    }
    
    /**
     * Four children and one annotation, matching the checks in reify.
     */
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0> getProdleton() { return prodleton; }
  
  public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
    @Override
    public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Positional construction like constructDirect; the origin context passed in is not used.
      return new edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationTypeExpr.Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    
    @Override
    public final AppTypeRep getType() {
      // Curried function type: a four-child function with one named annotation, location, is
      // applied in turn to the four child types and the Location annotation type, and ends in
      // TypeSpecifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location", }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:TemplateTypeName_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
    }
    
    @Override
    public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationTypeExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationTypeExpr_Instantiation_sv_17_0"; }
  }
}
