/*
 * Defines a Constant_c node built from one OctConstantL_t token child plus a location annotation,
 * and how that node turns into abstract syntax. Each instance stores its child unforced;
 * getChild_c forces it and caches the result. Static tables hold attribute definitions shared by
 * all instances, and initProductionAttributeDefinitions must fill the ast slot before
 * getSynthesized can return it. That attribute wraps a PintegerConstant made from the token's
 * lexeme in a PrealConstant, with the location supplied lazily. Prodleton rebuilds a node from a
 * reflected AST after checking its shape, and Factory builds one from argument arrays.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production: p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 				extends NConstant_c {

	// Occurs on information:
	public static final int i_c = 0;
	/**
	 * Holds one entry per child, matching getNumberOfChildren; the single slot is null.
	 */
	public static final String[] childTypes = { null };
	/**
	 * Sizes every local-attribute table below, so each key passed to getLocal, getLocalDecSite or
	 * getNameOfLocalAttr must be below this count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Synthesized attribute manifest constants:
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	// Inherited attribute manifest constants:
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	/**
	 * In this file nothing stores into these local tables; initProductionAttributeDefinitions
	 * fills only the synthesized ast slot.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized by Constant_c's inherited-attribute count even though hasForward returns false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one entry for the one child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child values
	private Object c;

	
	/**
	 * Constructs a new node with the given origin information and children
	 * 
	 * @param origin  The origin information for this node
	 * @param isUniqueInvocation  A boolean specializing the origin information
	 * @param c
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		// The child may still be an unevaluated thunk here; it is forced only when getChild_c is
		// first called.
		this.c = c;
	}

	/**
	 * Constructs a new node with the given origin information and children
	 * 
	 * @param origin  The origin information for this node
	 * @param c
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(final NOriginInfo origin, final Object c, final Object a_silver_core_location) {
		// Uses false as the default for isUniqueInvocation.
		this(origin, false, c, a_silver_core_location);
	}
	
  /**
   * Constructs a new node with just children
   * 
   * @param c
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(final Object c, final Object a_silver_core_location) {
    // Passes a null origin for callers, such as constructDirect, that have no origin information.
    this(null, c, a_silver_core_location);
  }
  /**
   * Constructs a new node with just children
   * 
   * @param c
   */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(final boolean isUniqueInvocation, final Object c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c, a_silver_core_location);
	}
  /**
   * Demands the child `c' and caches the evaluated value.
   * 
   * @return the value of child `c' for this node.
   */
  public final TOctConstantL_t getChild_c() {
    final TOctConstantL_t result;
    // Util.demand forces a thunk if c holds one, and the cast fails if the value is not an
    // OctConstantL_t token.
    result = (TOctConstantL_t) Util.demand(c);
    // Writing the forced value back means later calls skip evaluation, and getChildLazy then
    // returns the token itself.
    c = result;
    return result;
  }
	
	/**
	 * Index 0 is the only valid child; any other index yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case i_c:
				return this.getChild_c();
			default:
				return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			case i_c:
				// Returns the stored field without forcing it, so the caller may get a thunk.
				return c;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}



	
	// Synthesized attributes access
	
	public Lazy getSynthesized(final int index) {
		// Index comes from the Init constants; any slot not set by
		// initProductionAttributeDefinitions is null.
		return synthesizedAttributes[index];
	}
	
	// Inherited attributes access
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	// Production forms
	
	
	public Node evalUndecorate(final DecoratedNode context) {
		// The node itself serves as its undecorated form.
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if something ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
	  return localIsForward[key];
	}
	
	// Access Term locals
	
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	
	// Production meta info
	
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0";
	}
	
	public final TypeRep getType() {
		// Builds a new type object on every call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

  
	
	/**
	 * Must run before any decorated instance demands ast; until then the slot is null and
	 * getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
  	
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
      public final Object eval(DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // The outer constructor receives its inner constant and its location as thunks, so neither
        // is built until demanded; each constructor call gets a fresh construction origin pointing
        // at this node.
        return new PrealConstant(
          (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
          false,
          new Thunk(new Thunk.Evaluable<Object>() {
            public final Object eval() {
              // childAsIs(0) reads the token child directly, and its lexeme text goes unchanged
              // into the integer constant together with Boolean false.
              return new PintegerConstant(
                (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
                false,
                ((TOctConstantL_t)context.childAsIs(0)).lexeme,
                Boolean.valueOf(false),
                new Thunk(new Thunk.Evaluable<Object>() {
                  public final Object eval() {
                    // The suffix node is created only when the integer constant's third child is
                    // demanded.
                    return new PlongIntSuffix(
                      (new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true),
                      false);
                  }
                })
              , new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
            }
          })
        , new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    }

			// Closes the assignment to the ast slot.
			;
	}
	
	/**
	 * Single shared instance, which getProdleton also returns.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; a length mismatch would otherwise
			// surface later as an index error.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Unification lets a caller ask for any type compatible with Constant_c; an
			// incompatible request throws before any child is reified.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 AST.");
			}
			// Exactly one child AST is accepted.
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 expected 1 child(ren), but got " + childASTs.length + ".");
			// Names must match exactly in order and length, so an empty list or an extra
			// annotation is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c = null;
			try {
				// Reifies the child as an OctConstantL_t; on failure the trace records the
				// production, child name c, child count 1 and index 0.
				c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0", "c", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				// Index 0 is valid because the name check above guarantees exactly one annotation.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0", "silver:core:location", e);
			}
			// Marks the origin with the source AST, the rules and the reification flag.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0 constructDirect(final Object[] children, final Object[] annos) {
		  // The counter walks the children array and is reset to 0 before annotations are read;
		  // with one child and one annotation, both reads use index 0.
		  int counter = 0;
			final Object c = children[counter];
			counter++;
			counter = 0;
			// Passes no origin information, so the node gets a null origin and a false
			// isUniqueInvocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(c, annos[0]);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0"; }
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		/**
		 * Gives the signature as text: one OctConstantL_t child producing a Constant_c.
		 */
		public String getTypeUnparse() { return " => top::Constant_c ::= c::OctConstantL_t "; }
		/**
		 * These counts agree with the checks in reify, which accepts one child and one annotation.
		 */
		public int getChildCount()  { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0.childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0.childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0> getProdleton() { return prodleton; }

	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Array lengths are not checked; an empty children or annotations array throws
			// ArrayIndexOutOfBoundsException.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0(originCtx.makeNewConstructionOrigin(true ), children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a curried function: one positional child plus the named annotation
			// location, applied first to OctConstantL_t, then to Location, and returning
			// Constant_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantL_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_597_0";
		}
	}
}// end class
