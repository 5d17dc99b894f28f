/*
 * Node for a grammar production that builds an ExclusiveOrExpr_c from one AndExpr_c child and a
 * location annotation. Its ast and directName attributes are passed through unchanged from the
 * same attributes on the decorated child. Attribute equations live in static tables shared by
 * every instance, and initProductionAttributeDefinitions must fill them before any instance is
 * evaluated. Prodleton rebuilds an instance from a reflected AST after checking its shape. Factory
 * builds an instance straight from argument arrays. The production never forwards.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 extends NExclusiveOrExpr_c {

	/**
	 * Position of the only child, used by getChild and by both equations through
	 * childDecorated(i_e).
	 */
	public static final int i_e = 0;
	public static final String[] childTypes   = {"edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"};
	
	/**
	 * Every local-attribute table below is sized by this count, so they always agree in length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0;
	public static final String[] occurs_local = new String [num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy [num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy [num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry per child, and the single entry is -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Initialize attribute equation tables for this class
	static {
		// Sized by the child's own inherited-attribute count because the child is an AndExpr_c;
		// nothing in this class stores equations here, so the entries stay null.
		childInheritedAttributes[0] = new Lazy[NAndExpr_c.num_inh_attrs];
	}

	/**
	 * Holds the child exactly as passed in until getChild_e replaces it with the demanded
	 * NAndExpr_c.
	 */
	private Object e;

	/**
	 * The origin argument is neither stored nor passed to super.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(NOriginInfo origin, final boolean isUniqueInvocation, Object e, Object location) {
		super(isUniqueInvocation, location);
		this.e = e; 
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(NOriginInfo origin, Object e, Object location) { this(origin, false, e, location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(boolean isUniqueInvocation, Object e, Object location) { this(null, isUniqueInvocation, e, location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(Object e, Object location) { this(null, e, location); }

	/**
	 * Writing the demanded value back into e means later calls and getChildLazy see the NAndExpr_c
	 * rather than the original object; a value of another type fails the cast.
	 */
	public final NAndExpr_c getChild_e() {
		NAndExpr_c result;
		result = (NAndExpr_c)Util.demand(e);
		e = result;
		return result;
	}

	
	public Object getChild(int index) {
		switch(index) {
			case 0:
				return getChild_e();
			default:
				return null;
		}
	}
	
	/**
	 * Returns e as currently stored, which is the demanded node only if getChild_e has already
	 * run.
	 */
	public Object getChildLazy(int index) {
		switch(index) {
			case 0:
				return e;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared static table; only the ast and directName slots are filled, so other
	 * indices give null.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
		
	/**
	 * Rebuilds the node from the context's undecorated child and the same location; the origin is
	 * not carried over because this constructor passes null.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so reaching this method means the runtime state is inconsistent.
	 */
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c");
	}

	
	/**
	 * Each Lazy runs against the decorated parent: it decorates child i_e and reads the AndExpr_c
	 * index of the same attribute, so both results come from the child.
	 */
	static void initProductionAttributeDefinitions() {

synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c] = 
new Lazy() {
							public final Object eval(final DecoratedNode context) {
								OriginContext originCtx = context.originCtx;
								return (Object)
						                  context.childDecorated(i_e).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c);
					}
				};
		
// Same pass-through as ast, using the directName indices for both nonterminals.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c] = 
new Lazy() {
							public final Object eval(final DecoratedNode context) {
								OriginContext originCtx = context.originCtx;
								return (Object)
						                  context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndExpr_c);
					}
				};
		
	}// initProductionAttributeDefinitions() 
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 reify(
				final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs
		) {
			// Checked only when assertions are enabled; the location lookup below relies on the
			// two arrays lining up.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0; // use for annotation reifies...
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c");
			// An ExclusiveOrExpr_c result type unifies and passes; any type that does not unify
			// stops reify before any child is built.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals needs the same length and order, so exactly one annotation named
			// silver:core:location is accepted; an empty array fails here.
			String[] expectedAnnotationNames = { "silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 expected " + Util.namesToString( expectedAnnotationNames, "no" ) + " annotation(s), but got " + Util.namesToString( annotationNames, "none") + "." );
			}
			Object child = null;
			Object location=null;
			// Failures are rewrapped with the production and child name so an error trace shows
			// which child could not be rebuilt.
			try { 
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0", "e", 1, 0, e);
			}
			try {
			    // locationIndex starts at 0, so this reads the first and only annotation AST.
			    location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex++]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(child, location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0 constructDirect(Object[] children, Object[] annos) {
			// Children and annotations are indexed separately, which is why counter goes back to 0
			// in between; e comes from children[0], location from annos[0], and any extra entries
			// are ignored.
			int counter = 0;
			Object e = children[counter];
			counter++;
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(e, location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0";
		}
    
		/**
		 * Returns the singleton shared by all productions of ExclusiveOrExpr_c.
		 */
		public RTTIManager.Nonterminalton<NExclusiveOrExpr_c> getNonterminalton() {
			return NExclusiveOrExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Readable signature: the result is an ExclusiveOrExpr_c and the one child e is an
			// AndExpr_c.
			return " => top::ExclusiveOrExpr_c ::= e::AndExpr_c ";
		}

		
		@Override
		public int getChildCount() {
			return 1;
		}
		
		@Override
		public int getAnnoCount() {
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

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0> getProdleton() {
		return prodleton;
	}

	/**
	 * The single Prodleton instance that getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0> prodleton = new Prodleton();
	
	/**
	 * Builds nodes from positional arrays through the NodeFactory interface.
	 */
	public static final class Factory extends NodeFactory<NExclusiveOrExpr_c> {

		@Override
		public final NExclusiveOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored; arrays with no element throw
			// ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// The nested applications give the function type first the AndExpr_c child, then the
			// Location annotation named location, and finally the ExclusiveOrExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_142_0";
		}
	}
	
	public static final NodeFactory<NExclusiveOrExpr_c> factory = new Factory();

}
