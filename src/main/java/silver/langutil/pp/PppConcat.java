/*
 * Joins a list of documents into one. invoke decorates a node holding the list and hands it, still
 * lazy, to concat with no separator. concat and implode are shared helpers: PppImplode calls
 * implode. Both build a right-nested chain of Pcat nodes. Each forces only the current cons cell
 * and defers the rest of the list in a thunk, so the list is walked only as far as the renderer
 * demands. An empty list yields Pnotext.
 */
package silver.langutil.pp;

/**
 * The documents one after another (notext for none).
 */
public final class PppConcat extends common.FunctionNode {
public static final int i_ds = 0;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_ppConcat;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_ds;
public PppConcat(final Object c_ds) {
	super();
	this.child_ds = c_ds;
}
public final common.ConsCell getChild_ds() {
	final common.ConsCell result = (common.ConsCell) common.Util.demand(child_ds);
	child_ds = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_ds();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_ds;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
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
	return "silver:langutil:pp:ppConcat";
}
public static NDocument invoke(final common.OriginContext originCtx, final Object c_ds) {
	try {
		final common.DecoratedNode context = new PppConcat(c_ds).decorate(originCtx);
		// A null separator selects plain joining; after has no effect when sep is null.
		return concat(context.childAsIsLazy(i_ds), null, false);
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:ppConcat", t);
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return PppConcat.invoke(originCtx, children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:langutil:pp:Document"))), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:ppConcat";
	}
}
/**
 * The documents of the list one after another. With a separator, each is followed by it (after)
 * or preceded by it. The list is walked only as the result is demanded.
 */
static NDocument concat(final Object list, final Object sep, final boolean after) {
	// Only the outer cell is forced here; the element itself stays lazy through headLazy.
	final common.ConsCell l = (common.ConsCell) common.Util.demand(list);
	if (l.nil())
		return new Pnotext(false);
	// With sep s and list [a, b]: after=true gives the order a s b s, and after=false gives s a s
	// b. The separator object is shared by every element.
	final Object head = sep == null ? l.headLazy() : after ? new Pcat(false, l.headLazy(), sep) : new Pcat(false, sep, l.headLazy());
	// Each level adds one Pcat whose second child is a thunk for the rest, so [a, b] with no
	// separator becomes cat(a, cat(b, notext)). The recursion runs only when the renderer pops
	// that second child.
	return new Pcat(false, head, new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			return concat(l.tail(), sep, after);
		}
	}));
}
/**
 * The documents of the list with sep between each two.
 */
static NDocument implode(final Object list, final Object sep) {
	// An empty list gives notext with no separator at all.
	final common.ConsCell l = (common.ConsCell) common.Util.demand(list);
	if (l.nil())
		return new Pnotext(false);
	// For [a, b, c] this unfolds to cat(a, cat(s, cat(b, cat(s, cat(c, notext))))). There is no
	// separator before the first element or after the last.
	return new Pcat(false, l.headLazy(), new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
		public final Object eval() {
			// The tail is tested before adding sep; a one-element tail therefore ends in notext
			// rather than a trailing separator.
			final common.ConsCell t = l.tail();
			return t.nil() ? new Pnotext(false) : new Pcat(false, sep, implode(t, sep));
		}
	}));
}
}
