/*
 * Defines one tree production that builds an initializer node from a single assignment-expression
 * child and a location annotation. Its only attribute equation defines the ast attribute as an
 * expression-initializer node that wraps the child's own ast value. The child is stored lazily and
 * forced on first access, and the result is cached back into the same field. Static tables sized
 * from Init counts hold the attribute equations, and all instances share them. The Prodleton and
 * Factory nested classes let reflection and generic code build instances from ASTs or from plain
 * argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 extends NInitializer_c
{
	/**
	 * Holds either an unevaluated value or, after getChild_e has run once, the demanded
	 * AssignExpr_c itself.
	 */
	private Object child_e;
	public final NAssignExpr_c getChild_e()
	{
		
		// Writing the demanded value back means later calls pass an already-evaluated node to
		// Util.demand instead of re-running the original thunk.
		NAssignExpr_c result = (NAssignExpr_c) Util.demand(child_e);
		this.child_e = result;
		return result;
	}
	public final static int i_e = 0;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location)
	{
		super(isUniqueInvocation, anno_silver_core_location);

		this.child_e = child_e;
		

	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(final NOriginInfo origin, final Object child_e, final Object anno_silver_core_location)
	{
		this(origin, false, child_e, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location)
	{
		this(null, isUniqueInvocation, child_e, anno_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(final Object child_e, final Object anno_silver_core_location)
	{
		this(null, child_e, anno_silver_core_location);
	}
	


	/**
	 * Forces the child, whereas getChildLazy returns whatever is currently stored; any index other
	 * than 0 yields null, not an exception.
	 */
	@Override
	public Object getChild(final int index)
	{
		switch(index)
		{
		case i_e:
			return getChild_e();
	default:
		return null;
		}
	}


	@Override
	public Object getChildLazy(final int index)
	{
		switch(index)
		{
		case i_e:
			return this.child_e;
	default:
		return null;
		}
	}
	
	/**
	 * No child or index has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index)
	{
		switch(index)
		{
	default:
		return null;
		}
	}


	@Override
	public final int getNumberOfChildren()
	{
		return 1;
	}



	public final static String[] childTypes = { 
	"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c" };
	/**
	 * Equal to the count Init records for this production, so the sizes of all local-attribute
	 * tables below follow that value.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0;
	public final static String[] occurs_local = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row because the production has one child; the row is filled in the static block
	 * below.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes  = new Lazy[num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single entry -1 pairs with the one child.
	 */
	public final static int[] childInhContextTypeVars = { -1 };
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Sizes the child's row to the number of inherited attributes AssignExpr_c declares, so
		// equations for that child can be stored by attribute index.
		childInheritedAttributes[i_e] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}

	public Lazy getSynthesized(final int index)
	{
	return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key)
	{
	return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key)
	{
	return childInheritedAttributes[key];
	}
	

	/**
	 * Rebuilds the node from the child's undecorated lazy value and reuses this node's location
	 * annotation, through the constructor that passes a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(context.childUndecoratedLazy(0),
			anno_silver_core_location);
	}

	@Override
	public boolean hasForward()
	{
		return false;
	}

	/**
	 * Only reachable if hasForward were true; since it returns false, a call here signals an
	 * internal inconsistency.
	 */
	public Node evalForward(final DecoratedNode context)
	{
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	
	
	
	

	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}

		public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}

	@Override
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0";
	} 
	
	@Override
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
	}
	static void initProductionAttributeDefinitions() {
		// The ast equation lazily passes the child's own ast attribute into a new expression
		// initializer. Its location comes from a thunk that evaluates only when demanded, looking
		// up the term that was decorated and reading that term's location annotation.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Initializer_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PexprInitializer(false, context.childDecoratedSynthesizedLazy(0,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)(Util.<Alocation>uncheckedCast((PgetTermThatWasDecorated.<Object>invoke(new OriginContext(context.getNode(), null) , context))))).getAnno_silver_core_location(); }}));
		}};
	}
	
	public final static class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0>
	{
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs)
		{
			// Checks run in order: result type, child count, then annotation names, and each
			// mismatch throws SilverError before any child is reified.
			assert(annotationNames.length == annotationASTs.length);

			Object anno_silver_core_location = null;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 AST.");
			// For example, two child ASTs give the message "expected 1 child(ren), but got 2."
			if(childASTs.length != getChildCount())
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 expected " +
					getChildCount() + " child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = { "silver:core:location" };
			// Arrays.equals needs exactly one name in the same position, so an empty or longer
			// name array fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 expected " +
					Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object [] children = new Object[getChildCount()];
			int i_e = 0;
			try {
				// The child AST is reified at the AssignExpr_c type, and a failure is rethrown
				// with the production name and child name "e" attached so the error shows where in
				// the tree it came from.
				children[i_e] = (Object) Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[i_e]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0", "e" , 1, 0, e);
			}
			try {
				// This runs only after the child succeeded, so a bad child error always takes
				// priority over a bad location.
				anno_silver_core_location = (Object) Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(children[i_e], anno_silver_core_location);
		}
		

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations come in separate arrays, so the counter restarts at 0
			// before the annotation array is read.
			int counter = 0;
			final Object child_e = children[counter]; counter++;


			counter = 0;
			final Object anno_silver_core_location = annos[counter]; counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(child_e, anno_silver_core_location);
		}

		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0";
		}

		public RTTIManager.Nonterminalton<NInitializer_c> getNonterminalton()
		{
			return NInitializer_c.nonterminalton;
		}

		public String getTypeUnparse()
		{
			// Renders the production's signature as it would be written in the grammar, with one
			// child of type AssignExpr_c and a result of type Initializer_c.
			return " => top::Initializer_c ::= e::AssignExpr_c ";
		}

		public int getChildCount()
		{
			return 1;
		} 

		public int getAnnoCount()
		{
			return 1;
		}

		public String[] getOccursInh()
		{
			return occurs_inh;
		}

		public String[] getChildTypes()
		{
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes()
		{
			return childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0> getProdleton()
	{
		return prodleton;
	}

	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0> prodleton = new Prodleton();
	
	public final static NodeFactory<NInitializer_c> factory = new Factory();

	public final static class Factory extends NodeFactory<NInitializer_c>
	{
		@Override
		public final NInitializer_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			// The origin context is not passed on, and the expected array lengths are not checked,
			// so missing entries fail with an index exception.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0(children[i_e], annotations[0]);
		}
	
		@Override
		public final AppTypeRep getType()
		{
			// Builds a curried type: the function type is applied in turn to AssignExpr_c, to
			// Location (the named location argument), and to the Initializer_c result.
			return new AppTypeRep(new AppTypeRep (new AppTypeRep (new FunctionTypeRep(1,new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Initializer_c"));
		}

		@Override
		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_38_0";
		}
	}
}
