/*
 * Represents one node kind of the AssignOp_c nonterminal: its single child is an AndAssign_t
 * token, and it carries a location annotation. The tables of attribute definitions are static and
 * shared by every instance, so initProductionAttributeDefinitions must run before any decoration
 * reads synthesizedAttributes; until then its slots are null. When the node is decorated, the ast
 * attribute is an overloadable and-equals expression built from the leftExpr, rightExpr and
 * exprLocation values that the context supplies. Instances come from the constructors, from the
 * Factory using positional arrays, or from the Prodleton, which rebuilds one from an AST after
 * checking the AST's shape.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production signature: top::AssignOp_c ::= '&=' 
 * 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 extends NAssignOp_c {

	/**
	 * Position of the token child in childASTs and in the child arrays; it is the only child index
	 * this node has.
	 */
	public static final int i__G_0 = 0;
	public static final String [] childTypes = new String [] {null};
	/**
	 * Count of local attributes, taken from Init; it sizes each of the local tables below.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by the AssignOp_c synthesized-attribute numbering; only the slot set in
	 * initProductionAttributeDefinitions is filled, and getSynthesized returns null for every
	 * other slot.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NAssignOp_c.num_syn_attrs];
	/**
	 * One row for the single child; the row itself stays null, so no inherited attribute is
	 * defined for the token here.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];;
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NAssignOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int [] childInhContextTypeVars = new int [] {-1};
	public static final int [] localInhContextTypeVars = new int [num_local_attrs];
	/**
	 * Holds either the unevaluated value passed in or, after the first getChild__G_0 call, the
	 * demanded token itself.
	 */
	private Object child;
	
	/**
	 * Main constructor that the overloads delegate to; the superclass receives the uniqueness flag
	 * and the location, and the child is stored as given, without evaluating it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(final NOriginInfo origin, final boolean isUniqueInvocation , final Object child1, final Object location3) {
		super(isUniqueInvocation, location3);
		this.child = child1;
			
	}
	// provide an overloaded version without isUniqueInvocation
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(final NOriginInfo origin , final Object child1, final Object location3) {
		// Supplies false for isUniqueInvocation.
		this(origin, false, child1, location3);
	}
	// provide an overloaded version without origin
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(final boolean isUniqueInvocation , final Object child1, final Object location3) {
		// Supplies a null origin.
		this(null, isUniqueInvocation, child1, location3);
	}
	// provide an overloaded version without origin and isUniqueInvocation
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(final Object child1, final Object location3) {
		// Applies both defaults: a null origin, then false through the overload above.
		this(null, child1, location3);
	}
			
	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so later
	 * calls and getChildLazy see the evaluated token; the cast throws ClassCastException if the
	 * value is not a TAndAssign_t.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TAndAssign_t getChild__G_0() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TAndAssign_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TAndAssign_t) Util.demand(child);
		child = result;
		return result;
	}
	
			
    			
			

	@Override
	public Object getChild(final int i) {
		// Index 0 forces the child; any other index, negative ones included, gives null rather
		// than an exception.
		switch (i) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		// Unlike getChild, returns the field without forcing it, so the caller may get either a
		// thunk or the token.
		switch (i) {
			case 0: return child;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int i) {
		switch (i) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Plain lookup in the static array shared by all instances; an index outside num_syn_attrs
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public common.Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	
	public common.Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}


	/**
	 * The node holds no decorated state of its own, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode contextDecorated) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		// Because this returns false, callers are expected not to call evalForward.
		return false;
	}
	/**
	 * Reached only if a caller ignores hasForward; it throws instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode contextDecorated) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Each local lookup indexes a static array sized by num_local_attrs, so any index at or beyond
	 * that count throws.
	 */
	public boolean getLocalIsForward(final int captured) {
		return localIsForward[captured];
	}
	public common.Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	public common.Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0";
	}
	
	@Override
	public final common.TypeRep getType() {
		// Builds a fresh BaseTypeRep on each call, naming the nonterminal rather than this
		// production.
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	
	/**
	 * Fills the shared static table, so it must run before any instance is decorated; calling it
	 * again replaces the slot with an equivalent Lazy.
	 */
	static void initProductionAttributeDefinitions() {
		

		
		// A new and-equals expression is built each time this Lazy is evaluated; the three
		// inherited values are passed through contextInheritedLazy rather than being demanded
		// here.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new common.Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				
					return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandEqExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
				
			}
		};
		
				
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0> {
		/**
		 * Rebuilds a node from an AST through checks in a fixed order. The requested type must
		 * unify with AssignOp_c, there must be exactly one child AST, and the annotation names
		 * must be exactly silver:core:location. Only then are the child and the annotation
		 * reified. For example, a request with two child ASTs fails at the count check, before
		 * anything is reified.
		 */
		@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; otherwise a length mismatch shows
			// up later, when the arrays are indexed.
			assert(annotationNames.length == annotationASTs.length);
			// The location annotation is the first and only entry in annotationASTs.
			int location_index = 0;
			
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// Arrays.equals compares both length and order, so an extra or missing annotation
			// fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			Object child1 = null;
			
			// A failure to reify the child is wrapped with the production name, the child name,
			// the child count and the child index, so the error trace points at this child.
			try {
				child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndAssign_t"), childASTs[i__G_0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0", "_G_0", 1, i__G_0, e);
			}
			Object location3 = null;
			try {
				location3 = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[location_index]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0", "silver:core:location", e);
			}
			// Uses the short constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation set to false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(child1, location3);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0 constructDirect(final Object[] children, final Object[] annos) {
			// counter first indexes children, then is reset to 0 to index annos; with one of each,
			// this reads children[0] and annos[0], and an empty array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			
			Object child1 = children[counter];
			counter++;
			counter = 0;
			Object location3 = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(child1, location3);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0";
		}
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() {
			return NAssignOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			return " => top::AssignOp_c ::= '&=' ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return occurs_inh;
		}
		public String[] getChildTypes() {
			return childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0> getProdleton() {
		return prodleton;
	}

	public static final common.NodeFactory<NAssignOp_c> factory = new Factory();
	
	public static final class Factory extends common.NodeFactory<NAssignOp_c> {
		@Override
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children and annotations are taken by position; entries past the first in either
			// array are ignored.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0(
				children[0], 
				annotations[0]
			);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a function of one positional AndAssign_t argument and a named location
			// annotation of type Location, returning AssignOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndAssign_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_59_0";
		}
	}
}
