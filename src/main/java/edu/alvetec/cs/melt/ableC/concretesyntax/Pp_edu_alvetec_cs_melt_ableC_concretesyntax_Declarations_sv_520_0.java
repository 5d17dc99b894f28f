/*
 * A tree node for the postfix modifier form "( ) q", holding a left-paren token, a right-paren
 * token, an optional type-qualifier list and a location annotation. Children are stored as given,
 * possibly unevaluated, and the getChild accessors force them and cache the result in the same
 * field. Attribute equations live in static tables shared by every instance, and
 * initProductionAttributeDefinitions fills two synthesized entries in them. Nodes are made by a
 * constructor, by Factory.invoke, by Prodleton.constructDirect, or from a reflected AST by
 * Prodleton.reify, which checks the type, child count and annotation names before building.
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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PfunctionTypeExprWithoutArgs;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pjust;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 extends NPostfixModifier_c {

	/**
	 * Child indices: the two paren tokens take 0 and 1 and the qualifier list takes 2. The
	 * getChild and getChildLazy switches and the order in which reify reads childASTs all rely on
	 * these same positions.
	 */
	public static final int i__G_2 = 0;
	public static final int i__G_1 = 1;
	public static final int i_q = 2;
	/**
	 * Only the qualifier list has a child type name here. The token slots are null, just as only
	 * slot 2 of childInheritedAttributes gets an array in the static block.
	 */
	public static final String[] childTypes = {
							null,
							null,
							"edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"
						};

	/**
	 * The local-attribute count comes from Init, and each per-local array below is sized by it. A
	 * key at or past this count throws ArrayIndexOutOfBoundsException in the getLocal-style
	 * lookups.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0;
	public static final String[] occurs_local = new String[num_local_attrs]; // Indexed by Init.local_*__ON__*
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs]; // Indexed by Init.*__ON__*
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs]; // Indexed by Init.*__ON__*
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {-1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Define attributes where this production has equations
		childInheritedAttributes[i_q] = new Lazy[NOptTypeQualifierList_c.num_inh_attrs];
	}

	/**
	 * Each child field first holds whatever the constructor received, possibly a thunk. It is
	 * replaced by the forced value on the first getChild call.
	 */
	private Object child_lParen; /* edu:umn:cs:melt:ableC:concretesyntax:LParen_t */
	private Object child_rParen; /* edu:umn:cs:melt:ableC:concretesyntax:RParen_t */
	private Object child_q; /* edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c */

	/**
	 * The shorter overloads below funnel into this one, passing false for isUniqueInvocation and
	 * null for origin when these are omitted.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(final NOriginInfo origin, final boolean isUniqueInvocation, Object c_lParen, Object c_rParen, Object c_q, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lParen = c_lParen;
		child_rParen = c_rParen;
		child_q = c_q;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(final NOriginInfo origin, Object c_lParen, Object c_rParen, Object c_q, final Object a_silver_core_location)	{ this(origin, false, c_lParen, c_rParen, c_q, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(final boolean isUniqueInvocation, Object c_lParen, Object c_rParen, Object c_q, final Object a_silver_core_location)	{ this(null, isUniqueInvocation, c_lParen, c_rParen, c_q, a_silver_core_location); }
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(Object c_lParen, Object c_rParen, Object c_q, final Object a_silver_core_location)	{ this(null, c_lParen, c_rParen, c_q, a_silver_core_location); }

	public final TLParen_t getChild__G_2() {
		// Util.demand forces the stored value, and writing it back means later calls skip
		// evaluation. The cast throws ClassCastException if the child has the wrong runtime type.
		TLParen_t result = (TLParen_t) (common.Util.demand(child_lParen));
		child_lParen = result;
		return result;
	}

	public final TRParen_t getChild__G_1() {
		TRParen_t result = (TRParen_t) (common.Util.demand(child_rParen));
		child_rParen = result;
		return result;
	}

	public final NOptTypeQualifierList_c getChild_q() {
		NOptTypeQualifierList_c result = (NOptTypeQualifierList_c) (common.Util.demand(child_q));
		child_q = result;
		return result;
	}

	/**
	 * An index outside 0 to 2 falls through and returns null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild__G_2();
			case 1: return getChild__G_1();
			case 2: return getChild_q();
		}
		return null;
	}

	/**
	 * Returns the stored value without forcing it, so a caller can pass a child along unevaluated.
	 * Before any getChild call this may still be the original thunk.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lParen;
			case 1: return child_rParen;
			case 2: return child_q;
		}
		return null;
	}

	/**
	 * The switch is empty, so no child has a declaration site and every index returns null.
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
	 * The index is a synthesized-attribute key from Init. Keys with no equation for this
	 * production give null.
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
	 * Undecorating builds a fresh node: the token fields are reused as stored, the qualifier list
	 * is taken undecorated from the context's child 2, and the location annotation is copied.
	 */
	public Node evalUndecorate(DecoratedNode context) { return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(this.child_lParen, this.child_rParen, context.childUndecoratedLazy(2), anno_silver_core_location); }
  	/**
  	 * The production does not forward, so evalForward is not expected to run and throws an
  	 * internal error if it is called.
  	 */
  	public boolean hasForward() { return false; }
	public Node evalForward(DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public boolean getLocalIsForward(final int key) { return localIsForward[key]; }
	public Lazy getLocal(final int key) { return localAttributes[key]; }
	public Lazy getLocalDecSite(final int key) { return localDecSites[key]; }

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0";
	}

	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> {
		/**
		 * The result type must unify with PostfixModifier_c.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The checks run in a fixed order: result type, then child count, then annotation
			// names. Only after all three pass is any child reified.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// Unification fails when the requested type cannot match PostfixModifier_c, for
			// example when a different nonterminal is asked for. The error then names both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 AST.");
			if (childASTs.length != 3)
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 expected 3 child(ren), but got " + childASTs.length + ".");
			// The annotation names must equal this one-element array exactly, in order. A missing
			// or extra name raises an error that lists both the expected and the given names.
			String[] expectedAnnotationNames = {"silver:core:location"};
			if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object cLParen, cRParen, cQ;
			cLParen = null;
			// Each child is reified against its declared type. A failure is wrapped with the
			// production name, the child's name, the child count 3 and the child's index, so the
			// trace points at the failing child, for example "q" at index 2.
			try {
				cLParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "_G_2", 3, 0, e);
			}
			cRParen = null;
			try {
				cRParen = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "_G_1", 3, 1, e);
			}
			cQ = null;
			try {
				cQ = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "q", 3, 2, e);
			}
			Object a_silver_core_location;
			try {
				// The single annotation is read from annotationASTs[0], which the earlier name
				// check guarantees is the location.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0", "silver:core:location", e);
			}
			// The origin records the source AST and rule list and is marked as set from
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(new PoriginOriginInfo(origAST, true, rules, common.OriginsUtil.SET_FROM_REIFICATION_OIT), cLParen, cRParen, cQ, a_silver_core_location);
		}
		/**
		 * The counter reset at the end has no effect on the result.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0 constructDirect(Object[] children, Object[] annos) {
			// Children are read by position, so the array must hold at least three entries in the
			// same order as the child indices. annos[0] is taken as the location.
			int counter = 0;
			Object cLParen = children[counter];
			counter++;
			Object cRParen = children[counter];
			counter++;
			Object cQ = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(cLParen, cRParen, cQ, annos[0]);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0"; }
		public common.RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return NPostfixModifier_c.nonterminalton; }
		public String getTypeUnparse() { return " => top::PostfixModifier_c ::= '(' ')' q::OptTypeQualifierList_c "; }
		public int getChildCount() { return 3; }
		public int getAnnoCount() { return 1; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> getProdleton() {
		return prodleton;
	}

	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0> prodleton = new Prodleton();

	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NPostfixModifier_c> {
		/**
		 * Each node gets a fresh construction origin from originCtx. Children and annotations are
		 * read by position, as in constructDirect.
		 */
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], annotations[0]);
		}
		public final AppTypeRep getType() {
			// The type is built as nested applications: a three-argument function type with a
			// named "location" parameter, applied in turn to LParen_t, RParen_t,
			// OptTypeQualifierList_c and Location, and finally to the result PostfixModifier_c.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:OptTypeQualifierList_c")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_520_0";
		}
	}

	static void initProductionAttributeDefinitions() {
		// Set equations up for attributes this production defines
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pjust(false, ConsCell.nil);
			}
		};
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The ast is built with PfunctionTypeExprWithoutArgs from the inherited givenType,
				// an empty list, and the typeQualifiers synthesized by child 2. Both of these are
				// passed lazily, so neither is evaluated until the new node uses it, and the
				// origin is a new construction origin tied to this node.
				return new PfunctionTypeExprWithoutArgs(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), ConsCell.nil, context.childDecoratedSynthesizedLazy(2, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_OptTypeQualifierList_c));
			}
		};
	}
}
