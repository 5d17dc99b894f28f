/*
 * Models a template function declaration as a Decl node with two children, the template parameters
 * and a host function declaration, and gives it meaning mainly by forwarding. evalForward returns
 * the fwrd local, a definition recording the function's name, source location, parameter names and
 * kinds, and the decorated function. When the localErrors local is non-empty, evalForward instead
 * returns a two-element declaration list: a warning declaration carrying those errors, then the
 * same definition. localErrors walks the function declaration's forward chain until it finds a bad
 * declaration, whose messages it reuses, or a plain function declaration, which it checks for
 * global placement and redeclaration. All equation tables are static and shared, and
 * initProductionAttributeDefinitions fills them before any node of this kind is evaluated.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NFunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbadFunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdefsDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.Perr;
import silver.langutil.pp.Pline;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Function template declarations. Forwards to a definition of the template, preceded by a
 * warning carrying any errors.
 */
public final class PtemplateFunctionDecl extends NDecl {


	/**
	 * Child positions, used by getChild, getChildLazy, reify and as the outer index of
	 * childInheritedAttributes; they must match the order of childTypes and of the constructor
	 * arguments.
	 */
	public final static int i_params = 0;
	public final static int i_d = 1;
	/**
	 * Nonterminal type names of the children in index order, handed out by Prodleton.getChildTypes
	 * for reflection.
	 */
	public static final String childTypes[] = {
	"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters",
	"edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl",
	};

	/**
	 * One shared reflective descriptor for this production, used to rebuild nodes from ASTs
	 * (reify) or from raw child arrays (constructDirect).
	 */
	public static final RTTIManager.Prodleton<PtemplateFunctionDecl> prodleton = new Prodleton();
	/**
	 * Shared factory that builds a node from a positional child array.
	 */
	public static final NodeFactory<NDecl> factory = new Factory();

	// Constructor
	public PtemplateFunctionDecl(final NOriginInfo origin, final Object c_params, final Object c_d) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, c_params, c_d);
	}
	public PtemplateFunctionDecl(final Object c_params, final Object c_d) {
		// Builds a node with no origin and isUniqueInvocation false; reify, constructDirect, the
		// Factory and evalUndecorate all use this form.
		this((NOriginInfo)null, false, c_params, c_d);
	}
	public PtemplateFunctionDecl(final boolean isUniqueInvocation, final Object c_params, final Object c_d) {
		this((NOriginInfo)null, isUniqueInvocation, c_params, c_d);
	}
	/**
	 * Children are stored exactly as passed, so they may still be unevaluated; the typed getters
	 * force them on first access.
	 */
	public PtemplateFunctionDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_params, final Object c_d) {
		super(isUniqueInvocation);
		this.child_params = c_params;
		this.child_d = c_d;
	}

	// Children
	private Object child_params;
	/**
	 * The stored value is replaced by what Util.demand returns, so later calls return the same
	 * object without re-evaluating; the cast throws ClassCastException if the child is not a
	 * TemplateParameters node.
	 */
	public final NTemplateParameters getChild_params() {
		final NTemplateParameters result = (NTemplateParameters)Util.demand(child_params);
		child_params = result;
		return result;
	}
	private Object child_d;
	/**
	 * Same force-and-cache pattern as getChild_params, cast to the host FunctionDecl type.
	 */
	public final NFunctionDecl getChild_d() {
		final NFunctionDecl result = (NFunctionDecl)Util.demand(child_d);
		child_d = result;
		return result;
	}

	/**
	 * Returns the forced child for a known index and null for any other index rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_params: return getChild_params();
		case i_d: return getChild_d();
		default: return null;
		}
	}

	// Child Undecorated accessor
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so the caller may receive either a pending
		// value or a node.
		switch(index) {
		case i_params: return child_params;
		case i_d: return child_d;
		default: return null;
		}
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	/**
	 * Must stay equal to the length of childTypes and to Prodleton.getChildCount.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Synthesized equations indexed by the Decl attribute numbering; only pp is set in
	 * initProductionAttributeDefinitions, so other entries stay null and those attributes come
	 * through the forward.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NDecl.num_syn_attrs];
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	/**
	 * Outer index is the child position; each inner array is sized by that child's own
	 * inherited-attribute count, so an attribute index is only valid against the matching child's
	 * numbering.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][]; // [NTemplateParameters][NFunctionDecl]
	static {
		childInheritedAttributes[i_params] = new Lazy[NTemplateParameters.num_inh_attrs];
		childInheritedAttributes[i_d] = new Lazy[NFunctionDecl.num_inh_attrs];
	}
	/**
	 * Keyed by local attribute index; the array is declared further down and its entries are not
	 * filled in this class.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds an undecorated copy from the context's children, still lazy, so undecorating does
	 * not force either child.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PtemplateFunctionDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
	}

	/**
	 * Always true, so any attribute without an equation here is taken from the tree built by
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * A false result from Pnull means the errors list is non-empty. Example: with errors [e1], the
	 * result is decls(cons(warnDecl([e1]), cons(fwrd, nil))); with no errors it is fwrd alone. In
	 * both branches fwrd is the local's decorated tree turned back into a plain node, and the
	 * errors local is read as-is both for the test and for the warning.
	 */
	public Node evalForward(final DecoratedNode context) {
		return (!Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl)).booleanValue()) ? new Pdecls(false, new PconsDecl(false, new PwarnDecl(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl)), new PconsDecl(false, common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl)), new PnilDecl(false)))) : (NDecl)(context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl).undecorate());
	}

	/**
	 * Inherited equations passed to the forward tree; initProductionAttributeDefinitions sets none
	 * of them.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NDecl.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	/**
	 * Number of locals for this production, taken from Init; every local table below is sized by
	 * it, and localErrors and fwrd are the two keys filled here.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl;
	/**
	 * Display names of the locals by key, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Per-local flag read by getLocalIsForward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	/**
	 * Returns the shared equation for a local key; an unknown key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public final static int[] childInhContextTypeVars = new int[]{ -1, -1 };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Must stay identical to Prodleton.getName and Factory.toString, as all three identify the
	 * same production.
	 */
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl";
	}

	/**
	 * A new BaseTypeRep for the Decl nonterminal is built on every call.
	 */
	public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}

	/**
	 * Package-private; writes into static arrays read by every instance, so each equation here
	 * must be in place before the first node of this kind is decorated.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized: pp 
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
			// Pretty-prints as "template<", the parameters' pps joined by ", ", ">", a line break,
			// then the function's pp. Example: parameter pps T and U give the header template<T,
			// U> followed by the function on the next line. The joined part is wrapped in a thunk,
			// so it is computed only when that list element is demanded.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Ptext(false, new StringCatter("template<")), new ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return(PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(i_params, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters))); }
				}), new ConsCell(new Ptext(false, new StringCatter(">")), new ConsCell(new Pline(false), new ConsCell(context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), ConsCell.nil)))))));
			}
		};

		// Inherited by d from the enclosing Decl
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy() {
			// The environment reaches d unchanged from the enclosing Decl.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// Inherited by d from the enclosing Decl
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl] = new Lazy() {
			// controlStmtContext is likewise copied unchanged from the enclosing Decl to d.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;

				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
			}
		};
		// Attribute localErrors in Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl
		
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_127_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl] = new Lazy() {
			// Returns a thunk, so the match below runs only when the errors are demanded, as in
			// evalForward's emptiness test.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// The scrutinee is child d decorated in this node's context.
						final common.Thunk<DecoratedNode> matchExpr = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return(context.childDecorated(i_d));
							}
						});
						return((ConsCell)new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
		// Raises a runtime error naming the pattern's source position; reached only when the
		// forward chain ends with no matching case.
		final common.Thunk<ConsCell> matchFail = new common.Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				return((ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Decl.sv:128:4" + "\n"))));
			}
		});
		// Checks the current node against the two cases and, if neither matches and the node
		// forwards, moves to its forward and tries again. Example: an extension FunctionDecl that
		// forwards to a plain function declaration matches the second case after one step.
		return new PatternLazy<DecoratedNode, ConsCell>() {
			public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
				// Walk the forwarding chain until a pattern matches
				while(true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// A bad function declaration already holds its error list as child 0; that list becomes
// localErrors unchanged.
if(scrutineeNode instanceof PbadFunctionDecl) {
	final common.Thunk<ConsCell> msgSource = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
			// childAsIs takes the child without decorating it, since it is used only as a value.
			return((ConsCell)Util.<ConsCell>uncheckedCast(scrutinee.childAsIs(0)));
		}
	});

	return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
			new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail.eval()));
				}
			});
			return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final Thunk<ConsCell> msg = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return((ConsCell)Util.<ConsCell>uncheckedCast(msgSource.eval()));
						}
					});

					return(msg.eval());
				}
			}).eval()));
		}
	}).eval()));
}if(scrutineeNode instanceof PfunctionDecl) {
	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(0));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(1));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(2));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(3));
		}
	});

	// The name node, decorated as part of the matched function declaration.
	final common.Thunk<DecoratedNode> nSource = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(4));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(5));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(6));
		}
	});

	new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
		public final DecoratedNode eval() {
			return((DecoratedNode)scrutinee.childDecorated(7));
		}
	});

	return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
		public final ConsCell eval() {
			final common.Thunk<ConsCell> matchFail2 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail.eval()));
				}
			});
			return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
				public final ConsCell eval() {
					final common.Thunk<ConsCell> matchFail3 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail2.eval()));
						}
					});
					return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
						public final ConsCell eval() {
							final common.Thunk<ConsCell> matchFail4 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail3.eval()));
								}
							});
							return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
								public final ConsCell eval() {
									final common.Thunk<ConsCell> matchFail5 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail4.eval()));
										}
									});
									return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
										public final ConsCell eval() {
											final common.Thunk<ConsCell> matchFail6 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail5.eval()));
												}
											});
											return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final common.Thunk<ConsCell> matchFail7 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail6.eval()));
														}
													});
													return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															final common.Thunk<ConsCell> matchFail8 = new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail7.eval()));
																}
															});
															return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail8.eval()));
																		}
																	});
																	return((ConsCell)Util.<ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			// n forwards to the decorated name node.
																			final Thunk<DecoratedNode> n = new common.Thunk(new common.Thunk.Evaluable<DecoratedNode>() {
																				public final DecoratedNode eval() {
																					return((DecoratedNode)nSource.eval());
																				}
																			});

																			// Outside top level, the result is a single error,
																			// "Template declarations must be global", and
																			// neither the parameter errors nor the redeclaration
																			// check is included. At top level, the list
																			// semigroup's append joins the name's
																			// redeclaration-check errors with the parameters'
																			// errors, in that order; with one redeclaration
																			// error and no parameter errors the result has one
																			// element.
																			return((!((Boolean)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTopLevel__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)).booleanValue()) ? new ConsCell(new Perr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
																								public final Object eval() {
																									// The location is the location annotation of the
																									// undecorated name term that n was decorated from.
																									return(((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), n))).getAnno_silver_core_location()); }
																							}), new StringCatter("Template declarations must be global")), ConsCell.nil) : (ConsCell)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[] { ((Object)new common.Thunk(new common.Thunk.Evaluable<Object>() {
																		public final Object eval() {
																			// Errors the name node reports from its
																			// redeclaration check.
																			return((DecoratedNode)n.eval()).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateRedeclarationCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name); }
																}))
																, context.childDecoratedSynthesizedLazy(i_params, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters) }, null));
																		}
																	}).eval()));
																}
															}).eval()));
														}
													}).eval()));
												}
											}).eval()));
										}
									}).eval()));
								}
							}).eval()));
						}
					}).eval()));
				}
			}).eval()));
		}
	}).eval()));
}if(!scrutineeIter.getNode().hasForward()) {

// The chain has ended without a match, so the pattern-failure error is raised.
return((ConsCell)Util.<ConsCell>uncheckedCast(matchFail.eval()));
}scrutineeIter = scrutineeIter.forward();
				}
			}
		}.eval(context, (DecoratedNode)matchExpr.eval());
							}
						}).eval());
					}
				}).eval();
			}
		};

		// Attribute fwrd in Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl
		
		localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Decl_sv_136_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateFunctionDecl] = new Lazy() {
			// Holds a single template definition keyed by the function's name. Its item carries
			// the function's source location, the parameter names and kinds, and the decorated
			// function d. evalForward uses this local in both of its branches.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PdefsDecl(false, new ConsCell(new PtemplateDef(false, context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), new PfunctionTemplateItem(false, context.childDecoratedSynthesizedLazy(i_d, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl), context.childDecoratedSynthesizedLazy(i_params, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), context.childDecoratedSynthesizedLazy(i_params, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters), context.childDecoratedLazy(i_d))), ConsCell.nil));
			}
		};

	}

	/**
	 * Reflective descriptor used to inspect the production and to rebuild nodes from ASTs or child
	 * arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtemplateFunctionDecl> {
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl";
		}
		public RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text: a Decl built from a TemplateParameters and a FunctionDecl.
			return "top::Decl ::= params::TemplateParameters d::FunctionDecl ";
		}

		/**
		 * Two children and no annotations, matching getNumberOfChildren and reify's checks.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 0; }

		public String[] getOccursInh() {
			return PtemplateFunctionDecl.occurs_inh;
		}
		public String[] getChildTypes() {
			return PtemplateFunctionDecl.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PtemplateFunctionDecl.childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from an AST after three checks: the requested type unifies with Decl,
		 * there are exactly two child ASTs, and there are no annotations. Each child is then
		 * reified against its expected nonterminal, in index order.
		 */
		public PtemplateFunctionDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Checked only when JVM assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
				// A requested type that cannot unify with Decl raises SilverError naming both
				// types.
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl AST.");
				}
			}

			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}

			{
				final String[] expectedAnnotationNames = new String[] {  };
				// Any annotation name at all fails this comparison with an empty array and raises
				// SilverError.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object c_params = null;
			Object c_d;


				try {
					c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"), childASTs[i_params]);
					c_d = null;
				} catch (SilverException e) {
					// A failure is rethrown with the child's name, the child count and its index,
					// so the trace points at the failing child.
					throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl", "params", 2, i_params, e);
				}
				try {
					c_d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"), childASTs[i_d]);
				} catch (SilverException e) {
					// Same wrapping for the function child, at index i_d.
					throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl", "d", 2, i_d, e);
				}

			// The rebuilt node has no origin and is not marked as a unique invocation.
			return new PtemplateFunctionDecl(c_params, c_d);
		}

		/**
		 * Children are read positionally, params first and then d; annos is not read. An array
		 * with fewer than two elements throws ArrayIndexOutOfBoundsException.
		 */
		public PtemplateFunctionDecl constructDirect(final Object[] children, final Object[] annos)
		{
			int counter = 0;

			final Object c_params = children[counter];
			counter++;
			final Object c_d = children[counter];
			counter++;

			counter = 0;
			return new PtemplateFunctionDecl(c_params, c_d);
		}
	}

	/**
	 * Every instance returns the same shared descriptor.
	 */
	public RTTIManager.Prodleton<PtemplateFunctionDecl> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes from positional child arrays; its type describes a function from
	 * TemplateParameters and FunctionDecl to Decl.
	 */
	public static final class Factory extends NodeFactory<NDecl> {
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// children[0] becomes params and children[1] becomes d; the origin context and
			// annotations are not used.
			return new PtemplateFunctionDecl(children[0], children[1]);
		}

		public final AppTypeRep getType()
		{
			// A curried type for two arguments with no annotations: TemplateParameters, then
			// FunctionDecl, then the result Decl.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}

		public final String toString()
		{
			// Matches getName so the factory prints as the production it builds.
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateFunctionDecl";
		}
	}

}
