/*
 * Defines a Name tree node wrapping one Expr child plus a location annotation; its pp prints
 * $TName{ followed by the Expr's unparse, then }, and it forwards to a plain name node whose text
 * is "<unknown type name>". The child is stored possibly unevaluated and getChild_e forces and
 * caches it on first use. Attribute equations sit in static Lazy tables shared by every instance,
 * with initProductionAttributeDefinitions filling the pp slot before use. Prodleton rebuilds the
 * node from an AST with one child and exactly the location annotation, and Factory builds it from
 * separate children and annotation arrays.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;

public final class PantiquoteTName extends NName {
public static final int i_e = 0;
/**
 * Only one child exists, so the child tables and index constants have a single entry, slot 0.
 */
public static final String[] childTypes = {"silver:compiler:definition:core:Expr"};
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteTName;
public static final String[] occurs_local = new String[PantiquoteTName.num_local_attrs];
public static final Lazy[] synthesizedAttributes = new Lazy[NName.num_syn_attrs];
/**
 * One row, for the Expr child, allocated in the static block and sized to the Expr's inherited
 * attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[PantiquoteTName.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PantiquoteTName.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteTName.num_local_attrs][];
/**
 * Sized to the Name nonterminal's inherited attributes, matching the node this one forwards to.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NName.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PantiquoteTName.num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
}
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[PantiquoteTName.num_local_attrs];
/**
 * Holds either a pending value or the forced Expr; getChild_e overwrites it with the forced
 * result.
 */
private Object child_e;
public PantiquoteTName(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
// The location annotation goes to the superclass; evalUndecorate later reads it back through
// anno_silver_core_location.
super(isUniqueInvocation, a_silver_core_location);
this.child_e = c_e;
}
public PantiquoteTName(final silver.core.NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
this(origin, false, c_e, a_silver_core_location);
}

public PantiquoteTName(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_e, a_silver_core_location);
}

public PantiquoteTName(final Object c_e, final Object a_silver_core_location) {
this(null, c_e, a_silver_core_location);
}

/**
 * Forces the stored child with Util.demand, casts it to NExpr and writes it back so the next call
 * skips evaluation; a non-Expr value fails the cast with ClassCastException.
 */
public final NExpr getChild_e() {
Object o = Util.demand(this.child_e);
NExpr result = (NExpr)o; // cast result to NExpr
this.child_e = result; // and now update
return result;
}

/**
 * Only index 0 exists; any other index yields null rather than throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_e();
default: return null;
}
}

/**
 * Returns the child without forcing it, so it can be passed on still unevaluated.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_e;
default: return null;
}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 1;
}

public Lazy getSynthesized(final int index) {
return PantiquoteTName.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return PantiquoteTName.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return PantiquoteTName.childInheritedAttributes[key];
}

/**
 * Builds an undecorated copy with child 0 from the context's undecorated view and the same
 * location annotation object.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PantiquoteTName(context.childUndecoratedLazy(0), this.anno_silver_core_location);
}

public boolean hasForward() {
return true;
}

/**
 * Forwards to a new name node with the text "<unknown type name>" and the location from
 * Init.global_builtin, not this node's own location.
 */
public Node evalForward(final DecoratedNode context) {
return new Pname(false, new StringCatter("<unknown type name>"), edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.global_builtin);
}

public Lazy[] getForwardInheritedAttributes() {
return PantiquoteTName.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return PantiquoteTName.localIsForward[key];
}

public Lazy getLocal(final int key) {
return PantiquoteTName.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return PantiquoteTName.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return PantiquoteTName.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return PantiquoteTName.occurs_local[index];
}

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName";
}

public final TypeRep getType() {return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");}

static void initProductionAttributeDefinitions() {
// Defines pp as cat(cat(text "$TName{", middle), text "}"), where middle is a Thunk computing the
// pp of a text document built from child 0's unparse, so the Expr is only unparsed when that part
// is evaluated.
PantiquoteTName.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("$TName{")), new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {
new silver.langutil.pp.Ptext(
false,
context.childDecoratedSynthesizedLazy(0, silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr)
)
}, null);
}})), new silver.langutil.pp.Ptext(false, new StringCatter("}")));
}
};
}

/**
 * Reflection descriptor for this production: rebuilds it from ASTs, constructs it directly and
 * reports its type metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteTName> {
public Prodleton() {
}

public PantiquoteTName reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
int ia_silver_core_location = 0;
// checking for specific or unifiable node type
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name");
// Fails unless the requested result type unifies with Name, before any child or annotation is
// reified.
if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() +", but found " + (givenType.toString()) + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName AST.");
// The AST must supply exactly one child; any other count fails here.
if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName expected 1 child(ren), but got " + childASTs.length + ".");
// annotations
String[] expectedAnnotationNames = new String[] {
"silver:core:location"
};
// Annotation names must match exactly, in order: one entry, silver:core:location, so a missing or
// extra name fails.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError(
"Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName " +
"expected " + Util.namesToString(expectedAnnotationNames, "no") +
" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// children
Object c_e;
{
try {
// A failure converting the Expr is rethrown with the production name, child name e, child count 1
// and index 0.
c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName", "e", 1, 0, e); }
}
Object a_silver_core_location;
try {
// The single annotation AST is reified as a Location; a failure is rethrown naming the production
// and the annotation.
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName", "silver:core:location", e); }
PantiquoteTName result = new PantiquoteTName(c_e, a_silver_core_location);
return result;
}

/**
 * Children and annotations come in separate arrays, so counter is reset to 0 before reading
 * annos[0] as the location.
 */
public PantiquoteTName constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_e = children[counter];
counter++;
counter = 0;
Object a_silver_core_location = annos[counter];
counter++;
return new PantiquoteTName(c_e, a_silver_core_location);
}

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName";
}

public RTTIManager.Nonterminalton<NName> getNonterminalton() {
return NName.nonterminalton;
}

public String getTypeUnparse() {
return "top::ableC:Name ::= e::Expr ";
}

public int getChildCount() {
return 1;
}

public int getAnnoCount() {
return 1;
}

public String[] getOccursInh() {
return PantiquoteTName.occurs_inh;
}

public String[] getChildTypes() {
return PantiquoteTName.childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
return PantiquoteTName.childInheritedAttributes;
}

}
public static final RTTIManager.Prodleton<PantiquoteTName> prodleton = new Prodleton();

public RTTIManager.Prodleton<PantiquoteTName> getProdleton() {
return PantiquoteTName.prodleton;
}

public static final class Factory extends NodeFactory<NName> {
public Factory() {}

/**
 * children[0] is e and annotations[0] is the location; originCtx is not used.
 */
public final NName invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PantiquoteTName(children[0], annotations[0]);
}

public final AppTypeRep getType() {
// Curried type Expr -> Location -> Name, built from a one-parameter function type that names
// location as its annotation, applied to Expr, then Location, then the result type.
return new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(
1, new String[] {
 "location", 
}
),
new BaseTypeRep("silver:compiler:definition:core:Expr")
),
new BaseTypeRep("silver:core:Location")
),
new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"));
}

public final String toString() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteTName";
}

}
public static final NodeFactory<NName> factory = new Factory();

}
