/*
 * Represents a struct member written as a struct-or-union keyword, a brace, a member declaration
 * list, a closing brace and a semicolon, with no tag name. The five children are kept lazily and
 * each getter forces its child and caches the result. The ast equation installed by
 * initProductionAttributeDefinitions inspects the decorated first child. A struct child gives a
 * one-element list holding an anonymous struct item, and a union child gives one holding an
 * anonymous union item. Any other child is followed through its forwards until one matches, or the
 * match fails with an error. Factory and Prodleton build instances from positional child arrays or
 * from reified ASTs, and all instances share the static attribute tables.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonStructStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PanonUnionStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclarationList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Concrete syntax production for an anonymous struct or union member:
 * su '{' ss '}' ';'
 */
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0 extends NStructDeclaration_c {
	

	/**
	 * The children are stored unevaluated. Each may be a thunk or a value and is forced on first
	 * access.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object _child_su, final Object _child__G_3, final Object _child_decls, final Object _child__G_1, final Object _child__G_0, final Object a_silver_core_location) {
		// Only the uniqueness flag and the location annotation go to the superclass; the five
		// children are stored as given, so any of them may still be an unevaluated thunk.
		super(isUniqueInvocation, a_silver_core_location);
		this.su = _child_su;
		// The field names differ from the child names: lCurly holds child _G_3 (index 1), rCurly
		// holds _G_1 (index 3) and semi holds _G_0 (index 4).
		this.lCurly = _child__G_3;
		this.decls = _child_decls;
		this.rCurly = _child__G_1;
		this.semi = _child__G_0;
	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(final NOriginInfo origin, final Object _child_su, final Object _child__G_3, final Object _child_decls, final Object _child__G_1, final Object _child__G_0, final Object a_silver_core_location) {
		this(origin, false, _child_su, _child__G_3, _child_decls, _child__G_1, _child__G_0, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(final boolean isUniqueInvocation, final Object _child_su, final Object _child__G_3, final Object _child_decls, final Object _child__G_1, final Object _child__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, _child_su, _child__G_3, _child_decls, _child__G_1, _child__G_0, a_silver_core_location);
	}

	/**
	 * Delegates with both defaults: null origin and a false uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(final Object _child_su, final Object _child__G_3, final Object _child_decls, final Object _child__G_1, final Object _child__G_0, final Object a_silver_core_location) {
		this(null, _child_su, _child__G_3, _child_decls, _child__G_1, _child__G_0, a_silver_core_location);
	}


	// Child Access Methods
	public static final int i_su = 0;
	/**
	 * Holds either a pending thunk or, after getChild_su has run, the forced NStructOrUnion_c.
	 */
	private Object su;
	/**
	 * Lazily gets the child attribute named "su"
	 *
	 * @return a NStructOrUnion_c
	 */
	public final  NStructOrUnion_c getChild_su() {
		// Writing the forced value back means later getter calls, and getChildLazy, see the
		// evaluated child and never re-run the thunk.
		final NStructOrUnion_c result = (NStructOrUnion_c)Util.demand(su);
		su = result;
		return result;
	}

	/**
	 * Index 1 in getChild and getChildLazy; its value lives in lCurly.
	 */
	public static final int i__G_3 = 1;
	private Object lCurly;
	/**
	 * Lazily gets the child attribute named "_G_3"
	 *
	 * @return a TTypeLCurly_t
	 */
	public final  TTypeLCurly_t getChild__G_3() {
		final TTypeLCurly_t result = (TTypeLCurly_t)Util.demand(lCurly);
		lCurly = result;
		return result;
	}

	/**
	 * Index 2, stored in decls; the ast equation reads this child's ast attribute by that index.
	 */
	public static final int i_ss = 2;
	private Object decls;
	/**
	 * Lazily gets the child attribute named "ss"
	 *
	 * @return a NStructDeclarationList_c
	 */
	public final  NStructDeclarationList_c getChild_ss() {
		final NStructDeclarationList_c result = (NStructDeclarationList_c)Util.demand(decls);
		decls = result;
		return result;
	}

	/**
	 * Index 3, stored in rCurly.
	 */
	public static final int i__G_1 = 3;
	private Object rCurly;
	/**
	 * Lazily gets the child attribute named "_G_1"
	 *
	 * @return a TRCurly_t
	 */
	public final  TRCurly_t getChild__G_1() {
		final TRCurly_t result = (TRCurly_t)Util.demand(rCurly);
		rCurly = result;
		return result;
	}

	/**
	 * Index 4, stored in semi.
	 */
	public static final int i__G_0 = 4;
	private Object semi;
	/**
	 * Lazily gets the child attribute named "_G_0"
	 *
	 * @return a TSemi_t
	 */
	public final  TSemi_t getChild__G_0() {
		final TSemi_t result = (TSemi_t)Util.demand(semi);
		semi = result;
		return result;
	}


	@Override
	public Object getChild(final int index) {
		// Maps a position to its getter, so the child is forced and cached; an index outside 0 to
		// 4 yields null instead of throwing.
		switch(index) {
		case i_su: {
			return getChild_su();
		}
		case i__G_3: {
			return getChild__G_3();
		}
		case i_ss: {
			return getChild_ss();
		}
		case i__G_1: {
			return getChild__G_1();
		}
		case i__G_0: {
			return getChild__G_0();
		}
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored object without forcing it, so the caller may get a thunk if the child
		// has not yet been demanded.
		switch(index) {
		case i_su: {
			return su;
		}
		case i__G_3: {
			return lCurly;
		}
		case i_ss: {
			return decls;
		}
		case i__G_1: {
			return rCurly;
		}
		case i__G_0: {
			return semi;
		}
		default:
			return null;
		}
	}
	
	/**
	 * No child has a declaration-site entry, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must agree with the five index constants, childTypes, the childInheritedAttributes
		// length and the Prodleton child count.
		return 5;
	}

	// Occurrence of the node
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
	}


	// Access Methods for Synthesized Attributes
	@Override
	public  Lazy getSynthesized(final int index) {
		// Reads the table shared by all instances; a slot is null until
		// initProductionAttributeDefinitions has filled it.
		return synthesizedAttributes[index];
	}

	// Access methods for the local attribute declaration sites
	@Override
	public  Lazy getLocal(int key) {
		return localAttributes[key];
	}
	@Override
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	// Access Methods for Occurs On Information
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0;
	/**
	 * Indexed the same way as localAttributes and localDecSites; getNameOfLocalAttr looks names up
	 * here.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public  Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Abstract Methods for Constructing Nodes
	public Node evalUndecorate(final DecoratedNode context) {
		// The two nonterminal children, 0 and 2, are taken back in undecorated form from the
		// context, while the three token children and the location are reused as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(context.childUndecoratedLazy(0), lCurly, context.childUndecoratedLazy(2), rCurly, semi, anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		// Because this is false, evalForward is never expected to run, and it throws if called.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	// Access methods for forward inherited attributes
	public  Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0";
	}

	/**
	 * Only the nonterminal children (0 and 2) carry type names; token positions are null, matching
	 * the static block, which allocates inherited-attribute arrays for just those two.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, null};
	public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One slot per child; slots 1, 3 and 4 stay null because tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[5][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Every child has the value -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		{
			// Sized by the child nonterminal's inherited-attribute count; its entries start null.
			final Lazy[] attrRHS = new Lazy[NStructOrUnion_c.num_inh_attrs];
			childInheritedAttributes[0] = attrRHS;
		}
		{
			final Lazy[] attrRHS = new Lazy[NStructDeclarationList_c.num_inh_attrs];
			childInheritedAttributes[2] = attrRHS;
		}
	}

	/**
	 * Installs the ast equation for this production. The nested thunks defer all work until the
	 * attribute is demanded on a decorated node, and that node's context supplies the children.
	 */
	static void initProductionAttributeDefinitions() {
		// SYNTHESIZED ATTRIBUTES
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;

					return new Thunk(new Thunk.Evaluable() {
						public final Object eval() {

							// The scrutinee is the decorated child 0 (su), so that its production,
							// and any forwards it has, can be examined.
							final Thunk matchExpr = new Thunk(new Thunk.Evaluable() {
								public final Object eval() {
									return context.childDecorated(0);
								}});

							return (ConsCell)new Thunk(new Thunk.Evaluable() {
								public final Object eval() {

									// Evaluated only when the scrutinee's chain ends on a node
									// with neither constructor and no forward; Perror then raises
									// the error with this message.
									final Thunk matchFail = new Thunk(new Thunk.Evaluable() {
										public final Object eval() {
											return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:c11 C11.sv:159:8\n")));
										}});

									return new PatternLazy<DecoratedNode, ConsCell>() {
										public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {

											// Each iteration tests the current node's production.
											// If neither case matches and the node forwards, the
											// loop retries on the forward, so the struct or union
											// keyword may be reached through one or more
											// forwarding steps.
											while(true) {
												final DecoratedNode scrutinee = scrutineeIter;

												final Node scrutineeNode = scrutinee.getNode();
												// Example: for a member written as struct { int x;
												// }; su is a Pstruct_c node, so the result is a list
												// with one anonymous struct item whose declaration
												// has no attributes, no name, the folded members of
												// ss and this node's location.
												if(scrutineeNode instanceof Pstruct_c) {

													final Thunk _match_narrowvar_TStruct_t = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return (TStruct_t)scrutinee.childAsIs(0);
														}});

													return (ConsCell)new Thunk(new Thunk.Evaluable() {
														public final Object eval() {

															final Thunk ___SV_TMP_MATCH_FAIL = new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return (ConsCell)matchFail.eval();
																}});

															// Consing onto ConsCell.nil makes the result a list
															// with exactly one item.
															return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	// Each new node gets a fresh construction origin
																	// made from this node, which links the built syntax
																	// back to the concrete production.
																	return new PanonStructStructItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return new PstructDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return new PnilAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																				}}), new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						// nothingName gives the declaration no tag, which is
																						// what makes the member anonymous.
																						return new PnothingName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																					}}), new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							// ss's ast (a list of struct items) is fetched
																							// lazily and folded into one item list for the
																							// declaration body. The location thunk recovers the
																							// term this node was decorated from and reads its
																							// location annotation, so the built declaration
																							// carries this production's own location.
																							return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
																						}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
																				}}));
																}}), ConsCell.nil);
														}}).eval();
												}
												// Mirrors the struct case, but uses
												// PanonUnionStructItem and PunionDecl to build the
												// item.
												if(scrutineeNode instanceof Punion_c) {

													final Thunk _match_narrowvar_TUnion_t = new Thunk(new Thunk.Evaluable() {
														public final Object eval() {
															return (TUnion_t)scrutinee.childAsIs(0);
														}});

													return (ConsCell)new Thunk(new Thunk.Evaluable() {
														public final Object eval() {

															final Thunk ___SV_TMP_MATCH_FAIL = new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return (ConsCell)matchFail.eval();
																}});

															return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
																public final Object eval() {
																	return new PanonUnionStructItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
																		public final Object eval() {
																			return new PunionDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable() {
																				public final Object eval() {
																					return new PnilAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																				}}), new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						return new PnothingName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																					}}), new Thunk(new Thunk.Evaluable() {
																						public final Object eval() {
																							return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
																						}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
																				}}));
																}}), ConsCell.nil);
														}}).eval();
												}
												// Neither case matched at this node, so the match
												// moves on to the forward and loops.
												if(scrutineeIter.getNode().hasForward()) {
													scrutineeIter = scrutineeIter.forward();
													continue;
												} else {
													// The chain ends without a struct or union node, and
													// matchFail raises the error.
													return (ConsCell)matchFail.eval();
												}
											}
										}
									}.eval(context, (DecoratedNode)matchExpr.eval());
								}}).eval();
						}}).eval();
				}
			};
	}

	/**
	 * Builds a node from a positional children array by the index constants, with annotations[0]
	 * taken as the location and a new construction origin from the caller's context.
	 */
	public static final class Factory extends NodeFactory<NStructDeclaration_c> {
		public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(originCtx.makeNewConstructionOrigin(true), children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.i_su]
					, children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.i__G_3]
					, children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.i_ss]
					, children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.i__G_1]
					, children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.i__G_0]
			, annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes the production as a curried function: the five children in order, then the
			// named location annotation, yielding StructDeclaration_c; the nesting order must
			// follow the child order.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(
			new FunctionTypeRep(5, new String[] {"location"}),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")
			),
			new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")
			), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0";
		}
	}
	public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

	// Prodleton
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0";
		}

		public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
			return NStructDeclaration_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Printed signature; its child order matches the index constants and childTypes.
			return " => top::StructDeclaration_c ::= su::StructOrUnion_c TypeLCurly_t ss::StructDeclarationList_c '}' ';' ";
		}
		public int getChildCount() {
			return 5;
		}
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0.childInheritedAttributes;
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Reification checks the result type, the child count and the annotation names before
			// it reifies any child, so a mismatched AST fails early with a SilverError.
			assert(annotationNames.length == annotationASTs.length);

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
			// The requested result type must unify with StructDeclaration_c, or a wrong production
			// was found for that position.
			if(!TypeRep.unify(resultType, givenType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + getName() + " AST."); }

			// Exactly five child ASTs are required, one per grammar symbol.
			if(childASTs.length != 5) { throw new SilverError("Production " + getName() + " expected " + Integer.toString(5) + " child(ren), but got " + Integer.toString(childASTs.length) + "."); }
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Annotation names must equal exactly the location annotation, in that order; extra or
			// missing names are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production " + getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object _child_su = null;
			try {
				// Each child is reified against its expected type; a failure is rethrown with the
				// child name and its position out of five, so the failing subtree can be found.
				_child_su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "su", 5, 0, e); }
			Object _child__G_3 = null;
			try {
				_child__G_3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_3", 5, 1, e); }
			Object _child_decls = null;
			try {
				_child_decls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[2]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "ss", 5, 2, e); }
			Object _child__G_1 = null;
			try {
				_child__G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_1", 5, 3, e); }
			Object _child__G_0 = null;
			try {
				_child__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[4]);
			} catch(SilverException e) { throw new ChildReifyTraceException(getName(), "_G_0", 5, 4, e); }

			Object a_silver_core_location;
			try {
				// A failure while reifying the location is wrapped with the production and
				// annotation names.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and marks the node as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), _child_su, _child__G_3, _child_decls, _child__G_1, _child__G_0, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children are read in production order 0 to 4, and annos[0] is the location. Array
			// lengths are not checked, so a shorter array throws ArrayIndexOutOfBoundsException.
			int c = 0;

			final Object _child_su = children[c];
			c++;

			final Object _child__G_3 = children[c];
			c++;

			final Object _child_decls = children[c];
			c++;

			final Object _child__G_1 = children[c];
			c++;

			final Object _child__G_0 = children[c];
			c++;

			c = 0;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0(_child_su, _child__G_3, _child_decls, _child__G_1, _child__G_0, annos[0]);
		}

	}
	/**
	 * One shared instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_157_0> getProdleton() {
		return prodleton;
	}

}
