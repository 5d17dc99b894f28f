/*
 * Builds and describes a pattern node that carries one String child, n, and binds that name. Its
 * pp attribute is the name as text. Its substitution attribute is a just holding a one-element
 * list that pairs the name with the inherited matchWith value. The attribute tables are static
 * arrays shared by every instance, and initProductionAttributeDefinitions fills them, so it must
 * run before getSynthesized is used. Nodes come from the constructors, from Factory.invoke given a
 * children array, or from Prodleton.reify, which checks type, arity and annotations before
 * reifying the child as a String.
 */
package silver.rewrite;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PvarASTPattern extends NASTPattern {
	/**
	 * Index of child n, the only valid index for getChild, getChildLazy and
	 * childInheritedAttributes.
	 */
	public static final int i_n = 0;
	/**
	 * Its length of one is the child count that reify requires of an incoming AST.
	 */
	public static final String[] childTypes = { null, };
	public static final int num_local_attrs = Init.count_local__ON__silver_rewrite_varASTPattern;
	/**
	 * All local-attribute tables below are sized from the same Init count and share one index
	 * space.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes       = new common.Lazy[num_local_attrs];
	public static final common.Lazy[]   localDecSites        = new common.Lazy[num_local_attrs];

	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[]  localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unevaluated thunk or the already-forced StringCatter; getChild_n swaps the
	 * first for the second.
	 */
	private Object child_n;

public PvarASTPattern(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n) {
super(isUniqueInvocation);
this.child_n = c_n;
}
public PvarASTPattern(final NOriginInfo origin, final Object c_n) {
this(origin, false, c_n);
}
public PvarASTPattern(final boolean isUniqueInvocation, final Object c_n) {
this(null, isUniqueInvocation, c_n);
}
public PvarASTPattern(final Object c_n) {
this(null, c_n);
}
/**
 * Forces the child through Util.demand, casts it to StringCatter and stores the result back into
 * child_n, so later calls skip the evaluation; getChildLazy returns the field as stored, in
 * whichever form it is.
 */
public final StringCatter getChild_n() {
final StringCatter undecorated_child_n = (StringCatter) common.Util.demand(this.child_n);
this.child_n = undecorated_child_n;
return undecorated_child_n;
}

/**
 * Only index 0 names a child; any other index yields null instead of throwing.
 */
public final Object getChild(final int i) {
switch(i) {
case 0:
return this.getChild_n();
default: return null;
}
}
public final Object getChildLazy(final int i) {
switch(i) {
case 0:
return this.child_n;
default: return null;
}
}

/**
 * No child has a decoration site, so every index returns null.
 */
public final common.Lazy getChildDecSite(final int i) {
switch(i) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 1;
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
 * Undecorating returns this node itself, since the node keeps no per-decoration state.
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
	throw new common.exceptions.SilverInternalError("Production silver:rewrite:varASTPattern erroneously claimed to forward");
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
	return "silver:rewrite:varASTPattern";
}

public final TypeRep getType() {
	return new BaseTypeRep("silver:rewrite:ASTPattern");
}
/**
 * Writes into the shared synthesized table at the slots Init assigns; both equations pass child 0
 * unevaluated via childAsIsLazy.
 */
static void initProductionAttributeDefinitions() {
 synthesizedAttributes[Init.silver_langutil_pp__ON__silver_rewrite_ASTPattern] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new silver.langutil.pp.Ptext(false, context.childAsIsLazy(0));
}};
 // For n = "x" and an inherited matchWith value v, this yields just([("x", v)]), so the pattern
 // binds exactly one name.
 synthesizedAttributes[Init.silver_rewrite_substitution__ON__silver_rewrite_ASTPattern] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new silver.core.Pjust(false, new ConsCell(new silver.core.Ppair(false, context.childAsIsLazy(0), context.contextInheritedLazy(Init.silver_rewrite_matchWith__ON__silver_rewrite_ASTPattern)), ConsCell.nil));
}};
}

public static final common.RTTIManager.Prodleton<PvarASTPattern> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PvarASTPattern> {

@Override
public PvarASTPattern reify(final NAST origAST, final ConsCell rules,
                            final TypeRep resultType,
                            final NAST[] childASTs, final String[] annotationNames,
                            final NAST[] annotationASTs) {
	// Annotation names and ASTs are parallel arrays and must have equal length.
	assert(annotationNames.length == annotationASTs.length);

	final TypeRep givenType = new BaseTypeRep("silver:rewrite:ASTPattern");

	// The requested result type must unify with ASTPattern, or the AST is being reified into the
	// wrong type.
	if (!(TypeRep.unify(resultType, givenType))) {
		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:rewrite:varASTPattern AST.");
	}

	if (childASTs.length != PvarASTPattern.childTypes.length) {
			throw new common.exceptions.SilverError("Production silver:rewrite:varASTPattern expected " + PvarASTPattern.childTypes.length + " child(ren), but got " + childASTs.length + ".");
	}

	final String[] expectedAnnotationNames = {};
	// Only an empty name array passes, because the production declares no annotations.
	if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
		throw new common.exceptions.SilverError("Production silver:rewrite:varASTPattern expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
	}

	// A failure while reifying the child is rethrown with the production name, child name n and
	// its position, so the error trace shows which child failed.
	Object c_n = null;		try {
		c_n = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
	} catch(common.exceptions.SilverException e) {
		throw new common.exceptions.ChildReifyTraceException("silver:rewrite:varASTPattern", "n", 1, 0, e);
	}

	return new PvarASTPattern(c_n);
}

/**
 * Reads only children[0]; annos is ignored because there are no annotations.
 */
public final PvarASTPattern constructDirect(final Object[] children, final Object[] annos) {
	int counter = 0;
	final Object c_n = children[counter]; counter++;
	counter = 0;

	return new PvarASTPattern(c_n);
}

public final String getName() { return "silver:rewrite:varASTPattern"; }

public final common.RTTIManager.Nonterminalton<NASTPattern> getNonterminalton() { return NASTPattern.nonterminalton; }

public final String getTypeUnparse() {
	return "top::ASTPattern ::= n::String ";
}

public final int getChildCount() { return 1; }

public final int getAnnoCount() { return 0; }

public final String[] getOccursInh() { return PvarASTPattern.occurs_inh; }

public final String[] getChildTypes() { return PvarASTPattern.childTypes; }

public final common.Lazy[][] getChildInheritedAttributes() { return PvarASTPattern.childInheritedAttributes; }

}
public final common.RTTIManager.Prodleton<PvarASTPattern> getProdleton() { return prodleton; }
public static final NodeFactory<NASTPattern> factory = new Factory();

public static final class Factory extends NodeFactory<NASTPattern> {
public final NASTPattern invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PvarASTPattern(children[0]);
}
/**
 * Builds the type String -> ASTPattern by applying a one-parameter function type to String and
 * then to the result type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { }), new BaseTypeRep("String")), new BaseTypeRep("silver:rewrite:ASTPattern"));
}
public final String toString() { return "silver:rewrite:varASTPattern"; }
}
}
