/*
 * Builds one concrete-syntax form of an asm argument, a string constant followed by two colon
 * tokens, and turns it into an abstract asm argument whose operand lists and clobbers are empty.
 * Each child is stored as a value that may not have been computed yet, and a typed getter computes
 * it on first access and keeps the result. Static tables hold attribute slots shared by every
 * instance, and initProductionAttributeDefinitions must fill the ast slot before any instance is
 * asked for that attribute. The nested Prodleton rebuilds instances from a reflected AST after
 * checking type, child count and annotations, while Factory builds them directly from argument
 * arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmClobbers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoneAsmOps;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0 extends NAsmArgument_c {

  /**
   * Child positions are fixed: s is 0, the first colon is 1 and the second colon is 2; getChild,
   * getChildLazy and evalUndecorate all switch on these three constants.
   */
  public static final int i_s = 0;
  public static final int i__G_1 = i_s + 1;
  public static final int i__G_0 = i__G_1 + 1;

  /**
   * Type names of the children, by position; only the string constant has one, and both colon
   * positions hold null.
   */
  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c",null,null};

  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0;

  public static final String[] occurs_local = new String[num_local_attrs];

  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, but only row 0 is allocated below, sized to the string constant's inherited
   * attribute count; rows 1 and 2 stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  static {
    childInheritedAttributes[0] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c.num_inh_attrs];
  };
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child, all three set to -1.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field starts as whatever the constructor was given and is replaced by the computed
   * value once its getter runs.
   */
  private Object child_s;
  private Object child_colon1;
  private Object child_colon2;

  /**
   * The other three constructors delegate here, supplying null for origin and false for
   * isUniqueInvocation when those are omitted; location goes to the superclass.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object location) {
    super(isUniqueInvocation, location);
    this.child_s = s;
    this.child_colon1 = colon1;
    this.child_colon2 = colon2;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(final NOriginInfo origin, Object s, Object colon1, Object colon2, Object location) {
    this(origin, false, s, colon1, colon2, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(final boolean isUniqueInvocation, Object s, Object colon1, Object colon2, Object location) {
    this(null, isUniqueInvocation, s, colon1, colon2, location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(Object s, Object colon1, Object colon2, Object location) {
    this(null, s, colon1, colon2, location);
  }

  /**
   * Util.demand computes the stored child if needed; writing the result back into child_s means
   * later calls skip that work and return the same object.
   */
  public final NStringConstant_c getChild_s() {
    NStringConstant_c result = (NStringConstant_c) Util.demand(child_s);
    child_s = result;
    return result;
  }

  public final TColon_t getChild__G_1() {
    TColon_t result = (TColon_t) Util.demand(child_colon1);
    child_colon1 = result;
    return result;
  }

  public final TColon_t getChild__G_0() {
    TColon_t result = (TColon_t) Util.demand(child_colon2);
    child_colon2 = result;
    return result;
  }

  /**
   * Returns the computed child for indices 0 to 2 and null for any other index, so a caller
   * passing 3 gets null rather than an exception.
   */
  public Object getChild(int index) {
    switch(index) {
      case i_s:
        return getChild_s();
      case i__G_1:
        return getChild__G_1();
      case i__G_0:
        return getChild__G_0();
      default:
        return null;
    }
  }

  /**
   * Unlike getChild, this hands back the stored object without computing it, which may still be a
   * pending value.
   */
  public Object getChildLazy(int index) {
    switch(index) {
      case i_s:
        return this.child_s;
      case i__G_1:
        return this.child_colon1;
      case i__G_0:
        return this.child_colon2;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch(index) {
      default:
        return null;
    }
  }

  public final int getNumberOfChildren() {
    return 3;
  }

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
   * Builds a fresh node: the string child is taken undecorated from the context, while both colons
   * and the location annotation are reused exactly as this node stores them.
   */
  public Node evalUndecorate(DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(context.childUndecoratedLazy(i_s), this.child_colon1, this.child_colon2, this.anno_silver_core_location);
  }

  /**
   * Because this returns false, evalForward is only reached through a caller ignoring that answer,
   * and it then throws.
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0> {

    /**
     * Rebuilds a node from a reflected AST in a fixed order: result type, child count, annotation
     * names, then each child and finally the location, so the first failing check decides the
     * error reported.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;

      {
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
        // The requested type must unify with AsmArgument_c; asking this production for any
        // unrelated type fails before any child is examined.
        if (!TypeRep.unify(resultType, givenType)) {
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
        }
      }

      // For example, an AST with 2 children gives the message that 3 were expected but 2 were
      // found.
      if (childASTs.length != 3)
        throw new SilverError("Production " + this.getName() + " expected 3 child(ren), but got " + childASTs.length + ".");

      {
        String[] expectedAnnotationNames = {"silver:core:location"};
        // Arrays.equals compares length and order, so both a missing location and any extra
        // annotation are rejected here.
        if (!Arrays.equals(annotationNames, expectedAnnotationNames))
          throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object s = null;
      Object colon1;
      try {
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[0]);
        colon1 = null;
      } catch(SilverException e) {
        // The trace exception records the production name, the child name, the count 3 and index
        // 0, so a failure deep inside the string constant is reported against this child.
        throw new ChildReifyTraceException(this.getName(), "s", 3, 0, e);
      }
      Object colon2;
      try {
        colon1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[1]);
        colon2 = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_1", 3, 1, e);
      }
      Object location;
      try {
        colon2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t"), childASTs[2]);
        location = null;
      } catch(SilverException e) {
        throw new ChildReifyTraceException(this.getName(), "_G_0", 3, 2, e);
      }
      try {
        // Index 0 is in range because the name check above accepted exactly one annotation and the
        // assert ties the two array lengths together.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(SilverException e) {
        throw new AnnotationReifyTraceException(this.getName(), "silver:core:location", e);
      }

      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(s, colon1, colon2, location);
    }

    /**
     * Takes children by position as s, colon1, colon2, then resets the counter so the location
     * comes from annos[0]; array lengths are not checked here.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0 constructDirect(Object[] children, Object[] annos) {
      int counter = 0;
      Object s = children[counter];
      counter++;
      Object colon1 = children[counter];
      counter++;
      Object colon2 = children[counter];
      counter++;
      counter = 0;
      Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(s, colon1, colon2, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0";
    }

    public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
      return NAsmArgument_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Human-readable signature: the string constant and two colon tokens produce an
      // AsmArgument_c.
      return " => top::AsmArgument_c ::= s::StringConstant_c ':' ':' ";
    }

    public int getChildCount() {
      return 3;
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

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0> getProdleton() {
    return prodleton;
  }

  /**
   * A single shared Prodleton is returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0> prodleton = new Prodleton();

  public static final class Factory extends NodeFactory<NAsmArgument_c> {

    /**
     * Children are read by position 0 to 2 and the location from annotations[0], matching the
     * order the constructor expects.
     */
    public final NAsmArgument_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0(children[0], children[1], children[2], annotations[0]);
    }

    public final AppTypeRep getType() {
      // The type is applied step by step: a function of three children with a location annotation,
      // given StringConstant_c, Colon_t twice and Location, yielding AsmArgument_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Colon_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_77_0";
    }

  }

  public static final NodeFactory<NAsmArgument_c> factory = new Factory();

  /**
   * Fills the shared synthesizedAttributes slot once, so every instance uses the same ast
   * definition; until this runs that slot stays null.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an asm argument with only the string, no operands and no clobbers
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
      // The string's ast is passed on lazily from the decorated child, while the two empty operand
      // lists, the empty clobbers and the result each get their own thunk that reads the location
      // annotation from the decorated term, so the location is only fetched if one of them is
      // demanded.
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = context.originCtx;
        return new PasmArgument(false, context.childDecoratedSynthesizedLazy(i_s, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();} })), new PnoneAsmOps(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();} })), new PnoneAsmClobbers(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();} })), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();} }));
      };
    };
  }

}
