/*
 * Models one leaf integer-type node with no children, no annotations and no forwarding, whose
 * synthesized attributes give the pretty-printed text "long", the mangled name "long" and an
 * integer conversion rank of 3. Attribute tables are static arrays shared by every instance, and
 * the accessor methods index straight into them. The synthesized slots stay null until
 * initProductionAttributeDefinitions fills them. Prodleton rebuilds a node from a reflected AST,
 * checking its type, child count and annotations first. Factory and constructDirect build a fresh
 * node without reading their argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.pp.Ptext;

public final class PlongType extends NIntegerType {
	/**
	 * The array sizes come from attribute counts kept in Init, and the keys passed to the
	 * accessors below are indexes into these arrays.
	 */
	public static final String[] childTypes = { };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_longType;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Slots are indexed by Init attribute constants and stay null until
	 * initProductionAttributeDefinitions assigns the three entries this node defines; any other
	 * index yields null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * There are zero rows because the node has no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only the uniqueness flag reaches the superclass constructor. The other three constructors
	 * all funnel into this one, defaulting origin to null and the flag to false.
	 */
	public PlongType(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);

	}

	public PlongType(final NOriginInfo origin) {
		this(origin, false);
	}

	public PlongType(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public PlongType() {
		this(null);
	}

	/**
	 * With no children, every index falls to the default case and yields null; getChildLazy and
	 * getChildDecSite behave the same way.
	 */
	public Object getChild(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 0;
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
	 * Undecorating returns this same instance, because there are no children whose decorated forms
	 * would need stripping.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	public boolean hasForward() {
		return false;
	}

	/**
	 * Callers should check hasForward first, which is always false here; reaching this method
	 * therefore throws instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError(
			"Production edu:umn:cs:melt:ableC:abstractsyntax:host:longType erroneously claimed to forward");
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

	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:longType"; }
	/**
	 * This reports the nonterminal's base type, the same one that reify unifies against and that
	 * Factory.getType returns as its result.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
	}

	static void initProductionAttributeDefinitions() {
		// The context is not consulted here, so every instance prints the same non-breaking text
		// "long".
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Ptext(false, new StringCatter("long"));
			}
		};
		// The mangled name is the same constant string as the printed text.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_mangledName__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter("long");
			}
		};
		// A constant rank of 3, boxed as an Integer, returned the same way for every node of this
		// production.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConversionRank__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_IntegerType] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 3;
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlongType> {
		/**
		 * The checks run in a fixed order: the result type must unify with the base type, there
		 * must be zero child ASTs, and the annotation names must equal an empty array. For
		 * example, one child AST throws "expected 0 child(ren), but got 1.". The origAST and rules
		 * arguments are not read.
		 */
		public PlongType reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:longType AST.");
			}
			
			if(childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:longType expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = {};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:longType expected " + (Util.namesToString(expectedAnnotationNames, "no")) + " annotation(s), but got " + (Util.namesToString(annotationNames, "none")) + ".");
			}
			
			final PlongType result = new PlongType();
			
			return result;
		}
		
		/**
		 * Neither the children array nor the annotation array is read, so any arrays, even empty
		 * ones, give the same fresh node.
		 */
		public PlongType constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			
			counter = 0;
			
			final PlongType result = new PlongType();
			
			return result;
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:longType"; }
		public RTTIManager.Nonterminalton<NIntegerType> getNonterminalton() { return NIntegerType.nonterminalton; }
		public String getTypeUnparse() { return "top::IntegerType ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PlongType> getProdleton() { return prodleton; }
	/**
	 * This single shared instance is what getProdleton returns for every node.
	 */
	public static final RTTIManager.Prodleton<PlongType> prodleton = new PlongType.Prodleton();
	public static final NodeFactory<NIntegerType> factory = new Factory();

	public static final class Factory extends NodeFactory<NIntegerType> {
		/**
		 * The origin context, children and annotations are all ignored, and each call allocates a
		 * new node.
		 */
		public final NIntegerType invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			final PlongType result = new PlongType();
			
			return result;
		}

		public final AppTypeRep getType() {
			// This describes a zero-parameter function that yields the IntegerType base type,
			// matching the empty child and annotation lists.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:IntegerType"));
		}
		
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:longType"; }
	}
}
