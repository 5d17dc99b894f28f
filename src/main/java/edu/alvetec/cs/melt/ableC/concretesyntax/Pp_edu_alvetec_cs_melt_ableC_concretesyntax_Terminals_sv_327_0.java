/*
 * Defines the Expr_c tree node for a placeholder production with three children: a
 * TypeIdName_NEVER_t terminal, a TypeIdName_c, and a LessThan_t terminal, plus a location
 * annotation. Children are stored as passed, possibly unevaluated, and each getChild__G_n accessor
 * forces its value and caches it in the field. Attribute equations live in static tables shared by
 * all instances; initProductionAttributeDefinitions fills the ast slot, which yields an error
 * expression reporting that the placeholder should not appear. Prodleton rebuilds nodes from AST
 * descriptions or argument arrays, Factory builds them from arrays, and the node never forwards.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.SilverException;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Abstract production representing productions in the grammar:
 * 
 * top::Expr_c ::= TypeIdName_NEVER_t
               TypeIdName_c
               LessThan_t
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 extends NExpr_c {

	/**
	 * Child positions run opposite to the suffixes: index 0 is _G_2 (the placeholder terminal),
	 * index 1 is _G_1 (TypeIdName_c) and index 2 is _G_0 (LessThan_t).
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i__G_0 = 2;
	/**
	 * Only index 1 names a nonterminal type; the two terminal slots hold null.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c", null };
	/**
	 * Sizes every per-local table below, so they all share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0;
	// debugging/reification support
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Indexed by NExpr_c synthesized-attribute index; a slot with no equation stays null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NExpr_c.num_syn_attrs];
	/**
	 * One row per child, indexed like getChild.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[3][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NExpr_c.num_inh_attrs];
	/**
	 * Defaults to all false, so unless set, no local is treated as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	// Context type variable for each child; -1 where there is none.
	public static final int[] childInhContextTypeVars = { -1, -1, -1 };
	// Context type variable for each local
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only the TypeIdName_c child gets an inherited-attribute table; the terminal rows at 0
		// and 2 remain null.
		childInheritedAttributes[1] = new common.Lazy[NTypeIdName_c.num_inh_attrs];
	}

	private Object	childPlaceholder;
	private Object	childTypeIdName;
	private Object	childLessThan;

	/**
	 * The three children may be thunks; they are forced only when first requested through a
	 * getChild accessor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object placeholder, final Object typeIdName,
			final Object lessThan, final Object location) {
		super(isUniqueInvocation, location);

		this.childPlaceholder = placeholder;
		this.childTypeIdName = typeIdName;
		this.childLessThan = lessThan;

	}

	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(final NOriginInfo origin,
			final Object placeholder, final Object typeIdName, final Object lessThan, final Object location) {
		this(origin, false, placeholder, typeIdName, lessThan, location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(final boolean isUniqueInvocation,
			final Object placeholder, final Object typeIdName, final Object lessThan, final Object location) {
		this(null, isUniqueInvocation, placeholder, typeIdName, lessThan, location);
	}

	/**
	 * Delegates with a null origin and isUniqueInvocation false through the two-step chain.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(final Object placeholder, final Object typeIdName,
			final Object lessThan, final Object location) {
		this(null, placeholder, typeIdName, lessThan, location);
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeIdName_NEVER_t getChild__G_2() {
		// Util.demand evaluates a thunk if needed; the cast fails with ClassCastException if the
		// value is not this terminal type.
		final edu.alvetec.cs.melt.ableC.concretesyntax.TTypeIdName_NEVER_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TTypeIdName_NEVER_t) common.Util
				.demand(childPlaceholder);
		// Writing the forced value back means later calls and getChildLazy see the evaluated child
		// instead of re-running the thunk.
		childPlaceholder = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeIdName_c getChild__G_1() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.NTypeIdName_c result = (NTypeIdName_c) common.Util.demand(childTypeIdName);
		childTypeIdName = result;
		return result;
	}

	public final edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t getChild__G_0() {
		final edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t result = (edu.alvetec.cs.melt.ableC.concretesyntax.TLessThan_t) common.Util
				.demand(childLessThan);
		childLessThan = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Any index outside 0..2 yields null instead of throwing.
		switch (index) {
		case i__G_2:
			return getChild__G_2();
		case i__G_1:
			return getChild__G_1();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value without forcing it, so it may still be a thunk if the matching
		// getChild was never called.
		switch (index) {
		case i__G_2:
			return childPlaceholder;
		case i__G_1:
			return childTypeIdName;
		case i__G_0:
			return childLessThan;
		default:
			return null;
		}
	}

	@Override
	public common.Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
		default:
			return null;
		}
	}


	@Override
	public final int getNumberOfChildren() { return 3; }

	@Override
	public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }

	@Override
	public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }

	@Override
	public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	
	@Override
	public common.Node evalUndecorate(final DecoratedNode context) {

		// The two terminals are reused as stored, while child 1 is taken undecorated from the
		// context; the location annotation is carried over.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(childPlaceholder, context.childUndecoratedLazy(1), childLessThan, anno_silver_core_location);

	}

	@Override
	public boolean hasForward() { return false; }

	@Override
	public common.Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller ignored hasForward, so it is reported as an internal error.
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 erroneously claimed to forward");
	}

	@Override
	public common.Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public common.Lazy getLocal(final int key) { return localAttributes[key]; }

	@Override
	public common.Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	@Override
	public final String getNameOfLocalAttr(final int index) {
		// Throws ArrayIndexOutOfBoundsException for an index at or above num_local_attrs.
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
	}

	/**
	 * Must run before any node's ast attribute is demanded; otherwise the synthesized slot is null
	 * and getSynthesized returns nothing to evaluate.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast value is a PerrorExpr whose message list holds a single Perr; its location and
		// text are thunks, so they are computed only when read.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c] = new common.Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final common.OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PerrorExpr(false, new ConsCell(
			new silver.langutil.Perr(
			new common.OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			false, new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {

			// The error location is the location annotation of the term that was decorated, which
			// is this node.
			return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

		}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {

			// Appends the two strings through the String semigroup, giving the message "Internal
			// Error. Placeholder for TypeIdName_c should not appear in the tree."
			return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new common.OriginContext(context.getNode(), null), new Object[] {(new common.StringCatter("Internal Error. ")), (new common.StringCatter("Placeholder for TypeIdName_c should not appear in the tree."))}, null);

		}})), ConsCell.nil), new common.Thunk(new common.Thunk.Evaluable<Object>() { @Override public final Object eval() {

			// The PerrorExpr itself gets the same location as its message, again computed lazily.
			return ((silver.core.Alocation)common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();

		}}));

		}};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0
		reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
		      final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {

			// Names and ASTs must pair up one to one; annotationIndex below reads them in
			// parallel.
			assert (annotationNames.length == annotationASTs.length);

			int annotationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c");
			// Fails early if the caller expects a type that does not unify with Expr_c.
			if (!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " +
				  resultType.toString() + ", but found " + givenType.toString()
				  + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 AST.");
			}

			// For example, two child ASTs produce "expected 3 child(ren), but got 2."
			if (childASTs.length != 3) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}

			String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals also checks order and length, so extra or missing annotations are
			// rejected, not just wrong names.
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}

			Object  _G_2 = null;

			try {
			// Each child is reified against its declared type; a failure is rewrapped with the
			// child name, child count 3 and its position so the trace shows which child broke.
			_G_2 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_NEVER_t"), childASTs[0]);
			} catch (common.exceptions.SilverException _sv_ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0", "_G_2", 3, 0, _sv_ex);
			}
			Object  _G_1 = null;

			try {
			_G_1 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c"), childASTs[1]);
			} catch (common.exceptions.SilverException _sv_ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0", "_G_1", 3, 1, _sv_ex);
			}
			Object  _G_0 = null;

			try {
			_G_0 = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t"), childASTs[2]);
			} catch (common.exceptions.SilverException _sv_ex) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0", "_G_0", 3, 2, _sv_ex);
			}


			// annotationIndex is never advanced because location is the only annotation.
			Object at_location = null;
			try {
				at_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annotationIndex]);
			} catch (SilverException sve) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0", "silver:core:location", sve);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0( _G_2,  _G_1,  _G_0, at_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0
		constructDirect(final Object[] children, final Object[] annotations) {
			int index = 0;
// Reads exactly three children in order; shorter arrays throw ArrayIndexOutOfBoundsException.
Object child__G_2 = children[index];
			index++;
			Object child__G_1 = children[index];
			index++;
			Object child__G_0 = children[index];
			index++;
			// Reset so annotations are read from their own array starting at 0.
			index = 0;
Object anno_silver_core_location = annotations[index];
			index++;
			final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0 result =
				new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(child__G_2, child__G_1, child__G_0, anno_silver_core_location);
			return result;
		}

		@Override public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0"; }
		@Override public RTTIManager.Nonterminalton<NExpr_c> getNonterminalton() { return NExpr_c.nonterminalton; }
		/**
		 * Signature text listing the three children in order.
		 */
		@Override public String getTypeUnparse() { return " => top::Expr_c ::= 'TypeIdName_Never!!!nevernever1234567890' TypeIdName_c '<' "; }
		@Override public int getChildCount() { return 3; }
		/**
		 * Matches the single location annotation checked in reify.
		 */
		@Override public int getAnnoCount() { return 1; }
		@Override public String[] getOccursInh() { return occurs_inh; }
		@Override public String[] getChildTypes() { return childTypes; }
		@Override public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0> getProdleton() { return prodleton; }

	/**
	 * Shared by all instances and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0> prodleton = new Prodleton();

	public static final NodeFactory<NExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr_c> {
		@Override
		public final NExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Positional: children 0, 1, 2 become _G_2, _G_1, _G_0 and annotations[0] the
			// location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0(children[0], children[1], children[2], annotations[0]);
		}

		/**
		 * Describes the constructor as a function of three children plus the named location
		 * annotation, applying the three child types, then Location, then the Expr_c result in
		 * nested AppTypeRep layers.
		 */
		@Override public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_NEVER_t")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeIdName_c")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LessThan_t")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")); }
		@Override public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Terminals_sv_327_0"; }
	}
}
