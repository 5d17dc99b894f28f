/*
 * Represents the parse-tree node for the 'const' type qualifier and supplies its attribute rules,
 * child access and reflective construction. A node holds its single terminal child lazily, forcing
 * it on first typed access and caching the result. Static tables, sized from counts in Init and
 * filled by initProductionAttributeDefinitions, are shared by every instance and looked up by
 * attribute index. That initializer must run before synthesized attributes are demanded, or
 * getSynthesized returns null. Nodes are built through the constructors, the Factory, or the
 * Prodleton's reify and constructDirect, which read children and the location annotation by
 * position.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 *	Production attribute evaluation for:
 *	<pre>top::TypeQualifier_c ::= 'const'</pre>
 */
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 extends NTypeQualifier_c {
	/**
	 * Index of the only child, the 'const' terminal; getChild and getChildLazy switch on it.
	 */
	public static final int i__G_0 = 0;
	/**
	 * Has exactly one slot, matching getNumberOfChildren.
	 */
	public static final String[] childTypes = {null};
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the nonterminal's synthesized-attribute numbers from Init; only the slots
	 * assigned in initProductionAttributeDefinitions are non-null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	/**
	 * One row per child; nothing in this class fills the row for the terminal child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// The 'const' terminal child, possibly still unevaluated
	private Object constant;

	// Main constructor (all children)
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object constant, final Object location) { super(isUniqueInvocation, location);
		// Stored as given, possibly unevaluated, until getChild__G_0 forces it.
		this.constant = constant;
	}

	// Constructors with defaults for certain fields
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(final NOriginInfo origin, final Object constant, final Object location) { this(origin, false, constant, location); }
	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(final boolean isUniqueInvocation, final Object constant, final Object location) { this(null, isUniqueInvocation, constant, location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(final Object constant, final Object location) { this(null, constant, location); }


	/**
	 * Forces the stored child through Util.demand, casts it to TConst_t and writes it back, so
	 * later calls skip re-evaluation; the cast throws ClassCastException if the demanded value has
	 * another type.
	 */
	public final TConst_t getChild__G_0() { TConst_t result = (TConst_t)Util.demand(constant); constant = result; return result; }

	/**
	 * Returns the forced child for index 0 and null for any other index.
	 */
	public final Object getChild(final int index) {
		switch (index) {
			case i__G_0:
				return getChild__G_0();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, hands back the stored value without forcing it; other indices give null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
			case i__G_0:
				return constant;
			default:
				return null;
		}
	}

	/**
	 * No child has a declaration-site rule here, so every index gives null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table; an index outside NTypeQualifier_c.num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final Node evalUndecorate(final DecoratedNode context) { return this; }

	/**
	 * Since this reports false, callers should never reach evalForward, which throws an internal
	 * error if called.
	 */
	public final boolean hasForward() { return false; }

	public final Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 erroneously claimed to forward");
	}

	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }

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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0";
	}

	/**
	 * Builds a fresh BaseTypeRep on each call, naming the TypeQualifier_c nonterminal.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
	}


	static void initProductionAttributeDefinitions() {
		// typeQualifiers wraps one constQualifier in a one-element list and passes it to
		// foldQualifier; the qualifier's location is a Thunk that reads the location annotation of
		// the decorated term only when demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier.invoke(new OriginContext(context.getNode(), null),new common.ConsCell(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PconstQualifier(false,new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation)Util.<Object>uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }})),common.ConsCell.nil));
		}};
		// mutateTypeSpecifiers gets an empty list, so this production contributes no specifier
		// mutations.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return common.ConsCell.nil;
		}};
	}


	/**
	 * Single shared instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0> {
		/**
		 * Rebuilds a node from AST pieces: checks that the requested type unifies with
		 * TypeQualifier_c, then that exactly one child and exactly the location annotation are
		 * given, then reifies each. For example, two child ASTs fail at the count check before any
		 * reification.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int annotationIndex = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			// A type mismatch stops construction before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so extra, missing or reordered annotations
			// are all rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object constant = null;
			// A failure is rethrown as ChildReifyTraceException naming this production and child
			// _G_0, so the trace points at the bad child.
			try { constant = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Const_t"), childASTs[0]); }
			catch(SilverException e) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0", "_G_0", 1, 0, e); }

			Object location = null;
			// Annotation failures are wrapped the same way, naming the location annotation.
			try { location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
			catch(SilverException e) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0", "silver:core:location", e); }

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(constant, location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read by position, and the counter resets to 0 between
			// the two arrays. An empty array throws ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object constant = children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(constant, location);
		}

		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0";
		}

		public final RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
			return NTypeQualifier_c.nonterminalton;
		}

		public final String getTypeUnparse() {
			return " => top::TypeQualifier_c ::= 'const' ";
		}

		public final int getChildCount() {
			return 1;
		}

		public final int getAnnoCount() {
			return 1;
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

	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0> getProdleton() {
		return prodleton;
	}


	public static final NodeFactory<NTypeQualifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NTypeQualifier_c> {
		public Factory() {}
		/**
		 * Ignores originCtx and takes child 0 and annotation 0 with no length or type check.
		 */
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Applies a function type that lists location as a named parameter to Const_t,
			// Location and TypeQualifier_c in turn, matching the child, annotation and result
			// order used by invoke.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"
}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Const_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_DeclSpecifiers_sv_339_0";
		}
	}
}
