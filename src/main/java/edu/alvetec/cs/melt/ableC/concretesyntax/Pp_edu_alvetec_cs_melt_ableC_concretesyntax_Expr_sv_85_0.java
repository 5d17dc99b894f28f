/*
 * Represents one attribute-grammar node of nonterminal LogicalOrExpr_c that wraps exactly one
 * LogicalAndExpr_c child and carries a silver:core:location annotation. Its ast and directName
 * attributes are both copied unchanged from the child, so this node passes values up from the
 * logical-and level. All attribute tables are static and shared by every instance, and
 * initProductionAttributeDefinitions must fill the synthesized slots before any node is decorated.
 * Nodes are built directly through the constructors or Factory, or rebuilt from a reflected AST by
 * Prodleton.reify, which checks type, child count and annotation names first.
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

public  final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 extends NLogicalOrExpr_c  {
	/**
	 * Position of the only child, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_e = 0;
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"};
	/**
	 * Count comes from Init and sizes the four local tables below; no local entry is filled in
	 * this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs];
	/**
	 * Sized by the nonterminal's attribute count, but only the ast and directName slots are
	 * filled, so every other index yields null from getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLogicalOrExpr_c.num_syn_attrs];
	/**
	 * One row per child; the static block sizes row 0 to the child nonterminal's
	 * inherited-attribute count, and no entry in it is set here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs][];
	/**
	 * Only exposed through getForwardInheritedAttributes, since this production reports no
	 * forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLogicalOrExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs];
	/**
	 * Holds -1 for the single child.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs];
	static {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.childInheritedAttributes[0] = new Lazy[NLogicalAndExpr_c.num_inh_attrs];
	}
	/**
	 * Holds either an undemanded thunk or the demanded child; getChild_e overwrites it with the
	 * result so the demand happens at most once per node.
	 */
	private Object child_e;
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		// The origin argument is not passed on or stored; only the uniqueness flag and location
		// reach the superclass.
		super(isUniqueInvocation, a_silver_core_location);
		
		this.child_e = c_e;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) { this(origin, false, c_e, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) { this(null, isUniqueInvocation, c_e, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(final Object c_e, final Object a_silver_core_location) { this(null, c_e, a_silver_core_location); }
	/**
	 * Forces the stored value with Util.demand and caches it; a value that is not an
	 * NLogicalAndExpr_c fails at the cast with ClassCastException.
	 */
	public final NLogicalAndExpr_c getChild_e() {
		NLogicalAndExpr_c result = (NLogicalAndExpr_c) Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Any index other than 0 returns null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Returns the stored field as is, without forcing a thunk, so callers can copy the child
	 * lazily.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * No bounds check: an index past the table size throws ArrayIndexOutOfBoundsException.
	 */
	public final Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the child's undecorated form and the same location annotation;
	 * uniqueness and origin fall back to the defaults of the two-argument constructor.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reaching this means a caller skipped the hasForward check, which always answers false here.
	 */
	public final Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 erroneously claimed to forward");
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.forwardInheritedAttributes;
	}
	public final boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.localIsForward[key];	}
	public final Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c");
	}




	/**
	 * Until this runs, both slots stay null and reading ast or directName on a decorated node gets
	 * no definition.
	 */
	static final void initProductionAttributeDefinitions() {
		// Reads the decorated child at index 0 and returns its ast attribute, so this node's AST
		// is exactly the child's.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c);
			}
		};
		// Same pass-through as above, but for directName.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalOrExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_LogicalAndExpr_c);
			}
		};
	}
	public static final NodeFactory<NLogicalOrExpr_c> factory = new Factory();
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.prodleton;
	}
	/**
	 * Single shared instance returned by every node's getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0> {
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the name check below still rejects
			// wrong lengths for annotationNames.
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c");
			// Unification lets a caller ask for a type with variables; any result type that cannot
			// unify with LogicalOrExpr_c is rejected before children are touched.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 AST.");
			}
			// For example, a two-child AST fails here with "expected 1 child(ren), but got 2."
			if(childASTs.length != 1) { 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 expected " + "1" + " child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals needs exactly one name, "silver:core:location", so a missing, extra or
			// renamed annotation fails here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location;
			try {
				// A failure reifying the child is rewrapped with the production name, child name
				// "e", child count 1 and index 0, so the trace shows where in the tree it broke.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c"), childASTs[0]);
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0", "e", 1, 0, e);
			}
			try {
				// Annotation failures get their own trace exception naming the annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0", "silver:core:location", e);
			}
			// Goes through the two-argument constructor, so origin is null and isUniqueInvocation
			// is false.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(c_e, a_silver_core_location);
		}
		/**
		 * Children and annotations come in separate arrays, so counter restarts at 0 before the
		 * annotation read; neither array length is checked.
		 */
		public final Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(c_e, a_silver_core_location);
		}
		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0";
		}
		public final RTTIManager.Nonterminalton<NLogicalOrExpr_c> getNonterminalton() {
			return NLogicalOrExpr_c.nonterminalton;
		}
		/**
		 * Signature text for this production, with one child e of type LogicalAndExpr_c.
		 */
		public final String getTypeUnparse() {
			return " => top::LogicalOrExpr_c ::= e::LogicalAndExpr_c ";
		}
		public final int getChildCount() {
			return 1;
		}
		public final int getAnnoCount() {
			return 1;
		}
		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class, so the name resolves to an inherited
			// static field.
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.occurs_inh;
		}
		public final String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.childTypes;
		}
		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0.childInheritedAttributes;
		}
	}
	public static final class Factory extends NodeFactory<NLogicalOrExpr_c> {
		/**
		 * originCtx is ignored; the node takes children[0] as its child and annotations[0] as its
		 * location.
		 */
		public final NLogicalOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of one child and the named annotation "location", applied
			// first to LogicalAndExpr_c and then to Location, giving LogicalOrExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalAndExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LogicalOrExpr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_85_0";
		}
	}
}
