/*
 * Defines a parse-tree production of PrimaryExpr_c whose only child is an Identifier_c, carrying a
 * location annotation and no forward. Instances keep the child lazily and force it on first typed
 * access. Attribute equations live in static tables indexed by attribute number and shared by
 * every instance; initProductionAttributeDefinitions fills the two synthesized entries this
 * production supplies. The nested Prodleton rebuilds a node from reflected ASTs with strict
 * checks, and Factory builds one from plain child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 extends NPrimaryExpr_c {

  /**
   * The unique flag and location annotation are handed to the superclass; the child is kept as
   * given, which may still be an unevaluated thunk.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(final NOriginInfo origin, final boolean unique, final Object child_id__, final Object a_silver_core_location) {
    super(unique, a_silver_core_location);
    this.child_id = child_id__;
  }

  /**
   * The three shorter constructors default unique to false and origin to null when those are not
   * supplied.
   */
  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(final NOriginInfo origin, final Object child_id__, final Object a_silver_core_location) {
    this(origin, false, child_id__, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(final boolean unique, final Object child_id__, final Object a_silver_core_location) {
    this(null, unique, child_id__, a_silver_core_location);
  }

  public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(final Object child_id__, final Object a_silver_core_location) {
    this(null, false, child_id__, a_silver_core_location);
  }

  private Object child_id;
  /**
   * Util.demand forces the stored value, and writing the result back into child_id means any later
   * call returns the cached identifier without evaluating again.
   */
  public final NIdentifier_c getChild_id() {
    NIdentifier_c alreadyDemanded = (NIdentifier_c)Util.demand(child_id);
    child_id = alreadyDemanded;
    return alreadyDemanded;
  }

  @Override
  public final Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_id();
      default:
        return null;
    }
  }

  @Override
  public final Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return this.child_id;
      default:
        return null;
    }
  }

  /**
   * No child has a decoration site here, so every index yields null.
   */
  public final Lazy getChildDecSite(final int i) {
    switch(i) {
      default:
        return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  /**
   * Looks up the shared static table; an index outside the nonterminal's synthesized attribute
   * count throws ArrayIndexOutOfBoundsException.
   */
  public final Lazy getSynthesized(final int i) {
    return synthesizedAttributes[i];
  }

  public final Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }

  public final Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }

  /**
   * Rebuilds an undecorated copy from the child's undecorated lazy value and this node's own
   * location annotation, using the two-argument constructor, so no origin is passed.
   */
  public final Node evalUndecorate(final DecoratedNode context) {
    return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(context.childUndecoratedLazy(0), anno_silver_core_location);
  }

  @Override
  public final boolean hasForward() {
    return false;
  }

  /**
   * Only reached if a caller ignores hasForward, which returns false for this production.
   */
  public final Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 erroneously claimed to forward");
  }

  @Override
  public final Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public final boolean getLocalIsForward(final int i) {
    return localIsForward[i];
  }

  public final Lazy getLocal(final int i) {
    return localAttributes[i];
  }

  public final Lazy getLocalDecSite(final int i) {
    return localDecSites[i];
  }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

  public static final int i_id = 0;

  /**
   * The local-attribute count comes from Init, and every per-local array below is sized from it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0; 
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so one set of equations serves all nodes of this production; each
   * slot stays null until initProductionAttributeDefinitions assigns it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NPrimaryExpr_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NPrimaryExpr_c.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  /**
   * One entry per child; the single child has -1 here.
   */
  public static final int[] childInhContextTypeVars = new int[] {-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];



  public static final String[] childTypes = {
    "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"
  };

  static {
    // Gives child 0 a slot for each inherited attribute the Identifier_c nonterminal declares.
    childInheritedAttributes[0] = new Lazy[NIdentifier_c.num_inh_attrs];
  }

  public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0> {
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert (annotationNames.length == annotationASTs.length);
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
      if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 AST.");
      }
      if (childASTs.length != 1) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 expected 1 child(ren), but got " + childASTs.length + ".");
      }
      final String[] expectedAnnotationNames = {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      final Object rc_id;
      Object rr_id = null;
      try {
        // A failure while reifying the child is rethrown as a ChildReifyTraceException naming the
        // production, the child "id", the count 1 and the position 0, so the trace shows where
        // reification broke.
        rr_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[0]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0", "id", 1, 0, e);
      }
      rc_id = rr_id;
      Object a_silver_core_location;
      try {
      	// The location annotation is reified only after the child succeeds; its errors get their
      	// own annotation trace exception.
      	a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (common.exceptions.SilverException e) {
      	throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0", "silver:core:location", e);
      }
      // The new node is built through the constructor that takes an origin, here an origin record
      // built from the source AST and the rules.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(new PoriginOriginInfo(origAST, true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), rc_id, a_silver_core_location);
    }
    @Override
    public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0 constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object rc_id = children[counter];
      ++counter;
      counter = 0;
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(rc_id, annos[0]);
    }
    @Override
    public final String getName() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0";
    }
    @Override
    public final RTTIManager.Nonterminalton<NPrimaryExpr_c> getNonterminalton() {
      return NPrimaryExpr_c.nonterminalton;
    }
    @Override
    public final String getTypeUnparse() {
      return " => top::PrimaryExpr_c ::= id::Identifier_c ";
    }
    @Override
    public final int getChildCount() {
      return 1;
    }
    @Override
    public final int getAnnoCount() {
      return 1;
    }
    @Override
    public final String[] getOccursInh() {
      return occurs_inh;
    }
    @Override
    public final String[] getChildTypes() {
      return childTypes;
    }
    @Override
    public final Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  /**
   * One shared Prodleton per production, returned by every instance's getProdleton.
   */
  public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0> prodleton = new Prodleton();

  @Override
  public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0> getProdleton() {
    return prodleton;
  }

  static void initProductionAttributeDefinitions() {
    // Supplies the ast attribute: a PdirectRefExpr built from the identifier child's ast attribute
    // and a thunk that reads the location annotation of the term that was decorated, so the
    // location is looked up only when demanded.
    synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return new PdirectRefExpr(
          (new OriginContext((context).getNode(), null)).makeNewConstructionOrigin(true),
          false,
          context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0.i_id, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
      }
    };
    // Supplies directName as a just of the identifier child, undecorated lazily through
    // Thunk.transformUndecorate so the child is not forced at this point.
    synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PrimaryExpr_c] = new Lazy() {
      public final Object eval(final DecoratedNode context) {
        
        OriginContext originCtx = context.originCtx;
        return new Pjust(
          false,
          Thunk.transformUndecorate(context.childDecoratedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0.i_id)));
      }
    };
  }

  @Override
  public final String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0";
  }

  @Override
  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c");
  }

  public static final NodeFactory<NPrimaryExpr_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NPrimaryExpr_c> {
    @Override
    public final NPrimaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Unlike constructDirect, this attaches a construction origin from the given context;
      // children[0] and annotations[0] must both be present.
      return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
    }
    @Override
    public final AppTypeRep getType() {
      // Describes the production as a function type with one positional child and one named
      // annotation, location, applied step by step to Identifier_c, then Location, with
      // PrimaryExpr_c as the result.
      return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PrimaryExpr_c"));
    }
    @Override
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_495_0";
    }
  }
}
