/*
 * Defines a pre-increment expression node with one child expression and a location annotation. It
 * computes its own pretty-print and forwards for everything else. The forward nests the child
 * inside applyMods with the runtimeMods local, then inside a host pre-increment node, then a
 * qualifier wrapper fed by injectedQualifiers, and finally a warning wrapper fed by lerrors. The
 * child is decorated with the env and controlStmtContext copied down from this node. The three
 * collection locals get their starting values in initProductionAttributeDefinitions, which relies
 * on the static block having already sized the child's inherited-attribute row. The Prodleton
 * builds instances from a reflected AST and the Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * The equation tables below are static, so every node of this production shares them. Per-node
 * values come only from evaluating those equations against a DecoratedNode context.
 */
public final class PpreIncExpr extends NExpr {

/**
 * Index of the sole child. It selects the child in the accessors and is also the row of
 * childInheritedAttributes.
 */
public static final int i_e = 0;

/**
 * Type names of the children in child order; the Prodleton's getChildTypes returns this array.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

/**
 * Number of local attributes. It sizes every per-local array below, so all of them share one index
 * space keyed by the Init constants.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr;

public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Indexed by the NExpr synthesized-attribute number; in this production only the pp slot is given
 * an equation, in initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

/**
 * One row per child, allocated in the static block; the row holds the inherited equations given to
 * child e.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];

public static final int[] childInhContextTypeVars = {-1};

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either an unevaluated thunk or, after getChild_e has run once, the demanded NExpr itself.
 */
private Object child_e;

static {
	// This row must exist before initProductionAttributeDefinitions writes the env and
	// controlStmtContext equations into it. Because the static block runs at class initialization,
	// the row is in place before any static method is called.
	childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
}

/**
 * Shared reflection helper and constructor factory; both create undecorated nodes.
 */
public static final RTTIManager.Prodleton<PpreIncExpr> prodleton = new Prodleton();
public static final NodeFactory<NExpr> factory = new Factory();

/**
 * Each shorter constructor passes a null origin and a false uniqueness flag down until the
 * four-argument form is reached.
 */
public PpreIncExpr(final Object c_e, final Object c_location) {
	this(null, c_e, c_location);
}
public PpreIncExpr(final NOriginInfo origin, final Object c_e, final Object c_location) {
	this(origin, false, c_e, c_location);
}
public PpreIncExpr(final NOriginInfo origin, final boolean isUniqueDecorated, final Object c_e, final Object c_location) {
	// The location annotation is handed to NExpr; evalUndecorate later reads it back as
	// anno_silver_core_location.
	super(isUniqueDecorated, c_location);
	this.child_e = c_e;
}
public PpreIncExpr(final boolean isUniqueDecorated, final Object c_e, final Object c_location) {
	this(null, isUniqueDecorated, c_e, c_location);
}
/**
 * Forces the child once and writes the result back into child_e. Later calls then return the
 * cached NExpr without evaluating the thunk again, so getChildLazy may see either form.
 */
public final NExpr getChild_e() {
	NExpr undecChild = (NExpr)Util.demand(this.child_e);
	this.child_e = undecChild;
	return undecChild;
}
/**
 * Index 0 is the only child, and any other index yields null instead of throwing.
 */
public final Object getChild(final int index) {
	switch(index) {
	case i_e: return this.getChild_e();
	default: return null;
	}
}
public final Object getChildLazy(final int index) {
	switch(index) {
	case i_e: return this.child_e;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
}
public final Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}
/**
 * Rebuilds an undecorated copy from two parts: the child's undecorated form, kept lazy, and this
 * node's own location annotation.
 */
public final Node evalUndecorate(final DecoratedNode context) {
	Node result = new PpreIncExpr(context.childUndecoratedLazy(0),anno_silver_core_location);
	return result;
}
public final boolean hasForward() {
	return true;
}
/**
 * Builds the forwarded tree from the inside out: applyMods over the decorated child, a host
 * pre-increment node, a qualifier wrapper, then a warning wrapper. The locals are passed as-is and
 * lazily, so lerrors and the other collections are computed only when a wrapper demands them.
 */
public final Node evalForward(final DecoratedNode context) {
	Node rhs = PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null),
	context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr)
	,
	new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	// Runs only when the warning wrapper forces its expression thunk.
	Node rhs = PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null),
	context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr)
	,
	new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpreIncExpr(false,
	new Thunk(
	new Thunk.Evaluable<Object>() {
	// The child passed here is decorated through this production's own env and controlStmtContext
	// equations, not through the forward's.
	public final Object eval() {
	Node rhs = PapplyMods.invoke(new OriginContext(context.getNode(), null),
	context.localAsIsLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr)
	,
	context.childDecoratedLazy(i_e)
	);
	return rhs;
	}
	}
	)
	,
	new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	// Each layer reads its location from the term that was decorated, and each of the three thunks
	// recomputes that value separately.
	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
	context
	))).getAnno_silver_core_location();
	}
	}
	)
	)
	,
	new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
	context
	))).getAnno_silver_core_location();
	}
	}
	)
	);
	return rhs;
	}
	}
	)
	,
	new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	// The outermost warning wrapper uses the same location, so all three layers report one
	// position.
	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
	context
	))).getAnno_silver_core_location();
	}
	}
	)
	);
	return rhs;
}
public final Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
	return this.localIsForward[key];
}
public final Lazy getLocal(final int key) {
	return this.localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
public final String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr";
}
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
/**
 * Fills the static equation tables. The three localAttributes slots cast below must already hold
 * CollectionAttribute objects, or the cast fails.
 */
static final void initProductionAttributeDefinitions() {
	// Child e receives env unchanged from this node's own inherited env.
	childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
	new Lazy() {
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
	;
	}
	}
	;
	// controlStmtContext is likewise copied straight down to the child.
	childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
	new Lazy() {
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
	;
	}
	}
	;
	// Pretty-prints as the text ++ followed by the child's pp, all passed to parens; for example,
	// a child printing as x gives (++x).
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
	new Lazy() {
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return Pparens.invoke(new OriginContext(context.getNode(), null),
	new Pcat(false, new Ptext(false, new StringCatter("++"))
	,
	context.childDecoratedSynthesizedLazy(i_e,
	edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr
	))
	);
	}
	}
	;
	((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr]).setBase(
	new Lazy() {
	// Base value of lerrors is a thunk. When forced, it matches env against an empty environment
	// and then returnType against nothing. Every path through it that returns yields the empty
	// list.
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// env is read only when the scrutinee thunk further below is forced.
	Thunk<DecoratedNode> envMatch = new Thunk(
	new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {
	final DecoratedNode envGen = (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	return envGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// Decorates controlStmtContext with no inherited attributes only to read returnType. This
	// thunk is forced only in the empty-environment branch, so returnType is otherwise never
	// computed.
	Thunk<NMaybe> returnTypeMatch = new Thunk(
	new Thunk.Evaluable<NMaybe>() {
	public final NMaybe eval() {
	final NMaybe returnTypeGen = (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null)
	.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext
	);
	return returnTypeGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// outerFail is the fallback taken when either pattern fails; it evaluates to the empty list.
	Thunk<ConsCell> outerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> innerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	final ConsCell errorsGen = (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
	new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:14:13\n")
	));
	return errorsGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// the fallback case always yields no errors; its failure thunk is never forced
	new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) innerFail.eval();
	}
	}
	);
	return ConsCell.nil;
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// Walks env and its chain of forwards until a node is an empty environment. A node that
	// neither matches nor forwards sends control to outerFail.
	return (new PatternLazy<DecoratedNode,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while(true) {
	final DecoratedNode scrutinee = scrutineeIter;
	final Node scrutineeNode = scrutinee.getNode();
	// For example, an env that forwards once to an empty environment fails this test on the first
	// pass, moves one step and matches on the second pass.
	if(scrutineeNode instanceof PemptyEnv_i) {
	final ConsCell errorsGen = (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> noMatchFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) outerFail.eval();
	}

	}
	);
	// Second pattern: a nothing returnType gives the empty list, and any other value falls back to
	// outerFail, which is also empty.
	return (new PatternLazy<NMaybe,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {

	final NMaybe scrutineeNode = scrutineeIter;
	if(scrutineeNode instanceof Pnothing) {
	return ConsCell.nil;
	}
	return (ConsCell)noMatchFail.eval();
	}
	}).eval(context, (NMaybe) returnTypeMatch.eval());
	}

	}
	).eval();
	return errorsGen;
	}
	// Stops the walk at the last node of the forward chain, so forward() is only called on a node
	// that has one.
	if (!scrutineeIter.getNode().hasForward()) {
	return (ConsCell) outerFail.eval();
	}
	// Reassigning the parameter advances the loop by one forward step, and scrutinee is rebound at
	// the top of the next pass.
	scrutineeIter = scrutineeIter.forward();
	}
	}
	}.eval(context, (DecoratedNode) new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	// Forcing envMatch here is the point where the inherited env is first read.
	final DecoratedNode envError = (DecoratedNode)envMatch.eval();
	return envError;
	}
	}
	).eval()));
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	}
	}
	);
	((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr]).setBase(
	new Lazy() {
	// runtimeMods uses the same two-level match as lerrors, with its own fallback. It likewise
	// yields the empty list on every path that returns.
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<DecoratedNode> envMatch = new Thunk(
	new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {
	final DecoratedNode envGen = (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	return envGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// returnType is again computed only if the env walk reaches an empty environment.
	Thunk<NMaybe> returnTypeMatch = new Thunk(
	new Thunk.Evaluable<NMaybe>() {
	public final NMaybe eval() {
	final NMaybe returnTypeGen = (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null)
	.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext
	);
	return returnTypeGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> outerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> innerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	final ConsCell errorsGen = (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
	new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:17:17\n")
	));
	return errorsGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// the fallback case always yields no modifications; its failure thunk is never forced
	new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) innerFail.eval();
	}
	}
	);
	return ConsCell.nil;
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (new PatternLazy<DecoratedNode,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while(true) {
	final DecoratedNode scrutinee = scrutineeIter;
	final Node scrutineeNode = scrutinee.getNode();
	// A node that is an empty environment, whether found directly or after forwards, goes on to
	// the returnType match.
	if(scrutineeNode instanceof PemptyEnv_i) {
	final ConsCell errorsGen = (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> noMatchFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) outerFail.eval();
	}

	}
	);
	return (new PatternLazy<NMaybe,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {

	final NMaybe scrutineeNode = scrutineeIter;
	if(scrutineeNode instanceof Pnothing) {
	return ConsCell.nil;
	}
	return (ConsCell)noMatchFail.eval();
	}
	}).eval(context, (NMaybe) returnTypeMatch.eval());
	}

	}
	).eval();
	return errorsGen;
	}
	// An env that is neither empty nor forwarding ends the walk in outerFail, which yields no
	// modifications.
	if (!scrutineeIter.getNode().hasForward()) {
	return (ConsCell) outerFail.eval();
	}
	scrutineeIter = scrutineeIter.forward();
	}
	}
	}.eval(context, (DecoratedNode) new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	final DecoratedNode envError = (DecoratedNode)envMatch.eval();
	return envError;
	}
	}
	).eval()));
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	}
	}
	);
	((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preIncExpr]).setBase(
	new Lazy() {
	// injectedQualifiers repeats the same env-then-returnType match, and its base is likewise
	// empty on every path that returns.
	public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<DecoratedNode> envMatch = new Thunk(
	new Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {
	final DecoratedNode envGen = (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	return envGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// As above, controlStmtContext is decorated only to read returnType, and only once an empty
	// environment is found.
	Thunk<NMaybe> returnTypeMatch = new Thunk(
	new Thunk.Evaluable<NMaybe>() {
	public final NMaybe eval() {
	final NMaybe returnTypeGen = (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null)
	.synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext
	);
	return returnTypeGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> outerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> innerFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	final ConsCell errorsGen = (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null),
	new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:20:24\n")
	));
	return errorsGen;
	}

	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	// the fallback case always yields no qualifiers; its failure thunk is never forced
	new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) innerFail.eval();
	}
	}
	);
	return ConsCell.nil;
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	return (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (new PatternLazy<DecoratedNode,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
	while(true) {
	final DecoratedNode scrutinee = scrutineeIter;
	final Node scrutineeNode = scrutinee.getNode();
	// Same forward-following walk as in the two locals above, with each step re-reading the node
	// of the current scrutinee.
	if(scrutineeNode instanceof PemptyEnv_i) {
	final ConsCell errorsGen = (ConsCell) new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	Thunk<ConsCell> noMatchFail = new Thunk(
	new Thunk.Evaluable<ConsCell>() {
	public final ConsCell eval() {
	return (ConsCell) outerFail.eval();
	}

	}
	);
	return (new PatternLazy<NMaybe,ConsCell>() {

	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {

	final NMaybe scrutineeNode = scrutineeIter;
	if(scrutineeNode instanceof Pnothing) {
	return ConsCell.nil;
	}
	return (ConsCell)noMatchFail.eval();
	}
	}).eval(context, (NMaybe) returnTypeMatch.eval());
	}

	}
	).eval();
	return errorsGen;
	}
	if (!scrutineeIter.getNode().hasForward()) {
	// A dead end in the forward chain routes to outerFail, which yields no qualifiers.
	return (ConsCell) outerFail.eval();
	}
	scrutineeIter = scrutineeIter.forward();
	}
	}
	}.eval(context, (DecoratedNode) new Thunk(
	new Thunk.Evaluable<Object>() {
	public final Object eval() {
	final DecoratedNode envError = (DecoratedNode)envMatch.eval();
	return envError;
	}
	}
	).eval()));
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	).eval();
	}
	}
	);
	}
	}
	);
}
/**
 * Rebuilds this production from a reflected AST. It checks the result type, the child count and
 * the annotation names before reifying anything.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PpreIncExpr> {
	public final PpreIncExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		// Unification with host Expr must succeed; otherwise the caller asked for a different type
		// and a SilverError is thrown.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr AST.");
		}
		if (childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr expected 1 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = { "silver:core:location" };
		// Arrays.equals is sensitive to both order and length, so the only accepted annotation
		// list is exactly one location entry.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
 		Object c_e = null;
		try {
		// A failure while reifying child e is rethrown with the production name, the child name,
		// the child count and the child index for tracing.
		c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr", "e", 1, 0, e);
		}
 		Object c_location = null;
		try {
		// The name check fixes annotationNames at one entry, and the assertion above expects
		// annotationASTs to match that length.
		c_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr", "silver:core:location", e);
		}
		return new PpreIncExpr(c_e, c_location);
	}
	/**
	 * Takes children[0] and annotations[0] positionally. counter resets to 0 because each array is
	 * indexed from its start, and no type or length checks are made here.
	 */
	public final PpreIncExpr constructDirect(final Object[] children, final Object[] annotations) {
		int counter = 0;
		Object c_e = children[counter];
		counter = counter + 1;
		counter = 0;
		Object c_location = annotations[counter];
		counter = counter + 1;
		return new PpreIncExpr(c_e, c_location);
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr";
	}
	public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	public final String getTypeUnparse() {
		// Signature text: one host Expr child named e, producing a host Expr.
		return "top::host:Expr ::= e::host:Expr ";
	}
	public final int getChildCount() {
		return 1;
	}
	public final int getAnnoCount() {
		return 1;
	}
	public final String[] getOccursInh() {
		return NExpr.occurs_inh;
	}
	public final String[] getChildTypes() {
		return childTypes;
	}
	public final Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
public final RTTIManager.Prodleton<PpreIncExpr> getProdleton() {
	return prodleton;
}
/**
 * Builds nodes from positional arrays, children first and then annotations, like constructDirect;
 * the origin context argument is not read.
 */
public static final class Factory extends NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpreIncExpr(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Curried type: a one-argument function with a named location parameter, applied in turn
		// to the child type Expr, the annotation type Location and the result type Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"})
		,
		new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
		)
		,
		new BaseTypeRep("silver:core:Location")
		)
		,
		new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
		);
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:preIncExpr";
	}
}
}
