/*
 * Represents a shift-left-assign expression node, printed as (lhs <<= rhs), with two expression
 * children and a location annotation. Every instance shares static tables of lazy attribute
 * equations. Those tables stay empty until initProductionAttributeDefinitions fills them, so that
 * call has to come before any node is decorated. When decorated, the node forwards through the
 * fwrd local to the first match among three choices: an operator overload from the left operand's
 * type, then one from the right's, then a rewrite through the shift operator. If none applies, it
 * forwards to a host-level node built from the same children. The nested Prodleton and Factory
 * classes build instances from reflected syntax trees or from positional argument arrays.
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
 * Each instance holds only its two children, which may still be unevaluated. All attribute
 * equations live in the static arrays below, indexed by slot numbers from the package Init class.
 */
public final class PlshEqExpr extends NExpr {
/**
 * Child indices. getChild, the decorated-node accessors and the inherited-attribute tables all use
 * 0 for the left operand and 1 for the right.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Type names of the children in index order, returned by getChildTypes on the Prodleton; both
 * children are expressions.
 */
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

/**
 * Number of local attributes of this production, taken from the package Init class. It sizes every
 * per-local table below, so those tables must agree with the local slot numbers used in
 * initProductionAttributeDefinitions.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr;
/**
 * Names of the locals by slot, read by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Equations for synthesized attributes, indexed by the Expr attribute slots. Only the pp slot is
 * set in this class, and any unset slot holds null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * Per-child inherited equations, indexed first by child index; the inner arrays are created in the
 * static block.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * Equations for locals by slot. The errors, runtimeMods and injectedQualifiers slots are cast to
 * CollectionAttribute when their bases are set, so those entries must already hold collection
 * objects before initProductionAttributeDefinitions runs.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * Inherited equations supplied to locals that get decorated, by local slot. The lType and rType
 * rows are indexed into directly, so they must already be allocated when the definitions are
 * installed.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized by the Expr inherited-attribute count and returned by getForwardInheritedAttributes.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
/**
 * Per-local flags read by getLocalIsForward.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

static {
// Both children are expressions, so each row has one slot per Expr inherited attribute.
childInheritedAttributes[i_lhs] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[i_rhs] = new Lazy[NExpr.num_inh_attrs];
}

private Object child_lhs;
private Object child_rhs;

/**
 * Forces the possibly lazy left child and stores the result back, so later calls skip the demand.
 * The cast assumes the forced value is an NExpr.
 */
public final NExpr getChild_lhs() {
  NExpr result = (NExpr) Util.demand(child_lhs);
  child_lhs = result;
  return result;
}

/**
 * Same caching as getChild_lhs, applied to the right child.
 */
public final NExpr getChild_rhs() {
  NExpr result = (NExpr) Util.demand(child_rhs);
  child_rhs = result;
  return result;
}

/**
 * Forcing access by index. Any index other than 0 or 1 gives null rather than an exception.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_lhs();
  case 1: return getChild_rhs();
  default: return null;
  }
}

/**
 * Like getChild, but returns the stored value without forcing it. The value may still be a thunk
 * if no forcing accessor has run yet.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_lhs;
  case 1: return child_rhs;
  default: return null;
  }
}

/**
 * No child has a decoration site, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}

/**
 * Matches the two entries of childTypes and the index constants above.
 */
public final int getNumberOfChildren() { return 2; }

/**
 * Plain lookups into the static tables; a key outside a table's size throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds an undecorated copy from the undecorated forms of both children, keeping this node's
 * location annotation.
 */
public Node evalUndecorate( final DecoratedNode context )
{
  return new PlshEqExpr(context.childUndecoratedLazy(i_lhs),
      context.childUndecoratedLazy(i_rhs),
      this.anno_silver_core_location);
}
/**
 * Reports that the node always forwards, so decoration asks evalForward for the node this one
 * stands for.
 */
public boolean hasForward()  { return true; }
/**
 * Builds wrapWarnExpr(errors, wrapQualifiedExpr(injectedQualifiers, fwrd, location), location).
 * The inner wrap sits in a thunk, so the fwrd local, and with it the overload search, runs only
 * when the outer wrapper demands it. Each location is read lazily from the term that was
 * decorated.
 */
public Node evalForward( final DecoratedNode context )
{
return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr), Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_363_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

/**
 * Per-local accessors keyed by the slot numbers from Init.
 */
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

/**
 * Full production name used in diagnostics; the Prodleton and the Factory return the same string.
 */
public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr"; }
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }


/**
 * Single shared reflection helper for this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PlshEqExpr> prodleton = new Prodleton();

/**
 * Main constructor; the other constructors delegate here. Children are stored as given, forced or
 * not, and the location goes to the superclass.
 */
public PlshEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  child_lhs = c_lhs;
  child_rhs = c_rhs;
}
/**
 * Defaults isUniqueInvocation to false.
 */
public PlshEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Passes a null origin.
 */
public PlshEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Shortest form, used by reify, constructDirect and the Factory: null origin and not a unique
 * invocation.
 */
public PlshEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
  this(null, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Constructs nodes of this production from reflected ASTs or plain argument arrays for the runtime
 * type information system.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PlshEqExpr> {
/**
 * Checks shape before reflecting any child. The requested result type must unify with Expr, there
 * must be exactly two child ASTs, and the annotation names must equal the single location name.
 * Each child and then the annotation is reified in turn. A failure is rethrown with the production
 * name, the child or annotation name and, for children, the count 2 and the child's index. For
 * example, three child ASTs stop at the count check with "expected 2 child(ren), but got 3".
 */
public PlshEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
  assert annotationNames.length == annotationASTs.length;
  Object c_lhs = null;
  Object c_rhs = null;
  Object a_silver_core_location = null;
  int ia_silver_core_location = 0;

  TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  if(!common.TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr AST.");

  if(childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
  String[] expectedAnnotationNames = { "silver:core:location" };
  if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
  try {
    // The left child is reified against Expr; a SilverException here becomes a trace naming lhs at
    // index 0.
    c_lhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr", "lhs", 2, 0, e);
  }

  try {
    c_rhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
  } catch(SilverException e) {
    throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr", "rhs", 2, 1, e);
  }

  try {
    // The annotation is reified against silver:core:Location from the first annotation AST, whose
    // name the earlier equality check has fixed.
    a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  } catch(SilverException e) {
    throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr", "silver:core:location", e);
  }

  return new PlshEqExpr(c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Reads children by position, then resets the counter to read annotations from index 0. It does no
 * length or type checking, so a short array throws ArrayIndexOutOfBoundsException.
 */
public PlshEqExpr constructDirect(final Object[] children, final Object[] annos) {
  int counter = 0;
  Object c_lhs = children[counter++];
  Object c_rhs = children[counter++];
  counter = 0;
  Object a_silver_core_location = annos[counter++];
  return new PlshEqExpr(c_lhs, c_rhs, a_silver_core_location);
}
public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr"; }
/**
 * Nonterminal this production builds, shared with the other Expr productions.
 */
public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
/**
 * Signature text shown by reflection: an Expr built from two Expr children.
 */
public final String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
public final int getChildCount() { return 2; }
public final int getAnnoCount() { return 1; }
public final String[] getOccursInh() { return occurs_inh; }
public final String[] getChildTypes() { return childTypes; }
public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final RTTIManager.Prodleton<PlshEqExpr> getProdleton() { return prodleton; }
/**
 * Function-value form of the production, used where the production is passed around as a value.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
/**
 * Builds a node from children[0], children[1] and annotations[0] with no length or type checks.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return (NExpr)new PlshEqExpr(children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
  // Curried function type. The applied types list, in order, the two Expr parameters, the Location
  // for the named location parameter and the Expr result, matching FunctionTypeRep with two
  // positional parameters plus the location name.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lshEqExpr"; }
}
/**
 * Installs every equation into the shared static tables; until it runs, lookups for these slots
 * give null. The equations are stored, not run. Each Lazy is evaluated later with one instance's
 * DecoratedNode as context, so one set of tables serves all instances.
 */
static void initProductionAttributeDefinitions() {
// The right child receives the same control statement context as this node.
childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};

// The left child receives it too.
childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};

// Pretty print: lhs.pp, a space, the text <<=, a space and rhs.pp are concatenated in that order
// and wrapped in parentheses. For children printing as x and 3, the result is (x <<= 3).
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs,
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}),new ConsCell(new Ptext(false, new StringCatter("<<=")),new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new OriginContext(context.getNode(), null)); }}),new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs,
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
ConsCell.nil)))))); }}));}};

((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
  // Environment this expression was given, read only when the match below needs it.
  final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
  // Return type from the inherited control statement context, obtained by decorating that context
  // with no inherited attributes of its own and reading its returnType.
  final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
  // A failed match yields the empty list.
  final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:336:13\n"))); }});
    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); }});
    return ConsCell.nil; }});
  // Walks the environment. An emptyEnv_i node leads to the return type check, which gives the
  // empty list for nothing. Any other node is replaced by its forward and the loop repeats, and a
  // node with no forward ends in matchFail. Every exit returns the empty list, so the base holds
  // no errors of its own and any entries must come from contributions to the collection.
  // Evaluating the base still forces the environment and, once emptyEnv_i is reached, the return
  // type.
  return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PemptyEnv_i) return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {final NMaybe scrutineeNode = scrutineeIter; if(scrutineeNode instanceof Pnothing) return ConsCell.nil; return (ConsCell)matchFail.eval(); }}.eval(context, (NMaybe)returnTypeExpr.eval()); if(!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail.eval(); scrutineeIter = scrutineeIter.forward(); } }}.eval(context, (DecoratedNode)envExpr.eval());
}}).eval();}});

((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
  // Same environment walk as for errors, here as the base of the runtimeMods collection that
  // modLhsRhs reads.
  final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
  final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
  // A failed match yields the empty list.
  final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:339:17\n"))); }});
    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); }});
    return ConsCell.nil; }});
  // As with errors, every exit returns the empty list, so the modifications applied by modLhsRhs
  // come only from contributions to the collection.
  return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PemptyEnv_i) return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {final NMaybe scrutineeNode = scrutineeIter; if(scrutineeNode instanceof Pnothing) return ConsCell.nil; return (ConsCell)matchFail.eval(); }}.eval(context, (NMaybe)returnTypeExpr.eval()); if(!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail.eval(); scrutineeIter = scrutineeIter.forward(); } }}.eval(context, (DecoratedNode)envExpr.eval());
}}).eval();}});

// Applies the runtime modifications to the two decorated children. runtimeMods is passed lazily,
// so its contributions are not gathered until the called function demands them.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_340_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs)); }};

((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
  // Third copy of the walk, as the base of injectedQualifiers, which evalForward passes to the
  // qualifier wrapper.
  final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
  final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
  // A failed match yields the empty list.
  final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
    final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:343:24\n"))); }});
    new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)errorFail.eval(); }});
    return ConsCell.nil; }});
  // Here too every exit returns the empty list.
  return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {while(true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if(scrutineeNode instanceof PemptyEnv_i) return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {final NMaybe scrutineeNode = scrutineeIter; if(scrutineeNode instanceof Pnothing) return ConsCell.nil; return (ConsCell)matchFail.eval(); }}.eval(context, (NMaybe)returnTypeExpr.eval()); if(!scrutineeIter.getNode().hasForward()) return (ConsCell)matchFail.eval(); scrutineeIter = scrutineeIter.forward(); } }}.eval(context, (DecoratedNode)envExpr.eval());
}}).eval();}});

// The right child's environment is the left child's env extended with the left child's defs.
// Definitions made inside the left operand are therefore visible while the right one is analysed.
// The env is read from the decorated left child, which the next equation sets to this node's env.
childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs,
      edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }})); }};

// The left child sees this node's environment unchanged.
childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};

// Type of the left operand, decorated as a local so overload lookups on it can see the right
// operand's type.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
// The left type's otherType is the undecorated right type, and the right type gets the left type
// in turn. Each side reads only the other's undecorated value, so the two locals refer to each
// other without either demanding its own value.
localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).undecorate(); }};
// Type of the right operand, read from the right child's typerep.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }};
// Mirror of the left type's otherType equation.
localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).undecorate(); }};
// Rewrite through "<<" when the lhs has an address-of overload or either operand type overloads "<<".
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_353_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return (!((Boolean)((NMaybe)context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()) ? (NMaybe)new Pnothing(false) : (NMaybe)new Pjust(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return PmkEqRewriteExpr.factory.invokePartial(new int[] { 0 }, new Object[] { new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return PlshExpr.factory.invokeNamedPartial(new int[] { 0 }, null, null); }}) }); }}) ); }};
// Host-level form: the injectable shift-assign node over decExpr wrappers of the decorated
// children, each with its child's location, plus this node's location. The wrappers hand over the
// children already decorated here rather than plain terms.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_358_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PlshEqExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location(); }})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})); }};
// Use an operator overload from the operand types if there is one, otherwise the host expression.
localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_363_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx; return new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
  // Picks a candidate overload in priority order through orElse: the left type's lLshEqProd, then
  // the right type's rLshEqProd, then rewriteProd. For example, if the left type gives nothing but
  // the right type gives just(p), p is chosen and rewriteProd is not needed. rewriteProd is
  // nothing only when the left child's addressOfProd, the left type's lLshBitProd and the right
  // type's rLshBitProd are all nothing. If any one of them is present, it is just the
  // mkEqRewriteExpr factory with the lshExpr factory filled in as its first argument.
  final Thunk<NMaybe> overloadExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_348_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_350_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLshEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }}), context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_353_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr)); }})); }});
  // Reached only if the candidate is neither just nor nothing.
  final Thunk<NExpr> matchFail = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:364:4\n"))); }});
  // On just(prod), the result is a transformedExpr. It holds the undecorated host node, then a
  // thunk that calls prod with decExpr wrappers of the left and right children and this node's
  // location, in that order. On nothing, the undecorated host node itself is the forward, so
  // without any overload the expression behaves as the host shift-assign.
  return new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {final NMaybe scrutineeNode = scrutineeIter; if(scrutineeNode instanceof Pjust) { final Thunk<NodeFactory<NExpr>> prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() { return (NodeFactory)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());}}); new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)matchFail.eval(); }}); return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_358_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval()  { return ((NodeFactory)prod.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] { new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location(); }})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}) }, null); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})); } if(scrutineeNode instanceof Pnothing) return (NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_358_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lshEqExpr).undecorate(); return (NExpr)matchFail.eval(); }}.eval(context, (NMaybe)overloadExpr.eval());
}}).eval();}};
}
}
