/*
 * Represents a C `%` expression over two host expressions and decides what it forwards to. The two
 * children are held lazily and forced on first access. A static init method fills shared tables of
 * lazy attribute equations, which a DecoratedNode reads by index. Those equations pass the
 * environment left to right, compute each operand's type, and ask the left type and then the right
 * one for an overload production. The forward is the plain host modulo node, or that node paired
 * with the overload's result, wrapped in qualifiers and then in warnings. The nested Prodleton and
 * Factory build instances from reflected ASTs or from positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Node for one modulo expression. Its attribute equations live in the static tables below and are
 * shared by every instance, so the only per-node state is the two children plus the location
 * annotation passed to NExpr.
 */
public final class PmodExpr extends NExpr {
 /**
  * Child indices used by getChild, getChildLazy and the DecoratedNode child accessors. lhs is 0
  * and rhs is 1, the same order as childTypes and the constructor arguments.
  */
 public static final int i_lhs = 0;
 public static final int i_rhs = 1;
 /**
  * Declared type of each child, in index order. Both operands are host expressions, and reify
  * checks each child AST against this same type name.
  */
 public static final String childTypes[] = {
   "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
   "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
 };
 /**
  * Number of locals this production declares, taken from the package Init class. It sizes every
  * per-local table below, so those tables and the indices Init hands out must agree.
  */
 public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr;

 /**
  * Local attribute names by index, sized by num_local_attrs and read through getNameOfLocalAttr.
  */
 public static final String occurs_local[] = new String[num_local_attrs];

 /**
  * Equations for synthesized attributes on Expr, indexed by Init's attribute numbers. In this
  * class only the pp slot is set, inside initProductionAttributeDefinitions.
  */
 public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
 /**
  * Inherited-attribute equations for each child, one row per child. The rows are allocated in the
  * static block below and filled with the env and controlStmtContext equations.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 /**
  * Defining equation of each local, indexed by Init's local numbers. The collection locals hold
  * CollectionAttribute objects, whose base values are set later.
  */
 public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
 /**
  * Rows of inherited equations for decorated locals. initProductionAttributeDefinitions writes
  * into the rows for lType and rType, so those rows must already be allocated when it runs; this
  * array starts with null rows.
  */
 public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
 /**
  * Inherited equations given to the forward tree, exposed through getForwardInheritedAttributes.
  */
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
 /**
  * Per-local flag telling whether that local is the forward, read through getLocalIsForward.
  */
 public static final boolean[] localIsForward = new boolean[num_local_attrs];
 public static final int[] childInhContextTypeVars = new int[]{-1, -1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];

 static {
  // Both child rows have to exist before initProductionAttributeDefinitions stores into them. The
  // class initializer runs on the first static access, so they always exist by then.
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
 }
 /**
  * Each child field first holds whatever the caller passed, possibly an unevaluated thunk. Its
  * getter overwrites it with the forced node.
  */
 private Object child_lhs;
 private Object child_rhs;
 /**
  * Main constructor. The uniqueness flag and the location annotation go to NExpr, and the two
  * children are stored without being forced.
  */
 public PmodExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  super(isUniqueInvocation,a_silver_core_location);
  child_lhs = c_lhs;
  child_rhs = c_rhs;
 }
 /**
  * The convenience constructors supply a false uniqueness flag and/or a null origin, then delegate
  * down to the main constructor.
  */
 public PmodExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
 }
 public PmodExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
 }
 public PmodExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
 }
 /**
  * Forces the lhs with Util.demand and writes the result back into the field. A second call
  * therefore returns the cached node without evaluating the thunk again, and getChildLazy returns
  * the forced node from then on.
  */
 public final NExpr getChild_lhs() {
  NExpr result = (NExpr)Util.demand(child_lhs);
  child_lhs = result;
  return result;
 }
 /**
  * Same force-and-cache pattern, for the rhs.
  */
 public final NExpr getChild_rhs() {
  NExpr result = (NExpr)Util.demand(child_rhs);
  child_rhs = result;
  return result;
 }
 @Override
 public Object getChild(final int i) {
  // An index other than 0 or 1 returns null rather than throwing.
  switch(i) {
   case i_lhs:
    return this.getChild_lhs();
   case i_rhs:
    return this.getChild_rhs();
   default:
    return null;
 }
 }
 @Override
 public Object getChildLazy(final int i) {
  // Returns the raw field without forcing it. Before the matching getter has run the caller may
  // get a thunk; after it, the caller gets the node.
  switch(i) {
   case i_lhs:
    return child_lhs;
   case i_rhs:
    return child_rhs;
   default:
    return null;
 }
 }
 public Lazy getChildDecSite(final int i) {
  // No child has a decoration site, so every index returns null.
  switch(i) {
   default:
    return null;
 }
 }
 /**
  * Fixed at two, matching childTypes and the Prodleton's child count.
  */
 @Override public final int getNumberOfChildren() {
   return 2;
 }
 /**
  * Looks up the shared equation table. The index must be below NExpr.num_syn_attrs, or the array
  * access throws.
  */
 public Lazy getSynthesized(final int i) {
  return synthesizedAttributes[i];
 }
  /**
   * Returns a local's inherited-equation row by its index. A row that was never allocated comes
   * back as null.
   */
  public Lazy[] getLocalInheritedAttributes(int prodOccurringIndex) {
  return localInheritedAttributes[prodOccurringIndex];
  }
  /**
   * Returns the shared row itself, so callers see the equations set in
   * initProductionAttributeDefinitions.
   */
  public Lazy[] getChildInheritedAttributes(int childIndex) {
  return childInheritedAttributes[childIndex];
  }
  /**
   * Rebuilds an undecorated copy from the context's undecorated children, keeping them lazy, and
   * reuses this node's own location annotation.
   */
  public Node evalUndecorate(DecoratedNode context) {
   return new PmodExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
  }
 /**
  * Always true: a decorated modExpr always has the tree built by evalForward to hand off to.
  */
 @Override
 public boolean hasForward() {
  return true;
 }
 /**
  * Builds the forward as warnings around qualifiers around the chosen tree. The lerrors local
  * feeds wrapWarnExpr, injectedQualifiers feeds wrapQualifiedExpr, and the fwrd local is
  * undecorated with transformUndecorate before it is wrapped. Both wrappers get this node's
  * location through getTermThatWasDecorated. The inner wrapper sits in a thunk, so nothing under
  * it is built until wrapWarnExpr demands it.
  */
 public Node evalForward(DecoratedNode context) {
  return PwrapWarnExpr .invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1620_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr)), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}}));}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}}));
 }
 /**
  * Returns the shared forward-inherited table, not a copy.
  */
 public Lazy[] getForwardInheritedAttributes() {
   return forwardInheritedAttributes;
 }
 /**
  * The index is a local's number from Init; the answer comes from the shared localIsForward table.
  */
 public boolean getLocalIsForward(final int occurringChild) {
  return localIsForward[occurringChild];
 }
 
 /**
  * Equation for local i. For lerrors, runtimeMods and injectedQualifiers, this is the
  * CollectionAttribute whose base is set in initProductionAttributeDefinitions.
  */
 public Lazy getLocal(final int i) {
  return localAttributes[i];
 }
 
public Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}
 
 

 public final int getNumberOfLocalAttrs() {
   return num_local_attrs;
 }
 /**
  * Name of local i, read from occurs_local.
  */
 public final String getNameOfLocalAttr(int i) {
  return occurs_local[i];
}

 /**
  * Production name. The same string is returned by Prodleton.getName and Factory.toString, and
  * appears in the reify error messages.
  */
 @Override
 public String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr";
 }

 /**
  * The production's result type; a new BaseTypeRep is built on each call.
  */
 @Override
 public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
 }

/**
 * Single shared reflection descriptor, also returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PmodExpr> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<PmodExpr> {
    /**
     * Rebuilds a modExpr from a reflected AST after checking its shape. The requested result type
     * must unify with Expr, there must be exactly two child ASTs, and the annotation names must be
     * exactly the one location name. For example, a call with three child ASTs fails the count
     * check with "expected 2 child(ren), but got 3" before any child is reified.
     */
    @Override
    public PmodExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Checked only when Java assertions are enabled. With assertions off, an empty
      // annotationASTs passes the name check and then fails with an index error when the location
      // is reified.
      assert annotationNames.length == annotationASTs.length;

      int ia_silver_core_location = 0;
      TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unification runs before every other check, so a wrong result type is reported even when
      // the children are also wrong.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr expected 2 child(ren), but got " + childASTs.length + ".");
      String expectedAnnotationNames[] = { "silver:core:location" };
      // Arrays.equals compares both length and order. A missing location and an extra annotation
      // both fail here, and the message shows the expected and the received name lists.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

      Object c_lhs = null;
      // A child failure is rethrown with the production name, the child's name, the child count 2
      // and the child's index, so the trace points at the failing operand. lhs is reified before
      // rhs, so an lhs failure hides any rhs failure.
      try { c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr", "lhs", 2, 0, e); }
      Object c_rhs = null;
      try { c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr", "rhs", 2, 1, e); }

      Object a_silver_core_location = null;
      // The location annotation is reified last, as silver:core:Location, with its own trace
      // wrapper.
      try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr", "silver:core:location", e); }

      // Uses the three-argument constructor, so the result has a null origin and a false
      // uniqueness flag.
      return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Takes children and annotations by position: children[0] is lhs, children[1] is rhs, and
     * annos[0] is the location. The counter is reset to 0 because annotations are indexed from
     * their own array. Shorter arrays throw on access.
     */
    @Override
    public PmodExpr constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      Object c_lhs = children[counter]; counter++;
      Object c_rhs = children[counter]; counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter]; counter++;

      return new PmodExpr(c_lhs, c_rhs, a_silver_core_location);
    }

    /**
     * Reflection metadata. The counts of 2 children and 1 annotation agree with the checks in
     * reify.
     */
    public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr"; }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
    public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    /**
     * Exposes the same shared per-child table that decoration uses.
     */
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
  /**
   * Returns the shared prodleton instance defined above.
   */
  @Override
  public RTTIManager.Prodleton<PmodExpr> getProdleton() { return prodleton; }

 /**
  * Factory for using the production as a function value. invoke ignores the origin context and
  * reads children[0], children[1] and annotations[0] by position.
  */
 public static final class Factory extends NodeFactory<NExpr> {
   @Override
   public final NExpr invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PmodExpr(children[0], children[1], annotations[0]); }
   @Override
   public final AppTypeRep getType() {
    // Built inside out: a function of two positional arguments with one named annotation,
    // location, applied in order to Expr, Expr, Location and Expr. These match the two operands,
    // the location and the result.
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
   @Override
   public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:modExpr"; }
 }
/**
 * Shared factory instance.
 */
public final static NodeFactory<NExpr> factory = new Factory();

 /**
  * Fills the static equation tables. It has to run before any modExpr is decorated, because until
  * then every slot a DecoratedNode reads is null. Each equation is a Lazy that receives the
  * DecoratedNode of the modExpr being evaluated.
  */
 static void initProductionAttributeDefinitions() {
  // Both operands get this node's controlStmtContext unchanged; the child 1 equation that follows
  // is identical.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // Pretty-prints as a parenthesized sequence: lhs pp, a space, the percent sign, a space, then
  // rhs pp. For operands printing a and b, the result is (a % b). The child pp values are taken
  // lazily from the decorated children.
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Parentheses are added every time, with no precedence check. So (a % b) % c prints as ((a %
    // b) % c).
    return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return Pspace.invoke(new OriginContext(context.getNode(), null));}}), new ConsCell(new Ptext(false, new StringCatter("%")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return Pspace.invoke(new OriginContext(context.getNode(), null));}}), new ConsCell(context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));}}));
   }
  };
  ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr]).setBase(new Lazy() {
   // Base value of the lerrors collection, which evalForward hands to wrapWarnExpr. It walks the
   // inherited env through forwards until it reaches an emptyEnv_i node or a node with no forward.
   // Only at emptyEnv_i does it also read returnType, from the controlStmtContext decorated on
   // demand. Every outcome gives the empty list: an empty env with nothing as return type, an
   // empty env with a return type, or an env that never reaches emptyEnv_i.
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // Example: if env forwards twice before reaching emptyEnv_i, the loop calls forward() twice
    // and then tests returnType. A just result still falls through to the empty list.
    return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<DecoratedNode> envDecorated = new Thunk(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){return (DecoratedNode )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval(){return (NMaybe )((Decorable )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[] )null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext );}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> noMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> patternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )(Util.<ConsCell >uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1598:13\n"))));}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )patternFail.eval();}});return ConsCell.nil;}}).eval();}}).eval();}});return new PatternLazy<DecoratedNode, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {DecoratedNode scrutinee = scrutineeIter;Node scrutineeNode  = scrutinee.getNode();if (scrutineeNode instanceof PemptyEnv_i) {return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )noMatchFail.eval();}});return new PatternLazy<NMaybe, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {NMaybe scrutineeNode  = scrutineeIter;if (scrutineeNode instanceof Pnothing) {return ConsCell.nil ;}else{return (ConsCell )emptyEnvFail.eval();}}}.eval(context, (NMaybe )returnTypeMaybe.eval());}}).eval();}else if (!(scrutineeIter.getNode().hasForward())){return (ConsCell )noMatchFail.eval();} else {scrutineeIter = scrutineeIter.forward();}}}}.eval(context, (DecoratedNode )envDecorated.eval());}}).eval();}}).eval();}}).eval();
   }
  });
  ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr]).setBase(new Lazy() {
   // Base of runtimeMods, the list that modLhsRhs hands to applyLhsRhsMods. It uses the same env
   // walk as lerrors and gives the empty list on every path, so any entries must come from
   // contributions to the collection.
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<DecoratedNode> envDecorated = new Thunk(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){return (DecoratedNode )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval(){return (NMaybe )((Decorable )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[] )null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext );}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> noMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> patternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )(Util.<ConsCell >uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1601:17\n"))));}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )patternFail.eval();}});return ConsCell.nil;}}).eval();}}).eval();}});return new PatternLazy<DecoratedNode, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {DecoratedNode scrutinee = scrutineeIter;Node scrutineeNode  = scrutinee.getNode();if (scrutineeNode instanceof PemptyEnv_i) {return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )noMatchFail.eval();}});return new PatternLazy<NMaybe, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {NMaybe scrutineeNode  = scrutineeIter;if (scrutineeNode instanceof Pnothing) {return ConsCell.nil ;}else{return (ConsCell )emptyEnvFail.eval();}}}.eval(context, (NMaybe )returnTypeMaybe.eval());}}).eval();}else if (!(scrutineeIter.getNode().hasForward())){return (ConsCell )noMatchFail.eval();} else {scrutineeIter = scrutineeIter.forward();}}}}.eval(context, (DecoratedNode )envDecorated.eval());}}).eval();}}).eval();}}).eval();
   }
  });
  // Applies runtimeMods to the two decorated operands through applyLhsRhsMods. runtimeMods is
  // passed as-is, so the list is not computed until applyLhsRhsMods asks for it.
  localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1602_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
   }
  };
  ((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr]).setBase(new Lazy() {
   // Base of injectedQualifiers, which evalForward hands to wrapQualifiedExpr. Same env walk as
   // lerrors, with the same empty-list result on every path.
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<DecoratedNode> envDecorated = new Thunk(new Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval(){return (DecoratedNode )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval(){return (NMaybe )((Decorable )context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[] )null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext );}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> noMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> patternFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )(Util.<ConsCell >uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1605:24\n"))));}});return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )patternFail.eval();}});return ConsCell.nil;}}).eval();}}).eval();}});return new PatternLazy<DecoratedNode, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) {DecoratedNode scrutinee = scrutineeIter;Node scrutineeNode  = scrutinee.getNode();if (scrutineeNode instanceof PemptyEnv_i) {return (ConsCell )new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {public final ConsCell eval(){return (ConsCell )noMatchFail.eval();}});return new PatternLazy<NMaybe, ConsCell>(){@Override
 public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {NMaybe scrutineeNode  = scrutineeIter;if (scrutineeNode instanceof Pnothing) {return ConsCell.nil ;}else{return (ConsCell )emptyEnvFail.eval();}}}.eval(context, (NMaybe )returnTypeMaybe.eval());}}).eval();}else if (!(scrutineeIter.getNode().hasForward())){return (ConsCell )noMatchFail.eval();} else {scrutineeIter = scrutineeIter.forward();}}}}.eval(context, (DecoratedNode )envDecorated.eval());}}).eval();}}).eval();}}).eval();
   }
  });
  // The rhs env is the lhs's env extended with the lhs's defs through addEnv, so names defined in
  // the left operand are in scope on the right. Computing it requires the lhs to be decorated. The
  // base env is read back from child 0, which the next equation sets to this node's env.
  childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}}));
   }
  };
  // The lhs inherits this node's env unchanged, so defs flow only left to right.
  childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // lType is the lhs typerep, held as a decorated local so that it can receive the otherType
  // inherited attribute below.
  localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1610_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // lType and rType refer to each other. lType's otherType is rType undecorated, and rType's
  // otherType is lType undecorated, so each type is decorated knowing the opposite operand's type.
  // Evaluating this equation forces rType to be decorated.
  localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1610_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (NType )context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1612_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr).undecorate();
   }
  };
  // rType mirrors lType, using the rhs typerep.
  localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1612_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
   }
  };
  // Mirror of the lType equation: rType receives lType, undecorated, as its otherType.
  localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1612_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return (NType )context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1610_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr).undecorate();
   }
  };
  // host is the injectable modulo node over the same operands. Each operand is passed as its
  // decorated child inside decExpr, with its location taken from the term that was decorated. The
  // outer location is this node's own.
  localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1615_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmodExpr (false, new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();}})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();}})), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}}));
   }
  };
  // fwrd chooses the forward body. orElse takes lType's lModProd if it is just, otherwise rType's
  // rModProd. With just(prod), the result is a transformedExpr pairing host with prod applied to
  // the decExpr-wrapped operands and this node's location. With nothing, the result is host
  // itself, undecorated. For example, an lhs type offering no lModProd and an rhs type offering
  // rModProd f yields transformedExpr(host, f(lhs, rhs)).
  localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1620_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr] = new Lazy() {
   public final Object eval(final DecoratedNode context) {
    OriginContext originCtx = context.originCtx;
    // The Maybe is matched once; a value that is neither just nor nothing reaches the
    // pattern-match error. The chosen factory receives one array holding the two decExpr operands
    // followed by the location, and the transformedExpr also carries this node's location.
    return (NExpr )new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){final Thunk<NMaybe> porElseResult = new Thunk(new Thunk.Evaluable<NMaybe>() {public final NMaybe eval(){return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1610_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1612_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rModProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}}));}});return (NExpr )new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){return (NExpr )(Util.<NExpr >uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1621:4\n"))));}});return new PatternLazy<NMaybe, NExpr>(){@Override
 public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {NMaybe scrutineeNode  = scrutineeIter;if (scrutineeNode instanceof Pjust) {final Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {public final NodeFactory<NExpr> eval(){return (NodeFactory<NExpr> )(Util.<NodeFactory<NExpr> >uncheckedCast(((Pjust )scrutineeNode).getChild__G_0()));}});return (NExpr )new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){return (NExpr )matchFail.eval();}});return (NExpr )new Thunk(new Thunk.Evaluable<NExpr>() {public final NExpr eval(){final Thunk<NodeFactory<NExpr>> prodCopy = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() {public final NodeFactory<NExpr> eval(){return prod.eval();}});return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1615_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr)), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return prodCopy.eval().invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0))))).getAnno_silver_core_location();}})), new PdecExpr(false, context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1))))).getAnno_silver_core_location();}})), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}})}, null);}}), new Thunk(new Thunk.Evaluable<Object>() {public final Object eval(){return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();}}));}}).eval();}}).eval();}else if (scrutineeNode instanceof Pnothing) {return (NExpr )context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1615_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_modExpr).undecorate();}else{return (NExpr )matchFail.eval();}}}.eval(context, (NMaybe )porElseResult.eval());}}).eval();}}).eval();
   }
  };
 }
}
