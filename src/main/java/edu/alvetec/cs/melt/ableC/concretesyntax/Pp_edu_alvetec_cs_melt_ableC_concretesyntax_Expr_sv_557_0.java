/*
 * Models one concrete-syntax node for an array designator built from a left-bracket token, a
 * constant expression `e` and a right-bracket token, and turns it into a `ParrayDesignator`
 * abstract-syntax value. Children are held as values that may be deferred; each `getChild`
 * accessor forces its child on first use and caches the result back into the field. The attribute
 * tables are static and shared by every instance, and `initProductionAttributeDefinitions` fills
 * the `ast` slot from the inherited `givenDesignator` and child `e`'s own `ast`. `Prodleton.reify`
 * rebuilds nodes from reflective ASTs after checking type, arity and annotations, while
 * `constructDirect` and `Factory.invoke` build them positionally without checks. The node never
 * forwards.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayDesignator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 extends NArrayDesignator_c {
  
	/**
	 * Child positions are bracket 0, `e` 1, bracket 2; `getChild`, `getChildLazy`,
	 * `evalUndecorate` and `reify`'s `childASTs` indexing all rely on this order.
	 */
	public static final int i__G_2 = 0;
	public static final int i_e = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only position 1 names a nonterminal type; the two bracket tokens have `null` here.
	 */
	public static final String childTypes[] = {null, "edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c", null};
	
	/**
	 * The count comes from `Init` and sizes every local-attribute array below, so all of them
	 * share the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * `num_syn_attrs` and `num_inh_attrs` come from `NArrayDesignator_c`; a slot left `null` means
	 * this production defines no equation for that attribute.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child, but only slot `i_e` gets an inner array in the static block, so
	 * slots 0 and 2 stay `null` because the tokens take no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars =  new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Sized by `ConstantExpr_c`'s inherited-attribute count, so each attribute `e` inherits
		// has a slot for an equation.
		childInheritedAttributes[i_e] = new Lazy[NConstantExpr_c.num_inh_attrs];
	}
	/**
	 * Each field holds either a ready value or a deferred one until its `getChild` accessor
	 * replaces it with the forced result.
	 */
	private Object childLBracket;
   private Object childE;
   private Object childRBracket;
   
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0> prodleton = new Prodleton();
	
	/**
	 * Main constructor; the other three delegate to it, filling in `false` for `isNew` and/or
	 * `null` for `origin`.
	 */
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(final NOriginInfo origin, final boolean isNew, final Object  param_childLBracket, final Object  param_childE, final Object  param_childRBracket, final Object  param_anno_silver_core_location) {
		super(isNew, param_anno_silver_core_location);
		childLBracket = param_childLBracket;
		childE = param_childE;
		childRBracket = param_childRBracket;
	}
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(final NOriginInfo origin, final Object  param_childLBracket, final Object  param_childE, final Object  param_childRBracket, final Object  param_anno_silver_core_location) {
		this(origin, false, param_childLBracket, param_childE, param_childRBracket, param_anno_silver_core_location);
	}
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(final boolean isNew, final Object  param_childLBracket, final Object  param_childE, final Object  param_childRBracket, final Object  param_anno_silver_core_location) {
		this(null, isNew, param_childLBracket, param_childE, param_childRBracket, param_anno_silver_core_location);
	}
	public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(final Object  param_childLBracket, final Object  param_childE, final Object  param_childRBracket, final Object  param_anno_silver_core_location) {
		this(null, param_childLBracket, param_childE, param_childRBracket, param_anno_silver_core_location);
	}
	
	/**
	 * `Util.demand` forces a deferred child; storing the result means later calls, and
	 * `getChildLazy`, see the forced value without evaluating again.
	 */
	public final TLBracket_t getChild__G_2() {
		TLBracket_t result = (TLBracket_t) Util.demand(childLBracket);
		childLBracket = result;
		return result;
	}
  	
	public final NConstantExpr_c getChild_e() {
		NConstantExpr_c result = (NConstantExpr_c) Util.demand(childE);
		childE = result;
		return result;
	}
  	
	public final TRBracket_t getChild__G_0() {
		TRBracket_t result = (TRBracket_t) Util.demand(childRBracket);
		childRBracket = result;
		return result;
	}
  	
 	/**
 	 * An index outside 0–2 yields `null` rather than an exception.
 	 */
 	@Override
 	public Object getChild(final int i) {
		switch(i) {
			case i__G_2 :
				return getChild__G_2();
			case i_e :
				return getChild_e();
			case i__G_0 :
				return getChild__G_0();

			default :
				return null;
		}
	}
 	
 	/**
 	 * No child has a decoration site, so every index returns `null`.
 	 */
 	public Lazy getChildDecSite(final int index) {
	 	switch(index) {
			default :
				return null;
		}
	}
  		/**
  		 * Returns the stored field without forcing it, so the result is the deferred form or the
  		 * value, depending on whether `getChild` already ran.
  		 */
  		@Override
  		public Object getChildLazy(final int i) {
		switch(i) {
			case i__G_2 :
				return childLBracket;
			case i_e :
				return childE;
			case i__G_0 :
				return childRBracket;

			default :
				return null;
		}
	}
  	@Override
  	public final int getNumberOfChildren() { return 3; }
  	/**
  	 * Reads the shared table; attributes without an equation in this production come back `null`.
  	 */
  	public Lazy getSynthesized(int index) { return synthesizedAttributes[index]; }
	
	public Lazy[] getLocalInheritedAttributes(final int synAttrIndex) { return localInheritedAttributes[synAttrIndex]; }
	
	public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }
	

	/**
	 * Builds a fresh node in which only child 1, the sole nonterminal child, is taken undecorated
	 * from `context`; the tokens and location are reused as stored. The four-argument constructor
	 * gives a `null` origin and `isNew` `false`.
	 */
	public  Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(childLBracket, context.childUndecoratedLazy(1), childRBracket, anno_silver_core_location);
	 }
	
	@Override
	public   boolean hasForward() { return false; }
	
	/**
	 * `hasForward` returns `false`, so reaching this method means the runtime misjudged the node;
	 * it throws instead of building a forward.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 erroneously claimed to forward");
	}
	
	/**
	 * Returns the shared table, which nothing in this class fills.
	 */
	public  Lazy[] getForwardInheritedAttributes() {
	 	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0.forwardInheritedAttributes;
	}
	
	public  boolean getLocalIsForward(final int index) { return localIsForward[index]; }
	
	/**
	 * Indexes the shared local tables; any index of `num_local_attrs` or above throws
	 * `ArrayIndexOutOfBoundsException`.
	 */
	public  Lazy getLocal(final int i) {
		return localAttributes[i];
	}
   	
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	   
	   
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
 	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
 	
	@Override
	public  String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0"; }
	/**
	 * Allocates a new `TypeRep` on each call.
	 */
	@Override
	public final  TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c"); }
	
	/**
	 * This has to run before any node's `ast` is demanded; until then `getSynthesized` returns
	 * `null` for that slot.
	 */
	static void initProductionAttributeDefinitions() {
	 
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArrayDesignator_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Both the inherited `givenDesignator` and child 1's `ast` are passed as lazy
				// references, so neither is evaluated until the `ParrayDesignator` demands it.
				return new ParrayDesignator(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenDesignator__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArrayDesignator_c), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ConstantExpr_c));
			}
		};
	
	}
	

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0> {
		public  Prodleton() { }
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only checked when assertions are enabled; otherwise a length mismatch surfaces as an
			// index error further down.
			assert (annotationNames.length == annotationASTs.length);
			
			// `location` is the only annotation and sits at position 0 of `annotationASTs`.
			final int ia_silver_core_location = 0;
			
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c");
			// Rejects requests for any other type; for example, asking for `ConstantExpr_c` from
			// this AST raises a `SilverError` naming both types.
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 AST.");
			
			// Exactly three children are required, matching the bracket, expression, bracket
			// shape.
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
		
			final String[] expected_annotationNames = new String[]{"silver:core:location"};
			// `Arrays.equals` demands exactly `{"silver:core:location"}`, so a missing or extra
			// annotation name fails.
			if (!Arrays.equals(annotationNames, expected_annotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 expected " + Util.namesToString(expected_annotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			Object  v1_childLBracket = null;
			Object  v1_childE = null;
			Object  v1_childRBracket = null;
			Object  v1_anno_silver_core_location = null;
			
			// Each child is reified against its expected type, and a failure is wrapped with the
			// production name, child name, child count 3 and index so the trace shows which child
			// broke.
			try {
				v1_childLBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0", "_G_2", 3, 0, e);
			}
			
			try {
				v1_childE = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0", "e", 3, 1, e);
			}
			
			try {
				v1_childRBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0", "_G_0", 3, 2, e);
			}
			
			// A failure on the location annotation is wrapped in the same way, naming the
			// annotation instead of a child.
			try {
				v1_anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0", "silver:core:location", e);
			}
			
			// Uses the four-argument constructor, so the node has no origin and `isNew` is
			// `false`.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(v1_childLBracket, v1_childE, v1_childRBracket, v1_anno_silver_core_location);
		}
		
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0 constructDirect(final Object[] childASTs, final Object[] annoASTs) {
			int ia = 0;
			final Object v1_childLBracket = childASTs[ia];
			ia++;
			final Object v1_childE = childASTs[ia];
			ia++;
			final Object v1_childRBracket = childASTs[ia];
			ia++;
			ia = 0;
			final Object v1_anno_silver_core_location = annoASTs[ia];
			ia++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(v1_childLBracket, v1_childE, v1_childRBracket, v1_anno_silver_core_location);
		}
			
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0"; }
		
		public RTTIManager.Nonterminalton<NArrayDesignator_c> getNonterminalton() { return NArrayDesignator_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::ArrayDesignator_c ::= '[' e::ConstantExpr_c ']' ";}
		
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		/**
		 * `occurs_inh` is not declared here and resolves to the superclass field.
		 */
		public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0.occurs_inh; }
		public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0.childInheritedAttributes; }
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0> getProdleton() { return prodleton; }
 
	// Factory for production(s) for nonterminal ArrayDesignator_c
	public static final NodeFactory<NArrayDesignator_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NArrayDesignator_c> {
		@Override
		public final NArrayDesignator_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0(children[0], children[1], children[2], annotations[0]);
		}
 		
 		@Override
 		public final AppTypeRep getType() {
 			// The innermost `FunctionTypeRep` declares three positional parameters plus the named
 			// `location`; each enclosing `AppTypeRep` applies one argument type in order
 			// (`LBracket_t`, `ConstantExpr_c`, `RBracket_t`, `Location`), and the outermost adds
 			// the result type `ArrayDesignator_c`.
 			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ConstantExpr_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArrayDesignator_c"));
 		}
 		
 		@Override
 		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_557_0"; }
	}
}
