/*
 * Defines an ableC expression node that shows a value of union type. Its pretty-print is
 * "show(e)", and it forwards to a call of a per-union show function. The name of that function and
 * its supporting declarations come from the union's declaration, which is looked up through the
 * environment. The node holds its single child e unevaluated until first access. Attribute
 * equations live in static tables indexed by attribute key. The static block sizes the child's
 * inherited row, initProductionAttributeDefinitions then fills the tables, and the per-node
 * getters only index them. Factory and Prodleton build instances either from plain child and
 * annotation arrays or from reflected ASTs after checking their shape.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

@SuppressWarnings("unused")
public final class PshowUnion extends NExpr {

	/**
	 * Index of the only child, e; getChild and getChildLazy accept 0 and return null for any other
	 * index.
	 */
	public static final int i_e = 0;

	/* Occurs-on metadata */

	public static final String[] childTypes =
		new String[] { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/* Child */
	private Object child_e;

	/* Local attribute information */
	public static final int num_local_attrs =
		Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion;

	/**
	 * Names of the local attributes, indexed by local key; the length comes from the count in
	 * Init, and getNameOfLocalAttr reads this array directly.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/* Random other stuff to deal with productions */
	public static final common.RTTIManager.Prodleton<PshowUnion>prodleton;

	/**
	 * Assigned once in the static block at the end of the class, together with prodleton.
	 */
	public static final common.NodeFactory<NExpr>factory;

	/**
	 * Synthesized equations indexed by attribute key; initProductionAttributeDefinitions sets the
	 * pp slot, and getSynthesized returns whatever entry sits at the requested key.
	 */
	public static final common.Lazy[]synthesizedAttributes =
		new common.Lazy[num_syn_attrs];

	/**
	 * One row per child; row 0 is allocated in the static block and then receives the env and
	 * controlStmtContext equations passed down to e.
	 */
	public static final common.Lazy[][]childInheritedAttributes =
		new common.Lazy[1][];

	/**
	 * Local equations indexed by local key; the decl local (the union's declaration) is installed
	 * here by initProductionAttributeDefinitions.
	 */
	public static final common.Lazy[]localAttributes =
		new common.Lazy[num_local_attrs];

	public static final common.Lazy[]localDecSites =
		new common.Lazy[num_local_attrs];

	public static final common.Lazy[][]localInheritedAttributes =
		new common.Lazy[num_local_attrs][];

	/**
	 * Shared by every instance and returned as-is by getForwardInheritedAttributes.
	 */
	public static final common.Lazy[]forwardInheritedAttributes =
		new common.Lazy[num_inh_attrs];

	public static final boolean[]localIsForward = new boolean[num_local_attrs];

	public static final int[]childInhContextTypeVars = new int[] { -1 };

	public static final int[]localInhContextTypeVars =
		new int[num_local_attrs];

	/* Building the node */
	public PshowUnion(final silver.core.NOriginInfo origin,
			final boolean isUniqueInvocation, final Object childE,
			final Object location) {
		// Only isUniqueInvocation and location reach the superclass; the origin parameter is not
		// passed on.
		super(isUniqueInvocation, location);

		// Stored unforced, possibly as a thunk; getChild_e forces it on first use.
		this.child_e = childE;
	}

	public PshowUnion(final silver.core.NOriginInfo origin, final Object childE,
			final Object location) {
		// Defaults isUniqueInvocation to false for callers that do not give it.
		this(origin, false, childE, location);
	}

	public PshowUnion(final boolean isUniqueInvocation, final Object childE,
			final Object location) {
		// Passes a null origin; the two-argument constructor below chains through here after the
		// three-argument origin form.
		this(null, isUniqueInvocation, childE, location);
	}

	public PshowUnion(final Object childE, final Object location) {
		this(null, childE, location);
	}

	/* Access to children */

	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_e() {
		// Util.demand forces the value if it is lazy; the cast throws ClassCastException if the
		// child is not an NExpr.
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result =
			(edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)common.Util.demand(
				this.child_e);

		// Stores the forced value back so later calls skip the evaluation and all callers see the
		// same child object.
		this.child_e = result;

		return result;
	}

	@Override public Object getChild(final int index) {
		switch (index) {
			case 0:
				return this.getChild_e();
			default:
				return null;
		}
	}

	/**
	 * Returns the raw field without forcing it, so callers can keep the child lazy; after
	 * getChild_e has run, this is the forced value.
	 */
	@Override public Object getChildLazy(final int index) {
		switch (index) {
			case 0:
				return this.child_e;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so null is returned for every index.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index must be a valid synthesized key or the array access throws; a valid key with no
	 * equation set yields null.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PshowUnion.synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PshowUnion.localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PshowUnion.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the child's undecorated form, taken lazily from the decorated
	 * context, and keeps this node's location annotation.
	 */
	public common.Node evalUndecorate(
			final common.DecoratedNode context) {
		return new PshowUnion(context.childUndecoratedLazy(0),
			this.anno_silver_core_location);
	}

	/**
	 * Always reports a forward, so evalForward below is always available for this node.
	 */
	@Override public boolean hasForward() {
		return true;
	}

	/**
	 * Builds the forward tree: an injectGlobalDeclsExpr whose declarations come from the decl
	 * local, wrapping a direct call that passes the undecorated child e as the only argument.
	 */
	public common.Node evalForward(
			final common.DecoratedNode context) {
		// The arguments are, in order, a lazy declaration list, the call expression, and the
		// Init.global_builtin value for the last slot.
		return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr(
				false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// foldDecl receives a one-element list holding a maybeValueDecl, which
						// pairs the show function's name with that function's declarations.
						return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl.invoke(
							new common.OriginContext(context.getNode(), null),
							new common.ConsCell(
								new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeValueDecl(
									false, new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
										@Override public final Object eval() {
											// The name is read as the showFnName synthesized on
											// the union declaration held in the decl local; the
											// call target below reads the same attribute, so the
											// call names the function being declared.
											return ((common.DecoratedNode)context
												.localAsIs(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax
													.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion))
												.synthesized(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
										}
									}),
									new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls(false,
										new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
											// The declarations to inject are the showFnDecls
											// synthesized on that same union declaration.
											@Override public final Object eval() {
												return ((common.DecoratedNode)context
													.localAsIs(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax
														.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion))
													.synthesized(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
											}
										}))),
								common.ConsCell.nil));
					}
				}),
				new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr(
					false,
					new edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname(false,
						new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
							// Resolves the callee name through the decl local, exactly like the
							// declaration above; if the decl local fails, the forward fails with
							// it.
							@Override public final Object eval() {
								return ((common.DecoratedNode)context
									.localAsIs(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax
										.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion))
									.synthesized(edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showFnName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
							}
						}),
						new silver.core.Ploc(false,
							new common.StringCatter("String.sv"),
							224, 19, 224, 41, 6585, 6607)),
					new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr(false,
						common.Thunk.transformUndecorate(context
							.childDecoratedLazy(0)),
						new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr(
							false)),
					new silver.core.Ploc(false,
						new common.StringCatter("String.sv"), 224, 19, 224,
						51, 6585, 6617)),
				edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.Init.global_builtin);
	}

	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return PshowUnion.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return PshowUnion.localIsForward[key];
	}

	/**
	 * The key must be a valid local index; the decl local is the entry set in this file.
	 */
	public common.Lazy getLocal(final int key) {
		return PshowUnion.localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return PshowUnion.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return PshowUnion.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return PshowUnion.occurs_local[index];
	}

	/**
	 * Production name reported at run time; Factory.toString and Prodleton.getName return the same
	 * string.
	 */
	@Override public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion";
	}

	/**
	 * A new BaseTypeRep is created on each call; the node's type is always Expr.
	 */
	@Override public final common.TypeRep getType() {
		return new common.BaseTypeRep(
			"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/* Initialize occurs-on-specific attribute information */
	static void initProductionAttributeDefinitions() {
		// Pretty-print equation: cat(cat(text("show("), pp(e)), text(")")). For example, if e
		// prints as u, the result reads show(u).
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion.synthesizedAttributes[edu.alvetec.cs.melt
			.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() {
				@Override public final java.lang.Object eval(
						final common.DecoratedNode context) {
					final common.OriginContext originCtx =
						context.originCtx;

					return new silver.langutil.pp.Pcat(false,
						new silver.langutil.pp.Pcat(false,
							new silver.langutil.pp.Ptext(false,
								new common.StringCatter("show(")),
							new common.Thunk<>(new common.Thunk.Evaluable<Object>() {
								@Override public final Object eval() {
									// Obtains the child's pp document lazily through the pp member
									// of the Show instance for Document, so e is only decorated
									// when the text is actually needed.
									return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document()
										.getMember_pp().invoke(new common.OriginContext(context.getNode(), null),
										new Object[] {
											context.childDecoratedSynthesizedLazy(0,
												edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init
													.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
										}, null);
								}
							})),
						new silver.langutil.pp.Ptext(false,
							new common.StringCatter(")")));
				}
			};

		// Passes this node's env unchanged to child e.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion.childInheritedAttributes[0][edu
			.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() {
				@Override public final java.lang.Object eval(
						final common.DecoratedNode context) {
					final common.OriginContext originCtx =
						context.originCtx;

					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host
						.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};

		// Passes this node's controlStmtContext unchanged to child e as well.
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion.childInheritedAttributes[0][edu
			.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new common.Lazy() {
				@Override public final java.lang.Object eval(
						final common.DecoratedNode context) {
					final common.OriginContext originCtx =
						context.originCtx;

					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host
						.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};

		// Looks up the union's refId item and yields its declaration
		edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion.localAttributes[edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax
			.Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_215_2_decl__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showUnion] =
			new common.Lazy() {
				@Override public final java.lang.Object eval(
						final common.DecoratedNode context) {
					final common.OriginContext originCtx =
						context.originCtx;

					// Each wrapping thunk is evaluated at once by the trailing eval() calls, so
					// the only deferral here is the Lazy itself.
					return new common.Thunk<common.DecoratedNode>(
						new common.Thunk.Evaluable<common.DecoratedNode>() {
							@Override public final common.DecoratedNode eval() {
								// The list of refId items found in the environment for the type of
								// child e.
								final common.Thunk<common.ConsCell>matchExpr =
									new common.Thunk<>(new common.Thunk.Evaluable<common.ConsCell>() {
										@Override public final common.ConsCell eval() {
											return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(
												new common.OriginContext(context.getNode(), null), new common.Thunk<>(
													new common.Thunk.Evaluable<Object>() {
														@Override public final Object eval() {
															// Takes e's typerep, decorates it in this context
															// with no inherited attributes, reads its
															// maybeRefId, and unwraps it with fromJust before
															// the lookup.
															return ((silver.core.NMaybe)((common.Decorable)context
																.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax
																	.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))
																.decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax
																	.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type))
																.synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
														}
													}),
												context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax
													.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
										}
									});

								return new common.Thunk<common.DecoratedNode>(
									new common.Thunk.Evaluable<common.DecoratedNode>() {
										@Override public final common.DecoratedNode eval() {
											// Failure path shared by both match levels: it raises
											// an error with the message "union refId not found".
											final common.Thunk<common.DecoratedNode>matchFail =
												new common.Thunk<>(new common.Thunk.Evaluable<common.DecoratedNode>() {
													@Override public final common.DecoratedNode eval() {
														return new common.Thunk<common.DecoratedNode>(
															new common.Thunk.Evaluable<common.DecoratedNode>() {
																@Override public final common.DecoratedNode eval() {
																	new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																		@Override public final common.DecoratedNode eval() {
																			return (common.DecoratedNode)common.Util.uncheckedCast(
																				silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null),
																					new common.StringCatter(
																						"Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:216:4\n")));
																		}
																	});

																	return (common.DecoratedNode)common.Util.uncheckedCast(
																		silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null),
																			new common.StringCatter(
																				"union refId not found")));
																}
															}).eval();
													}
												});

											// Matches the lookup result: a non-empty list goes on
											// to check its head, and an empty list falls through
											// to matchFail.
											return new common.PatternLazy<common.ConsCell, common.DecoratedNode>() {
												@Override public final common.DecoratedNode eval(
														final common.DecoratedNode context,
														final common.ConsCell iterScrutinee) {
													final common.ConsCell scrutinee = iterScrutinee;

													if (!iterScrutinee.nil()) {
														// Holds the list head as a refId item, read lazily
														// from the scrutinee.
														final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.env.NRefIdItem>tmpPv =
															new common.Thunk<>(
																new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax
																	.env.NRefIdItem>() {
																	@Override public final edu.alvetec.cs.melt.ableC.abstractsyntax
																		.env.NRefIdItem eval() {
																		return (edu.alvetec.cs.melt.ableC.abstractsyntax
																			.env.NRefIdItem)scrutinee.head();
																	}
																});

														final common.Thunk<common.ConsCell>tmpSubList =
															new common.Thunk<>(
																new common.Thunk.Evaluable<common.ConsCell>() {
																	@Override public final common.ConsCell eval() {
																		return scrutinee.tail();
																	}
																});

														return new common.Thunk<common.DecoratedNode>(
															new common.Thunk.Evaluable<common.DecoratedNode>() {
																@Override public final common.DecoratedNode eval() {
																	final common.Thunk<common.DecoratedNode>matchFailInner =
																		new common.Thunk<>(
																			new common.Thunk.Evaluable<common.DecoratedNode>() {
																				@Override public final common.DecoratedNode eval() {
																					return matchFail.eval();
																				}
																			});

																	// Checks the head, decorated in this context,
																	// against unionRefIdItem; when the node itself does
																	// not match, the check is retried on its forward.
																	return new common.PatternLazy<common.DecoratedNode, common.DecoratedNode>() {
																		@Override public final common.DecoratedNode eval(
																				final common.DecoratedNode context,
																				common.DecoratedNode iterScrutinee) {
																			// Each pass tests one node. A match returns the
																			// item's declaration; a node with no forward fails;
																			// otherwise the loop moves to the forward. For
																			// example, a head whose forward is a unionRefIdItem
																			// matches on the second pass.
																			while (true) {
																				final common.DecoratedNode scrutinee = iterScrutinee;

																				if (scrutinee
																					.getNode() instanceof edu.alvetec.cs.melt.ableC.abstractsyntax
																						.env.PunionRefIdItem) {
																					// Child 0 of the matched item is taken as-is,
																					// already decorated, and becomes the value of the
																					// decl local.
																					final common.Thunk<common.DecoratedNode>pvDecl =
																						new common.Thunk<>(
																							new common.Thunk.Evaluable<common.DecoratedNode>() {
																								@Override public final common.DecoratedNode eval() {
																									return (common.DecoratedNode)scrutinee.childAsIs(0);
																								}
																							});

																					// These nested thunks are all evaluated immediately
																					// and end by returning pvDecl's value.
																					return new common.Thunk<common.DecoratedNode>(
																						new common.Thunk.Evaluable<common.DecoratedNode>() {
																							@Override public final common.DecoratedNode eval() {
																								final common.Thunk<common.DecoratedNode>matchFailInner2 =
																									new common.Thunk<>(
																										new common.Thunk.Evaluable<common.DecoratedNode>() {
																											@Override public final common.DecoratedNode eval() {
																												return matchFailInner.eval();
																											}
																										});

																								return new common.Thunk<common.DecoratedNode>(
																									new common.Thunk.Evaluable<common.DecoratedNode>() {
																										@Override public final common.DecoratedNode eval() {
																											new common.Thunk<common.DecoratedNode>(
																												new common.Thunk.Evaluable<common.DecoratedNode>() {
																													@Override public final common.DecoratedNode eval() {
																														return matchFailInner2.eval();
																													}
																												});

																											return new common.Thunk<common.DecoratedNode>(
																												new common.Thunk.Evaluable<common.DecoratedNode>() {
																													@Override public final common.DecoratedNode eval() {
																														final common.Thunk<common.DecoratedNode>decl =
																															new common.Thunk<>(
																																new common.Thunk.Evaluable<common.DecoratedNode>() {
																																	@Override public final common.DecoratedNode eval() {
																																		return pvDecl.eval();
																																	}
																																});

																														return decl.eval();
																													}
																												}).eval();
																										}
																									}).eval();
																							}
																						}).eval();
																				}

																				// Stops once the chain of forwards ends without
																				// reaching a unionRefIdItem, so the loop cannot run
																				// forever on a finite chain.
																				if (!iterScrutinee.getNode().hasForward()) {
																					return matchFailInner.eval();
																				}

																				// Replaces the scrutinee with its forward, and the
																				// loop tests the new node.
																				iterScrutinee = iterScrutinee.forward();
																			}
																		}
																	}.eval(context,
																		tmpPv.eval().decorate(context, (common.Lazy[])null));
																}
															}).eval();
													}

													// Reached when the lookup returned an empty list, so
													// the error raised is the same one as for an
													// unmatched head.
													return matchFail.eval();
												}
											}.eval(context, matchExpr.eval());
										}
									}).eval();
							}
						}).eval();
				}
			};
	}

	/* The factory for building this production */
	public static final class Factory
			extends common.NodeFactory<NExpr> {
		public Factory() {}

		/**
		 * Takes children[0] as e and annotations[0] as location; both arrays must hold at least
		 * one entry.
		 */
		@Override public final NExpr invoke(
				final common.OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			return new edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowUnion(
				children[0], annotations[0]);
		}

		/**
		 * A function type with one ordinary parameter and one parameter named "location", applied
		 * to Expr for the child, Location for the annotation, and Expr for the result.
		 */
		@Override public final common.AppTypeRep getType() {
			return new common.AppTypeRep(
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.FunctionTypeRep(1, new String[] { "location" }),
						new common.BaseTypeRep(
							"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new common.BaseTypeRep("silver:core:Location")),
				new common.BaseTypeRep(
					"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion";
		}
	}

	/* The prodleton for this production */
	public static final class Prodleton
			extends common.RTTIManager.Prodleton<PshowUnion> {
		public Prodleton() {}

		/**
		 * Validates in a fixed order: the result type, then the child count, then the annotation
		 * names; only after all three pass are the child and the annotation reified.
		 */
		@Override public PshowUnion reify(final silver.core.NAST origAST,
				final common.ConsCell rules, final common.TypeRep resultType,
				final silver.core.NAST[] childASTs,
				final String[] annotationNames,
				final silver.core.NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;
			final common.TypeRep givenType = new common.BaseTypeRep(
				"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested type must unify with Expr; otherwise the error names both the
			// requested type and the given type.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing "
					+ resultType.toString() + ", but found "
					+ givenType.toString()
					+ " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion AST.");

			// Exactly one child AST is accepted; for example, two children gives "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion expected "
						+ Integer.toString(1) + " child(ren), but got "
						+ Integer.toString(childASTs.length) + ".");

			final String[] expectedAnnotationNames =
				new String[] { "silver:core:location" };
			// The annotation names must match in both content and order; only silver:core:location
			// is accepted.
			if (!java.util.Arrays
				.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError(
					"Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion expected "
						+ common.Util.namesToString(expectedAnnotationNames, "no")
						+ " annotation(s), but got "
						+ common.Util.namesToString(annotationNames, "none") + ".");

			Object childE;
			// Failures while reifying the child are rethrown wrapped with this production's name
			// and the child name "e", so the trace shows where reification failed.
			try {
				childE = common.Reflection.reify(rules,
					new common.BaseTypeRep(
						"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),
					childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
					"edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion",
					"e", 1, 0, e);
			}

			// The location annotation is reified as silver:core:Location, and failures are wrapped
			// with the annotation name.
			Object location;
			try {
				location = common.Reflection.reify(rules,
					new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException(
					"edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion",
					"silver:core:location", e);
			}

			return new PshowUnion(childE, location);
		}

		/**
		 * Builds the node directly from the arrays without any type, count or name checks.
		 */
		@Override public PshowUnion constructDirect(final Object[] children,
				final Object[] annos) {
			int counter;

			counter = 0;
			final Object childE = children[counter];
			counter++;

			// Reset to 0 because children and annotations are indexed separately, each starting at
			// index 0.
			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new PshowUnion(childE, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showUnion";
		}

		public common.RTTIManager.Nonterminalton<NExpr>getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text for the production: one Expr child named e, producing an Expr.
		 */
		public String getTypeUnparse() {
			return "top::Expr ::= e::Expr ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() { return PshowUnion.occurs_inh; }

		public String[] getChildTypes() { return PshowUnion.childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() {
			return PshowUnion.childInheritedAttributes;
		}
	}

	@Override public common.RTTIManager.Prodleton<PshowUnion> getProdleton() {
		return PshowUnion.prodleton;
	}

	static {
		// Must run before initProductionAttributeDefinitions stores into
		// childInheritedAttributes[0], or that write would hit a null row; it has one slot for
		// each inherited attribute of Expr.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
		// The Prodleton is built once per class, and getProdleton returns this shared instance.
		prodleton = new Prodleton();
		factory = new Factory();
	}
}
