/*
 * Represents the empty, childless case of the SpecialSpecifiers tree node type for an
 * attribute-grammar runtime. Instances carry no data of their own. Their attribute behaviour lives
 * in static tables shared by every instance, and initProductionAttributeDefinitions fills those
 * tables with lazy evaluators; here there is one, which yields an empty list for pps. The
 * Prodleton rebuilds a node from an AST after checking its type, child count and annotations. The
 * Factory builds one from runtime arguments, and both return a fresh instance without using their
 * input.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PnilSpecialSpecifier extends NSpecialSpecifiers {
	/**
	 * Only the uniqueness flag reaches the superclass; the origin argument is not stored anywhere.
	 */
	public PnilSpecialSpecifier(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PnilSpecialSpecifier(final NOriginInfo origin) {
		this(origin, false);
	}

	public PnilSpecialSpecifier(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	/**
	 * Chains through the origin-only constructor to a null origin and a false uniqueness flag,
	 * which is how reify, constructDirect and Factory.invoke all build nodes.
	 */
	public PnilSpecialSpecifier() {
		this(null);
	}

	/**
	 * With no children, every index falls to the default and yields null instead of throwing; the
	 * lazy and decoration-site variants below behave the same way.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		default:	return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		default:	return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:	return null;
		}
	}
	/**
	 * Empty because the production has no children; the Prodleton's getChildTypes hands out this
	 * same array.
	 */
	public static final String[] childTypes = new String[0];


	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	/**
	 * Reads the shared static table, so every instance gives the same answer; a slot stays null
	 * until initProductionAttributeDefinitions fills it, and only the pps slot is ever filled
	 * here.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The table has length zero, so any key throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * There are no decorated children to strip, so undecorating returns this same object.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Always throws an internal error; because hasForward returns false, callers are expected to
	 * check it before calling this.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[NSpecialSpecifiers.num_syn_attrs];

	// Local attributes
	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	// Inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilSpecialSpecifier][];
	/**
	 * Zero-length to match the zero children; see getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSpecialSpecifiers.num_inh_attrs];

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier";
	}

	/**
	 * Builds a new BaseTypeRep on each call, so two calls return distinct objects.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers");
	}

	/**
	 * Sized from the Init count for this production; the local tables below share this length, so
	 * any local key must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilSpecialSpecifier;

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[0];

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Installs the lazy evaluators into the shared synthesizedAttributes table; before it runs,
	 * getSynthesized returns null for every index, and running it again only replaces the slot
	 * with an equivalent evaluator.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_SpecialSpecifiers] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pps result for this node is the empty list whatever the context holds.
				return ConsCell.nil;
			}
		};
	}

	public static final RTTIManager.Prodleton<PnilSpecialSpecifier> prodleton = new PnilSpecialSpecifier.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PnilSpecialSpecifier> {
		@Override
		public PnilSpecialSpecifier reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when the JVM runs with assertions enabled; otherwise mismatched arrays
			// pass this point.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers");
			// Rejects any requested type that cannot unify with SpecialSpecifiers; for example,
			// asking for StorageClasses throws a SilverError that names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier AST.");
			}
			// For example, one child AST gives the message 'expected 0 child(ren), but got 1.'
			if(childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {  };
			// Arrays.equals against the empty array passes only when annotationNames is empty too;
			// a single annotation name fails and is listed in the message.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// The AST contents matter only for the checks above; every call that passes them
			// yields a new node.
			return new PnilSpecialSpecifier();
		}

		/**
		 * Both arrays are ignored, because the production takes no children or annotations.
		 */
		@Override
		public PnilSpecialSpecifier constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;

			return new PnilSpecialSpecifier();
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier";
		}

		@Override
		public RTTIManager.Nonterminalton<NSpecialSpecifiers> getNonterminalton() {
			return NSpecialSpecifiers.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::SpecialSpecifiers ::= ";
		}

		@Override
		public int getChildCount() {
			return 0;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}


		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PnilSpecialSpecifier> getProdleton() {
		return PnilSpecialSpecifier.prodleton;
	}

	public static final NodeFactory<NSpecialSpecifiers> factory = new Factory();

	public static final class Factory extends NodeFactory<NSpecialSpecifiers> {
		@Override
		public final NSpecialSpecifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilSpecialSpecifier();
		}

		/**
		 * Describes a zero-argument function returning SpecialSpecifiers, in line with
		 * getChildCount and getAnnoCount both being zero.
		 */
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{  }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifiers"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilSpecialSpecifier";
		}
	}
}
