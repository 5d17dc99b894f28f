/*
 * Defines the concrete-syntax node for a postfix expression written as '(' type-name ')' '{'
 * initializer-list '}', which turns that text into a compound-literal abstract syntax tree. The
 * six children are stored unforced and are forced and cached by typed getters; the generic
 * accessors route by child index. All instances share static attribute tables.
 * initProductionAttributeDefinitions fills the one equation the node defines, the ast attribute,
 * so it must run before any decorated instance asks for ast. The nested Prodleton rebuilds nodes
 * from reflected ASTs, and Factory builds them from plain argument arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundLiteralExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInitializerList_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NPostfixExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRCurly_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Node class for one concrete production of PostfixExpr_c; attribute evaluation goes through the
 * shared static tables declared below, and nothing here forwards.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 extends NPostfixExpr_c {
	/**
	 * Child positions follow source order: 0 '(', 1 type name, 2 ')', 3 '{', 4 initializer list, 5
	 * '}'. getChild, getChildLazy, reify and constructDirect all use this order.
	 */
	public static final int i__G_5 = 0;
	public static final int i_ty = 1;
	public static final int i__G_3 = 2;
	public static final int i__G_2 = 3;
	public static final int i_il = 4;
	public static final int i__G_0 = 5;
	/**
	 * Terminal children (0, 2, 3, 5) have null entries; only the two nonterminal children, 1 and
	 * 4, carry a type name.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeName_c", null, null, "edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c", null };
	/**
	 * Every local-attribute array below is sized by this count, taken from the package Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	
	/**
	 * Shared by all instances and indexed by PostfixExpr_c's synthesized-attribute ids. Only the
	 * ast slot is filled, in initProductionAttributeDefinitions; other slots stay null here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];

	/**
	 * One row per child. Only rows 1 and 4 are allocated, sized by their nonterminal's
	 * inherited-attribute count, because terminals take no inherited attributes; rows 0, 2, 3 and
	 * 5 stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[6][];
	static {
		childInheritedAttributes[1] = new Lazy[NTypeName_c.num_inh_attrs];
		childInheritedAttributes[4] = new Lazy[NInitializerList_c.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by PostfixExpr_c's inherited-attribute count, although hasForward reports false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * One entry per child, all -1.
	 */
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field holds either an unevaluated value or the forced result; the typed getters
	 * overwrite it with the forced value.
	 */
	private Object childLParen;
	private Object childTy;
	private Object childRParen;
	private Object childLCurly;
	private Object childIl;
	private Object childRCurly;
	/**
	 * Singletons shared by every instance: prodleton for reflection and reification, factory for
	 * generic construction.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0> prodleton = new Prodleton();
	public static final NodeFactory<NPostfixExpr_c> factory = new Factory();

	/**
	 * Main constructor: hands isUniqueInvocation and location to the superclass and stores the six
	 * children as given, without forcing them. The origin argument is not stored in this class.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(NOriginInfo origin, final boolean isUniqueInvocation, final Object lParen, final Object ty, final Object rParen, final Object lCurly, final Object il, final Object rCurly, final Object location) {
		super(isUniqueInvocation, location);
		this.childLParen = lParen;
		this.childTy = ty;
		this.childRParen = rParen;
		this.childLCurly = lCurly;
		this.childIl = il;
		this.childRCurly = rCurly;
	}
	/**
	 * Convenience constructors chain down to the main one, defaulting isUniqueInvocation to false
	 * and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(NOriginInfo origin, final Object lParen, final Object ty, final Object rParen, final Object lCurly, final Object il, final Object rCurly, final Object location) {
		this(origin, false, lParen, ty, rParen, lCurly, il, rCurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(final boolean isUniqueInvocation, final Object lParen, final Object ty, final Object rParen, final Object lCurly, final Object il, final Object rCurly, final Object location) {
		this(null, isUniqueInvocation, lParen, ty, rParen, lCurly, il, rCurly, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(final Object lParen, final Object ty, final Object rParen, final Object lCurly, final Object il, final Object rCurly, final Object location) {
		this(null, lParen, ty, rParen, lCurly, il, rCurly, location);
	}

	/**
	 * Util.demand forces a possibly-deferred child. The result is written back so later calls skip
	 * re-evaluation. The cast throws ClassCastException if the stored value is not a
	 * THostLParen_t; the getters below follow the same pattern.
	 */
	public final THostLParen_t getChild__G_5() {
		THostLParen_t result = (THostLParen_t) Util.demand(this.childLParen);
		this.childLParen = result;
		return result;
	}
	public final NTypeName_c getChild_ty() {
		NTypeName_c result = (NTypeName_c) Util.demand(this.childTy);
		this.childTy = result;
		return result;
	}
	public final TRParen_t getChild__G_3() {
		TRParen_t result = (TRParen_t) Util.demand(this.childRParen);
		this.childRParen = result;
		return result;
	}
	public final TLCurly_t getChild__G_2() {
		TLCurly_t result = (TLCurly_t) Util.demand(this.childLCurly);
		this.childLCurly = result;
		return result;
	}
	public final NInitializerList_c getChild_il() {
		NInitializerList_c result = (NInitializerList_c) Util.demand(this.childIl);
		this.childIl = result;
		return result;
	}
	public final TRCurly_t getChild__G_0() {
		TRCurly_t result = (TRCurly_t) Util.demand(this.childRCurly);
		this.childRCurly = result;
		return result;
	}
	/**
	 * Forces the child at index 0 to 5 through its typed getter; any other index returns null
	 * rather than throwing.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0:
			return this.getChild__G_5();
		case 1:
			return this.getChild_ty();
		case 2:
			return this.getChild__G_3();
		case 3:
			return this.getChild__G_2();
		case 4:
			return this.getChild_il();
		case 5:
			return this.getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored field unforced, so the result may still be a deferred
	 * value. Out-of-range indices give null.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return this.childLParen;
		case 1:
			return this.childTy;
		case 2:
			return this.childRParen;
		case 3:
			return this.childLCurly;
		case 4:
			return this.childIl;
		case 5:
			return this.childRCurly;
		default:
			return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 6;
	}

	/**
	 * Returns the shared definition slot; it is null for any synthesized attribute this production
	 * does not define.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy. The terminal children and the location annotation are reused
	 * as stored, while children 1 and 4 are taken undecorated from the context, since those two
	 * may have been decorated.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(this.childLParen, context.childUndecoratedLazy(1), this.childRParen, this.childLCurly, context.childUndecoratedLazy(4), this.childRCurly, anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward should never be reached for this production.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Guard for a runtime that asks for a forward anyway; it always throws instead of returning a
	 * node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0";
	}

	/**
	 * Builds a fresh PostfixExpr_c type representation on every call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
	}


	/**
	 * Installs the ast equation in the shared table. It must run once before ast is demanded on
	 * any instance; otherwise getSynthesized returns null for that slot.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Builds a compound-literal node from three parts: the type name's ast, read
				// lazily from decorated child 1; a thunk that folds the initializer list; and a
				// thunk for the location. The thunks defer work until the new node demands those
				// fields.
				return new PcompoundLiteralExpr(false, context.childDecoratedSynthesizedLazy(i_ty, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c), new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// Folds the ast of decorated child 4 with foldInit. The new OriginContext
						// records the current node as the origin of the result.
						return PfoldInit.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_il, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitializerList_c));
					}
				}), new Thunk(new Thunk.Evaluable<Object>(){
					@Override
					public final Object eval() {
						// Recovers the undecorated term behind this decoration and reads its
						// location annotation. The cast to Alocation throws if that term carries
						// no location annotation.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
	}

	/**
	 * Reflection support: rebuilds this production from generic ASTs and reports its signature and
	 * attribute tables to the runtime type manager.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled; the later checks throw SilverError
			// regardless.
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			// Rejects a request for any type that does not unify with PostfixExpr_c before any
			// child is reified.
			if (!TypeRep.unify(resultType,givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 AST.");
			}

			// Exactly six child ASTs are required, matching getChildCount.
			if (childASTs.length != 6) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 expected 6 child(ren), but got " + childASTs.length + ".");
			}


			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares element by element, so the only accepted annotation list is
			// the single name "silver:core:location". A missing, extra or renamed annotation
			// fails.
			if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object _c_lParen = null;
			Object _c_ty;
			try {
				// Children are reified one at a time in index order with their expected types. The
				// first failure stops the process, wrapped with the production name, child name,
				// child count 6 and the failing index.
				_c_lParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t"), childASTs[0]);
				_c_ty = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "_G_5", 6, 0, e);
			}
			Object _c_rParen;
			try {
				_c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[1]);
				_c_rParen = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "ty", 6, 1, e);
			}
			Object _c_lCurly;
			try {
				_c_rParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[2]);
				_c_lCurly = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "_G_3", 6, 2, e);
			}
			Object _c_il;
			try {
				_c_lCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t"), childASTs[3]);
				_c_il = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "_G_2", 6, 3, e);
			}
			Object _c_rCurly;
			try {
				_c_il = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c"), childASTs[4]);
				_c_rCurly = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "il", 6, 4, e);
			}
			Object _a_location;
			try {
				_c_rCurly = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t"), childASTs[5]);
				_a_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "_G_0", 6, 5, e);
			}
			try {
				// The location annotation is reified last, as a Location value from
				// annotationASTs[0]; failures are wrapped as an annotation trace rather than a
				// child trace.
				_a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0", "silver:core:location", e);
			}
			// Uses the shortest constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(_c_lParen, _c_ty, _c_rParen, _c_lCurly, _c_il, _c_rCurly, _a_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object _c_lParen = children[counter];
			counter += 1;
			final Object _c_ty = children[counter];
			counter += 1;
			final Object _c_rParen = children[counter];
			counter += 1;
			final Object _c_lCurly = children[counter];
			counter += 1;
			final Object _c_il = children[counter];
			counter += 1;
			final Object _c_rCurly = children[counter];
			counter += 1;

			counter = 0;
			final Object location = annos[counter];
			counter += 1;

			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(_c_lParen, _c_ty, _c_rParen, _c_lCurly, _c_il, _c_rCurly, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0";
		}

		public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Human-readable signature; its child order and count match getChildCount and reify.
			return " => top::PostfixExpr_c ::= '(' ty::TypeName_c ')' LCurly_t il::InitializerList_c '}' ";
		}

		/**
		 * Must agree with the length check in reify and the six children read in constructDirect.
		 */
		public int getChildCount() {
			return 6;
		}

		/**
		 * One annotation, location, as required by reify's name check.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Generic constructor used through NodeFactory. invoke places children[0..5] and
	 * annotations[0] as in constructDirect; originCtx is not passed to the new node.
	 */
	public static final class Factory extends NodeFactory<NPostfixExpr_c> {
		@Override
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0(children[0], children[1], children[2], children[3], children[4], children[5], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: a six-argument function with a named location parameter,
			// applied in turn to the six child types in source order, then to Location, with
			// PostfixExpr_c as the final result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(6, new String[]{ "location" }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LCurly_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitializerList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RCurly_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_90_0";
		}
	}
}
