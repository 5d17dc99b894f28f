/*
 * Represents the concrete declaration form 'show' TypeName 'with' Identifier and turns it into an
 * abstract-syntax PshowWithDecl. The four children are held as possibly unforced values, and each
 * typed getter forces its child once and caches the result. Shared static tables describe
 * attributes for every instance; initProductionAttributeDefinitions fills them, and until it runs
 * the entries read by getSynthesized and getLocal stay null. The local type-name attribute is
 * built from child 1, and the ast attribute combines it with child 3. Prodleton rebuilds a node
 * from reflective ASTs after validating its shape, while Factory builds one directly from
 * positional arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.string.concretesyntax;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromId;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfromTy;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExternalDeclaration_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TIdentifier_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TTypeName_t;
import edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax.PshowWithDecl;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 extends NExternalDeclaration_c {
/**
 * Child slot indices, in the same order as the constructor arguments and getChild: 0 is the show
 * keyword token, 1 the type name, 2 the with keyword token and 3 the identifier.
 */
public static final int i__G_3 = 0;
public static final int i_id = 1;
public static final int i__G_1 = 2;
public static final int i_show = 3;
public static final String[] childTypes = {null, null, null, null};
/**
 * Sizes every per-local table below, so each local attribute key must fall in
 * 0..num_local_attrs-1.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the ExternalDeclaration_c synthesized-attribute ids; this production fills only the
 * ast slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NExternalDeclaration_c.num_syn_attrs];
/**
 * One row per child; the rows start null and no child gets inherited-attribute equations here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NExternalDeclaration_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child; -1 for all four.
 */
public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Children are typed Object so a slot can hold either an unevaluated thunk or the forced value;
 * the getters overwrite the slot with the forced value.
 */
private Object child_showToken;
private Object child_id;
private Object child_withToken;
private Object child_show;
/**
 * Hands the uniqueness flag and location to the superclass and stores the four children exactly as
 * given, without forcing them.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_showToken, final Object c_id, final Object c_withToken, final Object c_show, final Object a_location) {
super(isUniqueInvocation, a_location);
child_showToken = c_showToken;
child_id = c_id;
child_withToken = c_withToken;
child_show = c_show;
}
/**
 * Convenience overloads that fill in false for isUniqueInvocation and null for origin before
 * delegating.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(final NOriginInfo origin, final Object c_showToken, final Object c_id, final Object c_withToken, final Object c_show, final Object a_location) {
this(origin, false, c_showToken, c_id, c_withToken, c_show, a_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(final boolean isUniqueInvocation, final Object c_showToken, final Object c_id, final Object c_withToken, final Object c_show, final Object a_location) {
this(null, isUniqueInvocation, c_showToken, c_id, c_withToken, c_show, a_location);
}
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(final Object c_showToken, final Object c_id, final Object c_withToken, final Object c_show, final Object a_location) {
this(null, c_showToken, c_id, c_withToken, c_show, a_location);
}
/**
 * Util.demand evaluates the child if it is still deferred; writing the result back means later
 * calls skip evaluation, and the cast throws ClassCastException if the child has another type.
 */
public final TShow_t getChild__G_3() {
TShow_t result = (TShow_t)Util.demand(child_showToken);
child_showToken = result;
return result;
}
public final TTypeName_t getChild_id() {
TTypeName_t result = (TTypeName_t)Util.demand(child_id);
child_id = result;
return result;
}
public final TWith_t getChild__G_1() {
TWith_t result = (TWith_t)Util.demand(child_withToken);
child_withToken = result;
return result;
}
public final TIdentifier_t getChild_show() {
TIdentifier_t result = (TIdentifier_t)Util.demand(child_show);
child_show = result;
return result;
}
/**
 * Forces the child at the given slot through its typed getter; an index outside 0..3 yields null
 * rather than an exception.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return getChild__G_3();
case 1: return getChild_id();
case 2: return getChild__G_1();
case 3: return getChild_show();
default: return null;
}
}
/**
 * Returns the stored slot without forcing it, so a caller may get a thunk; indexes outside 0..3
 * give null.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return child_showToken;
case 1: return child_id;
case 2: return child_withToken;
case 3: return child_show;
default: return null;
}
}
/**
 * No child has a declaration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default: return null;
}
}
public final int getNumberOfChildren() { return 4; }
public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
/**
 * The node holds no decoration of its own, so undecorating returns the same instance.
 */
public Node evalUndecorate(final DecoratedNode context) { return this;}
/**
 * Because hasForward is false, evalForward should never be reached, and it throws if it is.
 */
@Override public boolean hasForward() { return false; }
public Node evalForward(final DecoratedNode context) {
throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 erroneously claimed to forward");
}
public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
public Lazy getLocal(final int key) { return localAttributes[key]; }
public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
@Override public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0"; }
@Override public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c"); }
/**
 * Fills the static attribute tables shared by all instances; each Lazy receives the decorated node
 * as context and reads children through it.
 */
static void initProductionAttributeDefinitions() {
// Local type-name attribute: an empty qualifier list, a typedef type expression whose name comes
// from child 1, and a base type expression.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_13_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
return new PtypeName(false,
new PtypedefTypeExpr(false, new PnilQualifier(false),
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// The thunk defers PfromTy until the typedef name is demanded, and childAsIsLazy(1) passes the
// TypeName_t child without decorating it.
return PfromTy.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(1));
                } })), new PbaseTypeExpr(false));
        } };
// The ast attribute pairs the local type name with the identifier from child 3 inside a
// PshowWithDecl.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExternalDeclaration_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
// localDecoratedLazy decorates the local, and transformUndecorate hands PshowWithDecl the plain
// tree rather than the decorated one.
return new PshowWithDecl(false,
Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_13_6_ty__ON__edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0)),
new Thunk(new Thunk.Evaluable<Object>() {
public final Object eval() {
// PfromId converts the Identifier_t token in slot 3 lazily, only when the declaration's name is
// needed.
return PfromId.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(3));
                } }));
        } };
}
/**
 * Single shared instance used for runtime type information and reflective construction of this
 * production.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0> {
/**
 * Validation runs in a fixed order: the result type must unify with ExternalDeclaration_c, there
 * must be exactly four children, and the annotations must be exactly the location one; each child
 * is then reified in slot order.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
int locationIdx = 0;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c");
if(!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 AST.");
}
// For example, an AST with three children fails here with the message "expected 4 child(ren), but
// got 3.".
if(childASTs.length != 4) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0" + " expected " + 4 + " child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = {"silver:core:location"};
// Arrays.equals demands the same length and order, so an empty annotation list or an extra
// annotation both fail.
if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_showToken = null;
Object c_id;
try {
// Any SilverException from reifying a child is wrapped together with the child's name and slot
// index, so the error trace points to the failing position.
c_showToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t"), childASTs[0]);
c_id = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0", "_G_3", 4, 0, e);
}
Object c_withToken;
try {
c_id = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t"), childASTs[1]);
c_withToken = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0", "id", 4, 1, e);
}
Object c_show;
try {
c_withToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t"), childASTs[2]);
c_show = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0", "_G_1", 4, 2, e);
}
Object a_location;
try {
c_show = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t"), childASTs[3]);
a_location = null;
} catch (SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0", "show", 4, 3, e);
}
try {
// Location is reified last, after all four children succeed; its failures are reported as
// annotation errors instead of child errors.
a_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0", "silver:core:location", e);
}
return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(c_showToken, c_id, c_withToken, c_show, a_location);
}
/**
 * Reads children in slot order 0..3, then resets the counter because annotations are a separate
 * array whose slot 0 is the location.
 */
public Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_showToken = children[counter];
counter++;
Object c_id = children[counter];
counter++;
Object c_withToken = children[counter];
counter++;
Object c_show = children[counter];
counter++;
counter = 0;
Object a_location = annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(c_showToken, c_id, c_withToken, c_show, a_location);
}
public String getName() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0"; }
public RTTIManager.Nonterminalton<NExternalDeclaration_c> getNonterminalton() { return NExternalDeclaration_c.nonterminalton; }
/**
 * Human-readable signature of the production, matching the child order used throughout.
 */
public String getTypeUnparse() { return " => top::ExternalDeclaration_c ::= 'show' id::TypeName_t 'with' show::Identifier_t "; }
public int getChildCount() { return 4; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.occurs_inh; }
public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.childTypes; }
public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0> getProdleton() { return prodleton; }
public static final NodeFactory<NExternalDeclaration_c> factory = new Factory();
public static final class Factory extends NodeFactory<NExternalDeclaration_c> {
/**
 * Takes the four children positionally and treats annotation 0 as the location.
 */
public final NExternalDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new Pp_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0(children[0], children[1], children[2], children[3], annotations[0]);
}
/**
 * Curried type: a function of four children plus the location annotation, applied in order to
 * Show_t, TypeName_t, With_t, Identifier_t and Location, and returning ExternalDeclaration_c.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:Show_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_t")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:string:concretesyntax:With_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExternalDeclaration_c")); }
public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:concretesyntax:p_edu_alvetec_cs_melt_exts_ableC_string_concretesyntax_ShowWith_sv_12_0"; }
}
}
