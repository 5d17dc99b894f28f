/*
 * A tree node for the production whose one child, q, is a TypeQualifierList_c and whose result is
 * an OptTypeQualifierList_c carrying a single location annotation. The child is held lazily in
 * child_q; getChild_q forces it on first use and caches the result. Static tables, indexed by
 * attribute numbers from Init, hold Lazy equations that every instance shares, and
 * initProductionAttributeDefinitions fills in two of them, each copying a synthesized attribute up
 * from the decorated child. Prodleton serves runtime reflection (reify, constructDirect) and
 * Factory builds instances from argument arrays. The node never forwards.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 extends NOptTypeQualifierList_c {
	/**
	 * Index of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_q = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"};
	/**
	 * The local attribute count comes from Init, and it sets the length of every per-local array
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the parent nonterminal's synthesized count and indexed by Init constants; slots
	 * stay null unless initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NOptTypeQualifierList_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Row 0 is sized by the child nonterminal's inherited count, so equations for child q can
		// be stored by that type's attribute indices.
		childInheritedAttributes[0] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Util.demand forces child_q if it is still unevaluated. Writing the result back means later
	 * calls skip forcing, while getChildLazy returns whatever is stored at that moment.
	 */
	public final NTypeQualifierList_c getChild_q() {
		NTypeQualifierList_c result = (NTypeQualifierList_c)Util.demand(child_q);
		child_q = result;
		return result;
	}

	@Override public final Object getChild(int index) {
		switch(index) {
		// Any index other than 0 yields null rather than an exception.
		case 0: return getChild_q();
		default: return null;
		}
	}

	@Override public final Object getChildLazy(int index) {
		switch(index) {
		case 0: return child_q;
		default: return null;
		}
	}

	@Override public final Lazy getChildDecSite(int index) {
		switch(index) {
		// No child has a declaration site, so every index returns null.
		default: return null;
		}
	}

	@Override public final int getNumberOfChildren() {
		return 1;
	}

	@Override public final Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	@Override public final Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override public final Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	@Override public final Node evalUndecorate(DecoratedNode context) {
		// Rebuilds an undecorated node from the undecorated form of child 0 and keeps this node's
		// location. The two-argument constructor passes a null origin and false for
		// isUniqueInvocation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override public final boolean hasForward() {
		// Since this returns false, evalForward is never expected to run, and reaching it throws
		// an internal error.
		return false;
	}

	@Override public final Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 erroneously claimed to forward");
	}

	@Override public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override public final boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	@Override public final Lazy getLocal(int key) {
		return localAttributes[key];
	}

	@Override public final Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	@Override public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0";
	}

	@Override public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
	}

	/**
	 * Holds either an unevaluated lazy value or, after getChild_q, the forced child node.
	 */
	private Object child_q;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(/* VALUE PARAMETER */final NOriginInfo origin, final boolean isUniqueInvocation, /* LAZY CHILD PARAMETER */final Object q, /* VALUE PARAMETER */final Object location) {
		// Only isUniqueInvocation and location reach the superclass. The origin argument is
		// neither passed on nor stored here, and every other constructor funnels into this one.
		super(isUniqueInvocation, location);
		this.child_q = q;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(/* VALUE PARAMETER */final NOriginInfo origin, /* LAZY CHILD PARAMETER */final Object q, /* VALUE PARAMETER */final Object location) {
		this(origin, false, q, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(/* VALUE PARAMETER */final boolean isUniqueInvocation, /* LAZY CHILD PARAMETER */final Object q, /* VALUE PARAMETER */final Object location) {
		this(null, isUniqueInvocation, /* @Children: */q, /* @Annotations: */location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(/* LAZY CHILD PARAMETER */final Object q, /* VALUE PARAMETER */final Object location) {
		// Defaults the origin to null and isUniqueInvocation to false.
		this(null, /* @UniqueInvocations:false */false, /* @Children: */q, /* @Annotations: */location);
	}

	/**
	 * Describes this production to the runtime: its name, child and annotation counts and type
	 * signature, plus two ways to construct it without calling a constructor directly.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0> {

		@Override public final RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() {
			return NOptTypeQualifierList_c.nonterminalton;
		}

		@Override public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0";
		}

		@Override public final int getChildCount() {
			return 1;
		}

		@Override public final int getAnnoCount() {
			return 1;
		}

		@Override public final String getTypeUnparse() {
			return " => top::OptTypeQualifierList_c ::= q::TypeQualifierList_c ";
		}

		@Override public final String[] getOccursInh() {
			return occurs_inh;
		}

		@Override public final String[] getChildTypes() {
			return childTypes;
		}

		@Override public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from AST values. It checks the requested type, the child count and the
		 * exact annotation names, then reifies the child and the location, in that order.
		 */
		@Override public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 reify(/* VALUE PARAMETER */final NAST origAST, /* VALUE PARAMETER */final ConsCell rules, /* VALUE PARAMETER */final TypeRep resultType, /* VALUE PARAMETER */final NAST[] childASTs, /* VALUE PARAMETER */final String[] annotationNames, /* VALUE PARAMETER */final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			/* Annotations */
			int locationIndex = 0;
			/* End Annotations */
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
			// Construction is refused when the requested result type cannot be unified with
			// OptTypeQualifierList_c.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 AST.");
			}
			// For example, two child ASTs give an error reporting "expected 1 child(ren), but got
			// 2".
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 expected 1 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals compares length and order, so missing, extra or renamed annotations
			// all raise an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object location = null;
			Object q = null;
			try {
				q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[0]);
			} catch(final SilverException e) {
				// Wraps the failure so the trace names this production, the child "q" and its
				// position.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0", "q", 1, 0, e);
			}
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch(final SilverException e) {
				// Annotation failures are reported separately, naming silver:core:location.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(q, /* VALUE PARAMETER */location);
		}

		/**
		 * Takes children[0] and annos[0] without length checks, so an empty array throws
		 * ArrayIndexOutOfBoundsException. The counter restarts at 0 because each array is indexed
		 * from its own start.
		 */
		@Override public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0 constructDirect(final Object[] children, final Object[] annos) {
			/* Children */
			int counter = 0;
			final Object q = children[counter];
			counter++;
			/* Annotations */
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(q, /* VALUE PARAMETER */location);
		}
	}

	public static final class Factory extends NodeFactory<NOptTypeQualifierList_c> {

		public Factory() {
			super();
		}

		@Override public final NOptTypeQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored, and the node is built with a null origin like the
			// two-argument constructor.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0(children[0], /* VALUE PARAMETER */annotations[0]);
		}

		@Override public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0";
		}

		@Override public final AppTypeRep getType() {
			// A curried type: applying it to a TypeQualifierList_c and then a Location yields an
			// OptTypeQualifierList_c. The FunctionTypeRep lists one positional parameter and the
			// named "location".
			return	new AppTypeRep(
					new AppTypeRep(
					new AppTypeRep(
					new FunctionTypeRep(1, new String[] {"location"}),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")),
					new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")
					);
		}
	}

	/**
	 * One shared Prodleton, returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0> prodleton = new Prodleton();
	@Override public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_547_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NOptTypeQualifierList_c> factory = new Factory();
	/**
	 * Until this runs, the two synthesized slots it assigns are null, so getSynthesized returns
	 * null for them.
	 */
	static void initProductionAttributeDefinitions() {
	// typeQualifiers of this node is the child's typeQualifiers, read from the decorated child 0
	// on demand and passed through unchanged.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] =
	new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return
				context
				.childDecorated(0)
				.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
			
		}
	}
	;
	// attributes is passed through from the decorated child in the same way as typeQualifiers.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] =
	new Lazy() {
		@Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return
				context
				.childDecorated(0)
				.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c);
			
		}
	}
	;
	}
}
