/*
 * Defines one grammar production for the logical-and operator: a node with a single '&&' token
 * child and a location annotation, whose only attribute rule builds an overloadable
 * and-expression. The expression's operands and location come from attributes inherited from the
 * parent, not from the child token. Static per-production tables hold the attribute evaluators.
 * initProductionAttributeDefinitions must run before any node is decorated, or the table lookups
 * return null. Nodes are created through the constructors, the Factory, or the Prodleton, which
 * rebuilds a node from a reflected AST after checking its shape.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 extends NLogicalAndOp_c
{
	/**
	 * Index of the single child, used by getChild and getChildLazy and as the row of
	 * childInheritedAttributes.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = new String[] { null };
	
	/**
	 * The number of local attributes is taken from Init. Every local-attribute array below is
	 * sized by it, so a key is valid only if it is below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots indexed by the nonterminal's synthesized-attribute numbering; only the ast slot is
	 * filled, in initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLogicalAndOp_c.num_syn_attrs];
	/**
	 * One row per child, matching getNumberOfChildren; the row for child 0 is left null here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLogicalAndOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Holds either a lazy thunk or the demanded token; getChild__G_0 replaces the thunk with its
	 * value on first access.
	 */
	private Object child;
	
	/**
	 * The origin argument is not passed to the superclass; only the uniqueness flag and the
	 * location reach it. The other three constructors fill in false or null and end here.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location)
	{
		super(isUniqueInvocation, location);
		this.child = child;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(final NOriginInfo origin, final Object child, final Object location)
	{
		this(origin, false, child, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(final boolean isUniqueInvocation, final Object child, final Object location)
	{
		this(null, isUniqueInvocation, child, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(final Object child, final Object location)
	{
		this(null, child, location);
	}
	
	/**
	 * Forces the stored child and writes the result back, so later calls return the cached token
	 * without evaluating the thunk again.
	 */
	@SuppressWarnings("unchecked")
	public final TAndOp_t getChild__G_0()
	{
		final TAndOp_t result = (TAndOp_t) Util.demand(this.child);
		this.child = result;
		return result;
	}
	
	/**
	 * Any index other than 0 yields null rather than throwing, since the production has exactly
	 * one child.
	 */
	public Object getChild(final int index)
	{
		switch(index) {
			case 0:
				return this.getChild__G_0();
			default:
				return null;
		}
	}
	
	/**
	 * Returns the raw field, which may still be an unevaluated thunk if getChild has not been
	 * called yet.
	 */
	public Object getChildLazy(final int index)
	{
		switch(index) {
			case 0:
				return this.child;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch(index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren()
	{
		return 1;
	}
	
	public Lazy getSynthesized(final int index)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.childInheritedAttributes[key];
	}
	
	/**
	 * The node carries no decorated state of its own, so undecorating returns the same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return (Node) this;
	}
	
	/**
	 * Returns false, so callers are not expected to call evalForward; if they do, it throws
	 * instead of returning a node.
	 */
	public boolean hasForward()
	{
		return false;
	}
	
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes()
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.localIsForward[key];
	}
	
	public Lazy getLocal(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs()
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index)
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.occurs_local[index];
	}
	
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0";
	}
	
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c");
	}
	
	/**
	 * Fills the synthesized-attribute table; must run before decoration, because getSynthesized
	 * only reads the array.
	 */
	static void initProductionAttributeDefinitions() {
		// ast builds an overloadable && from the inherited left/right expressions and location
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c] = new Lazy() {
			// originCtx is read from the context but is not passed to the constructed expression.
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;
				
				// Each operand is passed as a lazy inherited value, so leftExpr, rightExpr and
				// exprLocation are evaluated only when PandExpr demands them.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndOp_c));
			}
		};
	}
	
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0>
	{
		/**
		 * Rebuilds a node from a reflected AST. It checks the result type, then the child count,
		 * then the annotation names, and only after that converts the child and the annotation.
		 */
		@SuppressWarnings("unchecked")
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Each annotation name must pair with exactly one annotation AST.
			assert annotationNames.length == annotationASTs.length;
			
			// Position of the location annotation in annotationASTs, which holds only after the
			// name check below passes.
			final int ia_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c");
			// Unification fails when the caller asks for a type other than LogicalAndOp_c, for
			// example an Expr_c, and the error names both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 expected 1 child(ren), but got "+childASTs.length+".");
				
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// The comparison is exact and ordered. An empty array, or one with an extra
			// annotation, is rejected, so annotationASTs[0] below always exists.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
				
			Object child = null;
			Object location = null;
			
			
			try
			{
				child = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_t"), childASTs[0]);
			}
			catch(SilverException s)
			{
				// Wraps the failure with the production name, child name and position (child 0 of
				// 1), so nested reify errors keep a trace.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0", "_G_0", 1, 0, s);
			}
			
			
			try
			{
				location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch(SilverException s)
			{
				// Same wrapping for the annotation, keyed by its name instead of a position.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0", "silver:core:location", s);
			}
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(child, location);
		}
		
		/**
		 * Builds a node from already-evaluated values with no type or count checks; children and
		 * annos must each have at least one element.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			final Object child;
			final Object location;
			
			counter = 0;
			child = (Object) children[counter];
			counter++;
			
			// The counter restarts at 0 because annotations are indexed in their own array,
			// separate from the children.
			counter = 0;
			location = (Object) annos[counter];
			counter++;
			
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(child, location);
		}
		
		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0";
		}
		
		public RTTIManager.Nonterminalton<NLogicalAndOp_c> getNonterminalton()
		{
			return NLogicalAndOp_c.nonterminalton;
		}
		
		public String getTypeUnparse()
		{
			// The printable signature: a LogicalAndOp_c built from a single '&&' terminal.
			return " => top::LogicalAndOp_c ::= '&&' ";
		}
		
		public int getChildCount()
		{
			return 1;
		}
		
		public int getAnnoCount()
		{
			return 1;
		}
		
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.occurs_inh;
		}
		
		public String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.childTypes;
		}
				
		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0.childInheritedAttributes;
		}
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0> getProdleton()
	{
		return prodleton;
	}
	
	public static final NodeFactory<NLogicalAndOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NLogicalAndOp_c>
	{
		/**
		 * Ignores originCtx and takes the first child and the first annotation; shorter arrays
		 * raise an index exception.
		 */
		public final NLogicalAndOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// Curried type: a function with one positional AndOp_t argument and a named location
			// argument of type Location that yields LogicalAndOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndOp_c"));
		}
		
		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_113_0";
		}
	}
}
