/*
 * Models the pairing of two production statements as a node whose children h and t are both
 * ProductionStmt, plus a location annotation. Because both children share the parent's type, these
 * nodes can nest to form a sequence of any length. The Prodleton reifies the node from an AST
 * after checking the type, two children and exactly the location annotation. The constructors,
 * Factory and constructDirect take h and t by position. Children are forced and cached on first
 * typed access. Attribute tables are static arrays shared by every instance, and the node never
 * forwards.
 */
package silver.compiler.definition.core;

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

/**
 * Production productionStmtAppend. Its equations appear nowhere in the first commit: it carries
 * its children, annotations and registration only.
 */
public final class PproductionStmtAppend extends NProductionStmt {
  /**
   * Child positions 0 and 1 tie together childTypes, childInheritedAttributes, the getter
   * switches, reify and the constructor argument order.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Both entries name ProductionStmt, so each child has the same nonterminal type as this node.
   */
  public static final String[] childTypes = { "silver:compiler:definition:core:ProductionStmt", "silver:compiler:definition:core:ProductionStmt" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_productionStmtAppend;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * Both slots are filled with arrays sized by ProductionStmt's inherited-attribute count, so
   * neither child's entry is null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.core.NProductionStmt.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, both -1.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Stores h and t unforced. Only the uniqueness flag and the location annotation reach the base
   * class.
   */
  public PproductionStmtAppend(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_h = c_h;
    this.child_t = c_t;
  }
  public PproductionStmtAppend(final NOriginInfo origin, final Object c_h, final Object c_t, final Object a_silver_core_location) { this(origin, false, c_h, c_t, a_silver_core_location); }
  public PproductionStmtAppend(final boolean isUniqueInvocation, final Object c_h, final Object c_t, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location); }
  /**
   * The three-argument form chains to a null origin and isUniqueInvocation false. It is the form
   * used by reify, the factories and evalUndecorate.
   */
  public PproductionStmtAppend(final Object c_h, final Object c_t, final Object a_silver_core_location) { this((NOriginInfo) null, c_h, c_t, a_silver_core_location); }

  private Object child_h;
  private Object child_t;
  /**
   * Demands child_h, casts it to NProductionStmt and caches it in the field, so repeated calls do
   * not demand again.
   */
  public final silver.compiler.definition.core.NProductionStmt getChild_h() {
    final silver.compiler.definition.core.NProductionStmt result = (silver.compiler.definition.core.NProductionStmt) Util.demand(child_h);
    child_h = result;
    return result;
  }
  /**
   * Follows the same demand-and-cache pattern for t. The two children are cached independently, so
   * forcing h leaves t lazy.
   */
  public final silver.compiler.definition.core.NProductionStmt getChild_t() {
    final silver.compiler.definition.core.NProductionStmt result = (silver.compiler.definition.core.NProductionStmt) Util.demand(child_t);
    child_t = result;
    return result;
  }

  /**
   * Forces the requested child. Any index other than 0 or 1 returns null.
   */
  @Override
  public Object getChild(final int index) {
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  /**
   * Returns the stored child without forcing it. This is the cached forced value once the matching
   * getter has run.
   */
  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }

  /**
   * Neither child has a declaration site, so this always returns null.
   */
  @Override
  public Lazy getChildDecSite(final int index) {
    switch (index) {
      default: return null;
    }
  }

  /**
   * Must stay 2 to agree with childTypes, getChildCount and the child-count check in reify.
   */
  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Valid keys are 0 and 1. Any other key throws ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Both children are replaced by their undecorated lazy forms from the context, and the
    // location annotation is reused. Each nested append then undecorates its own children when it
    // is forced.
    return new PproductionStmtAppend(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), anno_silver_core_location);
  }

  /**
   * Returns false, so evalForward is never expected to run.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:core:productionStmtAppend erroneously claimed to forward");
  }

  @Override
  public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

  @Override
  public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

  @Override
  public Lazy getLocal(final int key) { return localAttributes[key]; }

  @Override
  public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

  @Override
  public final int getNumberOfLocalAttrs() { return num_local_attrs; }

  @Override
  public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

  @Override
  public String getName() { return "silver:compiler:definition:core:productionStmtAppend"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * The body is empty, so the shared static tables keep their default entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PproductionStmtAppend> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PproductionStmtAppend> {
    @Override
    public PproductionStmtAppend reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Active only with assertions enabled. The names check below is what guarantees
      // annotationASTs[0] exists.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:productionStmtAppend AST.");
      // For example, a three-child AST fails here with "expected 2 child(ren), but got 3." before
      // any child is reified.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Exactly one annotation named silver:core:location must be present, matched in position.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:productionStmtAppend expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      // h is reified before t, both against ProductionStmt. A failure in h reports index 0 and
      // stops before t is tried, while a failure in t reports index 1, each with child count 2.
      Object c_h = null;
      try {
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[i_h]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "t", 2, 1, e);
      }
      Object a_silver_core_location = null;
      try {
        // The annotation is reified after both children, so child errors are reported first.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:productionStmtAppend", "silver:core:location", e);
      }
      return new PproductionStmtAppend(c_h, c_t, a_silver_core_location);
    }
    @Override
    public PproductionStmtAppend constructDirect(final Object[] children, final Object[] annos) {
      return new PproductionStmtAppend(children[0], children[1], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:productionStmtAppend"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * Readable signature naming h and t in index order.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= h::ProductionStmt t::ProductionStmt "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionStmt.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PproductionStmtAppend> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Builds by position the same way as constructDirect, typed as the nonterminal
      // NProductionStmt.
      return new PproductionStmtAppend(children[0], children[1], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type: a two-argument function type with a named location parameter, applied to
      // ProductionStmt twice and then Location, returning ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:definition:core:productionStmtAppend"; }
  }
}
