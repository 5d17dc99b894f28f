/*
 * Represents an optional regex whose meaning is given by forwarding: evalForward rewrites it to an
 * alternation of its child with an empty regex. Its pretty-printing attributes chain pp to altPP
 * to seqPP to basePP, so at every level it prints as the child's basePP followed by "?". Child
 * access, static attribute tables, reification through Prodleton and construction through Factory
 * mirror the other single-child productions. Attribute slots stay null until
 * initProductionAttributeDefinitions fills them.
 */
package silver.regex;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Popt extends NRegex {
public static final int i_r = 0;
public static final String[] childTypes = {"silver:regex:Regex",};
/**
 * Sizes every local-attribute array below from Init's count, so they share one key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_opt;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all Popt instances and indexed by synthesized-attribute number; slots are null until
 * initProductionAttributeDefinitions runs.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
// Row 0 holds child r's inherited-attribute definitions, one slot per inherited attribute.
childInheritedAttributes[0] = new common.Lazy[num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds the constructor's value until getChild_r replaces it with the demanded NRegex.
 */
private Object child_r;
/**
 * The other constructors funnel here, defaulting origin to null and isUniqueInvocation to false.
 */
public Popt(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
super(isUniqueInvocation);
this.child_r = c_r;
}
public Popt(final NOriginInfo origin, final Object c_r) {
this(origin, false, c_r);
}
public Popt(final boolean isUniqueInvocation, final Object c_r) {
this(null, isUniqueInvocation, c_r);
}
public Popt(final Object c_r) {
this(null, c_r);
}
public final NRegex getChild_r() {
// Caches the demanded child in child_r, so it is evaluated once and getChildLazy afterwards
// returns the evaluated node.
final NRegex result = (NRegex) common.Util.demand(child_r);
child_r = result;
return result;
}
/**
 * Only index 0 is a child; other indexes return null.
 */
public Object getChild(final int index) {
switch(index) {
case i_r:
return this.getChild_r();
default:
return null;
}
}
public Object getChildLazy(final int index) {
switch(index) {
case i_r:
return child_r;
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
 public common.Lazy getSynthesized(final int index) {
 return synthesizedAttributes[index];
 }
 public common.Lazy[] getLocalInheritedAttributes(final int key) {
 return localInheritedAttributes[key];
 }
 public common.Lazy[] getChildInheritedAttributes(final int key) {
 return childInheritedAttributes[key];
 }
 /**
  * Rebuilds an undecorated Popt from child 0's undecorated lazy value, with null origin and
  * isUniqueInvocation false.
  */
 public Node evalUndecorate(final DecoratedNode context) {
 return new Popt(
 context.childUndecoratedLazy(0));
 }
public boolean hasForward() {
 return true;
 }
 public Node evalForward(final DecoratedNode context) {
 // Builds alt(r, epsilon): the child's decorated value is turned back into an undecorated tree
 // lazily, so opt(r) stands for a choice between r and the empty regex.
 return new Palt(false,
 Thunk.transformUndecorate(context.childDecoratedLazy(i_r)),
 new Pepsilon(false)
);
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
public final String getName() { return "silver:regex:opt"; }
public final TypeRep getType() {
 return new BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
// pp, altPP and seqPP each defer to the next one on this same node, so all four give the Document
// built by basePP.
synthesizedAttributes[Init.silver_langutil_pp__ON__silver_regex_Regex] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.synthesized(Init.silver_regex_altPP__ON__silver_regex_Regex);
}
};
synthesizedAttributes[Init.silver_regex_altPP__ON__silver_regex_Regex] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.synthesized(Init.silver_regex_seqPP__ON__silver_regex_Regex);
}
};
synthesizedAttributes[Init.silver_regex_seqPP__ON__silver_regex_Regex] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.synthesized(Init.silver_regex_basePP__ON__silver_regex_Regex);
}
};
synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
// Builds Pcat(pp of the child's basePP, text "?"); for example, a child whose basePP prints "a"
// gives "a?".
return new silver.langutil.pp.Pcat(false, new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

// construct an origin context for the remote tree which takes over an represents the current tree / context
final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
// Uses the child's basePP lazily under an origin context for this node, so the child is printed
// only when this Document is.
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_r, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
}
}), new silver.langutil.pp.Ptext(false, new StringCatter("?")));
}
};
}

public static final class Prodleton extends common.RTTIManager.Prodleton<Popt>{
/**
 * Reflective constructor used when rebuilding an opt node from a generic AST.
 */
public Popt reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {


// Sanity check before trying to reify types and things
assert annotationNames.length == annotationASTs.length;

// confirm that the expected type that is being reified unifies with this production type
final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
// Rejects a requested result type that does not unify with Regex.
if(!TypeRep.unify(resultType, givenType)) {
 throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:opt AST.");
}

// confirm that the production has the correct number of children
if(childASTs.length != 1) {
 throw new common.exceptions.SilverError("Production silver:regex:opt expected 1 child(ren), but got " + childASTs.length + ".");
}

// confirm that the production has the expected annotations
final String[] expectedAnnotationNames = new String[] {
};
// No annotations are declared, so the check passes only when annotationNames is empty.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
 throw new common.exceptions.SilverError("Production silver:regex:opt expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_r = null;
try {
// Reifies the child as a Regex; errors are rewrapped with the production name and child name "r"
// for tracing.
c_r = common.Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:regex:opt", "r", 1, 0, e);
}

return new Popt(c_r);
}

/**
 * Uses children[0] only; with an annotation count of 0 the annos array is not consulted.
 */
public Popt constructDirect(Object[] children, Object[] annos) {
int counter = 0;
Object c_r = children[counter];
counter++;

// Reset counter back to zero for annotations..
counter = 0;

return new Popt(c_r);
}

public final String getName() { return "silver:regex:opt"; }
@Override
public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
@Override
public final String getTypeUnparse() {
 // Signature text: one Regex child r producing a Regex.
 return "top::Regex ::= r::Regex ";
}
@Override
public final int getChildCount() {
return 1;
}@Override
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() { return occurs_inh; }
public final String[] getChildTypes() { return childTypes; }
 public final common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public final RTTIManager.Prodleton<Popt> getProdleton() { return prodleton; }
/**
 * Single shared Prodleton returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<Popt> prodleton = new Popt.Prodleton();
public static final NodeFactory<NRegex> factory = new Factory();

public static final class Factory extends NodeFactory<NRegex> {
	@Override
	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds from children[0]; originCtx and annotations are not passed on.
		return new Popt(children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Function type from one Regex to a Regex, matching the single child and empty annotation
		// list.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
	}

	@Override
	public final String toString() {
		return "silver:regex:opt";
	}
}
}
