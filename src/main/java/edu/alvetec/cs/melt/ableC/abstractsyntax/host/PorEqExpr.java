/*
 * Defines the attribute-grammar production for an Expr node with two Expr children, lhs and rhs,
 * and one silver:core:location annotation; it pretty-prints as a parenthesised `lhs |= rhs`.
 * Per-node state is only the two children, kept lazily and cached on first demand. All attribute
 * equations are static Lazy tables, shared by every instance and filled once by
 * initProductionAttributeDefinitions, which must run before any node is decorated. The equations
 * combine the children's collection attributes, pass env and controlStmtContext down, and give rhs
 * an env extended with lhs's defs. Prodleton and Factory build nodes from reflected ASTs, from
 * positional arrays, or through the NodeFactory interface.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Nodes hold only their two children and the annotation passed to the superclass; every equation
 * table below is static, so all nodes of this production share the same attribute definitions.
 */
public final class PorEqExpr extends NExpr {
	/**
	 * Child positions; getChild, getChildLazy and the childInheritedAttributes rows all use 0 for
	 * lhs and 1 for rhs.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;

//////////////////////////////////////////////////////////////////////////////////
// Interface for accessing some basic information about this node's children.
//////////////////////////////////////////////////////////////////////////////////
	
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
	
	/**
	 * The Init count sizes every local-attribute table below, so all of them share one local index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_orEqExpr;
	/**
	 * Local attribute names by local index, read back by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the Init attribute indices for Expr; a slot stays null when this production gives
	 * no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child, 0 for lhs and 1 for rhs, each sized for every inherited attribute of
	 * Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][NExpr.num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inner arrays are never allocated in this class, so getLocalInheritedAttributes returns null
	 * for any index here.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; this class puts no entries into it.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child, both set to -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1 };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
//////////////////////////////////////////////////////////////////////////////////
// Interface for getting and setting children.  children are stored in
// lazy form; if a child is not known to be lazy or not, you can demand it
// to get the underlying form that the generated implementation uses
//////////////////////////////////////////////////////////////////////////////////
	private Object child_lhs;
	/**
	 * Util.demand forces the stored value if it is still a thunk; writing the result back means
	 * later calls skip the forcing and getChildLazy then returns the forced node.
	 */
	public final NExpr getChild_lhs() {
		NExpr u_child_lhs = (NExpr)Util.demand(child_lhs);
		child_lhs = u_child_lhs;
		return u_child_lhs;
	}
	
	private Object child_rhs;
	/**
	 * Same demand-and-cache pattern as getChild_lhs, applied to the right child.
	 */
	public final NExpr getChild_rhs() {
		NExpr u_child_rhs = (NExpr)Util.demand(child_rhs);
		child_rhs = u_child_rhs;
		return u_child_rhs;
	}
	
	/**
	 * Index 0 gives lhs and 1 gives rhs; any other index yields null, not an exception.
	 */
	@Override
	public Object getChild(final int childIndex) {
		switch (childIndex) {
			case 0: return this.getChild_lhs();
			case 1: return this.getChild_rhs();
			default: return null;
		}
	}
	
	/**
	 * Returns whatever is stored, which is a thunk until the matching getter has run once and the
	 * forced NExpr afterwards.
	 */
	@Override
	public Object getChildLazy(final int childIndex) {
		switch (childIndex) {
			case 0: return this.child_lhs; // this is NOT being demanded
			case 1: return this.child_rhs; // this is NOT being demanded
			default: return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	@Override
	public Lazy getChildDecSite(final int childIndex) {
		switch (childIndex) {
			default: return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 2;
	}
	
//////////////////////////////////////////////////////////////////////////////////
// Interface for accessing the collection of synthesized attributes on this
// nonterminal itself (i.e. the special treatment of "forward"), i.e not on its
// decoration (handled by NDecorator)
//////////////////////////////////////////////////////////////////////////////////
	
	public Lazy getSynthesized(final int attrIndex) {
		// May return null for an attribute that has no equation in this production.
		return synthesizedAttributes[attrIndex];
	}
	
	/**
	 * The parameter indexes the local-attribute table, despite its name.
	 */
	public Lazy[] getLocalInheritedAttributes(final int prodIndex) {
		return localInheritedAttributes[prodIndex];
	}
	
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}

//////////////////////////////////////////////////////////////////////////////////
// Constructors
//////////////////////////////////////////////////////////////////////////////////
	
	public static final RTTIManager.Prodleton<PorEqExpr> prodleton = new Prodleton();
	
	// Normal constructor, intended to be used by reflection and casual users.
	public PorEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// The origin argument is not passed on or stored by this constructor; only the uniqueness
		// flag and the location go to the superclass.
		super(isUniqueInvocation, a_silver_core_location);
		
		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}
	
	// Constructor that is not a unique invocation
	public PorEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// Fixes isUniqueInvocation to false while keeping the given origin.
		this(origin, false,
			c_lhs, c_rhs, a_silver_core_location);
	}
	
	// "Normal" constructor with a nopped-out originInfo
	public PorEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// Passes a null origin through to the main constructor.
		this(null, isUniqueInvocation,
			c_lhs, c_rhs, a_silver_core_location);
	}
	
	// Constructor that is not a unique invocation, with a nopped-out originInfo
	public PorEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// Chains through the four-argument constructor, ending with origin null and
		// isUniqueInvocation false.
		this(null,
			c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Rebuilds an undecorated copy from the children's undecorated forms, still lazy, and reuses
	 * this node's location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PorEqExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	
//////////////////////////////////////////////////////////////////////////////////
// Interface for accessing various basic properties of this production itself,
// including special features like collection attributes, locals, and forwarding
//////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public RTTIManager.Prodleton<PorEqExpr> getProdleton() { return prodleton; }
	
	/**
	 * Because this is false, the decorator computes attributes from the equations below instead of
	 * forwarding.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching here means hasForward and the caller disagree, so it fails with an internal
		// error instead of returning a tree.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	
	@Override
	public Lazy getLocal(final int localIndex) {
		return localAttributes[localIndex];
	}
	
	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr";
	}
	
//////////////////////////////////////////////////////////////////////////////////
// Type of this production's nonterminal.
//////////////////////////////////////////////////////////////////////////////////
	
	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call rather than sharing one instance.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	
//////////////////////////////////////////////////////////////////////////////////
// Initialization of lazy static attributes.
//////////////////////////////////////////////////////////////////////////////////
	
	static void initProductionAttributeDefinitions() {
		
		{
			// edu:umn:cs:melt:ableC:abstractsyntax:host:host
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				// The host result is a new node of this same production whose children are the
				// host results of lhs and rhs, so extension nodes inside the children are replaced
				// while this operator is kept.
				public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
					return new PorEqExpr(false,
						context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new Thunk(new Thunk.Evaluable<Object>()
			{
				public final Object eval() {
					// The thunk delays finding the location until it is demanded; it takes the
					// annotation from the term that was decorated, not from this production's own
					// field.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
						getAnno_silver_core_location();
				}
			}
			));
				}
			};
		}
		
		// silver:langutil:errors (base: errors of both children)
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// The null check lets one collection-attribute object serve for the slot; the setBase
			// call after it then installs this production's base value.
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			setBase(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// The base errors are the Semigroup append over lists of lhs's errors
							// then rhs's errors, in that order; for example [e1] from lhs and [e2]
							// from rhs give [e1, e2] before other pieces are added.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null),
									new Object[]
									{context.childDecoratedSynthesizedLazy(0,
										Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(1,
										Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}
									, null);
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same null-guarded installation as errors, here for globalDecls.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			setBase(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// globalDecls base is the append of lhs's list then rhs's list.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null),
									new Object[]
									{context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(1,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}
									, null);
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same null-guarded installation, here for functionDecls.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			setBase(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// functionDecls base is the append of lhs's list then rhs's list.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null),
									new Object[]
									{context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(1,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}
									, null);
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:env:defs
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same null-guarded installation, here for the defs collection.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			setBase(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// defs base is the append of lhs's defs then rhs's defs, so lhs's
							// definitions come first.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null),
									new Object[]
									{context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(1,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}
									, null);
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext is passed down unchanged
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// Reads this node's own inherited value, so lhs sees the same context as the parent.
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs receives the identical value, read from the same parent attribute.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// silver:langutil:pp
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// Builds parens around a concatenation of lhs's pp, a space, the literal "|=", a space
			// and rhs's pp; if the children print as a and b, the result is (a |= b).
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>()
					{
						public final Object eval() {
							return PppConcat.invoke(new OriginContext(context.getNode(), null),
								new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
							new ConsCell(new Thunk(new Thunk.Evaluable<Object>()
								{
									public final Object eval() {
										// Each space is its own thunk, so it is created only when
										// the document is rendered.
										return Pspace.invoke(new OriginContext(context.getNode(), null));
									}
								}), new ConsCell(new Ptext(false, new StringCatter("|=")),
							new ConsCell(new Thunk(new Thunk.Evaluable<Object>()
								{
									public final Object eval() {
										return Pspace.invoke(new OriginContext(context.getNode(), null));
									}
								}), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
							ConsCell.nil))))));
						}
					}
					));
			}
		};
		
		// silver:langutil:errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// The slot was filled by the first errors block above, so this check finds it non-null
			// and the same collection receives a further piece.
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			addPiece(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// This piece runs the assignment checks on the decorated lhs and rhs,
							// with a lazily computed location; its errors are combined with the
							// base list that holds both children's own errors.
							return PassignErrors.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0),
								context.childDecoratedLazy(1), new Thunk(new Thunk.Evaluable<Object>()
								{
									public final Object eval() {
										return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).
											getAnno_silver_core_location();
									}
								}
								));
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same null-guarded installation, here for freeVariables.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
				new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		
		((CollectionAttribute)synthesizedAttributes[Init.
			edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).
			setBase(new Lazy() {
						public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
							// Appends lhs's free variables to a filtered set from rhs, so names
							// used in lhs are always kept.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).
								invoke(new OriginContext(context.getNode(), null),
									new Object[]
									{context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										new Thunk(new Thunk.Evaluable<Object>()
							{
								public final Object eval() {
									// removeDefsFromNames takes lhs's defs and rhs's free
									// variables; if lhs defines x and rhs uses x and y, the rhs
									// contribution keeps only y, matching rhs's env that holds
									// lhs's defs.
									return PremoveDefsFromNames.invoke(new OriginContext(
										context.getNode(), null), context.childDecoratedSynthesizedLazy(0,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(1,
										Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
								}
							}
							)}
									, null);
						}
					});
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:typerep is the lvalue-converted type of lhs
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				// lhs's Type is decorated here with this node as parent and no inherited
				// attributes, and its defaultLvalueConversion is the result; no type is taken from
				// rhs.
				return ((Decorable)context.childDecorated(0).
					synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).
					decorate(context, (Lazy[])null).
					synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		
		// edu:umn:cs:melt:ableC:abstractsyntax:env:env for lhs
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// lhs gets the parent's env unchanged, which is also the env the rhs equation builds
			// on.
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		// edu:umn:cs:melt:ableC:abstractsyntax:env:env for rhs, extended with the defs of lhs
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				// addEnv receives lhs's defs and, through a thunk, the env lhs was given, so rhs
				// can see any names lhs defines.
				return PaddEnv.invoke(new OriginContext(context.getNode(), null),
					context.childDecoratedSynthesizedLazy(0,
					Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>()
					{
						public final Object eval() {
							// Reading the env from the decorated lhs rather than from the parent
							// keeps rhs's base env the same as lhs's whatever lhs's equation is.
							return context.childDecorated(0).
								inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					}
					));
			}
		};
		
		// edu:umn:cs:melt:ableC:abstractsyntax:host:isLValue
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// The result of this expression is never an lvalue, whatever the children are.
			public final Object eval(final DecoratedNode context) {final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		
	}
	
	/**
	 * Reflection entry points: builds nodes from ASTs or positional arrays and reports the
	 * production's shape.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PorEqExpr> {
		@Override
		public PorEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST values are paired by position, so the two arrays must be the same
			// length.
			assert annotationNames.length == annotationASTs.length;
			
			// Position of the location annotation in annotationASTs; it is the only annotation
			// this production has.
			final int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification lets a result type with type variables match Expr; any other concrete
			// type is rejected.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr AST.");
			
			// Exactly two child ASTs are required; more or fewer fail before any child is reified.
			if (childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			
			// Arrays.equals needs the same names in the same order, so a missing, extra or renamed
			// annotation fails.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			
			// The error lists the expected and the given names, using "no" or "none" when a list
			// is empty.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object c_lhs = null;
			Object c_rhs = null;
			Object a_silver_core_location = null;
			
			try {
				// A failure in lhs is wrapped with the production name, child name "lhs", child
				// count 2 and index 0, so the trace shows where reification broke.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr", "lhs", 2, 0, e);
			}
			
			try {
				// Same wrapping for rhs, with index 1.
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr", "rhs", 2, 1, e);
			}
			
			try {
				// The location AST is reified as silver:core:Location; failures are wrapped with
				// the annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr", "silver:core:location", e);
			}
			
			// Built with a null origin and as a non-unique invocation.
			return new PorEqExpr(c_lhs, c_rhs, a_silver_core_location);
			
		}
		
		/**
		 * Takes children and annotations by position with no length checks; arrays that are too
		 * short throw ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PorEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			
			final Object c_lhs = children[counter++];
			final Object c_rhs = children[counter++];
			
			// Resetting the counter lets annos be read from its own index 0.
			counter = 0;
			
			final Object a_silver_core_location = annos[counter++];
			
			return new PorEqExpr(c_lhs, c_rhs, a_silver_core_location);
			
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr"; }
		
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		
		/**
		 * Signature string shown in reflection output: one Expr result from two Expr children.
		 */
		public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
		
		/**
		 * Must agree with the two-child check in reify and with getNumberOfChildren.
		 */
		public int getChildCount() { return 2; }
		
		/**
		 * Counts the single location annotation expected by reify and constructDirect.
		 */
		public int getAnnoCount() { return 1; }
		
		public String[] getOccursInh() { return PorEqExpr.occurs_inh; }
		
		public String[] getChildTypes() { return PorEqExpr.childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return PorEqExpr.childInheritedAttributes; }
	}
	
	/**
	 * Shared NodeFactory instance for building this production through the generic interface.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PorEqExpr(children[0], children[1], annotations[0]); }
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of two positional arguments with a named location argument,
			// applied to Expr, Expr and Location in turn, giving Expr.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(2, new String[] { "location" }),
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
				new BaseTypeRep("silver:core:Location")),
			new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		
		/**
		 * Prints the production's full name so the factory can be identified in output.
		 */
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:orEqExpr"; }
	}
	
}
