/*
 * Represents one parse-tree node for an asm argument made of a string constant followed by three
 * colon-separated sections: two operand lists and a clobber list. That gives seven children in
 * all, with the colons at positions 1, 3 and 5. Children arrive possibly unevaluated and are
 * forced and cached on first access through the typed getters, which getChild dispatches to by
 * index. Attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions fills the synthesized ast definition that builds a
 * PasmArgument from the four nonterminal children. The Prodleton rebuilds nodes from reflected
 * ASTs or plain arrays, and the Factory builds them from positional children plus one location
 * annotation.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

import common.DecoratedNode;
import common.Lazy;
import common.NodeFactory;
import common.RTTIManager;

import edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Per-instance state is only the seven child slots plus the location and flag handed to the
 * superclass; every attribute table below is static and shared by all nodes of this production.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0 extends
		edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c {
	/**
	 * Child positions; these match the case labels in getChild and getChildLazy and the index
	 * order of childTypes, with the _G_ entries being the colon slots.
	 */
	public static final int i_s = 0;
	public static final int i__G_5 = 1;
	public static final int i_asmOps1 = 2;
	public static final int i__G_3 = 3;
	public static final int i_asmOps2 = 4;
	public static final int i__G_1 = 5;
	public static final int i_asmC = 6;
	/**
	 * Declared type per child position; null marks the colon positions 1, 3 and 5, which hold
	 * terminals rather than nonterminals.
	 */
	public static final String childTypes[] = {
			"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c", null,
			"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null,
			"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c", null,
			"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c" };

	/**
	 * Every local-attribute table below is sized by this count, so they all share one key range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0;
	public static final String occurs_local[] = new String[num_local_attrs];
	public static final Lazy synthesizedAttributes[] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.num_syn_attrs];
	/**
	 * One row per child, but the static block allocates only the nonterminal rows 0, 2, 4 and 6,
	 * so rows 1, 3 and 5 stay null.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[7][];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	public static final Lazy forwardInheritedAttributes[] = new Lazy[edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts.NAsmArgument_c.num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	public static final int childInhContextTypeVars[] = { -1, -1, -1, -1, -1,
			-1, -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];

	static {
		// Each row is sized by the inherited-attribute count of that child's nonterminal type.
		childInheritedAttributes[0] =  new Lazy[NStringConstant_c.num_inh_attrs];

		childInheritedAttributes[2] = new Lazy[NAsmOperands_c.num_inh_attrs];

		childInheritedAttributes[4] = new Lazy[NAsmOperands_c.num_inh_attrs];

		childInheritedAttributes[6] = new Lazy[NAsmClobbers_c.num_inh_attrs];

	}

	/**
	 * A slot may hold an unevaluated value until its getter forces it; the getter then overwrites
	 * the slot with the forced result.
	 */
	private Object child_s;
	private Object child_colon1;
	private Object child_asmOps1;
	private Object child_colon2;
	private Object child_asmOps2;
	private Object child_colon3;
	private Object child_asmC;

	/**
	 * Stores the seven children exactly as given, without forcing them; the location and
	 * isUniqueInvocation go to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object c_s,
			final Object c_colon1, final Object c_asmOps1,
			final Object c_colon2, final Object c_asmOps2,
			final Object c_colon3, final Object c_asmC,
			final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_s = c_s;
		this.child_colon1 = c_colon1;
		this.child_asmOps1 = c_asmOps1;
		this.child_colon2 = c_colon2;
		this.child_asmOps2 = c_asmOps2;
		this.child_colon3 = c_colon3;
		this.child_asmC = c_asmC;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(final NOriginInfo origin, final Object c_s,
			final Object c_colon1, final Object c_asmOps1,
			final Object c_colon2, final Object c_asmOps2,
			final Object c_colon3, final Object c_asmC,
			final Object a_silver_core_location) {
		this(origin, false, c_s, c_colon1, c_asmOps1, c_colon2, c_asmOps2,
				c_colon3, c_asmC, a_silver_core_location);
	}

	/**
	 * Supplies a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(final boolean isUniqueInvocation, final Object c_s,
			final Object c_colon1, final Object c_asmOps1,
			final Object c_colon2, final Object c_asmOps2,
			final Object c_colon3, final Object c_asmC,
			final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_s, c_colon1, c_asmOps1, c_colon2,
				c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
	}

	/**
	 * Applies both defaults, null origin and isUniqueInvocation false; reify, constructDirect and
	 * the Factory all build nodes through this form.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(final Object c_s, final Object c_colon1,
			final Object c_asmOps1, final Object c_colon2,
			final Object c_asmOps2, final Object c_colon3, final Object c_asmC,
			final Object a_silver_core_location) {
		this(null, c_s, c_colon1, c_asmOps1, c_colon2, c_asmOps2, c_colon3,
				c_asmC, a_silver_core_location);
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c getChild_s() {
		// common.Util.demand forces the stored value, and writing it back means later calls skip
		// the force and return the same object; a value of another runtime type fails here with
		// ClassCastException.
		edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c child_sTmp = (edu.alvetec.cs.melt.ableC.concretesyntax.NStringConstant_c) common.Util
				.demand(this.child_s);
		this.child_s = child_sTmp;
		return child_sTmp;
	}

	/**
	 * Same force-and-cache pattern, for the colon at position 1.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_5() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t child_colon1Tmp = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util
				.demand(this.child_colon1);
		this.child_colon1 = child_colon1Tmp;
		return child_colon1Tmp;
	}

	public final NAsmOperands_c getChild_asmOps1() {
		NAsmOperands_c child_asmOps1Tmp = (NAsmOperands_c) common.Util
				.demand(this.child_asmOps1);
		this.child_asmOps1 = child_asmOps1Tmp;
		return child_asmOps1Tmp;
	}

	/**
	 * Same force-and-cache pattern, for the colon at position 3.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_3() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t child_colon2Tmp = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util
				.demand(this.child_colon2);
		this.child_colon2 = child_colon2Tmp;
		return child_colon2Tmp;
	}

	public final NAsmOperands_c getChild_asmOps2() {
		NAsmOperands_c child_asmOps2Tmp = (NAsmOperands_c) common.Util
				.demand(this.child_asmOps2);
		this.child_asmOps2 = child_asmOps2Tmp;
		return child_asmOps2Tmp;
	}

	/**
	 * Same force-and-cache pattern, for the colon at position 5.
	 */
	public final edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t getChild__G_1() {
		edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t child_colon3Tmp = (edu.alvetec.cs.melt.ableC.concretesyntax.TColon_t) common.Util
				.demand(this.child_colon3);
		this.child_colon3 = child_colon3Tmp;
		return child_colon3Tmp;
	}

	public final NAsmClobbers_c getChild_asmC() {
		NAsmClobbers_c child_asmCTmp = (NAsmClobbers_c) common.Util
				.demand(this.child_asmC);
		this.child_asmC = child_asmCTmp;
		return child_asmCTmp;
	}

	@Override
	public Object getChild(final int index) {
		// Indexes 0 to 6 go through the typed getters, so the child is forced and cached; any
		// other index yields null rather than throwing.
		switch (index) {
		case 0:
			return this.getChild_s();
		case 1:
			return this.getChild__G_5();
		case 2:
			return this.getChild_asmOps1();
		case 3:
			return this.getChild__G_3();
		case 4:
			return this.getChild_asmOps2();
		case 5:
			return this.getChild__G_1();
		case 6:
			return this.getChild_asmC();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, returns the slot as stored, which may still be unevaluated if its
		// getter has not yet run.
		switch (index) {
		case 0:
			return this.child_s;
		case 1:
			return this.child_colon1;
		case 2:
			return this.child_asmOps1;
		case 3:
			return this.child_colon2;
		case 4:
			return this.child_asmOps2;
		case 5:
			return this.child_colon3;
		case 6:
			return this.child_asmC;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index gives null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 7;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// An index past the synthesized count throws ArrayIndexOutOfBoundsException, and a slot
		// that initProductionAttributeDefinitions has not filled gives null.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		// Rows 1, 3 and 5 are null, since only the nonterminal children have inherited-attribute
		// rows.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.childInheritedAttributes[key];
	}

	@Override
	public common.Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds the node with each nonterminal child (0, 2, 4, 6) replaced by its undecorated
		// form from the context, while the colon terminals and the location are reused as stored.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(context.childUndecoratedLazy(0),
				this.child_colon1, context.childUndecoratedLazy(2),
				this.child_colon2, context.childUndecoratedLazy(4),
				this.child_colon3, context.childUndecoratedLazy(6),
				this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Because this answers false, callers are not meant to reach evalForward, which throws if
		// it is called anyway.
		return false;
	}

	@Override
	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError(
				"Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.localAttributes[key];
	}

	@Override
	public common.Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0";
	}

	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep(
				"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
	}

	/**
	 * Fills the ast synthesized slot; until this runs, getSynthesized returns null for it. The
	 * Lazy passes each nonterminal child's ast as a lazy reference through the decorated context,
	 * plus a Thunk for the location, so nothing is computed while the PasmArgument is built.
	 */
	static void initProductionAttributeDefinitions() {
		// Synthesized defs
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmArgument_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Child asts are passed in child order 0, 2, 4, 6, skipping the colon terminals.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmArgument(
						false,
						context.childDecoratedSynthesizedLazy(
								0,
								edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringConstant_c),
						context.childDecoratedSynthesizedLazy(
								2,
								Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c),
						context.childDecoratedSynthesizedLazy(
								4,
								Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperands_c),
						context.childDecoratedSynthesizedLazy(
								6,
								Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmClobbers_c),
						new common.Thunk(new common.Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The location comes from the term that was decorated, found
								// through PgetTermThatWasDecorated with a fresh origin context on
								// this node, and is computed only when the thunk is first
								// demanded.
								return ((Alocation) common.Util.<Alocation> uncheckedCast(silver.core.PgetTermThatWasDecorated
										.invoke(new common.OriginContext(
												context.getNode(), null),
												context))).getAnno_silver_core_location();
							}
						}));
			}
		};

	};

	/**
	 * Reflective description of the production: reify builds a node from ASTs, constructDirect
	 * builds one from arrays, and the other methods report the name, signature and counts.
	 */
	public final static class Prodleton extends
			common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0> {
		public Prodleton() {
			super();
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0 reify(final NAST origAST,
				final common.ConsCell rules,
				final common.TypeRep resultType,
				final NAST[] childASTs, final String[] annotationNames,
				final NAST[] annotationASTs) {
			// Checked only when assertions are enabled; the annotation step below reads
			// annotationASTs[0] on the strength of this match.
			assert annotationNames.length == annotationASTs.length;

			int ia_silver_core_location = 0;

			// Expected result type
			final common.TypeRep givenType = new common.BaseTypeRep(
					"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c");
			// Fails when the requested type cannot unify with AsmArgument_c, for example when a
			// StringConstant_c is requested from this production.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing "
						+ resultType.toString() + ", but found "
						+ givenType.toString()
						+ " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0"
						+ " AST.");
			}

			// Check child length
			if (childASTs.length != 7) {
				// Exactly seven child ASTs are required: four nonterminals and three colons.
				throw new common.exceptions.SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0"
								+ " expected 7 child(ren), but got "
								+ childASTs.length + ".");
			}

			// Check annotation names match
			final String expectedAnnotationNames[] = { "silver:core:location" };
			// Arrays.equals needs the same names in the same order, so with one expected name any
			// extra, missing or different annotation fails, and annotationNames has length exactly
			// 1 after this check.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError(
						"Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0"
								+ " expected "
								+ common.Util.namesToString(
										expectedAnnotationNames, "no")
								+ " annotation(s), but got "
								+ common.Util.namesToString(annotationNames,
										"none") + ".");
			}

			// Children are reified one at a time in index order, each against its expected type.
			// Each try also sets the next child's variable to null, which leaves it definitely
			// assigned after the try because the catch always throws.
			Object c_s = null;
			Object c_colon1;
			try {
				c_s = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c"),
								childASTs[0]);
				c_colon1 = null;
			} catch (common.exceptions.SilverException e) {
				// The trace exception records the child's name, the total of seven and its index,
				// so the report shows which slot failed.
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"s", 7, 0, e);
			}
			Object c_asmOps1;
			try {
				c_colon1 = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
								childASTs[1]);
				c_asmOps1 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"_G_5", 7, 1, e);
			}
			Object c_colon2;
			try {
				c_asmOps1 = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"),
								childASTs[2]);
				c_colon2 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"asmOps1", 7, 2, e);
			}
			Object c_asmOps2;
			try {
				c_colon2 = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
								childASTs[3]);
				c_asmOps2 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"_G_3", 7, 3, e);
			}
			Object c_colon3;
			try {
				c_asmOps2 = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c"),
								childASTs[4]);
				c_colon3 = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"asmOps2", 7, 4, e);
			}
			Object c_asmC;
			try {
				c_colon3 = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:Colon_t"),
								childASTs[5]);
				c_asmC = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"_G_1", 7, 5, e);
			}
			Object a_silver_core_location;
			try {
				c_asmC = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c"),
								childASTs[6]);
				a_silver_core_location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"asmC", 7, 6, e);
			}
			try {
				// Index 0 is the location annotation, as the name check above required.
				a_silver_core_location = common.Reflection
						.reify(rules,
								new common.BaseTypeRep(
										"silver:core:Location"),
								annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0",
						"silver:core:location", e);
			}

			// Reified children and the location go straight to the constructor without being
			// forced.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(c_s, c_colon1, c_asmOps1, c_colon2,
					c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0 constructDirect(final Object[] children,
				final Object[] annos) {
			// Child construction
			int counter = 0;
			// No length check is made: children must hold at least seven entries in grammar order
			// and annos at least one, or ArrayIndexOutOfBoundsException is thrown.
			final Object c_s = children[counter];
			counter++;
			final Object c_colon1 = children[counter];
			counter++;
			final Object c_asmOps1 = children[counter];
			counter++;
			final Object c_colon2 = children[counter];
			counter++;
			final Object c_asmOps2 = children[counter];
			counter++;
			final Object c_colon3 = children[counter];
			counter++;
			final Object c_asmC = children[counter];
			counter++;

			// Annotation construction
			counter = 0;
			// The counter restarts because annotations come from their own array.
			final Object a_silver_core_location = annos[counter];
			counter++;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(c_s, c_colon1, c_asmOps1, c_colon2,
					c_asmOps2, c_colon3, c_asmC, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NAsmArgument_c> getNonterminalton() {
			return NAsmArgument_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Signature text listing the four nonterminal children by name and the three colons as
			// quoted terminals.
			return " => top::AsmArgument_c ::= s::StringConstant_c ':' asmOps1::AsmOperands_c ':' asmOps2::AsmOperands_c ':' asmC::AsmClobbers_c ";
		}

		@Override
		public int getChildCount() {
			return 7;
		}

		@Override
		public int getAnnoCount() {
			// The only annotation is the location.
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.childTypes;
		}

		@Override
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0.childInheritedAttributes;
		}
	};

	@Override
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0> getProdleton() {
		return prodleton;
	}

	/**
	 * Single shared instance, returned by getProdleton for every node.
	 */
	public final static common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0> prodleton = new Prodleton();

	/**
	 * Builds nodes positionally for callers that hold a NodeFactory typed by the AsmArgument_c
	 * nonterminal.
	 */
	public final static class Factory extends
			common.NodeFactory<NAsmArgument_c> {
		public Factory() {
		}

		@Override
		public final NAsmArgument_c invoke(final common.OriginContext originCtx,
				final Object[] children, final Object[] annotations) {
			// Positional mapping: children[0..6] in grammar order, and annotations[0] is the
			// location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0(children[0], children[1], children[2],
					children[3], children[4], children[5], children[6],
					annotations[0]);
		}

		@Override
		public final common.AppTypeRep getType() {
			// This is a curried type read from the inside out. A seven-argument function with the
			// one annotation location is applied in turn to StringConstant_c, Colon_t,
			// AsmOperands_c, Colon_t, AsmOperands_c, Colon_t and AsmClobbers_c, then to Location,
			// and the outermost application gives the result type AsmArgument_c.
			return new common.AppTypeRep(
					new common.AppTypeRep(
							new common.AppTypeRep(
									new common.AppTypeRep(
											new common.AppTypeRep(
													new common.AppTypeRep(
															new common.AppTypeRep(
																	new common.AppTypeRep(
																			new common.AppTypeRep(
																					new common.FunctionTypeRep(
																							7,
																							new String[] { "location" }),
																					new common.BaseTypeRep(
																							"edu:umn:cs:melt:ableC:concretesyntax:StringConstant_c")),
																			new common.BaseTypeRep(
																					"edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
																	new common.BaseTypeRep(
																			"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")),
															new common.BaseTypeRep(
																	"edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
													new common.BaseTypeRep(
															"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperands_c")),
											new common.BaseTypeRep(
													"edu:umn:cs:melt:ableC:concretesyntax:Colon_t")),
									new common.BaseTypeRep(
											"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmClobbers_c")),
							new common.BaseTypeRep("silver:core:Location")),
					new common.BaseTypeRep(
							"edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmArgument_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_83_0";
		}

	}

	/**
	 * Shared factory instance; it holds no per-call state, so one instance serves every caller.
	 */
	public static final NodeFactory<NAsmArgument_c> factory = new Factory();
}
