/*
 * Defines a tree node that builds a LogicalAndExpr_c from exactly one InclusiveOrExpr_c child and
 * a silver:core:location annotation. Its two synthesized attributes, ast and directName, read the
 * same attribute from the decorated child. Attribute definitions live in static tables that all
 * instances share, and initProductionAttributeDefinitions fills them. The child is held
 * unevaluated until getChild_e forces and caches it. The nested Prodleton rebuilds nodes from an
 * AST after checking the result type, the child count and the annotation names, and Factory builds
 * them from plain argument arrays.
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

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0 extends NLogicalAndExpr_c {
	/**
	 * Index of the only child; getChild and getChildLazy answer for index 0 and return null for
	 * every other index.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"};
	/**
	 * This count from Init sizes every per-local array below, so all of them share one index
	 * space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by attribute slots from Init; a slot stays null until
	 * initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLogicalAndExpr_c.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		// Row 0 belongs to the single child and is sized by the number of inherited attributes of
		// InclusiveOrExpr_c.
		childInheritedAttributes[0] = new Lazy[NInclusiveOrExpr_c.num_inh_attrs];
	}
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLogicalAndExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds one entry, -1, for the single child.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a pending computation or the forced InclusiveOrExpr_c node; getChild_e replaces
	 * the first with the second.
	 */
	private Object child;

	/**
	 * The other three constructors all end up here, passing null for origin and false for isUnique
	 * when these are not given.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(final NOriginInfo origin, final boolean isUnique, final Object e, final Object location) {
		super(isUnique, location);

		this.child = e;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(final NOriginInfo origin, final Object e, final Object location) {
		this(origin, false, e, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(final boolean isUnique, final Object e, final Object location) {
		this(null, isUnique, e, location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(final Object e, final Object location) {
		this(null, e, location);
	}

	public final NInclusiveOrExpr_c getChild_e() {
		// Util.demand forces the stored value, and writing the result back means later calls skip
		// the evaluation; the cast fails if the value is not an InclusiveOrExpr_c.
		NInclusiveOrExpr_c result = (NInclusiveOrExpr_c)Util.demand(child);
		child = result;
		return result;
	}

	@Override()
	public Object getChild(final int index) {
		switch (index) {
			case 0: {
				return getChild_e();
			}
			default: {
				return null;
			}
		}
	}

	@Override()
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: {
				// Returns the field without forcing it, so the caller gets a pending value or a
				// node depending on whether getChild_e has already run.
				return child;
			}
			default: {
				return null;
			}
		}
	}

	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: {
				return null;
			}
		}
	}

	@Override()
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		// No bounds check: an index outside the table throws, and a slot that was never assigned
		// returns null.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node from the child's undecorated form and keeps the same location; the
		// two-argument constructor sets isUnique to false.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override()
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reached only if a caller asks for a forward despite hasForward returning false.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0" + 
 " erroneously claimed to forward");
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

	@Override()
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0";
	}

	@Override()
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c");
	}

	// Both synthesized attributes are copied straight from the single child.
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {

			OriginContext originCtx = context.originCtx;

			// The child is decorated at index 0, and its ast becomes this node's ast unchanged.
			return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c);

		}};


		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c] = new Lazy() { public final Object eval(final DecoratedNode context) {

			OriginContext originCtx = context.originCtx;

			// Passes the child's directName through in the same way.
			return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c);

		}};

	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0> {
		@Override()
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; otherwise a length mismatch shows up
			// later, when the annotation arrays are read.
			assert annotationNames.length == annotationASTs.length;
			
			// location is the only annotation, so its AST is at position 0.
			final int ia_silver_core_location = 0;

			{
				TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c");
				// Unification fails when the requested result type cannot match LogicalAndExpr_c,
				// and reify stops before it reads any child.
				if(!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0" + 
 " AST.");
				}
			}

			// For example, two child ASTs give the message "expected 1 child(ren), but got 2.".
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0" + 
 " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				String[] expectedAnnotationNames = new String[]{"silver:core:location"};
				// Arrays.equals needs the same length and the same order; with no annotations the
				// message reports "none" through Util.namesToString.
				if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0" + 
 " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			Object child;
			try {
				child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"), childASTs[0]);
			}
			catch(SilverException e) {
				// Wraps the failure so the trace names this production and the child "e".
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0", "e", 1, 0, e);
			}

			Object location;
			try {
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			}
			catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0", "silver:core:location", e);
			}

			// The two-argument constructor leaves origin null and isUnique false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(child, location);
		}

		@Override()
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0 constructDirect(final Object[] children, final Object[] annos) {
			// Reads children[0] and then annos[0]; the counter is reset because each array is
			// indexed from zero.
			int counter = 0;
			Object child = children[counter];
			++counter;
			counter = 0;
			Object location = annos[counter];
			++counter;

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(child, location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0";
		}

		public RTTIManager.Nonterminalton<NLogicalAndExpr_c> getNonterminalton() {
			return NLogicalAndExpr_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Readable signature of the production: a LogicalAndExpr_c built from one
			// InclusiveOrExpr_c named e.
			return " => top::LogicalAndExpr_c ::= e::InclusiveOrExpr_c ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * A single instance is shared by all nodes of this class and returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0> prodleton = new Prodleton();

	@Override()
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NLogicalAndExpr_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NLogicalAndExpr_c> {
		@Override()
		public final NLogicalAndExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the first child and the first annotation and ignores any extra array entries.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0(children[0], annotations[0]);
		}

		@Override()
		public final AppTypeRep getType() {
			// Applies the function type, which has one named parameter, location, to the child
			// type, then to Location, and then to the LogicalAndExpr_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"));
		}

		@Override()
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_104_0";
		}

	}

}
