/*
 * Models a struct item that wraps one list of struct items as its only child, and holds the static
 * tables that define how its attributes are computed. The nested Prodleton rebuilds a node from an
 * AST during reification, after checking the result type, the child count and the annotation
 * names, while Factory and constructDirect build one straight from a children array. Decorated
 * access to the child goes through getChild_dcls, which demands the stored value once and caches
 * it in the field. Attribute lookups such as getSynthesized only index the shared static arrays,
 * whose slots stay null until initProductionAttributeDefinitions fills them.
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
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Pline;
import silver.langutil.pp.Pterminate;

/**
 * AST node for the 'structItems' production.
 * It is a subclass of {@link NStructItem}.
 */
public final class PstructItems extends NStructItem {
	/**
	 * Position of the dcls child; it matches index 0 in getChild, getChildLazy and the children
	 * arrays read by constructDirect and Factory.
	 */
	public static final int i_dcls = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList" };
	/**
	 * Every per-local array below is sized by this count, so a key passed to getLocal or
	 * getLocalIsForward must lie in the range 0 to this count minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_structItems;

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Holds one row per child. With a single child there is exactly one row, and that row is
	 * allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// Row 0 is sized by the inherited attributes of StructItemList, because it is indexed by
		// that type's attribute numbers in initProductionAttributeDefinitions.
		childInheritedAttributes[0] = new Lazy[NStructItemList.num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/* Children: */
	private Object child_dcls;

/* Constructors: */

	public PstructItems(final NOriginInfo origin, boolean isUniqueInvocation, Object c_dcls) {
		// The child is stored exactly as given, either a thunk or a value; getChild_dcls resolves
		// it on first decorated access.
		super(isUniqueInvocation);
		this.child_dcls = c_dcls;
	}

	public PstructItems(final NOriginInfo origin, Object c_dcls) {
		this(origin, false, c_dcls);
	}

	public PstructItems(boolean isUniqueInvocation, Object c_dcls) {
		this(null, isUniqueInvocation, c_dcls);
	}

	public PstructItems(Object c_dcls) {
		this(null, c_dcls);
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PstructItems> {
		@Override
		public PstructItems reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assert only runs when assertions are enabled; the checks below run in every
			// case.
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
			// Unifying the requested type with StructItem rejects, for example, a request to build
			// an Expr from this AST.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:structItems AST.");
			// Exactly one child is accepted; passing two child ASTs fails with the message
			// "expected 1 child(ren), but got 2.".
			if(childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structItems expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{};
			// The production declares no annotations, so any annotation name makes the arrays
			// differ and raises an error.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structItems expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			// Eval children
			Object c_dcls = null;
			// The child is reified as a StructItemList. On failure, the exception is wrapped with
			// the production name, the child name, the child count and the child's position, so
			// the trace shows where reification broke.
			try { c_dcls = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList"), childASTs[0]); } catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:structItems", "dcls", 1, 0, e); }

			return new PstructItems(c_dcls);
		}

		@Override
		public PstructItems constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Only children[0] is read; annos is not consulted because this production has no
			// annotations.
			final Object c_dcls = children[counter];
			counter++;

			counter = 0;
			return new PstructItems(c_dcls);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:structItems";
		}

		@Override
		public RTTIManager.Nonterminalton<NStructItem> getNonterminalton() {
			return NStructItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			return "top::StructItem ::= dcls::StructItemList ";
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
			return PstructItems.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return PstructItems.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return PstructItems.childInheritedAttributes;
		}

		
	}
	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PstructItems> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<PstructItems> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NStructItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NStructItem> {
		@Override
		public final NStructItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context and annotations are not passed on; children[0] becomes the dcls
			// child as is.
			return new PstructItems(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Encodes the constructor type StructItemList -> StructItem as a one-argument function
			// type applied first to its argument type and then to its result type.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItemList")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:structItems";
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Access a child value by its index, likely to be a {@link common.Lazy} or a {@link java.lang.String}
	 * Depending on whether the child is a terminal or nonterminal and if it has been decorated yet
	 */
	@Override
	public Object getChild(final int index) {
		// Index 0 yields the demanded, decorated child; any other index yields null rather than
		// throwing.
		switch(index) {
			case 0:
				return this.getChild_dcls();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the raw field without demanding it, so the caller may receive an
				// unevaluated thunk, or the value if getChild_dcls already ran.
				return this.child_dcls; 
			default: return null;
		}
	}

	/**
	 * Access a child's decoration site by its index; this production has none.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	/* Child decorated accessors: */
	public final NStructItemList getChild_dcls() {
		// Util.demand evaluates the field if it is still lazy. Writing the result back means later
		// calls skip evaluation. The cast fails if the child is not a StructItemList.
		final NStructItemList result = (NStructItemList) Util.demand(this.child_dcls);
		this.child_dcls = result;
		return result;
	}

	public Lazy getSynthesized(final int index) {
		return PstructItems.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return PstructItems.childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node around the context's undecorated child 0 instead of reusing this
		// one.
		return new PstructItems(context.childUndecoratedLazy(0));
	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:structItems erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }

	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	/**
	 * Gives the full name of the production.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:structItems";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
	}

	/**
	 * Installs this production's attribute definitions.
	 */
	static void initProductionAttributeDefinitions() {
		// The child's env is the parent's env passed down unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
			}
		};

		// The host value is a new node whose child is the child's own host value. It is requested
		// lazily, so the child's host is computed only when the new node needs it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) new PstructItems( false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList) );
			}
		};

		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The printed form passes the child's pps value and a line document to Pterminate,
				// with a fresh origin context tied to this node.
				return (Object) Pterminate.invoke( new OriginContext(context.getNode(), null) , new Pline( false ) , context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList) );
			}
		};

		// The child's isLast is copied straight from the parent's isLast.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItemList] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return (Object) context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLast__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem);
			}
		};
	}
}
