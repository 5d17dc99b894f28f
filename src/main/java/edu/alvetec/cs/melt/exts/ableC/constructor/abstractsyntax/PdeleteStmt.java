/*
 * Models a statement that deletes the value of one expression operand. It is an attribute-grammar
 * production node whose attribute equations sit in static lazy tables shared by every instance.
 * Pretty-printing and the empty function and label definition lists are answered directly; all
 * other meaning comes through forwarding. The node decorates the operand's type, follows that
 * type's forwards until it reaches an error type or runs out, and asks the type for its delete
 * production. evalForward reads the local error list before the local forward statement, so the
 * operand reaches the type's delete production only when that list is empty.
 */
package edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAfunctionDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAlabelDefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnullStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnStmt;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Each instance stores only its single child; attribute equations are installed once into the
 * static tables by initProductionAttributeDefinitions and are then shared by all instances.
 */
public final class PdeleteStmt extends NStmt  {
   /**
    * c_e may still be an unevaluated thunk or an already built NExpr; it is not forced here but on
    * the first getChild_e call.
    */
   public PdeleteStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
			this.child_e = c_e;
  	}
   public PdeleteStmt(final NOriginInfo origin, final Object c_e) {
  	this(origin, false, c_e);
  }
   public PdeleteStmt(final boolean isUniqueInvocation, final Object c_e) {
  	this(null, isUniqueInvocation, c_e);
  }
   public PdeleteStmt(final Object c_e) {
  	this(null, c_e);
  }
	/**
	 * Index of the only child, used to address every per-child table and the context's child
	 * accessors below.
	 */
	public static final int i_e = 0;
   public static final String[] childTypes =
  	new String[] {
    "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
  };
   /**
    * Sizes all the local-attribute tables that follow; the slots used in this class are the
    * localErrors and fwrd indices taken from the same Init class.
    */
   public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Stmt synthesized-attribute indices; a slot that
	 * initProductionAttributeDefinitions does not set stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStmt.num_syn_attrs];
	/**
	 * One row per child; the row for i_e is allocated in the static block, sized to the Expr
	 * inherited-attribute count.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
		public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStmt.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {
  	-1
  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Forces the lazy child and writes the forced value back into child_e, so later calls skip the
	 * demand and getChildLazy then returns the built node.
	 */
	public final NExpr getChild_e()  {
		final Object undecorated = Util.demand(child_e);
		child_e = (NExpr)undecorated;
		return (NExpr)undecorated;
	}
	private Object child_e;
	/**
	 * Only index 0 is a child; any other index yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as is, which is a thunk until getChild_e has forced it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_e: return child_e;
			default: return null;
		}
	}
	/**
	 * This production declares no decoration site for its child, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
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
	 * Rebuilds the node from the child's undecorated lazy form through the one-argument
	 * constructor, so the copy has isUniqueInvocation false.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
  	return new PdeleteStmt(
  		context.childUndecoratedLazy(i_e)
	);
  }
	
	/**
	 * Always true, so any attribute without an equation here is taken from the statement
	 * evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	// Forwards to a warning statement carrying the local errors if there are any,
	// otherwise to the statement built by the local fwrd.
	public Node evalForward(final DecoratedNode context) {
		// The null test demands the localErrors list. For example, when the operand's type has no
		// delete production, the list holds one Perr, so the result is a PwarnStmt that receives
		// the same lazy list. Only when the list is empty is the fwrd local decorated and then
		// undecorated to give the forward tree.
		return (!((Boolean)Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_75_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt)))) ? (((NStmt)(new PwarnStmt(false, context.localAsIsLazy(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_75_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt))))) : ((NStmt)context.localDecorated(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_83_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt).undecorate());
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
	/**
	 * Fully qualified production name; Prodleton.getName and Factory.toString return the same
	 * string.
	 */
	public final String getName() {
		return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt";
	}
	/**
	 * A delete node always has the Stmt nonterminal type, whatever its operand.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
	}
	static {
		// Runs at class initialization, before initProductionAttributeDefinitions writes the env
		// and controlStmtContext entries into this row.
		childInheritedAttributes[i_e] = new Lazy[NExpr.num_inh_attrs];
	}
	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
		// Builds the document text "delete " followed by the operand's pp and then ";". An operand
		// printing as p gives "delete p;". The operand's pp sits inside a thunk, so it is computed
		// only when the document is rendered.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("delete ")), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
					}
				})), new Ptext(false, new StringCatter(";")));
			}
		};
		// The collection object is created only when the slot is empty, so an object already
		// stored there keeps its state. The base set below is the empty list, meaning this
		// statement contributes no function definitions itself.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAfunctionDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_functionDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// Same pattern as functionDefs: create the label collection only if absent, then give it
		// an empty base, because a delete statement defines no labels.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] == null) {
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt] = new CAlabelDefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
		}
		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_labelDefs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});
		// The operand sees exactly the statement's environment, passed through unchanged.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// The control-statement context is likewise passed straight from the statement to its
		// operand.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Stmt);
			}
		};
		// The operand's errors, plus one if its type (unless an error type) has no delete production.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_75_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Appends the operand's own errors to a lazily computed list of at most one
				// delete-specific error. The operand's errors therefore always come first, and the
				// type check runs only if the combined list is inspected past them.
				return ((NodeFactory<ConsCell>)((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The operand's typerep is computed once in this thunk and shared by the
						// type match, the deleteProd lookup's input and the error message.
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (ConsCell)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk deleteProdMaybe = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// Decorates the operand's typerep with no inherited
										// attributes and reads its deleteProd, a Maybe holding a
										// statement factory.
										return ((Decorable)context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
									}
								});
								return (ConsCell)new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return (ConsCell)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk innerMatchFail = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																// Raised only when deleteProd is neither just nor
																// nothing, which the match below reaches through
																// nestedMatchFail.
																return (ConsCell)(ConsCell)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax AbstractSyntax.sv:77:4\n"));
															}
														});
														return (ConsCell)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																final Thunk nestedMatchFail = new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return (ConsCell)(ConsCell)innerMatchFail.eval();
																	}
																});
																return (ConsCell)new PatternLazy() {
																	public final ConsCell eval(final DecoratedNode context, final Object scrutineeIter) {
																		final Object scrutineeNode = scrutineeIter;
																		// A present delete production means the operand's
																		// type supports delete, so this branch adds no
																		// error.
																		if (scrutineeNode instanceof Pjust) {
																			final Thunk pjustFactory = new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return (NodeFactory<NStmt>)((Pjust)scrutineeNode).getChild__G_0();
																				}
																			});
																			return (ConsCell)new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return (ConsCell)(ConsCell)nestedMatchFail.eval();
																						}
																					});
																					return (ConsCell)new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							new Thunk(new Thunk.Evaluable() {
																								public final Object eval() {
																									return (NodeFactory<NStmt>)(NodeFactory<NStmt>)pjustFactory.eval();
																								}
																							});
																							return ConsCell.nil;
																						}
																					}).eval();
																				}
																			}).eval();
																		}
																		// A missing delete production yields exactly one
																		// Perr, placed at the operand's location annotation.
																		// Its message names the type through PshowType, for
																		// example "delete operator is not defined for type
																		// int".
																		if (scrutineeNode instanceof Pnothing) {
																			return (ConsCell)new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					final Thunk errorType = new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return (NType)(NType)matchExpr.eval();
																						}
																					});
																					return new ConsCell((Perr)(Perr)new Perr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return ((Alocation)(Alocation)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e))).getAnno_silver_core_location();
																						}
																					}), new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return (StringCatter)new StringCatter(new StringCatter("delete operator is not defined for type "), (StringCatter)PshowType.invoke(new OriginContext(context.getNode(), null), errorType));
																						}
																					})), (ConsCell)ConsCell.nil);
																				}
																			}).eval();
																		}
																		// Reached only for a Maybe value that is neither
																		// Pjust nor Pnothing.
																		return (ConsCell)(ConsCell)nestedMatchFail.eval();
																	}
																}.eval(context, (Object)(NMaybe)deleteProdMaybe.eval());
															}
														}).eval();
													}
												}).eval();
											}
										});
										// Walks the decorated type along its forward chain. A type
										// that itself forwards to an error type is therefore
										// treated as an error type too.
										return (ConsCell)new PatternLazy() {
											public final ConsCell eval(final DecoratedNode context, Object scrutineeIter) {
												for (;;) {
													final Node scrutineeNode = ((DecoratedNode)scrutineeIter).getNode();
													// An error type gives no extra error, so an operand
													// whose type is already in error does not get a
													// second delete message.
													if (scrutineeNode instanceof PerrorType) {
														return (ConsCell)new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		return (ConsCell)(ConsCell)matchFail.eval();
																	}
																});
																return (ConsCell)ConsCell.nil;
															}
														}).eval();
													}
													// At the end of the chain with no error type found,
													// the deleteProd check decides whether an error is
													// added.
													if (!((DecoratedNode)scrutineeIter).getNode().hasForward()) {
														return (ConsCell)(ConsCell)matchFail.eval();
													}
													// Moves one step along the forward chain and tests
													// again; the loop ends at the first error type or at
													// the first node without a forward.
													scrutineeIter = ((DecoratedNode)scrutineeIter).forward();
													continue;
												}
											}
										}.eval(context, (DecoratedNode)((NType)(NType)matchExpr.eval()).decorate(context, (Lazy[])null));
									}
								}).eval();
							}
						}).eval();
					}
				})}, null);
			}
		};
		// An error type yields a null statement; otherwise the type's delete production is applied to the operand.
		localAttributes[edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_AbstractSyntax_sv_83_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteStmt] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Recomputes the operand's typerep for the forward; it is separate from
						// the thunk used by localErrors.
						final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						});
						return (NStmt)new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								final Thunk fwrdMatchFail = new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return (NStmt)new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return (NStmt)(NStmt)Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax AbstractSyntax.sv:84:4\n"));
													}
												});
												return (NStmt)new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														final Thunk fwrdType = new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return (NType)(NType)matchExpr.eval();
															}
														});
														// Applies the type's delete production, extracted
														// with fromJust, to the undecorated operand.
														// evalForward demands this only when localErrors is
														// empty, and an absent deleteProd always adds an
														// error, so fromJust is reached only when the Maybe
														// is a just.
														return (NStmt)((NodeFactory<NStmt>)((NMaybe)((NType)fwrdType.eval()).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.exts.ableC.constructor.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_constructor_abstractsyntax_deleteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe)).invoke(new OriginContext(context.getNode(), null), new Object[] {Thunk.transformUndecorate(context.childDecoratedLazy(i_e))}, null);
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Same forward-following match as in localErrors: an error type
								// anywhere along the chain wins.
								return (NStmt)new PatternLazy() {
									public final NStmt eval(final DecoratedNode context, Object scrutineeIter) {
										for (;;) {
											final Node scrutineeNode = ((DecoratedNode)scrutineeIter).getNode();
											if (scrutineeNode instanceof PerrorType) {
												// For an error-typed operand, the forward is an
												// empty statement, so no delete code is produced for
												// it.
												return (NStmt)new PnullStmt(false);
											}
											if (!((DecoratedNode)scrutineeIter).getNode().hasForward()) {
												// A type chain with no error type falls through to
												// the delete-production application above.
												return (NStmt)(NStmt)fwrdMatchFail.eval();
											}
											scrutineeIter = ((DecoratedNode)scrutineeIter).forward();
											continue;
										}
									}
								}.eval(context, (DecoratedNode)((NType)(NType)matchExpr.eval()).decorate(context, (Lazy[])null));
							}
						}).eval();
					}
				}).eval();
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<PdeleteStmt> {
		/**
		 * Rebuilds a node from a reflected AST after checking, in order, that the requested type
		 * unifies with Stmt, that there is exactly one child and that there are no annotations.
		 */
		public final PdeleteStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length==annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt");
			// Stops at once when the caller asked for a type other than Stmt, before any child is
			// reified.
			if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt AST.");
			// For example, two child ASTs give "expected 1 child(ren), but got 2."
			if (childASTs.length != 1)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt expected 1 child(ren), but got " + (childASTs.length) + ".");
			final String[] expectedAnnotationNames = new String[] {
  		};
			// The expected annotation list is empty, so any annotation name at all makes the
			// arrays unequal and raises this error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) 
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_e = null;
			try {
				// The child must reify as an Expr. A failure is rethrown with the production name,
				// the child name e, the child count 1 and the index 0, so the trace shows which
				// child broke.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt", "e", 1, 0, e);
			}
  		return new PdeleteStmt(c_e);
  	}
  	/**
  	 * Reads only children[0]; the annotation array is not read because this production has no
  	 * annotations.
  	 */
  	public final PdeleteStmt constructDirect(final Object[] children, final Object[] annos) {
  		int counter;
			final Object c_e = children[counter = 0];
			counter++;
  	
  		counter = 0;
  		return new PdeleteStmt(c_e);
  	}
  	
  	public final String getName() {
  		return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt";
  	}
  	public final RTTIManager.Nonterminalton<NStmt> getNonterminalton() {
  		return NStmt.nonterminalton;
  	}
  	public final String getTypeUnparse() {
		return "top::Stmt ::= e::Expr ";
	}
  	public final int getChildCount() {
  		return 1;
  	}
  	public final int getAnnoCount() {
  		return 0;
  	}
    public final String[] getOccursInh() {
  	  return PdeleteStmt.occurs_inh;
    }
    public final String[] getChildTypes() {
  	  return PdeleteStmt.childTypes;
    }
    public final Lazy[][] getChildInheritedAttributes() {
  	  return PdeleteStmt.childInheritedAttributes;
    }
  }
  public static final RTTIManager.Prodleton<PdeleteStmt> prodleton = new Prodleton();
  public RTTIManager.Prodleton<PdeleteStmt> getProdleton() { return prodleton; }
   public static final class Factory extends NodeFactory<NStmt> {
   	/**
   	 * Takes the operand from children[0]; the origin and annotations are not used in building the
   	 * node.
   	 */
   	public final NStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  		return new PdeleteStmt(children[0]);
  	}
  	public final AppTypeRep getType() {
  		// Describes a one-argument function from Expr to Stmt; the empty name array means it has
  		// no named parameters.
  		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
  }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
  	}
  	public final String toString() {
  		return "edu:umn:cs:melt:exts:ableC:constructor:abstractsyntax:deleteStmt";
  	}
  }
  /**
   * Shared factory instance for building delete statements from a child array without the
   * reification checks in Prodleton.
   */
  public static final NodeFactory<NStmt> factory = new Factory();
}
