/*
 * Defines a node type for an attribute-grammar runtime: a Constant_c node built from one
 * octal-constant token child plus a location annotation. The child is kept lazily in child_c and
 * forced and cached on first typed access. The only equation installed here is the ast synthesized
 * attribute, which lazily builds a real-constant abstract node wrapping an octal integer constant
 * with no suffix, both tagged with this term's location. The nested Prodleton supports reflective
 * reify and direct construction, and Factory builds nodes from an origin context.
 * initProductionAttributeDefinitions has to run before the ast attribute is read, since until then
 * its slot in synthesizedAttributes is null.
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
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnoIntSuffix;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PoctIntegerConstant;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PrealConstant;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0 extends NConstant_c  {

	/**
	 * Position 0 is the only child slot, matching case 0 in getChild and getChildLazy.
	 */
	public static final int i_c = 0; 
	public static final String[] childTypes = {null};
	/**
	 * This count sizes every per-local array below, so all of them share one index range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0;
	public static final String[] occurs_local = new String [num_local_attrs];
	/**
	 * Indexed by NConstant_c's synthesized-attribute numbering; only the ast slot is assigned
	 * here, so every other entry stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NConstant_c.num_syn_attrs];
	/**
	 * One row for the single child; no row is ever assigned in this class.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Holds either an unevaluated thunk or, once getChild_c has run, the forced token itself.
	 */
	private Object child_c;
	/**
	 * Sized for NConstant_c's inherited attributes but never filled, since hasForward returns
	 * false.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NConstant_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * The origin argument is accepted but neither stored nor passed to super here; only uniqueness
	 * and location reach the superclass.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(NOriginInfo origin, boolean isUniqueInvocation, Object c_c, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_c = c_c;
	}


	/**
	 * Convenience overload: not a unique invocation.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(NOriginInfo origin, Object c_c, final Object a_silver_core_location) {
		this(origin, false, c_c, a_silver_core_location);
	}


	/**
	 * Convenience overload with no origin info.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(boolean isUniqueInvocation, Object c_c, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_c, a_silver_core_location);
	}


	/**
	 * Shortest overload: no origin and not unique, reached through the chain of this(...) calls
	 * above.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(Object c_c, final Object a_silver_core_location) {
		this(null, c_c, a_silver_core_location);
	}


	/**
	 * Util.demand forces a pending thunk, and the result is written back so later calls skip
	 * evaluation; the cast throws if the child is not an octal-constant token.
	 */
	final public TOctConstant_t getChild_c() {
		TOctConstant_t result = (TOctConstant_t)Util.demand(child_c);
		this.child_c = result;
		return result;
	}

	/**
	 * An index other than 0 yields null rather than an exception.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case 0:
				return this.getChild_c();
			default:
				return null;
		}
	}

	/**
	 * Unlike getChild, this forces nothing, so the result may still be a thunk if getChild_c has
	 * not yet run.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0:
				return this.child_c;
			default:
				return null;
		}
	}

	/**
	 * The child has no decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}


	/**
	 * Returns null for any attribute index without an equation in
	 * initProductionAttributeDefinitions.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Undecorating gives back this same node, as it keeps no decorated state of its own.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}


	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}


	final public int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0";
	}




	/**
	 * A new BaseTypeRep is created on every call.
	 */
	final public TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
	}

	/**
	 * Until this runs, getSynthesized returns null for the ast slot as well.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Constant_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Result shape is realConstant(octIntegerConstant(lexeme, false, noIntSuffix,
				// location), location); every node gets its own construction origin from a fresh
				// OriginContext on this node, and inner nodes sit in thunks so they are built only
				// when demanded.
				return new PrealConstant(
					new OriginContext(context.getNode(), null).makeNewConstructionOrigin(
						true
					), false, new Thunk<Object>( new Thunk.Evaluable<Object>() {
						public final Object eval()  {
						// childAsIs(0) reads the token without decorating it, and its lexeme is
						// passed on unchanged, so source text 017 reaches the integer constant as
						// the string "017".
						return new PoctIntegerConstant(
								new OriginContext(context.getNode(), null).makeNewConstructionOrigin(
									true
								), false, ((TOctConstant_t) context.childAsIs(0)).lexeme, Boolean.valueOf(false), new Thunk<Object>( new Thunk.Evaluable<Object>() {
									public final Object eval()  {
									// Built only when the integer constant demands its suffix
									// child.
									return new PnoIntSuffix(
											new OriginContext(context.getNode(), null).makeNewConstructionOrigin(
												true
											), false);
								}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			
							}}), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}
	/**
	 * Shared instance through which reflective code reaches reify and constructDirect.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0> {

	/**
	 * Checks run in order: result type, child count, annotation names, then child reification,
	 * then location reification; the first failure ends the call with an error naming this
	 * production.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Java asserts run only when enabled, so a length mismatch is otherwise caught only
		// through the name check below.
		assert annotationNames.length == annotationASTs.length;
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c");
		// If resultType is, say, a different nonterminal, unification fails and a SilverError
		// reports both types.
		if (!TypeRep.unify(resultType, givenType)) {
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0" + " AST.");
		}
				// Exactly one child AST is accepted; zero or two both throw.
				if (childASTs.length != 1) {
					throw new SilverError ("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0" + " expected 1 child(ren), but got " + childASTs.length + ".");
				}
		String[] expectedAnnotationNames = {"silver:core:location"};
		// Arrays.equals compares length and order, so an empty name array fails and the message
		// ends "but got none".
		if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new SilverError("Production " + "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0" + " expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		}
		Object c_c = null;
		try {
			// A failure inside the child is rewrapped so the trace names this production and child
			// c.
			c_c = ((Object)(Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t"), childASTs[0])));
		}	catch (SilverException se) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0", "c", 1, 0, se);
		}		
		Object a_silver_core_location;
		try {
			// annotationASTs[0] is safe to index here because the name check already required
			// exactly one annotation.
			a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0", "silver:core:location", e);
		}
		// Origin info records the source AST and rules and is flagged as set from reification.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_c, a_silver_core_location);
	}

		/**
		 * No checks are made on the arrays: children[0] and annos[0] are used directly, so shorter
		 * arrays throw ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0 constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
			Object c_c = children[counter];
			++counter;
						counter = 0;
					return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(c_c, annos[0]);
	}

		public String getName()  { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0"; }
		public RTTIManager.Nonterminalton<NConstant_c> getNonterminalton() { return NConstant_c.nonterminalton; }
		/**
		 * Signature text: one child c of type OctConstant_t yielding Constant_c.
		 */
		public String getTypeUnparse() { return " => top::Constant_c ::= c::OctConstant_t "; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0.occurs_inh; }
		public String[] getChildTypes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0.childTypes; }
	// No children with inherited attributes
	public Lazy[][] getChildInheritedAttributes() { return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0.childInheritedAttributes; }	
	}
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0> getProdleton() { return prodleton; }


	/**
	 * Shared factory used to build these nodes when the caller holds an origin context.
	 */
	public static final NodeFactory<NConstant_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NConstant_c> {

	/**
	 * The origin comes from the caller's context; children[0] and annotations[0] are taken without
	 * length checks.
	 */
	public final NConstant_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0(originCtx.makeNewConstructionOrigin(true), children[0], annotations[0]);
	}

	public final AppTypeRep getType() {
	// Curried type: one positional OctConstant_t argument plus a location annotation of type
	// Location, yielding Constant_c.
	return new AppTypeRep(new common.AppTypeRep((new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OctConstant_t"))), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Constant_c"));
	}

	public final String toString() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0";
	}

	}
// end class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_593_0
}
