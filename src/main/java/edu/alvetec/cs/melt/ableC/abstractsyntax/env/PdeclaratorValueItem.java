/*
 * Builds a ValueItem tree node whose only child, s, is an already decorated Declarator, and whose
 * attributes are all read from that child. The attribute tables are static, so every instance
 * shares them. initProductionAttributeDefinitions fills the four synthesized entries; until it
 * runs, getSynthesized returns null for those keys. Nodes come from the constructors, from
 * Factory.invoke, or from Prodleton.reify, which rebuilds one from an AST after checking its type,
 * child count and annotations. The child may be stored unevaluated and is forced on the first
 * getChild call.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.RTTIManager;
import common.TypeRep;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PdeclaratorValueItem extends NValueItem {
	/**
	 * Index of the single child; getChild and getChildLazy answer only for this index and return
	 * null for any other.
	 */
	public static final int i_s = 0;
	public static final String[] childTypes = new String[] { null };
	/**
	 * Every local-attribute table below is sized by this count. None of them are filled in this
	 * class, so lookups by key return null or false.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_declaratorValueItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NValueItem.num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NValueItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the unevaluated child or, after getChild_s has run, the demanded DecoratedNode
	 * that replaces it.
	 */
	private Object child_s;

	/**
	 * The other three constructors chain into this one, defaulting origin to null and
	 * isUniqueInvocation to false.
	 */
	public PdeclaratorValueItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		child_s = c_s;
	}

	public PdeclaratorValueItem(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public PdeclaratorValueItem(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	public PdeclaratorValueItem(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Because the forced result overwrites child_s, later calls skip evaluation, and getChildLazy
	 * then returns the DecoratedNode itself.
	 */
	public final common.DecoratedNode getChild_s() {
		common.DecoratedNode result = (common.DecoratedNode) common.Util.demand(child_s);
		child_s = result; // cache the demanded value
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case i_s:
			return getChild_s();
		}
		return null;
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case i_s:
			return child_s;
		}
		return null;
	}

	@Override
	public common.Lazy getChildDecSite(final int i) {
		switch (i) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public common.Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, and it always throws.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
	}

	static void initProductionAttributeDefinitions() {
		// typerep is taken directly from the child Declarator's typerep synthesized attribute,
		// with no change.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
			}
		};
		// sourceLocation is likewise passed straight through from the child Declarator.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
			}
		};
		// isItemValue is the negation of the child's inherited isTypedef. A typedef declarator
		// (isTypedef true) gives isItemValue false and isItemType true, so exactly one of the pair
		// holds for any child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return !(Boolean) ((common.DecoratedNode) context.childAsIs(0)).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
			}
		};
		// isItemType returns the child's isTypedef value unchanged, mirroring isItemValue above.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_ValueItem] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return ((common.DecoratedNode) context.childAsIs(0)).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isTypedef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Declarator);
			}
		};
	}

	/**
	 * One shared Prodleton serves every instance and is what getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<PdeclaratorValueItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PdeclaratorValueItem> {
		@Override
		public PdeclaratorValueItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem expected " + "1" + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[0];
			// The expected names are an empty array, so any annotation at all causes the error.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_s = null;
			try {
				// The child is reified as a Decorated Declarator. A failure is rewrapped with the
				// production name, the child name "s", the child count 1 and index 0, so the trace
				// shows which child broke.
				c_s = common.Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator")), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem", "s", 1, 0, e);
			}
			return new PdeclaratorValueItem(c_s);
		}

		@Override
		public PdeclaratorValueItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_s = children[counter];
			counter++;
			counter = 0;
			return new PdeclaratorValueItem(c_s);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NValueItem> getNonterminalton() {
			return NValueItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Matches the shape that reify and Factory.getType check: one Decorated Declarator
			// child producing a ValueItem.
			return "top::ValueItem ::= s::Decorated Declarator ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 0;
		}

		@Override
		public String[] getOccursInh() {
			// occurs_inh is not declared in this class, so it resolves to the inherited field.
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PdeclaratorValueItem> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NValueItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NValueItem> {
		@Override
		public final NValueItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored; only children[0] becomes the child.
			return new PdeclaratorValueItem(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Describes a one-argument function type, Decorated Declarator to ValueItem, with no
			// named annotation parameters (the empty String array).
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Declarator"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:ValueItem"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:declaratorValueItem";
		}
	}
}
