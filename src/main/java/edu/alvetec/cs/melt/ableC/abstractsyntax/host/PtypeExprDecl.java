/*
 * A declaration node whose children are an Attributes value (index 0) and a BaseTypeExpr (index
 * 1). Children may arrive unevaluated; each getter forces its child once and keeps the result.
 * Attribute equations live in static arrays shared by every instance and are filled by
 * initProductionAttributeDefinitions. Those equations pass the Decl's env to both children, take
 * errors, globalDecls, functionDecls, defs and freeVariables from the type child, and give the
 * type child its givenRefId from the attributes' maybeRefId. Prodleton rebuilds a node from an AST
 * after checking its shape, and Factory builds one from a plain child array.
 */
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
import common.Reflection;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Psemi;

/**
 * Final, and hasForward returns false, so every attribute must come from the equations below, not
 * from a forward.
 */
public final class PtypeExprDecl extends NDecl {
	// Child indices
	public static final int i_attrs = 0;
	/**
	 * These indices tie several places together: getChild, the childDecorated calls,
	 * childASTs[0]/[1] in reify and children[0]/[1] in Factory all assume attrs comes first and ty
	 * second.
	 */
	public static final int i_ty = 1;
	// Child type information
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes", "edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"};
	// Local attribute information
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_typeExprDecl;
	/**
	 * Names of local attributes, indexed by local number and read by getNameOfLocalAttr; its
	 * length matches the count held in Init.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	// Attribute storage information
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each row indexed by that child's own inherited-attribute numbers; the
	 * rows are allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	// Transitive inherited dependency information
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Sized by the Attributes count, so row 0 can be indexed by any inherited attribute id
		// declared on Attributes.
		childInheritedAttributes[0] = new Lazy[NAttributes.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NBaseTypeExpr.num_inh_attrs];
	}
	
	/**
	 * Holds either a not-yet-evaluated value or the demanded node; the getter replaces the former
	 * with the latter.
	 */
	private Object child_attrs;
	private Object child_ty;
	
	/**
	 * The flag goes to the superclass; the other constructors reach this one with false and a null
	 * origin.
	 */
	public PtypeExprDecl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_attrs, final Object c_ty) {
		super(isUniqueInvocation);
		child_attrs = c_attrs;
		child_ty = c_ty;
	}
	
	public PtypeExprDecl(final NOriginInfo origin, final Object c_attrs, final Object c_ty) {
		this(origin, false, c_attrs, c_ty);
	}
	
	public PtypeExprDecl(final boolean isUniqueInvocation, final Object c_attrs, final Object c_ty) {
		this(null, isUniqueInvocation, c_attrs, c_ty);
	}
	
	/**
	 * Used by evalUndecorate, reify, constructDirect and Factory, so every node they build has the
	 * flag set to false.
	 */
	public PtypeExprDecl(final Object c_attrs, final Object c_ty) {
		this(null, c_attrs, c_ty);
	}
	
	public final NAttributes getChild_attrs() {
		// Writing the demanded node back means later calls do no work, and getChildLazy then
		// returns the node itself.
		final NAttributes result = (NAttributes) Util.demand(child_attrs);
		child_attrs = result;
		return result;
	}
	
	public final NBaseTypeExpr getChild_ty() {
		final NBaseTypeExpr result = (NBaseTypeExpr) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	
	/**
	 * An index other than 0 or 1 yields null rather than an exception.
	 */
	public final Object getChild(final int i) {
		switch (i) {
			case i_attrs: return getChild_attrs();
			case i_ty: return getChild_ty();
			default: return null;
		}
	}
	
	public final Object getChildLazy(final int i) {
		switch (i) {
			case i_attrs: return child_attrs;
			case i_ty: return child_ty;
			default: return null;
		}
	}
	
	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 2;
	}
	
	/**
	 * Reads the shared static table; an attribute with no equation in
	 * initProductionAttributeDefinitions comes back as null.
	 */
	public final Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	public final Lazy[] getLocalInheritedAttributes(final int prodOccurance) {
		return localInheritedAttributes[prodOccurance];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}
	
	/**
	 * Builds a fresh node from the undecorated forms of both children, taken lazily from the
	 * decorated context.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PtypeExprDecl(context.childUndecoratedLazy(i_attrs), context.childUndecoratedLazy(i_ty));
	}
	
	@Override
	public final boolean hasForward() {
		return false;
	}
	
	/**
	 * Unreachable in normal use because hasForward is false; a call means the forwarding flag and
	 * this method disagree.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl erroneously claimed to forward");
	}
	
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public final boolean getLocalIsForward(final int prodOccurance) {
		return localIsForward[prodOccurance];
	}
	
	public final Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	
	public final Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
	}
	
	/**
	 * Writes into the static tables, so it sets the equations for every instance at once and must
	 * run before any node of this kind is decorated. For the collection attributes it keeps any
	 * collection object already in a slot and only sets its base.
	 */
	static void initProductionAttributeDefinitions() {
		// The attributes child receives exactly the env given to this Decl.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		// The type child receives the same env, so both children look things up in one identical
		// environment.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
				}
			};
		// The errors collection's base is the type child's errors; nothing from the attributes
		// child enters the base.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			((Object[])(synthesizedAttributes))[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				}
			});
		// Same pattern: the globalDecls base is the type child's globalDecls.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			((Object[])(synthesizedAttributes))[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				}
			});
		// The functionDecls base is the type child's functionDecls.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			((Object[])(synthesizedAttributes))[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				}
			});
		// The defs base is the type child's defs, so whatever the type expression defines becomes
		// visible through this declaration.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			((Object[])(synthesizedAttributes))[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				}
			});
		// The freeVariables base is the type child's freeVariables.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] == null) {
			((Object[])(synthesizedAttributes))[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl]).setBase(
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_ty).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr);
				}
			});
		// The pretty print is a three-element list joined in order: the attributes' rendering, the
		// type's pp, then a semicolon. For a given type this gives the attributes, the type text
		// and a closing ";".
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// PppAttributes gets the undecorated attributes, and the Thunk
								// delays this until the concatenation forces the first element.
								return PppAttributes.invoke(new OriginContext(context.getNode(), null), Thunk.transformUndecorate(context.childDecoratedLazy(i_attrs)));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(i_ty, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return Psemi.invoke(new OriginContext(context.getNode(), null));
							}
						}), ConsCell.nil))));
				}
			};
		// Links the two children: the type child's givenRefId is whatever reference id the
		// attributes child yields as maybeRefId.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_givenRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_BaseTypeExpr] = 
			new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.childDecorated(i_attrs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_maybeRefId__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Attributes);
				}
			};
	}
	
	public final RTTIManager.Prodleton<PtypeExprDecl> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared instance describes this production at run time.
	 */
	public static final RTTIManager.Prodleton<PtypeExprDecl> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PtypeExprDecl> {
		
		/**
		 * Checks run in this order: the requested type must unify with Decl, there must be exactly
		 * two children, and there must be no annotations. Only then is each child reified with its
		 * expected type. For example, three child ASTs throw "expected 2 child(ren), but got 3."
		 * before any child is touched.
		 */
		public final PtypeExprDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl AST.");
			}
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any annotation name at all makes the equality fail.
			final String[] expectedAnnotationNames = new String[]{};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_attrs = null;
			try {
				c_attrs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes"), childASTs[0]);
			} catch (final SilverException e) {
				// Wraps the child's failure with the production name, the child name, the child
				// count 2 and index 0, so the error shows which child failed.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl", "attrs", 2, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr"), childASTs[1]);
			} catch (final SilverException e) {
				// Same wrapping for the type child, at index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl", "ty", 2, 1, e);
			}
			return new PtypeExprDecl(c_attrs, c_ty);
		}
		
		/**
		 * Takes children[0] as attrs and children[1] as ty, in that order; the array needs at
		 * least two entries.
		 */
		public final PtypeExprDecl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_attrs = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			counter = 0;
			return new PtypeExprDecl(c_attrs, c_ty);
		}
		
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl";
		}
		
		/**
		 * Links this production to the Decl nonterminal's descriptor.
		 */
		public final RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
			return NDecl.nonterminalton;
		}
		
		public final String getTypeUnparse() {
			// Text form of the signature: a Decl built from an Attributes and a BaseTypeExpr.
			return "top::Decl ::= attrs::Attributes ty::BaseTypeExpr ";
		}
		
		public final int getChildCount() {
			// Must agree with the length check in reify and with getNumberOfChildren.
			return 2;
		}
		
		public final int getAnnoCount() {
			return 0;
		}
		
		public final String[] getOccursInh() {
			// Shares the occurs_inh table inherited from NDecl.
			return occurs_inh;
		}
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}
	
	/**
	 * Shared factory that builds this production from a child array.
	 */
	public static final NodeFactory<NDecl> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NDecl> {
		/**
		 * Builds the node from children[0] and children[1] in attrs, ty order.
		 */
		public final NDecl invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtypeExprDecl(children[0], children[1]);
		}
		
		public final AppTypeRep getType() {
			// The curried type Attributes -> BaseTypeExpr -> Decl: a two-argument function type
			// with no named parameters, applied in turn to each argument type and then to the
			// result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{ }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Attributes")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:BaseTypeExpr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));
		}
		
		/**
		 * Uses the same production name as getName, so printed factories can be matched to nodes.
		 */
		public String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:typeExprDecl";
		}
	}
	
}
