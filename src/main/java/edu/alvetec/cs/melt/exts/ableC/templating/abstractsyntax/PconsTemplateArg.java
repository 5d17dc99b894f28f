/*
 * Represents one link of a template-argument list: a head argument h and a tail list t, both
 * stored possibly unevaluated and forced on first access. initProductionAttributeDefinitions fills
 * shared static tables with Lazy evaluators. Most of these build the list's synthesized attributes
 * (canonicalType, pps, mangledName, count, argNames, containsErrorType, substDefs) from the same
 * attributes on h and t. Two evaluators pass the inherited paramNames list down, giving h its
 * first name and t the rest. The table getters return null entries until that initializer runs.
 * Prodleton serves reflection and reification from an AST, and Factory builds nodes from
 * positional child arrays.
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
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pnull;
import silver.rewrite.Pchoice;
import silver.rewrite.Pfail;

/**
 * Production attribute evaluation.
 * 
 * @see Node
 * @see NodeFactory
 */
public final class PconsTemplateArg extends NTemplateArgs {

    /**
     * Child index of the head argument; it is the key into childInheritedAttributes and the
     * position read by getChild and getChildLazy.
     */
    public static final int i_h = 0;
    /**
     * Child index of the tail list, used the same way as i_h.
     */
    public static final int i_t = 1;
	/**
	 * Type names of the children in index order, so entry 0 is the head's TemplateArg and entry 1
	 * is the tail's TemplateArgs; getChildTypes returns this array.
	 */
	public static final String[] childTypes = new String[]{"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg", "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"};
	/**
	 * Count of local attributes, taken from Init; it sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_consTemplateArg;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Evaluators for synthesized attributes, indexed by the attribute's index on TemplateArgs and
	 * shared by every instance; entries stay null unless initProductionAttributeDefinitions
	 * assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child index and inner index is an inherited attribute of that child; the
	 * inner arrays are sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The head is a TemplateArg and the tail a TemplateArgs, so each inner table is sized by
		// its own nonterminal's inherited-attribute count.
		childInheritedAttributes[i_h] = new Lazy[NTemplateArg.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NTemplateArgs.num_inh_attrs];
	}
	/** The child h. Do not reference directly, use {@link #getChild_h()} instead. */
	private Object child_h;
	/** The child t. Do not reference directly, use {@link #getChild_t()} instead. */
	private Object child_t;


    // constructors
	public PconsTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		// Children are kept exactly as passed, possibly as unevaluated thunks, and are only forced
		// by the getters.
		super(isUniqueInvocation);
		this.child_h = c_h;
		this.child_t = c_t;
	}
	/**
	 * Convenience constructor that defaults isUniqueInvocation to false.
	 */
	public PconsTemplateArg(final NOriginInfo origin, final Object c_h, final Object c_t) {
		this(origin, false, c_h, c_t);
	}
	public PconsTemplateArg(final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
		this(null, isUniqueInvocation, c_h, c_t);
	}
	public PconsTemplateArg(final Object c_h, final Object c_t) {
		this((NOriginInfo)null, c_h, c_t);
	}

    /**
     * Access the child h, forcing it if it is still lazy.
     * 
     * @return the child h.
     */
	public final NTemplateArg getChild_h() {
		// Util.demand forces a lazy value, and storing the result back means later calls skip
		// forcing; the cast throws ClassCastException if the value is not a TemplateArg.
		NTemplateArg result = (NTemplateArg) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
    /**
     * Access the child t, forcing it if it is still lazy.
     * 
     * @return the child t.
     */
	public final NTemplateArgs getChild_t() {
		// Same force-and-cache step as getChild_h, for the tail list.
		NTemplateArgs result = (NTemplateArgs) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}



	/**
	 * Forces the requested child; any index other than i_h or i_t yields null instead of an
	 * exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i_h:
			return this.getChild_h();
		case i_t:
			return this.getChild_t();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so it is a thunk until a getter has cached the
	 * forced child.
	 */
	public Object getChildLazy(final int index) {
	    switch (index) {
	    case i_h:
	        return this.child_h;
	    case i_t:
	        return this.child_t;
	    default:
	        return null;
	    }
	}

	/**
	 * Neither child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
	    switch (index) {
	    case i_h:
	        return null;
	    case i_t:
	        return null;
	    default:
	        return null;
	    }
	}

	public final int getNumberOfChildren() { return 2; }
	/**
	 * Looks up the shared table, so the result is null for attributes this production does not
	 * define.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds a plain node from the context's undecorated children, taken lazily so neither child
	 * is forced here.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return new PconsTemplateArg(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1)); }
	public boolean hasForward() { return false; }
	/**
	 * Only reachable if a caller ignores hasForward, which reports false, so this always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArg"; }
	/**
	 * Builds a fresh type representation on each call.
	 */
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"); }
	static void initProductionAttributeDefinitions() {
		// canonicalType rebuilds the same list shape from each child's canonicalType; both are
		// passed lazily, so an element is canonicalized only when that part of the result is
		// demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PconsTemplateArg(false, context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
			}
		};
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// pps puts the head's single pp in front of the tail's pps list, so the result has
				// one entry per argument, in argument order.
				return new ConsCell(context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// mangledName is head ++ ("_" ++ tail), built through the String semigroup append;
				// the inner append sits in a Thunk so the tail's mangling runs only when needed.
				// With head "a" and tail "b" the result is "a_b".
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), /*on*/ null), (new Object[] { context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg), (new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), /*on*/ null), (new Object[] { new StringCatter("_"), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs) }), /*freevars*/ null);
					}
})) }), /*freevars*/ null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// count adds 1 to the tail's count and demands it eagerly, so evaluation recurses
				// once per link; if t's count is 2 this yields 3.
				return (Integer)((1) + ((Integer)context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs)));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// argNames pairs each argument with a name by consing the head's argName onto the
				// tail's argNames list.
				return new PconsTemplateArgName(false, context.childDecoratedSynthesizedLazy(i_h, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Java's || short-circuits, so the tail's containsErrorType is never demanded once
				// the head reports true.
				return (Boolean)((Boolean)context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg) || (Boolean)context.childDecorated(i_t).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// substDefs combines the head's definitions and the tail's with Pchoice; the first
				// operand is a Thunk, so the paramNames test below runs only when the choice is
				// evaluated.
				return new Pchoice(false, new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// When paramNames is empty the head's substDefs is never demanded and
						// Pfail stands in for it, so the choice relies on the tail alone.
						return (Boolean)(!Pnull.invoke(new OriginContext(context.getNode(), /*on*/ null), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs))) ? context.childDecorated(i_h).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg) : new Pfail(false);
					}
}), context.childDecoratedSynthesizedLazy(i_t, Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs));
			}
		};
		// h is named by the first entry of paramNames
		childInheritedAttributes[i_h][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new Lazy() {
			// Gives h its paramName by matching on this node's inherited paramNames. A non-empty
			// list yields its head, and an empty list calls Perror with "empty paramNames". With
			// args [int, float] and names ["T"], the first link's head gets "T" and the tail gets
			// an empty list, so the second link's head reaches that error once its paramName is
			// demanded.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
					public final StringCatter eval() {
						final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// paramNames is read from this node's own inherited attributes,
								// wrapped in a Thunk so it is fetched only when the match runs.
								return (ConsCell)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
							}
}));
						return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
							public final StringCatter eval() {
								final Thunk<StringCatter> matchFail = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
									public final StringCatter eval() {
										return (StringCatter)Util.<StringCatter>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), /*on*/ null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Type.sv:59:4\n")));
									}
}));
								return (new PatternLazy<ConsCell, StringCatter>() {
									public final StringCatter eval(DecoratedNode context, ConsCell scrutineeIter) {
										ConsCell scrutinee = scrutineeIter;
										// Non-empty case: the nested thunks only unwrap headValue,
										// so for ["T","U"] the result is "T".
										if(!scrutineeIter.nil()) {
											final Thunk<StringCatter> headValue = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter)scrutinee.head();
												}
}));
											new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
});
											return ((new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													final Thunk<StringCatter> innerMatchFail = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															return (StringCatter)matchFail.eval();
														}
}));
													return ((new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
														public final StringCatter eval() {
															new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																public final StringCatter eval() {
																	return (StringCatter)innerMatchFail.eval();
																}
});
															return (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																public final StringCatter eval() {
																	final Thunk<StringCatter> head = (new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
																		public final StringCatter eval() {
																			return (StringCatter)headValue.eval();
																		}
}));
																	return (StringCatter)head.eval();
}
})).eval();
}
})).eval());
}
})).eval());
										}
										if(scrutinee.nil()) {
											// The empty case is reported as an error rather than
											// returning a value, so a name is only ever produced
											// when a name exists.
											return (StringCatter)Util.<StringCatter>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), /*on*/ null), new StringCatter("empty paramNames"))); } return matchFail.eval();
									}
}.eval(context, (ConsCell)matchExpr.eval()));
}
})).eval() ;
} })).eval();
			}
		};
		// t receives the remaining paramNames after the first one
		childInheritedAttributes[i_t][Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs] = new Lazy() {
			// Matches paramNames the same way as the head's evaluator, but an empty list yields an
			// empty list instead of an error. So ["T","U"] gives ["U"], ["T"] gives an empty list,
			// and an empty list stays empty; the tail itself never fails here, and only a head
			// that demands a missing name does.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<ConsCell> matchExpr = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								return (ConsCell)context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgs);
							}
}));
						return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<ConsCell> matchFail = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell)Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), /*on*/ null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:templating:abstractsyntax Type.sv:64:4\n")));
									}
}));
								return (new PatternLazy<ConsCell, ConsCell>() {
									public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
										ConsCell scrutinee = scrutineeIter;
										if(!scrutineeIter.nil()) {
											new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
												public final StringCatter eval() {
													return (StringCatter)scrutinee.head();
												}
});
											// Holds the tail of paramNames lazily; this is what
											// the non-empty branch returns.
											final Thunk<ConsCell> pNameS = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													return scrutinee.tail();
												}
}));
											return ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
												public final ConsCell eval() {
													final Thunk<ConsCell> innerMatchFail = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															return (ConsCell)matchFail.eval();
														}
}));
													return ((new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
														public final ConsCell eval() {
															new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	return (ConsCell)innerMatchFail.eval();
																}
});
															return (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																public final ConsCell eval() {
																	final Thunk<ConsCell> tail = (new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																		public final ConsCell eval() {
																			return (ConsCell)pNameS.eval();
																		}
}));
																	return (ConsCell)tail.eval();
}
})).eval();
}
})).eval());
}
})).eval());
										}
										if(scrutinee.nil()) {
											// An empty paramNames passes an empty list down to t.
											return ConsCell.nil; } return matchFail.eval();
									}
}.eval(context, (ConsCell)matchExpr.eval()));
}
})).eval() ;
} })).eval();
			}
		};
	}
    /**
     * The class that manages runtime type information and reflection for Silver nodes.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PconsTemplateArg> {


        /**
         * Reification of this production from an AST.
         */
        public PconsTemplateArg reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        
            // Only checked when Java assertions are enabled; otherwise mismatched arrays pass this
            // point.
            assert annotationNames.length == annotationASTs.length;
        	TypeRep givenType;
        	// it is always an nonterminal type
        	givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs");
            // check if the expected type and the given type unify
            if(!TypeRep.unify(resultType, givenType))
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found "  + givenType.toString() + " production " + getName() + " AST.");

            // check if the # of children matches the # described in the AST
            if(childASTs.length != 2)
                throw new SilverError("Production " + getName() + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
            // check if the annotations match the declared annotations of the production
            {
                // The production declares no annotations, so the check below throws for any
                // non-empty annotationNames.
                String[] expectedAnnotationNames = new String[]{};
                if(!Arrays.equals(annotationNames, expectedAnnotationNames))
                    throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
            }
            // reify children
            Object c_h = null;
            Object c_t;
            
            try {
                // Children are reified in declaration order against their expected types. A
                // failure is wrapped with the child's name and its position (0 of 2) so the trace
                // shows which subtree was malformed.
                c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"), childASTs[0]);
                c_t = null;
            } catch(SilverException e) {
                // wrap with the failing child's position
                throw new ChildReifyTraceException(getName(), "h", 2, 0, e);
            }
            try {
                // The tail is reified only after the head has succeeded; a failure is reported as
                // child "t" at position 1 of 2.
                c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs"), childASTs[1]);
                
            } catch(SilverException e) {
                // wrap with the failing child's position
                throw new ChildReifyTraceException(getName(), "t", 2, 1, e);
            }
            // build the node
            return new PconsTemplateArg(c_h, c_t);
        }

        /**
         * Constructs a new consTemplateArg node directly from the given children and annotation values.
         * This assumes that the arrays are properly ordered according to the order they were declared.
         * 
         * @param children the array of children
         * @param annos the list of annotations
         * @return a new consTemplateArg node
         */
        public PconsTemplateArg constructDirect(final Object[] children, final Object[] annos) {
            // Reads children positionally, head then tail, and ignores annos because the
            // production has none; an array shorter than two throws
            // ArrayIndexOutOfBoundsException.
            int counter = 0;
            Object c_h = children[counter];
            counter++;
            Object c_t = children[counter];
            counter++;
            counter = 0;
            return new PconsTemplateArg(c_h, c_t);
        }
        
        public String getName() {
            return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArg";
        }
        
        public RTTIManager.Nonterminalton<NTemplateArgs> getNonterminalton() {
        	return NTemplateArgs.nonterminalton;
        }
        
        public String getTypeUnparse() {
            // Signature text for reflection: one TemplateArg head and one TemplateArgs tail
            // building a TemplateArgs.
            return "top::TemplateArgs ::= h::TemplateArg t::TemplateArgs ";
        }
        
        public int getChildCount() {
            return 2;
        }
        
        public int getAnnoCount() {
            return 0;
        }
        
		public String[] getOccursInh() {
			return occurs_inh;
		}
		
		public String[] getChildTypes() {
			return childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
        
    }
    
    /**
     * Returns the single shared Prodleton held in the static field below.
     */
    public RTTIManager.Prodleton<PconsTemplateArg> getProdleton() {
    	return prodleton;
    }
    
    public static final RTTIManager.Prodleton<PconsTemplateArg> prodleton = new Prodleton();
    
    /**
     * The factory for production consTemplateArg.
     */
    public static final class Factory extends NodeFactory<NTemplateArgs> {
        /**
         * Constructs an instance of production consTemplateArg.
         * @return an instance of production consTemplateArg
         */
        public final NTemplateArgs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        	
        	// Ignores originCtx and annotations and takes children positionally, index 0 as the
        	// head and index 1 as the tail.
        	return new PconsTemplateArg(children[0], children[1]);
        }
		
		public final AppTypeRep getType() {
			// Describes the constructor as a curried function: a two-argument function type
			// applied in turn to TemplateArg, then TemplateArgs, then the TemplateArgs result.
			return new AppTypeRep(
			           new AppTypeRep(
			             new AppTypeRep(
			               new FunctionTypeRep(2, new String[] {}),
			               new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg")
			             ),
			             new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")
			           ),
			           new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgs")
			         );
		}
		
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:consTemplateArg"; }
    }

    /**
     * One shared factory instance for building this production.
     */
    public static final NodeFactory<NTemplateArgs> factory = new Factory();

}
