/*
 * Represents one parse-tree node for the concrete form 'inst' id '<' args '>' '(' a ')' and turns
 * it into an abstract template call when its ast attribute is demanded. The eight children are
 * stored as possibly unevaluated values, and getters force them and cache the forced value. The
 * static attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions, which builds a PtemplateDirectCallExpr from the asts of the
 * id, args and a children. The nested Prodleton rebuilds nodes from reflected ASTs or from plain
 * arrays, and Factory builds them from an argument array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instantiationExpr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NArgumentExprList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPrimaryExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TGreaterThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.PtemplateDirectCallExpr;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.instKeyword.TInst_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.NTemplateArguments_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Has eight children in source order, five of them tokens and three of them nonterminals, plus one
 * location annotation passed to the superclass; it declares no forward.
 */
public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0 extends NPrimaryExpr_c {
	/**
	 * Child index constants, in the order the tokens appear in the source form; getChild,
	 * getChildLazy, childTypes and childInheritedAttributes all use these same positions 0 through
	 * 7.
	 */
	public static final int i__G_7 = 0;
	public static final int i_id = 1;
	public static final int i__G_5 = 2;
	public static final int i_args = 3;
	public static final int i__G_3 = 4;
	public static final int i__G_2 = 5;
	public static final int i_a = 6;
	public static final int i__G_0 = 7;
	/**
	 * Nonterminal type names at positions 1, 3 and 6 (id, args, a); token positions hold null.
	 */
	public static final String[] childTypes = new String[] { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null };
	/**
	 * Size of every per-local table below, so occurs_local, localAttributes, localDecSites,
	 * localInheritedAttributes, localIsForward and localInhContextTypeVars all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the synthesized attribute ids of the nonterminal; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only rows 1, 3 and 6 get arrays in the static block, so the rows for
	 * token positions stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[8][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, all -1, so no child takes its inherited context from a type variable.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, which may be a thunk; the
	 * matching getter replaces it with the forced value so later reads skip evaluation.
	 */
	private Object childInst;
	private Object childId;
	private Object childLessThan;
	private Object childArgs;
	private Object childGreaterThan;
	private Object childLParen;
	private Object childA;
	private Object childRParen;

	// Only the nonterminal children carry inherited attributes.
	static {
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NTemplateArguments_c.num_inh_attrs];
		childInheritedAttributes[6] = new Lazy[NArgumentExprList_c.num_inh_attrs];
	}

	/**
	 * Full constructor; the location goes to the superclass together with the unique-invocation
	 * flag, and the children are kept unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inst, final Object id, final Object lessThan, final Object args, final Object greaterThan, final Object lParen, final Object a, final Object rParen, final Object location) {
		super(isUniqueInvocation, location);
		this.childInst = inst;
		this.childId = id;
		this.childLessThan = lessThan;
		this.childArgs = args;
		this.childGreaterThan = greaterThan;
		this.childLParen = lParen;
		this.childA = a;
		this.childRParen = rParen;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(final NOriginInfo origin, final Object inst, final Object id, final Object lessThan, final Object args, final Object greaterThan, final Object lParen, final Object a, final Object rParen, final Object location) {
		this(origin, false, inst, id, lessThan, args, greaterThan, lParen, a, rParen, location);
	}

	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(final boolean isUniqueInvocation, final Object inst, final Object id, final Object lessThan, final Object args, final Object greaterThan, final Object lParen, final Object a, final Object rParen, final Object location) {
		this((silver.core.NOriginInfo)null, isUniqueInvocation, inst, id, lessThan, args, greaterThan, lParen, a, rParen, location);
	}

	/**
	 * Shortest form, used by evalUndecorate, reify, constructDirect and Factory: null origin and
	 * isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(final Object inst, final Object id, final Object lessThan, final Object args, final Object greaterThan, final Object lParen, final Object a, final Object rParen, final Object location) {
		this((silver.core.NOriginInfo)null, inst, id, lessThan, args, greaterThan, lParen, a, rParen, location);
	}

	/**
	 * Forces the stored value with Util.demand, casts it to the expected token type, and writes it
	 * back so the field holds the value from then on; the other seven getters follow the same
	 * pattern.
	 */
	public final TInst_t getChild__G_7() {
		TInst_t result = (TInst_t)Util.demand(this.childInst);
		this.childInst = result;
		return result;
	}

	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c)Util.demand(this.childId);
		this.childId = result;
		return result;
	}

	public final TLessThan_t getChild__G_5() {
		TLessThan_t result = (TLessThan_t)Util.demand(this.childLessThan);
		this.childLessThan = result;
		return result;
	}

	public final NTemplateArguments_c getChild_args() {
		NTemplateArguments_c result = (NTemplateArguments_c)Util.demand(this.childArgs);
		this.childArgs = result;
		return result;
	}

	public final TGreaterThan_t getChild__G_3() {
		TGreaterThan_t result = (TGreaterThan_t)Util.demand(this.childGreaterThan);
		this.childGreaterThan = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		TLParen_t result = (TLParen_t)Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}

	public final NArgumentExprList_c getChild_a() {
		NArgumentExprList_c result = (NArgumentExprList_c)Util.demand(this.childA);
		this.childA = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}

	/**
	 * Forces and returns the child at the given position; any index outside 0 to 7 gives null
	 * instead of an exception.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild__G_7();
		case 1:
			return this.getChild_id();
		case 2:
			return this.getChild__G_5();
		case 3:
			return this.getChild_args();
		case 4:
			return this.getChild__G_3();
		case 5:
			return this.getChild__G_2();
		case 6:
			return this.getChild_a();
		case 7:
			return this.getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored child as is, without forcing it, so a thunk stays a thunk if its getter
	 * has not run yet.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.childInst;
		case 1:
			return this.childId;
		case 2:
			return this.childLessThan;
		case 3:
			return this.childArgs;
		case 4:
			return this.childGreaterThan;
		case 5:
			return this.childLParen;
		case 6:
			return this.childA;
		case 7:
			return this.childRParen;
		default:
			return null;
		}
	}

	/**
	 * No child has a declaration site here, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 8;
	}

	/**
	 * Reads the shared table directly; the result is null for any attribute without an equation in
	 * initProductionAttributeDefinitions.
	 */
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
	 * Rebuilds an undecorated copy: token children and the location are reused from this node,
	 * while the three nonterminal children (1, 3, 6) come from the decorated context so that their
	 * own decoration is stripped.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(this.childInst, context.childUndecoratedLazy(1), this.childLessThan, context.childUndecoratedLazy(3), this.childGreaterThan, this.childLParen, context.childUndecoratedLazy(6), this.childRParen, this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Without a forward, each synthesized attribute needs its own equation in
		// synthesizedAttributes.
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward");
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

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
	}

	/**
	 * Must run before any ast value is demanded; until then the ast slot in synthesizedAttributes
	 * is null and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		// Equation for the ast attribute of this PrimaryExpr_c node.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passes false as the first constructor argument, then the ast of child 1 (the
				// identifier) and of child 3 (the template arguments) as lazy child values, then
				// two thunks, so nothing is computed until PtemplateDirectCallExpr demands it.
				return new PtemplateDirectCallExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateArguments.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateArguments_TemplateArguments_c), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Hands the ast of the argument list (child 6) to PfoldExpr, with an
						// origin context built from this node, to form the call's argument value.
						return PfoldExpr.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(6, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Gets the node that was decorated through PgetTermThatWasDecorated, casts
						// it to Alocation and reads its location annotation, so the abstract call
						// reuses the location of the concrete node.
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * Reflection entry for this node type; reify rebuilds a node from an AST description, checking
	 * type, child count and annotation names before reifying anything.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0> {
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
			// Fails first if the requested result type does not unify with PrimaryExpr_c.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
			} else if(childASTs.length != 8) {
				throw new SilverError("Production " + this.getName() + " expected 8 child(ren), but got " + childASTs.length + ".");
			} else {
				final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
				// The annotation names must be exactly the single location annotation; a missing,
				// extra or renamed annotation is rejected.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				} else {
					// Each child is reified in order 0 to 7 against its expected type; a failure
					// is wrapped in ChildReifyTraceException carrying the child's name, the count
					// 8 and its index, so the error points at the exact position.
					Object inst = null;
					Object id;
					try {
						inst = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t"), childASTs[0]);
						id = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "_G_7", 8, 0, e);
					}

					Object lessThan;
					try {
						id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
						lessThan = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "id", 8, 1, e);
					}

					Object args;
					try {
						lessThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
						args = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "_G_5", 8, 2, e);
					}

					Object greaterThan;
					try {
						args = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c"), childASTs[3]);
						greaterThan = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "args", 8, 3, e);
					}

					Object lParen;
					try {
						greaterThan = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t"), childASTs[4]);
						lParen = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "_G_3", 8, 4, e);
					}

					Object a;
					try {
						lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[5]);
						a = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "_G_2", 8, 5, e);
					}

					Object rParen;
					try {
						a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[6]);
						rParen = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "a", 8, 6, e);
					}

					Object location;
					try {
						rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[7]);
						location = null;
					} catch (SilverException e) {
						throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "_G_0", 8, 7, e);
					}

					// The single annotation is reified last, as a Location, and a failure here is
					// reported by annotation name rather than by child index.
					try {
						location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
					} catch (SilverException e) {
						throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0", "silver:core:location", e);
					}

					// All nine values are in place only after every step above succeeded, since
					// each failure throws before this point.
					return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(inst, id, lessThan, args, greaterThan, lParen, a, rParen, location);
				}
			}
		}

		/**
		 * Reads the eight children from children[0] to children[7] in source order, then resets
		 * the counter to read the location from annos[0]; both arrays must be at least that long
		 * or indexing throws.
		 */
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object inst = children[counter];
			++counter;
			final Object id = children[counter];
			++counter;
			final Object lessThan = children[counter];
			++counter;
			final Object args = children[counter];
			++counter;
			final Object greaterThan = children[counter];
			++counter;
			final Object lParen = children[counter];
			++counter;
			final Object a = children[counter];
			++counter;
			final Object rParen = children[counter];
			++counter;
			counter = 0;
			final Object location = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(inst, id, lessThan, args, greaterThan, lParen, a, rParen, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0";
		}

		/**
		 * Ties this node type to the PrimaryExpr_c nonterminal for reflection.
		 */
		public RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
			return NPrimaryExpr_c.nonterminalton;
		}

		/**
		 * Signature text matching the eight children and their order as declared above.
		 */
		public String getTypeUnparse() {
			return " => top::PrimaryExpr_c ::= 'inst' id::Identifier_c '<' args::TemplateArguments_c '>' '(' a::ArgumentExprList_c ')' ";
		}

		/**
		 * Must agree with getNumberOfChildren and with the length check in reify.
		 */
		public int getChildCount() {
			return 8;
		}

		/**
		 * One annotation, the location, matching the name check in reify.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared instance returned by getProdleton for every node of this type.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0> prodleton = new Prodleton();
	public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
		/**
		 * Builds the node from children[0] to children[7] and annotations[0]; originCtx is not
		 * used.
		 */
		public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0(children[0], children[1], children[2], children[3], children[4], children[5], children[6], children[7], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Encodes the type as a function of eight children with a location annotation, applied
			// step by step to the eight child types in source order, then Location, with
			// PrimaryExpr_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(8, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instKeyword:Inst_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateArguments:TemplateArguments_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:GreaterThan_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
		}

		/**
		 * Returns the same full name as getName, so printing the factory shows which node type it
		 * builds.
		 */
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:instantiationExpr:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_instantiationExpr_Instantiation_sv_34_0";
		}
	}
}
