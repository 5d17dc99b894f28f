/*
 * Defines one parse-tree production of the NConstant_c nonterminal, with one child (a
 * TOctConstantU_t token) and a silver:core:location annotation. Its one attribute equation, for
 * the silver_langutil_ast slot, turns the token's lexeme into a PrealConstant that wraps a
 * PintegerConstant, with no suffix and the same location. The attribute, child-inherited and local
 * tables are static, so every instance shares them. initProductionAttributeDefinitions must fill
 * the synthesized table before a decorated node asks for that attribute. Prodleton rebuilds nodes
 * from generic ASTs or plain arrays for the runtime type system, and Factory builds them from a
 * children array.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 extends NConstant_c  {


/**
 * All other constructors end here: uniqueInvocation and the location go to the superclass, and the
 * child is stored as given, possibly still an unevaluated thunk.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(final NOriginInfo __originInfo, final boolean uniqueInvocation, final Object c_c, final Object a_silver_core_location) {
	super(uniqueInvocation, a_silver_core_location);this.child_c = c_c;
}
/**
 * Fixes uniqueInvocation to false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(final NOriginInfo __originInfo, final Object c_c, final Object a_silver_core_location) {
	this(__originInfo, false, c_c, a_silver_core_location);
}
/**
 * Leaves the origin info null.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(final boolean uniqueInvocation, final Object c_c, final Object a_silver_core_location) {
	this(null, uniqueInvocation, c_c, a_silver_core_location);
}
/**
 * Goes through the origin overload with a null origin, so uniqueInvocation becomes false.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(final Object c_c, final Object a_silver_core_location) {
	this(null, c_c, a_silver_core_location);
}

/**
 * Holds either a pending value or the demanded token; getChild_c replaces the first with the
 * second.
 */
private Object child_c;
/**
 * Demands the stored value and writes it back, so later calls skip evaluation; a value that is not
 * a TOctConstantU_t fails the cast with ClassCastException.
 */
public final edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstantU_t getChild_c() {
	final edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstantU_t result;
	result = (edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstantU_t)common.Util.demand(child_c);
	child_c = result;
return result;
}
@Override
public final Object getChild(final int index) {
	// Only index i_c (0) exists; any other index yields null, not an exception.
	switch(index) {
		case i_c:
			return getChild_c();
		default:
			return null;
	}
}
@Override
public final Object getChildLazy(final int index) {
	// Unlike getChild, returns the stored object without demanding it, so callers may get a thunk.
	switch(index) {
		case i_c:
			return child_c;
		default:
			return null;
	}
}
/**
 * This production declares no decoration sites for its child, so every index yields null.
 */
public final common.Lazy getChildDecSite(final int index) {
	switch(index) {
		default:
			return null;
	}
}
@Override
public final int getNumberOfChildren() {
	return 1;
}
public common.Lazy getSynthesized(final int index) {
	// Reads the static table shared by all instances; entries that
	// initProductionAttributeDefinitions does not set stay null.
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}
public common.Node evalUndecorate(final common.DecoratedNode context) {
	// Returns the node itself, since no forwarding or rewriting sits between the decorated and
	// undecorated forms.
	return this;
}
@Override
public boolean hasForward() {
	return false;
}
public common.Node evalForward(final common.DecoratedNode context) {
	// Reachable only if a caller ignores hasForward returning false.
	throw new common.exceptions.SilverInternalError("Production " + getName() + " erroneously claimed to forward");
}
public common.Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}
public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}
public common.Lazy getLocal(final int key) {
	return localAttributes[key];
}
public common.Lazy getLocalDecSite(final int key) {
	return localDecSites[key];
}
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}
public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0";
}



@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
}

/**
 * Sizes each per-local table below, so they all share one length.
 */
public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.concretesyntax.Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Position of the sole child, used by the getChild switches and by reify to index childASTs.
 */
public static final int i_c = 0;
public static final String[] childTypes = {null};

public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
/**
 * One row per child; the row for child 0 stays null here.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];

public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Installs the equation in the silver_langutil_ast slot; until this runs, getSynthesized returns
 * null for that slot.
 */
static void initProductionAttributeDefinitions() {
		
		
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new common.Lazy() {
				
				public final Object eval(final common.DecoratedNode context) {
			
					final common.OriginContext originCtx = context.originCtx;
					
					// The outer PrealConstant gets its payload and location as thunks, so the
					// inner PintegerConstant, its PnoIntSuffix and the location lookup run only
					// when demanded. Each node built here gets a fresh construction origin from
					// context.getNode().
					return (Object) new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant(
							new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
							false,
							new common.Thunk(new common.Thunk.Evaluable<Object>() {
								public final Object eval() {
									// Casts child 0, fetched through childAsIs, to TOctConstantU_t
									// and passes its lexeme text unchanged, with Boolean true, a
									// no-suffix thunk and the same location thunk as the outer
									// node.
									return (Object) new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant(
											new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
											false,
											((edu.alvetec.cs.melt.ableC.concretesyntax.TOctConstantU_t)context.childAsIs(0)).lexeme,
											Boolean.valueOf(true),
											new common.Thunk(new common.Thunk.Evaluable<Object>() {
												public final Object eval() {
													return (Object) new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix(
															new common.OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),
															false);
												}
											}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
								}
							}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
				}
			};
	}
/**
 * Runtime type information for this production.
 */
public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0> prodleton = new Prodleton();

/**
 * Defines how to access the type-specific portion of an AST whose root node is for production 'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0'
 */
public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0> {


	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0";
	}

	public final String getTypeUnparse() {
		// Readable production signature: one child c of type OctConstantU_t producing Constant_c.
		return " => top::Constant_c ::= c::OctConstantU_t ";
	}

	public final int getChildCount() {
		return 1;
	}

	public final int getAnnoCount() {
		// Counts the single location annotation that reify and constructDirect both expect.
		return 1;
	}

	public final common.RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
		return NConstant_c.nonterminalton;
	}

	public final String[] getOccursInh() {
		return occurs_inh;
	}

	public final String[] getChildTypes() {
		return childTypes;
	}

	public final common.Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}

	
	/**
	 * Rebuilds the node from a generic AST.
	 */
	@Override
	public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 reify(final silver.core.NAST origAST, final common.ConsCell annotationRefs, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
		// Checked only when assertions are on; the name comparison below guards the same arrays
		// anyway.
		assert(annotationNames.length == annotationASTs.length);
		final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		// A request for a type that cannot unify with Constant_c, such as another nonterminal,
		// fails here before any child is reified.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 AST.");
		}




		// Checked before childASTs[i_c] is read, so a short array gives a SilverError instead of
		// an index exception.
		if (childASTs.length != 1) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 expected 1 child(ren), but got " + childASTs.length + ".");
		}
		// Arrays.equals needs exactly one name in this exact spelling; an extra or differently
		// named annotation is rejected.
		final String[] expectedAnnotationNames = {"silver:core:location"};
		if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}

		Object c_c = null;
		// A child failure is rewrapped with the production name, child name "c", one-based
		// position i_c + 1 = 1 and zero-based index 0.
		try {
			c_c = common.Reflection.reify(annotationRefs, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t"), childASTs[i_c]);
		} catch(common.exceptions.SilverException eee) {
			throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0", "c", i_c + 1, i_c, eee);
		}






		Object a_silver_core_location;
		try {
			// Index 0 is safe because the name check above guarantees exactly one annotation.
			a_silver_core_location = common.Reflection.reify(annotationRefs, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0", "silver:core:location", e);
		}
		// The origin records the source AST and the annotation references, marked as set by
		// reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(new silver.core.PoriginOriginInfo(origAST,Boolean.valueOf(true),annotationRefs,common.OriginsUtil.SET_FROM_REIFICATION_OIT),c_c, a_silver_core_location);
	}
	@Override
	public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0 constructDirect(final Object[] children, final Object[] annos) {

		int counter = 0;
		final Object c_c = children[counter];
		counter++;



		counter = 0;

		// Uses the two-argument constructor, so the node carries no origin info.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(c_c, annos[0]);
	
	}
}

@Override
public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0> getProdleton() {
	return prodleton;
}

/**
 * A single shared Factory serves every caller.
 */
public static final common.NodeFactory<NConstant_c> factory = new Factory();

/**
 * Used when constructing fragments of abstract syntax from an array of children.
 */
public static final class Factory extends common.NodeFactory<NConstant_c> {

	@Override
	public final NConstant_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Unlike constructDirect, takes its origin from the caller's OriginContext; children[0]
		// may be a thunk, which getChild_c demands later.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0(originCtx.makeNewConstructionOrigin(true),children[0], annotations[0]);
	}
	
	@Override
	public final common.AppTypeRep getType() {
		// Nested applications give the production's curried type: the function type applied to
		// OctConstantU_t, then to Location, returning Constant_c.
		return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}),new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstantU_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
	}
	
	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_595_0";
	}
}

}
