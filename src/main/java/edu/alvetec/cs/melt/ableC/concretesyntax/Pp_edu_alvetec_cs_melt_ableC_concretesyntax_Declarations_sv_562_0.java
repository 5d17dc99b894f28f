/*
 * Defines the tree node for a parameter type list made of a parameter list, a comma token and an
 * ellipsis token, with one location annotation. Children are stored as possibly unevaluated
 * values; the typed getters force them on first access and write the forced value back. Attribute
 * equations live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. The declared identifiers and the AST come from
 * the parameter-list child, while the variadic flag is constant. The nested Prodleton rebuilds a
 * node from an AST through reflection or from raw arrays, and Factory builds one from argument
 * arrays.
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
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 extends NParameterTypeList_c {
	/**
	 * Child slots: the parameter list is slot 0, the comma is slot 1 and the ellipsis is slot 2.
	 * Note that _G_1 names the comma and _G_0 names the ellipsis, the reverse of their numeric
	 * order.
	 */
	public static final int i_pl = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Declared type of each child by slot. Only the parameter list has a nonterminal type, so the
	 * two token slots hold null.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c",
		null,
		null
	};
	/**
	 * Init supplies the number of local attributes, which sizes every per-local table below. All
	 * of these tables are static, so instances share one copy.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0;
	public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child, but the static block allocates only slot 0, so the
	 * token children have no inherited-attribute table.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the caller passed, possibly an unevaluated value, and
	 * its getter overwrites it with the forced result.
	 */
	private Object child_pl;
	private Object child_comma;
	private Object child_elipses;
static {
	// Sized by the parameter list's inherited-attribute count, so equations can be indexed by that
	// nonterminal's attribute numbers.
	childInheritedAttributes[i_pl] = new Lazy[NParameterList_c.num_inh_attrs];
}
/**
 * Every other constructor delegates here. The location and the uniqueness flag go to the
 * superclass, and the three children are kept unforced.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_pl, final Object c_comma, final Object c_elipses, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_pl = c_pl;
	this.child_comma = c_comma;
	this.child_elipses = c_elipses;
}
/**
 * Without the flag, the node is built as a non-unique invocation.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(final NOriginInfo origin, final Object c_pl, final Object c_comma, final Object c_elipses, final Object a_silver_core_location) {
	this(origin, false, c_pl, c_comma, c_elipses, a_silver_core_location);
}
/**
 * Without origin info, null is passed on.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(final boolean isUniqueInvocation, final Object c_pl, final Object c_comma, final Object c_elipses, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_pl, c_comma, c_elipses, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(final Object c_pl, final Object c_comma, final Object c_elipses, final Object a_silver_core_location) {
	this(null, c_pl, c_comma, c_elipses, a_silver_core_location);
}
public final NParameterList_c getChild_pl() {
	// Util.demand forces the stored value, and writing the result back means later calls skip the
	// forcing step. A forced value of another type throws ClassCastException at this cast.
	final NParameterList_c result = (NParameterList_c) Util.demand(this.child_pl);
	this.child_pl = result;
	return result;
}
public final TComma_t getChild__G_1() {
	final TComma_t result = (TComma_t) Util.demand(this.child_comma);
	this.child_comma = result;
	return result;
}
public final TElipses_t getChild__G_0() {
	final TElipses_t result = (TElipses_t) Util.demand(this.child_elipses);
	this.child_elipses = result;
	return result;
}
/**
 * Dispatches by slot to the forcing getters, so reading a child evaluates it. Indices outside 0 to
 * 2 return null instead of throwing.
 */
public final Object getChild(final int i) {
	switch(i) {
		case 0: return getChild_pl();
		case 1: return getChild__G_1();
		case 2: return getChild__G_0();
		default: return null;
	}
}
/**
 * Unlike getChild, this returns the stored field as it is, without forcing or caching.
 */
public final Object getChildLazy(final int i) {
	switch(i) {
		case 0: return this.child_pl;
		case 1: return this.child_comma;
		case 2: return this.child_elipses;
		default: return null;
	}
}
/**
 * No child has a declaration site, so every index gives null.
 */
public final Lazy getChildDecSite(final int i) {
	switch(i) {
		default: return null;
	}
}
public final int getNumberOfChildren() {
	return 3;
}
/**
 * The index must be an Init attribute number on ParameterTypeList_c. Slots with no equation in
 * initProductionAttributeDefinitions hold null.
 */
public final Lazy getSynthesized(final int index) {
	return this.synthesizedAttributes[index];
}
public final Lazy[] getLocalInheritedAttributes(final int key) {
	return this.localInheritedAttributes[key];
}
public final Lazy[] getChildInheritedAttributes(final int key) {
	return this.childInheritedAttributes[key];
}
public final Node evalUndecorate(final DecoratedNode context) {
	// Builds an equivalent plain node. Child 0 is taken undecorated from the context, and the
	// tokens and location are reused as stored. Because the four-argument constructor is used,
	// origin is null and uniqueness is false.
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(context.childUndecoratedLazy(0), this.child_comma, this.child_elipses, this.anno_silver_core_location);
}
/**
 * The node never forwards, so evalForward is reached only if a caller ignores this flag.
 */
public final boolean hasForward() {
	return false;
}
public final Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 erroneously claimed to forward");
}
public final Lazy[] getForwardInheritedAttributes() {
	return this.forwardInheritedAttributes;
}
public final boolean getLocalIsForward(final int key) {
	return this.localIsForward[key];
}
public final Lazy getLocal(final int key) {
	return this.localAttributes[key];
}
public final Lazy getLocalDecSite(final int key) {
	return this.localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return this.num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return this.occurs_local[index];
}
public final String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0";
}
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
}
/**
 * Must run before any of these attributes is demanded, because the slots are null until then. Each
 * equation is a Lazy evaluated against the decorated node, so the parameter-list child is
 * decorated only when an attribute asks for it.
 */
static final void initProductionAttributeDefinitions() {
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// Declared identifiers pass straight through from the parameter list; the comma and the
	// ellipsis add none.
	return context.childDecorated(i_pl).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);

	}};
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	// The AST is the parameter list's own AST, so the trailing ellipsis shows up only through
	// isVariadic.
	return context.childDecorated(i_pl).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterList_c);

	}};
	// A parameter list ending in ", ..." is always variadic
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_isVariadic__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ParameterTypeList_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
	final OriginContext originCtx = context.originCtx;
	return true;

	}};
}
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0> {
	public Prodleton() {}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0";
	}
	public final RTTIManager.Nonterminalton<NParameterTypeList_c> getNonterminalton() {
		return NParameterTypeList_c.nonterminalton;
	}
	public final int getChildCount() {
		return 3;
	}
	public final int getAnnoCount() {
		return 1;
	}
	/**
	 * occurs_inh is not declared in this class, so this resolves to the static table inherited
	 * from the nonterminal class.
	 */
	public final String[] getOccursInh() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0.occurs_inh;
	}
	public final String getTypeUnparse() {
		return " => top::ParameterTypeList_c ::= pl::ParameterList_c ',' '...' ";
	}
	public final String[] getChildTypes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0.childTypes;
	}
	public final Lazy[][] getChildInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0.childInheritedAttributes;
	}
	public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Names and ASTs are parallel arrays, so their lengths must match.
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c");
		// Rejects the AST when the requested result type cannot unify with ParameterTypeList_c,
		// for example when the caller asks for a ParameterList_c.
		if(!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 AST.");
		}
		// Exactly three child ASTs are required, one for each child slot.
		if(childASTs.length != 3) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 expected 3 child(ren), but got " + childASTs.length + ".");
		}
		final String[] expectedAnnotationNames = {	"silver:core:location"};
		// Arrays.equals compares both length and order, so the annotation names must be exactly
		// the single location name. An empty list or any extra name is rejected.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +".");
		}
		Object c_pl = null;
		Object c_comma;
		try {
			// Children are reified in slot order 0, 1, 2. The first failure is wrapped with the
			// child's name, the child count 3 and its index, and the later children are not
			// attempted.
			c_pl = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c"), childASTs[i_pl]);
			c_comma = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0", "pl", 3, 0, e);
		}
		Object c_elipses;
		try {
			c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[i__G_1]);
			c_elipses = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0", "_G_1", 3, 1, e);
		}
		Object a_silver_core_location;
		try {
			c_elipses = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t"), childASTs[i__G_0]);
			a_silver_core_location = null;
		} catch(SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0", "_G_0", 3, 2, e);
		}
		try {
			// The location annotation is reified last, only after every child has succeeded. A
			// failure here names the annotation instead of a child.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0", "silver:core:location", e);
		}
		// The four-argument constructor is used, so the rebuilt node has no origin and is not a
		// unique invocation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(c_pl, c_comma, c_elipses, a_silver_core_location);
	}
	public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0 constructDirect(final Object[] children, final Object[] annos) {
		// Children are read from positions 0, 1 and 2, then the counter resets so annotations
		// start at position 0. For children {pl, comma, dots} and annotations {loc}, the node gets
		// exactly those values. Shorter arrays throw ArrayIndexOutOfBoundsException.
		int counter = 0;
		Object c_pl = children[counter]; counter++;
		Object c_comma = children[counter]; counter++;
		Object c_elipses = children[counter]; counter++;
		counter = 0;
		Object a_silver_core_location = annos[counter]; counter++;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(c_pl, c_comma, c_elipses, a_silver_core_location);
	}
}
public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0> getProdleton() {
	return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0.prodleton;
}
/**
 * The single shared Prodleton that getProdleton returns.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0.Prodleton();
public static final NodeFactory<NParameterTypeList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NParameterTypeList_c> {
	public Factory() {}
	public final AppTypeRep getType() {
		// Curried constructor type: a three-parameter function with the named location annotation.
		// Its type arguments are the three child types in slot order, then Location, then the
		// result type ParameterTypeList_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Elipses_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ParameterTypeList_c"));
	}
	public final NParameterTypeList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Takes the children by position 0 to 2 and the location from annotations[0]. Like
		// constructDirect, it does not check array lengths.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0(children[0], children[1], children[2], annotations[0]);
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_562_0";
	}
}
}
