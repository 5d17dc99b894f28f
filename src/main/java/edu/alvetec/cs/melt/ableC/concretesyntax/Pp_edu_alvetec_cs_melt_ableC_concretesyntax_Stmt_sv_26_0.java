/*
 * Models a block-item list built by appending one item t to an existing list h, as a node in a
 * lazily evaluated attribute-grammar runtime. Children are held as possibly unforced values and
 * forced on first typed access. Attribute definitions live in static tables, shared by every
 * instance and indexed by slot numbers from Init, and initProductionAttributeDefinitions fills the
 * synthesized entries. Nodes come from the constructors, from Factory with a new construction
 * origin, or from Prodleton, which first checks the result type, child count and annotation names
 * and then reifies each part from an AST.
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
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 extends NBlockItemList_c {

	/**
	 * Sizes each static local-attribute table below, so all of them share one length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0;

	/**
	 * Children may arrive as thunks and are only forced on first access.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_h, Object c_t, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_h = c_h;child_t = c_t;
	}

	/**
	 * Overloads default the missing arguments: isUniqueInvocation becomes false and origin becomes
	 * null, all ending in the first constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(NOriginInfo origin, Object c_h, Object c_t, final Object a_silver_core_location) {
		this(origin, false, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(boolean isUniqueInvocation, Object c_h, Object c_t, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_h, c_t, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(Object c_h, Object c_t, final Object a_silver_core_location) {
		this(null, c_h, c_t, a_silver_core_location);
	}

	private Object child_h;
	public final NBlockItemList_c getChild_h() {
		// Util.demand forces the stored value if it is still a thunk, and writing the result back
		// means later calls skip forcing; a forced value of the wrong type fails the cast with
		// ClassCastException.
		NBlockItemList_c result = (NBlockItemList_c) Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}

	private Object child_t;
	public final NBlockItem_c getChild_t() {
		// Same force-and-cache step as getChild_h, for the single appended item.
		NBlockItem_c result = (NBlockItem_c) Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Index 0 is h and 1 is t, matching i_h and i_t; any other index yields null rather than
		// throwing.
		switch (index) {
		case 0:
			return getChild_h();
		case 1:
			return getChild_t();
		default:
			return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw fields, which still hold thunks unless the typed getters have already
		// forced and cached them.
		switch (index) {
		case 0:
			return this.child_h;
		case 1:
			return this.child_t;
		default:
			return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index yields null.
		switch (index) {
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Child slot numbers, used by getChild, childInheritedAttributes and the DecoratedNode lookups
	 * in the attribute definitions.
	 */
	public static final int i_h = 0;
	public static final int i_t = 1;

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is a synthesized-attribute slot from Init; a slot with no definition returns
		// null, and an index outside the table throws ArrayIndexOutOfBoundsException.
		return synthesizedAttributes[index];
	}

	/**
	 * Static, so a definition installed once applies to every node of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NBlockItemList_c.num_syn_attrs];

	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	/**
	 * Rows are left null here, so getLocalInheritedAttributes returns null for any key whose row
	 * is never assigned.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * Nonterminal names in child order, position 0 for h and 1 for t.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c", "edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c", };

	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	static {
		// Each row is sized by the inherited-attribute count of that child's own nonterminal, so
		// the two rows can differ in length.
		childInheritedAttributes[i_h] = new Lazy[NBlockItemList_c.num_inh_attrs];
		childInheritedAttributes[i_t] = new Lazy[NBlockItem_c.num_inh_attrs];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds a plain node from the decorated one.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Uses the lazy undecorated children, so rebuilding does not force them, and copies this
		// node's location annotation.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(context.childUndecoratedLazy(i_h), context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// With no forward, evalForward must not be reached; it throws SilverInternalError instead.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 erroneously claimed to forward");
	}

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NBlockItemList_c.num_inh_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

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

	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0";
	}

	@Override
	public final TypeRep getType() {
		// Builds a new BaseTypeRep on each call; the production always yields BlockItemList_c.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c");
	}

	public static final class Factory extends NodeFactory<NBlockItemList_c> {
		@Override
		public final NBlockItemList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Takes children[0] as h, children[1] as t and annotations[0] as location, with a
			// construction origin made from the caller's context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Nested applications build the curried type: a function of two positional parameters
			// plus a named location parameter, applied in turn to BlockItemList_c, BlockItem_c,
			// Location and finally the BlockItemList_c result.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0";
		}
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 reify(final NAST origAST, final ConsCell interp, final TypeRep resultType, final NAST[] childASTs, final String[] annoNames, final NAST[] annoASTs) {
			// Checked only when the JVM runs with assertions enabled.
			assert(annoNames.length == annoASTs.length);
			// Unification may bind type variables inside resultType; if it fails, reify stops here
			// before touching any child.
			TypeRep simplifiedType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"); if (!TypeRep.unify(resultType, simplifiedType)) { throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + simplifiedType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 AST."); }
			if (childASTs.length != 2) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 expected 2 child(ren), but got " + childASTs.length + "."); }
			String[] expected_annoNames = {"silver:core:location"};
			// Arrays.equals needs the same length and order, so the names must be exactly the one
			// entry silver:core:location.
			if (!Arrays.equals(annoNames, expected_annoNames)) { throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 expected " + Util.namesToString(expected_annoNames, "no") + " annotation(s), but got " + Util.namesToString(annoNames, "none") + "."); }
			Object c_h = null;
			Object c_t = null;
			try {
				// Each child is reified against its expected type; a failure is rethrown with the
				// production name, child name, child count and index so the trace shows which
				// child failed.
				c_h = Reflection.reify(interp, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItemList_c"), childASTs[0]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0", "h", 2, i_h, s);
			}
			try {
				c_t = Reflection.reify(interp, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:BlockItem_c"), childASTs[1]);
			} catch (SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0", "t", 2, i_t, s);
			}
			Object a_silver_core_location;
			try {
				// Reads annoASTs[0], which the name check above guarantees exists.
				a_silver_core_location = common.Reflection.reify(interp, new common.BaseTypeRep("silver:core:Location"), annoASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0", "silver:core:location", e);
			}
			// The origin records the source AST and marks the node as built by reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), interp, OriginsUtil.SET_FROM_REIFICATION_OIT), c_h, c_t, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0 constructDirect(final Object[] childArray, final Object[] annos) {
			// Takes the children positionally without type or count checks; a shorter array throws
			// ArrayIndexOutOfBoundsException, and the node gets no origin.
			int index = 0;
			Object c_h = childArray[index];
			++index;
			Object c_t = childArray[index];
			++index;
			index = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0(c_h, c_t, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0";
		}

		public RTTIManager.Nonterminalton<NBlockItemList_c> getNonterminalton() {
			return NBlockItemList_c.nonterminalton;
		}

		public String getTypeUnparse() {
			return " => top::BlockItemList_c ::= h::BlockItemList_c t::BlockItem_c ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0.childInheritedAttributes;
		}
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0> prodleton = new Prodleton();

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Stmt_sv_26_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NBlockItemList_c> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// Gets the append member of the list semigroup instance and applies it lazily to h's ast
		// and then t's ast, so h's entries come first; for example, if h's ast is [a, b] and t's
		// ast is [c], the result is [a, b, c].
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				return ((NodeFactory<Node>)(Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childDecoratedSynthesizedLazy(i_h, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c),context.childDecoratedSynthesizedLazy(i_t, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItem_c)}, null);
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_firstBlockItemList_c__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Returns the list child h without decoration; for a list holding items a, b and
				// c, built as h = [a, b] plus t = c, this yields the list holding a and b.
				return (NBlockItemList_c) context.childDecorated(i_h).undecorate();
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_lastBlockItem_c__ON__edu_alvetec_cs_melt_ableC_concretesyntax_BlockItemList_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// Returns the appended item t without decoration, which is c in the same example.
				return (NBlockItem_c) context.childDecorated(i_t).undecorate();
			}
		};
	}
}
