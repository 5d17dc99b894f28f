/*
 * Builds, while compiling, a Java source string that reaches the decoration site of a flow-graph
 * vertex, choosing the text by the vertex's variant. Forward vertices give "context.forward()".
 * Locals give "context.localDecorated(...)" from the local's value declaration. Subterm vertices
 * recurse on their parent and append a childDecorated call. Translation attributes on the lhs give
 * a "context.translation(...)" call. The anon, lhs, rhs and non-lhs translation-attribute cases
 * raise errors through Perror. The four children are stored lazily and forced on first read.
 * invoke decorates one node and the match body reads the children through that decorated context.
 */
package silver.compiler.translation.java.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.definition.env.NEnv;
import silver.compiler.definition.env.NValueDclInfo;
import silver.compiler.definition.env.PgetOccursDcl;
import silver.compiler.definition.env.PgetValueDcl;
import silver.compiler.definition.flow.ast.NVertexType;
import silver.compiler.definition.flow.ast.PanonVertexType;
import silver.compiler.definition.flow.ast.PforwardVertexType_real;
import silver.compiler.definition.flow.ast.PlhsVertexType_real;
import silver.compiler.definition.flow.ast.PlocalVertexType;
import silver.compiler.definition.flow.ast.PrhsVertexType;
import silver.compiler.definition.flow.ast.PsubtermVertexType;
import silver.compiler.definition.flow.ast.PtransAttrVertexType;
import silver.compiler.definition.flow.env.NFlowEnv;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Perror;
import silver.core.Phead;

/**
 * Function node for refAccessTranslation with four children: env, flowEnv, lhsNtName and the
 * vertex v. The static tables describe locals and are shared by every instance.
 */
public final  class PrefAccessTranslation extends FunctionNode {

	/**
	 * Child positions used by getChild, getChildLazy and the context.childAsIs/childAsIsLazy calls
	 * in invoke; env is read at 0, flowEnv is only passed on at 1, lhsNtName at 2, and v at 3.
	 */
	public static final int i_env = 0;
	public static final int i_flowEnv = 1;
	public static final int i_lhsNtName = 2;
	public static final int i_v = 3;
	/**
	 * The local count comes from Init, so the arrays below are sized there and not in this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_translation_java_core_refAccessTranslation;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One -1 entry per child, four in all, matching getNumberOfChildren.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk. The typed getters
	 * overwrite it with the demanded value so later reads skip forcing.
	 */
	private Object child_env;
	private Object child_flowEnv;
	private Object child_lhsNtName;
	private Object child_v;
	public PrefAccessTranslation(final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_v) {
		super();
		this.child_env = c_env;
		this.child_flowEnv = c_flowEnv;
		this.child_lhsNtName = c_lhsNtName;
		this.child_v = c_v;
	}
	/**
	 * Forces the env child with Util.demand, casts it, and stores the result back into the field.
	 * The next call then finds an already-evaluated value.
	 */
	public final NEnv getChild_env() {
		NEnv undecorated = (NEnv)(Util.demand(this.child_env));
		this.child_env = undecorated;
		return undecorated;

	}
	public final NFlowEnv getChild_flowEnv() {
		NFlowEnv undecorated = (NFlowEnv)(Util.demand(this.child_flowEnv));
		this.child_flowEnv = undecorated;
		return undecorated;

	}
	public final StringCatter getChild_lhsNtName() {
		StringCatter undecorated = (StringCatter)(Util.demand(this.child_lhsNtName));
		this.child_lhsNtName = undecorated;
		return undecorated;

	}
	public final NVertexType getChild_v() {
		NVertexType undecorated = (NVertexType)(Util.demand(this.child_v));
		this.child_v = undecorated;
		return undecorated;

	}
	/**
	 * Returns the forced child for indices 0 to 3 and null for any other index.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_env:
			return this.getChild_env();
			case i_flowEnv:
			return this.getChild_flowEnv();
			case i_lhsNtName:
			return this.getChild_lhsNtName();
			case i_v:
			return this.getChild_v();
		default: return null;
		}	}
	/**
	 * Unlike getChild, returns the stored object without demanding it, so a still-unevaluated
	 * thunk may come back.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_env:
			return this.child_env;
			case i_flowEnv:
			return this.child_flowEnv;
			case i_lhsNtName:
			return this.child_lhsNtName;
			case i_v:
			return this.child_v;
		default: return null;
		}	}
	/**
	 * No child has a decoration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * The key indexes the shared static array directly; a key outside its bounds throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
	public String getName() {
		return "silver:compiler:translation:java:core:refAccessTranslation";
	}
	/**
	 * Entry point: wraps the arguments in a new node, decorates it, and evaluates the pattern
	 * match on v. Any Throwable raised inside is rethrown as a TraceException.
	 */
	public static StringCatter invoke(final OriginContext originCtx, final Object c_env, final Object c_flowEnv, final Object c_lhsNtName, final Object c_v) {
		// The decorated context is what the lambdas below read children from and decorate
		// declaration infos against.
		try {	final DecoratedNode context = new PrefAccessTranslation(c_env, c_flowEnv, c_lhsNtName, c_v).decorate(originCtx);
			return (StringCatter)
			new Thunk<StringCatter>(
				() -> {
					// Match on the vertex type (child v) to build the Java expression for its decoration site
					final Thunk<NVertexType> vertex = 
					new Thunk<NVertexType>(()-> {
						// Child 3 is the vertex; childAsIs yields it as stored, without further
						// decoration.
						return (NVertexType) (context.childAsIs(3));
					});
					return (StringCatter) 
					new Thunk<StringCatter>(
					() -> {
						// Shared fallback for a vertex matching no variant. The nested branches
						// reuse it as their own failure case.
						final Thunk<StringCatter> failNoMatch =
						new Thunk<StringCatter>(() -> {
							return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core NamedSignature.sv:341:4\n"))));

						});
						return (StringCatter)
						new PatternLazy<NVertexType, StringCatter>() {
							// Tests the vertex against each variant in turn and returns from the
							// first match, so the order of the instanceof checks fixes which
							// branch wins.
							public final StringCatter eval(final DecoratedNode matchContext, final NVertexType scrutineeIter) {
								final NVertexType scrutineeNode = scrutineeIter;
								// Anonymous decoration vertices cannot be projected to a dec site;
								// this branch always ends in Perror, and x is never forced.
								if (scrutineeNode instanceof PanonVertexType) {
									final Thunk<StringCatter> x =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PanonVertexType)scrutineeNode).getChild_x());
									});
									return (StringCatter)
									new Thunk<StringCatter>(
									() -> {
										final Thunk<StringCatter> failAnon = failNoMatch;
										return (StringCatter) (Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("dec site projection shouldn't happen with anon decorate"))));

									}).eval();
								}
								if (scrutineeNode instanceof PforwardVertexType_real) {
									return new StringCatter("context.forward()");
								}
								// The lhs itself is rejected here; an lhs is accepted only under a
								// translation-attribute vertex, below.
								if (scrutineeNode instanceof PlhsVertexType_real) {
									return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("lhs can't be a ref decoration site"))));
								}
								// Local vertex: looks up the local's value declaration by its full
								// name in env and turns it into a localDecorated call.
								if (scrutineeNode instanceof PlocalVertexType) {
									final Thunk<StringCatter> localFName =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PlocalVertexType)scrutineeNode).getChild_fName());
									});
									return (StringCatter)
									new Thunk<StringCatter>(
									() -> {
										final Thunk<StringCatter> failLocal =
										new Thunk<StringCatter>(() -> {
											return (StringCatter)failNoMatch.eval();
										});
										return (StringCatter)
										new Thunk<StringCatter>(
										() -> {
											final Thunk<StringCatter> fName = 
											new Thunk<StringCatter>(()-> {
												return (StringCatter) (localFName.eval());
											});
											return (StringCatter)
											new Thunk<StringCatter>(
											() -> {
												final Thunk<ConsCell> decls = 
												new Thunk<ConsCell>(()-> {
													// Passes the name thunk and the lazy env child
													// (position 0), so neither is forced until
													// getValueDcl needs them.
													return PgetValueDcl.invoke(originCtx, fName, context.childAsIsLazy(0));
												});
												return (StringCatter)
												new Thunk<StringCatter>(
												() -> {
													final Thunk<StringCatter> failNoDecl =
													new Thunk<StringCatter>(() -> {
														return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:translation:java:core NamedSignature.sv:345:6\n"))));

													});
													return (StringCatter)
													new PatternLazy<ConsCell, StringCatter>() {
														public final StringCatter eval(final DecoratedNode declContext, final ConsCell declsIter) {
															final ConsCell scrutinee = declsIter;
															// Non-empty result: only the head declaration is
															// used, so with several declarations for one name
															// the first one wins.
															if (!declsIter.nil()) {
																final Thunk<NValueDclInfo> declInfo =
																new Thunk<NValueDclInfo>(()-> {
																	return (NValueDclInfo)(scrutinee.head());
																});
																final Thunk<ConsCell> tl =
																new Thunk<ConsCell>(()-> {
																	return (ConsCell)(scrutinee.tail());
																});
																return (StringCatter)
																new Thunk<StringCatter>(
																() -> {
																	final Thunk<StringCatter> failNonNil = failNoDecl;
																	return (StringCatter)
																	new Thunk<StringCatter>(
																	() -> {
																		final Thunk<NValueDclInfo> dcl = 
																		new Thunk<NValueDclInfo>(()-> {
																			return (NValueDclInfo) (declInfo.eval());
																		});
																		// The declaration is decorated against this context
																		// and its attrOccursIndex synthesized attribute
																		// supplies the argument. If that attribute yields S,
																		// the result is "context.localDecorated(S)".
																		return new StringCatter(	new StringCatter("context.localDecorated("), 
																			new StringCatter(			(StringCatter) ((NValueDclInfo) dcl.eval()).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrOccursIndex__ON__silver_compiler_definition_env_ValueDclInfo), 
																				new StringCatter(")")));

																	}).eval();
																}).eval();
															}
															// An empty lookup raises an error whose message is
															// "Couldn't find decl for local " joined with the
															// name through the String semigroup append.
															if (scrutinee.nil()) {
																return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, 		new Thunk<Object>(()-> {
																	return (Object)  new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx,new Object[] {	new StringCatter("Couldn't find decl for local "),	fName	}			, null);
																} ))));
															}
															return (StringCatter) failNoDecl.eval();
														}
													}.eval(context , 		(ConsCell) decls.eval()	);

												}).eval();
											}).eval();
										}).eval();
									}).eval();
								}
								// Child (rhs) vertices are rejected the same way; sigName is bound
								// but never forced before Perror is invoked.
								if (scrutineeNode instanceof PrhsVertexType) {
									final Thunk<StringCatter> childSigName =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PrhsVertexType)scrutineeNode).getChild_sigName());
									});
									return (StringCatter)
									new Thunk<StringCatter>(
									() -> {
										final Thunk<StringCatter> failChild =
										new Thunk<StringCatter>(() -> {
											return (StringCatter)failNoMatch.eval();
										});
										return (StringCatter)
										new Thunk<StringCatter>(
										() -> {
											final Thunk<StringCatter> sigName =
											new Thunk<StringCatter>(() -> {
												return (StringCatter)childSigName.eval();
											});
											return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("child can't be a ref decoration site"))));

										}).eval();
									}).eval();
								}
								// Subterm vertex: a child reached inside some parent vertex. Its
								// parent, production name and signature name are each held as a
								// lazy thunk.
								if (scrutineeNode instanceof PsubtermVertexType) {
									final Thunk<NVertexType> subParent =
									new Thunk<NVertexType>(()-> {
										return (NVertexType)(((PsubtermVertexType)scrutineeNode).getChild_parent());
									});
									final Thunk<StringCatter> subProdName =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PsubtermVertexType)scrutineeNode).getChild_prodName());
									});
									final Thunk<StringCatter> subSigName =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PsubtermVertexType)scrutineeNode).getChild_sigName());
									});
									return (StringCatter)
									new Thunk<StringCatter>(
									() -> {
										final Thunk<StringCatter> failSub1 = failNoMatch;
										return (StringCatter)
										new Thunk<StringCatter>(
										() -> {
											final Thunk<StringCatter> failSub2 = failSub1;
											return (StringCatter)
											new Thunk<StringCatter>(
											() -> {
												final Thunk<StringCatter> failSub3 = failSub2;
												return (StringCatter)
												new Thunk<StringCatter>(
												() -> {
													final Thunk<StringCatter> sigName = 
													new Thunk<StringCatter>(()-> {
														return (StringCatter) (subSigName.eval());
													});
													return (StringCatter)
													new Thunk<StringCatter>(
													() -> {
														final Thunk<StringCatter> prodName = 
														new Thunk<StringCatter>(()-> {
															return (StringCatter) (subProdName.eval());
														});
														return (StringCatter)
														new Thunk<StringCatter>(
														() -> {
															final Thunk<NVertexType> parent = 
															new Thunk<NVertexType>(()-> {
																return (NVertexType) (subParent.eval());
															});
															// Recurses with the same env, flowEnv and lhsNtName
															// but the parent vertex, then appends the child
															// access. For parent forward, production P and
															// signature name c, the result is
															// "context.forward().childDecorated(" +
															// makeProdName(P) + ".i_c)". Each nested subterm
															// level adds one childDecorated call.
															return new StringCatter(	PrefAccessTranslation.invoke(originCtx, context.childAsIsLazy(0), context.childAsIsLazy(1), context.childAsIsLazy(2), parent), 
																new StringCatter(		new StringCatter(".childDecorated("), 
																	new StringCatter(			PmakeProdName.invoke(originCtx, prodName), 
																		new StringCatter(			new StringCatter(".i_"), 
																			new StringCatter(				(StringCatter) sigName.eval(), 
																				new StringCatter(")"))))));

														}).eval();
													}).eval();
												}).eval();
											}).eval();
										}).eval();
									}).eval();
								}
								// Translation-attribute vertex: valid only when the inner vertex
								// is the lhs. This branch matches that inner vertex a second time.
								if (scrutineeNode instanceof PtransAttrVertexType) {
									final Thunk<NVertexType> transAttrVertex =
									new Thunk<NVertexType>(()-> {
										return (NVertexType)(((PtransAttrVertexType)scrutineeNode).getChild_v());
									});
									final Thunk<StringCatter> transAttr =
									new Thunk<StringCatter>(()-> {
										return (StringCatter)(((PtransAttrVertexType)scrutineeNode).getChild_transAttr());
									});
									return (StringCatter)
									new Thunk<StringCatter>(
									() -> {
										// Error thunk shared by the inner match when the inner
										// vertex is not the lhs. It is built lazily, so Perror
										// runs only if that case is reached.
										final Thunk<StringCatter> failTrans =
										new Thunk<StringCatter>(() -> {
											return (StringCatter)
											new Thunk<StringCatter>(
											() -> {
												final Thunk<StringCatter> failTransInner = failNoMatch;
												return (StringCatter)
												new Thunk<StringCatter>(
												() -> {
													final Thunk<StringCatter> failTransInner2 = failTransInner;
													return (StringCatter)
													new Thunk<StringCatter>(
													() -> {
														final Thunk<StringCatter> transAttrInner = 
														new Thunk<StringCatter>(()-> {
															return (StringCatter) (transAttr.eval());
														});
														return (StringCatter)(Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("trans attr on non-lhs can't be a ref decoration site"))));

													}).eval();
												}).eval();
											}).eval();
										});
										return (StringCatter)
										new PatternLazy<NVertexType, StringCatter>() {
											public final StringCatter eval(final DecoratedNode transContext, final NVertexType transIter) {
												final NVertexType scrutineeNode = transIter;
												// The inner vertex is the lhs, so the attribute
												// occurs on the lhs nonterminal named by child 2.
												if (scrutineeNode instanceof PlhsVertexType_real) {
													return (StringCatter)
													new Thunk<StringCatter>(
													() -> {
														final Thunk<StringCatter> failTransNotLhs = failTrans;
														return (StringCatter)
														new Thunk<StringCatter>(
														() -> {
															final Thunk<StringCatter> lhsTransAttr = 
															new Thunk<StringCatter>(()-> {
																return (StringCatter) (transAttr.eval());
															});
															return (StringCatter)
															new Thunk<StringCatter>(
															() -> {
																final Thunk<StringCatter> transIndexName = 
																new Thunk<StringCatter>(()-> {
																	// Looks up occurs-declarations of the attribute on
																	// lhsNtName in env and takes the head. That head is
																	// decorated and its attrGlobalOccursInitIndex
																	// attribute supplies the base name.
																	return (StringCatter) ((Decorable)(Util.uncheckedCast(Phead.invoke(originCtx, 			new Thunk<Object>(()-> {
																		return (Object)  PgetOccursDcl.invoke(originCtx, lhsTransAttr, context.childAsIsLazy(2), context.childAsIsLazy(0));
																	} ))))).decorate(context, (Lazy[]) null).synthesized(Init.silver_compiler_translation_java_core_attrGlobalOccursInitIndex__ON__silver_compiler_definition_env_OccursDclInfo);
																});
																// The base name N is used three times. The output is
																// "context.translation(N, N_inhs, N_dec_site)"; the
																// thunk caches N, so the lookup runs once.
																return new StringCatter(	new StringCatter("context.translation("), 
																	new StringCatter(		(StringCatter) transIndexName.eval(), 
																		new StringCatter(			new StringCatter(", "), 
																			new StringCatter(				(StringCatter) transIndexName.eval(), 
																				new StringCatter(					new StringCatter("_inhs, "), 
																					new StringCatter(						(StringCatter) transIndexName.eval(), 
																						new StringCatter("_dec_site)")))))));

															}).eval();
														}).eval();
													}).eval();
												}
												// Any inner vertex other than the lhs falls through
												// to the translation-attribute error.
												return (StringCatter) failTrans.eval();
											}
										}.eval(context , 		(NVertexType) transAttrVertex.eval()	);

									}).eval();
								}
								// Reached only when none of the instanceof tests above matched.
								return (StringCatter) failNoMatch.eval();
							}
						}.eval(context , 		(NVertexType) vertex.eval()	);

					}).eval();
				}).eval();
		} catch (final Throwable ex) {
			// Adds the function's full name to the trace so nested evaluation errors show where
			// they came from.
			throw new TraceException("Error while evaluating function silver:compiler:translation:java:core:refAccessTranslation", ex);
		}}
	/**
	 * Shared factory so the function can be applied through the generic NodeFactory interface.
	 */
	public static final NodeFactory<StringCatter> factory = new Factory();

public static final class Factory extends NodeFactory<StringCatter> {
	/**
	 * Children are read by position 0 to 3 in the same order as the constructor; the
	 * named-argument array is not consulted.
	 */
	public final StringCatter invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PrefAccessTranslation.invoke(originCtx, children[0], children[1], children[2], children[3]);
	}
	/**
	 * Curried type Env -> FlowEnv -> String -> VertexType -> String, built by nesting one
	 * AppTypeRep per argument and one for the result around a four-argument FunctionTypeRep.
	 */
	public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{}), new BaseTypeRep("silver:compiler:definition:env:Env")), new BaseTypeRep("silver:compiler:definition:flow:env:FlowEnv")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:flow:ast:VertexType")), new BaseTypeRep("String")); }

	/**
	 * Prints the same full name that getName returns.
	 */
	public final String toString() { return "silver:compiler:translation:java:core:refAccessTranslation"; }
}
}
