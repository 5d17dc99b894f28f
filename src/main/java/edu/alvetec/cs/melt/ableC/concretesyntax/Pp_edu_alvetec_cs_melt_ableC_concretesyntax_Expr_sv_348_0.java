/*
 * Defines a node for the AddMulNoneOp_c nonterminal that has one AddMulNone_NEVER_t child and a
 * location annotation. Its one attribute equation, for ast, yields an error expression saying an
 * internal error occurred, placed at the node's own location, so demanding ast on this node
 * reports an error rather than giving a real expression. Static tables hold the attribute
 * equations, and those sized by local counts take their sizes from Init.
 * initProductionAttributeDefinitions fills the ast slot and must run before ast is demanded.
 * Prodleton rebuilds nodes from reflected ASTs after checking type, child count and annotation
 * names, while Factory and constructDirect build nodes straight from arrays with no checks.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.Perr;

/**
 * Represents an instance of the production:
 * 
 * abstract production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0
 * top::AddMulNoneOp_c ::= AddMulNone_NEVER_t
 *
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 extends NAddMulNoneOp_c {



	
	
	
	/**
	 * Index of the sole child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i__G_0 = 0;

	

	/**
	 * One entry per child; the single entry is null, so no child type name is recorded.
	 */
	@SuppressWarnings("unchecked")
	public static final String[] childTypes = new String[] { 
		null };

	

	/**
	 * Read from Init when the class loads; sizes occurs_local, localAttributes, localDecSites,
	 * localInheritedAttributes, localIsForward and localInhContextTypeVars.
	 */
	public static final int num_local_attrs 
		= Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	
	

	/**
	 * Indexed by the nonterminal's synthesized attribute ids; only the ast slot is assigned, in
	 * initProductionAttributeDefinitions, and every other slot stays null.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] synthesizedAttributes  
		= new Lazy[NAddMulNoneOp_c.num_syn_attrs];

	
	
	/**
	 * One row per child; the single row is null, so the child gets no inherited equations from
	 * this node.
	 */
	public static final Lazy[][] childInheritedAttributes 
		= new Lazy[][] { null };

	
	
	@SuppressWarnings("unchecked")
	public static final Lazy[] localAttributes 
		= new Lazy[num_local_attrs];

	
	
	@SuppressWarnings("unchecked")
	public static final Lazy[] localDecSites 
		= new Lazy[num_local_attrs];

	
	
	@SuppressWarnings("unchecked")
	public static final Lazy[][] localInheritedAttributes 
		= new Lazy[num_local_attrs][];

	
	
	/**
	 * Sized by the nonterminal's inherited attribute count and returned by
	 * getForwardInheritedAttributes; this class assigns none of its slots.
	 */
	@SuppressWarnings("unchecked")
	public static final Lazy[] forwardInheritedAttributes 
		= new Lazy[NAddMulNoneOp_c.num_inh_attrs];

	
	
	public static final boolean[] localIsForward 
		= new boolean[num_local_attrs];

	
	
	/**
	 * One entry per child; the only child holds -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]
		{-1 };
	

	
	
	public static final int[] localInhContextTypeVars 
		= new int[num_local_attrs];

	
	


	

	
	// Children
	private Object child;
	
	

	
	/**
	 * The child is stored as given, possibly as an unevaluated thunk, and getChild__G_0 forces it
	 * on first access; origin is not passed to super.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_1, final Object childAnno_silver_core_location) {
		super( isUniqueInvocation, childAnno_silver_core_location);
		this.child = child_1;

		
		
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 (final NOriginInfo origin, final Object child_1, final Object childAnno_silver_core_location) {
		this(origin, false, child_1, childAnno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 (final boolean isUniqueInvocation, final Object child_1, final Object childAnno_silver_core_location) {
		this(null, isUniqueInvocation, child_1, childAnno_silver_core_location);
	}

	/**
	 * Chains to the origin constructor with a null origin, which in turn passes isUniqueInvocation
	 * as false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 (final Object child_1, final Object childAnno_silver_core_location) {
		this(null, child_1, childAnno_silver_core_location);
	}
	

	
	/**
	 * Util.demand evaluates a lazy child, and writing the result back into child means later calls
	 * skip that evaluation; the cast throws ClassCastException if the value is not a
	 * TAddMulNone_NEVER_t.
	 */
	public final TAddMulNone_NEVER_t getChild__G_0() {
		TAddMulNone_NEVER_t result = (TAddMulNone_NEVER_t) Util.demand(child);
		this.child = result;
		return result;
	}

	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	@Override
	public Object getChild( final int index ) {
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns the stored value without forcing it, so it may be a thunk or the terminal cached by
	 * getChild__G_0.
	 */
	@Override
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child;
			default:
				return null;
		}
	}
	
	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite( final int index ) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Gives null for attributes with no equation, and ArrayIndexOutOfBoundsException for an index
	 * at or above num_syn_attrs.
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
	 * The node itself is already the undecorated term, so it is returned unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so this is reached only by a caller that ignores that answer; it
	 * always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 erroneously claimed to forward");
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
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0.num_local_attrs;
	}

	/**
	 * Indexes occurs_local, which this class allocates but never writes, so a name comes back only
	 * if something else stored it.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0";
	}
	
	/**
	 * Builds a new BaseTypeRep on each call.
	 */
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c");
	}
	
		
	
	
	

	
	
	/**
	 * Must run before any decorated node of this production demands ast; until then getSynthesized
	 * gives null for that slot.
	 */
	static void initProductionAttributeDefinitions() {


		// Building attribute definitions for silver:langutil:ast
		


		{
	

			// The equation is a Lazy, evaluated only when ast is demanded on a decorated node.
			Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c] = new Lazy() { 
				// Builds a PerrorExpr holding a one-element list with a single Perr. Its message
				// joins "Internal Error. " and "Placeholder for AddMulNoneOp_c should not appear
				// in the tree." through the String semigroup append. Both location thunks read the
				// location annotation of the term that was decorated, and each one runs only if
				// its value is needed.
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;

				     
					// The placeholder's ast is an error expression reporting an internal error
					
					return (new PerrorExpr(
				       false, 
				       new ConsCell(
				            new Perr(
				                 new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
				                 false, 
				                 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); } }),
				                 new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[]{new StringCatter("Internal Error. "), new StringCatter("Placeholder for AddMulNoneOp_c should not appear in the tree.")}, null); } })
				            ),
				            ConsCell.nil
				       ), 
				       new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location(); } })
				  ));

				}
			};
	

		}

		
	}
	
	/**
	 * Single shared instance, returned by getProdleton and used for reflective construction.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0> {

		/**
		 * Checks the result type, then the child count, then the annotation names, before it
		 * reifies anything, so that a malformed AST fails early with a SilverError.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// A Java assert, so it is checked only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);

			int counter = 0;
			int locationIndex = 0;

			Object child_1 = null;

			Object childAnno_silver_core_location = null;

			TypeRep res = resultType;
			
			// Check that we're actually trying to construct the correct type
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c");
			// Fails when resultType cannot unify with AddMulNoneOp_c, and the message shows both
			// types.
			if (!TypeRep.unify(res, givenType)) {
				throw new SilverError("reify is constructing " + res.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 AST.");
			}
			
			// Check that we have the correct number of children AST's before
			// attempting to access them.
			if (childASTs.length != 1) {
				// For example, two child ASTs give "expected 1 child(ren), but got 2."
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			// Check that we have the correct annotation names before attempting
			// to evaluate them.
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			
			// Arrays.equals compares order and contents, so only the exact array
			// {"silver:core:location"} passes; an empty array fails and is reported as "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 expected " + Util.namesToString( expectedAnnotationNames, "no" ) + " annotation(s), but got " + Util.namesToString( annotationNames, "none" ) + ".");
			}
			

			// Reify the children
			try {
				// counter++ reads index 0 and leaves counter at 1, so counter - 1 in the catch
				// reports position 0 as the failing child.
				child_1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_NEVER_t"), childASTs[counter++]);

			} catch (SilverException sX) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0", "_G_0", 1, counter - 1, sX);
			}

			// Reset so that annotation reading starts from index 0.
			counter = 0;
			
			// Reify the annotations
			try {
				// Reified against the Location type; any SilverException is wrapped with the
				// annotation's name.
				childAnno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[counter++]);
			} catch (SilverException sX) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0", "silver:core:location", sX);
			}
			
			// Construct the node.
			Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0(child_1, childAnno_silver_core_location);
			
			return result;
		}

		/**
		 * Performs no type or count checks: each array needs at least one element or
		 * ArrayIndexOutOfBoundsException follows, and extra elements are ignored.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 constructDirect(final Object[] children, final Object[] annotations) {
			int counter = 0;

			Object child_1 = children[counter++];

			counter = 0;

			Object childAnno_silver_core_location = annotations[counter++];

			Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0 result = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0(child_1, childAnno_silver_core_location);

			return result;
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0";
		}

		public RTTIManager.Nonterminalton<NAddMulNoneOp_c> getNonterminalton() {
			return NAddMulNoneOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::AddMulNoneOp_c ::= AddMulNone_NEVER_t ";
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
		
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
		
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NAddMulNoneOp_c> factory = new Factory();	

	public static final class Factory extends NodeFactory<NAddMulNoneOp_c> {
		
		/**
		 * originCtx is ignored; the node is built only from the first child and the first
		 * annotation.
		 */
		@Override
		public final NAddMulNoneOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0(children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Curried type: a one-argument function with a named location parameter, applied in
			// turn to the child type, the Location annotation type and the AddMulNoneOp_c result
			// type.
			return new AppTypeRep(
					new AppTypeRep(
							new AppTypeRep(
									new FunctionTypeRep(1, new String[] {"location" }),
									new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_NEVER_t")),
							new BaseTypeRep("silver:core:Location")), 
					new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c")
			);
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_348_0";
		}
		
	}

}
