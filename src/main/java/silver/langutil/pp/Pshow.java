/*
 * Turns a document tree into a string at a target width. invoke forces the width and the document,
 * then calls render. render walks the tree with an explicit stack of (indent, flat, document)
 * items, appending text and line breaks. At each group it asks fits whether to print that group
 * flat. fits looks ahead over the group and over the items still on render's stack, without
 * changing that stack, until it meets a line break, runs out of items or runs out of columns. The
 * cursor column col is the state carried from item to item, and it sets the room each fits check
 * gets.
 */
package silver.langutil.pp;

/**
 * Renders a document as text, breaking the lines of groups that do not fit in width columns.
 */
public final class Pshow extends common.FunctionNode {
public static final int i_width = 0;
public static final int i_d = 1;
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_show;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_width;
private Object child_d;
public Pshow(final Object c_width, final Object c_d) {
	super();
	this.child_width = c_width;
	this.child_d = c_d;
}
public final Integer getChild_width() {
	final Integer result = (Integer) common.Util.demand(child_width);
	child_width = result;
	return result;
}
public final NDocument getChild_d() {
	final NDocument result = (NDocument) common.Util.demand(child_d);
	child_d = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_width();
	case 1:
		return getChild_d();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_width;
	case 1:
		return child_d;
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 2;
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
	return "silver:langutil:pp:show";
}
public static common.StringCatter invoke(final common.OriginContext originCtx, final Object c_width, final Object c_d) {
	try {
		final common.DecoratedNode context = new Pshow(c_width, c_d).decorate(originCtx);
		// Both children are forced here, before rendering starts; a non-Integer width or a
		// non-Document value fails the cast.
		return new common.StringCatter(render(((Integer) common.Util.demand(context.childAsIsLazy(i_width))).intValue(), (NDocument) common.Util.demand(context.childAsIsLazy(i_d))));
	} catch(java.lang.Throwable t) {
		throw new common.exceptions.TraceException("Error while evaluating function silver:langutil:pp:show", t);
	}
}
public static final common.NodeFactory<common.StringCatter> factory = new Factory();
public static final class Factory extends common.NodeFactory<common.StringCatter> {
	@Override
	public final common.StringCatter invoke(final common.OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
		return Pshow.invoke(originCtx, children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("String"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:show";
	}
}
/**
 * Renders d at the given width. Lines outside any group are broken; a group is printed flat when
 * it, and what follows it up to the next line break, fits in the rest of the line. Items are kept
 * on an explicit stack (indent, flat, document) so that long documents need no deep recursion.
 */
static String render(final int width, final NDocument d) {
	final StringBuilder out = new StringBuilder();
	final java.util.ArrayDeque<Object[]> stack = new java.util.ArrayDeque<Object[]>();
	// The root starts at indent 0 and not flat, so any line outside a group breaks.
	stack.push(new Object[] {0, false, d});
	int col = 0;
	while (!stack.isEmpty()) {
		final Object[] item = stack.pop();
		final int indent = (Integer) item[0];
		final boolean flat = (Boolean) item[1];
		// Lazy children are forced only as they are popped, so only the parts actually reached are
		// evaluated.
		final NDocument doc = (NDocument) common.Util.demand(item[2]);
		if (doc instanceof Ptext) {
			final String s = ((Ptext) doc).getChild_s().toString();
			out.append(s);
			final int nl = s.lastIndexOf('\n');
			// With a newline in the text, col becomes the count of characters after the last
			// newline: "ab\ncd" gives 5-2-1=2. Without one, col grows by the length: "abc" at col
			// 5 gives 8.
			col = nl < 0 ? col + s.length() : s.length() - nl - 1;
		} else if (doc instanceof Pcat) {
			// d2 is pushed before d1 so that d1 is popped first, which keeps left-to-right output
			// order on the LIFO stack.
			stack.push(new Object[] {indent, flat, doc.getChildLazy(Pcat.i_d2)});
			stack.push(new Object[] {indent, flat, doc.getChildLazy(Pcat.i_d1)});
		} else if (doc instanceof Pline && flat) {
			out.append(' ');
			col++;
		} else if (doc instanceof Pline || doc instanceof PrealLine) {
			out.append('\n');
			for (int i = 0; i < indent; i++)
				out.append(' ');
			col = indent;
		} else if (doc instanceof Pnest) {
			// Only the body carries the larger indent; items outside the nest keep their own
			// indent value, so nothing needs undoing.
			stack.push(new Object[] {indent + ((Pnest) doc).getChild_n(), flat, doc.getChildLazy(Pnest.i_d)});
		} else if (doc instanceof Pgroup) {
			// Inside a flat context the || skips the check and the group stays flat. Otherwise
			// fits gets width - col columns (width 80 at col 70 gives 10) plus the items queued
			// after the group. The decision then holds for all of the group's content.
			stack.push(new Object[] {indent, flat || fits(width - col, doc.getChildLazy(Pgroup.i_d), stack), doc.getChildLazy(Pgroup.i_d)});
		} else if (!(doc instanceof Pnotext)) {
			throw new common.exceptions.SilverInternalError("Cannot render document " + doc.getName());
		}
	}
	return out.toString();
}
/**
 * Whether the group d, printed flat, and the items after it up to their first line break fit in
 * rem columns. A realLine inside d means d cannot be printed flat.
 */
private static boolean fits(int rem, final Object d, final java.util.ArrayDeque<Object[]> rest) {
	// items are {in d, flat, document}
	final java.util.ArrayDeque<Object[]> local = new java.util.ArrayDeque<Object[]>();
	// ArrayDeque iterates from the top of the stack, the next item render will pop, so the items
	// following the group are seen in print order.
	final java.util.Iterator<Object[]> after = rest.iterator();
	// The group is measured as flat and marked as being inside d.
	local.push(new Object[] {true, true, d});
	// Once rem drops below zero the loop exits and the answer is false.
	while (rem >= 0) {
		final Object[] item;
		if (!local.isEmpty()) {
			item = local.pop();
		} else if (after.hasNext()) {
			final Object[] r = after.next();
			// Items taken from render's stack are marked as outside d and keep the flat flag
			// render gave them.
			item = new Object[] {false, r[1], r[2]};
		} else {
			// Running out of items with rem still nonnegative means everything fit.
			return true;
		}
		final boolean inD = (Boolean) item[0];
		final boolean flat = (Boolean) item[1];
		final NDocument doc = (NDocument) common.Util.demand(item[2]);
		if (doc instanceof Ptext) {
			final String s = ((Ptext) doc).getChild_s().toString();
			final int nl = s.indexOf('\n');
			// Only the text before the first newline counts: with rem 3, "ab\nc" gives nl=2, so
			// the result is true.
			if (nl >= 0)
				return nl <= rem;
			// rem may go negative here and the loop test then fails; with rem 2, "abc" leaves -1.
			rem -= s.length();
		} else if (doc instanceof Pcat) {
			local.push(new Object[] {inD, flat, doc.getChildLazy(Pcat.i_d2)});
			local.push(new Object[] {inD, flat, doc.getChildLazy(Pcat.i_d1)});
		} else if (doc instanceof Pline && flat) {
			rem--;
		} else if (doc instanceof Pline || doc instanceof PrealLine) {
			// Inside d every line is flat, so only a realLine reaches here with inD true, and the
			// group cannot be flat. A break after d ends the line, so what came before fit.
			return !inD;
		} else if (doc instanceof Pnest) {
			// Nesting costs nothing here, because indent matters only after a break, and a break
			// ends the look-ahead.
			local.push(new Object[] {inD, flat, doc.getChildLazy(Pnest.i_d)});
		} else if (doc instanceof Pgroup) {
			// A nested group inherits the flat flag, flat inside d and render's flag after it,
			// without its own fits check.
			local.push(new Object[] {inD, flat, doc.getChildLazy(Pgroup.i_d)});
		}
	}
	return false;
}
}
