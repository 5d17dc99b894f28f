/*
 * Defines one tree node for a C struct or union declaration that has a tag name and a
 * brace-enclosed member list. It holds six children: a struct-or-union keyword node, an
 * identifier, an opening-curly token, a declaration list, a closing-curly token and a semicolon
 * token. It also carries a location annotation. Children are stored unforced and are evaluated on
 * first access through the getters. The node's only attribute equation builds a one-element list
 * holding an anonymous struct or union item, which wraps a declaration assembled from the
 * identifier's and member list's own `ast` values. Static tables are shared by every instance, and
 * `synthesizedAttributes` holds nothing until `initProductionAttributeDefinitions` runs.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 extends NStructDeclaration_c {

	/**
	 * Count of local attributes taken from `Init`; it sizes every per-local table below, so a
	 * count of zero leaves those tables empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0;

	/**
	 * Indexed by local attribute key and read by `getLocalDecSite`; it has one slot per local
	 * attribute.
	 */
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs];

	/**
	 * Indexed by local attribute key and read by `getLocalIsForward`; entries default to false.
	 */
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs];

	/**
	 * One entry per child, in the same order as the `i_` index constants, and each entry is -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1, -1, -1};

	/**
	 * Sized by `num_local_attrs` like the other per-local tables, with one entry per local
	 * attribute.
	 */
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs];

	/**
	 * Child positions used by `getChild` and `getChildLazy`; for example `i_ss` is 3, the index
	 * the attribute equation passes to `childDecoratedSynthesizedLazy` to read the member list.
	 */
	public static final int i_su = 0;
	public static final int i_id = 1;
	public static final int i__G_3 = 2;
	public static final int i_ss = 3;
	public static final int i__G_1 = 4;
	public static final int i__G_0 = 5;

	/**
	 * Each child field holds either an unevaluated value or the forced result; the getters
	 * overwrite it with the forced result after the first demand.
	 */
	private Object child_su;
	private Object child_id;
	private Object child_lcurly;
	private Object child_ss;
	private Object child_rcurly;
	private Object child_semi;
	/**
	 * Stores the six children exactly as given, without forcing them, and hands the uniqueness
	 * flag and location annotation to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_su, final Object c_id, final Object c_lcurly, final Object c_ss, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);	

		this.child_su = c_su;
		this.child_id = c_id;
		this.child_lcurly = c_lcurly;
		this.child_ss = c_ss;
		this.child_rcurly = c_rcurly;
		this.child_semi = c_semi;
	}

	/**
	 * Passes false as the uniqueness flag, so the node is not marked as a unique invocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(final NOriginInfo origin, final Object c_su, final Object c_id, final Object c_lcurly, final Object c_ss, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		this(origin, false, c_su, c_id, c_lcurly, c_ss, c_rcurly, c_semi, a_silver_core_location);
	}

	/**
	 * Supplies a null origin and keeps the caller's uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(boolean isUniqueInvocation, final Object c_su, final Object c_id, final Object c_lcurly, final Object c_ss, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_su, c_id, c_lcurly, c_ss, c_rcurly, c_semi, a_silver_core_location);
	}

	/**
	 * Supplies both defaults: a null origin, then false for uniqueness through the constructor
	 * above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(final Object c_su, final Object c_id, final Object c_lcurly, final Object c_ss, final Object c_rcurly, final Object c_semi, final Object a_silver_core_location) {
		this(null, c_su, c_id, c_lcurly, c_ss, c_rcurly, c_semi, a_silver_core_location);
	}

	/**
	 * `Util.demand` forces a pending child, and the result is written back so later calls skip
	 * re-evaluation. The cast throws ClassCastException if the child evaluates to some other type.
	 */
	public final NStructOrUnion_c getChild_su() {
		NStructOrUnion_c result = (NStructOrUnion_c) Util.demand(child_su);
		this.child_su = result;
		return result;
	}

	/**
	 * Forces and caches the identifier child the same way as `getChild_su`.
	 */
	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c) Util.demand(child_id);
		this.child_id = result;
		return result;
	}

	/**
	 * Forces and caches the opening-curly token child stored in `child_lcurly`.
	 */
	public final TTypeLCurly_t getChild__G_3() {
		TTypeLCurly_t result = (TTypeLCurly_t) Util.demand(child_lcurly);
		this.child_lcurly = result;
		return result;
	}

	/**
	 * Forces and caches the declaration-list child, whose `ast` is later folded into struct items.
	 */
	public final NStructDeclarationList_c getChild_ss() {
		NStructDeclarationList_c result = (NStructDeclarationList_c) Util.demand(child_ss);
		this.child_ss = result;
		return result;
	}

	/**
	 * Forces and caches the closing-curly token child stored in `child_rcurly`.
	 */
	public final TRCurly_t getChild__G_1() {
		TRCurly_t result = (TRCurly_t) Util.demand(child_rcurly);
		this.child_rcurly = result;
		return result;
	}

	/**
	 * Forces and caches the trailing semicolon token child.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result = (TSemi_t) Util.demand(child_semi);
		this.child_semi = result;
		return result;
	}

	/**
	 * Forcing accessor by position; indexes 0 to 5 map to the getters above, and any other index
	 * yields null.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
	  		case 0: return this.getChild_su();
	  		case 1: return this.getChild_id();
	  		case 2: return this.getChild__G_3();
	  		case 3: return this.getChild_ss();
	  		case 4: return this.getChild__G_1();
	  		case 5: return this.getChild__G_0();
	  		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it. The result is an unevaluated value or an
	 * already forced one, depending on whether the matching getter ran earlier.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
	  		case 0: return this.child_su;
	  		case 1: return this.child_id;
	  		case 2: return this.child_lcurly;
	  		case 3: return this.child_ss;
	  		case 4: return this.child_rcurly;
	  		case 5: return this.child_semi;
	  		default: return null;
		}
	}

	/**
	 * No child of this node has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
	  		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Reads the shared static table, indexed by the synthesized-attribute numbering of
	 * `NStructDeclaration_c`.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Only children 0, 1 and 3 are nonterminals, so only they are replaced with undecorated forms
	 * taken from the context. The three token children and the location annotation are reused as
	 * they are.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		// Rewrite away all decorated nodes for undecoration
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.child_lcurly, context.childUndecoratedLazy(3), this.child_rcurly, this.child_semi, anno_silver_core_location);
	}

	/**
	 * The node never forwards, so `evalForward` is reached only if a caller ignores this answer.
	 */
	@Override
	public boolean hasForward() { return false; }

	/**
	 * Throws `SilverInternalError` naming the production, because this node never forwards.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production "+this.getName()+" erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
	}

	/**
	 * Shared by all instances and filled by `initProductionAttributeDefinitions`; until that runs,
	 * `getSynthesized` returns null entries.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStructDeclaration_c.num_syn_attrs];
	/**
	 * One row per child; rows stay null for children that receive no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructDeclaration_c.num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs][];
	static {
		// Inherited-attribute rows are created only for nonterminal children 0, 1 and 3. Token
		// children 2, 4 and 5 keep null rows, matching the null entries in `childTypes`.
		childInheritedAttributes[0] = new Lazy[NStructOrUnion_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
	}

	/**
	 * Installs the equation for the `ast` attribute. Each step is wrapped in a `Thunk`, so nothing
	 * is built until the attribute is demanded.
	 */
	static void initProductionAttributeDefinitions() {
				Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclaration_c] = new Lazy() {
					@Override
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// The value being matched is the decorated keyword child at
								// position 0.
								final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
									public final DecoratedNode eval() {
										return context.childDecorated(0);
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Builds the error result through `Perror` with the
										// source-position message; it is evaluated only when no
										// branch below applies.
										final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:c11 C11.sv:153:8\n")));
											}
										});
										// Tests the scrutinee's node type on each loop pass. A
										// struct or union keyword returns a result, a forwarding
										// node is replaced by its forward and tried again, and
										// anything else ends in `matchFail`.
										return (ConsCell) new PatternLazy<DecoratedNode,ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												while(true) {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													// Struct keyword branch: produces a list containing
													// one anonymous struct item.
													if (scrutineeNode instanceof Pstruct_c) {
														new Thunk<TStruct_t>(new Thunk.Evaluable<TStruct_t>() {
															public final TStruct_t eval() {
																return (TStruct_t) scrutinee.childAsIs(0);
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});
																// Returns cons(item, nil), a list with exactly one
																// element. The item is an anonymous struct item
																// around a struct declaration made of an empty
																// attribute list, the name built by `PjustName` from
																// the identifier's `ast`, and the members folded by
																// `PfoldStructItem` from the list's `ast`.
																return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		// The construction origin points back at this node
																		// through a fresh `OriginContext`.
																		return new PanonStructStructItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				return new PstructDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PnilAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																					}
																				}), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// Reads the identifier child's `ast` attribute
																						// lazily, so it is only evaluated if the name is
																						// inspected.
																						return new PjustName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
																					}
																				}), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// Folds the declaration list's `ast` value into
																						// struct items through `PfoldStructItem`.
																						return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
																					}
																				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
																			}
																		}));
																	}
																}), ConsCell.nil);
															}
														}).eval();
													}
													else
													if (scrutineeNode instanceof Punion_c) {
														new Thunk<TUnion_t>(new Thunk.Evaluable<TUnion_t>() {
															public final TUnion_t eval() {
																return (TUnion_t) scrutinee.childAsIs(0);
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail.eval();
																	}
																});
																// Produces cons(anonymous union item, nil) from the
																// same identifier and member-list values used in the
																// struct case.
																return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return new PanonUnionStructItem(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																			public final Object eval() {
																				// The union declaration takes the same four
																				// arguments as the struct case: an empty attribute
																				// list, the name, the folded members and this node's
																				// location.
																				return new PunionDecl(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PnilAttribute(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
																					}
																				}), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return new PjustName(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c));
																					}
																				}), new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
																					}
																				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
																			}
																		}));
																	}
																}), ConsCell.nil);
															}
														}).eval();
													}
													else
													if (scrutineeIter.getNode().hasForward()) {
														// Steps to the forwarded tree and loops, so a
														// keyword node that forwards to a struct or union
														// keyword still matches.
														scrutineeIter = scrutineeIter.forward();
													}
													else {
														// Reached when the node neither matches nor
														// forwards; the attribute then evaluates to the
														// `Perror` result.
														return (ConsCell) matchFail.eval();
													}
												}
											}
										}.eval(context, (DecoratedNode) matchExpr.eval());
									}
								}).eval();
							}
						}).eval();
					}
				};
	}

	/**
	 * Runtime type and reflection entry point for this node kind, used to rebuild nodes from AST
	 * values.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0> {
		public Prodleton() { /* nothing to initialize */ }

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 AST.");
			}
			if (childASTs.length != 6) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// `Arrays.equals` needs the same length and order, so any annotation set other than
			// exactly location is rejected, including an empty one.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_su;
			try {
				child_su = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
			} catch (final SilverException e0) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "su", 6, 0, e0);
			}
			Object child_id;
			try {
				child_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
			} catch (final SilverException e1) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "id", 6, 1, e1);
			}
			Object child_lcurly;
			try {
				child_lcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[2]);
			} catch (final SilverException e2) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "_G_3", 6, 2, e2);
			}
			Object child_ss;
			try {
				child_ss = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[3]);
			} catch (final SilverException e3) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "ss", 6, 3, e3);
			}
			Object child_rcurly;
			try {
				child_rcurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[4]);
			} catch (final SilverException e4) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "_G_1", 6, 4, e4);
			}
			Object child_semi;
			try {
				child_semi = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[5]);
			} catch (final SilverException e5) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "_G_0", 6, 5, e5);
			}

			Object a_silver_core_location;
			try {
				// Index 0 exists here because the name check above guarantees exactly one
				// annotation name. The length match with `annotationASTs` is checked only by the
				// assert.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0", "silver:core:location", e);
			}
			// The origin records that this node came from reification of `origAST` under the given
			// rules.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_su, child_id, child_lcurly, child_ss, child_rcurly, child_semi, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0 constructDirect(Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_su = children[counter];
			counter++;
			final Object c_id = children[counter];
			counter++;
			final Object c_lcurly = children[counter];
			counter++;
			final Object c_ss = children[counter];
			counter++;
			final Object c_rcurly = children[counter];
			counter++;
			final Object c_semi = children[counter];
			counter++;
			counter = 0;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(c_su, c_id, c_lcurly, c_ss, c_rcurly, c_semi, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0";
		}

		/**
		 * Returns the shared runtime descriptor of the `StructDeclaration_c` nonterminal.
		 */
		public RTTIManager.Nonterminalton<NStructDeclaration_c> getNonterminalton() {
			return NStructDeclaration_c.nonterminalton;
		}
		
		public String getTypeUnparse() {
			// Text form of the node's signature: six children producing a `StructDeclaration_c`.
			return " => top::StructDeclaration_c ::= su::StructOrUnion_c id::Identifier_c TypeLCurly_t ss::StructDeclarationList_c '}' ';' ";
		}

		public int getChildCount() {
			return 6;
		}
		
		public int getAnnoCount() {
			return 1;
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
	 * Single shared `Prodleton` instance, returned by every node's `getProdleton`.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0> getProdleton() { return prodleton; }

	/**
	 * Single shared `Factory` used to build this node from argument arrays.
	 */
	public static final NodeFactory<NStructDeclaration_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NStructDeclaration_c> {
		@Override
		public final NStructDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a function of six children plus a location annotation that returns
			// `StructDeclaration_c`. Each nested `AppTypeRep` applies one more parameter type,
			// starting with the `StructOrUnion_c` child innermost.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclaration_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0";
		}
	}

	/**
	 * Names of local attributes, indexed like `localAttributes` and read by `getNameOfLocalAttr`.
	 */
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_151_0.num_local_attrs];

	/**
	 * Declared type of each child by position. Null marks the three token children, which carry no
	 * inherited attributes.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c", null, null};

}
