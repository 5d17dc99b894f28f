/*
 * Defines a Strategy production with two child strategies `s1` and `s2` that computes nothing
 * itself. It forwards to `Pchoice(Pchoice(s1, Psome(PsomeDownUp(s1, s2))), s2)`. So the forward
 * tree places `s1` first, then the same production wrapped in `Psome`, then `s2` as the outer
 * alternative. Each child is stored unforced and is demanded and cached separately by its getter.
 * Static attribute tables are sized from `Init` and shared by all instances. `Prodleton` and
 * `Factory` rebuild the node from an AST or a children array, always keeping `s1` before `s2`.
 */
package silver.rewrite;

import common.ConsCell;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.Thunk;
import common.Util;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PsomeDownUp extends NStrategy {
/**
 * Both children are stored as given, possibly unevaluated; neither is forced during construction.
 */
public PsomeDownUp(NOriginInfo origin, boolean isUniqueInvocation, Object c_s1, Object c_s2) {

super(isUniqueInvocation);

child_s1 = c_s1;
child_s2 = c_s2;}
/**
 * The shorter constructors default `origin` to null and `isUniqueInvocation` to false.
 */
public PsomeDownUp(final NOriginInfo origin, final Object c_s1, final Object c_s2) { this(origin, false, c_s1, c_s2); }
public PsomeDownUp(final boolean isUniqueInvocation, final Object c_s1, final Object c_s2) { this(null, isUniqueInvocation, c_s1, c_s2); }
public PsomeDownUp(final Object c_s1, final Object c_s2) { this(null, c_s1, c_s2); }

/**
 * Sizes every per-local table below, keeping their lengths in step.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_someDownUp;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * `s1` occupies slot 0 and `s2` slot 1 in every child-indexed table and switch.
 */
public static final int i_s1 = 0; // silver:rewrite:Strategy
private Object child_s1;
/**
 * Demands `s1`, caches the result over the field so the demand runs once, and throws
 * `ClassCastException` if the value is not an `NStrategy`.
 */
public final NStrategy getChild_s1() {
  final NStrategy result = (NStrategy) Util.demand(child_s1);
  child_s1 = result;
  return result;
}
public static final int i_s2 = 1; // silver:rewrite:Strategy
private Object child_s2;
/**
 * Same caching as `getChild_s1`, applied to `s2` independently, so forcing one child never forces
 * the other.
 */
public final NStrategy getChild_s2() {
  final NStrategy result = (NStrategy) Util.demand(child_s2);
  child_s2 = result;
  return result;
}

/**
 * Indexes outside 0 and 1 return null.
 */
public final Object getChild(final int index) {
  switch (index) {
    case i_s1: return getChild_s1();
    case i_s2: return getChild_s2();
    default: return null;
  }
}

/**
 * Returns the raw field, which is unevaluated until the matching getter has run and the cached
 * node afterwards.
 */
public final Object getChildLazy(final int index) {
  switch (index) {
    case i_s1: return child_s1;
    case i_s2: return child_s2;
    default: return null;
  }
}

/**
 * There is no case for either child, so every index gives null.
 */
public final common.Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}

public final int getNumberOfChildren() {
  return 2;
}

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

public final common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

/**
 * Two rows, one per child, each filled by the static block with a `num_inh_attrs`-long array.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static {
  childInheritedAttributes[i_s1] = new common.Lazy[num_inh_attrs];
  childInheritedAttributes[i_s2] = new common.Lazy[num_inh_attrs];
}
public final Lazy[]                    getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final common.Lazy[]                    getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Rebuilds with the undecorated lazy values of slots 0 and 1 in that order; swapping them would
 * exchange the roles of `s1` and `s2`.
 */
public final Node evalUndecorate(final common.DecoratedNode context) {
  return new PsomeDownUp(context.childUndecoratedLazy(0)
  ,context.childUndecoratedLazy(1)
  );
}

/**
 * True, so the runtime takes this node's behaviour from `evalForward`.
 */
public boolean hasForward() {
  return true;
} // forwards.
/**
 * `s1` is used twice and `s2` twice, each from the child's single undecorated lazy value. The
 * inner `PsomeDownUp` keeps the arguments in the order (`s1`, `s2`), so every deeper level has the
 * same shape. That inner node just stores its children, so the forward expands only one level per
 * demand.
 */
public final Node evalForward(final common.DecoratedNode context) {
  return new Pchoice(false, new Pchoice(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_s1)), new Psome(false, new PsomeDownUp(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_s1)), Thunk.transformUndecorate(context.childDecoratedLazy(i_s2))))), Thunk.transformUndecorate(context.childDecoratedLazy(i_s2)));
}

public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

public final Lazy[] getForwardInheritedAttributes() {
  return forwardInheritedAttributes;
}

public static final boolean[] localIsForward = new boolean[num_local_attrs];
public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }

public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];

public final common.Lazy getLocal(final int key) {
  return localAttributes[key];
}

public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public final common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

/**
 * -1 for each of the two children.
 */
public final static int[] childInhContextTypeVars = { -1,-1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public final String getName() { return "silver:rewrite:someDownUp"; }
public static final String[] childTypes = { "silver:rewrite:Strategy","silver:rewrite:Strategy" };
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
public static final class Prodleton extends RTTIManager.Prodleton<PsomeDownUp> {
  /**
   * Validation order: type unification, exactly two children, and no annotations, before either
   * child is reified. With three child ASTs, for example, it throws "expected 2 child(ren), but
   * got 3." and reifies nothing.
   */
  public PsomeDownUp reify(final NAST ast_in, final ConsCell flowEnv, final common.TypeRep type_in, final NAST[] childASTs_in, final String[] annotationNames_in, final NAST[] annotationASTs_in) {
    assert (annotationNames_in.length == annotationASTs_in.length);
    final common.TypeRep t = new common.BaseTypeRep("silver:rewrite:Strategy");if (!common.TypeRep.unify(type_in, t)) {
          throw new common.exceptions.SilverError("reify is constructing " + type_in.toString() + ", but found " + t.toString() + " production silver:rewrite:someDownUp AST.");
        }
    if (childASTs_in.length != 2) {
          throw new common.exceptions.SilverError("Production silver:rewrite:someDownUp expected 2 child(ren), but got " + childASTs_in.length + ".");
        }
    final String[] annotationsExpected = new String[] {  };
    if (!java.util.Arrays.equals(annotationNames_in, annotationsExpected))
          throw new common.exceptions.SilverError("Production silver:rewrite:someDownUp expected " + common.Util.namesToString(annotationsExpected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames_in, "none") + ".");
    Object c_s1 = null;
    Object c_s2 = null;
        // Children are reified left to right; a failure in `s1` stops before `s2` is tried. Each
        // failure is wrapped with the child's name, the count 2 and its index.
        try {c_s1 = Reflection.reify(flowEnv, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs_in[0]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:rewrite:someDownUp", "s1", 2, 0, e);}
        try {c_s2 = Reflection.reify(flowEnv, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs_in[1]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:rewrite:someDownUp", "s2", 2, 1, e);}
    return new PsomeDownUp(c_s1, c_s2);
  }
  /**
   * `counter` reads `children[0]` then `children[1]`; the reset to 0 afterwards has no effect on
   * the result, and `annos` is ignored.
   */
  public final PsomeDownUp constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_s1 = children[counter++];
    final Object c_s2 = children[counter++];
    counter = 0;
    return new PsomeDownUp(c_s1, c_s2);
  }
  public final String getName() {
    return "silver:rewrite:someDownUp";
  }

  public final int getChildCount() {
    return 2;
  }
  public final int getAnnoCount() {
    return 0;
  }
  
  public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
    return NStrategy.nonterminalton;
  }
  
  public final String getTypeUnparse() {
    return "top::Strategy ::= s1::Strategy s2::Strategy ";
  }
  
  public final String[] getOccursInh() {
    return occurs_inh;
  }
  
  public final String[] getChildTypes() {
    return childTypes;
  }
  
  public final common.Lazy[][] getChildInheritedAttributes() {
    return childInheritedAttributes;
  }
}
public final RTTIManager.Prodleton<PsomeDownUp> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PsomeDownUp> prodleton = new Prodleton();
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
  public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // Maps `children[0]` to `s1` and `children[1]` to `s2`; any further entries are not read.
    return new PsomeDownUp(children[0], children[1]);
  }
  public final common.AppTypeRep getType() {
    // Nested application describes a two-argument function taking Strategy, Strategy and returning
    // Strategy, with no named parameters.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
  }
  public final String toString() { return "silver:rewrite:someDownUp"; }
}

/**
 * Left empty because the production defines no attribute equations of its own.
 */
static void initProductionAttributeDefinitions() { }

}
