/*
 * Represents one grammar production for an inline-assembly operand made of a bracketed identifier,
 * a string constant and a parenthesized expression: seven children plus a location annotation.
 * Children are stored as possibly unevaluated objects and demanded on access, and the index
 * constants, getChild, getChildLazy and the static tables all share the same 0..6 order. Its only
 * attribute definition, installed by initProductionAttributeDefinitions, builds the
 * abstract-syntax operand from the identifier's and the expression's ast attributes and the string
 * token's lexeme. Factory and Prodleton each build instances from arrays of children, and
 * Prodleton can also rebuild one from a generic AST after checking its type, arity and
 * annotations.
 */
package edu.alvetec.cs.melt.ableC.concretesyntax.gcc_exts;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PasmOperandId;
import edu.alvetec.cs.melt.ableC.concretesyntax.NExpr_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.NIdentifier_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRBracket_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TStringConstant_t;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

/**
 * Production node for the operand form '[' id ']' s '(' e ')'.
 */
public final  class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 extends NAsmOperand_c {
	/**
	 * Child positions used by getChild, getChildLazy, childTypes, childInheritedAttributes and the
	 * reify error traces. The _G_ entries are the punctuation tokens; their suffixes count down
	 * (6, 4, 2, 0) while their positions count up (0, 2, 4, 6), so the left bracket is _G_6 at
	 * position 0.
	 */
	public static final int i__G_6 = 0;
	public static final int i_id = 1;
	public static final int i__G_4 = 2;
	public static final int i_s = 3;
	public static final int i__G_2 = 4;
	public static final int i_e = 5;
	public static final int i__G_0 = 6;
	/**
	 * Only positions 1 and 5 name a nonterminal type. The token positions are null, which matches
	 * the static block below, where the token children get no inherited-attribute array.
	 */
	public static final String[] childTypes = { null, "edu:umn:cs:melt:ableC:concretesyntax:Identifier_c", null, null, null, "edu:umn:cs:melt:ableC:concretesyntax:Expr_c", null };
	/**
	 * The local-attribute count comes from Init, and every per-local array below is sized from it
	 * and indexed by the same keys.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by every instance of this production. Its slots are filled once by
	 * initProductionAttributeDefinitions and read through getSynthesized.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One outer slot per child (7). Only slots 1 and 5 receive inner arrays, in the static block
	 * below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[7][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1, -1, -1, -1, -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each inner array is sized by the child nonterminal's inherited-attribute count.
		// getChildInheritedAttributes therefore returns null for the five token positions 0, 2, 3,
		// 4 and 6.
		childInheritedAttributes[1] = new Lazy[NIdentifier_c.num_inh_attrs];
		childInheritedAttributes[5] = new Lazy[NExpr_c.num_inh_attrs];
	}
	/**
	 * Each child field first holds whatever the caller passed, possibly unevaluated. Its typed
	 * getter replaces it with the demanded value, while getChildLazy returns the field as it
	 * stands at that moment.
	 */
	private  Object leftBracket;
	private  Object id;
	private  Object rightBracket;
	private  Object s;
	private  Object leftParen;
	private  Object e;
	private  Object rightParen;

	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object leftBracket, final Object id, final Object rightBracket, final Object s, final Object leftParen, final Object e, final Object rightParen, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		 this.leftBracket = leftBracket;
		 this.id = id;
		 this.rightBracket = rightBracket;
		 this.s = s;
		 this.leftParen = leftParen;
		 this.e = e;
		 this.rightParen = rightParen;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(final NOriginInfo origin, final Object leftBracket, final Object id, final Object rightBracket, final Object s, final Object leftParen, final Object e, final Object rightParen, final Object a_silver_core_location) {
		this(origin, false, leftBracket, id, rightBracket, s, leftParen, e, rightParen, a_silver_core_location);
	}

	/**
	 * Passes a null origin to the full constructor.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(final boolean isUniqueInvocation, final Object leftBracket, final Object id, final Object rightBracket, final Object s, final Object leftParen, final Object e, final Object rightParen, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, leftBracket, id, rightBracket, s, leftParen, e, rightParen, a_silver_core_location);
	}

	/**
	 * Chains through the constructors above, so the origin becomes null and isUniqueInvocation
	 * becomes false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(final Object leftBracket, final Object id, final Object rightBracket, final Object s, final Object leftParen, final Object e, final Object rightParen, final Object a_silver_core_location) {
		this(null, leftBracket, id, rightBracket, s, leftParen, e, rightParen, a_silver_core_location);
	}

	/**
	 * The demanded value is cast to the token type, so a wrong-typed child fails here with
	 * ClassCastException rather than at construction. Writing the result back means the field
	 * holds the demanded value from then on, and the other six getters follow the same pattern.
	 */
	public final TLBracket_t getChild__G_6() {
		TLBracket_t result = (TLBracket_t)Util.demand(leftBracket);
		leftBracket = result;
		return result;
	}

	public final NIdentifier_c getChild_id() {
		NIdentifier_c result = (NIdentifier_c)Util.demand(id);
		id = result;
		return result;
	}

	public final TRBracket_t getChild__G_4() {
		TRBracket_t result = (TRBracket_t)Util.demand(rightBracket);
		rightBracket = result;
		return result;
	}

	public final TStringConstant_t getChild_s() {
		TStringConstant_t result = (TStringConstant_t)Util.demand(s);
		s = result;
		return result;
	}

	public final TLParen_t getChild__G_2() {
		TLParen_t result = (TLParen_t)Util.demand(leftParen);
		leftParen = result;
		return result;
	}

	public final NExpr_c getChild_e() {
		NExpr_c result = (NExpr_c)Util.demand(e);
		e = result;
		return result;
	}

	public final TRParen_t getChild__G_0() {
		TRParen_t result = (TRParen_t)Util.demand(rightParen);
		rightParen = result;
		return result;
	}

	/**
	 * Dispatches on the index constants above and demands the child. Any index outside 0..6 falls
	 * through and yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild__G_6();
		case 1:
			return getChild_id();
		case 2:
			return getChild__G_4();
		case 3:
			return getChild_s();
		case 4:
			return getChild__G_2();
		case 5:
			return getChild_e();
		case 6:
			return getChild__G_0();
		}
		return null;
	}

	/**
	 * Returns the stored field without demanding it, so it may still be the unevaluated form if
	 * the typed getter has not run. An out-of-range index also yields null.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return leftBracket;
		case 1:
			return id;
		case 2:
			return rightBracket;
		case 3:
			return s;
		case 4:
			return leftParen;
		case 5:
			return e;
		case 6:
			return rightParen;
		}
		return null;
	}

	/**
	 * The switch has no cases, so every index gives null: no child has a decoration site.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		}
		return null;
	}

	public final int getNumberOfChildren() {
		return 7;
	}

	/**
	 * Reads the shared static table. An index with no definition gives null, and one at or beyond
	 * num_syn_attrs throws ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy [] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy [] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node that reuses the stored token fields and location. Only children 1 and 5,
	 * the two nonterminal children, are taken from the decorated context as undecorated values. No
	 * origin is passed, so the copy goes through the origin-less constructor.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(leftBracket, context.childUndecoratedLazy(1), rightBracket, s, leftParen, context.childUndecoratedLazy(5), rightParen, anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward below should not be reached. If it is called, it
	 * throws an internal error that names this production.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new common.exceptions.SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0";
	}

	/**
	 * Every instance reports the AsmOperand_c nonterminal type, built as a new BaseTypeRep on each
	 * call.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c");
	}

	/**
	 * Must run before any instance's ast attribute is demanded, because until then that slot of
	 * synthesizedAttributes is null. The definition is lazy: each demand builds a PasmOperandId
	 * from the ast of child 1, the lexeme of child 3 (read as-is, without decoration), the ast of
	 * child 5, and a location thunk.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmOperand_c] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// The location is wrapped in a Thunk, so PgetTermThatWasDecorated only runs if the
				// new operand's location is actually demanded. The construction origin is made
				// from this node.
				return new PasmOperandId(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.i_id, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Identifier_c), ((TStringConstant_t)context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.i_s)).lexeme, context.childDecoratedSynthesizedLazy(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.i_e, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_Expr_c), new common.Thunk(new common.Thunk.Evaluable<Object>() { public final Object eval() { return ((silver.core.Alocation) common.Util.uncheckedCast(silver.core.PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }));
			}
		};
	}

	/**
	 * Constructs nodes for generic callers. Unlike constructDirect, it passes an origin made from
	 * the supplied originCtx.
	 */
	public static final class Factory extends NodeFactory<NAsmOperand_c> {
		/**
		 * Children must arrive in index order 0..6.
		 */
		public final NAsmOperand_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3], children[4], children[5], children[6], annotations[0]);
		}

		/**
		 * A seven-parameter function type with one named annotation, location, is applied in order
		 * to the seven child types, then the Location type, and finally the result type
		 * AsmOperand_c. That makes nine nested applications.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new common.AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(7, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")), new common.BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0";
		}
	}

	/**
	 * Runtime type hook for this production. reify and constructDirect both build instances, and
	 * the getters expose the node class's shared static tables.
	 */
	public static final  class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0> {
		/**
		 * This rebuilds the node from a generic AST. Each child is then reified against its
		 * declared type.
		 */
		public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 reify(final NAST origAST, final ConsCell _rttiSubTreeSet, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Names and ASTs are parallel arrays. The assertion only runs when Java assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AsmOperand_c");
			// Unification compares the requested type with AsmOperand_c, so asking reify for any
			// other nonterminal fails before any child is read.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 AST.");
			}
			// Arity check. For example, an AST with 6 children throws "expected 7 child(ren), but
			// got 6." before anything is reified.
			if(childASTs.length != 7) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 expected 7 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals requires exactly one annotation with exactly this name. Zero
			// annotations, extra annotations or a different name are all rejected.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Children are reified one at a time against their declared types, in order 0..6. The
			// first failure stops reification and is wrapped with the child's name, the child
			// count 7 and its index, so the trace shows which child failed.
			Object leftBracket = null;
			try {
				leftBracket = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LBracket_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "_G_6", 7, 0, e);
			}
			Object id = null;
			try {
				id = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Identifier_c"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "id", 7, 1, e);
			}
			Object rightBracket = null;
			try {
				rightBracket = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RBracket_t"), childASTs[2]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "_G_4", 7, 2, e);
			}
			Object s = null;
			try {
				s = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), childASTs[3]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "s", 7, 3, e);
			}
			Object leftParen = null;
			try {
				leftParen = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[4]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "_G_2", 7, 4, e);
			}
			// Named expr instead of e because each catch block here binds e, and Java does not
			// allow a catch parameter to redeclare a local variable already in scope.
			Object expr = null;
			try {
				expr = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:Expr_c"), childASTs[5]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "e", 7, 5, e);
			}
			Object rightParen = null;
			try {
				rightParen = Reflection.reify(_rttiSubTreeSet, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[6]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "_G_0", 7, 6, e);
			}
			Object a_silver_core_location;
			try {
				// After the name check above, index 0 holds the location annotation's AST.
				a_silver_core_location = common.Reflection.reify(_rttiSubTreeSet, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0", "silver:core:location", e);
			}
			// Unlike constructDirect, this passes an origin that records the source AST and the
			// RTTI subtree set, marked as set from reification.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(new PoriginOriginInfo( origAST, Boolean.valueOf(true), _rttiSubTreeSet, OriginsUtil.SET_FROM_REIFICATION_OIT), leftBracket, id, rightBracket, s, leftParen, expr, rightParen, a_silver_core_location);
		}

		/**
		 * Takes children positionally from 0..6 and the location from annos[0], with no type,
		 * arity or annotation checks and no origin. An array shorter than 7 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public  Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0 constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object leftBracket = children[counter];
			counter++;
			final Object id = children[counter];
			counter++;
			final Object rightBracket = children[counter];
			counter++;
			final Object s = children[counter];
			counter++;
			final Object leftParen = children[counter];
			counter++;
			final Object e = children[counter];
			counter++;
			final Object rightParen = children[counter];
			counter++;
			counter = 0;
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0(leftBracket, id, rightBracket, s, leftParen, e, rightParen, annos[0]);
		}

		public final String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0";
		}

		public final RTTIManager.Nonterminalton<NAsmOperand_c> getNonterminalton() {
			return NAsmOperand_c.nonterminalton;
		}

		public final String getTypeUnparse() {
			// The textual signature lists the children in the same order as childTypes and the
			// index constants.
			return " => top::AsmOperand_c ::= '[' id::Identifier_c ']' s::StringConstant_t '(' e::Expr_c ')' ";
		}

		public final int getChildCount() {
			return 7;
		}

		public final int getAnnoCount() {
			return 1;
		}

		public final String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.occurs_inh;
		}

		public final String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.childTypes;
		}

		public final Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0.childInheritedAttributes;
		}

	}

	/**
	 * One instance shared by all nodes of this production; getProdleton returns this same object.
	 */
	public final static RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0> prodleton = new Prodleton();
	public final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AsmConstruct_sv_115_0> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared factory instance for this production.
	 */
	public final static NodeFactory<NAsmOperand_c> factory = new Factory();

}
