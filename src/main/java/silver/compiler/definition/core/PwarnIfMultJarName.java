/*
 * Implements a function that takes two optional strings and a location and returns a list of
 * messages. The list is empty unless both optionals hold a value, in which case it holds one
 * warning naming both values at that location. Children are stored unevaluated and forced on first
 * access through the getters, which cache the result. `invoke` decorates a fresh node to read the
 * children, builds the warning text from lazily appended strings, and wraps any failure in a
 * TraceException. `Factory` lets the function be called generically with an array of children and
 * reports its type.
 */
package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NLocation;
import silver.core.NMaybe;
import silver.langutil.Pwrn;

public final class PwarnIfMultJarName extends FunctionNode {
/**
 * Child indices, matching the order used by getChild, getChildLazy and the Factory's children
 * array.
 */
public static final int i_n1 = 0;
public static final int i_n2 = 1;
public static final int i_loc = 2;

/**
 * The local-attribute tables are static, so every instance shares them, and each is sized by the
 * count from Init.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_core_warnIfMultJarName;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Holds one entry per child, and all three entries are -1.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Until a getter forces them, these fields may hold an unevaluated thunk rather than the child
 * value.
 */
private Object child_n1;
private Object child_n2;
private Object child_loc;
public PwarnIfMultJarName(final Object c_n1, final Object c_n2, final Object c_loc) {
  super();
  child_n1 = c_n1;
  child_n2 = c_n2;
  child_loc = c_loc;

}

public final NMaybe getChild_n1() {
  // Writing the forced value back into the field means later calls return it without evaluating
  // again.
  NMaybe undecorated_child = (NMaybe) Util.demand(child_n1);
  child_n1 = undecorated_child;
  return (NMaybe) child_n1;
}
public final NMaybe getChild_n2() {
  NMaybe undecorated_child = (NMaybe) Util.demand(child_n2);
  child_n2 = undecorated_child;
  return (NMaybe) child_n2;
}
public final NLocation getChild_loc() {
  NLocation undecorated_child = (NLocation) Util.demand(child_loc);
  child_loc = undecorated_child;
  return (NLocation) child_loc;
}
public Object getChild(final int index) {
  switch(index) {
    case 0: return getChild_n1();
    case 1: return getChild_n2();
    case 2: return getChild_loc();
    // An index outside 0 to 2 returns null instead of throwing.
    default: return null;
  }
}
public Object getChildLazy(final int index) {
  switch(index) {
    // Returns the stored value without forcing it, so the result may still be a thunk.
    case 0: return child_n1;
    case 1: return child_n2;
    case 2: return child_loc;
    default: return null;
  }
}
public Lazy getChildDecSite(final int index) {
  switch(index) {
    // No child has a decoration site, so every index yields null.
    default: return null;
  }
}
public final int getNumberOfChildren() {
  return 3;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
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
}public String getName() {
  return "silver:compiler:definition:core:warnIfMultJarName";
}
public static ConsCell invoke(final OriginContext originCtx, final Object c_n1, final Object c_n2, final Object c_loc) {
  try  {
    // Decorating the new node gives the context through which the children's synthesized
    // attributes are read.
    final DecoratedNode context = (DecoratedNode)(new PwarnIfMultJarName(c_n1, c_n2, c_loc)).decorate(originCtx);


// The && short-circuits, so n2 is not checked when n1 is Nothing. For example, Just "a" and Just
// "b" give one warning reading "Duplicate specification of jar name: a and b", while a Nothing on
// either side gives nil. The text is append(prefix, append(fromJust n1, append(" and ", fromJust
// n2))), and each part sits in a thunk that is evaluated only on demand. fromJust is reached only
// after both isJust checks pass, and the location is passed as a lazy child.
return ((((Boolean)(((NMaybe)(context.childAsIs(0))).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue()) && (((Boolean)(((NMaybe)(context.childAsIs(1))).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe))).booleanValue())) ? (new ConsCell((new Pwrn(originCtx.makeNewConstructionOrigin(true), false, (context.childAsIsLazy(2)), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new StringCatter("Duplicate specification of jar name: ")), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((NMaybe)(context.childAsIs(0))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
  }
})), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((new Isilver_core_Semigroup_String()).getMember_append()).invoke(originCtx, new Object[]{(new StringCatter(" and ")), (new Thunk(new Thunk.Evaluable<Object>() {
  public final Object eval() {
    return ((NMaybe)(context.childAsIs(1))).synthesized(silver.core.Init.silver_core_fromJust__ON__silver_core_Maybe);
  }
}))}, null);
  }
}))}, null);
  }
}))}, null);
  }
})))), ConsCell.nil)) : ConsCell.nil;
  } catch (final Throwable t) {
    // Any Throwable, including one raised during decoration, is rethrown with this function's name
    // attached.
    throw new TraceException("Error while evaluating function silver:compiler:definition:core:warnIfMultJarName", t);
  }
}
public static final NodeFactory<ConsCell> factory = new Factory();

public static final class Factory extends NodeFactory<ConsCell> {
  public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
    // The children array must hold n1, n2 and loc at positions 0 to 2, and the annotations are
    // ignored.
    return PwarnIfMultJarName.invoke(originCtx, children[0], children[1], children[2]);
  }
  /**
   * Encodes the type Maybe String -> Maybe String -> Location -> [Message] as nested type
   * applications over a three-argument function type.
   */
  public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("String"))), new BaseTypeRep("silver:core:Location")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:langutil:Message"))); }

  public final String toString() { return "silver:compiler:definition:core:warnIfMultJarName"; }
}
}
