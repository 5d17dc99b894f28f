/*
 * Defines the grammar node that builds a unary-minus operator from a single minus-token child and
 * a location annotation. Its only behaviour of its own is the ast synthesized attribute, which
 * turns the node into a PnegativeExpr over the expression supplied by the parent's inherited expr
 * attribute. Attribute tables are static arrays shared by every instance, so
 * initProductionAttributeDefinitions must run before any node is decorated. Nodes are created
 * through the constructors, Factory.invoke, or the Prodleton's reify and constructDirect, and the
 * runtime reaches child and attribute data through the index-based getters.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.PnegativeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 extends NUnaryOp_c {

	public static final int i__G_0 = 0;
	public static final String[] childTypes = {null};
	/**
	 * Every local-attribute array below is sized by this count, so the local key passed to
	 * getLocal, getLocalDecSite, getLocalIsForward or getNameOfLocalAttr must lie between zero and
	 * this value minus one.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs];
	/**
	 * Entries start as null, as Java array elements do, and getSynthesized returns that null until
	 * initProductionAttributeDefinitions fills in the ast slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NUnaryOp_c.num_syn_attrs];
	/**
	 * The single row matches getNumberOfChildren, so child index 0 is the only valid key for
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NUnaryOp_c.num_inh_attrs];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs][];
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1};
	
	/**
	 * Holds either an unevaluated value or, after the first call to getChild__G_0, the forced
	 * TMinus_t that replaced it.
	 */
	private Object minus;
	
	/**
	 * The origin argument is accepted here but is not handed to the superclass; isUniqueInvocation
	 * and the location are.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object minus, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.minus = minus;
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(final NOriginInfo origin, final Object minus, final Object a_silver_core_location) {
		this(origin, false, minus, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(final boolean isUniqueInvocation, final Object minus, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, minus, a_silver_core_location);
	}
	
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(final Object minus, final Object a_silver_core_location) {
		this(null, minus, a_silver_core_location);
	}
	
	/**
	 * Forces the stored value once and writes the result back, so later calls return the TMinus_t
	 * without evaluating it again; a value that is not a TMinus_t fails the cast here.
	 */
	public final TMinus_t getChild__G_0() {
		final TMinus_t result = (TMinus_t)Util.demand(this.minus);
		this.minus = result;
		return result;
	}
	
	@Override
	public Object getChild(final int index) {
		// Only index 0 names a child; any other index falls through to null.
		switch(index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.i__G_0: return this.getChild__G_0();
		}
		return null;
	}
	
	@Override
	public Object getChildLazy(final int index) {
		// Unlike getChild, this returns whatever is stored now, possibly still unevaluated, and
		// never forces it.
		switch(index) {
			case Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.i__G_0: return this.minus;
		}
		return null;
	}
	
	/**
	 * The switch has no cases, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.childInheritedAttributes[key];
	}

	/**
	 * The node has no decorated children of its own to rebuild, so undecorating returns this same
	 * instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reached only if a caller ignores hasForward returning false; it always throws instead of
	 * producing a forward tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.localIsForward[key];
	}
	
	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.occurs_local[index];
	}
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
	}

	static void initProductionAttributeDefinitions() {
		// The ast value is built lazily each time the attribute is demanded: the first argument
		// records a new construction origin on this node, the second is a flag, the third is the
		// parent's expr inherited attribute passed as a lazy value rather than its result, and the
		// location comes from the decorated term and is wrapped in a Thunk so it is read only if
		// PnegativeExpr needs it.
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				return new PnegativeExpr((new OriginContext(context.getNode(), null)).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_expr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_UnaryOp_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0> {

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion runs only when the JVM has assertions enabled; otherwise mismatched
			// lengths go unnoticed until annotationASTs[0] is read.
			assert(annotationNames.length == annotationASTs.length);
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c");
			// A request for any result type that does not unify with UnaryOp_c is rejected before
			// any child is read.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 AST.");
			}
			// For example, two child ASTs produce the message "expected 1 child(ren), but got 2."
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals checks order as well as content, so the names must be exactly the
			// single entry silver:core:location.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			
			Object minus = null;
			// A failure while reifying the child is rethrown with the production name, the child
			// label, the child count 1 and index 0, so the error shows which child broke.
			try {
				minus = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0", "_G_0", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				// The annotation is reified only after the child succeeds, and its failures are
				// wrapped with the annotation name.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0", "silver:core:location", e);
			}
			// The origin info records the source AST and rules with the reification origin type,
			// but the constructor it reaches does not pass that origin on.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), minus, a_silver_core_location);
		}

		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0 constructDirect(final Object[] children, final Object[] annos) {
			// Only children[0] and annos[0] are read, with no length checks, so empty arrays raise
			// ArrayIndexOutOfBoundsException; the two-argument constructor leaves the origin null.
			int counter = 0;
			final Object minus = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(minus, annos[0]);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0";
		}

		public RTTIManager.Nonterminalton<NUnaryOp_c> getNonterminalton() {
			return NUnaryOp_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Unparsed signature: one minus-token child producing a UnaryOp_c.
			return " => top::UnaryOp_c ::= '-' ";
		}

		public int getChildCount() {
			return 1;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.childInheritedAttributes;
		}
		
	}
	
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0.prodleton;
	}

	/**
	 * The shared factory is the path used when the node is invoked as a function value rather than
	 * reified.
	 */
	public static final NodeFactory<NUnaryOp_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NUnaryOp_c> {

		@Override
		public final NUnaryOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Unlike constructDirect, this derives a fresh construction origin from the caller's
			// origin context.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// The type is nested applications: a function type taking one positional argument plus
			// a named location, applied to Minus_t, then to Location, then to the result
			// UnaryOp_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Minus_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:UnaryOp_c"));
		}
		
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_416_0";
		}
	}
	
}
