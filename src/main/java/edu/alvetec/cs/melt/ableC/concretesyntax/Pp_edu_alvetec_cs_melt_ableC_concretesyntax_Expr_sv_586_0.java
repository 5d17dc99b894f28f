/*
 * Represents a Constant_c tree node whose only child is a DecConstant_t token and which carries a
 * silver:core:location annotation. Nodes are built in three ways: by the constructors, by Factory
 * from child and annotation arrays, or by Prodleton.reify from an AST after its shape is checked.
 * Attribute definitions live in static Lazy tables that every instance shares and that are looked
 * up by slot index. initProductionAttributeDefinitions must run before the ast slot is demanded;
 * that slot turns the token's lexeme into a PrealConstant wrapped around a PintegerConstant.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PintegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 extends NConstant_c {
	/**
	 * Position of the only child, c; getChild and getChildLazy switch on this position 0.
	 */
	public static final int i_c = 0;
	public static final String[] childTypes = {null};
	/**
	 * The local attribute count comes from Init and sets the size of every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Every instance shares these static tables, indexed by attribute slot;
	 * initProductionAttributeDefinitions fills them, and entries it does not fill stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds a value that may not be evaluated yet, or the TDecConstant_t once getChild_c has run.
	 */
	private Object child_c;

	/**
	 * This constructor does not use the origin argument: the uniqueness flag and location go to
	 * NConstant_c, and the child is kept as given, without being evaluated.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}

	/**
	 * Passes false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}

	/**
	 * Passes null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}

	public final TDecConstant_t getChild_c() {
		// Util.demand forces the stored value, and writing the result back means later calls
		// return the same token without forcing it again. A value of another type throws
		// ClassCastException here.
		final TDecConstant_t result = (TDecConstant_t) Util.demand(child_c);
		child_c = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return this.getChild_c();
		}
		// Any index other than 0 returns null rather than an error.
		return null;
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			// Unlike getChild, this returns the stored value as it is, which may not be evaluated
			// yet.
			return child_c;
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an attribute slot from Init: a slot outside the table throws
		// ArrayIndexOutOfBoundsException, and a slot with no definition returns null.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Nodes of this kind are returned unchanged.
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller ignores hasForward, which always answers false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0";
	}

	@Override
	public final TypeRep getType() {
				// Builds a new BaseTypeRep on each call, always naming Constant_c.
				return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	static void initProductionAttributeDefinitions() {
		// Only the ast slot is defined. The child is read with context.childAsIs(0), and its
		// lexeme is passed straight to PintegerConstant, so a lexeme "42" becomes the text "42".
		// That integer constant gets PnoIntSuffix and a false flag and is then wrapped in
		// PrealConstant.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PrealConstant(false, new PintegerConstant(false, ((TDecConstant_t) context.childAsIs(0)).lexeme, Boolean.valueOf(false), new PnoIntSuffix(false), new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// The location comes from the location annotation of the term that was
						// decorated; because it sits inside a Thunk, it is computed only if
						// something reads it.
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				
				})), new Thunk(new Thunk.Evaluable<Object>() {

					@Override
					public final Object eval() {
						// Uses the same location lookup as the inner thunk, giving the outer
						// PrealConstant its own location, also computed only when read.
						return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				
				}));
			}

		};

	}

	/**
	 * The single shared Prodleton, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0> {
		public Prodleton() { }

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are paired by index, so their lengths must match.
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// The checks run in this order: result type, child count, annotation names, then the
			// reify of each part; the first check that fails throws.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 AST.");
			}

			// For example, an AST with 2 children gives "expected 1 child(ren), but got 2."
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly this list, so a missing, extra or renamed annotation
			// fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_c = null;
			Object a_silver_core_location = null;
			try {
				// The child is rebuilt as a DecConstant_t, and a failure is wrapped with the child
				// name c and its position so the trace shows where it broke.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstant_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0", "c", 1 + 0, 0, e);
			}
			try {
				// The annotation is rebuilt as a Location, and a failure is wrapped with the
				// annotation name.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0", "silver:core:location", e);
			}
			// Built through the two-argument constructor, so origin is null and isUniqueInvocation
			// is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(c_c, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0 constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are counted separately from 0, which is why the counter is
			// reset before annos is read; each array must hold at least one entry.
			int counter = 0;
			final Object c_c = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(c_c, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text for this node: one DecConstant_t child that yields Constant_c.
			return " => top::Constant_c ::= c::DecConstant_t ";
		}

		@Override
		public int getChildCount() {
			return 1;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0.childInheritedAttributes;
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {
		public Factory() {}

		@Override
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads only the first child and the first annotation; the origin context is not used.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type in which a DecConstant_t, then the location annotation of type
			// Location, yields Constant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:DecConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_586_0";
		}

	}

}
