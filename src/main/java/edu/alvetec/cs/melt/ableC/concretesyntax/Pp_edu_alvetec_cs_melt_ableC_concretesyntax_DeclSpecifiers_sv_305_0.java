/*
 * Defines a tree node for a type specifier made of the single token 'float', holding one child
 * (the token) and one location annotation. Instances keep only their child and location, while
 * attribute definitions live in static tables shared by every instance and indexed by attribute
 * numbers from Init. initProductionAttributeDefinitions must fill the synthesized table before
 * those attributes are demanded. Nodes can be built three ways: directly through a constructor,
 * from runtime arrays through Factory or Prodleton.constructDirect, or from an AST value through
 * Prodleton.reify. That last path checks the shape and then reifies the child and the annotation.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 extends NTypeSpecifier_c {

	public static final int i__G_0 = 0;

	/**
	 * The single entry is null, so no type name is recorded for the one child.
	 */
	public static final String[] childTypes = { null };

	/**
	 * The local-attribute count comes from Init, so every table below sized by it stays in step
	 * with the attribute numbering used elsewhere.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * The synthesized table is indexed by the attribute numbers from Init; a slot stays null
	 * unless initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the one child; the row itself is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the single child means no inherited-context type variable is tied to it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or the already forced Float_t token; getChild__G_0
	 * overwrites it with the forced result.
	 */
	private Object floatChild;

	/**
	 * Only isUniqueInvocation and location reach the parent; the shorter constructors below
	 * default origin to null and isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object floatChild, final Object location) {
		super(isUniqueInvocation, location);
		this.floatChild = floatChild;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(final NOriginInfo origin, final Object floatChild, final Object location) {
		this(origin, false, floatChild, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(final boolean isUniqueInvocation, final Object floatChild, final Object location) {
		this(null, isUniqueInvocation, floatChild, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(final Object floatChild, final Object location) {
		this(null, floatChild, location);
	}

	/**
	 * Forces the child with Util.demand and stores the result back into floatChild, so later calls
	 * return the cached token without evaluating again.
	 */
	public final TFloat_t getChild__G_0() {
		final TFloat_t result = (TFloat_t) Util.demand(floatChild);
		floatChild = result;
		return result;
	}

	/**
	 * Index 0 is the only child; any other index gives null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored field as is, without forcing it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return floatChild;
		default:
			return null;
		}
	}

	/**
	 * Every index yields null, so no child has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}

	}

	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * The node keeps no extra decorated state, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * No forwarding is defined, so callers must check this before evalForward, which always
	 * throws.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 erroneously claimed to forward");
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

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0";
	}

	@Override public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
	}

	/**
	 * Fills exactly two synthesized slots; both return constant lists and never read the node's
	 * child or context data.
	 */
	static void initProductionAttributeDefinitions() {
		// realTypeSpecifiers is always the empty list for this node.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};
		// preTypeSpecifiers is a one-element list holding the string "float".
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeSpecifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new ConsCell(new StringCatter("float"), ConsCell.nil);
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0> {
		/**
		 * Checks in order that the requested type unifies with TypeSpecifier_c, that there is
		 * exactly one child AST, and that the annotations are exactly the location annotation.
		 * Only then does it reify the child and the location.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c");
			// For example, asking for any other nonterminal type fails here, before any child is
			// touched.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 AST.");
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares order and length, so an extra or missing annotation name
			// fails, as does a differently named one.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object floatChild = null;
			Object location;
			try {
				// The child is reified as a Float_t; a failure is rethrown with the production
				// name, the child name _G_0, and the counts 1 and 0 for context.
				floatChild = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Float_t"), childASTs[0]);
				location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0", "_G_0", 1, 0, e);
			}
			try {
				// annotationASTs[0] is safe only because the name check above has already fixed
				// its length at one.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(floatChild, location);
		}

		/**
		 * Takes children[0] as the token and annos[0] as the location; the counter is reset to 0
		 * for each array because each has its own positions.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;

			counter = 0;
			final Object floatChild = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(floatChild, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0";
		}

		@Override public RTTIManager.Nonterminalton<NTypeSpecifier_c> getNonterminalton() {
			return NTypeSpecifier_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// The readable signature shows one child, the literal 'float', producing a
			// TypeSpecifier_c.
			return " => top::TypeSpecifier_c ::= 'float' ";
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

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0> getProdleton() {
		return prodleton;
	}


	/**
	 * Shared factory that builds the node from positional arrays, with children[0] as the token
	 * and annotations[0] as the location; the origin context is not passed on.
	 */
	public static final NodeFactory<NTypeSpecifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeSpecifier_c> {
		public final NTypeSpecifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Builds the constructor's function type by nested application: a function with one
			// positional parameter and the named parameter location, applied to Float_t, then
			// Location, then giving TypeSpecifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Float_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeSpecifier_c"));
		};
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_305_0";
		}
	}
}
