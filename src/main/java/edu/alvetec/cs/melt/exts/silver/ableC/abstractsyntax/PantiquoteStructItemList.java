/*
 * Defines a struct-item tree node that holds an Expr child and a Location child and pretty-prints
 * itself as the text $StructItemList{ followed by the unparse of the Expr, then }. Children are
 * stored as possibly unevaluated values; the typed getters force them on first access and cache
 * the forced node in place. Attribute equations live in static Lazy tables shared by every
 * instance, and initProductionAttributeDefinitions fills the pp slot, so it must run before pp is
 * demanded. Prodleton rebuilds the node from an AST after checking type, child count and
 * annotations, and Factory builds it from a positional children array.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStructItem;

import java.util.Arrays;

import silver.compiler.definition.core.NExpr;

public final class PantiquoteStructItemList extends NStructItem {
/**
 * Child indices used by getChild, getChildLazy and the child inherited-attribute table: e is slot
 * 0 and loc is slot 1.
 */
public static final int i_e = 0;
public static final int i_loc = 1;
public static final String[] childTypes = {"silver:compiler:definition:core:Expr", "silver:core:Location"};
/**
 * Every local-attribute array below is sized from this one count, so they all share one length and
 * one key space.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_antiquoteStructItemList;
public static final String[] occurs_local = new String[PantiquoteStructItemList.num_local_attrs];
/**
 * Indexed by the parent nonterminal's synthesized-attribute ids; slots stay null until
 * initProductionAttributeDefinitions assigns them.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStructItem.num_syn_attrs];
/**
 * One row per child; only row 0 (the Expr) is allocated in the static block, sized to the Expr's
 * inherited attributes, while row 1 for the Location stays null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[PantiquoteStructItemList.num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[PantiquoteStructItemList.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[PantiquoteStructItemList.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStructItem.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PantiquoteStructItemList.num_local_attrs];
static {
childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
}
public static final int[] childInhContextTypeVars = new int[] {-1, -1};
public static final int[] localInhContextTypeVars = new int[PantiquoteStructItemList.num_local_attrs];
/**
 * Each holds either a pending value or an already-forced node; the typed getters overwrite a
 * pending value with its result.
 */
private Object child_e;
private Object child_loc;
/**
 * isUniqueInvocation is passed to the superclass; only the two children are stored on this node.
 */
public PantiquoteStructItemList(final silver.core.NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object c_loc) {
super(isUniqueInvocation);
this.child_e = c_e;
this.child_loc = c_loc;
}
public PantiquoteStructItemList(final silver.core.NOriginInfo origin, final Object c_e, final Object c_loc) {
this(origin, false, c_e, c_loc);
}

public PantiquoteStructItemList(final boolean isUniqueInvocation, final Object c_e, final Object c_loc) {
this(null, isUniqueInvocation, c_e, c_loc);
}

public PantiquoteStructItemList(final Object c_e, final Object c_loc) {
this(null, c_e, c_loc);
}

/**
 * Forces the stored child with Util.demand, casts it to NExpr and writes it back, so later calls
 * skip evaluation; a value of another type makes the cast throw ClassCastException.
 */
public final NExpr getChild_e() {
Object o = Util.demand(this.child_e);
NExpr result = (NExpr)o; // cast result to NExpr
this.child_e = result; // and now update
return result;
}

/**
 * Same force-cast-cache pattern as getChild_e, here for the Location child.
 */
public final silver.core.NLocation getChild_loc() {
Object o = Util.demand(this.child_loc);
silver.core.NLocation result = (silver.core.NLocation)o; // cast result to silver.core.NLocation
this.child_loc = result; // and now update
return result;
}

/**
 * Returns forced children by index; any index other than 0 or 1 yields null rather than throwing.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return this.getChild_e();
case 1: return this.getChild_loc();
default: return null;
}
}

/**
 * Same lookup without forcing, so a caller can pass a child on while it is still unevaluated.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return this.child_e;
case 1: return this.child_loc;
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
return 2;
}

public Lazy getSynthesized(final int index) {
return PantiquoteStructItemList.synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
return PantiquoteStructItemList.localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return PantiquoteStructItemList.childInheritedAttributes[key];
}

/**
 * Builds an undecorated copy: child 0 comes from the context's undecorated view of the Expr, while
 * loc reuses the stored value as it stands, forced or not.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PantiquoteStructItemList(context.childUndecoratedLazy(0), this.child_loc);
}

/**
 * Reports that this node forwards; evalForward supplies what it forwards to.
 */
public boolean hasForward() {
return true;
}

public Node evalForward(final DecoratedNode context) {
return (Node)Util.uncheckedCast((silver.core.Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("TODO: forward value for antiquoteStructItemList"))));
}

public Lazy[] getForwardInheritedAttributes() {
return PantiquoteStructItemList.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return PantiquoteStructItemList.localIsForward[key];
}

public Lazy getLocal(final int key) {
return PantiquoteStructItemList.localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return PantiquoteStructItemList.localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return PantiquoteStructItemList.num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return PantiquoteStructItemList.occurs_local[index];
}

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList";
}

public final TypeRep getType() {return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");}

static void initProductionAttributeDefinitions() {
// Defines pp as cat(cat(text "$StructItemList{", middle), text "}"), where middle is the pp of a
// text document built from child 0's unparse.
PantiquoteStructItemList.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_StructItem] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// The middle piece is wrapped in a Thunk, so the Expr's unparse attribute is only demanded when
// that part of the document is evaluated.
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("$StructItemList{")), new Thunk(new Thunk.Evaluable<Object>() {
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
public static final class Prodleton extends RTTIManager.Prodleton<PantiquoteStructItemList> {
public Prodleton() {
}

public PantiquoteStructItemList reify(final silver.core.NAST origAST, final ConsCell rules, final TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
// checking for specific or unifiable node type
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem");
// Fails unless the requested result type unifies with StructItem, before any child is reified.
if(!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() +", but found " + (givenType.toString()) + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList AST.");
// The AST must supply exactly two children, e and loc; any other count fails here.
if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList expected 2 child(ren), but got " + childASTs.length + ".");
// annotations
final String[] expectedAnnotationNames = new String[] {
};
// This production takes no annotations, so any supplied annotation name fails the equality test
// against the empty array.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError(
"Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList " +
"expected " + Util.namesToString(expectedAnnotationNames, "no") +
" annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// children
Object c_e;
{
// A failure converting child 0 is rethrown with the production name, child name e, child count 2
// and index 0 so the bad child can be located.
try {
c_e = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:Expr"), childASTs[0]);
} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList", "e", 2, 0, e); }
}
Object c_loc;
{
try {
// Same as child 0, but reified as a Location and reported as child loc at index 1.
c_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), childASTs[1]);
} catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList", "loc", 2, 1, e); }
}
PantiquoteStructItemList result = new PantiquoteStructItemList(c_e, c_loc);
return result;
}

/**
 * Reads children positionally, index 0 as e and index 1 as loc; annos is not read.
 */
public PantiquoteStructItemList constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_e = children[counter];
counter++;
Object c_loc = children[counter];
counter++;
counter = 0;
return new PantiquoteStructItemList(c_e, c_loc);
}

public String getName() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList";
}

public RTTIManager.Nonterminalton<NStructItem> getNonterminalton() {
return NStructItem.nonterminalton;
}

public String getTypeUnparse() {
return "top::ableC:StructItem ::= e::Expr loc::Location ";
}

public int getChildCount() {
return 2;
}

public int getAnnoCount() {
return 0;
}

public String[] getOccursInh() {
return PantiquoteStructItemList.occurs_inh;
}

public String[] getChildTypes() {
return PantiquoteStructItemList.childTypes;
}

public Lazy[][] getChildInheritedAttributes() {
return PantiquoteStructItemList.childInheritedAttributes;
}

}
public static final RTTIManager.Prodleton<PantiquoteStructItemList> prodleton = new Prodleton();

public RTTIManager.Prodleton<PantiquoteStructItemList> getProdleton() {
return PantiquoteStructItemList.prodleton;
}

/**
 * invoke ignores originCtx and annotations and takes children[0] as e and children[1] as loc.
 */
public static final class Factory extends NodeFactory<NStructItem> {
public Factory() {}

public final NStructItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PantiquoteStructItemList(children[0], children[1]);
}

/**
 * Curried type Expr -> Location -> StructItem, built by applying a two-parameter function type
 * with no named parameters to Expr, then Location, then the result type.
 */
public final AppTypeRep getType() {
return new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(
2, new String[] {

}
),
new BaseTypeRep("silver:compiler:definition:core:Expr")
),
new BaseTypeRep("silver:core:Location")
),
new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:StructItem"));
}

public final String toString() {
return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:antiquoteStructItemList";
}

}
public static final NodeFactory<NStructItem> factory = new Factory();

}
