/*
 * Defines a childless production of the Silver nonterminal InitiallyUnqualifiedDeclarationList_c
 * that carries one location annotation and does not forward. Static attribute tables are sized
 * from Init counts, and initProductionAttributeDefinitions fills two synthesized slots: the ast
 * attribute yields ConsCell.nil and isDeclListEmpty yields true. The nested Prodleton rebuilds a
 * node from a reflected AST after checking its type, child count and annotation names. The nested
 * Factory builds a node at runtime with a construction origin taken from the caller's context.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 extends NInitiallyUnqualifiedDeclarationList_c {
  /**
   * Empty because the production has no children; every child-indexed table below is likewise
   * zero-length.
   */
  public final static String[] childTypes = new String[0];

  /**
   * Local-attribute count comes from Init, so the local tables below stay in step with the
   * generated initialisation code.
   */
  public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0;

  public final static String[] occurs_local = new String[num_local_attrs];

  /**
   * Shared by all instances and indexed by Init slot numbers; slots left unset stay null.
   */
  public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

  public final static Lazy[][] childInheritedAttributes = new Lazy[0][];

  public final static Lazy[] localAttributes = new Lazy[num_local_attrs];

  public final static Lazy[] localDecSites = new Lazy[num_local_attrs];

  /**
   * One inner array per local attribute; the outer array starts with null entries.
   */
  public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

  /**
   * Sized by the nonterminal's inherited-attribute count, though this production never forwards.
   */
  public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

  public final static boolean[] localIsForward = new boolean[num_local_attrs];

  public final static int[] childInhContextTypeVars = new int[0];

  public final static int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Only isUniqueInvocation and the location reach the superclass; the other constructors all
   * funnel into this one.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);

    
  }

  /**
   * Defaults isUniqueInvocation to false.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(final NOriginInfo origin, final Object a_silver_core_location) {
    this(origin, false, a_silver_core_location);
  }

  /**
   * Passes a null origin, used by callers with no origin information.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(final boolean isUniqueInvocation, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(final Object a_silver_core_location) {
    this(null, a_silver_core_location);
  }

  /**
   * With only a default case, every index yields null, which matches the zero child count.
   */
  public Object getChild(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public Object getChildLazy(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  public final int getNumberOfChildren() {
    return 0;
  }

  /**
   * Lookup is by Init slot number; a slot this production never defines returns null.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  /**
   * Having no children, undecorating has nothing to rebuild, so the node itself is returned.
   */
  public Node evalUndecorate(final DecoratedNode undecorating) {
    return this;
  }

  /**
   * Runtime code should check this before calling evalForward, which throws unconditionally.
   */
  public boolean hasForward() {
    return false;
  }

  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 erroneously claimed to forward");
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
    return num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
  }

  /**
   * Must run before any node's synthesized attributes are demanded, since the table starts empty.
   */
  static void initProductionAttributeDefinitions() {
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // An empty declaration list maps to an empty list for the ast attribute.
        return ConsCell.nil;
      }
    };

    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isDeclListEmpty__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InitiallyUnqualifiedDeclarationList_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final OriginContext originCtx = context.originCtx;
        // Kept consistent with the empty ast above, so consumers can test emptiness without
        // building the list.
        return true;
      }
    };
  }

  /**
   * Single shared instance giving reflection access to this production.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0> prodleton = new Prodleton();

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0> {

    /**
     * Rebuilds a node from reflected ASTs, validating in order: result type, child count, then
     * annotation names, before reifying the location.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Java assertions run only when enabled, so with them off a length mismatch is not caught
      // here.
      assert(annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c");
      // unify lets a resultType still holding type variables match this fixed nonterminal type; a
      // different nonterminal raises an error.
      if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 AST.");
      // For example, an AST with two children fails here with a message reporting 2.
      if(childASTs.length != 0) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 expected 0 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      // Arrays.equals needs the same length and order, so exactly one name, silver:core:location,
      // passes; none or extras are rejected.
      if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object a_silver_core_location;
      try {
      	// Indexing 0 depends on the name check above having fixed a single annotation.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	// Wraps the failure so the trace names this production and the annotation that failed.
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0", "silver:core:location", e);
      }
      // The origin records the source AST and rules, marked as set by reification.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), a_silver_core_location);
    }

    /**
     * Children are ignored; annotations[0] must hold the location value.
     */
    public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0 constructDirect(final Object[] children, final Object[] annotations) {
      int counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(annotations[0]);
    }

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0";
		}

		public RTTIManager.Nonterminalton<NInitiallyUnqualifiedDeclarationList_c> getNonterminalton() {
			return NInitiallyUnqualifiedDeclarationList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Text form of the signature: no children, result named top.
			return " => top::InitiallyUnqualifiedDeclarationList_c ::= ";
		}

		public int getChildCount() {
			return 0;
		}

		/**
		 * Matches the single location annotation that reify and the factories expect.
		 */
		public int getAnnoCount() {
			return 1;
		}

		/**
		 * occurs_inh is not declared in this class, so it resolves to the inherited static field.
		 */
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0.childInheritedAttributes;
		}
	}

  public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NInitiallyUnqualifiedDeclarationList_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NInitiallyUnqualifiedDeclarationList_c> {
    /**
     * Unlike constructDirect, this asks originCtx for a new construction origin before building
     * the node.
     */
    public final NInitiallyUnqualifiedDeclarationList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0(originCtx.makeNewConstructionOrigin(true), annotations[0]);
    }

    public final AppTypeRep getType() {
      // Built by applying a FunctionTypeRep with 0 and the name location to the Location type,
      // then to the list nonterminal.
      return new AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(0, new String[] {"location"}), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InitiallyUnqualifiedDeclarationList_c"));
    }

    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_436_0";
    }
  }
}
