/*
 * Defines a parse-tree node for a parameter list made of one parameter declaration child, called
 * h, plus a location annotation. The child may be held unevaluated; it is forced on first access
 * and the result is kept. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills them. There, the declared identifiers are passed up
 * unchanged from the child, and the ast attribute becomes a one-element list holding the child's
 * ast. Nodes are built by the constructors, by Factory from argument arrays, or by Prodleton.reify
 * from an AST after checks on type, child count and annotation names.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import java.util.Arrays;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 extends NParameterList_c {

	/**
	 * Slot of the sole child, used as the row index in childInheritedAttributes; it matches case 0
	 * in getChild and getChildLazy.
	 */
	public static final int i_h = 0;

	/**
	 * One type name per child position, so its length agrees with getNumberOfChildren returning 1.
	 */
	public static final String childTypes[] = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c" };
	/**
	 * Count taken from Init; it sizes every per-local table below, so all of them share the same
	 * index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by Init's synthesized-attribute indices; only the slots assigned in
	 * initProductionAttributeDefinitions are non-null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; the row for h is allocated in the static block below.
	 */
	public static final common.Lazy[][] childInheritedAttributes =
		new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{ -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {

		// Sized by the parameter declaration's inherited-attribute count, so the row is indexed by
		// that nonterminal's attribute indices, not this one's.
		childInheritedAttributes[i_h] =
			new common.Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.NParameterDeclaration_c.num_inh_attrs];

	}

	/**
	 * Holds either an unevaluated value or the forced NParameterDeclaration_c; getChild_h
	 * overwrites it with the forced result.
	 */
	private Object h;

	/**
	 * Every other constructor ends here; isUniqueInvocation and location are handed to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object h, final Object location) {
		super(isUniqueInvocation, location);
		this.h = h;

	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(final silver.core.NOriginInfo origin, final Object h, final Object location) {
		this(origin, false, h, location);
	}

	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(final boolean isUniqueInvocation, final Object h, final Object location) {
		this(null, isUniqueInvocation, h, location);

	}

	/**
	 * Shortest form: null origin and isUniqueInvocation false, reached through the
	 * two-argument-plus-origin constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(final Object h, final Object location) {
		this(null, h, location);

	}

	public final NParameterDeclaration_c getChild_h() {
		// Demand forces h, and storing the result back means later calls skip the forcing; the
		// cast throws ClassCastException if the value is not a parameter declaration.
		NParameterDeclaration_c result = (NParameterDeclaration_c) common.Util.demand(h);
		h = result;
		return result;
	}

	/**
	 * Index 0 returns the forced child; any other index returns null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_h();
			default: return null;
		}
	}

	/**
	 * Returns h as stored, without forcing it, so the caller may receive an unevaluated value.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return h;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public common.Lazy getChildDecSite(final int i) {
		switch(i) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for an attribute index that has no equation in this production.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int prodleton) {
		return localInheritedAttributes[prodleton];
	}

	public common.Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the same production around the child's undecorated form, taken lazily from the
		// context, and reuses this node's location annotation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	/**
	 * Because this is false, evalForward is not expected to run; if it is called, it throws.
	 */
	public boolean hasForward() {
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 erroneously claimed to forward");
	}

	/**
	 * Sized by num_inh_attrs, but no entry is assigned in this class.
	 */
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int prodleton) {
		return localIsForward[prodleton];
	}

	public common.Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public common.Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int attr) {
		return occurs_local[attr];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0";
	}

	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
	}

	/**
	 * Must run before these attributes are demanded; until it does, getSynthesized returns null
	 * for their indices.
	 */
	static void initProductionAttributeDefinitions() {

		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;


				// Decorates child 0 and returns its declaredIdents unchanged.
				return ((Object)(context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c)));
			}
		};

		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;


				// Builds a one-element list: the head is the child's ast obtained through the lazy
				// accessor, and the tail is nil.
				return (new common.ConsCell(((Object)(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c))), common.ConsCell.nil));
			}
		};

	}


	/**
	 * Runtime type information for this production, plus reflective construction from an AST or
	 * from raw arrays.
	 */
	public static final class Prodleton extends common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0> {

		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs,
			final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
			// The two annotation arrays are parallel; this is enforced only when assertions are
			// enabled.
			assert(annotationNames.length == annotationASTs.length);
			Object h=null, location=null;
			{
				common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c");
				// The requested result type must unify with ParameterList_c, otherwise a
				// SilverError names both types.
				if(!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 AST.");
				}

				// Run-time check on child count.
				if(childASTs.length != 1) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 expected " + 1 + " child(ren), but got " + childASTs.length + ".");
				}

				// Run-time check on annotation names.
				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				// Arrays.equals is exact and order-sensitive, so any missing, extra or differently
				// named annotation is rejected.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}

				try {
					// A reification failure is rethrown with the production name and the child
					// name h attached, so errors point to the failing child.
					h = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"), childASTs[0]);
				}
				catch(common.exceptions.SilverException e) {
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0", "h", 1, 0, e);
				}



				try {
					// Index 0 relies on annotationASTs having the same length as annotationNames,
					// which was checked above to be one.
					location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				}
				catch(common.exceptions.SilverException e) {
					throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0", "silver:core:location", e);
				}
			}
			return (edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0)new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(h, location);
		}

		/**
		 * Reads children[0] and annos[0] with no length checks, so an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0 constructDirect(
			final Object[] children, final Object[] annos) {

			int counter = 0;

			final Object h = children[counter];
			counter++;

			// Each array is indexed from zero, so the counter restarts before the annotations are
			// read.
			counter = 0;

			final Object location = annos[counter];
			counter++;

			return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(h, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0";
		}

		public common.RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> getNonterminalton() {
			return edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Text form of the signature: one ParameterDeclaration_c child producing a
			// ParameterList_c.
			return " => top::ParameterList_c ::= h::ParameterDeclaration_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0> prodleton = new Prodleton();

	public common.RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Shared factory that builds nodes from positional argument arrays.
	 */
	public static final common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> factory = new Factory();

	public static final class Factory extends common.NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c> {

		public final edu.alvetec.cs.melt.ableC.concretesyntax.NParameterList_c invoke(final common.OriginContext oc, final Object[] children, final Object[] annotations) {

			// children[0] becomes h and annotations[0] becomes location; both arrays must have at
			// least one element.
			return (edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0)new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0(children[0], (Object)annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// A curried function type: the named location annotation is declared in the innermost
			// part, which is applied to ParameterDeclaration_c and then Location, producing
			// ParameterList_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_570_0";
		}

	}

}
