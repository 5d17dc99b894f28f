/*
 * Builds a MiscItem tree node with no children, no forward and no annotations, and holds the
 * per-production tables that the runtime reads when it decorates such a node. The attribute arrays
 * are static, so every instance shares them. They are sized from the local count in Init and from
 * num_syn_attrs and num_inh_attrs, which come in through NMiscItem. Nodes come from three places:
 * the constructors; the Factory, which ignores its arguments; and the Prodleton, which checks an
 * AST against the production's shape before it builds a node.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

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

@SuppressWarnings("unused")
public final class PemptyMiscItem extends NMiscItem {
	// Child types
	public static final String[] childTypes = { };
	
	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_emptyMiscItem;
	/**
	 * Has one slot per local attribute and uses the same key as localAttributes.
	 * getNameOfLocalAttr reads from it, so a key outside 0 to num_local_attrs-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	// Child Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	
	// Local attributes
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	// Local inherited attributes
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	
	// Forward inherited attributes
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	// Which local attributes are actually forward attributes
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	/**
	 * Empty because the production has no children, which keeps it the same length as childTypes
	 * and childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = {  };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// constructor
	public PemptyMiscItem(final NOriginInfo origin, final boolean isUniqueInvocation) { 
		super(isUniqueInvocation);
		
	}
	/**
	 * These overloads all go to the two-argument constructor. They default origin to null and
	 * isUniqueInvocation to false.
	 */
	public PemptyMiscItem(final NOriginInfo origin) { this(origin, false); }
	public PemptyMiscItem(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PemptyMiscItem() { this(null, false); }
	
	// how to get a child
	public Object getChild(final int childIndex) {
		// No child index exists, so every index, 0 included, reaches the default and gives null
		// instead of throwing.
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
	public final int getNumberOfChildren() { return 0; }
	
	// how to get the name of a production
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem"; }
	
	// how to get the type of a production
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem"); }
	
	// how to get the forward attribute
	public boolean hasForward() { return false; }
	/**
	 * hasForward reports false, so a call here means a caller ignored that answer. It fails with
	 * SilverInternalError instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem erroneously claimed to forward");
	}
	/**
	 * There are no children to strip, so undecorating gives back this same node.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	
	// occurs lookups
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * A plain array lookup by attribute index. A slot that was never assigned gives null, and a
	 * key at or past num_syn_attrs throws.
	 */
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * childInheritedAttributes has length zero, so any key throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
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
	
	// occurs on stuff
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int key) { return occurs_local[key]; }
	
	// Static initializer pass two
	static void initProductionAttributeDefinitions() {
	}
	
	// prodleton
	
	public static final RTTIManager.Prodleton<PemptyMiscItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PemptyMiscItem> {
		/**
		 * Rebuilds a node from an AST and throws SilverError at the first mismatch. The result
		 * type must unify with MiscItem, there must be zero child ASTs, and the annotation names
		 * must equal the empty list under Arrays.equals. For example, an AST with one child fails
		 * the second check with "expected 0 child(ren), but got 1."
		 */
		public PemptyMiscItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This is checked only when the JVM runs with assertions enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem AST.");
			if (childASTs.length != 0) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return (PemptyMiscItem)((new PemptyMiscItem()));
		}
		/**
		 * Neither array is read, because the node has no children or annotations to take from
		 * them.
		 */
		public PemptyMiscItem constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			counter = 0;
			return (PemptyMiscItem)((new PemptyMiscItem()));
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem"; }
		public RTTIManager.Nonterminalton<NMiscItem> getNonterminalton() { return NMiscItem.nonterminalton; }
		public String getTypeUnparse() { return "top::MiscItem ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PemptyMiscItem> getProdleton() { return prodleton; }
	
	// Factory
	public static final NodeFactory<NMiscItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NMiscItem> {
		public final NMiscItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The context and both arrays are ignored, and each call returns a new node.
			return (NMiscItem)((new PemptyMiscItem()));
		}
		public final AppTypeRep getType() {
			// The type is a zero-argument function whose result is MiscItem.
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:MiscItem")
			);
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:emptyMiscItem";
		}
	}
}
