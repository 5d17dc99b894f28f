/*
 * Defines one grammar production that builds a Constant_c node from a single DecConstantLL_t token
 * child and a silver:core:location annotation. Nodes come from the constructors, from
 * Factory.invoke, or from the Prodleton's reify and constructDirect, and each of these paths
 * reaches the four-argument constructor. The attribute tables are static and shared by every
 * instance, so initProductionAttributeDefinitions fills them once rather than per node. The one
 * attribute it defines is the ast synthesized attribute. That attribute wraps the token's lexeme
 * in an integer constant with a long-long suffix, inside a real constant.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongLongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

/**
 * Production: edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 (NConstant_c)
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0
	extends NConstant_c
{
	/**
	 * Index of the only child, used alike by getChild, by context.childAsIs in the ast definition
	 * and by reify when picking childASTs[i_c].
	 */
	public static final int i_c = 0;

	/**
	 * Holds whatever value was passed in until getChild_c first runs, then holds the demanded and
	 * cast token.
	 */
	private Object child_c;

	/**
	 * Every other constructor ends here. The child is stored as given and is not demanded, so
	 * building a node does no work on the child.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		child_c = c_c;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location)
	{
		this(origin, false, c_c, a_silver_core_location);
	}
	/**
	 * Supplies a null origin and keeps the caller's isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location)
	{
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}
	/**
	 * Shortest form: the chain fills in a null origin and isUniqueInvocation false. reify,
	 * constructDirect and Factory.invoke all use it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(final Object c_c, final Object a_silver_core_location)
	{
		this(null, c_c, a_silver_core_location);
	}
	@SuppressWarnings("incomplete-switch")
	public final TDecConstantLL_t getChild_c()
	{
		// Throws ClassCastException if the demanded child is not a TDecConstantLL_t.
		final TDecConstantLL_t result = (TDecConstantLL_t)Util.demand(child_c);
		// Writing the result back means later calls pass the already-cast token to Util.demand,
		// not the first stored value.
		child_c = result;
		return result;
	}
	public Object getChild(final int index)
	{
		// Only index 0 exists; any other index, including negative ones, falls through to null.
		switch(index) {
		case 0: return getChild_c();
		}
		return null;
	}
	public Object getChildLazy(final int index)
	{
		switch(index) {
		// Returns the field without demanding it. Before getChild_c has run this is the
		// constructor argument, afterwards the cast token.
		case 0: return child_c;
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int index)
	{
		// No child has a decoration site, so every index gives null.
		switch(index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren()
	{
		return 1;
	}
	/**
	 * The local-attribute count comes from Init and sizes each of the per-local tables below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count. This production fills only the ast
	 * slot, and getSynthesized returns null for any other index.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child. The null row for c means no inherited attributes are defined for the
	 * token child.
	 */
	public static final Lazy[][] childInheritedAttributes = {
	/* c */	null
	};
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
	 * The node keeps no decorated state of its own, so undecorating gives back this same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context)
	{
		return this;
	}
	/**
	 * Returns false, which keeps evalForward from being reached in normal evaluation.
	 */
	public boolean hasForward()
	{
		return false;
	}

	public Node evalForward(final DecoratedNode context)
	{
		// This production does not forward, so asking for its forward is an internal error.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 erroneously claimed to forward");
	}

	/**
	 * No production-level forward, so this table stays all null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes()
	{
		return forwardInheritedAttributes;
	}
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int key)
	{
		return localIsForward[key];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public Lazy getLocal(final int key)
	{
		return localAttributes[key];
	}
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public Lazy getLocalDecSite(final int key)
	{
		return localDecSites[key];
	}
	/**
	 * One entry per child, in the same order as childInheritedAttributes.
	 */
	public static final String[] childTypes = {
	/* c */	null
	};
	/**
	 * -1 for the single child c.
	 */
	public static final int[] childInhContextTypeVars = {
		-1	
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public final int getNumberOfLocalAttrs()
	{
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index)
	{
		return occurs_local[index];
	}
	public String getName()
	{
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0";
	}
	public final TypeRep getType()
	{
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	static void initProductionAttributeDefinitions()
	{
		// Example: for a token whose lexeme is s, the result is PrealConstant(PintegerConstant(s,
		// false, PlongLongIntSuffix, loc), loc). Here loc is the location of the term that was
		// decorated.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] =
			new Lazy() {
				public final Object eval(final DecoratedNode context)
				{
					OriginContext originCtx = context.originCtx;

					// childAsIs reads the child token without decorating it further, and its
					// lexeme is passed through unchanged. The inner constant gets the first
					// location thunk as its last argument.
					return new PrealConstant(false, new PintegerConstant(false, ((TDecConstantLL_t)context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.i_c)).lexeme, Boolean.valueOf(false), new PlongLongIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval()
						{
							// Deferred until demanded: gets the undecorated term behind context,
							// casts it to Alocation and reads its location annotation.
							return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval()
						{
							// Same computation as the inner thunk. It is a separate thunk, so the
							// outer PrealConstant's location is worked out on its own when
							// demanded.
							return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}));
				}
			};
	}
	/**
	 * Defines how RTTI determines the class <code>Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0</code> is reified.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.Prodleton();

	/**
	 * Lets reflection and RTTI rebuild this production from an AST (reify) or from plain argument
	 * arrays (constructDirect).
	 */
	public static final class Prodleton
		extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0>
	{

		public Prodleton()
		{
		}
		/**
		 * Checks the result type, then the child count, then the annotation names, and only then
		 * reifies the child and the annotation. A mismatch fails before any child work is done.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs)
		{
			// Only checked when Java assertions are enabled. Otherwise an annotationASTs array
			// shorter than annotationNames shows up as an index error later.
			assert(annotationNames.length == annotationASTs.length);

			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Unification lets a type variable in resultType match Constant_c, while any other
			// concrete type raises SilverError.
			if(!TypeRep.unify(resultType, givenType)){
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 AST.");
			}

			// Exactly one child AST is accepted. Zero or two raise SilverError with the count
			// received.
			if(childASTs.length != 1){
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {
				"silver:core:location"
			};

			// Arrays.equals needs an exact match in both content and order, so the only accepted
			// list is one entry, silver:core:location. An empty list fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)){
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_c = null;

			Object a_silver_core_location;

			try{
				// A failure in the child is re-thrown as ChildReifyTraceException, naming the
				// production and child c, so the trace shows where it failed.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantLL_t"), childASTs[i_c]);
				a_silver_core_location = null;
			} catch(final SilverException e){
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0", "c", 1, 0, e);
			}

			try{
				// Reified as silver:core:Location from the first annotation AST. The index is 0
				// because the name check above allows only one annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(final SilverException e){
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(c_c, a_silver_core_location);
		}

		@SuppressWarnings("unused")
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0 constructDirect(final Object[] children, final Object[] annos)
		{
			// No length checks are made: an empty children or annos array throws
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_c = children[counter];
			counter++;

			// Reset because annotations are read from their own array starting at index 0.
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(c_c, a_silver_core_location);
		}
		public String getName()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0";
		}
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton()
		{
			return NConstant_c.nonterminalton;
		}
		public String getTypeUnparse()
		{
			return " => top::Constant_c ::= c::DecConstantLL_t ";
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
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.occurs_inh;
		}
		public String[] getChildTypes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes()
		{
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0> getProdleton()
	{
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.prodleton;
	}
	/**
	 * Factory for building nodes associated with <code>Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0</code>.
	 */
	public static final NodeFactory<NConstant_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0.Factory();

	/**
	 * Nested factory for <code>Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0</code>.
	 */
	public static final class Factory
		extends NodeFactory<NConstant_c>
	{
		/**
		 * originCtx is not passed on, and any elements past index 0 in either array are ignored.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations)
		{
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType()
		{
			// Curried type: a one-parameter function type with the named parameter location is
			// applied to DecConstantLL_t, then Location, and the last argument gives the result
			// type Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstantLL_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		public final String toString()
		{
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_594_0";
		}
	}
}
