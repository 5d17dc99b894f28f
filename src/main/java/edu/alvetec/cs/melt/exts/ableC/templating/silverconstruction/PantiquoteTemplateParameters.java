/*
 * Models an antiquoted Silver expression used where a TemplateParameter is expected: a node with
 * one lazily held Expr child and one location annotation. Nodes come from the Factory, from
 * Prodleton.constructDirect, or from Prodleton.reify over a generic AST, and each of these paths
 * finishes in the two-argument constructor. Equations are held in static tables shared by every
 * instance and looked up by attribute key. initProductionAttributeDefinitions installs the pp
 * equation, and the forward is the value of Silver's error production for a fixed message.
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

import edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.NTemplateParameter;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PantiquoteTemplateParameters extends NTemplateParameter {
	/**
	 * This count sizes every per-local table below, so all of the local arrays share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_silverconstruction_antiquoteTemplateParameters;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the nonterminal's synthesized-attribute count; the pp equation is stored at the
	 * TemplateParameter pp index taken from Init.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; with one child the outer length is 1, and the static block allocates that
	 * row.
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
		// The child is an Expr, so its row uses Expr's inherited-attribute count and numbering
		// rather than TemplateParameter's.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		
	}
	/**
	 * Matches case 0 in getChild and getChildLazy, the only index that yields a child.
	 */
	public static final int i_e = 0;
	/**
	 * Either an unevaluated thunk or, after getChild_e has run, the evaluated NExpr.
	 */
	private Object childE;
	public static final String[] childTypes = { "silver:compiler:definition:core:Expr" };
	// Forces the lazy child and caches the evaluated value.
	public final NExpr getChild_e() {
		NExpr result = (NExpr) Util.demand(this.childE);
		// Storing the forced value means later calls skip the demand, and getChildLazy then
		// returns the evaluated node.
		this.childE = result;
		return result;
	}
	/**
	 * Index 0 forces the child; every other index returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case 0: return this.getChild_e();
		default: return null;
		}
	}
	/**
	 * Returns the raw field without forcing it, so callers may receive either a thunk or an NExpr.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case 0: return this.childE;
		default: return null;
		}
	}
	/**
	 * No child declaration sites exist, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }
	/**
	 * The pp slot of this shared table is filled only once initProductionAttributeDefinitions has
	 * run.
	 */
	public Lazy getSynthesized(final int index) { return PantiquoteTemplateParameters.synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated node from the child's undecorated lazy value and this node's
	 * location annotation, with no origin.
	 */
	public common.Node evalUndecorate(final DecoratedNode context) {
		return new PantiquoteTemplateParameters(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	public boolean hasForward() { return true; }
	/**
	 * The forward is whatever Silver's error production returns for the fixed message, using the
	 * context node as origin, cast to Node unchecked.
	 */
	public common.Node evalForward(final DecoratedNode context) {
		return (common.Node) Util.uncheckedCast(silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new common.StringCatter("TODO: forward value for antiquoteConstructorList")));
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters"; }
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"); }
	
	
	
	
	
	
	
	
	
	/**
	 * Has to run before any instance's pp is demanded. The document joins the text
	 * "$ConstructorList{", the child's unparse string wrapped as text, and "}". The middle piece
	 * is a Thunk, so the unparse of child 0 is computed only when that thunk is forced.
	 */
	static void initProductionAttributeDefinitions() {
		PantiquoteTemplateParameters.synthesizedAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateParameter] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("$ConstructorList{")), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { new silver.langutil.pp.Ptext(false, context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)) }, null); }})), new silver.langutil.pp.Ptext(false, new StringCatter("}")));
		}};
	}
	
	
	
	
	
	public final static class Prodleton extends RTTIManager.Prodleton<PantiquoteTemplateParameters> {
		/**
		 * Validation happens in a fixed order: the type is unified first, then the counts and
		 * names are checked, then the child Expr is reified, then the location. Any failure stops
		 * the work with a SilverError or a wrapping trace exception.
		 */
		public PantiquoteTemplateParameters reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			int annotationIndex = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter");
			// If the requested result type does not unify with TemplateParameter, no child AST is
			// examined.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// The names must match exactly in length and order; for example, an empty array or a
			// second name fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			Object location;
			try {
				childE = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
				
				location = null;
			} catch(SilverException e) {
				// Records the production, the child name "e", the child count 1 and index 0
				// alongside the cause.
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters", "e", 1, 0, e);
			}
			try {
				// Reading slot 0 assumes annotationASTs matches annotationNames in length; the
				// assert enforces this only with assertions enabled.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters", "silver:core:location", e);
			}
			return new PantiquoteTemplateParameters(childE, location);
		}
		/**
		 * Each array is read from position 0 with its own counter reset. Missing entries throw
		 * ArrayIndexOutOfBoundsException, because there is no validation.
		 */
		public PantiquoteTemplateParameters constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object childE = children[counter];
			counter++;
			
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new PantiquoteTemplateParameters(childE, location);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters"; }
		@Override
		public RTTIManager.Nonterminalton<NTemplateParameter> getNonterminalton() { return NTemplateParameter.nonterminalton; }
		@Override
		public String getTypeUnparse() { return "top::TemplateParameter ::= e::Expr ";}
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return PantiquoteTemplateParameters.occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public RTTIManager.Prodleton<PantiquoteTemplateParameters> getProdleton() {
		return PantiquoteTemplateParameters.prodleton;
	}
	/**
	 * Hands the uniqueness flag and location to the superclass and keeps the child unforced.
	 */
	public PantiquoteTemplateParameters(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object location) {
		super(isUniqueInvocation, location);
		
		this.childE = childE;
	}
	/**
	 * Supplies false for isUniqueInvocation; the two-argument constructor reaches this form with a
	 * null origin.
	 */
	public PantiquoteTemplateParameters(final NOriginInfo origin, final Object childE, final Object location) {
		this(origin, false, childE, location);
	}
	public PantiquoteTemplateParameters(final boolean isUniqueInvocation, final Object childE, final Object location) {
		this(null, isUniqueInvocation, childE, location);
	}
	public PantiquoteTemplateParameters(final Object childE, final Object location) {
		this(null, childE, location);
	}
	/**
	 * One shared instance, returned by getProdleton from every node.
	 */
	public final static RTTIManager.Prodleton<PantiquoteTemplateParameters> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NTemplateParameter> {
		public final NTemplateParameter invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses children[0] and annotations[0] directly and does not consult originCtx.
			return new PantiquoteTemplateParameters(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// One positional Expr parameter plus a named "location" argument of type Location,
			// with TemplateParameter as the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateParameter"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:silverconstruction:antiquoteTemplateParameters";
		}
	}
	public final static NodeFactory<NTemplateParameter> factory = new Factory();
}
