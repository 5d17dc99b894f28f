/*
 * Builds the bitwise-negation expression node `~e` for a lazily evaluated attribute tree of C
 * expressions. The node holds one child expression and a location annotation. Static attribute
 * tables are shared by every instance and filled by initProductionAttributeDefinitions. The env
 * and controlStmtContext inherited attributes pass unchanged to the child, and pp prints the child
 * after `~` inside parentheses. The node forwards: evalForward wraps the fwrd local together with
 * the lerrors local. fwrd asks the child's type for an overload factory and falls back to the host
 * local when the type offers none. Instances come from reify, constructDirect, Factory or the
 * constructors.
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

public final class PbitNegateExpr extends NExpr {

  public final NExpr getChild_e() {
    // Util.demand forces the child if it is still a thunk, and storing the result back means later
    // calls skip that evaluation.
    NExpr result = (NExpr) Util.demand(child_e);
    child_e = result;
    return result;
  }
  private Object child_e;

  /**
   * Sizes every per-local table below, so each local index taken from Init must be below this
   * count.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr;

  /**
   * Index 0 is the only child; any other index yields null rather than throwing.
   */
  public Object getChild(int index) {
    switch(index) {
    case 0: return getChild_e();
    default: return null;
    }
  }
  /**
   * Returns the stored field as is, which may still be an unevaluated thunk, unlike getChild.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0: return child_e;
    default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch(index) {
    default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  /**
   * The returned entries are null until initProductionAttributeDefinitions has filled this shared
   * table.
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
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds an undecorated copy from the child's undecorated form, keeping the same location
    // annotation.
    return new PbitNegateExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
  }
  public boolean hasForward() {
    return true;
  }
  public Node evalForward(final DecoratedNode context) {
    // The forward passes the lerrors local as the messages to attach, the undecorated fwrd local
    // as the wrapped expression, and a lazily read location taken from the term that was
    // decorated.
    return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_193_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr)), new Thunk(new Thunk.Evaluable<Object>() {
      public final Object eval() {
        return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }
    }));}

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

  /**
   * The origin argument is accepted but not kept; only the child and location are stored.
   */
  public PbitNegateExpr(final NOriginInfo origin, Object child_e, Object a_silver_core_location)
  {
    super(false, a_silver_core_location);

    this.child_e = child_e;
  }
  public PbitNegateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, Object child_e, Object a_silver_core_location)
  {
    super(isUniqueInvocation, a_silver_core_location);

    this.child_e = child_e;
  }
  public PbitNegateExpr(Object child_e, Object a_silver_core_location)
  {
    // Shorthand that passes a null origin and a non-unique invocation.
    this(null, false, child_e, a_silver_core_location);
  }
  public PbitNegateExpr(final boolean isUniqueInvocation, Object child_e, Object a_silver_core_location)
  {
    this(null, isUniqueInvocation, child_e, a_silver_core_location);
  }
  /**
   * Gives the child type names by child index, which Prodleton.getChildTypes hands out.
   */
  public static final String[] childTypes = new String[]
  {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };

  @Override
  public String getName() {
    return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }

  public static final class Prodleton extends RTTIManager.Prodleton<PbitNegateExpr>
  {
    /**
     * Checks run in order: the result type must unify with Expr, there must be exactly one child
     * AST, and the annotation names must equal the expected array exactly. For example, two child
     * ASTs throw "expected 1 child(ren), but got 2."
     */
    @Override public PbitNegateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
    {
      assert annotationNames.length == annotationASTs.length;
      final int ia_silver_core_location = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      if(!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr AST.");
      }
      if(childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr expected 1 child(ren), but got " + childASTs.length + ".");
      }

      final String[] expectedAnnotationNames = new String[]
      {
        "silver:core:location"
      };
      // Arrays.equals compares both order and length, so a missing or extra annotation name fails
      // here.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }

      // Reifying children
      Object child_e = null;
      Object a_silver_core_location;
      try {
        // A failure while reifying the child is rethrown as a trace naming child "e" at index 0 of
        // 1.
        child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        // Assigning null here keeps the variable definitely assigned; the real value comes from
        // the annotation block below.
        a_silver_core_location = /* null for now, determined later, */null;
      } catch(final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr", "e", 1, 0, e);
      }

      // Reifying annotations
      try {
        // Annotation index 0 is the location, the only annotation this production accepts.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch(final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr", "silver:core:location", e);
      }

      return new PbitNegateExpr(child_e, a_silver_core_location);
    }

    @Override
    public PbitNegateExpr constructDirect(final Object[] children, final Object[] annos)
    {
      // Children and annotations are read from separate arrays, so the counter restarts at 0
      // before the annotations are read.
      int counter = 0;
      Object child_e = children[counter];
      counter++;
      counter = 0;
      Object a_silver_core_location = annos[counter];
      counter++;

      return new PbitNegateExpr(child_e, a_silver_core_location);
    }

    public String getName() {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }

    public String getTypeUnparse() {
      return "top::host:Expr ::= e::host:Expr ";
    }

    public int getChildCount() {
      return 1;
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
   * A single shared runtime-type descriptor returned by getProdleton for every instance.
   */
  public static final RTTIManager.Prodleton<PbitNegateExpr> prodleton = new Prodleton();

  @Override
  public RTTIManager.Prodleton<PbitNegateExpr> getProdleton()
  {
    return prodleton;
  }

  public static final NodeFactory<NExpr> factory = new Factory();

  public static final class Factory extends NodeFactory<NExpr>
  {
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
    {
      // The origin context is ignored; children[0] becomes e and annotations[0] becomes the
      // location.
      return new PbitNegateExpr(children[0], annotations[0]);
    }
    public final AppTypeRep getType()
    {
      // Describes a curried function type that takes one positional Expr and the named location
      // argument and yields an Expr.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]
      {
        "location"
      }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
    }
    @Override
    public final String toString()
    {
      return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:bitNegateExpr";
    }
  }

  /**
   * Index of child e in the child arrays and the per-child inherited table.
   */
  public static final int i_e = 0;

  // Start synthesized attributes
  public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

  // Start inherited attributes
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  static {
    // The child's table is sized for every Expr inherited attribute, but only env and
    // controlStmtContext are set below; the other slots stay null.
    childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
  }

  // Start local attributes
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Left unfilled in this file, so forwarding adds no inherited attributes of its own here.
   */
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

  /**
   * Fills the shared static tables; decorating a node before this runs finds null definitions.
   */
  static void initProductionAttributeDefinitions() {
    // The child sees exactly the env this node inherited.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    // controlStmtContext is likewise copied to the child unchanged.
    childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      // Builds parens(cat(text "~", child pp)), so a child that prints as x yields (~x).
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("~")), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));}};
    ((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      // The env is read lazily, so it is evaluated only when the match below starts.
      final Thunk<DecoratedNode> envScrutinee = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
      return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<NMaybe> controlReturnScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
      // Decorates the inherited controlStmtContext and reads its returnType, a Maybe. This is
      // forced only in the empty-env branch.
      return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      // The fallback when the match does not succeed: it evaluates to the empty list, and the
      // error thunk built inside is not forced on this path.
      final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)Util.uncheckedCast( Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:189:13\n")));}});
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)matchFail.eval();}});
      return ConsCell.nil;}}).eval();}}).eval();}});
      return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
      // Walks the env down its forward chain until it reaches a PemptyEnv_i node or a node that
      // does not forward.
      while(true) {
      final DecoratedNode scrutinee = scrutineeIter;
      final Node scrutineeNode = scrutinee.getNode();
      // An empty environment goes on to check the return type; an empty env with Pnothing yields
      // the empty list directly.
      if(scrutineeNode instanceof PemptyEnv_i) {
      return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      final Thunk<ConsCell> emptyEnvMatchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
      return (ConsCell)matchFail.eval();}});
      return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
      final NMaybe scrutineeNode = scrutineeIter;
      if(scrutineeNode instanceof Pnothing) {
      return ConsCell.nil;}
      else
      {
        // An empty env with any return type other than Pnothing falls through to the outer
        // fallback.
        return (ConsCell)emptyEnvMatchFail.eval();}}}.eval(context, (NMaybe)controlReturnScrutinee.eval());}}).eval();}
      // Look through forwarding environments until an empty one is found
      if(!scrutineeIter.getNode().hasForward()) {
      return (ConsCell)matchFail.eval();}
      scrutineeIter = scrutineeIter.forward();}}}.eval(context, (DecoratedNode)envScrutinee.eval());}}).eval();}}).eval();}}).eval();}});
    // The host local is the injectable bitNegateExpr over PdecExpr, which wraps the
    // already-decorated child. The wrapper takes the child's location and the result takes this
    // node's location.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_191_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PbitNegateExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
      }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
        return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
      }}));}};
    // The fwrd local picks the forward: the overloaded expression when the child's type supplies a
    // factory, otherwise the plain host expression.
    localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_193_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      final Thunk<NMaybe> hostTypeScrutinee = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
      // Decorates the child's typerep and reads bitNegateProd, a Maybe holding a factory for the
      // overloaded form.
      return (NMaybe)((Decorable)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);}});
      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      final Thunk<NExpr> hostMatchFail = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      return (NExpr)Util.uncheckedCast( Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:194:4\n")));}});
      return new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
      final NMaybe scrutineeNode = scrutineeIter;
      // With Pjust, the factory inside is extracted lazily, so it is read only when the
      // transformed expression is built.
      if(scrutineeNode instanceof Pjust) {
      final Thunk<NodeFactory<NExpr>> prodFactory = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
      return (NodeFactory<NExpr>)Util.uncheckedCast( ((Pjust) scrutineeNode).getChild__G_0());}});
      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
      return (NExpr)hostMatchFail.eval();}});
      return (NExpr)new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {final Thunk<NodeFactory<NExpr>> prodFactoryCopy = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
      return (NodeFactory<NExpr>)prodFactory.eval();}});
      // PtransformedExpr pairs the undecorated host form with the result of the overload factory,
      // both located at this node.
      return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_191_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr)), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // Calls the factory with two positional children, the wrapped decorated child and this
      // node's location, and with null annotations.
      return ((NodeFactory<NExpr>)prodFactoryCopy.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(i_e), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
    }})), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }})}, null);}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return ((Alocation)Util.uncheckedCast( PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
    }}));}}).eval();}}).eval();}
      if(scrutineeNode instanceof Pnothing) {
      // With Pnothing, the forward is simply the host local in undecorated form.
      return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_191_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_bitNegateExpr).undecorate();}
      else
      {
        // Any Maybe that is neither Pjust nor Pnothing raises the pattern-match error.
        return (NExpr)hostMatchFail.eval();}}}.eval(context, (NMaybe)hostTypeScrutinee.eval());}}).eval();}}).eval();}};
  }

  // Start occurs attr setup

  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Every entry stays false by default, so no local is marked as a forward.
   */
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * One entry per child; the single child e has the value -1.
   */
  public static final int[] childInhContextTypeVars = new int[]
  {
    -1
  };
  /**
   * Holds one entry per local, and all entries stay at the default of zero.
   */
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];


}
