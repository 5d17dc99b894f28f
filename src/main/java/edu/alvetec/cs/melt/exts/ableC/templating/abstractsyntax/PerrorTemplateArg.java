package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

import common.OriginContext;
import common.Util;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;
import silver.rewrite.Pfail;

/**
 * Every instance shares the static tables below, so an instance holds no per-node attribute data
 * of its own.
 */
public final class PerrorTemplateArg extends NTemplateArg {
	/**
	 * The array is empty, so getNumberOfChildren and getChildCount both report zero children.
	 */
	public static final String[] childTypes = new String[] {
	};

	/**
	 * The size of the local tables comes from Init, so occurs_local, localAttributes,
	 * localDecSites, localInheritedAttributes and localIsForward all have this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_errorTemplateArg;
	
	public static final String[] occurs_local = new String[PerrorTemplateArg.num_local_attrs];
	
	/**
	 * Sized by NTemplateArg.num_syn_attrs and indexed by the attribute constants in Init; slots
	 * not set in initProductionAttributeDefinitions stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NTemplateArg.num_syn_attrs];
	/**
	 * Has no rows because there are no children, so getChildInheritedAttributes fails with an
	 * index error for any key.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {
	};
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	/**
	 * Only the outer array is allocated here; each inner row stays null unless it is assigned
	 * elsewhere.
	 */
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NTemplateArg.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PerrorTemplateArg.num_local_attrs];
	/**
	 * Its length is derived from childInheritedAttributes, so it is zero.
	 */
	public static final int[] childInhContextTypeVars = new int[PerrorTemplateArg.childInheritedAttributes.length];
	public static final int[] localInhContextTypeVars = new int[PerrorTemplateArg.localInheritedAttributes.length];
	
	/**
	 * The origin argument is not passed on; only isUniqueInvocation reaches the superclass, so
	 * every constructor below produces the same kind of node.
	 */
	public PerrorTemplateArg(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
		
	}
	public PerrorTemplateArg(final NOriginInfo origin) {
		this(origin, false);
	}
	public PerrorTemplateArg(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PerrorTemplateArg() {
		this(null);
	}
	/**
	 * With no children, every index falls to the default branch, and this method and the two below
	 * return null.
	 */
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
	public common.Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return PerrorTemplateArg.childTypes.length;
	}
	
	/**
	 * Reads the shared static table, so the result is null for this index until
	 * initProductionAttributeDefinitions has filled it.
	 */
	public common.Lazy getSynthesized(final int index) {
		return PerrorTemplateArg.synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return PerrorTemplateArg.localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return PerrorTemplateArg.childInheritedAttributes[key];
	}
	
	/**
	 * There are no children to strip decoration from, so undecorating returns this same node.
	 */
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so callers that check it first never reach this method; calling it
	 * anyway throws.
	 */
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return PerrorTemplateArg.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return PerrorTemplateArg.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return PerrorTemplateArg.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg";
	}
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
	}
	
	/**
	 * Each entry is a Lazy that is evaluated against a decorated node; none of them reads context,
	 * so every evaluation yields the same fixed result.
	 */
	static void initProductionAttributeDefinitions() {
		// Each evaluation builds a new PerrorTemplateArg with isUniqueInvocation false rather than
		// returning this node.
		PerrorTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_canonicalType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorTemplateArg(false);
			}
		};
		
		PerrorTemplateArg.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new common.StringCatter("/*err*/"));
			}
		};
		
		// A fixed mangled name, so every node of this kind mangles to the same string "error".
		PerrorTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.StringCatter("error");
			}
		};
		
		// Builds a name node with an empty list and the global builtin location from Init.
		PerrorTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argName__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PerrorTemplateArgName(false, common.ConsCell.nil, Init.global_builtin);
			}
		};
		
		// Always true, which lets enclosing code detect that an error argument is present.
		PerrorTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_containsErrorType__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return true;
			}
		};
		
		// Substitution definitions for this argument are the rewrite failure strategy Pfail.
		PerrorTemplateArg.synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substDefs__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArg] = new common.Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pfail(false);
			}
		};
		
		
		
	}
	
	public final static common.RTTIManager.Prodleton<PerrorTemplateArg> prodleton = new PerrorTemplateArg.Prodleton();
	public final static class Prodleton extends common.RTTIManager.Prodleton<PerrorTemplateArg> {
		@Override
		public PerrorTemplateArg reify(final NAST origAST, final common.ConsCell rules,
				final common.TypeRep resultType, final NAST[] childASTs,
				final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays must pair up one to one; the check runs only when Java
			// assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg");
			// The requested result type must unify with TemplateArg; for example, a resultType of
			// Expr fails here and raises a SilverError.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg AST.");
			
			// Any non-empty child list is rejected; for example, one child gives "expected 0
			// child(ren), but got 1."
			if (childASTs.length != 0)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg expected 0 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = new String[] {};
	
			// The expected names list is empty, so any annotation, even one, makes the arrays
			// unequal and throws.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + ".");
			return new PerrorTemplateArg();
		}
		
		@Override
		public PerrorTemplateArg constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			return new PerrorTemplateArg();
			
		}
		
		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg";
		}
		public common.RTTIManager.Nonterminalton<NTemplateArg> getNonterminalton() {
			return NTemplateArg.nonterminalton;
		}
		
	
		public String getTypeUnparse() {
			return "top::TemplateArg ::= ";
		}
	
		public int getChildCount() {
			return PerrorTemplateArg.childTypes.length;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PerrorTemplateArg.occurs_inh;
		}
		
		public String[] getChildTypes() {
			return PerrorTemplateArg.childTypes;
		}
		
		public common.Lazy[][] getChildInheritedAttributes() {
			return PerrorTemplateArg.childInheritedAttributes;
		}
		
		
		
	}
	@Override
	public common.RTTIManager.Prodleton<PerrorTemplateArg> getProdleton() {
		return prodleton;
	}
	
	public final static common.NodeFactory<NTemplateArg> factory = new PerrorTemplateArg.Factory();
	public final static class Factory extends common.NodeFactory<NTemplateArg> {
		@Override
		public final NTemplateArg invoke(final OriginContext originCtx, final Object child[], final Object annotation[]) {
			return new PerrorTemplateArg();
		}
		@Override
		public final common.AppTypeRep getType() {
			// Describes a function type with zero parameters whose result is the TemplateArg base
			// type.
			return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {
			}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArg"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:errorTemplateArg";
		}
	}
}
