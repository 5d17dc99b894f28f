/*
 * Defines one pattern production whose concrete form has five children, namely two leading tokens,
 * an opening curly brace, a parameter-list syntax tree and a closing curly brace, plus a required
 * location annotation. Children are held in untyped fields that may start as unevaluated thunks;
 * the typed getters force them once and store the forced value back. The node has no attribute
 * equations of its own and always forwards to a quoted-parameters pattern, built lazily from the
 * abstract syntax of child 3 and the location of the decorated term. The nested Prodleton rebuilds
 * the node from reflected ASTs after checking type, arity and annotation names, and Factory builds
 * it from positional argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.quotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;

import java.util.Arrays;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 extends NPattern {
  /**
   * Child index constants; their order matches the switch cases in getChild and getChildLazy, so
   * i_cst = 3 selects the parameter-list child and i__G_4 = 0 selects the first token.
   */
  public static final int i__G_4 = 0;
  public static final int i__G_3 = 1;
  public static final int i__G_2 = 2;
  public static final int i_cst = 3;
  public static final int i__G_0 = 4;
  /**
   * Only the parameter-list child at index 3 records a type name here; the four token positions
   * hold null.
   */
  public static final String[] childTypes = { null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c", null };
  /**
   * The local-attribute count comes from the Init table, and every per-local array below is sized
   * by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0;
  public static final String[] occurs_local = new String [num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * Only slot 3 gets an inner array, sized by the parameter list's inherited-attribute count;
   * slots 0, 1, 2 and 4 stay null, so getChildInheritedAttributes returns null for those keys.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
  static {
    childInheritedAttributes[3] = new Lazy[NParameterList_c.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

  public static final Lazy[][] localInheritedAttributes = new Lazy [num_local_attrs][];
  /**
   * Sized by the inherited-attribute count that NPattern provides, not by a count defined in this
   * class.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the five children has -1, so no child carries an inherited-context type variable.
   */
  public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds either a thunk or an already forced value; the getters below overwrite
   * the field with the forced value.
   */
  private Object child_params;
  private Object child_begin;
  private Object child_lcurly;
  private Object child_cst;
  private Object child_rcurly;
  /**
   * Main constructor; the other three constructors fill in false for isUniqueInvocation and/or
   * null for origin before delegating here, and location is handed to the NPattern constructor.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object params, final Object begin, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
    super(isUniqueInvocation, location);
    this.child_params = params;
    this.child_begin = begin;
    this.child_lcurly = lcurly;
    this.child_cst = cst;
    this.child_rcurly = rcurly;
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(final NOriginInfo origin, final Object params, final Object begin, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
    this(origin, false, params, begin, lcurly, cst, rcurly, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(final boolean isUniqueInvocation, final Object params, final Object begin, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
    this(null, isUniqueInvocation, params, begin, lcurly, cst, rcurly, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(final Object params, final Object begin, final Object lcurly, final Object cst, final Object rcurly, final Object location) {
    this(null, params, begin, lcurly, cst, rcurly, location);
  }

  /**
   * Util.demand forces the stored child, and writing the result back means later calls skip
   * evaluation; the cast throws ClassCastException if the forced value has another type.
   */
  public final TAbleCParameters_t getChild__G_4() {
    final TAbleCParameters_t result = (TAbleCParameters_t) Util.demand(child_params);
    child_params = result;
    return result;
  }

  public final TBeginPattern_t getChild__G_3() {
    final TBeginPattern_t result = (TBeginPattern_t) Util.demand(child_begin);
    child_begin = result;
    return result;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t) Util.demand(child_lcurly);
    child_lcurly = result;
    return result;
  }

  public final NParameterList_c getChild_cst() {
    final NParameterList_c result = (NParameterList_c) Util.demand(child_cst);
    child_cst = result;
    return result;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
    child_rcurly = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      case 0: return getChild__G_4();
      case 1: return getChild__G_3();
      case 2: return getChild__G_2();
      case 3: return getChild_cst();
      case 4: return getChild__G_0();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case 0: return child_params;
      case 1: return child_begin;
      case 2: return child_lcurly;
      case 3: return child_cst;
      case 4: return child_rcurly;
      default: return null;
    }
  }

  /**
   * No child has a declaration site, so every index returns null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 5;
  }

  /**
   * These tables are static and therefore shared by all instances of this production; they hold
   * attribute definitions, not per-node results.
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

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(child_params, child_begin, child_lcurly, context.childUndecoratedLazy(3), child_rcurly, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() {
    // Returning true makes the runtime use evalForward for any attribute this production does not
    // define.
    return true;
  }

  // Forwards to the abstract parameters pattern built from the AST of the quoted parameter list.
  @Override
  public Node evalForward(final DecoratedNode context) {
    // Both constructor arguments are thunks, so neither the fold over the parameter list nor the
    // location lookup runs until the forwarded pattern demands them; false is passed as
    // isUniqueInvocation.
    return (NPattern)(new edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PquoteParametersPattern(false, new Thunk(new Thunk.Evaluable<Object>(){
      public final Object eval() {
        OriginContext originCtxLocal = new OriginContext(context.getNode(), null);
        // Reads the syntax-tree synthesized attribute of child 3 lazily from the decorated context
        // and passes it, with an origin context naming this node, to PfoldParameterDecl.
        return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldParameterDecl.invoke(originCtxLocal, context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c));
      }
    }), new Thunk(new Thunk.Evaluable<Object>(){
      public final Object eval() {
        // Takes the location from the term that was decorated, recovered through
        // PgetTermThatWasDecorated, rather than from this node's own field.
        return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    })));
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
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
  }

  /**
   * Registers nothing, so all attribute tables keep their freshly allocated contents.
   */
  static void initProductionAttributeDefinitions() {
  }

  /**
   * Runtime type description of this production, used to rebuild nodes from reflected ASTs and to
   * report the production's shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0> {
    public Prodleton() {}

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This assertion only runs when the JVM has assertions enabled.
      assert (annotationNames.length == annotationASTs.length);
      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern");
      // If the requested result type cannot unify with Pattern, reification stops before any child
      // is looked at.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() +
          ", but found " + givenType.toString() + " production e" +
          "du:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 AST.");
      }
      // For example, an AST with 4 children throws a SilverError ending in "expected 5 child(ren),
      // but got 4."
      if (childASTs.length != 5) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 expected 5 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals requires exactly one name equal to silver:core:location, so a missing, extra
      // or differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_params = null;
      try {
        child_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t"), childASTs[0]);
      } catch (SilverException e) {
        // Wraps the cause with the production name, the child name, the count 5 and the child's
        // index, so a failure deep inside the tree names this position.
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "_G_4", 5, 0, e);
      }
      Object child_begin = null;
      try {
        child_begin = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "_G_3", 5, 1, e);
      }
      Object child_lcurly = null;
      try {
        child_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "_G_2", 5, 2, e);
      }
      Object child_cst = null;
      try {
        child_cst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "cst", 5, 3, e);
      }
      Object child_rcurly = null;
      try {
        child_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "_G_0", 5, 4, e);
      }
      Object anno_silver_core_location = null;
      try {
        // Index 0 relies on the name check having required exactly one annotation name and on
        // annotationASTs having the same length as annotationNames.
        anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(child_params, child_begin, child_lcurly, child_cst, child_rcurly, anno_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object child_params = children[counter];
      counter++;
      Object child_begin = children[counter];
      counter++;
      Object child_lcurly = children[counter];
      counter++;
      Object child_cst = children[counter];
      counter++;
      Object child_rcurly = children[counter];
      counter++;
      counter = 0;
      Object anno_silver_core_location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(child_params, child_begin, child_lcurly, child_cst, child_rcurly, anno_silver_core_location);
    }

    @Override
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0";
    }

    @Override
    public RTTIManager.Nonterminalton<NPattern> getNonterminalton() {
      return NPattern.nonterminalton;
    }

    @Override
    public String getTypeUnparse() {
      // Human-readable signature of the production, listing the five children and the Pattern
      // result.
      return " => top::Pattern ::= 'ableC_Parameters' BeginPattern_t '{' cst::ParameterList_c '}' ";
    }

    @Override
    public int getChildCount() {
      return 5;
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
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0> getProdleton() {
    return prodleton;
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0> prodleton = new Prodleton();

  public static final NodeFactory<NPattern> factory = new Factory();

  public static final class Factory extends NodeFactory<NPattern> {
    public Factory() {}

    @Override
    public final NPattern invoke(final OriginContext originCtx, final Object[] params, final Object[] annos) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0(params[0], params[1], params[2], params[3], params[4], annos[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Builds the curried type by applying a function type of five positional arguments plus the
      // named location argument to each child type in order, then Location, then the Pattern
      // result.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:AbleCParameters_t")), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:BeginPattern_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
    }

    @Override
    public final String toString() {
      // Returns the same production name as getName.
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:quotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_quotation_ConcreteSyntax_sv_54_0";
    }
  }
}
