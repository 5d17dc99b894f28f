/*
 * Evaluates a function that turns an AST value, given with a Location, into a Pattern. It builds a
 * node holding the two arguments as children, decorates it, and reads one synthesized attribute
 * from the decorated AST child. Each child is stored as a possibly lazy object and forced on first
 * access through its getter, which writes the forced value back into the field. The static
 * attribute tables are sized from Init counts and are shared by every instance. Factory sends
 * children arrays into the same invoke path and reports the function's curried type.
 */
package silver.compiler.metatranslation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.Util;
import common.exceptions.TraceException;

import silver.compiler.extension.patternmatching.NPattern;
import silver.core.NAST;
import silver.core.NLocation;

public final class PtranslatePattern extends FunctionNode {
/**
 * Child positions; getChild and getChildLazy use the same numbers.
 */
public static final int i_loc = 0;
public static final int i_ast = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_metatranslation_translatePattern;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * One outer slot per child. Only slot 1 (ast) gets an inner array in the static block, so slot 0
 * stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
static {
// One slot per inherited attribute of AST, indexed by that attribute's number.
childInheritedAttributes[1] = new Lazy[NAST.num_inh_attrs];
}
/**
 * One entry per child, in child order; both are -1.
 */
public static final int[] childInhContextTypeVars = new int[] { -1, -1, };
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_loc;
private Object child_ast;
public PtranslatePattern(final Object c_loc, final Object c_ast) {
super();
this.child_loc = c_loc;
this.child_ast = c_ast;
}
/**
 * Forces the stored object with Util.demand and stores the result back in the field. Later calls
 * demand that stored value instead of the original argument.
 */
public final NLocation getChild_loc() {
final NLocation undecorated = (NLocation) Util.demand(this.child_loc);
this.child_loc = undecorated;
return undecorated;
}
public final NAST getChild_ast() {
final NAST undecorated = (NAST) Util.demand(this.child_ast);
this.child_ast = undecorated;
return undecorated;
}
@Override
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_loc();
case 1: return this.getChild_ast();
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_loc;
case 1: return this.child_ast;
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
return switch(index) {
  default -> null;
};
}
@Override
public final int getNumberOfChildren() {
return 2;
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
return "silver:compiler:metatranslation:translatePattern";
}
/**
 * Builds and decorates a fresh node, takes decorated child 1 (the AST) and reads its
 * patternTranslation synthesized attribute, cast to NPattern. Any Throwable raised by decoration,
 * lazy evaluation or the cast is wrapped in a TraceException that names this function.
 */
public static NPattern invoke(final OriginContext originCtx, final Object c_loc, final Object c_ast) {
try {
final DecoratedNode context = new PtranslatePattern(c_loc, c_ast).decorate(originCtx);
return (NPattern) context.childDecorated(1).synthesized(Init.silver_compiler_metatranslation_patternTranslation__ON__silver_core_AST);
} catch (final Throwable t) {
throw new TraceException("Error while evaluating function silver:compiler:metatranslation:translatePattern", t);
}
}
public static final NodeFactory<NPattern> factory = new Factory();
public static final class Factory extends NodeFactory<NPattern> {
@Override
public final NPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// children[0] becomes loc and children[1] becomes ast. The third array is not read.
return PtranslatePattern.invoke(originCtx, children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Curried shape: a two-parameter function with no named parameters, applied to Location, then to
// AST, then to the Pattern result.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:core:AST")), new BaseTypeRep("silver:compiler:extension:patternmatching:Pattern"));
}
@Override
public final String toString() {
return "silver:compiler:metatranslation:translatePattern";
}
}
}
