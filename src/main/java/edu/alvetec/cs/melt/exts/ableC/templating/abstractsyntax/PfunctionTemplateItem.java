/*
 * Represents a templated function declaration as a node of the TemplateItem nonterminal. It holds
 * four children: a source location, a list of template parameter names, a list of optional kind
 * TypeNames, and an already decorated FunctionDecl. Children may be stored unevaluated; the
 * getters evaluate a child on first access and cache the value in its field. Static tables, filled
 * by initProductionAttributeDefinitions and shared by every instance, supply the synthesized
 * attributes. The Prodleton rebuilds a node from an AST with type, arity and annotation checks,
 * and the Factory builds one directly from a children array.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Pnew;

/**
 * Never forwards, so every attribute this production defines comes from the static tables below
 * rather than from a forwarded tree.
 */
public final class PfunctionTemplateItem extends NTemplateItem {
	/**
	 * Child indices, used in the same order by getChild, getChildLazy, reify, constructDirect and
	 * the Factory's children array.
	 */
	public static final int i_sourceLocation = 0;
	public static final int i_params = 1;
	public static final int i_kinds = 2;
	public static final int i_decl = 3;
	/**
	 * Only the location child has a type name recorded here; the other three slots are null.
	 */
	public static final String[] childTypes = {"silver:core:Location", null, null, null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_functionTemplateItem;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Indexed by child number, so it has exactly four rows, one per child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, each -1.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field holds either the object passed to the constructor or, once its getter has
	 * run, the value that getter produced and cached.
	 */
	private Object child_sourceLocation;
	private Object child_params;
	private Object child_kinds;
	private Object child_decl;
	/**
	 * isUniqueInvocation goes to the NTemplateItem superclass; the children are stored as given,
	 * without being evaluated.
	 */
	public PfunctionTemplateItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		super(isUniqueInvocation);
		this.child_sourceLocation = c_sourceLocation;
		this.child_params = c_params;
		this.child_kinds = c_kinds;
		this.child_decl = c_decl;
	}
	/**
	 * Sets isUniqueInvocation to false.
	 */
	public PfunctionTemplateItem(final NOriginInfo origin, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(origin, false, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	/**
	 * Passes a null origin.
	 */
	public PfunctionTemplateItem(final boolean isUniqueInvocation, final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(null, isUniqueInvocation, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	/**
	 * Applies both defaults, a null origin and isUniqueInvocation false; reify, constructDirect
	 * and the Factory all build nodes through this form.
	 */
	public PfunctionTemplateItem(final Object c_sourceLocation, final Object c_params, final Object c_kinds, final Object c_decl) {
		this(null, c_sourceLocation, c_params, c_kinds, c_decl);
	}
	/**
	 * Util.demand yields the child's value, and writing it back into the field lets later calls
	 * skip that step; the cast fails at run time if the child is not an NLocation.
	 */
	public final NLocation getChild_sourceLocation() {
		NLocation result = (NLocation) Util.demand(this.child_sourceLocation);
		this.child_sourceLocation = result;
		return result;
	}
	public final ConsCell getChild_params() {
		ConsCell result = (ConsCell) Util.demand(this.child_params);
		this.child_params = result;
		return result;
	}
	public final ConsCell getChild_kinds() {
		ConsCell result = (ConsCell) Util.demand(this.child_kinds);
		this.child_kinds = result;
		return result;
	}
	/**
	 * The decl child must already be a DecoratedNode, matching the Decorated FunctionDecl type in
	 * the production signature.
	 */
	public final DecoratedNode getChild_decl() {
		DecoratedNode result = (DecoratedNode) Util.demand(this.child_decl);
		this.child_decl = result;
		return result;
	}
	/**
	 * Evaluates and caches the child, so index 1 returns the params list; indices outside 0 to 3
	 * return null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case 0:
			return this.getChild_sourceLocation();
		case 1:
			return this.getChild_params();
		case 2:
			return this.getChild_kinds();
		case 3:
			return this.getChild_decl();
		default:
			return null;
		}
	}
	/**
	 * Returns the stored object without evaluating it, so the result may be the pending value or
	 * one a getter has already cached.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0:
			return this.child_sourceLocation;
		case 1:
			return this.child_params;
		case 2:
			return this.child_kinds;
		case 3:
			return this.child_decl;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 4;
	}
	/**
	 * Indexed by attribute numbers from Init; slots not set in initProductionAttributeDefinitions
	 * hold null.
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
	/**
	 * Undecorating returns this same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
		@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * Unreachable while hasForward returns false; if called anyway it throws an internal error.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem erroneously claimed to forward");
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
	public Lazy getLocalDecSite (final int key) {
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
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
	}
	/**
	 * Fills the shared synthesized-attribute slots; it must run before any of these attributes is
	 * demanded, or getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// templateParams returns child 1, the parameter name list, as stored.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(1);
			}
		};
		// kinds returns child 2, the list of optional TypeNames.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(2);
			}
		};
		// The decl attribute is a partial application of PinstFunctionDeclaration. Index array {1}
		// fills only its second argument, and the other arguments must be supplied when the result
		// is applied. That argument is a thunk, so Pnew runs on the lazy decl child only when the
		// argument is demanded, with this node recorded as the origin.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_decl__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return PinstFunctionDeclaration.factory.invokePartial(new int[] {1}, new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return Util.<Object>uncheckedCast(
								Pnew.invoke(
										new OriginContext(context.getNode(), null),
										context.childAsIsLazy(3)
								));
					}
				})});
			}
		};
		// maybeParameters is read from the decorated decl child's own attribute rather than
		// computed here; the cast relies on child 3 being a DecoratedNode.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return ((DecoratedNode) context.childAsIs(3)).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_maybeParameters__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_FunctionDecl);
			}
		};
		// sourceLocation returns child 0.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_sourceLocation__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return context.childAsIs(0);
			}
		};
		// isItemValue is the constant true for this production.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_isItemValue__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
				return true;
			}
		};
	}
	/**
	 * Single shared instance used by getProdleton for runtime type information and reification.
	 */
	public static final RTTIManager.Prodleton<PfunctionTemplateItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PfunctionTemplateItem> {
		public Prodleton() {
		}
		@Override
		public PfunctionTemplateItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			
			{
				TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem AST.");
				}
			}
			// An AST with 3 children, for example, fails here before any child is reified.
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem expected 4 child(ren), but got " + childASTs.length + ".");
			}
			{
				// With no annotations on this production, only an empty name array passes this
				// check.
				String[] expectedAnnotationNames = new String[] {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_sourceLocation;
			Object c_params;
			Object c_kinds;
			Object c_decl;
			// Each child is reified in its own try block, so a failure is wrapped with that
			// child's name and position; a bad params AST, for example, is reported as params,
			// index 1 of 4.
			try {
				c_params = null;
				c_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[0]);
				
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem", "sourceLocation", 4, 0, e);
			}
			try {
				c_kinds = null;
				c_params = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")), childASTs[1]);
				
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem", "params", 4, 1, e);
			}
			try {
				c_decl = null;
				c_kinds = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"))), childASTs[2]);
				
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem", "kinds", 4, 2, e);
			}
			try {
				// decl is reified as a decorated FunctionDecl, the type getChild_decl casts to.
				c_decl = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl")), childASTs[3]);
				
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem", "decl", 4, 3, e);
			}
			
			return new PfunctionTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
		}
		@Override
		public PfunctionTemplateItem constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_sourceLocation = children[counter];
			counter += 1;
			Object c_params = children[counter];
			counter += 1;
			Object c_kinds = children[counter];
			counter += 1;
			Object c_decl = children[counter];
			counter += 1;
			counter = 0;
			return new PfunctionTemplateItem(c_sourceLocation, c_params, c_kinds, c_decl);
		}
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem";
		}
		public RTTIManager.Nonterminalton<NTemplateItem> getNonterminalton() {
			return NTemplateItem.nonterminalton;
		}
		public String getTypeUnparse() {
			// Readable signature whose child order matches childTypes, reify and the Factory's
			// type.
			return "top::TemplateItem ::= sourceLocation::Location params::[String] kinds::[Maybe<TypeName>] decl::Decorated FunctionDecl ";
		}
		public int getChildCount() {
			return 4;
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PfunctionTemplateItem> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used to build this production from positional arguments.
	 */
	public static final NodeFactory<NTemplateItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NTemplateItem> {
		public Factory() {}
		@Override
		public final NTemplateItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PfunctionTemplateItem(children[0], children[1], children[2], children[3]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried function type that applies a 4-ary, annotation-free function constructor to
			// the four child types in child order, with TemplateItem as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:FunctionDecl"))), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateItem"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:functionTemplateItem";
		}
	}
}
