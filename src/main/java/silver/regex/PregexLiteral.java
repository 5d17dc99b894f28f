/*
 * Turns a literal string into a regex that matches exactly that string. invoke decorates a
 * temporary PregexLiteral only to read its one child, the string. It then builds the result
 * directly from existing productions instead of through attributes. Factory lets the function be
 * passed around as a value and simply hands its first child to invoke.
 */
package silver.regex;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Functor_List;
import silver.core.Pfoldr1;
import silver.core.PstringToChars;

public final class PregexLiteral extends common.FunctionNode {
public static final int i_s = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_regex_regexLiteral;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the string argument, unevaluated until getChild_s forces and caches it.
 */
private Object child_s;
public PregexLiteral(final Object c_s) {
	super();
	child_s = c_s;
}
public final common.StringCatter getChild_s() {
	final common.StringCatter result = (common.StringCatter) common.Util.demand(child_s);
	child_s = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_s();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_s;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public final int getNumberOfChildren() {
	return 1;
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
	return "silver:regex:regexLiteral";
}
/**
 * An empty string yields Pepsilon, because foldr1 has no seed value to return for an empty list.
 * Otherwise stringToChars splits the string, map wraps each character with Pchar.factory, and
 * foldr1 joins the results with Pseq.factory from the right. Example: "abc" becomes seq(char a,
 * seq(char b, char c)), while "a" becomes just char a.
 */
public static silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object c_s) {
	try {
		final common.DecoratedNode context = new PregexLiteral(c_s).decorate(originCtx);
		// The empty test uses the Eq String instance against a new empty StringCatter, not Java
		// reference equality.
		return ((java.lang.Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] {context.childAsIsLazy(0), new common.StringCatter("")}, null)).booleanValue() ? new Pepsilon(false) : (silver.regex.NRegex) common.Util.uncheckedCast(Pfoldr1.invoke(originCtx, Pseq.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new Isilver_core_Functor_List().getMember_map().invoke(originCtx, new Object[] {Pchar.factory, new common.Thunk(new common.Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return PstringToChars.invoke(originCtx, context.childAsIsLazy(0));
					}
				})}, null);
			}
		})));
	} catch(final Throwable t) {
		// Any Throwable raised inside the try is wrapped in a TraceException naming this function.
		throw new common.exceptions.TraceException("Error while evaluating function " + "silver:regex:regexLiteral", t);
	}
}
public static final common.NodeFactory<NRegex> factory = new Factory();
public static final class Factory extends common.NodeFactory<NRegex> {
	public Factory() {}
	@Override
	public final silver.regex.NRegex invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		// Passes the single child straight to invoke; any further array entries are ignored.
		return silver.regex.PregexLiteral.invoke(originCtx, children[0]);
	}
	@Override
	public final common.AppTypeRep getType() {
		// A function type with one String parameter and a Regex result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:regex:Regex"));
	}
	@Override
	public final String toString() {
		return "silver:regex:regexLiteral";
	}
}
}
