/*
 * Defines the production node for a RelationalOp_c whose single child is a HostLessThanEqual_t
 * token and which carries a location annotation. Its one attribute equation computes the ast
 * attribute: it reads the leftExpr, rightExpr and exprLocation values that the surrounding context
 * supplies and builds a PlteExpr from them. The tables of attribute equations are static, so every
 * instance shares them, and initProductionAttributeDefinitions must run before getSynthesized can
 * return the ast equation. The nested Prodleton rebuilds nodes from AST values with checks, and
 * Factory builds them from positional arrays without checks.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlteExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NRelationalOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 extends NRelationalOp_c {

	/**
	 * Index of the only child; getChild and getChildLazy switch on it, and any other index gives
	 * null.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = {
		null,
	};
	/**
	 * The count comes from the shared Init table, and every local-attribute array below is sized
	 * from it, so keys passed to getLocal, getLocalDecSite and getNameOfLocalAttr must be below
	 * this value.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0;
	public static final String occurs_local[] = new String[num_local_attrs];


	/**
	 * Shared by all instances and indexed by the parent nonterminal's synthesized-attribute
	 * numbering. Slots with no equation here stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRelationalOp_c.num_syn_attrs];
	/**
	 * One row per child. The array has length 1, so getChildInheritedAttributes accepts only key
	 * 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRelationalOp_c.num_inh_attrs];

	public static final boolean [] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[]{-1, };

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the forced token. getChild__G_0 replaces it with the
	 * forced result on first access.
	 */
	private Object child;


	/**
	 * Construct a <code>edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c</code> node of this production.
	 *
	 * @param _origin Origin information; not used by this production.
	 * @param isUniqueInvocation passed on to the nonterminal constructor.
	 * @param child Production child at index #1
	 * @param location Production annotation at annotation #1
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 (final NOriginInfo _origin, final boolean isUniqueInvocation , final Object child, final Object location ) {
	// The origin argument is dropped, and the location annotation is handed to the parent
	// constructor.
	super(isUniqueInvocation, location );

		this.child = child;

	}

	/**
	 * The convenience constructors below all pass isUniqueInvocation as false, a null origin, or
	 * both, then delegate to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 (final NOriginInfo _origin, final Object child, final Object location ) {
		this(_origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0(final boolean isUniqueInvocation , final Object child, final Object location ){
		this(null, isUniqueInvocation, child, location);
	}

	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0(final Object child, final Object location ){
		this(null, child, location);
	}

	/**
	 * Access the <code>#1</code> child, of type <code>edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLessThanEqual_t</code>.
	 *
	 * @return Child at index <code>#1</code>.
	 */
	public final THostLessThanEqual_t getChild__G_0() {
		// Util.demand forces the stored value. The result is then cast to the token type, so a
		// wrong-typed child fails here with a ClassCastException, not when it is stored.
		Object undecorated = Util.demand(this.child);
		THostLessThanEqual_t result = (THostLessThanEqual_t)(undecorated);
		// Caches the forced value so later calls skip the demand and cast work.
		this.child = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch(i) {
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
			// Returns the raw field without forcing it. It is a thunk before getChild__G_0 has run
			// and the token afterwards.
			case i__G_0: return this.child ;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int i ) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The node is already undecorated, so it serves as its own undecorated form in any context.
	 */
	public Node evalUndecorate(DecoratedNode someContext) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means a caller ignored that answer; it
	 * reports this as an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key ) {
		return localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new type representation on each call, naming the nonterminal rather than this
		// production.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// Fills only the ast slot of the shared table, under the index that the concretesyntax
		// Init assigns to ast on RelationalOp_c.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The three arguments are lazy inherited values taken from the node's context, not
				// from the child. The less-or-equal token adds no data beyond choosing PlteExpr.
				return new PlteExpr(false, 
						context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
				
						, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
				
						, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalOp_c)
				
				);
			}
		};
	}

	/**
	 * This class is used internally for reflection.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0> prodleton = new Prodleton();

	/**
	 * Reflection support that rebuilds this production from an AST value, checking the result
	 * type, child count and annotation names in that order.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 reify(final NAST originalAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when Java assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
			int currentIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c");
			// For example, a resultType of Location cannot unify with RelationalOp_c, so the call
			// stops with a SilverError before any child is examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 AST.");
			}

			// With two child ASTs, the message ends with "expected 1 child(ren), but got 2.".
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = {"silver:core:location", };
			// The comparison is exact and ordered, so an extra annotation or a missing location
			// annotation both fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			Object location = null;

			try {
				// Any SilverException from reifying the child is wrapped with the production name,
				// the child name "_G_0" and the current index, so the failure can be traced to
				// this position.
				child  = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLessThanEqual_t"), childASTs[currentIndex]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0", "_G_0", 1, currentIndex, e);
			}
			// The index moves past the child. The annotation reads annotationASTs[0] directly,
			// because annotations are counted separately from children.
			currentIndex++;
			try {
				location  = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0", "silver:core:location", e);
			}

			// Uses the two-argument constructor, so the rebuilt node has no origin and is not a
			// unique invocation.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0(child, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children and annotations by position without length checks. A shorter array
			// raises ArrayIndexOutOfBoundsException.
			int counter = 0;

			final Object child = children[counter];
			counter++;


			// Resets the counter because annotations are indexed from zero in their own array.
			counter = 0;
			final Object location = annos[counter];
			counter++;


			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0(child, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0";
		}

		public RTTIManager.Nonterminalton<NRelationalOp_c> getNonterminalton() {
			return NRelationalOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Gives the production's signature as written in the grammar: a '<=' token producing
			// RelationalOp_c.
			return " => top::RelationalOp_c ::= '<=' ";
		}

			public int getChildCount() { return 1; }

			public int getAnnoCount() { return 1; }

		/**
		 * Returns occurs_inh, which is not declared in this class, so Java resolves it from a
		 * supertype.
		 */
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

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0> getProdleton() {
		return prodleton;
	}

	/**
	 * This class is used internally for translation.
	 */
	public static final NodeFactory<NRelationalOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NRelationalOp_c> {

		@Override
		public final NRelationalOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored. Element 0 of each array becomes the child and the
			// location.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Builds a curried function type that takes the token child and a Location, bound to
			// the annotation name "location", and yields RelationalOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location", }), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLessThanEqual_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalOp_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_54_0";
		}

	}

}
