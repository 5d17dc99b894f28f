/*
 * A node for one AddMulNone_c production with three children, an operand l, an operator op and an
 * operand r, plus one location annotation. Its ast attribute is passed up unchanged from op's ast.
 * op in turn receives three inherited values: the ast of l, the ast of r, and this node's own
 * location. All attribute equations live in static tables that every instance shares, and they are
 * filled only when initProductionAttributeDefinitions runs. Nodes are built three ways: the public
 * constructors, Factory from plain arrays, and Prodleton, which also rebuilds a node from a
 * reflective AST after checking its shape.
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

public  final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 extends NAddMulNone_c {
	/**
	 * Child positions. childTypes, childInheritedAttributes and getChild all follow this same
	 * order.
	 */
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;
	/**
	 * Type names of the children, listed in index order 0, 1, 2.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c", "edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c" };
	/**
	 * The number of local attributes. It sizes every per-local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by AddMulNone_c's synthesized-attribute indexes. Slots with no equation stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAddMulNone_c.num_syn_attrs];
	/**
	 * The outer index is the child position. The inner arrays are sized in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAddMulNone_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child's array is sized by the inherited-attribute count of that child's own
		// nonterminal. Slot 1 uses NAddMulNoneOp_c's count, and slots 0 and 2 use
		// NMultiplicativeExpr_c's count.
		childInheritedAttributes[0] = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NAddMulNoneOp_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NMultiplicativeExpr_c.num_inh_attrs];
	}
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0> {
		/**
		 * First checks that resultType unifies with AddMulNone_c, that there are exactly 3 child
		 * ASTs, and that the annotation names are exactly the location annotation. It then reifies
		 * each child and the annotation in order. Any SilverException is wrapped so the trace
		 * names the failing child or annotation.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			Object l;
			Object op;
			Object r;
		
			int locationIndex = 0;
			// If resultType is a different nonterminal, unification fails and reify throws before
			// any child is touched.
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 AST.");
			
			// check length of child ASTs
			if(childASTs.length != 3)
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 expected 3 child(ren), but got " + childASTs.length + ".");
		
			// check for expected annotations
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals needs the same names in the same order. Any missing or extra
			// annotation fails this check.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		
			// Child Initializations
			l = null;
			try {
				// A failure is rethrown with child name "l", child count 3 and index 0. The other
				// two children follow the same pattern with their own name and index.
				l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0", "l", 3, 0, e);
			
			}
			op = null;
			try {
				op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0", "op", 3, 1, e);
			
			}
			r = null;
			try {
				r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0", "r", 3, 2, e);
			
			}
		
			// Annotation Initialization(s)
			Object location = null;
			try {
				// The name check above leaves exactly one annotation name. The assert at the start
				// ties the AST array to the same length when assertions are enabled.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(l, op, r, location);
		}
		
		/**
		 * Reads children in the order l, op, r and takes annos[0] as the location. Arrays that are
		 * too short throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object l = children[counter];
			counter++;
			Object op = children[counter];
			counter++;
			Object r = children[counter];
			counter++;
		
			counter = 0;
			Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(l, op, r, location);
		}
		
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0"; }
		
		public RTTIManager.Nonterminalton<NAddMulNone_c> getNonterminalton() { return NAddMulNone_c.nonterminalton; }
		
		/**
		 * The production signature in readable form: the result on the left, the named children on
		 * the right.
		 */
		public String getTypeUnparse() { return " => top::AddMulNone_c ::= l::MultiplicativeExpr_c op::AddMulNoneOp_c r::MultiplicativeExpr_c "; }
		
		public int getChildCount() { return 3; }
		
		public int getAnnoCount() { return 1; }
		
		public String[] getOccursInh() { return occurs_inh; }
		
		public String[] getChildTypes() { return childTypes; }
		
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0> prodleton = new Prodleton();
	private Object child_l;
	/**
	 * Util.demand yields the child value, and that value is written back over child_l. Later calls
	 * and getChildLazy then see it directly. A value that is not an NMultiplicativeExpr_c fails
	 * the cast.
	 */
	public final NMultiplicativeExpr_c getChild_l() {
		NMultiplicativeExpr_c result = (NMultiplicativeExpr_c)Util.demand(child_l);
		child_l = result;
		return result;
	}
	
	private Object child_op;
	public final NAddMulNoneOp_c getChild_op() {
		NAddMulNoneOp_c result = (NAddMulNoneOp_c)Util.demand(child_op);
		child_op = result;
		return result;
	}
	
	private Object child_r;
	public final NMultiplicativeExpr_c getChild_r() {
		NMultiplicativeExpr_c result = (NMultiplicativeExpr_c)Util.demand(child_r);
		child_r = result;
		return result;
	}
			
	/**
	 * The other three constructors delegate here. They default origin to null and inProd to false.
	 * The location is handed to the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(final NOriginInfo origin, final boolean inProd, Object l, Object op, Object r, Object location) {
		super(inProd, location);
		child_l = l;
		child_op = op;
		child_r = r;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(final NOriginInfo origin, Object l, Object op, Object r, Object location) {
		this(origin, false, l, op, r, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(final boolean inProd, Object l, Object op, Object r, Object location) {
		this(null, inProd, l, op, r, location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(Object l, Object op, Object r, Object location) {
		this(null, l, op, r, location);
	}

	/**
	 * Returns the demanded child for indexes 0 to 2, and null for any other index.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return /*child l*/getChild_l();
			case 1:
				return /*child op*/getChild_op();
			case 2:
				return /*child r*/getChild_r();
		}
		return null;
	}

	/**
	 * Returns the stored child as it is, without calling Util.demand.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return /*child l*/child_l;
			case 1:
				return /*child op*/child_op;
			case 2:
				return /*child r*/child_r;
		}
		return null;
	}
	
	/**
	 * The switch has no cases, so this returns null for every index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	
	public final int getNumberOfChildren() {
		return 3;
	}

	/**
	 * No bounds check is made. An attribute with no equation in this production returns null.
	 */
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
	 * Builds a new node from the context's undecorated children and reuses this node's location
	 * annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	
	/**
	 * This production defines no forward, so evalForward only throws.
	 */
	public boolean hasForward() {
		return false;
	 }

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0 erroneously claimed to forward");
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

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0";
	}

	/**
	 * A new BaseTypeRep is created on each call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c");
	}
	
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0> getProdleton() {
		return prodleton;
	}
	
	static void initProductionAttributeDefinitions() {
			// The ast of this node is the ast synthesized by child 1, op.
			synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c);
				}
			};
			// Gives op the left operand's ast (child 0) as its leftExpr.
			childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c);
				}
			};
			// Gives op the right operand's ast (child 2) as its rightExpr.
			childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_MultiplicativeExpr_c);
				}
			};
			// Gives op this node's location as exprLocation.
			childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNoneOp_c] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					OriginContext originCtx = context.originCtx;
					// Gets the term that this context decorated, casts it to Alocation and reads
					// its location annotation.
					return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null),context))).getAnno_silver_core_location();
				}
			};
	}
	
	/**
	 * One shared factory, used to build this production from plain arrays.
	 */
	public static final NodeFactory<NAddMulNone_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NAddMulNone_c> {
		public final NAddMulNone_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Children are taken in the order l, op, r, and annotations[0] is the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0(children[0], children[1], children[2], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Reading inside out: a function of 3 positional parameters plus a named location
			// parameter. It is applied in turn to MultiplicativeExpr_c, AddMulNoneOp_c,
			// MultiplicativeExpr_c and Location, and yields AddMulNone_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNoneOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:MultiplicativeExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_338_0";
		}

	}
}
