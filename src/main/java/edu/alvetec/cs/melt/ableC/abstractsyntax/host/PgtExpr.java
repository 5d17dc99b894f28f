/*
 * Defines the greater-than binary expression production of the host Expr nonterminal for the
 * Silver attribute-grammar runtime. Each node holds an lhs and an rhs Expr child plus a location
 * annotation. Its behaviour lives in static Lazy tables indexed by the Init slot constants. These
 * tables stay empty until initProductionAttributeDefinitions fills them. After that, a
 * DecoratedNode context evaluates the entries on demand for any instance. Children and the
 * annotation may arrive as unevaluated thunks and are forced only when read. Prodleton rebuilds
 * nodes from reflected ASTs and Factory builds them from argument arrays, both in the order lhs,
 * rhs, location.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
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
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Ord_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * This production does not forward: hasForward returns false and evalForward throws. Decoration of
 * these nodes therefore relies on the static tables declared below.
 */
public final class PgtExpr extends NExpr  {

	/**
	 * These are the positions of the two children. They match the indices used by getChild,
	 * getChildLazy and childDecoratedSynthesizedLazy, and the order in which Prodleton and Factory
	 * read their arguments.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Holds the type names of the children, in the same order as i_lhs and i_rhs;
	 * Prodleton.getChildTypes returns this array.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * The local-attribute count comes from Init. Every local table below is sized by it, so
	 * getLocal, getLocalDecSite and getNameOfLocalAttr accept only indices below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_gtExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * This table is shared by all PgtExpr instances. Slot i holds the equation for the synthesized
	 * attribute whose Init index is i, and stays null where this production assigns nothing.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There is one inherited-attribute row per child, each sized num_inh_attrs. The static block
	 * below allocates both rows so that initProductionAttributeDefinitions can assign into them
	 * directly.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * initProductionAttributeDefinitions stores nothing in this table, which is consistent with
	 * hasForward returning false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Arrays for storing information about type vars used in the inh context for each child/local
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field starts as whatever the caller passed, possibly a thunk. It is overwritten
	 * with the forced NExpr the first time its getter runs.
	 */
	private Object child_lhs;
	private Object child_rhs;

	/**
	 * These singletons are shared by every node of this production: prodleton handles reflective
	 * reification and factory builds nodes from argument arrays.
	 */
	public static final RTTIManager.Prodleton<PgtExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();


	/**
	 * This is the primary constructor; the three overloads below delegate here with origin null
	 * and/or isUniqueInvocation false. Children are stored exactly as given, without forcing, so
	 * building a node evaluates nothing until a child is read.
	 */
	public PgtExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);

		this.child_lhs = child_lhs;
		this.child_rhs = child_rhs;
	}
	
	public PgtExpr(final NOriginInfo origin, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(origin, false, child_lhs, child_rhs, anno_silver_core_location);
	}
	
	public PgtExpr(final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_lhs, child_rhs, anno_silver_core_location);
	}
	
	public PgtExpr(final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(null, child_lhs, child_rhs, anno_silver_core_location);
	}

	

	/**
	 * Util.demand forces the stored value to an NExpr and the result is written back into the
	 * field, so later calls skip re-evaluation. After this runs, getChildLazy returns the forced
	 * node instead of the original thunk.
	 */
	public final NExpr getChild_lhs() { NExpr u = Util.<NExpr>demand(child_lhs); child_lhs = u; return u; }
	public final NExpr getChild_rhs() { NExpr u = Util.<NExpr>demand(child_rhs); child_rhs = u; return u; }

	/**
	 * This accessor forces a child by position: 0 is lhs, 1 is rhs, and any other index yields
	 * null instead of throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}

	/**
	 * Uses the same positions as getChild but returns the stored value unforced. That value may be
	 * a thunk or, once a getter has run, the NExpr itself.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0: return this.child_lhs;
			case 1: return this.child_rhs;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site in this production, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Returns the shared equation for slot i, not its evaluated value; the result is null wherever
	 * no equation was installed.
	 */
	public Lazy getSynthesized(int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	/**
	 * Row i is the table for child i (0 for lhs, 1 for rhs); any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Builds a fresh undecorated copy from the context's undecorated children, which stay lazy,
	 * and this node's own location annotation. Attribute values already computed on the context
	 * are not carried into the copy.
	 */
	public Node evalUndecorate(DecoratedNode ctx) {
		return new PgtExpr(ctx.childUndecoratedLazy(0), ctx.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws SilverInternalError, since this production reports through hasForward() that
	 * it never forwards.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError(
			"Production edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr erroneously claimed to forward"
		);
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr"; }
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

	/**
	 * Populates the static tables once for the whole production. Each entry is a Lazy that
	 * receives the DecoratedNode being evaluated, so one closure serves every instance. Plain
	 * assignments replace whatever the slot held before. Collection slots get a new object only
	 * when they are empty, and then receive a base value.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// The host attribute rebuilds the same production from each child's host result. The
			// location is not read from this node's own annotation; it comes lazily from the term
			// that was decorated, obtained through PgetTermThatWasDecorated and cast to Alocation.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					// Passing false marks the rebuilt node as not a unique invocation.
					return new PgtExpr(false,context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
					,
							 new Thunk( 
							 	new Thunk.Evaluable<Object>() {
								 	public final Object eval() {
										return 
									Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)).getAnno_silver_core_location();
				}}));
				}
			}
			;
		}
		// Errors form a collection attribute. A CAerrors object is installed only while the slot
		// is still null, so any collection object already there is kept, and setBase then gives it
		// this production's base value.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
				new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase (
			new Lazy() {
				// The base value appends the lhs errors and then the rhs errors, using the
				// Semigroup append of the list Alt instance. Both operands are lazy child lookups,
				// and the lhs entries come first in the result.
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return Util.<NodeFactory<Object[]>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()).getMember_append())
							.invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
							null);
				}
			}
		);
		// globalDecls follows the same pattern as errors: an existing collection object is reused
		// if present, and its base is lhs followed by rhs.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
				new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase (
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return Util.<NodeFactory<Object[]>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()).getMember_append())
							.invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
							null);
				}
			}
		);
		// functionDecls also creates its collection object only when the slot is null, then sets a
		// base that concatenates lhs before rhs.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
				new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase (
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return Util.<NodeFactory<Object[]>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()).getMember_append())
							.invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
							null);
				}
			}
		);
		// defs concatenates the lhs defs before the rhs defs. The rhs environment and
		// freeVariables below read the lhs child's defs directly, not this combined value.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
				new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase (
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return Util.<NodeFactory<Object[]>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()).getMember_append())
							.invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},
							null);
				}
			}
		);

		//--------------------------INH DEFS-------------------------------------
		{
			// controlStmtContext is passed to both children unchanged from this node's own
			// inherited value.
			childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
					context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
			;
		}
		{
			childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
					context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
			;
		}
	

		//--------------------------SYN DEFS --------------------------------------

		{
			// Pretty-printing builds one ppConcat list of the lhs pp, a space, the text ">", a
			// space and the rhs pp, and passes it to Pparens. For children printing x and 1, the
			// inner document reads "x > 1". The whole concatenation sits inside a Thunk, so it is
			// built only when Pparens demands it.
			synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return Pparens
							.invoke(new OriginContext(context.getNode(), null), 
								 new Thunk( 
								 	new Thunk.Evaluable<Object>() {
									 	public final Object eval() {
											return 
											PppConcat
											.invoke(new OriginContext(context.getNode(), null), 
												new ConsCell( context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
												new ConsCell( new Thunk( 
												new Thunk.Evaluable<Object>() {
													 public final Object eval() { return 
													Pspace
													.invoke(new OriginContext(context.getNode(), null)); }
												}), 
												new ConsCell( 
												new Ptext(false,new StringCatter(">")), 
												new ConsCell( new Thunk( 
											new Thunk.Evaluable<Object>() {
												 public final Object eval() { return 
												Pspace
												.invoke(new OriginContext(context.getNode(), null)); }
											}), 
											new ConsCell( context.childDecoratedSynthesizedLazy(1,Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
											ConsCell.nil))))));
										}}));
					 }
				}
			;
		}
		// Free variables are the lhs free variables followed by the rhs free variables. The rhs
		// list is first passed through PremoveDefsFromNames together with the lhs defs, mirroring
		// the rhs environment, which also includes the lhs defs.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
				new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase (
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					
					return Util.<NodeFactory<Object[]>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(
						new Isilver_core_Alt_List()).getMember_append())
							.invoke(
							new OriginContext(context.getNode(), null),
							new Object[] {context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk( 
								new Thunk.Evaluable<Object>() {
									 public final Object eval() { return 
									PremoveDefsFromNames
									.invoke(new OriginContext(context.getNode(), null), 
									
									context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
									context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }
								})},
							null);
				}
			}
		);
		{
			// The result type is the same whatever the operand types are: a new builtin signed int
			// type with PnilQualifier, built afresh on each evaluation.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
				}
			}
			;
		}
		{
			// The lhs is evaluated in this node's own environment, unchanged.
			childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
					context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
			;
		}
		{
			// The rhs sees the lhs child's inherited env extended by PaddEnv with the lhs defs, so
			// definitions produced inside the lhs are visible to the rhs. The lhs env is read
			// through context.childDecorated(0) inside a Thunk, which defers decorating the lhs
			// until PaddEnv asks for it.
			childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return 
					PaddEnv
					.invoke(new OriginContext(context.getNode(), null), 
					
					context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
					 new Thunk( 
						new Thunk.Evaluable<Object>() {
							 public final Object eval() { return 
							context.childDecorated(0)
							.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }
						}));
				}
			}
			;
		}
	

		//--------------------------SYN DEFS --------------------------------------

		{
			// A comparison result is never an lvalue, whatever its operands are.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return false;
				}
			}
			;
		}
		{
			// Constant folding uses two binds over Maybe. The first value comes from a
			// three-argument lambda called with both children's integerConstantValue and the Ord
			// Integer gt member. That lambda binds lhs to l, binds rhs to r and returns pure(gt(l,
			// r)), so if either child lacks a constant the result is nothing. The second bind maps
			// the Boolean through a choice lambda. For example, lhs 7 and rhs 3 give just(true)
			// and then just(1), while lhs 2 and rhs 2 give just(false) and then just(0).
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), 
					new Object[] {
						 new Thunk( 
							new Thunk.Evaluable<Object>() {
								 public final Object eval() { 
								return 
								new NodeFactory<NMaybe>() {
									 public final NMaybe invoke(final OriginContext originCtx, final Object[] operandArgs, final Object[] annos) { 
									// operandArgs holds, in order, the lhs Maybe, the rhs Maybe
									// and the comparison function. lhsArgs[0] and rhsArgs[0] are
									// the unwrapped integers produced by the two nested binds.
									return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, 
									new Object[] {
										 new Thunk( 
											new Thunk.Evaluable<Object>() {
												 public final Object eval() { return 
												Util.demandIndex(operandArgs,0); }
											}), 
										new NodeFactory<NMaybe>() {
											 public final NMaybe invoke(final OriginContext originCtx, final Object[] lhsArgs, final Object[] annos) { 
											return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, 
											new Object[] {
												 new Thunk( 
													new Thunk.Evaluable<Object>() {
														 public final Object eval() { return 
														Util.demandIndex(operandArgs,1); }
													}), 
												new NodeFactory<NMaybe>() {
													 public final NMaybe invoke(final OriginContext originCtx, final Object[] rhsArgs, final Object[] annos) { 
													// pure wraps the comparison result, which comes from
													// invoking operandArgs index 2 as a two-argument
													// function on l and r.
													return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, 
													new Object[] {
														 new Thunk( 
															new Thunk.Evaluable<Object>() {
																 public final Object eval() { return 
																((NodeFactory)Util.demandIndex(operandArgs,2)).invoke(originCtx, new Object[] {
																	 new Thunk( 
																		new Thunk.Evaluable<Object>() {
																			 public final Object eval() { return 
																			Util.demandIndex(lhsArgs,0); }
																		}), 
																	 new Thunk( 
																		new Thunk.Evaluable<Object>() {
																			 public final Object eval() { return 
																			Util.demandIndex(rhsArgs,0); }
																		})
																	}, null); }
																})
														}, 
													null);
												}
												@Override
												public final TypeRep getType() { return 
												new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")))
											; }
												@Override
												public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:356:7"; }
											}}, 
										null);
									}
									@Override
									public final TypeRep getType() { return 
									new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1,new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")))
								; }
									@Override
									public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:356:7"; }
								}}, 
								null);
								}
								@Override
								public final TypeRep getType() { return 
								new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")))
							; }
								@Override
								public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:356:7"; }
							}.invoke(new OriginContext(context.getNode(), null), 
							new Object[] {
								context.childDecoratedSynthesizedLazy(0,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
								context.childDecoratedSynthesizedLazy(1,Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
								 new Thunk( 
									new Thunk.Evaluable<Object>() {
										 public final Object eval() { return 
										new Isilver_core_Ord_Integer().getMember_gt(); }
									})
								}, null); }
							}), 
						 new Thunk( 
							new Thunk.Evaluable<Object>() {
								 public final Object eval() { return 
								new NodeFactory<NMaybe>() {
									 // choiceArgs[0] is the Boolean from the first stage, and
									 // indices 1 and 2 are fixed to 1 and 0 by invokePartial
									 // below. True therefore selects 1 and false selects 0. Both
									 // branches wrap their value with pure, so this stage never
									 // yields nothing.
									 public final NMaybe invoke(final OriginContext originCtx, final Object[] choiceArgs, final Object[] annos) { 
									return ((Boolean)Util.demandIndex(choiceArgs,0)).booleanValue()
										? (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, 
											new Object[] {
												 new Thunk( 
													new Thunk.Evaluable<Object>() {
														 public final Object eval() { return 
														Util.demandIndex(choiceArgs,1); }
													})
												}, 
											null)
										: (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, 
											new Object[] {
												 new Thunk( 
													new Thunk.Evaluable<Object>() {
														 public final Object eval() { return 
														Util.demandIndex(choiceArgs,2); }
													})
												}, 
											null)
										;
									}
									@Override
									public final TypeRep getType() { return 
									new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3,new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")))
								; }
									@Override
									public final String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8"; }
								}
							.invokePartial(new int[] {1, 2 }, new Object[] {
							 Integer.valueOf(1),
							 Integer.valueOf(0) }); }
							})
						}, null);
				}
			}
			;
		}
	}

	/**
	 * Reconstructs a PgtExpr from a reflected AST, checking its shape before reifying any part of
	 * it.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PgtExpr> {
		@Override
		public PgtExpr reify(final NAST origAST, final ConsCell contexts, final TypeRep con, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// This assert is checked only when Java assertions are enabled; the explicit checks
			// that follow always run.
			assert annoNames.length == annoASTs.length;
			
			final int anno_silver_core_location_index = 0;


			final TypeRep dashTyV0 = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");

			// con must unify with Expr; otherwise reify stops with a SilverError that names both
			// types.
			if(!TypeRep.unify(con, dashTyV0))
				throw new SilverError("reify is constructing " + con.toString() + ", but found " + dashTyV0.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr AST.");
					
			// Exactly two child ASTs are required, and any other count fails before either child
			// is reified.
			if(childASTs.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr expected 2 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnos = new String[] {"silver:core:location"};
			// The annotation names must equal exactly the single name silver:core:location, so
			// index 0 of annoASTs is the location from here on.
			if(!Arrays.equals(annoNames, expectedAnnos))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr expected " + Util.namesToString(expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");


			Object var_lhs = null;
			// A failure while reifying lhs is rethrown as ChildReifyTraceException tagged with
			// this production, the child name and its position. The trace thus shows which child
			// was bad; the rhs block below uses position 1.
			try {
				var_lhs = Reflection.<NExpr>reify(contexts, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr", "lhs", 2, 0, e);
			}
			
			Object var_rhs = null;
			try {
				var_rhs = Reflection.<NExpr>reify(contexts, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr", "rhs", 2, 1, e);
			}


			
			Object var_anno_silver_core_location = null;
			// The annotation is reified last, only after both children have succeeded, and its
			// failures are wrapped as AnnotationReifyTraceException.
			try {
				var_anno_silver_core_location = Reflection.reify(contexts, new BaseTypeRep("silver:core:Location"), annoASTs[anno_silver_core_location_index]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr", "silver:core:location", e);
			}
		
				return new PgtExpr(var_lhs, var_rhs, var_anno_silver_core_location);
			} 

		/**
		 * Reads children and annotations by position without checking lengths. childs must be
		 * [lhs, rhs] and annos must start with the location; a shorter array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PgtExpr constructDirect(final Object[] childs, final Object[] annos) {
			
			int counters = 0;
			final Object var_lhs = childs[counters++];
			final Object var_rhs = childs[counters++];
			
			// The counter is reset because annotations are indexed from 0 in their own array.
			counters = 0;
			final Object var_silver_core_location = annos[counters++];

			return new PgtExpr(var_lhs, var_rhs, var_silver_core_location);
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * This signature text states that the production builds an Expr from two Expr children.
		 */
		public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr ";}
		
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; } 
	}
	public RTTIManager.Prodleton<PgtExpr> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NExpr> {
		 /**
		  * originCtx is not passed on to the node; children and the location are taken by
		  * position, exactly as in constructDirect.
		  */
		 public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) 		{
			return new PgtExpr(children[0], children[1], annotations[0]);
		} 

		/**
		 * Describes the factory as a two-child function with a named location annotation that
		 * returns an Expr, matching the arguments that invoke reads.
		 */
		@Override public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2,new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		
		@Override public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:gtExpr"; }
	}
}
