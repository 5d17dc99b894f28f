/*
 * Represents the concatenation of two documents as a node of the Document nonterminal; braces and
 * brackets build their results from it. The children d1 and d2 are held as given and forced on
 * first access by their getters, which keep the forced value. The node never forwards, and
 * initProductionAttributeDefinitions sets no equations here. Prodleton reconstructs a cat node
 * from an AST after checking the result type, that there are exactly two children and that there
 * are no annotations. Factory builds a node straight from an argument array.
 */
package silver.langutil.pp;

/**
 * Document d1 followed by document d2.
 */
public final class Pcat extends NDocument {
public static final int i_d1 = 0;
public static final int i_d2 = 1;
/**
 * Both children are Documents, indexed by i_d1 and i_d2.
 */
public static final String[] childTypes = { "silver:langutil:pp:Document", "silver:langutil:pp:Document" };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_cat;
public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
static { childInheritedAttributes[0] = new common.Lazy[NDocument.num_inh_attrs]; }
static { childInheritedAttributes[1] = new common.Lazy[NDocument.num_inh_attrs]; }
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Each child field starts as the constructor argument and is replaced by the demanded Document on
 * the first getter call.
 */
private Object child_d1;
private Object child_d2;
public Pcat(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
	super(isUniqueInvocation);
	child_d1 = c_d1;
	child_d2 = c_d2;
}
public Pcat(final silver.core.NOriginInfo origin, final Object c_d1, final Object c_d2) {
	this(origin, false, c_d1, c_d2);
}
/**
 * The shorter constructors chain to the four-argument one; a missing flag means false and a
 * missing origin means null.
 */
public Pcat(final boolean isUniqueInvocation, final Object c_d1, final Object c_d2) {
	this(null, isUniqueInvocation, c_d1, c_d2);
}
public Pcat(final Object c_d1, final Object c_d2) {
	this((silver.core.NOriginInfo) null, c_d1, c_d2);
}
public final NDocument getChild_d1() {
	final NDocument result = (NDocument) common.Util.demand(child_d1);
	child_d1 = result;
	return result;
}
public final NDocument getChild_d2() {
	final NDocument result = (NDocument) common.Util.demand(child_d2);
	child_d2 = result;
	return result;
}
public Object getChild(final int index) {
	switch(index) {
	case 0:
		return getChild_d1();
	case 1:
		return getChild_d2();
	default:
		return null;
	}
}
/**
 * Returns the stored child unforced; any index other than 0 or 1 gives null.
 */
public Object getChildLazy(final int index) {
	switch(index) {
	case 0:
		return child_d1;
	case 1:
		return child_d2;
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
	// Rebuilds a cat from each child's undecorated form.
	return new Pcat(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Unreachable while hasForward returns false; reaching it signals an internal inconsistency.
	throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:cat erroneously claimed to forward");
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
	return "silver:langutil:pp:cat";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:pp:Document");
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pcat> {
	@Override
	public Pcat reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// The annotation names and their ASTs must pair up one to one.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
		// The requested result type must unify with Document, or reification stops here.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:cat AST.");
		}
		// Exactly two children are required; an AST with three children fails here before any
		// child is reified.
		if (childASTs.length != 2) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:cat expected 2 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// cat declares no annotations, so any supplied name is rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:cat expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_d1 = null;
		try {
			// Each child is reified as a Document under the same rules; a failure here is reported
			// as d1 at index 0 of 2.
			c_d1 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:cat", "d1", 2, 0, e);
		}
		Object c_d2 = null;
		try {
			// A failure reifying the second child is reported as d2 at index 1 of 2.
			c_d2 = common.Reflection.reify(rules, new common.BaseTypeRep("silver:langutil:pp:Document"), childASTs[1]);
		} catch(common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:cat", "d2", 2, 1, e);
		}
		// The reified node is built with no origin information.
		return new Pcat(c_d1, c_d2);
	}
	@Override
	public Pcat constructDirect(final Object[] children, final Object[] annos) {
		// Builds directly from the first two children; annotations are ignored.
		return new Pcat(children[0], children[1]);
	}
	public String getName() {
		return "silver:langutil:pp:cat";
	}
	public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
		return NDocument.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Document ::= d1::Document d2::Document ";
	}
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pcat.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pcat.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pcat.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pcat> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pcat> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ignores originCtx and annotations and uses the first two array elements.
		return new Pcat(children[0], children[1]);
	}
	@Override
	public final common.TypeRep getType() {
		// A curried type: Document, then Document, giving Document.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:cat";
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
