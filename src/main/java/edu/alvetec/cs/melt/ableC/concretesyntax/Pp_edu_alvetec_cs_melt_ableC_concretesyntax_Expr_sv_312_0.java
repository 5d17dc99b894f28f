/*
 * Builds one node of a right-nested add/multiply chain: a left operand, an operator and the rest
 * of the chain, plus a location annotation. Children are held as unevaluated values until a getter
 * forces them. Attribute equations sit in static Lazy tables that every instance shares, and
 * initProductionAttributeDefinitions fills them. The node's ast is taken from the operator child,
 * which in turn receives the left and right children's ast and this node's location as inherited
 * attributes. Factory and Prodleton create instances from plain argument arrays or from reflected
 * ASTs, and the reflected path checks its input first.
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

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 extends NAddMulRight_c {

	/**
	 * Child positions used across the class: constructor argument order, childTypes, the rows of
	 * childInheritedAttributes and the childASTs slots in reify all follow 0 = l, 1 = op, 2 = r.
	 */
	public static final int i_l = 0;
	public static final int i_op = 1;
	public static final int i_r = 2;
	/**
	 * Type names per child, in the same order as the index constants above.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c","edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c","edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"};
	/**
	 * The count comes from Init and sizes every per-local table below, so all of them share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number; entries this file never assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, each sized by that child's inherited-attribute count; only row 1, the
	 * operator, gets equations in this file.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static { childInheritedAttributes[0] = new Lazy[NAddMulNone_c.num_inh_attrs]; }
	static { childInheritedAttributes[1] = new Lazy[NAddMulRightOp_c.num_inh_attrs]; }
	static { childInheritedAttributes[2] = new Lazy[NAddMulRight_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Held as Object so a child can be a pending value or a built node; the typed getters replace
	 * it with the forced node.
	 */
	private Object child_l;
	private Object child_op;
	private Object child_r;
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_l = c_l;
		this.child_op = c_op;
		this.child_r = c_r;
	}
	/**
	 * Leaves isUniqueInvocation false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(final NOriginInfo origin, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(origin, false, c_l, c_op, c_r, a_silver_core_location);
	}
	/**
	 * Passes a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(final boolean isUniqueInvocation, final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_l, c_op, c_r, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(final Object c_l, final Object c_op, final Object c_r, final Object a_silver_core_location) {
		this(null, c_l, c_op, c_r, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value and the result is written back, so later calls and
	 * getChildLazy see the node itself; a value of another type fails at the cast.
	 */
	public final NAddMulNone_c getChild_l() {
		final NAddMulNone_c result = (NAddMulNone_c) Util.demand(this.child_l);
		this.child_l = result;
		return result;
	}
	public final NAddMulRightOp_c getChild_op() {
		final NAddMulRightOp_c result = (NAddMulRightOp_c) Util.demand(this.child_op);
		this.child_op = result;
		return result;
	}
	public final NAddMulRight_c getChild_r() {
		final NAddMulRight_c result = (NAddMulRight_c) Util.demand(this.child_r);
		this.child_r = result;
		return result;
	}
	/**
	 * Forces the child; any index other than 0, 1 or 2 returns null.
	 */
	public Object getChild(int chldIndex) {
		Object result = null;
		switch (chldIndex) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_l: {
				result = getChild_l();
				break;
			}
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_op: {
				result = getChild_op();
				break;
			}
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_r: {
				result = getChild_r();
				break;
			}
		}
		return result;
	}
	/**
	 * Returns the stored value without forcing it, so it may be pending or built depending on
	 * whether a typed getter has already run.
	 */
	public Object getChildLazy(int chldIndex) {
		Object result = null;
		switch (chldIndex) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_l: {
				result = this.child_l;
				break;
			}
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_op: {
				result = this.child_op;
				break;
			}
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.i_r: {
				result = this.child_r;
				break;
			}
		}
		return result;
	}
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(int chldIndex)
	{
		Lazy result = null;
		switch (chldIndex) {
		}
		return result;
	}
	public final int getNumberOfChildren() {
		return 3;
	}
	/**
	 * Reads the shared table, so it gives null for any attribute this node has no equation for.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childInheritedAttributes[key];
	}
	/**
	 * Rebuilds a plain node from the context's undecorated children and keeps the same location
	 * annotation; the four-argument constructor leaves isUniqueInvocation false.
	 */
	@Override
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(context.childUndecoratedLazy(i_l), context.childUndecoratedLazy(i_op), context.childUndecoratedLazy(i_r), this.anno_silver_core_location);
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this runs only if a caller ignores that and it always throws.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 erroneously claimed to forward");
	}
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.forwardInheritedAttributes;
	}
	public boolean getLocalIsForward(final int localIndex) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.localIsForward[localIndex];
	}
	public Lazy getLocal(final int localIndex) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.localAttributes[localIndex];
	}
	public Lazy getLocalDecSite(final int localIndex) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.localDecSites[localIndex];
	}
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.occurs_local[index];
	}
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0";
	}
	public static final class Factory extends NodeFactory<NAddMulRight_c> {
		/**
		 * Arguments are read by child index and the single annotation from slot 0.
		 */
		public final NAddMulRight_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(children[i_l], children[i_op], children[i_r], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Curried type: a three-child function with a named location parameter, applied in
			// turn to AddMulNone_c, AddMulRightOp_c, AddMulRight_c and Location, with
			// AddMulRight_c as the final result type.
			return new AppTypeRep(
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new AppTypeRep(
								new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c")
							),
							new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c")
						),
						new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c")
					),
					new BaseTypeRep("silver:core:Location")
				),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c")
			);
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0";
		}
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0> prodleton = new Prodleton();
	public static final NodeFactory<NAddMulRight_c> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0> {
		/**
		 * Checks the requested type, the child count and the annotation names before reifying
		 * anything, then reifies the children in index order and the annotation last.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames,final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
			// For example, if resultType names a different nonterminal, unification fails and
			// nothing is built.
			if(!TypeRep.unify(resultType,givenType))throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 AST.");
			if(childASTs.length != 3)throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 expected 3 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[] {	"silver:core:location"	};
			// Arrays.equals requires exactly one annotation named silver:core:location; an empty
			// array or an extra name is rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			 Object c_l = null;
			 Object c_op = null;
			 Object c_r = null;
			 Object a_silver_core_location = null;
			// Each child is reified against its declared type, and a failure is rethrown with the
			// child's name, the child count 3 and its index so the trace points to the child that
			// failed.
			try{ c_l = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulNone_c"), childASTs[0]); }
			catch(SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0", "l", 3, 0, s);}
			try{ c_op = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRightOp_c"), childASTs[1]); }
			catch(SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0", "op", 3, 1, s);}
			try{ c_r = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c"), childASTs[2]); }
			catch(SilverException s) { throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0", "r", 3, 2, s);}
			try{ a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]); }
			catch(SilverException s) { throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0", "silver:core:location", s);}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(c_l, c_op, c_r, a_silver_core_location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_l = children[counter];
			counter++;
			final Object c_op = children[counter];
			counter++;
			final Object c_r = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0(c_l, c_op, c_r, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0";
		}
		public RTTIManager.Nonterminalton<NAddMulRight_c> getNonterminalton() {
			return NAddMulRight_c.nonterminalton;
		}
		public String getTypeUnparse() {
		// Human-readable signature used only for display.
		return " => top::AddMulRight_c ::= l::AddMulNone_c op::AddMulRightOp_c r::AddMulRight_c ";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.prodleton;
	}
	/**
	 * Returns a new BaseTypeRep on each call, naming the nonterminal this production builds.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AddMulRight_c");
	}

	/**
	 * Until this runs, the tables above hold only nulls; it must complete before any instance is
	 * evaluated.
	 */
	static void initProductionAttributeDefinitions() {
		// The node's ast is the operator child's ast, so the operator decides the combined result.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_op).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c);
			}
		};
		// Row 1 is the operator child; its leftExpr is the left operand's ast.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c]  = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_l).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulNone_c);
			}
		};
		// rightExpr is the ast of the rest of the chain, so the operator sees both sides before
		// its own ast is computed.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c]  = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(i_r).synthesized(Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRight_c);
			}
		};
		// exprLocation is the location annotation of the term this context decorated; the cast
		// assumes that term carries a location annotation.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_312_0.childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AddMulRightOp_c]  = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Alocation)(Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
			}
		};
	}

}
