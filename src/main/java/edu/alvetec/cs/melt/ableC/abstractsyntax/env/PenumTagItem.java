/*
 * Builds a TagItem node that wraps one decorated EnumDecl as its single child, s, with no forward
 * and no annotations. The child is held as an Object that may start out lazy. getChild_s forces it
 * through Util.demand and caches the resulting DecoratedNode in the same field, while getChildLazy
 * returns whatever is stored at that moment. Nodes come from the constructors; from the Factory,
 * which takes children[0]; or from the Prodleton, which checks an AST's type, child count and
 * annotations and reifies the child before it builds the node. The static attribute tables are
 * shared by every instance and indexed by attribute key.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.env;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class PenumTagItem extends NTagItem {
	// Child IDs
	public final static int i_s = 0;
	
	// Child types
	public static final String[] childTypes = { null };
	
	// Local attributes
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_env_enumTagItem;
	/**
	 * Has one name per local attribute, read by getNameOfLocalAttr using the same keys as
	 * localAttributes.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	
	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	// Child Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	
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
	 * Holds one entry per child, in the slot given by i_s, and is the same length as childTypes
	 * and childInheritedAttributes.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	// parameter (child) s

	private Object child_s;
	/**
	 * Overwrites the field with the forced result, so later calls return the cached node without
	 * evaluating it again.
	 */
	public final DecoratedNode getChild_s() {
		// The cast throws ClassCastException if the forced value is not a DecoratedNode.
		final DecoratedNode result = (DecoratedNode)Util.demand(child_s);
		child_s = result;
		return result;
	}

	
	// constructor
	public PenumTagItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_s) { 
		super(isUniqueInvocation);
		{
			// Stored as given, without forcing it, so a lazy child is evaluated only on the first
			// getChild_s.
			this.child_s = child_s;
			
		}
	}
	public PenumTagItem(final NOriginInfo origin, final Object child_s) { this(origin, false, child_s); }
	public PenumTagItem(final boolean isUniqueInvocation, final Object child_s) { this(null, isUniqueInvocation, child_s); }
	public PenumTagItem(final Object child_s) { this(null, false, child_s); }
	
	// how to get a child
	public Object getChild(final int childIndex) {
		switch(childIndex) {
		// getChild forces the child. getChildLazy returns the raw field instead, which is still
		// unforced until getChild_s has run once and is the DecoratedNode afterwards.
		case i_s: return getChild_s();
		default: return null;
		}
	}
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
		case i_s: return child_s;
		default: return null;
		}
	}
	/**
	 * No declaration-site Lazy is recorded for s, so index i_s also gives null.
	 */
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		default: return null;
		}
	}
	/**
	 * This count must match childTypes, childInheritedAttributes and the Prodleton's
	 * getChildCount, which all describe the one child s.
	 */
	public final int getNumberOfChildren() { return 1; }
	
	// how to get the name of a production
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem"; }
	
	// how to get the type of a production
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem"); }
	
	// how to get the forward attribute
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem erroneously claimed to forward");
	}
	public Node evalUndecorate(final DecoratedNode context) { return this; }
	
	// occurs lookups
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * The array has length one. Key 0 (i_s) returns that child's row, which is null until
	 * assigned, and any other key throws.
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
	
	public static final RTTIManager.Prodleton<PenumTagItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PenumTagItem> {
		/**
		 * Checks the AST's shape before it reifies anything. The result type must unify with
		 * TagItem, there must be exactly one child AST, and the annotation list must be empty.
		 */
		public PenumTagItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem AST.");
			// For example, an AST with two children fails here with "expected 1 child(ren), but
			// got 2."
			if (childASTs.length != 1) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object child_s = null;
			try {
				// The child must reify as a Decorated EnumDecl, the same type getTypeUnparse and
				// the Factory's getType declare for s.
				child_s = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl")), childASTs[0]);
			} catch(final SilverException e) {
				// The SilverException is rethrown wrapped in ChildReifyTraceException, which names
				// the production and child s.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem", "s", 1, 0, e);
			}
			return (PenumTagItem)((new PenumTagItem(child_s)));
		}
		public PenumTagItem constructDirect(final Object[] children, final Object[] annos) {
			int counter;
			// Only slot i_s is read, and annos is ignored because the production has no
			// annotations.
			final Object child_s = children[i_s];
			counter = 0;
			return (PenumTagItem)((new PenumTagItem(child_s)));
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem"; }
		public RTTIManager.Nonterminalton<NTagItem> getNonterminalton() { return NTagItem.nonterminalton; }
		public String getTypeUnparse() { return "top::TagItem ::= s::Decorated EnumDecl "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PenumTagItem> getProdleton() { return prodleton; }
	
	// Factory
	public static final NodeFactory<NTagItem> factory = new Factory();
	public static final class Factory extends NodeFactory<NTagItem> {
		public final NTagItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes the child from slot i_s (0) unchanged. Extra entries and the annotations are
			// ignored, and an empty array throws ArrayIndexOutOfBoundsException.
			return (NTagItem)(new PenumTagItem(children[i_s]));
		}
		public final AppTypeRep getType() {
			// The type is a one-argument function from Decorated EnumDecl to TagItem, which
			// matches what the Prodleton checks when it reifies the child.
			return new AppTypeRep(
				new AppTypeRep(
					new FunctionTypeRep(1, new String[0]),
					new DecoratedTypeRep(
						new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:EnumDecl")
					)
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:env:TagItem")
			);
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:env:enumTagItem";
		}
	}
}
