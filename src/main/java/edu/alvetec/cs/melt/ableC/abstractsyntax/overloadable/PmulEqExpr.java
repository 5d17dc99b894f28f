/*
 * Models a multiply-assign expression node with two expression children and decides which
 * expression it forwards to. During decoration the left child receives the incoming environment,
 * and the right child receives that environment extended with the left child's definitions; both
 * children receive the same control-statement context. The forward looks for a '*=' handler on the
 * left operand's type, then on the right's, then for a rewrite, and otherwise falls back to a host
 * multiply-assign built from the decorated children. The chosen expression is wrapped with the
 * qualifier and error lists held in local collection attributes. All instances share static
 * equation tables, which initProductionAttributeDefinitions fills before any instance is
 * decorated; Prodleton and Factory build instances from ASTs or argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.Decorable;
import common.DecoratedNode;
import common.Lazy;
import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

public final class PmulEqExpr extends NExpr  {
	/**
	 * Child slot indices. They index the rows of childInheritedAttributes and select the child in
	 * getChild and getChildLazy: lhs is slot 0 and rhs is slot 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Type names of the two children in slot order. Prodleton.getChildTypes returns this array.
	 */
	public static final java.lang.String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Size of every per-local table below. Every local index constant taken from Init must be
	 * smaller than this count, or a lookup in those tables runs past the end of the array.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations shared by every instance and indexed by attribute number.
	 * initProductionAttributeDefinitions assigns only the pretty-print slot in this class.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized to the inherited-attribute count. The static block allocates
	 * both rows so that initProductionAttributeDefinitions can assign into them by index.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
	static {
		childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[num_inh_attrs];
	}
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Per-local rows of inherited-attribute equations. The declaration leaves every row null, so
	 * the lType and rType rows must be allocated before initProductionAttributeDefinitions writes
	 * their otherType entries.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either an unforced value or an expression that has already been
	 * forced. The typed getters overwrite the field with the forced result the first time they
	 * run.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * Main constructor. The location annotation goes to the superclass along with
	 * isUniqueInvocation. The three shorter constructors delegate here, supplying false for
	 * isUniqueInvocation, a null origin, or both.
	 */
	public PmulEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	public PmulEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	public PmulEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this((NOriginInfo) null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	public PmulEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this((NOriginInfo) null, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Forces the stored lhs through common.Util.demand and writes the result back to the field, so
	 * later calls return the cached expression without forcing it again.
	 */
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_lhs() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr getChild_rhs() {
		final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr result = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr) common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Returns the forced child for slot 0 or 1 and null for any other index, such as 2 or -1.
	 */
	public Object getChild(int index) {
		switch(index) {
			case i_lhs: return getChild_lhs();
			case i_rhs: return getChild_rhs();
		}
		return null;
	}
	/**
	 * Returns the field as it is stored, without forcing it, so the result may still be a pending
	 * value. Any index other than 0 or 1 gives null.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case i_lhs: return child_lhs;
			case i_rhs: return child_rhs;
		}
		return null;
	}
	/**
	 * No child has a decoration site, so the empty switch makes every index return null.
	 */
	public common.Lazy getChildDecSite(int index) {
		switch(index) {
		}
		return null;
	}
	public final int getNumberOfChildren() { return 2; }
	public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	/**
	 * Builds an undecorated copy from the context's undecorated children in slots 0 and 1 and from
	 * this node's own location. The copy goes through the three-argument constructor, so its
	 * origin is null.
	 */
	public common.Node evalUndecorate(DecoratedNode context) {
		return new PmulEqExpr(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),anno_silver_core_location);
	}
	/**
	 * Returns true for every instance, so the expression this node stands for always comes from
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds wrapWarnExpr(lerrors, wrapQualifiedExpr(injectedQualifiers, fwrd, loc), loc), where
	 * loc is the location of the term that was decorated in context. The inner wrapper and both
	 * locations are passed as thunks, so fwrd is not computed until the qualified wrapper is
	 * forced.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
			public final Object eval() {
				// transformUndecorate turns the decorated fwrd local back into a term before it is
				// wrapped. The location thunk below repeats the outer one, so both wrappers carry
				// the same position.
				return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr), common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_93_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// Recovers the term behind context and reads its location annotation. The
						// unchecked cast to Alocation assumes that the term carries one.
						return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
			public final Object eval() {
				return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The accessors from here to getNameOfLocalAttr read the shared static tables. Each key or
	 * index must be one of the local indices from Init and smaller than num_local_attrs.
	 */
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
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	/**
	 * The production's qualified name. The same text appears in the reify error messages, in
	 * Prodleton.getName and in Factory.toString.
	 */
	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr";
	}
	/**
	 * Every instance has the host expression type, whatever its children are.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the shared equation tables once for every instance, and it must run before decoration.
	 * It casts the lerrors, runtimeMods and injectedQualifiers slots of localAttributes to
	 * CollectionAttribute and calls setBase on them. Those slots must therefore already hold
	 * CollectionAttribute objects, or the cast fails or the call throws NullPointerException.
	 */
	static void initProductionAttributeDefinitions() {
		// Both children receive the parent's controlStmtContext unchanged. The rhs equation below
		// does the same.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}
		;
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}
		;
		// Pretty-prints the node in parentheses as the left operand, a space, the text *=, a space
		// and the right operand. Children that print as x and 2 give (x *= 2).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// The five parts form a cons list that ends in nil. The operands' pp
						// values are read lazily from the decorated children, and each space is
						// built in its own thunk.
						return PppConcat.invoke(new common.OriginContext(context.getNode(), null), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_lhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(new Ptext(false, new common.StringCatter("*=")), new common.ConsCell(new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return Pspace.invoke(new common.OriginContext(context.getNode(), null));
							}
						}), new common.ConsCell(context.childDecoratedSynthesizedLazy(i_rhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), common.ConsCell.nil))))));
					}
				}));
			}
		}
		;
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr]).setBase(new common.Lazy() {
			// Sets the starting value of the lerrors collection. It reads the inherited env and
			// follows forwards until it reaches an empty-environment node or a node with no
			// forward. At an empty environment it inspects returnType: nothing yields nil, and
			// anything else goes to outerMatchFail. A chain with no empty environment also goes to
			// outerMatchFail. outerMatchFail evaluates to nil, so every path that completes gives
			// the empty list; only reading env or returnType can fail.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
					public final common.ConsCell eval() {
						// Wrapped in a thunk so that env is read only when the match below runs.
						common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
						return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
							public final common.ConsCell eval() {
								// Decorates the inherited controlStmtContext with no extra
								// inherited attributes, using context as the parent, and reads its
								// returnType. This thunk is forced only on the empty-environment
								// path.
								common.Thunk<NMaybe> controlReturnMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
									public final common.ConsCell eval() {
										// Fallback shared by the non-matching cases. Evaluating it
										// yields the empty list.
										common.Thunk<common.ConsCell> outerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
											public final common.ConsCell eval() {
												return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:66:13\n")));
															}
														});
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)innerMatchFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Pattern match on the decorated environment.
										// scrutineeIter is reassigned on each pass as the loop
										// steps through the forwarding chain.
										return new common.PatternLazy<DecoratedNode,common.ConsCell>() {
											public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
												// Follow forwards until an empty environment is found or none remain
												while (true) {
													final DecoratedNode matchPrimitive_2ndScrutinee = scrutineeIter;
													final Node matchPrimitive_2ndScrutineeNode = matchPrimitive_2ndScrutinee.getNode();
													// The test looks only at the current node's
													// production. An environment that merely forwards to
													// an empty one matches on a later pass, after the
													// loop has stepped to its forward.
													if(matchPrimitive_2ndScrutineeNode instanceof PemptyEnv_i){
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																common.Thunk<common.ConsCell> nilMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)outerMatchFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe,common.ConsCell>() {
																	public final common.ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe matchPrimitive_1stScrutinee = scrutineeIter;
																		// Only nothing matches here. A just value goes
																		// through nilMatchFail to outerMatchFail, which
																		// still yields nil.
																		if(matchPrimitive_1stScrutinee instanceof Pnothing){
																			return common.ConsCell.nil;
																		}
																		return (common.ConsCell)nilMatchFail.eval();
																	}
																}.eval(context, (NMaybe)controlReturnMatch.eval());
															}
														}).eval();
													}
													// Ends the walk when the chain runs out without
													// reaching an empty environment, so forward() is
													// never called on a node that has none.
													if (!scrutineeIter.getNode().hasForward()) {
														return (common.ConsCell)outerMatchFail.eval();
													}
													// Moves to the decorated forward and repeats the
													// empty-environment test on it.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)envMatch.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		}
		);
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr]).setBase(new common.Lazy() {
			// Starting value of the runtimeMods collection. It uses the same env walk and
			// returnType test as lerrors, so each path that completes also yields nil.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
					public final common.ConsCell eval() {
						common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
						return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
							public final common.ConsCell eval() {
								// As in lerrors, this decorates controlStmtContext again with
								// context as the parent and is forced only when an empty
								// environment is found.
								common.Thunk<NMaybe> controlReturnMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
									public final common.ConsCell eval() {
										common.Thunk<common.ConsCell> outerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
											public final common.ConsCell eval() {
												return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:69:17\n")));
															}
														});
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)innerMatchFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										return new common.PatternLazy<DecoratedNode,common.ConsCell>() {
											public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
												// Follow forwards until an empty environment is found or none remain
												while (true) {
													final DecoratedNode matchPrimitive_2ndScrutinee = scrutineeIter;
													final Node matchPrimitive_2ndScrutineeNode = matchPrimitive_2ndScrutinee.getNode();
													if(matchPrimitive_2ndScrutineeNode instanceof PemptyEnv_i){
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																common.Thunk<common.ConsCell> nilMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)outerMatchFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe,common.ConsCell>() {
																	public final common.ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe matchPrimitive_1stScrutinee = scrutineeIter;
																		if(matchPrimitive_1stScrutinee instanceof Pnothing){
																			return common.ConsCell.nil;
																		}
																		return (common.ConsCell)nilMatchFail.eval();
																	}
																}.eval(context, (NMaybe)controlReturnMatch.eval());
															}
														}).eval();
													}
													// Same stopping rule as in lerrors: a node without a
													// forward ends the walk at the fallback.
													if (!scrutineeIter.getNode().hasForward()) {
														return (common.ConsCell)outerMatchFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)envMatch.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		}
		);
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_70_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			// Passes the runtimeMods list and both decorated children to applyLhsRhsMods.
			// runtimeMods is read through localAsIsLazy, so its base runs only if that call
			// demands the list.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr),context.childDecoratedLazy(i_lhs),context.childDecoratedLazy(i_rhs));
			}
		}
		;
		((common.CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr]).setBase(new common.Lazy() {
			// Starting value of injectedQualifiers, built by the same env walk and returnType test
			// as lerrors. evalForward passes this list to wrapQualifiedExpr.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
					public final common.ConsCell eval() {
						common.Thunk<common.DecoratedNode> envMatch = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() {public final DecoratedNode eval() {return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}});
						return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
							public final common.ConsCell eval() {
								// Same returnType lookup as the other two collection bases. It is
								// reached only after an empty environment has been found.
								common.Thunk<NMaybe> controlReturnMatch = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);}});
								return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
									public final common.ConsCell eval() {
										common.Thunk<common.ConsCell> outerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
											public final common.ConsCell eval() {
												return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> innerMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																return (common.ConsCell)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:73:24\n")));
															}
														});
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)innerMatchFail.eval();
																	}
																});
																return common.ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										return new common.PatternLazy<DecoratedNode,common.ConsCell>() {
											public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) {
												// Follow forwards until an empty environment is found or none remain
												while (true) {
													final DecoratedNode matchPrimitive_2ndScrutinee = scrutineeIter;
													final Node matchPrimitive_2ndScrutineeNode = matchPrimitive_2ndScrutinee.getNode();
													if(matchPrimitive_2ndScrutineeNode instanceof PemptyEnv_i){
														return (common.ConsCell)new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
															public final common.ConsCell eval() {
																common.Thunk<common.ConsCell> nilMatchFail = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){
																	public final common.ConsCell eval() {
																		return (common.ConsCell)outerMatchFail.eval();
																	}
																});
																return new common.PatternLazy<NMaybe,common.ConsCell>() {
																	public final common.ConsCell eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
																		final NMaybe matchPrimitive_1stScrutinee = scrutineeIter;
																		if(matchPrimitive_1stScrutinee instanceof Pnothing){
																			return common.ConsCell.nil;
																		}
																		return (common.ConsCell)nilMatchFail.eval();
																	}
																}.eval(context, (NMaybe)controlReturnMatch.eval());
															}
														}).eval();
													}
													// The walk ends at the fallback when no forward
													// remains. The fallback gives nil, like the other
													// two bases.
													if (!scrutineeIter.getNode().hasForward()) {
														return (common.ConsCell)outerMatchFail.eval();
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, (DecoratedNode)envMatch.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		}
		);
		// The right child's env is addEnv applied to the left child's defs and the left child's
		// own env. Names defined inside the left operand are therefore visible while the right
		// operand is decorated, and reading this env forces the left child's defs first.
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// Reads the left child's inherited env, which the next equation sets to
						// the parent's env.
						return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}));
			}
		}
		;
		// The left child sees the parent's env unchanged. Only the right child gets an extended
		// environment.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}
		;
		// lType is the left child's typerep, kept as a decorated local. The code below reads
		// lMulProd and lMulEqProd from it.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}
		;
		// lType's otherType is rType's undecorated term, and the equation further down gives rType
		// lType's term. Each operand type is therefore decorated knowing the type on the other
		// side.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).undecorate();
			}
		}
		;
		// rType is the right child's typerep. The code below reads rMulProd and rMulEqProd from
		// it.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}
		;
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).undecorate();
			}
		}
		;
		// Rewrite through mkEqRewriteExpr/mulExpr when lhs overloads address-of or either type overloads '*'
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_83_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			// The three isJust tests are negated and joined with &&, so the checks stop at the
			// first just they find; addressOfProd on the left child is checked first. Only when
			// all three are nothing is the result nothing. For example, if addressOfProd is
			// nothing, lMulProd is just and rMulProd is nothing, the result is just of the rewrite
			// factory.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return (!((Boolean)((NMaybe)context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) && !((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)) && !((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))) ? new Pnothing(false) : new Pjust(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// invokePartial fixes argument 0 of mkEqRewriteExpr to a partial
						// application of mulExpr's factory. The resulting factory is later invoked
						// in fwrd with the wrapped operands and the location.
						return PmkEqRewriteExpr.factory.invokePartial(new int[] {0}, new Object[] {new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return PmulExpr.factory.invokeNamedPartial(new int[] {0}, null, null);
							}
						}
						)});
					}
				}
				));
			}
		}
		;
		// The host form of the expression, used as the forward when nothing else applies. It is
		// the injectable package's multiply-assign built from each decorated child wrapped in
		// PdecExpr, plus this node's location. fwrd also uses it as the first part of
		// transformedExpr when a handler is chosen.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_88_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmulEqExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						// Each PdecExpr takes its location from the term its own child decorated,
						// not from this node.
						return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
					}
				}
)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
					}
				}
)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}
));
			}
		}
		;
		// Prefer an overloaded '*=' from either type, then the rewrite, else the host expression
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_93_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr] = new common.Lazy() {
			// The forward is the first just in this order: lType's lMulEqProd, rType's rMulEqProd,
			// then rewriteProd. If lMulEqProd and rMulEqProd are both just, the left one's factory
			// is used. If all three are nothing, the forward is the host expression.
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
					public final NExpr eval() {
						// The two orElse calls nest to the right, and rewriteProd is passed
						// through localAsIsLazy rather than read directly.
						common.Thunk<NMaybe> porElseResult = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() {public final NMaybe eval() {return (NMaybe)PorElse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_78_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
							}
						}
), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
							public final Object eval() {
								return PorElse.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
									public final Object eval() {
										return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_80_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
									}
								}
), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_83_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr));
							}
						}
));}});
						return (NExpr)new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
							public final NExpr eval() {
								// Reached only if the combined Maybe is neither a just nor a
								// nothing. It reports a failed match through Perror.
								common.Thunk<NExpr> fwrdMatchFail = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
									public final NExpr eval() {
										return (NExpr)common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:94:4\n")));
									}
								});
								return new common.PatternLazy<NMaybe,NExpr>() {
									public final NExpr eval(final common.DecoratedNode context, final NMaybe scrutineeIter) {
										final NMaybe matchPrimitive_1stScrutinee = scrutineeIter;
										if(matchPrimitive_1stScrutinee instanceof Pjust){
											// Extracts the node factory held inside the just.
											final common.Thunk<common.NodeFactory<NExpr>> pjustFactory = new common.Thunk<common.NodeFactory<NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<NExpr>>() {public final common.NodeFactory<NExpr> eval() {return (common.NodeFactory<NExpr>)common.Util.uncheckedCast(((Pjust)matchPrimitive_1stScrutinee).getChild__G_0());}});
											return (NExpr)new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
												public final NExpr eval() {
													new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
														public final NExpr eval() {
															return (NExpr)fwrdMatchFail.eval();
														}
													});
													return (NExpr)new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>(){
														public final NExpr eval() {
															common.Thunk<common.NodeFactory<NExpr>> transformFactory = new common.Thunk<common.NodeFactory<NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<NExpr>>() {public final common.NodeFactory<NExpr> eval() {return (common.NodeFactory<NExpr>)pjustFactory.eval();}});
															// Builds transformedExpr from the undecorated host
															// expression and from the factory's result, which is
															// deferred in a thunk. The last argument is this
															// node's location.
															return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_88_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
																public final Object eval() {
																	// The factory receives a three-element array and
																	// null annotations. The elements are PdecExpr around
																	// the decorated lhs, PdecExpr around the decorated
																	// rhs, and this node's location thunk.
																	return transformFactory.eval().invoke(new common.OriginContext(context.getNode(), null), new Object[] {new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_lhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
																		public final Object eval() {
																			return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
																		}
																	}
)), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false, context.childDecoratedLazy(i_rhs), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
																		public final Object eval() {
																			return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
																		}
																	}
)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
																		public final Object eval() {
																			return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																		}
																	}
)}, null);
																}
															}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){
																public final Object eval() {
																	return ((Alocation)common.Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																}
															}));
														}
													}).eval();
												}
											}).eval();
										}
										// With no handler and no rewrite, the forward is the host
										// expression itself, undecorated.
										if(matchPrimitive_1stScrutinee instanceof Pnothing){
											return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_88_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulEqExpr).undecorate();
										}
										return (NExpr)fwrdMatchFail.eval();
									}
								}.eval(context, (NMaybe)porElseResult.eval());
							}
						}).eval();
					}
				}).eval();
			}
		}
		;
	}
	/**
	 * Runtime type support for this production. reify rebuilds an instance from AST values, and
	 * constructDirect rebuilds one from raw child and annotation arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmulEqExpr> {
		/**
		 * Checks run in order: the result type, then the child count, then the annotation names.
		 * Only after all three pass are the children and the annotation reified.
		 */
		public PmulEqExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Fails when the requested resultType does not unify with the host expression type.
			// The message names both types.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr AST.");
			}
			// For example, three child ASTs fail with "expected 2 child(ren), but got 3.". Reify
			// never touches a child array of any length other than two.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares element by element, so the names must be exactly the single
			// location name. An empty array or an extra name fails, and the message lists what was
			// expected and what was given.
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			Object c_rhs = null;
			Object a_silver_core_location = null;
			try {
				// A failure while reifying a child is rethrown naming the child, the child count 2
				// and the child's index, so the trace shows which operand was malformed.
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr", "lhs", 2, 0, e);
			}
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr", "rhs", 2, 1, e);
			}
			try {
				// Reading annotationASTs[0] relies on the name check above, which allows exactly
				// one name. The assert at the top ties the two lengths together only when
				// assertions are enabled.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr", "silver:core:location", e);
			}
			return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Takes children[0] and children[1] as lhs and rhs, then resets counter and takes annos[0]
		 * as the location. Nothing checks the lengths, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public PmulEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			++counter;
			final Object c_rhs = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new PmulEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr";
		}
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public java.lang.String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		/**
		 * The two counts match the two children and the single location annotation that reify
		 * checks for.
		 */
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public java.lang.String[] getOccursInh() {
			return occurs_inh;
		}
		public java.lang.String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	/**
	 * A single Prodleton shared by all instances. Every call to getProdleton returns this same
	 * object.
	 */
	public static final common.RTTIManager.Prodleton<PmulEqExpr> prodleton = new Prodleton();
	public common.RTTIManager.Prodleton<PmulEqExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Factory used wherever a NodeFactory is passed around. invoke reads children[0], children[1]
	 * and annotations[0] in that order.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends common.NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmulEqExpr(children[0], children[1], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes a curried function type that takes two expressions, then the location
			// annotation (named "location" in FunctionTypeRep), and yields an expression.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] { "location" }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulEqExpr";
		}
	}
}
