/*
 * Defines a tree node for a template argument written as one type name, holding one lazily
 * evaluated child and a location annotation. The one synthesized equation shown, installed by
 * initProductionAttributeDefinitions into a static table that every instance shares, builds a
 * PtypeTemplateArgName from the child's ast attribute and the location of the decorated term.
 * Nodes come from the constructors, from Factory (child and annotation arrays), or from Prodleton,
 * which checks and reifies an AST first. The static tables must be filled before decoration asks
 * for an attribute, because getSynthesized only reads them. This node never forwards.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtypeTemplateArgName;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 extends NTemplateArgument_c {
  /**
   * Index of the ty child, matching case 0 in getChild and slot 0 of childInheritedAttributes.
   */
  public static final int i_ty = 0;
  /**
   * Type name of each child in child order; Prodleton.getChildTypes returns this array.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c" };
  /**
   * Local attribute count from Init sizes every per-local array below, so a key valid for one is
   * valid for all.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0;
  public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs];
  /**
   * One slot per synthesized attribute of the nonterminal; a slot left null has no equation here.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateArgument_c.num_syn_attrs];
  /**
   * Outer index is the child number; there is one child, so the length is 1.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs][];
  /**
   * One slot per inherited attribute of the nonterminal, handed out by
   * getForwardInheritedAttributes.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateArgument_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs];
  /**
   * One entry per child, in child order.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.num_local_attrs];
  static {
    // Runs at class load, so the inner table for child 0 exists before any lookup, sized to the
    // inherited attribute count of TypeName_c.
    Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.childInheritedAttributes[0] = new Lazy[NTypeName_c.num_inh_attrs];
  }
  // child: ty - TypeName_c
  private Object ty;
  /**
   * ty may hold a thunk; Util.demand forces it and the result is written back, so later calls skip
   * evaluation and getChildLazy returns the forced node.
   */
  public final NTypeName_c getChild_ty() {
    NTypeName_c result = (NTypeName_c)Util.demand(ty);
     ty = result;
     return result;
  }
  /**
   * Only index 0 is a child; any other index yields null instead of throwing.
   */
  public Object getChild(int index) {
    switch (index) {
    case 0: return getChild_ty();
    default: return null;
    }
  }
  /**
   * Returns the field as stored, which may still be unevaluated.
   */
  public Object getChildLazy(int index) {
    switch (index) {
    case 0: return ty;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index returns null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
    default: return null;
    }
  }
  // endof children
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ty, final Object location) {
    // The superclass keeps the unique-invocation flag and the location annotation.
    super(isUniqueInvocation, location);

    // Stored unforced; getChild_ty forces it on first demand.
    this.ty = ty;

  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(final NOriginInfo origin, final Object ty, final Object location) {
    // Defaults the unique-invocation flag to false.
    this(origin, false, ty, location);

  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(final boolean isUniqueInvocation, final Object ty, final Object location) {
    // Defaults origin to null.
    this(null, isUniqueInvocation, ty, location);

  }
  public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(final Object ty, final Object location) {
    // Defaults both origin to null and the flag to false.
    this(null, ty, location);

  }
  /**
   * Agrees with the one entry in childTypes and in childInheritedAttributes.
   */
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Reads the shared table, so the result is null for an attribute with no equation.
   */
  public Lazy getSynthesized(int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated child 0 and this node's location,
   * through the two-argument constructor, so the flag is false.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  /**
   * Callers must check this before evalForward, which throws for this node.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 erroneously claimed to forward");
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
    // The static count is read through this; every instance reports the same value.
    return this.num_local_attrs;
  }
  public final String getNameOfLocalAttr(int index) {
    return this.occurs_local[index];
  }
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0";
  }
  /**
   * Builds a new BaseTypeRep on each call, naming the nonterminal.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
  }
  static void initProductionAttributeDefinitions() {
      // Installs the ast equation under the index Init assigns to ast on TemplateArgument_c.
      Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArgument_c] = new Lazy() {
        public final Object eval(final DecoratedNode context) {
          OriginContext originCtx = context.originCtx;
          // Arguments are the flag false, the child's ast requested lazily from decorated child 0
          // so it is computed only when needed, and a Thunk that defers the location lookup.
          return new PtypeTemplateArgName(false, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Recovers the term this context decorated, casts it to Alocation and reads its
                // location annotation; a term that is not Alocation would raise ClassCastException
                // when the thunk runs.
                return (((Alocation)(Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location());
              }
            }));
        }
      };
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0> getProdleton() {
    return prodleton;
  }
  /**
   * Single shared instance returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0> prodleton = new Prodleton();
  public static final NodeFactory<NTemplateArgument_c> factory = new Factory();
   public static final class Factory extends NodeFactory<NTemplateArgument_c> {
     /**
      * children[0] becomes ty and annotations[0] the location; both arrays need at least one
      * element.
      */
     public final NTemplateArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
       return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(children[0], annotations[0]);
     }
     public final AppTypeRep getType() {
       // Nested applications describe a function with one TypeName_c argument and a location
       // annotation of type Location, returning TemplateArgument_c.
       return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c"));
     }
     public final String toString() {
       return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0";
     }
   }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0> {
    /**
     * Checks the result type, child count and annotation names in that order, then reifies the
     * child and the annotation, wrapping each failure with the production name.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        assert(annotationNames.length == annotationASTs.length);
      int location_index = 0;
      {
        TypeRep given = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArgument_c");
        // Fails when the requested type cannot match TemplateArgument_c, for example a request for
        // TypeName_c.
        if (!TypeRep.unify(resultType, given)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + given.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 AST.");
        }
      }
      // Exactly one child is required; two children give the message ending "expected 1
      // child(ren), but got 2.".
      if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 expected 1 child(ren), but got " + childASTs.length +".");
      {
        String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares length and order, so no annotations, an extra annotation or a
        // different name all fail here.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
          throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 expected " +
             Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
        }
      }
      
      Object ty_reified;
      Object location_reified;
      try {
        // The child AST is reified at type TypeName_c using the given rules.
        ty_reified = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[0]);
      } catch (SilverException e) {
        // Rewraps the failure with the production and child name ty so the trace shows which child
        // failed.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0", "ty", 1, 0, e);
      }
      try {
        // The single annotation AST is reified at type Location.
        location_reified = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0", "silver:core:location", e);
      }
      
      // The reified child and annotation go to the two-argument constructor, so origin is null and
      // the flag false.
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(ty_reified, location_reified);
    }
    /**
     * Performs no checks, so children and annos must each hold at least one element or indexing
     * throws.
     */
    public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0 constructDirect(final Object[] children, final Object[] annos) {
      
      int counter = 0;
      Object ty_d = children[counter];
      counter++;
      // Restarts at 0 because annotations are indexed apart from children.
      counter = 0;
      Object location_d = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0(ty_d, location_d);
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0";
    }
    public final RTTIManager.Nonterminalton<NTemplateArgument_c> getNonterminalton() {
      return NTemplateArgument_c.nonterminalton;
    }
    public final String getTypeUnparse() {
      // Signature text: a TemplateArgument_c built from one TypeName_c named ty.
      return " => top::TemplateArgument_c ::= ty::TypeName_c ";
    }
    /**
     * Same count as getNumberOfChildren.
     */
    public final int getChildCount() {
      return 1;
    }
    /**
     * The one annotation is the location checked in reify.
     */
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_Decl_sv_27_0.childInheritedAttributes;
    }
  }
}
