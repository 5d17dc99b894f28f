/*
 * Defines the tree node for a binary expression whose two Expr children are printed as "(lhs |
 * rhs)", and the attribute equations that decorate it. PorBitExpr stores its children and location
 * lazily, while its static tables map each attribute index to a Lazy equation;
 * initProductionAttributeDefinitions fills these tables and must run before any node is decorated.
 * The equations pass env and controlStmtContext down to the children, and build the value of each
 * synthesized attribute from the children's results. The main computed result is the constant
 * value, formed by combining the children's bit lists with a Boolean OR. Prodleton and Factory are
 * the two ways to build nodes from an AST or from positional arrays.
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
import common.TypeRep;
import common.Util;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;

/**
 * One instance per tree node, while all attribute equations sit in static arrays shared by every
 * instance; a node's own state is only its two children and its location annotation.
 */
public final class PorBitExpr extends NExpr {
/**
 * Child positions used by getChild, getChildLazy and the childInheritedAttributes rows; the lhs
 * child is 0 and the rhs child is 1 throughout.
 */
public static final int i_lhs = 0;
public static final int i_rhs = 1;
/**
 * Type names of the two children in child order, returned by Prodleton.getChildTypes for runtime
 * type checks.
 */
public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * The count comes from the Init class, so every array sized by it below holds exactly one slot per
 * local attribute of this production.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_orBitExpr;
public static final String[] occurs_local = new String[PorBitExpr.num_local_attrs];
/**
 * Indexed by the Init synthesized-attribute constants for Expr; a slot that
 * initProductionAttributeDefinitions leaves unset stays null for every node of this production.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
/**
 * One row per child, each indexed by an Init inherited-attribute constant; the rows are allocated
 * in the static block below.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[PorBitExpr.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PorBitExpr.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PorBitExpr.num_local_attrs][];
	static {
		// Allocating both rows in the static initializer means they already exist when
		// initProductionAttributeDefinitions writes into them, because calling that static method
		// triggers class initialization first.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
/**
 * Queried through getLocalIsForward, with one flag per local attribute; Java leaves every entry
 * false unless something sets it.
 */
public static final boolean[] localIsForward = new boolean[PorBitExpr.num_local_attrs];
/**
 * One entry per child, in the same order as childTypes.
 */
public static final int[] childInhContextTypeVars = { -1, -1};
public static final int[] localInhContextTypeVars = new int[PorBitExpr.num_local_attrs];
/**
 * Each field holds either a value that has already been computed or a deferred one; the getters
 * below replace it with the forced result so it is evaluated at most once.
 */
private Object child_lhs;
private Object child_rhs;
/**
 * Main constructor: the location goes to the superclass, and the children are stored without being
 * evaluated. The origin argument is accepted here but is not stored.
 */
public PorBitExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
	this.child_lhs = c_lhs;
	this.child_rhs = c_rhs;
}
/**
 * Convenience overload that sets isUniqueInvocation to false.
 */
public PorBitExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(origin, false, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Convenience overload that passes a null origin.
 */
public PorBitExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and
 * isUniqueInvocation false.
 */
public PorBitExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
	this(null, c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Forces the stored child through Util.demand, writes the result back so later calls skip the
 * evaluation, and casts it to NExpr; a value that is not an NExpr fails at the cast.
 */
public final NExpr getChild_lhs(){
	final Object result = Util.demand(this.child_lhs);
	this.child_lhs = (NExpr) result;
	return (NExpr) result;
}
/**
 * Same force-and-cache step as getChild_lhs, but for the rhs field.
 */
public final NExpr getChild_rhs(){
	final Object result = Util.demand(this.child_rhs);
	this.child_rhs = (NExpr) result;
	return (NExpr) result;
}
/**
 * Returns the forced child for index 0 or 1 and null for any other index.
 */
@Override
public Object getChild(final int index) {
	switch(index) {
	case i_lhs: return getChild_lhs();
	case i_rhs: return getChild_rhs();
	default:
		return null;
	}}
/**
 * Unlike getChild, returns whatever is stored without forcing it, so a deferred child stays
 * deferred; any other index gives null.
 */
@Override
public Object getChildLazy(final int index) {
	switch(index) {
	case i_lhs: return child_lhs;
	case i_rhs: return child_rhs;
	default:
		return null;
	}}
/**
 * Has only a default branch, so it returns null for every index.
 */
public Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}}
@Override
public final int getNumberOfChildren() {
	return 2;
}
/**
 * Plain array lookup into the shared table; an index outside NExpr.num_syn_attrs throws
 * ArrayIndexOutOfBoundsException.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
/**
 * Row lookup by local attribute key; rows that were never assigned are null.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
/**
 * key is a child index (0 or 1); each returned row is indexed by inherited-attribute constants.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
/**
 * Rebuilds a plain node from the context's undecorated children, kept lazy, and reuses this node's
 * own location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PorBitExpr(
		context.childUndecoratedLazy(0),
		context.childUndecoratedLazy(1),
		this.anno_silver_core_location
	);
}
/**
 * Returns false, so the runtime evaluates attributes with this production's own equations rather
 * than through a forward tree.
 */
@Override
public boolean hasForward() {
	return false;
}
/**
 * Reached only if a caller asks for a forward despite hasForward returning false; it always
 * throws.
 */
public Node evalForward(final DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr erroneously claimed to forward");
}
/**
 * Returns the shared table; no equation in this class stores into it.
 */
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
/**
 * key indexes localIsForward and must be below num_local_attrs.
 */
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
/**
 * Local attribute equations and their decoration sites are looked up by the same key range.
 */
public Lazy getLocal(final int key) {
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
/**
 * Matches the length of occurs_local, so getNameOfLocalAttr accepts indexes 0 up to this count
 * minus one.
 */
public final int getNumberOfLocalAttrs() {
	return PorBitExpr.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr";
}
/**
 * Every node of this production reports the Expr nonterminal type, whatever its children contain.
 */
@Override
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")
;
}
/**
 * Fills the shared equation tables once for the whole production. Each Lazy receives the
 * DecoratedNode being evaluated and pulls child results through childDecoratedSynthesizedLazy, so
 * a child attribute is computed only if the equation actually needs it.
 */
static void initProductionAttributeDefinitions() {
	// The host attribute rebuilds this same production from each child's host value, so the
	// operator keeps its shape while the children's host values are substituted.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			new PorBitExpr(
				false,
				context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
				context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Defers fetching the location until it is needed: the thunk asks for the term
					// that was decorated and reads its location annotation, so the rebuilt node
					// keeps the original's location.
					public final Object eval(){
						final silver.core.Alocation undecVal = (silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(
							new common.OriginContext(context.getNode(), null), context
						));
						return undecVal.getAnno_silver_core_location();
					}
				})
			);
		}
	};
	// The collection object is created only if the slot is still empty, so an object already
	// placed there is kept and only the base contribution is set next.
	if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new silver.langutil.CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
		// Base value of the errors collection: the List semigroup append of lhs.errors and
		// rhs.errors, with lhs entries first. For example, [e1] and [e2, e3] give [e1, e2, e3],
		// and two empty lists give an empty list.
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			((common.NodeFactory) common.Util.uncheckedCast(
				new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()
				).getMember_append())
			).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				},
				null
			);
		}
	});
	// Same create-if-absent pattern as errors, here for globalDecls.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
		// Appends lhs.globalDecls before rhs.globalDecls with the List semigroup.
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			((common.NodeFactory) common.Util.uncheckedCast(
				new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()
				).getMember_append())
			).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				},
				null
			);
		}
	});
	// Create-if-absent setup for the functionDecls collection.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
		// Appends lhs.functionDecls before rhs.functionDecls.
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			((common.NodeFactory) common.Util.uncheckedCast(
				new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()
				).getMember_append())
			).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				},
				null
			);
		}
	});
	// Create-if-absent setup for the defs collection, whose lhs value also feeds the rhs env and
	// freeVariables below.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
		// The base defs are lhs.defs followed by rhs.defs, so definitions from the lhs come first
		// in the list.
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			((common.NodeFactory) common.Util.uncheckedCast(
				new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()
				).getMember_append())
			).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				},
				null
			);
		}
	});
	// The lhs receives this node's controlStmtContext unchanged.
	childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};
	// The rhs also receives the parent's controlStmtContext unchanged; only env differs between
	// the two children.
	childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};
	// Pretty-prints the two child documents with the text "|" between them, a space on each side,
	// all wrapped in parentheses; children a and b print as "(a | b)".
	synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			silver.langutil.pp.Pparens.invoke(
				new common.OriginContext(context.getNode(), null),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Builds the five-element list [lhs.pp, space, "|", space, rhs.pp] as
					// ConsCells ending in nil, which is the order ppConcat joins them in.
					public final Object eval(){
						return
						silver.langutil.pp.PppConcat.invoke(
							new common.OriginContext(context.getNode(), null),
							new common.ConsCell(
								context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
								new common.ConsCell(
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										// Each space is wrapped in its own thunk and built only
										// when the concatenation demands it.
										public final Object eval(){
											return
											silver.langutil.pp.Pspace.invoke(
												new common.OriginContext(context.getNode(), null)
											);
										}
									}),
									new common.ConsCell(
										new silver.langutil.pp.Ptext(
											false,
											new common.StringCatter("|")
										),
										new common.ConsCell(
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval(){
													return
													silver.langutil.pp.Pspace.invoke(
														new common.OriginContext(context.getNode(), null)
													);
												}
											}),
											new common.ConsCell(
												context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
												common.ConsCell.nil
											)
										)
									)
								)
							)
						);
					}
				})
			);
		}
	};
	// Create-if-absent setup for the freeVariables collection.
	if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	}
	((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
		// The base value is lhs.freeVariables appended with rhs.freeVariables after
		// PremoveDefsFromNames has filtered them against lhs.defs. This mirrors the env equation,
		// where the rhs sees the lhs's definitions.
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			((common.NodeFactory) common.Util.uncheckedCast(
				new silver.core.Isilver_core_Semigroup_a0_a1(
					new silver.core.Isilver_core_Alt_List()
				).getMember_append())
			).invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						// Deferred so that lhs.defs and rhs.freeVariables are evaluated only when
						// the second half of the append is demanded.
						public final Object eval(){
							return
							edu.alvetec.cs.melt.ableC.abstractsyntax.host.PremoveDefsFromNames.invoke(
								new common.OriginContext(context.getNode(), null),
								context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
								context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
							);
						}
					})
				},
				null
			);
		}
	});
	// The result type is whatever PusualArithmeticConversionsOnTypes computes from the two
	// children's typereps; this node adds no rule of its own.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			edu.alvetec.cs.melt.ableC.abstractsyntax.host.PusualArithmeticConversionsOnTypes.invoke(
				new common.OriginContext(context.getNode(), null),
				context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
				context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
			);
		}
	};
	// The lhs receives the parent's env unchanged.
	childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};
	// The rhs env is PaddEnv applied to lhs.defs and the env the lhs received, so names defined
	// inside the lhs are visible to the rhs but not the reverse. Swapping the children here would
	// change which side sees which definitions.
	childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv.invoke(
				new common.OriginContext(context.getNode(), null),
				context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
				new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
					// Reads env from the decorated lhs child rather than from the parent; by the
					// lhs equation above these hold the same value.
					public final Object eval(){
						return
						context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				})
			);
		}
	};
	// Always false, whatever the children are.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			false;
		}
	};
	// Constant folding in the Maybe monad: lhs and rhs integerConstantValue are each mapped
	// through PtoBits; if both are present, the two bit lists go to PzipWithPad with a Boolean OR
	// and false, and the result goes through PfromBits. A Nothing from either child makes the
	// whole value Nothing; for example, Just 5 with Nothing gives Nothing.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context){
			final OriginContext originCtx = context.originCtx;
			return
			new common.NodeFactory<NMaybe>() {
				// Outer step: binds args[0], the Maybe bit list, and wraps args[1] (PfromBits)
				// applied to the unwrapped list in Just via pure; if args[0] is Nothing, args[1]
				// is never called.
				public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136856_args, final Object[] namedArgs) {
					return
					(NMaybe) new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
						originCtx,
						new Object[]{
							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
								public final Object eval(){
									return
									common.Util.demandIndex(lambda_136856_args, 0);
								}
							}),
							new common.NodeFactory<NMaybe>() {
								// Continuation for the outer bind; its single argument is the
								// unwrapped bit list, which the thunk below hands to the function
								// in args[1].
								public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136857_args, final Object[] namedArgs) {
									return
									(NMaybe) new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
										originCtx,
										new Object[]{
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval(){
													return
													((common.NodeFactory) common.Util.demandIndex(lambda_136856_args, 1)).invoke(
														originCtx,
														new Object[]{
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval(){
																	return
																	common.Util.demandIndex(lambda_136857_args, 0);
																}
															})
														},
														null
													);
												}
											})
										},
										null
									);
								}
								// Describes this continuation as a one-argument function from a
								// Boolean list to Maybe Integer.
								public final TypeRep getType(){
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
								}
								// Fixed display label for the lambda object; the same label is
								// repeated for the outer lambda.
								public final String toString(){
									return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:255:29";
								}
							}
						},
						null
					);
				}
				public final TypeRep getType(){
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
				}
				public final String toString(){
					return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:255:29";
				}
			}.invoke(
				new common.OriginContext(context.getNode(), null),
				new Object[]{
					new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
						// Produces the Maybe bit list consumed by the outer bind, by calling the
						// five-argument lambda below with its argument array.
						public final Object eval(){
							return
							new common.NodeFactory<NMaybe>() {
								// Arguments are: 0 the OR function, 1 the pad value false, 2 the
								// lhs Maybe bits, 3 the rhs Maybe bits, and 4 PzipWithPad. Two
								// nested binds unwrap indexes 2 and 3, and pure wraps the zip
								// result.
								public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136858_args, final Object[] namedArgs) {
									return
									(NMaybe) new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
										originCtx,
										new Object[]{
											new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
												public final Object eval(){
													return
													common.Util.demandIndex(lambda_136858_args, 2);
												}
											}),
											new common.NodeFactory<NMaybe>() {
												// Second bind: runs only once the lhs bits are
												// present, and unwraps the rhs bits from index 3.
												public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136859_args, final Object[] namedArgs) {
													return
													(NMaybe) new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
														originCtx,
														new Object[]{
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval(){
																	return
																	common.Util.demandIndex(lambda_136858_args, 3);
																}
															}),
															new common.NodeFactory<NMaybe>() {
																// Innermost step, reached only when both bit lists
																// are present; it calls PzipWithPad with (OR, false,
																// lhs bits, rhs bits) in that order.
																public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136860_args, final Object[] namedArgs) {
																	return
																	(NMaybe) new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
																		originCtx,
																		new Object[]{
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				// The argument order matters: the combining function
																				// and pad come first, then the lhs bits before the
																				// rhs bits.
																				public final Object eval(){
																					return
																					((common.NodeFactory) common.Util.demandIndex(lambda_136858_args, 4)).invoke(
																						originCtx,
																						new Object[]{
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136858_args, 0);
																								}
																							}),
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136858_args, 1);
																								}
																							}),
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136859_args, 0);
																								}
																							}),
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136860_args, 0);
																								}
																							})
																						},
																						null
																					);
																				}
																			})
																		},
																		null
																	);
																}
																// Type of this continuation: a Boolean list to a
																// Maybe Boolean list.
																public final TypeRep getType(){
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
																}
																public final String toString(){
																	return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:256:6";
																}
															}
														},
														null
													);
												}
												public final TypeRep getType(){
													return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
												}
												public final String toString(){
													return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:256:6";
												}
											}
										},
										null
									);
								}
								public final TypeRep getType(){
									return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"))), new BaseTypeRep("Boolean")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
								}
								public final String toString(){
									return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:256:6";
								}
							}.invoke(
								new common.OriginContext(context.getNode(), null),
								new Object[]{
									new common.NodeFactory<Boolean>() {
										// The combining function given to PzipWithPad, passed
										// alongside the pad value false. Java's || skips demanding
										// the second argument when the first is true, so (true, x)
										// gives true without forcing x.
										public final Boolean invoke(final OriginContext originCtx, final Object[] lambda_136861_args, final Object[] namedArgs) {
											return
											(Boolean) common.Util.demandIndex(lambda_136861_args, 0) || (Boolean) common.Util.demandIndex(lambda_136861_args, 1);
										}
										// Its type is two Booleans to a Boolean.
										public final TypeRep getType(){
											return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean")), new BaseTypeRep("Boolean"));
										}
										public final String toString(){
											return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:256:17";
										}
									},
									false,
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										// lhs bits: binds lhs.integerConstantValue and applies
										// PtoBits to the Integer inside it; for example, Nothing
										// stays Nothing and PtoBits is not called.
										public final Object eval(){
											return
											new common.NodeFactory<NMaybe>() {
												// Arguments are: 0 the lhs Maybe Integer, 1 the
												// PtoBits factory.
												public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136862_args, final Object[] namedArgs) {
													return
													(NMaybe) new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
														originCtx,
														new Object[]{
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval(){
																	return
																	common.Util.demandIndex(lambda_136862_args, 0);
																}
															}),
															new common.NodeFactory<NMaybe>() {
																public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136863_args, final Object[] namedArgs) {
																	return
																	(NMaybe) new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
																		originCtx,
																		new Object[]{
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval(){
																					return
																					((common.NodeFactory) common.Util.demandIndex(lambda_136862_args, 1)).invoke(
																						originCtx,
																						new Object[]{
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136863_args, 0);
																								}
																							})
																						},
																						null
																					);
																				}
																			})
																		},
																		null
																	);
																}
																// Type of this continuation: an Integer to a Maybe
																// Boolean list.
																public final TypeRep getType(){
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
																}
																public final String toString(){
																	return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:257:8";
																}
															}
														},
														null
													);
												}
												public final TypeRep getType(){
													return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
												}
												public final String toString(){
													return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:257:8";
												}
											}.invoke(
												new common.OriginContext(context.getNode(), null),
												new Object[]{
													context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
													edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory
												},
												null
											);
										}
									}),
									new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
										// rhs bits: the same Maybe mapping through PtoBits,
										// applied to rhs.integerConstantValue.
										public final Object eval(){
											return
											new common.NodeFactory<NMaybe>() {
												// Same shape as the lhs version; only the child
												// index passed in below differs.
												public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136864_args, final Object[] namedArgs) {
													return
													(NMaybe) new silver.core.Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(
														originCtx,
														new Object[]{
															new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																public final Object eval(){
																	return
																	common.Util.demandIndex(lambda_136864_args, 0);
																}
															}),
															new common.NodeFactory<NMaybe>() {
																public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136865_args, final Object[] namedArgs) {
																	return
																	(NMaybe) new silver.core.Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(
																		originCtx,
																		new Object[]{
																			new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																				public final Object eval(){
																					return
																					((common.NodeFactory) common.Util.demandIndex(lambda_136864_args, 1)).invoke(
																						originCtx,
																						new Object[]{
																							new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
																								public final Object eval(){
																									return
																									common.Util.demandIndex(lambda_136865_args, 0);
																								}
																							})
																						},
																						null
																					);
																				}
																			})
																		},
																		null
																	);
																}
																public final TypeRep getType(){
																	return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
																}
																public final String toString(){
																	return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:258:8";
																}
															}
														},
														null
													);
												}
												public final TypeRep getType(){
													return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("Boolean"))));
												}
												public final String toString(){
													return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:258:8";
												}
											}.invoke(
												new common.OriginContext(context.getNode(), null),
												new Object[]{
													context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
													edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtoBits.factory
												},
												null
											);
										}
									}),
									edu.alvetec.cs.melt.ableC.abstractsyntax.host.PzipWithPad.factory
								},
								null
							);
						}
					}),
					edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfromBits.factory
				},
				null
			);
		}
	};
}
/**
 * Runtime type information for this production, used to rebuild nodes from AST values and to
 * report arity, names and child types.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PorBitExpr> {
@Override
public PorBitExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	// Checked only when JVM assertions are enabled; later code reads annotationASTs[0] by
	// position.
	assert(annotationNames.length == annotationASTs.length);
	int ia_silver_core_location = 0;
	final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	// Fails early if the requested result type cannot unify with Expr, before any child is
	// reified.
	if(!TypeRep.unify(resultType, givenType)) {
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr AST.");
	}
	// Exactly two child ASTs are required; any other count throws before any child is reified.
	if(childASTs.length != 2) {
		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr expected " + 2 + " child(ren), but got " + childASTs.length + ".");
	}
	String[] expectedAnnotationNames = new String[]{"silver:core:location"};
	// The annotation names must equal ["silver:core:location"] exactly, so an empty array or an
	// extra name throws a SilverError.
	if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}
	Object c_lhs = null;
	Object c_rhs = null;
	// Each child is reified as an Expr; a failure is rethrown wrapped with the production name,
	// the child name, the child count 2 and the child position, so the error points at lhs or rhs.
	try {
		c_lhs = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
	} catch (final common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr", "lhs", 2, 0, e);
	}
	Object a_silver_core_location = null;
	try {
		c_rhs = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
	} catch (final common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr", "rhs", 2, 1, e);
	}
	// The location annotation is reified last, as a Location, and a failure is wrapped with the
	// annotation name.
	try {
		a_silver_core_location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch (final common.exceptions.SilverException e) {
		throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr", "silver:core:location", e);
	}
	// All parts are reified by this point, so the node is built directly without the origin
	// overloads.
	return new PorBitExpr(c_lhs, c_rhs, a_silver_core_location);
}
@Override
public PorBitExpr constructDirect(final Object[] children, final Object[] annos){
// Reads children by position: index 0 is lhs and index 1 is rhs.
int counter = 0;
Object c_lhs = children[counter];
counter++;
Object c_rhs = children[counter];
counter++;
// Annotations are indexed from their own array, so the counter restarts at 0 for the location.
counter = 0;
Object a_silver_core_location = annos[counter];
counter++;
	return new PorBitExpr(c_lhs, c_rhs, a_silver_core_location);
}
/**
 * Same production name as getName on the node itself.
 */
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr";
}
/**
 * Links the production to the shared Expr nonterminal record.
 */
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
	return NExpr.nonterminalton;
}
/**
 * Signature string giving the result and the two named children.
 */
public String getTypeUnparse() {
	return "top::Expr ::= lhs::Expr rhs::Expr ";
}
/**
 * Matches getNumberOfChildren and the two-entry childTypes.
 */
public int getChildCount() {
	return 2;
}
/**
 * The one annotation is location, as checked in reify.
 */
public int getAnnoCount() {
	return 1;
}
/**
 * Returns the occurs_inh table as resolved from PorBitExpr.
 */
public String[] getOccursInh() {
	return PorBitExpr.occurs_inh;
}
public String[] getChildTypes() {
	return PorBitExpr.childTypes;
}
/**
 * Exposes the same shared table that initProductionAttributeDefinitions fills.
 */
public Lazy[][] getChildInheritedAttributes() {
	return PorBitExpr.childInheritedAttributes;
}
}
	/**
	 * Single shared Prodleton returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<PorBitExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PorBitExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared constructor function for calling this production as a value.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
			// Ignores originCtx and builds the node from children[0], children[1] and
			// annotations[0]; shorter arrays throw ArrayIndexOutOfBoundsException.
			return new PorBitExpr(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType(){
		// Function type with two positional Expr parameters and one named parameter called
		// location of type Location, returning Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))
		;
		}
		/**
		 * Reports the production name when the factory is displayed.
		 */
		public final String toString(){
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:orBitExpr";
		}
	}
}
