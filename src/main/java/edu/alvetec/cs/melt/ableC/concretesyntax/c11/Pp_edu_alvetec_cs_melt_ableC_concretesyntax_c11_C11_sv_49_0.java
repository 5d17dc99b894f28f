/*
 * Defines one production of the FunctionSpecifier_c nonterminal, whose single child is a
 * C11_Noreturn_t token and whose one annotation is a location. Its only attribute definition sets
 * specialSpecifiers to a one-element list holding a PnoreturnQualifier. Nodes can be made through
 * the constructors, through the Factory, which supplies an origin context at run time, or through
 * the Prodleton, which rebuilds a node from an AST or from raw arrays. The static attribute tables
 * are shared by every instance and stay empty until initProductionAttributeDefinitions fills the
 * specialSpecifiers slot. The child is kept lazily and replaced by its value the first time it is
 * demanded.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoreturnQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NFunctionSpecifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 extends NFunctionSpecifier_c {

	/**
	 * Index of the sole child, used by the getChild switches below.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child, so its length matches the child count of 1.
	 */
	public static final String childTypes[] = {null};


	/**
	 * The count of local attributes comes from Init, and every per-local array below is sized by
	 * it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// flat array of all syn attr dispatchers, regardless of local/node/occurs
	public static final Lazy synthesizedAttributes[] = new Lazy[NFunctionSpecifier_c.num_syn_attrs];

	//ragged array: [childIndex][child inhs] => dispatcher
	public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
	// flat array of all local attrs, indexed by the local's specific index
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	
	// local index -> decoration site
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	
	// similar, see corresponding attrib for childInheritedAttributes
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	// forward inherited attributes
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NFunctionSpecifier_c.num_inh_attrs];
	
	// local index -> flag of whether forwarding attr or not
	public static final boolean localIsForward[] = new boolean[num_local_attrs];

	// child index -> inh context type variable number
	public static final int childInhContextTypeVars[] = {-1};
	// local index -> inh context type variable number
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated value or the demanded token; getChild__G_0 replaces it with the
	 * demanded result.
	 */
	private Object child;

	/**
	 * Only isUniqueInvocation and the location reach the superclass, and child is stored exactly
	 * as given, possibly still unevaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = child;
	}
	/**
	 * The overloads below default isUniqueInvocation to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
		this(origin, false, child, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, child, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(final Object child, final Object a_silver_core_location) {
		this(null, child, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * evaluation; the cast fails if the child is not a TC11_Noreturn_t.
	 */
	public final TC11_Noreturn_t getChild__G_0() {
		final TC11_Noreturn_t result = (TC11_Noreturn_t)Util.demand(this.child);
		this.child = result;
		return result;
	}
	@Override
public Object getChild(final int index) {
		// Any index other than 0 yields null, because there is one child.
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	@Override
public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored field without forcing it, so the result is a thunk or a value
			// depending on whether getChild has already run.
			case 0: return this.child;
			default: return null;
		}
	}
/**
 * No child has a decoration site here, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * The index is the attribute's global index on FunctionSpecifier_c; slots this production does
	 * not define hold null.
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
	 * Undecorating returns this same node, since the production keeps no separate undecorated
	 * form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * With hasForward false, callers should not reach evalForward, which throws if they do.
	 */
	@Override
	public  boolean hasForward() {
		return false;
	}

	public  Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 erroneously claimed to forward");
	}
	
	/**
	 * The array is allocated with the nonterminal's inherited-attribute count but is never filled
	 * in this class.
	 */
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
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0";
	}

	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"); }

	static void initProductionAttributeDefinitions() {
		// Fills the specialSpecifiers slot; until this runs, getSynthesized returns null for it.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_FunctionSpecifier_c] =
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Builds cons(head, nil), a one-element list whose head is a thunk, so the
					// qualifier node is constructed only when the list's head is demanded.
					return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
						@Override
						public final Object eval() {
							// The new qualifier's origin points at the undecorated node of this
							// decoration.
							return new PnoreturnQualifier(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false);
						}
					}), ConsCell.nil);
				}
			};
	}
	/**
	 * A single shared instance that gives the runtime reflection access to this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST childASTs[], final String[] annotationNames, final NAST annotationASTs[]) {
			// This check only runs when Java assertions are enabled; otherwise mismatched arrays
			// surface later as index errors.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c");
			// The requested result type must unify with FunctionSpecifier_c, or reification stops
			// with a SilverError that names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 AST.");
			// Exactly one child AST is accepted, matching getChildCount.
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 expected 1 child(ren), but got " + childASTs.length + ".");
			final String expectedAnnotationNames[] = {"silver:core:location"};
			// The names must equal the array of the single location annotation in both count and
			// order, so a missing or extra annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child = null;
			try {
				// A failure while reifying the child is rethrown with the production name, the
				// child name _G_0, the child count 1 and the index 0, so the error points at the
				// failing child.
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Noreturn_t"), childASTs[0]);
			} catch(final SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0", "_G_0", 1, 0, e); }
			Object a_silver_core_location;
			try {
				// annotationASTs[0] holds the location, as the name check above guarantees.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0", "silver:core:location", e);
			}
			// The origin records the source AST and marks the node as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0 constructDirect(Object[] children, Object[] annos) {
			// Takes children[0] and annos[0] directly; the counter is reset after use and the node
			// is built without origin information.
			int counter = 0;
			Object child = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(child, annos[0]);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0";
		}
		public RTTIManager.Nonterminalton<NFunctionSpecifier_c> getNonterminalton() {
			return NFunctionSpecifier_c.nonterminalton;
		}
		
		/**
		 * A readable signature: a FunctionSpecifier_c built from the '_Noreturn' terminal.
		 */
		public String getTypeUnparse() { return " => top::FunctionSpecifier_c ::= '_Noreturn' "; }
		/**
		 * Both counts must agree with the checks in reify.
		 */
		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}
		

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NFunctionSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NFunctionSpecifier_c> {
		@Override
		public final NFunctionSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Each node invoked this way gets a fresh construction origin from the caller's
			// context; children[0] is the token and annotations[0] the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The curried type reads as a function of one positional parameter of type
			// C11_Noreturn_t plus a named location argument of type Location, returning
			// FunctionSpecifier_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Noreturn_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FunctionSpecifier_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_49_0"; }
	}
	
}
