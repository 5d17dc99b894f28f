/*
 * Builds an environment value entry from a single decorated enum item child and exposes the
 * child's type representation, source location and integer value through this entry. The
 * constructors store the child as given, which may be an unevaluated thunk, and getChild_e forces
 * it on first use and caches the result. initProductionAttributeDefinitions fills the static
 * synthesizedAttributes table that every instance shares, and it must run before any attribute is
 * demanded. Prodleton rebuilds an entry from an AST after checking its shape, and Factory builds
 * one directly from a child array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.OriginContext;

import java.util.Arrays;

import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * An item in the environment associated with an enum value
 * 
 * e::Decorated EnumItem
 */
public final class PenumValueItem extends NValueItem {
	/**
	 * Index of the only child; childTypes, childInheritedAttributes and childInhContextTypeVars
	 * each hold exactly one slot for it.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {null};
	/**
	 * num_local_attrs sizes every per-local table below; all of these tables are static, so every
	 * instance shares them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_enumValueItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the ValueItem synthesized-attribute indices; a slot this class does not define
	 * stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueItem.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds the child as passed to the constructor until getChild_e first forces it, and the
	 * resulting DecoratedNode after that.
	 */
	private Object child_e;

	/**
	 * The origin argument is accepted but not stored; only isUniqueInvocation reaches the
	 * superclass.
	 */
	public PenumValueItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
		this.child_e = c_e;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public PenumValueItem(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}

	/**
	 * Supplies a null origin, which this class ignores anyway.
	 */
	public PenumValueItem(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}

	public PenumValueItem(final Object c_e) {
		this(null, c_e);
	}

	/**
	 * demand evaluates a thunk, or returns the value if it is already one; writing the result back
	 * means later calls skip the evaluation; the cast throws ClassCastException if the child is
	 * not a DecoratedNode.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result = (DecoratedNode) common.Util.demand(child_e);
		child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0: return getChild_e();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return child_e;
		default: return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating returns this same node, since nothing in it needs to be rebuilt.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem erroneously claimed to forward");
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

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
	}

	/**
	 * Installs the shared attribute definitions; until this runs, getSynthesized returns null for
	 * these slots.
	 */
	static void initProductionAttributeDefinitions() {
		// typerep and sourceLocation are taken from the decorated enum item
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs(0) uses the child exactly as it was passed, already decorated, and
				// reads its EnumItem typerep.
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem);
			}
		};
		// Always true, whatever the child holds.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		// the constant value is the enum item's value wrapped in a Maybe
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIsSynthesizedLazy hands the child's enumItemValue to Maybe's pure as a
				// lazy value, so the result wraps the value without evaluating it until it is
				// demanded.
				return new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childAsIsSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_enumItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_EnumItem)}, null);
			}
		};
	}

	/**
	 * The single shared runtime-type descriptor that getProdleton returns.
	 */
	public static final common.RTTIManager.Prodleton<PenumValueItem> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PenumValueItem> {
		/**
		 * Checks run in order: the result type must unify with ValueItem, there must be exactly
		 * one child, and there must be no annotations; for example, two child ASTs throw "expected
		 * 1 child(ren), but got 2." before any child is reified.
		 */
		public PenumValueItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem expected 1 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
			}
			Object c_e = null;
			try {
				// The child is reified as a Decorated EnumItem; any SilverException is rethrown as
				// a ChildReifyTraceException that names this production and child e.
				c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem")), childASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem", "e", 1, 0, e);
			}
			return new PenumValueItem(c_e);
		}
		@Override
		public PenumValueItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;

			counter = 0;
			return new PenumValueItem(c_e);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem";
		}

		public common.RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
			return NValueItem.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::ValueItem ::= e::Decorated EnumItem ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 0;
		}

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

	@Override
	public common.RTTIManager.Prodleton<PenumValueItem> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NValueItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NValueItem> {

		@Override
		public final NValueItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PenumValueItem(children[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a one-argument function from Decorated EnumItem to ValueItem, with no
			// named parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[]{}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumItem"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumValueItem";
		}
	}
}
