/*
 * Represents the empty case of a template-parameter list as a node with no children, no
 * annotations and no forward. Nodes are built either by the Prodleton, which rebuilds one from an
 * AST after checking its result type, child count and annotation names, or by the Factory, which
 * ignores its arguments. Attribute behaviour lives in static tables shared by all instances.
 * initProductionAttributeDefinitions fills the synthesized table so that the list-valued
 * attributes yield an empty list, the count yields zero, and appendedTemplateParametersRes hands
 * back the inherited appendedTemplateParameters value; those slots hold null until that method
 * runs.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Leaf production of NTemplateParameters: instances carry no per-node state beyond what the
 * superclass keeps, so all attribute lookups go to the static tables below.
 */
public final class PnilTemplateParameter extends NTemplateParameters {
	/**
	 * Single shared instance used for runtime type queries and for reifying this production from
	 * an AST.
	 */
	public static final RTTIManager.Prodleton<PnilTemplateParameter> prodleton = new Prodleton();
	public RTTIManager.Prodleton<PnilTemplateParameter> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<PnilTemplateParameter> {
		@Override
		public PnilTemplateParameter reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; it guards that names and values pair up
			// one to one.
			assert annotationNames.length == annotationASTs.length;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters");
			
			// Rejects the AST when the type the caller asks for cannot be unified with
			// TemplateParameters, before any structural checks run.
			if( !TypeRep.unify(resultType, givenType) ) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() +
					" production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter AST.");
			}
			// The empty list has no children, so any non-zero child count is an error; for
			// example, one child AST gives "expected 0 child(ren), but got 1".
			if( childASTs.length != 0 ) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			// The expected set is empty, so Arrays.equals passes only when annotationNames is
			// itself empty; any annotation makes reify fail.
			final String[] expectedAnnotationNames = new String[] {  };
			if( !Arrays.equals(annotationNames, expectedAnnotationNames) ) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PnilTemplateParameter();
		}
		/**
		 * Builds a fresh node regardless of the contents of children and annos, since there are no
		 * child or annotation slots to fill.
		 */
		public PnilTemplateParameter constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			return new PnilTemplateParameter();
		}
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"; }
		public RTTIManager.Nonterminalton<NTemplateParameters> getNonterminalton() { return NTemplateParameters.nonterminalton; }
		public String getTypeUnparse() { return "top::TemplateParameters ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * Shared factory that builds this production from generic child and annotation arrays.
	 */
	public static final NodeFactory<NTemplateParameters> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTemplateParameters> {
		/**
		 * The origin context and both arrays are not used; each call returns a new empty-list
		 * node.
		 */
		public final NTemplateParameters invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnilTemplateParameter();
		}
		public final AppTypeRep getType() {
			// A function type with zero parameters whose result is TemplateParameters, matching
			// the zero-argument production.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {  }), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"; }
	}
	
	/**
	 * The origin argument is not kept; only isUniqueInvocation reaches the superclass. The shorter
	 * constructors below all chain here.
	 */
	public PnilTemplateParameter(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PnilTemplateParameter(final NOriginInfo origin) { this(origin, false); }
	public PnilTemplateParameter(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PnilTemplateParameter() { this(null); }
	/**
	 * With no children, every index falls through to the default and yields null.
	 */
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() { return 0;
	}
	@Override
	public Object getChildLazy(final int index) {
		switch( index ) {
			default: return null;
		}
	}
	@Override public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Having no children, this node has nothing decorated to strip, so undecorating returns the
	 * same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Only reached if a caller ignores hasForward returning false; it then throws rather than
	 * producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:nilTemplateParameter"; }
	@Override
	public final common.TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameters"); }
	
	
	/**
	 * Taken from Init at class initialization; all local-attribute arrays below are sized from
	 * this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_nilTemplateParameter;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public static final Lazy[] synthesizedAttributes = new Lazy[NTemplateParameters.num_syn_attrs];
	
	/**
	 * Zero rows because there are no children to pass inherited attributes to.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	/**
	 * Sized by the nonterminal's inherited-attribute count even though this production never
	 * forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTemplateParameters.num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final String[] childTypes = new String[] {  };
	public static final int[] childInhContextTypeVars = new int[] {  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Installs the equations for this production's synthesized attributes into the shared table,
	 * one Lazy per attribute index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// An empty list means there is nothing to pretty-print.
					return ConsCell.nil;
				}
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_names__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// No parameters here, so no names are contributed.
					return ConsCell.nil;
				}
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					return ConsCell.nil;
				}
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// The count of parameters in an empty list is zero, returned as a boxed
					// Integer.
					return 0;
				}
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParametersRes__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				{
					// At the end of a list the appended result is just what the parent supplied:
					// if the parent passes list P as appendedTemplateParameters, this node's
					// appendedTemplateParametersRes is P.
					return context.inherited(Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_appendedTemplateParameters__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameters);
				}
			}
		};
	}
}
