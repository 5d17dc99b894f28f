/*
 * Represents the array declarator suffix '[' qualifiers 'static' expression ']' as a node and
 * turns it into an abstract array type expression. The five children are stored as values that may
 * still be unevaluated, and the typed getters force them on first access. Attribute definitions
 * live in static tables indexed by numbers from Init, and initProductionAttributeDefinitions fills
 * the synthesized table that getSynthesized reads. The nested Prodleton rebuilds a node from a
 * reflected AST after checking its type, arity and annotations. Factory builds a node from
 * argument arrays laid out in child-slot order.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

@SuppressWarnings("unchecked")
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 extends NPostfixModifier_c {
	/**
	 * Child slot indices, in the same order as the constructor parameters. getChild, getChildLazy
	 * and Factory.invoke all index by these, so slot 3, for example, always means the expression
	 * child e.
	 */
	public static final int i__G_4 = 0;
	public static final int i_q = 1;
	public static final int i__G_2 = 2;
	public static final int i_e = 3;
	public static final int i__G_0 = 4;
	
	/**
	 * Every local-attribute table below is sized by this count, so they all share one index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0;
	
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Nonterminal type name for each child slot. The bracket and 'static' token slots (0, 2 and 4)
	 * are null because terminals carry no inherited attributes.
	 */
	public static final String[] childTypes = {
		null, // TLBracket_t
		"edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c", // NTypeQualifierList_c
		null, // TStatic_t
		"edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", // NAssignExpr_c
		null // TRBracket_t
	};
	
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	
	/**
	 * The static block below allocates arrays only for slots 1 and 3. For token slots 0, 2 and 4,
	 * getChildInheritedAttributes therefore returns null.
	 */
	public static final Lazy[][] childInheritedAttributes = 
		new Lazy[5][];
	
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes =
		new Lazy[num_local_attrs][];
	
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, -1, -1 };
	
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Each array is sized by the child nonterminal's own inherited-attribute count, so its
		// entries are indexed by that nonterminal's attribute numbers.
		childInheritedAttributes[1] = new Lazy[NTypeQualifierList_c.num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}
	
	/**
	 * Each child field holds either an unevaluated value or the value itself. The getters below
	 * overwrite the field with the forced result.
	 */
	private Object child_lBracket;	
	private Object child_q;	
	private Object child_staticToken;	
	private Object child_e;	
	private Object child_rBracket;	
	
	/**
	 * Children are stored exactly as given and are not evaluated here. Only the unique-invocation
	 * flag and the location go to the superclass constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final NOriginInfo _origin, final boolean _isUniqueInvocation, final Object child_lBracket, final Object child_q, final Object child_staticToken, final Object child_e, final Object child_rBracket, final Object a_silver_core_location) {
		super(_isUniqueInvocation, a_silver_core_location);
		this.child_lBracket = child_lBracket;
		this.child_q = child_q;
		this.child_staticToken = child_staticToken;
		this.child_e = child_e;
		this.child_rBracket = child_rBracket;
	}

	/**
	 * Delegates with the unique-invocation flag set to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final NOriginInfo _origin, final Object child_lBracket, final Object child_q, final Object child_staticToken, final Object child_e, final Object child_rBracket, final Object a_silver_core_location) {
		this(_origin, false, child_lBracket, child_q, child_staticToken, child_e, child_rBracket, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final boolean _isUniqueInvocation, final Object child_lBracket, final Object child_q, final Object child_staticToken, final Object child_e, final Object child_rBracket, final Object a_silver_core_location) {
		this(null, _isUniqueInvocation, child_lBracket, child_q, child_staticToken, child_e, child_rBracket, a_silver_core_location);
	}

	/**
	 * Delegates with a null origin and a false unique-invocation flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(final Object child_lBracket, final Object child_q, final Object child_staticToken, final Object child_e, final Object child_rBracket, final Object a_silver_core_location) {
		this(null, child_lBracket, child_q, child_staticToken, child_e, child_rBracket, a_silver_core_location);
	}

	/**
	 * Util.demand forces the stored value, and writing the result back means later calls skip
	 * evaluation. The cast throws ClassCastException if the child is not of the expected token
	 * type.
	 */
	public final TLBracket_t getChild__G_4() {
		TLBracket_t o = (TLBracket_t) Util.demand(child_lBracket);
		child_lBracket = o;
		return o;
	}
	
	/**
	 * Forces and caches the qualifier-list child in the same way. This is the child whose
	 * typeQualifiers feed the ast attribute.
	 */
	public final NTypeQualifierList_c getChild_q() {
		NTypeQualifierList_c o = (NTypeQualifierList_c) Util.demand(child_q);
		child_q = o;
		return o;
	}
	
	public final TStatic_t getChild__G_2() {
		TStatic_t o = (TStatic_t) Util.demand(child_staticToken);
		child_staticToken = o;
		return o;
	}
	
	/**
	 * Forces and caches the expression child; its ast becomes the array size expression.
	 */
	public final NAssignExpr_c getChild_e() {
		NAssignExpr_c o = (NAssignExpr_c) Util.demand(child_e);
		child_e = o;
		return o;
	}
	
	public final TRBracket_t getChild__G_0() {
		TRBracket_t o = (TRBracket_t) Util.demand(child_rBracket);
		child_rBracket = o;
		return o;
	}
	

	@Override
	public Object getChild(final int index) {
		// Forces the selected child. An index outside 0 to 4 returns null rather than throwing.
		switch (index) {
			case i__G_4: return getChild__G_4();
			case i_q: return getChild_q();
			case i__G_2: return getChild__G_2();
			case i_e: return getChild_e();
			case i__G_0: return getChild__G_0();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it. The result may be unevaluated, or already a
		// value if a typed getter ran earlier.
		switch (index) {
			case i__G_4: return child_lBracket;
			case i_q: return child_q;
			case i__G_2: return child_staticToken;
			case i_e: return child_e;
			case i__G_0: return child_rBracket;
			default: return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a declaration site, so every index yields null.
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 5;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// The index is an Init attribute number for PostfixModifier_c, and the entry is null
		// unless initProductionAttributeDefinitions defined it.
		return synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int child) {
		return childInheritedAttributes[child];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds the node with the undecorated forms of the nonterminal children 1 and 3,
		// reusing the token children and location as they are. This constructor gives the copy a
		// null origin.
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(child_lBracket, context.childUndecoratedLazy(1), child_staticToken, context.childUndecoratedLazy(3), child_rBracket, anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		// Returns false, so evalForward below is never expected to run.
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		// Reaching this means the caller ignored hasForward, so it fails with an internal error.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
  
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
  
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	static void initProductionAttributeDefinitions() {
		// This suffix never declares parameter identifiers, so the attribute is always nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Pnothing(false);
			}
		};
		// Builds the array type from four lazily passed parts: the inherited givenType, q's
		// typeQualifiers, a static-size marker and e's ast. None of them is computed until the
		// array type expression demands it. The new construction origin points back at this node.
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return 
				new ParrayTypeExprWithExpr(
				new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), 
				// the inherited givenType
				false, context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c), 
				// q's type qualifiers
				context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_concretesyntax_typeQualifiers__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeQualifierList_c), 
				// static array size
				new Thunk(
					new Thunk.Evaluable<Object>() {
					// Constructing the static-size marker is deferred inside a thunk, like the
					// other arguments. The false argument is its unique-invocation flag.
					public final Object eval() {
					return new PstaticArraySize(false);
				}
				}), 
				// e's ast
				context.childDecoratedSynthesizedLazy(3, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));

			}
		};
	}

	@SuppressWarnings("hiding")
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This pairing of names with ASTs is checked only when JVM assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
			// The requested result type must unify with PostfixModifier_c. For example, asking
			// this production for an AssignExpr_c fails here before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 AST.");
			}
			// Exactly five child ASTs are required, one per slot including the three tokens.
			if (childASTs.length != 5) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 expected 5 child(ren), but got " + childASTs.length + ".");
			}
			// The annotation names must equal this one-element array in both content and order. An
			// empty list or an extra name is rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child_lBracket = null;
			Object child_q = null;
			Object child_staticToken = null;
			Object child_e = null;
			Object child_rBracket = null;
			// i records the slot being reified, so ChildReifyTraceException can report the failing
			// position. A failure while reifying q, for example, reports index 1 of 5 under the
			// name "q".
			int i = 0;
			try {
				// Each child is reified against its expected type. The token slots use terminal
				// types such as LBracket_t rather than nonterminals.
				child_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_4", 5, i, e);
			}
			i = 1;
			try {
				child_q = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "q", 5, i, e);
			}
			i = 2;
			try {
				child_staticToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_2", 5, i, e);
			}
			i = 3;
			try {
				child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "e", 5, i, e);
			}
			i = 4;
			try {
				child_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "_G_0", 5, i, e);
			}
			Object a_silver_core_location;
			try {
				// The single location annotation is reified as a Location. A failure is wrapped
				// with the annotation's name instead of a child index.
				a_silver_core_location = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0", "silver:core:location", e);
			}
			// The origin records the source AST and rules and is marked as set by reification. The
			// children are passed in slot order.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), child_lBracket, child_q, child_staticToken, child_e, child_rBracket, a_silver_core_location);
		}

		/**
		 * The children must already be in slot order.
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0 constructDirect(final Object[] children, final Object[] annotations) {
			// Reads the children strictly by slot position, with no type checks. A wrong element
			// only shows up later, when a typed getter casts it.
			int i = 0;
			final Object child_lBracket = children[i];
			i++;
			final Object child_q = children[i];
			i++;
			final Object child_staticToken = children[i];
			i++;
			final Object child_e = children[i];
			i++;
			final Object child_rBracket = children[i];
			i++;
			i = 0;
			// annotations[0] must be the location, since location is the only annotation.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(child_lBracket, child_q, child_staticToken, child_e, child_rBracket, annotations[0]);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// Human-readable production signature, with the three tokens shown as their literal
			// text.
			return " => top::PostfixModifier_c ::= '[' q::TypeQualifierList_c 'static' e::AssignExpr_c ']' ";
		}

		@Override
		public int getChildCount() {
			// Matches the five slots checked in reify.
			return 5;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0.occurs_inh;
		}

		@Override
		public String[] getChildTypes() {
			return childTypes;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}

	/**
	 * One shared Prodleton instance serves every node of this production through getProdleton.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0> getProdleton() { return prodleton; }

	/**
	 * Shared factory instance used to build nodes from argument arrays.
	 */
	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NPostfixModifier_c> {
		@Override
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Reads the children through the slot constants, so the array must be in slot order.
			// The origin is made from the caller's context rather than from this node.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0(originCtx.makeNewConstructionOrigin(true), children[i__G_4], children[i_q], children[i__G_2], children[i_e], children[i__G_0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// Curried function type: the five children in slot order, then the location
			// annotation, yielding PostfixModifier_c. FunctionTypeRep(5, {"location"}) records
			// that arity and the annotation name.
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(5, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeQualifierList_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_500_0";
		}
	}
}
