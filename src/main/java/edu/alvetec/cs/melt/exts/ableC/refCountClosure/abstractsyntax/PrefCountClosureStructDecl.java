/*
 * Implements a declaration node with two children, a parameter list and a result type name, that
 * expands into an ordinary C struct declaration. Two local attributes derive a struct name from
 * the children's type representations and a refId from that name, and evalForward reads both to
 * build the forwarded struct. That struct's function-pointer field takes a void pointer named env
 * followed by the given parameters and returns the given result type. The static attribute tables
 * start empty and are filled by initProductionAttributeDefinitions, which supplies
 * pretty-printing, the two locals and the env, controlStmtContext and position values passed down
 * to the children. The nested Prodleton and Factory build instances from reflected ASTs or from
 * plain child arrays.
 */
package edu.alvetec.cs.melt.exts.ableC.refCountClosure.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkStringConst;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NTypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappliedAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PattribName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsParameters;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithArgs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PgccAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PmaybeRefIdDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttrib;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparenTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructField;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructItem;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeExprDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeModifierTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypedefTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvoidType;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;

/**
 * Holds two children, each stored as a thunk or a value until demanded; index 0 is the parameters
 * and index 1 the result type, matching i_params and i_res.
 */
public final class PrefCountClosureStructDecl extends NDecl {
public static final int i_params = 0;
public static final int i_res = 1;
/**
 * Nonterminal names of the children, in the same order as the i_ constants; the Prodleton hands
 * this array out through getChildTypes.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters","edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"};
/**
 * Every per-local array below is sized by this count, so each local index used in
 * initProductionAttributeDefinitions must lie below it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by Decl synthesized-attribute ids; an entry stays null until
 * initProductionAttributeDefinitions assigns it, and this class assigns only the pp entry.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
static {
// One inner table per child, sized by that child's own inherited-attribute count, so Parameters
// ids and TypeName ids index separate arrays.
childInheritedAttributes[i_params] = new Lazy[NParameters.num_inh_attrs];
childInheritedAttributes[i_res] = new Lazy[NTypeName.num_inh_attrs];
}
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Sized to the Decl inherited-attribute count; no entry is assigned in this class.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
private Object child_params;
private Object child_res;
/**
 * Main constructor; the children may be thunks or values, since the getters force them on first
 * use.
 */
public PrefCountClosureStructDecl(final NOriginInfo o, final boolean isUnique, final Object c_params, final Object c_res) {
super(isUnique);
this.child_params = c_params;
this.child_res = c_res;
}
/**
 * Defaults isUnique to false.
 */
public PrefCountClosureStructDecl(final NOriginInfo o, final Object c_params, final Object c_res) {
this(o, false, c_params, c_res);
}
/**
 * Leaves the origin argument null.
 */
public PrefCountClosureStructDecl(final boolean isUnique, final Object c_params, final Object c_res) {
this(null, isUnique, c_params, c_res);
}
/**
 * Shortest form, used by evalUndecorate, reify, constructDirect and the Factory, so all of those
 * build non-unique nodes.
 */
public PrefCountClosureStructDecl(final Object c_params, final Object c_res) {
this(null, c_params, c_res);
}
/**
 * Forces the params child once and writes the result back over the stored object, so later calls
 * and getChildLazy see the demanded NParameters; a child of another type fails here with
 * ClassCastException.
 */
public final NParameters getChild_params() {
final NParameters result = (NParameters)Util.demand(this.child_params);
this.child_params = result;
return result;
}
/**
 * Same force-and-cache step for the res child, cast to NTypeName.
 */
public final NTypeName getChild_res() {
final NTypeName result = (NTypeName)Util.demand(this.child_res);
this.child_res = result;
return result;
}
@Override
public final Object getChild(final int index) {
switch (index) {
case 0: return this.getChild_params();
case 1: return this.getChild_res();
default: return null;
}
}
@Override
public final Object getChildLazy(final int index) {
switch (index) {
case 0: return this.child_params;
case 1: return this.child_res;
default: return null;
}
}
/**
 * No child has a declaration site here, so every index returns null.
 */
public final Lazy getChildDecSite(final int index) {
switch (index) {
default: return null;
}
}
@Override
public final int getNumberOfChildren() {
return 2;
}
/**
 * Reads the shared per-production table by attribute id; one Lazy serves every instance and
 * reaches the instance through its DecoratedNode argument.
 */
public final Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int index) {
return localInheritedAttributes[index];
}
public final Lazy[] getChildInheritedAttributes(final int index) {
return childInheritedAttributes[index];
}
/**
 * Rebuilds a plain node from the undecorated forms of both children held by the context.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PrefCountClosureStructDecl(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1));
}
@Override
public boolean hasForward() {
return true;
}
// Forwards to a struct declaration holding fn_name, env, fn and rt, tagged with the refId attribute
public Node evalForward(final DecoratedNode context) {
// Field types in struct order: fn_name is a pointer to const signed char, env a void pointer, fn a
// function pointer, and rt uses typedef refcount_tag_t. The function type takes its base and
// modifier from the res child's bty and mty. Its parameter list puts a void pointer named env
// before the undecorated params child, so env is always the first argument. structRefId is read
// for both the outer wrapper and the attribute argument, and structName becomes the struct's tag.
return new PmaybeRefIdDecl(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_40_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl), new PtypeExprDecl(false, new PnilAttribute(false), new PstructTypeExpr(false, new PnilQualifier(false), new PstructDecl(false, new PconsAttribute(false, new PgccAttribute(false, new PconsAttrib(false, new PappliedAttrib(false, new PattribName(false, new Pname(false, new StringCatter("refId"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(47), Integer.valueOf(30), Integer.valueOf(47), Integer.valueOf(35), Integer.valueOf(1729), Integer.valueOf(1734)))), new PconsExpr(false, new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Wrapped in a Thunk, so PmkStringConst runs only when the attribute's argument list is demanded.
return PmkStringConst.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_40_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(47), Integer.valueOf(36), Integer.valueOf(47), Integer.valueOf(67), Integer.valueOf(1735), Integer.valueOf(1766)));
}}), new PnilExpr(false))), new PnilAttrib(false))), new PnilAttribute(false)), new PjustName(false, new Pname(false, context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_39_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(47), Integer.valueOf(71), Integer.valueOf(47), Integer.valueOf(88), Integer.valueOf(1770), Integer.valueOf(1787)))), new PconsStructItem(false, new PstructItem(false, new PnilAttribute(false), new PbuiltinTypeExpr(false, new PconsQualifier(false, new PconstQualifier(false, new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(48), Integer.valueOf(10), Integer.valueOf(48), Integer.valueOf(15), Integer.valueOf(1800), Integer.valueOf(1805))), new PnilQualifier(false)), new PsignedType(false, new PcharType(false))), new PconsStructDeclarator(false, new PstructField(false, new Pname(false, new StringCatter("fn_name"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(48), Integer.valueOf(22), Integer.valueOf(48), Integer.valueOf(29), Integer.valueOf(1812), Integer.valueOf(1819))), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PnilAttribute(false)), new PnilStructDeclarator(false))), new PconsStructItem(false, new PstructItem(false, new PnilAttribute(false), new PbuiltinTypeExpr(false, new PnilQualifier(false), new PvoidType(false)), new PconsStructDeclarator(false, new PstructField(false, new Pname(false, new StringCatter("env"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(49), Integer.valueOf(16), Integer.valueOf(49), Integer.valueOf(19), Integer.valueOf(1854), Integer.valueOf(1857))), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PnilAttribute(false)), new PnilStructDeclarator(false))), new PconsStructItem(false, new PstructItem(false, new PnilAttribute(false), new PtypeModifierTypeExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_bty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mty__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)), new PconsStructDeclarator(false, new PstructField(false, new Pname(false, new StringCatter("fn"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(53), Integer.valueOf(66), Integer.valueOf(53), Integer.valueOf(68), Integer.valueOf(2125), Integer.valueOf(2127))), new PpointerTypeExpr(false, new PnilQualifier(false), new PparenTypeExpr(false, new PfunctionTypeExprWithArgs(false, new PbaseTypeExpr(false), new PconsParameters(false, new PparameterDecl(false, new PnilStorageClass(false), new PbuiltinTypeExpr(false, new PnilQualifier(false), new PvoidType(false)), new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)), new PjustName(false, new Pname(false, new StringCatter("env"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(53), Integer.valueOf(76), Integer.valueOf(53), Integer.valueOf(79), Integer.valueOf(2135), Integer.valueOf(2138)))), new PnilAttribute(false)), Thunk.transformUndecorate(context.childDecoratedLazy(0))), Boolean.valueOf(false), new PnilQualifier(false)))), new PnilAttribute(false)), new PnilStructDeclarator(false))), new PconsStructItem(false, new PstructItem(false, new PnilAttribute(false), new PtypedefTypeExpr(false, new PnilQualifier(false), new Pname(false, new StringCatter("refcount_tag_t"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(54), Integer.valueOf(10), Integer.valueOf(54), Integer.valueOf(24), Integer.valueOf(2172), Integer.valueOf(2186)))), new PconsStructDeclarator(false, new PstructField(false, new Pname(false, new StringCatter("rt"), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(54), Integer.valueOf(25), Integer.valueOf(54), Integer.valueOf(27), Integer.valueOf(2187), Integer.valueOf(2189))), new PbaseTypeExpr(false), new PnilAttribute(false)), new PnilStructDeclarator(false))), new PnilStructItem(false))))), new Ploc(false, new StringCatter("Type.sv"), Integer.valueOf(47), Integer.valueOf(8), Integer.valueOf(55), Integer.valueOf(9), Integer.valueOf(1707), Integer.valueOf(2230))))));
}
public final Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int index) {
// Reads the shared localIsForward table; no entry is set in this class, so each stays false.
return localIsForward[index];
}
/**
 * Shares the static localAttributes table; the index must be one of the local ids counted by
 * num_local_attrs.
 */
public final Lazy getLocal(final int index) {
return localAttributes[index];
}
public final Lazy getLocalDecSite(final int index) {
return localDecSites[index];
}
public final int getNumberOfLocalAttrs() {
// Matches the size of every per-local table above.
return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
@Override
public final String getName() {
// Full Silver name of the production; the reify error messages and Factory.toString use the same
// string.
return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl";
}
@Override
public final TypeRep getType() {
// Always the Decl nonterminal, the same type that reify unifies against.
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
}
/**
 * Fills the static tables once for all instances; until it runs, every entry assigned below is
 * null.
 */
static void initProductionAttributeDefinitions() {
// Prints as refCountClosureStructDecl<(params) -> res>;. For example, parameters int and char with
// result long print as refCountClosureStructDecl<(int, char) -> long>;, and an empty parameter
// list prints void inside the parentheses.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("refCountClosureStructDecl<(")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
// Pnull tests the params child's pps list: an empty list prints void, otherwise ppImplode joins
// the entries with a comma and a space.
return (Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PrefCountClosureStructDecl.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)).booleanValue() ? new Ptext(false, new StringCatter("void")) : PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(PrefCountClosureStructDecl.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters)));
}})}, null);
}})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(") -> ")), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(PrefCountClosureStructDecl.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName)}, null);
}})), new Ptext(false, new StringCatter(">;"))));
}
};
// Both children receive the declaration's own env unchanged, so the names visible at the
// declaration are the ones visible while the children are decorated.
childInheritedAttributes[PrefCountClosureStructDecl.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
}
};
childInheritedAttributes[PrefCountClosureStructDecl.i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
}
};
// controlStmtContext is likewise copied unchanged from the declaration to each child.
childInheritedAttributes[PrefCountClosureStructDecl.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
}
};
childInheritedAttributes[PrefCountClosureStructDecl.i_res][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl);
}
};
// Starts the params child at position 0; this class sets no position for the res child.
childInheritedAttributes[PrefCountClosureStructDecl.i_params][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_position__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return Integer.valueOf(0);
}
};
// Computed by PrefCountClosureStructName from the params child's typereps and the res child's
// typerep, so decorating both children is part of evaluating this local.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_39_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl] = new Lazy() {
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return PrefCountClosureStructName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(PrefCountClosureStructDecl.i_params, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Parameters), context.childDecoratedSynthesizedLazy(PrefCountClosureStructDecl.i_res, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_TypeName));
}
};
// The struct's refId is the struct name qualified with the extension's namespace
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_40_2_structRefId__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl] = new Lazy() {
// For a structName of s, the result is the prefix string followed directly by s; the cast requires
// the structName local to evaluate to a StringCatter.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new StringCatter(new StringCatter("edu:umn:cs:melt:exts:ableC:refCountClosure:"), (StringCatter)context.localAsIs(Init.edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_Type_sv_39_2_structName__ON__edu_alvetec_cs_melt_exts_ableC_refCountClosure_abstractsyntax_refCountClosureStructDecl));
}
};
}
/**
 * Runtime type information for the production, used to rebuild instances from reflected ASTs and
 * to report arity, child types and inherited tables.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PrefCountClosureStructDecl>
{
@Override
public final PrefCountClosureStructDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
assert annotationNames.length == annotationASTs.length;
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl");
if (!TypeRep.unify(resultType, givenType)) {
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl AST.");
}
if (childASTs.length != 2) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl expected 2 child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[0];
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_params = null;
Object c_res;
// Each child is reified in its own try, so a failure is rethrown as ChildReifyTraceException
// naming that child, its index (params 0, res 1) and the arity 2.
try {
c_params = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters"), childASTs[0]);
c_res = null;
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl", "params", 2, 0, e);
}
try {
// The res child is reified only after params succeeded; a params failure throws before this point.
c_res = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName"), childASTs[1]);
} catch(final SilverException e) {
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl", "res", 2, 1, e);
}
return new PrefCountClosureStructDecl(c_params, c_res);
}

@Override
public final PrefCountClosureStructDecl constructDirect(final Object[] children, final Object[] annotations) {
int c = 0;
final Object c_params = children[c++];
final Object c_res = children[c++];
c = 0;
return new PrefCountClosureStructDecl(c_params, c_res);
}

public final String getName() {
return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl";
}
public final RTTIManager.Nonterminalton<NDecl> getNonterminalton() {
return NDecl.nonterminalton;
}
public final String getTypeUnparse() {
// Signature text in Silver syntax: a Decl built from params of type Parameters and res of type
// TypeName.
return "top::Decl ::= params::Parameters res::TypeName ";
}
public final int getChildCount() {
return 2;
}
public final int getAnnoCount() {
return 0;
}
public final String[] getOccursInh() {
// Returns the inherited-attribute name table reached through this class.
return PrefCountClosureStructDecl.occurs_inh;
}
public final String[] getChildTypes() {
return PrefCountClosureStructDecl.childTypes;
}
public final Lazy[][] getChildInheritedAttributes() {
return PrefCountClosureStructDecl.childInheritedAttributes;
}
}
/**
 * Single shared Prodleton instance, returned by getProdleton for every node.
 */
public static final RTTIManager.Prodleton<PrefCountClosureStructDecl> prodleton = new PrefCountClosureStructDecl.Prodleton();
@Override
public final RTTIManager.Prodleton<PrefCountClosureStructDecl> getProdleton() {
return prodleton;
}

/**
 * Builds nodes from a children array, ignoring the origin context and annotations; children[0]
 * must be the params and children[1] the res.
 */
public static final class Factory extends NodeFactory<NDecl> {
@Override
public final NDecl invoke(final OriginContext context, final Object[] children, final Object[] annotations) {
return new PrefCountClosureStructDecl(children[0], children[1]);
}
@Override
public final AppTypeRep getType() {
// Curried function type from Parameters to TypeName to Decl, with arity 2 and no annotation names.
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Parameters")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:TypeName")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"));}
@Override
public final String toString() {
return "edu:umn:cs:melt:exts:ableC:refCountClosure:abstractsyntax:refCountClosureStructDecl";
}
}
/**
 * Shared factory instance for building this production from child arrays.
 */
public static final NodeFactory<NDecl> factory = new Factory();
}
