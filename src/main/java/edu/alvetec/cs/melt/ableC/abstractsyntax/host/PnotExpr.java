/*
 * Represents a logical-not expression node with one Expr child, e, and defines how each of its
 * attributes is computed. The attribute definitions live in static Lazy arrays that every instance
 * shares, indexed by slot numbers from Init. The static block must create the child's
 * inherited-attribute row before initProductionAttributeDefinitions writes into it. Inherited env
 * and controlStmtContext pass unchanged to e; errors, globalDecls, functionDecls, defs and
 * freeVariables take e's values as their base; host, pp, typerep and integerConstantValue are
 * built here. Prodleton rebuilds nodes from AST values after checking arity and annotations, and
 * Factory builds them from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;

/**
 * An instance holds only its child and location annotation; every attribute equation is static, so
 * one set of definitions serves all notExpr nodes.
 */
public final class PnotExpr extends NExpr {

/**
 * Index of the only child, used by getChild and as the row index into childInheritedAttributes.
 */
public static final int i_e = 0;
public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
/**
 * Sizes every local-attribute array below, so those arrays all share this one length.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_notExpr;
public static final String[] occurs_local = new String[PnotExpr.num_local_attrs];
/**
 * Slots with no equation in initProductionAttributeDefinitions stay null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child; the row for i_e is allocated in the static block, not here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final Lazy[] localAttributes = new Lazy[PnotExpr.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PnotExpr.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PnotExpr.num_local_attrs][];

/**
 * No element is assigned in this class, which matches hasForward returning false.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PnotExpr.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[PnotExpr.num_local_attrs];

static {
	// This must run before initProductionAttributeDefinitions stores the env and
	// controlStmtContext equations into this row. Without it, those stores would hit a null row.
	childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
}

/**
 * e may be a thunk or an already built node; it stays unevaluated until getChild_e first demands
 * it.
 */
public PnotExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) {
	super(isUniqueInvocation, anno_silver_core_location);

	this.e = e;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PnotExpr(final NOriginInfo origin, final Object e, final Object anno_silver_core_location) {
	this(origin, false, e, anno_silver_core_location);
}
/**
 * Delegates with a null origin.
 */
public PnotExpr(final boolean isUniqueInvocation, final Object e, final Object anno_silver_core_location) {
	this(null, isUniqueInvocation, e, anno_silver_core_location);
}
public PnotExpr(final Object e, final Object anno_silver_core_location) {
	this(null, e, anno_silver_core_location);
}

private Object e;
public final NExpr getChild_e() {
	// Forces the child and writes the result back into the field, so later calls skip evaluation
	// and the cast to NExpr sees the value itself.
	final Object result = Util.demand(this.e);
	this.e = result;
	return (NExpr) result;
}

/**
 * Only index 0 exists; any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild_e();
	default: return null;
}
}

/**
 * Unlike getChild, this returns the stored thunk or value without forcing it.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return this.e;
	default: return null;
}
}

/**
 * No child has a decoration site, so every index returns null.
 */
@Override
public Lazy getChildDecSite(final int index) {
    switch (index) {
        default: return null;
    }
}


public final int getNumberOfChildren() {
	return 1;
}

public Lazy getSynthesized(final int index) { return this.synthesizedAttributes[index]; }

public Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}

/**
 * Builds a fresh node from the child's undecorated value and reuses this node's location
 * annotation unchanged.
 */
public Node evalUndecorate(DecoratedNode context) {
	return new PnotExpr(
		context.childUndecoratedLazy(0), // Expr
		this.anno_silver_core_location
	);
}

/**
 * Returns false, so evalForward is never expected to run; it throws if it is reached anyway.
 */
public boolean hasForward() {
	return false;
}
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return this.localIsForward[key];
}

public Lazy getLocal(final int key) {
	return this.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}


public final int getNumberOfLocalAttrs() {
	return PnotExpr.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return PnotExpr.occurs_local[index];
}

public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr";
}

/**
 * Reports the nonterminal type Expr, matching the type checked in Prodleton.reify.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

static void initProductionAttributeDefinitions() {
	// The child's env is exactly the env this node inherits, because negation introduces no
	// bindings.
	PnotExpr.childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}};
	// Rebuilds a notExpr around the child's host value, so an extension-free tree keeps this
	// node's shape.
	PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnotExpr(
			false,
			context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), // e
			// edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr annotation [silver:core:location]
			new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
				// The location is taken lazily from the term that was decorated, so it is only
				// computed if the new node's location is asked for.
				return ((Alocation)(Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
			}})
		);
	}};
	// The collection object is created only when the slot is empty, so an object already placed
	// there is reused rather than replaced. setBase then makes the child's errors the starting
	// value.
	if (PnotExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		PnotExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute)PnotExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// The base value is whatever the child synthesizes for errors; this node adds nothing of
		// its own.
		return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}});
	// Same create-if-empty pattern as errors; the base is the child's globalDecls.
	if (PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute)PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}});
	// Same pattern; the base is the child's functionDecls.
	if (PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute)PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}});
	// Same pattern; the base is the child's defs.
	if (PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute)PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}});
	// Same pattern; the base is the child's freeVariables, since negation binds nothing.
	if (PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute)PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}});
	// Passes the inherited controlStmtContext through to the child unchanged.
	PnotExpr.childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}};
	// Prints "!" followed by the child's pp, wrapped by Pparens. For a child printing x, the
	// result is the parenthesized form of !x.
	PnotExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		return silver.langutil.pp.Pparens.invoke(
			new OriginContext(context.getNode(), null),
			new silver.langutil.pp.Pcat( // Pcat
				false,
				new silver.langutil.pp.Ptext( // Ptext
					false,
					new common.StringCatter("!")
				),
				context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr) // e
			)
		);
	}};
	PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Logical negation gives an int, 0 or 1, whatever the operand's type.
		return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
	}};
	// Constant value: 1 when the operand's constant is zero, otherwise 0
	PnotExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;
		// Two nested Maybe binds. The inner one turns the child's constant v into just(v != 0),
		// and the outer one maps true to 0 and false to 1. For example, v = 5 gives just(true),
		// then just(0); v = 0 gives just(false), then just(1). A child with no constant gives
		// nothing at both steps.
		return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
			new OriginContext(context.getNode(), null),
			new Object[] {
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
					// A three-argument function: argsA[0] is the child's Maybe constant, argsA[1]
					// is the comparand 0, and argsA[2] is the inequality function.
					return new NodeFactory<NMaybe>() { public final NMaybe invoke(final OriginContext originCtx, final Object[] argsA, final Object[] namedArgs) {
						return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
							originCtx,
							new Object[] {
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
									// Binds over the child's Maybe constant; if it holds nothing,
									// the continuation below is skipped.
									return Util.demandIndex(argsA, 0);
								}}),
								new NodeFactory<NMaybe>() { public final NMaybe invoke(final OriginContext originCtx, final Object[] argsB, final Object[] namedArgs) {
									// argsB[0] is the unwrapped constant; the comparison result is
									// wrapped back into a Maybe with pure.
									return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
										originCtx,
										new Object[] {
											new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
												// Applies the inequality function to the constant
												// and 0, giving true exactly when the constant is
												// nonzero.
												return ((NodeFactory<Object>)Util.demandIndex(argsA, 2))
													.invoke(
														originCtx,
														new Object[] {
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
																return Util.demandIndex(argsB, 0);
															}}),
															new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
																return Util.demandIndex(argsA, 1);
															}})
														}, null);
											}})
										}, null);
								}public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1), new BaseTypeRep("Integer")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("Boolean")));}public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprUnaryOps.sv:114:32"; }}
							}, null);
						}
public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("Integer"))),new BaseTypeRep("Integer")),new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2), new BaseTypeRep("Integer")),new BaseTypeRep("Integer")),new BaseTypeRep("Boolean"))),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("Boolean")));}public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprUnaryOps.sv:114:32"; }}
						.invoke(new OriginContext(context.getNode(), null), new Object[] {
							context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), // e
							0,
							new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
								// Integer inequality, supplied lazily as argsA[2].
								return new Isilver_core_Eq_Integer().getMember_neq();
							}})}, null);
					}
				}),
				new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
					// Partially applied below with argument positions 1 and 2 fixed to 0 and 1.
					// The remaining argument, argsC[0], is the Boolean from the inner bind.
					return new NodeFactory<NMaybe>() { public final NMaybe invoke(final OriginContext originCtx, final Object[] argsC, final Object[] namedArgs) {
						// When the Boolean is true the result is argsC[1], which is 0; otherwise
						// it is argsC[2], which is 1.
						return ((Boolean)Util.demandIndex(argsC, 0)) ? (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
							originCtx,
							new Object[] {
								new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
									return Util.demandIndex(argsC, 1);
								}})
							}, null) : (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
								originCtx,
								new Object[] {
									new Thunk<Object>(new Thunk.Evaluable<Object>() { public Object eval() {
										return Util.demandIndex(argsC, 2);
									}})
								}, null);
					}public final TypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3), new BaseTypeRep("Boolean")),new BaseTypeRep("Integer")),new BaseTypeRep("Integer")),new AppTypeRep(new BaseTypeRep("silver:core:Maybe"),new BaseTypeRep("Integer")));}public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8"; }}
						.invokePartial(new int[] {1,2}, new Object[] {0,1});
				}})
			}, null);
	}};
}
	/**
	 * Runtime type information for this production. It is used to rebuild nodes from AST values
	 * and to construct them directly from arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnotExpr> {
		@Override
		public PnotExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and values are paired by index, so the two arrays must have equal length.
			assert annotationNames.length == annotationASTs.length;
			int location_index = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Rejects a request for any type that does not unify with Expr before any child is
			// converted.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr AST.");
			// arity
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr expected 1 child(ren), but got " + childASTs.length + ".");
			// Requires exactly one annotation, location, in this exact order. Missing, extra or
			// differently ordered names all fail the Arrays.equals check.
			final String[] expectedAnnotationNames = {"silver:core:location",};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) // missing or extra annotation(s)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object e = null;
			Object anno_silver_core_location = null;
			// Converts the single child AST to an Expr. A failure is rethrown with the production
			// name, the child name and its position (index 0 of 1) so the error trace shows where
			// it occurred.
			try {
				e = Reflection.reify(rules,
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
				childASTs[0]);
			} catch(final SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr", "e", 1, 0, s);
			}
			// Converts the location annotation AST to a Location. A failure is wrapped in the same
			// way, naming the annotation.
			try {
				anno_silver_core_location = Reflection.reify(rules,
					new BaseTypeRep("silver:core:Location"),
				annotationASTs[location_index]);
			} catch(final SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr", "silver:core:location", s);
			}
			return new PnotExpr(e, anno_silver_core_location);
		}
		@Override
		public PnotExpr constructDirect(final Object[] _children, final Object[] _annotations) {
			// Children and annotations are read from separate arrays, so the counter restarts at 0
			// before reading annotations. Each array must hold at least one element.
			int _i = 0;
			final Object e = _children[_i];
			_i++;
			_i = 0;
			final Object anno_silver_core_location = _annotations[_i];
			_i++;
		return new PnotExpr(e, anno_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return PnotExpr.occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * Single shared Prodleton returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PnotExpr> prodleton = new Prodleton();

public RTTIManager.Prodleton<PnotExpr> getProdleton() {
	return prodleton;
}
/**
 * Shared factory used where notExpr is called as a function value.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	/**
	 * Takes the child from children[0] and the location from annotations[0]; no arity check is
	 * made here.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PnotExpr(children[0], annotations[0]);
	}
	/**
	 * Describes a function of one positional Expr argument and a named location argument of type
	 * Location, returning an Expr.
	 */
	public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, "location"),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
	public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:notExpr"; }
}
}
