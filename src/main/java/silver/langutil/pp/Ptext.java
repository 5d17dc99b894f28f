/*
 * The Document production with a single String child s. Every constructor leads into the first
 * one, which passes isUniqueInvocation to NDocument and stores the child without forcing it. The
 * node does not forward, and undecorating it builds a new Ptext from the child's undecorated form.
 * The nested Prodleton supports reflection: reify checks the expected type, the child count and
 * the annotation names before reifying the child as a String. constructDirect, like the Factory,
 * builds a node straight from a child array.
 */
package silver.langutil.pp;

/**
 * A piece of text, printed as is. Documents carry no attributes; Pshow renders them at a width.
 */
public final class Ptext extends NDocument {
public static final int i_s = 0;
/**
 * A single entry for the single child s.
 */
public static final String[] childTypes = { null };
public static final int num_local_attrs = Init.count_local__ON__silver_langutil_pp_text;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Sized by the synthesized-attribute count of NDocument, so the indices match those of the
 * nonterminal.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NDocument.num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NDocument.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_s;
/**
 * Each other constructor delegates here. c_s may still be a thunk at this point; it is forced
 * later by getChild_s.
 */
public Ptext(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s) {
	super(isUniqueInvocation);
	child_s = c_s;
}
public Ptext(final silver.core.NOriginInfo origin, final Object c_s) {
	this(origin, false, c_s);
}
public Ptext(final boolean isUniqueInvocation, final Object c_s) {
	this(null, isUniqueInvocation, c_s);
}
/**
 * The cast selects the (NOriginInfo, Object) overload, so this becomes Ptext(null, false, c_s).
 */
public Ptext(final Object c_s) {
	this((silver.core.NOriginInfo) null, c_s);
}
public final common.StringCatter getChild_s() {
	// Forces the child and then caches the StringCatter in child_s, so it is evaluated at most
	// once through this getter.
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
	// Rebuilds the node from child 0's undecorated lazy value, using the one-argument constructor
	// with no origin.
	return new Ptext(context.childUndecoratedLazy(0));
}
@Override
public boolean hasForward() {
	// Returns false, so the runtime should not call evalForward. If it does, the call below throws
	// an internal error.
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production silver:langutil:pp:text erroneously claimed to forward");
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
	return "silver:langutil:pp:text";
}
@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("silver:langutil:pp:Document");
}
static void initProductionAttributeDefinitions() {
}
public static final class Prodleton extends common.RTTIManager.Prodleton<Ptext> {
	@Override
	public Ptext reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Only checked when Java assertions are enabled, for example with -ea.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("silver:langutil:pp:Document");
		// Fails if the requested type cannot be unified with Document. For example, a request for
		// String stops here with a SilverError.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:langutil:pp:text AST.");
		}
		// Requires exactly one child AST. Passing 0 or 2 children fails before any child is
		// reified.
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:text expected 1 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = new String[] {};
		// Arrays.equals against an empty array, so any annotation name at all is rejected.
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:langutil:pp:text expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_s = null;
		try {
			// The single child is reified as a String using the caller's rules.
			c_s = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
		} catch(common.exceptions.SilverException e) {
			// Wraps the failure with the production name, the child name s, the child count 1 and
			// the child index 0.
			throw new common.exceptions.ChildReifyTraceException("silver:langutil:pp:text", "s", 1, 0, e);
		}
		return new Ptext(c_s);
	}
	@Override
	public Ptext constructDirect(final Object[] children, final Object[] annos) {
		// Ptext has no annotations, so only children[0] is used.
		return new Ptext(children[0]);
	}
	public String getName() {
		return "silver:langutil:pp:text";
	}
	public common.RTTIManager.Nonterminalton<NDocument> getNonterminalton() {
		return NDocument.nonterminalton;
	}
	public String getTypeUnparse() {
		return "top::Document ::= s::String ";
	}
	public int getChildCount() {
		return 1;
	}
	public int getAnnoCount() {
		return 0;
	}
	public String[] getOccursInh() {
		return Ptext.occurs_inh;
	}
	public String[] getChildTypes() {
		return Ptext.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Ptext.childInheritedAttributes;
	}
}
@Override
public common.RTTIManager.Prodleton<Ptext> getProdleton() {
	return prodleton;
}
/**
 * One shared Prodleton instance, which getProdleton returns.
 */
public static final common.RTTIManager.Prodleton<Ptext> prodleton = new Prodleton();
public static final class Factory extends common.NodeFactory<NDocument> {
	@Override
	public final NDocument invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Ptext(children[0]);
	}
	@Override
	public final common.TypeRep getType() {
		// A 1-ary function type applied to String, with result Document.
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:langutil:pp:Document"));
	}
	@Override
	public final String toString() {
		return "silver:langutil:pp:text";
	}
}
public static final common.NodeFactory<NDocument> factory = new Factory();
}
