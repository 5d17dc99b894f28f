/*
 * Represents a concrete-syntax Constant_c that wraps one long-double imaginary floating literal
 * token, and turns it into the abstract imaginaryConstant(floatConstant(lexeme,
 * longDoubleFloatSuffix)) term through its ast synthesized attribute. The single child is held
 * lazily and is forced on first access through getChild_c, which caches the forced value.
 * Attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions must run to fill the ast slot before any instance is
 * decorated and asked for it. Instances come from the constructors, the Factory, or the Prodleton,
 * which rebuilds one from a reflected AST after checking its type, child count and annotation
 * names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongDoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 extends NConstant_c {


  /**
   * Index of child c, the same 0 that getChild and getChildLazy switch on.
   */
  public static final int i_c = 0;

  /**
   * Forces the stored value with Util.demand and writes the result back into child_c, so later
   * calls skip re-evaluation; a value that is not the token type fails the cast with
   * ClassCastException.
   */
  public final TIFloatConstantLongDouble_t getChild_c() {
    TIFloatConstantLongDouble_t result = (TIFloatConstantLongDouble_t)(common.Util.demand(child_c)); 
    child_c = result;
    return result;
  }

  /**
   * Only isUniqueInvocation and the location reach the superclass; the origin argument is accepted
   * but not used by this body.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(final NOriginInfo origin, final boolean isUniqueInvocation, 
    Object c_c, final Object a_silver_core_location
  ) {
    super(isUniqueInvocation, a_silver_core_location);
    // Stored as given, possibly still unevaluated; it is forced only when getChild or getChild_c
    // is called.
    this.child_c = c_c;

  }

  /**
   * Index 0 yields the forced token; any other index yields null rather than throwing.
   */
  public Object getChild(int index) {
    switch (index) {
      case 0: return this.getChild_c();
      default: return null;
    }
  }

  /**
   * Returns the raw stored value without forcing or caching it, so callers may get an unevaluated
   * thunk.
   */
  public Object getChildLazy(int index) {
    switch (index) {
      case 0: return this.child_c;
      default: return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Holds either the unforced child value or, after getChild_c has run, the forced token.
   */
  private Object child_c;


  /**
   * Like the other attribute getters, this indexes a static array shared by all instances, so an
   * out-of-range index throws ArrayIndexOutOfBoundsException.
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
   * Undecorating yields this same node unchanged.
   */
  public common.Node evalUndecorate(common.DecoratedNode context) {
    return this;

  }

  /**
   * Because this returns false, callers are not expected to reach evalForward, which only throws
   * SilverInternalError.
   */
  public boolean hasForward() {
    return false;

  }

  public common.Node evalForward(common.DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");

  }

  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  /**
   * Every local-attribute array below is sized by this count, so a count of zero leaves them all
   * empty.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Only the ast slot is filled, by initProductionAttributeDefinitions; the other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  /**
   * One row because the production has one child; the row itself is left null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

  /**
   * One entry for the single child, set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};

  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  public static final String[] childTypes = new String[]{null};

  /**
   * The ast value reads the token's lexeme through childAsIs(0), without the caching done by
   * getChild_c. Both location arguments are separate thunks, so the location is computed only if
   * one of them is demanded, and each recomputes it independently.
   */
  static void initProductionAttributeDefinitions() { 
    // ast = imaginaryConstant(floatConstant(c.lexeme, longDoubleFloatSuffix(), location=top.location), location=top.location)
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        return new PimaginaryConstant(false,
          new PfloatConstant(false, ((TIFloatConstantLongDouble_t) context.childAsIs(0)).lexeme,
            new PlongDoubleFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
              public final Object eval() {
                // Recovers the term that was decorated from the current context, casts it, and
                // reads its silver:core:location annotation, which is the top.location of the
                // equation.
                return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
              }
            })),
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
            }
          }));
      }
    };

  }

  /**
   * Convenience constructors chain down to the primary one, filling in a null origin and
   * isUniqueInvocation false where they are omitted.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(Object c_c, final Object a_silver_core_location
    ) {
    this(null, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(final boolean isUniqueInvocation, Object c_c, final Object a_silver_core_location
    ) {
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(final NOriginInfo origin, Object c_c, final Object a_silver_core_location
    ) {
    this(origin, false, c_c, a_silver_core_location);
  }
  /**
   * Runtime descriptor used by reflection to rebuild, name and describe this production.
   */
  public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0> {
    /**
     * The checks run in a fixed order: result type, then child count, then annotation names, and
     * only then are the child and the annotation reified. For example, two child ASTs fail with
     * "expected 1 child(ren), but got 2." before anything is reified. The assert only fires when
     * assertions are enabled.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;



      common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");

      if(!common.TypeRep.unify(resultType, givenType))
        throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 AST.");

      if(childASTs.length != 1)
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 expected 1 child(ren), but got " + childASTs.length + ".");

      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals needs exactly the list ["silver:core:location"], so an empty array or any
      // extra name is rejected.
      if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

      Object c_c = null;
      Object a_silver_core_location;
      try {
        // The child must reify as IFloatConstantLongDouble_t; any failure is rewrapped with the
        // child name c and its index 0 to trace where reification broke.
        c_c= (Object)common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantLongDouble_t"), childASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0", "c", 1, 0, e);
      }

      a_silver_core_location = null; // to make sure the compiler knows its been initialized
      try {
        a_silver_core_location = (Object)common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(common.exceptions.SilverException e) {
        throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0", "silver:core:location", e);
      }

      // Built through the two-argument constructor, so the node gets a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(c_c, a_silver_core_location);

    }


    /**
     * children and annos are separate arrays, which is why counter restarts at 0 for the
     * annotation. No lengths are checked, so an empty array throws ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0 constructDirect(Object[] children, Object[] annos) {

      final Object c_c;
      int counter = 0;
      c_c = children[counter];
      counter++;

      final Object a_silver_core_location;
      counter = 0;
      a_silver_core_location = annos[counter];
      counter++;

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(c_c, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0";
    }
    public common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text: one child of token type IFloatConstantLongDouble_t producing a Constant_c.
      return " => top::Constant_c ::= c::IFloatConstantLongDouble_t ";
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

  public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single descriptor shared by every instance and returned by getProdleton.
   */
  public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0> prodleton = new Prodleton();

  public static final class Factory extends common.NodeFactory<NConstant_c> {
    /**
     * The origin context is not passed on; positions 0 of children and annotations become c and
     * the location.
     */
    public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0(
                      children[0] /* c_c */,
 
                      annotations[0] /* a_silver_core_location */
                      );
    }

    public final AppTypeRep getType() {
      // Curried function type: one positional child of type IFloatConstantLongDouble_t, one named
      // annotation location of type Location, and a Constant_c result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IFloatConstantLongDouble_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));

    }

    public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_86_0"; }
  }
  public static final common.NodeFactory<NConstant_c> factory = new Factory();

}
