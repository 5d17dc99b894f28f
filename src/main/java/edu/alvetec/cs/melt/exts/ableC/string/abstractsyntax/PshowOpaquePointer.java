/*
 * Defines an ableC expression node that turns one pointer-valued child expression into a string
 * value of the form "<type at 0xADDR>". Its meaning comes from forwarding: evalForward builds a
 * statement expression that declares a C string holding the pointed-to type's name, allocates a
 * buffer, formats the name and the pointer's numeric value into it, and yields a struct of length
 * and text cast to the extension's string type. The subType local supplies that pointed-to type.
 * It pattern-matches the child's typerep against a pointer type, following the type's forwards
 * until one matches. The pretty-print attribute renders the node as show(...), and the child gets
 * the env and controlStmtContext attributes from the parent unchanged. The nested Prodleton and
 * Factory classes rebuild the node from a reflected AST, or from arrays of children and
 * annotations.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbuiltinTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcharType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsDeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsInit;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pdeclarator;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PextType;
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexplicitCastExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PexprInitializer;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

/**
 * Production node of the Expr nonterminal with a single child, e, and a location annotation; all
 * per-production attribute tables are static, so every instance shares the same equations.
 */
public final  class PshowOpaquePointer extends  NExpr {
/**
 * Index of child e, used as the key into getChild, getChildLazy and childInheritedAttributes.
 */
public static final int i_e = 0;

/**
 * One entry per child, in child order, naming the nonterminal each child must have.
 */
public static final String[] childTypes = {
"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
};

/**
 * Number of local attributes; it sizes every local table below, and subType is stored at its Init
 * index within them.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer;

/**
 * Names of the local attributes, indexed like localAttributes and returned by getNameOfLocalAttr.
 */
public static final String occurs_local[] = new String[num_local_attrs];

/**
 * Equations for synthesized attributes, indexed by the Expr attribute numbering; only the
 * pretty-print slot is filled in initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

/**
 * Outer index is the child number (one child, so length 1); the inner array, allocated in the
 * static block, holds the equations for that child's inherited attributes.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

/**
 * Equations for local attributes; the subType slot is filled in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

/**
 * Inherited-attribute equations for locals that are decorated as trees; each inner array stays
 * null unless assigned.
 */
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

/**
 * Equations for inherited attributes given to the forward tree; none are assigned here.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

public static final boolean localIsForward[] = new boolean[num_local_attrs];

/**
 * One entry for child e; -1 marks that the child has no inherited-context type variable.
 */
public static final int childInhContextTypeVars[] = new int[]{
-1
};

public static final int localInhContextTypeVars[] = new int[num_local_attrs];

static{
// Allocates the equation array for child e before initProductionAttributeDefinitions stores into
// it; without this, those stores would dereference null. Static initializers run in textual order,
// so the array field above already exists here.
childInheritedAttributes[0] = new Lazy[num_inh_attrs];
}

/**
 * Main constructor; the other three delegate here, with a null origin and false for
 * isUniqueInvocation when those are omitted. The child is stored as given, possibly an unevaluated
 * thunk.
 */
public  PshowOpaquePointer(final NOriginInfo origin , final boolean isUniqueInvocation , final Object c_e , final Object a_silver_core_location ) {
super(isUniqueInvocation,a_silver_core_location);
this.child_e = c_e;
}

public  PshowOpaquePointer(final NOriginInfo origin , final Object c_e , final Object a_silver_core_location ) {
this(origin , false, c_e, a_silver_core_location);
}

public  PshowOpaquePointer(final boolean isUniqueInvocation , final Object c_e , final Object a_silver_core_location ) {
this(null , isUniqueInvocation, c_e, a_silver_core_location);
}

public  PshowOpaquePointer(final Object c_e , final Object a_silver_core_location ) {
this(null , c_e, a_silver_core_location);
}

/**
 * Holds either a thunk or an already demanded NExpr; getChild_e swaps the first for the second.
 */
private Object child_e;

/**
 * Forces the child, then writes the result back into child_e, so a thunk is evaluated at most once
 * and later calls return the cached node.
 */
public final NExpr getChild_e () {
	NExpr result = (NExpr) Util.demand(child_e);
	child_e = result;
	return result;
}

/**
 * Forcing accessor for the runtime: index 0 demands child e, and any other index yields null.
 */
public Object getChild(final int index) {
switch(index) {
case 0 : return getChild_e();
default : return null;}
}

/**
 * Non-forcing counterpart of getChild: returns whatever child_e holds, thunk or node, without
 * evaluating it.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0 : return child_e;
default : return null;}
}

/**
 * No child has a decoration site, so every index yields null.
 */
public Lazy getChildDecSite(final int index) {
switch(index) {
default : return null;}
}

public final int getNumberOfChildren() {
return 1;
}

public Lazy getSynthesized(final int index) {
return synthesizedAttributes[index];
}

/**
 * Keyed by local attribute index; yields null for locals that have no inherited equations.
 */
public Lazy[] getLocalInheritedAttributes(final int key) {
return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
return childInheritedAttributes[key];
}

/**
 * Rebuilds an undecorated copy from the decorated context. It takes the child's undecorated form
 * lazily and keeps the same location annotation.
 */
public Node evalUndecorate(final DecoratedNode context) {
return new PshowOpaquePointer(context.childUndecoratedLazy(0), anno_silver_core_location);
}

/**
 * Returning true tells the runtime to use evalForward for any attribute that has no equation here.
 */
public boolean hasForward() {
return true;
}

/**
 * Builds the forward tree, equivalent to ({ char *_baseTypeName = "<type>"; char *_text =
 * GC_malloc(strlen(_baseTypeName) + 25); sprintf(_text, "<%s at 0x%lx>", _baseTypeName, (unsigned
 * long) e); (string) (struct _string_s){strlen(_text), _text}; }). The 25 extra bytes cover the
 * eight fixed characters of the format ("<", " at 0x", ">"). They also cover, when unsigned long
 * is 64 bits, up to 16 hex digits and the terminating NUL: 8 + 16 + 1 = 25. Each Ploc tags a
 * generated node with a source location within String.sv.
 */
public Node evalForward(final DecoratedNode context) {
return new PstmtExpr(false, 
new PseqStmt(false, 
new PdeclStmt(false, 
new PvariableDecls(false, 
new PnilStorageClass(false), 
new PnilAttribute(false), 
new PbuiltinTypeExpr(false, 
new PnilQualifier(false), 
new PsignedType(false, 
new PcharType(false))), 
new PconsDeclarator(false, 
new Pdeclarator(false, 
new Pname(false, 
new StringCatter ("_baseTypeName") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(183) , 
Integer.valueOf(14) , 
Integer.valueOf(183) , 
Integer.valueOf(27) , 
Integer.valueOf(5292) , 
Integer.valueOf(5305) )), 
new PpointerTypeExpr(false, 
new PnilQualifier(false), 
new PbaseTypeExpr(false)), 
new PnilAttribute(false), 
new PjustInitializer(false, 
new PexprInitializer(false, 
new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
// The initializer for _baseTypeName is built lazily: mkStringConst wraps the text produced by
// showType into a C string-constant expression.
return PmkStringConst.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
// Uses the subType local, so the pointed-to type is shown rather than the whole pointer type.
return PshowType.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_176_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer));
}}), new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(183) , 
Integer.valueOf(30) , 
Integer.valueOf(183) , 
Integer.valueOf(69) , 
Integer.valueOf(5308) , 
Integer.valueOf(5347) ));
}}), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(183) , 
Integer.valueOf(30) , 
Integer.valueOf(183) , 
Integer.valueOf(69) , 
Integer.valueOf(5308) , 
Integer.valueOf(5347) )))), 
new PnilDeclarator(false)))), 
new PseqStmt(false, 
new PdeclStmt(false, 
new PvariableDecls(false, 
new PnilStorageClass(false), 
new PnilAttribute(false), 
new PbuiltinTypeExpr(false, 
new PnilQualifier(false), 
new PsignedType(false, 
new PcharType(false))), 
new PconsDeclarator(false, 
new Pdeclarator(false, 
new Pname(false, 
new StringCatter ("_text") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(14) , 
Integer.valueOf(184) , 
Integer.valueOf(19) , 
Integer.valueOf(5363) , 
Integer.valueOf(5368) )), 
new PpointerTypeExpr(false, 
new PnilQualifier(false), 
new PbaseTypeExpr(false)), 
new PnilAttribute(false), 
new PjustInitializer(false, 
new PexprInitializer(false, 
new PdirectCallExpr(false, 
new Pname(false, 
new StringCatter ("GC_malloc") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(22) , 
Integer.valueOf(184) , 
Integer.valueOf(31) , 
Integer.valueOf(5371) , 
Integer.valueOf(5380) )), 
new PconsExpr(false, 
new PaddExpr(false, 
new PdirectCallExpr(false, 
new Pname(false, 
new StringCatter ("strlen") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(32) , 
Integer.valueOf(184) , 
Integer.valueOf(38) , 
Integer.valueOf(5381) , 
Integer.valueOf(5387) )), 
new PconsExpr(false, 
new PdirectRefExpr(false, 
new Pname(false, 
new StringCatter ("_baseTypeName") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(39) , 
Integer.valueOf(184) , 
Integer.valueOf(52) , 
Integer.valueOf(5388) , 
Integer.valueOf(5401) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(39) , 
Integer.valueOf(184) , 
Integer.valueOf(52) , 
Integer.valueOf(5388) , 
Integer.valueOf(5401) )), 
new PnilExpr(false)), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(32) , 
Integer.valueOf(184) , 
Integer.valueOf(53) , 
Integer.valueOf(5381) , 
Integer.valueOf(5402) )), 
new PrealConstant(false, 
new PintegerConstant(false, 
new StringCatter ("25") , 
Boolean.valueOf(false) , 
new PnoIntSuffix(false), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(56) , 
Integer.valueOf(184) , 
Integer.valueOf(58) , 
Integer.valueOf(5405) , 
Integer.valueOf(5407) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(56) , 
Integer.valueOf(184) , 
Integer.valueOf(58) , 
Integer.valueOf(5405) , 
Integer.valueOf(5407) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(32) , 
Integer.valueOf(184) , 
Integer.valueOf(58) , 
Integer.valueOf(5381) , 
Integer.valueOf(5407) )), 
new PnilExpr(false)), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(22) , 
Integer.valueOf(184) , 
Integer.valueOf(59) , 
Integer.valueOf(5371) , 
Integer.valueOf(5408) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(184) , 
Integer.valueOf(22) , 
Integer.valueOf(184) , 
Integer.valueOf(59) , 
Integer.valueOf(5371) , 
Integer.valueOf(5408) )))), 
new PnilDeclarator(false)))), 
new PexprStmt(false, 
new PdirectCallExpr(false, 
new Pname(false, 
new StringCatter ("sprintf") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(8) , 
Integer.valueOf(185) , 
Integer.valueOf(15) , 
Integer.valueOf(5418) , 
Integer.valueOf(5425) )), 
new PconsExpr(false, 
new PdirectRefExpr(false, 
new Pname(false, 
new StringCatter ("_text") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(16) , 
Integer.valueOf(185) , 
Integer.valueOf(21) , 
Integer.valueOf(5426) , 
Integer.valueOf(5431) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(16) , 
Integer.valueOf(185) , 
Integer.valueOf(21) , 
Integer.valueOf(5426) , 
Integer.valueOf(5431) )), 
new PconsExpr(false, 
new PstringLiteral(false, 
new StringCatter ("\"<%s at 0x%lx>\"") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(23) , 
Integer.valueOf(185) , 
Integer.valueOf(38) , 
Integer.valueOf(5433) , 
Integer.valueOf(5448) )), 
new PconsExpr(false, 
new PdirectRefExpr(false, 
new Pname(false, 
new StringCatter ("_baseTypeName") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(40) , 
Integer.valueOf(185) , 
Integer.valueOf(53) , 
Integer.valueOf(5450) , 
Integer.valueOf(5463) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(40) , 
Integer.valueOf(185) , 
Integer.valueOf(53) , 
Integer.valueOf(5450) , 
Integer.valueOf(5463) )), 
new PconsExpr(false, 
new PexplicitCastExpr(false, 
new PtypeName(false, 
new PbuiltinTypeExpr(false, 
new PnilQualifier(false), 
new PunsignedType(false, 
new PlongType(false))), 
new PbaseTypeExpr(false)), 
Thunk.transformUndecorate(context.childDecoratedLazy(0)), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(55) , 
Integer.valueOf(185) , 
Integer.valueOf(78) , 
Integer.valueOf(5465) , 
Integer.valueOf(5488) )), 
new PnilExpr(false))))), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(185) , 
Integer.valueOf(8) , 
Integer.valueOf(185) , 
Integer.valueOf(79) , 
Integer.valueOf(5418) , 
Integer.valueOf(5489) ))))), 
new PexplicitCastExpr(false, 
new PtypeName(false, 
new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
// Cast target for the final value. The extension's string type is wrapped as an ext type with no
// qualifiers, has further qualifiers added, and is turned back into a type expression via
// directTypeExpr.
return PdirectTypeExpr.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
return PaddQualifiers.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
// The qualifiers added are those synthesized by decorating an empty qualifier list in this
// context.
return ((Decorable)(new PnilQualifier(false))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_qualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Qualifiers);
}}), 
new PextType(false, 
new PnilQualifier(false), 
new PstringType(false)));
}}));
}}), 
new PbaseTypeExpr(false)), 
new PcompoundLiteralExpr(false, 
new PtypeName(false, 
new PtagReferenceTypeExpr(false, 
new PnilQualifier(false), 
new PstructSEU(false), 
new Pname(false, 
new StringCatter ("_string_s") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(72) , 
Integer.valueOf(186) , 
Integer.valueOf(81) , 
Integer.valueOf(5563) , 
Integer.valueOf(5572) ))), 
new PbaseTypeExpr(false)), 
new PconsInit(false, 
new PpositionalInit(false, 
new PexprInitializer(false, 
new PdirectCallExpr(false, 
new Pname(false, 
new StringCatter ("strlen") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(83) , 
Integer.valueOf(186) , 
Integer.valueOf(89) , 
Integer.valueOf(5574) , 
Integer.valueOf(5580) )), 
new PconsExpr(false, 
new PdirectRefExpr(false, 
new Pname(false, 
new StringCatter ("_text") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(90) , 
Integer.valueOf(186) , 
Integer.valueOf(95) , 
Integer.valueOf(5581) , 
Integer.valueOf(5586) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(90) , 
Integer.valueOf(186) , 
Integer.valueOf(95) , 
Integer.valueOf(5581) , 
Integer.valueOf(5586) )), 
new PnilExpr(false)), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(83) , 
Integer.valueOf(186) , 
Integer.valueOf(96) , 
Integer.valueOf(5574) , 
Integer.valueOf(5587) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(83) , 
Integer.valueOf(186) , 
Integer.valueOf(96) , 
Integer.valueOf(5574) , 
Integer.valueOf(5587) ))), 
new PconsInit(false, 
new PpositionalInit(false, 
new PexprInitializer(false, 
new PdirectRefExpr(false, 
new Pname(false, 
new StringCatter ("_text") , 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(98) , 
Integer.valueOf(186) , 
Integer.valueOf(103) , 
Integer.valueOf(5589) , 
Integer.valueOf(5594) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(98) , 
Integer.valueOf(186) , 
Integer.valueOf(103) , 
Integer.valueOf(5589) , 
Integer.valueOf(5594) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(98) , 
Integer.valueOf(186) , 
Integer.valueOf(103) , 
Integer.valueOf(5589) , 
Integer.valueOf(5594) ))), 
new PnilInit(false))), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(64) , 
Integer.valueOf(186) , 
Integer.valueOf(104) , 
Integer.valueOf(5555) , 
Integer.valueOf(5595) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(186) , 
Integer.valueOf(8) , 
Integer.valueOf(186) , 
Integer.valueOf(104) , 
Integer.valueOf(5499) , 
Integer.valueOf(5595) )), 
new Ploc(false, 
new StringCatter ("String.sv") , 
Integer.valueOf(183) , 
Integer.valueOf(6) , 
Integer.valueOf(186) , 
Integer.valueOf(107) , 
Integer.valueOf(5284) , 
Integer.valueOf(5598) ));
}

/**
 * Returns the empty forward table, so the forward tree receives only the inherited attributes the
 * runtime supplies by default.
 */
public Lazy[] getForwardInheritedAttributes() {
return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
return localIsForward[key];
}

/**
 * Lookup by local index; the subType equation is found here once
 * initProductionAttributeDefinitions has run.
 */
public Lazy getLocal(final int key) {
return localAttributes[key];
}

public Lazy getLocalDecSite(final int key) {
return localDecSites[key];
}

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
return occurs_local[index];
}

/**
 * Fully qualified production name; the Prodleton and Factory report the same string.
 */
public String getName() {
return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer";
}

/**
 * Every instance has the Expr nonterminal type, and none of it depends on the child.
 */
public final TypeRep getType() {
return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}

/**
 * Installs the equations into the static tables. It must run after the static block has allocated
 * childInheritedAttributes[0] and before any instance is decorated.
 */
static void initProductionAttributeDefinitions() {
// Pretty-print equation: the result is the concatenation of the text "show(", the child's own
// pretty-print, and ")".
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Pcat(false, 
		new Pcat(false, 
		new Ptext(false, 
		new StringCatter("show(")), 
		new Thunk<Object>(new Thunk.Evaluable<Object>(){@Override public final Object eval() {
		// Wraps the child's pretty-print result through the Document instance of Show, giving a
		// Document to concatenate.
		return (new Isilver_langutil_pp_Show_silver_langutil_pp_Document()).getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] { context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)},null);
	}})), 
		new Ptext(false, 
		new StringCatter(")")));}
};

// Child e sees the same env as this node, so names resolve identically inside the operand.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
{
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}}};

// controlStmtContext is also passed down to child e unchanged.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
public Object eval(final DecoratedNode context) {
OriginContext originCtx = context.originCtx;
{
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);}}};

// Equation for the subType local: the type the child's pointer points to, or an error type if no
// pointer type is found.
localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_176_2_subType__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_showOpaquePointer] = new Lazy() {
	public Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return new Thunk<NType>(new Thunk.Evaluable<NType>() {
			public final NType eval() {
				// The scrutinee is the child's typerep, decorated in this context just before the
				// match loop starts.
				Thunk<NType> matchExpr = new Thunk<NType>(new Thunk.Evaluable<NType>() {
					public final NType eval() {
						return ((NType) (context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));}});
				return new Thunk<NType>(new Thunk.Evaluable<NType>() {
					public final NType eval() {
						// Fallback used when the match fails; it yields an error type instead of
						// throwing, so a non-pointer operand still gives a type.
						Thunk<NType> matchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
							public final NType eval() {
								return new Thunk<NType>(new Thunk.Evaluable<NType>() {
									public final NType eval() {
										new Thunk<NType>(new Thunk.Evaluable<NType>() {
											public final NType eval() {
												return Util.<NType>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:exts:ableC:string:abstractsyntax String.sv:177:4\n")));}});
										return new PerrorType(false);}}).eval();}});
						// Loop over the scrutinee and its chain of forwards: each pass tests for a
						// pointer type, and otherwise steps to the forward.
						return new PatternLazy<DecoratedNode,NType>(){public final NType eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								Node scrutineeNode = scrutinee.getNode();
								// Pointer types carry qualifiers as child 0 and the pointed-to
								// type as child 1; only child 1 is used.
								if (scrutineeNode instanceof PpointerType){
									new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return scrutinee.childDecorated(0);}});
									// Deferred access to the pointed-to type, demanded only when
									// the result is finally evaluated.
									final Thunk<DecoratedNode> baseType = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
										public final DecoratedNode eval() {
											return scrutinee.childDecorated(1);}});
									return new Thunk<NType>(new Thunk.Evaluable<NType>() {
										public final NType eval() {
											Thunk<NType> innerMatchFail = new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval() {
													return matchFail.eval();}});
											return new Thunk<NType>(new Thunk.Evaluable<NType>() {
												public final NType eval() {
													new Thunk<NType>(new Thunk.Evaluable<NType>() {
														public final NType eval() {
															return innerMatchFail.eval();}});
													return new Thunk<NType>(new Thunk.Evaluable<NType>() {
														public final NType eval() {
															Thunk<DecoratedNode> baseDecorated = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
																public final DecoratedNode eval() {
																	return baseType.eval();}});
															// The decorated base type is undecorated before
															// being returned, because the local holds a plain
															// Type tree.
															return (NType) baseDecorated.eval().undecorate();}}).eval();}}).eval();}}).eval();
								}
								// A non-pointer type with no forward ends the search. For example,
								// an int typerep is not a pointer type and has no further forward,
								// so the fallback error type is used.
								if (!scrutineeIter.getNode().hasForward()) {
									return (NType) matchFail.eval();
								}
								// Steps to the forwarded type, so a type that forwards to a
								// pointer type still matches on a later pass.
								scrutineeIter = scrutineeIter.forward(); 
							}
						}}.eval(context, matchExpr.eval().decorate(context, (Lazy[]) null));}}).eval();}}).eval();}
		};
}

/**
 * Runtime descriptor used for reflection and reification; it checks shapes before it calls the
 * two-argument constructor.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PshowOpaquePointer> {

	/**
	 * Rebuilds the node from a reflected AST. It checks in turn the result type, the child count,
	 * and the annotation names, then reifies the child and then the location.
	 */
	public PshowOpaquePointer reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		int ia_silver_core_location = 0;
		TypeRep givenType= new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		// Unification fails when the requested type is not Expr, for example a request for a Stmt,
		// and reify then reports the mismatch.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing "+resultType.toString() + ", but found "+ givenType.toString() +" production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer AST.");
		}
		// Exactly one child AST is required, matching the production's single child e.
		if (childASTs.length != 1) {
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer expected 1 child(ren), but got " + childASTs.length + ".");
		}
		String[] expectedAnnotationNames = {"silver:core:location"};
		// Annotation names must equal the one-element list exactly, in order; both missing and
		// extra annotations are rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)){
			throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer expected " + Util.namesToString(expectedAnnotationNames, "no")+ " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_e  = null;
		Object a_silver_core_location  = null;;
		try{
			// A failure while reifying the child is rethrown as a trace exception naming child
			// "e", so the error shows where it occurred.
			c_e = Reflection.reify(rules, new BaseTypeRep ("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer", "e", 1, 0, e);
		}
		try{
			// The single location annotation is at index 0, as guaranteed by the name check above.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep ("silver:core:Location"), annotationASTs[0]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer", "silver:core:location", e);
		}
		return new PshowOpaquePointer(c_e, a_silver_core_location);
	}

	/**
	 * Direct construction from arrays: child e comes from children[0] and the location from
	 * annos[0]. The counter is reset between the two arrays because each array is indexed from 0.
	 */
	public PshowOpaquePointer constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		Object c_e = children[counter]; counter++;
		counter = 0;
		Object a_silver_core_location = annos[counter]; counter++;
		return new PshowOpaquePointer(c_e, a_silver_core_location);
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer";
	}

	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	/**
	 * Signature of the production: one Expr child named e yielding an Expr.
	 */
	public String getTypeUnparse() {
		return "top::Expr ::= e::Expr ";
	}

	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 1;
	}

	/**
	 * Returns the occurs_inh table that this class inherits, since the production declares none of
	 * its own.
	 */
	public String[] getOccursInh() {
		return PshowOpaquePointer.occurs_inh;
	}

	public String[] getChildTypes() {
		return PshowOpaquePointer.childTypes;
	}

	/**
	 * Exposes the same child equation table that decorations of this production use.
	 */
	public Lazy[][] getChildInheritedAttributes() {
		return PshowOpaquePointer.childInheritedAttributes;
	}

}

public RTTIManager.Prodleton<PshowOpaquePointer> getProdleton() {
	return prodleton;
}

/**
 * Shared descriptor instance; getProdleton returns this object for every node.
 */
public static final RTTIManager.Prodleton<PshowOpaquePointer> prodleton = new Prodleton();

/**
 * Shared factory, so the production can be called as a function value taking a child and a
 * location annotation.
 */
public static final NodeFactory<NExpr> factory = new Factory();

public static final class Factory extends NodeFactory<NExpr> {
	/**
	 * Ignores the origin context and builds the node from the first child and the first
	 * annotation, with no checks of the array lengths.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PshowOpaquePointer(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Encodes the function type: one positional Expr argument plus a location annotation of
		// type Location, yielding an Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:showOpaquePointer";
	}
}

}
