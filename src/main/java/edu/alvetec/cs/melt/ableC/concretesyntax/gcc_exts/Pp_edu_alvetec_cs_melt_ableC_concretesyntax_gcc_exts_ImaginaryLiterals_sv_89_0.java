/*
 * Defines one concrete-syntax form of a C constant: a node of type Constant_c whose only child is
 * an IHexFloatConstant_t terminal and which carries a location annotation. Its ast attribute turns
 * the terminal's lexeme into an imaginary constant that wraps a hex float constant with a double
 * suffix. Attribute definitions live in static tables that all instances share, and
 * initProductionAttributeDefinitions must fill them before ast is demanded. Nodes are built by the
 * constructors, by Factory.invoke from plain arrays, or by Prodleton.reify from a reflected AST.
 * In each case the child starts out lazy and is forced on first access.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PhexFloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PimaginaryConstant;
import edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Each instance holds only its lazy child and the location passed to the superclass; all attribute
 * behaviour comes from the static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 extends NConstant_c
{
  /**
   * Position of the single child, used by the ast definition to fetch the terminal through
   * childAsIs.
   */
  public static final int i_c = 0;
  /**
   * One entry per child, matching the child count of 1 reported by getNumberOfChildren and
   * Prodleton.getChildCount.
   */
  public static final String[] childTypes = new String[]{null};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row for the single child; no row is filled in this class, so
   * getChildInheritedAttributes(0) yields null unless other code sets it.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One slot per child, set to -1 for the only child.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Holds either an unevaluated thunk or, after getChild_c has run once, the demanded terminal
   * itself.
   */
  private Object childC;

  /**
   * The origin argument is accepted but not stored; only the child and the location are kept.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object location) {
    super(isUniqueInvocation, location);

    this.childC = c;
  }
  /**
   * Convenience overloads that default isUniqueInvocation to false and origin to null.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(final NOriginInfo origin, final Object c, final Object location) {
    this(origin, false, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(final boolean isUniqueInvocation, final Object c, final Object location) {
    this(null, isUniqueInvocation, c, location);
  }
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(final Object c, final Object location) {
    this(null, c, location);
  }
  /**
   * Forces the child and writes the result back into childC, so later calls skip the demand; a
   * child that is not a TIHexFloatConstant_t fails the cast here.
   */
  public final TIHexFloatConstant_t getChild_c() {
    final TIHexFloatConstant_t result = (TIHexFloatConstant_t) Util.demand(this.childC);
    this.childC = result;
    return result;
  }
  /**
   * Only index 0 is valid; any other index returns null rather than throwing.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0: return this.getChild_c();
    default: return null;
    }
  }
  /**
   * Returns the stored value without forcing it, so this may be a thunk before getChild_c has been
   * called and the terminal afterwards.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0: return this.childC;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * Reads the shared table; in this class only the ast slot is assigned, and it stays null until
   * initProductionAttributeDefinitions has run.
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
   * This node keeps no decoration-specific state, so undecorating returns the node itself.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return this;
  }
  /**
   * Since this returns false, callers should not reach evalForward, which throws if called.
   */
  public boolean hasForward() {
    return false;
  }
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 erroneously claimed to forward");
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
    return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0";
  }
  /**
   * A fresh type representation is built on each call; it names Constant_c, the same type reify
   * unifies against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
  }
  /**
   * Must run before any node's ast is demanded; otherwise getSynthesized returns null for that
   * slot.
   */
  static void initProductionAttributeDefinitions() {
    // ast: an imaginary hex float constant with a double suffix, located at the decorated term's location
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The lexeme is copied unchanged into the hex float constant. Two separate thunks compute
        // the location: the inner one for the hex float constant and the outer one for the
        // imaginary constant. Each is evaluated only if forced.
        return new PimaginaryConstant(false, new PhexFloatConstant(false, (((TIHexFloatConstant_t)context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.i_c)).lexeme), new PdoubleFloatSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    // Recovers the term that was decorated from the node behind context, then reads its location
    // annotation; the cast assumes that annotation is a Location.
    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(((DecoratedNode)context).getNode(), null), context))).getAnno_silver_core_location();
  }})), new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(((DecoratedNode)context).getNode(), null), context))).getAnno_silver_core_location();
  }}));
      }
    };
  }
  /**
   * Single shared Prodleton instance that reflection code uses to rebuild and describe this
   * production.
   */
  public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0> prodleton;
  static {
    prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.Prodleton();
  }
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0>
  {
    public Prodleton() {
      
    }
    /**
     * Checks run in a fixed order before any child work: result type unification, then a child
     * count of exactly 1, then annotation names equal to exactly silver:core:location. With two
     * children the count check throws before any reification.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c = null;
      Object location;
      try {
        // A failure reifying the child is rethrown with the production name, the child name c, a
        // child count of 1 and child index 0.
        c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstant_t"), childASTs[0]);
        location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0", "c", 1, 0, e);
      }
      try {
        // The location annotation is reified only after the child succeeds, and its failures are
        // wrapped separately as annotation errors.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0", "silver:core:location", e);
      }
      // Goes through the two-argument constructor, so the rebuilt node has a null origin and
      // isUniqueInvocation false.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(c, location);
    }
    /**
     * Children and annotations come in separate arrays, which is why counter is reset to 0 before
     * annotations are read. Neither array's length is checked, so an empty array throws
     * ArrayIndexOutOfBoundsException.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(c, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0";
    }
    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }
    public String getTypeUnparse() {
      // Signature text shown in messages: one child c of type IHexFloatConstant_t producing a
      // Constant_c.
      return " => top::Constant_c ::= c::IHexFloatConstant_t ";
    }
    public int getChildCount() {
      return 1;
    }
    /**
     * The one annotation is location, matching the name reify expects.
     */
    public int getAnnoCount() {
      return 1;
    }
    /**
     * Returns occurs_inh, which is not declared in this class and so resolves to a member visible
     * from the superclass.
     */
    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.occurs_inh;
    }
    public String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0> getProdleton() {
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.prodleton;
  }
  public final static NodeFactory<NConstant_c> factory;
  static {
    factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0.Factory();
  }
  public static final class Factory extends NodeFactory<NConstant_c>
  {
    public Factory() {
      
    }
    /**
     * The origin context is ignored; this builds the node exactly as constructDirect does, from
     * children[0] and annotations[0].
     */
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // The type is a function taking one IHexFloatConstant_t child plus a named location
      // annotation of type Location and returning Constant_c; the 1 in FunctionTypeRep is the
      // count of ordinary parameters.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location",}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:IHexFloatConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_ImaginaryLiterals_sv_89_0";
    }
  }
}
