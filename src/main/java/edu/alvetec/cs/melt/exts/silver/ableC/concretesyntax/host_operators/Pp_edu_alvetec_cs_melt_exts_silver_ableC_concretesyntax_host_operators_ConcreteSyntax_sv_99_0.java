/*
 * Defines one syntax production for a postfix operator whose children are a left paren token, an
 * argument list, a comma and a right paren, plus a location annotation. When a node is decorated,
 * its one attribute definition builds a call expression. That call takes the function expression
 * from the inherited expr attribute, folds the argument list's ast into the arguments, and ignores
 * the comma and both paren tokens. Static tables shared by every instance hold the attribute
 * definitions, and initProductionAttributeDefinitions must fill them before decoration. Prodleton
 * and Factory build instances by reflection from ASTs or from plain arrays. All of these paths use
 * the same child order: lparen, args, comma, rparen.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixOp_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TComma_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 extends NPostfixOp_c  {
  /**
   * Child indexes: 0 is the lparen token, 1 is args, 2 is the comma and 3 is the rparen. getChild,
   * getChildLazy, reify and both constructDirect and Factory.invoke all rely on this same order.
   */
  public static final int i__G_3 = 0;
  public static final int i_args = 1;
  public static final int i__G_1 = 2;
  public static final int i__G_0 = 3;
  /**
   * Only the argument list has a nonterminal type name here, and each token slot is null.
   */
  public static final String[] childTypes = {
    null,
    "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c",
    null,
    null};
  /**
   * Local attribute count taken from Init; every per-local array below is sized by it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances of this production and indexed by the PostfixOp_c synthesized
   * attribute index. It stays empty until initProductionAttributeDefinitions runs.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixOp_c.num_syn_attrs];
  /**
   * Four slots, one per child, but only slot 1 (args) gets an array in the static block. The token
   * children receive no inherited attributes, so their slots stay null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixOp_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Each of the four children has -1 here.
   */
  public static final int[] childInhContextTypeVars = {
    -1,
    -1,
    -1,
    -1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever was passed to the constructor, possibly an unevaluated
   * thunk. The typed getters overwrite the field with the demanded value.
   */
  private Object child_lparen;
  private Object child_args;
  private Object child_comma;
  private Object child_rparen;
  static {
    // Only child 1 is a nonterminal, so it is the only child that gets an inherited-attribute
    // array.
    childInheritedAttributes[1] = new Lazy[NArgumentExprList_c.num_inh_attrs];
  }
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0> prodleton = new Prodleton();
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lparen, final Object c_args, final Object c_comma, final Object c_rparen, final Object location) {
    // The location is handed to the NPostfixOp_c constructor; the four children are kept in this
    // class's own fields.
    super(isUniqueInvocation, location);
    child_lparen = c_lparen;
    child_args = c_args;
    child_comma = c_comma;
    child_rparen = c_rparen;
  }
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(final NOriginInfo origin, final Object c_lparen, final Object c_args, final Object c_comma, final Object c_rparen, final Object location){
    // Defaults isUniqueInvocation to false.
    this(origin, false, c_lparen, c_args, c_comma, c_rparen, location);
  }
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(final boolean isUniqueInvocation, final Object c_lparen, final Object c_args, final Object c_comma, final Object c_rparen, final Object location){
    // Passes a null origin.
    this(null, isUniqueInvocation, c_lparen, c_args, c_comma, c_rparen, location);
  }
  public  Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(final Object c_lparen, final Object c_args, final Object c_comma, final Object c_rparen, final Object location){
    // Null origin and isUniqueInvocation false; reify, constructDirect and Factory.invoke all use
    // this form.
    this(null, c_lparen, c_args, c_comma, c_rparen, location);
  }
  public final THostLParen_t getChild__G_3() {
    // Util.demand forces the stored value, and writing it back means later calls skip
    // re-evaluation. A value of the wrong class fails here with a ClassCastException.
    final THostLParen_t result = (THostLParen_t) Util.demand(child_lparen);
    child_lparen = result;
    return result;
  }
  public final NArgumentExprList_c getChild_args() {
    final NArgumentExprList_c result = (NArgumentExprList_c) Util.demand(child_args);
    child_args = result;
    return result;
  }
  public final TComma_t getChild__G_1() {
    final TComma_t result = (TComma_t) Util.demand(child_comma);
    child_comma = result;
    return result;
  }
  public final TRParen_t getChild__G_0() {
    final TRParen_t result = (TRParen_t) Util.demand(child_rparen);
    child_rparen = result;
    return result;
  }
  /**
   * Forces the requested child through its typed getter; any index outside 0 to 3 yields null.
   */
  public final Object getChild(final int index) {
	switch (index) {
	  case 0:
	    return getChild__G_3();
	  case 1:
	    return getChild_args();
	  case 2:
	    return getChild__G_1();
	  case 3:
	    return getChild__G_0();
      default: return null;
    }
  }
  /**
   * Returns the stored field without forcing it, so the result may still be a thunk.
   */
  public final Object getChildLazy(final int index) {
	switch (index) {
	  case 0:
        return child_lparen;
	  case 1:
        return child_args;
	  case 2:
        return child_comma;
	  case 3:
        return child_rparen;
	  default:
	    return null;
    }
  }
  /**
   * The production has no child decoration sites, so every index gives null.
   */
  public final Lazy getChildDecSite(final int index) {
	switch (index) {
	  default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 4;
  }
  public final Lazy getSynthesized(final int index) {
    // Gives null for any PostfixOp_c synthesized attribute that this production does not define.
    return synthesizedAttributes[index];
  }
  public final Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public final Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node with child 1 taken in undecorated form from the decoration context. It
   * reuses the other three children and the location annotation as stored, and takes the default
   * constructor values for origin and isUniqueInvocation.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(this.child_lparen , context.childUndecoratedLazy(1), this.child_comma , this.child_rparen, this.anno_silver_core_location);
  }
  public final boolean hasForward() {
    // Because this is false, the decorator should never call evalForward for this production.
    return false;
  }
  public final Node evalForward(final DecoratedNode context) {
    // Reaching this means the production was treated as forwarding even though hasForward returns
    // false.
    throw new SilverInternalError("Production " + "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0" + " erroneously claimed to forward");
  }
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public final boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  public final Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public final Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public final String getName() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
  }
  /**
   * Fills the one synthesized attribute this production defines; getSynthesized returns null for
   * it until this has run.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds the call from three parts: the inherited expr (the function), a thunk holding the
      // folded argument ast, and a thunk holding the location. For input like f(a, b,) the args
      // child holds a and b, and the result is a call of f on a and b with the comma dropped.
      return new PcallExpr(
        false,
        context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // Evaluated only when the call's arguments are demanded. It folds child 1's ast list
            // into one expression under a new origin context naming this node.
            return PfoldExpr.invoke(new OriginContext(context.getNode(), null),
              context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
          }
        }),
        new Thunk(new Thunk.Evaluable<Object>() {
          public final Object eval() {
            // The location comes from the term that was decorated, cast to Alocation, and not from
            // any of the child tokens.
            return Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
              context)).getAnno_silver_core_location();
          }
        }));
    } };
  }
  /**
   * Reflection helper that rebuilds this production from an AST and describes its shape for
   * runtime type checks.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0>  {
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // The names and ASTs arrays are parallel, so index i of one matches index i of the other.
      assert(annotationNames.length == annotationASTs.length);
      int annoIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
      // Fails as soon as the requested result type cannot unify with PostfixOp_c, before any child
      // is looked at.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[1];
      expectedAnnotationNames[0] = "silver:core:location";
      // Arrays.equals requires exactly one annotation named silver:core:location; a missing, extra
      // or differently named annotation is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_lparen;
      Object c_args;
      Object c_comma;
      Object c_rparen;
      c_lparen = null;
      try {
        // Child 0 must reify as HostLParen_t. A failure is rethrown with the child name _G_3, the
        // child count 4 and the index 0, so the error shows where in the tree it happened.
        c_lparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0", "_G_3", 4, 0, e);
      }
      c_args = null;
      try {
        // The args child is reified with its nonterminal type; any failure is reported against
        // index 1.
        c_args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[1]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0", "args", 4, 1, e);
      }
      c_comma = null;
      try {
        // The comma token is reified even though the ast definition never reads it.
        c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[2]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0", "_G_1", 4, 2, e);
      }
      c_rparen = null;
      try {
        c_rparen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[3]);
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0", "_G_0", 4, 3, e);
      }
      Object location;
      location = null;
      try {
        // The single annotation AST must reify as a Location.
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0", "silver:core:location", e);
      }
      // All four children and the location are reified before the node is built, so a failure
      // leaves nothing half built.
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(c_lparen, c_args, c_comma, c_rparen, location);
    }
    /**
     * Reads children[0..3] in child order and annos[0] as the location. Entries past those are
     * ignored, and shorter arrays throw ArrayIndexOutOfBoundsException.
     */
    public final Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object c_lparen = children[counter];
      counter++;
      final Object c_args = children[counter];
      counter++;
      final Object c_comma = children[counter];
      counter++;
      final Object c_rparen = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(c_lparen, c_args, c_comma, c_rparen, location);
    }
    public final String getName() {
      return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0";
    }
    public final RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() {
      return NPostfixOp_c.nonterminalton;
    }
    public final String getTypeUnparse()  {
      // Readable signature of this production; the comma and parens appear as literal tokens.
      return " => top::PostfixOp_c ::= '(' args::ArgumentExprList_c ',' ')' ";
    }
    public final int getChildCount() {
      return 4;
    }
    public final int getAnnoCount() {
      return 1;
    }
    public final String[] getOccursInh() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0.occurs_inh;
    }
    public final String[] getChildTypes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0.childInheritedAttributes;
    }
  }
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0> getProdleton() {
    return this.prodleton;
  }
  public static final NodeFactory<NPostfixOp_c> factory = new Factory();
  /**
   * Builds instances from positional arrays; the origin context passed in is not used.
   */
  public static final class Factory extends NodeFactory<NPostfixOp_c> {
  public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0(children[0], children[1], children[2], children[3], annotations[0]);
  }
  public final AppTypeRep getType() {
    // Curried function type: four children in child order, then the location annotation, giving
    // PostfixOp_c.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
  }
  public final String toString() {
    return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_99_0";
  }
  }
}
