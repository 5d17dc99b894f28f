/*
 * Builds the concrete-syntax node for a struct or union specifier with a brace-enclosed member
 * list and no tag name, and turns it into a host-language type expression. Four children are held
 * as possibly-unevaluated values and forced on first access; the realTypeSpecifiers attribute,
 * defined in initProductionAttributeDefinitions, reads the first child to choose struct or union
 * and the third child's ast to supply members. The Prodleton rebuilds nodes from reflected ASTs or
 * plain arrays, and the Factory builds them from child and annotation arrays. All per-production
 * attribute tables are static, so every instance shares them.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunionTypeExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;

/**
 * Never forwards, so any attribute this node lacks cannot be delegated elsewhere; only
 * realTypeSpecifiers is given a definition in this class.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 extends NStructOrUnionSpecifier_c {

	/**
	 * Child indices follow the production's right-hand side order: su, the opening brace token,
	 * ss, then the closing brace token; getChild, getChildLazy and the reify error reports all
	 * rely on this order.
	 */
	public static final int i_su = 0;
	public static final int i__G_2 = 1;
	public static final int i_ss = 2;
	public static final int i__G_0 = 3;

	/**
	 * The two token children have no nonterminal type, which is why their entries are null and no
	 * inherited-attribute slots are allocated for them below.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c",
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c",
		null
	};

	/**
	 * Sized from a count kept elsewhere, so these local tables stay consistent with the
	 * production's declared locals even when there are none.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances of this production; slots are filled once by
	 * initProductionAttributeDefinitions and read through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_syn_attrs];
	/**
	 * Only indices i_su and i_ss receive arrays in the static block; indices for the brace tokens
	 * stay null, so getChildInheritedAttributes returns null for them.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructOrUnionSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	static {
		childInheritedAttributes[i_su] = new Lazy[NStructOrUnion_c.num_inh_attrs];
		childInheritedAttributes[i_ss] = new Lazy[NStructDeclarationList_c.num_inh_attrs];
	}

	/**
	 * Every child uses -1 here, meaning none of them has a context type variable to resolve.
	 */
	public final static int[] childInhContextTypeVars = {
		-1,
		-1,
		-1,
		-1
	};

	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The origin argument is accepted but not stored; children may be thunks and are only forced
	 * by the getChild_ accessors.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(final NOriginInfo origin, boolean isUniqueInvocation, Object cSu, Object cLCurly, Object cSs, Object cRCurly, Object location) {
		super(isUniqueInvocation, location);
		childSu = cSu;
		childLCurly = cLCurly;
		childSs = cSs;
		childRCurly = cRCurly;
		
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(final NOriginInfo origin, Object cSu, Object cLCurly, Object cSs, Object cRCurly, Object location) {
		this(origin, false, cSu, cLCurly, cSs, cRCurly, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(boolean isUniqueInvocation, Object cSu, Object cLCurly, Object cSs, Object cRCurly, Object location) {
		this(null, isUniqueInvocation, cSu, cLCurly, cSs, cRCurly, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(Object cSu, Object cLCurly, Object cSs, Object cRCurly, Object location) {
		this(null, cSu, cLCurly, cSs, cRCurly, location);
	}

	// child accessors
	private Object childSu;
	/**
	 * Forces the stored value once and writes the result back, so later calls skip Util.demand and
	 * return the same NStructOrUnion_c.
	 */
	public final NStructOrUnion_c getChild_su() {
		NStructOrUnion_c result = (NStructOrUnion_c) Util.demand(childSu);
		childSu = result;
		return result;
	}
	private Object childLCurly;
	public final TTypeLCurly_t getChild__G_2() {
		TTypeLCurly_t result = (TTypeLCurly_t) Util.demand(childLCurly);
		childLCurly = result;
		return result;
	}
	private Object childSs;
	public final NStructDeclarationList_c getChild_ss() {
		NStructDeclarationList_c result = (NStructDeclarationList_c) Util.demand(childSs);
		childSs = result;
		return result;
	}
	private Object childRCurly;
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(childRCurly);
		childRCurly = result;
		return result;
	}

	/**
	 * Out-of-range indices yield null rather than throwing, matching getChildLazy below.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_su:
			return getChild_su();
		case i__G_2:
			return getChild__G_2();
		case i_ss:
			return getChild_ss();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so the result may still be a thunk if the
	 * matching accessor has never run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_su:
			return childSu;
		case i__G_2:
			return childLCurly;
		case i_ss:
			return childSs;
		case i__G_0:
			return childRCurly;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index falls to the null default.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Nonterminal children are replaced by their undecorated forms from the context, while the two
	 * tokens are reused unchanged since they carry no decoration.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(
			context.childUndecoratedLazy(i_su),
			childLCurly,
			context.childUndecoratedLazy(i_ss),
			childRCurly,
			anno_silver_core_location
		);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable while hasForward returns false; reaching it means a caller ignored that result.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");

	}

	/**
	 * Must run before any instance is decorated, since getSynthesized returns whatever this slot
	 * holds, null until it is filled.
	 */
	static void initProductionAttributeDefinitions() {
		// The attribute's value is a one-element list holding a struct or union type expression,
		// chosen by which production built child su.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				
						// Captured in the outer eval so the nested thunks, which run later, still
						// see the origin context of the decoration that requested the value.
						final OriginContext originCtx = context.originCtx;
						return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							// The scrutinee is child 0 decorated in this node's context, that is,
							// su.
							final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
								return context.childDecorated(0);
							}});
							return (ConsCell)(Object)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								// Raises a Silver error when neither the struct nor the union case
								// applies; built lazily so it costs nothing when a case matches.
								final Thunk<ConsCell> matchFail = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:concretesyntax DeclSpecifiers.sv:368:8\n")));
								}});
								return (ConsCell)(Object)new PatternLazy<DecoratedNode,ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
									// Loops so that a node that forwards can be matched on its
									// forward: each pass tests the current node and moves one
									// forward step if no case fits.
									while (true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
										// A Pstruct_c child selects a struct type expression; the
										// token it wraps is bound but not needed to build the
										// result.
										if (scrutineeNode instanceof Pstruct_c) {
											final Thunk<TStruct_t> tmpatt0 = new Thunk(new Thunk.Evaluable<TStruct_t>() { public final TStruct_t eval() {
												return (TStruct_t)scrutinee.childAsIs(0);
											}});
											return (ConsCell)(Object)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												
												new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() {
													return (ConsCell)(Object)matchFail.eval();
												}});
												// Qualifiers come from the inherited givenQualifiers
												// of this node, attributes are an empty list and the
												// name is absent, so the declared struct is
												// anonymous.
												return new ConsCell(new PstructTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PstructDecl(false, new PnilAttribute(false), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// Members come from folding the ast attribute of
												// child 2, the declaration list ss, taken lazily so
												// that list is only evaluated if the members are
												// demanded.
												return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
											}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												// The location is read from this node itself,
												// recovered as the term that was decorated, not from
												// either child.
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))), ConsCell.nil);
											}}).eval();
										}
										// Mirrors the struct case exactly except that it builds a
										// union declaration and union type expression.
										if (scrutineeNode instanceof Punion_c) {
											final Thunk<TUnion_t> tmpatt1 = new Thunk(new Thunk.Evaluable<TUnion_t>() { public final TUnion_t eval() {
												return (TUnion_t)scrutinee.childAsIs(0);
											}});
											return (ConsCell)(Object)new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												
												new Thunk(new Thunk.Evaluable<ConsCell>(){ public final ConsCell eval() {
													return (ConsCell)(Object)matchFail.eval();
												}});
												return new ConsCell(new PunionTypeExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructOrUnionSpecifier_c), new PunionDecl(false, new PnilAttribute(false), new PnothingName(false), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return PfoldStructItem.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StructDeclarationList_c));
											}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}}))), ConsCell.nil);
											}}).eval();
										}
										// no case matched: retry on the forward, or fail
										if (!scrutineeIter.getNode().hasForward()) {
											// With no case matched and nothing left to forward to,
											// the pattern-match error is raised instead of
											// returning a value.
											return (ConsCell)(Object)matchFail.eval();
										}
										// Advances to the forward and retries both cases; a chain
										// of forwards is walked until a case matches or a node has
										// none.
										scrutineeIter = scrutineeIter.forward();
									}
								}}.eval(context, (DecoratedNode)(Object)matchExpr.eval());
							}}).eval();
						}}).eval();
					
			}};
	}

	/**
	 * Runtime type information used when rebuilding this production from a reflected AST or from
	 * raw child and annotation arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are paired by position, so the two arrays must be the same length.
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c");
			// Rejects a request for any type that does not unify with StructOrUnionSpecifier_c
			// before touching the children.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 AST.");
			}
			// Checked before indexing childASTs, so a short array produces this error instead of
			// an index exception.
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 expected " + 4 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// The annotation list must be exactly the single location annotation; extra, missing
			// or renamed annotations all fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its declared type; a failure is rethrown tagged with
			// the child's name, the total of four and its index so the bad position can be traced.
			Object cSu = null;
			try {
				cSu = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0", "su", 4, 0, e);
			}
			Object cLCurly = null;
			try {
				cLCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0", "_G_2", 4, 1, e);
			}
			Object cSs = null;
			try {
				cSs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0", "ss", 4, 2, e);
			}
			Object cRCurly = null;
			try {
				cRCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0", "_G_0", 4, 3, e);
			}
			Object location = null;
			try {
				// Index 0 is valid because the name check above guarantees exactly one annotation.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0", "silver:core:location", e);
			}
			// Uses the constructor that passes a null origin and a false uniqueness flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(cSu, cLCurly, cSs, cRCurly, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads the four children in declaration order; the counter is reset so annotations
			// start at index 0 in their own array.
			int counter = 0;
			final Object cSu = children[counter];
			counter++;
			final Object cLCurly = children[counter];
			counter++;
			final Object cSs = children[counter];
			counter++;
			final Object cRCurly = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(cSu, cLCurly, cSs, cRCurly, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0";
		}

		/**
		 * Links this production to its nonterminal's runtime record, shared with every other
		 * production of StructOrUnionSpecifier_c.
		 */
		public RTTIManager.Nonterminalton<NStructOrUnionSpecifier_c> getNonterminalton() {
			return NStructOrUnionSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::StructOrUnionSpecifier_c ::= su::StructOrUnion_c TypeLCurly_t ss::StructDeclarationList_c '}' ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Builds nodes by position: children[0] through children[3] in su, opening brace, ss, closing
	 * brace order, and annotations[0] as the location.
	 */
	public static final class Factory extends NodeFactory<NStructOrUnionSpecifier_c> {
		@Override
		public final NStructOrUnionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a four-argument function with a location annotation is
			// applied in turn to the four child types, the Location type and finally the result
			// type StructOrUnionSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnion_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeLCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructDeclarationList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StructOrUnionSpecifier_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_365_0";
		}
	}

	/**
	 * A single shared instance; it holds no state, so it can be reused for every construction.
	 */
	public static final NodeFactory<NStructOrUnionSpecifier_c> factory = new Factory();
}
