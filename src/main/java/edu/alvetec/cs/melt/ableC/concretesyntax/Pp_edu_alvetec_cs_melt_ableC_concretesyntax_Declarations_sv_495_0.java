/*
 * Represents the concrete-syntax form '[' 'static' AssignExpr_c ']' as a PostfixModifier_c node
 * whose location is carried as an annotation. Its ast attribute builds an array type expression
 * from the inherited givenType, an empty qualifier list, a static array size and the ast of the
 * AssignExpr_c child. declaredParamIdents is always nothing. Nodes come from the constructors,
 * from Factory.invoke, or from Prodleton, which rebuilds one from an AST after checking its type,
 * child count and annotations. Children are kept as possibly-unevaluated objects and are forced
 * and cached on first access through the getters.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 extends NPostfixModifier_c {
	/**
	 * Child slot indexes, in the same order as the constructor arguments and the reify and
	 * constructDirect sequences; i_e (2) is also the slot that the ast attribute and
	 * evalUndecorate read by number.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i_e = 2;
	public static final int i__G_0 = 3;
	/**
	 * One entry per child index; only slot 2 names a nonterminal type, and the three terminal
	 * slots are null.
	 */
	public static final String[] childTypes = {
		null,
		null,
		"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c",
		null
	};
	/**
	 * The number of locals comes from Init and sizes every per-local array below; with zero locals
	 * those arrays are all empty.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; only row 2 is allocated, in the static block, and the other rows stay
	 * null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = {-1,-1,-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Fills this production's slots in the shared synthesized-attribute table; until it runs those
	 * slots hold null and getSynthesized returns null for them.
	 */
	static void initProductionAttributeDefinitions() {
		// The ast value is built from lazy parts: givenType is taken from the node's inherited
		// attributes, and the qualifier and array-size arguments are Thunks, so neither is built
		// until demanded. The last argument is child 2's ast, read lazily. For source like [static
		// n], the ast of n is what that argument carries.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new ParrayTypeExprWithExpr(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){return new PnilQualifier(new OriginContext(context.getNode(),null).makeNewConstructionOrigin(true),false);}}), new Thunk(new Thunk.Evaluable<Object>(){ public final Object eval(){return new PstaticArraySize(false);}}), context.childDecoratedSynthesizedLazy(2, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
			}
		};
		// Gives nothing whatever the children are, so this modifier never reports parameter
		// identifiers.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
	}
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> {
		/**
		 * Checks the result type, the child count and the annotation names before reifying any
		 * child, so a malformed AST fails with a descriptive SilverError instead of a cast or
		 * index error later.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Only checked when Java assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
	
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// Unification lets a resultType that is a type variable accept PostfixModifier_c,
			// while a different concrete type is rejected.
			if (!(TypeRep.unify(resultType, givenType))) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 AST.");
			}
			// The grammar form has exactly four children; three or five children both fail here.
			if (!(childASTs.length == 4)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires the same length and order, so an AST with no annotations
			// (length 0) or an extra annotation fails against the single expected location name.
			if (!(Arrays.equals(annotationNames, expectedAnnotationNames))) { 
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Each child is reified against its own expected type; a failure is rethrown with the
			// child's name, the total of 4 and its index, so the error locates the bad subtree.
			final Object _G_3;
			try {
				 _G_3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_3", 4, 0, ex);
			}
			final Object _G_2;
			try {
				 _G_2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_2", 4, 1, ex);
			}
			final Object e;
			try {
				 e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "e", 4, 2, ex);
			}
			final Object _G_0;
			try {
				 _G_0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
			} catch (SilverException ex) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "_G_0", 4, 3, ex);
			}
	
			Object a_silver_core_location;
			try {
				// Index 0 is the only annotation slot, the location, as guaranteed by the name
				// check above.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException annoEx) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0", "silver:core:location", annoEx);
			}
			// The origin records the source AST and rules and marks the node as produced by
			// reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(new PoriginOriginInfo(origAST,true, rules,
							OriginsUtil.SET_FROM_REIFICATION_OIT), _G_3, _G_2, e, _G_0, a_silver_core_location);
		}
		/**
		 * Reads the four children in slot order and the first annotation; there is no length
		 * check, so an array shorter than four children or one annotation throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 constructDirect(Object[] children, Object[] annos) {
			int counter=0;
			final Object _G_3 = children[counter];
			counter++;
			final Object _G_2 = children[counter];
			counter++;
			final Object e = children[counter];
			counter++;
			final Object _G_0 = children[counter];
			counter++;
			counter=0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(_G_3, _G_2, e, _G_0, annos[0]);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0"; }
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() { return nonterminalton; }
		/**
		 * Human-readable signature of this production, used for display.
		 */
		public String getTypeUnparse() {return " => top::PostfixModifier_c ::= '[' 'static' e::AssignExpr_c ']' ";}
		public int getChildCount() {return 4;}
		public int getAnnoCount() {return 1;}
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	/**
	 * A single shared Prodleton instance; getProdleton returns it for every node.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> prodleton = new Prodleton();
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0> getProdleton() { return prodleton; }
	
	static { 
		// Only child 2 is a nonterminal, so only it gets an inherited-attribute table, sized by
		// the inherited-attribute count of AssignExpr_c.
		childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}
	/**
	 * Children are held as Object because they may arrive unevaluated; each getter replaces the
	 * field with the forced value.
	 */
	private Object openBracket;
	private Object staticKeyword;
	private Object e;
	private Object closeBracket;
	/**
	 * Both shorter constructors pass a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final boolean isUniqueInvocation, final Object openBracket, final Object staticKeyword, final Object e, final Object closeBracket, final Object a_silver_core_location) {this(null, isUniqueInvocation, openBracket, staticKeyword, e, closeBracket, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final Object openBracket, final Object staticKeyword, final Object e, final Object closeBracket, final Object a_silver_core_location) {this(null, openBracket, staticKeyword, e, closeBracket, a_silver_core_location);}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object openBracket, final Object staticKeyword, final Object e, final Object closeBracket, final Object a_silver_core_location) {
		// The location annotation goes to the superclass, which stores it as
		// anno_silver_core_location.
		super(isUniqueInvocation, a_silver_core_location);
		this.openBracket = openBracket;
		this.staticKeyword = staticKeyword;
		this.e = e;
		this.closeBracket = closeBracket;
	}
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(final NOriginInfo origin, final Object openBracket, final Object staticKeyword, final Object e, final Object closeBracket, final Object a_silver_core_location) {
		this(origin,false,openBracket,staticKeyword,e,closeBracket, a_silver_core_location);
	}
	/**
	 * Util.demand forces the stored value, and writing it back means later calls skip forcing; the
	 * cast fails with ClassCastException if the value is not a TLBracket_t.
	 */
	public final TLBracket_t getChild__G_3() {
		final TLBracket_t result = (TLBracket_t) Util.demand(openBracket);
		openBracket = result;
		return result;
	}
	public final TStatic_t getChild__G_2() {
		final TStatic_t result = (TStatic_t) Util.demand(staticKeyword);
		staticKeyword = result;
		return result;
	}
	/**
	 * Same force-and-cache pattern for the expression child; its decorated form is what the ast
	 * attribute reads through child index 2.
	 */
	public final NAssignExpr_c getChild_e() {
		final NAssignExpr_c result = (NAssignExpr_c) Util.demand(e);
		e = result;
		return result;
	}
	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t) Util.demand(closeBracket);
		closeBracket = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3: return this.getChild__G_3();
		case i__G_2: return this.getChild__G_2();
		case i_e: return this.getChild_e();
		case i__G_0: return this.getChild__G_0();
		default: return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3: return this.openBracket;
		case i__G_2: return this.staticKeyword;
		case i_e: return this.e;
		case i__G_0: return this.closeBracket;
		default: return null;
		}
	}
	/**
	 * No child has a declaration site, so every index gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;
		}
	}
	public final int getNumberOfChildren() { return 4; }
	public Lazy getSynthesized(final int index) {return synthesizedAttributes[index];}
	public Lazy[] getLocalInheritedAttributes(final int key) {return localInheritedAttributes[key];}
	public Lazy[] getChildInheritedAttributes(final int key) {return childInheritedAttributes[key];}
	/**
	 * Reuses the three terminal children and the location as stored, but takes child 2 undecorated
	 * from the context, so any decoration on the expression is dropped in the copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(openBracket, staticKeyword, context.childUndecoratedLazy(2), closeBracket, anno_silver_core_location);
	}
	/**
	 * The production never forwards, so evalForward is expected to be unreachable and throws if
	 * called.
	 */
	public boolean hasForward() { return false; }
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0 erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() {return forwardInheritedAttributes;}
	public boolean getLocalIsForward(final int key) {return localIsForward[key];}
	public Lazy getLocal(final int key) {return localAttributes[key];}
	public Lazy getLocalDecSite(final int key) {return localDecSites[key];}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0"; }
	/**
	 * A new BaseTypeRep is created on each call; callers should compare the results with unify
	 * rather than identity.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}
	/**
	 * Builds nodes from positional arrays; children[0] through children[3] must be the open
	 * bracket, static keyword, expression and close bracket, and annotations[0] must be the
	 * location.
	 */
	public static final class Factory extends NodeFactory<NPostfixModifier_c> {
		/**
		 * The children array must follow the order [, static, e, ].
		 */
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin comes from the caller's OriginContext rather than being null, unlike the
			// shorter constructors.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], annotations[0]);
		}
		/**
		 * A curried type: a function of four children plus a location annotation, applied in turn
		 * to LBracket_t, Static_t, AssignExpr_c, RBracket_t and Location, yielding
		 * PostfixModifier_c.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c")); }
		public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_495_0"; }
	}
	/**
	 * Shared factory instance used to build these nodes from children arrays.
	 */
	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
}
