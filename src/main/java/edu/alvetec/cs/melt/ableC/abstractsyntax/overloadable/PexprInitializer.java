/*
 * Defines a tree node for an initializer that holds one expression child and a location
 * annotation. The node defines only the pretty-print attribute itself, copying it from the
 * expression child. Every other attribute comes from the node it forwards to. To build that node,
 * it reads the inherited expected type and asks that type for an optional initializer constructor.
 * If one is found, it builds that constructor's node from the same expression and location; if
 * not, it builds the host initializer node. Static tables, indexed by attribute numbers from Init,
 * hold the attribute definitions that all instances share, and the nested Prodleton and Factory
 * build instances from reified trees or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

public final class PexprInitializer extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer {
/**
 * Index of the only child, the expression. It is used with getChild and with the
 * childInheritedAttributes table.
 */
public static final int i_e = 0;
/**
 * Type names of the children in declaration order. There is one entry because the node has exactly
 * one child.
 */
public static final java.lang.String[] childTypes = new java.lang.String[] {
	"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
};
/**
 * Number of local attributes, read from a counter in Init. Every local table below takes its
 * length from this value.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitializer;
public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];
/**
 * Synthesized-attribute definitions shared by every instance, indexed by the attribute numbers of
 * the Initializer type. In this class only the pretty-print slot is filled, by
 * initProductionAttributeDefinitions.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_syn_attrs];
/**
 * Per-child arrays of inherited-attribute definitions. The static block sizes slot 0 to hold one
 * entry for each inherited attribute of an expression.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static{
	childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
/**
 * Definitions of the inherited attributes given to the node this one forwards to.
 * getForwardInheritedAttributes returns this same array.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Holds one entry per child; the only child has -1.
 */
public static final int[] childInhContextTypeVars = new int[] {
	-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * The expression child. It holds either a lazy value or, once getChild_e has run, the demanded
 * NExpr.
 */
private java.lang.Object e;
/**
 * The origin parameter is accepted but not stored by this constructor. The unique-invocation flag
 * and the location annotation go to the superclass.
 */
public PexprInitializer(final silver.core.NOriginInfo origin, final boolean _isUniqueInvocation, final java.lang.Object _child_e, final java.lang.Object _anno_silver_core_location) {
	super(_isUniqueInvocation, _anno_silver_core_location);
	this.e = _child_e;
}
/**
 * Sets the unique-invocation flag to false.
 */
public PexprInitializer(final silver.core.NOriginInfo origin, final java.lang.Object _child_e, final java.lang.Object _anno_silver_core_location) {
	this(origin, false, _child_e, _anno_silver_core_location);
}
/**
 * Passes a null origin.
 */
public PexprInitializer(final boolean _isUniqueInvocation, final java.lang.Object _child_e, final java.lang.Object _anno_silver_core_location) {
	this(null, _isUniqueInvocation, _child_e, _anno_silver_core_location);
}
/**
 * Uses a null origin and a false flag, by way of the constructor above.
 */
public PexprInitializer(final java.lang.Object _child_e, final java.lang.Object _anno_silver_core_location) {
	this(null, _child_e, _anno_silver_core_location);
}
/**
 * Forces the child and writes the forced value back into the field, so later calls skip the
 * demand. After this, getChildLazy also returns the forced node.
 */
public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
	final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = ((edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(e));
	this.e = result;
	return result;
}
@java.lang.Override
public final java.lang.Object getChild(final int index) {
	// Index 0 is the only child. Any other index returns null instead of throwing.
	switch (index) {
		case 0:
			return getChild_e();
		default:
			return null;
	}
}
@java.lang.Override
public final java.lang.Object getChildLazy(final int index) {
	// Returns the field as it is. The value may still be unforced, or it may already be an NExpr
	// if getChild_e has run.
	switch (index) {
		case 0:
			return e;
		default:
			return null;
	}
}
/**
 * No child has a declaration site, so every index returns null.
 */
public final common.Lazy getChildDecSite(final int index) {
	switch (index) {
		default:
			return null;
	}
}
@java.lang.Override
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@java.lang.Override
public final common.Node evalUndecorate(final common.DecoratedNode context) {
	return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(
		context.childUndecoratedLazy(0),
		anno_silver_core_location
	);
}
@java.lang.Override
public final boolean hasForward() {
	return true;
}
// Forwards to the initializer production supplied by the expected type, or to the host exprInitializer if there is none.
public final common.Node evalForward(final common.DecoratedNode context) {
	// Each thunk in this chain is built and then evaluated at once, so the forward is computed
	// whenever evalForward runs. The only exceptions are matchExpr and matchFail, which are
	// evaluated only when they are needed. The result depends only on the context's expectedType
	// and on child 0.
	return (common.Node) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
		@java.lang.Override
		public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
			// Builds the value to match. The expectedType inherited by this node is decorated with
			// this context and with no extra inherited attributes. That decorated type is then
			// asked for its exprInitProd synthesized attribute, a Maybe that holds an Initializer
			// node factory.
			final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>() {
				@java.lang.Override
				public final silver.core.NMaybe eval() {
					return (silver.core.NMaybe) ((common.Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_expectedType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer)).decorate(context, (common.Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_exprInitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
				}
			});
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
				@java.lang.Override
				public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
					// Failure result, evaluated only when the Maybe is neither just nor nothing.
					// Evaluating it calls Perror with this node as origin, which raises the Silver
					// error carrying the message below.
					final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> matchFail = new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
						@java.lang.Override
						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
							return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(
								context.getNode(),
								null
							),
								new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable Initializer.sv:9:4\n")
							));
						}
					});
					return new common.PatternLazy<silver.core.NMaybe, edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(){
						@java.lang.Override
						public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval(
							final common.DecoratedNode context,
							final silver.core.NMaybe scrutineeIter
						) {
							final silver.core.NMaybe scrutineeNode = scrutineeIter;
							// Just case: the expected type supplies its own constructor. The
							// payload is cast to an Initializer NodeFactory and is invoked lazily
							// through pvProd.
							if (scrutineeNode instanceof silver.core.Pjust) {
								final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>> pvProd = new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>() {
									@java.lang.Override
									public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> eval() {
										return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>) common.Util.uncheckedCast(((silver.core.Pjust) scrutineeNode).getChild__G_0());
									}
								});
								return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
									@java.lang.Override
									public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
										new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
											@java.lang.Override
											public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
												return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) matchFail.eval();
											}
										});
										return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>() {
											@java.lang.Override
											public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer eval() {
												final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>> prod = new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>>() {
													@java.lang.Override
													public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> eval() {
														return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>) pvProd.eval();
													}
												});
												// The factory receives the origin context of this
												// node, the expression child with its decoration
												// stripped, and a lazily computed location. The
												// trailing null is the annotation array, so the
												// location is passed as a second entry of the
												// children array.
												return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) ((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer>) prod.eval()).invoke(
													new common.OriginContext(
														context.getNode(),
														null
													),
													new java.lang.Object[] {
														common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
														new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
															@java.lang.Override
															public final java.lang.Object eval() {
																// The location is read from the term that was
																// decorated, taken from the context through
																// getTermThatWasDecorated, and not from this
																// object's field.
																return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(
																	context.getNode(),
																	null
																), context))).getAnno_silver_core_location();
															}
														})
													},
													null
												);
											}
										}).eval();
									}
								}).eval();
							}
							// Nothing case: the expected type has no overload. The forward is then
							// the host exprInitializer, built with the same undecorated child and
							// location and with the unique flag set to false. For example, an
							// ordinary int-typed initializer goes through this branch.
							if (scrutineeNode instanceof silver.core.Pnothing) {
								return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprInitializer(
									false,
									common.Thunk.transformUndecorate(context.childDecoratedLazy(0)),
									new common.Thunk<java.lang.Object>(new common.Thunk.Evaluable<java.lang.Object>() {
										@java.lang.Override
										public final java.lang.Object eval() {
											return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(
												context.getNode(),
												null
											), context))).getAnno_silver_core_location();
										}
									})
								);
							}
							// Reached only when the Maybe is some other constructor. Evaluating
							// matchFail raises the pattern-match error.
							return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer) matchFail.eval();
						}
					}.eval(context, (silver.core.NMaybe) matchExpr.eval());
				}
			}).eval();
		}
	}).eval();
}
/**
 * Returns the shared static array, so every instance gets the same definitions.
 */
public final common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public final common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public final common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
/**
 * The index must be below num_local_attrs, or the array access throws
 * ArrayIndexOutOfBoundsException.
 */
public final java.lang.String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@java.lang.Override
public final java.lang.String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer";
}
@java.lang.Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
}
/**
 * Fills the shared synthesized table. Until this runs, the pp slot is null and getSynthesized
 * returns null for it.
 */
static void initProductionAttributeDefinitions() {
	synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Initializer] = new common.Lazy() {
		@java.lang.Override
		public final java.lang.Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// The pp of this initializer is the pp of its decorated expression child, so printing
			// an initializer prints just the expression.
			return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};
}
/**
 * Runtime type information for this production. It checks a generic AST against the expected shape
 * and rebuilds the node from it.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer> {
	@java.lang.Override
	public edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final java.lang.String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Annotation names and annotation ASTs are paired by position, so their lengths must
		// match. This is checked only when Java assertions are enabled.
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer");
		// Fails when the requested result type cannot be unified with Initializer, for example
		// when a caller asks for an Expr.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer AST.");
		}
		// Exactly one child AST is required. Passing zero or two fails, and the message reports
		// the count received.
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final java.lang.String[] expectedAnnotationNames = new java.lang.String[] {"silver:core:location"};
		// The annotation names must equal the single expected name, in the same order. An empty
		// list or an extra annotation both fail.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		java.lang.Object _reifiedChild_e = null;
		java.lang.Object _reifiedanno_silver_core_location;
		try {
			// A failure while reifying the child is rewrapped with the production name, the child
			// name, the child count 1 and the index 0, so the trace shows which child broke.
			_reifiedChild_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			_reifiedanno_silver_core_location = null;
		} catch (final common.exceptions.SilverException err) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer", "e", 1, 0, err);
		}
		try {
			// Index 0 is the location annotation, as the name check above has already confirmed.
			_reifiedanno_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (final common.exceptions.SilverException err) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer", "silver:core:location", err);
		}
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(
			_reifiedChild_e,
			_reifiedanno_silver_core_location
		);
	}
	@java.lang.Override
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer constructDirect(final java.lang.Object[] children, final java.lang.Object[] annos) {
		int counter = 0;
		final java.lang.Object e = children[counter++];
		// The counter is reset because annotations are indexed from their own array, starting at
		// 0.
		counter = 0;
		final java.lang.Object anno_silver_core_location = annos[counter++];
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(
			e,
			anno_silver_core_location
		);
	}
	public final java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer";
	}
	public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> getNonterminalton() {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer.nonterminalton;
	}
	public final java.lang.String getTypeUnparse() {
		return "top::host:Initializer ::= e::host:Expr ";
	}
	public final int getChildCount() {
		return 1;
	}
	public final int getAnnoCount() {
		return 1;
	}
	public final java.lang.String[] getOccursInh() {
		return occurs_inh;
	}
	public final java.lang.String[] getChildTypes() {
		return childTypes;
	}
	public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
@java.lang.Override
public final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer> getProdleton() {
	return edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer.prodleton;
}
/**
 * Shared singleton returned by getProdleton.
 */
public static final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer> prodleton = new Prodleton();
/**
 * Shared factory used wherever this production is passed around as a constructor value.
 */
public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> factory = new Factory();
public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer> {
	@java.lang.Override
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NInitializer invoke(final common.OriginContext oc, final java.lang.Object[] children, final java.lang.Object[] anno) {
		// Takes the expression from children[0] and the location from anno[0]. The origin context
		// oc is not used, so the node gets a null origin.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer(children[0], anno[0]);
	}
	@java.lang.Override
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(1, new java.lang.String[] {"location"}),
					new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
				),
				new common.BaseTypeRep("silver:core:Location")
			),
			new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Initializer")
		);
	}
	@java.lang.Override
	public final java.lang.String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:exprInitializer";
	}
}
}
