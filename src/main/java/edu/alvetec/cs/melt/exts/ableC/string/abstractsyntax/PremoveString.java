/*
 * An expression node with two expression operands that is never evaluated on its own: it forwards
 * to a call of `remove_string` whose two arguments are the already-decorated operands, each
 * wrapped in `PstrExpr`. Constructors only store the operands, possibly as unevaluated thunks,
 * plus the location annotation. All attribute behaviour lives in static per-production tables that
 * `initProductionAttributeDefinitions` fills in. On decoration, the `localErrors` local collects
 * the operands' errors, the type-specific string errors of each operand, and a header check for
 * `remove_string`. The forward hands that local and the built call to `PmkErrorCheck`. The
 * environment flows left to right, so the second operand sees the definitions produced by the
 * first.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkErrorCheck;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Ptext;

public final class PremoveString extends NExpr  {
 /**
  * Child indices; they match the `getChild` switch cases and the rows of
  * `childInheritedAttributes`.
  */
 public static final int i_e1 = 0;
 public static final int i_e2 = 1;
 public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };
 /**
  * The local attribute count from `Init`; it sizes every per-local table below, and keys passed to
  * `getLocal` and related methods must be below it.
  */
 public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString;
 public static final String[] occurs_local = new String[PremoveString.num_local_attrs]; 
 public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
 /**
  * One inherited-attribute row per child, indexed by `i_e1` and `i_e2`; the static block gives
  * each row `NExpr.num_inh_attrs` slots before any definitions are stored.
  */
 public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
 public static final Lazy[] localAttributes = new Lazy[PremoveString.num_local_attrs];
 public static final Lazy[] localDecSites = new Lazy[PremoveString.num_local_attrs];
 public static final Lazy[][] localInheritedAttributes = new Lazy[PremoveString.num_local_attrs][];
 public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
 public static final boolean[] localIsForward = new boolean[PremoveString.num_local_attrs];
 public static final int[] childInhContextTypeVars = { -1,-1 };
 public static final int[] localInhContextTypeVars = new int[PremoveString.num_local_attrs];

 static {
  childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
  childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
 }

/**
 * The children are kept exactly as passed, so either may still be a thunk until a `getChild_*`
 * call forces it. The location goes to the superclass as the node's annotation.
 */
public PremoveString(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
  super(isUniqueInvocation, a_silver_core_location);
  this.child_e1 = c_e1;
  this.child_e2 = c_e2;
}
/**
 * Delegates with `isUniqueInvocation` set to false.
 */
public PremoveString(final NOriginInfo origin, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(origin, false, c_e1, c_e2, a_silver_core_location);
}
/**
 * Delegates with a null origin.
 */
public PremoveString(final boolean isUniqueInvocation, final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, isUniqueInvocation, c_e1, c_e2, a_silver_core_location);
}
/**
 * The plainest form, used by `reify`, `constructDirect`, `Factory` and `evalUndecorate`: null
 * origin and not a unique invocation.
 */
public PremoveString(final Object c_e1, final Object c_e2, final Object a_silver_core_location) {
    this(null, c_e1, c_e2, a_silver_core_location);
}
 private Object child_e1;
 /**
  * Forces the stored value through `Util.demand` and writes the result back into the field, so
  * later calls return the cached `NExpr` without evaluating again.
  */
 public final NExpr getChild_e1() { final NExpr result = (NExpr) Util.demand(child_e1); child_e1 = result; return result; }
 private Object child_e2;
 public final NExpr getChild_e2() { final NExpr result = (NExpr) Util.demand(child_e2); child_e2 = result; return result; }
@Override
public final Object getChild(final int index) { switch (index) {
case 0: return this.getChild_e1();
case 1: return this.getChild_e2();
default: return null;
}}
@Override
public final Object getChildLazy(final int index) { switch (index) {
case 0: return this.child_e1;
case 1: return this.child_e2;
default: return null;
}}
@Override
public final Lazy getChildDecSite(final int index) { switch (index) {
// Neither child has a declaration site, so every index yields null.
default: return null;
}}
 public final int getNumberOfChildren() { return 2; }
@Override
public final Lazy getSynthesized(final int index) { return PremoveString.synthesizedAttributes[index]; }
@Override
public final Lazy[] getLocalInheritedAttributes(final int key) { return PremoveString.localInheritedAttributes[key]; }
@Override
public final Lazy[] getChildInheritedAttributes(final int key) { return PremoveString.childInheritedAttributes[key]; }
@Override
public final Node evalUndecorate(final DecoratedNode context) { return new PremoveString(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location); }
@Override
public final boolean hasForward() { return true; }
/**
 * The forward is `PmkErrorCheck` applied to the `localErrors` local, passed lazily, and the
 * undecorated form of the decorated `fwrd` local. The errors are therefore gathered from the
 * original operands even though the call itself comes from the forward.
 */
@Override
public final Node evalForward(final DecoratedNode context) { return PmkErrorCheck.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_462_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString))); }
@Override
public final Lazy[] getForwardInheritedAttributes() { return PremoveString.forwardInheritedAttributes; }
@Override
public final boolean getLocalIsForward(final int key) { return PremoveString.localIsForward[key]; }
@Override
public final Lazy getLocal(final int key) { return PremoveString.localAttributes[key]; }
@Override
public final Lazy getLocalDecSite(final int key) { return PremoveString.localDecSites[key]; }
 public final int getNumberOfLocalAttrs() { return PremoveString.num_local_attrs; }
 public final String getNameOfLocalAttr(final int index) { return PremoveString.occurs_local[index]; }
public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString"; }
@Override
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

/**
 * Runtime type support for this production: `reify` rebuilds a node from a generic AST after
 * checking it, and `constructDirect` builds one from plain argument arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PremoveString> {

@Override
public final PremoveString reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
        // This check runs only when Java assertions are enabled; the annotation-name check below
        // covers the same mismatch in any case.
        assert (annotationNames.length == annotationASTs.length);
    
    final int ia_silver_core_location = 0;
  
  TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
  // The requested result type must unify with `Expr`. For example, asking for a `Stmt` from this
  // AST fails here before any child is reified.
  if (!TypeRep.unify(resultType, givenType)) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
                                                       givenType.toString() +
                              " production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString AST.");
  }

   // Exactly two child ASTs are required. A list of one or three is rejected before the array is
   // indexed.
   if (childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString expected 2 child(ren), but got " + childASTs.length + "."); }
   String[] expectedAnnotationNames = new String[] { "silver:core:location" };
   // `Arrays.equals` demands an exact match in order and count, so a missing location, or any
   // extra annotation, is rejected.
   if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
        throw new SilverError("Production edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString expected " + Util.namesToString(expectedAnnotationNames, "no") +
                              " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
   }

   final Object c_e1;
   try {
   // A failure while reifying the first operand is rewrapped with the production name, the child
   // name, the child count 2 and the index 0, so the error trace points at the offending child.
   c_e1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
   } catch (SilverException s) {
   throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString", "e1", 2, 0, s);
   }

   final Object c_e2;
   try {
   c_e2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
   } catch (SilverException s) {
   throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString", "e2", 2, 1, s);
   }

  final Object a_silver_core_location;
  try {
   // `annotationASTs[0]` is in range here because the name check above proved that exactly one
   // annotation exists.
   a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
  } catch (SilverException s) {
   throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString", "silver:core:location", s);
  }

  PremoveString result = new PremoveString(c_e1, c_e2,  a_silver_core_location);
 
  return result;
}
@Override
public final PremoveString constructDirect(final Object[] children, final Object[] annos) {
 // Children and annotations are read from separate arrays in declaration order. The counter is
 // reset to 0 before the annotations are read, because `annos` starts at its own index 0.
 int counter = 0;
 Object c_e1 = children[counter];
 ++counter;
 Object c_e2 = children[counter];
 ++counter;
 // Without this reset, the location would be read from `annos[2]`.
 counter = 0;
 Object a_silver_core_location = annos[counter];
 ++counter;
 PremoveString result = new PremoveString(c_e1, c_e2, a_silver_core_location);
 
 return result;
}
@Override
public final String getName() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString"; } 
@Override
public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
@Override
public final String getTypeUnparse() { return "top::Expr ::= e1::Expr e2::Expr "; }
@Override
public final int getChildCount() { return 2; }
/**
 * One annotation, location, which matches `expectedAnnotationNames` in `reify`.
 */
@Override
public final int getAnnoCount() { return 1; }
@Override
public final String[] getOccursInh() { return PremoveString.occurs_inh; }
@Override
public final String[] getChildTypes() { return PremoveString.childTypes; }
@Override
public final Lazy[][] getChildInheritedAttributes() { return PremoveString.childInheritedAttributes; }
}

/**
 * A shared singleton returned by `getProdleton` for every instance.
 */
public static final RTTIManager.Prodleton<PremoveString> prodleton = new Prodleton();

@Override
public final RTTIManager.Prodleton<PremoveString> getProdleton() { return PremoveString.prodleton; }

/**
 * A generic constructor for callers that hold only a `NodeFactory<NExpr>`. It takes two children
 * and one annotation and ignores the origin context.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
 @Override
 public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
  return new PremoveString(children[0], children[1], annotations[0]);
 }
 @Override
 public final AppTypeRep getType() {
  // A curried type of two positional parameters plus a named location: it takes `Expr`, `Expr` and
  // `Location` and returns `Expr`.
  return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
 }
 @Override
 public final String toString() { return "edu:umn:cs:melt:exts:ableC:string:abstractsyntax:removeString"; }
}

/**
 * Fills the static tables once for all instances. It must run before any node of this production
 * is decorated, because until then the `Lazy` slots are null.
 */
static void initProductionAttributeDefinitions() {
// Pretty-printing joins the first operand's `pp`, the text " - " and the second operand's `pp`.
// For example, operands printing as `a` and `b` give "a - b". Each side stays a thunk until the
// document is rendered.
PremoveString.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new Pcat(false, new Thunk(new Thunk.Evaluable() {public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}}), new Pcat(false, new Ptext(false, new StringCatter(" - ")), new Thunk(new Thunk.Evaluable() {public final Object eval() {
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
}})));
}};
// The control-statement context passes unchanged to the first operand.
PremoveString.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// The same context passes unchanged to the second operand.
PremoveString.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// Builds the error list as a right-nested append: errors of e1, then errors of e2, then string
// errors of e1, then string errors of e2, then the header check. Every part after the first is a
// thunk, so later checks run only when the list is read that far.
PremoveString.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_462_2_localErrors__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
NodeFactory mlOp2_49_5_result1;
// `append` comes from the list instance of the semigroup dictionary; each nesting level fetches it
// again.
mlOp2_49_5_result1 = (NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
Object new_silver_core_append_49_2_a1 = context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
Object new_silver_core_append_49_2_a2 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
NodeFactory mlOp2_49_5_result1;
mlOp2_49_5_result1 = (NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
Object new_silver_core_append_49_2_a1 = context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
Object new_silver_core_append_49_2_a2 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
NodeFactory mlOp2_49_5_result1;
mlOp2_49_5_result1 = (NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
Object new_silver_core_append_49_2_a1 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
// The string errors for e1 come from its type after `defaultFunctionArrayLvalueConversion`. The
// resulting `Type` is decorated and its `strErrors` attribute gives a function, which is invoked
// lazily with e1's own location and the environment e1 inherits.
return ((NodeFactory) ((Decorable) ((Decorable) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {
// The location comes from the undecorated term behind e1, cast to `Alocation`, so errors point at
// the operand rather than at this whole expression.
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location();
}}) , new Thunk(new Thunk.Evaluable() {public final Object eval() {
return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}})}, null);
}});
Object new_silver_core_append_49_2_a2 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
NodeFactory mlOp2_49_5_result1;
mlOp2_49_5_result1 = (NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append());
Object new_silver_core_append_49_2_a1 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
// This mirrors the e1 check for the second operand, using child 1's type, location and
// environment. Because of the `addEnv` definition below, that environment includes e1's
// definitions.
return ((NodeFactory) ((Decorable) ((Decorable) context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultFunctionArrayLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[]) null).synthesized(Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_strErrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).invoke(new OriginContext(context.getNode(), null), new Object[] {new Thunk(new Thunk.Evaluable() {public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location();
}}) , new Thunk(new Thunk.Evaluable() {public final Object eval() {
return context.childDecorated(1).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}})}, null);
}});
Object new_silver_core_append_49_2_a2 = new Thunk(new Thunk.Evaluable() {public final Object eval() {
// The final list part checks that a header defining `remove_string` is visible, reporting at this
// node's own location and using the environment this node inherits, not a child's.
return PcheckStringHeaderDef.invoke(new OriginContext(context.getNode(), null), new StringCatter("remove_string"), new Thunk(new Thunk.Evaluable() {public final Object eval() {
return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
}}) , context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
}});
// The innermost append joins e2's string errors with the header check; each outer `return` joins
// one more earlier part in front.
return mlOp2_49_5_result1.invoke(new OriginContext(context.getNode(), null), new Object[] {new_silver_core_append_49_2_a1 , new_silver_core_append_49_2_a2}, null);
}});
return mlOp2_49_5_result1.invoke(new OriginContext(context.getNode(), null), new Object[] {new_silver_core_append_49_2_a1 , new_silver_core_append_49_2_a2}, null);
}});
return mlOp2_49_5_result1.invoke(new OriginContext(context.getNode(), null), new Object[] {new_silver_core_append_49_2_a1 , new_silver_core_append_49_2_a2}, null);
}});
return mlOp2_49_5_result1.invoke(new OriginContext(context.getNode(), null), new Object[] {new_silver_core_append_49_2_a1 , new_silver_core_append_49_2_a2}, null);
}};
// The first operand inherits the parent environment unchanged.
PremoveString.childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
PremoveString.childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The second operand's environment is e1's inherited environment extended with the definitions e1
// produces. For `f(x = 1) - x`, any declaration that e1's `defs` carries is then visible while
// decorating e2.
return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {public final Object eval() {
return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}}));
}};
// The forward tree is a direct call to `remove_string` with the argument list [str(e1), str(e2)].
// `PdecExpr` wraps the already-decorated children, so the forward reuses their attribute values.
// `Init.global_builtin` is the location for every node built here.
PremoveString.localAttributes[Init.edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_String_sv_471_2_fwrd__ON__edu_alvetec_cs_melt_exts_ableC_string_abstractsyntax_removeString] = new Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
return new PdirectCallExpr(false, new Pname(false, new StringCatter("remove_string"), Init.global_builtin), new PconsExpr(false, new PstrExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), Init.global_builtin), Init.global_builtin), new PconsExpr(false, new PstrExpr(false, new PdecExpr(false, context.childDecoratedLazy(1), Init.global_builtin), Init.global_builtin), new PnilExpr(false))), Init.global_builtin);
}};
}
}
