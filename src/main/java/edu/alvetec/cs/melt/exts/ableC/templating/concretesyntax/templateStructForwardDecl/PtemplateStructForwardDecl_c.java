/*
 * Represents the parsed form of a template struct forward declaration, `'template'
 * TemplateInitialStructDeclaration_c ';'`, as a Declaration_c node. Each instance keeps its three
 * children as stored objects that may still need evaluation; the typed getters force each one
 * through common.Util.demand and cache the result. Attribute definitions live in static tables
 * shared by every instance, and initProductionAttributeDefinitions fills the `ast` slot so that it
 * always yields an empty declaration list. The nested Prodleton rebuilds nodes from generic AST
 * values with type and arity checks, and Factory builds them straight from child and annotation
 * arrays. The node never forwards.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructForwardDecl;

import common.NodeFactory;
import common.OriginContext;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDecl;
import edu.alvetec.cs.melt.ableC.concretesyntax.NDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TSemi_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateKeyword.TTemplate_t;
import edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.templateStructDecl.NTemplateInitialStructDeclaration_c;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete syntax for a template struct forward declaration:
 * {@code 'template' d::TemplateInitialStructDeclaration_c ';'}.
 * Its abstract syntax is an empty declaration list.
 */
public final class PtemplateStructForwardDecl_c extends NDeclaration_c  {

	 
	/**
	 * Child slot indices: i__G_2 is the template keyword at 0, i_d the struct declaration at 1 and
	 * i__G_0 the semicolon at 2; getChild, getChildLazy, reify and constructDirect all rely on
	 * this same order.
	 */
	public static final int i__G_2 = 0;
 	public static final int i_d = 1;
 	public static final int i__G_0 = 2;
	/**
	 * Only slot 1 names a nonterminal type; the null entries stand for the two terminal children
	 * at slots 0 and 2.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c", null };
	/**
	 * Sets the length of every per-local table below, so an index that is valid for one local
	 * table is valid for all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_templateStructForwardDecl_templateStructForwardDecl_c;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static, so one table serves every node of this production; it is indexed by Declaration_c's
	 * synthesized-attribute numbers, and its entries stay null until
	 * initProductionAttributeDefinitions runs.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs] ;
	/**
	 * One row per child, but only row i_d is allocated in the static block; the rows for the two
	 * terminal children stay null.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs] ;
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs] ;
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][] ;
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs] ;
	public static final boolean[] localIsForward = new boolean[num_local_attrs] ;
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs] ;
	static {
		// Sized by the child nonterminal's inherited-attribute count, so that nonterminal's
		// attribute indices can address this row directly.
		childInheritedAttributes[i_d] = new common.Lazy[NTemplateInitialStructDeclaration_c.num_inh_attrs] ;
	}
	
	
	/**
	 * Each child field holds either a finished value or something common.Util.demand must still
	 * evaluate; the getters overwrite the field with the demanded result so later reads skip that
	 * evaluation.
	 */
	private Object childTemplateToken;
	private Object childD;
	private Object childSemi;
	
	/**
	 * Full constructor; the three shorter ones delegate here, defaulting isUniqueInvocation to
	 * false and origin to null when those arguments are omitted.
	 */
	public PtemplateStructForwardDecl_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object templateToken, final Object _child_d, final Object semi, final Object _location) {
		super(isUniqueInvocation, _location);
		this.childTemplateToken = templateToken;
		this.childD = _child_d;
		this.childSemi = semi;
	}
	public PtemplateStructForwardDecl_c(final NOriginInfo origin, final Object templateToken, final Object _child_d, final Object semi, final Object _location) {
		this(origin, false, templateToken, _child_d, semi, _location);
	}
	public PtemplateStructForwardDecl_c(final boolean isUniqueInvocation, final Object templateToken, final Object _child_d, final Object semi, final Object _location) {
		this(null, isUniqueInvocation, templateToken, _child_d, semi, _location);
	}
	public PtemplateStructForwardDecl_c(final Object templateToken, final Object _child_d, final Object semi, final Object _location) {
		this(null, templateToken, _child_d, semi, _location);
	}
	
	
	/**
	 * Demands the stored value, casts it and writes it back; a value that is not a TTemplate_t
	 * fails with a ClassCastException at the cast.
	 */
	public final TTemplate_t getChild__G_2() {
		TTemplate_t result =
		(TTemplate_t) common.Util.demand(childTemplateToken);
		childTemplateToken = result;
		return result;
	}
	/**
	 * Same demand, cast and cache pattern, applied to the struct-declaration child at i_d.
	 */
	public final NTemplateInitialStructDeclaration_c getChild_d() {
		NTemplateInitialStructDeclaration_c result =
		(NTemplateInitialStructDeclaration_c) common.Util.demand(childD);
		childD = result;
		return result;
	}
	/**
	 * Same pattern for the trailing semicolon terminal.
	 */
	public final TSemi_t getChild__G_0() {
		TSemi_t result =
		(TSemi_t) common.Util.demand(childSemi);
		childSemi = result;
		return result;
	}
	
	
	
	
	
	/**
	 * Forces the requested child through its typed getter; any index other than 0, 1 or 2 returns
	 * null rather than throwing.
	 */
	public Object getChild(final int i)  {
		switch (i) {
		case 0: 
			return getChild__G_2();
		case 1: 
			return getChild_d();
		case 2: 
			return getChild__G_0();
		default:
			return null;
		}
	}
	/**
	 * Returns the field as stored, without forcing it, so it may still be unevaluated before the
	 * matching typed getter has run.
	 */
	public Object getChildLazy(final int i)  {
		switch (i) {
		case 0: 
			return childTemplateToken;
		case 1: 
			return childD;
		case 2: 
			return childSemi;
		default:
			return null;
		}
	}
	/**
	 * No child here has a declaration site, so every index falls through to null.
	 */
	public common.Lazy getChildDecSite(final int i)  {
		switch (i) {
		
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren()  {
		return 3;
	}
	


	/**
	 * Plain lookup in the shared table; an index at or beyond num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int index)  {
		return localInheritedAttributes[index];
	}
	public common.Lazy[] getChildInheritedAttributes(final int index)  {
		return childInheritedAttributes[index];
	}

	
	/**
	 * Builds a fresh node that reuses the stored terminals and location as they are and takes
	 * child 1 from context.childUndecoratedLazy(1); the four-argument constructor leaves origin
	 * null and isUniqueInvocation false.
	 */
	public common.Node evalUndecorate(common.DecoratedNode context)  {
		return new PtemplateStructForwardDecl_c(childTemplateToken, context.childUndecoratedLazy(1), childSemi, anno_silver_core_location);
	}
	
	
	/**
	 * Returning false tells callers not to ask for a forward; evalForward throws
	 * SilverInternalError if they do.
	 */
	public boolean hasForward()  {
		return false;
	}
	
	
	public common.Node evalForward(final common.DecoratedNode context)  {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c erroneously claimed to forward");
	}
	
	public common.Lazy[] getForwardInheritedAttributes()  {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int index)  {
		return localIsForward[index];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	/**
	 * Same length as occurs_local, so any index below this count is valid for getNameOfLocalAttr.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c";
	}
	
	/**
	 * The type is always Declaration_c, whatever the children hold.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
	}
	
	/**
	 * Until this runs, the `ast` slot in synthesizedAttributes is null for every instance.
	 */
	static void initProductionAttributeDefinitions() {
		// The definition never reads a child. Every template struct forward declaration therefore
		// yields Pdecls over PnilDecl, an empty declaration list, and adds nothing to the abstract
		// syntax.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declaration_c] = new common.Lazy() { 
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// silver_langutil:ast on edu:umn:cs:melt:ableC:concretesyntax:Declaration_c
				return new Pdecls(false, new PnilDecl(false));
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<PtemplateStructForwardDecl_c> {
		public PtemplateStructForwardDecl_c reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is a Java assert, so it is checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final int ia_silver_core_location = 0;
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c");
			// The requested result type must unify with Declaration_c; otherwise a SilverError
			// reports both types.
			if (!common.TypeRep.unify(resultType, givenType)) { throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c AST.");  }
			if (childASTs.length != 3) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c expected 3 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares by position, so exactly one annotation,
			// "silver:core:location", is accepted.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + "."); }
			
			// Each child is reified against its declared type in slot order. A failure is wrapped
			// in a ChildReifyTraceException that names the child and carries the count 3 and the
			// slot index, so the error points at the failing child.
			final Object _G_2;
			try {
				_G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t"), childASTs[0]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c", "_G_2", 3, 0, e);
			}
			
			final Object _child_d;
			try {
				_child_d = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c"), childASTs[1]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c", "d", 3, 1, e);
			}
			
			final Object _G_0;
			try {
				_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t"), childASTs[2]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c", "_G_0", 3, 2, e);
			}
			
			// The location comes from annotationASTs[0], the only annotation the earlier check
			// allows.
			final Object _location;
			try {
				_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch (final common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c", "silver:core:location", e);
			}
			
			// Uses the four-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new PtemplateStructForwardDecl_c(_G_2, _child_d, _G_0, _location);
		}
		/**
		 * Reads c[0], c[1] and c[2] in child order, then resets the cursor to read a[0]; there is
		 * no length check, so shorter arrays throw ArrayIndexOutOfBoundsException.
		 */
		public PtemplateStructForwardDecl_c constructDirect(Object[] c, Object[] a) {
			int child = 0;
			final Object _G_2 = c[child++];
			final Object _child_d = c[child++];
			final Object _G_0 = c[child++];
			child = 0;
			final Object _location = a[child++];
			return new PtemplateStructForwardDecl_c(_G_2, _child_d, _G_0, _location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c"; }
		public common.RTTIManager.Nonterminalton<NDeclaration_c> getNonterminalton() { return NDeclaration_c.nonterminalton; }
		public String getTypeUnparse() { return "top::Declaration_c ::= 'template' d::TemplateInitialStructDeclaration_c ';' "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		
		public String[] getOccursInh() { return PtemplateStructForwardDecl_c.occurs_inh; }
		public String[] getChildTypes() { return PtemplateStructForwardDecl_c.childTypes; }
		public common.Lazy[][] getChildInheritedAttributes() { return PtemplateStructForwardDecl_c.childInheritedAttributes; }
	}
	
	
	public common.RTTIManager.Prodleton<PtemplateStructForwardDecl_c> getProdleton() {
		return prodleton;
	}
	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public static final common.RTTIManager.Prodleton<PtemplateStructForwardDecl_c> prodleton = new Prodleton();
	public static final NodeFactory<NDeclaration_c> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NDeclaration_c> {
		/**
		 * Ignores originCtx and takes the children and location from the same positions as
		 * constructDirect.
		 */
		public final NDeclaration_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			return new PtemplateStructForwardDecl_c(c[0], c[1], c[2], a[0]);
		}
		public final common.AppTypeRep getType() {
			// Nested applications apply a three-parameter function type with the named annotation
			// "location" to Template_t, TemplateInitialStructDeclaration_c, Semi_t and Location in
			// turn, with Declaration_c as the result type.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(3, new String[]{
				"location",
			}), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateKeyword:Template_t")), new common.BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructDecl:TemplateInitialStructDeclaration_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Semi_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declaration_c"));
		}
		/**
		 * Gives the same production name as getName, so log and error output identify the
		 * production.
		 */
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:templateStructForwardDecl:templateStructForwardDecl_c"; }
	}
}
