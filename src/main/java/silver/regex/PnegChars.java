/*
 * Pretty-prints a regex node as a negated character class, holding one lazily evaluated child plus
 * static attribute tables shared by every instance and indexed by attribute numbers from Init. The
 * node does not forward, so its only behaviour beyond child access is the basePP attribute. basePP
 * demands the child's classPP and pattern-matches the resulting Maybe to choose between a
 * bracketed "[^...]" form and a parenthesized "(^...)" form. The nested Prodleton rebuilds a node
 * from an AST after checking result type, child count and annotations, and Factory builds one from
 * a children array. Entries in synthesizedAttributes stay null until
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
import common.TypeRep;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.NDocument;

public final class PnegChars extends NRegex {
/**
 * Index of the sole child, used by getChild, getChildLazy and the attribute code; it must stay
 * below the child count of 1 reported by getNumberOfChildren.
 */
public static final int i_r = 0;
public static final String[] childTypes = {"silver:regex:Regex",};
/**
 * The count comes from Init, so every local-attribute array below has this same length and can
 * share one key space.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_regex_negChars;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Shared by all PnegChars instances and indexed by synthesized-attribute number; getSynthesized
 * returns whatever is stored, which is null for a slot until initProductionAttributeDefinitions
 * fills it.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
// Row 0 is child r's table of inherited-attribute definitions, sized by num_inh_attrs so it can be
// indexed by inherited-attribute number.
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
 * Starts as whatever the constructor received, possibly an unevaluated value, and is overwritten
 * with the demanded NRegex by getChild_r.
 */
private Object child_r;
/**
 * The other three constructors all end here, with isUniqueInvocation defaulting to false and
 * origin to null.
 */
public PnegChars(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_r) {
super(isUniqueInvocation);
this.child_r = c_r;
}
public PnegChars(final NOriginInfo origin, final Object c_r) {
this(origin, false, c_r);
}
public PnegChars(final boolean isUniqueInvocation, final Object c_r) {
this(null, isUniqueInvocation, c_r);
}
public PnegChars(final Object c_r) {
this(null, c_r);
}
public final NRegex getChild_r() {
// Demands the child and writes the result back, so later calls skip evaluation and getChildLazy
// then returns the evaluated node instead of the original value.
final NRegex result = (NRegex) common.Util.demand(child_r);
child_r = result;
return result;
}
/**
 * Only index 0 yields a child; any other index returns null instead of throwing.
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
/**
 * No child has a decoration site, so every index yields null.
 */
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
  * Rebuilds an undecorated copy from child 0's undecorated lazy value through the one-argument
  * constructor, so the copy has a null origin and isUniqueInvocation false.
  */
 public Node evalUndecorate(final DecoratedNode context) {
 return new PnegChars(
 context.childUndecoratedLazy(0));
 }
public boolean hasForward() {
 return false;
 }
 public Node evalForward(final DecoratedNode context) {
 // hasForward returns false, so reaching this method means a caller ignored that answer; it fails
 // with an internal error instead of building a tree.
 throw new common.exceptions.SilverInternalError("Production silver:regex:negChars erroneously claimed to forward");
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
public final String getName() { return "silver:regex:negChars"; }
public final TypeRep getType() {
 return new BaseTypeRep("silver:regex:Regex");
}
static void initProductionAttributeDefinitions() {
// basePP depends on whether the child can be printed as a character class. When the child's classPP
// yields just(doc), the output is "[^doc]". When it yields nothing, the child is printed
// whole as "(^child)". Any other value raises the pattern-match error.
synthesizedAttributes[Init.silver_regex_basePP__ON__silver_regex_Regex] = new common.Lazy() {
// Returns a thunk, so the child's classPP is not demanded until the Document itself is needed.
public final Object eval(final DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {

// Deferred scrutinee; it is evaluated only when the pattern match below is applied, and it demands
// classPP on the decorated child r.
final common.Thunk<silver.core.NMaybe> matchExpr = new common.Thunk(new common.Thunk.Evaluable<silver.core.NMaybe>() {
public final silver.core.NMaybe eval() {
return (silver.core.NMaybe) context.childDecorated(i_r).synthesized(Init.silver_regex_classPP__ON__silver_regex_Regex);
}
});

// Shared failure value, raised through Perror with an origin context for this node when the Maybe
// matches neither case.
final common.Thunk<silver.langutil.pp.NDocument> matchFail = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {

final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
return (silver.langutil.pp.NDocument) common.Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:regex AbstractSyntax.sv:54:4\n")));
}
});
// Anonymous matcher applied at once to the decorated context and the evaluated scrutinee; it tests
// Pjust first, then Pnothing, and falls through to matchFail.
return new common.PatternLazy<silver.core.NMaybe, silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval(final DecoratedNode context, final silver.core.NMaybe scrutineeIter) {
final silver.core.NMaybe scrutineeNode = (silver.core.NMaybe) scrutineeIter;
if (scrutineeNode instanceof Pjust) {
 // access to fields for pattern match
final common.Thunk<silver.langutil.pp.NDocument> pv = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {
return (silver.langutil.pp.NDocument) common.Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0());
}
});

// The wrapping thunks are evaluated immediately with eval, so this branch returns a finished
// Document.
return (NDocument) new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {

new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {
return (silver.langutil.pp.NDocument) matchFail.eval();
}
});
return (NDocument) new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {
final common.Thunk<silver.langutil.pp.NDocument> cppDoc = new common.Thunk(new common.Thunk.Evaluable<silver.langutil.pp.NDocument>() {
public final silver.langutil.pp.NDocument eval() {
return (silver.langutil.pp.NDocument) pv.eval();
}
});

// Builds Pcat(Pcat(text "[^", pp of the carried Document), text "]"); for example, when classPP
// yields just a Document printing "a-z", the result prints "[^a-z]".
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("[^")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

// construct an origin context for the remote tree which takes over an represents the current tree / context
final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
// Applies the Show Document instance's pp member to cppDoc under an origin context made for this
// node.
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {cppDoc}, null);
}
})), new silver.langutil.pp.Ptext(false, new StringCatter("]")));
}
}).eval();
}
}).eval();
}
// With no class form, the child's own basePP goes inside "(^" and ")"; for example, a child whose
// basePP prints "ab" gives "(^ab)".
if (scrutineeNode instanceof Pnothing) {
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("(^")), new common.Thunk(new common.Thunk.Evaluable<Object>() {
public final Object eval() {

// construct an origin context for the remote tree which takes over an represents the current tree / context
final common.OriginContext originCtx = new common.OriginContext(context.getNode(), null);
// Reads the child's basePP lazily instead of classPP, since classPP yielded nothing here.
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(originCtx, new Object[] {context.childDecoratedSynthesizedLazy(i_r, Init.silver_regex_basePP__ON__silver_regex_Regex)}, null);
}
})), new silver.langutil.pp.Ptext(false, new StringCatter(")")));
}
return (silver.langutil.pp.NDocument) matchFail.eval();
}
}.eval(context, (NMaybe) matchExpr.eval());
}
}).eval();
}
};
}

/**
 * Reflective constructor used when rebuilding a negChars node from a generic AST.
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<PnegChars>{
public PnegChars reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {


// Sanity check before trying to reify types and things
assert annotationNames.length == annotationASTs.length;

// confirm that the expected type that is being reified unifies with this production type
final TypeRep givenType = new BaseTypeRep("silver:regex:Regex");
// Fails unless the requested result type unifies with Regex, the only type this production builds.
if(!TypeRep.unify(resultType, givenType)) {
 throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:regex:negChars AST.");
}

// confirm that the production has the correct number of children
if(childASTs.length != 1) {
 throw new common.exceptions.SilverError("Production silver:regex:negChars expected 1 child(ren), but got " + childASTs.length + ".");
}

// confirm that the production has the expected annotations
final String[] expectedAnnotationNames = new String[] {
};
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
 throw new common.exceptions.SilverError("Production silver:regex:negChars expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}
Object c_r = null;
try {
// Reifies the single child as a Regex; a failure is rethrown with the production name and the
// child name "r" so the trace shows where reification broke.
c_r = common.Reflection.reify(rules, new BaseTypeRep("silver:regex:Regex"), childASTs[0]);
} catch (common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:regex:negChars", "r", 1, 0, e);
}

return new PnegChars(c_r);
}

/**
 * Reads only children[0]; getAnnoCount is 0 for this production, so annos is not read.
 */
public PnegChars constructDirect(Object[] children, Object[] annos) {
int counter = 0;
Object c_r = children[counter];
counter++;

// Reset counter back to zero for annotations..
counter = 0;

return new PnegChars(c_r);
}

public final String getName() { return "silver:regex:negChars"; }
@Override
public final RTTIManager.Nonterminalton<NRegex> getNonterminalton() { return NRegex.nonterminalton; }
@Override
public final String getTypeUnparse() {
 // Production signature text: one Regex child named r producing a Regex.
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
public final RTTIManager.Prodleton<PnegChars> getProdleton() { return prodleton; }
/**
 * Single shared Prodleton, returned by getProdleton for every instance.
 */
public static final RTTIManager.Prodleton<PnegChars> prodleton = new PnegChars.Prodleton();
public static final NodeFactory<NRegex> factory = new Factory();

public static final class Factory extends NodeFactory<NRegex> {
	@Override
	public final NRegex invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Builds from children[0] only; originCtx and annotations are not passed on, so the node
		// gets a null origin.
		return new PnegChars(children[0]);
	}

	@Override
	public final AppTypeRep getType() {
		// Function type taking one Regex and returning a Regex, matching the one child and no
		// annotations declared above.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("silver:regex:Regex")), new BaseTypeRep("silver:regex:Regex"));
	}

	@Override
	public final String toString() {
		return "silver:regex:negChars";
	}
}
}
