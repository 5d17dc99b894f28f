/*
 * Defines one production of the InclusiveOrExpr_c nonterminal with three children and a location
 * annotation. The children are a left InclusiveOrExpr_c, an InclusiveOrOp_c operator and a right
 * ExclusiveOrExpr_c. Children are stored as given and turned into typed nodes by their getters on
 * first access. Attribute equations live in static Lazy tables that
 * initProductionAttributeDefinitions fills, so until it runs every lookup there yields null.
 * Instances come from the constructors, from the Factory (argument arrays, no checks) or from the
 * Prodleton (reflected ASTs, with type, arity and annotation checks); the production never
 * forwards.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;

@SuppressWarnings({"unused", "unchecked", "cast"})
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 extends NInclusiveOrExpr_c {

	// Positions of the children, used by getChild and as indices into childASTs in reify; they
	// must stay in the same order as childTypes.
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;

	// Type names in the same order as i_l, i_op and i_r; Prodleton.getChildTypes hands this array
	// out.
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c", 
		"edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c", 
		"edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"
	};

	// Local attribute count comes from Init and sizes every per-local array below; with a count of
	// zero those arrays are empty.
	public static final int
num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0;

	public static final String[] occurs_local = new String [num_local_attrs];;

	// Equations indexed by the nonterminal's synthesized attribute index; slots with no equation
	// here stay null. Being static, one table serves every instance.
	public static final Lazy[] synthesizedAttributes = new Lazy[NInclusiveOrExpr_c.num_syn_attrs];;
  	// One row per child, each sized in the static block by that child's own nonterminal inherited
  	// attribute count.
  	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];;
  	
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];;
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];;
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];;
	
	
	// Never filled here, since hasForward is false.
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInclusiveOrExpr_c.num_inh_attrs];;
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];;

	
	public static final int[] childInhContextTypeVars = new int[]{-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
	
	  	childInheritedAttributes[0] = new Lazy[NInclusiveOrExpr_c.num_inh_attrs];
	  	childInheritedAttributes[1] = new Lazy[NInclusiveOrOp_c.num_inh_attrs];
	  	childInheritedAttributes[2] = new Lazy[NExclusiveOrExpr_c.num_inh_attrs];;
	
	}
	// Each field first holds whatever the caller passed and is overwritten by its getter with the
	// typed node.
	private Object child_l;
	private Object child_op;
	private Object child_r;
	// isUnique and the location annotation go to the superclass; children are kept as passed,
	// without being evaluated.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(final NOriginInfo origin, 
	final boolean isUnique,
		final Object child_l, final Object child_op, final Object child_r, Object anno_silver_core_location) {
		super(isUnique, anno_silver_core_location);
		

		this.child_l = child_l;
		this.child_op = child_op;
		this.child_r = child_r;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(final NOriginInfo origin,
		final Object child_l, final Object child_op, final Object child_r, Object anno_silver_core_location) {
		this(origin, false,
		child_l, child_op, child_r, anno_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(final boolean isUnique,
		final Object child_l, final Object child_op, final Object child_r, Object anno_silver_core_location) {
		this(null, isUnique, child_l, child_op, child_r, anno_silver_core_location);
	}

	// The shorter constructors supply a null origin and isUnique false; this form is the one the
	// Factory, evalUndecorate and the Prodleton call.
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(final Object child_l, final Object child_op, final Object child_r, Object anno_silver_core_location) {
		this(null, child_l, child_op, child_r, anno_silver_core_location);
	}


	// Casts the value from Util.demand and writes it back, so later calls pass the already typed
	// node; a child of another type fails with ClassCastException.
	public final NInclusiveOrExpr_c getChild_l() {
		NInclusiveOrExpr_c result = (NInclusiveOrExpr_c) Util.demand(child_l);
		child_l = result;
		return result;
	}

	public final NInclusiveOrOp_c getChild_op() {
		NInclusiveOrOp_c result = (NInclusiveOrOp_c) Util.demand(child_op);
		child_op = result;
		return result;
	}

	public final NExclusiveOrExpr_c getChild_r() {
		NExclusiveOrExpr_c result = (NExclusiveOrExpr_c) Util.demand(child_r);
		child_r = result;
		return result;
	}


	// Unlike getChildLazy, this demands the child; any index outside 0 to 2 returns null.
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_l();
			case 1: return getChild_op();
			case 2: return getChild_r();
			default: return null;
		}
	}

	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_l;
			case 1: return child_op;
			case 2: return child_r;
			default: return null;
		}
	}

	// No child has a decoration site, so every index yields null.
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 3;
	}

	// key is an attribute index from Init; an index at or past num_syn_attrs throws
	// ArrayIndexOutOfBoundsException.
	public Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}	
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	// Rebuilds a fresh node from the context's undecorated children, reusing this node's location
	// annotation.
	public Node evalUndecorate(DecoratedNode cxt) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(cxt.childUndecoratedLazy(0),cxt.childUndecoratedLazy(1),cxt.childUndecoratedLazy(2), anno_silver_core_location);
	}

	public boolean hasForward() {
		return false;
	}

	// Reached only if a caller ignores hasForward returning false.
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 erroneously claimed to forward");
	}	
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
		public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

  
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}

	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c");
	}

	// Each Lazy reads everything from the DecoratedNode passed when it is evaluated, which lets
	// one static table serve all instances.
	static void initProductionAttributeDefinitions() {
		// The production's ast is taken from child 1, the operator, rather than built here; the
		// operand values reach the operator through the three inherited equations that follow.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c);
			}
		};

		// The operator's leftExpr is the ast of child 0, the left operand.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrExpr_c);
			}
		};

		// rightExpr comes from child 2, so the attribute index used is the one defined on
		// ExclusiveOrExpr_c, not on InclusiveOrExpr_c.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c] = 
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ExclusiveOrExpr_c);
			}
		};

		// The operator's location is the location annotation of the term being decorated
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c] = 
		new Lazy() {
			// Asks getTermThatWasDecorated for the term behind this context, then casts it to
			// Alocation to read its location; a term that is not an Alocation makes the cast fail.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return ((Alocation) Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
			}
		};

	
	}

	// Runtime description of the production, used to rebuild terms from ASTs and to report its
	// name, type and child layout.
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0> {

		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Annotation names and ASTs are parallel arrays, read together by position.
			assert(annotationNames.length == annotationASTs.length);

			int annoReifyIndex = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c");
			// The requested result type must unify with InclusiveOrExpr_c before any child is
			// read.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 AST.");

			// Exactly three children are accepted; two or four both raise a SilverError.
			if (childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 expected 3 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotations = {"silver:core:location"};
			// Arrays.equals needs exactly the one name silver:core:location, so an empty array or
			// any extra name is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotations))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 expected " + Util.namesToString(expectedAnnotations, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

			Object r_child_l = null;
			// Each child is reified against its declared type; a failure is rethrown with the
			// production name, the child name, the child count of 3 and the child's index.
			try {
				r_child_l = Reflection.<NInclusiveOrExpr_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"), childASTs[i_l]);
			} catch (SilverException s) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0", "l", 3, i_l, s);}
			Object r_child_op = null;
			try {
				r_child_op = Reflection.<NInclusiveOrOp_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c"), childASTs[i_op]);
			} catch (SilverException s) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0", "op", 3, i_op, s);}
			Object r_child_r = null;
			try {
				r_child_r = Reflection.<NExclusiveOrExpr_c>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c"), childASTs[i_r]);
			} catch (SilverException s) {throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0", "r", 3, i_r, s);}
			Object r_anno_silver_core_location = null;
			try {
				// annoReifyIndex starts at 0, so with one annotation this reads annotationASTs[0].
				r_anno_silver_core_location = Reflection.<Alocation>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[annoReifyIndex++]);
			} catch (SilverException s) {throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0", "silver:core:location", s);}

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(r_child_l, r_child_op, r_child_r, r_anno_silver_core_location);
		}

		/**
		 * Reads children in the order l, op, r and then the single annotation; shorter arrays
		 * throw ArrayIndexOutOfBoundsException, and entries past these are not read.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0 constructDirect(final Object[] children, final Object[] annotations) {
			int childIndex = 0;

			Object c_l = children[childIndex++];
			Object c_op = children[childIndex++];
			Object c_r = children[childIndex++];

		int exprIndex = 0;

			Object e_silver_core_location = annotations[exprIndex++];

			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(c_l, c_op, c_r, e_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0";
		}

		public RTTIManager.Nonterminalton<NInclusiveOrExpr_c> getNonterminalton() {
			return NInclusiveOrExpr_c.nonterminalton;
		}

		/**
		 * Signature text listing the result and three children in the same order as childTypes.
		 */
		public String getTypeUnparse() {
			return " => top::InclusiveOrExpr_c ::= l::InclusiveOrExpr_c op::InclusiveOrOp_c r::ExclusiveOrExpr_c ";
		}

		public int getChildCount() {
			return 3;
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

	// Created once in the static block below and returned by getProdleton.
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0> prodleton;

	static {
		prodleton = new Prodleton();
		
	}

	public static final class Factory extends NodeFactory<NInclusiveOrExpr_c> {
		/**
		 * Builds the node straight from positions 0 to 2 and annotation 0, with no type or count
		 * checks, unlike Prodleton.reify.
		 */
		public final NInclusiveOrExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Built by applying FunctionTypeRep(3, location) in turn to the three child types, the
			// Location type and the result type, matching the order of invoke's arguments.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ExclusiveOrExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrExpr_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0";
		}
	}

	public static final NodeFactory<NInclusiveOrExpr_c> factory = new Factory();

	// Every instance returns the same static prodleton.
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_126_0> getProdleton() {
		return prodleton;
	}


}
