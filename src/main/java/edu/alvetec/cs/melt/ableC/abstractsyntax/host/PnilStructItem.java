package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

/**
 * Empty-list production of StructItemList: it has no children and no annotations, and it never
 * forwards, so every attribute is answered here or by inherited defaults.
 */
public final class PnilStructItem extends NStructItemList {

	/**
	 * The origin argument is accepted but not stored, so every constructor builds the same empty
	 * node.
	 */
	public PnilStructItem(final NOriginInfo origin, final boolean isUniqueInvocation) {
			super(isUniqueInvocation);
	}

	public PnilStructItem(final NOriginInfo origin) {
			this(origin, false);
	}
	
	public PnilStructItem(final boolean isUniqueInvocation) {
			this(null, isUniqueInvocation);
	}
	
	public PnilStructItem() {
			this(null);
	}

	public static final String[] childTypes = {
	};

	/**
	 * All per-local arrays are sized by this count, so it must match the production's declared
	 * locals or key lookups will go out of bounds.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_nilStructItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

		/**
		 * No children, so the child context table is empty; any nonzero index into the child
		 * arrays throws.
		 */
		public static final int[] childInhContextTypeVars = new int[0];
		public static final int[] localInhContextTypeVars = new int[num_local_attrs];

			/**
			 * With zero children every index falls through to null; callers must not treat null as
			 * a real child.
			 */
			@Override
			public Object getChild(final int index) {
				switch(index) {
					default: return null;
				}
			}

			@Override
			public Object getChildLazy(final int index) {
				switch(index) {
					default: return null;
				}
			}

			public Lazy getChildDecSite(final int index) {
				switch(index) {
					default: return null;
				}
			}

	@Override
			public final int getNumberOfChildren() {
				return 0;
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
			 * This production holds no decorated children, so undecorating returns the node
			 * itself.
			 */
			public Node evalUndecorate(final DecoratedNode context) {
				return this;
			}

			@Override
			public boolean hasForward() {
				return false;
			}

			/**
			 * Only reached if hasForward is changed to return true without a forward being defined
			 * here.
			 */
			public Node evalForward(final DecoratedNode context) {
				throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem erroneously claimed to forward");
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

			@Override
			public String getName() {
				return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem";
			}

	@Override
			public final TypeRep getType() {
				return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList");
			}

	static void initProductionAttributeDefinitions() {
		// Pretty-printing an empty item list gives an empty list, so concatenation in the cons
		// case needs no special base.
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		};

		// The collection attribute may already be installed by another production of the same
		// nonterminal; it is created only when the slot is still empty, so contributions already
		// registered are kept.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] =
				new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList); }
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList])
			.setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ConsCell.nil;
			}
		});

		// Appending onto an empty list yields the list being appended unchanged, taken from the
		// inherited appendedStructItemList, so the decorator must supply that inherited attribute
		// or evaluation fails here.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStructItemListRes__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_appendedStructItemList__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList);
			}
		};
	}

	public static final RTTIManager.Prodleton<PnilStructItem> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PnilStructItem> getProdleton() {
			return prodleton;
		}

	public static final class Prodleton extends RTTIManager.Prodleton<PnilStructItem> {
		
		/** Reify a new <code>PnilStructItem</code> AST after matching production name and checking types.
		 * 
		 * @param origAST The AST that is being reified, or <code>null</code> if none.
		 * @param rules    List of Strings giving rewrite rules applied to the production.
		 * @param resultType  The expected type of the production. Will be unified with the production's type.
		 * @param childASTs   Array of child ASTs to be passed to the new production.
		 * @param annotationNames   The names of the production's annotations (aligns with the next parameter).
		 * @param annotationASTs    The ASTs for each annotation (aligns with the previous parameter).
		 * @return A new production AST instance.
		 */
		@Override
		public PnilStructItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by index; unequal lengths mean a malformed call.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList");
			// Unification may bind type variables in resultType, so a mismatch is reported before
			// any other check.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem AST.");
			// Any child count but zero is rejected; for example a list of one child AST fails with
			// "expected 0 child(ren), but got 1."
			if (childASTs.length != 0)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem expected 0 child(ren), but got " +
					childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[0];
			// Only an empty annotation name array is accepted; any supplied annotation is an
			// error.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
					Util.namesToString(annotationNames, "none") + ".");
			return new PnilStructItem();
		}

		/** Unreified construction of a production from already-built children and annotations.
		 * @param children array of child objects
		 * @param annos    array of annotation values
		 * @return A new production AST instance.
		 */
		@Override
		public PnilStructItem constructDirect(final Object[] children, final Object[] annos) {
			// The counter is never read here, since there are no children or annotations to index.
			int counter = 0;
			return new PnilStructItem();
		}

		/** Access the name of this production, including full package and nonterminal prefixes. */
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem";
		}

		/** Access the associated Nonterminalton object. */
		public RTTIManager.Nonterminalton<NStructItemList> getNonterminalton() {
			return NStructItemList.nonterminalton;
		}

		/** Obtain a pretty-printed representation of the production's type. */
		public String getTypeUnparse() {
			return "top::StructItemList ::= ";
		}

		/** Access the number of children of the associated production. */
		public int getChildCount() {
			return 0;
		}

		/** Access the number of annotations of the associated production. */
		public int getAnnoCount() {
			return 0;
		}

		/** Access the inherited attribute names occurring on the nonterminal. */
		public String[] getOccursInh() {
			return PnilStructItem.occurs_inh;
		}

		/** Access the reflected child types, in order as given in the specification. */
		public String[] getChildTypes() {
			return PnilStructItem.childTypes;
		}

		/** Access the inherited attributes needed by child nodes, by child. */
		public Lazy[][] getChildInheritedAttributes() {
			return PnilStructItem.childInheritedAttributes;
		}

	}

	public static final NodeFactory<NStructItemList> factory = new Factory();

	/** Factory for <code>PnilStructItem</code> nodes. */
	public static final class Factory extends NodeFactory<NStructItemList> {

		/** Construct a new <code>PnilStructItem</code> node; children and annotations are ignored.
		 * @return		 A new nonterminal AST instance.
		 */
		@Override
		public final NStructItemList invoke(final OriginContext originCtx, final Object[] children, final Object[] annotationValues) {
			return new PnilStructItem();
		}

		/** Access the type of construction built using this factory.
		 * @return The <code>TypeRep</code> form of the type of <code>PnilStructItem.factory</code>.
		 */
		@Override
		public final AppTypeRep getType() {
			// Zero parameters and no named parameters: the factory is a nullary function yielding
			// StructItemList.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"));
		}

		/** Access the name of the production built using this factory.
		 * @return The <code>String</code> name of the production.
		 */
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:nilStructItem";
		}

	}

}
