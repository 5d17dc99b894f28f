/*
 * Defines the tree node for an AssignOp_c production written as '<<=', with one child of type
 * HostLeftAssign_t and a location annotation. Its only synthesized attribute builds a PlshEqExpr
 * from three attributes the parent supplies: leftExpr, rightExpr and exprLocation. Nodes come from
 * three places: the Prodleton's reify, which rebuilds them from an AST after checking the type,
 * child count and annotation names; constructDirect; and Factory.invoke. The attribute tables are
 * static and shared by all instances. Their sizes come from counts in Init, and
 * synthesizedAttributes holds only nulls until initProductionAttributeDefinitions fills its one
 * slot.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.TypeRep;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PlshEqExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NAssignOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete production of AssignOp_c; it never forwards and returns itself when undecorated.
 */
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 extends NAssignOp_c {

	/**
	 * Holds either an undemanded thunk or the demanded child value; getChild__G_0 overwrites it
	 * with the demanded result.
	 */
	private Object child;

	public static final int i__G_0 = 0;
	/**
	 * One entry per child; the single entry is left null.
	 */
	public static final java.lang.String[] childTypes = { null };

	// Access the single child, demanding it on first access
	public final THostLeftAssign_t getChild__G_0() {
		// common.Util.demand forces the stored value, and writing the result back means later
		// calls receive the already-demanded object.
		THostLeftAssign_t result = (THostLeftAssign_t) common.Util.demand(child);
		child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Only index 0 exists, so every other index yields null rather than throwing.
		switch (index) {
			case 0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the field without forcing it, so the caller sees a thunk or a value
			// depending on whether getChild__G_0 has already run.
			case 0: return child;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site, so every index returns null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Shared runtime-type descriptor that lets reflection rebuild or inspect this production by
	 * name.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 reify(NAST origAST, common.ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Names and ASTs are matched by position, so the two arrays must line up.
			assert(annotationNames.length == annotationASTs.length);
			int locationIndex = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
			// Unification fails when the requested result type cannot be AssignOp_c, for example a
			// request for a different nonterminal.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 AST.");
			}
			// The production has exactly one child, so an AST with 0 or 2 children is rejected
			// here.
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares by element and length, so an empty list, an extra annotation
			// or a different name fails the check.
			String[] expectedAnnotationNames = { "silver:core:location" };
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object child = null;
			Object location;
			try {
				// The child is rebuilt as a HostLeftAssign_t; any SilverException is wrapped with
				// the child name "_G_0", the count 1 and the index 0 so the error shows which
				// child failed.
				child = common.Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftAssign_t"), childASTs[0]);
				location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0",
					"_G_0", 1, 0, e);
			}
			try {
				// The earlier name check guarantees that the first annotation AST is the location,
				// and it is rebuilt as a Location.
				location = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(child, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 constructDirect(Object[] children, Object[] annos) {
			// Children and annotations sit in separate arrays, so the counter restarts at 0 before
			// reading annos; here child = children[0] and location = annos[0].
			int counter = 0;
			Object child = children[counter];
			counter += 1;
			counter = 0;
			Object location = annos[counter];
			counter += 1;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(child, location);
		}
		@Override
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0"; }
		/**
		 * Readable signature: the node is AssignOp_c and its single child is the '<<=' terminal.
		 */
		@Override
		public String getTypeUnparse() { return " => top::AssignOp_c ::= '<<=' "; }
		@Override
		public RTTIManager.Nonterminalton<NAssignOp_c> getNonterminalton() { return NAssignOp_c.nonterminalton; }
		@Override
		public int getChildCount() { return 1; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0.occurs_inh; }
		@Override
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0.childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0> getProdleton() {
		return prodleton;
	}
	/**
	 * The local-attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators.Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0;
	public static final java.lang.String[] occurs_local = new java.lang.String[num_local_attrs];

	@Override
	public boolean hasForward() {
		// Because this returns false, evalForward should never be reached; if it is, it throws
		// SilverInternalError.
		return false;
	}

	public common.Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0 erroneously claimed to forward");
	}


	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// The node is already undecorated, so it returns itself and not a copy.
		return this;
	}

	/*Constructor, factory*/
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(final NOriginInfo origin, final Object child, final Object location) {
		// Convenience constructors chain down to the four-argument form, passing false for
		// isUniqueInvocation and null for origin when these are not given.
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(final Object child, final Object location) {
		this(null, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		// The location annotation goes to the superclass along with isUniqueInvocation, while the
		// child is kept in this class's lazy field.
		super(isUniqueInvocation, location);

		// Init the children
		this.child = child;
	}

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	@Override
	public java.lang.String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0"; }
	@Override
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c");
	}
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	@Override
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	/**
	 * One row for the single child; the rows are never filled here, so
	 * getChildInheritedAttributes(0) returns null unless set elsewhere.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	/**
	 * Key 0 is the only valid child key; any other key throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	@Override
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	@Override
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	// Initialize synthesized attribute functions
	static void initProductionAttributeDefinitions() {
		// Fills the slot Init assigns to the ast attribute of AssignOp_c; until this runs,
		// getSynthesized returns null for that index.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				common.OriginContext originCtx = context.originCtx;
				// The result uses no field of this node: it wraps the context's leftExpr,
				// rightExpr and exprLocation handles, taken through contextInheritedLazy, into a
				// PlshEqExpr with false as its first argument.
				return new PlshEqExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c),
					context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignOp_c));
			}
		};
	}
	/**
	 * Shared factory that builds this production from plain argument arrays.
	 */
	public static final NodeFactory<NAssignOp_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAssignOp_c> {
		@Override
		public final NAssignOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not used; the node is built from children[0] and
			// annotations[0] alone.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// The nested AppTypeRep applies FunctionTypeRep(1, {"location"}) to the
			// HostLeftAssign_t child, then the Location annotation, then the AssignOp_c result,
			// giving a function of one positional argument and one named location argument.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(
				new FunctionTypeRep(1, new String[] { "location" } ),
				new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostLeftAssign_t")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignOp_c"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_26_0"; }
	}
}
