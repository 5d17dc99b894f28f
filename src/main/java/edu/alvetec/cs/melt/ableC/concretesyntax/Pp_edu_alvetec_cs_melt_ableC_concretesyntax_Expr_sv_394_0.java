/*
 * Models a UnaryExpr_c node with one PostfixExpr_c child, a location annotation and no forwarding.
 * Its two synthesized attributes, ast and directName, both come from the child's attribute of the
 * same name. The child is stored unevaluated and forced on first access through getChild_e, which
 * then keeps the forced value. Static tables sized from Init counts hold the attribute equations
 * shared by every instance, and initProductionAttributeDefinitions fills them. The nested
 * Prodleton rebuilds a node from reflected AST values, while Factory builds one from plain
 * argument arrays.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax;

import common.Node;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 extends NUnaryExpr_c {
	
	/**
	 * Index of the only child and the switch key in getChild and getChildLazy, where any other
	 * index yields null.
	 */
	public static final int i_e = 0;

	/**
	 * Child type names in index order, exposed through Prodleton.getChildTypes, so its length must
	 * match getNumberOfChildren.
	 */
	public static final String[] childTypes = new String[] { "edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c" };

	/**
	 * Every per-local array below is sized from this count, so Init must hold its value before
	 * this class is initialized.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by Init synthesized-attribute ids, and shared by all instances of this production.
	 * Slots stay null unless initProductionAttributeDefinitions assigns them, and it assigns only
	 * ast and directName.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child; row 0 is sized in the static block to the number of inherited attributes
	 * on PostfixExpr_c.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		childInheritedAttributes[0] = new common.Lazy[NPostfixExpr_c.num_inh_attrs];
	}
	/**
	 * Built once in the static block below, so getProdleton hands every node the same instance.
	 */
	public static final common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> prodleton;
	public static final common.NodeFactory<NUnaryExpr_c> factory;
	
	static {
		prodleton = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.Prodleton();
		factory = new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.Factory();
	}
	/**
	 * Holds either the unevaluated child value or, after getChild_e has run, the forced
	 * PostfixExpr_c node.
	 */
	private Object childE;
	//normal constructor
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object childE, final Object a_silver_core_location) {
		// Only the uniqueness flag and the location reach the superclass; the child is kept in
		// childE.
		super(isUniqueInvocation, a_silver_core_location);
		this.childE = childE;
	}
	/**
	 * The shorter constructors fall back to isUniqueInvocation false and origin null when those
	 * arguments are left out.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final NOriginInfo origin, final Object childE, final Object a_silver_core_location) {this(origin, false, childE, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final boolean isUniqueInvocation, final Object childE, final Object a_silver_core_location) {this(null, isUniqueInvocation, childE, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(final Object childE, final Object a_silver_core_location) {this(null, childE, a_silver_core_location);}
	public final NPostfixExpr_c getChild_e() {
		// The cast throws ClassCastException if the forced value is not a PostfixExpr_c.
		final NPostfixExpr_c result = (NPostfixExpr_c) common.Util.demand(childE);
		// Writing the forced node back means later calls skip the demand step.
		childE = result;
		return result;
	}
	public Object getChild(final int index) {
		switch(index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns the stored value without forcing it, so callers may get either the
			// unevaluated value or the node.
			case i_e: return childE;
			default: return null;
		}
	}
	public common.Lazy getChildDecSite(final int index) {
		switch(index) {
			// This production declares no child declaration sites, so every index gives null.
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	public common.Lazy getSynthesized(final int index) {
		// The same Lazy comes back for every instance, because evaluation state lives in the
		// DecoratedNode passed to its eval, not in the table.
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.synthesizedAttributes[index];
	}
	public common.Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localInheritedAttributes[key];
	}
	public common.Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childInheritedAttributes[key];
	}
	public Node evalUndecorate(final common.DecoratedNode context) {
		// Uses the context's undecorated child 0 and this node's location; the two-argument
		// constructor leaves origin null.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	public boolean hasForward() {
		// Because this returns false, callers are not expected to reach evalForward, which only
		// throws.
		return false;
	}
	public Node evalForward(final common.DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 erroneously claimed to forward");
	}
	public common.Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localIsForward[key];
	}
	public common.Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localAttributes[key];
	}
	public common.Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
	}
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
	}
	/**
	 * Must run before either attribute is demanded, since until then both slots are null and
	 * getSynthesized returns null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Reads the child's ast as an NExpr and copies it through a new OriginContext
				// built on this node, so the copy's origin refers to this node rather than to the
				// child.
				return new common.OriginContext(context.getNode(), null).attrAccessCopy((NExpr) context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c));
			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryExpr_c] = new common.Lazy() {
			public final Object eval(final common.DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// directName is passed up from the child unchanged.
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixExpr_c);
			}
		};
	}
	public static final class Prodleton extends common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> {
		/**
		 * Checks run in this order: result type, child count, annotation names, then reification
		 * of the child and the location. Each check throws before any node is built.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This only runs when assertions are enabled; otherwise a length mismatch first shows
			// up when annotationASTs[0] is read.
			assert(annotationNames.length == annotationASTs.length);
			final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c");
			// unify also succeeds when resultType is a type variable that can bind to UnaryExpr_c,
			// not only when the two types are equal.
			if(!common.TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 AST.");
			}
			if(childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares both length and order, so an empty annotationNames array
			// fails here and the message reports "none".
			if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			}
			Object childE = null;
			try {
				childE = common.Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c"), childASTs[0]);
			}
			catch(final common.exceptions.SilverException e) {
				// Wraps any child failure with the production name, the child name "e", the child
				// count 1 and the index 0, so the error trace points to the exact position.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0", "e", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules with the reification flag, and the
			// location is the value just reified.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), childE, a_silver_core_location);
		}
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			// Neither argument is type-checked here. An empty children or annos array throws
			// ArrayIndexOutOfBoundsException.
			final Object childE = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(childE, annos[0]);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
		}
		public common.RTTIManager.Nonterminalton<NUnaryExpr_c> getNonterminalton() {
			return NUnaryExpr_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text for display: the result nonterminal is top and the single child is e.
			return " => top::UnaryExpr_c ::= e::PostfixExpr_c ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childTypes;
		}
		public common.Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0.childInheritedAttributes;
		}
	}
	public common.RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0> getProdleton() {
		return prodleton;
	}
	public static final class Factory extends common.NodeFactory<NUnaryExpr_c> {
		public final NUnaryExpr_c invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike the other construction paths, this one derives the origin from the caller's
			// OriginContext.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		public final common.AppTypeRep getType() {
			// Reads as a curried type: a function with one positional parameter and a named
			// location parameter is applied to PostfixExpr_c, then to Location, and yields
			// UnaryExpr_c.
			return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {"location"}), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixExpr_c")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryExpr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_394_0";
		}
	}
}
