/*
 * Represents one parse-tree node for the rule TypeQualifier_c ::= '__restrict', holding a single
 * terminal child and a location annotation. The child is stored lazily and is forced and cached on
 * first access. Attribute equations live in static tables that all instances share, and those
 * tables stay empty until initProductionAttributeDefinitions fills them. Those equations make
 * typeQualifiers a folded one-element restrict qualifier carrying the node's location, and make
 * mutateTypeSpecifiers an empty list. The nested Prodleton rebuilds the node from a reflected AST
 * or from raw arrays, and Factory builds it from child and annotation arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PuuRestrictQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 extends NTypeQualifier_c {

/* Initialization of data members */
	// TypeQualifier_c ::= '__restrict' 
	public static final int i__G_0 = 0;
  /**
   * Holds either an unevaluated thunk or the already forced UURestrict_t terminal; getChild__G_0
   * replaces the thunk with its value.
   */
  private Object child__G_0;

	/**
	 * Sizes every per-local table below (occurs_local, localAttributes, localDecSites,
	 * localInheritedAttributes, localIsForward, localInhContextTypeVars).
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0;

/* Constructor */

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		// The location annotation goes to the superclass; the origin argument is not forwarded
		// here.
		super(isUniqueInvocation, a_silver_core_location);
		
		this.child__G_0 = c__G_0;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(final NOriginInfo origin, final Object c__G_0, final Object a_silver_core_location) {
		// Delegating constructors default the missing arguments: isUniqueInvocation to false and
		// origin to null.
		this(origin, false, c__G_0, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(final boolean isUniqueInvocation, final Object c__G_0, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_0, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(final Object c__G_0, final Object a_silver_core_location) {
		this(null, c__G_0, a_silver_core_location);
	}
	

/* Accessors */
	
	public final TUURestrict_t getChild__G_0() {
		// Util.demand forces a thunk if one is stored, and storing the result back means later
		// calls skip re-evaluation.
		final TUURestrict_t result = (TUURestrict_t)Util.demand(this.child__G_0);
		this.child__G_0 = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i__G_0: return this.getChild__G_0();
		// Index 0 is the only child, so every other index yields null rather than throwing.
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		// Returns the stored value unforced, which may still be a thunk.
		case i__G_0: return (Object)this.child__G_0;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		switch(index) {
                // No child has a declared decoration site, so every index returns null.
                default: return null;
                }
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	
	
// begin Silver compiler generated accessors for nonterminal attributes
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * Indexed by the nonterminal's synthesized-attribute number; shared by all instances and
	 * populated only by initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	/**
	 * One row for the single child, holding that child's inherited-attribute equations.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
	/**
	 * With no forward, undecorating yields this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return (Node)this; }
	@Override
	public boolean hasForward() { return false; }
	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 erroneously claimed to forward"); }
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
// end Silver compiler generated accessors for nonterminal attributes

	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	/**
	 * One entry per child; the single entry is null.
	 */
	public static final String[] childTypes = {null};
	
	/**
	 * The single -1 entry corresponds to the one child.
	 */
	public static final int[] childInhContextTypeVars = new int[]
	{
		-1
	};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0"; }
	
	@Override
	public final TypeRep getType() {
		// Builds a fresh BaseTypeRep on every call rather than caching one.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"); }

/* Attribute definitions */

	static void initProductionAttributeDefinitions() {
		{
			// TypeQualifier_c ::= '__restrict' 
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Wraps one restrict qualifier in a one-element list (restrict :: nil) and folds it
			// into a single qualifier value. The qualifier's location is a Thunk, so the term
			// lookup happens only if that location is demanded.
			return PfoldQualifier.invoke(new OriginContext(context.getNode(), null), new ConsCell(new PuuRestrictQualifier(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
			// Recovers the undecorated term behind this context and reads its silver:core:location
			// annotation, so the qualifier reports the '__restrict' token's source position.
			return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}})), ConsCell.nil));
		
	
}
};
		}
		{
			// TypeQualifier_c ::= '__restrict' 
			synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// '__restrict' alters no type specifiers, so the list of mutations is empty.
			return ConsCell.nil;
		
	
}
};
		}
	}
	

	/**
	 * Single shared instance used for reflection-based construction of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and AST arrays are parallel, so their lengths must match.
			assert annotationNames.length == annotationASTs.length;
// The location annotation is the only one and sits at position 0 of annotationASTs.
int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			// Rejects reification when the requested result type cannot unify with
			// TypeQualifier_c.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 AST.");
			
			// Exactly one child AST is accepted; zero or two raises a SilverError with the count
			// found.
			if (childASTs.length != 1) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 expected 1 child(ren), but got " + childASTs.length + "."); }
final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands exactly the one name silver:core:location, so missing, extra
			// or differently named annotations all fail.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c__G_0 = null;
Object a_silver_core_location;
			// The child is reified as UURestrict_t; any failure is rewrapped with the production
			// name, child name "_G_0", child count 1 and index 0 to trace where reification broke.
			try { c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrict_t"), childASTs[i__G_0]); }
			catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0", "_G_0", 1, 0, e); }			a_silver_core_location = null;
			// Annotation failures are rewrapped the same way, naming silver:core:location.
			try { a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]); }
			catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0", "silver:core:location", e); }
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(c__G_0, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter is reset between the two arrays because children and annotations are each
			// read from their own index 0.
			int counter = 0;
			final Object c__G_0 = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(c__G_0, a_silver_core_location);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0"; }
		@Override
		public RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() { return NTypeQualifier_c.nonterminalton; }
		@Override
		public String getTypeUnparse() { return " => top::TypeQualifier_c ::= '__restrict' "; }
		/**
		 * Both counts are fixed at one, matching the one child and the one location annotation
		 * that reify checks.
		 */
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0> getProdleton() { return prodleton; }

	/**
	 * Shared factory that lets callers construct this production through the generic NodeFactory
	 * interface.
	 */
	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTypeQualifier_c> {
		@Override
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the first child and first annotation positionally; originCtx is not used, and
			// further array entries are ignored.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrict_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c")); }
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_45_0"; }
	}
	

}
