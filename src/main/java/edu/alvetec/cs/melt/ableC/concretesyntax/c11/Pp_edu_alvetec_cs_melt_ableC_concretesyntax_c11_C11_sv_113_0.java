/*
 * Represents the type-qualifier production whose only child is the '_Atomic' token, carrying that
 * child and a location annotation. Attribute tables are static arrays shared by every instance.
 * initProductionAttributeDefinitions fills two synthesized entries: an empty qualifier list, and a
 * one-element list that modifies the type specifier with the atomic mutator. The nested Prodleton
 * rebuilds a node from reflected AST values after checking the result type, child count and
 * annotation names, while constructDirect and Factory.invoke build one from raw arrays without
 * checks. The node does not forward, and evalForward throws.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmodifyTypeSpecifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 extends NTypeQualifier_c  {
	/**
	 * Position of the sole child; Factory.invoke uses it to pick from the children array.
	 */
	public static final int i__G_0 = 0;
	    private Object child__G_0;
	        // Demands the '_Atomic' terminal child once and caches the result.
	        public final TC11_Atomic_t getChild__G_0() {
	            TC11_Atomic_t result = (TC11_Atomic_t) Util.demand(child__G_0);
	            // Writing the demanded value back means getChildLazy then returns the terminal
	            // itself rather than the original deferred value.
	            child__G_0 = result;
	            return result;
	        }
	/**
	 * One entry per child, so this array has a single element.
	 */
	public static final String[] childTypes = {
	    null};
	/**
	 * The local-attribute arrays below are all sized by this count from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers; slots left unset by
	 * initProductionAttributeDefinitions read back as null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	/**
	 * One row for the single child; getChildInheritedAttributes(key) returns the row for that
	 * child index.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {
	    -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Stores the child as given, possibly unevaluated; it is only forced on the first
	 * getChild__G_0 call.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_0, final Object location) {
		super(isUniqueInvocation, location);
		this.child__G_0 = c__G_0;
	}
	/**
	 * The shorter constructors chain here: an omitted isUniqueInvocation becomes false and an
	 * omitted origin becomes null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(final NOriginInfo origin, final Object c__G_0, final Object location) {
		this(origin, false, c__G_0, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(final boolean isUniqueInvocation, final Object c__G_0, final Object location) {
		this(null, isUniqueInvocation, c__G_0, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(final Object c__G_0, final Object location) {
		this(null, c__G_0, location);
	}
	
	@Override
	public final Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_0();
		default:
			return null;
		}
	}
	
	@Override
	public final Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child__G_0;
		default:
			return null;
		}
	}
	
	@Override
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	
	public final Lazy getSynthesized(final int index) {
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
	/**
	 * Because this is false, callers should never reach evalForward.
	 */
	@Override
	public boolean hasForward() {
		return false;
	}
	
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * The undecorated form is the node itself, since the node holds no decoration-specific state.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Reached only if a caller asks for a forward despite hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 erroneously claimed to forward");
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0";
	}
	
	/**
	 * Builds a fresh type representation on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
		}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0> {
	      /**
	       * Validates in order: result type, child count, annotation names; then it reifies the
	       * child and location.
	       */
	      public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 reify(final NAST originalAST, final ConsCell rules, final TypeRep resultType, final NAST[] children, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int locationIndex = 0;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
		// unify must succeed for the requested type; asking for some other nonterminal fails here
		// with both types named.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 AST.");
		}
		// For example, a two-child AST fails with "expected 1 child(ren), but got 2."
		if (children.length != 1) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 expected 1 child(ren), but got " + children.length + ".");
		}
		String[] expectedAnnotationNames;
		expectedAnnotationNames = new String[] {"silver:core:location"};
		// Arrays.equals demands the exact list, so a missing, extra or renamed annotation is
		// rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c__G_0 = null;
		try {
			// Child 0 must reify as the atomic terminal type; failures are wrapped with the
			// production name, child name, child count 1 and index 0.
			c__G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t"), children[0]);
		} catch (SilverException s) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0", "_G_0", 1, 0, s);
		}
		Object location = null;
		try {
			// The names check guarantees one annotation name, and the assert ties annotationASTs
			// to the same length when assertions are on.
			location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException s) {

			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0", "silver:core:location", s);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(c__G_0, location);
}
	      /**
	       * Takes the first element of each array with no type or length checks, unlike reify.
	       */
	      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0 constructDirect(final Object[] children, final Object[] annotations) {
		int i = 0;
		Object c__G_0 = children[i];
		i++;
		// The annotations array is indexed from its own start, so the counter is reset before
		// reading it.
		i = 0;
		Object location = annotations[i];
		i++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(c__G_0, location);
	}
	
	      public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0";
}
	public final RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() { return NTypeQualifier_c.nonterminalton; }
	      public final String getTypeUnparse() {
		// Readable signature of the production: a TypeQualifier_c built from the '_Atomic' token.
		return " => top::TypeQualifier_c ::= '_Atomic' ";
}
	      
		public final int getChildCount() {
			return 1;
		}
		/**
		 * The single annotation is location.
		 */
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() { return occurs_inh; }
		
		public final String[] getChildTypes() { return childTypes; }
		
		public final Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
		}
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0> getProdleton() { return prodleton; }
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0> prodleton = new Prodleton();

	/**
	 * Each definition is a Lazy evaluated against a decorated node and builds a new value on every
	 * evaluation.
	 */
	static void initProductionAttributeDefinitions() {
		
			        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// Yields an empty qualifier list, so '_Atomic' adds no entries to
						// typeQualifiers.
						return new PnilQualifier(false);
					}
				};
		
			        synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
					public Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;
						// Yields a one-element list holding a modifyTypeSpecifier node that is
						// given the atomic mutator's factory.
						return new ConsCell(new PmodifyTypeSpecifier(false, PatomicMutator.factory), ConsCell.nil);
					}
				};
		
	}
	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NTypeQualifier_c> {
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the same child index as i__G_0 and treats annotations[0] as the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0(children[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0.i__G_0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Nested applications supply the argument types in order (the atomic token, then the
			// Location named by "location") to a function of one positional argument, giving
			// TypeQualifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:c11:C11_Atomic_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:p_edu_alvetec_cs_melt_ableC_concretesyntax_c11_C11_sv_113_0"; }
	}
}
