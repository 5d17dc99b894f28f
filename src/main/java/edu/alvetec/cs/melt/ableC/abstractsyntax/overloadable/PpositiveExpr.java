/*
 * Defines the unary plus expression node, which has one child expression and a source location and
 * prints as "+" followed by the child's printout. The node always forwards. Its forward tree is
 * built lazily from local equations that initProductionAttributeDefinitions installs into static
 * tables shared by every instance. The child's type is asked, through its positiveProd attribute,
 * for an optional factory. If one is present, the forward pairs the factory's result with a plain
 * host unary plus in PtransformedExpr; otherwise the forward is the host unary plus alone. That
 * forward is then wrapped, with the node's local error list, by PwrapWarnExpr.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Attribute equations live in static arrays indexed by the numbers in Init, so each instance holds
 * only its child and its location. The slots this class fills are set only when
 * initProductionAttributeDefinitions runs.
 */
public final class PpositiveExpr extends NExpr {

/**
 * This is the index of the only child. It is both the switch label in getChild and getChildLazy
 * and the row of childInheritedAttributes that receives env and controlStmtContext.
 */
public static final int i_e = 0;

public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr;
/**
 * It has a single entry, matching getNumberOfChildren and the Prodleton child count of 1.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * It is indexed like localAttributes, so getNameOfLocalAttr(i) gives the name for the equation in
 * localAttributes[i].
 */
public static final String[] occurs_local = new String[num_local_attrs];

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[]{-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
  // The child's row must exist before initProductionAttributeDefinitions stores into it. A static
  // initializer provides that, because it runs when the class is first initialized.
  childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
}
/**
 * This holds either an unforced value passed to the constructor or the forced NExpr. getChild_e
 * overwrites it with the demanded result, so later reads return the stored NExpr directly.
 */
private Object child_e;
public final NExpr getChild_e() {
  NExpr result = (NExpr) Util.demand(this.child_e);
  this.child_e = result;
  return result;
}
/**
 * This is the main constructor. The shorter ones fill omitted arguments, using null for origin and
 * false for isUniqueInvocation. Only the child is stored here; the location and isUniqueInvocation
 * go to the superclass, and origin is not kept by this class.
 */
public PpositiveExpr(final NOriginInfo origin, final boolean isUniqueInvocation,final Object c_e  ,final Object a_silver_core_location  ) {
  super(isUniqueInvocation , a_silver_core_location );
  this.child_e = c_e;
}
public PpositiveExpr(final NOriginInfo origin, final Object c_e  ,final Object a_silver_core_location  ) {
  this(origin, false, c_e, a_silver_core_location );
}
public PpositiveExpr(final boolean isUniqueInvocation,final Object c_e  ,final Object a_silver_core_location  ) {
  this(null, isUniqueInvocation, c_e, a_silver_core_location );
}
public PpositiveExpr(final Object c_e  ,final Object a_silver_core_location  ) {
  this(null, c_e, a_silver_core_location );
}
/**
 * This forces and caches the child through getChild_e. Any index other than i_e returns null
 * rather than throwing.
 */
@Override
public final Object getChild(final int i) {
  switch(i) {
  case i_e: return getChild_e();
  default: return null;
  }
}
/**
 * This returns the child exactly as stored, without forcing it, so a caller can pass along a value
 * that has not been evaluated yet.
 */
@Override
public final Object getChildLazy(final int i) {
  switch(i) {
  case i_e: return this.child_e;
  default: return null;
  }
}
/**
 * No child has a declaration site, so every index yields null.
 */
public final Lazy getChildDecSite(final int i) {
  switch(i) {
  default: return null;
  }
}
@Override
public final int getNumberOfChildren() {
  return 1;
}
@Override
public final Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}
@Override
public final Lazy[] getLocalInheritedAttributes(final int index) {
  return localInheritedAttributes[index];
}
@Override
public final Lazy[] getChildInheritedAttributes(final int index) {
  return childInheritedAttributes[index];
}
/**
 * This builds a fresh node from the child's undecorated form and reuses this node's location
 * annotation unchanged.
 */
@Override
public final Node evalUndecorate(final DecoratedNode context) {
  return new PpositiveExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
}
@Override
public final boolean hasForward() {
  return true;
}
/**
 * PwrapWarnExpr receives three arguments, each passed without being evaluated: the lerrors
 * collection, the fwrd local after undecoration, and the location of the term this decoration was
 * made from. Because hasForward returns true, this is how the node's meaning is supplied beyond
 * the equations defined here.
 */
@Override
public final Node evalForward(final DecoratedNode context) {
  return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_147_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
}
@Override
public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}
@Override
public final boolean getLocalIsForward(final int index) {
  return localIsForward[index];
}
@Override
public final Lazy getLocal(final int index) {
  return localAttributes[index];
}
@Override
public final Lazy getLocalDecSite(final int index) {
  return localDecSites[index];
}
@Override
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}
@Override
public final String getName() {
  return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr";
}
@Override
public final TypeRep getType() {
  return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
@Override
public final RTTIManager.Prodleton<PpositiveExpr> getProdleton() {
  return prodleton;
}
/**
 * One prodleton and one factory are shared by all instances; getProdleton hands back the shared
 * object.
 */
public static final RTTIManager.Prodleton<PpositiveExpr> prodleton = new Prodleton();
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Prodleton extends RTTIManager.Prodleton<PpositiveExpr> {
  /**
   * This validates the input before building anything. The requested type must unify with Expr,
   * there must be exactly one child AST, and the annotation names must be exactly the single
   * silver:core:location. For example, an AST with two children fails the count check with
   * "expected 1 child(ren), but got 2." before any child is reified.
   */
  @Override
  public final PpositiveExpr   reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
    assert annotationNames.length == annotationASTs.length;
    int annoIndex = 0;
    final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
    if (!TypeRep.unify(resultType, givenType))
      throw new SilverError("reify is constructing "+resultType.toString()+", but found "+ givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr AST.");
    if (childASTs.length != 1)
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr expected 1 child(ren), but got "+childASTs.length+".");
    if (!Arrays.equals(annotationNames, new String[]{"silver:core:location"}))
      throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr expected "+Util.namesToString(new String[]{"silver:core:location"}, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
    Object   c_e = null;
    Object   a_silver_core_location;
    // The child is reified before the annotation. A SilverException from either step is rethrown
    // as a trace exception that names this production and the failing child "e" or the location
    // annotation.
    try {
      c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
      a_silver_core_location = null;
    } catch (final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr", "e", 1, 0, e); }
    try {
      a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
    } catch (final SilverException e) { throw new AnnotationReifyTraceException( "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr", "silver:core:location", e); }
    return new PpositiveExpr(c_e, a_silver_core_location);
  }
  /**
   * This takes children[0] and annos[0]. The counter is reset to 0 between the two arrays because
   * each array is read from its own start. Lengths are not checked, so an empty array raises
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public final PpositiveExpr   constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object   c_e = children[counter++];
    counter = 0;
    final Object   a_silver_core_location = annos[counter++];
    return new PpositiveExpr(c_e, a_silver_core_location);
  }
  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr";
  }
  @Override
  public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
    return NExpr.nonterminalton;
  }
  @Override
  public final String getTypeUnparse() {
    return "top::host:Expr ::= e::host:Expr ";
  }
  @Override
  public final int getChildCount() {
    return 1;
  }
  @Override
  public final int getAnnoCount() {
    return 1;
  }
  @Override
  public final String[] getOccursInh() {
    return occurs_inh;
  }
  @Override
  public final String[] getChildTypes() {
    return childTypes;
  }
  @Override
  public final Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
/**
 * This factory builds the node when the production is used as a function value. It ignores
 * originCtx, uses children[0] as e and uses annotations[0] as the location.
 */
public static final class Factory extends NodeFactory<NExpr> {
  @Override
  public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	return new PpositiveExpr(children[0], annotations[0]);
  }
  /**
   * The three type arguments are Expr, Location and Expr. They match the one positional child, the
   * named location argument and the Expr produced.
   */
  @Override
  public final AppTypeRep getType() {
    return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
  }
  @Override
  public final String toString() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:positiveExpr";
  }
}
/**
 * This fills the static equation tables and must run before any instance is decorated. The lerrors
 * slot must already hold a CollectionAttribute, because the code below casts it before setting its
 * base. That base follows the inherited env through its forwards until it reaches an empty env,
 * and there it matches the returnType Maybe of the decorated controlStmtContext. An env node that
 * is neither empty nor forwarding stops the walk.
 */
static void initProductionAttributeDefinitions() {
  // The child receives env and controlStmtContext unchanged, copied from this node's own inherited
  // values.
  childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {public final Object eval(final DecoratedNode context) { return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
  childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {public final Object eval(final DecoratedNode context) { return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
  // The printout is the text "+" concatenated with the child's pp, passed to Pparens. For example,
  // a child printing as x gives "+x" before Pparens is applied.
  synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {public final Object eval(final DecoratedNode context) { return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("+")), context.<Object>childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));}};
  // Every fall-through of the match yields an empty error list
  ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr]).setBase(new Lazy() {public final Object eval(final DecoratedNode context) { return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }}); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<NMaybe> returnTypeExpr = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() { return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }}); return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:143:13\n"))); }}); new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return errorFail.eval(); }}); return ConsCell.nil; }}); return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode env) { while(true) { final DecoratedNode current = env; if (current.getNode() instanceof PemptyEnv_i) { return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NMaybe maybe) { final NMaybe maybeNode = maybe; if (maybeNode instanceof Pnothing) { return ConsCell.nil; } else { return matchFail.eval(); } }}.eval(context, returnTypeExpr.eval()); }}).eval(); } else if (!env.getNode().hasForward()) { return matchFail.eval(); } else { env = env.forward(); } }}}.eval(context, envExpr.eval()); }}).eval(); }}).eval(); }}).eval(); }});
  // The host local is the host-language unary plus around a PdecExpr that wraps the already
  // decorated child. That PdecExpr carries the child's own location, and the outer node carries
  // this node's location.
  localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_145_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr] = new Lazy() {public final Object eval(final DecoratedNode context) { return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpositiveExpr(false, new PdecExpr(false, context.<Object>childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.<Object>childDecoratedLazy(i_e)))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));}};
  // The fwrd local decorates the child's typerep and reads its positiveProd Maybe. With Just(f),
  // it builds a PtransformedExpr whose first argument is the host local, undecorated. Its second
  // argument is f invoked without annotations on two arguments: a PdecExpr around the decorated
  // child and this node's location. With Nothing, the result is the host local, undecorated. Any
  // other Maybe node raises the pattern-match error. Nested thunks defer all of this, so the
  // child's type is not requested until the forward is demanded.
  localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_147_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr] = new Lazy() {public final Object eval(final DecoratedNode context) { return new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final DecoratedNode context, final NMaybe maybe) { final NMaybe maybeNode = maybe; if (maybeNode instanceof Pjust) { return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { final Thunk<NodeFactory<NExpr>> pvProd = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() { return (NodeFactory<NExpr>)Util.uncheckedCast(((Pjust)maybeNode).getChild__G_0()); }}); return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() { final Thunk<NodeFactory<NExpr>> prodFactory = pvProd; return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_145_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return prodFactory.eval().invoke(new OriginContext(context.getNode(), null), new Object[]{new PdecExpr(false, context.<Object>childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.<Object>childDecoratedLazy(i_e)))).getAnno_silver_core_location(); }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})}, null); }}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));}}).eval(); }}).eval(); }}).eval(); } else if (maybeNode instanceof Pnothing) {  return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_145_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveExpr).undecorate(); } else { return (NExpr)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:148:4\n"))); }}}.eval(context, (NMaybe)((Decorable)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_positiveProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)); }}).eval(); }}).eval(); }};
}
}
