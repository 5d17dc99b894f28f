/*
 * Represents a prefix increment, written as a token followed by a unary expression, as one
 * production of the UnaryExpr_c nonterminal. A node holds its two children as possibly unevaluated
 * values plus a location annotation, and the child getters force and cache them on first use. The
 * ast attribute is defined once, in static tables shared by every instance, and builds a
 * pre-increment from the operand's ast and a lazily found location. The nested Prodleton rebuilds
 * nodes from reflected ASTs after checking type, child count and annotation names. Factory and
 * constructDirect build nodes from plain arrays, children first and then annotations.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreIncExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings("unchecked")
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 extends NUnaryExpr_c {
  /**
   * Child position of the increment token; getChild, getChildLazy, evalUndecorate and the
   * reflection paths all treat index 0 as this child.
   */
  public static final int i__G_1 = 0;
  /**
   * Child position of the operand expression, the only child given an inherited-attribute table.
   */
  public static final int i_e = 1;
  /**
   * Type names per child: the token slot is null, and the operand slot names the nonterminal it is
   * decorated as.
   */
  public static final String[] childTypes = new String[] {null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"};
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every instance shares them. initProductionAttributeDefinitions
   * fills synthesizedAttributes, and the instance getters read them through this.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = new int[] {-1, -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field starts as whatever the constructor received, possibly a thunk, and its getter
   * overwrites it with the forced value.
   */
  private Object childOp;
  private Object childE;

  static {
    // Only the operand gets a table, sized to UnaryExpr_c's inherited attributes; slot 0 stays
    // null, so the token child has no inherited attributes here.
    childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs];
  }

  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object op, final Object e, final Object location) {
    super(isUniqueInvocation, location);
    this.childOp = op;
    this.childE = e;
  }

  /**
   * The shorter overloads all funnel into the five-argument constructor, defaulting
   * isUniqueInvocation to false and origin to null.
   */
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(final NOriginInfo origin, final Object op, final Object e, final Object location) {
    this(origin, false, op, e, location);
  }

  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(final boolean isUniqueInvocation, final Object op, final Object e, final Object location) {
    this(null, isUniqueInvocation, op, e, location);
  }

  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(final Object op, final Object e, final Object location) {
    this(null, op, e, location);
  }

  /**
   * Demands the stored value and writes it back into childOp, so a thunk is evaluated at most once
   * and later calls return the cached object. The cast throws if the value is not a THostInc_t.
   */
  public final THostInc_t getChild__G_1() {
    THostInc_t result;
    result = (THostInc_t) Util.demand(this.childOp);
    this.childOp = result;
    return result;
  }

  /**
   * Same force-and-cache pattern as the token getter, but for the operand stored in childE.
   */
  public final NUnaryExpr_c getChild_e() {
    NUnaryExpr_c result;
    result = (NUnaryExpr_c) Util.demand(this.childE);
    this.childE = result;
    return result;
  }

  /**
   * Forced access by index; any index other than 0 or 1 yields null rather than an exception.
   */
  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return getChild__G_1();
    case 1:
      return getChild_e();
    default:
      return null;
    }
  }

  /**
   * Returns the field without forcing it, so a child that has not yet been demanded comes back as
   * its unevaluated value.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
    case 0:
      return this.childOp;
    case 1:
      return this.childE;
    default:
      return null;
    }
  }

  /**
   * No child has a decoration site of its own, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 2;
  }

  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(int key) {
    return this.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return this.childInheritedAttributes[key];
  }

  /**
   * Builds an undecorated copy. The token is reused as stored, the operand is taken undecorated
   * from the decorated context, and the same location annotation is kept. The copy goes through
   * the three-argument constructor, so it has no origin and isUniqueInvocation is false.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(this.childOp, context.childUndecoratedLazy(1), this.anno_silver_core_location);
  }

  /**
   * The production defines ast itself and never forwards; evalForward throws if it is called
   * anyway.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes(){
    return forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(int key){
    return localIsForward[key];
  }

  public Lazy getLocal(int key) {
    return this.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return this.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
  }

  /**
   * Until this runs, the ast slot in synthesizedAttributes is null, and getSynthesized returns
   * null for that index.
   */
  static void initProductionAttributeDefinitions() {
    // ast is a pre-increment of the operand's ast, located where the decorated term was.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The operand's ast is passed as a lazy value from childDecoratedSynthesizedLazy, so it is
        // computed only if the result demands it.
        return new PpreIncExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c),  new Thunk(new Thunk.Evaluable<Object>() {

          public final Object eval() {
            // Runs only when the location is demanded. It finds the term that was decorated, using
            // a fresh origin context on this node, and reads that term's location annotation; the
            // cast assumes the term carries one.
            return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
          }

        }));
      }

    };
  }

  /**
   * Reflection support for this production: reify rebuilds a node from an AST, constructDirect
   * builds one from arrays, and the remaining methods describe its shape.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0> {
    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;

      int locationIndex;
      locationIndex = 0;

      TypeRep givenType;
      givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
      // Fails fast if the requested type cannot unify with UnaryExpr_c, before any child is
      // reified.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 AST.");
      }
      if (childASTs.length != 2) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 expected 2 child(ren), but got " + childASTs.length + ".");
      }
      String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Arrays.equals checks both length and order, so exactly one annotation, the location, must
      // be given; an empty or longer list is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 expected " + Util.namesToString(expectedAnnotationNames, "no")  + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      Object op;
      op = null;
      // Each child is reified against its declared type. A failure is rethrown with the production
      // name, child name, child count 2 and child index, so the trace shows which part of the AST
      // failed.
      try {
        op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0", "_G_1", 2, 0, e);
      }

      Object e;
      e = null;
      try {
        e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]);
      } catch (final SilverException ee) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0", "e", 2, 1, ee);
      }

      Object location;
      location = null;
      try {
        // Index 0 exists because the name check above proved that exactly one annotation was
        // passed.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException ex) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0", "silver:core:location", ex);
      }

      // The reified values go straight to the constructor; they are forced later, by the child
      // getters.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(op, e, location);

    }

    @Override
    public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter;
      Object op;
      Object e;
      Object location;
      // Children and annotations are read with separate counters starting at 0. For children {t,
      // x} and annos {loc}, this gives op=t, e=x and location=loc. Extra entries are ignored, and
      // shorter arrays throw ArrayIndexOutOfBoundsException.
      counter = 0;
      op = children[counter];
      counter++;
      e = children[counter];
      counter++;
      counter = 0;
      location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(op, e, location);
    }

    public String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0";
    }

    public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
      return NUnaryExpr_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Readable signature that describes the production; the token child appears as its literal
      // text.
      return " => top::UnaryExpr_c ::= '++' e::UnaryExpr_c ";
    }

    public int getChildCount() {
      return 2;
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

  /**
   * A single shared reflection descriptor, created once when the class loads and returned by
   * getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0> prodleton;
  static {
    prodleton = new Prodleton();
  }

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0> getProdleton() {
    return prodleton;
  }

  public static final class Factory extends NodeFactory<NUnaryExpr_c> {
    /**
     * The origin context is not used. Arguments are read by position: children[0] is the token,
     * children[1] the operand and annotations[0] the location.
     */
    public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0(children[0], children[1], annotations[0]);
    }

    public final AppTypeRep getType() {
      // A curried type: a two-argument function with a named location parameter, applied in turn
      // to HostInc_t, UnaryExpr_c, Location and the result type UnaryExpr_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostInc_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_77_0";
    }
  }

  /**
   * Shared factory instance through which the production can be applied as a function value.
   */
  public static final NodeFactory<NUnaryExpr_c> factory = new Factory();

}
