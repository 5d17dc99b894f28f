/*
 * Represents a C compound XOR-assignment expression with two child expressions in an
 * attribute-grammar tree, and defines its attributes and its forward. Attribute equations live in
 * static Lazy tables shared by every instance and indexed by attribute number.
 * initProductionAttributeDefinitions fills those tables, so it must run before any decorated
 * instance asks for an attribute. A decorated node prints as lhs, "^=", rhs passed to Pparens, and
 * hands env and controlStmtContext to both children unchanged. It forwards to a host-package
 * PxorEqExpr built from the modLhsRhs local, wrapped by PwrapQualifiedExpr and PwrapWarnExpr.
 * Prodleton and Factory let the runtime rebuild nodes from reflected ASTs or from raw child and
 * annotation arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Children are held as Object so each can stay an unforced thunk until first demanded; the
 * location annotation goes to the NExpr constructor.
 */
public final class PxorEqExpr extends NExpr {

	// top::Expr ::= lhs::Expr rhs::Expr
	public static final int i_lhs = 0;
	/**
	 * Slot 1 is rhs. These indexes must match the order of childTypes and of the
	 * childInheritedAttributes rows, since getChild, evalUndecorate and the equations all address
	 * children by them.
	 */
	public static final int i_rhs = 1;
	/**
	 * One type name per child, in slot order; Prodleton.getChildTypes hands out this same array.
	 */
	public static final String childTypes[] = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/**
	 * Taken from Init; it sizes every per-local table below and is what getNumberOfLocalAttrs
	 * reports.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr;
	/**
	 * Read by getNameOfLocalAttr with no bounds check, so an index at or above num_local_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * Indexed by NExpr synthesized-attribute number; a null slot means this class supplies no
	 * equation for that attribute. Only the pp slot is set, in initProductionAttributeDefinitions.
	 */
	public static final common.Lazy synthesizedAttributes[] = new common.Lazy[NExpr.num_syn_attrs];
	public static final common.Lazy childInheritedAttributes[][] = new common.Lazy[2][];
	static {
		// Both rows must exist before initProductionAttributeDefinitions writes env and
		// controlStmtContext into them; a missing row would make those writes throw
		// NullPointerException.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new common.Lazy[NExpr.num_inh_attrs];
		
	}
	/**
	 * The lerrors, runtimeMods and injectedQualifiers slots must already hold CollectionAttribute
	 * objects when initProductionAttributeDefinitions runs, because it calls setBase on them; a
	 * null slot would throw there.
	 */
	public static final common.Lazy localAttributes[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localDecSites[] = new common.Lazy[num_local_attrs];
	public static final common.Lazy localInheritedAttributes[][] = new common.Lazy[num_local_attrs][];
	/**
	 * No entries are set in this class; getForwardInheritedAttributes returns the array itself.
	 */
	public static final common.Lazy forwardInheritedAttributes[] = new common.Lazy[NExpr.num_inh_attrs];
	/**
	 * Java initializes every entry to false, which getLocalIsForward then reports.
	 */
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	public static final int childInhContextTypeVars[] = {-1, -1};
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Holds the value given to the constructor until getChild_lhs runs once, then the demanded
	 * NExpr that replaced it.
	 */
	private Object child_lhs;
	private Object child_rhs;

	// top::Expr ::= lhs::Expr rhs::Expr
	public PxorEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// The children are stored as given, without being forced, so building a node never
		// evaluates its subexpressions.
		super(isUniqueInvocation, a_silver_core_location);

		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PxorEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Passes a null origin.
	 */
	public PxorEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Shortest form, giving a null origin and isUniqueInvocation false through the chain above;
	 * evalUndecorate, reify, constructDirect and Factory all use it.
	 */
	public PxorEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Forces the stored child with common.Util.demand and writes the result back, so later calls
	 * skip the demand and getChildLazy sees the NExpr. A child that demands to anything other than
	 * an NExpr fails here with ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr)common.Util.demand(this.child_lhs);
		this.child_lhs = result;
		return result;
	}

	/**
	 * Same demand-and-cache step as getChild_lhs, applied to the rhs slot.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr)common.Util.demand(this.child_rhs);
		this.child_rhs = result;
		return result;
	}

	/**
	 * Slot 0 gives lhs and slot 1 gives rhs, forcing the child; any other index, negatives
	 * included, returns null rather than throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_lhs();
		case 1: return getChild_rhs();
		default: return null;
		}
	}

	/**
	 * Returns the field without forcing it: the original thunk before the first getChild call on
	 * that slot, the cached NExpr after it.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.child_lhs;
		case 1: return this.child_rhs;
		default: return null;
		}
	}

	/**
	 * No child has a declaration site: every index reaches default and returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns the shared equation for synthesized attribute cxt; null means none is given here,
	 * and a cxt outside the table throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int cxt) {
		return synthesizedAttributes[cxt];
	}

	/**
	 * Returns the row for local cxt from a table whose rows are allocated unset.
	 */
	public common.Lazy[] getLocalInheritedAttributes(final int cxt) {
		return localInheritedAttributes[cxt];
	}

	public common.Lazy[] getChildInheritedAttributes(final int cxt) {
		return childInheritedAttributes[cxt];
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int cxt) {
		return localIsForward[cxt];
	}

	public common.Lazy getLocal(final int cxt) {
		return localAttributes[cxt];
	}

	public common.Lazy getLocalDecSite(int cxt) {
		return localDecSites[cxt];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}


	/**
	 * Rebuilds an undecorated copy from the context's undecorated children and this node's
	 * location. The short constructor resets origin to null and isUniqueInvocation to false.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) { return new PxorEqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), this.anno_silver_core_location); }
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr"; }
	@Override
	public final common.TypeRep getType() { return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	/**
	 * Every instance forwards; evalForward builds the target.
	 */
	@Override
	public boolean hasForward() { return true; }

	/**
	 * Builds the forward tree from the outside in. PwrapWarnExpr gets the lerrors local unforced,
	 * a thunk for the inner tree, and a location thunk. The inner thunk builds PwrapQualifiedExpr
	 * over the injectedQualifiers local and a host-package PxorEqExpr whose children are the fst
	 * and snd of the modLhsRhs local. Every location comes from the term that context decorates,
	 * so the forward carries this node's source position.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		// Alias captured by the anonymous thunks, which run after evalForward has returned.
		final common.DecoratedNode ctxTree = context;
		return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				// isUniqueInvocation is false and both children stay thunks, so modLhsRhs is
				// computed only when the host node's children are first demanded.
				return PwrapQualifiedExpr.invoke(new common.OriginContext(ctxTree.getNode(), null), ctxTree.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PxorEqExpr(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// The modLhsRhs value must carry fst and snd annotations, or the Afst or
						// Asnd cast throws ClassCastException. This thunk and the next one each
						// read the same local, one for each side.
						return (Object)(((silver.core.Afst)ctxTree.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_234_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr)).getAnno_silver_core_fst());
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (Object)(((silver.core.Asnd)ctxTree.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_234_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr)).getAnno_silver_core_snd());
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Each location thunk repeats this lookup on its own; none shares a result
						// with another.
						return ((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(ctxTree.getNode(), null), ctxTree)).getAnno_silver_core_location();
					}
				})), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(ctxTree.getNode(), null), ctxTree)).getAnno_silver_core_location();
					}
				}));
			}
		}), new common.Thunk(new common.Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((silver.core.Alocation)silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(ctxTree.getNode(), null), ctxTree)).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * Fills the shared equation tables that serve every instance. Its writes land in child rows
	 * allocated by the static block and in CollectionAttribute slots that must already exist, so
	 * it has to run after both are in place.
	 */
	static void initProductionAttributeDefinitions() {
		// lhs receives env exactly as this node inherited it, so names visible here are visible
		// inside the child; the next equation does the same for rhs.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

		// controlStmtContext is likewise copied unchanged into both children, here and in the next
		// equation.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

		// Pretty-print equation built from five pieces: lhs pp, space, the text ^=, space, rhs pp.
		// They are joined by ppConcat and passed to Pparens; for lhs printing as x and rhs as 3
		// the pieces are x, space, ^=, space, 3. The children's pp values are taken lazily, so
		// neither child is printed until the concatenation is evaluated.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			final common.DecoratedNode ctxTree = context;
			return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(ctxTree.getNode(), null), new common.ConsCell((ctxTree.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.langutil.pp.Pspace.invoke(new common.OriginContext(ctxTree.getNode(), null));
								}
							}), new common.ConsCell(new silver.langutil.pp.Ptext(false, new common.StringCatter("^=")), new common.ConsCell(new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									return silver.langutil.pp.Pspace.invoke(new common.OriginContext(ctxTree.getNode(), null));
								}
							}), new common.ConsCell((ctxTree.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)), common.ConsCell.nil))))));
					}
				}));
		}
	};

		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value for lerrors. The inherited env is followed through its forward chain
			// until a PemptyEnv_i node appears. Only then is controlStmtContext decorated with
			// this node as parent and its returnType read. Every path that completes yields the
			// empty list. emptyEnv with returnType Pnothing gives nil directly. emptyEnv with any
			// other returnType falls to envMatchFail, as does a chain that ends without emptyEnv,
			// and envMatchFail returns nil.
			final common.OriginContext originCtx = context.originCtx;
			final common.DecoratedNode ctxTree = context;
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					// Deferred so env is read only when the pattern match below starts.
					final common.Thunk<common.DecoratedNode> envThunk = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
						}
					});
					return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							// Decorates controlStmtContext with no extra inherited attributes (the
							// null array) and reads returnType; deferred so this happens only if
							// the env case matches.
							final common.Thunk<silver.core.NMaybe> returnTypeThunk = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
								public final silver.core.NMaybe eval() {
									return (silver.core.NMaybe)((common.Decorable)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(ctxTree, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									// Shared fallback for both failed cases; when evaluated it
									// gives the empty list.
									final common.Thunk<common.ConsCell> envMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return ((common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(ctxTree.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:230:13\n"))));
														}
													});
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> unusedFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)matchError.eval());
																}
															});
															return common.ConsCell.nil;
														}
													}).eval());
												}
											}).eval());
										}
									});
									// Walks the env node and then each node it forwards to, taking
									// the first PemptyEnv_i. For a chain A to B to emptyEnv, A and
									// B are passed over; a node with no forward ends the walk and
									// takes the fallback.
									return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// follow forwards until the environment matches emptyEnv
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> returnTypeMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)envMatchFail.eval());
																}
															});
															return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe maybeScrutinee) {
																	final silver.core.NMaybe maybeNode = maybeScrutinee;
																	// Only Pnothing gives the list directly; any other
																	// Maybe value goes through the fallback chain, which
																	// also ends in the empty list.
																	if (maybeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return ((common.ConsCell)returnTypeMatchFail.eval());
																}
															}.eval(ctxTree, ((silver.core.NMaybe)returnTypeThunk.eval()));
														}
													}).eval());
												}
												if (!scrutineeIter.getNode().hasForward()) {
													break;
												}
												scrutineeIter = scrutineeIter.forward();
											}
											return ((common.ConsCell)envMatchFail.eval());
										}
									}.eval(ctxTree, ((common.DecoratedNode)envThunk.eval()));
								}
							}).eval());
						}
					}).eval());
				}
			}).eval();
		}
	});

		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value for runtimeMods, computed by the same env and returnType match as the
			// lerrors base, so it too is the empty list on every path that completes. modLhsRhs
			// reads this local, which makes it part of the children of the forward.
			final common.OriginContext originCtx = context.originCtx;
			final common.DecoratedNode ctxTree = context;
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final common.Thunk<common.DecoratedNode> envThunk = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
						}
					});
					return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final common.Thunk<silver.core.NMaybe> returnTypeThunk = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
								public final silver.core.NMaybe eval() {
									return (silver.core.NMaybe)((common.Decorable)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(ctxTree, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> envMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return ((common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(ctxTree.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:233:17\n"))));
														}
													});
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> unusedFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)matchError.eval());
																}
															});
															return common.ConsCell.nil;
														}
													}).eval());
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// follow forwards until the environment matches emptyEnv
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// Same forward-following match on env as in the
												// lerrors base.
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> returnTypeMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)envMatchFail.eval());
																}
															});
															return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe maybeScrutinee) {
																	final silver.core.NMaybe maybeNode = maybeScrutinee;
																	if (maybeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return ((common.ConsCell)returnTypeMatchFail.eval());
																}
															}.eval(ctxTree, ((silver.core.NMaybe)returnTypeThunk.eval()));
														}
													}).eval());
												}
												if (!scrutineeIter.getNode().hasForward()) {
													break;
												}
												scrutineeIter = scrutineeIter.forward();
											}
											return ((common.ConsCell)envMatchFail.eval());
										}
									}.eval(ctxTree, ((common.DecoratedNode)envThunk.eval()));
								}
							}).eval());
						}
					}).eval());
				}
			}).eval();
		}
	});

		// Passes runtimeMods unforced, along with both decorated children, to PapplyLhsRhsMods;
		// evalForward reads the fst and snd of the result as the host node's lhs and rhs. The
		// children are decorated with the env and controlStmtContext equations set above.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_234_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr] = new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
		}
	};

		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_xorEqExpr]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
			// Base value for injectedQualifiers, with the same match and the same empty-list
			// outcome as the two bases above; evalForward hands this local to PwrapQualifiedExpr.
			final common.OriginContext originCtx = context.originCtx;
			final common.DecoratedNode ctxTree = context;
			return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					final common.Thunk<common.DecoratedNode> envThunk = new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
						public final common.DecoratedNode eval() {
							return ((common.DecoratedNode)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
						}
					});
					return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
						public final common.ConsCell eval() {
							final common.Thunk<silver.core.NMaybe> returnTypeThunk = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
								public final silver.core.NMaybe eval() {
									return (silver.core.NMaybe)((common.Decorable)ctxTree.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(ctxTree, (common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
								}
							});
							return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
								public final common.ConsCell eval() {
									final common.Thunk<common.ConsCell> envMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
										public final common.ConsCell eval() {
											return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
												public final common.ConsCell eval() {
													final common.Thunk<common.ConsCell> matchError = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															return ((common.ConsCell)common.Util.uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(ctxTree.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:237:24\n"))));
														}
													});
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> unusedFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)matchError.eval());
																}
															});
															return common.ConsCell.nil;
														}
													}).eval());
												}
											}).eval());
										}
									});
									return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
										public final common.ConsCell eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
											// follow forwards until the environment matches emptyEnv
											while(true) {
												final common.DecoratedNode scrutinee = scrutineeIter;
												final Node scrutineeNode = scrutinee.getNode();
												// Same forward-following match on env as in the
												// lerrors base.
												if (scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
													return (new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
														public final common.ConsCell eval() {
															final common.Thunk<common.ConsCell> returnTypeMatchFail = new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																public final common.ConsCell eval() {
																	return ((common.ConsCell)envMatchFail.eval());
																}
															});
															return new common.PatternLazy<silver.core.NMaybe, common.ConsCell>() {
																public final common.ConsCell eval(common.DecoratedNode context, silver.core.NMaybe maybeScrutinee) {
																	final silver.core.NMaybe maybeNode = maybeScrutinee;
																	if (maybeNode instanceof silver.core.Pnothing) {
																		return common.ConsCell.nil;
																	}
																	return ((common.ConsCell)returnTypeMatchFail.eval());
																}
															}.eval(ctxTree, ((silver.core.NMaybe)returnTypeThunk.eval()));
														}
													}).eval());
												}
												if (!scrutineeIter.getNode().hasForward()) {
													break;
												}
												scrutineeIter = scrutineeIter.forward();
											}
											return ((common.ConsCell)envMatchFail.eval());
										}
									}.eval(ctxTree, ((common.DecoratedNode)envThunk.eval()));
								}
							}).eval());
						}
					}).eval());
				}
			}).eval();
		}
	});
	}

	/**
	 * Runtime type information for this production: its name, its nonterminal, its child and
	 * annotation counts, and the two ways of building an instance.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PxorEqExpr> {

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr"; }

		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> getNonterminalton() { return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr.nonterminalton; }

		public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }

		public int getChildCount() { return 2; }
		/**
		 * Exactly one annotation, the location, which reify and constructDirect both read from
		 * slot 0.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() { return childTypes; }

		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }


		/**
		 * Three checks run before any child is reified. The requested type must unify with Expr,
		 * there must be exactly two child ASTs, and the annotation names must equal
		 * [silver:core:location] exactly and in order, so an extra or missing annotation is
		 * rejected. Each child and then the annotation is reified; a failure is rethrown naming
		 * the production and either the child name with its index (lhs 0, rhs 1, of 2) or the
		 * annotation.
		 */
		@Override
		public PxorEqExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annotationNames.length == annotationASTs.length);

			// ensure inferred type is sufficiently general:
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr AST.");
			}

			// ensure there's the right number of children:
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			// prepare our nested annotation expectations:
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};

			// ensure there's the right number of annotations
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lhs;
			try {
				// Reified against the fixed Expr type rather than resultType, since both child
				// slots are always Expr.
				c_lhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr", "lhs", 2, 0, e);
			}

			final Object c_rhs;
			try {
				c_rhs = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr", "rhs", 2, 1, e);
			}

			final Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch (common.exceptions.SilverException e) { throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr", "silver:core:location", e); }

			// The reified values are stored as given; nothing is forced here.
			return new PxorEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		/**
		 * Takes children[0] as lhs, children[1] as rhs and annos[0] as location; counter restarts
		 * at 0 because annotations come in their own array. Lengths are not checked, so shorter
		 * arrays throw ArrayIndexOutOfBoundsException and extra entries are ignored.
		 */
		@Override
		public PxorEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;

			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;


			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;

			return new PxorEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
	}
	/**
	 * One shared instance, returned by getProdleton on every node.
	 */
	public static final common.RTTIManager.Prodleton<PxorEqExpr> prodleton = new Prodleton();
	@Override
	public common.RTTIManager.Prodleton<PxorEqExpr> getProdleton() { return prodleton; }

	public static final class Factory extends common.NodeFactory<NExpr> {
		/**
		 * Reads the children by i_lhs and i_rhs and the location from annotations[0]. originCtx is
		 * not consulted and the origin is always null.
		 */
		@Override
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PxorEqExpr(/* origin=*/null, children[i_lhs], children[i_rhs], annotations[0]); }
		/**
		 * Function type with 2 positional parameters and one annotation named location. Each
		 * AppTypeRep layer applies one more type: Expr, Expr, then Location, with Expr as the
		 * result last.
		 */
		@Override
		public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:xorEqExpr"; }
	}

	/**
	 * Factory keeps no state, so this one instance serves all callers.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();

}
