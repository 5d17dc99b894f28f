/*
 * Builds an environment definition for a type variable from four arguments: two strings, a
 * location and a TyVar. invoke first decorates a node that holds the arguments. It then returns a
 * type definition whose environment item is built lazily from that node's children as a
 * PlexTyVarDcl. The children are stored as given, possibly unevaluated, and the getters force them
 * and cache the result back into the fields. The Factory lets the arguments arrive as an array and
 * reports the function's curried type, String to Location to String to TyVar to Def.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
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

import silver.compiler.definition.type.NTyVar;
import silver.core.NLocation;

public final class PaspectLexTyVarDef extends FunctionNode {
/**
 * Child indices follow constructor order and match the cases in the getChild switches and the
 * slots of childInheritedAttributes.
 */
public static final int i_sg = 0;
public static final int i_sl = 1;
public static final int i_fn = 2;
public static final int i_tv = 3;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_aspectLexTyVarDef;
public final static String[] occurs_local = new String [num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * There is one slot per child, and only index 3, the tv child, gets an array, sized to NTyVar's
 * inherited attributes; the other three slots stay null.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[4][];
public final static int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
static {
childInheritedAttributes[3] = new Lazy[NTyVar.num_inh_attrs];

}
private Object child_sg;
private Object child_sl;
private Object child_fn;
private Object child_tv;
public PaspectLexTyVarDef(final Object c_sg, final Object c_sl, final Object c_fn, final Object c_tv) {
super();
this.child_sg = c_sg;
this.child_sl = c_sl;
this.child_fn = c_fn;
this.child_tv = c_tv;

}
public final StringCatter getChild_sg() {
// Writing the demanded value back over the field means later calls and getChildLazy return it
// instead of the argument originally passed in.
StringCatter undecorated_child_sg = (StringCatter) Util.demand(child_sg);
child_sg = undecorated_child_sg;
return undecorated_child_sg;
}
public final NLocation getChild_sl() {
NLocation undecorated_child_sl = (NLocation) Util.demand(child_sl);
child_sl = undecorated_child_sl;
return undecorated_child_sl;
}
public final StringCatter getChild_fn() {
StringCatter undecorated_child_fn = (StringCatter) Util.demand(child_fn);
child_fn = undecorated_child_fn;
return undecorated_child_fn;
}
public final NTyVar getChild_tv() {
NTyVar undecorated_child_tv = (NTyVar) Util.demand(child_tv);
child_tv = undecorated_child_tv;
return undecorated_child_tv;
}
@Override
public Object getChild(final int index) {
// Children are returned demanded; an index outside 0 to 3 yields null rather than an exception.
switch(index) {
case 0: return getChild_sg();
case 1: return getChild_sl();
case 2: return getChild_fn();
case 3: return getChild_tv();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
// Returns the stored object as it is, which stays unevaluated until one of the typed getters has
// run for that child.
switch(index) {
case 0: return child_sg;
case 1: return child_sl;
case 2: return child_fn;
case 3: return child_tv;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
// No child has a decoration site, so every index gives null.
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 4;
}
@Override
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
@Override
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
@Override
public Lazy getLocal(final int key) {
return localAttributes[key];
}
@Override
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
@Override
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
@Override
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public String getName() {
return "silver:compiler:definition:env:aspectLexTyVarDef";
}

/**
 * The node must be decorated first because the thunk reads its children through the decorated
 * context. The try covers decoration and construction of the PtypeDef only; an error raised later,
 * when the thunk is evaluated, escapes this TraceException wrapper.
 */
public static NDef invoke(final OriginContext originCtx, final Object c_sg, final Object c_sl, final Object c_fn, final Object c_tv) {
try {
final DecoratedNode context = (DecoratedNode)new PaspectLexTyVarDef(c_sg, c_sl, c_fn, c_tv).decorate(originCtx);
// The environment item is built lazily on first demand
return new PtypeDef(false, new Thunk(new Thunk.Evaluable<Object>() {
@Override
public final Object eval() {
// Argument order differs from child order: the fn child (index 2) comes first, then the flag true,
// then tv decorated by this context and turned back into an undecorated value, then sg (index 0)
// and sl (index 1) passed as they are.
return PdefaultEnvItem.invoke(originCtx, Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_compareTo__ON__silver_compiler_definition_env_TypeDclInfo, Init.silver_core_isEqual__ON__silver_compiler_definition_env_TypeDclInfo, new PlexTyVarDcl(false, context.childAsIsLazy(2), Boolean.valueOf(true), Thunk.transformUndecorate(context.childDecoratedLazy(3)), context.childAsIsLazy(0), context.childAsIsLazy(1)));
}
}));
} catch(Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:env:aspectLexTyVarDef", t); }
}

public static final NodeFactory<NDef> factory = new Factory();

public static final class Factory extends NodeFactory<NDef> {
public Factory() {}
@Override
public final NDef invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Children map by position, children[0] to children[3] onto sg, sl, fn and tv; an array shorter
// than four throws ArrayIndexOutOfBoundsException, and the named-argument array is ignored.
return PaspectLexTyVarDef.invoke(originCtx, children[0], children[1], children[2], children[3]);
}
@Override
public final AppTypeRep getType() {
// Each AppTypeRep applies one more parameter to the four-ary FunctionTypeRep in child order, and
// the outermost one supplies the result type Def.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {
}), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:TyVar")), new BaseTypeRep("silver:compiler:definition:env:Def"));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:aspectLexTyVarDef";
}
}

}
