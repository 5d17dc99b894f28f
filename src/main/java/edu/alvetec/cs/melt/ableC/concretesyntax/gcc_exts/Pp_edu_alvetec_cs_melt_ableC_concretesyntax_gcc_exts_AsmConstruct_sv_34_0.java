/*
 * Defines the tree node for the grammar rule in which an Asm_Starter_c is built from one '__asm__'
 * token, a CPP_Asm_t child, with a location annotation. The node keeps its child unevaluated until
 * it is first read, and answers the runtime's generic queries by index. For those queries it uses
 * static tables shared by every instance. The nested Prodleton rebuilds nodes from reflected ASTs
 * or from plain arrays, and Factory builds them from child and annotation arrays. The node has no
 * forward, so any forward request fails.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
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

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0
 *             top::Asm_Starter_c ::= '__asm__' 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 extends NAsm_Starter_c {
	/**
	 * Index of the single child, used as the case label in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One entry per child; the only entry is null.
	 */
	public static final String [] childTypes = { null };
	/**
	 * Every local-attribute table below is sized by this count, so a key passed to getLocal,
	 * getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0;
	public static final String [] occurs_local = new String [num_local_attrs];
	/**
	 * These tables are static and sized by counts declared outside this class, so every instance
	 * of the production shares the same entries.
	 */
	public static final common.Lazy [] synthesizedAttributes = new common.Lazy [num_syn_attrs];
	/**
	 * Outer length 1 matches the one child, so getChildInheritedAttributes accepts only key 0.
	 */
	public static final common.Lazy [][] childInheritedAttributes = new common.Lazy [1][];
	public static final common.Lazy [] localAttributes = new common.Lazy [num_local_attrs];
	public static final common.Lazy [] localDecSites = new common.Lazy [num_local_attrs];
	public static final common.Lazy [][] localInheritedAttributes = new common.Lazy [num_local_attrs][];
	public static final common.Lazy [] forwardInheritedAttributes = new common.Lazy [num_inh_attrs];
	public static final boolean [] localIsForward = new boolean [num_local_attrs];

	/**
	 * A value of -1 for the single child.
	 */
	public  static final int[] childInhContextTypeVars = { -1 };
	public  static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Undecorated members and members inherited from parent and production, and constructors
	private Object child;

	/**
	 * The origin argument is accepted here but is not passed to the superclass; only
	 * isUniqueInvocation and location are.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	  
	}

	/**
	 * The shorter constructors all end here, with origin defaulting to null and isUniqueInvocation
	 * defaulting to false.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}

	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}

	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(final Object child, final Object location) {
		this(null, child, location);
	}

	// Members which are specified as having the "child" type
	public final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Asm_t /* edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Asm_t */ getChild__G_0() {
		// The child may be held as a deferred value; Util.demand forces it, and the cast fails at
		// runtime if the forced value is not a TCPP_Asm_t.
		final edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Asm_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.TCPP_Asm_t)Util.demand(child);
		// The forced value replaces the field, so later calls find the evaluated token and
		// getChildLazy also returns it from then on.
		child = result;
		return result;
	}



	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_0();
			// Any index other than 0 yields null rather than an exception.
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// This returns the field as stored, so it is the unevaluated value until getChild__G_0
			// has run once.
			case 0: return child;
			default: return null;
		}
	}
  
	@Override
	public Lazy getChildDecSite(final int i) {
		// The switch has only a default branch, so no child has a declaration site and every index
		// returns null.
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	@Override
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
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
	public Node evalUndecorate(DecoratedNode decoratedId) {
		// The node carries no decoration state of its own, so the undecorated form is the node
		// itself.
		return this;
	}
	  
	@Override
	public  boolean hasForward() { return false; }
  
	@Override
	public  common.Node evalForward(final common.DecoratedNode context) {
		// Reached only if a caller ignores hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}
  
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
  
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
  
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0"; }
	@Override
	public final common.TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c"); }

	static void initProductionAttributeDefinitions() {

	}
  
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0> {
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] stitchPieces, final String[] annotations, final NAST[] annotationASTs) {
			// Annotation names and their ASTs are paired by position, so both arrays must have the
			// same length.
			assert(annotations.length == annotationASTs.length);
			int ia_silver_core_location = 0;

			// Check that reify is constructing what we declare.
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c");
			// A request for any type that does not unify with Asm_Starter_c is rejected before any
			// child is touched.
			if (! TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 AST.");
			}

			// Defend against child and annotation mismatch.
			if (stitchPieces.length != 1) {
				// The one child is the '__asm__' token, so exactly one stitch piece is required.
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 expected 1 child(ren), but got " + stitchPieces.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals compares order and length, so extra or misnamed annotations fail; for
			// example, an empty annotations array is rejected with "none" reported.
			if (! Arrays.equals(annotations, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotations, "none") + ".");
			}
			final Object a_child;
			Object a_silver_core_location = null;
			Object a_child_1 = null;
			try {
				// The child is reified as the token type CPP_Asm_t from the first stitch piece.
				a_child_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Asm_t"), stitchPieces[0]);
			} catch (SilverException e) {
				// The failure is wrapped with the child name _G_0 and the numbers 1 and 0 before
				// it is rethrown.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0", "_G_0", 1, 0, e);
			}
			
			a_child = a_child_1;
			try {
				// Index 0 is safe here because the check above proved the only annotation is
				// location.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0", "silver:core:location", e);
			}
			// The node is built after the child and then the location have reified; a failure in
			// either step throws before construction.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(a_child, a_silver_core_location);
		}
	  
		@Override
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0 constructDirect(final Object[] childrenBase, final Object[] annotationsBase) {
			// Children and annotations come in separate arrays, each read from position 0; entries
			// past the first are not read.
			int counter = 0;
			final Object a_child = childrenBase[counter++];
			// The counter is reset because annotationsBase is indexed on its own, starting at 0.
			counter = 0;
			final Object a_silver_core_location = annotationsBase[counter++];
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(a_child, a_silver_core_location);
		}
	   
		@Override public final String getName(){return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0";}
		@Override public final String getTypeUnparse() {return " => top::Asm_Starter_c ::= '__asm__' ";}
		/**
		 * The nonterminal descriptor is the shared one reached through the parent type
		 * NAsm_Starter_c.
		 */
		@Override public final RTTIManager.Nonterminalton<NAsm_Starter_c> getNonterminalton() { return nonterminalton; }
		@Override
		public final int getChildCount() { return 1; }
		@Override
		public final int getAnnoCount() { return 1; }
		@Override
		public final String[] getOccursInh() { return occurs_inh; }
		@Override
		public final String[] getChildTypes() { return childTypes; }
		@Override
		public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	/**
	 * One Prodleton is shared by all nodes of this production and is returned by getProdleton.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0> prodleton = new Prodleton();
	
	@Override
	 public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0> getProdleton() {
		 return prodleton;
	 }
	
	public final static common.NodeFactory<NAsm_Starter_c> factory = new Factory();
  
	public final static class Factory extends common.NodeFactory<NAsm_Starter_c> {
		public  Factory() { super(); }
		@Override
		public final NAsm_Starter_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Only the first child and the first annotation are read, and the origin context is
			// not passed to the node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The type is built as nested applications: first a function type with one child and
			// the named parameter location, applied to CPP_Asm_t, then to Location, with
			// Asm_Starter_c as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:CPP_Asm_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:Asm_Starter_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_34_0"; }
	}
}
