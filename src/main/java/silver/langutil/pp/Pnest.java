/*
 * Represents the nest node, which pairs an Integer n with a Document d. Both children are stored
 * as given and demanded on the first getChild, which caches the result back into the field. Only
 * d, a Document, gets an inherited-attribute table, so row 0 of childInheritedAttributes stays
 * null. Prodleton checks the type, two child ASTs and no annotations, then reifies n as Integer
 * and d as Document, in that order. Factory and constructDirect build a node straight from a
 * positional children array.
 */
package silver.langutil.pp;

/**
 * Lines broken inside d are indented by n more columns.
 */
public final class Pnest extends NDocument {
/**
 * Positions of n and d in getChild, getChildLazy and the childInheritedAttributes rows.
 */
public static final int i_n = 0;
public static final int i_d = 1;
/**
 * Only d is a Document here; n is an Integer, and its entry is null.
 */
public static final String[] childTypes = { null, "silver:langutil:pp:Document" };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_nest;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
/**
 * Two rows, one per child. The static block below allocates only row 1, for d, so
 * getChildInheritedAttributes(0) returns null.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[1] = new common.Lazy[NDocument.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_n;
private Object child_d;
public Pnest(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_d) {
	super(isUniqueInvocation);
	child_n = c_n;
	child_d = c_d;
}
public Pnest(final silver.core.NOriginInfo origin, final Object c_n, final Object c_d) {
	this(origin, false, c_n, c_d);
}
public Pnest(final boolean isUniqueInvocation, final Object c_n, final Object c_d) {
	this(null, isUniqueInvocation, c_n, c_d);
}
public Pnest(final Object c_n, final Object c_d) {
	this((silver.core.NOriginInfo) null, c_n, c_d);
}
/**
 * Demands n and caches it. A value that is not an Integer fails the cast with ClassCastException.
 */
public final Integer getChild_n() {
	final Integer result = (Integer) common.Util.demand(child_n);
	child_n = result;
	return result;
}
/**
 * Same caching for d, so getChildLazy(1) returns the demanded Document once this has run.
 */
public final NDocument getChild_d() {
	final NDocument result = (NDocument) common.Util.demand(child_d);
	child_d = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_n();
	case 1:
		return getChild_d();
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_n;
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
	// Both children go through childUndecoratedLazy, so neither is forced here. The new node has
	// isUniqueInvocation set to false.
	return new Pnest(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Throws unconditionally; hasForward returns false, so callers that honour it never reach
	// this.
	throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:nest erroneously claimed to forward");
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
	return "silver:langutil:pp:nest";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:pp:Document");
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pnest> {
	@Override
	public Pnest reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:nest AST.");
		}
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:nest expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:nest expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_n = null;
		try {
			c_n = common.Reflection.reify(rules, new common.BaseTypeRep("Integer"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// Reports the child name n, the child count 2 and the index 0.
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:nest", "n", 2, 0, e);
		}
		Object c_d = null;
		try {
			c_d = common.Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			// Reports the child d at index 1 of 2.
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:nest", "d", 2, 1, e);
		}
		return new Pnest(c_n, c_d);
	}
	@Override
	public Pnest constructDirect(final Object[] children, final Object[] annos) {
		// children[0] must be the Integer and children[1] the Document. Neither the order nor the
		// length is checked here.
		return new Pnest(children[0], children[1]);
	}
	public String getName() {
		return "silver:langutil:pp:nest";
	}
	public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
		return NDocument.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Document ::= n::Integer d::Document ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pnest.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pnest.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pnest.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pnest> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pnest> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pnest(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A two-argument function type: Integer, then Document, with Document as the result.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("Integer")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:nest";
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
