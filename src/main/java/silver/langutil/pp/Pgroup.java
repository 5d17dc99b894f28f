/*
 * Represents a group node over one Document child, d, which is held as given until first demanded.
 * Attribute lookups go to static tables shared by every group node: one synthesized table, and one
 * inherited table for child 0. Prodleton rebuilds a group from a reflective AST after checking the
 * type, the child count and the annotations. Factory and constructDirect build one straight from a
 * positional children array.
 */
package silver.langutil.pp;

/**
 * Prints d flat (its lines as spaces) when it fits in the rest of the line, else with its lines broken.
 */
public final class Pgroup extends NDocument {
/**
 * Index of d in getChild, getChildLazy and the rows of childInheritedAttributes.
 */
public static final int i_d = 0;
public static final String[] childTypes = { "silver:langutil:pp:Document" };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_group;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
/**
 * One row per child. The static block on the next line allocates row 0 with
 * NDocument.num_inh_attrs slots, one per inherited attribute of Document.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static { childInheritedAttributes[0] = new common.Lazy[NDocument.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the object given at construction until getChild_d runs, and the demanded Document after
 * that.
 */
private Object child_d;
public Pgroup(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d) {
	super(isUniqueInvocation);
	child_d = c_d;
}
public Pgroup(final silver.core.NOriginInfo origin, final Object c_d) {
	this(origin, false, c_d);
}
public Pgroup(final boolean isUniqueInvocation, final Object c_d) {
	this(null, isUniqueInvocation, c_d);
}
public Pgroup(final Object c_d) {
	this((silver.core.NOriginInfo) null, c_d);
}
/**
 * Demands the stored child and writes the result back into the field, so later calls and
 * getChildLazy see the evaluated Document rather than the original object. A child that is not a
 * Document fails the cast with ClassCastException.
 */
public final NDocument getChild_d() {
	final NDocument result = (NDocument) common.Util.demand(child_d);
	child_d = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_d();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_d;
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
public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Rebuilds an undecorated group from the child's undecorated form, which
	// childUndecoratedLazy(0) supplies lazily. The one-argument constructor leaves
	// isUniqueInvocation false.
	return new Pgroup(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Throws unconditionally, matching hasForward returning false, so it is reached only by a
	// caller that ignores that answer.
	throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:group erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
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
	return "silver:langutil:pp:group";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:pp:Document");
}
/**
 * Has an empty body, so this production adds no entries to the static attribute tables.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pgroup> {
	@Override
	public Pgroup reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:group AST.");
		}
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:group expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:group expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_d = null;
		try {
			c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// Wraps the child's failure with the production name, the child name d, the child
			// count 1 and the index 0, so the trace points at the failing child.
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:group", "d", 1, 0, e);
		}
		return new Pgroup(c_d);
	}
	@Override
	public Pgroup constructDirect(final Object[] children, final Object[] annos) {
		// Takes children[0] without checking the array length, so an empty array raises
		// ArrayIndexOutOfBoundsException.
		return new Pgroup(children[0]);
	}
	public String getName() {
		return "silver:langutil:pp:group";
	}
	public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
		return NDocument.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Document ::= d::Document ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pgroup.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pgroup.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pgroup.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pgroup> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pgroup> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pgroup(children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// The nested applications put the single Document argument, and then the Document result,
		// onto a one-argument function type.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:group";
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
