/*
 * Represents one parsed `[ static e ]` array-declarator suffix as a PostfixModifier_c node with
 * four children: the two bracket tokens, the `static` token and an AssignExpr_c. Each child field
 * starts as whatever the caller passed, possibly a lazy thunk, and is forced and cached the first
 * time a typed getter asks for it. Instances share the static attribute tables;
 * initProductionAttributeDefinitions fills in the two synthesized attributes. One yields nothing
 * for declared parameter identifiers, and the other builds a static-sized array type from the
 * inherited given type and the child expression's ast. The Factory and Prodleton let the runtime
 * build instances from plain argument arrays or by reifying an AST value.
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.ParrayTypeExprWithExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilQualifier;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstaticArraySize;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnothing;

/**
 * Extends NPostfixModifier_c, so getType and the prodleton's nonterminalton both report
 * PostfixModifier_c, and the factory is typed over that nonterminal.
 */
public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 extends NPostfixModifier_c  {

	// Children
	public static final int i__G_3 = 0;

	/**
	 * The four child indices follow the order of the constructor arguments, the factory's children
	 * array and reify's childASTs. getChild, getChildLazy and evalUndecorate all switch on these
	 * values, so they must stay in step.
	 */
	public static final int i__G_2 = 1;

	public static final int i_e = 2;

	public static final int i__G_0 = 3;

	// Types of children
	public static final String[] childTypes = new String[] {null, null, "edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c", null};

	// Occurs on info
	public static final int num_local_attrs = Init.
	count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0;

	/**
	 * The local-attribute tables are all sized by the count taken from Init. They are indexed by
	 * that same key in getLocal, getLocalDecSite, getLocalIsForward and getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Synthesized attributes
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	// Child Inherited attributes
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	/**
	 * Kept for the runtime interface only. hasForward returns false, so no forward is built for
	 * these inherited attributes to reach.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * -1 for each of the four children, one entry per child index.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1,-1,-1,-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Only child 2, the AssignExpr_c, gets a slot array sized to that nonterminal's inherited
		// attributes. The three token children keep null entries, so
		// getChildInheritedAttributes(0), (1) or (3) returns null.
		childInheritedAttributes[2] = new Lazy[NAssignExpr_c.num_inh_attrs];
	}

	/**
	 * Each child field holds either the value given at construction or, after its getter has run
	 * once, the forced result.
	 */
	private Object child_lBracket;

	private Object child_staticToken;

	private Object child_e;

	private Object child_rBracket;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(final NOriginInfo origin,
			final boolean isUniqueInvocation, final Object lBracket,
			final Object staticToken, final Object c_e, final Object rBracket,
			final Object a_silver_core_location) {
		// The superclass receives only the uniqueness flag and the location annotation. The four
		// children are stored here.
		super(isUniqueInvocation, a_silver_core_location);
		this.child_lBracket = lBracket;
		this.child_staticToken = staticToken;
		this.child_e = c_e;
		this.child_rBracket = rBracket;
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(final NOriginInfo origin,
			final Object lBracket, final Object staticToken, final Object c_e,
			final Object rBracket, final Object a_silver_core_location) {
		// The shorter constructors fill in the defaults: isUniqueInvocation false and origin null.
		this(origin, false, lBracket, staticToken, c_e, rBracket, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(final boolean isUniqueInvocation,
			final Object lBracket, final Object staticToken, final Object c_e,
			final Object rBracket, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, lBracket, staticToken, c_e, rBracket, a_silver_core_location);
	}

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(final Object lBracket,
			final Object staticToken, final Object c_e, final Object rBracket,
			final Object a_silver_core_location) {
		this(null, lBracket, staticToken, c_e, rBracket, a_silver_core_location);
	}

	// Children access
	public final TLBracket_t getChild__G_3() {
		// demand forces a thunk. Writing the result back into the field means later calls cast an
		// already-forced value instead of evaluating again.
		final TLBracket_t result = (TLBracket_t)common.Util.demand(this.child_lBracket);
		this.child_lBracket = result;
		return result;
	}

	public final TStatic_t getChild__G_2() {
		final TStatic_t result = (TStatic_t)common.Util.demand(this.child_staticToken);
		this.child_staticToken = result;
		return result;
	}

	public final NAssignExpr_c getChild_e() {
		final NAssignExpr_c result = (NAssignExpr_c)common.Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	public final TRBracket_t getChild__G_0() {
		final TRBracket_t result = (TRBracket_t)common.Util.demand(this.child_rBracket);
		this.child_rBracket = result;
		return result;
	}

	/**
	 * Forces the child through its typed getter. Any index outside 0..3 gives null rather than
	 * throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
		case i__G_3:
			return getChild__G_3();
		case i__G_2:
			return getChild__G_2();
		case i_e:
			return getChild_e();
		case i__G_0:
			return getChild__G_0();
		default:
			return null;
		}
	}

	/**
	 * Returns the stored field without forcing it, so a thunk that has not yet been demanded comes
	 * back as the thunk itself.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
		case i__G_3:
			return this.child_lBracket;
		case i__G_2:
			return this.child_staticToken;
		case i_e:
			return this.child_e;
		case i__G_0:
			return this.child_rBracket;
		default:
			return null;
		}
	}

	/**
	 * None of the children has a declaration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	// Local inherited
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	// Child inherited
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Rebuilds an equal node from the decorated one. Only child e, the sole nonterminal child, is
	 * taken back from the context in undecorated form; the token fields are reused as they stand.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(child_lBracket,
				child_staticToken,
				context.childUndecoratedLazy(i_e),
				child_rBracket,
				this.anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward is never meant to run. If it is called anyway, it
	 * throws an internal error.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 erroneously claimed to forward");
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

	// Occurs-on information
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0";
	}

	/**
	 * Builds a fresh BaseTypeRep on each call instead of sharing one.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
	}

	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0> getProdleton() {
		return prodleton;
	}

	static public final class Factory extends NodeFactory<NPostfixModifier_c>  {
		/**
		 * Maps positional arrays onto the constructor: children[0..3] in child-index order and
		 * annotations[0] as the location. If either array is shorter than that, an
		 * ArrayIndexOutOfBoundsException is thrown.
		 */
		public final NPostfixModifier_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(children[0], children[1], children[2], children[3], annotations[0]);
		}
		public final AppTypeRep getType() {
			// A curried function type: FunctionTypeRep(4, {"location"}) takes four positional
			// children and one named location annotation. It is applied in turn to LBracket_t,
			// Static_t, AssignExpr_c, RBracket_t and Location, and the result type is
			// PostfixModifier_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0";
		}
	}

	/**
	 * Singleton runtime descriptors shared by every instance; getProdleton returns this one.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0> prodleton = new Prodleton();

	public static final NodeFactory<NPostfixModifier_c> factory = new Factory();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0>  {
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The length check is a Java assert, so it runs only when assertions are enabled.
			assert(annotationNames.length == annotationASTs.length);
				int ia_silver_core_location = 0;
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PostfixModifier_c");
				// Unification lets a caller that expects a type variable or PostfixModifier_c
				// accept this node. Any other expected type stops the reify with an error.
				if (!TypeRep.unify(resultType, givenType))
					throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 AST.");
				// The shape is checked before any child is reified, so a wrong arity fails fast
				// with the expected and actual counts.
				if (childASTs.length != 4)
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 expected 4 child(ren), but got "+childASTs.length+".");
				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				// Arrays.equals requires exactly one annotation, named silver:core:location. A
				// missing, extra or renamed annotation throws.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames))
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 expected "+Util.namesToString(expectedAnnotationNames, "no")+" annotation(s), but got "+Util.namesToString(annotationNames, "none")+".");
				Object child_lBracket = null;
				try {
					// Each child AST is reified against its declared type. A failure is rewrapped
					// with the production name, the child name, the arity 4 and the child's
					// position, here 0, so the trace shows which child broke.
					child_lBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0",
						"_G_3",
						4,
						0,
						e);
				}
				Object child_staticToken = null;
				try {
					child_staticToken = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Static_t"), childASTs[1]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0",
						"_G_2",
						4,
						1,
						e);
				}
				Object child_e = null;
				try {
					child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:AssignExpr_c"), childASTs[2]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0",
						"e",
						4,
						2,
						e);
				}
				Object child_rBracket = null;
				try {
					child_rBracket = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[3]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0",
						"_G_0",
						4,
						3,
						e);
				}
				Object a_silver_core_location;
				try {
					// The location value comes from annotationASTs[0]. That is sound only because
					// the name check above fixed that array to the single location annotation.
					a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (SilverException e) {
					throw new AnnotationReifyTraceException(
						"edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0",
						"silver:core:location",
						e);
				}
				// Uses the five-argument constructor, so the rebuilt node has a null origin and
				// isUniqueInvocation false.
				return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(child_lBracket,child_staticToken,child_e,child_rBracket,a_silver_core_location);
		}

		/**
		 * Reads the four children in index order and then resets counter to 0 to read the single
		 * annotation. Both arrays are assumed to be at least that long.
		 */
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0 constructDirect(final Object[] children, final Object[] annos) {
				int counter = 0;
				final Object child_lBracket = children[counter];
				counter++;
				final Object child_staticToken = children[counter];
				counter++;
				final Object child_e = children[counter];
				counter++;
				final Object child_rBracket = children[counter];
				counter++;
				counter = 0;
				final Object a_silver_core_location = annos[counter];
				counter++;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0(child_lBracket, child_staticToken, child_e, child_rBracket, a_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Declarations_sv_508_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NPostfixModifier_c> getNonterminalton() {
			return NPostfixModifier_c.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The readable signature of the rule: a `[`, the keyword `static`, an AssignExpr_c
			// named e, and a `]`.
			return " => top::PostfixModifier_c ::= '[' 'static' e::AssignExpr_c ']' ";
		}

		@Override
		public int getChildCount() {
			return 4;
		}

		@Override
		public int getAnnoCount() {
			return 1;
		}

		@Override
		public String[] getOccursInh() {
			return occurs_inh;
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
	 * Fills the shared synthesizedAttributes slots keyed by Init indices. Until this runs,
	 * getSynthesized returns null for these attributes, so it must complete before any instance is
	 * decorated and asked for them.
	 */
	static void initProductionAttributeDefinitions() {
		// A bracket suffix here introduces no parameter identifiers, so this attribute always
		// evaluates to nothing.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_concretesyntax_declaredParamIdents__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return new Pnothing(false);
				}
			};
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					// Builds the array type lazily from the inherited givenType, an empty
					// qualifier list, a static size marker and child e's ast. For example, in `int
					// a[static 10]`, givenType carries `int` and e's ast is the expression `10`.
					// Both are passed as thunks, so neither is computed until the array node reads
					// it.
					return new ParrayTypeExprWithExpr(false,
						context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenType__ON__edu_alvetec_cs_melt_ableC_concretesyntax_PostfixModifier_c),
						new PnilQualifier(false),
						new PstaticArraySize(false),
						context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_AssignExpr_c));
				}
			};
	}
}
