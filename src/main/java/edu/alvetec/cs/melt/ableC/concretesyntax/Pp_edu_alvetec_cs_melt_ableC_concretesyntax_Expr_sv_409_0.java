/*
 * Models a concrete-syntax node made of a `sizeof` token followed by a unary expression, and
 * defines its `ast` attribute as an abstract sizeof-of-expression. Children are held as possibly
 * unevaluated objects and are forced on first access through the typed getters. The attribute
 * tables are static, so all instances share them, and initProductionAttributeDefinitions fills
 * only the `ast` synthesized slot. Instances come from the constructors, from the Factory using
 * positional arrays, or from Prodleton.reify after it checks the type, the child count and the
 * annotation names. The node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.BaseTypeRep;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PexprExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PsizeofExpr;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0 extends NUnaryExpr_c {
	/**
	 * Child positions: 0 is the `sizeof` token and 1 is the operand expression, the same order the
	 * constructors, getChild and the factory arrays use.
	 */
	public static final int i__G_1 = 0;
	public static final int i_e = 1;
	/**
	 * The token child's entry is null, and only the operand at index 1 records a nonterminal type
	 * name.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c" };
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0;
	public static final int[] childInhContextTypeVars = { -1, -1, };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Only row 1 is allocated in the static block, so the token child at index 0 has a null row
	 * and receives no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Typed as Object so it can hold a thunk until demanded, and getChild__G_1 overwrites it with
	 * the forced value.
	 */
	private Object child__G_1;
	private Object child_e;

	/**
	 * The origin argument is accepted but neither stored nor passed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child__G_1 = c__G_1;
		this.child_e = c_e;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(final NOriginInfo origin, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c__G_1, c_e, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(final boolean isUniqueInvocation, final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c__G_1, c_e, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(final Object c__G_1, final Object c_e, final Object a_silver_core_location) {
		this(null, c__G_1, c_e, a_silver_core_location);
	}

	/**
	 * Forces the stored value with Util.demand, casts it, and writes it back, so later calls
	 * return the cached result without evaluating again.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TSizeof_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TSizeof_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TSizeof_t)Util.demand(this.child__G_1);
		this.child__G_1 = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c getChild_e() {
		edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c result = (edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild__G_1();
			case 1: return getChild_e();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, this returns the fields exactly as stored, which may still be unevaluated.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.child__G_1;
			case 1: return this.child_e;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds the node from the token as stored and from the operand undecorated through the
	 * context, keeping the same location annotation.
	 */
	@Override
	public Node evalUndecorate(DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(child__G_1, context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Unreachable while hasForward returns false, so reaching it signals an inconsistency in the
	 * runtime rather than bad input.
	 */
	@Override
	public Node evalForward(DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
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
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0> getProdleton() {
		return prodleton;
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0 reify(NAST origAST, common.ConsCell rules, common.TypeRep resultType, NAST[] childASTs, java.lang.String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length==annotationASTs.length;
			// Location is the only annotation, so its AST is always taken from annotationASTs[0].
			final int ia_silver_core_location = 0 ;
			final TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			// If the requested result type cannot unify with UnaryExpr_c, reify stops here before
			// looking at any child.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + 2 + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the same length and order, so an AST with no annotations, or
			// with an extra one, is rejected with both name lists in the message.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production " + getName() + " expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			final Object var_c__G_1;
			try {
				var_c__G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Sizeof_t"), childASTs[0])
				;
			} catch (common.exceptions.SilverException e) {
				// Wraps the failure with the production name, the child name, the expected count
				// of 2 and position 0, so the error identifies which child failed to reify.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0", "_G_1", 2 , 0, e);
			}
			final Object var_c_e;
			try {
				var_c_e = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"), childASTs[1])
				;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0", "e", 2 , 1, e);
			}
			final Object var_a_silver_core_location;
			try {
				var_a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0])
				;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(var_c__G_1, var_c_e, var_a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object var_c__G_1 = children[counter];
			counter++;
			final Object var_c_e = children[counter];
			counter++;
			counter = 0;
			final Object var_a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(var_c__G_1, var_c_e, var_a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0";
		}
		
		@Override
		public RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Describes the production's signature text: a `sizeof` token followed by a
			// UnaryExpr_c, producing a UnaryExpr_c.
			return " => top::UnaryExpr_c ::= \'sizeof\' e::UnaryExpr_c ";
		}

		@Override
		public int getChildCount() {
			return 2;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0.childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0.childInheritedAttributes;
		}
	}

	/**
	 * Must run before any node's `ast` is demanded; otherwise the synthesized slot is still null
	 * and getSynthesized returns null for it.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// `ast` wraps the operand's own `ast` in exprExpr and then in sizeofExpr, so `sizeof
			// x` becomes sizeofExpr(exprExpr(ast of x)) with a location.
			edu.alvetec.cs.melt.ableC.concretesyntax.Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0.synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// The operand's `ast` is passed lazily through childDecoratedSynthesizedLazy,
					// and the location thunk recovers the term behind the context only when
					// demanded, so the abstract node reuses this concrete node's location
					// annotation.
					return new PsizeofExpr(false, new PexprExpr(false, context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c)), new Thunk(new Thunk.Evaluable<Object>() { @Override public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); }}));
				}
			}
			;
		}
	}

	/**
	 * Shared factory that builds this production from positional child and annotation arrays.
	 */
	public static final NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c> {
		@Override
		public final edu.alvetec.cs.melt.ableC.concretesyntax.NUnaryExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0(children[0], children[1], annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// Curried function type: Sizeof_t, then UnaryExpr_c, then the named `location` of type
			// Location, yielding UnaryExpr_c; the 2 counts the positional parameters.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Sizeof_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_409_0";
		}
	}

}
