/*
 * Represents a parameter declaration node built from declaration specifiers and a declarator, and
 * defines how its attributes are computed lazily. Children are stored as possibly unevaluated
 * values and forced on first access. Static Lazy tables, filled by
 * initProductionAttributeDefinitions, hold the synthesized, inherited and local attribute
 * equations, which read the children through a DecoratedNode context. A local type attribute
 * combines the specifiers' qualifier and type-specifier lists, and the ast attribute builds a
 * parameter declaration from storage class, that type, the declarator's ast, its name and merged
 * attributes. The nested Factory and Prodleton rebuild nodes from child arrays or from reflected
 * ASTs.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfigureOutTypeFromSpecifiers;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStorageClass;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PappendAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PbaseTypeExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PjustName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PparameterDecl;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 extends NParameterDeclaration_c  {

/**
 * Each child field holds either a pending value or an already forced one; the getters overwrite
 * the field with the forced result so later reads skip evaluation.
 */
private Object child_ds;
private Object child_d;

public static final int i_ds = 0;

/**
 * Util.demand forces the stored value, and the result is cached back into the field; if the forced
 * value is not a DeclarationSpecifiers_c the Java cast throws ClassCastException.
 */
public final NDeclarationSpecifiers_c getChild_ds() {
NDeclarationSpecifiers_c result = (NDeclarationSpecifiers_c) Util.demand(child_ds);
child_ds = result;
return result;
}

public static final int i_d = 1;

/**
 * Same force-and-cache pattern as getChild_ds, for the declarator child at index 1.
 */
public final NDeclarator_c getChild_d() {
NDeclarator_c result = (NDeclarator_c) Util.demand(child_d);
child_d = result;
return result;
}

/**
 * getChild forces the child while getChildLazy returns the stored value untouched; any index other
 * than 0 or 1 yields null in both.
 */
@Override public Object getChild(final int index) {switch (index) {case i_ds: return getChild_ds();case i_d: return getChild_d();default: return null;}}
@Override public Object getChildLazy(final int index) {switch (index) {case i_ds: return child_ds;case i_d: return child_d;default: return null;}}
/**
 * No child declaration sites exist for this node, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {switch (index) {default: return null;}}
@Override public final int getNumberOfChildren() { return 2; }
/**
 * The attribute tables are static, so every instance of this node shares one set of equations and
 * looks them up by index. evalUndecorate builds a fresh node from the context's undecorated
 * children and this node's location annotation. hasForward is false, so evalForward is never
 * expected to run and throws if called.
 */
public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}public Node evalUndecorate(final DecoratedNode context) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);}@Override public boolean hasForward() {return false;}public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 erroneously claimed to forward"); }public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0;public static final String[] occurs_local = new String[num_local_attrs];public boolean getLocalIsForward(final int key) {return localIsForward[key];}public Lazy getLocal(final int key) {return localAttributes[key];}public Lazy getLocalDecSite(final int key) {return localDecSites[key];}public final int getNumberOfLocalAttrs() {return num_local_attrs;}public final String getNameOfLocalAttr(final int index) {return occurs_local[index];}public static final String[] childTypes;static {childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c","edu:umn:cs:melt:ableC:concretesyntax:Declarator_c",};}@Override public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0";}@Override public final TypeRep getType() {return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"); }public static final Lazy[] synthesizedAttributes = new Lazy[NParameterDeclaration_c.num_syn_attrs];
/**
 * One row per child; the rows are sized in the static block below to each child type's
 * inherited-attribute count, so they exist before the equations are stored into them.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NParameterDeclaration_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public final static int[] childInhContextTypeVars = {-1,-1,};

public final static int[] localInhContextTypeVars = new int[num_local_attrs];

static 
{
childInheritedAttributes[0] = new Lazy[NDeclarationSpecifiers_c.num_inh_attrs];
childInheritedAttributes[1] = new Lazy[NDeclarator_c.num_inh_attrs];
}
/**
 * Stores every equation into the static tables; it must run before any attribute of this node is
 * demanded, otherwise the lookups return null entries.
 */
static void initProductionAttributeDefinitions() {
// declaredIdents is a one-element list whose head is the declarator's declaredIdent, left lazy so
// the declarator is only evaluated when the element is read.
synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;

			return new ConsCell(
				context.childDecoratedSynthesizedLazy(
					i_d,
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
				ConsCell.nil);
		
}
};
// The specifiers child receives its own typeQualifiers result as its givenQualifiers input, so the
// qualifiers it gathers are handed straight back to it.
childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;

			return
				context.childDecorated(i_ds).synthesized(
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c);		
}
};
// The declarator is given a plain base type expression; the parameter's full type is assembled
// separately in the local attribute below, not passed down through the declarator.
childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;

			return
				new PbaseTypeExpr(false);
		
}
};
// Local type attribute: figureOutTypeFromSpecifiers gets a deferred source location plus four lazy
// lists from the specifiers child, namely the type qualifiers and the pre, real and mutate type
// specifiers, in that order.
localAttributes[ Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_586_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0] = new Lazy() {
public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;

			return
				PfigureOutTypeFromSpecifiers.invoke(new OriginContext(context.getNode(), null),
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
						// The location is taken from the term the decorated specifiers child was
						// built from, cast to Alocation to reach its location annotation; the
						// thunk delays this until the callee reads it.
						return
						((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),
							context.childDecoratedLazy(i_ds)))).getAnno_silver_core_location();
					}}),
				context.childDecoratedSynthesizedLazy(
					i_ds,
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
				context.childDecoratedSynthesizedLazy(
					i_ds,
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_preTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
				context.childDecoratedSynthesizedLazy(
					i_ds,
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_realTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
				context.childDecoratedSynthesizedLazy(
					i_ds,
					Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));
		
}
};
// ast attribute: a parameter declaration of five parts, namely folded storage class, the local
// type attribute undecorated, the declarator's ast, a name built from the declarator's
// declaredIdent, and the merged attribute list.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterDeclaration_c] = new Lazy() {
public final Object eval(final DecoratedNode context) {OriginContext originCtx = context.originCtx;

			return
				
				new PparameterDecl(false,
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
						// The specifiers' storageClass list is folded into a single storage-class
						// value, deferred inside a thunk until the declaration needs it.
						return
						PfoldStorageClass.invoke(new OriginContext(context.getNode(), null),
							context.childDecoratedSynthesizedLazy(
								i_ds,
								Init.edu_alvetec_cs_melt_ableC_concretesyntax_storageClass__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c));}}),
				Thunk.transformUndecorate(context.localDecoratedLazy(
							Init.edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_586_6_bt__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0)),
				
				context.childDecoratedSynthesizedLazy(
					i_d,
					Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c),
				
				new PjustName(false,
					context.childDecoratedSynthesizedLazy(
						i_d,
						Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdent__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c)),
				
				new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { 
						// Attributes from the specifiers come first and the declarator's are
						// appended after them, so their relative order in the result follows the
						// source order.
						return
						PappendAttribute.invoke(new OriginContext(context.getNode(), null),
							context.childDecoratedSynthesizedLazy(
								i_ds,
								Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_DeclarationSpecifiers_c),
							context.childDecoratedSynthesizedLazy(
								i_d,
								Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Declarator_c));}}));		
}
};

}
/**
 * Builds a node with children[0] as specifiers, children[1] as declarator and annotations[0] as
 * location; the origin context is not used.
 */
public static final class Factory extends NodeFactory<NParameterDeclaration_c> {
@Override public final NParameterDeclaration_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(children[0], children[1], annotations[0]);}
/**
 * The type is a function of two children and a location annotation returning
 * ParameterDeclaration_c, written as nested applications, one argument at a time.
 */
@Override public final AppTypeRep getType() {return
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new AppTypeRep(
new FunctionTypeRep(
2,
new String[] {"location",}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c"));}
@Override public final String toString() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0";}}
public static final NodeFactory<NParameterDeclaration_c> factory = new Factory();
/**
 * Main constructor; the shorter overloads below delegate here with isUniqueInvocation defaulting
 * to false and origin to null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object ds, final Object d, final Object location) {
super(isUniqueInvocation, location);this.child_ds = ds;
this.child_d = d;}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(final NOriginInfo origin, final Object ds, final Object d, final Object location) {this(origin, false, ds, d, location);}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(final boolean isUniqueInvocation, final Object ds, final Object d, final Object location) {this(null, isUniqueInvocation, ds, d, location);}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(final Object ds, final Object d, final Object location) {this(null, ds, d, location);}
/**
 * One shared Prodleton gives reflection access to this node kind for reify and direct
 * construction.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0> prodleton = new Prodleton();
@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0> getProdleton() { return prodleton; }
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0>  {
/**
 * Rebuilds a node from an AST form: checks the result type, then the child count, then the exact
 * annotation list, and only then reifies each child and the annotation.
 */
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {assert(annotationNames.length == annotationASTs.length);

                int locationIndex = 0;
                     
// verify that result type fits the production's type.
final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterDeclaration_c");
// A result type that does not unify with ParameterDeclaration_c fails here, before any child is
// reified.
if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 AST.");

// verify the number of children and the number of annotations match those of the production.
if (childASTs.length != 2)
throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 expected 2 child(ren), but got " + childASTs.length + ".");
// Arrays.equals demands the same length and order, so an AST with no annotation or an extra one is
// rejected.
final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 expected " +  Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +  Util.namesToString(annotationNames, "none") + "." );

Object ds = null;
// A failure while reifying a child is rethrown with the production name, child name, child count
// and index, here 0, so the trace shows which child failed.
try { ds = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DeclarationSpecifiers_c"), childASTs[0]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0", "ds", 2, 0, e); }

Object d = null;
// Same wrapping for the declarator, reported as index 1 of 2.
try { d = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Declarator_c"), childASTs[1]); } catch (SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0", "d", 2, 1, e); }

Object location = null;
// Annotation failures get their own trace type naming the location annotation.
try { location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); } catch (SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0", "silver:core:location", e); }

return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(ds, d,location);}
/**
 * Reads children in order, then resets the counter to read annotations from the start; it needs at
 * least two children and one annotation or the array access throws.
 */
@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0 constructDirect(final Object[] children, final Object[] annos) {
int counter = 0;
final Object ds = children[counter];
counter++;
final Object d = children[counter];
counter++;
counter = 0;
final Object location = annos[counter];
counter++;
return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0(ds, d, location);}
public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0";}
public RTTIManager.Nonterminalton<NParameterDeclaration_c> getNonterminalton() {return NParameterDeclaration_c.nonterminalton;}
/**
 * Human-readable signature of this node kind: a ParameterDeclaration_c built from ds and d.
 */
public String getTypeUnparse() {return " => top::ParameterDeclaration_c ::= ds::DeclarationSpecifiers_c d::Declarator_c ";}
public int getChildCount() {return 2;}
public int getAnnoCount() {return 1;}public String[] getOccursInh() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0.occurs_inh;}
public String[] getChildTypes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0.childTypes;}
public Lazy[][] getChildInheritedAttributes() {return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_582_0.childInheritedAttributes;}}
	
}
