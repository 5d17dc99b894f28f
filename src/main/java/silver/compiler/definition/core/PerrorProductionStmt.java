/*
 * Defines the runtime node for a ProductionStmt that holds one list of Message values and a
 * location annotation, with no forward and no attribute equations installed. Nodes are built three
 * ways: by the constructors, by the Factory, or by the Prodleton. The Prodleton's reify checks an
 * AST's result type, child count and annotation names before rebuilding the child and the location
 * from it. The static tables are sized from the NProductionStmt counts and the Init local count,
 * are shared by every instance, and are what the attribute accessors index into. The child stays
 * as whatever object was passed in until getChild_e first demands it.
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
 * Production errorProductionStmt. Its equations appear nowhere in the first commit: it carries
 * its children, annotations and registration only.
 */
public final class PerrorProductionStmt extends NProductionStmt {
  /**
   * Index of the only child, used both by the getChild switches and to pick childASTs[i_e] in
   * reify.
   */
  public static final int i_e = 0;
  /**
   * Stays null for the Message list child; by contrast exprsSingle records its Expr child's type
   * name here and allocates an inherited-attribute array for it.
   */
  public static final String[] childTypes = { null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_errorProductionStmt;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Shared by all instances and indexed by NProductionStmt's synthesized-attribute numbers;
   * initProductionAttributeDefinitions installs nothing, so each slot stays null and
   * getSynthesized returns null.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NProductionStmt.num_syn_attrs];
  /**
   * One slot for the single child, never allocated here, so getChildInheritedAttributes(i_e)
   * returns null.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NProductionStmt.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Main constructor; the three shorter forms delegate to it, passing false for isUniqueInvocation
   * and null for origin when those are left out. The location goes to the NProductionStmt
   * superclass and the child is stored as passed, without being demanded.
   */
  public PerrorProductionStmt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
    super(isUniqueInvocation, a_silver_core_location);
    this.child_e = c_e;
  }
  public PerrorProductionStmt(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_e, a_silver_core_location); }
  public PerrorProductionStmt(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_e, a_silver_core_location); }
  public PerrorProductionStmt(final Object c_e, final Object a_silver_core_location) { this((NOriginInfo) null, c_e, a_silver_core_location); }

  private Object child_e;
  public final ConsCell getChild_e() {
    // Demands the stored object and casts it to ConsCell; writing the result back means later
    // calls, and getChildLazy, see that value instead of the original object. A child that does
    // not yield a ConsCell fails here with ClassCastException.
    final ConsCell result = (ConsCell) Util.demand(child_e);
    child_e = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Index 0 gives the demanded child; any other index, negative ones included, yields null
    // rather than throwing.
    switch (index) {
      case i_e: return getChild_e();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns child_e as it is stored now: the original object before getChild_e has run, the
      // demanded ConsCell after.
      case i_e: return child_e;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No child has a declaration site, so every index yields null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 1; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the stored child and location exactly as held, through the shortest
    // constructor, without consulting the context.
    return new PerrorProductionStmt(child_e, anno_silver_core_location);
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Pairs with hasForward returning false: a call that reaches here throws SilverInternalError
    // instead of producing a node.
    throw new SilverInternalError("Production silver:compiler:definition:core:errorProductionStmt erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:core:errorProductionStmt"; }

  /**
   * Builds a new BaseTypeRep on each call.
   */
  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"); }

  /**
   * Empty, so synthesizedAttributes, localAttributes and the other static tables keep their
   * default null and false entries.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PerrorProductionStmt> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PerrorProductionStmt> {
    @Override
    public PerrorProductionStmt reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      // Runs only when Java assertions are enabled; without them a length mismatch between names
      // and ASTs is not caught here.
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
      // Checks run in a fixed order: result type, child count, annotation names, then reifying the
      // child and the annotation. The first failure throws, so a resultType that does not unify
      // with ProductionStmt stops here before any child AST is read.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:core:errorProductionStmt AST.");
      if (childASTs.length != 1)
        throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected 1 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = { "silver:core:location" };
      // Arrays.equals compares length and each element in order, so the names must be exactly the
      // single entry silver:core:location; an AST with no annotations, or with one extra, is
      // rejected.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:core:errorProductionStmt expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_e = null;
      try {
        // Reifies the child against the type list of Message; a SilverException is rewrapped with
        // the production name, child name e, child count 1 and index 0, so the failure points at
        // this position.
        c_e = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Message")), childASTs[i_e]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:core:errorProductionStmt", "e", 1, 0, e);
      }
      Object a_silver_core_location = null;
      try {
        // Reads the location from annotationASTs[0], the only position the name check allows.
        a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
      } catch (SilverException e) {
        throw new AnnotationReifyTraceException("silver:compiler:definition:core:errorProductionStmt", "silver:core:location", e);
      }
      return new PerrorProductionStmt(c_e, a_silver_core_location);
    }
    @Override
    public PerrorProductionStmt constructDirect(final Object[] children, final Object[] annos) {
      // Maps the arrays by position with no length check: an empty array throws
      // ArrayIndexOutOfBoundsException, and extra entries are ignored.
      return new PerrorProductionStmt(children[0], annos[0]);
    }
    public String getName() { return "silver:compiler:definition:core:errorProductionStmt"; }
    public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() { return NProductionStmt.nonterminalton; }
    /**
     * Readable signature that matches the one child and one annotation that reify enforces.
     */
    public String getTypeUnparse() { return "top::ProductionStmt ::= e::[Message] "; }
    public int getChildCount() { return 1; }
    public int getAnnoCount() { return 1; }
    public String[] getOccursInh() { return NProductionStmt.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PerrorProductionStmt> getProdleton() { return prodleton; }

  public static final NodeFactory<NProductionStmt> factory = new Factory();
  public static final class Factory extends NodeFactory<NProductionStmt> {
    public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Maps children[0] to the child and annotations[0] to the location, the same as
      // constructDirect.
      return new PerrorProductionStmt(children[0], annotations[0]);
    }
    public final AppTypeRep getType() {
      // Curried type read from the inside out: FunctionTypeRep holds 1, matching the one child,
      // and the annotation name location. It is applied to the Message list, then to Location, and
      // yields ProductionStmt.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Message"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
    }
    public final String toString() { return "silver:compiler:definition:core:errorProductionStmt"; }
  }
}
