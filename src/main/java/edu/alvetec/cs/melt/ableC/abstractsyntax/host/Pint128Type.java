/*
 * Defines a childless tree node of the IntegerType type whose three attribute rules, installed by
 * initProductionAttributeDefinitions, give the pretty-printed text __int128, the mangled name
 * int128 and the integer conversion rank 5. Those rules sit in a static table shared by all
 * instances and read back through getSynthesized, so the initializer must run before any attribute
 * is demanded. Nodes come from the constructors, Factory.invoke, Prodleton.constructDirect or
 * Prodleton.reify; reify alone validates its input and throws on a type that does not unify, any
 * child AST or any annotation name. Because hasForward is false, evalForward only ever throws.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.NodeFactory;
import common.RTTIManager;
import common.Util;

import java.util.Arrays;

import silver.core.NOriginInfo;

public final class Pint128Type extends edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType {
/**
 * Empty child list; its length of zero is what reify checks incoming child ASTs against.
 */
public static final String[] childTypes = new String[] {};
/**
 * Local-attribute count from Init that sizes each per-local table below and bounds the keys their
 * getters accept.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_int128Type;
public static final String[] occurs_local = new String[Pint128Type.num_local_attrs];
/**
 * Indexed by IntegerType synthesized-attribute slot; in this class only the pp, mangledName and
 * integerConversionRank slots are written.
 */
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NIntegerType.num_syn_attrs];
/**
 * Has no rows, so getChildInheritedAttributes fails with ArrayIndexOutOfBoundsException for every
 * key.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[][] {};
public static final common.Lazy[] localAttributes = new common.Lazy[Pint128Type.num_local_attrs];
public static final common.Lazy[] localDecSites = new common.Lazy[Pint128Type.num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[Pint128Type.num_local_attrs][];
/**
 * Sized for IntegerType inherited attributes yet never filled here, since the node does not
 * forward.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NIntegerType.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[Pint128Type.num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {};
public static final int[] localInhContextTypeVars = new int[Pint128Type.num_local_attrs];


public Pint128Type(final boolean isUniqueInvocation) {
	this(null, isUniqueInvocation);
}

/**
 * All constructors end up here, passing just isUniqueInvocation upward; the no-argument
 * constructor uses a null origin and false.
 */
public Pint128Type(final NOriginInfo origin, final boolean isUniqueInvocation) {
	super(isUniqueInvocation);
}

public Pint128Type(final NOriginInfo origin) {
	this(origin, false);
}

public Pint128Type() {
	this(null);
}

@Override
public Object getChild(final int index) {
	// Only a default branch, so every index returns null; the lazy and declaration-site variants
	// below behave the same way.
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
 * Returns null for slots other than the three set in initProductionAttributeDefinitions, and for
 * all slots until that method runs.
 */
public common.Lazy getSynthesized(final int index) {
	return Pint128Type.synthesizedAttributes[index];
}

public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return Pint128Type.localInheritedAttributes[key];
}

public common.Lazy[] getChildInheritedAttributes(final int key) {
	return Pint128Type.childInheritedAttributes[key];
}

/**
 * No children need undecorating, so the node itself is returned.
 */
public common.Node evalUndecorate(final common.DecoratedNode context) {
	return this;
}

@Override
public boolean hasForward() {
	return false;
}

/**
 * Reached only if a caller ignores hasForward, which reports false, so it unconditionally throws.
 */
public common.Node evalForward(final common.DecoratedNode context) {
	throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type erroneously claimed to forward");
}

public common.Lazy[] getForwardInheritedAttributes() {
	return Pint128Type.forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int key) {
	return Pint128Type.localIsForward[key];
}

public common.Lazy getLocal(final int key) {
	return Pint128Type.localAttributes[key];
}

public common.Lazy getLocalDecSite(final int key) {
	return Pint128Type.localDecSites[key];
}

@Override
public final int getNumberOfLocalAttrs() {
	return Pint128Type.num_local_attrs;
}

@Override
public final String getNameOfLocalAttr(final int index) {
	return Pint128Type.occurs_local[index];
}

/**
 * Writes three entries into the shared synthesized table; until it runs, getSynthesized returns
 * null for them.
 */
static void initProductionAttributeDefinitions() {
	Pint128Type.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Builds a new Ptext of the fixed text __int128 on every evaluation, independent of
			// the context.
			return new silver.langutil.pp.Ptext(false, new common.StringCatter("__int128"));
	}};
	Pint128Type.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Returned as a StringCatter, the same string type the pp rule wraps in Ptext, and
			// identical for every node.
			return new common.StringCatter("int128");
	}};
	Pint128Type.synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConversionRank__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new common.Lazy() {
		@Override
		public final Object eval(final common.DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			// Boxed into an Integer because eval returns Object; the value is the constant 5
			// whatever the context.
			return (Integer)5;
	}};
}
@Override
public String getName() {
	return "edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type";
}

@Override
public final common.TypeRep getType() {
	return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
}
/**
 * Shared runtime-type descriptor that getProdleton returns for every instance.
 */
public static final RTTIManager.Prodleton<Pint128Type> prodleton = new Pint128Type.Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<Pint128Type> {
    @Override
    public Pint128Type reify(silver.core.NAST origAST, common.ConsCell rules,
    		common.TypeRep resultType, silver.core.NAST[] childASTs,
    		String[] annotationNames, silver.core.NAST[] annotationASTs) {
    	// Enforced only with Java assertions enabled; otherwise mismatched name and AST arrays go
    	// unchecked here.
    	assert(annotationNames.length == annotationASTs.length);
    
    	// Check that the type of AST being rebuilt is a subtype (or the same) as the type of this production
    	common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
    	// Throws when the requested resultType does not unify with IntegerType, such as a request
    	// for a different nonterminal.
    	if(!common.TypeRep.unify(resultType, givenType)) {
    		throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type AST.");
    	}
    	
    	// Check the correct number of children
    	if (childASTs.length != Pint128Type.childTypes.length) {
    		// For example, two child ASTs yield expected 0 child(ren), but got 2.
    		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type expected "
    			+ Pint128Type.childTypes.length + " child(ren), but got " + childASTs.length + ".");
    	}
    
    	// Check the correct annotations
    	String[] expectedAnnotationNames = new String[] {  };
    	// Passes only when annotationNames is empty too; any named annotation, or a null array,
    	// triggers the error.
    	if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
    		throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type expected " + 
    				Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
    	}
    
    	
    	// All checks passed; with no children or annotations to rebuild, a new bare node is the
    	// result.
    	Pint128Type res = new Pint128Type();
    	return res;
    }

	/**
	 * Ignores both argument arrays and always returns a fresh node.
	 */
	@Override
	public Pint128Type constructDirect(Object[] children, Object[] annos) {
		int counter = 0;
		return new Pint128Type();
		 
	};

    public String getName() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type";
    }

	@Override
	public RTTIManager.Nonterminalton<NIntegerType> getNonterminalton() {
		return edu.alvetec.cs.melt.ableC.abstractsyntax.host.NIntegerType.nonterminalton;
	}
	@Override
	public String getTypeUnparse() {
		// Signature text for a production whose result is named top and whose child list after the
		// arrow is empty.
		return "top::IntegerType ::= ";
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
		return Pint128Type.occurs_inh;
	}

	public String[] getChildTypes() {
		return Pint128Type.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return Pint128Type.childInheritedAttributes;
	}
    	
}

@Override
public RTTIManager.Prodleton<Pint128Type> getProdleton() {
	return prodleton;
}
public static final NodeFactory<NIntegerType> factory = new Factory();

public static final class Factory extends NodeFactory<NIntegerType> {
	@Override
	public final NIntegerType invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Ignores originCtx, children and annotations, matching constructDirect.
		return new Pint128Type();
	}
	@Override
	public final common.AppTypeRep getType() {
		// A zero-parameter function type yielding IntegerType, consistent with the empty
		// childTypes.
		return new common.AppTypeRep(new common.FunctionTypeRep(0, new String[] {  }), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType"));
	}
    @Override
    public final String toString() {
        return "edu:umn:cs:melt:ableC:abstractsyntax:host:int128Type";
    }
}

}
