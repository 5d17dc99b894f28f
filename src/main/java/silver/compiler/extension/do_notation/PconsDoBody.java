/*
 * Represents one step of a do-block body, a binding b followed by the remaining body rest, as a
 * Silver production node together with its reflection support, its factory and its attribute
 * equations. The equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions installs them. They compute the unparse text, the free and
 * bound variable sets, and three rewritings of the body. transform gives an applicative map/ap
 * expression when isApplicative holds; otherwise b wraps rest's transform, which it receives as
 * transformIn. mdoTransform turns each run of bindings that refers forward into one mfix bind,
 * driven by the sets boundVarEnv, allBoundVars, recVars and recRes passed down and by recBindings
 * and recBody passed up.
 */
package silver.compiler.extension.do_notation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;
import silver.compiler.definition.core.PannoExpr;
import silver.compiler.definition.core.PapplicationAnno;
import silver.compiler.definition.core.PapplicationExpr;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PmkStrFunctionInvocation;
import silver.compiler.definition.core.Pname;
import silver.compiler.definition.core.PnameIdLower;
import silver.compiler.definition.core.PoneAnnoAppExprs;
import silver.compiler.definition.core.PoneAppExprs;
import silver.compiler.definition.core.PpresentAppExpr;
import silver.compiler.definition.core.PproductionRHSCons;
import silver.compiler.definition.core.PproductionRHSElem;
import silver.compiler.definition.core.PproductionRHSNil;
import silver.compiler.definition.core.PqNameCons;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.PqNameTypeCons;
import silver.compiler.definition.core.PqNameTypeId;
import silver.compiler.definition.core.PsnocAnnoAppExprs;
import silver.compiler.definition.core.TColonColon_t;
import silver.compiler.definition.core.TColon_t;
import silver.compiler.definition.core.TComma_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TGT_t;
import silver.compiler.definition.core.TIdLower_t;
import silver.compiler.definition.core.TIdUpper_t;
import silver.compiler.definition.core.TLCurly_t;
import silver.compiler.definition.core.TLParen_t;
import silver.compiler.definition.core.TLT_t;
import silver.compiler.definition.core.TRCurly_t;
import silver.compiler.definition.core.TRParen_t;
import silver.compiler.definition.core.TReturn_kwd;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.type.syntax.NTypeExpr;
import silver.compiler.definition.type.syntax.PappTypeExpr;
import silver.compiler.definition.type.syntax.PbTypeList;
import silver.compiler.definition.type.syntax.PnominalTypeExpr;
import silver.compiler.definition.type.syntax.PtypeListCons;
import silver.compiler.definition.type.syntax.PtypeListSingle;
import silver.compiler.extension.tuple.Pselect;
import silver.compiler.metatranslation.PmakeName;
import silver.compiler.modification.lambda_fn.Plambda_c;
import silver.compiler.modification.lambda_fn.Plambdap;
import silver.compiler.modification.lambda_fn.TArrow_t;
import silver.compiler.modification.lambda_fn.TLambda_kwd;
import silver.compiler.modification.let_fix.TLet_kwd;
import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Length_List_a0;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.Pfoldl;
import silver.core.Pfoldr;
import silver.core.Pfoldr1;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Phead;
import silver.core.Ploc;
import silver.core.Prange;
import silver.core.Psnd;
import silver.core.Ptail;
import silver.core.PzipWith;
import silver.util.treeset.Isilver_core_Semigroup_silver_util_treeset_Set_a0;
import silver.util.treeset.Pdifference;
import silver.util.treeset.Pintersect;
import silver.util.treeset.PisEmpty;
import silver.util.treeset.Punion;

/**
 * Node for top::DoBody ::= b::DoBinding rest::DoBody with a location annotation. Every equation
 * table below is static, so the state of one node is only its two child slots plus the location
 * kept by the superclass.
 */
public final class PconsDoBody extends NDoBody {
/**
 * Child indices. They match the order of childTypes, getChild, getChildLazy, reify and
 * constructDirect, so b must stay 0 and rest must stay 1.
 */
public static final int i_b = 0;
public static final int i_rest = 1;
/**
 * Nonterminal names of the children in index order. The Prodleton's getChildTypes returns this
 * array.
 */
public static final String[] childTypes = { "silver:compiler:extension:do_notation:DoBinding", "silver:compiler:extension:do_notation:DoBody" };
/**
 * Count of local attributes, taken from Init. It sizes every per-local table below, so each local
 * index constant used in initProductionAttributeDefinitions must be smaller than it.
 */
public static final int num_local_attrs = silver.compiler.extension.do_notation.Init.count_local__ON__silver_compiler_extension_do_notation_consDoBody;
/**
 * Local attribute names by index, read by getNameOfLocalAttr.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized equations indexed by the Init constants for DoBody attributes. All instances share
 * it, getSynthesized reads it, and each slot stays null until initProductionAttributeDefinitions
 * stores an equation there.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Inherited equations this production supplies to each child, one row per child index. The rows
 * are allocated in the static block because the two children belong to different nonterminals with
 * different attribute counts.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
/**
 * Equations for the locals newRecVars, allRecVars, recVarName, recVarType and
 * wrapUnpackRecBindings, indexed by their Init constants and read through getLocal.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Parallel to localAttributes by index. getLocalDecSite reads from it.
 */
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
/**
 * Per-local rows of inherited equations, returned by getLocalInheritedAttributes. This class
 * allocates no rows, so a lookup here yields null.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized for DoBody's inherited attributes, although this production never forwards.
 * getForwardInheritedAttributes returns it as is.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * Every entry starts false, and getLocalIsForward reports from it by local index.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[PconsDoBody.num_local_attrs];
static {
	// Row 0 is sized by DoBinding's inherited-attribute count and row 1 by DoBody's. The
	// transformIn equation writes row 0; boundVarEnv, allBoundVars, recVars and recRes write row
	// 1, so each Init index must fit the row it targets.
	childInheritedAttributes[0] = new Lazy[NDoBinding.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NDoBody.num_inh_attrs];
}
/**
 * Primary constructor. b and rest may be unevaluated thunks or finished nodes and are stored
 * exactly as given. The uniqueness flag and the location go to the superclass.
 */
public PconsDoBody(final NOriginInfo origin, boolean isUniqueInvocation, final Object a_b, final Object a_rest, final Object a_location) {
super(isUniqueInvocation, a_location); 
this.b = a_b;
this.rest = a_rest;
}
/**
 * Delegates with isUniqueInvocation set to false.
 */
public PconsDoBody(final NOriginInfo origin, final Object a_b, final Object a_rest, final Object a_location) {
this(origin, false, a_b, a_rest, a_location);
}
/**
 * Delegates with a null origin and keeps the given uniqueness flag.
 */
public PconsDoBody(final boolean isUniqueInvocation, final Object a_b, final Object a_rest, final Object a_location) {
this(null, isUniqueInvocation, a_b, a_rest, a_location);
}
/**
 * Shortest form, with a null origin and no uniqueness. evalUndecorate, reify, constructDirect and
 * Factory.invoke all build nodes through it.
 */
public PconsDoBody(final Object a_b, final Object a_rest, final Object a_location) {
this(null, a_b, a_rest, a_location);
}
/**
 * Holds b either unforced or, after the first getChild_b, the forced NDoBinding itself.
 */
private Object b;
public final NDoBinding getChild_b() {
	// Util.demand forces the stored value. Writing the result back lets later calls skip the
	// forcing. The cast throws ClassCastException if the value is not a DoBinding.
	NDoBinding result = (NDoBinding) Util.demand(b);
	b = result;
	return result;
}
/**
 * Holds rest with the same caching scheme as b.
 */
private Object rest;
public final NDoBody getChild_rest() {
	// Forces rest and caches it the same way. A value that is not a DoBody fails at this cast.
	NDoBody result = (NDoBody) Util.demand(rest);
	rest = result;
	return result;
}
/**
 * Forces the requested child. Any index other than 0 or 1 returns null instead of throwing.
 */
public Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild_b();
	case 1: return this.getChild_rest();
	default: return null;
	}
}
/**
 * Returns the stored child without forcing it. Before the first getChild call that may be a thunk;
 * after it, it is the node.
 */
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return b;
	case 1: return rest;
	default: return null;
	}
}
/**
 * Returns null for every index, because the switch has only a default case.
 */
public Lazy getChildDecSite(final int index) {
        switch (index) {
        default: return null;
        }
}
/**
 * Fixed at two, matching i_b and i_rest.
 */
public final int getNumberOfChildren() {
	return 2;
}
/**
 * Looks up the shared equation for a synthesized attribute index. Callers evaluate it against a
 * decorated context, not against this object.
 */
public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int index) {
	return localInheritedAttributes[index];
}
public Lazy[] getChildInheritedAttributes(final int index) {
	return childInheritedAttributes[index];
}
/**
 * Builds a fresh undecorated node from the context's lazily undecorated children and reuses this
 * node's location annotation. Neither child is forced here.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return new PconsDoBody(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
}
/**
 * Every attribute is defined by this production itself, so decoration never needs a forward tree.
 */
public boolean hasForward() {
	return false;
}
/**
 * Throws SilverInternalError instead of returning a node. Because hasForward returns false, no
 * caller should reach it.
 */
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:extension:do_notation:consDoBody erroneously claimed to forward");
}
/**
 * Returns the shared, forward-sized table.
 */
public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
/**
 * occurs_local is sized by num_local_attrs, so an index outside that range throws
 * ArrayIndexOutOfBoundsException.
 */
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
public String getName() {
	return "silver:compiler:extension:do_notation:consDoBody";
}
/**
 * Runtime type is the plain DoBody nonterminal with no type arguments.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
}
/**
 * Runtime type information singleton used by reflection. It names the production, links to
 * DoBody's nonterminalton, and rebuilds nodes from ASTs or from raw arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PconsDoBody> {
public String getName() {
	return "silver:compiler:extension:do_notation:consDoBody";
}
public RTTIManager.Nonterminalton<NDoBody> getNonterminalton() {
	return NDoBody.nonterminalton;
}
public String getTypeUnparse() {
	// Signature text. The empty-string tail keeps the trailing space after "rest::DoBody".
	return "top::DoBody ::= " + "b::DoBinding " + "rest::DoBody " + ""; }
/**
 * Rebuilds a node from an AST. It first checks the requested type, the child count and the
 * annotation list, then reifies b as DoBinding, rest as DoBody and location as Location, in that
 * order. Any SilverException along the way is rethrown wrapped with the production and the child
 * or annotation name.
 */
public PconsDoBody reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Annotation names and ASTs are parallel arrays. The assert only runs when the JVM enables
// assertions.
assert annotationNames.length == annotationASTs.length;
int locationIndex = 0;
final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:do_notation:DoBody");
// Fails with a SilverError naming both types when resultType cannot be unified with DoBody, before
// any child is looked at.
if(!TypeRep.unify(resultType, givenType)) {
	throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:do_notation:consDoBody AST.");
}
// Exactly two child ASTs are required. One or three, for example, fail here before any child is
// reified.
if(childASTs.length != 2) {
	throw new SilverError("Production silver:compiler:extension:do_notation:consDoBody expected 2 child(ren), but got " + childASTs.length + ".");
}
// The only annotation this production accepts is silver:core:location.
final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
// Arrays.equals compares both length and order, so no annotations or any extra name raises a
// SilverError that lists the expected and the actual names.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
	throw new SilverError("Production silver:compiler:extension:do_notation:consDoBody expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Naming declarations
Object b = null;
Object rest = null;
Object location = null;
// Constructing Children
try {
	// Reifies b as a DoBinding using the same rules, so a nested AST is rebuilt recursively.
	b = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"), childASTs[0]);
} catch(final SilverException e) {
	// Wraps the failure with the production name and the child name b, so the trace shows which
	// child reification stopped in.
	throw new ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "b", 2, 0, e);
}
try {
	// Reifies rest as a DoBody. A long body AST recurses once per cons cell.
	rest = Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"), childASTs[1]);
} catch(final SilverException e) {
	throw new ChildReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "rest", 2, 1, e);
}
// Constructing Annotations
try {
	// Indexing annotationASTs[0] relies on the name check above, which leaves exactly one
	// annotation.
	location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch(final SilverException e) {
	throw new AnnotationReifyTraceException("silver:compiler:extension:do_notation:consDoBody", "silver:core:location", e);
}
// Uses the three-argument constructor, so the node has a null origin and is not unique.
return new PconsDoBody(b, rest, location);
}
@Override
public PconsDoBody constructDirect(final Object[] children, final Object[] annotations) {
int currentChild = 0;
final Object b = children[currentChild];
currentChild++;
final Object rest = children[currentChild];
currentChild++;
// The counter is reset because annotations sit in their own array, which also starts at index 0.
currentChild = 0;
final Object location = annotations[currentChild];
currentChild++;
return new PconsDoBody(b, rest, location);
}
/**
 * Agrees with childTypes.length and with getNumberOfChildren.
 */
public int getChildCount() {
return 2;
}
/**
 * The one annotation is location.
 */
public int getAnnoCount() {
return 1;
}
public String[] getOccursInh() {
	return occurs_inh;
}
public String[] getChildTypes() {
	return childTypes;
}
public Lazy[][] getChildInheritedAttributes() {
	return childInheritedAttributes;
}
}
/**
 * One shared Prodleton, returned by getProdleton for every node of this production.
 */
public static final RTTIManager.Prodleton<PconsDoBody> prodleton = new Prodleton();
public RTTIManager.Prodleton<PconsDoBody> getProdleton() { return prodleton; }
/**
 * Factory used wherever consDoBody is applied as a function value, as in wrapUnpackRecBindings
 * below.
 */
public static final class Factory extends NodeFactory<NDoBody> {
/**
 * Uses the same layout as constructDirect: two positional children, then the location annotation.
 */
public final NDoBody invoke(final OriginContext origin, final Object[] children, final Object[] annotations) {
	return new PconsDoBody(children[0], children[1], annotations[0]);
}
@Override
public final AppTypeRep getType() {
	// Type of the constructor as a function. FunctionTypeRep(2, {"location"}) is applied in turn
	// to DoBinding, DoBody, Location and the result DoBody, which reads as two positional
	// arguments, one named location argument, and a DoBody result.
	return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:do_notation:DoBody"));
}
public final String toString() {
	return "silver:compiler:extension:do_notation:consDoBody";
}
}
/**
 * Shared factory instance. wrapUnpackRecBindings partially applies it.
 */
public static final NodeFactory<NDoBody> factory = new Factory();
/**
 * Fills the static equation tables, and each slot it sets is null until this runs, so no
 * consDoBody may be decorated before this call. Each equation is a Lazy evaluated against the
 * decorated node passed as context. Most child and parent values are passed as lazy references, so
 * sets and lists are computed only when something demands them.
 */
static void initProductionAttributeDefinitions() {
	// silver:compiler:extension:do_notation:consDoBody.silver:langutil:unparse
	synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Joins b's unparse, one space, and rest's unparse. For example, texts "A" and "B" give "A
		// B".
		return new StringCatter((StringCatter) context.childDecorated(0).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBinding), new StringCatter(new StringCatter(" "), ((StringCatter) context.childDecorated(1).synthesized(Init.silver_langutil_unparse__ON__silver_compiler_extension_do_notation_DoBody))));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:bindingFreeVars
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Free variables of the body as seen from outside: b.freeVars joined with
		// rest.bindingFreeVars minus b.boundVars, because names that b binds are no longer free in
		// what follows. Example: b binds x and uses f and y, and rest uses x and g; the result is
		// {f, g, y}.
		return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object []{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pdifference.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
				}
			})},null);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:isApplicative
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// True only when b is applicative, no variable b binds is used later in rest, and rest is
		// applicative too. Java's && stops at the first false, so a non-applicative b skips the
		// set work. Example: x <- e1 followed by y <- e2(x) gives {x} ∩ {e2, x} = {x}, which is
		// not empty, so the result is false.
		return (Boolean) context.childDecorated(0).synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBinding)
			&& PisEmpty.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pintersect.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_bindingFreeVars__ON__silver_compiler_extension_do_notation_DoBody));
				}
			})) && (Boolean) context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:appBindings
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Bindings in order, b's first and then rest's. They become the lambda parameters in
		// transform, one per element.
		return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object []{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)},null);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:appExprs
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Expressions in the same order as appBindings. transform maps over the first and applies
		// ap to each later one, so the two lists pair up by position.
		return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object []{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBinding), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)},null);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:appResult
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// The final result expression comes only from the end of the body; this binding adds
		// nothing to it.
		return context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:transform
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// When this body is applicative, builds map over the first expression and folds ap over
		// the others. Otherwise it returns b.transform, which b builds around rest.transform
		// received as transformIn. Example: appBindings [x, y], appExprs [e1, e2] and appResult r
		// give ap(map(\x -> \y -> r, e1), e2).
		return ((Boolean) context.synthesized(Init.silver_compiler_extension_do_notation_isApplicative__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue()
			? Util.uncheckedCast(Pfoldl.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
		public final NExpr invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Every call built here uses the location annotation of the term this node was
			// decorated from, fetched lazily through PgetTermThatWasDecorated.
			return PmkStrFunctionInvocation.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
				}
			}), new StringCatter("silver:core:ap"), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { // args[0]
			public final Object eval() {
				return Util.demandIndex(args, 0);
				}
			}), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { // args[1]
			public final Object eval() {
				return Util.demandIndex(args, 1);
				}
			}), ConsCell.nil)));
			}
		// Step function type Expr -> Expr -> Expr, reported to the runtime for the fold.
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
			}
		public final String toString() {
			return "lambda at silver:compiler:extension:do_notation:Syntax.sv:124:8";
			}
		}, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Starting value of the fold: silver:core:map applied to the curried lambda and
				// the first expression.
				return PmkStrFunctionInvocation.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					}), new StringCatter("silver:core:map"), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// foldr over appBindings with appResult as its base wraps the result in
						// one single-parameter lambda per binding, with the last binding
						// innermost. For example, [x, y] with r gives \x -> (\y -> r).
						return Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
						public final NExpr invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							// Plambdap with a one-element parameter list, made from the binding's
							// ProductionRHSElem, and the accumulated body as its body.
							return new Plambdap(false, new PproductionRHSCons(false, new Thunk(new Thunk.Evaluable<Object>() { // args[0]
								public final Object eval() {
									return Util.demandIndex(args, 0);
									}
								}), new PproductionRHSNil(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
										}
									})), new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
										}
									})), new Thunk(new Thunk.Evaluable<Object>() { // args[1]
								public final Object eval() {
									return Util.demandIndex(args, 1);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
									}
								}));
							}
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:ProductionRHSElem")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}
						public final String toString() {
							return "lambda at silver:compiler:extension:do_notation:Syntax.sv:127:12";
							}
						}, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appResult__ON__silver_compiler_extension_do_notation_DoBody), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appBindings__ON__silver_compiler_extension_do_notation_DoBody)));
						}
					}), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The first expression feeds map, so appExprs must be non-empty
							// whenever isApplicative holds. head is only demanded on this branch.
							return Util.uncheckedCast(Phead.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody)));
							}
						}), ConsCell.nil)));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The remaining expressions, each applied with ap by the foldl step above.
					return Ptail.invoke(new OriginContext(context.getNode(), null), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_appExprs__ON__silver_compiler_extension_do_notation_DoBody));
					}
				}))) : (NExpr) context.childDecorated(0).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBinding);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:boundVarEnv
	childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Variables bound before rest: everything bound before this node plus what b binds.
		return Punion.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.localeq:silver:compiler:extension:do_notation:Syntax.sv:137:2:newRecVars
	localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// newRecVars holds the variables b uses that appear in the inherited allBoundVars but are
		// not yet bound before b, which are the forward references. Example: in a <- f(b); b <-
		// g(a); c <- h(b) with allBoundVars {a, b, c}, the first node has freeVars {f, b} and
		// boundVarEnv {}, so it gets {b}.
		return Pdifference.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pintersect.invoke(new OriginContext(context.getNode(), null),context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_definition_core_freeVars__ON__silver_compiler_extension_do_notation_DoBinding), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody));
				}
			}), context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_boundVarEnv__ON__silver_compiler_extension_do_notation_DoBody));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.localeq:silver:compiler:extension:do_notation:Syntax.sv:140:2:allRecVars
	localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_140_2_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// allRecVars: the recursive variables still pending from earlier bindings plus the ones b
		// newly refers to.
		return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_silver_util_treeset_Set_a0()).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object []{context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)},null);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:allBoundVars
	childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// rest sees the same allBoundVars as this node. This equation reads the parent value
		// directly, without wrapping it in a thunk as the other equations do.
		return context.inherited(Init.silver_compiler_extension_do_notation_allBoundVars__ON__silver_compiler_extension_do_notation_DoBody);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:recVars
	childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// A pending variable stops being pending once b binds it. Continuing the example, the
		// first node has allRecVars {b} and binds a, so its rest gets {b}. The second node binds b
		// and adds nothing new, so its rest gets {}, which ends the recursive segment after two
		// bindings.
		return Pdifference.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_140_2_allRecVars__ON__silver_compiler_extension_do_notation_consDoBody), context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_boundVars__ON__silver_compiler_extension_do_notation_DoBinding));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:transformIn
	childInheritedAttributes[0][Init.silver_compiler_extension_do_notation_transformIn__ON__silver_compiler_extension_do_notation_DoBinding] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// b's monadic rewrite wraps the already rewritten rest, so transformIn is rest.transform.
		return context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_transform__ON__silver_compiler_extension_do_notation_DoBody);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:recBindings
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Name/type pairs for the recursive segment, starting with b's own pairs. rest's pairs are
		// added only while rest is still inside the segment, that is, while the recVars this node
		// gives rest is non-empty. In the example, the first node collects the pairs from its own
		// binding and from the second binding, but none from the third.
		return ((NodeFactory)Util.uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),new Object []{context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBinding), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PisEmpty.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// Reads the recVars this node hands to rest, defined above, not the recVars this
				// node receives.
				return context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
				}
			})).booleanValue() ? ConsCell.nil : (ConsCell) context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody);
				}
			})},null);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:recRes
	childInheritedAttributes[1][Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// recRes is built only where a recursive segment begins: no pending recVars arrive from
		// the parent, yet b introduces new ones. Otherwise rest inherits this node's recRes
		// unchanged, which carries the statement down to where the segment ends. The built
		// statement is a final return of the segment's variables nested in pairs.
		return PisEmpty.invoke(new OriginContext(context.getNode(), null),context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() && !PisEmpty.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)).booleanValue() ? new PfinalReturnDoBody(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TReturn_kwd(new StringCatter("return"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// foldr1 nests the name expressions into silver:core:pair calls with fst and snd
				// arguments, associating to the right. For example, [x, y, z] gives pair(fst=x,
				// snd=pair(fst=y, snd=z)), and a single variable is returned unwrapped. foldr1
				// needs recBindings to be non-empty.
				return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NExpr>() {
				public final NExpr invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// Builds the qualified function name silver:core:pair piece by piece as
					// syntax, then the application with fst and snd as named arguments.
					return new PapplicationAnno(false, new PbaseExpr(false, new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(152), Integer.valueOf(53), Integer.valueOf(5425), Integer.valueOf(5431)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(152), Integer.valueOf(53), Integer.valueOf(5425), Integer.valueOf(5431))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(53), Integer.valueOf(152), Integer.valueOf(54), Integer.valueOf(5431), Integer.valueOf(5432)));
							}
						}), new PqNameCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(54), Integer.valueOf(152), Integer.valueOf(58), Integer.valueOf(5432), Integer.valueOf(5436)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(54), Integer.valueOf(152), Integer.valueOf(58), Integer.valueOf(5432), Integer.valueOf(5436))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(58), Integer.valueOf(152), Integer.valueOf(59), Integer.valueOf(5436), Integer.valueOf(5437)));
							}
						}), new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TIdLower_t(new StringCatter("pair"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(59), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5437), Integer.valueOf(5441)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(59), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5437), Integer.valueOf(5441))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(59), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5437), Integer.valueOf(5441))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(54), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5432), Integer.valueOf(5441))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5425), Integer.valueOf(5441))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(5425), Integer.valueOf(5441))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(63), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(5441), Integer.valueOf(5442)));
							}
						}), new PsnocAnnoAppExprs(false, new PoneAnnoAppExprs(false, new PannoExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TIdLower_t(new StringCatter("fst"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(67), Integer.valueOf(5442), Integer.valueOf(5445)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(67), Integer.valueOf(5442), Integer.valueOf(5445))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(67), Integer.valueOf(5442), Integer.valueOf(5445))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(67), Integer.valueOf(152), Integer.valueOf(68), Integer.valueOf(5445), Integer.valueOf(5446)));
							}
						}), new PpresentAppExpr(false, new Thunk(new Thunk.Evaluable<Object>() { // args[0]
						public final Object eval() {
							return Util.demandIndex(args, 0);
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(68), Integer.valueOf(152), Integer.valueOf(77), Integer.valueOf(5446), Integer.valueOf(5455))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(77), Integer.valueOf(5442), Integer.valueOf(5455))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(77), Integer.valueOf(5442), Integer.valueOf(5455))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TComma_t(new StringCatter(","), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(77), Integer.valueOf(152), Integer.valueOf(78), Integer.valueOf(5455), Integer.valueOf(5456)));
							}
						}), new PannoExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TIdLower_t(new StringCatter("snd"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(79), Integer.valueOf(152), Integer.valueOf(82), Integer.valueOf(5457), Integer.valueOf(5460)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(79), Integer.valueOf(152), Integer.valueOf(82), Integer.valueOf(5457), Integer.valueOf(5460))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(79), Integer.valueOf(152), Integer.valueOf(82), Integer.valueOf(5457), Integer.valueOf(5460))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TEqual_t(new StringCatter("="), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(82), Integer.valueOf(152), Integer.valueOf(83), Integer.valueOf(5460), Integer.valueOf(5461)));
							}
						}), new PpresentAppExpr(false, new Thunk(new Thunk.Evaluable<Object>() { // args[1]
						public final Object eval() {
							return Util.demandIndex(args, 1);
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(83), Integer.valueOf(152), Integer.valueOf(92), Integer.valueOf(5461), Integer.valueOf(5470))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(79), Integer.valueOf(152), Integer.valueOf(92), Integer.valueOf(5457), Integer.valueOf(5470))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(64), Integer.valueOf(152), Integer.valueOf(92), Integer.valueOf(5442), Integer.valueOf(5470))), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(92), Integer.valueOf(152), Integer.valueOf(93), Integer.valueOf(5470), Integer.valueOf(5471)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(152), Integer.valueOf(47), Integer.valueOf(152), Integer.valueOf(93), Integer.valueOf(5425), Integer.valueOf(5471)));
					}
				// Step function type Expr -> Expr -> Expr for foldr1.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr")), new BaseTypeRep("silver:compiler:definition:core:Expr"));
					}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:152:10";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Turns each (name, type) pair of recBindings into a plain reference to
						// the variable with that name.
						return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null),new Object []{new NodeFactory<NExpr>() {
						public final NExpr invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
							return new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
										public final Object eval() {
											return PmakeName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { // args[0].silver:core:fst
											public final Object eval() {
												return Util.uncheckedCast(((Afst)Util.demandIndex(args, 0)).getAnno_silver_core_fst());
												}
											}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(153), Integer.valueOf(58), Integer.valueOf(153), Integer.valueOf(71), Integer.valueOf(5533), Integer.valueOf(5546)));
											}
										}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(153), Integer.valueOf(58), Integer.valueOf(153), Integer.valueOf(71), Integer.valueOf(5533), Integer.valueOf(5546))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(153), Integer.valueOf(58), Integer.valueOf(153), Integer.valueOf(71), Integer.valueOf(5533), Integer.valueOf(5546)));
							}
						// Mapped function type: Pair<String, TypeExpr> -> Expr.
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new BaseTypeRep("silver:compiler:definition:core:Expr"));
							}
						public final String toString() {
							return "lambda at silver:compiler:extension:do_notation:Syntax.sv:153:14";
							}
						}, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)},null);
						}
					})));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				// Tokens created for the return statement carry PbogusLoc instead of a source
				// location; the node itself uses this term's location.
				public final Object eval() {
					return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})) : (NDoBody) context.inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody);
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:recBody
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// recBody copies the segment. It keeps b as an undecorated tree, then adds either the
		// return statement or the rest of the segment.
		return new PconsDoBody(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PisEmpty.invoke(new OriginContext(context.getNode(), null),new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// When rest's recVars is empty, the segment ends after b, so the tail is rest's
				// inherited recRes, the return built at the segment's first node. Otherwise it
				// continues with rest.recBody. In the example, the second node's recBody is its
				// binding of b followed by return pair(...).
				return context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody);
				}
			})).booleanValue() ? context.childDecorated(1).inherited(Init.silver_compiler_extension_do_notation_recRes__ON__silver_compiler_extension_do_notation_DoBody) : (NDoBody) context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody);
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.localeq:silver:compiler:extension:do_notation:Syntax.sv:163:2:recVarName
	localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// recVarName is "_rec_items_" followed by the integer from PgenInt turned into a string;
		// 12, for example, gives "_rec_items_12". The same name serves as the mfix lambda
		// parameter and as the variable bound to mfix's result.
		return new StringCatter(new StringCatter("_rec_items_"), (StringCatter) new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null),new Object []{new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return PgenInt.invoke(new OriginContext(context.getNode(), null));
				}
			})},null));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.localeq:silver:compiler:extension:do_notation:Syntax.sv:164:2:recVarType
	localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_164_2_recVarType__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// recVarType is a nested silver:core:Pair type matching the tuple shape built in recRes.
		// Types [T1, T2, T3] give Pair<T1, Pair<T2, T3>>, and a single type is used alone.
		return Util.uncheckedCast(Pfoldr1.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NTypeExpr>() {
			public final NTypeExpr invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				// Builds the type constructor silver:core:Pair as syntax and applies it to a
				// two-element type list made of the two fold arguments.
				return new PappTypeExpr(false, new PnominalTypeExpr(false, new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("silver"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(26), Integer.valueOf(167), Integer.valueOf(32), Integer.valueOf(5934), Integer.valueOf(5940)));
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(26), Integer.valueOf(167), Integer.valueOf(32), Integer.valueOf(5934), Integer.valueOf(5940))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(32), Integer.valueOf(167), Integer.valueOf(33), Integer.valueOf(5940), Integer.valueOf(5941)));
						}
					}), new PqNameTypeCons(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdLower_t(new StringCatter("core"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(33), Integer.valueOf(167), Integer.valueOf(37), Integer.valueOf(5941), Integer.valueOf(5945)));
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(33), Integer.valueOf(167), Integer.valueOf(37), Integer.valueOf(5941), Integer.valueOf(5945))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TColon_t(new StringCatter(":"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(37), Integer.valueOf(167), Integer.valueOf(38), Integer.valueOf(5945), Integer.valueOf(5946)));
						}
					}), new PqNameTypeId(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TIdUpper_t(new StringCatter("Pair"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(38), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(5946), Integer.valueOf(5950)));
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(38), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(5946), Integer.valueOf(5950))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(33), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(5941), Integer.valueOf(5950))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(26), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(5934), Integer.valueOf(5950))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(26), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(5934), Integer.valueOf(5950))), new PbTypeList(false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLT_t(new StringCatter("<"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(167), Integer.valueOf(43), Integer.valueOf(5950), Integer.valueOf(5951)));
						}
					}), new PtypeListCons(false, new Thunk(new Thunk.Evaluable<Object>() { // args[0]
					public final Object eval() {
						return Util.demandIndex(args, 0);
						}
					}), new PtypeListSingle(false, new Thunk(new Thunk.Evaluable<Object>() { // args[1]
					public final Object eval() {
						return Util.demandIndex(args, 1);
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(57), Integer.valueOf(167), Integer.valueOf(70), Integer.valueOf(5965), Integer.valueOf(5978))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(43), Integer.valueOf(167), Integer.valueOf(70), Integer.valueOf(5951), Integer.valueOf(5978))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TGT_t(new StringCatter(">"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(70), Integer.valueOf(167), Integer.valueOf(71), Integer.valueOf(5978), Integer.valueOf(5979)));
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(42), Integer.valueOf(167), Integer.valueOf(71), Integer.valueOf(5950), Integer.valueOf(5979))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(167), Integer.valueOf(26), Integer.valueOf(167), Integer.valueOf(71), Integer.valueOf(5934), Integer.valueOf(5979)));
				}
			// Step function type TypeExpr -> TypeExpr -> TypeExpr.
			public final TypeRep getType() {
				return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
				}
			public final String toString() {
				return "lambda at silver:compiler:extension:do_notation:Syntax.sv:166:6";
				}
			}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Mapping Psnd.factory keeps only the type from each recBindings pair.
						return (new Isilver_core_Functor_List().getMember_map()).invoke(new OriginContext(context.getNode(), null),new Object []{Psnd.factory, context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)},null);
						}
					})));
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.localeq:silver:compiler:extension:do_notation:Syntax.sv:169:2:wrapUnpackRecBindings
	localAttributes[Init.silver_compiler_extension_do_notation_Syntax_sv_169_2_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// foldr partially applied to its function and list; the body to wrap is supplied later
		return ((NodeFactory)Util.uncheckedCast(Pfoldr.factory)).invokePartial(new int[]{0, 2}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// consDoBody's factory with only the location annotation filled in. foldr calls it
				// with (binding, body), which chains the lets in list order.
				return PconsDoBody.factory.invokeNamedPartial(null, new int[]{0}, new Object[]{new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})});
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				// zipWith pairs each index from range with the matching (name, type) pair and
				// builds a let binding that declares that name with that type.
				return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NDoBinding>() {
				public final NDoBinding invoke(OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
					// The let, ::, = and ; tokens carry PbogusLoc. The binding and its name use
					// this term's location.
					return new PletDoBinding(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TLet_kwd(new StringCatter("let"), PbogusLoc.invoke(originCtx));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return Pname.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() { // args[1].silver:core:fst
								public final Object eval() {
									return Util.uncheckedCast(((Afst)Util.demandIndex(args, 1)).getAnno_silver_core_fst());
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
									}
								}));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TDoDoubleColon_t(new StringCatter("::"), PbogusLoc.invoke(originCtx));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() { // args[1].silver:core:snd
						public final Object eval() {
							return Util.uncheckedCast(((Asnd)Util.demandIndex(args, 1)).getAnno_silver_core_snd());
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TEqual_t(new StringCatter("="), PbogusLoc.invoke(originCtx));
							}
						}), new Pselect(false, new PbaseExpr(false, new PqNameId(false, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PmakeName.invoke(originCtx, context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(177), Integer.valueOf(33), Integer.valueOf(177), Integer.valueOf(50), Integer.valueOf(6324), Integer.valueOf(6341)));
							}
						}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(177), Integer.valueOf(33), Integer.valueOf(177), Integer.valueOf(50), Integer.valueOf(6324), Integer.valueOf(6341))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(177), Integer.valueOf(33), Integer.valueOf(177), Integer.valueOf(50), Integer.valueOf(6324), Integer.valueOf(6341))), Integer.valueOf(1), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// range starts at 0, so adding one gives positions 1, 2 and so on. For
							// [(x, T1), (y, T2)], x takes element 1 and y takes element 2 of a
							// two-element tuple.
							return ((Integer)Util.demandIndex(args, 0)).intValue() + 1;
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The tuple size is recomputed from recBindings, so it always matches
							// the number of lets being built.
							return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(originCtx, new Object []{context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)},null);
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
							}
						})), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(originCtx));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(originCtx, context))).getAnno_silver_core_location();
							}
						}));
					}
				// Step function type Integer -> Pair<String, TypeExpr> -> DoBinding.
				public final TypeRep getType() {
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}), new BaseTypeRep("Integer")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"))), new BaseTypeRep("silver:compiler:extension:do_notation:DoBinding"));
					}
				public final String toString() {
					return "lambda at silver:compiler:extension:do_notation:Syntax.sv:174:8";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// Indices from 0 up to the length of recBindings. zipWith stops at the
						// shorter of its two lists.
						return Prange.invoke(new OriginContext(context.getNode(), null), 0, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Length_List_a0().getMember_length())).invoke(new OriginContext(context.getNode(), null),new Object []{context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody)},null);
								}
							}));
						}
					}), context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBindings__ON__silver_compiler_extension_do_notation_DoBody));
				}
			})});
		}
	};
	// silver:compiler:extension:do_notation:consDoBody.silver:compiler:extension:do_notation:mdoTransform
	synthesizedAttributes[Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody] = new Lazy() {
	public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		// Three cases. Inside a segment (recVars non-empty), this node drops b, because the
		// segment's bindings appear in recBody, and continues with rest.mdoTransform. At a segment
		// start (newRecVars non-empty), it emits one bind of recVarName to an mfix call and then
		// unpacks the tuple in front of the rewritten rest. Otherwise it keeps b and rewrites
		// rest.
		return !PisEmpty.invoke(new OriginContext(context.getNode(), null),context.contextInheritedLazy(Init.silver_compiler_extension_do_notation_recVars__ON__silver_compiler_extension_do_notation_DoBody)).booleanValue() ? context.childDecorated(1).synthesized(Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody) : !PisEmpty.invoke(new OriginContext(context.getNode(), null),context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_137_2_newRecVars__ON__silver_compiler_extension_do_notation_consDoBody)).booleanValue() ? new PconsDoBody(false, new PbindDoBinding(false, new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return Pname.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
				}
	}), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TDoDoubleColon_t(new StringCatter("::"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
				}
			}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_164_2_recVarType__ON__silver_compiler_extension_do_notation_consDoBody)), new Thunk(new Thunk.Evaluable<Object>() {
			public final Object eval() {
				return new TLArrow_t(new StringCatter("<-"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
				}
			}), new PapplicationExpr(false, new PbaseExpr(false, new PqNameId(false, new PnameIdLower(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TIdLower_t(new StringCatter("mfix"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(10), Integer.valueOf(189), Integer.valueOf(14), Integer.valueOf(6769), Integer.valueOf(6773)));
								}
							}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(10), Integer.valueOf(189), Integer.valueOf(14), Integer.valueOf(6769), Integer.valueOf(6773))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(10), Integer.valueOf(189), Integer.valueOf(14), Integer.valueOf(6769), Integer.valueOf(6773))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(10), Integer.valueOf(189), Integer.valueOf(14), Integer.valueOf(6769), Integer.valueOf(6773))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TLParen_t(new StringCatter("("), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(14), Integer.valueOf(189), Integer.valueOf(15), Integer.valueOf(6773), Integer.valueOf(6774)));
						}
					}), new PoneAppExprs(false, new PpresentAppExpr(false, new Plambda_c(false, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new TLambda_kwd(new StringCatter("\\"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(12), Integer.valueOf(190), Integer.valueOf(13), Integer.valueOf(6787), Integer.valueOf(6788)));
								}
							}), new PproductionRHSCons(false, new PproductionRHSElem(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return PmakeName.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_163_2_recVarName__ON__silver_compiler_extension_do_notation_consDoBody), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(14), Integer.valueOf(190), Integer.valueOf(31), Integer.valueOf(6789), Integer.valueOf(6806)));
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TColonColon_t(new StringCatter("::"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(31), Integer.valueOf(190), Integer.valueOf(33), Integer.valueOf(6806), Integer.valueOf(6808)));
												}
											}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_do_notation_Syntax_sv_164_2_recVarType__ON__silver_compiler_extension_do_notation_consDoBody)), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(14), Integer.valueOf(190), Integer.valueOf(54), Integer.valueOf(6789), Integer.valueOf(6829))), new PproductionRHSNil(false, new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(54), Integer.valueOf(190), Integer.valueOf(54), Integer.valueOf(6829), Integer.valueOf(6829))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(14), Integer.valueOf(190), Integer.valueOf(54), Integer.valueOf(6789), Integer.valueOf(6829))), new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return new TArrow_t(new StringCatter("->"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(55), Integer.valueOf(190), Integer.valueOf(57), Integer.valueOf(6830), Integer.valueOf(6832)));
									}
								}), new Pdo_c(false, new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return new TDo_kwd(new StringCatter("do"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
										}
									}), new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return new TLCurly_t(new StringCatter("{"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
												}
											}), new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// recBody here is this node's own synthesized
														// recBody. It starts with b and ends with the
														// segment's return statement.
														return ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_169_2_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(new OriginContext(context.getNode(), null),new Object []{context.contextSynthesizedLazy(Init.silver_compiler_extension_do_notation_recBody__ON__silver_compiler_extension_do_notation_DoBody)},null);
														}
													}), new Thunk(new Thunk.Evaluable<Object>() {
															public final Object eval() {
																return new TRCurly_t(new StringCatter("}"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
																}
															}), new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
																		}
																	})), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(12), Integer.valueOf(193), Integer.valueOf(15), Integer.valueOf(6787), Integer.valueOf(6965))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(12), Integer.valueOf(193), Integer.valueOf(15), Integer.valueOf(6787), Integer.valueOf(6965))), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(190), Integer.valueOf(12), Integer.valueOf(193), Integer.valueOf(15), Integer.valueOf(6787), Integer.valueOf(6965))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TRParen_t(new StringCatter(")"), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(193), Integer.valueOf(15), Integer.valueOf(193), Integer.valueOf(16), Integer.valueOf(6965), Integer.valueOf(6966)));
						}
					}), new Ploc(false, new StringCatter("Syntax.sv"), Integer.valueOf(189), Integer.valueOf(10), Integer.valueOf(193), Integer.valueOf(16), Integer.valueOf(6769), Integer.valueOf(6966))), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return new TSemi_t(new StringCatter(";"), PbogusLoc.invoke(new OriginContext(context.getNode(), null)));
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})), new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// After the bind, later statements get the unpacking lets as well, so each
						// recursive variable is in scope under its own name. rest.mdoTransform
						// skips the remaining segment bindings because their recVars is non-empty.
						return ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_do_notation_Syntax_sv_169_2_wrapUnpackRecBindings__ON__silver_compiler_extension_do_notation_consDoBody)).invoke(new OriginContext(context.getNode(), null),new Object []{context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody)},null);
						}
					}), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						})) : new PconsDoBody(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, Init.silver_compiler_extension_do_notation_mdoTransform__ON__silver_compiler_extension_do_notation_DoBody), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
		}
	};
}
}
