/*
 * Defines the node for a binary comparison expression whose pretty-print puts the literal "<="
 * between its two Expr children, and which carries a location annotation. It also holds the
 * attribute equations that pick a meaning for the operator from the operand types before
 * forwarding. The equations live in static tables indexed by attribute number.
 * initProductionAttributeDefinitions fills those tables, so it must run before any instance is
 * decorated. The fwrd local chooses the forward: overload productions offered by the left or right
 * operand type come first, then three rewrites built from other comparisons, and when none applies
 * the node forwards to the plain host expression. evalForward wraps that choice with the lerrors
 * and injectedQualifiers locals, while Factory and Prodleton build instances from child arrays or
 * from reflected ASTs.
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
import silver.core.Pfoldr1;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Production attribute evaluation methods for lteExpr
 */
public final class PlteExpr extends NExpr {

/**
 * Child positions used by getChild, getChildLazy, the per-child inherited-attribute table and
 * evalUndecorate. lhs is slot 0 and rhs is slot 1 everywhere in this class, including Factory,
 * reify and constructDirect, so those must change together.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Full names of the two child nonterminals, in child order. Prodleton.getChildTypes returns this
 * array.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * Holds either a thunk or the node it already produced. getChild_lhs overwrites the field with the
 * forced value, so later reads through that accessor skip the demand.
 */
private Object child_lhs;
private Object child_rhs;
/**
 * Single reflection handle shared by every instance of this production, returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PlteExpr> prodleton = new PlteExpr.Prodleton();
@SuppressWarnings("unchecked")
public PlteExpr(NOriginInfo origin, boolean isUniqueInvocation, Object lhs, Object rhs, Object anno_silver_core_location) {
super(isUniqueInvocation, anno_silver_core_location);
child_lhs = lhs;
child_rhs = rhs;
}
@SuppressWarnings("unchecked")
public PlteExpr(NOriginInfo origin, Object lhs, Object rhs, Object anno_silver_core_location) {
// Delegates with isUniqueInvocation set to false.
this(origin, false, lhs, rhs, anno_silver_core_location);
}
@SuppressWarnings("unchecked")
public PlteExpr(boolean isUniqueInvocation, Object lhs, Object rhs, Object anno_silver_core_location) {
// Delegates with no origin information.
this(null, isUniqueInvocation, lhs, rhs, anno_silver_core_location);
}
@SuppressWarnings("unchecked")
public PlteExpr(Object lhs, Object rhs, Object anno_silver_core_location) {
this(null, lhs, rhs, anno_silver_core_location);
}
public final NExpr getChild_lhs() {
// Util.demand forces the stored value when it is a thunk. Writing the result back into child_lhs
// means the thunk runs at most once per instance through this accessor. The cast throws
// ClassCastException if the child turns out not to be an NExpr.
NExpr tmp = (NExpr) Util.demand(child_lhs);
this.child_lhs = tmp;
return tmp;
}
public final NExpr getChild_rhs() {
// Same force-and-cache step as getChild_lhs, applied to the right operand.
NExpr tmp = (NExpr) Util.demand(child_rhs);
this.child_rhs = tmp;
return tmp;
}
public Object getChild(int index) {
// Forced access by position. Any index other than 0 or 1 yields null rather than throwing.
return switch (index) {
case i_lhs -> this.getChild_lhs();
case i_rhs -> this.getChild_rhs();
default -> null;
};
}
public Object getChildLazy(int index) {
// Unlike getChild, this returns the stored object unchanged, which may still be an unevaluated
// thunk. Callers can therefore pass a child along without forcing it.
return switch (index) {
case i_lhs -> this.child_lhs;
case i_rhs -> this.child_rhs;
default -> null;
};
}
public Lazy getChildDecSite(int index) {
// No child has a declared decoration site, so this yields null for every index.
return switch (index) {
default -> null;
};
}
public final int getNumberOfChildren() {
return 2;
}
/**
 * The number of locals comes from the package Init class. It sizes occurs_local, localAttributes,
 * localDecSites, localIsForward, localInhContextTypeVars and localInheritedAttributes, so all six
 * share one local index space.
 */
public final static int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr;
public final static String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every instance of this production shares one set of equations. Nodes
 * differ only in their children and in the DecoratedNode passed to each equation at evaluation.
 */
public final static Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, each indexed by Expr inherited-attribute number.
 * initProductionAttributeDefinitions writes the env and controlStmtContext entries of both rows,
 * and every other entry stays null.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
}
public Lazy getSynthesized(int index) {
// Returns null for any synthesized attribute that has no equation installed here. The index must
// be below NExpr.num_syn_attrs, or the array access throws.
return synthesizedAttributes[index];
}
public Lazy[] getChildInheritedAttributes(int key) {
return childInheritedAttributes[key];
}
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public Lazy[] getLocalInheritedAttributes(int key) {
// The static initializer leaves every row null. initProductionAttributeDefinitions writes into the
// lType and rType rows, so those two rows must already be allocated when it runs.
return localInheritedAttributes[key];
}
public Node evalUndecorate(final DecoratedNode context) {
// Rebuilds the node from the undecorated forms of the decorated children and keeps this node's own
// location annotation. The children are fetched lazily, so nothing below this node is forced here.
return new PlteExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location);
}
/**
 * No forward inherited equation is set in this class, so every slot stays null.
 */
public final static Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public boolean hasForward() {
// Always true: attributes without an equation on this production are answered by the tree that
// evalForward builds.
return true;
}
public Node evalForward(final DecoratedNode context) {
// Builds the forward from the outside in. PwrapWarnExpr receives the lerrors local, and inside it
// PwrapQualifiedExpr receives injectedQualifiers and the undecorated fwrd local. Both wrappers get
// the location of the decorated term. Every argument is a lazy reference or a thunk, so fwrd, and
// with it the overload choice, is only computed once the wrapped expression is demanded.
return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1290_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// PgetTermThatWasDecorated recovers the term this context decorates. Its location annotation gives
// the inner wrapper the same source position as this node.
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Same location lookup, this time for the outer PwrapWarnExpr.
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
}
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * Neither localDecSites nor localIsForward is written in this class, so their entries stay null
 * and false.
 */
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(int key) {
return localIsForward[key];
}
public Lazy getLocal(int key) {
return localAttributes[key];
}
public Lazy getLocalDecSite(int key) {
return localDecSites[key];
}
/**
 * Both entries are -1, so neither child has an inherited-attribute context type variable tied to
 * it.
 */
public final static int[] childInhContextTypeVars = new int[] {
-1,
-1,
};
/**
 * Never written in this class, so every entry keeps the default 0.
 */
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(int index) {
return occurs_local[index];
}
public String getName() {
// The same string is returned by Factory.toString and Prodleton.getName, and it appears in every
// reify error message.
return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr";
}
public final TypeRep getType() {
// Allocates a fresh BaseTypeRep on each call. The type is the host Expr nonterminal, matching
// childTypes.
TypeRep resultType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
return resultType;
}
public RTTIManager.Prodleton<PlteExpr> getProdleton() {
return prodleton;
}
/**
 * Installs every equation into the static tables. It reads slot numbers from the host and
 * overloadable Init classes, so those classes must be initialized first. The three setBase calls
 * cast existing localAttributes entries to CollectionAttribute, so those slots must already hold
 * collection objects, or the call throws.
 */
static void initProductionAttributeDefinitions() {
// Attach an autocopy attribute for overloadable controlStmtContext.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Attach an autocopy attribute for overloadable controlStmtContext.
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Default pp definition for overloadable Expr.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Pspace.invoke(new OriginContext(context.getNode(), null));
}
}), new ConsCell(new Ptext(false, new StringCatter("<=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Pspace.invoke(new OriginContext(context.getNode(), null));
}
}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
}
}));
}
};
// Collection production attribute lerrors definition for overloadable.lteExpr.
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> env = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<NMaybe> returnType = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
// returnType decorates the inherited controlStmtContext with no inherited attributes and reads its
// returnType synthesized attribute. Because it sits in a thunk, this runs only when the env walk
// reaches PemptyEnv_i.
return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
// Evaluating errorFallback yields ConsCell.nil. innerFailure, which holds the pattern-match error
// message, is referenced only from a thunk that is created and not evaluated.
final Thunk<ConsCell> errorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> innerFailure = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1232:13\n")));
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return innerFailure.eval();
}
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Walks the forward chain of the environment. A PemptyEnv_i node ends the walk, and any other node
// that has a forward is replaced by that forward before retrying. A node that is neither falls
// through to errorFallback.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
boolean casesAreProductions;
casesAreProductions = scrutineeNode instanceof PemptyEnv_i;
if (casesAreProductions) {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> nothingFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return errorFallback.eval();
}
});
return(new PatternLazy<NMaybe, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
while (true) {
final NMaybe scrutineeNode = scrutineeIter;
// Only Pnothing is accepted as returnType. Pjust, or any other Maybe, takes nothingFallback and
// then errorFallback, which also ends in the empty list.
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
} else {
return nothingFallback.eval();
}
}
}
}).eval(context, returnType.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
return errorFallback.eval();
}
}
}.eval(context, (DecoratedNode) env.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
// Collection production attribute runtimeMods definition for overloadable.lteExpr.
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> env = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<NMaybe> returnType = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> errorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> innerFailure = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1235:17\n")));
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return innerFailure.eval();
}
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Same forward-chain walk as in lerrors: stop on PemptyEnv_i, otherwise step to the forward,
// otherwise fall back to the empty list.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
boolean casesAreProductions;
casesAreProductions = scrutineeNode instanceof PemptyEnv_i;
if (casesAreProductions) {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> nothingFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return errorFallback.eval();
}
});
return(new PatternLazy<NMaybe, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
while (true) {
final NMaybe scrutineeNode = scrutineeIter;
// As before, only Pnothing passes, and every other Maybe ends in the empty list through the
// fallbacks.
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
} else {
return nothingFallback.eval();
}
}
}
}).eval(context, returnType.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
return errorFallback.eval();
}
}
}.eval(context, (DecoratedNode) env.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
// Default modLhsRhs definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1236_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
// Passes the runtimeMods collection, still lazy, to PapplyLhsRhsMods together with both children
// in decorated form. The children are handed over already decorated, so they are not decorated
// again for this call.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
}
};
// Collection production attribute injectedQualifiers definition for overloadable.lteExpr.
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr]).setBase(new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<DecoratedNode> env = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
public final DecoratedNode eval() {
return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<NMaybe> returnType = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> errorFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> innerFailure = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1239:24\n")));
}
});
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return innerFailure.eval();
}
});
return ConsCell.nil;
}
}).eval();
}
}).eval();
}
});
return new PatternLazy<DecoratedNode, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
// Same forward-chain walk: stop on PemptyEnv_i, otherwise step to the forward, otherwise fall back
// to the empty list.
while (true) {
final DecoratedNode scrutinee = scrutineeIter;
final Node scrutineeNode = scrutinee.getNode();
boolean casesAreProductions;
casesAreProductions = scrutineeNode instanceof PemptyEnv_i;
if (casesAreProductions) {
return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
final Thunk<ConsCell> nothingFallback = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
public final ConsCell eval() {
return errorFallback.eval();
}
});
return(new PatternLazy<NMaybe, ConsCell>() {
public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
while (true) {
final NMaybe scrutineeNode = scrutineeIter;
if (scrutineeNode instanceof Pnothing) {
return ConsCell.nil;
} else {
return nothingFallback.eval();
}
}
}
}).eval(context, returnType.eval());
}
}).eval();
} else if (scrutineeIter.getNode().hasForward()) {
scrutineeIter = scrutineeIter.forward();
continue;
}
return errorFallback.eval();
}
}
}.eval(context, (DecoratedNode) env.eval());
}
}).eval();
}
}).eval();
}
}).eval();
}
});
// rhs sees the environment extended with the definitions of lhs.
childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
// The base environment is the one lhs itself received, read back from the decorated lhs child, so
// rhs keeps tracking any change to the lhs env equation. PaddEnv gets the lhs defs as a lazy
// value, so they are computed only when rhs looks something up.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
}));
}
};
// lhs inherits the environment of the parent.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Default lType definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Default otherType definition for overloadable.lteExpr.lType.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).undecorate();
}
};
// Default rType definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
// rType is the typerep of the decorated rhs, decorated as a local with its own otherType equation
// below.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}
};
// Default otherType definition for overloadable.lteExpr.rType.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).undecorate();
}
};
// Default rewriteProd1 definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1249_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// rewriteProd1 is Pnothing unless lType's lGteProd or rType's rGteProd is a Just. It only tests
// that one is present, not which one or what it holds. When present, it supplies the
// PmkTmpBinOpExpr factory partially applied at position 0 to a lambda that builds a PgteExpr with
// the operands swapped: arguments (a, b, loc) give PgteExpr(b, a, loc).
return !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// invokePartial binds only argument position 0, to the lambda. fwrd later invokes the resulting
// factory with three values: the wrapped lhs, the wrapped rhs and the location.
return PmkTmpBinOpExpr.factory.invokePartial(new int[] {0}, new Object[] {new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139677_args, final Object[] namedArgs) {
return new PgteExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
// Index 1 comes first, so the lambda's second argument becomes the new left operand. Index 0
// follows as the right operand, and index 2 is the location.
return Util.demandIndex(lambda_139677_args, 1);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139677_args, 0);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139677_args, 2);
}
}));
}
public final TypeRep getType() {
// Declared type of the lambda: three parameters, Expr, Expr and Location, returning Expr, with no
// named parameters.
TypeRep resultType = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
return resultType;
}
public final String toString() {
return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1254:9";
}
}});
}
}));
}
};
// Default rewriteProd2 definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1259_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// rewriteProd2 turns Just when lType's lLtProd or rType's rLtProd is present. Its lambda keeps
// operand order and builds PorExpr(PltExpr(a, b, loc), PequalsExpr(a, b, loc), loc). Each operand
// thunk reads the same argument slot, so both a and b appear twice in the new tree. For arguments
// (x, y, l) this gives PorExpr over PltExpr(x, y) and PequalsExpr(x, y), all located at l.
return !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PmkTmpBinOpExpr.factory.invokePartial(new int[] {0}, new Object[] {new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139678_args, final Object[] namedArgs) {
return new PorExpr(false, new PltExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 0);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 1);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 2);
}
})), new PequalsExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 0);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 1);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 2);
}
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139678_args, 2);
}
}));
}
public final TypeRep getType() {
TypeRep resultType = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
return resultType;
}
public final String toString() {
return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1264:9";
}
}});
}
}));
}
};
// Default rewriteProd3 definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1272_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// rewriteProd3 turns Just when lType's lGtProd or rType's rGtProd is present. Its lambda builds
// PorExpr(PgtExpr(b, a, loc), PequalsExpr(a, b, loc), loc). Only the PgtExpr operands are swapped,
// while PequalsExpr keeps the original order. For arguments (x, y, l) the result pairs PgtExpr(y,
// x) with PequalsExpr(x, y).
return !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean) ((NMaybe) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rGtProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return PmkTmpBinOpExpr.factory.invokePartial(new int[] {0}, new Object[] {new NodeFactory<NExpr>() {
public final NExpr invoke(final OriginContext originCtx, final Object[] lambda_139679_args, final Object[] namedArgs) {
return new PorExpr(false, new PgtExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 1);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 0);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 2);
}
})), new PequalsExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 0);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 1);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 2);
}
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return Util.demandIndex(lambda_139679_args, 2);
}
}));
}
public final TypeRep getType() {
TypeRep resultType = new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
return resultType;
}
public final String toString() {
return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1277:9";
}
}});
}
}));
}
};
// Default host definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1285_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// host is the PlteExpr of the injectable package, a different class with the same simple name,
// which is why it is fully qualified. It wraps each already-decorated child in PdecExpr carrying
// that child's own location, and it takes this node's location for itself. fwrd uses host directly
// when nothing matches and as the first argument of PtransformedExpr otherwise.
return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PlteExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
}
})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
}
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
}
};
// Default fwrd definition for overloadable.lteExpr.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1290_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr] = new Lazy() {
// fwrd produces the expression evalForward wraps, choosing between the host form and a transformed
// form driven by the first available overload or rewrite.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
final Thunk<NMaybe> localsMaybe = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() {
public final NMaybe eval() {
// Pfoldr1 with PorElse over five Maybe candidates in a fixed priority: lType.lLteProd,
// rType.rLteProd, rewriteProd1, rewriteProd2 and rewriteProd3, keeping the first Just. For
// example, if both Lte productions and rewriteProd1 are Pnothing while lType.lLtProd is a Just,
// rewriteProd2 wins and rewriteProd3 cannot. The list always has five elements, so Pfoldr1 is
// never given an empty list.
return (NMaybe) Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), PorElse.factory, new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1244_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
}
}), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1246_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rLteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
}
}), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1249_2_rewriteProd1__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1259_2_rewriteProd2__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), new ConsCell(context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1272_2_rewriteProd3__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr), ConsCell.nil)))))));
}
});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
// failure raises the pattern-match error through Perror. It is reached only when the folded Maybe
// is neither a Pjust nor a Pnothing.
final Thunk<NExpr> failure = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
return (NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1291:4\n")));
}
});
return new PatternLazy<NMaybe, NExpr>() {
public final NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
while (true) {
final NMaybe scrutineeNode = scrutineeIter;
boolean matchPasses;
Pjust scrutineePat0;
// A Pjust supplies the chosen factory as its child 0. It is read through a thunk, so the factory
// is not forced until PtransformedExpr needs the transformed expression.
if (scrutineeNode instanceof Pjust) {
scrutineePat0 = (Pjust) scrutineeNode;
matchPasses = true;
} else {
scrutineePat0 = null;
matchPasses = false;
}
if (matchPasses) {
final Thunk<NodeFactory<NExpr>> justFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
public final NodeFactory<NExpr> eval() {
return (NodeFactory<NExpr>) Util.uncheckedCast(scrutineePat0.getChild__G_0());
}
});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
return failure.eval();
}
});
return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() {
public final NExpr eval() {
final Thunk<NodeFactory<NExpr>> transformFactory = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() {
public final NodeFactory<NExpr> eval() {
return justFactory.eval();
}
});
// PtransformedExpr keeps the undecorated host together with the chosen factory applied to three
// arguments: PdecExpr of lhs, PdecExpr of rhs and this node's location. The named-argument array
// is null. Every piece is lazy, so the factory runs only when the transformed expression is
// demanded.
return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1285_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return transformFactory.eval().invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
}
})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
}
})), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
})}, null);
}
}), new Thunk<Object>(new Thunk.Evaluable<Object>() {
public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}
}));
}
}).eval();
}
}).eval();
}
if (scrutineeNode instanceof Pnothing) {
// With no overload and no rewrite, the forward is the undecorated host expression, that is, the
// host-language comparison of the two children.
return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1285_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lteExpr).undecorate();
}
return failure.eval();
}
}
}.eval(context, (NMaybe) localsMaybe.eval());
}
}).eval();
}
}).eval();
}
};
}
/**
 * Shared factory for building this production from positional child and annotation arrays.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
public Factory() {
super();
}
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
// Takes children[0] as lhs, children[1] as rhs and annotations[0] as the location. The arrays need
// at least those entries, and anything beyond them is ignored.
return new PlteExpr(children[0], children[1], annotations[0]);
}
public final AppTypeRep getType() {
// Declared type: two positional Expr parameters, one named annotation "location" of type Location,
// and an Expr result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
public final String toString() {
// Matches getName and Prodleton.getName.
return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr";
}
}


/**
 * Reflection support: rebuilds instances from AST values and reports the production's shape.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PlteExpr> {
public Prodleton() {
super();
}
@SuppressWarnings("unchecked")
public PlteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Checked only when Java assertions are enabled. Otherwise a shorter annotationASTs array surfaces
// later as an index error.
assert(annotationNames.length == annotationASTs.length);
Object child_lhs;
Object child_rhs;
Object anno_silver_core_location;
int locationIndex = 0;
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
// The requested result type must unify with Expr, or reify fails with a SilverError naming both
// types.
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr AST.");
}

if (childASTs.length != 2) {
// Exactly two child ASTs are required. For example, a list of three is rejected here before any
// child is reified.
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr expected 2 child(ren), but got " + childASTs.length + ".");
}
String[] expectedAnnotationNames = { "silver:core:location"};

// Arrays.equals needs exactly one annotation, named silver:core:location. Any missing, extra or
// differently named annotation is rejected before the children are reified.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
try {
// Each child is reified as an Expr. A failure is rethrown as ChildReifyTraceException carrying the
// production name, the child name, the child count of 2 and the child index, so the message points
// at the failing child.
child_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr", "lhs", 2, 0, e);
}
try {
child_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr", "rhs", 2, 1, e);
}
try {
// locationIndex stays 0 because the name check above leaves location as the only annotation.
anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ locationIndex]);
} catch (SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr", "silver:core:location", e);
}
return new PlteExpr(child_lhs, child_rhs, anno_silver_core_location);
}

/**
 * Unlike reify, this performs no checks on array lengths or element types. The counter is reset to
 * 0 between children and annotations because each array is indexed from its own start.
 */
public PlteExpr constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object lhs = children[counter];
counter = counter + 1;
Object rhs = children[counter];
counter = counter + 1;
counter = 0;

Object anno_silver_core_location = annos[counter];
counter = counter + 1;
return new PlteExpr(lhs, rhs, anno_silver_core_location);
}

public String getName() {
return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:lteExpr";
}

public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
return NExpr.nonterminalton;
}

public String getTypeUnparse() {
 // Signature text shown for this production: an Expr built from two Expr children.
 return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
}

public int getChildCount() {
// Must agree with getNumberOfChildren and with the length check in reify.
return 2;
}

public int getAnnoCount() {
// One annotation, the location checked in reify.
return 1;
}

public String[] getOccursInh() {
return occurs_inh;
}

public String[] getChildTypes() {
 return childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
// Returns the same static table that every instance uses, so a change made through it affects all
// instances of this production.
return childInheritedAttributes;
}

}
}
