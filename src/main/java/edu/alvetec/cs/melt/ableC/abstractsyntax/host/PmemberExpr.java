/*
 * Builds and evaluates the syntax node for C member access, lhs.rhs or lhs->rhs, where a Boolean
 * middle child picks the arrow form. Each node stores its three children unforced and forces them
 * on first use. All attribute equations live in static tables shared by every instance;
 * initProductionAttributeDefinitions fills them, and until it runs those slots hold null. The
 * equations take the left operand's type and work out whether it is a pointer and which struct or
 * union reference id and qualifiers it carries. They then look the field up in that tag's
 * environment to give the expression's type and its errors. The nested Prodleton and Factory
 * rebuild nodes from reflected ASTs or from positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

/**
 * A non-forwarding Expr production: hasForward is false, so every attribute it supports needs its
 * own equation in the tables below rather than coming from a forwarded tree.
 */
public final class PmemberExpr extends NExpr  {
	// Production index
	public static final int i_lhs = 0;
	/**
	 * Child indexes follow the order used by getChild, getChildLazy and every constructor: lhs at
	 * 0, the deref flag at 1, the field name at 2.
	 */
	public static final int i_deref = 1;
	public static final int i_rhs = 2;
	// Occurs arrays
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",null,"edu:umn:cs:melt:ableC:abstractsyntax:host:Name",};
	/**
	 * Number of local attributes for this production. It sizes occurs_local, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars, so
	 * every local key used below (isPointer, quals_refid, refids, valueitems) must be smaller than
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Attribute tables
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child. Only rows 0 and 2 are allocated in the
	 * static block, because child 1 is a plain Boolean that is never decorated and so takes no
	 * inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		// Each row is sized by its child's nonterminal, Expr for lhs and Name for rhs. An Init
		// index stored into a row must therefore be an attribute of that nonterminal.
		childInheritedAttributes[0] = new common.Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[2] = new common.Lazy[NName.num_inh_attrs];
	}
	// Context occurs
	public static final int[] childInhContextTypeVars = {-1,-1,-1,};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// Children and annotations
	private Object child_lhs;
	/**
	 * Each child field first holds whatever the constructor received, which may be an unevaluated
	 * thunk. The typed getters below overwrite it with the demanded value.
	 */
	private Object child_deref;
	private Object child_rhs;
	
	/**
	 * Passes only the uniqueness flag and the location annotation to NExpr and stores the three
	 * children as given. Building a node therefore evaluates none of its operands.
	 */
	public PmemberExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lhs = c_lhs;
		this.child_deref = c_deref;
		this.child_rhs = c_rhs;
	}
	/**
	 * Overload that defaults isUniqueInvocation to false and forwards to the full constructor.
	 */
	public PmemberExpr(final silver.core.NOriginInfo origin, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(origin,false,c_lhs,c_deref,c_rhs,a_silver_core_location);
	}
	/**
	 * Overload that fills in a null origin and keeps the caller's uniqueness flag.
	 */
	public PmemberExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(null,isUniqueInvocation,c_lhs,c_deref,c_rhs,a_silver_core_location);
	}
	/**
	 * Four-argument form used by evalUndecorate, reify, constructDirect and Factory. It gives a
	 * null origin and a non-unique invocation.
	 */
	public PmemberExpr(final Object c_lhs, final Object c_deref, final Object c_rhs, final Object a_silver_core_location) {
		this(null,c_lhs,c_deref,c_rhs,a_silver_core_location);
	}
	public final NExpr getChild_lhs() {
		// The demanded value replaces the stored child, so later calls reuse the computed node
		// instead of demanding the original object again. A child that is not an NExpr fails here
		// with a ClassCastException.
		final NExpr result = (NExpr)common.Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	public final Boolean getChild_deref() {
		// Boxed flag, where true selects the arrow form. The same store-back as for lhs applies,
		// and a non-Boolean child fails the cast.
		final Boolean result = (Boolean)common.Util.demand(child_deref);
		child_deref = result;
		return result;
	}
	public final NName getChild_rhs() {
		final NName result = (NName)common.Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Forcing accessor by position, and each case goes through the matching typed getter, so it
	 * also memoises. An index outside 0 to 2 yields null rather than throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
		case 0: return getChild_lhs();
		case 1: return getChild_deref();
		case 2: return getChild_rhs();
		default: return null;
		}
	}
	/**
	 * Same mapping as getChild, but it returns the stored object untouched. A pending child can be
	 * handed on without being evaluated.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0: return child_lhs;
		case 1: return child_deref;
		case 2: return child_rhs;
		default: return null;
		}
	}
	/**
	 * No child has a declaration-site equation, so every index, valid or not, yields null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}
	/**
	 * The Boolean flag counts as a child, giving 3. This matches childTypes, getChildCount in
	 * Prodleton and the reify check.
	 */
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * These getters index the shared static arrays directly, so an out-of-range key throws
	 * ArrayIndexOutOfBoundsException. For key 1, getChildInheritedAttributes returns the row the
	 * static block does not allocate.
	 */
	public common.Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	public common.Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
	public common.Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated copy of this node. lhs and rhs come from the context's undecorated
	 * children, and the deref flag is reused as stored because a Boolean carries no decoration.
	 * The location annotation is kept, and origin and uniqueness take the four-argument
	 * constructor's defaults.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PmemberExpr(context.childUndecoratedLazy(0), child_deref, context.childUndecoratedLazy(2), anno_silver_core_location);
	}
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward; it then throws an internal error that names
	 * this production.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	/**
	 * Local equations are looked up by the same keys that size num_local_attrs. Before
	 * initProductionAttributeDefinitions runs, each lookup gives null.
	 */
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	/**
	 * Qualified production name. The same text appears in reify's error messages, in
	 * Prodleton.getName and in Factory.toString.
	 */
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr";
	}
	/**
	 * Every instance reports the Expr nonterminal as its type, whatever its children hold.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Installs every equation of this production into the static tables. Each equation is a Lazy
	 * that receives the DecoratedNode being evaluated as its context, and nothing is computed at
	 * install time. Install order still matters for the collection attributes: the two errors
	 * blocks must share one collection object, which is why each block checks for null before
	 * creating it.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized attributes definitions
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PmemberExpr(false,context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childAsIsLazy(1),context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// getTermThatWasDecorated recovers the undecorated term behind the
						// context, and that term's location annotation becomes the new node's
						// location.
						return ((silver.core.Alocation)common.Util.<Object>uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context)))).getAnno_silver_core_location();
					}
				}));
			}
		};
		// A collection attribute is created only if its slot is empty. The later errors block
		// finds this object and adds to it, so the base set here and the piece added below combine
		// into one errors value.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// globalDecls, functionDecls, defs and freeVariables use the same pattern: a collection
		// whose base is the lhs value alone. Declarations, definitions and free variables
		// therefore come only from the left operand.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// The lhs defs gathered here are also added to the environment used by the refids lookup
		// below. A definition made inside the lhs is thus visible when its struct or union tag is
		// resolved.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// Inherited attribute equations
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The Name child gets the same value. It is read from this node's Expr-typed attribute but
		// stored in the Name-typed slot of row 2.
		childInheritedAttributes[2][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Concatenates lhs.pp, the operator text and rhs.pp, then passes the result to Pparens.
		// For lhs printed as p and field x, deref true gives p->x and deref false gives p.x before
		// Pparens is applied. The flag is read inside a thunk, only when the text is needed.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return silver.langutil.pp.PppConcat.invoke(new common.OriginContext(context.getNode(),null),new common.ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new common.ConsCell(new silver.langutil.pp.Ptext(false,new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((Boolean)context.childAsIs(1)) ? new common.StringCatter("->") : new common.StringCatter(".");
							}
						})),new common.ConsCell(context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),common.ConsCell.nil))));
					}
				}));
			}
		};
		// isPointer takes the lhs typerep, applies defaultFunctionArrayLvalueConversion and then
		// withoutAttributes, and tests the result. It is true exactly when that type is, or
		// forwards to, a pointerType, and false for any other type.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_266_2_isPointer__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final common.Thunk<NType> __SV_LOCAL_14526___match_expr_14527 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
							public final NType eval() {
								// Each intermediate Type is decorated with this node as parent and
								// no inherited attributes before its synthesized attribute is
								// read. The conversions are therefore evaluated without any
								// inherited input.
								return common.Util.<NType>uncheckedCast(((common.Decorable)((common.Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
							}
						});
						return common.Util.<Boolean>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Match-failure continuation, which yields false. A non-pointer
								// lhs type is therefore treated as not a pointer rather than
								// stopping evaluation.
								final common.Thunk<Boolean> __SV_LOCAL_14528___match_fail_14529 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return common.Util.<Boolean>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Expr.sv:267:4\n")));
													}
												});
												return false;
											}
										}).eval());
									}
								});
								return new common.PatternLazy<common.DecoratedNode, Boolean>() {
									public final Boolean eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Match loop: test the current node's production, and if
										// it is not a pointerType, follow its forward and test
										// again. Only a node with no forward leads to the failure
										// continuation, so a type that forwards to a pointer still
										// matches.
										while(true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final common.Node scrutineeNode = scrutinee.getNode();
										// Only the production is tested here. The pointer's
										// qualifiers at child 0 and pointee at child 1 are wrapped
										// lazily and are not needed to answer true.
										if (scrutineeNode instanceof PpointerType) {
											new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14534___sv_pv_14535_sub = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return common.Util.<Boolean>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
												public final Boolean eval() {
													final common.Thunk<Boolean> __SV_LOCAL_14537___match_fail_14536 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															return common.Util.<Boolean>uncheckedCast(__SV_LOCAL_14528___match_fail_14529.eval());
														}
													});
													return common.Util.<Boolean>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
														public final Boolean eval() {
															new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	return common.Util.<Boolean>uncheckedCast(__SV_LOCAL_14537___match_fail_14536.eval());
																}
															});
															return common.Util.<Boolean>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<Boolean>() {
																public final Boolean eval() {
																	new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																		public final common.DecoratedNode eval() {
																			return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14534___sv_pv_14535_sub.eval());
																		}
																	});
																	return true;
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// End of the forwarding chain without a pointer: the
										// answer comes from the failure continuation.
										if (!scrutineeIter.getNode().hasForward()) {
											return common.Util.<Boolean>uncheckedCast(__SV_LOCAL_14528___match_fail_14529.eval());
										}
										scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context,((NType)__SV_LOCAL_14526___match_expr_14527.eval()).decorate(context,(common.Lazy[])null));
							}
						}).eval());
					}
				}).eval();
			}
		};
		// quals_refid pairs the qualifiers and the reference id of the struct or union the lhs
		// names, using the same converted, attribute-free type as isPointer. An extType gives its
		// own qualifiers and reference id, and a pointerType whose attribute-free pointee is an
		// extType gives the pointee's pair. The deref flag plays no part here, so a mismatch
		// between . and -> is left to the errors equation.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_272_2_quals_refid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
					public final silver.core.NPair eval() {
						final common.Thunk<NType> __SV_LOCAL_14540___match_expr_14541 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
							public final NType eval() {
								return common.Util.<NType>uncheckedCast(((common.Decorable)((common.Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
							}
						});
						return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
							public final silver.core.NPair eval() {
								final common.Thunk<silver.core.NPair> __SV_LOCAL_14544___match_fail_14545 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
									public final silver.core.NPair eval() {
										return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
											public final silver.core.NPair eval() {
												new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
													public final silver.core.NPair eval() {
														return common.Util.<silver.core.NPair>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Expr.sv:273:4\n")));
													}
												});
												// Default pair when neither shape matches along the
												// forwarding chain: nilQualifier and an empty
												// string.
												return new silver.core.Ppair(false,new PnilQualifier(false),new common.StringCatter(""));
											}
										}).eval());
									}
								});
								return new common.PatternLazy<common.DecoratedNode, silver.core.NPair>() {
									public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										while(true) {
										final common.DecoratedNode scrutinee = scrutineeIter;
										final common.Node scrutineeNode = scrutinee.getNode();
										// For an extType, child 0 is the qualifiers and child 1
										// the ext type whose maybeRefId supplies the id. The
										// qualifiers are undecorated before being stored, so the
										// pair holds a plain tree that can be decorated again
										// later.
										if (scrutineeNode instanceof PextType) {
											final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14548___sv_pv_14549_q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14550___sv_pv_14551_e = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												public final silver.core.NPair eval() {
													final common.Thunk<silver.core.NPair> __SV_LOCAL_14553___match_fail_14552 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
														public final silver.core.NPair eval() {
															return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14544___match_fail_14545.eval());
														}
													});
													return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
														public final silver.core.NPair eval() {
															new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																public final silver.core.NPair eval() {
																	return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14553___match_fail_14552.eval());
																}
															});
															return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																public final silver.core.NPair eval() {
																	final common.Thunk<common.DecoratedNode> __SV_LOCAL_14556_e = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																		public final common.DecoratedNode eval() {
																			return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14550___sv_pv_14551_e.eval());
																		}
																	});
																	return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		public final silver.core.NPair eval() {
																			final common.Thunk<common.DecoratedNode> __SV_LOCAL_14557_q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																				public final common.DecoratedNode eval() {
																					return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14548___sv_pv_14549_q.eval());
																				}
																			});
																			return new silver.core.Ppair(false,common.Thunk.transformUndecorate(__SV_LOCAL_14557_q),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																				public final Object eval() {
																					// fromMaybe substitutes the empty string when the
																					// ext type has no reference id, so the second
																					// component is always a string.
																					return common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter(""),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																						public final Object eval() {
																							return ((common.DecoratedNode)__SV_LOCAL_14556_e.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
																						}
																					})));
																				}
																			}));
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// For a pointer, the pointee is stripped of attributes and
										// matched again against extType. Only one pointer level is
										// unwrapped, so the pointee itself must be, or forward to,
										// an extType for its pair to be used.
										if (scrutineeNode instanceof PpointerType) {
											new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(0);
												}
											});
											final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14575___sv_pv_14576_sub = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
												public final common.DecoratedNode eval() {
													return scrutinee.childDecorated(1);
												}
											});
											return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
												public final silver.core.NPair eval() {
													final common.Thunk<silver.core.NPair> __SV_LOCAL_14578___match_fail_14577 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
														public final silver.core.NPair eval() {
															return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14544___match_fail_14545.eval());
														}
													});
													return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
														public final silver.core.NPair eval() {
															new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																public final silver.core.NPair eval() {
																	return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14578___match_fail_14577.eval());
																}
															});
															return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																public final silver.core.NPair eval() {
																	final common.Thunk<common.DecoratedNode> __SV_LOCAL_14581_sub = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																		public final common.DecoratedNode eval() {
																			return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14575___sv_pv_14576_sub.eval());
																		}
																	});
																	return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																		public final silver.core.NPair eval() {
																			final common.Thunk<NType> __SV_LOCAL_14588___match_expr_14589 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
																				public final NType eval() {
																					return common.Util.<NType>uncheckedCast(((common.DecoratedNode)__SV_LOCAL_14581_sub.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutAttributes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
																				}
																			});
																			return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																				public final silver.core.NPair eval() {
																					final common.Thunk<silver.core.NPair> __SV_LOCAL_14592___match_fail_14593 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																						public final silver.core.NPair eval() {
																							return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																								public final silver.core.NPair eval() {
																									new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																										public final silver.core.NPair eval() {
																											return common.Util.<silver.core.NPair>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Expr.sv:275:8\n")));
																										}
																									});
																									// Inner default, the same pair as the outer default,
																									// used when the pointee has no extType shape.
																									return new silver.core.Ppair(false,new PnilQualifier(false),new common.StringCatter(""));
																								}
																							}).eval());
																						}
																					});
																					return new common.PatternLazy<common.DecoratedNode, silver.core.NPair>() {
																						public final silver.core.NPair eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																							while(true) {
																							final common.DecoratedNode scrutinee = scrutineeIter;
																							final common.Node scrutineeNode = scrutinee.getNode();
																							// The same extraction as the outer extType case,
																							// applied to the pointee: undecorated qualifiers and
																							// the maybeRefId, or an empty string if there is
																							// none.
																							if (scrutineeNode instanceof PextType) {
																								final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14595___sv_pv_14596_q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									public final common.DecoratedNode eval() {
																										return scrutinee.childDecorated(0);
																									}
																								});
																								final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14597___sv_pv_14598_e = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																									public final common.DecoratedNode eval() {
																										return scrutinee.childDecorated(1);
																									}
																								});
																								return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																									public final silver.core.NPair eval() {
																										final common.Thunk<silver.core.NPair> __SV_LOCAL_14600___match_fail_14599 = new common.Thunk<silver.core.NPair>(new common.Thunk.Evaluable<silver.core.NPair>() {
																											public final silver.core.NPair eval() {
																												return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14592___match_fail_14593.eval());
																											}
																										});
																										return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																											public final silver.core.NPair eval() {
																												new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																													public final silver.core.NPair eval() {
																														return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14600___match_fail_14599.eval());
																													}
																												});
																												return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																													public final silver.core.NPair eval() {
																														final common.Thunk<common.DecoratedNode> __SV_LOCAL_14603_e = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																															public final common.DecoratedNode eval() {
																																return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14597___sv_pv_14598_e.eval());
																															}
																														});
																														return common.Util.<silver.core.NPair>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<silver.core.NPair>() {
																															public final silver.core.NPair eval() {
																																final common.Thunk<common.DecoratedNode> __SV_LOCAL_14604_q = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																																	public final common.DecoratedNode eval() {
																																		return common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14595___sv_pv_14596_q.eval());
																																	}
																																});
																																return new silver.core.Ppair(false,common.Thunk.transformUndecorate(__SV_LOCAL_14604_q),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																	public final Object eval() {
																																		return common.Util.<Object>uncheckedCast(silver.core.PfromMaybe.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter(""),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																																			public final Object eval() {
																																				return ((common.DecoratedNode)__SV_LOCAL_14603_e.eval()).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ExtType);
																																			}
																																		})));
																																	}
																																}));
																															}
																														}).eval());
																													}
																												}).eval());
																											}
																										}).eval());
																									}
																								}).eval());
																							}
																							// The pointee's chain ended without an extType, so
																							// the inner default applies.
																							if (!scrutineeIter.getNode().hasForward()) {
																								return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14592___match_fail_14593.eval());
																							}
																							scrutineeIter = scrutineeIter.forward();
																							}
																						}
																					}.eval(context,((NType)__SV_LOCAL_14588___match_expr_14589.eval()).decorate(context,(common.Lazy[])null));
																				}
																			}).eval());
																		}
																	}).eval());
																}
															}).eval());
														}
													}).eval());
												}
											}).eval());
										}
										// Neither extType nor pointerType anywhere along the lhs
										// type's forwarding chain, so the outer default applies.
										if (!scrutineeIter.getNode().hasForward()) {
											return common.Util.<silver.core.NPair>uncheckedCast(__SV_LOCAL_14544___match_fail_14545.eval());
										}
										scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context,((NType)__SV_LOCAL_14540___match_expr_14541.eval()).decorate(context,(common.Lazy[])null));
							}
						}).eval());
					}
				}).eval();
			}
		};
		// refids looks up the reference id from quals_refid in the environment the lhs inherits,
		// extended by the lhs's own defs. The result is a list, and the equations below only test
		// it for emptiness or read its head.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_283_2_refids__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupRefId.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// snd of quals_refid is the reference-id string that serves as the lookup
						// key.
						return common.Util.<Object>uncheckedCast(((silver.core.Asnd)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_272_2_quals_refid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).getAnno_silver_core_snd());
					}
				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),new common.Thunk(new common.Thunk.Evaluable<Object>() {
							public final Object eval() {
								// env is read from the decorated lhs child, so the lookup sees the
								// same scope as the lhs itself.
								return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							}
						}));
					}
				}));
			}
		};
		// valueitems looks the field name up in the tagEnv of the first refids item. head is never
		// reached on an empty refids list through typerep or errors, because both test refids for
		// emptiness before demanding valueitems.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_286_2_valueitems__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return edu.alvetec.cs.melt.ableC.abstractsyntax.env.PlookupValue.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Only the head of refids is searched, so if several items share the id,
						// the first one decides which fields exist.
						return common.Util.<common.Decorable>uncheckedCast((silver.core.Phead.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_283_2_refids__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)))).decorate(context,(common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
					}
				}));
			}
		};
		// Every member access reports itself as an lvalue, in both the . and -> forms.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// Type of the access: errorType if refids is empty; otherwise errorType if the field is
		// not found; otherwise the first value item's type with the quals_refid qualifiers added.
		// For example, with an lhs of type const struct S that has an int field x, addQualifiers
		// receives the const qualifiers and int.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_283_2_refids__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).booleanValue()) ? new PerrorType(false) : ((silver.core.Pnull.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_286_2_valueitems__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).booleanValue()) ? new PerrorType(false) : edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers.invoke(new common.OriginContext(context.getNode(),null),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// fst of quals_refid is an undecorated Qualifiers tree. Decorating it with
						// no inherited attributes yields the qualifier list passed to
						// addQualifiers.
						return common.Util.<common.Decorable>uncheckedCast(((silver.core.Afst)context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_272_2_quals_refid__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).getAnno_silver_core_fst()).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
					}
				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Only the first matching field's type is used when the lookup returns
						// more than one item.
						return common.Util.<common.Decorable>uncheckedCast((silver.core.Phead.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_286_2_valueitems__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)))).decorate(context,(common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.env.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem);
					}
				})));
			}
		};
		// This slot already holds the collection created above, so the block below adds a second
		// contribution rather than replacing the base.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((common.CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).addPiece(new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						final common.Thunk<Boolean> __SV_LOCAL_14627___match_expr_14628 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return common.Util.<Boolean>uncheckedCast((context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_266_2_isPointer__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)));
							}
						});
						return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// Unlike isPointer and quals_refid, this scrutinee keeps type
								// attributes: only defaultFunctionArrayLvalueConversion is
								// applied.
								final common.Thunk<NType> __SV_LOCAL_14631___match_expr_14632 = new common.Thunk<NType>(new common.Thunk.Evaluable<NType>() {
									public final NType eval() {
										return common.Util.<NType>uncheckedCast(((common.Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(common.Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type));
									}
								});
								return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										final common.Thunk<common.ConsCell> __SV_LOCAL_14698___match_fail_14697 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														final common.Thunk<common.ConsCell> __SV_LOCAL_14679___match_fail_14680 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																	public final common.ConsCell eval() {
																		final common.Thunk<common.ConsCell> __SV_LOCAL_14634___match_fail_14633 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				return common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(),null),new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:host Expr.sv:298:4\n")));
																			}
																		});
																		return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																			public final common.ConsCell eval() {
																				new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																					public final common.ConsCell eval() {
																						return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14634___match_fail_14633.eval());
																					}
																				});
																				// Examples: s->x with s of type struct S has refids
																				// found, isPointer false and deref true, so the
																				// pointer-to-struct-or-union message results. p.x
																				// with p a pointer to struct S has deref false and
																				// isPointer true, so the message suggests using ->
																				// instead.
																				return (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_283_2_refids__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).booleanValue()) ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(0))).getAnno_silver_core_location();
																					}
																				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.StringCatter("expression does not have defined fields (got "),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return PshowType.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
																									}
																								}),new common.StringCatter(")")}, null);
																							}
																						})}, null);
																					}
																				})),common.ConsCell.nil) : (((Boolean)new silver.core.Isilver_core_Eq_Boolean().getMember_neq().invoke(new common.OriginContext(context.getNode(),null),new Object[] {context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_266_2_isPointer__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr),context.childAsIsLazy(1)}, null)).booleanValue()) ? (((Boolean)context.childAsIs(1)).booleanValue()) ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(0))).getAnno_silver_core_location();
																					}
																				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.StringCatter("expression does not have pointer to struct or union type (got "),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return PshowType.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
																									}
																								}),new common.StringCatter(")")}, null);
																							}
																						})}, null);
																					}
																				})),common.ConsCell.nil) : new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(0))).getAnno_silver_core_location();
																					}
																				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.StringCatter("expression does not have struct or union type (got "),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																							public final Object eval() {
																								return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return PshowType.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
																									}
																								}),new common.StringCatter(", did you mean to use -> ?)")}, null);
																							}
																						})}, null);
																					}
																				})),common.ConsCell.nil) : (silver.core.Pnull.invoke(new common.OriginContext(context.getNode(),null),context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr_sv_286_2_valueitems__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_memberExpr)).booleanValue()) ? new common.ConsCell(new silver.langutil.Perr(new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false,new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return common.Util.<silver.core.Alocation>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(0))).getAnno_silver_core_location();
																					}
																				}),new common.Thunk(new common.Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(),null),new Object[] {new common.StringCatter("expression does not have field "),context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
																					}
																				})),common.ConsCell.nil) : common.ConsCell.nil;
																			}
																		}).eval());
																	}
																}).eval());
															}
														});
														// First branch on isPointer: true goes on to the
														// pointer-to-errorType test, and false goes straight
														// to the main checks.
														return new common.PatternLazy<Boolean, common.ConsCell>() {
															public final common.ConsCell eval(final common.DecoratedNode context, Boolean scrutineeIter) {
																final Boolean scrutinee = scrutineeIter;
																if (scrutinee) {
																	return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																		public final common.ConsCell eval() {
																			final common.Thunk<common.ConsCell> __SV_LOCAL_14681___match_fail_14682 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																				public final common.ConsCell eval() {
																					return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14679___match_fail_14680.eval());
																				}
																			});
																			return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
																				public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																					while(true) {
																					final common.DecoratedNode scrutinee = scrutineeIter;
																					final common.Node scrutineeNode = scrutinee.getNode();
																					// Only a pointerType whose pointee is, or forwards
																					// to, errorType suppresses the errors here. Any
																					// other pointee falls through to the main checks.
																					if (scrutineeNode instanceof PpointerType) {
																						new common.Thunk(new common.Thunk.Evaluable<common.DecoratedNode>() {
																							public final common.DecoratedNode eval() {
																								return scrutinee.childDecorated(0);
																							}
																						});
																						final common.Thunk<common.DecoratedNode> __SV_LOCAL___pv14685___sv_tmp_pv_14686 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
																							public final common.DecoratedNode eval() {
																								return scrutinee.childDecorated(1);
																							}
																						});
																						return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																							public final common.ConsCell eval() {
																								final common.Thunk<common.ConsCell> __SV_LOCAL_14688___match_fail_14687 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																									public final common.ConsCell eval() {
																										return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14681___match_fail_14682.eval());
																									}
																								});
																								return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
																									public final common.ConsCell eval() {
																										final common.Thunk<common.ConsCell> __SV_LOCAL_14689___match_fail_14690 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
																											public final common.ConsCell eval() {
																												return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14688___match_fail_14687.eval());
																											}
																										});
																										return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
																											public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
																												while(true) {
																												final common.DecoratedNode scrutinee = scrutineeIter;
																												final common.Node scrutineeNode = scrutinee.getNode();
																												// A pointee of errorType ends the piece with an
																												// empty list.
																												if (scrutineeNode instanceof PerrorType) {
																													return common.ConsCell.nil;
																												}
																												if (!scrutineeIter.getNode().hasForward()) {
																													return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14689___match_fail_14690.eval());
																												}
																												scrutineeIter = scrutineeIter.forward();
																												}
																											}
																										}.eval(context,common.Util.<common.DecoratedNode>uncheckedCast(__SV_LOCAL___pv14685___sv_tmp_pv_14686.eval()));
																									}
																								}).eval());
																							}
																						}).eval());
																					}
																					// The converted type is not a pointer after
																					// following its forwards, so the main checks run.
																					if (!scrutineeIter.getNode().hasForward()) {
																						return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14681___match_fail_14682.eval());
																					}
																					scrutineeIter = scrutineeIter.forward();
																					}
																				}
																			}.eval(context,((NType)__SV_LOCAL_14631___match_expr_14632.eval()).decorate(context,(common.Lazy[])null));
																		}
																	}).eval());
																}
																return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14679___match_fail_14680.eval());
															}
														}.eval(context,common.Util.<Boolean>uncheckedCast(__SV_LOCAL_14627___match_expr_14628.eval()));
													}
												}).eval());
											}
										});
										// Evaluated first: if the converted lhs type itself is, or
										// forwards to, errorType, the piece is an empty list.
										// Otherwise control passes through the failure
										// continuations to the isPointer branch above.
										return common.Util.<common.ConsCell>uncheckedCast(new common.Thunk(new common.Thunk.Evaluable<common.ConsCell>() {
											public final common.ConsCell eval() {
												final common.Thunk<common.ConsCell> __SV_LOCAL_14699___match_fail_14700 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14698___match_fail_14697.eval());
													}
												});
												return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
													public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
														while(true) {
														final common.DecoratedNode scrutinee = scrutineeIter;
														final common.Node scrutineeNode = scrutinee.getNode();
														if (scrutineeNode instanceof PerrorType) {
															return common.ConsCell.nil;
														}
														if (!scrutineeIter.getNode().hasForward()) {
															return common.Util.<common.ConsCell>uncheckedCast(__SV_LOCAL_14699___match_fail_14700.eval());
														}
														scrutineeIter = scrutineeIter.forward();
														}
													}
												}.eval(context,((NType)__SV_LOCAL_14631___match_expr_14632.eval()).decorate(context,(common.Lazy[])null));
											}
										}).eval());
									}
								}).eval());
							}
						}).eval());
					}
				}).eval();
			}
		});
		// Only the dot form can be simple, and only when the lhs is: a->b is never simple, while
		// a.b is simple exactly when a is. The && short-circuits, so for -> the lhs's isSimple is
		// never demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((!(Boolean)context.childAsIs(1)) && ((Boolean)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
	}
	/**
	 * Runtime type information for this production, used to rebuild nodes from reflected ASTs and
	 * from positional arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<PmemberExpr> {
		/**
		 * Checks in order that the requested type unifies with Expr, that there are exactly 3
		 * child ASTs, and that the annotation names are exactly silver:core:location. The first
		 * mismatch throws a SilverError naming both sides; after that, each child is reified
		 * against its expected type.
		 */
		public PmemberExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr AST.");
			}
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location",};
			// Arrays.equals compares both order and content, so an extra, missing or differently
			// named annotation is rejected.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			// A failure while reifying a child is rethrown as ChildReifyTraceException. It carries
			// the production name, the child name, the child count 3 and the child's index, so a
			// nested failure can be traced to its position.
			try {
				c_lhs = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr","lhs",3,0,e);
			}
			Object c_deref = null;
			try {
				// The deref child is reified as a plain Boolean, in line with the missing
				// inherited-attribute row for index 1.
				c_deref = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("Boolean"), childASTs[1]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr","deref",3,1,e);
			}
			Object c_rhs = null;
			try {
				c_rhs = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[2]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr","rhs",3,2,e);
			}
			Object a_silver_core_location = null;
			try {
				// The single annotation is reified as a Location, and failures are wrapped with
				// the annotation's name.
				a_silver_core_location = common.Reflection.<Object>reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr","silver:core:location",e);
			}
			// All parts arrive already reified through the four-argument constructor, so the new
			// node has a null origin and is not unique.
			return new PmemberExpr(c_lhs, c_deref, c_rhs, a_silver_core_location);
		}
		/**
		 * Reads the children by position as lhs, deref and rhs, and the single annotation as
		 * location. No type or count checks are made, so arrays shorter than 3 children or 1
		 * annotation throw ArrayIndexOutOfBoundsException.
		 */
		public PmemberExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c_deref = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;
			// counter restarts at 0 because annotations are indexed in their own array.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PmemberExpr(c_lhs, c_deref, c_rhs, a_silver_core_location);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr";
		}
		public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public final String getTypeUnparse() {
			// Signature as shown to users: an Expr built from lhs, deref and rhs. The location
			// annotation is not listed.
			return "top::Expr ::= lhs::Expr deref::Boolean rhs::Name ";
		}
		/**
		 * Counts agree with getNumberOfChildren and the single location annotation read by
		 * constructDirect and reify.
		 */
		public final int getChildCount() { return 3; }
		public final int getAnnoCount() { return 1; }
		public final String[] getOccursInh() { return occurs_inh; }
		public final String[] getChildTypes() { return childTypes; }
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public common.RTTIManager.Prodleton<PmemberExpr> getProdleton() { return prodleton; }
	/**
	 * One shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<PmemberExpr> prodleton = new Prodleton();
	/**
	 * Builds nodes from positional arrays in the same order as constructDirect: children 0 to 2,
	 * then annotation 0.
	 */
	public static final class Factory extends common.NodeFactory<NExpr> {
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			   return new PmemberExpr(children[0],children[1],children[2],annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Describes the factory as a function type applied to its argument types in order:
			// Expr, Boolean, Name, then Location, with Expr as the result. FunctionTypeRep(3,
			// {"location"}) records three positional parameters and one named one.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3,new String[] {"location"}),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new common.BaseTypeRep("Boolean")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")),new common.BaseTypeRep("silver:core:Location")),new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:memberExpr";
		}
	}
	/**
	 * Shared factory instance used to create memberExpr nodes from argument arrays.
	 */
	public static final common.NodeFactory<NExpr> factory = new Factory();
}
