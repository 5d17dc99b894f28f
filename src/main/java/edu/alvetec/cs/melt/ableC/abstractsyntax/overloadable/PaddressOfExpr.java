/*
 * Represents an address-of expression node with one host expression child and a location
 * annotation, evaluated lazily through the Silver runtime's Lazy and Thunk types. The static
 * attribute tables are sized from Init counts and filled by initProductionAttributeDefinitions,
 * which has to run before any node is decorated, because decoration reads equations from those
 * tables by index. On decoration the fwrd local asks the child for an addressOfProd override and
 * either builds a transformed expression from it or falls back to the host local, an injectable
 * address-of over the already-decorated child. evalForward wraps that choice with the errors
 * collection local, and the Prodleton and Factory build nodes from ASTs or from raw argument
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

/**
 * Instances hold only the child and, through the superclass, the location annotation; every
 * attribute equation lives in the static arrays shared by all instances.
 */
public final class PaddressOfExpr extends NExpr {

	/**
	 * Index of the sole child; it serves both as the child slot and as the row of
	 * childInheritedAttributes.
	 */
	public static final int i_e = 0;
	/**
	 * One entry per child, in child order, matching i_e.
	 */
	public static final String[] childTypes={"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Number of local attributes; each local array below has this length and is indexed by the
	 * Init constants used in initProductionAttributeDefinitions.
	 */
	public static final int num_local_attrs=Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr;

	/**
	 * Names of locals by index, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local= new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by the Expr attribute numbers; this class fills only the pp
	 * slot, so other indexes return null from getSynthesized unless set elsewhere.
	 */
	public static final common.Lazy[] synthesizedAttributes= new common.Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child; the static block allocates row i_e with a slot for every inherited
	 * attribute of Expr.
	 */
	public static final common.Lazy[][] childInheritedAttributes= new common.Lazy[1][];
	static {childInheritedAttributes[i_e]= new common.Lazy[NExpr.num_inh_attrs];}
	/**
	 * Local equations; the errors slot must already hold a CollectionAttribute when
	 * initProductionAttributeDefinitions runs, because that method casts it and calls setBase
	 * instead of assigning it.
	 */
	public static final common.Lazy[] localAttributes= new common.Lazy[num_local_attrs];
	/**
	 * Decoration sites for locals; this class leaves them null.
	 */
	public static final common.Lazy[] localDecSites= new common.Lazy[num_local_attrs];
	/**
	 * Per-local inherited equations; rows are not allocated here, so getLocalInheritedAttributes
	 * yields null for each local.
	 */
	public static final common.Lazy[][] localInheritedAttributes= new common.Lazy[num_local_attrs][];
	/**
	 * Inherited equations for the forwarded tree; none are set in this class.
	 */
	public static final common.Lazy[] forwardInheritedAttributes= new common.Lazy[NExpr.num_inh_attrs];
	/**
	 * Left all false, so getLocalIsForward reports no local as a forward.
	 */
	public static final boolean[] localIsForward= new boolean[num_local_attrs]; /* 0-init */
	public static final int[] childInhContextTypeVars= new int[] { -1 };
	public static final int[] localInhContextTypeVars= new int[num_local_attrs];

	/**
	 * Holds either an unevaluated thunk or the evaluated NExpr; getChild_e swaps the thunk for its
	 * value on first demand.
	 */
	private Object child_e;

	/**
	 * Every other constructor ends here; isUniqueInvocation and the location go to NExpr and the
	 * child is kept unevaluated.
	 */
	public PaddressOfExpr(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_e=c_e;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PaddressOfExpr(final silver.core.NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {

		this (origin,false,c_e,a_silver_core_location);
	}
	/**
	 * Passes a null origin.
	 */
	public PaddressOfExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {

		this (null,isUniqueInvocation,c_e,a_silver_core_location);
	}
	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and
	 * isUniqueInvocation false.
	 */
	public PaddressOfExpr(final Object c_e, final Object a_silver_core_location) {

		this (null,c_e,a_silver_core_location);
	}

	/**
	 * Forces the child through Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated node instead of re-running the thunk.
	 */
	public final NExpr getChild_e() {
		final NExpr tmp=(NExpr)common.Util.demand(child_e);
		child_e=tmp;
		return tmp;
	}

	/**
	 * Returns the forced child for index 0 and null for any other index rather than throwing.
	 */
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case i_e:
			return getChild_e();
		default:
			return null;
		}
	}

	/**
	 * Like getChild but without forcing: returns whatever child_e holds, a thunk before the first
	 * getChild_e call and the node after it.
	 */
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case i_e:
			return this.child_e;
		default:
			return null;
		}
	}

	/**
	 * Every index, including 0, yields null, so the child has no separate decoration site.
	 */
	@Override
	public final common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	/**
	 * Fixed at one to agree with childTypes and i_e.
	 */
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Lookups go straight into the shared static arrays; an index with no equation yields null.
	 */
	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Rebuilds an undecorated copy from the child's undecorated form and this node's location; the
	 * shortest constructor is used, so the copy has isUniqueInvocation false.
	 */
	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new PaddressOfExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	/**
	 * Every address-of node forwards; evalForward supplies the target.
	 */
	@Override
	public final boolean hasForward() { return true; }
	/**
	 * The forward is wrapWarnExpr over three lazy parts: the errors local taken as-is, the fwrd
	 * local decorated and then undecorated back into a term, and this node's location. None is
	 * forced here, so building the forward does not yet run the addressOfProd lookup.
	 */
	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		return
		edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr.invoke(     new common.OriginContext(context.getNode(),null),     context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr),     common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_105_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr)),     new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
		// Reads the location annotation of the term this context decorates.
		return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(     new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
		}}));
	}
	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	/**
	 * Local lookups by Init index; a slot this class leaves unset returns null.
	 */
	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	/**
	 * The index must be below num_local_attrs or the array access throws.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	/**
	 * Delegates to Factory.toString, so the name is the qualified production name that
	 * Prodleton.getName also returns.
	 */
	@Override
	public String getName() {
		return PaddressOfExpr.factory.toString();
	}

	/**
	 * Each node reports the host Expr type, whatever its child is.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static equation tables; it has to run before decoration, and since the errors slot
	 * is updated in place, the CollectionAttribute there must already exist.
	 */
	static void initProductionAttributeDefinitions() {
		// The child receives env unchanged from this node's own inherited env.
		childInheritedAttributes[PaddressOfExpr.i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is passed down to the child unchanged in the same way.
		childInheritedAttributes[PaddressOfExpr.i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Pretty-prints as & followed by the child's pp, wrapped by Pparens; a child printing as x
		// gives (&x).
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return silver.langutil.pp.Pparens.invoke(     new common.OriginContext(context.getNode(),null),       new silver.langutil.pp.Pcat(false,new silver.langutil.pp.Ptext(false,new common.StringCatter("&")),       context.childDecoratedSynthesizedLazy(PaddressOfExpr.i_e,edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};

		((common.CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr]).setBase(
		new common.Lazy() {
			 // Computes the base of the errors collection. The nested thunks are each forced at
			 // once by their trailing eval calls, so the work happens when this equation is
			 // evaluated; env and returnType stay thunks so they are read only if the match
			 // reaches them.
			 public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
				// env is looked up only when the chain walk below starts.
				final common.Thunk<common.DecoratedNode> matchEnv=new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>(){public final common.DecoratedNode eval() {
				return (common.DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
				// Decorates controlStmtContext with this context and no extra inherited
				// attributes, then reads its returnType; this is forced only after emptyEnv_i is
				// reached.
				final common.Thunk<silver.core.NMaybe> returnType=new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>(){public final silver.core.NMaybe eval() {
				return (silver.core.NMaybe)((common.Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context,(common.Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
				}});
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
				// Fallback for cases the matches below do not cover; tracing its body, it
				// evaluates to the empty list, so a failed match adds no errors to the base.
				final common.Thunk<common.ConsCell> matchFail=new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
						final common.Thunk<common.ConsCell> innerMatchFail=new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
						return (common.ConsCell)(common.Util.<common.ConsCell>uncheckedCast(silver.core.Perror.invoke(     new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:101:13\n"))));
						}});
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
							new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
							return (common.ConsCell)(innerMatchFail.eval());
							}});
							return (common.ConsCell)common.ConsCell.nil;
						}}).eval();
					}}).eval();
				}});
				// Walk the environment's forwarding chain looking for emptyEnv_i
				return new common.PatternLazy<common.DecoratedNode,common.ConsCell>(){@Override public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter){while(true){
				// Each pass examines one environment node; the walk advances by reassigning the
				// loop variable rather than by recursion, so a long forwarding chain does not grow
				// the stack.
				final common.DecoratedNode scrutinee=scrutineeIter;
				final common.Node scrutineeNode=scrutinee.getNode();
				// Reaching emptyEnv_i leads to the returnType check; any other node is followed
				// through its forward.
				if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i) {
					return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
					final common.Thunk<common.ConsCell> nestedMatchFail=new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>(){public final common.ConsCell eval() {
					return (common.ConsCell)(matchFail.eval());
					}});
					// A returnType of nothing gives the empty list; a just value falls to
					// matchFail, which also gives nil.
					return new common.PatternLazy<silver.core.NMaybe,common.ConsCell>(){@Override public final common.ConsCell eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter){
					final silver.core.NMaybe scrutineeNode=(silver.core.NMaybe)scrutineeIter;
					if(scrutineeNode instanceof silver.core.Pnothing) {
						return common.ConsCell.nil;
					} else {common.ConsCell g;
					g = (common.ConsCell)(nestedMatchFail.eval());
					return g;
					}
					}}.eval(context,(silver.core.NMaybe)returnType.eval());
					}}).eval();
				} else {
					// A node that does not forward ends the walk without finding emptyEnv_i, so
					// the result is matchFail's empty list.
					if(!scrutineeIter.getNode().hasForward()){
						return (common.ConsCell)(matchFail.eval());
					}

					// Moves one step down the chain; for example env1 forwarding to env2
					// forwarding to emptyEnv_i takes three passes.
					scrutineeIter=scrutineeIter.forward();
					continue;
				}
				}
				}}.eval(context,(common.DecoratedNode)matchEnv.eval());
				}}).eval();
				}}).eval();
				}}).eval();
			}
		});

		// host local: the injectable package's address-of applied to a decExpr wrapper around the
		// already-decorated child; the decExpr carries the child's location and the outer node
		// carries this node's.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_103_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PaddressOfExpr(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr(false,context.childDecoratedLazy(PaddressOfExpr.i_e), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
				return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(     new common.OriginContext(context.getNode(),null),context.childDecoratedLazy(PaddressOfExpr.i_e)))).getAnno_silver_core_location();
				}})), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
				return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(     new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
				}}));
			}
		};

		// fwrd local: picks the tree this node forwards to, depending on whether the child
		// supplies an addressOfProd override.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_105_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr] =
		new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
				final common.Thunk<silver.core.NMaybe> addressOfSynth=
				new common.Thunk<silver.core.NMaybe>(new common.Thunk.Evaluable<silver.core.NMaybe>(){public final silver.core.NMaybe eval() {
				// Reads the child's addressOfProd synthesized attribute, a Maybe holding an Expr
				// factory; it is forced only when the match below runs.
				return (silver.core.NMaybe)context.childDecorated(PaddressOfExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
				final common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> matchFail=new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
				return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(common.Util.<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>uncheckedCast(silver.core.Perror.invoke(     new common.OriginContext(context.getNode(),null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:106:4\n"))));
				}});
				// Dispatches on the Maybe: just, nothing, or any other value, which reaches
				// matchFail and reports a pattern-match error through Perror.
				return new common.PatternLazy<silver.core.NMaybe,edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){@Override public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval(final common.DecoratedNode context, final silver.core.NMaybe scrutineeIter) { final silver.core.NMaybe scrutineeNode=scrutineeIter;
				// For just(prod), the factory is taken lazily from the Pjust child.
				if(scrutineeNode instanceof silver.core.Pjust) {final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> prodOfHost=new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(){public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
					return (common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)(common.Util.<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>uncheckedCast(((silver.core.Pjust)scrutineeNode).getChild__G_0()));
					}});
					return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
						new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
						return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(matchFail.eval());
					}});
					return new common.Thunk<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>(){public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr eval() {
					final common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>> prodInner = new common.Thunk<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(new common.Thunk.Evaluable<common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>>(){public final common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr> eval() {
					return prodOfHost.eval();
					}});

						// Result is transformedExpr pairing the host local, as an undecorated
						// term, with the result of calling prod with this node's location as its
						// one argument, plus this node's location as annotation; a child whose
						// addressOfProd is just(f) thus forwards to transformedExpr(host, f(loc)).
						return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr(false,       common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_103_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr)),       new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
						return (Object)((common.NodeFactory<edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr>)(prodInner.eval())).invoke(new common.OriginContext(context.getNode(),null), new Object[]{new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
						return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(     new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
						}})}, null);
						}}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>(){public final Object eval() {
						return ((silver.core.Alocation)(silver.core.PgetTermThatWasDecorated.invoke(     new common.OriginContext(context.getNode(),null),context))).getAnno_silver_core_location();
						}}));}}).eval();
					}}).eval();
				} else { if(scrutineeNode instanceof silver.core.Pnothing) {
					// For nothing, the forward is the host local itself, decorated and undecorated
					// again.
					return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_103_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfExpr).undecorate());
				} else {
					// Any Maybe that is neither just nor nothing reports the match failure through
					// Perror.
					return (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr)(matchFail.eval());
				}}
				}}.eval(context,(silver.core.NMaybe) addressOfSynth.eval());
			}}).eval();
			}}).eval();
			}
		};
	}

	/**
	 * Runtime type information for this production; reify rebuilds a node from a generic AST after
	 * checking it against the expected shape.
	 */
	public final static class Prodleton extends common.RTTIManager.Prodleton<PaddressOfExpr> {
		@Override
		@SuppressWarnings("unchecked")
		public final PaddressOfExpr reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[]
			annotationASTs) {
			// annotationNames and annotationASTs are parallel arrays; this is checked only when
			// assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location=0;
			final common.TypeRep givenType=new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with host Expr, otherwise reify fails before
			// inspecting children.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError(("reify is constructing " + resultType.toString()) + ", but found " + (givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr AST."));
			}
			// Exactly one child AST is accepted; two children give "expected 1 child(ren), but got
			// 2."
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The annotation names must equal exactly the single location name, with nothing extra
			// or missing.
			if (java.util.Arrays.equals(annotationNames, new String[]{"silver:core:location"}) == false) {
				throw new common.exceptions.SilverError(("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr expected " + common.Util.namesToString( new
					String[]{"silver:core:location"},"no"))+(" annotation(s), but got " + common.Util.namesToString(annotationNames,"none")+"."));
			}
			final Object c_e;
			final Object a_silver_core_location;
			try {
				// A child failure is rethrown as ChildReifyTraceException naming child e at index
				// 0 of 1, so the error points at the failing position.
				c_e=common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"),childASTs[0]);
			} catch (common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr","e",1,0,sx);
			}
			try {
				// The location annotation is reified as Location; a failure is rethrown naming
				// that annotation.
				a_silver_core_location=common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"),annotationASTs[0]);
			} catch (common.exceptions.SilverException sx) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr","silver:core:location",sx);
			}
			// Built with no origin and isUniqueInvocation false.
			return new PaddressOfExpr(c_e, a_silver_core_location);
		}

		/**
		 * Takes children[0] and annos[0] without checking lengths; the counter returns to 0
		 * between the arrays because each is indexed from its own start.
		 */
		@Override
		public final PaddressOfExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter=0;
			final Object c_e=children[counter];
			counter++;
			counter=0;
			final Object a_silver_core_location=annos[counter];
			counter++;
			return new PaddressOfExpr(c_e, a_silver_core_location);
		}

		/**
		 * Has to stay equal to Factory.toString, which the nodes' getName uses.
		 */
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr";
		}
		@SuppressWarnings("unchecked")
		public final common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		/**
		 * Signature of the production: an Expr built from one Expr child named e.
		 */
		@Override
		public final String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }

		/**
		 * Counts agree with childTypes and with the single location annotation read in reify and
		 * constructDirect.
		 */
		@Override public final int getChildCount() { return 1; }
		@Override public final int getAnnoCount() { return 1; }
		@Override public final String[] getOccursInh() { return PaddressOfExpr.occurs_inh; }
		@Override public final String[] getChildTypes() { return PaddressOfExpr.childTypes; }
	        @Override public final common.Lazy[][] getChildInheritedAttributes() { return PaddressOfExpr.childInheritedAttributes; }
	}

	@Override
	public common.RTTIManager.Prodleton<PaddressOfExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared singleton returned by every node's getProdleton.
	 */
	public final static common.RTTIManager.Prodleton<PaddressOfExpr> prodleton = new PaddressOfExpr.Prodleton();

	/**
	 * Shared factory; its toString provides the production name used by getName.
	 */
	public final static common.NodeFactory<NExpr> factory = new PaddressOfExpr.Factory();
	
	public final static class Factory extends common.NodeFactory<NExpr> {

		@Override
		@SuppressWarnings("unchecked")
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children[0] to be the child and annotations[0] the location.
			return new PaddressOfExpr(children[0], annotations[0]);
		}
		@SuppressWarnings("unchecked")
		@Override
		public final common.AppTypeRep getType() {
			// Read from the inside out: a function of one Expr argument with a location annotation
			// of type Location, giving an Expr result.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1,new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			// Qualified production name, identical to Prodleton.getName.
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:addressOfExpr";
		}
	}

}
