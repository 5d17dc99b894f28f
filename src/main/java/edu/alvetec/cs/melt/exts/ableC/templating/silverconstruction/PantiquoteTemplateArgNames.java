/*
 * Models an antiquoted Silver expression used where a TemplateArgName is expected: a node with one
 * lazily held Expr child and one location annotation. Nodes are built by the Factory, by
 * Prodleton.constructDirect, or by Prodleton.reify from a generic AST, and each of these paths
 * ends in the two-argument constructor. Attribute equations sit in static tables shared by every
 * instance, and the getters index them by attribute key. initProductionAttributeDefinitions fills
 * the pp slot, and forwarding produces the value of Silver's error production for a fixed message.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.silverconstruction;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateArgName;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteTemplateArgNames extends NTemplateArgName {
	/**
	 * This count sizes every per-local table below, so occurs_local, localAttributes,
	 * localDecSites, localInheritedAttributes, localIsForward and localInhContextTypeVars share
	 * one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_antiquoteTemplateArgNames;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by the Init constants, so
	 * the pp equation lands at the TemplateArgName pp index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the production has exactly one child, so the outer length is 1 and the
	 * static block allocates the only row.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// The child is an Expr, so its row is sized by Expr's inherited-attribute count and
		// indexed by Expr's attribute numbering, not TemplateArgName's.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		
	}
	/**
	 * Matches case 0 in getChild and getChildLazy, which is the only child index that returns a
	 * value.
	 */
	public static final int i_e = 0;
	/**
	 * Holds either an unevaluated thunk or, once getChild_e has run, the evaluated NExpr.
	 */
	private Object childE;
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr" };
	// Forces the lazy child and caches the evaluated value.
	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(this.childE);
		// Because the field is overwritten here, getChildLazy returns the evaluated node rather
		// than the original thunk after the first call.
		this.childE = result;
		return result;
	}
	/**
	 * Index 0 forces the child; any other index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the field as it stands without forcing, so the result depends on whether getChild_e
	 * has already run.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.childE;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	/**
	 * Reads the shared static table; the pp slot holds an equation only after
	 * initProductionAttributeDefinitions has run.
	 */
	public Lazy getSynthesized(final int index) { return PantiquoteTemplateArgNames.synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Builds a fresh node from the child's undecorated lazy value and this node's location
	 * annotation, passing no origin.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteTemplateArgNames(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	public boolean hasForward() { return true; }
	/**
	 * The forward tree is the value returned by Silver's error production for a fixed message,
	 * with the origin taken from the context node, cast to Node without a check.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		return (common.Node) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("TODO: forward value for antiquoteStmtClauses")));
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames"; }
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"); }
	
	
	
	
	
	
	
	
	
	/**
	 * Must run before pp is demanded on any instance, because it fills the shared table slot that
	 * getSynthesized reads. The document is the text "$StmtClauses{", then the child's unparse
	 * string as text, then "}". The middle part is a Thunk, so the child's unparse attribute is
	 * demanded only when that thunk is forced.
	 */
	static void initProductionAttributeDefinitions() {
		PantiquoteTemplateArgNames.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgName] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("$StmtClauses{")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }})), new silver.langutil.pp.Ptext(false, new StringCatter("}")));
		}};
	}
	
	
	
	
	
	public final static class Prodleton extends RTTIManager.Prodleton<PantiquoteTemplateArgNames> {
		/**
		 * Validation runs in a fixed order: the result type, then the child count, then the
		 * annotation names, and only after that the child and then the location are reified. Each
		 * failure raises a SilverError, or a trace exception that wraps the underlying cause.
		 */
		public PantiquoteTemplateArgNames reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int annotationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName");
			// A result type that does not unify with TemplateArgName stops reification before any
			// child AST is read.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs the same length and the same order, so an empty list or
			// ["silver:core:location","x"] is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			Object location;
			try {
				childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				
				location = null;
			} catch(SilverException e) {
				// The arguments give the production name, the child name "e", the child count 1
				// and the failing index 0.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames", "e", 1, 0, e);
			}
			try {
				// Indexing slot 0 depends on annotationASTs being as long as annotationNames; the
				// assert above checks this only when assertions are enabled.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames", "silver:core:location", e);
			}
			return new PantiquoteTemplateArgNames(childE, location);
		}
		/**
		 * The counter restarts at 0 for the annotation array. Neither array is checked, so an
		 * empty one throws ArrayIndexOutOfBoundsException.
		 */
		public PantiquoteTemplateArgNames constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object childE = children[counter];
			counter++;
			
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PantiquoteTemplateArgNames(childE, location);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames"; }
		@Override
		public RTTIManager.Nonterminalton<NTemplateArgName> getNonterminalton() { return NTemplateArgName.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::TemplateArgName ::= e::Expr ";}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return PantiquoteTemplateArgNames.occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PantiquoteTemplateArgNames> getProdleton() {
		return PantiquoteTemplateArgNames.prodleton;
	}
	/**
	 * Passes the uniqueness flag and location to the superclass and stores the child as given,
	 * without forcing it.
	 */
	public PantiquoteTemplateArgNames(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object location) {
		super(isUniqueInvocation, location);
		
		this.childE = childE;
	}
	/**
	 * The shorter constructors chain down to this one: the two-argument form passes a null origin,
	 * and this form supplies false for isUniqueInvocation.
	 */
	public PantiquoteTemplateArgNames(final NOriginInfo origin, final Object childE, final Object location) {
		this(origin, false, childE, location);
	}
	public PantiquoteTemplateArgNames(final boolean isUniqueInvocation, final Object childE, final Object location) {
		this(null, isUniqueInvocation, childE, location);
	}
	public PantiquoteTemplateArgNames(final Object childE, final Object location) {
		this(null, childE, location);
	}
	/**
	 * A single shared instance, returned by getProdleton for every node.
	 */
	public final static RTTIManager.Prodleton<PantiquoteTemplateArgNames> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NTemplateArgName> {
		public final NTemplateArgName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first child and the first annotation, without using originCtx.
			return new PantiquoteTemplateArgNames(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function with one positional Expr parameter and a named "location"
			// argument of type Location, returning TemplateArgName.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgName"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateArgNames";
		}
	}
	public final static NodeFactory<NTemplateArgName> factory = new Factory();
}
