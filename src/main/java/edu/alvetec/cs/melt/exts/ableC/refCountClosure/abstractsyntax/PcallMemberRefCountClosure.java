/*
 * Defines the C expression node that calls a named member on a reference-counting closure value
 * `lhs`, with `deref` choosing `->` or `.` and `a` holding the call arguments. Each child is
 * stored lazily and cached once demanded. The node pretty-prints itself as `lhs`, the operator and
 * the member name, and hands its `env` and `controlStmtContext` unchanged to the three tree
 * children. Its meaning comes from forwarding. Three locals derived from the type of `lhs`
 * (parameter types, result type, and a struct name built from those two) feed an injected global
 * struct declaration and a rewrite of `add_ref` or `remove_ref` into a direct call on the
 * closure's `rt` member. Any other member name, or any argument, becomes an error expression.
 * `Prodleton` and `Factory` build instances from reflected ASTs or plain arrays, in the order
 * `lhs`, `deref`, `rhs`, `a`, then the location annotation.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PargTypesToParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PmemberExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.Perr;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Ptext;

/**
 * Production `top::Expr ::= lhs::Expr deref::Boolean rhs::Name a::Exprs` with a `location`
 * annotation; all attribute tables are static and shared by every instance, while each instance
 * holds only its four children.
 */
public final class PcallMemberRefCountClosure extends NExpr {
  /**
   * Child indices used by `getChild`, `getChildLazy` and the `childDecorated` calls in the forward
   * (0 is `lhs`, 2 is `rhs`, 3 is `a`); they must match the constructor's argument order.
   */
  public static final int i_lhs = 0;
  public static final int i_deref = 1;
  public static final int i_rhs = 2;
  public static final int i_a = 3;
  /**
   * Nonterminal type of each child, by index; `deref` is a plain Boolean, not a tree, so its entry
   * is null.
   */
  public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", null, "edu:umn:cs:melt:ableC:abstractsyntax:host:Name", "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs" };
  /**
   * Local attribute tables are sized by the count registered in `Init`, and the three locals
   * `paramTypes`, `resultType` and `structName` are stored at indices that `Init` assigns.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One inherited-attribute table per child; slot 1 (`deref`) stays null because a Boolean carries
   * no inherited attributes.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  
  /**
   * -1 for every child: no child's inherited context depends on a type variable.
   */
  public static final int[] childInhContextTypeVars = new int[]{-1,-1,-1,-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  static {
  // Each table is sized by the inherited-attribute count of that child's own nonterminal (`Expr`
  // for `lhs`, `Name` for `rhs`, `Exprs` for `a`), so indices from the matching `Init` constants
  // fit.
  childInheritedAttributes[0] = new Lazy[num_inh_attrs];
  childInheritedAttributes[2] = new Lazy[NName.num_inh_attrs];
  childInheritedAttributes[3] = new Lazy[NExprs.num_inh_attrs];
  
  }
  
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk,
   * and the getter below replaces it with the demanded value.
   */
  private Object lhs;
  private Object deref;
  private Object rhs;
  private Object a;
  
  /**
   * The `origin` argument is accepted but not stored, and `location` goes to the superclass as the
   * annotation; the shorter constructors below fill in null origin and false for
   * `isUniqueInvocation`.
   */
  public PcallMemberRefCountClosure(final NOriginInfo origin, final boolean isUniqueInvocation, final Object lhs, final Object deref, final Object rhs, final Object a, final Object location) {
    super(isUniqueInvocation, location);
    this.lhs = lhs;
    this.deref = deref;
    this.rhs = rhs;
    this.a = a;
  }
  public PcallMemberRefCountClosure(final NOriginInfo origin, final Object lhs, final Object deref, final Object rhs, final Object a, final Object location) {
    this(origin, false, lhs, deref, rhs, a, location);
  }
  public PcallMemberRefCountClosure(final boolean isUniqueInvocation, final Object lhs, final Object deref, final Object rhs, final Object a, final Object location) {
    this(null, isUniqueInvocation, lhs, deref, rhs, a, location);
  }
  public PcallMemberRefCountClosure(final Object lhs, final Object deref, final Object rhs, final Object a, final Object location) {
    this(null, lhs, deref, rhs, a, location);
  }
  /**
   * Forces the child with `Util.demand` and writes the result back into the field, so later calls
   * skip re-evaluation; the other three getters follow the same pattern.
   */
  public final NExpr getChild_lhs() {
    final NExpr result = (NExpr) Util.demand(this.lhs);
    this.lhs = result;
    return result;
  }
  public final Boolean getChild_deref() {
    final Boolean result = (Boolean) Util.demand(this.deref);
    this.deref = result;
    return result;
  }
  public final NName getChild_rhs() {
    final NName result = (NName) Util.demand(this.rhs);
    this.rhs = result;
    return result;
  }
  public final NExprs getChild_a() {
    final NExprs result = (NExprs) Util.demand(this.a);
    this.a = result;
    return result;
  }
  /**
   * Returns the demanded child for an index in 0..3 and null for any other index.
   */
  public Object getChild(final int index) {
    switch (index) {
      case i_lhs: return this.getChild_lhs();
      case i_deref: return this.getChild_deref();
      case i_rhs: return this.getChild_rhs();
      case i_a: return this.getChild_a();
      default: return null;
    }
  }
  /**
   * Unlike `getChild`, returns the stored value without forcing it, so it may still be a thunk.
   */
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_lhs: return this.lhs;
      case i_deref: return this.deref;
      case i_rhs: return this.rhs;
      case i_a: return this.a;
      default: return null;
    }
  }
  /**
   * The switch has only a default branch, so this always returns null: no child has a declared
   * decoration site.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }
  /**
   * Must agree with the length of `childTypes` and with the child count checked in
   * `Prodleton.reify`.
   */
  public final int getNumberOfChildren() {
    return 4;
  }
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }
  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }
  /**
   * Rebuilds the node from the undecorated forms of children 0, 2 and 3, reusing the stored
   * `deref` flag and location annotation as they are.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PcallMemberRefCountClosure(context.childUndecoratedLazy(0), deref, context.childUndecoratedLazy(2), context.childUndecoratedLazy(3), anno_silver_core_location);
  }
  /**
   * Always true, so any decoration of this node can be followed to the expression built by
   * `evalForward`.
   */
  @Override public boolean hasForward() { return true; }
  /**
   * For `c.add_ref()` with no arguments, the result is an expression that injects one global
   * declaration (the closure struct built from `paramTypes` and `resultType`) and then evaluates
   * `add_ref(((struct S) c).rt)`, where `S` is the `structName` local. The rewrite is wrapped in
   * nested thunks, so none of it is computed until the forward is demanded.
   */
  public Node evalForward(final DecoratedNode context) {
    // The injected declaration list holds exactly one declaration: the closure struct, with its
    // parameters converted from the `paramTypes` local and its result type taken from the
    // undecorated `resultType` local, followed by `PnilDecl`.
    return new PinjectGlobalDeclsExpr(false, new PconsDecl(false, new PrefCountClosureStructDecl(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return PargTypesToParameters.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_9_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure));}}), new PtypeName(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), Thunk.<Node>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure)));}}), new PbaseTypeExpr(false))), new PnilDecl(false)), new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    // The member name is read from the `name` attribute of the decorated `rhs` child; it is the
    // value the pattern match below compares against.
    final Thunk<StringCatter> rhsName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
    return (StringCatter)(context.<DecoratedNode>childDecorated(2).<StringCatter>synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name));}});
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    // The argument list is decorated lazily and only inspected once the member name is known to be
    // `add_ref` or `remove_ref`.
    final Thunk<DecoratedNode> argsNode = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
    return context.<DecoratedNode>childDecorated(3);}});
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    // Fallback for any other member name: an error expression whose message ends with that name,
    // for example "Reference-counting closure does not have field foo" for `c.foo()`.
    final Thunk<NExpr> matchFailDefault = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    final Thunk<NExpr> matchFailError = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr)Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax RefCount.sv:20:6\n")));}});
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr)matchFailError.eval();}});
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    final Thunk<StringCatter> fieldName = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
    return (StringCatter)rhsName.eval();}});
    // The error is positioned at the location of the term that was decorated as the `rhs` child,
    // so the report points at the member name rather than at the whole call.
    return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).<Alocation>makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return new StringCatter(new StringCatter("Reference-counting closure does not have field "), (StringCatter)fieldName.eval());}})), ConsCell.nil), Init.global_builtin);}}).eval();}}).eval();}}).eval();}});
    // Compares the member name by exact string equality: `add_ref` and `remove_ref` each get their
    // own branch, and every other name falls through to `matchFailDefault` at the end.
    return new PatternLazy<StringCatter, NExpr>() { public final NExpr eval(final DecoratedNode context, final StringCatter scrutineeIter) {
      final StringCatter scrutinee = (StringCatter)scrutineeIter;
    if (scrutinee.equals("add_ref")) { return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    // Used when `add_ref` receives arguments: an error placed at the member name, reporting that
    // reference addition expected no parameters.
    final Thunk<NExpr> matchFailAddRef = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr)matchFailDefault.eval();}});
    return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).<Alocation>makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();}}), new StringCatter("Reference-counting closure reference addition expected no parameters")), ConsCell.nil), Init.global_builtin);}}).eval();}});
    // Walks the argument list through its forwards until it reaches a `PnilExpr`, meaning no
    // arguments were given. Any node that is not nil and has no forward ends the match with the
    // parameter error. For `c.add_ref(x)` the list starts with a cons node, so the error is
    // produced unless that node's forward chain reaches nil.
    return new PatternLazy<DecoratedNode, NExpr>() { public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode();
    // Builds `add_ref(((struct structName) lhs).rt)`. `lhs` is passed undecorated so the new tree
    // decorates it afresh, and the member access is built with `false` for deref, so it always
    // uses `.` regardless of this node's own `deref` flag. Each `Ploc` attaches a fixed location
    // to one constructed node.
    if (scrutineeNode instanceof PnilExpr) { return new PdirectCallExpr(false, new Pname(false, new StringCatter("add_ref"), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(45), Integer.valueOf(21), Integer.valueOf(52), Integer.valueOf(807), Integer.valueOf(814))), new PconsExpr(false, new PmemberExpr(false, new PparenExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_11_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(62), Integer.valueOf(21), Integer.valueOf(79), Integer.valueOf(824), Integer.valueOf(841)))), new PbaseTypeExpr(false)), Thunk.<Node>transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(54), Integer.valueOf(21), Integer.valueOf(90), Integer.valueOf(816), Integer.valueOf(852))), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(53), Integer.valueOf(21), Integer.valueOf(91), Integer.valueOf(815), Integer.valueOf(853))), Boolean.valueOf(false), new Pname(false, new StringCatter("rt"), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(92), Integer.valueOf(21), Integer.valueOf(94), Integer.valueOf(854), Integer.valueOf(856))), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(53), Integer.valueOf(21), Integer.valueOf(94), Integer.valueOf(815), Integer.valueOf(856))), new PnilExpr(false)), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(21), Integer.valueOf(45), Integer.valueOf(21), Integer.valueOf(95), Integer.valueOf(807), Integer.valueOf(857))); }
      
    else{if (!scrutineeIter.getNode().hasForward()) { return (NExpr)matchFailAddRef.eval(); }
    // Moves on to the forward of the current argument node and retries the nil test.
    scrutineeIter = scrutineeIter.forward(); }}
    }}.eval(context, (DecoratedNode)argsNode.eval());}}).eval(); } if (scrutinee.equals("remove_ref")) { return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    // Used when `remove_ref` receives arguments: an error at the member name reporting that
    // reference removal expected no parameters.
    final Thunk<NExpr> matchFailRemoveRef = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
    return (NExpr)matchFailDefault.eval();}});
    return new PerrorExpr(false, new ConsCell(new Perr(new OriginContext(context.getNode(), null).<Alocation>makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
    return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(2)))).getAnno_silver_core_location();}}), new StringCatter("Reference-counting closure reference removal expected no parameters")), ConsCell.nil), Init.global_builtin);}}).eval();}});
    // Same forward-following loop as in the `add_ref` branch: success only when the chain reaches
    // `PnilExpr`.
    return new PatternLazy<DecoratedNode, NExpr>() { public final NExpr eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
    while (true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode();
    // Builds `remove_ref(((struct structName) lhs).rt)` in the same shape as the `add_ref` call,
    // again always using `.` access on the cast value.
    if (scrutineeNode instanceof PnilExpr) { return new PdirectCallExpr(false, new Pname(false, new StringCatter("remove_ref"), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(48), Integer.valueOf(24), Integer.valueOf(58), Integer.valueOf(1063), Integer.valueOf(1073))), new PconsExpr(false, new PmemberExpr(false, new PparenExpr(false, new PexplicitCastExpr(false, new PtypeName(false, new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false), new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_11_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(68), Integer.valueOf(24), Integer.valueOf(85), Integer.valueOf(1083), Integer.valueOf(1100)))), new PbaseTypeExpr(false)), Thunk.<Node>transformUndecorate(context.childDecoratedLazy(0)), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(60), Integer.valueOf(24), Integer.valueOf(96), Integer.valueOf(1075), Integer.valueOf(1111))), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(59), Integer.valueOf(24), Integer.valueOf(97), Integer.valueOf(1074), Integer.valueOf(1112))), Boolean.valueOf(false), new Pname(false, new StringCatter("rt"), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(98), Integer.valueOf(24), Integer.valueOf(100), Integer.valueOf(1113), Integer.valueOf(1115))), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(59), Integer.valueOf(24), Integer.valueOf(100), Integer.valueOf(1074), Integer.valueOf(1115))), new PnilExpr(false)), new Ploc(false, new StringCatter("RefCount.sv"), Integer.valueOf(24), Integer.valueOf(48), Integer.valueOf(24), Integer.valueOf(101), Integer.valueOf(1063), Integer.valueOf(1116))); }
      
    else{if (!scrutineeIter.getNode().hasForward()) { return (NExpr)matchFailRemoveRef.eval(); }
    // Follows one forward step before the loop tests the node again.
    scrutineeIter = scrutineeIter.forward(); }}
    }}.eval(context, (DecoratedNode)argsNode.eval());}}).eval(); } return (NExpr)matchFailDefault.eval(); }
    }.eval(context, (StringCatter)rhsName.eval());}}).eval();}}).eval();
  }}), Init.global_builtin);
  }
  /**
   * The shared table that supplies inherited attributes to this node's forward;
   * `initProductionAttributeDefinitions` adds no entries to it.
   */
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  /**
   * Whether the local at `key` is a forward; the array is allocated all false, and no definition
   * here sets an entry.
   */
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }
  /**
   * Returns the shared definition of the local at `key`, filled in for `paramTypes`, `resultType`
   * and `structName` by `initProductionAttributeDefinitions`.
   */
  public Lazy getLocal(final int key) {
    return localAttributes[key];
  }
  public Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }
  /**
   * Local attribute count from `Init`; `getNameOfLocalAttr` expects an index below it.
   */
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  /**
   * Fully qualified production name, identical to the names returned by `Prodleton` and `Factory`
   * and used in `reify` error messages.
   */
  public String getName() {
    return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure";
  }
  /**
   * Every instance has the `Expr` nonterminal type.
   */
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  }
  /**
   * Fills the shared attribute tables. It must run before any instance is decorated, because the
   * tables start out empty and the lookup methods above only read them.
   */
  static void initProductionAttributeDefinitions() {
    // Pretty-print is `lhs`, then `->` when `deref` is true or `.` when false, then the member
    // name, all wrapped in parentheses; the arguments in `a` are not printed.
    synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.<Object>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Ptext(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
      // `deref` is read as-is, not decorated, since it is a Boolean value.
      return ((Boolean)context.childAsIs(1)).booleanValue() ? (new StringCatter("->")) : (new StringCatter("."));}})), new ConsCell(context.<Object>childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), ConsCell.nil))));}}));}};
    // `lhs` receives this node's own `env` unchanged.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    // `rhs` also gets the parent's `env`; the value is read through the `Expr` index and stored
    // under the `Name` index.
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    // `controlStmtContext` is copied from the parent to `lhs`, and in the next two definitions to
    // `rhs` and `a`, in the same way as `env`.
    childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    childInheritedAttributes[2][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    childInheritedAttributes[3][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}};
    // `paramTypes` is computed from the `typerep` of the decorated `lhs`; the forward uses it for
    // the struct parameters and `structName` uses it too.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_9_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PrefCountClosureParamTypes.invoke(new OriginContext(context.getNode(), null), context.<Object>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));}};
    // `resultType` also comes from the `typerep` of `lhs`; consumers take it through
    // `localDecoratedLazy` and undecorate it before use.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PrefCountClosureResultType.invoke(new OriginContext(context.getNode(), null), context.<Object>childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));}};
    // `structName` depends on both locals above. The struct cast in both call branches and the
    // declaration injected by the forward are derived from the same two values.
    localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_11_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure] = new Lazy() { public final Object eval(final DecoratedNode context) {
      final OriginContext originCtx = context.originCtx;
      return PrefCountClosureStructName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_9_2_paramTypes__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure), Thunk.<Node>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_RefCount_sv_10_2_resultType__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_callMemberRefCountClosure)));}};
    
    
    
    
  }
  /**
   * Reflection support: checks and rebuilds this production from an `AST` value.
   */
  public static final class Prodleton extends RTTIManager.Prodleton<PcallMemberRefCountClosure> {
    /**
     * Rejects a wrong result type, a child count other than 4, or an annotation list other than
     * exactly `silver:core:location` before touching any child. Each child is then reified in
     * order, and failures are wrapped with the child's name and index.
     */
    public PcallMemberRefCountClosure reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
      // Unifies the requested type with `Expr`; if the caller expected a different nonterminal,
      // construction fails here with a `SilverError`.
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure AST.");
      }
      if (childASTs.length != 4) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure expected 4 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
      // Uses `Arrays.equals`, so order and count both matter: a missing location annotation, or an
      // extra one, is rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      // Each `*$reified` variable is assigned null inside the previous `try`, which makes the next
      // variable definitely assigned before it is used after the `catch`.
      Object lhs$reified = null;
      Object deref$reified;
      try {
        // A failure here is rethrown as a `ChildReifyTraceException` naming `lhs`, with 4 children
        // in total and index 0; the following blocks do the same for indices 1, 2 and 3.
        lhs$reified = Reflection.<NExpr>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
        deref$reified = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure", "lhs", 4, 0, e);
      }
      Object rhs$reified;
      try {
        deref$reified = Reflection.<Boolean>reify(rules, new BaseTypeRep("Boolean"), childASTs[1]);
        rhs$reified = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure", "deref", 4, 1, e);
      }
      Object a$reified;
      try {
        rhs$reified = Reflection.<NName>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
        a$reified = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure", "rhs", 4, 2, e);
      }
      Object location$reified;
      try {
        a$reified = Reflection.<NExprs>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[3]);
        location$reified = null;
      } catch (final SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure", "a", 4, 3, e);
      }
      try {
        // Reified as `silver:core:Location`; a failure is reported through
        // `AnnotationReifyTraceException` under the annotation's name.
        location$reified = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (final SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure", "silver:core:location", e);
      }
      // Reified children go straight to the four-child constructor, so origin is null and
      // `isUniqueInvocation` is false.
      return new PcallMemberRefCountClosure(lhs$reified, deref$reified, rhs$reified, a$reified, location$reified);
    }
    /**
     * Expects `children` in the order `lhs`, `deref`, `rhs`, `a`, and `annos` holding the location
     * at index 0; extra entries in either array are ignored.
     */
    public PcallMemberRefCountClosure constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object lhs = children[counter];
      counter++;
      final Object deref = children[counter];
      counter++;
      final Object rhs = children[counter];
      counter++;
      final Object a = children[counter];
      counter++;
      // The counter restarts at 0 because annotations are indexed separately from children.
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PcallMemberRefCountClosure(lhs, deref, rhs, a, location);
    }
    public String getName() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure";
    }
    public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
      return NExpr.nonterminalton;
    }
    public String getTypeUnparse() {
      return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name a::Exprs ";
    }
    public int getChildCount() {
      return 4;
    }
    public int getAnnoCount() {
      return 1;
    }
    public String[] getOccursInh() {
      return PcallMemberRefCountClosure.occurs_inh;
    }
    public String[] getChildTypes() {
      return PcallMemberRefCountClosure.childTypes;
    }
    public Lazy[][] getChildInheritedAttributes() {
      return PcallMemberRefCountClosure.childInheritedAttributes;
    }
  }
  public RTTIManager.Prodleton<PcallMemberRefCountClosure> getProdleton() {
    return prodleton;
  }
  /**
   * A single shared `Prodleton` instance, returned by `getProdleton`.
   */
  public static final RTTIManager.Prodleton<PcallMemberRefCountClosure> prodleton = new Prodleton();
  public static final NodeFactory<NExpr> factory = new Factory();
  public static final class Factory extends NodeFactory<NExpr> {
    /**
     * Same positional layout as `constructDirect`; the origin context is not passed to the node.
     */
    public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PcallMemberRefCountClosure(children[0], children[1], children[2], children[3], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type `Expr -> Boolean -> Name -> Exprs -> Expr` with the named `location` argument
      // of type `Location`. `FunctionTypeRep(4, {"location"})` records four positional parameters
      // plus that one named parameter.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") ), new BaseTypeRep("Boolean") ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name") ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs") ), new BaseTypeRep("silver:core:Location") ), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr") );
    }
    /**
     * Prints the production's full name, the same string as `getName`.
     */
    public final String toString() {
      return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:callMemberRefCountClosure";
    }
  }
  
}
