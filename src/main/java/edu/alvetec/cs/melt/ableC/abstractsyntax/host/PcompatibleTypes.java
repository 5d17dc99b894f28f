package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;

public final class PcompatibleTypes extends FunctionNode {

	// Children, held lazily until demanded
	private Object child_a;

	private Object child_b;

	private Object child_allowSubtypes;

	private Object child_dropOuterQual;

	// Demands the child and caches the result in place of the lazy value
	public final NType getChild_a() {
		// Caching the demanded value means later calls skip Util.demand, so a child is evaluated
		// at most once per node.
		NType result = (NType) Util.demand(child_a);
		child_a = result;
		return result;
	}

	public final NType getChild_b() {
		NType result = (NType) Util.demand(child_b);
		child_b = result;
		return result;
	}

	public final Boolean getChild_allowSubtypes() {
		Boolean result = (Boolean) Util.demand(child_allowSubtypes);
		child_allowSubtypes = result;
		return result;
	}

	public final Boolean getChild_dropOuterQual() {
		Boolean result = (Boolean) Util.demand(child_dropOuterQual);
		child_dropOuterQual = result;
		return result;
	}

	// An accessor method to obtain any of the children
	public Object getChild(int i) {
		switch (i) {
			case i_a:
				return getChild_a();
			case i_b:
				return getChild_b();
			case i_allowSubtypes:
				return getChild_allowSubtypes();
			case i_dropOuterQual:
				return getChild_dropOuterQual();
			default:
				// Any index outside 0 to 3 returns null rather than throwing.
				return null;
		}
	}

	// An accessor method to obtain the internal representation of a child
	public Object getChildLazy(int i) {
		switch (i) {
			case i_a:
				return child_a;
			case i_b:
				return child_b;
			case i_allowSubtypes:
				return child_allowSubtypes;
			case i_dropOuterQual:
				return child_dropOuterQual;
			default:
				return null;
		}
	}

	// No child has a declaration site
	public Lazy getChildDecSite(int i) {
		switch (i) {
			default:
				return null;
		}
	}

	// The number of children
	public final int getNumberOfChildren() {
		// This must equal the number of i_ indices and the length of childInheritedAttributes.
		return 4;
	}

	public static final String[] occurs_local;
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_compatibleTypes;
	public static final Lazy[][] childInheritedAttributes;
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public static final int i_a = 0;

	public static final int i_b = 1;

	public static final int i_allowSubtypes = 2;

	public static final int i_dropOuterQual = 3;

	/**
	 * The arguments may be lazy values or already evaluated ones; nothing is demanded until a
	 * getter is called.
	 */
	public PcompatibleTypes(Object c_a, Object c_b, Object c_allowSubtypes, Object c_dropOuterQual) {
		super();
		this.child_a = c_a;
		this.child_b = c_b;
		this.child_allowSubtypes = c_allowSubtypes;
		this.child_dropOuterQual = c_dropOuterQual;
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes";
	}

	/**
	 * lhsContextType indexes the per-local table directly, so it must be below num_local_attrs.
	 */
	public Lazy[] getLocalInheritedAttributes(final int lhsContextType) {
		return PcompatibleTypes.localInheritedAttributes[lhsContextType];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return PcompatibleTypes.childInheritedAttributes[index];
	}

	public Lazy getLocal(final int index) {
		return PcompatibleTypes.localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return PcompatibleTypes.localDecSites[index];
	}

	public static final class Factory extends NodeFactory<Boolean> {

		@Override
		public final Boolean invoke(OriginContext originCtx, Object[] c, Object[] annotationRefs) {
			// The array positions 0 to 3 must follow the constructor order a, b, allowSubtypes,
			// dropOuterQual; annotationRefs is not used.
			return PcompatibleTypes.invoke(originCtx, c[0], c[1], c[2], c[3]);
		}

		@Override
		public final AppTypeRep getType() {
			// The curried type reads Type -> Type -> Boolean -> Boolean -> Boolean, with the
			// arguments in the order a, b, allowSubtypes, dropOuterQual.
			return new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
			  new AppTypeRep(
				  new FunctionTypeRep(4, new String[]{}),
				  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
				  new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Type")),
				  new BaseTypeRep("Boolean")),
				  new BaseTypeRep("Boolean")),
				  new BaseTypeRep("Boolean"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:compatibleTypes";
		}

	}

	// This is the factory
	public static final NodeFactory<Boolean> factory = new Factory();

	static {
		// Every local-attribute table is sized by num_local_attrs, so getNameOfLocalAttr and
		// getLocal accept only indices below that count.
		occurs_local = new String[num_local_attrs];

		// Only the two Type children carry inherited attributes
		childInheritedAttributes = new Lazy[4][];
		// Slots 0 and 1 match i_a and i_b; slots 2 and 3 stay null because the Boolean children
		// take no inherited attributes.
		childInheritedAttributes[0] = new Lazy[NType.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NType.num_inh_attrs];

		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[num_local_attrs];

		localInheritedAttributes = new Lazy[num_local_attrs][];

		// One entry per child, in the same order as the i_ indices; -1 marks every child as having
		// no inherited context type variable.
		childInhContextTypeVars = new int[] { -1, -1, -1, -1 };
		localInhContextTypeVars = new int[num_local_attrs];

	}
}
