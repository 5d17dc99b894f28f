/*
 * Represents an error tag entry in the environment that has no children and defines none of the
 * tag item attributes. Because initProductionAttributeDefinitions is empty, every slot of the
 * shared synthesizedAttributes table stays null, and so does every child lookup. Prodleton and
 * Factory each return a new instance after Prodleton checks that the AST has no children and no
 * annotations.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.DecoratedNode;
import common.OriginContext;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * A tag item that stands for an error; it has no children and defines no
 * attributes of its own.
 */
public final class PerrorTagItem extends NTagItem {
	/**
	 * The child tables have length zero because the entry has no children.
	 */
	public static final String[] childTypes = new String[0];
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_errorTagItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the TagItem attribute count but never filled, so getSynthesized returns null for
	 * every valid index.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTagItem.num_syn_attrs];
	/**
	 * Has no rows, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException for any
	 * key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTagItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Both origin and the missing children leave nothing to store; only isUniqueInvocation reaches
	 * the superclass.
	 */
	public PerrorTagItem(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public PerrorTagItem(final NOriginInfo origin) {
		this(origin, false);
	}

	public PerrorTagItem(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PerrorTagItem() {
		this(null);
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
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
		return 0;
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
	 * Returns this node unchanged, since there is nothing to undecorate.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	public common.Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem");
	}

	/**
	 * Left empty, so this entry defines none of the attribute slots.
	 */
	static void initProductionAttributeDefinitions() {
	}

	public static final common.RTTIManager.Prodleton<PerrorTagItem> prodleton = new Prodleton();
	public static final class Prodleton extends common.RTTIManager.Prodleton<PerrorTagItem> {
		/**
		 * Rejects a result type that does not unify with TagItem, any child, or any annotation;
		 * for example, one child AST throws "expected 0 child(ren), but got 1."
		 */
		public PerrorTagItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem");
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem AST.");
			}
			if (childASTs.length != 0) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem expected 0 child(ren), but got "+childASTs.length+".");
			}
			final String[] expectedAnnotationNames = {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem expected "+common.Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+common.Util.namesToString(annotationNames, "none")+".");
			}
			return new PerrorTagItem();
		}
		@Override
		public PerrorTagItem constructDirect(final Object[] children, final Object[] annos) {
			// Neither array is read, so any arrays passed in give the same result.
			int counter = 0;

			counter = 0;
			return new PerrorTagItem();
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem";
		}

		public common.RTTIManager.Nonterminalton<NTagItem> getNonterminalton() {
			return NTagItem.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::TagItem ::= ";
		}

		public int getChildCount() {
			return 0;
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
	public common.RTTIManager.Prodleton<PerrorTagItem> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NTagItem> factory = new Factory();

	public static final class Factory extends common.NodeFactory<NTagItem> {

		@Override
		public final NTagItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PerrorTagItem();
		}

		@Override
		public final common.AppTypeRep getType() {
			// Describes a function of zero arguments that yields a TagItem.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[]{}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:errorTagItem";
		}
	}
}
