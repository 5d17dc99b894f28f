/*
 * Builds a FlowDefs list cell from a head FlowDef h and a tail FlowDefs t, so nesting cells
 * through t forms a list of flow definitions. Both children are stored as given and forced only
 * when getChild_h, getChild_t or getChild asks for them, and the forced node is then cached in
 * place. Nodes come from the constructors, Factory.invoke, Prodleton.constructDirect, or
 * Prodleton.reify, which checks the reflected AST and reifies h before t. The attribute tables are
 * static and shared by every instance, and the static block gives each child its own
 * inherited-attribute row.
 */
package silver.compiler.definition.flow.ast;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import java.util.Arrays;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production consFlow, a flow definition before a list of them. Its equations are installed by
 * the Init of this grammar.
 */
public final class PconsFlow extends NFlowDefs {
  /**
   * h must stay 0 and t 1: reify, getChild and getChildLazy index by these, while constructDirect
   * and Factory.invoke read children[0] and children[1] directly.
   */
  public static final int i_h = 0;
  public static final int i_t = 1;
  /**
   * Nonterminal names in child order, h then t. Because both are nonterminals, each gets an
   * inherited-attribute row below, unlike a String child.
   */
  public static final String[] childTypes = { "silver:compiler:definition:flow:ast:FlowDef", "silver:compiler:definition:flow:ast:FlowDefs" };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_flow_ast_consFlow;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[NFlowDefs.num_syn_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    // Each row is sized by its child's own nonterminal: NFlowDef.num_inh_attrs for the head and
    // NFlowDefs.num_inh_attrs for the tail. The two rows can therefore differ in length.
    childInheritedAttributes[i_h] = new Lazy[silver.compiler.definition.flow.ast.NFlowDef.num_inh_attrs];
    childInheritedAttributes[i_t] = new Lazy[silver.compiler.definition.flow.ast.NFlowDefs.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NFlowDefs.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds one entry per child, in the same order as childTypes.
   */
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * origin and isUniqueInvocation are not kept. The superclass gets its no-argument constructor,
   * and both children are stored unforced.
   */
  public PconsFlow(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_h, final Object c_t) {
    super();
    this.child_h = c_h;
    this.child_t = c_t;
  }
  /**
   * The overloads fill a missing isUniqueInvocation with false or a missing origin with null, then
   * reach the four-argument constructor.
   */
  public PconsFlow(final NOriginInfo origin, final Object c_h, final Object c_t) { this(origin, false, c_h, c_t); }
  public PconsFlow(final boolean isUniqueInvocation, final Object c_h, final Object c_t) { this(null, isUniqueInvocation, c_h, c_t); }
  public PconsFlow(final Object c_h, final Object c_t) { this((NOriginInfo) null, c_h, c_t); }

  /**
   * Holds a pending value until getChild_h replaces it with the NFlowDef it produced. child_t does
   * the same for the tail.
   */
  private Object child_h;
  private Object child_t;
  public final silver.compiler.definition.flow.ast.NFlowDef getChild_h() {
    // Demand, then store back: the first call evaluates the head, and later calls return the
    // cached node. A value of another type fails the cast here.
    final silver.compiler.definition.flow.ast.NFlowDef result = (silver.compiler.definition.flow.ast.NFlowDef) Util.demand(child_h);
    child_h = result;
    return result;
  }
  public final silver.compiler.definition.flow.ast.NFlowDefs getChild_t() {
    // Same pattern for the tail. Forcing t leaves child_h untouched, and the tail node's own
    // children stay however that node stored them.
    final silver.compiler.definition.flow.ast.NFlowDefs result = (silver.compiler.definition.flow.ast.NFlowDefs) Util.demand(child_t);
    child_t = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // 0 returns the forced head, 1 the forced tail, and any other index null.
    switch (index) {
      case i_h: return getChild_h();
      case i_t: return getChild_t();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    // Returns the stored values without forcing them, so a child that has not been demanded comes
    // back unevaluated.
    switch (index) {
      case i_h: return child_h;
      case i_t: return child_t;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // Neither child has a decoration site here, so all indexes return null.
    switch (index) {
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() { return 2; }

  @Override
  public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

  @Override
  public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

  /**
   * Key 0 selects the head's row and 1 the tail's. Any other key throws
   * ArrayIndexOutOfBoundsException.
   */
  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Returns this node itself rather than a rebuilt one, leaving both children as currently
    // stored.
    return this;
  }

  /**
   * Always false, which makes evalForward unreachable in normal use, and it throws
   * SilverInternalError if called.
   */
  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:definition:flow:ast:consFlow erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:flow:ast:consFlow"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PconsFlow> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PconsFlow> {
    /**
     * Checks run first: the result type must unify with FlowDefs, there must be exactly two child
     * ASTs, and there must be no annotations. Only then are the children reified.
     */
    @Override
    public PconsFlow reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs");
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:flow:ast:consFlow AST.");
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:flow:ast:consFlow expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_h = null;
      try {
        // The head is reified as a FlowDef. Its failure is wrapped as ChildReifyTraceException
        // labelled h, with child count 2 and index 0.
        c_h = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef"), childASTs[i_h]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "h", 2, 0, e);
      }
      Object c_t = null;
      try {
        // Runs only if the head succeeded. A failure here is reported for t at index 1 of 2, so
        // the trace shows which half of the cell was bad.
        c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"), childASTs[i_t]);
      } catch (SilverException e) {
        throw new ChildReifyTraceException("silver:compiler:definition:flow:ast:consFlow", "t", 2, 1, e);
      }
      // Built with null origin and isUniqueInvocation false from the two reified children.
      return new PconsFlow(c_h, c_t);
    }
    /**
     * Reads children[0] as the head and children[1] as the tail without checks, so an array
     * shorter than two throws. annos is ignored.
     */
    @Override
    public PconsFlow constructDirect(final Object[] children, final Object[] annos) {
      return new PconsFlow(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:flow:ast:consFlow"; }
    public RTTIManager.Nonterminalton<NFlowDefs> getNonterminalton() { return NFlowDefs.nonterminalton; }
    /**
     * The signature lists h::FlowDef then t::FlowDefs, the same order as childTypes and the
     * indexes.
     */
    public String getTypeUnparse() { return "top::FlowDefs ::= h::FlowDef t::FlowDefs "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NFlowDefs.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PconsFlow> getProdleton() { return prodleton; }

  public static final NodeFactory<NFlowDefs> factory = new Factory();
  public static final class Factory extends NodeFactory<NFlowDefs> {
    public final NFlowDefs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // originCtx and annotations are ignored. The node is built from the first two children in
      // order.
      return new PconsFlow(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried type: FlowDef, then FlowDefs, to FlowDefs. Arity 2 and the empty name array match
      // two positional children and no annotations.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDef")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs")), new BaseTypeRep("silver:compiler:definition:flow:ast:FlowDefs"));
    }
    public final String toString() { return "silver:compiler:definition:flow:ast:consFlow"; }
  }
}
