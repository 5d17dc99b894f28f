/*
 * Defines a Strategy production with one child strategy `s` that computes nothing itself and
 * forwards to `Pchoice(Psome(PsomeBottomUp(s)), s)`. The recursion lives in that forward tree as a
 * fresh `PsomeBottomUp` around the same child. The child is held as an unforced value and is only
 * demanded and cached by `getChild_s`. All attribute tables are static arrays sized from `Init`
 * and shared by every instance. `Prodleton` rebuilds the node from an AST after checking its
 * shape, and `Factory` builds it from a plain children array.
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

public final class PsomeBottomUp extends NStrategy {
/**
 * Stores the child exactly as given, possibly still unevaluated; nothing is forced here, so
 * constructing a node never triggers evaluation of `s`.
 */
public PsomeBottomUp(NOriginInfo origin, boolean isUniqueInvocation, Object c_s) {

super(isUniqueInvocation);

child_s = c_s;}
/**
 * The shorter constructors fill in null for `origin` and false for `isUniqueInvocation`.
 */
public PsomeBottomUp(final NOriginInfo origin, final Object c_s) { this(origin, false, c_s); }
public PsomeBottomUp(final boolean isUniqueInvocation, final Object c_s) { this(null, isUniqueInvocation, c_s); }
public PsomeBottomUp(final Object c_s) { this(null, c_s); }

/**
 * Every per-local table below (`occurs_local`, `localAttributes`, `localDecSites`, and so on) is
 * sized by this count, so they always agree in length.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_someBottomUp;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Slot of `s` in the child tables; `getChild`, `getChildLazy` and `childInheritedAttributes` all
 * index by it.
 */
public static final int i_s = 0; // silver:rewrite:Strategy
private Object child_s;
/**
 * Forces the child with `Util.demand` and writes the result back, so later calls skip the demand;
 * the cast throws `ClassCastException` if the demanded value is not an `NStrategy`.
 */
public final NStrategy getChild_s() {
  final NStrategy result = (NStrategy) Util.demand(child_s);
  child_s = result;
  return result;
}

/**
 * Any index other than 0 yields null rather than throwing.
 */
public final Object getChild(final int index) {
  switch (index) {
    case i_s: return getChild_s();
    default: return null;
  }
}

/**
 * Returns the stored value without forcing it: before `getChild_s` runs this may be unevaluated,
 * afterwards it is the cached `NStrategy`.
 */
public final Object getChildLazy(final int index) {
  switch (index) {
    case i_s: return child_s;
    default: return null;
  }
}

/**
 * The switch has only a default, so every index returns null.
 */
public final common.Lazy getChildDecSite(final int index) {
  switch(index) {
    default: return null;
  }
}

public final int getNumberOfChildren() {
  return 1;
}

public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

public final common.Lazy getSynthesized(final int index) {
  return synthesizedAttributes[index];
}

/**
 * One row per child; the static block below fills row 0 with a `num_inh_attrs`-long array.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
  childInheritedAttributes[i_s] = new common.Lazy[num_inh_attrs];
}
public final Lazy[]                    getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public final common.Lazy[]                    getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

/**
 * Builds a new node from the child's undecorated lazy value at index 0, so the result is an
 * undecorated copy of this production.
 */
public final Node evalUndecorate(final common.DecoratedNode context) {
  return new PsomeBottomUp(context.childUndecoratedLazy(0)
  );
}

/**
 * Returning true makes the runtime take this node's behaviour from `evalForward`.
 */
public boolean hasForward() {
  return true;
} // forwards.
/**
 * Both uses of `s` come from the same undecorated lazy child, and the inner `PsomeBottomUp` only
 * stores it. The recursion therefore unfolds one level each time a forward is demanded, not while
 * this tree is built.
 */
public final Node evalForward(final common.DecoratedNode context) {
  return new Pchoice(false, new Psome(false, new PsomeBottomUp(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_s)))), Thunk.transformUndecorate(context.childDecoratedLazy(i_s)));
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
 * -1 for the single child.
 */
public final static int[] childInhContextTypeVars = { -1 };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public final String getName() { return "silver:rewrite:someBottomUp"; }
public static final String[] childTypes = { "silver:rewrite:Strategy" };
public final common.TypeRep getType() { return new common.BaseTypeRep("silver:rewrite:Strategy"); }
public static final class Prodleton extends RTTIManager.Prodleton<PsomeBottomUp> {
  /**
   * Checks run in a fixed order: the type unifies with Strategy, there is exactly one child, and
   * there are no annotations; only then is the child reified. Two child ASTs, for example, fail
   * with "expected 1 child(ren), but got 2." before any reification happens.
   */
  public PsomeBottomUp reify(final NAST ast_in, final ConsCell flowEnv, final common.TypeRep type_in, final NAST[] childASTs_in, final String[] annotationNames_in, final NAST[] annotationASTs_in) {
    assert (annotationNames_in.length == annotationASTs_in.length);
    final common.TypeRep t = new common.BaseTypeRep("silver:rewrite:Strategy");if (!common.TypeRep.unify(type_in, t)) {
          throw new common.exceptions.SilverError("reify is constructing " + type_in.toString() + ", but found " + t.toString() + " production silver:rewrite:someBottomUp AST.");
        }
    if (childASTs_in.length != 1) {
          throw new common.exceptions.SilverError("Production silver:rewrite:someBottomUp expected 1 child(ren), but got " + childASTs_in.length + ".");
        }
    final String[] annotationsExpected = new String[] {  };
    if (!java.util.Arrays.equals(annotationNames_in, annotationsExpected))
          throw new common.exceptions.SilverError("Production silver:rewrite:someBottomUp expected " + common.Util.namesToString(annotationsExpected, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames_in, "none") + ".");
    Object c_s = null;
        // A failure inside the child is rewrapped with the production name, child name "s", child
        // count 1 and index 0.
        try {c_s = Reflection.reify(flowEnv, new common.BaseTypeRep("silver:rewrite:Strategy"), childASTs_in[0]);} catch (common.exceptions.SilverException e) {throw new common.exceptions.ChildReifyTraceException("silver:rewrite:someBottomUp", "s", 1, 0, e);}
    return new PsomeBottomUp(c_s);
  }
  /**
   * `counter` walks `children` in declaration order; `annos` is not read.
   */
  public final PsomeBottomUp constructDirect(final Object[] children, final Object[] annos) {
    int counter = 0;
    final Object c_s = children[counter++];
    counter = 0;
    return new PsomeBottomUp(c_s);
  }
  public final String getName() {
    return "silver:rewrite:someBottomUp";
  }

  public final int getChildCount() {
    return 1;
  }
  public final int getAnnoCount() {
    return 0;
  }
  
  public final RTTIManager.Nonterminalton<NStrategy> getNonterminalton() {
    return NStrategy.nonterminalton;
  }
  
  public final String getTypeUnparse() {
    return "top::Strategy ::= s::Strategy ";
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
public final RTTIManager.Prodleton<PsomeBottomUp> getProdleton() {
  return prodleton;
}
public static final RTTIManager.Prodleton<PsomeBottomUp> prodleton = new Prodleton();
public static final NodeFactory<NStrategy> factory = new Factory();
public static final class Factory extends NodeFactory<NStrategy> {
  /**
   * Builds the node from `children[0]` alone.
   */
  public final NStrategy invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    return new PsomeBottomUp(children[0]);
  }
  /**
   * Describes a one-argument function type from Strategy to Strategy with no named parameters.
   */
  public final common.AppTypeRep getType() {
    return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.BaseTypeRep("silver:rewrite:Strategy")), new common.BaseTypeRep("silver:rewrite:Strategy"));
  }
  public final String toString() { return "silver:rewrite:someBottomUp"; }
}

static void initProductionAttributeDefinitions() { }

}
