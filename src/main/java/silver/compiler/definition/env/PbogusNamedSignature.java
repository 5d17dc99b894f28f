/*
 * Defines a zero-argument function that returns a fixed named signature. invoke decorates a fresh
 * childless node, discards it, and builds a new signature named "_NULL_". That signature is made
 * from an empty context and a bogus element placed between two empty element lists. The Factory
 * ignores its argument arrays and just calls invoke.
 */
package silver.compiler.definition.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.exceptions.TraceException;

public final class PbogusNamedSignature extends FunctionNode {
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_bogusNamedSignature;
public final static String[] occurs_local = new String [num_local_attrs];
public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * With no children, the child tables are empty arrays, and every child accessor falls through to
 * its default of null.
 */
public final static Lazy[][] childInheritedAttributes = new Lazy[0][];
public final static int[] childInhContextTypeVars = new int[] {};
public final static int[] localInhContextTypeVars = new int[num_local_attrs];
@Override
public Object getChild(final int index) {
switch(index) {
default: return null;
}
}
@Override
public Object getChildLazy(final int index) {
switch(index) {
default: return null;
}
}
@Override
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 0;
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
return "silver:compiler:definition:env:bogusNamedSignature";
}

public static NNamedSignature invoke(final OriginContext originCtx) {
try {
// The decorated node is not kept, and nothing in the returned signature reads from it; errors from
// decoration or construction are rethrown as TraceException naming the function.
new PbogusNamedSignature().decorate(originCtx);
// Each call allocates new objects, so two results are distinct instances with equal content. The
// three element arguments are, in order, an empty list, the bogus element and another empty list.
return new PnamedSignature(false, new StringCatter("_NULL_"), new PnilContext(false), new PnilNamedSignatureElement(false), new PbogusNamedSignatureElement(false), new PnilNamedSignatureElement(false));
} catch(Throwable t) { throw new TraceException("Error while evaluating function silver:compiler:definition:env:bogusNamedSignature", t); }
}

public static final NodeFactory<NNamedSignature> factory = new Factory();

public static final class Factory extends NodeFactory<NNamedSignature> {
public Factory() {}
@Override
public final NNamedSignature invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
// Both argument arrays are ignored because the function takes no parameters.
return PbogusNamedSignature.invoke(originCtx);
}
@Override
public final AppTypeRep getType() {
// An arity-0 function type applied only to its result type, NamedSignature.
return new AppTypeRep(new FunctionTypeRep(0, new String[] {
}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature"));
}
@Override
public final String toString() {
return "silver:compiler:definition:env:bogusNamedSignature";
}
}

}
