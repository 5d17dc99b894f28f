/*
 * Represents one parse of the TypeIdName_c form '$TName' '{' Expr '}' as a tree node with four
 * children and a location annotation, plus the runtime hooks that evaluate it. Children are stored
 * as possibly lazy objects and are demanded on first access, with the demanded value written back.
 * Attribute equations live in static arrays shared by every instance, and
 * initProductionAttributeDefinitions installs the ast equation, which wraps the undecorated Expr
 * child in a PantiquoteTName. The nested Prodleton rebuilds the node from AST values (reify) or
 * from raw arrays, and Factory builds it from positional arrays.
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

import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeIdName_c;
import edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.PantiquoteTName;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Apart from the child fields, which swap a lazy value for its demanded result, instances keep
 * their state fixed after construction.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 extends NTypeIdName_c {

  // Children
  public static final int i__G_3 = 0;
  public static final int i__G_2 = 1;
  /**
   * Index 2 is the only child with a childTypes entry, and this numbering is the order used by
   * childTypes, getChild, getChildLazy and the childASTs array in reify.
   */
  public static final int i_e = 2;
  public static final int i__G_0 = 3;

  // Utilities
  public static final String[] childTypes = {null, null, "silver:compiler:definition:core:Expr", null};
  /**
   * The value comes from Init, and occurs_local, localAttributes, localDecSites,
   * localInheritedAttributes, localIsForward and localInhContextTypeVars are all sized by it, so
   * any realPos passed to the local accessors must stay below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These are static, so the equations are shared by every node of this production and indexed by
   * the TypeIdName_c synthesized-attribute number. A slot stays null until an equation is stored
   * in it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NTypeIdName_c.num_syn_attrs];
  /**
   * There is one slot per child, but only slot 2 is allocated in the static block below.
   * getChildInheritedAttributes therefore returns null for the three token children.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeIdName_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // This is sized from NExpr's inherited-attribute count because child e is an Expr.
    childInheritedAttributes[2] = new Lazy[NExpr.num_inh_attrs];
  }

  // Children
  private Object childAntiquote;
  /**
   * Each child field starts as whatever the caller passed and is replaced by its demanded value
   * the first time its typed getter runs.
   */
  private Object childLCurly;
  private Object childExpr;
  private Object childRCurly;

  // Constructor
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(final NOriginInfo _origin, final boolean _uniqueDecoratedPosition, final Object _childAntiquote, final Object _childLCurly, final Object _childExpr, final Object _childRCurly, final Object _childanno_silver_core_location) {
    // _origin is accepted but is neither stored nor passed up. Only the position flag and the
    // location annotation reach the superclass.
    super(_uniqueDecoratedPosition, _childanno_silver_core_location);
    this.childAntiquote = _childAntiquote;
    this.childLCurly = _childLCurly;
    this.childExpr = _childExpr;
    this.childRCurly = _childRCurly;
  }

  // Constructor (Origin dummy argument)
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(final NOriginInfo _origin, final Object _childAntiquote, final Object _childLCurly, final Object _childExpr, final Object _childRCurly, final Object _childanno_silver_core_location) {
    // uniqueDecoratedPosition defaults to false here.
    this(_origin, false, _childAntiquote, _childLCurly, _childExpr, _childRCurly, _childanno_silver_core_location);
  }

  // Constructor (uniqueDecorPos)
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(final boolean _uniqueDecorPos, final Object _childAntiquote, final Object _childLCurly, final Object _childExpr, final Object _childRCurly, final Object _childanno_silver_core_location) {
    this(null, _uniqueDecorPos, _childAntiquote, _childLCurly, _childExpr, _childRCurly, _childanno_silver_core_location);
  }

  // Constructor (no origin)
  public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(final Object _childAntiquote, final Object _childLCurly, final Object _childExpr, final Object _childRCurly, final Object _childanno_silver_core_location) {
    this(null, _childAntiquote, _childLCurly, _childExpr, _childRCurly, _childanno_silver_core_location);
  }

  // Common child access
  public final TAntiquoteTName_t getChild__G_3() {
    // The demanded value is written back into the field, so later calls reuse it instead of
    // demanding again. The cast fails with ClassCastException if the child holds another type.
    final TAntiquoteTName_t demanded = (TAntiquoteTName_t)Util.demand(childAntiquote);
    childAntiquote = demanded;
    return demanded;
  }

  public final TLCurly_t getChild__G_2() {
    final TLCurly_t demanded = (TLCurly_t)Util.demand(childLCurly);
    childLCurly = demanded;
    return demanded;
  }

  public final NExpr getChild_e() {
    final NExpr demanded = (NExpr)Util.demand(childExpr);
    childExpr = demanded;
    return demanded;
  }

  public final TRCurly_t getChild__G_0() {
    final TRCurly_t demanded = (TRCurly_t)Util.demand(childRCurly);
    childRCurly = demanded;
    return demanded;
  }

  /**
   * This dispatches on the index constants and demands the child. Any index outside 0..3 yields
   * null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i__G_3: return getChild__G_3();
      case i__G_2: return getChild__G_2();
      case i_e: return getChild_e();
      case i__G_0: return getChild__G_0();
      default: return null;
    }
  }

  /**
   * This uses the same mapping as getChild but returns the stored field untouched, so a child that
   * has not yet been demanded comes back in its lazy form.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i__G_3: return childAntiquote;
      case i__G_2: return childLCurly;
      case i_e: return childExpr;
      case i__G_0: return childRCurly;
      default: return null;
    }
  }

  /**
   * No index has a decoration site here, so every call yields null.
   */
  public Lazy getChildDecSite(int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 4;
  }

  /**
   * There is no bounds check. An index at or above NTypeIdName_c.num_syn_attrs throws
   * ArrayIndexOutOfBoundsException, and an index with no installed equation returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int prodTakenHere) {
    return localInheritedAttributes[prodTakenHere];
  }

  /**
   * For children 0, 1 and 3 this returns null, since only slot 2 was allocated.
   */
  public Lazy[] getChildInheritedAttributes(final int childTakenHere) {
    return childInheritedAttributes[childTakenHere];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // Only e is replaced, using the undecorated form taken from the decorated context. The three
    // tokens and the location pass through unchanged, and the chosen constructor leaves
    // uniqueDecoratedPosition false.
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(childAntiquote, childLCurly, context.childUndecoratedLazy(i_e), childRCurly, anno_silver_core_location);
  }

  /**
   * Returning false tells callers not to ask for a forward, because evalForward only throws.
   */
  public boolean hasForward() {
    return false;
  }

  /**
   * This is reached only if a caller ignores hasForward, and it fails with an internal error
   * naming the production.
   */
  public Node evalForward(final DecoratedNode context) {
    // Should never happen
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  /**
   * realPos must be between 0 and num_local_attrs - 1 here and in the local accessors that follow.
   */
  public boolean getLocalIsForward(final int realPos) {
    return localIsForward[realPos];
  }

  public Lazy getLocal(final int realPos) {
    return localAttributes[realPos];
  }

  public Lazy getLocalDecSite(final int realPos) {
    return localDecSites[realPos];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int realPos) {
    return occurs_local[realPos];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0";
  }

  /**
   * A new BaseTypeRep is built on each call. It names the same nonterminal that reify checks
   * resultType against.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
  }

  @SuppressWarnings("unchecked")
  static void initProductionAttributeDefinitions() {
    // Until this runs, the ast slot is null and getSynthesized returns null for it. The equation
    // builds PantiquoteTName from a lazily undecorated e and a lazily computed location.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeIdName_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        OriginContext originCtx = (OriginContext) context.originCtx;
        // top.ast = antiquoteTName(e, location=<location of the term that was decorated>)
        return new PantiquoteTName(
                     false,
                     Thunk.<NExpr>transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0.i_e)),
                     new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
                       // This runs only when the Thunk is demanded. It finds the term that was
                       // decorated using a fresh OriginContext for this node, casts it to
                       // Alocation and reads that term's location annotation.
                       return ((Alocation)(Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
                     } })
                     );
      }
    };
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0> getProdleton() {
    return prodleton;
  }
  /**
   * This is one shared instance, returned by getProdleton for every node of this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0> prodleton = new Prodleton();

  // Prodleton
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0> {
    public Prodleton() {
    }

    // Reify
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
      // This is checked only when the JVM runs with assertions enabled. The code below relies on
      // names and values pairing up by position.
      assert (annoNames.length == annoASTs.length);

      // current walks childASTs in production order from 0 to 3, then is reset to walk annoASTs.
      int current = 0;

      // Check the result type
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c");
      // The requested type must unify with TypeIdName_c. Otherwise the AST is rejected before any
      // child is reified.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 AST.");

      // Check the number of children
      if (childASTs.length != 4)
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 expected 4 child(ren), but got " + childASTs.length + ".");

      // Check the annotations
      final String[] sortedAnnoNames = {"silver:core:location", };
      // The names must match exactly and in order, so an AST with no annotations or with an extra
      // one is rejected. Here the only accepted list is silver:core:location.
      if (!Arrays.equals(annoNames, sortedAnnoNames))
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 expected " + Util.namesToString(sortedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");

      // Reify children
      Object _childantiquote = null;
      try {
        // Each child is reified against its declared type. A SilverException is rewrapped with the
        // production name, the child name, the child total of 4 and the index, so a failure here
        // reports "_G_3" at index 0.
        _childantiquote = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTName_t"), childASTs[current]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0", "_G_3", 4, 0, e);
      }

      current += 1;

      Object _childlcurly = null;
      try {
        _childlcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:LCurly_t"), childASTs[current]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0", "_G_2", 4, 1, e);
      }

      current += 1;

      Object _childe = null;
      try {
        // e is the only child reified as an Expr, and its failures report name e at index 2.
        _childe = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[current]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0", "e", 4, 2, e);
      }

      current += 1;

      Object _childrcurly = null;
      try {
        _childrcurly = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:RCurly_t"), childASTs[current]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0", "_G_0", 4, 3, e);
      }

      // Reify annotations
      final Object _anno_silver_core_location;

      // This is reset because annotations are numbered apart from children, so the location value
      // is annoASTs[0].
      current = 0;

      try {
        _anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[current]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0", "silver:core:location", e);
      }

      // Build the node
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(_childantiquote, _childlcurly, _childe, _childrcurly, _anno_silver_core_location);
    }

    // Direct forwarding constructor
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0 constructDirect(final Object[] children, final Object[] annotations) {
      // Unlike reify, nothing is checked here. children must hold the four child values in
      // production order and annotations must hold the location, or indexing fails or wrong values
      // are stored.
      int current = 0;

      // Unpack children
      final Object _childantiquote = children[current];
      current += 1;
      final Object _childlcurly = children[current];
      current += 1;
      final Object _childe = children[current];
      current += 1;
      final Object _childrcurly = children[current];
      current += 1;

      // Unpack annotations
      current = 0;
      final Object _anno_silver_core_location = annotations[current];
      current += 1;

      // Build the node
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(_childantiquote, _childlcurly, _childe, _childrcurly, _anno_silver_core_location);
    }

    // Prodleton metadata info getters
    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0";
    }

    /**
     * This links the production to the shared metadata of its nonterminal.
     */
    public RTTIManager.Nonterminalton<NTypeIdName_c> getNonterminalton() {
      return NTypeIdName_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // This is the production's signature text: three tokens around one Expr named e, yielding
      // TypeIdName_c.
      return " => top::TypeIdName_c ::= '$TName' '{' e::Expr '}' ";
    }

    public int getChildCount() {
      // This must agree with getNumberOfChildren and with the childASTs length check in reify.
      return 4;
    }

    public int getAnnoCount() {
      // This counts only the location annotation, matching the single name accepted by reify.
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

  // Factory
  public static final NodeFactory<NTypeIdName_c> factory = new Factory();

  // Factory, fully abstracted
  public static final class Factory extends NodeFactory<NTypeIdName_c> {
    public Factory() {}

    // Build the node
    public final NTypeIdName_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx is ignored and the arrays are read by position, so children needs at least four
      // entries and annotations at least one.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0(children[0], children[1], children[2], children[3], annotations[0]);
    }

    // Type of the abstraction
    public final AppTypeRep getType() {
      // The curried type is built from the inside out. A 4-argument function with a named location
      // parameter is applied in turn to the four child types, then Location, then the result type
      // TypeIdName_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:AntiquoteTName_t")), new BaseTypeRep("silver:compiler:definition:core:LCurly_t")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"));
    }

    /**
     * This is the same production name that getName returns.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:antiquotation:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_antiquotation_ConcreteSyntax_sv_61_0";
    }

  }
}
