/*
 * Represents one parse-tree node with two children, an open-scope token and a template-parameter
 * list, plus one location annotation. Children are held as possibly-unevaluated objects; the
 * getChild accessors force them on first use and store the forced value back in the field. The
 * single synthesized equation takes this node's ast straight from the ast synthesized by the
 * decorated params child, so the token adds nothing to it. Instances come from the constructors
 * directly, from Factory using positional child and annotation arrays, or from Prodleton, which
 * first checks and converts generic ASTs. The node never forwards, so forwarding lookups reach
 * only empty tables or an error.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateParameters;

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
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PtemplateParameters_c extends NTemplateParameters_c {
  // Children
  
  public static final int i__G_1 = 0;
  public static final int i_params = 1;
  
  /**
   * Slot 0 is null because child 0 is a terminal token; slot 1 names the nonterminal type expected
   * for params.
   */
  public static final String[] childTypes = { null
        ,
        "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"
      };
  
  // Local and forward attributes
  
  public static final int num_local_attrs =
      Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_templateParameters_c;
  
  /**
   * Sized from the local-attribute count in Init, so this array, localAttributes, localDecSites
   * and the other local tables all share that length.
   */
  public static final String[] occurs_local = new String[num_local_attrs];
  
  // prodAttributes
  public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
  /**
   * One outer slot per child; only the params slot gets an inner array in the static block below,
   * so the slot for the open-scope token stays null.
   */
  public static final Lazy childInheritedAttributes[][] = new Lazy[2][];
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
  public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
  public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
  public static final boolean localIsForward[] = new boolean[num_local_attrs];

  /**
   * Holds -1 for both children, and localInhContextTypeVars starts as all zeros for each local.
   */
  public static final int childInhContextTypeVars[] = new int[] { -1,
      -1 };
  public static final int localInhContextTypeVars[] = new int[num_local_attrs];

  static {
    // Sized by the inherited-attribute count of the params child's nonterminal, so any attribute
    // index valid for that type has a slot here.
    childInheritedAttributes[i_params] = new Lazy[NTemplateParams_c.num_inh_attrs];
  }
  
  /**
   * Fills the ast slot of synthesizedAttributes; until this runs, getSynthesized returns null for
   * that index.
   */
  static void initProductionAttributeDefinitions() {
    // Install equations for synthesized attributes
    
    {
      // Equations for attribute ast from silver:langutil:ast
      synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParameters_c] = new Lazy()  {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Decorates child 1 (params) and asks it for its own ast, so the result is exactly
          // whatever the template-parameter list builds.
          return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateParameters_TemplateParams_c);
        }
      };
    }
    
  }
  
  /**
   * Both children are stored as given, without being forced; IS_UNIQUE_INVOCATION and location go
   * to the superclass, and origin is not stored here.
   */
  public PtemplateParameters_c(final NOriginInfo origin, final boolean IS_UNIQUE_INVOCATION, final Object openScope, final Object params, final Object location) {
    super(IS_UNIQUE_INVOCATION, location);
    
    childOpenScope = openScope;
    childParams = params;
    
  }
  
  /**
   * The remaining overloads only supply defaults: IS_UNIQUE_INVOCATION false and origin null when
   * omitted.
   */
  public PtemplateParameters_c(final NOriginInfo origin, final Object openScope, final Object params, final Object location) {
    this(origin, false, openScope, params, location);
  }
  
  public PtemplateParameters_c(final boolean IS_UNIQUE_INVOCATION, final Object openScope, final Object params, final Object location) {
    this(null, IS_UNIQUE_INVOCATION, openScope, params, location);
  }
  
  public PtemplateParameters_c(final Object openScope, final Object params, final Object location) {
    this(null, false, openScope, params, location);
  }
  
  private Object childOpenScope;
  
  /**
   * Forces the stored child with common.Util.demand and writes the result back, so later calls
   * skip the forcing step; the cast throws ClassCastException if the forced value is not a
   * TOpenScope_t.
   */
  public final TOpenScope_t getChild__G_1() {
    final TOpenScope_t result = (TOpenScope_t)common.Util.demand(this.childOpenScope);
    this.childOpenScope = result;
    return result;
  }
  
  private Object childParams;
  
  /**
   * Same force-and-cache pattern as getChild__G_1, with the result cast to NTemplateParams_c.
   */
  public final NTemplateParams_c getChild_params() {
    final NTemplateParams_c result = (NTemplateParams_c)common.Util.demand(this.childParams);
    this.childParams = result;
    return result;
  }
  
  /**
   * Forces the child; any index other than 0 or 1 gives null instead of throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild__G_1();
    case 1:
      return this.getChild_params();
    default:
      return null;
    }
  }
  
  /**
   * Returns the field as it stands without forcing it, so the value is the original thunk or the
   * cached result, depending on whether getChild ran earlier.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childOpenScope;
    case 1:
      return this.childParams;
    default:
      return null;
    }
  }
  
  /**
   * Returns null for every index; no child has a declaration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }
  
  public final int getNumberOfChildren() {
    return 2;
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
   * Rebuilds an undecorated copy that keeps the open-scope field as stored, takes params
   * undecorated from the context lazily, and reuses the same location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context){
    return new PtemplateParameters_c(this.childOpenScope, context.childUndecoratedLazy(1), anno_silver_core_location);
  }
  
  /**
   * Reports no forward, so evalForward should never be reached.
   */
  public boolean hasForward() {
    return false;
  }


  /**
   * Reaching this means a caller ignored hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c erroneously claimed to forward");
  }
  
  public Lazy[] getForwardInheritedAttributes(){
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

  public final String getName() {
    return typeName;
  }
  
  private static final String typeName = "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c";
  
  public static final class Factory extends NodeFactory<NTemplateParameters_c> {
    /**
     * Reads children[0] as the open scope, children[1] as params and annotations[0] as location;
     * shorter arrays cause ArrayIndexOutOfBoundsException, and extra entries are ignored.
     */
    public final NTemplateParameters_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtemplateParameters_c(children[0], children[1], annotations[0]);
    }
    
    public final AppTypeRep getType() {
      // Curried type: a function of two positional arguments plus the named location annotation,
      // applied in turn to OpenScope_t, TemplateParams_c and Location, with TemplateParameters_c
      // as the result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:OpenScope_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c"));
    }
    
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c";
    }
  }
  
  public static final NodeFactory<NTemplateParameters_c> factory = new Factory();
  
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c");
  }
  
  public static final RTTIManager.Prodleton<PtemplateParameters_c> prodleton = new Prodleton();
  
  public static final class Prodleton extends RTTIManager.Prodleton<PtemplateParameters_c> {
    /**
     * Checks run in order: result type unifies, exactly two child ASTs, annotation names exactly
     * match, then each child and the annotation is reified, with any failure wrapped in a trace
     * exception that names the production and the position.
     */
    public PtemplateParameters_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; otherwise mismatched lengths surface later
      // as index errors.
      assert(annotationNames.length == annotationASTs.length);
      
      // Unify resultType's args with return type
      int i = 0;
      final TypeRep t0 = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParameters_c");
      // Unification can bind type variables inside resultType; if it fails, nothing is built.
      if (!TypeRep.unify(resultType, t0)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + t0.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c expected 2 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {
        "silver:core:location"
      };
      // Arrays.equals needs the same length and order, so a missing, extra or renamed annotation
      // is rejected.
      if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      
      i = 0;
      Object openScope = null;
      try {
        openScope = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:OpenScope_t"), childASTs[i]);
      } catch (common.exceptions.SilverException e) {
        // The arguments 2 and 0 give the child count and the failing child's index, along with its
        // name _G_1.
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c", "_G_1", 2, 0, e);
      }
      i = 1;
      Object params = null;
      try {
        params = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:TemplateParams_c"), childASTs[i]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c", "params", 2, 1, e);
      }
      // Reset to 0 because annotations are indexed separately from children; the location is the
      // first and only entry of annotationASTs.
      i = 0;
      Object location = null;
      try {
        location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateParameters:templateParameters_c", "silver:core:location", e);
      }
      return new PtemplateParameters_c(openScope, params, location);
    }
    
    /**
     * Builds without type checks or length checks: children[0], children[1], then annos[0], in the
     * same order as reify.
     */
    public PtemplateParameters_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object openScope = children[counter];
      counter++;
      final Object params = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PtemplateParameters_c(openScope, params, location);
    }
    
    public final String getName() {
      return typeName;
    }
    
    public final RTTIManager.Nonterminalton<NTemplateParameters_c> getNonterminalton() {
      return NTemplateParameters_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // The production's signature as readable text, used for display only; it mirrors the order
      // children and annotations are read in.
      return "top::TemplateParameters_c ::= OpenScope_t params::TemplateParams_c ";
    }
    
    public int getChildCount() {
      return 2;
    }
    
    public int getAnnoCount() {
      return 1;
    }

    public String[] getOccursInh() {
      return PtemplateParameters_c.occurs_inh;
    }
    
    public String[] getChildTypes() {
      return childTypes;
    }
    
    public Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }
  
  public final RTTIManager.Prodleton<PtemplateParameters_c> getProdleton() {
    return prodleton;
  }
}
