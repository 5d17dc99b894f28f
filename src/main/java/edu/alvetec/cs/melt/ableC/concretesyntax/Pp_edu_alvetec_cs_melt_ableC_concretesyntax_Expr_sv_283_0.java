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

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0
 * <br />
 * type: edu:umn:cs:melt:ableC:concretesyntax:NAddMulLeft_c ::= edu:umn:cs:melt:ableC:concretesyntax:NAddMulRight_c silver:core:Location 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 extends NAddMulLeft_c {
	/**
	 * Index of the single child; getChild, getChildLazy and childInheritedAttributes all use it,
	 * so it must stay 0 while there is one child.
	 */
	public static final int i_e = 0; /* Decorated edu:umn:cs:melt:ableC:concretesyntax:NAddMulRight_c. */

	/**
	 * The array of classes of children.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"};

	/**
	 * The number of the (valid) local attributes for productions of this type.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0;

	/**
	 * The array of names of occurring attributes.
	 */
	public static final String occurs_local[] = new String[num_local_attrs];

	/**
	 * Statically generated list of synthesized attribute values.
	 */
	public static final Lazy[] synthesizedAttributes  = new Lazy[num_syn_attrs];

	/**
	 * Statically generated list of inherited attribute values.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	/**
	 * Statically generated list of local attribute values.
	 */
	public static final Lazy[] localAttributes;

	/**
	 * Statically generated list of local attribute references.
	 */
	public static final Lazy[] localDecSites;

	/**
	 * Statically generated list of inherited attributes of local productions.
	 */
	public static final Lazy[][] localInheritedAttributes;

	/**
	 * Statically generated list of inherited attributes given to the forward.
	 */
	public static final Lazy[] forwardInheritedAttributes  = new Lazy[num_inh_attrs];

	/**
	 * Description of local attributes.
	 */
	public static final boolean[] localIsForward;

	/**
	 * Type var to allow context-dependent unification
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1};

	/**
	 * Type vars to allow context-dependent unification
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * The local value of child e.
	 */
	private Object child_e;

	static {
		// Local attributes
		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];
		localInheritedAttributes = new Lazy[num_local_attrs][];
		localIsForward = new boolean[num_local_attrs];

		// Children Inherited Attributes
		childInheritedAttributes[i_e] = new Lazy[NAddMulRight_c.num_inh_attrs];

	}

	/**
	 * Construct for node factory.
	 * 
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object e,final Object location) {
		// Only isUniqueInvocation and location reach the superclass; the origin parameter is
		// dropped and never read in this class.
		super(isUniqueInvocation,location);
		child_e = e;

	}

	/**
	 * Passes false for isUniqueInvocation, so nodes built through this overload are never marked
	 * as unique invocations.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(final NOriginInfo origin, final Object e,final Object location) {
		this(origin, false,e,location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(final boolean isUniqueInvocation, final Object e,final Object location) {
		// The origin given to the main constructor is null here, and the main constructor never
		// stores origin, so it has no effect on the node either way.
		this(null, isUniqueInvocation,e,location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(final Object e,final Object location) {
		this(null, e,location);
	}

	/**
	 * Access for child e.
	 * 
	 * Forces the evaluation of the child.
	 * 
	 * @return The NAddMulRight_c child at position i_e.
	 */
	public final NAddMulRight_c getChild_e() {
		// Util.demand may evaluate a thunk; the result is written back into child_e so later calls
		// return the same forced node instead of evaluating again.
		NAddMulRight_c result = (NAddMulRight_c) Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Access a child.
	 * 
	 * Forces the evaluation of lazy children.
	 * 
	 * @param index The position of the child requested.
	 * 
	 * @return The requested child, null if index exceeds the child count.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
			case i_e: return this.getChild_e();
			default: return null;
		}
	}

	/**
	 * Access a child.
	 * 
	 * Avoids the evaluation of lazy children.
	 * 
	 * @param index The position of the child requested.
	 * 
	 * @return The requested child, null if index exceeds the child count.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns child_e as stored, which is the unevaluated thunk until getChild_e or
			// getChild has forced it once.
			case i_e: return child_e;
			default: return null;
		}
	}

	/**
	 * Access a child's declaration site (the production that declared it).
	 * 
	 * @param index The position of the child requested.
	 * 
	 * @return The requested declSite, null if index exceeds the child count.
	 */
	public Lazy getChildDecSite(final int index) {
		// No index has a declaration site, so this always returns null, including for index i_e.
		switch (index) {
			default: return null;
		}
	}

	/**
	 * Get the count of children.
	 * 
	 * @return The number of children.
	 */
	@Override
	public final int getNumberOfChildren() {
		// Must agree with childTypes, getChildCount and the length check in reify; all of them
		// assume exactly one child.
		return 1;
	}

	/**
	 * Access a synthesized attribute value.
	 * 
	 * @param dcls The declaration attribute of the attribute required.
	 * 
	 * @return The Lazy of the synthesized attribute value.
	 */
	public Lazy getSynthesized(final int dcls) {
		// dcls must be a valid synthesized-attribute index below num_syn_attrs; slots with no
		// equation hold null.
		return synthesizedAttributes[dcls];
	}

	/**
	 * Access the inherited attributes of the childs of a local.
	 * 
	 * @param dcls The declaration attribute of the inherited attribute.
	 * 
	 * @return The array of attribute of a local production.
	 */
	public Lazy[] getLocalInheritedAttributes(final int dcls) {
		return localInheritedAttributes[dcls];
	}

	/**
	 * Access the inherited attributes of the childs.
	 * 
	 * @param dcls The declaration attribute of the inherited attribute.
	 * 
	 * @return The array of attributes.
	 */
	public Lazy[] getChildInheritedAttributes(final int dcls) {
		return childInheritedAttributes[dcls];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node from the child's undecorated, still-lazy form and the same location
		// annotation; the origin is not carried over because the two-argument constructor passes
		// null.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Must stay consistent with evalForward, which throws; callers are expected to check this
		// first and never call evalForward.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int dcls) {
		return localIsForward[dcls];
	}
	
	public Lazy getLocal(final int dcls) {
		return localAttributes[dcls];
	}

	public Lazy getLocalDecSite(final int dcls) {
		return localDecSites[dcls];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c");
	}

	/**
	 * Initialize the synthesized attribute equations of this production.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized Equations
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The ast attribute is copied straight from the single child, with no change, so
				// this production is a pass-through for it.
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c);
			}
		};

		// Synthesized Equations
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulLeft_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// directName is taken from the child in the same way; the local originCtx above is
				// unused in both equations.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c);
			}
		};

	}

	/**
	 * The prodleton singleton class used to instantiate this production.
	 * 
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0> {

			/**
			 * Construct this class from the reified AST.
			 */
			@Override
			@SuppressWarnings("unchecked")
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				// Annotation names and their ASTs are matched by position, so the two arrays must
				// have the same length.
				assert annotationNames.length == annotationASTs.length;
				// Stays 0 because location is the only annotation; the name check below guarantees
				// it sits at index 0.
				int locationIndex = 0;

				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c");
				// unify may bind type variables in resultType, so the check happens before any
				// child is reified against it.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 AST.");
				}
				if (childASTs.length != 1) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 expected 1 child(ren), but got " + childASTs.length + ".");
				}

				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				// Arrays.equals compares order and count, so an extra, missing or renamed
				// annotation is rejected, not only a missing location.
				if (!Arrays.equals(annotationNames,expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}

				Object rc_e = null;
				Object ra_location;

				try {
					// The child is reified as AddMulRight_c, the declared type of child e; a
					// failure is rethrown naming child "e" so the error trace shows which child
					// broke.
					rc_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"), childASTs[0]);
				} catch(final SilverException s) {
					// The 1 is the child count passed along with the index i_e for the trace
					// message.
					throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0", "e", 1, i_e, s);
				}

				try {
					// Location is reified only after the child succeeds, so a bad child is
					// reported before a bad annotation.
					ra_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
				} catch(final SilverException s) {
					throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0", "silver:core:location", s);
				}

				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(rc_e, ra_location);

			}

			/**
			 * Construct this class.
			 */
			@Override
			@SuppressWarnings("unchecked")
			public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0 constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
				// children must hold at least one element and annos at least one; no length check
				// is made here, unlike in reify.
				final Object rc_e = children[counter];
				counter++;

				// The counter is reset because annotations are indexed separately from children.
				counter = 0;
				final Object ra_location = annos[counter];
				counter++;

				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(rc_e, ra_location);
			}

			@Override
			public String getName() {
				return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0";
			}

			@Override
			public RTTIManager.Nonterminalton<NAddMulLeft_c> getNonterminalton() {
				return NAddMulLeft_c.nonterminalton;
			}

			@Override
			public String getTypeUnparse() { return " => top::AddMulLeft_c ::= e::AddMulRight_c "; }

			@Override
			public int getChildCount() { return 1; }

			@Override
			public int getAnnoCount() { return 1; }

			@Override
			public String[] getOccursInh() { return occurs_inh; }

			@Override
			public String[] getChildTypes() { return childTypes; }

			@Override
			public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0> prodleton = new Prodleton();

	/**
	 * A singleton class to create factories for this class.
	 *
	 */
	public static final class Factory extends NodeFactory<NAddMulLeft_c> {
		@Override
		public final NAddMulLeft_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the first child and the first annotation only; originCtx is ignored, so nodes
			// made here have no origin set.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type reads AddMulRight_c, then Location, to AddMulLeft_c;
			// FunctionTypeRep(1, {"location"}) means one positional argument and one named
			// annotation, location.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulLeft_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0";
		}

	}
	public static final NodeFactory<NAddMulLeft_c> factory = new Factory();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_283_0> getProdleton() { return prodleton; }
}
