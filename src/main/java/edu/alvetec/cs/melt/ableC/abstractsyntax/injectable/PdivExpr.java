/*
 * Defines the divExpr production of the injectable Expr nonterminal as a tree node whose two
 * children, lhs and rhs, are both host Expr values and which carries one silver:core:location
 * annotation. Its behaviour comes from forwarding: evalForward builds the equivalent host PdivExpr
 * and wraps it in PwrapQualifiedExpr and PwrapWarnExpr. The host PdivExpr's operands come from the
 * modLhsRhs local, computed by PapplyLhsRhsMods over the runtimeMods local and both decorated
 * children. The static Lazy tables filled by initProductionAttributeDefinitions pass env and
 * controlStmtContext down to the children, define pp, and set the base of three collection locals.
 * Prodleton and Factory rebuild the node from a reflected AST, from argument arrays or from a
 * runtime call.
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

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Every attribute table below is static and shared by all instances; an instance only holds its
 * two child values, and all attribute evaluation receives a DecoratedNode context.
 */
public final class PdivExpr extends NExpr {
	
	/**
	 * Child indices used by getChild, getChildLazy and the decorated-node accessors; lhs is slot 0
	 * and rhs is slot 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	
	/**
	 * One entry per child, in the same order as i_lhs and i_rhs; Prodleton.getChildTypes returns
	 * this array.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	
	/**
	 * The size comes from Init and sets the length of every per-local table below, so a local's
	 * index from Init must be less than this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute index; num_syn_attrs and num_inh_attrs come from the NExpr
	 * superclass, so these tables cover every attribute that occurs on Expr.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child slot (0 or 1); the inner rows are allocated in the static block
	 * below, before initProductionAttributeDefinitions stores into them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Per-local flags that getLocalIsForward reads by local index.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child, each set to -1.
	 */
	public static final int[] childInhContextTypeVars =
		{-1,-1};
	
	public static final int[] localInhContextTypeVars =
		new int[num_local_attrs];
	
	/**
	 * Each child field first holds whatever the caller passed, which may be an unevaluated thunk,
	 * and is replaced by the demanded NExpr the first time its getter runs.
	 */
	private Object child_lhs;
	private Object child_rhs;
	
	/**
	 * Shared singletons: prodleton handles reflection and direct construction, and factory builds
	 * nodes when the production is called as a function value.
	 */
	public static final RTTIManager.Prodleton<PdivExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	
	static {
		// Both rows get the full num_inh_attrs width, so any inherited-attribute index from Init
		// can be stored without a bounds error.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	
	/**
	 * Children and the location annotation are stored unevaluated; isUniqueInvocation and the
	 * location go to the NExpr constructor.
	 */
	public PdivExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * The shorter constructors fill in the omitted arguments: isUniqueInvocation defaults to false
	 * and origin to null.
	 */
	public PdivExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	public PdivExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	public PdivExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Util.demand forces a possibly lazy child, and the result is written back to the field, so
	 * later calls reuse the evaluated NExpr and skip the thunk.
	 */
	public final NExpr getChild_lhs() { NExpr result = (NExpr) Util.demand(child_lhs); child_lhs = result; return result; }
	public final NExpr getChild_rhs() { NExpr result = (NExpr) Util.demand(child_rhs); child_rhs = result; return result; }
	
	/**
	 * Returns the evaluated child by going through the getters, so the child is forced and cached;
	 * an index other than 0 or 1 returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return this.getChild_lhs();
			case 1: return this.getChild_rhs();
		}
		return null;
	}
	/**
	 * Returns the stored child without forcing it, so it may still be a thunk; evalUndecorate and
	 * the runtime use this path when they must not trigger evaluation.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return this.child_lhs;
			case 1: return this.child_rhs;
		}
		return null;
	}
	/**
	 * The switch has no cases, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	
	public final int getNumberOfChildren() { return 2; }
	
	/**
	 * These three lookups index the shared static tables directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException instead of returning null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Rebuilds an undecorated copy from the context's lazy undecorated children and keeps this
	 * node's own location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PdivExpr(context.childUndecoratedLazy(0),context.childUndecoratedLazy(1),anno_silver_core_location);
	}
	
	/**
	 * Always true, so attributes that this production does not define are looked up on the tree
	 * that evalForward builds.
	 */
	public boolean hasForward() { return true; }
	/**
	 * The result nests three layers: PwrapWarnExpr gets the lerrors local, its inner expression is
	 * PwrapQualifiedExpr over the injectedQualifiers local, and that wraps a host PdivExpr. Every
	 * layer is given the same location.
	 */
	public Node evalForward(final DecoratedNode context) {
		// The locals are passed with localAsIsLazy and the inner expression as a Thunk, so none of
		// them is computed until the forward tree demands it.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(),null), ((context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr))), new Thunk(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				// The host PdivExpr is built with isUniqueInvocation false; its lhs and rhs are
				// the two halves of the modLhsRhs pair, not this node's own children.
				return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(),null), ((context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr))), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdivExpr(false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The fst annotation of the modLhsRhs pair becomes the host lhs; the next
						// thunk takes snd as the host rhs, so the pair must be built lhs first.
						return Util.uncheckedCast(((Afst)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_666_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr))).getAnno_silver_core_fst());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return Util.uncheckedCast(((Asnd)(context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_666_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr))).getAnno_silver_core_snd());
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						// The location is read from the undecorated term behind the context
						// through PgetTermThatWasDecorated, and this lookup is repeated for each
						// layer that needs a location.
						return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context)))).getAnno_silver_core_location();
					}
				})), new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context)))).getAnno_silver_core_location();
					}
				}));
			}
		}), new Thunk(new Thunk.Evaluable<Object>() {
			@Override public final Object eval() {
				return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context)))).getAnno_silver_core_location();
			}
		}));
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr";
	}
	
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	
	/**
	 * Fills the static tables. It must run after the static block has allocated the
	 * childInheritedAttributes rows, and after the collection-attribute slots in localAttributes
	 * hold CollectionAttribute objects. Otherwise the array stores and setBase calls below fail
	 * with a NullPointerException or a ClassCastException.
	 */
	static void initProductionAttributeDefinitions() {
		// env is copied unchanged from this node to lhs; the next entry does the same for rhs, so
		// both operands see the same environment.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is also copied unchanged to each child, just as env is.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// pp concatenates the lhs pp, a space, the text "/", a space and the rhs pp, and passes
		// the result to Pparens. For children whose pp shows as a and b, the concatenation inside
		// Pparens reads "a / b".
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				// The children's pp values are fetched lazily through
				// childDecoratedSynthesizedLazy, so a child is decorated for pp only when this
				// value is forced.
				return Pparens.invoke(new OriginContext(context.getNode(),null), new Thunk(new Thunk.Evaluable<Object>() {
					@Override public final Object eval() {
						return PppConcat.invoke(new OriginContext(context.getNode(),null), new ConsCell(context.childDecoratedSynthesizedLazy(0,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(),null));
							}
						}), new ConsCell(new Ptext(false, new StringCatter("/")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							@Override public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(),null));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(1,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
					}
				}));
			}
		};
		
		
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr]).setBase(new Lazy() {
			// Base value of the lerrors collection local. It matches the inherited env, and then
			// the returnType of the control-statement context, and yields a ConsCell list.
			// runtimeMods and injectedQualifiers below repeat the same structure with their own
			// thunk names.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// env is demanded as soon as the match starts, because the pattern loop
						// scrutinizes it directly.
						final Thunk<DecoratedNode> envExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// The controlStmtContext is decorated here with a null
								// inherited-attribute array before returnType is read, and this
								// thunk is only forced when env matches PemptyEnv_i.
								final Thunk<NMaybe> returnTypeMaybe = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Fallback for every mismatch. This thunk returns
										// ConsCell.nil, so a failed match produces an empty list
										// here and is not reported as an error.
										final Thunk<ConsCell> failLerrors = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorLerrors = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:662:13\n")));
															}
														});
														
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorLerrors.eval());
																	}
																});
																
																// The thunk built just above is never evaluated, so
																// the Perror call is not reached and this branch
																// returns the empty list.
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										
										// Walks the env node through its forward chain until it
										// finds a PemptyEnv_i production. A node that is neither
										// PemptyEnv_i nor forwarding ends the match with the
										// fallback.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												// Each pass moves one step along the forward chain,
												// so an env that forwards twice before reaching
												// PemptyEnv_i is checked three times. A cycle of
												// forwards would keep this loop running forever.
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													
													// Only this case goes on to inspect returnType; an
													// env that is not PemptyEnv_i never forces
													// returnTypeMaybe.
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> failNoMatch = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(failLerrors.eval());
																	}
																});
																
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		
																		// A Pnothing return type gives the empty list
																		// directly, and any other NMaybe value goes to the
																		// fallback.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return Util.<ConsCell>uncheckedCast(failNoMatch.eval());
																	}
																}.eval(context, (NMaybe)(returnTypeMaybe.eval()));
															}
														}).eval();
													}
													// hasForward is asked on the current iteration's
													// node; false means no further form of env can
													// match, so the fallback decides the result.
													if (!(scrutineeIter.getNode().hasForward())) {
														return (ConsCell)(failLerrors.eval());
													}
													// Replaces the scrutinee with its forwarded
													// decorated node, and the loop checks that node
													// against PemptyEnv_i again.
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envExpr.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr]).setBase(new Lazy() {
			// Base for the runtimeMods collection local, which modLhsRhs consumes; it runs the
			// same env then returnType match as lerrors, and every path again yields ConsCell.nil.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envExpr2 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> returnTypeMaybe2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> failRuntimeMods = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorRuntimeMods = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:665:17\n")));
															}
														});
														
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorRuntimeMods.eval());
																	}
																});
																
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										
										// Same forward-chain walk as for lerrors; here too, only a
										// node that reaches PemptyEnv_i has returnTypeMaybe2
										// evaluated.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> failNoMatch2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(failRuntimeMods.eval());
																	}
																});
																
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return Util.<ConsCell>uncheckedCast(failNoMatch2.eval());
																	}
																}.eval(context, (NMaybe)(returnTypeMaybe2.eval()));
															}
														}).eval();
													}
													if (!(scrutineeIter.getNode().hasForward())) {
														return (ConsCell)(failRuntimeMods.eval());
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envExpr2.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
		
		// modLhsRhs holds the pair whose fst and snd evalForward takes as the host operands.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_666_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				// runtimeMods is passed lazily, and the children are passed as lazily decorated
				// nodes, so PapplyLhsRhsMods decides how much of each it forces.
				return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(),null), ((context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr))), context.childDecoratedLazy(0), context.childDecoratedLazy(1));
			}
		};
		
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_divExpr]).setBase(new Lazy() {
			// Base for the injectedQualifiers collection local, which evalForward passes to
			// PwrapQualifiedExpr; it has the same match structure, with the nil result, as the two
			// locals above.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;;
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> envExpr3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
							}
						});
						
						return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> returnTypeMaybe3 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe)(((Decorable)(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])(null)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext));
									}
								});
								
								return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> failQualifiers = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> errorQualifiers = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(),null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:669:24\n")));
															}
														});
														
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(errorQualifiers.eval());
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
												while (true) {
													final DecoratedNode scrutinee = scrutineeIter;
													Node scrutineeNode = scrutinee.getNode();
													
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> failNoMatch3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell)(failQualifiers.eval());
																	}
																});
																
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		NMaybe scrutineeNode = scrutineeIter;
																		
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		return Util.<ConsCell>uncheckedCast(failNoMatch3.eval());
																	}
																}.eval(context, (NMaybe)(returnTypeMaybe3.eval()));
															}
														}).eval();
													}
													if (!(scrutineeIter.getNode().hasForward())) {
														return (ConsCell)(failQualifiers.eval());
													}
													scrutineeIter = scrutineeIter.forward();
												}
											}
										}.eval(context, envExpr3.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}
		});
	}
	
	/**
	 * Builds a PdivExpr from a reflected AST, or from plain argument arrays, and reports this
	 * production's signature to the runtime type information.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PdivExpr> {
		/**
		 * Checks, in order, the result type, the child count and the annotation names, and throws
		 * SilverError on the first mismatch. It then reifies lhs, rhs and location, and wraps any
		 * failure in a trace exception that names the failing part.
		 */
		public PdivExpr reify(final NAST origAST, final ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are read in parallel, so they must have the same length;
			// this is only checked when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			
			final int ia_silver_core_location = 0;
			
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// unify must accept host Expr as the requested result type; a request for any type
			// that does not unify with Expr throws before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr AST.");
			}
			// Exactly two child ASTs are required; for example, three children give "expected 2
			// child(ren), but got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares names and order, so the list must be exactly the single name
			// silver:core:location; an empty or longer list is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_lhs = null;
			Object c_rhs;
			try {
				// A failure in lhs is rethrown as ChildReifyTraceException with child name lhs,
				// child count 2 and index 0; rhs uses index 1, so the trace names the failing
				// operand.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				c_rhs = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr", "lhs", 2, 0, e);
			}
			Object a_silver_core_location;
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr", "rhs", 2, 1, e);
			}
			try {
				// The location is reified last, from annotationASTs[0], which matches the single
				// expected name checked above.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr", "silver:core:location", e);
			}
			
			// Uses the shortest constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PdivExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		/**
		 * Reads children and annotations from separate arrays, in declaration order, without
		 * checking lengths, so arrays that are too short throw ArrayIndexOutOfBoundsException.
		 */
		public PdivExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_lhs;
			c_lhs = children[counter];
			counter++;
			Object c_rhs;
			c_rhs = children[counter];
			counter++;
			
			// The counter is reset because annotations are numbered from 0 in their own array.
			counter = 0;
			Object a_silver_core_location;
			a_silver_core_location = annos[counter];
			counter++;
			
			return new PdivExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr";
		}
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			 return childTypes;
		}
		
		/**
		 * Hands out the live static table, so a change made through the returned array alters how
		 * every PdivExpr passes attributes to its children.
		 */
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	/**
	 * Every instance returns the same shared Prodleton.
	 */
	public RTTIManager.Prodleton<PdivExpr> getProdleton() { return prodleton; }
	
	/**
	 * Builds nodes when divExpr is called as a function value; it takes the two children and the
	 * location from positional arrays.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The originCtx argument is not used; the node is built with a null origin, and the
			// values in the arrays are stored unevaluated.
			return new PdivExpr(children[0], children[1], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// The nesting describes a function of two positional Expr arguments plus a location
			// annotation of type silver:core:Location, with Expr as the result. This matches the
			// argument order that invoke reads.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:divExpr";
		}
	}
}
