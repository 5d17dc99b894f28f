/*
 * Defines a Constant_c production whose one child is an IFloatConstantFloat_t terminal and whose
 * one annotation is a location. Its ast attribute wraps that terminal's lexeme in an imaginary
 * float constant. Nodes are built in three ways: the Factory's invoke from positional arrays, the
 * Prodleton's reify from AST values with type and count checks, or constructDirect. Attribute
 * equations sit in static tables shared by every instance, so the ast slot is null until
 * initProductionAttributeDefinitions has run. The child is stored unevaluated and is forced on its
 * first access through getChild_c.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unchecked")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 extends NConstant_c {

  // Start of the Factory
  
  public static final NodeFactory<NConstant_c> factory = new Factory();
  
  /**
   * Builds nodes of this production from positional child and annotation arrays for callers that
   * know only the Constant_c nonterminal.
   */
  public static final class Factory extends NodeFactory<NConstant_c> {

    public Factory() {}

    /**
     * Takes the child at index i_c (0) and the location from annotation slot 0, the only one.
     * originCtx is not passed on to the node.
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(children[i_c], annotations[0]);
    }

    public final AppTypeRep getType() {
      // Each AppTypeRep applies one more type to the function type with the named location
      // parameter. It reads as IFloatConstantFloat_t and Location giving Constant_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantFloat_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0";
    }

  }

  // End of the Factory

  // Start of the Prodleton (Factory for reify)

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0> prodleton = new Prodleton();
  
  /**
   * Runtime type information for the production. It rebuilds nodes from AST values and reports the
   * child count, the annotation count and the shared attribute tables.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0> {
    
    public Prodleton() {}

    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      final int locationIndex = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // The requested result type must unify with Constant_c. Reifying into any other nonterminal
      // fails here with a SilverError before any child is read.
      if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 AST."); }
      if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = { "silver:core:location" };
      // Names must match exactly and in order. An AST with no annotations, or with one beyond
      // location, is rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }

      Object c_c = null;
      Object silver_core_location;
      try {
        // A failure in the child is rethrown with the production name, child name c, the count 1
        // and position 0, so a nested reify error shows its path.
        c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantFloat_t"), childASTs[0]);
        silver_core_location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0", "c", 1, 0, e);
      }

      try {
        // locationIndex is 0 because location is the only annotation, as checked above.
        silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(c_c, silver_core_location);
    }

    /**
     * Reads the child and the annotation each from index 0 of its array. Unlike reify, it makes no
     * type or count checks, so callers pass arrays already in production order.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_c = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(c_c, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0";
    }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // location is an annotation, so it does not appear among the children in this signature
      // text.
      return " => top::Constant_c ::= c::IFloatConstantFloat_t ";
    }

    public int getChildCount() { return 1; }

    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() { return occurs_inh; }

    public String[] getChildTypes() { return childTypes; }

    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0> getProdleton() {
    return prodleton;
  }

  // End of the Prodleton
  
  public static final int i_c = 0;

  // Auxiliary definitions
  public static final String[] childTypes = new String[] { null };
  /**
   * The Init class supplies the local-attribute count, and every per-local table below is sized by
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child. childTypes and childInhContextTypeVars likewise hold one entry
   * each.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = {-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];




  /**
   * Holds either the unforced child or, after the first getChild_c call, the value Util.demand
   * returned. Later reads then skip re-evaluation.
   */
  private Object child_c;
  public final TIFloatConstantFloat_t getChild_c() {
    TIFloatConstantFloat_t result = (TIFloatConstantFloat_t)Util.demand(child_c);
    child_c = result;
    return result;
  }

  /**
   * Index 0 is the only child, and any other index yields null rather than throwing. This method
   * forces the value, while getChildLazy returns the stored form as it is.
   */
  public Object getChild(final int index) {
    switch(index) {
      case 0: return getChild_c();
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch(index) {
      case 0: return child_c;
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

  public final int getNumberOfChildren() {
    return 1;
  }


  /**
   * origin is accepted but not stored. Each shorter constructor ends here, with origin defaulting
   * to null and isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object silver_core_location) {
    super(isUniqueInvocation, silver_core_location);
    this.child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(final NOriginInfo origin, final Object c_c, final Object silver_core_location) {
    this(origin, false, c_c, silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(final boolean isUniqueInvocation, final Object c_c, final Object silver_core_location) {
    this(null, isUniqueInvocation, c_c, silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0(final Object c_c, final Object silver_core_location) {
    this(null, c_c, silver_core_location);
  }

  /**
   * Reads from the static table, so every instance sees the equations set by
   * initProductionAttributeDefinitions.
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
   * Undecorating hands back this same node, since the node keeps no decoration state of its own.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }

  public boolean hasForward() {
    return false;
  }

  /**
   * Reached only if a caller ignores hasForward returning false.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_84_0";
  }




  /**
   * Fills the ast slot of the shared synthesized table. The slot index is the Constant_c
   * occurrence number defined in the concretesyntax Init.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {

        final OriginContext originCtx = context.originCtx;

        // childAsIs reads the terminal without decorating it. A terminal with lexeme L yields
        // imaginaryConstant(floatConstant(L, floatFloatSuffix, loc), loc), where the plain float
        // suffix is fixed rather than read from L.
        return new PimaginaryConstant(false, new PfloatConstant(false, (((TIFloatConstantFloat_t)(context.childAsIs(i_c))).lexeme), new PfloatFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Recovers the location annotation of the node being decorated. The lookup is wrapped
            // in a thunk, so it runs only if the inner floatConstant's location is asked for.
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        })), new Thunk(new Thunk.Evaluable<Object>() {
          // The same lookup, done separately for the outer imaginaryConstant's own location.
          public final Object eval() {
            return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }
        }));
      }
    };

  }

  /**
   * Reports Constant_c, the same type that reify unifies the requested result against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }

}
