/*
 * Represents the line-break document node, which has no children. Its constructors pass only the
 * unique-invocation flag on to NDocument. Its child accessors return null or zero, and attribute
 * lookups read static tables shared by every line node. Prodleton rebuilds a line from a
 * reflective AST only after checking the requested type, an empty child list and the absence of
 * annotations. Factory and constructDirect build a fresh node with nothing to check.
 */
package silver.langutil.pp;

/**
 * A line break, printed as a space when the enclosing group fits on the line.
 */
public final class Pline extends NDocument {
public static final String[] childTypes = {  };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_line;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all line nodes and indexed by Document's synthesized-attribute numbers; nothing in
 * this class sets its entries.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
/**
 * Has zero rows because the production has no children, so getChildInheritedAttributes with any
 * key throws ArrayIndexOutOfBoundsException.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Only isUniqueInvocation reaches the superclass. The shorter constructors default it to false.
 */
public Pline(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}
public Pline(final silver.core.NOriginInfo origin) {
	this(origin, false);
}
public Pline(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}
public Pline() {
	this((silver.core.NOriginInfo) null);
}
public Object getChild(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public Object getChildLazy(final int index) {
	switch(index) {
	default:
		return null;
	}
}
public common.Lazy getChildDecSite(final int index) {
	return null;
}
public final int getNumberOfChildren() {
	return 0;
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
	// A line carries nothing beyond the flag, so undecorating just yields a fresh node with the
	// flag false.
	return new Pline();
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Throws unconditionally; hasForward returns false, so this is reached only by a caller that
	// skips that check.
	throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:line erroneously claimed to forward");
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
	return "silver:langutil:pp:line";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:pp:Document");
}
/**
 * Has an empty body, so no attribute definitions are installed for this production here.
 */
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Pline> {
	@Override
	public Pline reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when Java assertions are enabled.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:line AST.");
		}
		if (childASTs.length != 0) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:line expected 0 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:line expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		return new Pline();
	}
	@Override
	public Pline constructDirect(final Object[] children, final Object[] annos) {
		// Ignores both arrays, because a line takes neither children nor annotations.
		return new Pline();
	}
	public String getName() {
		return "silver:langutil:pp:line";
	}
	public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
		return NDocument.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Document ::= ";
	}
	public int getChildCount() {
		return 0;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Pline.occurs_inh;
	}
	public String[] getChildTypes() {
		return Pline.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pline.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Pline> getProdleton() {
	return prodleton;
}
public static final common.RTTIManager.Prodleton<Pline> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pline();
	}
	@Override
	public final common.TypeRep getType() {
		// A zero-argument function type whose result is Document.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[0]), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:line";
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
