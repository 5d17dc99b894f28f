/*
 * Builds and evaluates a pointer-declarator node of the form `top::Pointer_c ::= '*'
 * t::Pointer_c`, where a star is followed by a nested pointer declarator. Both children are stored
 * lazily and are forced and cached on first access. Attribute equations live in static tables that
 * every instance shares, and they are filled only when initProductionAttributeDefinitions runs, so
 * that call must come before any attribute is evaluated. The equations pass a pointer type
 * wrapping the parent's givenType down to `t`, and copy `t`'s ast upward unchanged. Prodleton
 * rebuilds the node from a reflected AST or from raw arrays, and Factory builds it from child and
 * annotation arrays.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 extends NPointer_c {

	/**
	 * Child index constants, which match the cases in getChild and getChildLazy.
	 */
	public static final int i__G_1 = 0;
	public static final int i_t = 1;
	/**
	 * Index 0 is null because the star child has no nonterminal type, while index 1 names the
	 * nested pointer's type.
	 */
	public static final String[] childTypes= 	{null		,"edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"	};

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are indexed by attribute id from Init, not by instance, so one set of equations
	 * serves every node of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NPointer_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NPointer_c.num_inh_attrs];
	public static final boolean [] localIsForward = new boolean[num_local_attrs];

	/**
	 * Both children are -1, meaning neither has a context type variable for inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = {-1	,-1	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Each child field holds either an unevaluated thunk or the value it produced; the getters
	 * overwrite it with the forced value.
	 */
	private Object star;
	private Object child_t;

	static {
		// Only child 1 gets an inherited-attribute table, so only `t` can receive inherited
		// equations; child 0 has none.
		childInheritedAttributes[1] = new Lazy[NPointer_c.num_inh_attrs];
	}

	/**
	 * The origin parameter is accepted here; isUniqueInvoc and the location go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(final NOriginInfo origin, final boolean isUniqueInvoc, final Object star, final Object c_t, final Object loc) {
		super(isUniqueInvoc, loc);
		this.star = star;
		this.child_t = c_t;

	}

	/**
	 * The shorter constructors fill in false for isUniqueInvoc and null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(final NOriginInfo origin, final Object star, final Object c_t, final Object loc) {
this(origin, false, star, c_t, loc);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(final boolean isUniqueInvoc, final Object star, final Object c_t, final Object loc) {
this(null, isUniqueInvoc, star, c_t, loc);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(final Object star, final Object c_t, final Object loc) {
this(null, star, c_t, loc);
	}

	/**
	 * Util.demand forces the stored value, and writing it back means later calls return the cached
	 * object without re-evaluating.
	 */
	public final TStar_t getChild__G_1() {
		final TStar_t result = (TStar_t) Util.demand(star);
		star = result;
		return result;
	}

	public final NPointer_c getChild_t() {
		final NPointer_c result = (NPointer_c) Util.demand(child_t);
		child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		// An index outside 0–1 yields null rather than throwing.
		switch(i) {
		case 0: return getChild__G_1();
		case 1: return getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		// Returns the stored object as is, possibly still a thunk, without forcing it.
		switch(i) {
		case 0: return star;
		case 1: return child_t;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int i) {
		// Every index, including out-of-range ones, falls through to null, so neither child has a
		// declaration site.
		switch(i) {
		default:
		case 0:
case 1:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Indexed by a synthesized-attribute id; the slot is null unless
	 * initProductionAttributeDefinitions set an equation for it.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(final DecoratedNode ctx) {
		// Rebuilds an undecorated copy that keeps the raw star value and the location, but takes
		// `t` in undecorated form from the decorated context.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(star, ctx.childUndecoratedLazy(1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() { return false; }

	public Node evalForward(final DecoratedNode ctx) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
	}

	static void initProductionAttributeDefinitions() {
		// Each star adds one pointer level with no qualifiers to the type handed down. For `**`
		// with top givenType `int`, the inner `t` receives pointer-to-int, and if that child is
		// again this production, its own `t` receives pointer-to-pointer-to-int.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// t.givenType = pointerTypeExpr(nilQualifier(), top.givenType)
					return new PpointerTypeExpr(false, new PnilQualifier(false), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c));
				}
			};
		// The ast comes straight from the decorated child 1, so the star contributes nothing to
		// the synthesized tree beyond what `t` builds.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// top.silver_langutil_ast = top.Pointer_c.t.silver_langutil_ast
					return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Pointer_c);
				}
			};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0> {
		public Prodleton() {}

		/**
		 * Validates in order: result type, child count, then annotation names, before reifying
		 * anything. Each reification failure is rethrown with the production name, the child or
		 * annotation name and its position, so errors point to the failing part.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			assert annoNames.length == annoASTs.length;
			int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c");
			// Unification lets a caller ask for a compatible type variable; a request for any
			// unrelated concrete type fails here.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
				", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 AST.");
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnoNames = {"silver:core:location"};
			// Arrays.equals compares order and length, so the annotation list must be exactly the
			// single location name; a missing or extra annotation is rejected.
			if (!Arrays.equals(annoNames, expectedAnnoNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 expected " + Util.namesToString(expectedAnnoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + ".");
			}
			Object star = null;
			Object c_t;

			try {
				// Child 0 is reified as Star_t and reported as `_G_1`, index 0 of 2, if it fails.
				star = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0", "_G_1", 2, 0, e);
			}

			Object location = null;
			try {

				c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"), childASTs[1]);

			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0", "t", 2, 1, e);
			}
			try {
				// The location annotation is reified separately, and its failures are reported by
				// annotation name rather than child index.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annoASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0", "silver:core:location", e);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(star, c_t, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0 constructDirect(final Object[] constructChildren, final Object[] constructAnnotations) {
			int constructIndex = 0;
			final Object star = constructChildren[constructIndex];
			constructIndex++;
			final Object c_t = constructChildren[constructIndex];
			constructIndex++;

			constructIndex = 0;
			final Object location = constructAnnotations[constructIndex];
			constructIndex++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(star, c_t, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPointer_c> getNonterminalton() {
			return NPointer_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Gives the production's signature as readable text: a star terminal followed by a
			// nested Pointer_c.
			return " => top::Pointer_c ::= '*' t::Pointer_c ";
		}

		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0.occurs_inh; }

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0> getProdleton() { return prodleton; }
	/**
	 * A single shared Prodleton serves every node, since getProdleton returns this static
	 * instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0> prodleton = new Prodleton();

	public static final NodeFactory<NPointer_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPointer_c> {
		public Factory() {}

		/**
		 * Expects children[0] to be the star, children[1] to be `t`, and annotations[0] to be the
		 * location.
		 */
		public final NPointer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0(children[0], children[1], annotations[0]);
		}

		public final AppTypeRep getType() {
			// The curried type reads as a two-child function with one named `location` annotation,
			// applied to Star_t, Pointer_c and Location, and returning Pointer_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Star_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Pointer_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_472_0";
		}
	}
}
