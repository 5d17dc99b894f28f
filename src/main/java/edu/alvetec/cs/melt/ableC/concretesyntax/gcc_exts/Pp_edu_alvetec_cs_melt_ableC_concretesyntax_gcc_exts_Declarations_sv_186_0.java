/*
 * Models a specifier-qualifier list that consists of a single attributes child h. Each
 * type-specifier list it reports is empty, its qualifiers are an empty qualifier node, and its
 * attributes value is the ast attribute synthesized by h. The child is stored as a possibly
 * deferred value and is forced on first access through getChild_h. Attribute equations sit in
 * static arrays shared by all instances, and their slots stay null until
 * initProductionAttributeDefinitions fills them. Nodes come from the constructors, from the
 * Prodleton (from a reflected AST in reify or from raw arrays in constructDirect), or from the
 * Factory.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NSpecifierQualifierList_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

// Production: top::SpecifierQualifierList_c ::= h::Attributes_c
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 extends NSpecifierQualifierList_c {
	/**
	 * Position of the only child; it indexes the children arrays, childASTs and the rows of
	 * childInheritedAttributes alike.
	 */
	public static final int i_h = 0;
	/**
	 * Holds either a built Attributes_c node or a deferred value until getChild_h writes the
	 * demanded result back.
	 */
	private Object child_h;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"};
	/**
	 * Writing the demanded node back into child_h means later calls, and getChildLazy, see the
	 * forced child rather than the original deferred value.
	 */
	public final NAttributes_c getChild_h() {
		NAttributes_c result = (NAttributes_c)Util.<NAttributes_c>demand(child_h);
			this.child_h = result;
		return result;
	}
	/**
	 * Forces the child for index 0; any other index returns null instead of throwing.
	 */
	@Override public Object getChild(final int index) {
		switch(index) {
			case i_h: return getChild_h();
			default: return null;
		}
	}
	/**
	 * Returns the stored child as is, without forcing, so it may still be deferred.
	 */
	@Override public Object getChildLazy(final int index) {
		switch(index) {
			case i_h: return this.child_h;
			default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	@Override public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}
	@Override final public int getNumberOfChildren() {
		return 1;
	}
	
	
	// Begin local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0;
	/**
	 * Local-attribute tables are all sized from the count held in Init, so with a count of zero
	 * they are empty arrays.
	 */
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbering and shared by every instance of
	 * this class.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NSpecifierQualifierList_c.num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the inherited-attribute count of
	 * Attributes_c, and slots left null carry no inherited equation for h.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_h] = new Lazy[NAttributes_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs][];
	/**
	 * Sized for the nonterminal's inherited attributes, although hasForward returns false, so no
	 * forward node is built.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NSpecifierQualifierList_c.num_inh_attrs];
	@Override public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }
	@Override public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * Rebuilds an undecorated copy from the context's child, taken without forcing it, and reuses
	 * this node's location annotation.
	 */
	@Override public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(
			context.childUndecoratedLazy(0),
				anno_silver_core_location);
	}
	@Override public boolean hasForward() { return false; }
	
	// Begin forward
	@Override public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 erroneously claimed to forward");
	}
	// End forward
	@Override public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs];
	@Override public boolean getLocalIsForward(int key) { return localIsForward[key]; }
	@Override public Lazy getLocal(final int attrIndex) { return localAttributes[attrIndex]; }
	@Override public Lazy getLocalDecSite(final int attrIndex) { return localDecSites[attrIndex]; }
	@Override final public int getNumberOfLocalAttrs() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.num_local_attrs; }
	@Override final public String getNameOfLocalAttr(final int index) { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.occurs_local[index]; }
	
	/**
	 * Hands the unique-invocation flag and location to the superclass and keeps c_h unforced in
	 * child_h.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_h, Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
		this.child_h = c_h;
	}
	
	/**
	 * The shorter overloads fill in null for origin and false for isUniqueInvocation before
	 * delegating.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(NOriginInfo origin, Object c_h, Object a_silver_core_location) { this(origin, false, c_h, a_silver_core_location); } 
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(boolean isUniqueInvocation, Object c_h, Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, a_silver_core_location); } 
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(Object c_h, Object a_silver_core_location) { this(null, c_h, a_silver_core_location); } 
	
	
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0"; }

	/**
	 * Always reports the SpecifierQualifierList_c base type, whatever child it holds.
	 */
	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"); }
	
	/**
	 * Each Lazy is evaluated against the DecoratedNode of the instance being decorated, so one
	 * shared equation serves all nodes of this production.
	 */
	static void initProductionAttributeDefinitions() {
	
		// The preTypeSpecifiers, realTypeSpecifiers, mutateTypeSpecifiers and specialSpecifiers
		// equations each yield the empty list ConsCell.nil.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;return ConsCell.nil; }};
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;return ConsCell.nil; }};
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			// Unlike the list-valued attributes, the type qualifiers are an empty qualifier node
			// built with the flag false.
			OriginContext originCtx = context.originCtx;return new PnilQualifier(false); }};
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;return ConsCell.nil; }};
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_specialSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			OriginContext originCtx = context.originCtx;return ConsCell.nil; }};
		
		// The attributes are the AST of the child h
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_SpecifierQualifierList_c] = new Lazy() { public final Object eval(DecoratedNode context) {
			// Decorates child 0 and reads its ast attribute; nothing is computed until this
			// attribute is demanded.
			OriginContext originCtx = context.originCtx;return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Attributes_c); }};
		
	}
	
	/**
	 * Single shared instance that runtime reflection uses to rebuild or construct nodes of this
	 * production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0> prodleton = new Prodleton();
	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0> getProdleton() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.prodleton; }
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0> {
		
		/**
		 * Checks the requested type, the child count and the annotation names before reifying
		 * anything, so a malformed AST fails early; for example, two child ASTs fail with
		 * "expected 1 child(ren), but got 2."
		 */
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 reify(final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Holds only when Java assertions are enabled; otherwise mismatched arrays surface
			// later as index errors.
			assert annotationNames.length == annotationASTs.length;
			int i = 0;
			
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c");
			// Unification fails when the requested type is a different nonterminal, and the error
			// names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 AST.");
			}
			
			// Verify the correct number of children and annotations
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 expected 1 child(ren), but got " + childASTs.length + ".");
			
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands exactly the one name "silver:core:location" in that order, so
			// an empty array or an extra annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			// Reify children
			Object child_h = null;
			Object anno_silver_core_location = null;
			try {
				// A failure reifying h is wrapped with the production name, the child name h and
				// its index for tracing.
				child_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c"), childASTs[i_h]);
			} catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0", "h",  1, i_h, e); } 
			
			// Reset so the single annotation is read from position 0 of annotationASTs.
			i = 0;
			try {
				// The annotation must reify as silver:core:Location, and a failure is wrapped
				// naming the annotation.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i]);
			} catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0", "silver:core:location", e); }
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(child_h, anno_silver_core_location);
		}
		
		/**
		 * Takes children and annotations purely by position with no type or count checks; an array
		 * with no elements throws ArrayIndexOutOfBoundsException.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0 constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object child_h = children[i++];
			i = 0;
			final Object anno_silver_core_location = annos[i++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(child_h, anno_silver_core_location);
		}
		
		@Override
		final public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0"; }
		@Override
		final public RTTIManager.Nonterminalton<NSpecifierQualifierList_c> getNonterminalton() { return NSpecifierQualifierList_c.nonterminalton; }
	
		
		@Override
		public String getTypeUnparse() { return " => top::SpecifierQualifierList_c ::= h::Attributes_c "; }
		
		/**
		 * Both counts are 1, matching the single child h and the single location annotation
		 * checked in reify.
		 */
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.occurs_inh; }
		
		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0.childInheritedAttributes; }
	}
	
	public static final NodeFactory<NSpecifierQualifierList_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NSpecifierQualifierList_c> {
		/**
		 * Ignores originCtx and builds the node from children[i_h] and annotations[0].
		 */
		@Override
		public final NSpecifierQualifierList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0(children[i_h], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Built as nested applications around a FunctionTypeRep carrying 1 and the name
			// "location", applied in turn to the Attributes_c child type, the Location annotation
			// type and the SpecifierQualifierList_c result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, 
				new String[] {"location"}), 
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Attributes_c")), 
				new BaseTypeRep("silver:core:Location")), 
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:SpecifierQualifierList_c"));
		}
		
		/**
		 * Returns the same full production name as getName.
		 */
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_186_0";
		}
	}
}
