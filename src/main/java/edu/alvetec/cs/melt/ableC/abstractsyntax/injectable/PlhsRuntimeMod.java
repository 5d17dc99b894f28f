/*
 * Implements the lhsRuntimeMod production, a tree node of type LhsOrRhsRuntimeMod with one
 * RuntimeMod child. Evaluation goes through static Lazy tables shared by every instance, which
 * initProductionAttributeDefinitions fills in: modLhs is taken from the child's modExpr, modRhs
 * passes the inherited rhsToModify through, and isLhs is constant true. The child's inherited
 * exprToModify is fed from this node's lhsToModify, so a value handed down as lhsToModify returns
 * as modLhs once the child has computed modExpr. The nested Prodleton and Factory build instances
 * from runtime reflection ASTs or raw child arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PlhsRuntimeMod extends NLhsOrRhsRuntimeMod {
	/**
	 * Index of the only child, used as the key into the child accessors and
	 * childInheritedAttributes.
	 */
	public static final int i_rm = 0;

	// Constructor
	private Object child_rm;

	/**
	 * Every shorter constructor ends here, passing a null origin or a false unique-invocation flag
	 * where none is given; the child may still be an unevaluated thunk.
	 */
	public PlhsRuntimeMod(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_rm) {
		super(isUniqueInvocation);
		this.child_rm = c_rm;
	}
	public PlhsRuntimeMod(final NOriginInfo origin, final Object c_rm) { this(origin, false, c_rm); }
	public PlhsRuntimeMod(final boolean isUniqueInvocation, final Object c_rm) { this(null, isUniqueInvocation, c_rm); }
	public PlhsRuntimeMod(final Object c_rm) { this(null, c_rm); }

	// Children

	public final NRuntimeMod getChild_rm() {
		// Util.demand forces a lazy child, and writing the result back means later calls return
		// the node without forcing it again.
		NRuntimeMod result = (NRuntimeMod) Util.demand(this.child_rm);
		this.child_rm = result;
		return result;
	}


	@Override
	public final Object getChild(final int index) {
		switch (index) {
			case i_rm: return this.getChild_rm();
			// Any index other than 0 yields null instead of throwing.
			default: return null;
		}
	}

	@Override
	public final Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value unforced, so it is a thunk or a node depending on whether
			// getChild_rm has already run.
			case i_rm: return this.child_rm;
			default: return null;
		}
	}

	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			// No child has a declaration-site entry, so every index yields null.
			default: return null;
		}
	}


	@Override
	public final int getNumberOfChildren() {
		return 1;
	}


	// Synthesized

	public static final Lazy[] synthesizedAttributes = new Lazy[NLhsOrRhsRuntimeMod.num_syn_attrs];

	
	/**
	 * Entries stay null until initProductionAttributeDefinitions runs; an index outside the
	 * parent's synthesized count throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}


	// Inherited

	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	static {
		// The slot is sized by RuntimeMod's inherited count because the single child is a
		// RuntimeMod; only the exprToModify entry is set later.
		childInheritedAttributes[i_rm] = new Lazy[NRuntimeMod.num_inh_attrs];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return PlhsRuntimeMod.childInheritedAttributes[key];
	}


	// Undecorated tree access

	public final Node evalUndecorate(final common.DecoratedNode context) {
		// Builds a fresh node from child 0's undecorated value through the one-argument
		// constructor, so the copy has a null origin and a false unique-invocation flag.
		return new PlhsRuntimeMod(context.childUndecoratedLazy(0));
	}


	// Is forwarding?

	@Override
	public final boolean hasForward() {
		// Reports no forward, so evalForward below should never be reached and throws
		// unconditionally if it is.
		return false;
	}

	public final Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod erroneously claimed to forward");
	}


	// Forward inherited attributes

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLhsOrRhsRuntimeMod.num_inh_attrs];

	/**
	 * The same shared array is returned for every instance; nothing in this class writes to it.
	 */
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}


	// Local attributes

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lhsRuntimeMod;
	
	/**
	 * The local tables are all sized by the same count from Init, so one key indexes the name,
	 * value, declaration site, inherited table and forward flag of a single local.
	 */
	public static final String[] occurs_local = new String[PlhsRuntimeMod.num_local_attrs];

	public static final Lazy[] localAttributes = new Lazy[PlhsRuntimeMod.num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[PlhsRuntimeMod.num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[PlhsRuntimeMod.num_local_attrs][];

	public static final boolean[] localIsForward = new boolean[PlhsRuntimeMod.num_local_attrs];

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


	// Parent

	@Override
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMod");
	}


	// Reflection

	public static final int[] childInhContextTypeVars = {
		-1,
	};
	/**
	 * One zero-filled entry per local attribute.
	 */
	public static final int[] localInhContextTypeVars = new int[PlhsRuntimeMod.num_local_attrs];


	// Definition of attribute values

	static void initProductionAttributeDefinitions() {
		// modLhs: decorates the child on demand and returns its modExpr, which in turn depends on
		// the exprToModify supplied below.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_rm).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_RuntimeMod);
			}
		};

		// modRhs: returns the inherited rhsToModify unchanged and never looks at the child.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_modRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_rhsToModify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod);
			}
		};

		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_isLhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// This production always reports true for isLhs.
				return true;
			}
		};

		// Hands the parent's lhsToModify to the child as exprToModify, closing the loop with
		// modLhs above.
		childInheritedAttributes[i_rm][edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_exprToModify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_RuntimeMod] = new Lazy() {
			@Override
			public final Object eval(final common.DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lhsToModify__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_LhsOrRhsRuntimeMod);
			}
		};

	}
	/**
	 * Child type names in child index order, matching i_rm.
	 */
	public static final String[] childTypes = new String[] { 
		"edu:umn:cs:melt:ableC:abstractsyntax:injectable:RuntimeMod",
	};


	// Prodleton

	@Override
	public final common.RTTIManager.Prodleton<PlhsRuntimeMod> getProdleton() { return prodleton; }

	public static final common.RTTIManager.Prodleton<PlhsRuntimeMod> prodleton = new Prodleton();

	public static final class Prodleton extends common.RTTIManager.Prodleton<PlhsRuntimeMod> {
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod";
		}

		public final common.RTTIManager.Nonterminalton<NLhsOrRhsRuntimeMod> getNonterminalton() {
			return NLhsOrRhsRuntimeMod.nonterminalton;
		}

		@Override
		public final PlhsRuntimeMod constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Reads the single child and resets the counter; the annotation array is ignored
			// because the production has none.
			final Object c_rm = children[counter];
			counter++;
			counter = 0;
			return new PlhsRuntimeMod(c_rm);
		}

		@Override
		public final PlhsRuntimeMod reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMod");
			// Rejects a request for any type that cannot unify with LhsOrRhsRuntimeMod before any
			// child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod AST.");	
			}
			// For example, an AST with 2 children fails here with a message naming 2.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The expected list is empty, so any supplied annotation name makes Arrays.equals
			// false and raises an error.
			final String[] expectedAnnotationNames = new String[] { };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_rm = null;
			try {
				// Reifies the child as a RuntimeMod; a failure is rewrapped with child name rm,
				// child count 1 and index 0 so the trace shows which child broke.
				c_rm = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:RuntimeMod"), childASTs[0]);
			} catch (SilverException f) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod", "rm", 1, 0, f);
			}

			return new PlhsRuntimeMod(c_rm);
		}

		public final String[] getOccursInh() {
			return PlhsRuntimeMod.occurs_inh;
		}

		public final String getTypeUnparse() {
			// Signature text shown to users: one RuntimeMod child producing an LhsOrRhsRuntimeMod.
			return "top::LhsOrRhsRuntimeMod ::= rm::RuntimeMod ";
		}

		public final int getChildCount() {
			return 1;
		}

		public final int getAnnoCount() {
			return 0;
		}

		public final String[] getChildTypes() {
			return PlhsRuntimeMod.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return PlhsRuntimeMod.childInheritedAttributes;
		}

	}


	// Node factory
	public final static NodeFactory<NLhsOrRhsRuntimeMod> factory = new Factory();

	public final static class Factory extends NodeFactory<NLhsOrRhsRuntimeMod> {
		@Override
		public final NLhsOrRhsRuntimeMod invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] and ignores both the origin context and annotations, so the
			// resulting node has a null origin.
			return new PlhsRuntimeMod(children[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Type is built as the arity-1 function type applied to RuntimeMod, then to the
			// LhsOrRhsRuntimeMod result, i.e. RuntimeMod to LhsOrRhsRuntimeMod.
			return new AppTypeRep(new common.AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:RuntimeMod")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:injectable:LhsOrRhsRuntimeMod"));
		}

		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:lhsRuntimeMod"; }
	}

}
