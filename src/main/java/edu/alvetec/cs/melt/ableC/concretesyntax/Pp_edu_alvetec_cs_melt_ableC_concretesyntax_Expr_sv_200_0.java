/*
 * Defines a node for the relational-expression nonterminal that wraps exactly one shift-expression
 * child and a location annotation, and passes the child's ast and directName values up unchanged.
 * Each instance holds its child as a possibly unevaluated value, which getChild_e forces and
 * caches. Attribute rules live in static tables shared by every instance, and they stay null until
 * initProductionAttributeDefinitions fills them. Factory builds nodes from positional arrays, and
 * Prodleton rebuilds them from an AST after checking the type, the child count and the annotation
 * names. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 extends NRelationalExpr_c {

	// Children declarations
	public static final int i_e = 0;
	/**
	 * One entry per child, indexed by i_e, so index 0 is the ShiftExpr_c child.
	 */
	public static final String[] childTypes = new String[]
		{"edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"};

	// Attribute declarations
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the parent's synthesized-attribute numbers and shared by all instances, so an
	 * entry set once in initProductionAttributeDefinitions applies to every node of this kind.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child index. Only one row exists because getNumberOfChildren reports 1.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The value -1 for the single child records that no context type variable is tied to its
	 * inherited attributes.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sized by the child's own nonterminal inherited count, since inherited equations for e
		// are looked up with NShiftExpr_c's attribute numbers.
		childInheritedAttributes[i_e] = new Lazy[NShiftExpr_c.num_inh_attrs];
	}
	
	/**
	 * Holds either an unevaluated value or, after getChild_e runs, the demanded NShiftExpr_c. It
	 * is not final so the forced result can replace it.
	 */
	private Object child_e;
	/**
	 * The origin argument is accepted but not stored. The location annotation is handed to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_e = child_e;
		
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(final NOriginInfo origin, final Object child_e, final Object anno_silver_core_location) {
		this(origin, false, child_e, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_e, anno_silver_core_location);
		
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(final Object child_e, final Object anno_silver_core_location) {
		this(null, child_e, anno_silver_core_location);
		
	}

	/**
	 * Util.demand forces the stored value and the result is written back, so later calls skip the
	 * forcing. A value that is not an NShiftExpr_c fails here with a ClassCastException.
	 */
	public final NShiftExpr_c getChild_e() {
		NShiftExpr_c result = (NShiftExpr_c) Util.demand(child_e); child_e = result; return result;
	}

	/**
	 * Any index other than 0 yields null rather than throwing.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
		case i_e: return getChild_e();
		default: return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value without forcing it, so an unevaluated child
	 * stays unevaluated.
	 */
	@Override
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_e: return child_e;
		default: return null;
		}
	}
	/**
	 * No child has a declaration-site rule, so every index gives null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
		
	}
	
	@Override
	public final int getNumberOfChildren() { return 1; }

	

	/**
	 * Returns null for any attribute that has no equation in this production, or for all of them
	 * before the static tables are initialised.
	 */
	public Lazy getSynthesized(final int attrIndex) { return synthesizedAttributes[attrIndex]; }

	public Lazy[] getLocalInheritedAttributes(final int prodIndex) { return localInheritedAttributes[prodIndex]; }
	public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }

	/**
	 * Rebuilds a bare node from the decorated context's undecorated child and this node's own
	 * location. The result is a new instance, so a cached forced child is not reused.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so callers that check it never reach this method, and reaching it
	 * signals an internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 erroneously claimed to forward");
	} 

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	
	public boolean getLocalIsForward(int index) { return localIsForward[index]; }
	public Lazy getLocal(final int index) { return localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return localDecSites[index]; }
		
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0"; }
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c");
	}

	public static final class Factory extends NodeFactory<NRelationalExpr_c> {
		@Override
		public final NRelationalExpr_c invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(c[0], a[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried shape read outward: a one-argument function type with a named location
			// parameter, applied to ShiftExpr_c, then Location, giving RelationalExpr_c.
			return new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
						
							new FunctionTypeRep(1, new String[]{"location"}),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c")), 
							new BaseTypeRep("silver:core:Location")), 
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0";
		}
		
		
	}
	
	
	public static final NodeFactory<NRelationalExpr_c> factory = new Factory();

	/**
	 * A single shared instance used for runtime type and reflection queries about this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0> getProdleton() { return prodleton; }
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0> {
 		/**
 		 * Rebuilds a node from a reflected AST, validating in a fixed order: result type, child
 		 * count, then exact annotation names, before reifying anything.
 		 */
 		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
									final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int iaLocation = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RelationalExpr_c");
			// unify succeeds when resultType is RelationalExpr_c or can be made to match it.
			// Otherwise a SilverError names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 AST.");
			}
			
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs exactly one name, "silver:core:location", so a missing or extra
			// annotation is rejected here before annotationASTs[0] is indexed.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			Object child_e = null;
			Object anno_silver_core_location;
			try {
				child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"), childASTs[0]);
				anno_silver_core_location = null;
			} catch (SilverException ex) {
				// Wraps the failure with the production name, child name "e", count 1 and index 0,
				// so the error trace points at the child.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0", "e", 1, i_e, ex);
			}
			try {
				// iaLocation is 0 because location is the only annotation, matching the name check
				// above.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[iaLocation]);
			} catch (SilverException ex) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0", "silver:core:location", ex);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(child_e, anno_silver_core_location);
			
		}

		/**
		 * Takes values in declaration order with no checks. Each array needs at least one entry,
		 * or indexing throws.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0 constructDirect(final Object[] children, final Object[] annotations) {
			int i = 0;
			final Object child_e = children[i++];

			i = 0;
			final Object anno_silver_core_location = annotations[i++];
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0(child_e, anno_silver_core_location);
						
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_200_0";
		}

		public RTTIManager.Nonterminalton<NRelationalExpr_c> getNonterminalton() {
			return NRelationalExpr_c.nonterminalton;
		}

		/**
		 * Human-readable signature showing one ShiftExpr_c child producing RelationalExpr_c.
		 */
		public String getTypeUnparse() {
			return " => top::RelationalExpr_c ::= e::ShiftExpr_c ";
		}
			
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
 		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
			
	}

	/**
	 * Until this runs, the ast and directName slots of synthesizedAttributes hold null.
	 */
	static void initProductionAttributeDefinitions() {
		
		// top.ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c] = new Lazy() {
			// top.ast equals the child's ast. The child is decorated through the context and its
			// synthesized value is read with ShiftExpr_c's attribute number. originCtx is not
			// used.
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			    return context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c);
			}
		};
		
		// top.directName
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_RelationalExpr_c] = new Lazy() {
			// directName is copied from the child in the same way, so this production adds nothing
			// to either attribute.
			@Override public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
			    return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c);
			}
		};
	}
	
}
