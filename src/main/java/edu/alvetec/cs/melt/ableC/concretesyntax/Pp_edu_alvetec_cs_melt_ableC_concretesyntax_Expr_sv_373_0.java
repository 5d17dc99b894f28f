/*
 * Defines the concrete-syntax node for a multiplicative operator made of a single '/' token, whose
 * ast attribute builds a PdivExpr division node. The node holds its token child lazily and forces
 * it on first access. Attribute definitions live in static tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. The nested Prodleton rebuilds nodes from
 * reflected ASTs or raw arrays, and Factory builds them from child and annotation arrays.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PdivExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production attribute definitions for  'edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0'.
 * 
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0 extends NMultiplicativeOp_c {
	/**
	 * Holds the '/' token child, either as an unevaluated thunk or as an already forced value;
	 * getChild__G_0 replaces the thunk with its value.
	 */
	private Object divide;

	/**
	 * The location annotation is handed to the superclass. The other three constructors all end
	 * here, defaulting isUniqueInvocation to false and origin to null.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(final NOriginInfo origin, boolean isUniqueInvocation, final Object divide, final Object location) {
		super(isUniqueInvocation, location);
		
		this.divide = divide;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(final NOriginInfo origin, final Object divide, final Object location) {
		this(origin, false, divide, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(boolean isUniqueInvocation, final Object divide, final Object location) {
		this(null, isUniqueInvocation, divide, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(final Object divide, final Object location) {
		this(null, divide, location);
	}

	// Child indices:
	public static final int i__G_0 = 0;

	public final TDivide_t getChild__G_0() {
		// Util.demand forces the stored value, and writing the result back means later calls, and
		// getChildLazy, see the forced token instead of evaluating again.
		TDivide_t result = (TDivide_t)Util.demand(this.divide);
		this.divide = result;
		return result;
	}

	public Object getChild(final int index) {
		// Index 0 is the only child; any other index yields null rather than throwing.
		switch (index) {
			case 0: return this.getChild__G_0();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return this.divide;
			default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() { return 1; }

	/**
	 * These getters read static arrays, so every instance of this production shares one set of
	 * attribute definitions, indexed by attribute number.
	 */
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Undecorating returns the node itself, since it holds no decorated state of its own.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	/**
	 * The production defines its attributes directly, so evalForward is only reached when a caller
	 * ignores this false result, and it then throws.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0";
	}

	// Attribute "type" for class/prod/interface 'edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c'
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"); }

	/**
	 * The local attribute count comes from Init and sizes every per-local table below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NMultiplicativeOp_c.num_syn_attrs];
	/**
	 * One row per child, so index 0 is the '/' token.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMultiplicativeOp_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Each of these two arrays has a single entry, matching the one child.
	 */
	public static final String[] childTypes = {null};
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * This must run before any node's ast is demanded, otherwise the synthesized slot is still
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {

				OriginContext originCtx = context.originCtx;	
							// The '/' token is not consulted. The left operand, right operand and
							// expression location come from the inherited attributes of the
							// enclosing node and are passed lazily, so each is computed only if
							// the division node asks for it.
							return new PdivExpr(false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c), context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeOp_c));
			}
		};
		
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0> {
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0"; }
		public RTTIManager.Nonterminalton<NMultiplicativeOp_c> getNonterminalton() { return NMultiplicativeOp_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::MultiplicativeOp_c ::= '/' "; }
		public int getChildCount() { return 1; }
		/**
		 * The one annotation is location.
		 */
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0.occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }

		/**
		 * Checks run in a fixed order before any child is reified: the requested type must unify
		 * with MultiplicativeOp_c, there must be exactly one child AST, and the annotation names
		 * must equal the single expected name. Because Arrays.equals compares whole arrays, both a
		 * missing location and any extra annotation are rejected.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This assertion is active only when the JVM runs with assertions enabled.
			assert annotationNames.length == annotationASTs.length;

			int ia_location = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + this.getName() + " AST.");
			}
			if(childASTs.length != 1) {
				throw new SilverError("Production " + this.getName() + " expected 1 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + this.getName() + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object _reflect_child_divide = null;
			Object _reflect_anno_location;
			
			try {
				// The token child is reified as Divide_t, and any failure is rethrown wrapped with
				// the child's name so the trace shows where reification broke.
				_reflect_child_divide = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Divide_t"), childASTs[0]);
				_reflect_anno_location = null;
			} catch(SilverException s) {
				throw new ChildReifyTraceException(this.getName(), "_G_0", 1, 0, s);
			}
			try {
				// annotationASTs[0] is safe to read here because the name check above already
				// proved the arrays hold exactly one entry.
				_reflect_anno_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException s) {
				throw new AnnotationReifyTraceException(this.getName(), "silver:core:location", s);
			}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(_reflect_child_divide, _reflect_anno_location);
		}
		/**
		 * Builds a node directly from already evaluated arrays, with no type or count checks, so
		 * short arrays throw an index exception.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object _child_divide0 = children[counter];

		counter++;

		// The counter is reset because the annotations array is indexed from its own start, not
		// from where the children array ended.
		counter = 0;
			Object _anno_location0 = annos[counter];

		counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(_child_divide0, _anno_location0);
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0> getProdleton() { return prodleton; }
	
	
	public static final NodeFactory<NMultiplicativeOp_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NMultiplicativeOp_c> {
		/**
		 * children[0] is the token and annotations[0] the location. The origin context is not
		 * passed to the constructor.
		 */
		public final NMultiplicativeOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0(children[0], annotations[0]);
		}
		
		public final AppTypeRep getType() {
			// The curried type reads as Divide_t and then Location, giving MultiplicativeOp_c.
			// FunctionTypeRep(1, {"location"}) declares one positional parameter and one named
			// one.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Divide_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeOp_c"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_373_0"; }
	}
}
