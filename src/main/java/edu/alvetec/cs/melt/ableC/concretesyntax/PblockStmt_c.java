/*
 * Represents a block item that consists of a single statement, with one Stmt_c child and a
 * location annotation. The child is kept unforced until getChild_s demands it, and the result is
 * then cached in the same field. All attribute tables are static, so every instance shares them,
 * and they are indexed by attribute numbers from Init. The ast slot is empty until
 * initProductionAttributeDefinitions runs. Prodleton rebuilds a node from reflected AST values and
 * checks its shape first, while Factory builds one straight from argument arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PblockStmt_c extends NBlockItem_c
 {
  /**
   * Position of the only child, passed to the DecoratedNode child lookups in evalUndecorate and in
   * the ast equation.
   */
  public static final int i_s = 0;

  public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"};
  /**
   * Every per-local table below is sized by this Init count, so any key passed to getLocal,
   * getLocalDecSite or getLocalIsForward must be below it.
   */
  public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_blockStmt_c;
  public static final String[] occurs_local =
    new String[PblockStmt_c.num_local_attrs];
  /**
   * Indexed by BlockItem_c synthesized-attribute numbers; here only the ast slot is filled, by
   * initProductionAttributeDefinitions, and other slots stay null.
   */
  public static final Lazy[] synthesizedAttributes = 
    new Lazy[NBlockItem_c.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = 
    new Lazy[1][];
  public static final Lazy[] localAttributes = 
    new Lazy[PblockStmt_c.num_local_attrs];
  public static final Lazy[] localDecSites = 
    new Lazy[PblockStmt_c.num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = 
    new Lazy[PblockStmt_c.num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = 
    new Lazy[NBlockItem_c.num_inh_attrs];
  public static final boolean[] localIsForward =
    new boolean[PblockStmt_c.num_local_attrs];
  public static final int[] childInhContextTypeVars = {-1};
  public static final int[] localInhContextTypeVars =
    new int[PblockStmt_c.num_local_attrs];

  static {
    // Child 0 is a Stmt_c, so its inherited-attribute table is sized by the NStmt_c count, not the
    // BlockItem_c one.
    PblockStmt_c.childInheritedAttributes[0] =
      new Lazy[NStmt_c.num_inh_attrs];
  }

  /**
   * Holds whatever was passed in until getChild_s runs, then holds the NStmt_c that Util.demand
   * produced.
   */
  private Object s;
  public PblockStmt_c(final NOriginInfo origin, final boolean isUniqueInvocation, final Object s, final Object location) {
    super(isUniqueInvocation, location);
    this.s = s;

  }
/**
 * The shorter constructors fill in false for isUniqueInvocation and null for origin, and all of
 * them end in the four-argument one.
 */
public PblockStmt_c(final NOriginInfo origin, final Object s, final Object location) {
    this(origin, false, s, location);
  }
  
  public PblockStmt_c(final boolean isUniqueInvocation, final Object s, final Object location) {
    this(null, isUniqueInvocation, s, location);
  }
  
  public PblockStmt_c(final Object s, final Object location) {
    this(null, s, location);
  }

/**
 * Forces the stored child and writes the result back, so later calls get the cached node; the cast
 * throws ClassCastException if the demanded value is not an NStmt_c.
 */
public final NStmt_c getChild_s() {
    final Object tmp_s  = Util.demand(this.s);
    this.s = (NStmt_c) tmp_s;
    return (NStmt_c) this.s;
  }

  public Object getChild(final int index) {
    switch (index) {
    case 0:
      return this.getChild_s();
    default:
      return null;
    }
  }

  /**
   * Unlike getChild, this returns the field as stored and does not force it.
   */
  public Object getChildLazy(final int index) {
    switch(index) {
    case 0:
      return this.s;
    default:
      return null;
    }
  }

  /**
   * No child has a declaration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int index) {
    switch (index) {
    default:
      return null;
    }
  }

  public final int getNumberOfChildren() {return 1;}

  public Lazy getSynthesized(final int index) {return PblockStmt_c.synthesizedAttributes[index];}

  public Lazy[] getLocalInheritedAttributes(final int key) {
    return PblockStmt_c.localInheritedAttributes[key];
  }

  public Lazy[] getChildInheritedAttributes(final int key) {
    return PblockStmt_c.childInheritedAttributes[key];
  }

  /**
   * Rebuilds an undecorated copy from the context's lazy child 0 and keeps this node's own
   * location annotation.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return new PblockStmt_c(context.childUndecoratedLazy(i_s), this.anno_silver_core_location);
  }
  public boolean hasForward() {return false;}

  /**
   * Never reached while hasForward returns false, so calling it is treated as an internal error.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c erroneously claimed to forward");
  }

  public Lazy[] getForwardInheritedAttributes() {
    return PblockStmt_c.forwardInheritedAttributes;
  }

  public boolean getLocalIsForward(final int key) {
    return PblockStmt_c.localIsForward[key];
  }

  public Lazy getLocal(final int key) {
    return PblockStmt_c.localAttributes[key];
  }

  public Lazy getLocalDecSite(final int key) {
    return PblockStmt_c.localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    return PblockStmt_c.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return PblockStmt_c.occurs_local[index];
  }

  public String getName() {
    return "edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c";
  }

  public final TypeRep getType() {
    return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
  }

  /**
   * Defines ast as a one-element list whose element is the child's ast attribute, fetched lazily;
   * before this runs the slot is null.
   */
  static void initProductionAttributeDefinitions() {
    PblockStmt_c.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c] =
    new Lazy() {
      public final Object eval(final DecoratedNode context) {
        final common.OriginContext originCtx = context.originCtx; return new ConsCell(context.childDecoratedSynthesizedLazy(i_s, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_c), ConsCell.nil);
    }
};
  }

   public final static class Prodleton extends RTTIManager.Prodleton<PblockStmt_c> {
    /**
     * Validates the request in order before building anything: the result type must unify with
     * BlockItem_c, there must be exactly one child AST, and the annotation names must equal
     * exactly the single location name (Arrays.equals compares order and length).
     */
    public PblockStmt_c reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      int locationIndex = 0;
      final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c expected 1 child(ren), but got " + childASTs.length + ".");
      final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object s = null;
      Object location;
      // Reifies the child first and then the annotation; each failure is rethrown as a trace
      // exception that names the child or annotation that failed.
      try {
        s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c"), childASTs[0]);
        location = null;
      } catch (SilverException e) {
        throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c", "s", 1, i_s, e);
      }
      try {
        location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c", "silver:core:location", e);
      }
      return new PblockStmt_c(s, location);
    }
    /**
     * Children and annotations arrive in separate arrays, so counter goes back to 0 before the
     * annotation is read; for example, children[0] becomes s and annos[0] becomes location.
     */
    public PblockStmt_c constructDirect(final Object[] children, final Object[] annos) {
      int counter = 0;
      final Object s = children[counter];
      counter++;
      counter = 0;
      final Object location = annos[counter];
      counter++;
      return new PblockStmt_c(s, location);
    }
    public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c";}
    public RTTIManager.Nonterminalton<NBlockItem_c> getNonterminalton() {return NBlockItem_c.nonterminalton;}
    public String getTypeUnparse() {return " => top::BlockItem_c ::= s::Stmt_c ";}
    public int getChildCount() {return 1;}
    public int getAnnoCount() {return 1;}
    public String[] getOccursInh() {return PblockStmt_c.occurs_inh;}
    public String[]  getChildTypes() {return PblockStmt_c.childTypes;}
    public Lazy[][] getChildInheritedAttributes() {return PblockStmt_c.childInheritedAttributes;}
  }

  /**
   * One shared instance, and getProdleton returns it for every node.
   */
  public final static RTTIManager.Prodleton<PblockStmt_c> prodleton = new Prodleton();

  public RTTIManager.Prodleton<PblockStmt_c> getProdleton() {
    return prodleton;
  }

  public static final NodeFactory<NBlockItem_c> factory = new Factory();

  public static final class Factory extends NodeFactory<NBlockItem_c> {
    public final NBlockItem_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Reads only the first child and the first annotation; any further entries are ignored.
      return new PblockStmt_c(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: one positional Stmt_c plus a named location annotation of type Location,
      // giving a BlockItem_c.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Stmt_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"));
    }
    public final String toString() {
      return "edu:umn:cs:melt:ableC:concretesyntax:blockStmt_c";
    }
  }

}
