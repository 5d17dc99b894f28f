/*
 * Defines an expression node built from a name, a list of template argument names and a list of
 * argument expressions, and gives it meaning mainly by forwarding. Its forward injects global
 * declarations ahead of a plain direct call. Those declarations are an optional warning from the
 * argument names' errors, the declarations those argument names produce, and an instantiation
 * declaration for the named item, all folded into one declaration. The call targets a name mangled
 * from the item's name and the argument representations. Attribute equations live in static tables
 * shared by every instance and stay empty until initProductionAttributeDefinitions runs. The
 * nested Prodleton rebuilds nodes from reflected trees and the Factory builds them from positional
 * arrays, both in the child order name, argument names, arguments.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PglobalEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdirectCallExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PinjectGlobalDeclsExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwarnDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnull;
import silver.langutil.pp.Isilver_langutil_pp_Show_silver_langutil_pp_Document;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Ptext;
import silver.rewrite.Pfail;

/**
 * Its own synthesized equation covers only pretty-printing; hasForward returns true, so the
 * runtime can answer attributes with no equation here from the tree built by evalForward.
 */
public final class PtemplateDirectCallExpr extends NExpr {
/**
 * Child positions used by getChild, getChildLazy and childInheritedAttributes; they must agree
 * with childTypes and with the constructor's argument order.
 */
public static final int i_n = 0;
public static final int i_tas = 1;
public static final int i_a = 2;
/**
 * Full nonterminal names of the three children, in child-index order, handed out by
 * Prodleton.getChildTypes.
 */
public static final String[] childTypes = {
	"edu:umn:cs:melt:ableC:abstractsyntax:host:Name",
	"edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames",
	"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"
};
/**
 * The local-attribute count comes from the shared Init registry and sizes every per-local array
 * below.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by the Expr attribute numbers; only the pretty-print slot is filled, in
 * initProductionAttributeDefinitions.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * Outer index is the child position; each inner table is sized in the static block and indexed by
 * that child's own inherited-attribute numbers.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
/**
 * Nothing in this class assigns into this table, so each of its slots stays null.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1, -1, -1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
static {
	// Each child's table gets the length of its own nonterminal's inherited-attribute count,
	// because the equations store into it by that nonterminal's attribute indices.
	childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	childInheritedAttributes[1] = new Lazy[NTemplateArgNames.num_inh_attrs];
	childInheritedAttributes[2] = new Lazy[NExprs.num_inh_attrs];
}

/**
 * Each child field holds either a thunk or an already forced node; the typed getters overwrite the
 * field with the forced value.
 */
private Object child_n; 
private Object child_tas; 
private Object child_a; 
/**
 * Primary constructor; the others only fill in defaults, false for isUniqueInvocation and null for
 * origin, before reaching this one.
 */
public PtemplateDirectCallExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_n, final Object c_tas, final Object c_a, final Object a_silver_core_location){
	super(isUniqueInvocation, a_silver_core_location);
	child_n = c_n;
	child_tas = c_tas;
	child_a = c_a;
}
public PtemplateDirectCallExpr(final NOriginInfo origin, final Object c_n, final Object c_tas, final Object c_a, final Object a_silver_core_location){
	this(origin, false, c_n, c_tas, c_a, a_silver_core_location);
}
public PtemplateDirectCallExpr(final boolean isUniqueInvocation, final Object c_n, final Object c_tas, final Object c_a, final Object a_silver_core_location){
	this(null, isUniqueInvocation, c_n, c_tas, c_a, a_silver_core_location);
}
public PtemplateDirectCallExpr(final Object c_n, final Object c_tas, final Object c_a, final Object a_silver_core_location){
	this(null, c_n, c_tas, c_a, a_silver_core_location);
}
/**
 * Util.demand forces the stored value, and writing it back means later calls skip re-evaluation
 * and getChildLazy then returns the node itself.
 */
public final NName getChild_n(){ 
	final NName result;
	result = (NName)Util.demand(child_n); 
	child_n = result;
	return result;
}
public final NTemplateArgNames getChild_tas(){ 
	final NTemplateArgNames result;
	result = (NTemplateArgNames)Util.demand(child_tas); 
	child_tas = result;
	return result;
}
public final NExprs getChild_a(){ 
	final NExprs result;
	result = (NExprs)Util.demand(child_a); 
	child_a = result;
	return result;
}
/**
 * Forces the requested child through its typed getter; any index outside 0 to 2 yields null
 * instead of throwing.
 */
public Object getChild(final int index){
	switch(index){
	case 0: return getChild_n();
	case 1: return getChild_tas();
	case 2: return getChild_a();
	default: return null;}
}
/**
 * Returns the field as stored, without forcing, so a child not yet demanded comes back as its
 * thunk.
 */
public Object getChildLazy(final int index){
	switch(index){
	case 0: return child_n;
	case 1: return child_tas;
	case 2: return child_a;
	default: return null;}
}
/**
 * No child has a decoration site here, so this returns null for every index.
 */
public Lazy getChildDecSite(final int index){
	switch(index){
	default: return null;}
}
public final int getNumberOfChildren(){
	return 3;
}
public Lazy getSynthesized(final int index){
	return synthesizedAttributes[index];
}
public Lazy[] getLocalInheritedAttributes(final int key){
	return localInheritedAttributes[key];
}
public Lazy[] getChildInheritedAttributes(final int key){
	return childInheritedAttributes[key];
}
/**
 * Rebuilds the node from each child's undecorated form, fetched lazily from the decorated context,
 * and keeps the same location annotation.
 */
public Node evalUndecorate(final DecoratedNode context){
	return new PtemplateDirectCallExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), anno_silver_core_location);
}
public boolean hasForward()
	{return true;}
/**
 * The forward wraps a direct call in a global-declaration injection; every part is a thunk, so the
 * lookups on the children run only when the forward's attributes are demanded.
 */
public Node evalForward(final DecoratedNode context){
	return new PinjectGlobalDeclsExpr(false, new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval(){
					// The list folded here is the warning list appended before the declaration
					// list, so a warning, when present, comes first, then the argument names'
					// declarations, then the instantiation declaration.
					return PfoldDecl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>(){
								public final Object eval(){
									return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
										public final Object eval(){
											// A warning is built only when the name's lookup-check
											// list is empty and the argument-name error list is
											// not. For example, lookup list [] with errors [e1,
											// e2] gives [warnDecl([e1, e2])]; a non-empty lookup
											// list gives [] whatever the errors are.
											return Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateLookupCheck__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)).booleanValue() && !Pnull.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)).booleanValue()?new ConsCell(new PwarnDecl(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil):ConsCell.nil;
										}
									}), new Thunk(new Thunk.Evaluable<Object>(){
												public final Object eval(){
													// Appends the argument names' own declarations to a
													// one-element list holding an instantiation
													// declaration built from the undecorated name child
													// and the argument representations.
													return ((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_decls__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames),new ConsCell(new PtemplateExprInstDecl(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames)), ConsCell.nil)}, null);
												}
											})}, null);
								}
							}));
				}
			}), new PdirectCallExpr(false, new Pname(false, new Thunk(new Thunk.Evaluable<Object>(){
						public final Object eval(){
							// The callee's name is the mangled form of the name child's name
							// string and the argument representations, so the call points at the
							// instantiated item, not the item as written.
							return PtemplateMangledName.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_name__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_argreps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
						}
					}), new Thunk(new Thunk.Evaluable<Object>(){
								public final Object eval(){
									// The new name takes its location from the term this node was
									// decorated from.
									return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
								}
							})), Thunk.transformUndecorate(context.childDecoratedLazy(2)), new Thunk(new Thunk.Evaluable<Object>(){
						public final Object eval(){
							// The call expression reuses the same decorated-term location as its
							// name.
							return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
						}
					})), new Thunk(new Thunk.Evaluable<Object>(){
				public final Object eval(){
					// The injection expression carries the same location as well, so everything in
					// the forward reports the position of the original call.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}
			}));
}
public Lazy[] getForwardInheritedAttributes(){
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key){
	return localIsForward[key];
}
public Lazy getLocal(final int key){
	return localAttributes[key];
}
public Lazy getLocalDecSite(final int key){
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs(){
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index){
	return occurs_local[index];
}
public String getName(){ 
	return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr";
}
public final TypeRep getType(){ 
	return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
}
/**
 * Fills the shared static tables once for all instances; attribute lookups through them find
 * nothing until this has run.
 */
static void initProductionAttributeDefinitions(){
// Prints the name, then the argument names joined by ", " inside angle brackets, then the
// arguments joined by ", " inside parentheses. For example, name f, argument names T and U, and
// expressions x and y print as f<T, U>(x, y); empty lists print as f<>().
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return new Pcat(false, new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval(){
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name)}, null);
}
}), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter("<")), new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval(){
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval(){
return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames));
}
})}, null);
}
})), new Pcat(false, new Pcat(false, new Ptext(false, new StringCatter(">(")), new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval(){
return new Isilver_langutil_pp_Show_silver_langutil_pp_Document().getMember_pp().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable<Object>(){
public final Object eval(){
return PppImplode.invoke(new OriginContext(context.getNode(), null), new Ptext(false, new StringCatter(", ")), context.childDecoratedSynthesizedLazy(2, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
}
})}, null);
}
})), new Ptext(false, new StringCatter(")")))));
				}
			};
// The name child sees the same env this expression received, passed through unchanged.
childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
// The item found for the name is kept as a local so both parameter equations below read the same
// value.
localAttributes[edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_33_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return context.childDecorated(0).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateItem__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name);
				}
			};
// Unlike the name child, the argument names get the parent's env only after it passes through
// PglobalEnv.
childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return PglobalEnv.invoke(new OriginContext(context.getNode(), null), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				}
			};
// The argument names are given a failing rewrite as their substitution environment.
childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_substEnv__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return new Pfail(false);
				}
			};
// Parameter names come from the templateParams of the local item; the local is read as a decorated
// node, so the name child's templateItem must be decorated.
childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramNames__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return ((DecoratedNode)context.localAsIs(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_33_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateParams__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
				}
			};
// Parameter kinds come from the same local item's kinds attribute, keeping them paired with the
// parameter names above.
childInheritedAttributes[1][edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_paramKinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateArgNames] = new Lazy(){
			 public Object eval(final DecoratedNode context){
				final OriginContext originCtx = context.originCtx;
return ((DecoratedNode)context.localAsIs(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_Instantiation_sv_33_2_templateItem__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_templateDirectCallExpr)).synthesized(edu.alvetec.cs.melt.exts.ableC.templating.abstractsyntax.Init.edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_kinds__ON__edu_alvetec_cs_melt_exts_ableC_templating_abstractsyntax_TemplateItem);
				}
			};
}
public static final class Prodleton extends RTTIManager.Prodleton<PtemplateDirectCallExpr>{

	/**
	 * Checks run in a fixed order before any child is built: result type, child count, annotation
	 * names, then each child and the annotation.
	 */
	public PtemplateDirectCallExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		Object c_n;
		Object c_tas;
		Object c_a;
		Object a_silver_core_location;
		int ia_silver_core_location = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
		// Fails when the requested result type cannot unify with Expr, the only type this
		// production builds.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr" + " AST.");
		}
		
		// Exactly three child trees are required, one per child position.
		if (childASTs.length != 3) {
			throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr" + " expected " + "3" + " child(ren), but got " + childASTs.length + ".");
		}

		final String[] expectedAnnotationNames = {"silver:core:location"};
		// The annotation names must equal the expected array in content and order, so a missing,
		// extra or renamed annotation is rejected.
		if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
			throw new SilverError("Production " + "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr" + " expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
		}

		// Each child is reified against its declared type; a failure is rethrown with the child's
		// name and index, 0 to 2, so the trace shows which child broke.
		try {
		c_n = null;
		c_n = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
		} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr", "n", 3, 0, e);}
		try {
		c_tas = null;
		c_tas = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames"), childASTs[1]);
		} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr", "tas", 3, 1, e);}
		try {
		c_a = null;
		c_a = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[2]);
		} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr", "a", 3, 2, e);}

		try {
		a_silver_core_location = null;
		// The earlier name check guarantees a single annotation, so index 0 is the location.
		a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr", "silver:core:location", e);}
		return new PtemplateDirectCallExpr(c_n, c_tas, c_a, a_silver_core_location);
	}

	/**
	 * Reads children in the order n, tas, a; the counter is then reset to read the lone location
	 * annotation.
	 */
	public PtemplateDirectCallExpr constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_n = children[counter++];
		final Object c_tas = children[counter++];
		final Object c_a = children[counter++];

		counter = 0;
		final Object a_silver_core_location = annos[counter++];
		return new PtemplateDirectCallExpr(c_n, c_tas, c_a, a_silver_core_location);
	}

	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr";
	}

	/**
	 * The node belongs to the shared Expr nonterminal descriptor.
	 */
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}

	/**
	 * Readable signature listing the three children with their types and the Expr result.
	 */
	public String getTypeUnparse() {
		return "top::Expr ::= n::Name tas::TemplateArgNames a::Exprs ";
	}

	/**
	 * Child count matches the three checked in reify and read in constructDirect.
	 */
	public int getChildCount() {
		return 3;
	}

	/**
	 * One annotation, the location, as required by reify.
	 */
	public int getAnnoCount() {
		return 1;
	}

	/**
	 * Returns the inherited-attribute names of the Expr nonterminal, since this production
	 * declares none of its own.
	 */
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
 * One shared descriptor, returned by every instance's getProdleton.
 */
public static final RTTIManager.Prodleton<PtemplateDirectCallExpr> prodleton = new Prodleton();
public RTTIManager.Prodleton<PtemplateDirectCallExpr> getProdleton(){
	return prodleton;
}
public final static NodeFactory<NExpr> factory = new Factory(); 
public final static class Factory extends NodeFactory<NExpr>{
	public Factory(){}
	/**
	 * Builds from positional arrays, children 0 to 2 and annotation 0, and ignores the origin
	 * context.
	 */
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations){
		return new PtemplateDirectCallExpr(children[0], children[1], children[2], annotations[0]);
	}
/**
 * Describes the constructor as a function of three children plus a named location annotation,
 * applied in turn to Name, TemplateArgNames, Exprs and Location and yielding Expr.
 */
public final AppTypeRep getType(){ return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:TemplateArgNames")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
	public final String toString(){ return "edu:umn:cs:melt:exts:ableC:templating:abstractsyntax:templateDirectCallExpr"; }
}
}
