/*
 * Represents a Def node that pairs two children, an EnvItem over TypeDclInfo at index 0 and an
 * EnvItem over ValueDclInfo at index 1, for the runtime's index-based accessors, shared static
 * attribute tables and reflection. Each child is stored as a plain Object and cast on its first
 * typed access, after which the field holds the cast result. The Prodleton checks the requested
 * type, the child count and the absence of annotations before reifying d1 and then d2 from the
 * AST. The Factory and constructDirect take both children straight from an array in that same
 * order.
 */
package silver.compiler.definition.env;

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
 * Production typeValueDef. Its equations appear nowhere in the first commit: it carries its
 * children, annotations and registration only.
 */
public final class PtypeValueDef extends NDef {
  /**
   * Child positions: d1 is 0 and d2 is 1, matching children[0] and children[1] in constructDirect
   * and Factory.
   */
  public static final int i_d1 = 0;
  public static final int i_d2 = 1;
  public static final String[] childTypes = { null, null };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_typeValueDef;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Static, so it is shared across instances. getSynthesized indexes it with no bounds check of
   * its own, so a bad index throws ArrayIndexOutOfBoundsException.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[NDef.num_syn_attrs];
  /**
   * Both rows are filled below with slots for NEnvItem's inherited attributes, since both children
   * are EnvItems.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
  static {
    childInheritedAttributes[i_d1] = new Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
    childInheritedAttributes[i_d2] = new Lazy[silver.compiler.definition.env.NEnvItem.num_inh_attrs];
  }
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[NDef.num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  public static final int[] childInhContextTypeVars = { -1, -1 };
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  /**
   * Both children are kept exactly as passed; neither is cast until its getter runs.
   */
  public PtypeValueDef(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
    super(isUniqueInvocation);
    this.child_d1 = c_d1;
    this.child_d2 = c_d2;
  }
  public PtypeValueDef(final NOriginInfo origin, final Object c_d1, final Object c_d2) { this(origin, false, c_d1, c_d2); }
  public PtypeValueDef(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) { this(null, isUniqueInvocation, c_d1, c_d2); }
  public PtypeValueDef(final Object c_d1, final Object c_d2) { this((NOriginInfo) null, c_d1, c_d2); }

  private Object child_d1;
  private Object child_d2;
  /**
   * Same pattern for each child: the value from Util.demand is cast to NEnvItem and stored back,
   * so the field goes from what was passed to the cast node. The two getters are independent, and
   * demanding d1 does not touch d2.
   */
  public final silver.compiler.definition.env.NEnvItem getChild_d1() {
    final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) Util.demand(child_d1);
    child_d1 = result;
    return result;
  }
  public final silver.compiler.definition.env.NEnvItem getChild_d2() {
    final silver.compiler.definition.env.NEnvItem result = (silver.compiler.definition.env.NEnvItem) Util.demand(child_d2);
    child_d2 = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    // Indexes 0 and 1 map to the typed getters and any other index gives null. For example,
    // getChild(1) resolves d2 and getChild(2) returns null.
    switch (index) {
      case i_d1: return getChild_d1();
      case i_d2: return getChild_d2();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored fields without Util.demand, so the result depends on whether the
      // matching getter has already run.
      case i_d1: return child_d1;
      case i_d2: return child_d2;
      default: return null;
    }
  }

  @Override
  public Lazy getChildDecSite(final int index) {
    // No cases, so every index gets null.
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

  @Override
  public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Both children come from the decorated context's undecorated view, in d1, d2 order, matching
    // the two-argument constructor.
    return new PtypeValueDef(context.childUndecoratedLazy(i_d1), context.childUndecoratedLazy(i_d2));
  }

  @Override
  public boolean hasForward() { return false; }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // Thrown only when a caller reaches evalForward even though hasForward returns false.
    throw new SilverInternalError("Production silver:compiler:definition:env:typeValueDef erroneously claimed to forward");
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
  public String getName() { return "silver:compiler:definition:env:typeValueDef"; }

  @Override
  public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:env:Def"); }

  static void initProductionAttributeDefinitions() {
  }

  public static final RTTIManager.Prodleton<PtypeValueDef> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PtypeValueDef> {
    @Override
    public PtypeValueDef reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert annotationNames.length == annotationASTs.length;
      TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:Def");
      // A mismatch with Def raises SilverError before any child count or annotation check.
      if (!TypeRep.unify(resultType, givenType))
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:typeValueDef AST.");
      // Exactly two child ASTs are required; passing three fails, with 3 in the message.
      if (childASTs.length != 2)
        throw new SilverError("Production silver:compiler:definition:env:typeValueDef expected 2 child(ren), but got " + childASTs.length + ".");
      String[] expectedAnnotationNames = {  };
      // Any annotation name fails, since the expected array is empty.
      if (!Arrays.equals(annotationNames, expectedAnnotationNames))
        throw new SilverError("Production silver:compiler:definition:env:typeValueDef expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      Object c_d1 = null;
      // Children are reified in order, d1 before d2, so a failure in d1 ends the method before d2
      // is tried.
      try {
        c_d1 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo")), childASTs[i_d1]);
      } catch (SilverException e) {
        // The trace carries child name d1, child count 2 and index 0.
        throw new ChildReifyTraceException("silver:compiler:definition:env:typeValueDef", "d1", 2, 0, e);
      }
      Object c_d2 = null;
      try {
        // The expected type differs from d1's only in its argument: ValueDclInfo instead of
        // TypeDclInfo.
        c_d2 = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")), childASTs[i_d2]);
      } catch (SilverException e) {
        // Same trace shape for the second child: name d2, count 2, index 1.
        throw new ChildReifyTraceException("silver:compiler:definition:env:typeValueDef", "d2", 2, 1, e);
      }
      return new PtypeValueDef(c_d1, c_d2);
    }
    @Override
    public PtypeValueDef constructDirect(final Object[] children, final Object[] annos) {
      // No checks are made: the array must already hold d1 then d2.
      return new PtypeValueDef(children[0], children[1]);
    }
    public String getName() { return "silver:compiler:definition:env:typeValueDef"; }
    public RTTIManager.Nonterminalton<NDef> getNonterminalton() { return NDef.nonterminalton; }
    public String getTypeUnparse() { return "top::Def ::= d1::EnvItem<TypeDclInfo> d2::EnvItem<ValueDclInfo> "; }
    public int getChildCount() { return 2; }
    public int getAnnoCount() { return 0; }
    public String[] getOccursInh() { return NDef.occurs_inh; }
    public String[] getChildTypes() { return childTypes; }
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }

  @Override
  public RTTIManager.Prodleton<PtypeValueDef> getProdleton() { return prodleton; }

  public static final NodeFactory<NDef> factory = new Factory();
  public static final class Factory extends NodeFactory<NDef> {
    public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PtypeValueDef(children[0], children[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type of arity 2 with no annotation names, applied to
      // EnvItem<TypeDclInfo>, then to EnvItem<ValueDclInfo>, then to the result type Def.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:TypeDclInfo"))), new AppTypeRep(new BaseTypeRep("silver:compiler:definition:env:EnvItem"), new BaseTypeRep("silver:compiler:definition:env:ValueDclInfo"))), new BaseTypeRep("silver:compiler:definition:env:Def"));
    }
    public final String toString() { return "silver:compiler:definition:env:typeValueDef"; }
  }
}
