/*
 * Represents a UnaryExpr_c production with two children: a Sizeof_t token at index 0 and a
 * UnaryExpr_c operand `e` at index 1. It also carries one location annotation. Nodes are built
 * through the constructors, the Factory, or the Prodleton's reify and constructDirect, and
 * children are held unevaluated until a getChild call forces and caches them. All instances share
 * the static attribute tables. initProductionAttributeDefinitions fills them with a single
 * equation: the `ast` attribute becomes a PsizeofExpr wrapped around a PexprExpr of the operand's
 * `ast`. The production never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsizeofExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 extends NUnaryExpr_c {
	/**
	 * Child indices used by getChild, getChildLazy and childInheritedAttributes; i_e is also
	 * passed to childUndecoratedLazy in evalUndecorate.
	 */
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
	/**
	 * Indexed by child position; entry 0 is null because the token child has no nonterminal type
	 * name.
	 */
	public static final String[] childTypes = {
				null, //TSizeof_t
				"edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"
		};

	/**
	 * The local-attribute count comes from Init, so every per-local array below is sized from it
	 * and stays empty when the count is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These static tables are shared by every instance and indexed by attribute number; a slot
	 * left null means this production gives no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryExpr_c.num_syn_attrs];
	/**
	 * Two rows, one per child; row 0 stays null because the token child takes no inherited
	 * attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Both children use -1, meaning no inherited-context type variable applies to either child.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the token child, either as passed in (possibly a thunk) or, after getChild__G_1 runs,
	 * as the demanded value.
	 */
	private Object i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof;
	/**
	 * Same scheme as the token field, for operand `e`.
	 */
	private Object i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e;

	static {
		// only the UnaryExpr_c child receives inherited attributes
		childInheritedAttributes[1] = new Lazy[NUnaryExpr_c.num_inh_attrs];
	}

	/**
	 * Stores both children exactly as given, without forcing them; isUniqueInvocation and the
	 * location are handed to NUnaryExpr_c.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, final Object a_silver_core_location) { super(isUniqueInvocation, a_silver_core_location); i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof = n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof; i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e = n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e; }
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(final NOriginInfo origin, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, final Object a_silver_core_location) { this(origin, false, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, a_silver_core_location); }
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(final boolean isUniqueInvocation, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, a_silver_core_location); }
	/**
	 * Shortest form: null origin and isUniqueInvocation false, as used by constructDirect and
	 * evalUndecorate.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, final Object n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, final Object a_silver_core_location) { this(null, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof, n__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e, a_silver_core_location); }

	@SuppressWarnings("unchecked")
	public final TSizeof_t getChild__G_1() {
		// Forces the stored value and writes the result back, so later calls and getChildLazy see
		// the evaluated child rather than the original thunk.
		final TSizeof_t undecChild = (TSizeof_t)Util.demand(i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof);
		i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof = undecChild;

		return undecChild;
	}

	@SuppressWarnings("unchecked")
	public final NUnaryExpr_c getChild_e() {
		// Same demand-and-cache step as getChild__G_1, cast to the operand's nonterminal type.
		final NUnaryExpr_c undecChild = (NUnaryExpr_c)Util.demand(i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e);
		i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e = undecChild;

		return undecChild;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is the token and 1 is the operand; any other index, including negatives, yields
		// null rather than throwing.
		switch(index) {
			case 0: return this.getChild__G_1();
			case 1: return this.getChild_e();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the result is a thunk or a value depending
		// on whether getChild already ran for that index.
		switch(index) {
			case 0: return this.i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof;
			case 1: return this.i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_e;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 2; }

	/**
	 * The key is an attribute index into the shared tables; an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Must run before any node of this production is decorated, since the Lazy tables it fills
	 * start empty.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a PsizeofExpr whose operand and location are both thunks, so neither the
				// operand's `ast` nor the location is computed until PsizeofExpr demands it.
				return new PsizeofExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Child index 1 is operand `e`; its `ast` is read lazily through the
						// decorated child and wrapped in PexprExpr.
						return new PexprExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}
	
	/**
	 * Single shared runtime-type descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0.Prodleton();
        @Override
        public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0> getProdleton() { return prodleton; }
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0"; }
		public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() { return NUnaryExpr_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::UnaryExpr_c ::= 'sizeof' e::UnaryExpr_c "; }
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0.childInheritedAttributes; }
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Each annotation name must have a matching AST at the same index; the check below
			// relies on that pairing.
			assert (annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			
			// Unification fails when the caller asked for a type other than UnaryExpr_c, and reify
			// then stops before touching any child.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 AST.");
			// Exactly two child ASTs are required, matching the token and the operand.
			if(childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same names in the same order, so an extra annotation or a
			// missing location both fail.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// On failure, the exception is rethrown with the production name, child name, child
			// count 2 and failing index, so the error points at the child that failed.
			Object _G_1; try { _G_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Sizeof_t"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0", "_G_1", 2, 0, e); }
			Object e; try { e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1]); } catch(SilverException ex) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0", "e", 2, 1, ex); }
			
			Object a_silver_core_location;
			try {
				// Index 0 is safe here because the name check above proved there is exactly one
				// annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException annoEx) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0", "silver:core:location", annoEx);
			}
			// The origin records the source AST and rule list and marks the node as built by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(
				new PoriginOriginInfo(origAST, java.lang.Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
				_G_1,
				e
				, a_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children in declaration order, token then operand; the counter reset
			// afterwards has no effect on the result.
			int counter = 0;
			final Object _G_sizeof__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 = children[counter]; counter++;
			final Object _G_e__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 = children[counter]; counter++;
			counter = 0;
			
			// Uses the origin-free constructor, so the node's origin is null; annos[0] must be the
			// location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(_G_sizeof__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0, _G_e__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0, annos[0]);
		}
	}
	/**
	 * Keeps the token field as stored, takes the operand undecorated from the context, and reuses
	 * this node's location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(this.i__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0_sizeof,
			context.childUndecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0.i_e), anno_silver_core_location);
	}
	/**
	 * Because this returns false, evalForward and the forward tables are never meant to be used.
	 */
	@Override
	public boolean hasForward() { return false; }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	/**
	 * Any call to this method is treated as an internal error, since hasForward reports no
	 * forward.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0 erroneously claimed to forward"); }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0"; }
	// This Production does not have any annotations

	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"); }

	/**
	 * Shared factory that builds nodes from positional children and annotations under a given
	 * origin context.
	 */
	public static final NodeFactory<NUnaryExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NUnaryExpr_c> {
		public Factory() { super(); }
		@Override
		public final NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin is built from the caller's context; children[0] must be the token,
			// children[1] the operand, and annotations[0] the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0(
				originCtx.makeNewConstructionOrigin(true),
				children[0], children[1]
			, annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: two positional arguments (Sizeof_t, UnaryExpr_c), then the
			// named `location` argument of type Location, giving a UnaryExpr_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Sizeof_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_404_0"; }
	}
}
