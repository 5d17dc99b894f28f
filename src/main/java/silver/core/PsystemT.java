/*
 * Wraps the primitive that runs a command string with an IO token and returns an IOVal<Integer>.
 * The static invoke does the work on raw, possibly lazy arguments, and Factory exposes it to
 * generic callers with an argument array. Psystem's res local calls invoke directly.
 */
package silver.core;

import common.Lazy;
import common.NodeFactory;
import common.StringCatter;
import common.Util;
import common.exceptions.TraceException;

public final class PsystemT extends common.FunctionNode {
public static final int i_s = 0;
public static final int i_i = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_core_systemT;
public static final String[] occurs_local = new String[num_local_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Both child fields may hold unevaluated thunks until the matching getter demands them and caches
 * the result.
 */
private Object child_s;
private Object child_i;
public PsystemT(final Object c_s, final Object c_i) {
super();
this.child_s = c_s;
this.child_i = c_i;
}
public final StringCatter getChild_s() {
final StringCatter result = (StringCatter) Util.demand(this.child_s);
this.child_s = result;
return result;
}
/**
 * Like getChild_s, this forces the token once and stores the IOToken back so later reads do not
 * force it again.
 */
public final common.IOToken getChild_i() {
final common.IOToken result = (common.IOToken) Util.demand(this.child_i);
this.child_i = result;
return result;
}
public Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_s();
case 1: return this.getChild_i();
default: return null;
}
}
public Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_s;
case 1: return this.child_i;
default: return null;
}
}
public Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
public final int getNumberOfChildren() {
return 2;
}
public Lazy[] getLocalInheritedAttributes(final int key) {
return PsystemT.localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key) {
return PsystemT.childInheritedAttributes[key];
}
public Lazy getLocal(final int key) {
return PsystemT.localAttributes[key];
}
public Lazy getLocalDecSite(final int key) {
return PsystemT.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return PsystemT.occurs_local[index];
}
public String getName() {
return "silver:core:systemT";
}
/**
 * The receiver is evaluated before the argument, so the IO token is demanded before the command
 * string, and the command itself runs inside IOToken.system.
 */
public static NIOVal invoke(final common.OriginContext originCtx, final Object c_s, final Object c_i) {
try {
return ((common.IOToken) Util.demand(c_i)).system(((StringCatter) Util.demand(c_s)));
} catch(final Throwable t) {
throw new TraceException("Error while evaluating function silver:core:systemT", t);
}
}
public static final NodeFactory<NIOVal> factory = new Factory();

public static final class Factory extends NodeFactory<NIOVal> {
	public Factory() {}

	@Override
	public final NIOVal invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Positional children map to s and i; the named-argument array is ignored.
		return PsystemT.invoke(originCtx, children[0], children[1]);
	}

	@Override
	public final common.AppTypeRep getType() {
		// Curried type String -> IOToken -> IOVal<Integer>, built from a two-argument function
		// type applied to each parameter in order, then to the result.
		return new common.AppTypeRep(
			new common.AppTypeRep(
				new common.AppTypeRep(
					new common.FunctionTypeRep(2, new String[0]),
					new common.BaseTypeRep("String")
				),
				new common.BaseTypeRep("silver:core:IOToken")
			),
			new common.AppTypeRep(new common.BaseTypeRep("silver:core:IOVal"), new common.BaseTypeRep("Integer"))
		);
	}

	@Override
	public final String toString() {
		return "silver:core:systemT";
	}
}
}
