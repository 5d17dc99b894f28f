/*
 * Builds the RefIdItem case that wraps one decorated UnionDecl child, named s, and answers the
 * tagEnv, hasConstField and fieldNames attributes by reading the same-named attributes of that
 * child. The child is held unevaluated until getChild_s demands it, and then the result is cached
 * in place. The static attribute tables are shared by every instance and are filled by
 * initProductionAttributeDefinitions, which must run before any node's attributes are read.
 * Prodleton rebuilds a node from an AST after checking its shape. Factory builds one directly from
 * a children array.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAfieldNames;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.CAhasConstField;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PunionRefIdItem extends NRefIdItem {
	/**
	 * Index of the single child; the attribute equations pass it to childAsIs to reach the
	 * UnionDecl.
	 */
	public static final int i_s = 0;

	/**
	 * Holds either a not-yet-evaluated value or, after getChild_s has run, the demanded
	 * DecoratedNode that replaces it.
	 */
	private Object child_s;

	/**
	 * isUniqueInvocation goes to the superclass; c_s may still be unevaluated and is not forced
	 * here.
	 */
	public PunionRefIdItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
		super(isUniqueInvocation);
		child_s = c_s;

	}

	public PunionRefIdItem(final NOriginInfo origin, final Object c_s) {
		this(origin, false, c_s);
	}

	public PunionRefIdItem(final boolean isUniqueInvocation, final Object c_s) {
		this(null, isUniqueInvocation, c_s);
	}

	/**
	 * The shorter constructors fill in a null origin and false for isUniqueInvocation, then chain
	 * to the full constructor.
	 */
	public PunionRefIdItem(final Object c_s) {
		this(null, c_s);
	}

	/**
	 * Util.demand forces the stored value. Writing the result back means later calls skip
	 * evaluation. The cast throws if the child did not evaluate to a DecoratedNode.
	 */
	public final DecoratedNode getChild_s() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_s);
		child_s = result;
		return result;
	}



	/**
	 * Index 0 forces the child; any other index yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
	
		case 0:
			return getChild_s();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so callers may get either the pending value or
	 * the cached node.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
	
		case 0:
			return child_s;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
	
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * One entry per child, matching getNumberOfChildren; the null entry means no type name is
	 * recorded for s.
	 */
	public static final String[] childTypes = new String[] {null};

	/**
	 * Indices come from the RefIdItem attribute numbering; slots that
	 * initProductionAttributeDefinitions never sets stay null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override()
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override()
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating returns this very node, because the node holds nothing that decoration added.
	 */
	@Override()
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override()
	public boolean hasForward() {
		return false;
	}

	/**
	 * Only reachable if a caller ignores hasForward returning false; it always throws.
	 */
	@Override()
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem" + " erroneously claimed to forward");

	}

	@Override()
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override()
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override()
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override()
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int currentIndex) {
		return occurs_local[currentIndex];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem");
	}

	/**
	 * Sized by the nonterminal's synthesized-attribute count, so every Init index for RefIdItem
	 * fits.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NRefIdItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	/**
	 * All local-attribute arrays below are sized by this count, so they stay aligned by index.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_unionRefIdItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NRefIdItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the one child, meaning no context type variable is tied to its inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = new int [] {-1};
	public static final int[] localInhContextTypeVars = new int [num_local_attrs];

	/**
	 * tagEnv is assigned unconditionally. The two collection attributes are created only when
	 * their slot is still empty, so an instance already registered there keeps its contributions,
	 * and then the base value is set.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_tagEnv__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
			}
		};
		// Without this null check, a second run or an earlier registration would be replaced, and
		// any contributions attached to the old instance would be lost.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new CAhasConstField(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base value of hasConstField is the child's own hasConstField, read through
				// the UnionDecl attribute index from the host Init.
				return ((DecoratedNode)context.childAsIs(i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_hasConstField__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
			}
		});
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem] = new CAfieldNames(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_RefIdItem]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((DecoratedNode)context.childAsIs(i_s)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_fieldNames__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_UnionDecl);
			}
		});

	}

	/**
	 * Shared runtime-type descriptor returned by getProdleton for every instance.
	 */
	public static final RTTIManager.Prodleton<PunionRefIdItem> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PunionRefIdItem> {

		@Override
		public PunionRefIdItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem" + " expected " + 1 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { };
			// The expected names form an empty array, so any annotation at all is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_s = null;

			try {
				// The child is reified as a decorated UnionDecl. A failure is rethrown with the
				// production name, child name "s", child count 1 and position 0.
				c_s = (Object)Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl")), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem", "s", 1, 0, e);
			}

			return new PunionRefIdItem(c_s);
		}

		@Override
		public PunionRefIdItem constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] is read, and annos is ignored because the production has no
			// annotations.
			int counter = 0;

			final Object c_s = children[counter];
			counter++;
			counter = 0;

			return new PunionRefIdItem(c_s);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem";
		}

		@Override
		public RTTIManager.Nonterminalton<NRefIdItem> getNonterminalton() {
			return NRefIdItem.nonterminalton;
		}

		@Override
		public String getTypeUnparse() { return "top::RefIdItem ::= s::Decorated UnionDecl "; }

		@Override
		public int getChildCount() { return 1; } 

		@Override
		public int getAnnoCount() { return 0; }

		/**
		 * occurs_inh is not declared in this class, so this resolves to a static field inherited
		 * from a superclass.
		 */
		@Override
		public String[] getOccursInh() { return PunionRefIdItem.occurs_inh; }

		@Override
		public String[] getChildTypes() { return PunionRefIdItem.childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PunionRefIdItem.childInheritedAttributes; }

	}

	@Override
	public RTTIManager.Prodleton<PunionRefIdItem> getProdleton() { return prodleton; }

	public static final NodeFactory<NRefIdItem> factory = new Factory();

	public static final class Factory extends NodeFactory<NRefIdItem> {

		/**
		 * originCtx and annotations are not used; the node is built from children[0] alone.
		 */
		@Override
		public final NRefIdItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PunionRefIdItem(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Function type taking one Decorated UnionDecl and no named annotations, applied to
			// give RefIdItem.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:UnionDecl"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:RefIdItem"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:unionRefIdItem";
		}

	}

}
