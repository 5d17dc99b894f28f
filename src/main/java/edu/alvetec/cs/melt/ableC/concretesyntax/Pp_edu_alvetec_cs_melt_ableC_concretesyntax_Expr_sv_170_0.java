/*
 * Defines the concrete-syntax production that turns a single '&' token child into an AndOp_c node
 * carrying a location annotation. Its one synthesized attribute, set up in
 * initProductionAttributeDefinitions, builds a PandBitExpr from the leftExpr, rightExpr and
 * exprLocation values supplied by the decoration context, and the shown code for it never reads
 * the child. Nodes come from the constructors, from Factory.invoke, or from the nested Prodleton,
 * which rebuilds a node from reflected ASTs after checking the type, the child count and the
 * annotation names. The attribute tables are static arrays shared by every instance and read
 * through the getter methods.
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
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandBitExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 extends NAndOp_c {

	public static final int i__G_0 = 0;
	public static final String[] childTypes = new String[] { null };
	/**
	 * Sized from a count held in Init; occurs_local, localAttributes, localDecSites,
	 * localIsForward, localInheritedAttributes and localInhContextTypeVars all share this length,
	 * so a valid local index is valid in each of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized attribute; slots stay null until initProductionAttributeDefinitions
	 * runs, and that method fills only the ast slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the row itself starts out null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] forwardInheritedAttributes =
		new Lazy[num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/** First key: local attribute. Second key: inherited attribute. */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds the '&' token either still undemanded or, once getChild__G_0 has run, the demanded
	 * TAnd_t.
	 */
	private Object child;

	/**
	 * The origin argument is not passed on; only the unique-invocation flag and the location reach
	 * the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object child, Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	/**
	 * Each shorter constructor fills in defaults, null for origin and false for
	 * isUniqueInvocation, and ends in the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(final NOriginInfo _origin, Object child, Object location) {
		this(_origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(final boolean isUniqueInvocation, Object child, Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(Object child, Object location) {
		this(null, child, location);
	}
	/**
	 * Demands the stored child, casts it to TAnd_t and writes it back into the field, so later
	 * calls and getChildLazy see the demanded value; a value of another type makes the cast throw
	 * ClassCastException.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TAnd_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TAnd_t o = (edu.alvetec.cs.melt.ableC.concretesyntax.TAnd_t) Util.demand(child);
		child = o;
		return o;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_0: return getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_0: return child;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * The returned Lazy is null for any attribute this production does not define, and an index
	 * outside num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Because this returns false, evalForward is not expected to be reached, and it throws if it
	 * is.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c");
	}
	/**
	 * Must run before any node of this production is asked for its ast attribute, since until then
	 * that slot is null. The Lazy passes false as the first argument and hands over the three
	 * inherited attributes through contextInheritedLazy instead of evaluating them here.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c] =
		new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PandBitExpr(
					false,
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AndOp_c)
				);
			}
		};
	}
	/**
	 * The single shared instance returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0> {
		public Prodleton() {}
		@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 reify(
			final NAST origAST,
			final common.ConsCell rules,
			final common.TypeRep resultType,
			final NAST[] childASTs,
			final String[] annotationNames,
			final NAST[] annotationASTs
			) {
			// The names and ASTs are parallel arrays; locationIndex 0 depends on location being
			// the first and only annotation, which the name check below enforces.
			assert annotationNames.length == annotationASTs.length;
			final int locationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c");
			// Fails unless the requested type unifies with AndOp_c, before any child is reified.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 AST.");
			}
			// For example, two child ASTs give a message ending in "expected 1 child(ren), but got
			// 2.".
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames =
			new String[] {
				"silver:core:location"
			};
			// Arrays.equals compares both length and order, so an empty array, an extra annotation
			// or a different name all fail; with no annotations the message reports "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child;
			{
				Object reified_child = null;
				// A reify failure on the child is rewrapped with the production name and the child
				// name _G_0, so the trace shows where it happened.
				try {
					reified_child =
					Reflection.reify(
						rules,
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t"),
						childASTs[0]
					);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0", "_G_0", 1, 0, e);
				}
				child = reified_child;
			}
			Object location;
			// Reified as a Location; a failure is rewrapped with the annotation name in the same
			// way as the child.
			try {
				location = (Object)
				Reflection.reify(
					rules,
					new BaseTypeRep("silver:core:Location"),
					annotationASTs[locationIndex]
				);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0", "silver:core:location", e);
			}
			// Uses the two-argument constructor, so the node gets a null origin and is not a
			// unique invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(child, location);
		}
		@Override public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0 constructDirect(
				Object[] children,
				Object[] annos
			) {
			// The counter walks children and then restarts at zero for annos; each array must hold
			// at least one element, or indexing throws.
			int counter = 0;
			Object child = children[counter];
			++counter;
			counter = 0;
			Object location = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(child, location);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0";
		}
		public RTTIManager.Nonterminalton<NAndOp_c> getNonterminalton() {
			return nonterminalton;
		}
		public final String getTypeUnparse() {
			return " => top::AndOp_c ::= '&' ";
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
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NAndOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NAndOp_c> {

		public Factory() {}
		/**
		 * originCtx is ignored; children[0] is the token and annotations[0] the location, in the
		 * same order that constructDirect uses.
		 */
		public final NAndOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0(children[0], annotations[0]);
		}
		/**
		 * Applies a FunctionTypeRep built with 1 and the name "location" first to And_t, then to
		 * Location, then to AndOp_c, matching the one child and the one annotation that invoke
		 * takes.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new FunctionTypeRep(
							1,
							new String[] {
								"location"
							}
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:And_t")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AndOp_c")
			);
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_170_0";
		}
	}
}
