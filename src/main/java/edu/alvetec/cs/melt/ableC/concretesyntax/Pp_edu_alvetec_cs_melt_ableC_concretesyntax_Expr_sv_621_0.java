/*
 * Represents a Constant_c node whose single child is a FloatConstant_t terminal and which carries
 * a location annotation. Its only attribute equation turns the terminal's lexeme into an
 * abstract-syntax real constant holding a double-suffixed float constant, and both new nodes take
 * the location of the decorated term. The child is stored unevaluated and forced the first time
 * getChild_c is called. The node never forwards, and undecorating returns the node itself.
 * Instances come from the constructors directly, from the Prodleton when reifying a syntax tree,
 * or from the Factory when the production is applied as a function value.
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
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdoubleFloatSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfloatConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 extends NConstant_c {
  /**
   * Index of the only child; each of the getChild switches matches on it.
   */
  public static final int i_c = 0;
	public static final String[] childTypes = {null}; 
	/**
	 * All per-local arrays below are sized from this count, so they stay in step with the
	 * attribute indices in Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production and filled once by
	 * initProductionAttributeDefinitions; num_syn_attrs is inherited from NConstant_c.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; 
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = { -1};
	/**
	 * child_c starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the forced terminal by getChild_c.
	 */
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];	private Object child_c;
	/**
	 * Main constructor; the shorter ones delegate here, passing false for isUniqueInvocation or
	 * null for origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(final NOriginInfo origin, final Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(final boolean isUniqueInvocation, final Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(final Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls, including
	 * getChildLazy, see the terminal without evaluating again.
	 */
	public final TFloatConstant_t getChild_c() {
		TFloatConstant_t result = (TFloatConstant_t) Util.demand(child_c);
		child_c = result;
		return result;
	}
	/**
	 * Any index other than 0 yields null rather than an exception.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case i_c: return getChild_c();
			default: return null;
		}
	} 
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_c: return child_c;
			default: return null;
		}
	} 
	/**
	 * No child has a declaration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Returns this node itself as the undecorated form.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	public boolean hasForward() {
		return false;
	}
	/**
	 * hasForward returns false, so this method is reached only if that contract is broken; it then
	 * throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}
	/**
	 * Must run before any decorated node of this production demands ast, because the equation is
	 * installed into the shared static array under its Init index.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c ] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds realConstant(floatConstant(lexeme, doubleFloatSuffix(), location),
				// location); the inner arguments are thunks, so each part is built only when the
				// node that holds it demands it, and each node gets a fresh construction origin
				// pointing at this node.
				return new PrealConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean)false, new Thunk(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						// childAsIs(0) reads the terminal without decorating it; for source text
						// 1.5 the lexeme passed on is the string 1.5.
						return new PfloatConstant(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean)false, ((TFloatConstant_t)context.childAsIs(0)).lexeme, new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								return new PdoubleFloatSuffix(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), (Boolean)false);
							}
						}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
					}
				}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		}
		;
	}
	/**
	 * Single shared instance used by the runtime for reflection over this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0> {
		public Prodleton() {}
		/**
		 * Checks run in order: annotation arrays of equal length, result type, exactly one child,
		 * then the exact annotation list; only then are the child and annotation reified, each
		 * failure wrapped in a trace exception that names the failing part.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
			// Unification may bind type variables in resultType; if it cannot match Constant_c,
			// reification stops here.
			if (!TypeRep.unify(resultType, givenType)) throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 AST.");
			if (childASTs.length != 1) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 expected 1 child(ren), but got " + childASTs.length + ".");
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares order and content, so any list other than exactly
			// silver:core:location, including an empty one, is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_c = null;
			try {
				// Child name c, child count 1 and index 0 go into the trace so a nested failure
				// points at this position.
				c_c = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0", "c", 1, 0, e);
			}
			Object a_silver_core_location;
			try {
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(new PoriginOriginInfo(origAST, (Boolean)true, rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
		}
		/**
		 * Reads only children[0] and annos[0]; extra elements are ignored and empty arrays throw
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_c = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(c_c, annos[0]);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0";
		}
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() {
			return NConstant_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Human-readable signature used when describing this production.
			return " => top::Constant_c ::= c::FloatConstant_t ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh () {
			return occurs_inh;
		}
	
		public String[] getChildTypes() {
			return childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0> getProdleton() {
		return prodleton;
	}
	/**
	 * Lets the production be applied as a function value, with positional children and annotations
	 * passed as arrays.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NConstant_c> {
		public Factory() {}
		/**
		 * The origin is made from the caller's context, so nodes built this way record where they
		 * were constructed.
		 */
		public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Nested applications give the curried shape: a one-parameter function type with named
			// argument location, applied to FloatConstant_t, then Location, yielding Constant_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:FloatConstant_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_621_0";
		}
	}
}
