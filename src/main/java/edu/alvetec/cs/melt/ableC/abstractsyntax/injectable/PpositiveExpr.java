/*
 * Defines an expression node with one expression child and a location annotation. The node
 * forwards to the host language's positive expression, whose operand is the child passed through
 * `PapplyMods`. That expression is wrapped first by `PwrapQualifiedExpr` and then by
 * `PwrapWarnExpr`. It also prints itself as a parenthesised plus sign before the child's printout.
 * The static equation tables are shared by every instance: the static initializer allocates them,
 * and `initProductionAttributeDefinitions` later fills the child's inherited attributes, the
 * pretty-print attribute and the base values of three local collection attributes. The `Prodleton`
 * and `Factory` build instances from reflected trees and from raw argument arrays.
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
 * Node for one operand expression. The instance holds only the child and the annotation passed to
 * `super`. All attribute equations live in the static arrays below.
 */
public final class PpositiveExpr extends NExpr {
/**
 * Index of the only child. It is used both for the child accessors and as the first index of
 * `childInheritedAttributes`.
 */
public static final int i_e = 0;

/**
 * Type names of the children in child order. There is one entry because the node has exactly one
 * child.
 */
public static final String childTypes[] = {
  "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
};

/**
 * Number of local attributes, which sizes every per-local array that follows.
 */
public static final int num_local_attrs = 
	Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr
;

/**
 * Local attribute names indexed by local key. `getNameOfLocalAttr` reads this array, and any slot
 * not filled holds null.
 */
public static final String occurs_local[] = new String[num_local_attrs];

/**
 * Synthesized-attribute equations indexed by the host expression's attribute numbering. In this
 * file only the pretty-print slot is assigned, and the other slots stay null.
 */
public static final Lazy synthesizedAttributes[] = new Lazy[NExpr.num_syn_attrs];

/**
 * First index is the child number and second is the inherited attribute. The static initializer
 * allocates row 0.
 */
public static final Lazy childInheritedAttributes[][] = new Lazy[1][];

  /**
   * Local attribute definitions by local key. `initProductionAttributeDefinitions` casts three of
   * these slots to `CollectionAttribute`, so those slots must hold such objects before it runs.
   */
  public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
  public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];

/**
 * Inherited attributes handed to the forward. This file assigns none of the slots.
 */
public static final Lazy forwardInheritedAttributes[] = new Lazy[NExpr.num_inh_attrs];

/**
 * Java initialises these to false, and this file sets no entry to true.
 */
public static final boolean localIsForward[] = new boolean[num_local_attrs];

/**
 * Holds one entry per child, matching the single child.
 */
public static final int childInhContextTypeVars[] = {
-1
};

public static final int localInhContextTypeVars[] = new int[num_local_attrs];

/**
 * Holds either an unforced thunk or the already computed child. `getChild_e` replaces the thunk
 * with its value after the first demand.
 */
private Object child_e;

static {
// Must run before `initProductionAttributeDefinitions` writes into `childInheritedAttributes[0]`;
// without it those stores would throw `NullPointerException`. Calling that static method triggers
// class initialisation first, so the order holds.
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];

// Initialize prodleton
prodleton = new Prodleton();

// Initialize factory
factory = new Factory();
}

/**
 * Full constructor that the three shorter ones delegate to. Only `isUniqueInvocation` and the
 * location are passed to `super`, and the child is stored as given, forced or not.
 */
public PpositiveExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e, final Object silver_core_location) {
	super(isUniqueInvocation, silver_core_location);
	this.child_e = e;
}

/**
 * Delegates with `isUniqueInvocation` set to false.
 */
public PpositiveExpr(final NOriginInfo origin, final Object e, final Object silver_core_location) {
	this(origin, false, e, silver_core_location);
}

/**
 * Delegates with a null origin.
 */
public PpositiveExpr(final boolean isUniqueInvocation, final Object e, final Object silver_core_location) {
	this(null, isUniqueInvocation, e, silver_core_location);
}

/**
 * Delegates with a null origin and a non-unique invocation. `evalUndecorate`, `reify`,
 * `constructDirect` and `Factory.invoke` all build nodes through this form.
 */
public PpositiveExpr(final Object e, final Object silver_core_location) {
	this((NOriginInfo)null, e, silver_core_location);
}

/**
 * Forces the child with `Util.demand` and writes the result back into `child_e`, so later calls
 * return the cached expression without forcing again. The cast throws `ClassCastException` if the
 * demanded value is not an `NExpr`.
 */
public final NExpr getChild_e() {
	final NExpr result = (NExpr)(Util.demand(child_e));
	child_e = result;
	return result;
}

/**
 * Index 0 yields the forced child. Any other index yields null rather than throwing.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case 0: return getChild_e();
	default: return null;
	}
}

/**
 * Returns the stored child without forcing it, so the result may still be a thunk if `getChild_e`
 * has not run yet.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case 0: return child_e;
	default: return null;
	}
}

/**
 * Every index falls to the default case, so this always returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default: return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 1;
}

/**
 * Reads the shared static table, so every instance answers with the same equation for a given
 * index.
 */
@Override
public Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}

@Override
public Lazy[] getLocalInheritedAttributes(int key) {
	return this.localInheritedAttributes[key];
}

@Override
public Lazy[] getChildInheritedAttributes(int key) {
	return this.childInheritedAttributes[key];
}

/**
 * Rebuilds an equivalent undecorated node from the child's undecorated form, kept lazy by the
 * context, and this node's own location annotation.
 */
@Override
public Node evalUndecorate(final DecoratedNode context) {
	return new PpositiveExpr(
		context.childUndecoratedLazy(0),
		anno_silver_core_location);
}

@Override
public boolean hasForward() {
	return true;
}

/**
 * Builds the forward term from the inside out. The child, decorated with this context, goes
 * through `PapplyMods` with the local `runtimeMods`. The result becomes the operand of the host
 * positive expression, which is wrapped by `PwrapQualifiedExpr` with the local
 * `injectedQualifiers` and then by `PwrapWarnExpr` with the local `lerrors`. Every argument stays
 * lazy, so none of the three locals is computed until the forward's consumers demand it.
 */
@Override
public Node evalForward(final DecoratedNode context) {
		return 
		PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), 
			context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr), 
			new Thunk(new Thunk.Evaluable<Object>() {
				                // Delays building the qualified wrapper and its inner host
				                // expression until `PwrapWarnExpr` forces this argument.
				                public final Object eval() {
					return 
					PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), 
						context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr), 
						new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositiveExpr(false, 
							new Thunk(new Thunk.Evaluable<Object>() {
				                                // Passes the child as a lazy decorated reference, so
				                                // applying the modifications does not decorate the
				                                // child before it is needed.
				                                public final Object eval() {
								return 
								PapplyMods.invoke(new OriginContext(context.getNode(), null), 
									context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr), 
									context.childDecoratedLazy(i_e));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
				                // The location comes from the term that was decorated, read
				                // through `PgetTermThatWasDecorated`. The two other location
				                // thunks in this method compute the same value, so all three
				                // layers carry one location.
				                public final Object eval() {
							return 
							((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
							getAnno_silver_core_location();
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
				                public final Object eval() {
						return 
						((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
						getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
				                public final Object eval() {
			return 
			((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
			getAnno_silver_core_location();
		}
	}));
}

/**
 * Returns the shared array that the forward reads its inherited attributes from. No entry is set
 * in this file.
 */
@Override
public Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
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

/**
 * The count is static, so every instance reports the same number.
 */
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}

/**
 * Returns the production's qualified name, which is the same string that `Prodleton.getName` and
 * `Factory.toString` return.
 */
public final String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr";
}

/**
 * The node's type is the host expression type, matching the `resultType` that `reify` accepts.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Set once in the static initializer and returned by `getProdleton`.
 */
public static final RTTIManager.Prodleton<PpositiveExpr> prodleton;

public static final NodeFactory<NExpr> factory;

/**
 * Gives runtime type information for the production, and turns reflected trees or raw arrays into
 * instances.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PpositiveExpr> {
	public Prodleton() {
		super();
	}

	/**
	 * Rebuilds a node from a reflected tree in four checked steps: the result type must unify with
	 * the host expression type, exactly one child tree must be given, the annotation names must
	 * equal the expected array in the same order, and then the child and the annotation are
	 * reified. A failure in either reification is rethrown with the production name attached, so
	 * the error shows where the tree broke.
	 */
	@Override
	public PpositiveExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST childASTs[], String annotationNames[], NAST annotationASTs[]) {
		assert(annotationNames.length == annotationASTs.length);

		int annoIndex = 0;

		// `TypeRep.unify` may bind type variables in `resultType`. A result type that does not
		// unify is rejected with a `SilverError`.
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + 
				" production edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr AST.");
		}

		// A tree with zero or two children is rejected here, before any child is reified.
		if(childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr expected 1 child(ren), but got " + childASTs.length + ".");
		}
		
		// `Arrays.equals` compares element by element in order. An empty annotation list, or the
		// location annotation given twice, fails the check.
		final String expectedAnnotationNames[] = new String[] {
"silver:core:location"
		};
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr expected " +
			Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}

		Object e = null;
		  Object silver_core_location;

		// If reifying the child fails, the trace names child 0, called `e`, out of 1 child, so a
		// nested failure can be located.
		try {
 e = (Object)Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		} catch(SilverException trace) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr", "e", 1, 0, trace);
		}

		// The annotation is reified only after the child succeeds. Its failure is wrapped so the
		// trace names the location annotation.
		try {
 silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException trace) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr", "silver:core:location", trace);
		}

		// The returned node has a null origin and is not a unique invocation, because it comes
		// from the two-argument constructor.
		return new PpositiveExpr(e, silver_core_location);
	}

	/**
	 * Reads the child from `children` and the annotation from `annos`. Each array is indexed from
	 * its own start, so for children `{e}` and annos `{loc}` the node gets `e` and `loc`.
	 */
	@Override
	public PpositiveExpr constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;

		Object e = children[counter];
		counter++;
		// Resets the counter because the annotation array starts again at 0. Without the reset,
		// `annos[1]` would be read and a one-element array would throw
		// `ArrayIndexOutOfBoundsException`.
		counter = 0;

		Object silver_core_location = annos[counter];
		counter++;

		return new PpositiveExpr(e, silver_core_location);
	}

	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr";
	}

	/**
	 * Links the production to the host expression nonterminal, which is also the type that
	 * `getType` reports.
	 */
	public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	/**
	 * Signature string showing one child, `e`, of host expression type, producing a host
	 * expression.
	 */
	public final String getTypeUnparse() {
		return "top::host:Expr ::= e::host:Expr ";
	}

	public final int getChildCount() {
		return 1;
	}

	/**
	 * Counts only the location annotation, matching the one name that `reify` expects.
	 */
	public final int getAnnoCount() {
		return 1;

	}

	public final String[] getOccursInh() {
		return PpositiveExpr.occurs_inh;
	}

	public final String[] getChildTypes() {
		return PpositiveExpr.childTypes;
	}

	public final Lazy[][] getChildInheritedAttributes() {
		return PpositiveExpr.childInheritedAttributes;
	}

}

@Override
public RTTIManager.Prodleton<PpositiveExpr> getProdleton() { return prodleton; }

/**
 * Builds nodes from positional arrays. It is exposed through the static `factory` field.
 */
public static final class Factory extends NodeFactory<NExpr> {
	/**
	 * Uses `children[0]` and `annotations[0]`. The origin context is not passed to the node, and
	 * arrays shorter than one element throw `ArrayIndexOutOfBoundsException`.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PpositiveExpr(children[0], annotations[0]);
	}

	/**
	 * The innermost `FunctionTypeRep` declares 1 positional parameter and one named parameter,
	 * `location`. Each enclosing `AppTypeRep` applies one more type: first the host expression for
	 * the child, then `Location` for the named argument, then the host expression as the result.
	 */
	public final AppTypeRep getType() {
		return 
		new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
"location"
		}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
		new BaseTypeRep("silver:core:Location")),
		new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:positiveExpr";
	}

}

/**
 * Fills the shared equation tables once. It writes into `childInheritedAttributes[0]`, which the
 * static initializer allocated, and into three local slots that must already hold
 * `CollectionAttribute` objects, because the casts fail otherwise.
 */
static void initProductionAttributeDefinitions() {
	// Copies the parent's `env` unchanged to the child, so the operand sees the same environment
	// as this node.
	childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	// Copies the parent's `controlStmtContext` unchanged to the child.
	childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	// Prints as the text "+" followed by the child's pretty print, all inside parentheses. The
	// child's print is fetched lazily through the decorated child.
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
				Pparens.invoke(new OriginContext(context.getNode(), null), 
					new Pcat(false, new Ptext(false, new StringCatter("+")), 
						context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};

	((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr])).
		setBase(new Lazy() {
			// Base value of the local `lerrors` collection. It first walks `env` by following
			// forwards until it reaches a `PemptyEnv_i` node. It then checks the `returnType` of a
			// freshly decorated `controlStmtContext`. Every path that returns gives the empty
			// list: a match with nothing gives nil, and each failed match falls through to
			// `outerFail`, which also gives nil. The match still forces `env`, and forces
			// `controlStmtContext` when an empty environment is found.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// Holds `env` in a thunk so it is read only when the case starts.
						final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// The context is decorated with no inherited attributes (`null`)
								// before `returnType` is read. It is forced only on the
								// empty-environment branch, so other environments never touch
								// `controlStmtContext`.
								final Thunk<NMaybe> ctrlMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(
											context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Shared fallback used by both failed matches. It returns
										// nil without forcing the error thunk.
										final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)((ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:170:13\n")))));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is built but never forced; the fallback is the empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorFail.eval());
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// Loops over the environment node. A matching node ends
										// the loop, a node with a forward is replaced by its
										// forward and tried again, and any other node goes to the
										// fallback. For example, an environment that forwards once
										// to `PemptyEnv_i` matches on the second pass.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = (Node)(scrutinee.getNode());

													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(outerFail.eval());
																	}
																});
																// Second-level case on the `returnType` `NMaybe`.
																// `Pnothing` gives nil, and any other value goes
																// through `emptyEnvFail` to the outer fallback.
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)(emptyEnvFail.eval());
																	}
																}.eval(context, (NMaybe)(ctrlMatch.eval())); //case on controlStmtContext
															}
														}).eval());
													}
													else 
													if (scrutineeIter.getNode().hasForward()) {
														// Replaces the scrutinee with its forward so that
														// the next pass tests the forwarded node.
														scrutineeIter = scrutineeIter.forward();
													} else return (ConsCell)(outerFail.eval());
												}
											}
										}.eval(context, (DecoratedNode)(envMatch.eval())); //case on env
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});
	((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr])).
		setBase(new Lazy() {
			// Base value of the local `runtimeMods` collection, which the forward passes to
			// `PapplyMods`. It follows the same steps as the `lerrors` base: walk `env` through
			// forwards to `PemptyEnv_i`, then case on the `returnType` of `controlStmtContext`.
			// Every returning path gives nil.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// The environment is read lazily, as in the `lerrors` base.
						final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// Decorated without inherited attributes and forced only after an
								// empty environment is found.
								final Thunk<NMaybe> ctrlMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(
											context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Fallback for both failed matches here. It yields nil, as
										// in the `lerrors` base.
										final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)((ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:173:17\n")))));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is built but never forced; the fallback is the empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorFail.eval());
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// The same forward-following loop over `env`. A node with
										// no forward that is not an empty environment goes
										// straight to the fallback.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = (Node)(scrutinee.getNode());

													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(outerFail.eval());
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// A `returnType` of nothing ends the match with nil,
																		// and anything else goes through the fallback, which
																		// is also nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)(emptyEnvFail.eval());
																	}
																}.eval(context, (NMaybe)(ctrlMatch.eval())); //case on controlStmtContext
															}
														}).eval());
													}
													else 
													if (scrutineeIter.getNode().hasForward()) {
														// Advances to the forwarded environment node before
														// the next pass.
														scrutineeIter = scrutineeIter.forward();
													} else return (ConsCell)(outerFail.eval());
												}
											}
										}.eval(context, (DecoratedNode)(envMatch.eval())); //case on env
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});
	((CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_positiveExpr])).
		setBase(new Lazy() {
			// Base value of the local `injectedQualifiers` collection, which the forward passes to
			// `PwrapQualifiedExpr`. The structure matches the two bases above: an `env` match that
			// follows forwards, a `returnType` match on the empty-environment branch, and nil on
			// every returning path.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// The environment is held lazily until the case forces it.
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// Forced only when the environment match reaches `PemptyEnv_i`.
								final Thunk<NMaybe> ctrlMatch = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(
											context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Fallback for both failed matches. It returns nil without
										// forcing `errorFail`.
										final Thunk<ConsCell> outerFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell)((ConsCell)(Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:176:24\n")))));
															}
														});
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is built but never forced; the fallback is the empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorFail.eval());
																	}
																});
																return ConsCell.nil;
															}
														}).eval());
													}
												}).eval());
											}
										});
										// The same environment loop as the other two bases, tried
										// once per forward step.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = (Node)(scrutinee.getNode());

													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)(new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> emptyEnvFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(outerFail.eval());
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// A `Pnothing` result gives nil, and any other
																		// `NMaybe` goes through the fallback to nil.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return (ConsCell)(emptyEnvFail.eval());
																	}
																}.eval(context, (NMaybe)(ctrlMatch.eval())); //case on controlStmtContext
															}
														}).eval());
													}
													else 
													if (scrutineeIter.getNode().hasForward()) {
														// Moves to the forward of the current environment
														// node and repeats the test.
														scrutineeIter = scrutineeIter.forward();
													} else return (ConsCell)(outerFail.eval());
												}
											}
										}.eval(context, (DecoratedNode)(envMatch.eval())); //case on env
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});
}

}
