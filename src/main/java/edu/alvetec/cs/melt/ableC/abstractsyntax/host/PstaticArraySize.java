/*
 * Models the childless "static" array-size modifier as an attribute-grammar node. Its one
 * synthesized attribute definition pretty-prints the word "static", and it never forwards.
 * Attribute tables are static arrays shared by every instance and filled by
 * initProductionAttributeDefinitions. The nested Prodleton rebuilds a node from a reflected AST
 * after checking its type, children and annotations, and Factory creates nodes when the production
 * is invoked as a function value.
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

public final class PstaticArraySize extends NArraySizeModifier {
	/**
	 * Only isUniqueInvocation reaches the superclass; the other constructors fill in a null origin
	 * and a false uniqueness flag.
	 */
	public PstaticArraySize(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PstaticArraySize(final NOriginInfo origin) {
		this(origin, false);
	}
	public PstaticArraySize(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}
	public PstaticArraySize() {
		this(null);
	}
	/**
	 * With no children, every index falls to the default branch and yields null, as do
	 * getChildLazy and getChildDecSite.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final Object getChildLazy(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}
	public final int getNumberOfChildren() {
		return 0;
	}
	
	public static final String[] childTypes = new String[0];
	/**
	 * The local-attribute count from Init sizes all the per-local tables below, so the name, lazy
	 * and forward-flag tables stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_staticArraySize;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Slots are indexed by attribute number and hold null until initProductionAttributeDefinitions
	 * assigns them, so getSynthesized returns null for any attribute this production does not
	 * define.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has length zero, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for every key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * With nothing beneath it to undecorate, the node returns itself unchanged.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public final boolean hasForward() {
		return false;
	}
	/**
	 * hasForward reports false, so this is reached only by a caller that ignores that answer, and
	 * it fails with an internal error.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
	}
	
	/**
	 * This must run before any node of this production is asked for pps; until then that slot is
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		
		synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ArraySizeModifier] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result is a one-element list, a single "static" text document followed by
				// nil, so pretty-printing the modifier gives exactly "static".
				return new ConsCell(new Ptext(false, new StringCatter("static")), ConsCell.nil);
			}
		};
		
	}
	
	public static final RTTIManager.Prodleton<PstaticArraySize> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PstaticArraySize> {
		/**
		 * Reification has three checks, in order: the requested result type must unify with
		 * ArraySizeModifier, there must be no child ASTs, and there must be no annotations. For
		 * example, one child AST fails with "expected 0 child(ren), but got 1."
		 */
		public final PstaticArraySize reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize AST.");
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize expected 0 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[0];
			// Comparing against an empty array means any annotation name at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			return new PstaticArraySize();
		}
		
		/**
		 * The children and annotation arrays are not read, since the node has neither.
		 */
		public final PstaticArraySize constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			counter = 0;
			return new PstaticArraySize();
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize";
		}
		public final RTTIManager.Nonterminalton<NArraySizeModifier> getNonterminalton() {
			return NArraySizeModifier.nonterminalton;
		}
		public final String getTypeUnparse() {
			return "top::ArraySizeModifier ::= ";
		}
		public final int getChildCount() {
			return 0;
		}
		public final int getAnnoCount() {
			return 0;
		}
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		public final String[] getChildTypes() {
			return childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public final RTTIManager.Prodleton<PstaticArraySize> getProdleton() {
		return prodleton;
	}
	
	/**
	 * A single shared factory serves every invocation; invoke ignores its origin context, children
	 * and annotations and returns a fresh node.
	 */
	public static final NodeFactory<NArraySizeModifier> factory = new Factory();
	public static final class Factory extends NodeFactory<NArraySizeModifier> {
		public final NArraySizeModifier invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PstaticArraySize();
		}
		/**
		 * The type is a function of zero parameters that returns ArraySizeModifier, which matches
		 * the production's empty right-hand side.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new FunctionTypeRep(0, new String[0]),
				new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:ArraySizeModifier")
			);
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:staticArraySize";
		}
	}
}
