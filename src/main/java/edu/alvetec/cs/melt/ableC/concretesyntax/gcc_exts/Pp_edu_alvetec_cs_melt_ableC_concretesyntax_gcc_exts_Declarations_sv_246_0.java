/*
 * Represents a struct or union specifier written as the struct or union keyword followed by a pair
 * of curly braces with nothing between them. It holds the keyword node and the two brace tokens as
 * children, plus a location annotation. Children are stored as given and are forced and cached by
 * their getters, and getChild and getChildLazy select them through the static indices. Attribute
 * tables are static and shared by every instance. initProductionAttributeDefinitions fills the one
 * realTypeSpecifiers entry, which turns the node into an abstract struct or union type expression
 * with no name and no members. The nested Prodleton and Factory rebuild nodes from reflected ASTs
 * or from positional argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Instances stand wherever the StructOrUnionSpecifier_c nonterminal is expected. The three
 * children and the location annotation are the only per-instance state, and every attribute table
 * lives in static fields.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 extends edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c {
	/**
	 * Passes isUnique and the location to the superclass and keeps the three children exactly as
	 * given, without forcing them.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(final NOriginInfo origin, final boolean isUnique, final Object a_child_su, final Object a_child_lcurly, final Object a_child_rcurly, final Object a_annotation_silver_core_location) {
		super(isUnique, a_annotation_silver_core_location);
		this.child_su = a_child_su;
		this.child_lcurly = a_child_lcurly;
		this.child_rcurly = a_child_rcurly;
	}
	/**
	 * Overload that fixes isUnique to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(final NOriginInfo origin, final Object a_child_su, final Object a_child_lcurly, final Object a_child_rcurly, final Object a_annotation_silver_core_location) {
		this(origin, false, a_child_su, a_child_lcurly, a_child_rcurly, a_annotation_silver_core_location);
	}
	/**
	 * Overload that supplies a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(final boolean isUnique, final Object a_child_su, final Object a_child_lcurly, final Object a_child_rcurly, final Object a_annotation_silver_core_location) {
		this(null, isUnique, a_child_su, a_child_lcurly, a_child_rcurly, a_annotation_silver_core_location);
	}
	/**
	 * The overload used by evalUndecorate, reify, constructDirect and Factory, so nodes built
	 * there get a null origin and isUnique false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(final Object a_child_su, final Object a_child_lcurly, final Object a_child_rcurly, final Object a_annotation_silver_core_location) {
		this(null, a_child_su, a_child_lcurly, a_child_rcurly, a_annotation_silver_core_location);
	}
	private Object child_su;
	/**
	 * Forces the stored su object through common.Util.demand and casts it to NStructOrUnion_c. The
	 * result is written back into child_su, so later calls and getChildLazy see the forced value
	 * instead of the object first passed in.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c getChild_su() {
		edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c dc = (edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c) common.Util.demand(this.child_su);
		this.child_su = dc;
		return dc;
	}
	private Object child_lcurly;
	/**
	 * Uses the same force-and-cache steps for the left brace token, which is stored in
	 * child_lcurly but exposed under the _G_1 name and index.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t dc = (edu.alvetec.cs.melt.ableC.concretesyntax.TTypeLCurly_t) common.Util.demand(this.child_lcurly);
		this.child_lcurly = dc;
		return dc;
	}
	private Object child_rcurly;
	/**
	 * Uses the same force-and-cache steps for the right brace token, which is stored in
	 * child_rcurly and exposed under the _G_0 name and index.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t dc = (edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t) common.Util.demand(this.child_rcurly);
		this.child_rcurly = dc;
		return dc;
	}
	/**
	 * Maps the static indices to the forcing getters: 0 gives su, 1 the left brace and 2 the right
	 * brace. Any other index, negatives included, yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
			case i_su: return this.getChild_su();
			case i__G_1: return this.getChild__G_1();
			case i__G_0: return this.getChild__G_0();
			default: return null;
		}
	}
	/**
	 * Returns the stored child without forcing it. Before the matching getter has run, this is
	 * still the object passed to the constructor; afterwards it is the cached, cast value.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
			case i_su: return this.child_su;
			case i__G_1: return this.child_lcurly;
			case i__G_0: return this.child_rcurly;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the table shared by all instances. A slot whose rule was never registered returns
	 * null, and an index of num_syn_attrs or more throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	/**
	 * Only index i_su has an array, allocated in the static block. The two brace children give
	 * null here, as they do in childTypes.
	 */
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	/**
	 * Builds an undecorated copy. Child 0 comes from the context's undecorated view of su, while
	 * the two brace tokens and the location are reused from this node as stored; the copy gets
	 * isUnique false.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(context.childUndecoratedLazy(0), this.child_lcurly, this.child_rcurly, this.anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward is not expected to be reached, and it throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	/**
	 * The same name string appears in Prodleton.getName, Factory.toString and every error message
	 * this class raises.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0";
	}
	/**
	 * Every instance reports StructOrUnionSpecifier_c, the same type that reify unifies the
	 * requested result type against.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
	}
	/**
	 * These child indices are shared by getChild, getChildLazy and the static tables. The left
	 * brace uses _G_1 and the right brace uses _G_0.
	 */
	public static final int i_su = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only the su child carries a nonterminal type name; the two token children have null.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c", null, null};
	/**
	 * Taken from a count in the gcc_exts Init class, so every local-attribute table below has that
	 * length.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized-attribute count. It is filled by
	 * initProductionAttributeDefinitions and read by getSynthesized.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c.num_syn_attrs];
	/**
	 * Holds one slot per child, but only the su slot gets an array.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count and returned by
	 * getForwardInheritedAttributes, even though hasForward is false.
	 */
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocates inherited-attribute slots only for su, sized by
		// NStructOrUnion_c.num_inh_attrs, and leaves the two token slots null.
		childInheritedAttributes[i_su] = new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnion_c.num_inh_attrs];
	}
	/**
	 * Registers the realTypeSpecifiers rule in the shared synthesizedAttributes table, and must
	 * run before any node of this class is asked for that attribute; until then getSynthesized
	 * returns null for it. The rule yields a list of exactly one type expression.
	 */
	static void initProductionAttributeDefinitions() {
		// realTypeSpecifiers: an anonymous struct or union with an empty body
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each Thunk built here and at the match statement is evaluated at once. The whole
				// list is therefore computed when this Lazy is evaluated, not deferred further.
				return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
					public final common.ConsCell eval() {
						// The scrutinee is the decorated su child at index 0. It is forced once,
						// at the call that starts the match loop.
						final common.Thunk<common.DecoratedNode> matchExpr0 = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
							public final common.DecoratedNode eval() {
								return context.childDecorated(0);
							}
						});
						// Match Statement
						return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
							public final common.ConsCell eval() {
								// Fallback shared by both branches and by the end of the forward
								// chain. Instead of building a list, it calls Perror with a fixed
								// pattern-match-failure message and the current node as origin.
								common.Thunk<common.ConsCell> matchFail0 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
									public final common.ConsCell eval() {
										return (common.ConsCell)common.Util.<common.ConsCell>uncheckedCast((silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax:gcc_exts Declarations.sv:249:8\n"))));
									}
								});
								return new common.PatternLazy<common.DecoratedNode, common.ConsCell>() {
									public final common.ConsCell eval(final common.DecoratedNode context, common.DecoratedNode scrutineeIter) {
										// Tests the struct and union cases on the current node. If
										// neither matches and the node forwards, the loop moves to
										// its forward and tests again, so a node that forwards to
										// Pstruct_c or Punion_c still matches. For example, a
										// first node that fails both tests but forwards to
										// Punion_c takes the forward and returns the union branch
										// on the second pass.
										while(true) {
											final common.DecoratedNode scrutinee = scrutineeIter;
											final common.Node scrutineeNode = scrutinee.getNode();
											// For the struct keyword, builds a struct type
											// expression whose qualifiers come lazily from this
											// node's givenQualifiers inherited attribute.
											if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.concretesyntax.Pstruct_c) {
												final common.Thunk<edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t> vd_s = new common.Thunk<edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t>() {
													public final edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t eval() {
														return (edu.alvetec.cs.melt.ableC.concretesyntax.TStruct_t)scrutinee.childAsIs(0);
													}
												});
												// Match Statement
												return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell)matchFail0.eval();
															}
														});
														// The declaration gets an empty attribute list, no
														// name, and members folded from an empty list,
														// matching the empty braces. Its location is this
														// node's own location annotation, read back through
														// getTermThatWasDecorated.
														return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName(false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem.invoke(new common.OriginContext(context.getNode(), null), common.ConsCell.nil);
															}
														}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((silver.core.Alocation)common.Util.uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
															}
														}))), common.ConsCell.nil);
													}
												}).eval();
											}
											// The union case has the same shape as the struct case
											// but uses the union constructors, so a union keyword
											// yields a union type expression.
											if(scrutineeNode instanceof edu.alvetec.cs.melt.ableC.concretesyntax.Punion_c) {
												final common.Thunk<edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t> vd_u = new common.Thunk<edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t>(new common.Thunk.Evaluable<edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t>() {
													public final edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t eval() {
														return (edu.alvetec.cs.melt.ableC.concretesyntax.TUnion_t)scrutinee.childAsIs(0);
													}
												});
												// Match Statement
												return new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
													public final common.ConsCell eval() {
														common.Thunk<common.ConsCell> matchFail1 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
															public final common.ConsCell eval() {
																return (common.ConsCell)matchFail0.eval();
															}
														});
														return new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl(false, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute(false), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName(false), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem.invoke(new common.OriginContext(context.getNode(), null), common.ConsCell.nil);
															}
														}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
															public final Object eval() {
																return ((silver.core.Alocation)common.Util.uncheckedCast((silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
															}
														}))), common.ConsCell.nil);
													}
												}).eval();
											}
											// A node that matches neither case and has no forward
											// ends the loop in the failure thunk.
											if((!scrutineeIter.getNode().hasForward())) {
												return (common.ConsCell)matchFail0.eval();
											}
											scrutineeIter = scrutineeIter.forward();
										}
									}
								}.eval(context, (common.DecoratedNode)matchExpr0.eval());
							}
						}).eval();
					}
				}).eval();
			}
		};
	}
	/**
	 * Runtime description of this production. It rebuilds nodes from reflected ASTs or raw arrays
	 * and reports the production's name, signature, counts and tables.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0> {
		/**
		 * Validates before building anything: the requested type must unify with
		 * StructOrUnionSpecifier_c, there must be exactly three child ASTs, and the annotation
		 * names must be exactly silver:core:location alone. Each child is then reified against its
		 * expected type, in order.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and annotation ASTs are paired by position, so the two arrays must have equal
			// length. Java only evaluates this check when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int i_local = 0;
			int ia_silver_core_location = i_local;
			i_local = i_local + 1;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_child_su = null;
			Object c_child_lcurly = null;
			Object c_child_rcurly = null;
			Object a_annotation_silver_core_location = null;
			// A failure in a child is rethrown with the production name, the child's name, the
			// child count 3 and the child's position, so the error says which of the three
			// children failed.
			try {
				c_child_su = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
			} catch (common.exceptions.SilverException sexc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0", "su", 3, 0, sexc);
			}
			try {
				c_child_lcurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
			} catch (common.exceptions.SilverException sexc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0", "_G_1", 3, 1, sexc);
			}
			try {
				c_child_rcurly = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[2]);
			} catch (common.exceptions.SilverException sexc) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0", "_G_0", 3, 2, sexc);
			}
			try {
				// annotationASTs[0] is known to be the location because the name check above
				// allows only that one annotation.
				a_annotation_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException sexc) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0", "silver:core:location", sexc);
			}
			// Built through the four-argument constructor, so the rebuilt node has a null origin
			// and isUnique false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(c_child_su, c_child_lcurly, c_child_rcurly, a_annotation_silver_core_location);
		}
		/**
		 * Reads purely by position, with no length or type checks: children[0] is su, [1] the left
		 * brace, [2] the right brace, and annos[0] the location. Extra entries are ignored, and a
		 * shorter array throws ArrayIndexOutOfBoundsException.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0 constructDirect(final Object[] children, final Object[] annos) {
			int childCounter = 0;
			Object c_child_su = children[childCounter];
			childCounter = childCounter + 1;
			Object c_child_lcurly = children[childCounter];
			childCounter = childCounter + 1;
			Object c_child_rcurly = children[childCounter];
			childCounter = childCounter + 1;
			int annoCounter = 0;
			Object a_annotation_silver_core_location = annos[annoCounter];
			annoCounter = annoCounter + 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(c_child_su, c_child_lcurly, c_child_rcurly, a_annotation_silver_core_location);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0";
		}
		public final common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c.nonterminalton;
		}
		public final String getTypeUnparse() {
			// In this signature text the right brace appears as its literal token rather than a
			// type name.
			return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c TypeLCurly_t '}' ";
		}
		public final int getChildCount() {
			return 3;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0> getProdleton() {
		return prodleton;
	}
	/**
	 * A single shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0.Prodleton();
	public final static common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c> factory = new Factory();
	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c> {
		/**
		 * Builds the node from the first three children and the first annotation, in the same
		 * order as constructDirect.
		 */
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NStructOrUnionSpecifier_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] anno) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0(children[0], children[1], children[2], anno[0]);
		}
		public final common.AppTypeRep getType() {
			// Curried constructor type: a three-child function with one named annotation,
			// location, applied in turn to StructOrUnion_c, TypeLCurly_t, RCurly_t and Location,
			// and finally to the result type StructOrUnionSpecifier_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_246_0";
		}
	}
}
