/*
 * Represents a Strategy node that wraps a single child strategy s and defines no attribute
 * equations of its own. Instead it forwards, building a tree from the PbottomUp, Ptry and
 * Psequence productions in which s runs and is then followed by a fresh Pinnermost over the same
 * s. The child is held lazily and is demanded and cached on first access. The nested Prodleton
 * rebuilds the node from a reflected AST, and Factory builds it from a plain children array.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.OriginContext;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pinnermost extends silver.rewrite.NStrategy {
  public static final int i_s = 0;
  public static final String childTypes[] = {"silver:rewrite:Strategy"};
  /**
   * Every per-local table below is sized by this count from Init, so all of them stay in step with
   * it.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_innermost;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * These tables are static, so every Pinnermost instance shares them; they are indexed by slot
   * numbers from Init.
   */
  public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
  public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
  public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
  public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
  public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
  public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];

  public static final int[] childInhContextTypeVars = new int[]{-1};
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];

  static {
    // The only child slot gets its own inherited-attribute table, sized to the inherited
    // attributes of the Strategy nonterminal.
    childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
  }

  /**
   * Holds either an unevaluated thunk or, after the first getChild_s call, the demanded NStrategy
   * itself.
   */
  private Object child_s;

  /**
   * The three shorter constructors all funnel into this one, passing null for the origin and false
   * for isUniqueInvocation where they omit them.
   */
  public Pinnermost(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
    super(isUniqueInvocation);
    this.child_s = c_s;
  }
  public Pinnermost(final NOriginInfo origin, final Object c_s) {
    this(origin, false, c_s);
  }
  public Pinnermost(final boolean isUniqueInvocation, final Object c_s) {
    this(null, isUniqueInvocation, c_s);
  }
  public Pinnermost(final Object c_s) {
    this(null, c_s);
  }

  public final NStrategy getChild_s() {
    // Forcing and then storing the result back means later calls return the cached strategy
    // without evaluating the thunk again.
    final NStrategy result = (NStrategy)Util.demand(this.child_s);
    this.child_s = result;
    return result;
  }

  @Override
  public Object getChild(final int index) {
    switch (index) {
      // Index 0 is the only child; any other index yields null rather than throwing.
      case 0: return this.getChild_s();
      default: return null;
    }
  }

  @Override
  public Object getChildLazy(final int index) {
    switch (index) {
      // Returns the stored field as it is, which may still be an unforced thunk.
      case 0: return this.child_s;
      default: return null;
    }
  }

  @Override
  public common.Lazy getChildDecSite(final int index) {
    switch (index) {
      // No child has a declaration site, so every index yields null.
      default: return null;
    }
  }

  @Override
  public final int getNumberOfChildren() {
    return 1;
  }

  @Override
  public common.Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }

  @Override
  public common.Lazy[] getLocalInheritedAttributes(final int key) {
    return localInheritedAttributes[key];
  }

  @Override
  public common.Lazy[] getChildInheritedAttributes(final int key) {
    return childInheritedAttributes[key];
  }

  @Override
  public Node evalUndecorate(final DecoratedNode context) {
    // Rebuilds the node from the child's undecorated value, taken lazily from the decorated
    // context so the child is not forced here.
    return new Pinnermost(
      context.childUndecoratedLazy(0));
  }

  @Override
  public boolean hasForward() {
    // Returning true means attributes this production does not define are answered by the tree
    // from evalForward.
    return true;
  }

  @Override
  public Node evalForward(final DecoratedNode context) {
    // The forward is bottomUp(try(sequence(s, innermost(s)))), with each constructor given false
    // for isUniqueInvocation; the same decorated child is undecorated twice, once to run directly
    // and once inside the nested Pinnermost. The nested node builds its own forward only when it
    // is itself asked for an attribute.
    return new PbottomUp(
      false,
      new Ptry(
        false,
        new Psequence(
          false,
          Thunk.transformUndecorate(context.childDecoratedLazy(0)),
          new Pinnermost(
            false,
            Thunk.transformUndecorate(context.childDecoratedLazy(0))))));
  }

  @Override
  public common.Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }

  @Override
  public boolean getLocalIsForward(final int key) {
    return localIsForward[key];
  }

  @Override
  public common.Lazy getLocal(final int key) {
    return localAttributes[key];
  }

  @Override
  public common.Lazy getLocalDecSite(final int key) {
    return localDecSites[key];
  }

  public final int getNumberOfLocalAttrs() {
    // Reads the static count through the instance, so every node reports the same number.
    return this.num_local_attrs;
  }

  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }

  @Override
  public String getName() {
    return "silver:rewrite:innermost";
  }

  @Override
  public final common.TypeRep getType() {
    return new common.BaseTypeRep("silver:rewrite:Strategy");
  }

  /**
   * Left empty because every attribute of this production comes through the forward.
   */
  static void initProductionAttributeDefinitions() {
  }

  public static final class Prodleton extends common.RTTIManager.Prodleton<Pinnermost> {
    public Prodleton() {
      super();
    }

    /**
     * Rejects the AST unless the requested type unifies with Strategy, exactly one child is given
     * and the annotation list is empty; only then is the child reified.
     */
    @Override public Pinnermost reify(final NAST origAST, final common.ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
      assert(annotationNames.length == annotationASTs.length);
      common.TypeRep givenType = new common.BaseTypeRep("silver:rewrite:Strategy");
      if ( !common.TypeRep.unify(resultType, givenType) ) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:innermost AST.");
      }
      if ( childASTs.length != 1 ) { throw new SilverError("Production silver:rewrite:innermost expected 1 child(ren), but got " + childASTs.length + "."); }
      final String[] expectedAnnotationNames = new String[0];
      if ( !java.util.Arrays.equals(annotationNames, expectedAnnotationNames) ) {
        throw new SilverError("Production silver:rewrite:innermost expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
      }
      Object c_s = null;
      try {
        // A reify failure in the child is rethrown with the production name, the child name s, the
        // child count 1 and the child index 0.
        c_s = common.Reflection.reify(rules, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs[0]);
      } catch (common.exceptions.SilverException e) {
        throw new common.exceptions.ChildReifyTraceException("silver:rewrite:innermost", "s", 1, 0, e);
      }
      return new Pinnermost(c_s);
    }

    @Override public Pinnermost constructDirect(final Object[] children, final Object[] annos) {
      // Takes only children[0]; the annos array is not read.
      int counter = 0;
      final Object c_s = children[counter++];
      counter = 0;
      return new Pinnermost(c_s);
    }

    @Override public String getName() {
      return "silver:rewrite:innermost";
    }

    @Override public common.RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
      return nonterminalton;
    }

    @Override public String getTypeUnparse() {
      return "top::Strategy ::= s::Strategy ";
    }

    @Override public int getChildCount() {
      return 1;
    }

    @Override public int getAnnoCount() {
      return 0;
    }

    @Override public String[] getOccursInh() {
      return occurs_inh;
    }

    @Override public String[] getChildTypes() {
      return childTypes;
    }

    @Override public common.Lazy[][] getChildInheritedAttributes() {
      return childInheritedAttributes;
    }
  }

  public static final common.RTTIManager.Prodleton<Pinnermost> prodleton = new Prodleton();

  @Override
  public common.RTTIManager.Prodleton<Pinnermost> getProdleton() {
    return prodleton;
  }

  public static final common.NodeFactory<NStrategy> factory = new Factory();

  public static final class Factory extends common.NodeFactory<NStrategy> {
    public Factory() { super(); }

    @Override
    public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // The origin context and annotations are not used; only children[0] becomes the child.
      return new Pinnermost(
        children[0]);
    }

    @Override
    public final AppTypeRep getType() {
      // Describes a function of one Strategy argument with no named parameters that returns a
      // Strategy.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:rewrite:Strategy")), new BaseTypeRep("silver:rewrite:Strategy"));
    }

    @Override
    public final String toString() {
      return "silver:rewrite:innermost";
    }
  }
}
