/*
 * Builds the parameter list of a generated lambda as a ProductionRHS, recursing over a list of
 * types. For each type it emits an element named "a" followed by a running counter, typed by that
 * list head. When the list is empty it emits a final element "f" typed by funType and ends the
 * list. The counter starts at whatever the caller passes and rises by one per level, and every
 * node reuses the one location child. The recursive tail is wrapped in a thunk, so deeper levels
 * are only built when demanded.
 */
package silver.compiler.extension.implicit_monads;

import common.BaseTypeRep;
import common.FunctionNode;

import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Semigroup_String;

public final class PbuildMonadApplicationParams extends FunctionNode {

/**
 * Child indices; they follow the constructor's argument order.
 */
public static final int i_realtys = 0;
public static final int i_currentLoc = 1;
public static final int i_funType = 2;
public static final int i_loc = 3;
/**
 * The local-attribute count comes from Init and sizes the static per-local tables shared by all
 * instances.
 */
public static final int num_local_attrs = silver.compiler.extension.implicit_monads.Init.count_local__ON__silver_compiler_extension_implicit_monads_buildMonadApplicationParams;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {

// Only funType, at index 2, gets an inherited-attribute array, because invoke decorates that child
// alone; the other slots are null.
childInheritedAttributes[2] = new common.Lazy[silver.compiler.definition.type.NType.num_inh_attrs];
}
/**
 * Each field holds the caller's possibly lazy argument until a getter forces it and caches the
 * result back.
 */
private Object child_realtys;
private Object child_currentLoc;
private Object child_funType;
private Object child_loc;
public PbuildMonadApplicationParams(final Object c_realtys, final Object c_currentLoc, final Object c_funType, final Object c_loc) {
super();
this.child_realtys = c_realtys;
this.child_currentLoc = c_currentLoc;
this.child_funType = c_funType;
this.child_loc = c_loc;
}
@SuppressWarnings("unchecked")
public final common.ConsCell getChild_realtys() {
  common.ConsCell undecChild;
  undecChild = (common.ConsCell) common.Util.demand(child_realtys);
  child_realtys = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final Integer getChild_currentLoc() {
  Integer undecChild;
  undecChild = (Integer) common.Util.demand(child_currentLoc);
  child_currentLoc = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.compiler.definition.type.NType getChild_funType() {
  silver.compiler.definition.type.NType undecChild;
  undecChild = (silver.compiler.definition.type.NType) common.Util.demand(child_funType);
  child_funType = undecChild;
  return undecChild;
}
@SuppressWarnings("unchecked")
public final silver.core.NLocation getChild_loc() {
  silver.core.NLocation undecChild;
  undecChild = (silver.core.NLocation) common.Util.demand(child_loc);
  child_loc = undecChild;
  return undecChild;
}

/**
 * Forcing accessor by index; any other index returns null.
 */
public Object getChild(final int index) {
  switch(index) {
  case 0: return getChild_realtys();
  case 1: return getChild_currentLoc();
  case 2: return getChild_funType();
  case 3: return getChild_loc();
  default: return null;
  }
}
/**
 * Non-forcing accessor: returns the field as stored, which may still be a thunk.
 */
public Object getChildLazy(final int index) {
  switch(index) {
  case 0: return child_realtys;
  case 1: return child_currentLoc;
  case 2: return child_funType;
  case 3: return child_loc;
  default: return null;
  }
}
/**
 * No child has a declaration site, so this always returns null.
 */
public common.Lazy getChildDecSite(final int index) {
  switch(index) {
  default: return null;
  }
}
public final int getNumberOfChildren() {
  return 4;
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
  return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
  return childInheritedAttributes[key];
}
public common.Lazy getLocal(final int key) {
  return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
  return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
  return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
  return occurs_local[index];
}

public String getName() {
  return "silver:compiler:extension:implicit_monads:buildMonadApplicationParams";
}

/**
 * Decorates a fresh node, then picks a branch on whether the type list is empty. Either way it
 * returns one RHS cons cell whose tail is either Nil or a lazy recursive call.
 */
public static silver.compiler.definition.core.NProductionRHS invoke(final common.OriginContext _ocontext, final Object c_realtys, final Object c_currentLoc, final Object c_funType, final Object c_loc) {
  try {
    final common.DecoratedNode context = new PbuildMonadApplicationParams(c_realtys, c_currentLoc, c_funType, c_loc).decorate(_ocontext);
    final silver.compiler.definition.core.NProductionRHS _localRes;
    // Base case: with no types left, the RHS is the single element f :: funType followed by Nil,
    // so f is always the last parameter.
    if (silver.core.Pnull.invoke(_ocontext, context.childAsIsLazy(0)).booleanValue()) {
    // The name is built with the location child, while the "::" token below gets PbogusLoc
    // instead.
    _localRes = new silver.compiler.definition.core.PproductionRHSCons(false, new silver.compiler.definition.core.PproductionRHSElem(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return silver.compiler.definition.core.Pname.invoke(_ocontext, new common.StringCatter("f"), context.childAsIsLazy(3));
  }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The colon token gets PbogusLoc rather than the caller's location.
    return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(_ocontext));
  }}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false, common.Thunk.<silver.compiler.definition.type.NType, silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(3)), context.childAsIsLazy(3)), new silver.compiler.definition.core.PproductionRHSNil(false, context.childAsIsLazy(3)), context.childAsIsLazy(3));
    } else {
    // Recursive case: the element's name is "a" plus the counter, and its type comes from the head
    // of the list.
    _localRes = new silver.compiler.definition.core.PproductionRHSCons(false, new silver.compiler.definition.core.PproductionRHSElem(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return silver.compiler.definition.core.Pname.invoke(_ocontext, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The name is the String semigroup append of "a" and the counter's decimal string; for
    // example, a counter of 2 yields a2.
    return new Isilver_core_Semigroup_String().getMember_append().invoke(_ocontext, new Object[] {new common.StringCatter("a"), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(_ocontext, new Object[] {context.childAsIsLazy(1)}, null);
  }})}, null);
  }}), context.childAsIsLazy(3));
  }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return new silver.compiler.definition.core.TColonColon_t(new common.StringCatter("::"), silver.core.PbogusLoc.invoke(_ocontext));
  }}), new silver.compiler.definition.type.syntax.PtyperepTypeExpr(false, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The head type is passed through PdropDecorated before being wrapped as a type expression at
    // the location child.
    return PdropDecorated.invoke(_ocontext, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return common.Util.uncheckedCast(silver.core.Phead.invoke(_ocontext, context.childAsIsLazy(0)));
  }}));
  }}), context.childAsIsLazy(3)), context.childAsIsLazy(3)), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // The tail comes from a recursive call on the tail of the list with counter+1 and the same
    // funType. For example, types [T1, T2] with counter 0 give a0::T1, a1::T2, f::funType.
    return silver.compiler.extension.implicit_monads.PbuildMonadApplicationParams.invoke(_ocontext, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    return silver.core.Ptail.invoke(_ocontext, context.childAsIsLazy(0));
  }}), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
    // childAsIs forces the Integer counter only when this thunk runs; the next level's name uses
    // this value plus one.
    return ((Integer) (context.childAsIs(1))).intValue() + 1;
  }}), common.Thunk.<silver.compiler.definition.type.NType, silver.compiler.definition.type.NType>transformUndecorate(context.childDecoratedLazy(2)), context.childAsIsLazy(3));
  }}), context.childAsIsLazy(3));
    }
    return _localRes;
  } catch (final Throwable t) {
    // Any Throwable in the try is rewrapped in a TraceException naming this function.
    throw new common.exceptions.TraceException("Error while evaluating function silver:compiler:extension:implicit_monads:buildMonadApplicationParams", t);
  }
}
public static final class Factory extends common.NodeFactory<silver.compiler.definition.core.NProductionRHS> {
  public final silver.compiler.definition.core.NProductionRHS invoke(final common.OriginContext _ocontext, final Object[] _children, final Object[] _annotations) {
    // Arguments are taken by position 0 to 3, and the annotations are ignored.
    return PbuildMonadApplicationParams.invoke(_ocontext, _children[0], _children[1], _children[2], _children[3]);
  }
  public final common.AppTypeRep getType() {
    // Curried 4-ary type: [Type], Integer, Type and Location, applied innermost first, with result
    // ProductionRHS.
    return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(4, new String[] {}), new common.AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:type:Type"))), new BaseTypeRep("Integer")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:ProductionRHS"));
  }
  public final String toString() {
    return "silver:compiler:extension:implicit_monads:buildMonadApplicationParams";
  }
}
/**
 * One shared factory instance for generic callers.
 */
public static final common.NodeFactory<silver.compiler.definition.core.NProductionRHS> factory = new Factory();
}
