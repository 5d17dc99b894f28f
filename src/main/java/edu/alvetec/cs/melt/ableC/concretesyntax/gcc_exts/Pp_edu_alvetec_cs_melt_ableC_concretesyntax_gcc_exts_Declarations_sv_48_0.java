/*
 * Defines a type-qualifier node for the '__restrict__' keyword: one child of type UURestrictUU_t,
 * plus a location annotation that the constructor passes to the superclass. Its typeQualifiers
 * attribute passes a one-element list holding a PrestrictQualifier to PfoldQualifier, and its
 * mutateTypeSpecifiers attribute is an empty list. Attribute tables are static arrays shared by
 * every instance; initProductionAttributeDefinitions fills the two synthesized slots, and until it
 * runs getSynthesized returns null for them. Prodleton rebuilds a node from an AST after checking
 * its type, child count and annotation names, while Factory builds one directly from argument
 * arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrestrictQualifier;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeQualifier_c;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 extends NTypeQualifier_c {
	/**
	 * Index of the single child, used as case 0 in getChild and getChildLazy.
	 */
	public final static int i__G_0 = 0;
	public final static String childTypes[] = {null};
	/**
	 * The local-attribute count comes from Init and sizes each per-local array below.
	 */
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0;
	public final static String occurs_local[] = new String[num_local_attrs];
	public final static Lazy[] synthesizedAttributes = new Lazy[NTypeQualifier_c.num_syn_attrs];
	/**
	 * One row per child; row 0 stays null here because nothing in this class assigns inherited
	 * attributes to the child.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[1][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public final static Lazy[] forwardInheritedAttributes = new Lazy[NTypeQualifier_c.num_inh_attrs];
	public final static boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for the one child, meaning no inherited-context type variable is bound for it.
	 */
	public final static int[] childInhContextTypeVars = new int[] {-1};
	public final static int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, after getChild__G_0 has run, the demanded token
	 * itself.
	 */
	private Object child;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		// The location annotation goes to the superclass; the origin argument is not stored by
		// this constructor.
		super(isUniqueInvocation, location);

		this.child = child;

	}
	/**
	 * Convenience overloads fill in defaults: isUniqueInvocation false and origin null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(final Object child, final Object location) {
		this(null, child, location);
	}

	public final TUURestrictUU_t getChild__G_0() {
			// Util.demand forces a pending value. If the result is not a UURestrictUU_t, the cast
			// throws ClassCastException.
			TUURestrictUU_t result = (TUURestrictUU_t) Util.demand(child);
			// Caches the forced value so later calls do not evaluate it again.
			child = result;
			return result;
	}
	@Override
	public Object getChild(final int index) {
		// Only index 0 exists. Any other index yields null rather than an exception.
		switch(index) {
			case 0:
				return getChild__G_0();
			default:
				return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				// Returns the stored value without forcing it, so callers may receive a
				// still-pending value.
				return child;
			default:
				return null;
		}
	}
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren(){
		return 1;
	}

	public Lazy getSynthesized(final int index) {
			// The index is a synthesized-attribute slot number defined in Init; unset slots give
			// null.
			return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// The node has no forward, so undecorating yields the node itself.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method means a caller ignored that answer.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 erroneously claimed to forward");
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

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
	}

	static void initProductionAttributeDefinitions() {
		// typeQualifiers: a one-element list holding a restrict qualifier is passed to
		// PfoldQualifier, which combines the list into the attribute value.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The qualifier's location is wrapped in a Thunk, so the decorated term is looked
				// up only if that location is demanded.
				return PfoldQualifier.invoke(new OriginContext(context.getNode(), null) ,new common.ConsCell(new PrestrictQualifier(false, new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														// Recovers the term that was decorated, casts it to
														// Alocation, and reads its location annotation, so
														// the qualifier carries this node's own source
														// location.
														return ((Alocation)(Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null) ,context)))).getAnno_silver_core_location();
													}
												})), common.ConsCell.nil));
			}
		}
		;
		// mutateTypeSpecifiers: this keyword changes no type specifiers, so the attribute is the
		// empty list.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_mutateTypeSpecifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return common.ConsCell.nil;
			}
		}
		;
	}

	/**
	 * A single shared descriptor used for reflection and reification of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0> prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0> {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 reify(NAST origAST, ConsCell rules, common.TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled. Otherwise mismatched lengths surface
			// later, at an array index.
			assert (annotationNames.length == annotationASTs.length);
			// location is the only annotation, so its AST sits at index 0.
			int locationIndex = 0;

			common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c");
			// Fails when the caller asked for a different result type, for example another
			// nonterminal, because the two types cannot be unified.
			if (!common.TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString()+ " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 AST.");

			// Exactly one child AST is accepted. Zero or two ASTs raise SilverError before any
			// reification is attempted.
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 expected 1 child(ren), but got " + childASTs.length + ".");

			String[] expectedAnnotationNames = { "silver:core:location"};
			// Arrays.equals needs the same length and order, so an empty name array (length 0
			// against 1) or any other name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object child = null;
			Object location = null;
			try {
				// Child failures are rewrapped with the production name, child name "_G_0", child
				// count 1 and index 0, so the trace shows where reification broke.
				child = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrictUU_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0", "_G_0", 1, 0, e);
			}
			try {
				// The annotation is reified as a silver:core:Location; failures are rewrapped with
				// the annotation's name.
				location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0", "silver:core:location", e);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(child, location);
		}

		/**
		 * No length checks: empty children or annos arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object child = children[counter];
			counter++;

			// The counter restarts at 0 because annotations are indexed separately from children.
			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(child, location);
		}

		public java.lang.String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0";
		}

		public RTTIManager.Nonterminalton<NTypeQualifier_c> getNonterminalton() {
			return NTypeQualifier_c.nonterminalton;
		}

		public java.lang.String getTypeUnparse() {
			// Unparsed signature: a TypeQualifier_c built from the '__restrict__' terminal.
			return " => top::TypeQualifier_c ::= '__restrict__' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			// occurs_inh is read through this class name but is not declared in this class body.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.childInheritedAttributes;
		}

	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0> getProdleton() {
		return prodleton;
	}

	public final static NodeFactory<NTypeQualifier_c> factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0.Factory();
	public final static class Factory extends NodeFactory<NTypeQualifier_c> {
		/**
		 * originCtx is not used; the first child and first annotation become the node's child and
		 * location.
		 */
		public final NTypeQualifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type: a one-child function with the named annotation location, taking
			// UURestrictUU_t and Location and producing TypeQualifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:UURestrictUU_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifier_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_Declarations_sv_48_0";
		}
	}
}
