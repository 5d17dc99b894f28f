/*
 * Builds an expression node that turns a pointer operand e into a string value by forwarding to a
 * C statement expression. The forward copies e into a local `_ptr`. If `_ptr` is non-null, it
 * reads through it between calls to `_set_handler` and `_clear_handler`, with `setjmp(_jump)` as
 * the recovery point. A successful read yields the text "&" joined with the shown pointee. A null
 * pointer, or a return through `_jump`, yields text formatted by `sprintf` from the pointee type's
 * name and the address. The pointee type comes from the `subType` local, which follows e's type
 * through its forwards until it finds a pointer type; pretty-printing, passing `env` and
 * `controlStmtContext` down to e, and reflective construction through `Prodleton` and `Factory`
 * complete the node.
 */
package edu.alvetec.cs.melt.exts.ableC.string.abstractsyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkStringConst;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddQualifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PboolType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcompoundStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconditionalExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PifStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlongType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnothingInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpointerTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PpositionalInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PseqStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PshowType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstringLiteral;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstructSEU;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtagReferenceTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtypeName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PunsignedType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PvariableDecls;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PaddExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PcompoundLiteralExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdereferenceExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PeqExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnotExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * An `Expr` production with exactly one child. All per-production attribute tables are static, so
 * every instance shares one set of definitions, indexed by attribute numbers taken from `Init`.
 */
public final class PshowPointer extends NExpr {
/**
 * Index of the only child. It is used for every child lookup below, both here and through
 * `DecoratedNode` calls such as `childDecorated(i_e)`.
 */
public static final int i_e = 0;
/**
 * One entry per child, naming the type child 0 must have. `Prodleton.getChildTypes` hands it out
 * for reflection.
 */
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
/**
 * Number of local attributes on this production. It sizes every per-local table below, so a key
 * must fall in the range 0 to this count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer;
/**
 * Local attribute names indexed by local key; `getNameOfLocalAttr` reads from it.
 */
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Synthesized attribute definitions indexed by attribute number. Of these slots,
 * `initProductionAttributeDefinitions` fills only the one for `pp`.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child, each row indexed by inherited attribute number. With one child there is one
 * row, which the static block allocates.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
/**
 * Local attribute definitions by key. The `subType` entry is set in
 * `initProductionAttributeDefinitions`.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
/**
 * Decoration sites for locals, indexed like `localAttributes`, returned by `getLocalDecSite`.
 */
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
/**
 * For each local key, the inherited attributes supplied when that local is decorated. No row is
 * allocated in the shown code.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Inherited attribute equations for the forward tree, indexed by inherited attribute number and
 * returned by `getForwardInheritedAttributes`.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
/**
 * Per local key, whether that local is flagged as a forward; `getLocalIsForward` reads it.
 */
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * One entry per child; child 0 holds -1.
 */
public static final int[] childInhContextTypeVars = {-1};
/**
 * Per-local counterpart of `childInhContextTypeVars`, sized by the local count.
 */
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
// Row 0 must exist before `initProductionAttributeDefinitions` stores the `env` and
// `controlStmtContext` equations into it. Without this allocation, those stores would hit a null
// row.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}
/**
 * Holds either an unevaluated value or the `NExpr` itself. `getChild_e` overwrites it with the
 * evaluated node, so later reads skip the evaluation.
 */
private Object child_e;
/**
 * Full constructor. It passes `isUniqueInvocation` and the location annotation up to `NExpr` and
 * keeps the child unforced.
 */
public PshowPointer(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
super(isUniqueInvocation, a_silver_core_location);
this.child_e = c_e;
}
/**
 * Delegates with `isUniqueInvocation` set to false.
 */
public PshowPointer(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
this(origin, false, c_e, a_silver_core_location);
}
/**
 * Delegates with a null origin.
 */
public PshowPointer(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
this(null, isUniqueInvocation, c_e, a_silver_core_location);
}
/**
 * Shortest form, used by `evalUndecorate`, `reify`, `constructDirect` and `Factory`. It ends at
 * the full constructor with a null origin and `isUniqueInvocation` false.
 */
public PshowPointer(final Object c_e, final Object a_silver_core_location) {
this(null, c_e, a_silver_core_location);
}
/**
 * Forces the child on first use and caches it.
 */
public final NExpr getChild_e() {
// `Util.demand` evaluates the stored value if it is still lazy. The cast to `NExpr` fails at run
// time if the child is some other kind of node.
final NExpr result = (NExpr) Util.demand(this.child_e);
// Replacing the field with the result means the child is computed at most once per instance.
this.child_e = result;
return result;
}

/**
 * Forced child lookup. Index 0 returns the evaluated child and any other index returns null.
 */
public Object getChild(final int index) {
switch (index) {
case i_e:
return this.getChild_e();
default:
return null;
}
}
/**
 * Unforced child lookup. It returns whatever `child_e` currently holds, which may still be
 * unevaluated; indexes other than 0 give null.
 */
public Object getChildLazy(final int index) {
switch (index) {
case i_e:
return this.child_e;
default:
return null;
}
}
/**
 * Every index falls to the default, so this node reports no decoration site for its child.
 */
public Lazy getChildDecSite(final int index) {
switch (index) {
default:
return null;
}
}
/**
 * Fixed at 1, matching `childTypes`, `getChildCount` and the arity check in `reify`.
 */
public final int getNumberOfChildren() {
return 1;
}

/**
 * Returns the shared definition for the given synthesized attribute number; slots never filled
 * give null.
 */
public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}
/**
 * Looks up the inherited equations for a local by key.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}
/**
 * Looks up the inherited equations for a child by index. Only index 0 is valid.
 */
public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}
/**
 * Rebuilds an undecorated copy from the context's undecorated child and the same location
 * annotation. The child is passed lazily, so it is not forced here.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PshowPointer(context.childUndecoratedLazy(i_e), anno_silver_core_location);
}
/**
 * Always true: any attribute this production does not define itself is answered by the tree built
 * in `evalForward`.
 */
public boolean hasForward() {
return true;
}
// Reads the pointee under a fault handler; an unreadable pointer is shown as "<type at 0x...>".
public Node evalForward(final DecoratedNode context) {
// Builds one statement expression whose value is its final conditional. It first declares `_ptr`
// with e's type, initialized from e, and `_ptr_val` with the pointee type, left uninitialized. It
// then declares `_illegal` as bool, set to 0. If `_ptr` is non-null, it calls `_set_handler()`;
// when `!setjmp(_jump)` holds it assigns `*_ptr` to `_ptr_val`, otherwise it sets `_illegal` to 1,
// and it then calls `_clear_handler()`. A null `_ptr` sets `_illegal` to 1 directly. The
// conditional then picks the shown value or the formatted fallback, so `_illegal` decides the
// result.
return new PstmtExpr(false,
new PseqStmt(false,
new PdeclStmt(false,
new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false),
new Thunk(new Thunk.Evaluable() {

// Lazily builds the type expression for `_ptr`. It is demanded only when the forward tree needs
// the declaration's type.
public final Object eval() {
// `directTypeExpr` wraps an existing type representation. Here that is e's `typerep`, with the
// qualifiers of an empty qualifier list added, so `_ptr` is declared with the type e already has.
return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

public final Object eval() {
return PaddQualifiers.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

// Produces an empty qualifier set for `addQualifiers`.
public final Object eval() {
// Decorates a fresh `PnilQualifier` against this node's context with no inherited attributes
// supplied, and reads its `qualifiers` synthesized attribute.
return ((Decorable) new PnilQualifier(false)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
}

}), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}

}));
}

}), new PconsDeclarator(false,
new Pdeclarator(false,
new Pname(false, new StringCatter("_ptr"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(35),
java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(3894), java.lang.Integer.valueOf(3898))),
new PbaseTypeExpr(false), new PnilAttribute(false),
new PjustInitializer(false,
new PexprInitializer(false, Thunk.transformUndecorate(context.childDecoratedLazy(i_e)),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(42),
java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(50), java.lang.Integer.valueOf(3901), java.lang.Integer.valueOf(3909))))),
new PnilDeclarator(false)))),
new PseqStmt(false,
new PdeclStmt(false,
new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false),
new Thunk(new Thunk.Evaluable() {

// Lazily builds the declared type of `_ptr_val`, taken from the `subType` local rather than from
// e.
public final Object eval() {
// Uses the same `directTypeExpr`/`addQualifiers` pattern as `_ptr`, but over the pointee type with
// its qualifiers removed.
return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

public final Object eval() {
return PaddQualifiers.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

// Again supplies the empty qualifier set.
public final Object eval() {
return ((Decorable) new PnilQualifier(false)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
}

}), new Thunk(new Thunk.Evaluable() {

// Provides the pointee type stripped of its qualifiers.
public final Object eval() {
// The stripping matters because `_ptr_val` is later assigned `*_ptr`, and C rejects assignment to
// a const-qualified object. For example, e of type `const int *` gives a `subType` of `const int`,
// and `_ptr_val` is declared as plain `int`.
return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_132_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_withoutTypeQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
}

}));
}

}));
}

}), new PconsDeclarator(false,
new Pdeclarator(false,
new Pname(false, new StringCatter("_ptr_val"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(140), java.lang.Integer.valueOf(55),
java.lang.Integer.valueOf(140), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(3966), java.lang.Integer.valueOf(3974))),
new PbaseTypeExpr(false), new PnilAttribute(false), new PnothingInitializer(false)),
new PnilDeclarator(false)))),
new PseqStmt(false,
new PdeclStmt(false,
new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false),
new PbuiltinTypeExpr(false, new PnilQualifier(false), new PboolType(false)),
new PconsDeclarator(false,
new Pdeclarator(false,
new Pname(false, new StringCatter("_illegal"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(14),
java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(3990), java.lang.Integer.valueOf(3998))),
new PbaseTypeExpr(false), new PnilAttribute(false),
new PjustInitializer(false,
new PexprInitializer(false,
new PrealConstant(false,
new PintegerConstant(false, new StringCatter("0"), java.lang.Boolean.valueOf(false), new PnoIntSuffix(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(25),
java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(4001), java.lang.Integer.valueOf(4002))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(25),
java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(4001), java.lang.Integer.valueOf(4002))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(25),
java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(4001), java.lang.Integer.valueOf(4002))))),
new PnilDeclarator(false)))),
new PifStmt(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_ptr"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(11),
java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(4180), java.lang.Integer.valueOf(4184))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(11),
java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(15), java.lang.Integer.valueOf(4180), java.lang.Integer.valueOf(4184))),
new PcompoundStmt(false,
new PseqStmt(false,
new PexprStmt(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("_set_handler"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(4198), java.lang.Integer.valueOf(4210))),
new PnilExpr(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4198), java.lang.Integer.valueOf(4212)))),
new PseqStmt(false,
new PifStmt(false,
new PnotExpr(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("setjmp"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(15),
java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(21), java.lang.Integer.valueOf(4229), java.lang.Integer.valueOf(4235))),
new PconsExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_jump"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(22),
java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4236), java.lang.Integer.valueOf(4241))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(22),
java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4236), java.lang.Integer.valueOf(4241))),
new PnilExpr(false)),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(15),
java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4229), java.lang.Integer.valueOf(4242))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(14),
java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4228), java.lang.Integer.valueOf(4242))),
new PcompoundStmt(false,
new PexprStmt(false,
new PeqExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_ptr_val"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(4258), java.lang.Integer.valueOf(4266))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(4258), java.lang.Integer.valueOf(4266))),
new PdereferenceExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_ptr"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(24),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4270), java.lang.Integer.valueOf(4274))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(24),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4270), java.lang.Integer.valueOf(4274))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(23),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4269), java.lang.Integer.valueOf(4274))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(4258), java.lang.Integer.valueOf(4274))))),
new PcompoundStmt(false,
new PexprStmt(false,
new PeqExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_illegal"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(4307), java.lang.Integer.valueOf(4315))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(20), java.lang.Integer.valueOf(4307), java.lang.Integer.valueOf(4315))),
new PrealConstant(false,
new PintegerConstant(false, new StringCatter("1"), java.lang.Boolean.valueOf(false), new PnoIntSuffix(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(23),
java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4318), java.lang.Integer.valueOf(4319))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(23),
java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4318), java.lang.Integer.valueOf(4319))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(150), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4307), java.lang.Integer.valueOf(4319)))))),
new PexprStmt(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("_clear_handler"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(152), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(152), java.lang.Integer.valueOf(24), java.lang.Integer.valueOf(4343), java.lang.Integer.valueOf(4357))),
new PnilExpr(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(152), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(152), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(4343), java.lang.Integer.valueOf(4359))))))),
new PcompoundStmt(false,
new PexprStmt(false,
new PeqExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_illegal"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(4388), java.lang.Integer.valueOf(4396))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(18), java.lang.Integer.valueOf(4388), java.lang.Integer.valueOf(4396))),
new PrealConstant(false,
new PintegerConstant(false, new StringCatter("1"), java.lang.Boolean.valueOf(false), new PnoIntSuffix(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(21),
java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(4399), java.lang.Integer.valueOf(4400))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(21),
java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(4399), java.lang.Integer.valueOf(4400))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(154), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(4388), java.lang.Integer.valueOf(4400))))))))),
new PconditionalExpr(false,
new PnotExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_illegal"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(9),
java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(4430), java.lang.Integer.valueOf(4438))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(9),
java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(4430), java.lang.Integer.valueOf(4438))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(8),
java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(4429), java.lang.Integer.valueOf(4438))),
new PaddExpr(false,
new PstringLiteral(false, new StringCatter("\"&\""),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(13), java.lang.Integer.valueOf(4450), java.lang.Integer.valueOf(4453))),
new PshowExpr(false,
new PdeclRefExpr(false, new Pname(false, new StringCatter("_ptr_val"), Init.global_builtin),
new Thunk(new Thunk.Evaluable() {

// Supplies the location for the reference to `_ptr_val` inside the show expression.
public final Object eval() {
// Recovers the term child e was decorated from and takes its location annotation. Problems
// reported while showing the pointee then point at the user's operand rather than at this node's
// own location.
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_e)))).getAnno_silver_core_location();
}

})), new Thunk(new Thunk.Evaluable() {

// Supplies the location of the show expression itself.
public final Object eval() {
// Unlike the reference above, this uses the term this whole node was decorated from, so it carries
// the location of the `showPointer` node.
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}

})), new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(158), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(162), java.lang.Integer.valueOf(37), java.lang.Integer.valueOf(4450), java.lang.Integer.valueOf(4659))),
new PstmtExpr(false,
new PseqStmt(false,
new PdeclStmt(false,
new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false),
new PbuiltinTypeExpr(false, new PnilQualifier(false), new PsignedType(false, new PcharType(false))),
new PconsDeclarator(false,
new Pdeclarator(false,
new Pname(false, new StringCatter("_baseTypeName"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(18),
java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(4680), java.lang.Integer.valueOf(4693))),
new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)),
new PnilAttribute(false),
new PjustInitializer(false, new PexprInitializer(false, new Thunk(new Thunk.Evaluable() {

// Initializer for `_baseTypeName`, which the fallback text uses as its `%s` argument.
public final Object eval() {
// `mkStringConst` turns the text produced by `showType` into a C string constant. The type name is
// therefore fixed when the code is built and is not computed at run time.
return PmkStringConst.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

public final Object eval() {
// showType reads the subType local, that is the pointee type, not the pointer type itself.
return PshowType.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {

// Feeds `showType` with the `subType` local.
public final Object eval() {
// `subType` is stored decorated; `undecorate` hands `showType` the plain `Type` term it expects.
return context.localDecorated(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_132_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer).undecorate();
}

}));
}

}), new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(34),
java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(4696), java.lang.Integer.valueOf(4735)));
}

}), new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(34),
java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(73), java.lang.Integer.valueOf(4696), java.lang.Integer.valueOf(4735))))),
new PnilDeclarator(false)))),
new PseqStmt(false,
new PdeclStmt(false,
new PvariableDecls(false, new PnilStorageClass(false), new PnilAttribute(false),
new PbuiltinTypeExpr(false, new PnilQualifier(false), new PsignedType(false, new PcharType(false))),
new PconsDeclarator(false,
new Pdeclarator(false,
new Pname(false, new StringCatter("_text"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(18),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(23), java.lang.Integer.valueOf(4755), java.lang.Integer.valueOf(4760))),
new PpointerTypeExpr(false, new PnilQualifier(false), new PbaseTypeExpr(false)),
new PnilAttribute(false),
new PjustInitializer(false,
new PexprInitializer(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("GC_malloc"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(26),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(35), java.lang.Integer.valueOf(4763), java.lang.Integer.valueOf(4772))),
new PconsExpr(false,
new PaddExpr(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("strlen"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(36),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(4773), java.lang.Integer.valueOf(4779))),
new PconsExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_baseTypeName"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(43),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(4780), java.lang.Integer.valueOf(4793))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(43),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(4780), java.lang.Integer.valueOf(4793))),
new PnilExpr(false)),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(36),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(4773), java.lang.Integer.valueOf(4794))),
// room for "<", " at 0x", up to 16 hex digits, ">" and the terminator
new PrealConstant(false,
new PintegerConstant(false, new StringCatter("25"), java.lang.Boolean.valueOf(false), new PnoIntSuffix(false),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(60),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(4797), java.lang.Integer.valueOf(4799))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(60),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(4797), java.lang.Integer.valueOf(4799))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(36),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(62), java.lang.Integer.valueOf(4773), java.lang.Integer.valueOf(4799))),
new PnilExpr(false)),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(26),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(4763), java.lang.Integer.valueOf(4800))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(26),
java.lang.Integer.valueOf(164), java.lang.Integer.valueOf(63), java.lang.Integer.valueOf(4763), java.lang.Integer.valueOf(4800))))),
new PnilDeclarator(false)))),
new PexprStmt(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("sprintf"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(4814), java.lang.Integer.valueOf(4821))),
new PconsExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_text"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(20),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(4822), java.lang.Integer.valueOf(4827))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(20),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(25), java.lang.Integer.valueOf(4822), java.lang.Integer.valueOf(4827))),
new PconsExpr(false,
new PstringLiteral(false, new StringCatter("\"<%s at 0x%lx>\""),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(27),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(42), java.lang.Integer.valueOf(4829), java.lang.Integer.valueOf(4844))),
new PconsExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_baseTypeName"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(44),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(4846), java.lang.Integer.valueOf(4859))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(44),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(57), java.lang.Integer.valueOf(4846), java.lang.Integer.valueOf(4859))),
new PconsExpr(false,
new PexplicitCastExpr(false,
new PtypeName(false,
new PbuiltinTypeExpr(false, new PnilQualifier(false), new PunsignedType(false, new PlongType(false))),
new PbaseTypeExpr(false)),
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_ptr"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(74),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(78), java.lang.Integer.valueOf(4876), java.lang.Integer.valueOf(4880))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(74),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(78), java.lang.Integer.valueOf(4876), java.lang.Integer.valueOf(4880))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(59),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(78), java.lang.Integer.valueOf(4861), java.lang.Integer.valueOf(4880))),
new PnilExpr(false))))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(165), java.lang.Integer.valueOf(79), java.lang.Integer.valueOf(4814), java.lang.Integer.valueOf(4881)))))),
new PexplicitCastExpr(false, new PtypeName(false, new Thunk(new Thunk.Evaluable() {

// Lazily builds the target type of the cast applied to the compound literal. This gives the
// fallback branch the string extension type.
public final Object eval() {
// Wraps an extension type whose payload is `PstringType`, with the same empty-qualifier step used
// for the locals.
return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

public final Object eval() {
return PaddQualifiers.invoke(new OriginContext(context.getNode(), null),
new Thunk(new Thunk.Evaluable() {

// Empty qualifier set for the string type.
public final Object eval() {
// Decorated against this context with no inherited attributes, as in the earlier qualifier thunks.
return ((Decorable) new PnilQualifier(false)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
}

}), new PextType(false, new PnilQualifier(false), new PstringType(false)));
}

}));
}

}), new PbaseTypeExpr(false)),
new PcompoundLiteralExpr(false,
new PtypeName(false,
new PtagReferenceTypeExpr(false, new PnilQualifier(false), new PstructSEU(false),
new Pname(false, new StringCatter("_string_s"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(76),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(85), java.lang.Integer.valueOf(4959), java.lang.Integer.valueOf(4968)))),
new PbaseTypeExpr(false)),
new PconsInit(false,
new PpositionalInit(false,
new PexprInitializer(false,
new PdirectCallExpr(false,
new Pname(false, new StringCatter("strlen"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(87),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(93), java.lang.Integer.valueOf(4970), java.lang.Integer.valueOf(4976))),
new PconsExpr(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_text"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(94),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(99), java.lang.Integer.valueOf(4977), java.lang.Integer.valueOf(4982))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(94),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(99), java.lang.Integer.valueOf(4977), java.lang.Integer.valueOf(4982))),
new PnilExpr(false)),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(87),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(100), java.lang.Integer.valueOf(4970), java.lang.Integer.valueOf(4983))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(87),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(100), java.lang.Integer.valueOf(4970), java.lang.Integer.valueOf(4983)))),
new PconsInit(false,
new PpositionalInit(false,
new PexprInitializer(false,
new PdirectRefExpr(false,
new Pname(false, new StringCatter("_text"),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(102),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(107), java.lang.Integer.valueOf(4985), java.lang.Integer.valueOf(4990))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(102),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(107), java.lang.Integer.valueOf(4985), java.lang.Integer.valueOf(4990))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(102),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(107), java.lang.Integer.valueOf(4985), java.lang.Integer.valueOf(4990)))),
new PnilInit(false))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(68),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(4951), java.lang.Integer.valueOf(4991))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(12),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(108), java.lang.Integer.valueOf(4895), java.lang.Integer.valueOf(4991))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(163), java.lang.Integer.valueOf(10),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(111), java.lang.Integer.valueOf(4672), java.lang.Integer.valueOf(4994))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(157), java.lang.Integer.valueOf(8),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(111), java.lang.Integer.valueOf(4429), java.lang.Integer.valueOf(4994))),
new Ploc(false, new StringCatter("String.sv"), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(6),
java.lang.Integer.valueOf(166), java.lang.Integer.valueOf(114), java.lang.Integer.valueOf(3865), java.lang.Integer.valueOf(4997)));
}
/**
 * Inherited equations supplied to the forward tree. The array is shared by all instances.
 */
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}
/**
 * Reads the per-local forward flag; the key must be a valid local index.
 */
public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}
/**
 * Returns the shared definition for a local key, such as the `subType` entry.
 */
public Lazy getLocal(final int key) {
return localAttributes[key];
}
/**
 * Decoration site for a local. No entry is assigned in the shown code.
 */
public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}
/**
 * Same count that sized the local tables.
 */
public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}
/**
 * Name of a local by index, read from `occurs_local`.
 */
public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}
/**
 * Fully qualified production name. The same text appears in `Prodleton`, `Factory` and the `reify`
 * error messages.
 */
public String getName() {
return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer";
}
/**
 * Nonterminal this production builds; each call returns a fresh `BaseTypeRep`.
 */
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
/**
 * Fills the shared static tables with this production's equations. Until it runs, the `pp`, `env`,
 * `controlStmtContext` and `subType` slots read as null.
 */
static void initProductionAttributeDefinitions() {
// Defines pretty-printing for this node.
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

// Wraps the child's pretty-printed form in "show(" and ")". For example, a child that prints as
// `p->next` gives `show(p->next)`.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// Built as two nested `Pcat`s: the opening text joined with the child document, then that pair
// joined with the closing parenthesis.
return new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Pcat(false, new silver.langutil.pp.Ptext(false, new StringCatter("show(")), new Thunk(new Thunk.Evaluable() {

// Defers reading the child's `pp` until the document is rendered.
public final Object eval() {
// Calls the `pp` member of the `Show` instance for `Document` on the child's synthesized `pp`.
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}

})), new silver.langutil.pp.Ptext(false, new StringCatter(")")));
}

};
// Passes the `env` attribute to child e.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

// Gives e exactly the environment this node received, so names in e resolve as they would without
// the `show` wrapper.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}

};
// Passes `controlStmtContext` to child e.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

// Forwards the node's own context to e unchanged, as with `env`.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}

};
// subType: the pointed-to type of e's type, or an error type if e is not a pointer
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_132_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showPointer] = new Lazy() {

// The equation returns a thunk, so the pattern match below runs only when `subType` is first
// demanded.
public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Thunk(new Thunk.Evaluable<NType>() {

// Evaluates the match: the scrutinee is e's type, decorated, and the result is an undecorated
// `NType`.
public final NType eval() {
// Scrutinee source: e's `typerep`, read from the decorated child.
final Thunk<NType> matchExpr = new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
return (NType) context.childDecorated(i_e).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}

});
// Wraps the match so the failure fallback is set up before the pattern loop starts.
return (NType) new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
// Fallback used when no pointer type is found. It yields a fresh `PerrorType`.
final Thunk<NType> matchFail = new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
return (NType) new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
return (NType) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:133:4\n")));
}

});
// The value `subType` takes when e's type is not a pointer, so later type checks see an error type
// instead of failing here.
return new PerrorType(false);
}

}).eval();
}

});
// Pattern loop over e's decorated type. The scrutinee is decorated with this context and no
// inherited attributes.
return new PatternLazy<DecoratedNode, NType>() {

// Each pass tests the current node. A pointer type ends the loop; otherwise it moves to that
// node's forward, or fails when there is none.
public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
while(true) {
final DecoratedNode scrutinee = scrutineeIter;
Node scrutineeNode = scrutinee.getNode();
// Example: for e of type `int *`, the `typerep` node is a `PpointerType`, and the result is its
// second child, `int`.
if(scrutineeNode instanceof PpointerType) {
new Thunk(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(0);
}

});
// Binds the pattern variable lazily to the pointer type's child at index 1, the pointee.
final Thunk<DecoratedNode> pvT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return scrutinee.childDecorated(1);
}

});
// Builds and immediately evaluates the branch result for the pointer case.
return (NType) new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
// Nested fallback that defers to the outer `matchFail`.
final Thunk<NType> innerMatchFail = new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
return (NType) matchFail.eval();
}

});
return (NType) new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
return (NType) innerMatchFail.eval();
}

});
// Computes the branch value from the bound child.
return (NType) new Thunk(new Thunk.Evaluable<NType>() {

public final NType eval() {
// Reads the bound pointee through `pvT`, so it is decorated only once.
final Thunk<DecoratedNode> childT = new Thunk(new Thunk.Evaluable<DecoratedNode>() {

public final DecoratedNode eval() {
return (DecoratedNode) pvT.eval();
}

});
// Pattern variables are bound to decorated children, but `subType` holds an undecorated `NType`,
// hence the `undecorate`.
return (NType) ((DecoratedNode) childT.eval()).undecorate();
}

}).eval();
}

}).eval();
}

}).eval();
}
// A non-pointer type with no forward cannot become a pointer type, so the match gives up and
// returns the error type.
if(!scrutineeIter.getNode().hasForward()) {
return (NType) matchFail.eval();
}
// Retries the same test on the forwarded type. A type that forwards to a pointer type therefore
// still matches, after one or more passes.
scrutineeIter = scrutineeIter.forward();
}
}

}.eval(context, ((NType) matchExpr.eval()).decorate(context, (Lazy[]) null));
}

}).eval();
}

}).eval();
}

};
}
/**
 * Runtime type information hook that rebuilds this production from a reflected AST, or directly
 * from arrays of children and annotations.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PshowPointer> {
/**
 * Validates the reflected shape, then reifies the child and the location annotation before
 * constructing the node.
 */
public PshowPointer reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Names and values of annotations must pair one to one.
assert annotationNames.length == annotationASTs.length;
final int ia_silver_core_location = 0;
// The production always builds an `Expr`.
TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
// The requested result type must unify with `Expr`, otherwise reification stops with an error
// naming both types.
if (!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer AST.");
// Exactly one child AST is accepted; any other count is an error.
if (childASTs.length != 1)
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer expected 1 child(ren), but got " + childASTs.length + ".");
// The only annotation this production carries.
final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
// `Arrays.equals` compares element by element, so the names must match exactly, and an empty or
// extra annotation list fails here.
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
// Both start null and are filled by the two guarded reifications below.
Object c_e = null;
Object a_silver_core_location = null;
try {
// Reifies child 0 as an `Expr` using the supplied rules.
c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
} catch (SilverException e) {
// Wraps the failure with the production name and child name `e`, so the trace shows which child
// failed.
throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer", "e", 1, 0, e);
}
try {
// The location annotation must reify as a `Location`.
a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
} catch (SilverException e) {
// Wraps the failure with the annotation's name.
throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer", "silver:core:location", e);
}
// Children and annotation are passed as reified, without being forced here.
return new PshowPointer(c_e, a_silver_core_location);
}
/**
 * Builds the node from positional arrays without any type checking. It needs at least one child
 * and one annotation, otherwise the array access throws.
 */
public PshowPointer constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
Object c_e = children[counter];
counter++;
// Annotations are counted from their own array, so the index restarts at 0.
counter = 0;
Object a_silver_core_location = annos[counter];
counter++;
return new PshowPointer(c_e, a_silver_core_location);
}
/**
 * Same name as `getName` on the node.
 */
public String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer"; }
/**
 * Links the production to its nonterminal's shared descriptor.
 */
public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
/**
 * Signature text: one `Expr` child named `e`, producing an `Expr`.
 */
public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
/**
 * Matches the arity check in `reify`.
 */
public int getChildCount() { return 1; }
/**
 * One annotation, the location.
 */
public int getAnnoCount() { return 1; }
/**
 * Reports the inherited attribute names of the nonterminal.
 */
public String[] getOccursInh() { return occurs_inh; }
/**
 * Shares the static child type list.
 */
public String[] getChildTypes() { return childTypes; }
/**
 * Shares the same equation table that `initProductionAttributeDefinitions` fills.
 */
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
/**
 * Single shared descriptor, returned by every instance.
 */
public static final RTTIManager.Prodleton<PshowPointer> prodleton = new Prodleton();
/**
 * Returns the shared descriptor, the same object for every node.
 */
public RTTIManager.Prodleton<PshowPointer> getProdleton() { return prodleton; }
/**
 * Callable form of the production, taking a child array and an annotation array.
 */
public static final class Factory extends NodeFactory<NExpr>  {
/**
 * Takes `children[0]` as e and `annotations[0]` as the location; the origin context is not passed
 * to the node.
 */
public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PshowPointer(children[0], annotations[0]);
}
/**
 * Function type of the production: one `Expr` argument plus the `location` annotation of type
 * `Location`, producing an `Expr`.
 */
public final AppTypeRep getType() {
return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
}
/**
 * Prints as the production's full name.
 */
public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showPointer"; }
}
/**
 * Shared factory instance for callers that build this node through the `NodeFactory` interface.
 */
public static final NodeFactory<NExpr> factory = new Factory();
}
