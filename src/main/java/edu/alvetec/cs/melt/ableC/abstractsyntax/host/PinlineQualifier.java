/*
 * Defines a childless tree node of the SpecialSpecifier type whose one attribute rule, installed
 * by initProductionAttributeDefinitions, pretty-prints it as the text inline. Attribute equations
 * live in static arrays shared by every instance, so that initializer must run before
 * getSynthesized can return a non-null Lazy. Nodes come from the constructors, Factory.invoke,
 * Prodleton.constructDirect or Prodleton.reify. Of these, only reify checks its input, throwing
 * when the expected type does not unify, a child AST is given or an annotation is named. The node
 * never forwards, so evalForward is only an error path.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.NodeFactory;
import common.RTTIManager;
import common.Util;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class PinlineQualifier extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NSpecialSpecifier {
/**
 * Empty because the node has no children; reify compares the incoming child AST count against this
 * length, so any child makes reify throw.
 */
public static final String[] childTypes = new String[] {};
/**
 * Count taken from Init that sizes every per-local table below; valid keys for those tables run
 * from 0 to this count minus one.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_inlineQualifier;
public static final String[] occurs_local = new String[PinlineQualifier.num_local_attrs];
/**
 * Indexed by SpecialSpecifier synthesized-attribute slot; within this class only the slot written
 * by initProductionAttributeDefinitions gets a value.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NSpecialSpecifier.num_syn_attrs];
/**
 * Zero-length outer array, so getChildInheritedAttributes throws ArrayIndexOutOfBoundsException
 * for any key.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {};
public static final common.Lazy[] localAttributes = new common.Lazy[PinlineQualifier.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[PinlineQualifier.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[PinlineQualifier.num_local_attrs][];
/**
 * Sized for the nonterminal's inherited attributes but not filled here, consistent with hasForward
 * returning false.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NSpecialSpecifier.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[PinlineQualifier.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[PinlineQualifier.num_local_attrs];


public PinlineQualifier(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}

/**
 * Every other constructor chains to this one, which hands isUniqueInvocation to the superclass;
 * the no-argument form supplies a null origin and false.
 */
public PinlineQualifier(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}

public PinlineQualifier(final NOriginInfo origin) {
	this(origin, false);
}

public PinlineQualifier() {
	this(null);
}

@Override
public Object getChild(final int index) {
	// With no case but default, every index, negative or not, yields null; getChildLazy and
	// getChildDecSite follow the same rule.
	switch (index) {
		default:
			return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
		default:
			return null;
	}
}

public common.Lazy getChildDecSite(final int index) {
	switch (index) {
		default:
			return null;
	}
}

@Override
public final int getNumberOfChildren() {
	return 0;
}

/**
 * Yields null for any slot without an equation, and for every slot before
 * initProductionAttributeDefinitions has run.
 */
public common.Lazy getSynthesized(final int index) {
	return PinlineQualifier.synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return PinlineQualifier.localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
	return PinlineQualifier.childInheritedAttributes[key];
}

/**
 * Having no children whose decoration must be stripped, the node returns itself.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Callers must consult hasForward first: since it is false, reaching this method always throws.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return PinlineQualifier.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return PinlineQualifier.localIsForward[key];
}

public common.Lazy getLocal(final int key) {
	return PinlineQualifier.localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
	return PinlineQualifier.localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return PinlineQualifier.num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return PinlineQualifier.occurs_local[index];
}

/**
 * Must run before attributes are demanded, because getSynthesized only reads the shared static
 * table this method writes.
 */
static void initProductionAttributeDefinitions() {
	PinlineQualifier.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_SpecialSpecifier] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Each evaluation builds a fresh Ptext around the fixed string inline; the result does
			// not depend on the context.
			return new silver.langutil.pp.Ptext(false, new common.StringCatter("inline"));
	}};
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier";
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier");
}
/**
 * Single shared runtime-type descriptor that getProdleton hands out for every instance.
 */
public static final RTTIManager.Prodleton<PinlineQualifier> prodleton = new PinlineQualifier.Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PinlineQualifier> {
    @Override
    public PinlineQualifier reify(silver.core.NAST origAST, common.ConsCell rules,
    		common.TypeRep resultType, silver.core.NAST[] childASTs,
    		String[] annotationNames, silver.core.NAST[] annotationASTs) {
    	// Checked only when Java assertions are enabled; without them, name and AST arrays of
    	// unequal length pass this point.
    	assert(annotationNames.length == annotationASTs.length);
    
    	// Check that the type of AST being rebuilt is a subtype (or the same) as the type of this production
    	common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier");
    	// Fails when resultType cannot unify with SpecialSpecifier, for example when the caller
    	// expects a different nonterminal.
    	if(!common.TypeRep.unify(resultType, givenType)) {
    		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier AST.");
    	}
    	
    	// Check the correct number of children
    	if (childASTs.length != PinlineQualifier.childTypes.length) {
    		// For example, one child AST produces the message expected 0 child(ren), but got 1.
    		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier expected "
    			+ PinlineQualifier.childTypes.length + " child(ren), but got " + childASTs.length + ".");
    	}
    
    	// Check the correct annotations
    	String[] expectedAnnotationNames = new String[] {  };
    	// Comparison against an empty array succeeds only when annotationNames is also empty; a
    	// null array fails it.
    	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier expected " + 
    				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    	}
    
    	
    	// With every check passed and nothing to convert, the rebuilt node is a plain new
    	// instance.
    	PinlineQualifier res = new PinlineQualifier();
    	return res;
    }

	@Override
	public PinlineQualifier constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		return new PinlineQualifier();
		 
	};

    public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier";
    }

	@Override
	public RTTIManager.Nonterminalton<NSpecialSpecifier> getNonterminalton() {
		return NSpecialSpecifier.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		return "top::SpecialSpecifier ::= ";
	}
	@Override
	public int getChildCount() {
		return 0;
	}
	@Override
	public int getAnnoCount() {
		return 0;
	}
	@Override
	public String[] getOccursInh() {
		return PinlineQualifier.occurs_inh;
	}

	public String[] getChildTypes() {
		return PinlineQualifier.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PinlineQualifier.childInheritedAttributes;
	}
    	
}

@Override
public RTTIManager.Prodleton<PinlineQualifier> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NSpecialSpecifier> factory = new Factory();

public static final class Factory extends NodeFactory<NSpecialSpecifier> {
	@Override
	public final NSpecialSpecifier invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PinlineQualifier();
	}
	@Override
	public final common.AppTypeRep getType() {
		// Describes a zero-parameter function whose result is SpecialSpecifier, matching the empty
		// childTypes.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:SpecialSpecifier"));
	}
    @Override
    public final String toString() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:inlineQualifier";
    }
}

}
