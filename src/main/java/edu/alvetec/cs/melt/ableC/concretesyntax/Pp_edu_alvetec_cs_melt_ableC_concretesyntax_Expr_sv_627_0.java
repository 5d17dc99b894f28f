/*
 * Defines the concrete-syntax node for a `Constant_c` built from one `FloatConstant_t` token child
 * plus a required `location` annotation. Instances come from the constructors, from
 * `Factory.invoke`, or from `Prodleton`, which either rebuilds one from a reflected AST (`reify`)
 * or from child and annotation arrays (`constructDirect`). The child is held lazily and forced on
 * first access. Attribute tables are static and shared by every instance, and
 * `initProductionAttributeDefinitions` must run before the `ast` attribute is demanded, or its
 * slot stays null. That attribute turns the token's lexeme into a real/float constant with a
 * double suffix, tagged with the node's location.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 extends NConstant_c  {

/**
 * Index of the only child, used by `getChild` and by the `ast` equation's `childAsIs` lookup.
 */
public static final int i_c = 0;
/**
 * One entry per child, so its length must stay equal to `getNumberOfChildren`.
 */
public static final String[] childTypes = {null};

/**
 * The local-attribute count is taken from `Init`, and every per-local array below is sized by it.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0;
public static final String[] occurs_local = new String[num_local_attrs];

/**
 * Shared by all instances and indexed by synthesized-attribute id; in this code only the `ast`
 * slot gets a value.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One row per child; the row for child 0 starts null.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

public static final int[] childInhContextTypeVars = {-1};

/**
 * Holds either an unevaluated thunk or the already forced token; `getChild_c` overwrites it with
 * the forced value.
 */
private Object c;

/**
 * The other three constructors end here, supplying false for `isUniqueInvocation` and null for
 * `origin` when those are omitted.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(final NOriginInfo origin, final boolean isUniqueInvocation , Object c, Object location) {
  super(isUniqueInvocation, location);
  this.c = c;
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(final NOriginInfo origin, Object c, Object location) {
	this(origin, false, c, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(final boolean isUniqueInvocation , Object c, Object location) {
	this(null, isUniqueInvocation, c, location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(Object c, Object location) {
	this(null, c, location);
}

/**
 * `Util.demand` forces the stored value, and writing it back into `c` means later calls skip
 * evaluation; a value of another type fails at the cast.
 */
public final TFloatConstant_t getChild_c() {
  TFloatConstant_t result = (TFloatConstant_t) Util.demand(c);
  c = result;
  return result;
}

@Override
public Object getChild(int index) {
// Index 0 is the only valid child; any other index yields null rather than an exception.
switch(index) {
case 0: return getChild_c();
default: return null;
}

}

@Override
public Object getChildLazy(int index) {
switch(index) {
// Unlike `getChild`, this returns `c` as stored, so a thunk is not forced.
case 0: return c;
default: return null;
}

}

/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(int index) { switch (index) {
default: return null;
}}

@Override
public final int getNumberOfChildren() { 
  return 1; 
}

public Lazy getSynthesized(int index) {
  return synthesizedAttributes[index];
}

public Lazy[] getLocalInheritedAttributes(int key) { return localInheritedAttributes[key]; }
public Lazy[] getChildInheritedAttributes(int key) { return childInheritedAttributes[key]; }

/**
 * Undecorating returns this same node, not a copy.
 */
public Node evalUndecorate(DecoratedNode context) { return this; }

@Override
public boolean hasForward() { return false; }

/**
 * Reached only if a caller ignores `hasForward` returning false.
 */
public Node evalForward(DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 erroneously claimed to forward"); }

public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

/**
 * Sized by the nonterminal's inherited-attribute count; it is shared but nothing in this code
 * fills it.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
public static final boolean localIsForward[] = new boolean[num_local_attrs]; 
public boolean getLocalIsForward(int index) { return localIsForward[index]; }

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs]; 
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

public Lazy getLocal(int index) { return localAttributes[index]; }
public Lazy getLocalDecSite(int key) { return localDecSites[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

@Override
public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0"; }
@Override
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"); }
public static final RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0> {


/**
 * Checks run in a fixed order (result type, child count, annotation names) before any child is
 * rebuilt. For example, two child ASTs fail with "expected 1 child(ren), but got 2." before
 * reflection is attempted.
 */
@Override
public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
	assert(annotationNames.length == annotationASTs.length);
	final int locationIndex = 0;

	// Make sure we've got a return type compatible with our node type
	TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	// `unify` must accept `Constant_c` against the requested type, so asking for an unrelated
	// nonterminal stops here.
	if(!TypeRep.unify(resultType, givenType))
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 AST.");
	// Right number of children?
	if(childASTs.length != 1)
		throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 expected 1 child(ren), but got " + childASTs.length + ".");
	// Right annotations?
	final String[] expectedAnnotationNames = {"silver:core:location"};
	// `Arrays.equals` is exact and order-sensitive, so a missing or extra annotation is rejected.
	if(!Arrays.equals(annotationNames, expectedAnnotationNames))
		throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

	Object c = null;
    Object location;

  	// The child is reified as a `FloatConstant_t`, and any failure is rewrapped so the trace names
  	// production and child `c`.
  	try {
		c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t"), childASTs[0]);
	} catch(SilverException e) {
		throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0", "c", 1, 0, e);
	}

	location = null;

	// The single annotation AST is reified as a `Location`, and failures are wrapped to name the
	// `silver:core:location` annotation.
	try {
		location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
	} catch(SilverException e) {
		throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0", "silver:core:location", e);
	}

	return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(c, location);
	
}


/**
 * Reads `children[0]` as `c` and `annos[0]` as `location`, resetting `counter` between the arrays
 * because each is indexed from zero. Lengths are not checked, so an empty array throws
 * `ArrayIndexOutOfBoundsException`.
 */
@Override
public edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0 constructDirect(Object[] children, Object[] annos) {

Object c;
Object location;
           int counter = 0;
		
			c = children[counter];
  counter++;
counter = 0;
				   location = annos[counter];  counter++;

return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(c, location);

}
  
public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0"; }
public RTTIManager.Nonterminalton<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> getNonterminalton() { return edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c.nonterminalton; }
 /**
  * Signature text of this production, listing its single child `c`.
  */
 public String getTypeUnparse() { return " => top::Constant_c ::= c::FloatConstant_t "; }
 public int getChildCount() { return 1; } 
 public int getAnnoCount() { return 1; } 
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0.childTypes; }	
public Lazy[][] getChildInheritedAttributes() {return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0.childInheritedAttributes;}

}

@Override
public RTTIManager.Prodleton<edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0> getProdleton() { return edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0.prodleton; }

/**
 * Single shared factory; `invoke` takes element 0 of each array and passes `originCtx` on to
 * nothing.
 */
public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> factory = new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0.Factory();
// Factory
public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NConstant_c> {
	// Factory method
	@Override
	public final NConstant_c invoke(final OriginContext originCtx, final Object[] c, final Object[] annotations) {
		return new edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0(c[0], annotations[0]);
	}

	// Representation creation
	@Override
	public final AppTypeRep getType() {
		// Curried type, built inside-out: a one-child function with the named annotation
		// `location`, applied to `FloatConstant_t`, then `Location`, giving `Constant_c`.
		return new AppTypeRep(
                       new AppTypeRep(
                         new AppTypeRep(
                           new FunctionTypeRep(1, new String[]{"location"}),
                           new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t")),
                         new BaseTypeRep("silver:core:Location")),
                       new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
	}

	@Override
	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_627_0";
	}
}

// Initialize synthesized attributes
static void initProductionAttributeDefinitions() { 

// Builds `realConstant(floatConstant(lexeme, doubleFloatSuffix, loc), loc)`. The lexeme is read
// with `childAsIs`, so the token is not decorated first. Both `loc` arguments are separate thunks,
// so the location is computed only when demanded and once per thunk that is forced.
synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = 
	new Lazy() { @Override public final Object eval(final DecoratedNode context) {
		OriginContext originCtx = context.originCtx;
		return
 	new PrealConstant(false, new PfloatConstant(false,
		    	((TFloatConstant_t)context.childAsIs(i_c)).lexeme,
		    	new PdoubleFloatSuffix(false) 	
		    , new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
		    	// Gets the undecorated term behind `context` and reads its `location` annotation;
		    	// the cast assumes the term carries that annotation, which the constructors store.
		    	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))
		    .getAnno_silver_core_location();      } } )) 	
    , new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() {
    	return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))
    .getAnno_silver_core_location();      } } ));
	} 
};

}


}
