/*
 * Builds a StringConstant_c node from a StringLiteral_c head and a StringConstant_c tail, and
 * computes its synthesized ast as the two children's ast strings joined by a space. Children
 * arrive as possibly unevaluated values and are forced and cached on first access. Per-production
 * attribute tables are static arrays indexed by Init-assigned attribute numbers, and
 * initProductionAttributeDefinitions fills in the ast entry. Nodes can be created three ways:
 * through the constructors, through Factory.invoke from positional arrays, or through
 * Prodleton.reify, which checks an AST's type, child count and annotations before building the
 * children and location.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 extends NStringConstant_c {
	/**
	 * Child slot numbers; getChild, getChildLazy, childTypes and childInheritedAttributes all use
	 * these same two indices, so they must stay 0 and 1 in that order.
	 */
	public static final int i_h = 0;

	public static final int i_t = 1;

	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c", "edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c" };

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0;
	public static final String[] occurs_local = new String[num_local_attrs];

	public static final Lazy[] synthesizedAttributes = new Lazy[NStringConstant_c.num_syn_attrs];
	/**
	 * One inner table per child, indexed by i_h and i_t and sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NStringConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child gets a table sized by its own nonterminal's inherited-attribute count,
		// because head and tail have different types.
		childInheritedAttributes[i_h] = new Lazy[NStringLiteral_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NStringConstant_c.num_inh_attrs];
	}

	/**
	 * Holds either a not-yet-evaluated value or, after getChild_h runs once, the demanded
	 * StringLiteral_c itself.
	 */
	private Object head;
	private Object tail;

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0> prodleton = new Prodleton();
	public static final NodeFactory<NStringConstant_c> factory = new Factory();

	/**
	 * The origin argument is accepted so every overload has the same shape; the shorter
	 * constructors pass null for it and false for isUniqueInvocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object head, final Object tail, final Object location) {
		super(isUniqueInvocation, location);
		
		
		this.head = head;
		this.tail = tail;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(final NOriginInfo origin, final Object head, final Object tail, final Object location) {
		this(origin, false, head, tail, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(final boolean isUniqueInvocation, final Object head, final Object tail, final Object location) {
		this(null, isUniqueInvocation, head, tail, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(final Object head, final Object tail, final Object location) {
		this(null, head, tail, location);
	}

	/**
	 * Forces the lazy head and writes the result back into the field, so later calls skip
	 * evaluation and return the same node.
	 */
	public final NStringLiteral_c getChild_h() {
		final NStringLiteral_c result = (NStringLiteral_c)Util.demand(head);
		head = result;
		return result;
	}

	public final NStringConstant_c getChild_t() {
		final NStringConstant_c result = (NStringConstant_c)Util.demand(tail);
		tail = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_h: return this.getChild_h();
		case i_t: return this.getChild_t();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i_h: return this.head;
		case i_t: return this.tail;
		default: return null;
		}
	}

	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site here, so every index returns null.
		switch (index) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an undecorated copy from the context's undecorated children while keeping this
	 * node's location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// The single expected annotation, silver:core:location, sits at position 0 of the
			// annotation arrays.
			int locationIndex = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 AST.");
			}
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 expected 2 child(ren), but got " + childASTs.length + ".");
			}

			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so an AST with no annotations or with
			// any extra annotation is rejected here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}

			Object head = null;
			Object tail = null;

			try {
				head = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"), childASTs[0]);
			} catch(final common.exceptions.SilverException sx) {
				// Wraps the failure with the child name, the child count and the failing index so
				// the error says which child could not be reified.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0", "h", 2, 0, sx);
			}

			try {
				tail = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"), childASTs[1]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0", "t", 2, 1, sx);
			}

			Object location = null;

			try {
				location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
			} catch(final common.exceptions.SilverException sx) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0", "silver:core:location", sx);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(head, tail, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object head = children[counter];
			counter++;
			final Object tail = children[counter];
			counter++;

			counter = 0;
			final Object location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(head, tail, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0"; }

		public RTTIManager.Nonterminalton<NStringConstant_c> getNonterminalton() {
			return NStringConstant_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::StringConstant_c ::= h::StringLiteral_c t::StringConstant_c ";
		}

		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NStringConstant_c> {
		@Override
		public final NStringConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads positions 0 and 1 of children and position 0 of annotations, matching the
			// order of the constructor parameters.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0(children[0], children[1], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// A curried function type over two positional arguments plus a named location
			// annotation. It takes a StringLiteral_c, then a StringConstant_c, then a Location,
			// and yields a StringConstant_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_565_0";
		}
	}

	/**
	 * Must run before ast is requested on any node of this production, since until then its slot
	 * in synthesizedAttributes is empty.
	 */
	static void initProductionAttributeDefinitions() {
		// ast: the head's ast, a space, then the tail's ast
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				// The child attribute values passed to append are lazy references, so each child's
				// ast is computed only when append needs it.
				final OriginContext originCtx = context.originCtx;
				return
				 new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return
						 new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), new Object[] {new StringCatter(" "), context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c)}, null)
						;
					}
				})}, null)
				;
			}
		};
	}
}
