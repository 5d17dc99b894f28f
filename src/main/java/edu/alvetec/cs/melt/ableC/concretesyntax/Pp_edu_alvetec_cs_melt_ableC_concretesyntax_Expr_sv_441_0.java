/*
 * Builds and evaluates the parse-tree node for a postfix call `e(args)`. The node holds four
 * children (callee expression, left paren, argument list, right paren) and a location annotation.
 * Each child stays unforced until its getter demands it. The one attribute defined here, ast, asks
 * the callee for directName. A just result becomes a direct call on the identifier's ast. A
 * nothing result becomes an overloadable call on the callee's ast. Both forms fold the argument
 * list's ast and take this node's location. Prodleton, Factory and evalUndecorate each rebuild the
 * node with the same child order.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.ConsCell;
import common.OriginContext;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PcallExpr;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;

// PostfixExpr_c ::= e::PostfixExpr_c '(' args::ArgumentExprList_c ')'
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 extends NPostfixExpr_c {
	/**
	 * Holds the callee either as an unforced value or as the node that getChild_e already
	 * demanded. The other three child fields follow the same rule.
	 */
	private Object e;
	private Object lparen;
	private Object args;
	private Object rparen;

	/**
	 * The origin parameter is accepted but not stored. Only isUniqueInvocation and the location
	 * annotation are passed up to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c__G_2, final Object c_args, final Object c__G_0, final Object a_silver_core_location
	) {
		super(isUniqueInvocation, a_silver_core_location);
		this.e = c_e;this.lparen = c__G_2;this.args = c_args;
		this.rparen = c__G_0;
	}

	/**
	 * Convenience form that sets isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(final NOriginInfo origin, final Object c_e, final Object c__G_2, final Object c_args, final Object c__G_0, final Object a_silver_core_location
	) {
		this(origin, false, c_e, c__G_2, c_args, c__G_0, a_silver_core_location);
	}

	/**
	 * Convenience form with no origin information.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(final boolean isUniqueInvocation, final Object c_e, final Object c__G_2, final Object c_args, final Object c__G_0, final Object a_silver_core_location
	) {
		this(null, isUniqueInvocation, c_e, c__G_2, c_args, c__G_0, a_silver_core_location);
	}

	/**
	 * Shortest form: no origin, and isUniqueInvocation is false through the chained constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(final Object c_e, final Object c__G_2, final Object c_args, final Object c__G_0, final Object a_silver_core_location
	) {
		this((NOriginInfo)null, c_e, c__G_2, c_args, c__G_0, a_silver_core_location);
	}

	public final NPostfixExpr_c getChild_e() {
		// The demanded value is written back into the field, so later calls reuse it. getChildLazy
		// then returns that value instead of the original.
		final NPostfixExpr_c result = (NPostfixExpr_c)common.Util.demand(e);
		e = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		final TLParen_t result = (TLParen_t)common.Util.demand(lparen);
		lparen = result;
		return result;
	}

	public final NArgumentExprList_c getChild_args() {
		final NArgumentExprList_c result = (NArgumentExprList_c)common.Util.demand(args);
		args = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		final TRParen_t result = (TRParen_t)common.Util.demand(rparen);
		rparen = result;
		return result;
	}

	/**
	 * Every per-local table below is sized by this count, so all of them share one index space.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * The slots match child indices 0 to 3. Slots 1 and 3 are null because the paren children are
	 * terminal tokens, not nonterminals.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c",
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c",
		null};

	public common.Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NPostfixExpr_c.num_syn_attrs];

	public common.Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NPostfixExpr_c.num_inh_attrs];

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * There is one row per child. Rows 0 and 2 are created in the static block. Rows 1 and 3 stay
	 * null, so getChildInheritedAttributes(1) or (3) returns null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		childInheritedAttributes[0] = new common.Lazy[NPostfixExpr_c.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NArgumentExprList_c.num_inh_attrs];
	}

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds -1 for each of the four children, so no child has an inherited-context type variable.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};

	/**
	 * These constants match the switch cases in getChild and getChildLazy, and the order in which
	 * reify, constructDirect and Factory read their arrays.
	 */
	public static final int i_e = 0, i__G_2 = 1, i_args = 2, i__G_0 = 3;

	/**
	 * Demands the child before returning it. Any index outside 0 to 3 returns null rather than
	 * throwing.
	 */
	public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_e();
			case 1: return getChild__G_2();
			case 2: return getChild_args();
			case 3: return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored value as it stands, without demanding it.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return e;
			case 1: return lparen;
			case 2: return args;
			case 3: return rparen;
		}
		return null;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller mistakenly tried to forward
	 * this production.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 erroneously claimed to forward");
	}
	/**
	 * The switch has no cases, so every index returns null and no child has a declared decoration
	 * site.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch (index) {
		}
		return null;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
	}

	/**
	 * Fills the ast slot of the shared synthesizedAttributes table. Until this runs,
	 * getSynthesized returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: a call through a plain identifier becomes a direct call, any other callee an overloadable call
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
					public final NExpr eval() {
						// Reads the callee's directName attribute from child 0, decorated. The
						// result is the Maybe that the pattern match below examines.
						final common.Thunk<NMaybe> matchExpr = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return (NMaybe)context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
							}
						});
						return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
							public final NExpr eval() {
								// Raises an error naming the match site. This is the result when
								// the scrutinee is neither a just nor a nothing.
								final common.Thunk<NExpr> matchFail = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
									public final NExpr eval() {
										return (NExpr)common.Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax Expr.sv:443:8\n")));
									}
								});
								// Runs the match once per evaluation, against the Maybe taken from
								// matchExpr.
								return new common.PatternLazy<NMaybe, NExpr>() {
									public final NExpr eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = scrutineeIter;
										// The callee supplied a name. Its payload is pulled out
										// lazily as an Identifier_c and used as the direct call
										// target.
										if (scrutineeNode instanceof Pjust) {
											final common.Thunk<NIdentifier_c> justId = new common.Thunk<NIdentifier_c>(new common.Thunk.Evaluable<NIdentifier_c>() {
												public final NIdentifier_c eval() {
													return (NIdentifier_c)common.Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
												}
											});
											return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
												public final NExpr eval() {
													new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															return (NExpr)matchFail.eval();
														}
													});
													return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() {
														public final NExpr eval() {
															final common.Thunk<NIdentifier_c> id = new common.Thunk<NIdentifier_c>(new common.Thunk.Evaluable<NIdentifier_c>() {
																public final NIdentifier_c eval() {
																	return (NIdentifier_c)justId.eval();
																}
															});
															// Builds the direct call from three lazy parts: the
															// identifier's ast, the folded argument list, and
															// this node's location.
															return new PdirectCallExpr(
																false,
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Decorates the identifier with this node as parent
																		// and a null inherited-attribute array. Its ast is
																		// then read directly.
																		return ((NIdentifier_c)id.eval()).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c);
																	}
																}),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Folds the ast produced by the argument list (child
																		// 2) into a single argument expression for the call.
																		return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
																	}
																}),
																new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// Recovers the term being decorated and reads its
																		// location annotation, so the built call carries the
																		// source position of the whole `e(args)`.
																		return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																	}
																})
															);
														}
													}).eval();
												}
											}).eval();
										}
										// The callee has no plain name. The call keeps child 0's
										// ast as an arbitrary callee expression and goes through
										// the overloadable call form.
										if (scrutineeNode instanceof Pnothing) {
											return new PcallExpr(
												false,
												context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
													}
												}),
												new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
													public final Object eval() {
														return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
													}
												})
											);
										}
										// Reached only when the Maybe is neither just nor nothing.
										return (NExpr)matchFail.eval();
									}
								}.eval(context, (NMaybe)matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
	}

	/**
	 * Gives reflection access to this production. It can rebuild a node from an AST, build one
	 * from arrays, and report child types and counts.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0> {
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0";
		}

		public final common.RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}

		public final String getTypeUnparse() {
			return " => top::PostfixExpr_c ::= e::PostfixExpr_c '(' args::ArgumentExprList_c ')' ";
		}

		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are parallel arrays. Index 0 of each refers to the
			// same annotation.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;

			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			// The requested result type must unify with PostfixExpr_c. Otherwise reification stops
			// before any child is built.
			if(!common.TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 AST.");
			// Exactly four child ASTs are required, in the order callee, left paren, arguments,
			// right paren.
			if(childASTs.length != 4) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 expected 4 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The names must equal exactly the single location annotation. A missing or extra
			// annotation is rejected with both lists in the message.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

			Object c_e = null;
			Object c_lparen;
			try {
				c_e =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"),
						childASTs[0]
					);
				c_lparen = null;
			} catch(common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the child count of 4
				// and the failing index 0. An error inside a deeply nested child then shows which
				// position failed.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0", "e", 4, 0, e);
			}

			Object c_args;
			try {
				c_lparen =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"),
						childASTs[1]
					);
				c_args = null;
			} catch(common.exceptions.SilverException e) {
				// Same wrapping for index 1, the left-paren token.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0", "_G_2", 4, 1, e);
			}

			Object c_rparen;
			try {
				c_args =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"),
						childASTs[2]
					);
				c_rparen = null;
			} catch(common.exceptions.SilverException e) {
				// Same wrapping for index 2, the argument list.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0", "args", 4, 2, e);
			}

			Object a_silver_core_location;
			try {
				c_rparen =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"),
						childASTs[3]
					);
				a_silver_core_location = null;
			} catch(common.exceptions.SilverException e) {
				// Same wrapping for index 3, the right-paren token.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0", "_G_0", 4, 3, e);
			}

			try {
				// The annotation is reified as a Location from the first annotation AST, which the
				// name check above ties to location.
				a_silver_core_location =
					common.Reflection.reify(
						rules,
						new common.BaseTypeRep("silver:core:Location"),
						annotationASTs[0]
					);
			} catch(common.exceptions.SilverException e) {
				// Failures are reported against the annotation name rather than a child index.
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0", "silver:core:location", e);
			}

			return
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(
					c_e,
					c_lparen,
					c_args,
					c_rparen,
					a_silver_core_location
				);
		}

		/**
		 * Reads the children positionally as e, lparen, args, rparen. It then resets counter to
		 * take the location from annos[0]. Arrays shorter than four children or one annotation
		 * throw an ArrayIndexOutOfBoundsException.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_e = children[counter];
			++counter;
			final Object c_lparen = children[counter];
			++counter;
			final Object c_args = children[counter];
			++counter;
			final Object c_rparen = children[counter];
			++counter;

			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;


			return
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(
					c_e,
					c_lparen,
					c_args,
					c_rparen,
					a_silver_core_location
				);
		}

		/**
		 * Matches getNumberOfChildren and the four-child check in reify.
		 */
		public final int getChildCount() {
			return 4;
		}

		/**
		 * Only the location annotation is counted.
		 */
		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return occurs_inh;
		}

		public final String[] getChildTypes() {
			return childTypes;
		}

		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from positional arrays with the same layout as constructDirect. The origin
	 * context passed to invoke is not used.
	 */
	public static final class Factory extends common.NodeFactory<NPostfixExpr_c> {
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(
					children[0],
					children[1],
					children[2],
					children[3],
					annotations[0]
				);
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0";
		}

		/**
		 * Describes the production as a curried function type. FunctionTypeRep(4, location) is
		 * applied in turn to the four child types, then Location, then the result type
		 * PostfixExpr_c.
		 */
		public final common.AppTypeRep getType() {
			return
				new common.AppTypeRep(
					new common.AppTypeRep(
						new common.AppTypeRep(
							new common.AppTypeRep(
								new common.AppTypeRep(
									new common.AppTypeRep(
										new common.FunctionTypeRep(
											4,
											new String[] {"location"}
										),
										new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")
									),
									new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")
								),
								new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")
							),
							new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")
						),
						new common.BaseTypeRep("silver:core:Location")
					),
					new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")
				);
		}
	}
	/**
	 * Shared factory instance. Each invoke builds a new node.
	 */
	public static final common.NodeFactory<NPostfixExpr_c> factory = new Factory();

	/**
	 * Takes the callee and argument list back through the context in undecorated form. The paren
	 * tokens and location are reused exactly as this node stores them.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return
			new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_441_0(
				context.childUndecoratedLazy(0),
				lparen,
				context.childUndecoratedLazy(2),
				rparen,
				anno_silver_core_location
			);
	}

	/**
	 * This production never forwards, which is why evalForward throws.
	 */
	public boolean hasForward() {
		return false;
	}

}
