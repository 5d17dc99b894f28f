/*
 * Defines a tree node of type AddMulRightOp_c that has one child, cast to TAddMulRight_NEVER_t
 * when demanded, and one location annotation. Its only defined synthesized attribute, the ast
 * slot, is put into the static synthesizedAttributes table by initProductionAttributeDefinitions.
 * That attribute yields a PerrorExpr carrying an internal-error message and the location of the
 * decorated term. Every attribute table is static and shared by all instances, so that initializer
 * has to run before any node's ast is demanded. Nodes come from the constructors, from
 * Factory.invoke with an origin made from the caller's context, or from the Prodleton's reify and
 * constructDirect.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr;

import java.util.Arrays;

import silver.core.Isilver_core_Semigroup_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pcons;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.langutil.PerrFromOrigin;

/**
 * Production attribute evaluation collection for:
 *   edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0
 * A placeholder AddMulRightOp_c whose ast only reports an internal error.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 extends NAddMulRightOp_c {
/**
 * Index of the sole child, matching case 0 in getChild and getChildLazy.
 */
public static final int i__G_0 = 0;
/**
 * One entry per child; the null entry means no type name is recorded for the child.
 */
public static final String[] childTypes = {null};
/**
 * The local-attribute arrays below all take their length from this count supplied by Init.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0;
public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs];
/**
 * Shared by all instances and indexed by the attribute indices of NAddMulRightOp_c; this class
 * fills only the ast slot.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NAddMulRightOp_c.num_syn_attrs];
/**
 * The outer length of 1 matches the single child; the inner array stays null unless set elsewhere.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes  = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs];
public static final Lazy[] localDecSites   = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NAddMulRightOp_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs];
/**
 * The -1 is the single child's entry.
 */
public static final int[] childInhContextTypeVars = {-1};
public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.num_local_attrs];

/**
 * Holds either an unevaluated value or its result; getChild__G_0 overwrites it with the demanded
 * result, so later reads skip evaluation.
 */
private Object child;

/**
 * Constructs an AST node with its child.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(final NOriginInfo origin, final boolean isUniqueInvocation,
	 final Object child, final Object a_silver_core_location) {
	// The other three constructors delegate here, supplying a null origin or false for
	// isUniqueInvocation where not given.
	super(isUniqueInvocation, a_silver_core_location);
	this.child = child;
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(final NOriginInfo origin, final Object child, final Object a_silver_core_location) {
	this(origin, false, child, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(final boolean isUniqueInvocation, final Object child, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, child, a_silver_core_location);
}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(final Object child, final Object a_silver_core_location) {
	this(null, child, a_silver_core_location);
}




/**
 * Forces the child with Util.demand, casts it, and stores the result back so getChildLazy also
 * sees the evaluated value afterwards; a value of another type makes the cast throw
 * ClassCastException.
 */
public final TAddMulRight_NEVER_t getChild__G_0() {
  TAddMulRight_NEVER_t result = (TAddMulRight_NEVER_t) Util.demand(child);
  child = result; // Yay, side effects
  return result;
}




public Object getChild(final int index) {
	switch (index) {
		case 0 : return this.getChild__G_0();
		default: return null;
	}
}

/**
 * Unlike getChild, this returns the field without forcing it, so before the first getChild call it
 * may still be unevaluated.
 */
public Object getChildLazy(final int index) {
	switch (index) {
		case 0 : return this.child;
		default: return null;
	}
}

/**
 * No child has a declaration site here, so every index gives null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
		default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}

public Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * The node keeps no decoration state, so undecorating returns the node itself.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}


/**
 * Returning false tells callers not to ask for a forward; evalForward throws if called anyway.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return localIsForward[key];
}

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

public String getName() {
  return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0";
}

/**
 * @return The type of this production.
 */
public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c");
	
}



        
/**
 * Must run before getSynthesized is asked for the ast index, because that slot is null until this
 * assignment fills it.
 */
static void initProductionAttributeDefinitions() {

synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c] = new Lazy() {
				
				
				
// Builds the result lazily: the message list and the location are both Thunks, so neither is
// computed unless the PerrorExpr reads it.
public final Object eval(final DecoratedNode context) {










final OriginContext originCtx = context.originCtx;
// The message list has one element, consed onto ConsCell.nil, made by PerrFromOrigin from the two
// string pieces joined by the String semigroup's append; each nested call gets a fresh
// OriginContext from context.getNode() rather than the originCtx read above.
return new PerrorExpr(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return Pcons.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return PerrFromOrigin.invoke(new OriginContext(context.getNode(), null), context, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The location thunk reads the silver:core:location annotation of the term
					// that was decorated.
					return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] { new StringCatter("Internal Error. "), new StringCatter("Placeholder for AddMulRightOp_c should not appear in the tree.") }, null);}}));}}), ConsCell.nil);}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
}
			
	      	
				
				
				
				
				};




}
        
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0> {
	/**
	 * Checks run in order: result type unification, child count, then annotation names; each
	 * failure throws SilverError before any child is reified.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
	    final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
	    assert annotationNames.length == annotationASTs.length;
	    final TypeRep givenType   = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c");
	    if (!TypeRep.unify(resultType, givenType))
	      throw new SilverError("reify is constructing " + resultType.toString() +
        	", but found " + givenType.toString() + 
	        " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 AST.");
	    // For example, two child ASTs give the message "expected 1 child(ren), but got 2."
	    if (childASTs.length != 1) 
	      throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 expected 1 child(ren), but got " + childASTs.length + ".");
	    final String[] expectedAnnotationNames = {"silver:core:location"};
    	// Arrays.equals needs exactly the one name in this position, so an empty or longer
    	// annotationNames array is rejected.
    	if (!Arrays.equals(annotationNames, expectedAnnotationNames))
    		throw new SilverError ("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 expected "
    			+ Util.namesToString(expectedAnnotationNames, "no") + " annotation(s)"
    			+ ", but got " + Util.namesToString(annotationNames, "none") + ".");
		Object child = null;
		// A failure while reifying the child is rethrown as ChildReifyTraceException naming child
		// _G_0, the total of 1 and the index 0, with the cause attached.
		try {child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t"), childASTs[0]);} catch (SilverException e) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0", "_G_0", 1, 0, e);}
		Object a_silver_core_location;
		try {
			// The single annotation AST is reified as silver:core:Location; its failure is
			// rethrown with the annotation name for tracing.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0", "silver:core:location", e);
		}
		// The new node gets origin info built from the source AST and rules, tagged as set from
		// reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child, a_silver_core_location);

	  }

	/**
	 * The counter is reset after use, which only matters if annotation reads were appended after
	 * it.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0 constructDirect(Object[] children, Object[] annos) {
		// Expects at least one entry in children and in annos; empty arrays throw
		// ArrayIndexOutOfBoundsException.
		int counter = 0;
		final Object child = children[counter];
counter++;

		counter = 0;
		
		// Uses the two-argument constructor, so the node gets a null origin and isUniqueInvocation
		// false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(child
, annos[0]);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0";
	}

	public RTTIManager.Nonterminalton<NAddMulRightOp_c> getNonterminalton() {
		return NAddMulRightOp_c.nonterminalton;
	}

	public String getTypeUnparse() {
		// Text form of the signature: one AddMulRight_NEVER_t child producing AddMulRightOp_c.
		return " => top::AddMulRightOp_c ::= AddMulRight_NEVER_t ";
	}

	/**
	 * Must agree with getNumberOfChildren and with the length check in reify.
	 */
	public int getChildCount() {
		return 1;
	}

	public int getAnnoCount() {
		return 1;
	}
	
	public String[] getOccursInh() {
	  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.occurs_inh;
	}

	public String[] getChildTypes() {
	  return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.childTypes;
    }

    public Lazy[][] getChildInheritedAttributes() {
      return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0.childInheritedAttributes;
    }
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0> getProdleton() {
	return prodleton;
}

/**
 * Shared instance used to build this node through the NodeFactory interface.
 */
public static final NodeFactory<NAddMulRightOp_c> factory = new Factory();

public static final class Factory extends NodeFactory<NAddMulRightOp_c> {
	/**
	 * Unlike constructDirect, this path creates a construction origin from the caller's context;
	 * entries past index 0 in children or annotations are ignored.
	 */
	public final NAddMulRightOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
	  // Curried function type: the first application takes the child type, the next takes the
	  // location annotation, and the result type is AddMulRightOp_c.
	  return new AppTypeRep (new common.AppTypeRep(new AppTypeRep (new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_NEVER_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_320_0";
	}
}

}
