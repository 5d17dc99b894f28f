/*
 * Represents a node of the OptTypeQualifierList_c nonterminal that has no children and carries
 * only a location annotation, and whose two synthesized attributes, typeQualifiers and attributes,
 * both evaluate to empty lists. All per-production tables are static arrays sized from Init
 * counts, so every instance shares them. initProductionAttributeDefinitions fills the synthesized
 * table, which getSynthesized then reads. Instances are built through the constructors, through
 * Factory.invoke from an annotations array, or through Prodleton.reify from an AST after its shape
 * has been checked.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance holds only what the superclass constructor stores; all attribute behaviour comes
 * from the shared static tables below.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 extends NOptTypeQualifierList_c {

/**
 * Empty because the production takes no children, and Prodleton.getChildTypes returns this same
 * array.
 */
public static final String[] childTypes = {};

/**
 * The other three constructors all end here, supplying false for invokedDirectly and null for
 * originInfo when the caller omits them; only invokedDirectly and the location reach the
 * superclass.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(final NOriginInfo originInfo, final boolean invokedDirectly, final Object silver_loc) {
	super(invokedDirectly,silver_loc);

}
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(final NOriginInfo originInfo, final Object silver_loc) {
	this(originInfo, false,silver_loc);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(final boolean invokedDirectly, final Object silver_loc) {
	this(null, invokedDirectly,silver_loc);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(final Object silver_loc) {
	this(null, silver_loc);
}

/**
 * With no children, every index falls to the default and yields null, and getChildLazy and
 * getChildDecSite behave the same way.
 */
public Object getChild(final int childIndex) {
	switch(childIndex) {
	default: return null;
	}
}

public Object getChildLazy(final int childIndex) {
	switch(childIndex) {
	default: return null;
	}
}

public Lazy getChildDecSite(final int childIndex) {
	switch(childIndex) {
	default: return null;
	}
}
public final int getNumberOfChildren() {return 0;}

// synthesized attributes
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * The index is an Init attribute index; an entry stays null unless
 * initProductionAttributeDefinitions assigned it.
 */
public Lazy getSynthesized(final int i) {return synthesizedAttributes[i];}
/**
 * The Init count sizes occurs_local and every local table here, so they all share one length, and
 * an index at or past it throws ArrayIndexOutOfBoundsException.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0;
public static final String[] occurs_local = new String[num_local_attrs];

// inherited attributes
public static final Lazy[] localInheritedAttributes[] = new Lazy[num_local_attrs][];
public Lazy[] getLocalInheritedAttributes(final int i) {return localInheritedAttributes[i];}

/**
 * Zero-length because there are no children, so any index passed to getChildInheritedAttributes
 * throws ArrayIndexOutOfBoundsException.
 */
public static final Lazy[] childInheritedAttributes[] = new Lazy[0][];
public Lazy[] getChildInheritedAttributes(final int i) {return childInheritedAttributes[i];}


/**
 * Returns the node itself, since there are no children whose decoration would need undoing.
 */
public Node evalUndecorate(DecoratedNode context) {
	return this;
}

/**
 * Because hasForward is false, evalForward is not expected to be called, and if it is, it throws
 * SilverInternalError.
 */
public boolean hasForward() {return false;}
public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 erroneously claimed to forward");
}

/**
 * Sized by the inherited-attribute count and shared by every instance;
 * getForwardInheritedAttributes hands out this same array.
 */
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}

public static final boolean[] localIsForward = new boolean[num_local_attrs];
public boolean getLocalIsForward(final int index) {return localIsForward[index];}

public Lazy getLocal(final int localIndex) {
	return localAttributes[localIndex];
}

public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

// decoration sites for locals

public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

public Lazy getLocalDecSite(final int localIndex) {
	return localDecSites[localIndex];
}

public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int i) {
	return occurs_local[i];
}

public String getName() {return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0";}
public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");}


// both attributes are empty lists for this production
static void initProductionAttributeDefinitions() {
	// Neither thunk uses the context beyond reading originCtx, so every node yields a fresh empty
	// qualifier list and a fresh empty attribute list.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilQualifier(false);
			}
		};
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_attributes__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PnilAttribute(false);
			}
		};
}

public static final int[] childInhContextTypeVars = new int[0];

public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * One shared instance, returned by getProdleton for reflective reconstruction.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0> prodleton = new Prodleton();

public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 reify(final NAST origAST, final ConsCell rules,final TypeRep resultType, final NAST[] childASTs,
	                                              final String[] annotationNames, final NAST[] annotationASTs) {
		// The length assertion only runs when Java assertions are enabled; the name check below
		// catches mismatched names either way.
		assert(annotationNames.length == annotationASTs.length);
		int counter = 0;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c");
		// The requested result type must unify with OptTypeQualifierList_c before anything else is
		// checked.
		if (!TypeRep.unify(resultType,givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found "+ givenType.toString()+ " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 AST.");
		}
		// Any child AST at all is rejected, because the production takes none.
		if(childASTs.length != 0) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 expected " + 0 + " child(ren), but got " + childASTs.length + ".");
		}
		
		final String[] silver_loc_expectedAnnos = {"silver:core:location"};
		// Arrays.equals demands the exact array, so an empty names array fails and the message
		// reports "none", as does a second annotation or a different name.
		if(!Arrays.equals(annotationNames,silver_loc_expectedAnnos)) {
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 expected " + Util.namesToString(silver_loc_expectedAnnos, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object silver_loc = null;
		try {
			// The single annotation AST is reified as a Location, and a failure is rethrown
			// wrapped with the production and annotation names for tracing.
			silver_loc = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"),annotationASTs[0]);
		} catch(SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0", "silver:core:location", e);
		}
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(silver_loc);
	}
	
	/**
	 * childValues is ignored and annotationValues[0] is taken as the location with no type check,
	 * so an empty array throws ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0 constructDirect(final Object[] childValues, final Object[] annotationValues) {
		int counter = 0;
		counter = 0;
		Object silver_loc = annotationValues[counter];
		++counter;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(silver_loc);
	}

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0"; }
	public RTTIManager.Nonterminalton<NOptTypeQualifierList_c> getNonterminalton() { return NOptTypeQualifierList_c.nonterminalton; }
	/**
	 * The unparse shows an empty right-hand side, matching the child count of zero and the single
	 * location annotation.
	 */
	public String getTypeUnparse() { return " => top::OptTypeQualifierList_c ::= " ; }
	public int getChildCount() { return 0; }
	public int getAnnoCount() { return 1; }
	public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0.occurs_inh; }
	public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0.childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0.childInheritedAttributes; }
}
public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0> getProdleton() { return prodleton; }
/**
 * Shared factory, which builds nodes from already-evaluated annotation values rather than from
 * ASTs.
 */
public static final NodeFactory<NOptTypeQualifierList_c> factory = new Factory();
public static final class Factory extends NodeFactory<NOptTypeQualifierList_c> {

	/**
	 * The origin context and children are ignored, and annotations[0] must be the location.
	 */
	public final NOptTypeQualifierList_c invoke(OriginContext originCtx, final Object[] children, final Object[] annotations) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0(annotations[0]); }
	public final AppTypeRep getType() {
		// Describes a function with zero children and the named location argument of type
		// Location, returning OptTypeQualifierList_c.
		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(0, new String[] { "location" }), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"));
	}
	public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_543_0"; }
}

}
