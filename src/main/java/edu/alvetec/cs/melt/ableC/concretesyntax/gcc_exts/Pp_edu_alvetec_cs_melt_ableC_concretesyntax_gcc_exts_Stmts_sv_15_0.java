/*
 * Represents a LabelDeclarations_c tree node that wraps exactly one LabelDeclaration_c child and
 * carries a location annotation. Attribute slots live in static arrays shared by every instance,
 * and the instance accessors index straight into them. The instance stores its child lazily and
 * swaps in the evaluated node the first time it is demanded. Factory and Prodleton build instances
 * from child and annotation arrays, or rebuild one from ASTs after checking the result type, child
 * count and annotation names. The production never forwards.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 extends NLabelDeclarations_c {
	// Child indices
	public static final int i__G_0 = 0;
	
	// ***** Declarations related to this productions place in the inheritance hierarchy
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c"};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Every instance shares these static tables, and getSynthesized, getLocal and the related
	 * getters index into them directly. A key outside num_syn_attrs or num_local_attrs throws
	 * ArrayIndexOutOfBoundsException rather than returning null.
	 * initProductionAttributeDefinitions has an empty body, so it stores nothing here.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	static {
		// Allocate the inherited attribute slots for the child.
		childInheritedAttributes[i__G_0] = new Lazy[NLabelDeclaration_c.num_inh_attrs];
	}
	
	/**
	 * Holds one entry, -1, so its length matches the single entry in childTypes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either an unevaluated value or the already demanded node; getChild__G_0 overwrites it
	 * with the forced result.
	 */
	private Object child; // undecorated
	
	/**
	 * origin is accepted but never stored; only isUniqueInvocation and the location annotation
	 * reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_child, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child = a_child;
	}
	
	/**
	 * The shorter constructors fill in false for isUniqueInvocation, null for origin, or both, and
	 * each one ends in the four-argument constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(final NOriginInfo origin, final Object a_child, final Object a_silver_core_location) {
		this(origin, false, a_child, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(final boolean isUniqueInvocation, final Object a_child, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, a_child, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(final Object a_child, final Object a_silver_core_location) {
		this(null, a_child, a_silver_core_location);
	}
	
	public final NLabelDeclaration_c getChild__G_0() {
		// Util.demand forces the stored value, and writing the result back means later calls and
		// getChildLazy return the evaluated node without forcing it again.
		final NLabelDeclaration_c result = (NLabelDeclaration_c)Util.demand(child);
		child = result;
		return result;
	}
	
	/**
	 * Index 0 returns the forced child; any other index returns null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the stored value without forcing it, so before the first getChild__G_0 call the
	 * result may still be unevaluated.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child;
		default: return null;
		}
	}
	
	/**
	 * Every index falls to the default and returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		  default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(
			context.childUndecoratedLazy(0),  // child
			anno_silver_core_location  // a_silver_core_location
		);
	}
	
	/**
	 * Returning false here means callers that check it never reach evalForward, which throws
	 * SilverInternalError if it is called anyway.
	 */
	public boolean hasForward(){
		return false;
	}
	
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 erroneously claimed to forward");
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
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0";
	}
	
	public static final NodeFactory<NLabelDeclarations_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NLabelDeclarations_c> {
		/**
		 * Reads children[0] and annotations[0] and ignores originCtx; an empty array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public final NLabelDeclarations_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(
				children[0],
				annotations[0]
			);
		}
		public final AppTypeRep getType() {
			// Nests one application per argument: a function type of one ordinary parameter plus
			// the named parameter "location", applied to LabelDeclaration_c, then Location, then
			// the LabelDeclarations_c result.
			return new AppTypeRep (new AppTypeRep (new AppTypeRep (new FunctionTypeRep (1, new String[] {"location"}), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c")), new BaseTypeRep ("silver:core:Location")), new BaseTypeRep ("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0";
		}
	}
	/**
	 * The result type is a fixed base type with no parameters, the same one reify unifies against.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c");
	}
	static void initProductionAttributeDefinitions() {
		
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0> getProdleton() {
		return prodleton;
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0> {
		/**
		* Rebuilds this production from the ASTs of its child and its location annotation.
		*/
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 reify(final NAST origAST, final ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Runs its checks in this order: result type, then child count, then annotation names,
			// and only then reifies the child and the annotation. The first failure stops the
			// method, so a wrong type is reported even when the child count is also wrong.
			Object a_child;
			Object a_silver_core_location;
			assert annotationNames.length == annotationASTs.length;
			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclarations_c");
			// If the caller asks for any type that does not unify with LabelDeclarations_c, a
			// SilverError names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 AST.");
			}
			// Exactly one child AST is accepted; for example, two children give "expected 1
			// child(ren), but got 2."
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			
			// Arrays.equals needs the same length and the same names in the same order, so an
			// empty annotation list or an extra annotation both fail here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			a_child = null;
			try {
				a_child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:LabelDeclaration_c"), childASTs[0]);
				a_silver_core_location = null;
			} catch (SilverException sea) {
				// Wraps the failure with the production and child name so the trace shows which
				// child could not be rebuilt.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0", "_G_0", 1, 0, sea);
			}
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException sea) {
				// Wraps an annotation failure the same way, naming the annotation instead of a
				// child.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0", "silver:core:location", sea);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(a_child, a_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0 constructDirect(final Object[] children, final Object[] annos) {
			// The counter restarts at 0 before the annotations because the annos array is indexed
			// from its own start, separately from children.
			int counter = 0;
			final Object a_child = children[counter];
			counter = counter + 1;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter = counter + 1;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0(a_child, a_silver_core_location);
		}
		
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Stmts_sv_15_0";
		}
		@Override
		public RTTIManager.Nonterminalton<NLabelDeclarations_c> getNonterminalton() {
			return NLabelDeclarations_c.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			// Readable signature text for this production: a LabelDeclarations_c built from one
			// LabelDeclaration_c.
			return " => top::LabelDeclarations_c ::= LabelDeclaration_c ";
		}
		@Override
		public int getChildCount() {
			// Must agree with the single entry in childTypes and the child-count check in reify.
			return 1;
		}

		@Override
		public int getAnnoCount() {
			// Must agree with the single expected annotation name checked in reify.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}
		
		/**
		 * Returns the same static table that every instance reads through
		 * getChildInheritedAttributes(int).
		 */
		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
}
