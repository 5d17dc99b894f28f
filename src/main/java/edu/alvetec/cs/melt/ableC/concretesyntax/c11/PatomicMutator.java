/*
 * Defines a childless TypeSpecifierMutator production and the runtime hooks that build, inspect
 * and rebuild it. Nodes come from the static factory, from the Prodleton's reify of a generic AST,
 * or from constructDirect, and each path yields a fresh node with no children and no annotations.
 * Every per-node attribute lookup (synthesized, local, child-inherited, forward-inherited) reads
 * shared static arrays, so all instances share one table of equations.
 * initProductionAttributeDefinitions is where those tables would be filled, and here its body is
 * empty. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.c11;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.NTypeSpecifierMutator;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * The TypeSpecifierMutator production atomicMutator, whose factory the '_Atomic' qualifier hands to
 * modifyTypeSpecifier. Its children and equations appear nowhere in the first commit, so it has
 * none here.
 */
public final class PatomicMutator extends NTypeSpecifierMutator {
	/**
	 * Empty because the production takes no children; Prodleton.getChildTypes hands out this same
	 * array.
	 */
	public static final String[] childTypes = { };

	/**
	 * A snapshot of the grammar's Init counter, taken when this class initializes; slots claimed
	 * on that counter afterwards are not reflected in any array sized from it. With zero locals,
	 * every local-indexed array below is empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_c11_atomicMutator;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One lazy equation per synthesized attribute of the nonterminal, indexed by slot; since no
	 * equation is installed, getSynthesized yields null for every in-range slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Zero rows because there are no children, so any getChildInheritedAttributes(key) call
	 * indexes past the end and throws ArrayIndexOutOfBoundsException.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, hence empty, matching childTypes.
	 */
	public static final int[] childInhContextTypeVars = { };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Only isUniqueInvocation reaches the superclass. The three shorter constructors below default
	 * origin to null and uniqueness to false.
	 */
	public PatomicMutator(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}
	public PatomicMutator(final NOriginInfo origin) { this(origin, false); }
	public PatomicMutator(final boolean isUniqueInvocation) { this(null, isUniqueInvocation); }
	public PatomicMutator() { this(null, false); }

	/**
	 * Every index, including 0, falls to the default and yields null. getChildLazy and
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
	public final int getNumberOfChildren() { return 0; }

	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator"; }

	/**
	 * Names the same nonterminal that reify unifies the requested type against.
	 */
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator"); }

	public boolean hasForward() { return false; }
	/**
	 * Reachable only if a caller ignores hasForward returning false; it throws instead of
	 * producing a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator erroneously claimed to forward");
	}
	/**
	 * With no children there is nothing to undecorate, so the node itself serves as its
	 * undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) { return this; }

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	/**
	 * Keys are attribute slot numbers. An out-of-range key throws ArrayIndexOutOfBoundsException
	 * rather than returning null.
	 */
	public Lazy getSynthesized(final int key) { return synthesizedAttributes[key]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int key) { return occurs_local[key]; }

	static void initProductionAttributeDefinitions() {
	}

	/**
	 * Single shared runtime descriptor, returned by getProdleton, used to rebuild this production
	 * from a generic AST.
	 */
	public static final RTTIManager.Prodleton<PatomicMutator> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PatomicMutator> {
		/**
		 * Checks, in order, that the requested type unifies with TypeSpecifierMutator, that there
		 * are zero child ASTs, and that the annotation names equal the empty list. It throws
		 * SilverError on the first mismatch. For example, one child AST passes the type check and
		 * then fails with "expected 0 child(ren), but got 1.". origAST and rules are never read,
		 * because no child needs reifying.
		 */
		public PatomicMutator reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Only evaluated when the JVM runs with assertions enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator");
			if (!TypeRep.unify(resultType, givenType)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator AST.");
			if (childASTs.length != 0) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator expected 0 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			return new PatomicMutator();
		}
		/**
		 * Ignores both arrays, since the production has no children or annotations.
		 */
		public PatomicMutator constructDirect(final Object[] children, final Object[] annos) {
			return new PatomicMutator();
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator"; }
		public RTTIManager.Nonterminalton<NTypeSpecifierMutator> getNonterminalton() { return NTypeSpecifierMutator.nonterminalton; }
		public String getTypeUnparse() { return "top::TypeSpecifierMutator ::= "; }
		public int getChildCount() { return 0; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PatomicMutator> getProdleton() { return prodleton; }

	/**
	 * Shared entry point for applying this production as a zero-argument function value.
	 */
	public static final NodeFactory<NTypeSpecifierMutator> factory = new Factory();
	public static final class Factory extends NodeFactory<NTypeSpecifierMutator> {
		public final NTypeSpecifierMutator invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Asks the origin context for a new construction origin; the children and annotations
			// arrays are not read.
			return new PatomicMutator(originCtx.makeNewConstructionOrigin(true));
		}
		public final AppTypeRep getType() {
			// A zero-argument function type applied to produce TypeSpecifierMutator.
			return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:construction:TypeSpecifierMutator"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:c11:atomicMutator";
		}
	}
}
