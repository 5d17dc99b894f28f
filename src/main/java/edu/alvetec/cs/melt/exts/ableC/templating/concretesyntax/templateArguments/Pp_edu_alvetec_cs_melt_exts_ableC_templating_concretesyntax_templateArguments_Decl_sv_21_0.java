/*
 * A childless production node of the TemplateArguments_c nonterminal whose only defined
 * synthesized attribute builds a fresh PnilTemplateArgName each time it is evaluated. Nodes are
 * made by the constructors, by Prodleton.reify from a reflective AST, by
 * Prodleton.constructDirect, or by Factory.invoke; each path stores just the location annotation.
 * All instances share the static attribute tables, and getSynthesized returns null for the ast
 * slot until initProductionAttributeDefinitions has filled it. The node has no children and never
 * forwards, so most child and forward accessors return null, zero or empty tables.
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
import common.TypeRep;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 extends NTemplateArguments_c {

  /**
   * Main constructor; the other three delegate here, filling in a null origin or a false
   * uniqueness flag, so only isUniqueInvocation and the location reach the superclass.
   */
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(final NOriginInfo origin, final Object a_silver_core_location) {
    this(origin, false, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(boolean isUniqueInvocation, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(final Object a_silver_core_location) {
    this(null, a_silver_core_location);
  }

  @Override
  public final Object getChild(final int index) {
    
    // With zero children every index falls to default, so any index, including 0, yields null
    // rather than throwing.
    switch (index) {
      default:
        return null;
    }
    
  }
  @Override
  public final Object getChildLazy(final int index) {
    
    switch (index) {
      default:
        return null;
    }
  }

  public final Lazy getChildDecSite(final int index) {
    switch (index) {
      default:
        return null;
    }
  }

  

  /**
   * Must agree with getChildCount in Prodleton and with the empty childTypes array; all three say
   * zero.
   */
  public final int getNumberOfChildren() {
    
    return 0;
    
  }

  

  /**
   * Indexes the shared static table, so the result is the same Lazy for every instance of this
   * production.
   */
  public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
  
  /**
   * Empty because the production takes no children; getChildTypes hands out this same array.
   */
  public final static String[] childTypes = new String[0];
  
  /**
   * Size of every local-attribute table below; occurs_local, localAttributes and the rest are
   * allocated with this length when the class initialises.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0;
  public final static String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs];
  /**
   * Sized by the nonterminal's synthesized-attribute count and indexed by Init constants, so each
   * slot this production does not define stays null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[NTemplateArguments_c.num_syn_attrs];
  /**
   * Zero rows, so getChildInheritedAttributes(key) throws ArrayIndexOutOfBoundsException for any
   * key.
   */
  public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
  public final static Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs];
  public final static Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs];
  public final static Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs][];
  /**
   * Never filled here; with hasForward false it is returned but holds only nulls.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArguments_c.num_inh_attrs];
  public final static boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs];
  public final static int[] childInhContextTypeVars = new int[0];
  public final static int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.num_local_attrs];

  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * With no children there is nothing to undecorate, so the node itself is the undecorated form.
   */
  public final Node evalUndecorate(DecoratedNode context) {
    return this;
  }

  /**
   * Returning false means callers should never reach evalForward.
   */
  @Override
  public final boolean hasForward() {
    
    return false;
    
  }
  /**
   * Raised only if something calls evalForward despite hasForward returning false.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 erroneously claimed to forward");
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

  

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  
  public final String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0";
  }

  /**
   * Builds a new BaseTypeRep on each call; the production always has the fixed nonterminal type
   * TemplateArguments_c.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
  }

  /**
   * Fills the ast slot of the shared synthesizedAttributes table; until this runs getSynthesized
   * returns null for that index.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        
        // The context's origin is read, but the result depends on nothing from the context, so
        // every decoration yields an equivalent new empty name list.
        common.OriginContext originCtx = context.originCtx;
        return new edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PnilTemplateArgName(false);
      }
      
    };
    
  }

  /**
   * Single shared runtime-type-information object for this production, returned by getProdleton on
   * every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0> prodleton = new Prodleton();
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0> {
    public Prodleton() {}
    /**
     * Rebuilds a node from a reflective AST after checking result type, child count and annotation
     * names, in that order; any mismatch raises SilverError before the location is reified.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched lengths surface later
      // when annotationASTs is indexed.
      assert (annotationNames.length == annotationASTs.length);
      
      // Annotations supplied to production
      int ia_silver_core_location = 0;
      
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c");
      // Unification can fail, for example when the caller asks for a different nonterminal type,
      // and then reify refuses to build.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new common.exceptions.SilverError(
          "reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 AST."
        );
      }
      if (childASTs.length != 0) {
        throw new common.exceptions.SilverError(
          "Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 expected 0 child(ren), but got " + childASTs.length + "."
        );
      }
      // Arrays.equals compares length and order, so an extra, missing or renamed annotation, or an
      // empty array, is rejected.
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new common.exceptions.SilverError(
          "Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."
        );
      }
      
      Object a_silver_core_location = null;
      try {
        a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
      } catch (common.exceptions.SilverException silver_ex_reify) {
        // Wraps the failure with the production and annotation names so the error shows which
        // annotation could not be reified.
        throw new common.exceptions.AnnotationReifyTraceException(
          "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0",
          "silver:core:location",
          silver_ex_reify
        );
      }
      
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(a_silver_core_location);
    }
    /**
     * Takes the location from annos[0] and ignores children; an empty annos array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      
      counter = 0;
      final Object a_silver_core_location = annos[counter];
      counter++;
      
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(a_silver_core_location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0";
    }
    public RTTIManager.Nonterminalton<NTemplateArguments_c> getNonterminalton() {
      return NTemplateArguments_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Nothing follows ::= because the production has no children.
      return " => top::TemplateArguments_c ::= ";
    }
    public String[] getOccursInh() {
      // occurs_inh is not declared in this class, so it resolves to the static field of a
      // supertype.
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.occurs_inh;
    }
    public final int getChildCount() {
      return 0;
    }
    public final int getAnnoCount() {
      // One, for the single location annotation that reify and constructDirect read.
      return 1;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.childTypes;
    }
    final public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0.childInheritedAttributes;
    }
  }
  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0> getProdleton() {
    return prodleton;
  }
  
  public static final NodeFactory<NTemplateArguments_c> factory = new Factory();
  public static final class Factory extends NodeFactory<NTemplateArguments_c> {
    public Factory() {}
    /**
     * Like constructDirect, reads only annotations[0] as the location; originCtx and children are
     * not used.
     */
    public final NTemplateArguments_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0(annotations[0]);
    }
    public final AppTypeRep getType() {
      // Describes a function with zero positional parameters and one named parameter, location, of
      // type Location, applied to yield TemplateArguments_c.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[]{"location"}), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_21_0";
    }
  }
}
