/*
 * Defines one Constant_c production: its node holds a single long-double float constant token plus
 * a location annotation. Its ast attribute turns that node into a host realConstant around a
 * floatConstant, which carries the token's lexeme and a long-double suffix. Per-production tables
 * are static arrays shared by every instance and sized from Init counts; the ast slot stays null
 * until initProductionAttributeDefinitions fills it. Nodes come from the constructors, from
 * Factory.invoke, or from the Prodleton, which checks a NAST or takes plain arrays. The child is
 * stored as given and forced on first access.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongDoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0,
 * building a Constant_c from a FloatConstantLongDouble_t terminal.
 * @see NConstant_c
 */
final public class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 extends NConstant_c {

  /**
   * Position of the only child, c; it is the index that getChild and getChildLazy accept.
   */
  public static final int i_c = 0;
  /**
   * One slot per child; the single entry is null, and getChildTypes hands this same array out.
   */
  public static final String[] childTypes = { null };

  /**
   * Taken from Init so that every per-local array below shares one length and one indexing.
   */
  public static final int num_local_attrs =
    Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0
    ;
  /**
   * Names of the local attributes, indexed like localAttributes and read back by
   * getNameOfLocalAttr.
   */
  public static final String[] occurs_local =
    new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.num_local_attrs];

  // Use an array containing one lazy per synthesized attribute.
  public static final Lazy[] synthesizedAttributes =
    new Lazy[NConstant_c.num_syn_attrs];

  // A set of lazy inherited attribute equations, one for each child
  public static final Lazy[][] childInheritedAttributes =
    new Lazy[1][];

  public static final Lazy[] localAttributes =
    new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.num_local_attrs];

  /**
   * Parallel to localAttributes; getLocalDecSite reads it by the same key.
   */
  public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.num_local_attrs];

  public static final Lazy[][] localInheritedAttributes =
    new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.num_local_attrs][];

  public static final Lazy[] forwardInheritedAttributes =
    new Lazy[NConstant_c.num_inh_attrs];

  /**
   * One flag per local attribute, read by getLocalIsForward; Java starts every entry as false.
   */
  public static final boolean[] localIsForward =
  new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.num_local_attrs];

  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  // Constructor to pass the node flags to the superclass and store the children in local fields.
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    // The superclass receives only the uniqueness flag and the location annotation; the child is
    // kept exactly as passed, so it may still be an unevaluated thunk.
    super(isUniqueInvocation, a_silver_core_location);
    this.child_c = c_c;
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
    // Delegates with isUniqueInvocation set to false.
    this(origin, false, c_c, a_silver_core_location);
  }

  // Constructor with uniqueness flag
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
    // Delegates with a null origin.
    this(null, isUniqueInvocation, c_c, a_silver_core_location);
  }

  /** Constructor with neither origin nor uniqueness flag. */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(final Object c_c, final Object a_silver_core_location) {
    // Ends in the main constructor with a null origin and a false uniqueness flag.
    this(null, c_c, a_silver_core_location);
  }

  // One field per child to store the child both when it is in AST form and when
  // it has been demanded
  private Object child_c;

  // Child access by index.

  public final TFloatConstantLongDouble_t getChild_c() {
    // Force the child if it is still lazy and cache the result.
    final TFloatConstantLongDouble_t result = (TFloatConstantLongDouble_t) Util.demand(this.child_c);
    // Storing the forced value back means Util.demand runs on a thunk only once. After this,
    // getChildLazy also returns the forced token.
    this.child_c = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Index 0 forces the token; any other index falls through to null rather than throwing.
      case 0: return this.getChild_c();
    }
    return null;
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored value without forcing it, so callers may get a thunk or an already
      // forced token.
      case 0: return this.child_c;
    }
    return null;
  }

  public Lazy getChildDecSite(final int index) {
    // No child has a decoration site, so every index yields null.
    switch (index) {
    }
    return null;
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  // Attribute accessors

  public Lazy getSynthesized(final int key) {
    // key is an Init index into the synthesized attributes of Constant_c. Only the ast slot is
    // filled here, so other keys return null.
    return synthesizedAttributes[key];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    // key is a child index; the outer array has length 1, so only 0 is in range.
    return childInheritedAttributes[key];
  }

  public Node evalUndecorate(final DecoratedNode context) {
    // With no forwarding and no rewriting, undecorating yields this same node.
    return this;
  }

  @Override
  public boolean hasForward() {
    // Because this returns false, evalForward below should never be reached.
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    // Reaching this signals an internal inconsistency rather than bad user input.
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    // Shared across all instances and sized by the inherited attributes of Constant_c.
    return forwardInheritedAttributes;
  }

  // Local Attribute Accessor
  public boolean getLocalIsForward(final int key) {
    // key must be below num_local_attrs; the same holds for getLocal and getLocalDecSite.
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
    return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.occurs_local[index];
  }
  // End local attribute accessor

  @Override
  public String getName() {
    // Matches Prodleton.getName and Factory.toString.
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0";
  }


  // Type Rep management:

  @Override
  public final TypeRep getType() {
    
    // A fresh non-parameterised type for the Constant_c nonterminal is built on every call.
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
    
  }


  // Attribute methods and pre-decoration hooks.
  static void initProductionAttributeDefinitions() {
    // The ast attribute builds the host realConstant(floatConstant(lexeme, longDoubleFloatSuffix())).
    Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      @Override
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;

        // Only the outer realConstant is built eagerly. Its floatConstant argument, that node's
        // suffix, and both location annotations are thunks evaluated on demand. Each new node gets
        // a construction origin from this node, with uniqueness false. For a token whose lexeme is
        // 1.5L, the result is realConstant(floatConstant("1.5L", longDoubleFloatSuffix())), with
        // both nodes at this term's location.
        return new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
          @Override
          public final Object eval() {
            // The child is fetched through childAsIs(0) and cast to the token type; only its
            // lexeme is used.
            return         new PfloatConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, ((TFloatConstantLongDouble_t) context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
              @Override
              public final Object eval() {
                // The suffix node is created only when the floatConstant's suffix is demanded.
                return                       new PlongDoubleFloatSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
              }
            }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
          }
        }), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));

      }
    };
  }

  // Prodleton Factory object:
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> prodleton = new Prodleton();

    public static final class Prodleton
  extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> {

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 reify(final NAST origAST, final ConsCell rules,
          final TypeRep resultType, final NAST[] childASTs,
          final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled; the later code indexes annotationASTs by
      // position in annotationNames.
      assert annotationNames.length == annotationASTs.length;

      final TypeRep givenType =
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
      // The requested type must unify with Constant_c; otherwise reification stops with a
      // SilverError that names both types.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 AST.");
      }

      // Fast check first: do we have the same number of ASTs as the production we're creating has children?
      if (childASTs.length != 1) {
        // Any count other than exactly one child AST is rejected before any child is reified.
        throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = {"silver:core:location"};

      // Arrays.equals needs the same length and order. For example, an empty annotationNames array
      // fails and the message reports "none".
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Begin reification of children AST node(s).
      Object c_c = null;
      try {
          // The child AST must reify as a FloatConstantLongDouble_t. A failure is rewrapped with
          // the production name, child name c, child count 1 and index 0, so the trace shows where
          // it happened.
          c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t"), childASTs[0]);

} catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0",
          "c", 1, 0, e);
      }
      Object a_silver_core_location;
      try {
      	// Index 0 is valid here because the names check above proved that exactly one annotation,
      	// silver:core:location, is present.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules, marked as set from reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(new PoriginOriginInfo(origAST, Boolean.TRUE, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
    }

    @Override
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;

      final Object c_c = children[counter];counter++;

      counter = 0;

      // children[0] becomes the child and annos[0] the location; the node has no origin and is not
      // unique.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(c_c, annos[0]);
    }

    public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0"; }

    public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
      return NConstant_c.nonterminalton;
    }

    public String getTypeUnparse() {
      // Signature text for this production: one token child, producing Constant_c.
      return " => top::Constant_c ::= c::FloatConstantLongDouble_t ";
    }

    /**
     * Matches the single-child check in reify.
     */
    public int getChildCount() { return 1; }

    /**
     * Matches the single expected annotation, silver:core:location.
     */
    public int getAnnoCount() { return 1; }

    public String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.occurs_inh;
    }

    public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.childTypes; }

    public Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.childInheritedAttributes; }

  }

  // Prodleton accessor
  @Override
  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0.prodleton; }

  /**
   * A single shared instance that builds nodes of this production from an origin context.
   */
  public static final NodeFactory<NConstant_c> factory = new Factory();

    public static final class Factory extends NodeFactory<NConstant_c> {

    // Factory method.
    @Override
    public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this path records a construction origin taken from the caller's
      // context.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0(originCtx.makeNewConstructionOrigin(true),
        children[0], annotations[0]);
        
    }
    
    // Type Rep management:
    
    @Override
    public final AppTypeRep getType() {
      
      // Function type with one positional child and one named argument, location. It is applied
      // first to the token type, then to Location, and finally yields Constant_c.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}),
        new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstantLongDouble_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));

    }

    @Override
    public final String toString() {
      // Same name string as getName, so printing the factory identifies the production.
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_625_0";
    }

  }
}
