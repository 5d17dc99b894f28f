/*
 * Represents one step of a comma-separated argument list: a list h, a comma token, and one more
 * assignment expression t. The three children are held as unevaluated values and forced on first
 * access, and each getter caches the forced value. The static attribute tables start empty, and
 * initProductionAttributeDefinitions must run before getSynthesized returns the two equations it
 * defines. The ast equation appends t's tree to h's list, and the directName equation copies h's
 * value. Prodleton rebuilds a node from a reflected AST after checking its shape, while Factory
 * builds one positionally from argument arrays.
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

import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Concrete production for parsing
 * 
 * top::ArgumentExprList_c ::= h::ArgumentExprList_c ',' t::AssignExpr_c
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 extends NArgumentExprList_c {
	/**
	 * Child positions: the comma token sits at 1, between h and t. getChild, getChildLazy,
	 * evalUndecorate and reify all index children by these constants.
	 */
	public static final int i_h = 0;
	public static final int i__G_1 = 1;
	public static final int i_t = 2;
	/**
	 * Ordered like the index constants; the comma slot holds null rather than a nonterminal name.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c", null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c" };
	/**
	 * Sizes every per-local array below, so occurs_local, localAttributes, localDecSites and the
	 * others all share this length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The static blocks that follow create arrays only for slots 0 (h) and 2 (t); slot 1, the
	 * comma, stays null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	// Initialize the child attribute arrays
	static { childInheritedAttributes[0] = new Lazy[num_inh_attrs]; }
	static { childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs]; }
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	// Initialize the inherited attribute arrays
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * Holds -1 for each of the three children.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Each child field first holds whatever the constructor received, possibly an unevaluated
	 * thunk, and its getter later replaces it with the forced value.
	 */
	private Object child_h;
	private Object child_comma;
	private Object child_t;
	/**
	 * All other constructors funnel into this one, filling in a null origin and a false
	 * isUniqueInvocation when these are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 (final NOriginInfo origin, final boolean isUniqueInvocation, final Object  c_h, final Object  c_comma, final Object  c_t, final Object  location) {
		super(isUniqueInvocation, location);
		this.child_h = c_h;
		this.child_comma = c_comma;
		this.child_t = c_t;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 (final NOriginInfo origin, final Object  c_h, final Object  c_comma, final Object  c_t, final Object  location) {
		this(origin, false, c_h, c_comma, c_t, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 (final boolean isUniqueInvocation, final Object  c_h, final Object  c_comma, final Object  c_t, final Object  location) {
		this(null, isUniqueInvocation, c_h, c_comma, c_t, location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 (final Object  c_h, final Object  c_comma, final Object  c_t, final Object  location) {
		this(null, c_h, c_comma, c_t, location);
	}
	/**
	 * Util.demand forces a pending thunk, and writing the result back means later calls skip the
	 * forcing. The cast throws ClassCastException if the value is not an argument list.
	 */
	public final NArgumentExprList_c getChild_h() {
		final NArgumentExprList_c result = (NArgumentExprList_c)Util.demand(this.child_h);
		this.child_h = result;
		return result;
	}
	public final TComma_t getChild__G_1() {
		final TComma_t result = (TComma_t)Util.demand(this.child_comma);
		this.child_comma = result;
		return result;
	}
	public final NAssignExpr_c getChild_t() {
		final NAssignExpr_c result = (NAssignExpr_c)Util.demand(this.child_t);
		this.child_t = result;
		return result;
	}
	/**
	 * Forces the child before returning it; any index other than 0, 1 or 2 yields null.
	 */
	@Override()
	public Object getChild(final int index) {
		switch(index) {
			case i_h:
			return getChild_h();
			case i__G_1:
			return getChild__G_1();
			case i_t:
			return getChild_t();
			default:
			return null;
		}
	}
	/**
	 * Returns the stored field as is, without forcing it, so the caller may get a thunk.
	 */
	@Override()
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_h:
		return this.child_h;
		case i__G_1:
		return this.child_comma;
		case i_t:
		return this.child_t;
		default:
		return null;
		}
	}
	/**
	 * No child has a declaration site here, so every index returns null.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
			return null;
		}
	}
	@Override()
	public final int getNumberOfChildren() { return 3; }
	@Override()
	public Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	@Override
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}@Override
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds a fresh node from the undecorated forms of h and t taken through the context. The
	 * comma is reused as stored, and the location annotation carries over.
	 */
	public Node evalUndecorate(final DecoratedNode context)	 {
	return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0(
	context.childUndecoratedLazy(i_h), child_comma, context.childUndecoratedLazy(i_t), anno_silver_core_location);
	}
	/**
	 * The production defines its attributes directly, so evalForward is never expected to run and
	 * throws if it is called anyway.
	 */
	@Override()
	public boolean hasForward() {
		return false;
	}
	@Override()
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production " + getName() + " erroneously claimed to forward");
	}
	@Override()
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	@Override
	public boolean getLocalIsForward(int key) { return this.localIsForward[key]; }
	@Override
	public Lazy getLocal(final int key){ return localAttributes[key]; }
	@Override()
	public Lazy getLocalDecSite(final int key){ return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	@Override()
	public String getName() { return Prodleton.NAME; }
	@Override()
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"); }
	/**
	 * Until this runs, the two synthesized slots it fills stay null, and getSynthesized returns
	 * null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// top.silver_langutil:ast = append(h.silver_langutil:ast, [t.silver_langutil:ast])
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] = new Lazy() { public final Object eval(final DecoratedNode context)  {
			final OriginContext originCtx = context.originCtx;
			// Uses the list Semigroup's append on h's ast list and a one-element list holding t's
			// ast. For example, h giving [a, b] and t giving c produces [a, b, c]. Both children
			// are passed as lazy values, so neither tree is computed until the append needs it.
			return (Object)((NodeFactory)Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()))
			.invoke(new OriginContext(context.getNode(), null), new Object[] { (Object)context.childDecoratedSynthesizedLazy(i_h,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c), (Object)new ConsCell(context.childDecoratedSynthesizedLazy(i_t,Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c),ConsCell.nil) } , null);
		}};
		// top.edu:umn:cs:melt:ableC:concretesyntax:directName = (h.edu:umn:cs:melt:ableC:concretesyntax:directName)
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c] = new Lazy() { public final Object eval(final DecoratedNode context)  {
			final OriginContext originCtx = context.originCtx;
			// t takes no part in this value. Because each comma step defers to its h, a chain of
			// these nodes gets its value from the production at the left end of the list.
			return context.childDecorated(i_h)
			.synthesized(Init.edu_alvetec_cs_melt_ableC_concretesyntax_directName__ON__edu_alvetec_cs_melt_ableC_concretesyntax_ArgumentExprList_c);
		}};
	}
	/**
	 * Holds the runtime type information for this production and rebuilds nodes from ASTs or from
	 * raw arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0> {
		private static final String NAME = "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0";
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0 reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// The assert runs only when assertions are enabled; the checks below always run.
			assert annotationNames.length == annotationASTs.length;
			{
				int iLocation = 0;
			}
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c");
			// The requested result type must unify with ArgumentExprList_c; otherwise reify fails
			// with a SilverError naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + Prodleton.NAME + " AST.");
			}
			// Exactly three child ASTs are required: h, the comma and t.
			if (childASTs.length != 3) {
				throw new SilverError("Production " + Prodleton.NAME + " expected 3 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// Arrays.equals also checks order and length, so the annotation names must be exactly
			// the single name silver:core:location.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production " + Prodleton.NAME + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			{
				Object c_h = null;
				// Each child is reified against its expected type. A failure is rewrapped with the
				// child's name and index, so the trace shows which of the three children broke.
				try {
					c_h = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"), childASTs[i_h]);
				} catch(SilverException e) { throw new ChildReifyTraceException(NAME, "h", 3, i_h, e); }
				Object c_comma = null;
				try {
					c_comma = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t"), childASTs[i__G_1]);
				} catch(SilverException e) { throw new ChildReifyTraceException(NAME, "_G_1", 3, i__G_1, e); }
				Object c_t = null;
				try {
					c_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[i_t]);
				} catch(SilverException e) { throw new ChildReifyTraceException(NAME, "t", 3, i_t, e); }
				Object location = null;
				try {
					// The location comes from annotationASTs[0], which the name check above
					// guarantees is the only annotation.
					location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch(SilverException e) { throw new AnnotationReifyTraceException(NAME, "silver:core:location", e); }
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0(c_h, c_comma, c_t, location);
			}
		}
		/**
		 * Reads children in the order h, comma, t, then resets the counter to read the
		 * annotations. Arrays shorter than 3 children or 1 annotation throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0  constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_h = children[counter]; counter++;
			final Object c_comma = children[counter]; counter++;
			final Object c_t = children[counter]; counter++;
			counter = 0;
			final Object location = annos[counter]; counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0(c_h, c_comma, c_t, location);
		}
		@Override
		public String getName() { return NAME; }
		@Override
		public RTTIManager.Nonterminalton<NArgumentExprList_c> getNonterminalton() { return NArgumentExprList_c.nonterminalton; }
		@Override
		public String getTypeUnparse() { return " => top::ArgumentExprList_c ::= h::ArgumentExprList_c ',' t::AssignExpr_c "; }
		@Override
		public int getChildCount() { return 3; }
		@Override
		public int getAnnoCount() { return 1; }
		@Override
		public String[] getOccursInh() { return occurs_inh; }
		@Override
		public String[] getChildTypes() { return childTypes; }
		@Override
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}@Override()
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0> getProdleton() {
		return prodleton;
	}
	/**
	 * The single Prodleton instance, returned by getProdleton on every node of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0> prodleton = new Prodleton();
	public static final class Factory extends NodeFactory<NArgumentExprList_c> {
		/**
		 * Maps positions directly: children 0 to 2 become h, the comma and t, and annotations[0]
		 * becomes the location.
		 */
		public final NArgumentExprList_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0(children[0], children[1], children[2], annotations[0]);
		}
		@Override()
		public final AppTypeRep getType() {
			// Curried function type: a three-child function with a location annotation, applied in
			// turn to the three child types and Location, and yielding ArgumentExprList_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Comma_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:ArgumentExprList_c"));
		}
		@Override()
		public final String toString() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_489_0.Prodleton.NAME; }
	}
	/**
	 * Lets this production be passed around as a function value that builds nodes through
	 * Factory.invoke.
	 */
	public static final NodeFactory<NArgumentExprList_c> factory = new Factory();
}
