/*
 * Builds and describes one tree node for a TypeSpecifier_c alternative whose only child is an
 * Int_t, matching the unparse form 'int'. The child is stored unevaluated and forced on first
 * access through getChild__G_0, which then keeps the forced value.
 * initProductionAttributeDefinitions fills the shared synthesizedAttributes table:
 * realTypeSpecifiers yields an empty list and preTypeSpecifiers yields the list ["int"]. The
 * attribute lookups return nulls until that method has run. New nodes come from the constructors,
 * from Prodleton.reify (built from an AST, with checks), from Prodleton.constructDirect, or from
 * Factory.invoke.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 extends NTypeSpecifier_c {
	/**
	 * Index of the single child. It matches the __G_0 suffix of getChild__G_0 and the "_G_0" name
	 * that reify reports on failure.
	 */
	public static final int i__G_0 = 0;

	/**
	 * Holds one slot per child. The single entry is null and is what Prodleton.getChildTypes hands
	 * out.
	 */
	public static final String[] childTypes = new String[] {null};
	/**
	 * Local attribute count taken from Init. occurs_local is sized by it and read by
	 * getNameOfLocalAttr, so an index at or above this count throws.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0;	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by the attribute indices in Init. Only the two slots set in
	 * initProductionAttributeDefinitions are filled, and every other slot stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child. Row 0 is null until something assigns it, so
	 * getChildInheritedAttributes(0) may return null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];

	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

	/**
	 * All entries are false unless set elsewhere, since Java zero-fills boolean arrays.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * One entry per child; the single child has the value -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the raw constructor argument or, once getChild__G_0 has run, the TInt_t it was
	 * forced to.
	 */
	private Object childValue;

	/**
	 * The other three constructors all end here. When they omit them, origin is null and
	 * isUniqueInvocation is false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(final NOriginInfo origin, final boolean isUniqueInvocation, final java.lang.Object value, final java.lang.Object location) {
		super(isUniqueInvocation, location);
		this.childValue = value;	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(final NOriginInfo origin, final java.lang.Object value, final java.lang.Object location) {
		this(origin, false, value, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(final boolean isUniqueInvocation, final java.lang.Object value, final java.lang.Object location) {
		this(null, isUniqueInvocation, value, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(final java.lang.Object value, final java.lang.Object location) {
		this(null, value, location);
	}

	public final TInt_t getChild__G_0() {
		// Util.demand evaluates the stored value. Writing the result back means later calls skip
		// evaluation, and getChildLazy then returns the forced value.
		final TInt_t result = (TInt_t)Util.demand(childValue);
		childValue = result;
		return result;
	}

	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	public java.lang.Object getChild(final int index) {
		switch(index) {
	case 0:
		return this.getChild__G_0();
	default:
		return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so it may still be unevaluated.
	 */
	public java.lang.Object getChildLazy(final int index) {
		switch(index) {
	case 0:
		return childValue;
	default:
		return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Returns null for slots without an equation, including both defined slots if
	 * initProductionAttributeDefinitions has not run yet.
	 */
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}

	/**
	 * This is false, so callers should not reach evalForward, which always throws.
	 */
	public boolean hasForward() {
		return false;
	}
	
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 erroneously claimed to forward");
	}

	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public common.Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final java.lang.String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public java.lang.String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0";
	}

	public final common.TypeRep getType() {
		// Builds a new BaseTypeRep on each call rather than sharing one.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	@SuppressWarnings("unchecked")
	static void initProductionAttributeDefinitions() {
			// Evaluates to the empty list whatever the context.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
					return common.ConsCell.nil;
}

			};


			// Evaluates to a one-element list holding the string "int".
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new common.Lazy() {
				@Override
				public final java.lang.Object eval(final common.DecoratedNode context) {
					final common.OriginContext originCtx = context.originCtx;
				return
						new ConsCell(new StringCatter("int"),
							ConsCell.nil);
}

			};

	}

	/**
	 * A single shared descriptor instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final java.lang.String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int locationIndex;

			final TypeRep givenType;
			givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// When resultType cannot unify with TypeSpecifier_c, construction stops with a
			// SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 AST.");
			}
			if (childASTs.length != 1 ) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
			// Arrays.equals needs the same length and the same order. For example, an empty
			// annotationNames array, or one with an extra name, fails this check.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			java.lang.Object child0value = null;
			java.lang.Object location = null;
			try {
				child0value = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Int_t"), childASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0", "_G_0", 1, 0, e);
			}
			try {
				location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0", "silver:core:location", e);
			}
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(child0value, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0 constructDirect(final Object[] children, final Object[] annos) {
			// children and annos are separate arrays, so counter is reset to 0 before reading the
			// annotation. The child comes from children[0] and the location from annos[0]. A
			// shorter array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
							final java.lang.Object child0value;
							child0value = children[counter];
							counter++;
			counter = 0;
							java.lang.Object location;
							location = annos[counter];
							counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(child0value, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0";
		}

		public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::TypeSpecifier_c ::= 'int' ";
		}


		/**
		 * Both counts are 1 and match the checks in reify and the arrays read in constructDirect.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		/**
		 * Ignores originCtx and builds the node from children[0] and annotations[0], with no
		 * length checks.
		 */
		public final NTypeSpecifier_c invoke(final common.OriginContext originCtx, final java.lang.Object[] children, final java.lang.Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0(children[0], annotations[0]);
		}

		public final common.AppTypeRep getType() {
			// The nested AppTypeRep applies the function type to Int_t, then Location, then the
			// result TypeSpecifier_c. This mirrors invoke's one child and one annotation named
			// "location".
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Int_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		}

		public final java.lang.String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_299_0";
		}
	}

}
