/*
 * Defines a leaf node kind for array-size modifiers that has no children, no annotations and no
 * forward. Its only equation, installed by initProductionAttributeDefinitions, sets the pps
 * synthesized slot to an empty list. Equations live in static Lazy arrays shared by every instance
 * and indexed by numbers from Init, so that method must run before decoration reads them. The
 * Prodleton rebuilds a node from a reflected AST only after checking its type, child count and
 * annotation names, while the Factory builds one directly without checks.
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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Each instance carries no per-node state, so every constructed node behaves identically and all
 * attribute lookups go through the static tables below.
 */
public final class PnormalArraySize extends NArraySizeModifier {
	public static final String[] childTypes = new String[0];
	/**
	 * The local-attribute arrays are all sized by this Init count, so their indices line up with
	 * each other.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_normalArraySize;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the inherited synthesized count; every slot stays null except the one filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[ num_syn_attrs ];
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[ num_inh_attrs ];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * The other three constructors delegate here, defaulting origin to null and the
	 * unique-invocation flag to false.
	 */
	public PnormalArraySize(final  NOriginInfo origin, final  boolean isUniqueInvocation) {
		super(isUniqueInvocation);
		
	}
	public PnormalArraySize(final  NOriginInfo origin) {
		this(origin, false);
	}
	public PnormalArraySize(final  boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PnormalArraySize() {
		this(null);
	}
	
	/**
	 * With no children, every index falls to the default and yields null instead of throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public Object getChildLazy(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[ i ];
	}
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[ i ];
	}
	
	/**
	 * This array has length zero, so any index throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[ i ];
	}
	/**
	 * There are no children to undecorate, so the node itself serves as its undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	@Override
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this is reached only if a caller ignores that result, and it
	 * then fails loudly.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int i) {
		return localIsForward[ i ];
	}
	public Lazy getLocal(final int i) {
		return localAttributes[ i ];
	}
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[ i ];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[ i ];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
	}
	/**
	 * Must run once before any decorated node of this kind evaluates pps, otherwise getSynthesized
	 * returns null for that index.
	 */
	static void initProductionAttributeDefinitions() {
		
		// normalArraySize.pps
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArraySizeModifier] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				{
					// The empty list is returned regardless of context, so the pps value never
					// depends on inherited attributes.
					return ConsCell.nil;
				}
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PnormalArraySize> prodleton = new Prodleton ();
	public static final class Prodleton extends RTTIManager.Prodleton<PnormalArraySize> {
		/**
		 * Validation happens in order, type first, then child count, then annotation names, and
		 * the first mismatch raises SilverError before any node is built.
		 */
		@Override public PnormalArraySize reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
			// For example, a resultType naming a different base type fails to unify here and
			// produces the "reify is constructing" error.
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize AST.");
			}
			// A single child AST gives length 1, which raises the "expected 0 child(ren), but got
			// 1" error.
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize expected 0 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[]{};
			// Comparison is against an empty array, so only a zero-length annotationNames passes.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			return new PnormalArraySize();
		}
		
		/**
		 * Zero children and zero annotations mean nothing is read from either array, and a fresh
		 * node is returned.
		 */
		@Override public PnormalArraySize constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PnormalArraySize();
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize";
		}
		
		public RTTIManager.Nonterminalton<NArraySizeModifier> getNonterminalton() {
			return NArraySizeModifier.nonterminalton;
		}
		
		public String getTypeUnparse() { return "top::ArraySizeModifier ::= ";}
		
		public int getChildCount() { return 0; }
		
		public int getAnnoCount() { return 0; }
		
		public String[] getOccursInh() { return PnormalArraySize.occurs_inh; }
		
		public String[] getChildTypes() { return PnormalArraySize.childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return PnormalArraySize.childInheritedAttributes; }
	};
	public RTTIManager.Prodleton<PnormalArraySize> getProdleton() { return prodleton; }
	
	
	public static final NodeFactory<NArraySizeModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NArraySizeModifier> {
		/**
		 * Arguments and origin context are ignored; each call returns a new node.
		 */
		public final NArraySizeModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnormalArraySize();
		}
		
		public final AppTypeRep getType() {
			// Describes a constructor taking no arguments whose result is the array-size-modifier
			// nonterminal type.
			return new AppTypeRep(new FunctionTypeRep(0, new String[]{}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier"));
		}
		
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:normalArraySize";
		}
	}
}
