/*
 * Defines a ShiftExpr_c tree node built from a left ShiftExpr_c, a ShiftOp_c and a right
 * AdditiveExpr_c, with one location annotation, and the attribute equations that let the operator
 * child produce the node's AST. The three children are held lazily and forced on first typed
 * access. Per-production attribute tables are static arrays shared by every instance;
 * initProductionAttributeDefinitions fills them, and decoration looks equations up by index.
 * During evaluation this node's ast is read from the op child, which is handed the left child's
 * ast, the right child's ast and this node's location as inherited attributes. The nested
 * Prodleton rebuilds nodes from reflected ASTs or plain arrays, and Factory builds them from child
 * and annotation arrays.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 extends NShiftExpr_c {
	/**
	 * Child positions used by getChild, getChildLazy, childInheritedAttributes and reify: l is 0,
	 * op is 1 and r is 2.
	 */
	public static final int i_l = 0;
	public static final int i_op = i_l + 1;
	public static final int i_r = i_op + 1;

	/**
	 * Nonterminal names of the children, in the same 0..2 order as the index constants; reify
	 * sizes its child array from this length.
	 */
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c", "edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c", "edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"};

	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Static equation tables indexed by attribute index. They are shared by all instances, so an
	 * equation set here applies to every node of this production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NShiftExpr_c.num_syn_attrs];
	/**
	 * One inherited-attribute table per child, sized in the static block below from each child's
	 * own nonterminal.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NShiftExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child's table is sized by that child's nonterminal inherited-attribute count, so
		// index 1 must use ShiftOp_c's indices, as the equations below do.
		childInheritedAttributes[0] = new Lazy[NShiftExpr_c.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NShiftOp_c.num_inh_attrs];
		childInheritedAttributes[2] = new Lazy[NAdditiveExpr_c.num_inh_attrs];
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0> prodleton = new Prodleton();
	public static final NodeFactory<NShiftExpr_c> factory = new Factory();

	/**
	 * Each child field holds either an unevaluated thunk or, after its getter has run once, the
	 * demanded node itself.
	 */
	private Object left;
	private Object op;
	private Object right;

	/**
	 * The origin argument is accepted here; the three shorter constructors delegate to this one,
	 * passing null for origin and false for isUniqueInvocation when those are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object left, final Object op, final Object right, final Object silverCoreLocation) {
		super(isUniqueInvocation, silverCoreLocation);
		this.left = left;
		this.op = op;
		this.right = right;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(final NOriginInfo origin, final Object left, final Object op, final Object right, final Object silverCoreLocation) {
		this(origin, false, left, op, right, silverCoreLocation);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(final boolean isUniqueInvocation, final Object left, final Object op, final Object right, final Object silverCoreLocation) {
		this(null, isUniqueInvocation, left, op, right, silverCoreLocation);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(final Object left, final Object op, final Object right, final Object silverCoreLocation) {
		this(null, left, op, right, silverCoreLocation);
	}
	/**
	 * Forces the lazy left child and writes the result back, so later calls skip re-evaluation and
	 * getChildLazy returns the forced node.
	 */
	public final NShiftExpr_c getChild_l() {
		NShiftExpr_c result = (NShiftExpr_c)Util.demand(this.left);
		this.left = result;
		return result;
	}
	public final NShiftOp_c getChild_op() {
		NShiftOp_c result = (NShiftOp_c)Util.demand(this.op);
		this.op = result;
		return result;
	}
	public final NAdditiveExpr_c getChild_r() {
		NAdditiveExpr_c result = (NAdditiveExpr_c)Util.demand(this.right);
		this.right = result;
		return result;
	}
	/**
	 * Maps a child index to its forced, typed child; for example index 1 returns the ShiftOp_c.
	 * Any index outside 0..2 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: {
				return this.getChild_l();
			}
			case 1: {
				return this.getChild_op();
			}
			case 2: {
				return this.getChild_r();
			}
		}
		return null;
	}
	/**
	 * Same mapping as getChild but returns the stored value unforced, which may still be a thunk.
	 * Indices outside 0..2 yield null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: {
				return this.left;
			}
			case 1: {
				return this.op;
			}
			case 2: {
				return this.right;
			}
		}
		return null;
	}
	/**
	 * No case is listed, so every index returns null: none of the children has a declared
	 * decoration site.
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
	 * Looks up the shared equation for a synthesized attribute; the slot is null unless
	 * initProductionAttributeDefinitions assigned it.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's undecorated children, taken lazily, and
	 * keeps this node's own location annotation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), context.childUndecoratedLazy(2), this.anno_silver_core_location);
	}
	/**
	 * This production defines its attributes directly, so the runtime should never call
	 * evalForward.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only if forwarding is requested despite hasForward returning false; it fails loudly
	 * instead of returning a node.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.localAttributes[key];
	}
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c");
	}
	/**
	 * Must run before any node of this production is decorated. Otherwise the static tables stay
	 * null and attribute lookups find no equation.
	 */
	static void initProductionAttributeDefinitions() {
		// The node's ast comes entirely from the op child. Op computes it from the leftExpr,
		// rightExpr and exprLocation values supplied below.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(1).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c);
			}
		};
		// Passes the left child's ast down to op as leftExpr. This decorates child 0 and demands
		// its ast.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftExpr_c);
			}
		};
		// Passes the right child's ast down to op as rightExpr. Child 2 is an AdditiveExpr_c, so
		// the attribute index is the one for that nonterminal.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.childDecorated(2).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AdditiveExpr_c);
			}
		};
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ShiftOp_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Gets the undecorated term this context wraps, casts it to Alocation and reads
				// its location annotation. The op child thus receives the whole shift expression's
				// location.
				return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0> {
		/**
		 * Rebuilds a node from a reflected AST after checking, in order, the result type, the
		 * child count and the annotation names. Children are then reified left to right, and the
		 * annotation last.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			Object prod$children[] = new Object[childTypes.length];
			Object prod$annotations[] = new Object[1];
			int silverCoreLocationIndex = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c");
			// Rejects a request for any type that does not unify with ShiftExpr_c before any child
			// work is done.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 AST.");
			}
			// For example, two child ASTs fail with a message saying 3 were expected but 2 were
			// given.
			if(childASTs.length != 3) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 expected 3 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals needs an exact, ordered match, so an empty name array or any extra
			// annotation is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				// A failure in child 0 is rethrown with the child name l and its position, so the
				// error shows which subtree failed.
				prod$children[0] = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"), childASTs[0]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0", "l", 3, 0, s);
			}
			try {
				prod$children[1] = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c"), childASTs[1]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0", "op", 3, 1, s);
			}
			try {
				prod$children[2] = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c"), childASTs[2]);
			} catch(SilverException s) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0", "r", 3, 2, s);
			}
			// The single annotation is reified as a silver:core:Location; annotationASTs[0] is
			// safe because the name check above guaranteed length 1.
			try {
				prod$annotations[0] = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException s) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0", "silver:core:location", s);
			}
			// The four-argument constructor is used, so the rebuilt node has no origin and is not
			// a unique invocation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(prod$children[0], prod$children[1], prod$children[2], prod$annotations[0]);
		}
		
		/**
		 * Reads children in fixed order l, op, r from positions 0..2, then resets the counter to
		 * take the location from annos[0]. No length or type check is made here.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object l$direct = children[counter];
			++counter;
			Object op$direct = children[counter];
			++counter;
			Object r$direct = children[counter];
			++counter;
			// Children and annotations are indexed independently, so the counter restarts at zero
			// for the annotation array.
			counter = 0;
			Object silverCoreLocation_$direct = annos[counter];
			++counter;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(l$direct, op$direct, r$direct, silverCoreLocation_$direct);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0";
		}
		public RTTIManager.Nonterminalton<NShiftExpr_c> getNonterminalton() {
			return NShiftExpr_c.nonterminalton;
		}
		/**
		 * Human-readable signature giving the child names and types in constructor order.
		 */
		public String getTypeUnparse() {
			return " => top::ShiftExpr_c ::= l::ShiftExpr_c op::ShiftOp_c r::AdditiveExpr_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0.prodleton;
	}
	public static final class Factory extends NodeFactory<NShiftExpr_c> {
		/**
		 * The origin context argument is not passed on; children are read from positions 0..2 and
		 * the location from annotations[0].
		 */
		public final NShiftExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0(children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes the constructor as a function of three children plus a named location
			// parameter. The type arguments are applied in order: ShiftExpr_c, ShiftOp_c,
			// AdditiveExpr_c, Location, and then the result ShiftExpr_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftOp_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AdditiveExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ShiftExpr_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_225_0";
		}
	}
}
