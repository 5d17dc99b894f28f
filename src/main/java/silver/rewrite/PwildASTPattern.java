/*
 * Describes the wildcard pattern, a node with no children. It pretty-prints as "_", and its
 * substitution attribute is a just holding an empty list, so a match through it adds no bindings.
 * The attribute tables are static arrays shared by every instance, and
 * initProductionAttributeDefinitions fills them, so it must run before getSynthesized is used.
 * Nodes come from the constructors, from Factory.invoke, or from Prodleton.reify, which accepts an
 * AST only if its type unifies with ASTPattern and it has no children and no annotations.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PwildASTPattern extends NASTPattern {
	public static final String[] childTypes = { };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_wildASTPattern;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * Zero rows, because no child exists to receive inherited attributes.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[0][];
	public static final common.Lazy[] localAttributes       = new common.Lazy[num_local_attrs];
	public static final common.Lazy[]   localDecSites        = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[]  localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Only isUniqueInvocation reaches the superclass; there is no child to store.
 */
public PwildASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation) {
super(isUniqueInvocation);
}
public PwildASTPattern(final NOriginInfo origin) {
this(origin, false);
}
public PwildASTPattern(final boolean isUniqueInvocation) {
this(null, isUniqueInvocation);
}
public PwildASTPattern() {
this(null);
}

/**
 * No children exist, so every index returns null instead of throwing.
 */
public final Object getChild(final int i) {
switch(i) {
default: return null;
}
}
public final Object getChildLazy(final int i) {
switch(i) {
default: return null;
}
}

public final common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}

/**
 * Always zero, matching the empty childTypes array that reify checks against.
 */
public final int getNumberOfChildren() {
return 0;
}

public final common.Lazy getSynthesized(final int i) {
return synthesizedAttributes[i];
}

public final common.Lazy[] getLocalInheritedAttributes(final int i) {
return localInheritedAttributes[i];
}

public final common.Lazy[] getChildInheritedAttributes(final int i) {
return childInheritedAttributes[i];
}

/**
 * Undecorating returns this node itself, since the node has no state to strip.
 */
public final common.Node evalUndecorate(final DecoratedNode context) {
	return this;
}

public final boolean hasForward() {
	return false;
}

/**
 * Unreachable while hasForward returns false; reaching it signals an inconsistent runtime.
 */
public final common.Node evalForward(final DecoratedNode $decSiteTree__) {
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:wildASTPattern erroneously claimed to forward");
}

public final common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public final boolean getLocalIsForward(final int i) {
	return localIsForward[i];
}

public final common.Lazy getLocal(final int i) {
	return localAttributes[i];
}

public final common.Lazy getLocalDecSite(final int i) {
	return localDecSites[i];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

public final String getName() {
	return "silver:rewrite:wildASTPattern";
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:ASTPattern");
}
/**
 * Both equations are constants and read nothing from the decoration context: pp is the text "_",
 * and substitution is just of an empty list.
 */
static void initProductionAttributeDefinitions() {
 synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new silver.langutil.pp.Ptext(false, new StringCatter("_"));
}};
 synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new silver.core.Pjust(false, ConsCell.nil);
}};
}

public static final common.RTTIManager.Prodleton<PwildASTPattern> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PwildASTPattern> {

@Override
public PwildASTPattern reify(final NAST origAST, final ConsCell rules,
                            final TypeRep resultType,
                            final NAST[] childASTs, final String[] annotationNames,
                            final NAST[] annotationASTs) {
	assert(annotationNames.length == annotationASTs.length);

	final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");

	// The requested result type must unify with ASTPattern, or the AST is being reified into the
	// wrong type.
	if (!(TypeRep.unify(resultType, givenType))) {
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:wildASTPattern AST.");
	}

	// With an empty childTypes, any AST that supplies even one child is rejected here.
	if (childASTs.length != PwildASTPattern.childTypes.length) {
			throw new common.exceptions.SilverError("Production silver:rewrite:wildASTPattern expected " + PwildASTPattern.childTypes.length + " child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = {};
	// Only an empty name array passes, because the production declares no annotations.
	if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production silver:rewrite:wildASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}



	// With no children to reify, the rules list is not consulted and a fresh node is returned.
	return new PwildASTPattern();
}

/**
 * Both the children and annotation arrays are ignored, since the production takes neither.
 */
public final PwildASTPattern constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	counter = 0;

	return new PwildASTPattern();
}

public final String getName() { return "silver:rewrite:wildASTPattern"; }

public final common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

public final String getTypeUnparse() {
	return "top::ASTPattern ::= ";
}

public final int getChildCount() { return 0; }

public final int getAnnoCount() { return 0; }

public final String[] getOccursInh() { return PwildASTPattern.occurs_inh; }

public final String[] getChildTypes() { return PwildASTPattern.childTypes; }

public final common.Lazy[][] getChildInheritedAttributes() { return PwildASTPattern.childInheritedAttributes; }

}
public final common.RTTIManager.Prodleton<PwildASTPattern> getProdleton() { return prodleton; }
public static final NodeFactory<NASTPattern> factory = new Factory();

public static final class Factory extends NodeFactory<NASTPattern> {
/**
 * Ignores the origin context, children and annotations and always returns a new childless node.
 */
public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PwildASTPattern();
}
public final AppTypeRep getType() {
// Builds the type of a zero-argument function whose result is ASTPattern.
return new AppTypeRep(new FunctionTypeRep(0, new String[] { }), new BaseTypeRep("silver:rewrite:ASTPattern"));
}
public final String toString() { return "silver:rewrite:wildASTPattern"; }
}
}
