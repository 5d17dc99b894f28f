/*
 * Builds a syntax-tree node for a TypeSpecifier_c production with one child of type Signed_t and a
 * location annotation. Its two synthesized attributes give an empty realTypeSpecifiers list and a
 * preTypeSpecifiers list holding the single string "signed". Attribute definitions sit in static
 * Lazy tables shared by all instances, and the accessors index into them with keys from Init.
 * initProductionAttributeDefinitions must run before either synthesized attribute is demanded, or
 * getSynthesized returns null. Nodes come from the constructors, from the Factory using argument
 * arrays, or from the Prodleton, which rebuilds a node from an AST after checking its type, child
 * count and annotation names.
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
import common.StringCatter;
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 extends NTypeSpecifier_c {

	// Constructor for node construction via new
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object p0, final Object l) {
		// Only isUniqueInvocation and the location go to the superclass; origin is accepted but
		// neither passed on nor stored here. The child is kept as given, possibly unevaluated,
		// until getChild__G_0 demands it.
		super(isUniqueInvocation, l);
		child__G_0 = p0;
	}

	// Constructor for node construction via new
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(final NOriginInfo origin, final Object p0, final Object l) {
		// Delegates with isUniqueInvocation set to false.
		this(origin, false, p0, l);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(final boolean isUniqueInvocation, final Object p0, final Object l) {
		// Delegates with a null origin.
		this(null, isUniqueInvocation, p0, l);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(final Object p0, final Object l) {
		this(null, p0, l);
	}

	/**
	 * Position of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};

	/**
	 * Taken from Init; it sets the length of every per-local table below and the value of
	 * getNumberOfLocalAttrs.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeSpecifier_c.num_syn_attrs];
	/**
	 * One row for the single child, read through getChildInheritedAttributes with key 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeSpecifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either a deferred value or, after getChild__G_0 has run, the demanded TSigned_t.
	 */
	private Object child__G_0;
	public final TSigned_t getChild__G_0() {
		// Util.demand forces the stored value, and the cast fails with ClassCastException if the
		// result is not a TSigned_t.
		final TSigned_t dc_split = (TSigned_t)Util.demand(child__G_0);
		// Writing the forced value back means later calls, and getChildLazy, see the evaluated
		// child instead of forcing it again.
		child__G_0 = dc_split;
		return dc_split;
	}
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0: return getChild__G_0();
		}
		// Any index other than 0 yields null rather than throwing.
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored value without forcing it, so the result depends on whether
		// getChild__G_0 has already run.
		case 0: return child__G_0;
		}
		return null;
	}
	/**
	 * No case labels are present, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	@Override
	public final int getNumberOfChildren() { return 1; }

	public Lazy getSynthesized(final int index) {
		// Entries never assigned stay null; only the two set in initProductionAttributeDefinitions
		// are filled in this class.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should not be reached; if it is, it throws an
		// internal error.
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 erroneously claimed to forward");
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

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0"; }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"); }

	static void initProductionAttributeDefinitions() {
		{
		// top.realTypeSpecifiers = [] ;;
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The empty list is returned whatever the child holds.
				return ConsCell.nil;
			}
		};
		}
		{
		// top.preTypeSpecifiers = ["signed"] ;;
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Each evaluation builds a fresh one-element list: a new StringCatter holding
				// "signed" followed by nil.
				return new ConsCell(new StringCatter("signed"), ConsCell.nil);
			}
		};
		}
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check only runs when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// Fails unless the requested result type unifies with TypeSpecifier_c.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 AST.");
			}

			// Exactly one child AST is accepted; for example, an empty array fails with "expected
			// 1 child(ren), but got 0."
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
				// Arrays.equals requires the same length and order, so only an array holding
				// exactly "silver:core:location" passes; an empty array is rejected and reported
				// as "none".
				if(!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			final Object p0;
			final Object l;

			try {
				// A failure here is rethrown with the production name, the child name "_G_0", the
				// child count 1 and the index 0, so the trace shows which child failed.
				p0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Signed_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0", "_G_0", 1, 0, e);
			}
			try {
				// Index 0 lines up with the single annotation name accepted above.
				l = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0", "silver:core:location", e);
			}

			// The rebuilt node gets a null origin and isUniqueInvocation false through the
			// two-argument constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(p0, l);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0 constructDirect(final Object[] children, final Object[] annos) {
			// No lengths are checked, so an empty children or annos array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object p0 = children[counter];
			counter++;

			// The counter restarts because annotations are read from their own array.
			counter = 0;
			final Object l = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(p0, l);
		}

		public String getName() {
		    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0";
		}

		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Shows the result nonterminal and the single terminal, 'signed', that the production
			// matches.
			return " => top::TypeSpecifier_c ::= 'signed' ";
		}
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		@Override
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is ignored; children[0] becomes the child and annotations[0] the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep((new FunctionTypeRep(1, new String[] {"location"})),(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Signed_t"))),(new BaseTypeRep("silver:core:Location"))),(new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"))); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_311_0"; }
	}

}
