/*
 * Defines a postfix-operator node whose single child is a Dec_t token (its type unparse shows
 * '--') and that turns itself into an abstract post-decrement expression. A static table, filled
 * once by initProductionAttributeDefinitions and shared by all instances, gives the ast
 * synthesized attribute. That attribute pairs the operand expression the node inherits from its
 * context with the location of the decorated term. Nodes come from the constructors, from the
 * Factory used for generic construction, or from the Prodleton, which rebuilds one from a NAST
 * after checking its type, arity and annotation names. The node never forwards.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PpostDecExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 extends NPostfixOp_c {

	/**
	 * Index of the only child; getChild and getChildLazy answer for this index alone and return
	 * null for every other index.
	 */
	public static final int i__G_0 = 0;
	public static final String[] childTypes = { null, };
	/**
	 * All local-attribute arrays below are sized by this count from Init, so their slots stay null
	 * unless something fills them.
	 */
	public static final int num_local_attrs =  Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0;
	 public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs];

	/**
	 * Static, so every instance shares it, indexed by the attribute numbers in Init; only the ast
	 * slot is filled, and it stays null until initProductionAttributeDefinitions runs.
	 */
	public static final Lazy     [] synthesizedAttributes = new Lazy     [NPostfixOp_c.num_syn_attrs];
	/**
	 * One outer entry per child (one here); the inner arrays are left null at this point.
	 */
	public static final Lazy        [][] childInheritedAttributes = new Lazy        
				[1][];
	public static final Lazy     [] localAttributes = new Lazy     
				[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs];
	public static final Lazy     [] localDecSites = new Lazy     
				[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs];
	public static final Lazy        [][] localInheritedAttributes = 
				new Lazy        [Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs][];
	public static final Lazy     [] forwardInheritedAttributes = new Lazy     [NPostfixOp_c.num_inh_attrs];
	
	/**
	 * Java zero-fills this, so every local reads as not forwarding.
	 */
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs];
	

	/**
	 * Holds the child as given, which may be an unevaluated thunk until getChild__G_0 forces it
	 * and writes the forced value back.
	 */
	private Object        dec;

	/**
	 * Main constructor; the other three delegate here, defaulting isUniqueInvocation to false and
	 * origin to null when those are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(NOriginInfo origin, boolean isUniqueInvocation, Object dec, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.dec = dec;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(NOriginInfo origin, Object dec, final Object a_silver_core_location) {
		this(origin, false, dec, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(boolean isUniqueInvocation, Object dec, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, dec, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(Object dec, final Object a_silver_core_location) {
		this(null, dec, a_silver_core_location);
	}

	/**
	 * Caching the demanded value in dec means later calls skip Util.demand, and getChildLazy then
	 * returns the forced value as well.
	 */
	public final TDec_t getChild__G_0() {
		// coerce the child from its current type to the required type
		TDec_t result = (TDec_t) Util.<TDec_t>demand(dec);
		dec = (Object)result;
		return result;
	}

	public Object getChild(int index) {
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	/**
	 * Returns dec as stored without forcing it, so the result is a thunk or the value, depending
	 * on whether getChild__G_0 has run.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return dec;
			default: return null;
		}
	}

	/**
	 * No child has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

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
	 * Returns the node itself, not a copy.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return this;
	}

	/**
	 * Since this answers false, callers should not reach evalForward; reaching it is treated as an
	 * internal error.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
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
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.occurs_local[ index ];
	}
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
	}

	/**
	 * Must run before any instance is decorated, or getSynthesized returns null for the ast
	 * attribute.
	 */
	static void initProductionAttributeDefinitions() {
     
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c] = new Lazy() {
			// Evaluated per decorated node; context supplies both the inherited operand and the
			// term whose location is read.
			public final Object eval(final DecoratedNode context) {
		// find origin
		OriginContext originCtx = context.originCtx;
		// The operand is passed lazily through contextInheritedLazy, and the location sits in a
		// Thunk, so neither is computed until the new node demands it.
		return new PpostDecExpr(
				   new OriginContext(context.getNode(), null).
				   makeNewConstructionOrigin(true),
			false,

				   context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
				}
			};
			
	}
	
	/**
	 * One shared instance that describes this production at run time and rebuilds nodes from NAST
	 * values.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0> prodleton = new Prodleton();
	
    public static final class  Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0> {

      /**
       * Rebuilds a node from a NAST after checking the expected type, one child and exactly the
       * location annotation, in that order; each failed check throws SilverError.
       */
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, String[] annotationNames, final NAST[] annotationASTs) {
        assert annotationNames.length == annotationASTs.length;
      
        // check constructing the right type
        TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c");
        // Unification lets a resultType that still has type variables match PostfixOp_c instead of
        // needing the exact same type.
        if( !TypeRep.unify(resultType, givenType) )
          throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 AST.");
      
        // check correct arity
        if( childASTs.length != 1 )
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 expected 1 child(ren), but got " + childASTs.length + ".");
      
        // Arrays.equals compares length and order, so a missing, extra or renamed annotation is
        // rejected.
        final String[] expectedAnnotationNames = {"silver:core:location"};
        if( !Arrays.equals(annotationNames, expectedAnnotationNames) )
          throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      
		  // Reify child 0 ----------
		  Object c__G_0__X = null;
		  // A failure inside the child is rewrapped with the production name, the child name
		  // "_G_0" and its position, so the error shows where in the tree it arose.
		  try {
            c__G_0__X = Reflection.<TDec_t>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t"), childASTs[0]);
	      } catch(SilverException e) {
	        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0", "_G_0", 1, 0, e);
	      }
		  Object child__G_0 = c__G_0__X;
          // ------------------------
      
		
		Object a_silver_core_location;
		// annotationASTs[0] is safe to read here because the name check above ensured exactly one
		// annotation.
		try {
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0", "silver:core:location", e);
		}
		// The origin records that the node came from reification of origAST under the given rules.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(
					new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT),
					child__G_0
				, a_silver_core_location);
      }
      
      // assumes ALL arguments are in correct positions
      public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0 constructDirect(final Object[] children, final Object[] annos) {
		// Children are read by position; with one child, the counter only ever reads slot 0, and
		// the reset afterwards changes nothing.
		int counter = 0;
      
        Object dec= children[counter++];
      
      	counter = 0;
      	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(dec, annos[0]);
      }
      
      public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0"; }
      
      /**
       * Links this production to the PostfixOp_c nonterminal it builds.
       */
      public RTTIManager.Nonterminalton<NPostfixOp_c> getNonterminalton() { return NPostfixOp_c.nonterminalton; }
      
      /**
       * Written form of the signature: a PostfixOp_c built from the '--' token.
       */
      public String getTypeUnparse() { return " => top::PostfixOp_c ::= '--' "; }
      
      public int getChildCount() { return 1; }
      
      public int getAnnoCount() { return 1; }
      
      public String[] getOccursInh() { return occurs_inh; }
      
      public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.childTypes; }
      
      public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0.childInheritedAttributes; }
    }
    
    public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0> getProdleton() { return prodleton; }
	
	/**
	 * Shared factory for building this node from positional child and annotation arrays.
	 */
	public static final NodeFactory<NPostfixOp_c> factory = new Factory();
	
    public static final class Factory extends NodeFactory<NPostfixOp_c> {

      public final NPostfixOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
        // Unlike reify, this checks neither the array lengths nor the types; children[0] must be
        // the Dec_t child and annotations[0] the location.
        return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
      }
      
      /**
       * Curried type: one Dec_t child, then the named location annotation of type Location, giving
       * a PostfixOp_c; FunctionTypeRep(1, {"location"}) records one positional argument plus that
       * named one.
       */
      public final AppTypeRep getType() {
        return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(
            new FunctionTypeRep(1, new String[] {"location"}),
            new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Dec_t")
          ), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixOp_c"));
      }
      
      public final String toString() {
        return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_469_0";
      }
      
    }
}
