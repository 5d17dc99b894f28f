/*
 * Models a template item node with four children: a source location, a list of parameter name
 * strings, a list of optional type names, and a function from a Name to a Decl. Children are
 * stored as possibly deferred values, and each getter forces its child and caches the result on
 * first use. initProductionAttributeDefinitions fills the shared synthesized-attribute table so
 * that four attributes return children unchanged and isItemType is true; until it runs,
 * getSynthesized yields null for those slots. Prodleton rebuilds a node from a reflected AST with
 * checks, while Factory and constructDirect build one straight from a child array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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
import common.exceptions.SilverError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PtypeTemplateItem extends NTemplateItem {
	/**
	 * These indices 0 to 3 give the child order used by the constructors, getChild, getChildLazy,
	 * constructDirect, Factory.invoke and the childAsIs calls below.
	 */
	public static final int i_sourceLocation = 0;
	public static final int i_params = 1;
	public static final int i_kinds = 2;
	public static final int i_decl = 3;
	/**
	 * Only the location child has a type name recorded here; the two list children and the
	 * function child have null entries.
	 */
	public static final String[] childTypes = {
		"silver:core:Location",
		null,
		null,
		null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_typeTemplateItem;
	public static final String[] occurs_local = new String[PtypeTemplateItem.num_local_attrs];
	/**
	 * Indexed by Init attribute indices and sized by the nonterminal's count; slots stay null
	 * until initProductionAttributeDefinitions assigns them, and the table is shared by every
	 * instance.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[PtypeTemplateItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PtypeTemplateItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PtypeTemplateItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PtypeTemplateItem.num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[PtypeTemplateItem.num_local_attrs];
	/**
	 * Each child field holds either a deferred value or, after its getter has run, the forced
	 * result that replaced it.
	 */
	private Object child_sourceLocation;
	private Object child_params;
	private Object child_kinds;
	private Object child_decl;
	/**
	 * Children are stored without evaluation, so work on any child is deferred until a getter or
	 * an attribute asks for it; isUniqueInvocation is handed to the superclass.
	 */
	public PtypeTemplateItem(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		super(isUniqueInvocation);
		this.child_sourceLocation = c_sourceLocation;
		this.child_params = c_params;
		this.child_kinds = c_kinds;
		this.child_decl = c_decl;
	}
	/**
	 * Shorter constructors default isUniqueInvocation to false and origin to null, so all four
	 * paths end in the first constructor.
	 */
	public PtypeTemplateItem(final NOriginInfo origin, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(origin, false, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	public PtypeTemplateItem(boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(null, isUniqueInvocation, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	public PtypeTemplateItem(final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(null, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	public final NLocation getChild_sourceLocation() {
		// Util.demand forces a deferred value; writing it back means later calls return the cached
		// object without re-evaluating, and a child of another type fails here with a
		// ClassCastException.
		final NLocation result = (NLocation) Util.demand(child_sourceLocation);
		child_sourceLocation = result;
		return result;
	}
	/**
	 * Per the type unparse below, this list holds String parameter names.
	 */
	public final ConsCell getChild_params() {
		final ConsCell result = (ConsCell) Util.demand(child_params);
		child_params = result;
		return result;
	}
	/**
	 * This list holds Maybe<TypeName> entries, one per kind.
	 */
	public final ConsCell getChild_kinds() {
		final ConsCell result = (ConsCell) Util.demand(child_kinds);
		child_kinds = result;
		return result;
	}
	/**
	 * The decl child is a one-argument function from Name to Decl, held as a NodeFactory and cast
	 * without a check.
	 */
	public final NodeFactory<NDecl> getChild_decl() {
		final NodeFactory<NDecl> result = (NodeFactory<NDecl>) Util.demand(child_decl);
		child_decl = result;
		return result;
	}
	@SuppressWarnings("unchecked")
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_sourceLocation();
			case 1: return getChild_params();
			case 2: return getChild_kinds();
			case 3: return getChild_decl();
		}
		return null;
	}
	/**
	 * Returns the raw field without forcing it, so the result is a deferred value if the matching
	 * getter has not yet run, or the cached value if it has.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_sourceLocation;
			case 1: return child_params;
			case 2: return child_kinds;
			case 3: return child_decl;
		}
		return null;
	}
	@SuppressWarnings("unchecked")
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		}
		return null;
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * The index is an Init attribute index; a slot not assigned by
	 * initProductionAttributeDefinitions gives null, and an index at or past num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so reaching this method is an internal error and it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem erroneously claimed to forward");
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
		return PtypeTemplateItem.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return PtypeTemplateItem.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
	}
	/**
	 * Four entries pass a child through untouched with childAsIs: templateParams reads child 1,
	 * kinds child 2, decl child 3 and sourceLocation child 0; isItemType is the constant true.
	 */
	static void initProductionAttributeDefinitions() {
		PtypeTemplateItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// childAsIs returns the params list as stored rather than a decorated node.
				return context.childAsIs(1);
			}
		};
		PtypeTemplateItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(2);
			}
		};
		PtypeTemplateItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(3);
			}
		};
		PtypeTemplateItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childAsIs(0);
			}
		};
		PtypeTemplateItem.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
	}
	public final static RTTIManager.Prodleton<PtypeTemplateItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeTemplateItem> {
		/**
		 * Checks the result type, a child count of exactly 4 and an empty annotation list, then
		 * reifies children 0 to 3 in order against their declared types; any failure is rethrown
		 * as a ChildReifyTraceException naming the child and its index.
		 */
		public PtypeTemplateItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
			// The requested result type must unify with TemplateItem; a mismatch, such as asking
			// for a Decl, throws before any child is touched.
			if (!(TypeRep.unify(resultType, givenType))) throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem AST.");
			if (childASTs.length != 4) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem expected 4 child(ren)" +
					", but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			// No annotations are expected, so any annotation name at all makes the arrays differ
			// and throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem expected " + Util.namesToString(expectedAnnotationNames, "no") +
					" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_sourceLocation = null;
			// Each try also sets the next child variable to null; because every catch throws, this
			// keeps each variable definitely assigned under Java's rules before the constructor
			// call.
			Object c_params;
			try {
				c_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
				c_params = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem", "sourceLocation", 4, 0, e);
			}
			Object c_kinds;
			try {
				c_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
				c_kinds = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem", "params", 4, 1, e);
			}
			Object c_decl;
			try {
				c_kinds = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), childASTs[2]);
				c_decl = null;
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem", "kinds", 4, 2, e);
			}
			try {
				// The type built here is a one-argument function type applied to Name and then to
				// Decl, meaning Decl ::= Name.
				c_decl = Reflection.reify(rules, new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), childASTs[3]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem", "decl", 4, 3, e);
			}
			// Builds the node with a null origin and isUniqueInvocation false.
			return new PtypeTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
		}
		/**
		 * Reads children positionally from 0 to 3, so the array needs at least four elements or it
		 * throws ArrayIndexOutOfBoundsException; annos is not read.
		 */
		public PtypeTemplateItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_sourceLocation = children[counter];
			counter++;
			final Object c_params = children[counter];
			counter++;
			final Object c_kinds = children[counter];
			counter++;
			final Object c_decl = children[counter];
			counter++;
			counter = 0;
			return new PtypeTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem";
		}
		public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() {
			return NTemplateItem.nonterminalton;
		}
		public String getTypeUnparse() {
			// The parameter order in this signature matches the child indices 0 to 3 above.
			return "top::TemplateItem ::= sourceLocation::Location params::[String] kinds::[Maybe<TypeName>] decl::(Decl ::= Name) ";
		}
		public int getChildCount() {
			return 4;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PtypeTemplateItem.occurs_inh;
		}
		public String[] getChildTypes() {
			return PtypeTemplateItem.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PtypeTemplateItem.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PtypeTemplateItem> getProdleton() {
		return PtypeTemplateItem.prodleton;
	}
	public final static NodeFactory<NTemplateItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NTemplateItem> {
		/**
		 * The origin context and annotations are not used; children map by position exactly as in
		 * constructDirect.
		 */
		public final NTemplateItem invoke(final OriginContext originCtx, final Object[] anyChildren, final Object[] anyAnnotations) {
			return new PtypeTemplateItem(anyChildren[0], anyChildren[1], anyChildren[2], anyChildren[3]);
		}
		public final AppTypeRep getType() {
			// Curried type of the production: a four-argument function type applied in turn to
			// Location, [String], [Maybe<TypeName>] and (Decl ::= Name), then to the result type
			// TemplateItem.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")))), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:typeTemplateItem";
		}
	}
}
