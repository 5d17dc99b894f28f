/*
 * Defines the grammar production that rewrites a single '|' token into an InclusiveOrOp_c node,
 * whose ast attribute builds an overloadable bitwise-or from operands the parent passes in as
 * inherited attributes. Instances hold the token child lazily and take a location annotation
 * through the superclass constructor. Attribute behaviour lives in static per-production tables
 * that initProductionAttributeDefinitions fills, and the instance accessors index into those
 * tables. The nested Prodleton rebuilds a node from a reflected AST after checking its type, child
 * count and annotation names. The nested Factory builds a node from positional child and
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PorBitExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production node for InclusiveOrOp_c with exactly one child, the Or_t token, and one annotation,
 * its location; it never forwards.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 extends NInclusiveOrOp_c {

	// Constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child1, final Object token1) {
		// The annotation value goes to the superclass, and the child is stored without being
		// evaluated, so it may still be a thunk until first demanded.
		super(isUniqueInvocation, token1);
		this.child = child1;
	}

	/**
	 * The three shorter constructors all chain to the first, using false for isUniqueInvocation
	 * and null for origin when these are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(final NOriginInfo origin, final Object child1, final Object token1) {
		this(origin, false, child1, token1);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(final boolean isUniqueInvocation, final Object child1, final Object token1) {
		this(null, isUniqueInvocation, child1, token1);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(final Object child1, final Object token1) {
		this(null, child1, token1);
	}

	// Children
	public static final int i__G_0 = 0;
	/**
	 * Holds one entry for the single child, matching getNumberOfChildren and the Prodleton child
	 * count.
	 */
	public static final String[] childTypes = {null};
	private Object child;

	/**
	 * Forces the stored child, casts it to TOr_t and writes the result back into the field, so
	 * later calls skip evaluation; a child of another type fails here with a ClassCastException.
	 */
	public final TOr_t getChild__G_0() { final TOr_t result = (TOr_t) Util.demand(child); child = result; return result; }

	/**
	 * Only index 0 is valid; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0: return this.getChild__G_0();
		default: return null;
		}
	}

	/**
	 * Returns the raw field, which is either a pending thunk or a value already cached by
	 * getChild__G_0, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0: return this.child;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }

	// Occurs Local
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0;
	/**
	 * These local-attribute tables share one length, num_local_attrs, and are indexed by the same
	 * local key.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Occurs Inherited
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One row for the token child, which the accessor below returns by child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Sized to the nonterminal's inherited-attribute count even though hasForward is false, so the
	 * accessor still returns an array of that length.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInclusiveOrOp_c.num_inh_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Synthesized
	public static final Lazy[] synthesizedAttributes = new Lazy[NInclusiveOrOp_c.num_syn_attrs];

	// Production Info
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Undecorating gives back this node itself, since the production carries no state that
	 * decoration changes.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false, and it always throws.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production " + this.getName() + " erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0"; }
	/**
	 * Builds a new BaseTypeRep on each call rather than returning a shared instance.
	 */
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c"); }

	// Init
	static void initProductionAttributeDefinitions() {
		// ast: overloadable bitwise-or built from the inherited operands and location
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c] =
			new Lazy() {
				// Runs on demand for the decorated node; the lone '|' child is never read here.
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The three arguments come from the decorating parent through
					// contextInheritedLazy, so evaluating ast requires the parent to have supplied
					// leftExpr, rightExpr and exprLocation.
					return new PorBitExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c));
				}
			};
	}

	// Transformation
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0> getProdleton() { return prodleton; }
	/**
	 * A shared singleton that getProdleton hands to the reflection and transformation machinery.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0> {
		public Prodleton() { }

		public RTTIManager.Nonterminalton<NInclusiveOrOp_c> getNonterminalton() { return NInclusiveOrOp_c.nonterminalton; }

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0"; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 1; }

		public String[] getChildTypes() { return childTypes; }

		public String[] getOccursInh() { return occurs_inh; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		/**
		 * The unparsed signature shows the single '|' child that this production consumes.
		 */
		public String getTypeUnparse() { return " => top::InclusiveOrOp_c ::= '|' "; }

		/**
		 * Validates the reflected AST step by step before building a node, and throws a
		 * SilverError at the first mismatch.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex = 0;
			
				TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c");
			// Unification lets resultType hold type variables; any type that cannot unify with
			// InclusiveOrOp_c is rejected.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 AST.");
			
			// Children
			{
				// Exactly one child AST is accepted; for example two children produce an error
				// reporting "got 2".
				if(childASTs.length != 1)
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 expected 1 child(ren), but got " + childASTs.length + ".");
				
			}
			
			// Annotations
			{
				
				final String[] expectedAnnotationNames = {"silver:core:location"};
				// Arrays.equals compares order and length, so the annotation names must be exactly
				// the single location name; an empty array fails.
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object child1 = null;
			Object token1;
			// The child must reify as an Or_t, and any SilverException is wrapped with the
			// production name and the child's index 0 to trace the failing position.
			try { child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Or_t"), childASTs[0]); token1 = null; } catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0", "_G_0", 1, 0, e); };
			// The location annotation reifies as a Location, and a failure here is wrapped with
			// the annotation name instead of a child index.
			try { token1 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch(final SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0", "silver:core:location", e); };
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(child1, token1);
		}

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0 constructDirect(final Object[] children, final Object[] annotations) {
			
			// Children are read by a running counter, and the one child sits at position 0.
			int counter = 0;
			Object child1 = children[counter];
			counter++;
			
			// The counter restarts because annotations are a separate array, also read from
			// position 0.
			counter = 0;
			Object token1 = annotations[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(child1, token1);
		}
	}

	// Factory
	public static final NodeFactory<NInclusiveOrOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NInclusiveOrOp_c> {
		public Factory() { }

		/**
		 * The positional order is the same as in constructDirect, with child 0 as the token and
		 * annotation 0 as the location.
		 */
		public final NInclusiveOrOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes the constructor as a function type applied first to the Or_t child and
			// then to the location annotation, giving an InclusiveOrOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Or_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c"));
		}

		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_132_0"; }
	}
}
