/*
 * Defines an expression node that quotes one ableC Decl child and holds a location annotation. Its
 * forward hands the decorated term's location, and the reflected AST of a `new` copy of the child,
 * to `translate`, which yields the real expression. Its `unparse` attribute prints the child's
 * pretty-printed form inside `ableC_Decl { }`. `initProductionAttributeDefinitions` must run
 * before that attribute is demanded. `Prodleton` rebuilds the node from a reflected AST, and
 * `Factory` builds it from plain child and annotation arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import silver.compiler.definition.core.NExpr;
import silver.core.NAST;

/**
 * `i_ast` is 0, the index of the only child, and `childTypes` names that one child's nonterminal.
 */
public final class PquoteDecl extends silver.compiler.definition.core.NExpr {public static final int i_ast = 0;
public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"};
/**
 * `occurs_local` gets one name slot per local attribute, sized by the count kept in `Init`; its
 * slots stay null until assigned.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_abstractsyntax_quoteDecl; public static final String[] occurs_local = new String[num_local_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * This holds one row per child; row 0 is sized to the number of inherited attributes of Decl in
 * the static block below.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
static {
childInheritedAttributes[0] = new common.Lazy[edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl.num_inh_attrs];
}
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * This may hold an unevaluated thunk or an already demanded Decl; `getChild_ast` replaces a thunk
 * with its value.
 */
private Object child_ast;
public static final RTTIManager.Prodleton<PquoteDecl> prodleton = new Prodleton();
public static final NodeFactory<silver.compiler.definition.core.NExpr> factory = new Factory();
/**
 * `_origin` is accepted but not stored; the uniqueness flag and the location annotation go to the
 * superclass.
 */
public PquoteDecl(final silver.core.NOriginInfo _origin, final boolean _isUniqueInvocation, final Object _c_ast, final Object _a_silver_core_location) {
super(_isUniqueInvocation, _a_silver_core_location);
this.child_ast = _c_ast;
}
public PquoteDecl(final silver.core.NOriginInfo _origin, final Object _c_ast, final Object _a_silver_core_location) {
this(_origin, false, _c_ast, _a_silver_core_location);
}
public PquoteDecl(final boolean _isUniqueInvocation, final Object _c_ast, final Object _a_silver_core_location) {
this(null, _isUniqueInvocation, _c_ast, _a_silver_core_location);
}
public PquoteDecl(final Object _c_ast, final Object _a_silver_core_location) {
this(null, _c_ast, _a_silver_core_location);
}

/**
 * `Util.demand` forces a thunk, and writing the result back means later calls return the stored
 * Decl without forcing again.
 */
public final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl getChild_ast() {
final edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl undecorated = (edu.alvetec.cs.melt.ableC.abstractsyntax.host.NDecl) Util.demand(this.child_ast);
child_ast = undecorated;
return undecorated;
}
public Object getChild(final int i) {
switch (i) {
case 0: return getChild_ast(); default: return null;
}
}

/**
 * Unlike `getChild`, this returns the field as stored, so a thunk that has not yet been forced
 * stays unforced.
 */
public Object getChildLazy(final int i) {
switch (i) {
case 0: return this.child_ast; default: return null;
}
}

/**
 * The single child has no decoration site, so every index yields null.
 */
public common.Lazy getChildDecSite(final int i) {
switch (i) {
default: return null;
}
}

public final int getNumberOfChildren() {
return 1;
}

public common.Lazy getSynthesized(final int i) { return synthesizedAttributes[i]; }

public common.Lazy[] getLocalInheritedAttributes(final int i) { return localInheritedAttributes[i]; }

/**
 * `evalUndecorate` rebuilds the node from the context's lazy undecorated child and the same
 * location annotation, with the uniqueness flag left false.
 */
public common.Lazy[] getChildInheritedAttributes(final int i) { return childInheritedAttributes[i]; }public Node evalUndecorate(final DecoratedNode context) {return new PquoteDecl(context.childUndecoratedLazy(0), anno_silver_core_location);}
public boolean hasForward() {return true;}
/**
 * Both arguments are thunks, so nothing is computed until `translate` demands them. The first
 * reads the location annotation from the term that was decorated. The second applies `new` to the
 * decorated child, which gives an undecorated copy, then reflects that copy into an AST for
 * `translate` to turn into an Expr.
 */
public Node evalForward(final DecoratedNode context) {
// forwards to translate(location, reflect(new(ast)))
return silver.compiler.metatranslation.Ptranslate.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)
)).getAnno_silver_core_location(); } 
}
)
, new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return silver.reflect.util.Preflect.invoke(new OriginContext(context.getNode(), null), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return Util.uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(0)));
} 
}
));
} 
}
));
}

public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

public common.Lazy getLocal(final int i) { return localAttributes[i]; }

public common.Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

public final int getNumberOfLocalAttrs() {
return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
return occurs_local[i];
}
public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl"; }
public final TypeRep getType() { return new BaseTypeRep("silver:compiler:definition:core:Expr"); }
/**
 * This assigns only the `unparse` slot of `synthesizedAttributes`, and it must run before any node
 * of this production is asked for `unparse`.
 */
static void initProductionAttributeDefinitions() {
// unparse = "ableC_Decl {" ++ concat(explode("\n", show(80, ast.pp))) ++ "}"
synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Expr] = new common.Lazy() { public final Object eval(final DecoratedNode context) {
final OriginContext originCtx = context.originCtx;
// The child's `pp` document is shown at width 80, split on newlines and joined with no separator.
// For example, "int x;\nint y;" becomes "int x;int y;", which yields "ableC_Decl {int x;int y;}".
return new StringCatter(new StringCatter("ableC_Decl {"), new StringCatter((StringCatter)((NodeFactory)Util.uncheckedCast(new silver.core.Isilver_core_Monoid_String().getMember_concat()
)).invoke(new OriginContext(context.getNode(), null), new Object[] {new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return silver.core.Pexplode.invoke(new OriginContext(context.getNode(), null), new StringCatter("\n"), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() {
return ((NodeFactory)Util.uncheckedCast(new silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_show()
)).invoke(new OriginContext(context.getNode(), null), new Object[] {80, context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Decl)}, null);
} 
}
));
} 
}
)}, null), new StringCatter("}")));
}
}; }

public static final class Prodleton extends RTTIManager.Prodleton<PquoteDecl> {
public PquoteDecl reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// The location annotation is read from index 0 of `annotationASTs`, because the expected-names
// check below allows exactly that one name.
assert annotationNames.length == annotationASTs.length; final int ia_silver_core_location = 0;
final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:Expr");
// The requested result type must unify with Expr; otherwise reification stops with a `SilverError`
// that names both types.
if (!TypeRep.unify(resultType, givenType))
throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl AST.");
if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl expected 1 child(ren), but got " + childASTs.length + ".");
{		final String[] expectedAnnotationNames = {"silver:core:location"};
// `Arrays.equals` demands the same names in the same order, so an extra, missing or differently
// named annotation is rejected.
if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
throw new SilverError("Production edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
}
Object c_ast = null; Object a_silver_core_location = null;
// The child is reified as a Decl. Any failure is wrapped with the production name, the child name,
// the child count 1 and the index 0.
try {c_ast = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl"), childASTs[0]);}
catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl", "ast", 1, 0, e);}
try {a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);}
catch (SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl", "silver:core:location", e);}
return new PquoteDecl(c_ast, a_silver_core_location);}
/**
 * Only `children[0]` and `annos[0]` are read, and the counter is reset between the two arrays. An
 * empty array throws an index exception rather than a `SilverError`.
 */
public PquoteDecl constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object c_ast = children[counter];
counter++;
counter = 0;
final Object a_silver_core_location = annos[counter];
counter++;
return new PquoteDecl(c_ast, a_silver_core_location);
}
public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl"; }
public RTTIManager.Nonterminalton<silver.compiler.definition.core.NExpr> getNonterminalton() { return silver.compiler.definition.core.NExpr.nonterminalton; }
public String getTypeUnparse() { return "top::Expr ::= ast::ableC:Decl "; }
public int getChildCount() { return 1; }
public int getAnnoCount() { return 1; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public RTTIManager.Prodleton<PquoteDecl> getProdleton() { return prodleton; }
/**
 * `originCtx` is ignored; the node is built from the first child and the first annotation, the
 * same as `constructDirect`.
 */
public static final class Factory extends NodeFactory<silver.compiler.definition.core.NExpr> {public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) { return new PquoteDecl(children[0], annotations[0]); }
/**
 * The type applies a function type carrying the name "location" to Decl and then Location, giving
 * Expr, which matches the constructor's argument order.
 */
public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Decl")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:core:Expr")); }
public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:abstractsyntax:quoteDecl"; }}}
