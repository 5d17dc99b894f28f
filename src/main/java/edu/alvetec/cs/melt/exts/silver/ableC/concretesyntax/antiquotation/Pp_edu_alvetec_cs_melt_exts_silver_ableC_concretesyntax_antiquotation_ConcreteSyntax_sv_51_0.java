/*
 * Defines one production of the Identifier_c nonterminal, built from an antiquote-name token, a
 * '{' token, an Expr and a '}' token, plus a location annotation. Children are kept as given,
 * either ready values or pending computations, and the typed getters force them on first use and
 * cache the result in place. The one attribute defined here, ast, is registered in shared static
 * tables by initProductionAttributeDefinitions. It builds a PantiquoteName from the undecorated
 * expression and the location of the decorated term. Factory and Prodleton create instances from
 * plain child arrays or from reified AST values, and the reify path checks the result type, the
 * child count and the annotation names first.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.antiquotation;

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

import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteName;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Every instance shares the static attribute tables below, so per-node state is only the four
 * child fields and the location passed to the superclass.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 extends NIdentifier_c  {
  /**
   * Child positions in source order are the antiquote name at 0, '{' at 1, the expression at 2 and
   * '}' at 3. getChild, getChildLazy and the reify error traces all index by these.
   */
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  public static final int i_e = 2;
  public static final int i__G_0 = 3;
  /**
   * Only position 2 names a nonterminal type; the terminal positions are null.
   */
  public static final String childTypes[] = new String[] {null,null,"silver:compiler:definition:core:Expr",null};
  /**
   * This count sizes every per-local array below, so local keys run from 0 to num_local_attrs
   * minus 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Entries stay null until initProductionAttributeDefinitions fills them, and only the ast slot
   * is filled here. getSynthesized returns null for any other slot.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NIdentifier_c.num_syn_attrs];
  /**
   * Holds one row per child, but only the Expr child's row is allocated (in the static block
   * below), so rows for the three terminals stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NIdentifier_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Every child gets -1.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Each child field holds whatever the constructor received until a typed getter replaces it with
   * the demanded value.
   */
  private Object childAntiquoteName;
  private Object childLCurly;
  private Object childE;
  private Object childRCurly;

  static {
    // The row is sized by Expr's inherited-attribute count, so any inherited attribute of Expr can
    // be supplied to child e.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0> prodleton = new Prodleton();
  public static final NodeFactory<NIdentifier_c> factory = new Factory();

  /**
   * The location is handed to the superclass and is later read back as anno_silver_core_location.
   * The children are stored without being demanded, so building a node evaluates nothing.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object cAntiquoteName, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
    super(isUniqueInvocation, location);
    childAntiquoteName = cAntiquoteName;
    childLCurly = cLCurly;
    childE = cE;
    childRCurly = cRCurly;
  }
  /**
   * Passes isUniqueInvocation as false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(final NOriginInfo origin, final Object cAntiquoteName, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
    this(origin, false, cAntiquoteName, cLCurly, cE, cRCurly, location);
  }
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(final boolean isUniqueInvocation, final Object cAntiquoteName, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
    this(null, isUniqueInvocation, cAntiquoteName, cLCurly, cE, cRCurly, location);
  }
  /**
   * Factory, constructDirect, reify and evalUndecorate all use this shortest form, which reaches
   * the main constructor with a null origin and isUniqueInvocation false.
   */
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(final Object cAntiquoteName, final Object cLCurly, final Object cE, final Object cRCurly, final Object location) {
    this(null, cAntiquoteName, cLCurly, cE, cRCurly, location);
  }
  public final TAntiquoteName_t getChild__G_3() {
    // The demanded value is written back to the field, so later calls and getChildLazy see the
    // value instead of the original lazy form.
    final TAntiquoteName_t result = (TAntiquoteName_t)Util.demand(childAntiquoteName);
    childAntiquoteName = result;
    return result;
  }
  public final TLCurly_t getChild__G_2() {
    final TLCurly_t result = (TLCurly_t)Util.demand(childLCurly);
    childLCurly = result;
    return result;
  }
  public final NExpr getChild_e() {
    final NExpr result = (NExpr)Util.demand(childE);
    childE = result;
    return result;
  }
  public final TRCurly_t getChild__G_0() {
    final TRCurly_t result = (TRCurly_t)Util.demand(childRCurly);
    childRCurly = result;
    return result;
  }
  @Override
  public Object getChild(final int index) {
    // An index outside 0 to 3 yields null rather than an exception.
    switch (index) {
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }
  @Override
  public Object getChildLazy(final int index) {
    // Returns the field as it stands, which may be unevaluated or, once a typed getter has run,
    // the forced value.
    switch (index) {
      case i__G_3: return childAntiquoteName;
      case i__G_2: return childLCurly;
      case i_e: return childE;
      case i__G_0: return childRCurly;
      default: return null;
    }
  }
  @Override
  public Lazy getChildDecSite(final int index) {
    // No child here has a decoration site, so every index gives null.
    switch (index) {
      default: return null;
    }
  }
  @Override
  public final int getNumberOfChildren() {
    return 4;
  }
  @Override
  public Lazy getSynthesized(final int index) {
    // The index must be within NIdentifier_c.num_syn_attrs, or the array access throws.
    return synthesizedAttributes[index];
  }
  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Builds a new node that reuses the three terminal children and the location as they are. The
    // expression child is instead taken from the decorated context's undecorated form of child e,
    // obtained lazily.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(childAntiquoteName, childLCurly, context.childUndecoratedLazy(i_e), childRCurly, anno_silver_core_location);
  }
  @Override
  public boolean hasForward() {
    // Because this is false, evalForward is not expected to run. It throws if it is called, and
    // nothing here fills forwardInheritedAttributes.
    return false;
  }
  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 erroneously claimed to forward");
  }
  @Override
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  @Override
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  @Override
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  @Override
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  };
  @Override
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  };
  @Override
  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0";
  }
  @Override
  public final TypeRep getType() {
    // A fresh BaseTypeRep is created on each call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
  }
  static void initProductionAttributeDefinitions() {
    // ast is computed lazily per decorated node. It builds a PantiquoteName with false as its
    // first argument, the Expr child wrapped by Thunk.transformUndecorate as its second, and a
    // thunk for the location as its third, so neither the expression nor the location is evaluated
    // here.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx; // Looks like it's never used
        return new PantiquoteName(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)), new Thunk<>(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // The location is taken from the term that was decorated, found through
              // PgetTermThatWasDecorated with a new OriginContext on this node, then cast to
              // Alocation. The location is therefore that of the undecorated node behind this
              // context.
              return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
            }
          }));
      }
    };
  }
  public final static class Factory extends NodeFactory<NIdentifier_c> {
    public final NIdentifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Children must arrive in order 0 to 3 and the location at annotations index 0; any extra
      // entries are ignored.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Encodes a four-child function with one named annotation, location, applied in turn to each
      // child type, then Location, and yielding Identifier_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"));
    }
    public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0"; }
  }
  public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0> {
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // This check runs only when Java assertions are enabled.
      assert(annotationNames.length == annotationASTs.length);
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c");
      // Unification lets a caller that asks for a type variable or for Identifier_c proceed, while
      // any other requested type raises a SilverError.
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 AST.");
      }
      if(childASTs.length != 4)
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 expected 4 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      // Names must match exactly in count and order. For example, ["silver:core:location"] passes,
      // but an empty array or an extra name fails.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames))
      throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object cAntiquoteName=null, cLCurly=null, cE=null, cRCurly=null;
      Object location=null;
      // Children are reified in order. The first failure is wrapped with the child's name, the
      // child count 4 and its index, and later children are not attempted.
      try {
        cAntiquoteName = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteName_t"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0", "_G_3", 4, i__G_3, e);
      }
      try {
        cLCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[1]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0", "_G_2", 4, i__G_2, e);
      }
      try {
        cE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[2]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0", "e", 4, i_e, e);
      }
      try {
        cRCurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[3]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0", "_G_0", 4, i__G_0, e);
      }
      try {
        // A failure here is wrapped as an annotation error naming silver:core:location instead of
        // a child error.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0", "silver:core:location", e);
      }
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(cAntiquoteName, cLCurly, cE, cRCurly, location);
    }
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0 constructDirect(final Object[] children, final Object[] annos) {
      // The counter walks children 0 to 3 and then restarts at 0 for annotations, so children
      // needs at least 4 entries and annos at least 1.
      int counter = 0;
      final Object cAntiquoteName = children[counter];
      ++counter;
      final Object cLCurly = children[counter];
      ++counter;
      final Object cE = children[counter];
      ++counter;
      final Object cRCurly = children[counter];
      ++counter;
      counter = 0;
      final Object location = annos[counter];
      ++counter;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0(cAntiquoteName, cLCurly, cE, cRCurly, location);
    }
    public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0"; }
    public RTTIManager.Nonterminalton<NIdentifier_c> getNonterminalton() { return NIdentifier_c.nonterminalton; }
    /**
     * Gives the production's signature as text for display, with the result Identifier_c on the
     * left of ::=.
     */
    public String getTypeUnparse() { return " => top::Identifier_c ::= AntiquoteName_t '{' e::Expr '}' "; }
    public int getChildCount() { return 4; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_51_0> getProdleton() { return prodleton; }
}
