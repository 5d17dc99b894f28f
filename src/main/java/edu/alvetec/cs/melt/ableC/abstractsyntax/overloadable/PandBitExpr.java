/*
 * Defines a bitwise-and expression node over two child expressions that either uses an operator
 * overload or falls back to the plain host operator. Decoration reads the static tables that
 * initProductionAttributeDefinitions fills. Children receive env and controlStmtContext from those
 * tables, the node synthesizes a parenthesized pretty-print, and local attributes compute the two
 * operand types, the host expression and the forward. Each operand type is decorated with the
 * other operand's type. The forward takes the left type's overload, else the right's, else the
 * host expression, then wraps the result with the error and qualifier collections. Prodleton and
 * Factory build instances from reflected ASTs or from plain argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

@SuppressWarnings("unused")
public final class PandBitExpr extends NExpr  {

	/**
	 * Child slot indices used by getChild, getChildLazy and the per-child inherited tables; lhs is
	 * slot 0 and rhs is slot 1.
	 */
	public static final int i_lhs = 0, i_rhs = 1;
	/**
	 * Declared nonterminal type of each child in slot order; both operands are expressions.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Number of local attributes; every per-local array below is sized by it, so a local key must
	 * lie in 0..num_local_attrs-1.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr;
	/**
	 * Names returned by getNameOfLocalAttr; this line only allocates the array, so its entries
	 * start out null.
	 */
	public static final String[] occurs_local = new String[PandBitExpr.num_local_attrs];

	/**
	 * Shared by every instance: one evaluator per Expr synthesized-attribute key, filled in
	 * initProductionAttributeDefinitions; any slot that method does not set stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, holding how this production computes each inherited value given to that
	 * child; the static block below allocates both rows.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	public static final common.Lazy[] localAttributes = new common.Lazy[PandBitExpr.num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[PandBitExpr.num_local_attrs];
	/**
	 * Rows start null, yet initProductionAttributeDefinitions stores into the lType and rType
	 * rows, so those two rows must be allocated before it runs.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PandBitExpr.num_local_attrs][];
	/**
	 * Inherited values for the forwarded tree; no entry is assigned in this class.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PandBitExpr.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1};
	public static final int[] localInhContextTypeVars = new int[PandBitExpr.num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Each child is held as passed in, possibly an unforced thunk, until its getter forces it and
	 * replaces the field with the result.
	 */
	private Object lhs;
	private Object rhs;

	/**
	 * The superclass keeps the unique-decorator flag and the location annotation, while the
	 * children are stored without being evaluated.
	 */
	public PandBitExpr(final silver.core.NOriginInfo origin, final boolean isUniqueDecorator, final Object _childlhs, final Object _childrhs, final Object _childlocation) {
		super(isUniqueDecorator, _childlocation);
		this.lhs = _childlhs;
		this.rhs = _childrhs;
	}
	public PandBitExpr(final silver.core.NOriginInfo origin, final Object _childlhs, final Object _childrhs, final Object _childlocation) {
		this(origin, false, _childlhs, _childrhs, _childlocation);
	}
	public PandBitExpr(final boolean isUniqueDecorator, final Object _childlhs, final Object _childrhs, final Object _childlocation) {
		this(null, isUniqueDecorator, _childlhs, _childrhs, _childlocation);
	}
	/**
	 * Shortest form, reached through the chain above: origin is null and isUniqueDecorator is
	 * false.
	 */
	public PandBitExpr(final Object _childlhs, final Object _childrhs, final Object _childlocation) {
		this(null, _childlhs, _childrhs, _childlocation);
	}
	/**
	 * Forces the stored lhs with Util.demand and writes the result back, so later calls return the
	 * cached node without evaluating again; a value that is not an NExpr fails the cast.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) common.Util.demand(lhs);
		lhs = result;
		return result;
	}
	/**
	 * Same force-and-cache step as getChild_lhs, applied to rhs.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) common.Util.demand(rhs);
		rhs = result;
		return result;
	}

	/**
	 * Indices other than i_lhs and i_rhs give null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_lhs: return this.getChild_lhs();
		case i_rhs: return this.getChild_rhs();
		default: return null;
		}
	}
	/**
	 * Unlike getChild, this returns the field as stored, which stays unforced until a getter has
	 * replaced it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_lhs: return lhs;
		case i_rhs: return rhs;
		default: return null;
		}
	}
	/**
	 * No child has a declared decoration site, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Reads the shared table, so it gives null for attributes this production does not define and
	 * throws for an index outside num_syn_attrs.
	 */
	public common.Lazy getSynthesized(final int index) {
		return this.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and keeps this node's
	 * location; the short constructor gives the copy a null origin and isUniqueDecorator false.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PandBitExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location);
	}
	/**
	 * Always true, because this node's meaning is the tree that evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, undecorated fwrd,
	 * location), location); every argument after the first call sits in a thunk or lazy read, so
	 * the locals are computed only when the wrappers demand them.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
			return edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr), common.Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>transformUndecorate(context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_728_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr)),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
			// Location of the term that was decorated, given to the inner qualifier wrapper.
			return ((silver.core.Alocation)(common.Util.<common.DecoratedNode>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
		}}));
	}}), new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
		// The same location read again, this time for the outer warning wrapper.
		return ((silver.core.Alocation)(common.Util.<common.DecoratedNode>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
	}}));
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}
	/**
	 * Reads the shared local table by key; a key outside num_local_attrs throws.
	 */
	public common.Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return PandBitExpr.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PandBitExpr.occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the shared tables for all instances, and it must run before any instance is decorated,
	 * since the getters return whatever the tables hold at that moment. The slots it calls setBase
	 * on must already hold CollectionAttribute objects, and the lType and rType rows of
	 * localInheritedAttributes must already exist.
	 */
	static void initProductionAttributeDefinitions() {
		// Init inherited attributes for children
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// rhs receives the same unchanged controlStmtContext.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// Init synthesized attributes
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
				return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(), null),  new common.ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),  new common.ConsCell( new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
					return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
				}}),  new common.ConsCell( new silver.langutil.pp.Ptext(false, new common.StringCatter("&")),  new common.ConsCell( new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
					return silver.langutil.pp.Pspace.invoke(new common.OriginContext(context.getNode(), null));
				}}),  new common.ConsCell( context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),  common.ConsCell.nil))))));
			}}));
		}};

		// Init local definitions
		((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
				// Held in a thunk so env is fetched only when the match starts.
				final common.Thunk<common.DecoratedNode> envScrutinee =  new common.Thunk<common.DecoratedNode> (new common.Thunk.Evaluable<common.DecoratedNode> () { public final common.DecoratedNode eval() {
					return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
					final common.Thunk<silver.core.NMaybe> returnTypeScrutinee =  new common.Thunk<silver.core.NMaybe> (new common.Thunk.Evaluable<silver.core.NMaybe> () { public final silver.core.NMaybe eval() {
						// Decorates the inherited control context with no extra inherited values,
						// only to read its returnType.
						return (silver.core.NMaybe)((common.Decorable)context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
						// Fallback for a failed match; following it through, it evaluates to the
						// empty list.
						final common.Thunk<common.ConsCell> envFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
							return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> patternFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									return common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:706:13\n"))));
								}});
								return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									 new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
										return patternFail.eval();
									}});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Follows the env's forward chain. An emptyEnv_i node moves on to the
						// returnType check; any other node is replaced by its forward; a node with
						// no forward ends in envFail. Example: an env that forwards once to
						// emptyEnv_i takes one step and then matches.
						return  new common.PatternLazy<common.DecoratedNode, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while(true) {
								common.DecoratedNode scrutinee = scrutineeIter; 
								{
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
										return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> maybeFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
												return envFail.eval();
											}});
											return  new common.PatternLazy<silver.core.NMaybe, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
												final silver.core.NMaybe scrutineeNode = scrutineeIter;
												// nothing gives the empty list; any other Maybe goes
												// through maybeFail to envFail, which also gives the
												// empty list.
												if(scrutineeNode instanceof silver.core.Pnothing) {
													return common.ConsCell.nil;
												}
												return maybeFail.eval();
										}}.eval(context, returnTypeScrutinee.eval());
										}}).eval();
									}
									// Stops the loop once the chain runs out of forwards; without
									// this check the walk would have no end case for a chain that
									// never reaches emptyEnv_i.
									if(!scrutineeIter.getNode().hasForward()) { return envFail.eval(); }
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}}.eval(context, envScrutinee.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
				final common.Thunk<common.DecoratedNode> envScrutinee =  new common.Thunk<common.DecoratedNode> (new common.Thunk.Evaluable<common.DecoratedNode> () { public final common.DecoratedNode eval() {
					return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
					final common.Thunk<silver.core.NMaybe> returnTypeScrutinee =  new common.Thunk<silver.core.NMaybe> (new common.Thunk.Evaluable<silver.core.NMaybe> () { public final silver.core.NMaybe eval() {
						return (silver.core.NMaybe)((common.Decorable)context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> envFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
							return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> patternFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									return common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:709:17\n"))));
								}});
								return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									 new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
										return patternFail.eval();
									}});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						return  new common.PatternLazy<common.DecoratedNode, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while(true) {
								common.DecoratedNode scrutinee = scrutineeIter; 
								{
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
										return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> maybeFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
												return envFail.eval();
											}});
											return  new common.PatternLazy<silver.core.NMaybe, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
												final silver.core.NMaybe scrutineeNode = scrutineeIter;
												if(scrutineeNode instanceof silver.core.Pnothing) {
													return common.ConsCell.nil;
												}
												return maybeFail.eval();
										}}.eval(context, returnTypeScrutinee.eval());
										}}).eval();
									}
									if(!scrutineeIter.getNode().hasForward()) { return envFail.eval(); }
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}}.eval(context, envScrutinee.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// Passes runtimeMods lazily, together with both decorated operands, to applyLhsRhsMods.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_710_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr), context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>childDecoratedLazy(i_lhs), context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>childDecoratedLazy(i_rhs));
		}};
		((common.CollectionAttribute)(localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr])).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
				final common.Thunk<common.DecoratedNode> envScrutinee =  new common.Thunk<common.DecoratedNode> (new common.Thunk.Evaluable<common.DecoratedNode> () { public final common.DecoratedNode eval() {
					return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
					final common.Thunk<silver.core.NMaybe> returnTypeScrutinee =  new common.Thunk<silver.core.NMaybe> (new common.Thunk.Evaluable<silver.core.NMaybe> () { public final silver.core.NMaybe eval() {
						return (silver.core.NMaybe)((common.Decorable)context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NControlStmtContext>inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> envFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
							return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
								final common.Thunk<common.ConsCell> patternFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									return common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:713:24\n"))));
								}});
								return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
									 new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
										return patternFail.eval();
									}});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						return  new common.PatternLazy<common.DecoratedNode, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
							while(true) {
								common.DecoratedNode scrutinee = scrutineeIter; 
								{
									final common.Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
										return  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
											final common.Thunk<common.ConsCell> maybeFail =  new common.Thunk<common.ConsCell> (new common.Thunk.Evaluable<common.ConsCell> () { public final common.ConsCell eval() {
												return envFail.eval();
											}});
											return  new common.PatternLazy<silver.core.NMaybe, common.ConsCell> () { public final common.ConsCell eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
												final silver.core.NMaybe scrutineeNode = scrutineeIter;
												if(scrutineeNode instanceof silver.core.Pnothing) {
													return common.ConsCell.nil;
												}
												return maybeFail.eval();
										}}.eval(context, returnTypeScrutinee.eval());
										}}).eval();
									}
									if(!scrutineeIter.getNode().hasForward()) { return envFail.eval(); }
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}}.eval(context, envScrutinee.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});

		// Init inherited attribute definitions
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
				return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}));
		}};
		// lhs receives the parent's env unchanged.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};

		// Init remaining local definitions and their inherited attributes
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_718_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// lType's otherType is rType undecorated, and the rule below gives rType lType; the two
		// refer to each other, which works because each is a lazy evaluator run only on demand.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_718_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_720_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr).undecorate();
		}};
		// rType is the rhs's typerep, decorated so that fwrd can ask it for rAndBitProd.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_720_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_720_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_718_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr).undecorate();
		}};
		// Plain host-language bitwise and over the already decorated operands
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_723_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			common.OriginContext originCtx = context.originCtx;
			// Each decorated child is wrapped in decExpr carrying that child's own location, and
			// the outer node takes this node's location.
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PandBitExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
				return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
			}})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
				return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
			}})),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
				return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
		}};
		// Uses an overload supplied by the left or else the right operand type; without one, falls back to the host expression
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_728_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Lazily computes the fwrd local, which evalForward reads through an undecorating
			// transform.
			common.OriginContext originCtx = context.originCtx;
			return  new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
				// orElse takes lType's lAndBitProd if it is just, else rType's rAndBitProd.
				// Example: the left type has no overload and the right type has one, so the right
				// one is used.
				final common.Thunk<silver.core.NMaybe> prodScrutinee =  new common.Thunk<silver.core.NMaybe> (new common.Thunk.Evaluable<silver.core.NMaybe> () { public final silver.core.NMaybe eval() {
					return silver.core.PorElse.invoke(new common.OriginContext(context.getNode(), null),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
						return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_718_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}}),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
						return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_720_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rAndBitProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}}));
				}});
				return  new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
					final common.Thunk<NExpr> prodFail =  new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
						return common.Util.<NExpr>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:729:4\n"))));
					}});
					return  new common.PatternLazy<silver.core.NMaybe, NExpr> () { public final NExpr eval(final common.DecoratedNode context, silver.core.NMaybe scrutineeIter) {
						final silver.core.NMaybe scrutineeNode = scrutineeIter;
						// A just holds the overload's node factory, which is read lazily from the
						// Maybe's child.
						if(scrutineeNode instanceof silver.core.Pjust) {
							final common.Thunk<common.NodeFactory<NExpr>> justProd =  new common.Thunk<common.NodeFactory<NExpr>> (new common.Thunk.Evaluable<common.NodeFactory<NExpr>> () { public final common.NodeFactory<NExpr> eval() {
								return common.Util.<common.NodeFactory<NExpr>>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0());
							}});
							return  new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
								 new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
									return prodFail.eval();
								}});
								return  new common.Thunk<NExpr> (new common.Thunk.Evaluable<NExpr> () { public final NExpr eval() {
									final common.Thunk<common.NodeFactory<NExpr>> prod =  new common.Thunk<common.NodeFactory<NExpr>> (new common.Thunk.Evaluable<common.NodeFactory<NExpr>> () { public final common.NodeFactory<NExpr> eval() {
										return justProd.eval();
									}});
									// Builds transformedExpr pairing the undecorated host
									// expression with the overload applied to decExpr-wrapped
									// operands and this node's location; the factory receives null
									// for annotations.
									return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>transformUndecorate(context.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_723_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr)),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
										return prod.eval().invoke(new common.OriginContext(context.getNode(), null), new Object[]{new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
											return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
										}})), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
											return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
										}})),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
											return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
										}})}, null);
									}}),  new common.Thunk<Object> (new common.Thunk.Evaluable<Object> () { public final Object eval() {
										return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
									}}));
								}}).eval();
							}}).eval();
						}
						// nothing: the forward is the host bitwise-and expression itself.
						if(scrutineeNode instanceof silver.core.Pnothing) {
							return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_723_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_andBitExpr).undecorate();
						}
						// Reached only by a Maybe that is neither just nor nothing, and it yields
						// the pattern-match error.
						return prodFail.eval();
					}}.eval(context, prodScrutinee.eval());
				}}).eval();
			}}).eval();
		}};
	}

	/**
	 * Runtime type information for this production, used to rebuild it from reflected ASTs or from
	 * argument arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PandBitExpr> {
		public Prodleton() {}
		public PandBitExpr reify(silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, silver.core.NAST[] childASTs, String[] annotationNames, silver.core.NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Rejects a requested type that does not unify with Expr before any child is reified.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr AST.");
			}

			// Example: three child ASTs fail here with "expected 2 child(ren), but got 3."
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// Annotation names must equal this one-element array exactly, so a missing, extra or
			// differently named annotation fails.
			java.lang.String[] expectedAnnotationNames = {"silver:core:location"};
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}

			Object _childlhs = null;
			// A child that fails to reify is rethrown with the production name, child name, child
			// count and index; here that is lhs at index 0 of 2.
			try {
				_childlhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr", "lhs", 2, 0, e);
			}
			Object _childrhs = null;
			try {
				_childrhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr", "rhs", 2, 1, e);
			}

			Object _childlocation = null;
			try {
				// Index 0 is valid because the name check above proved there is exactly one
				// annotation.
				_childlocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr", "silver:core:location", e);
			}

			return new PandBitExpr(_childlhs, _childrhs, _childlocation);
		}
		/**
		 * Takes lhs and rhs from children[0] and children[1] and location from annos[0]; the
		 * counter restarts at 0 for the annotations. Lengths are not checked, so arrays that are
		 * too short throw ArrayIndexOutOfBoundsException.
		 */
		public PandBitExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object _childlhs = children[counter];
			{ counter++; }
			final Object _childrhs = children[counter];
			{ counter++; }
			counter = 0;
			final Object _childlocation = annos[counter];
			{ counter++; }

			return new PandBitExpr(_childlhs, _childrhs, _childlocation);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr"; }

		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature text: an Expr built from lhs and rhs, both Expr.
		 */
		public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public java.lang.String[] getOccursInh() { return PandBitExpr.occurs_inh; }
		public java.lang.String[] getChildTypes() { return PandBitExpr.childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return PandBitExpr.childInheritedAttributes; }
	}
	@Override
	public common.RTTIManager.Prodleton<PandBitExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared Prodleton that getProdleton returns for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PandBitExpr> prodleton = new Prodleton();

	/**
	 * Lets the production be passed around as a function value; invoke ignores originCtx and uses
	 * the three-argument constructor.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		public Factory() {}
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PandBitExpr(children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried application of a function type with two positional parameters and a named
			// location parameter to Expr, Expr and Location, with Expr as the result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:andBitExpr";
		}
	}
	/**
	 * Single shared factory instance.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();
}
