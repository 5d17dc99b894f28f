/*
 * Builds a PostfixExpr_c tree node that wraps exactly one PrimaryExpr_c child and carries a
 * silver:core:location annotation. The child is held in a field that may start unevaluated;
 * getChild_e forces it and caches the result. Static lookup tables for synthesized, inherited and
 * local attributes are shared by every instance; their entries stay null until the static block
 * and initProductionAttributeDefinitions fill them. The two attributes defined here, ast and
 * directName, both pass the child's value of the same attribute straight up. Nodes are built
 * through the constructors, through Prodleton.reify from an AST after shape checks, or through
 * Factory and constructDirect from positional arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 extends NPostfixExpr_c {

	/**
	 * Index of the only child; the attribute definitions below pass it to childDecorated to reach
	 * the decorated child.
	 */
	public static final int i_e = 0;

	/**
	 * Holds the child either as a value still to be demanded or as the value already produced by
	 * getChild_e, which overwrites it with that result.
	 */
	private Object e;

	/**
	 * The other three constructors all delegate here, defaulting origin to null and _unique to
	 * false; _unique and the location annotation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(final NOriginInfo origin, final boolean _unique, final Object e1, final Object anno_silver_core_location2) {
		super(_unique, anno_silver_core_location2);
		
		
		this.e = e1;
		
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(final NOriginInfo origin,final Object e1, final Object anno_silver_core_location2) {
		this(origin,false,e1,anno_silver_core_location2);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(final boolean _unique,final Object e1, final Object anno_silver_core_location2) {
		this(null,_unique,e1,anno_silver_core_location2);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(final Object e1, final Object anno_silver_core_location2) {
		this(null,e1,anno_silver_core_location2);
	}
	/**
	 * Util.demand evaluates the stored value if needed, and storing the cast result back means
	 * later calls skip that evaluation.
	 */
	public final NPrimaryExpr_c getChild_e() {
		final NPrimaryExpr_c result = (NPrimaryExpr_c) Util.<NPrimaryExpr_c>demand(e);
		e = result;
		return result;
	}

	/**
	 * Only index 0 exists, so any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_e();
		default: return null;
		}
	}

	/**
	 * Returns the stored child as-is, without forcing it, unlike getChild.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return e;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Child type names by child index, one entry to match getNumberOfChildren;
	 * Prodleton.getChildTypes hands out this same array.
	 */
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c",
	};

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's undecorated child 0, taken lazily, and
		// keeps this node's location annotation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Because hasForward returns false, reaching this method means the forwarding claim was
	 * inconsistent, so it only throws.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 erroneously claimed to forward");
	}

	/**
	 * The local-attribute count comes from Init and sizes every local table below.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0;
	public final static String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by attribute ids from Init and sized by the PostfixExpr_c synthesized-attribute
	 * count.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[NPostfixExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block creates row 0 with one slot per PrimaryExpr_c inherited
	 * attribute.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];

	public final static Lazy[] forwardInheritedAttributes = new Lazy[NPostfixExpr_c.num_inh_attrs];

	/**
	 * One entry per child; -1 is the value given for the single child.
	 */
	public final static int[] childInhContextTypeVars = {
		-1,
	};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final Object anno_silver_core_location;
			final Object e;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 expected 1 child(ren), but got " + childASTs.length + '.');
			}

			final String[] expectedAnnotationNames = new String[] {
				"silver:core:location",
			};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + '.');
			}

			Object e60 = null;

			try {
				// A child failure is rethrown as ChildReifyTraceException naming the production
				// and child e, with the arguments 1 and 0.
				e60 =  Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"), childASTs[0]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0", "e", 1, 0, ex);
			}
			e = e60;

			Object anno_silver_core_location69 = null;

			try {
				// The names check guarantees exactly one expected annotation, so index 0 is the
				// location AST.
				anno_silver_core_location69 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException ex) {
				// An annotation failure is rethrown with the production and annotation names
				// attached.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0", "silver:core:location", ex);
			}
			anno_silver_core_location = anno_silver_core_location69;

			final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(e, anno_silver_core_location);

			return result;
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0 constructDirect(final Object[] children, final Object[] annotations) {
			int ch_count = 0;
			final Object e60 =  children[ch_count];
			ch_count++;

			int anno_count = 0;
			final Object anno_silver_core_location69 =  annotations[anno_count];
			anno_count++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(e60, anno_silver_core_location69);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPostfixExpr_c> getNonterminalton() {
			return NPostfixExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return " => top::PostfixExpr_c ::= e::PrimaryExpr_c ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NPostfixExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPostfixExpr_c> {
		@Override
		public final NPostfixExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Builds the node from position 0 of each array, just as constructDirect does.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried type: it takes a PrimaryExpr_c, then a Location bound to the named parameter
			// location, and yields a PostfixExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0";
		}
	}

	static {
		// Sizes the child's inherited-attribute row; its slots stay null unless other code assigns
		// them.
		childInheritedAttributes[0] = new Lazy[NPrimaryExpr_c.num_inh_attrs];
	}

	static void initProductionAttributeDefinitions() {

		// ast on this node equals the decorated child's ast synthesized attribute.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0.i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
			}
		};
		// directName is copied up from the child in the same way, so both attributes depend only
		// on child e.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_436_0.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c);
			}
		};
	}

}
