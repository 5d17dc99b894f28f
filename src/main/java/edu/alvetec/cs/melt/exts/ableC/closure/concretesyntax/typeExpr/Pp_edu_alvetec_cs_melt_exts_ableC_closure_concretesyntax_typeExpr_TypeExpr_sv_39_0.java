/*
 * Represents the concrete syntax `'(' ')' '->' TypeName_c` for a closure type with no parameters,
 * and turns it into abstract syntax. The four children are stored as possibly-unevaluated values;
 * the typed getters force them on first use and store the forced result back. The attribute tables
 * are static arrays shared by every instance. initProductionAttributeDefinitions installs the
 * `ast` equation, which builds a PclosureTypeExpr from the inherited givenQualifiers, an empty
 * parameter list and the return type's `ast`. Prodleton rebuilds a node from reflected ASTs after
 * checking its type, child count and annotations, while Factory builds one directly from a child
 * array.
 */
package edu.alvetec.cs.melt.exts.ableC.closure.concretesyntax.typeExpr;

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
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilParameters;
import edu.alvetec.cs.melt.ableC.concretesyntax.NTypeName_c;
import edu.alvetec.cs.melt.ableC.concretesyntax.TLParen_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TPtrDot_t;
import edu.alvetec.cs.melt.ableC.concretesyntax.TRParen_t;
import edu.alvetec.cs.melt.exts.ableC.closure.abstractsyntax.PclosureTypeExpr;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 extends NClosureTypeExpr_c {
	/**
	 * Child indices put the three tokens first, in source order lparen, rparen, ptrDot, with the
	 * return type at index 3. getChild, getChildLazy, evalUndecorate and the ast equation all rely
	 * on this numbering.
	 */
	public static final int i__G_3 = 0;
	public static final int i__G_2 = 1;
	public static final int i__G_1 = 2;
	public static final int i_ret = 3;
	/**
	 * Only index 3, the return type, has a nonterminal type name here; the token slots are null.
	 * This matches childInheritedAttributes, where only slot 3 gets an array.
	 */
	public static final String[] childTypes = {null,null,null,"edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"};
	/**
	 * Every per-local array below is sized by this count, so their indices line up with one
	 * another.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NClosureTypeExpr_c.num_syn_attrs];
	/**
	 * One slot per child. Only slot 3 is filled in the static block, because the token children at
	 * 0 to 2 receive no inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NClosureTypeExpr_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1,-1,-1,-1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Each child field holds either a lazy value or its already-forced result. The typed getters
	 * overwrite the field with the forced value, so later calls demand the cached object.
	 */
	private Object child_lparen;
	private Object child_rparen;
	private Object child_ptrDot;
	private Object child_ret;
	static {
		// Sized by TypeName_c's inherited-attribute count, so equations for the `ret` child's
		// inherited attributes can be stored by attribute index.
		childInheritedAttributes[3] = new Lazy[NTypeName_c.num_inh_attrs];
	}

	/**
	 * The origin argument is accepted but never stored, and isUnique$$ goes only to the
	 * superclass. The three shorter constructors default origin to null and isUnique$$ to false.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(NOriginInfo origin, boolean isUnique$$, Object a_lparen, Object a_rparen, Object a_ptrDot, Object a_ret) {
		super(isUnique$$);
		this.child_lparen = a_lparen;
		this.child_rparen = a_rparen;
		this.child_ptrDot = a_ptrDot;
		this.child_ret = a_ret;
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(NOriginInfo origin, Object a_lparen, Object a_rparen, Object a_ptrDot, Object a_ret) {
		this(origin, false, a_lparen, a_rparen, a_ptrDot, a_ret);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(boolean isUnique$$, Object a_lparen, Object a_rparen, Object a_ptrDot, Object a_ret) {
		this(null, isUnique$$, a_lparen, a_rparen, a_ptrDot, a_ret);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(Object a_lparen, Object a_rparen, Object a_ptrDot, Object a_ret) {
		this(null, a_lparen, a_rparen, a_ptrDot, a_ret);
	}


	public final TLParen_t getChild__G_3() {
		// The cast assumes the forced child is a TLParen_t; any other value fails with
		// ClassCastException here, not at construction.
		TLParen_t result = (TLParen_t) Util.demand(child_lparen);
		child_lparen = result;
		return result;
	}

	public final TRParen_t getChild__G_2() {
		TRParen_t result = (TRParen_t) Util.demand(child_rparen);
		child_rparen = result;
		return result;
	}

	public final TPtrDot_t getChild__G_1() {
		TPtrDot_t result = (TPtrDot_t) Util.demand(child_ptrDot);
		child_ptrDot = result;
		return result;
	}

	public final NTypeName_c getChild_ret() {
		NTypeName_c result = (NTypeName_c) Util.demand(child_ret);
		child_ret = result;
		return result;
	}

	@Override
	public Object getChild(int i) {
		switch (i) {
			case 0: { return this.getChild__G_3(); }
			case 1: { return this.getChild__G_2(); }
			case 2: { return this.getChild__G_1(); }
			case 3: { return this.getChild_ret(); }
		}
		return null;
	}

	@Override
	public Object getChildLazy(int i) {
		switch (i) {
			case 0: { return child_lparen; }
			case 1: { return child_rparen; }
			case 2: { return child_ptrDot; }
			case 3: { return child_ret; }
		}
		return null;
	}

	public Lazy getChildDecSite(int i) {
		// The switch has no cases, so every index returns null: no child of this production has a
		// decoration site.
		switch (i) {
		}
		return null;
	}

	@Override
	public final int getNumberOfChildren() {
		return 4;
	}

	public Lazy getSynthesized(int i) {
		// Reads the shared static table. Of these slots, only the `ast` entry is filled by
		// initProductionAttributeDefinitions.
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(int i) {
		return childInheritedAttributes[i];
	}

	public Node evalUndecorate(DecoratedNode context) {
		// Keeps the three token children exactly as stored, without forcing them. Only the return
		// type is replaced by the context's undecorated child 3, because it is the only
		// nonterminal child.
		return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(this.child_lparen, this.child_rparen, this.child_ptrDot, context.childUndecoratedLazy(3));
	}

	@Override
	public boolean hasForward() {
		// This production never forwards. Any call to evalForward despite this answer throws
		// SilverInternalError.
		return false;
	}

	public Node evalForward(DecoratedNode $decorated) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
	}

	/**
	 * Writes into the static synthesizedAttributes table at the Init index for `ast`. It must
	 * therefore run before any instance's `ast` is demanded, or getSynthesized returns null for
	 * that slot.
	 */
	static void initProductionAttributeDefinitions() {
		// ast = closureTypeExpr(givenQualifiers, nilParameters(), ret.ast)
		synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// All three constructor arguments stay lazy: qualifiers come from this node's
				// inherited givenQualifiers, the parameter list is always nilParameters because
				// the syntax has empty parentheses, and the return type is the `ast` of decorated
				// child 3. For example, `() -> int` yields closureTypeExpr(givenQualifiers,
				// nilParameters(), ast of `int`).
				return new PclosureTypeExpr(false,
					context.contextInheritedLazy(Init.edu_alvetec_cs_melt_ableC_concretesyntax_givenQualifiers__ON__edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_ClosureTypeExpr_c),
					new PnilParameters(false),
					context.childDecoratedSynthesizedLazy(3, edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_TypeName_c));
			}
		};
	}

	/**
	 * Rebuilds this production from a reflected AST, validating the shape before reifying any
	 * child.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 reify(NAST origAST, ConsCell rules, TypeRep resultType,
							NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// This check runs only when JVM assertions are enabled; the checks below always run.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c");
			// The requested result type must unify with ClosureTypeExpr_c. If it does not,
			// reification stops with a SilverError before the children are examined.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 AST.");
			}
			// Exactly four child ASTs are required, one for each of the three tokens and one for
			// the return type.
			if (childASTs.length != 4) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 expected 4 child(ren), but got " + childASTs.length + ".");
			}
			// This production has no annotations, so any non-empty annotationNames array is
			// rejected.
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object child0;
			Object child1;
			Object child2;
			Object child3;
			// Children are reified in index order, each against its expected type. The first
			// failure is wrapped in ChildReifyTraceException, carrying the child's name, the child
			// count 4 and its index, so the remaining children are not attempted.
			try {
				child0 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t"), childASTs[0]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_3", 4, 0, e);
			} try {
				child1 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_2", 4, 1, e);
			} try {
				child2 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "_G_1", 4, 2, e);
			} try {
				child3 = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0", "ret", 4, 3, e);
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(child0, child1, child2, child3);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0 constructDirect(Object[] childList, Object[] annoList) {
			int res$ind = 0;
			Object child0 = childList[res$ind++];
			Object child1 = childList[res$ind++];
			Object child2 = childList[res$ind++];
			Object child3 = childList[res$ind++];
			res$ind = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(child0, child1, child2, child3);
		}
		public String getName() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0"; }
		public RTTIManager.Nonterminalton<NClosureTypeExpr_c> getNonterminalton() { return NClosureTypeExpr_c.nonterminalton; }
		/**
		 * Signature text for this production: the result type followed by the four children in the
		 * same order as the child indices.
		 */
		public String getTypeUnparse() { return " => top::ClosureTypeExpr_c ::= '(' ')' '->' ret::TypeName_c "; }
		public int getChildCount() { return 4; }
		public int getAnnoCount() { return 0; }
		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0> getProdleton() { return prodleton; }

	/**
	 * A single shared factory instance. It builds nodes from a child array without going through
	 * reflection.
	 */
	public static final NodeFactory<NClosureTypeExpr_c> factory = new Factory();
	public static final class Factory extends NodeFactory<NClosureTypeExpr_c> {
		@Override
		public final NClosureTypeExpr_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx and annotations are ignored, and the children are taken positionally from
			// indices 0 to 3 without being forced.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0(children[0], children[1], children[2], children[3]);
		} @Override
		public final AppTypeRep getType() {
			// A curried type: the four-argument function type is applied in turn to LParen_t,
			// RParen_t, PtrDot_t and TypeName_c, in child order, and then to ClosureTypeExpr_c as
			// the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:LParen_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:RParen_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:PtrDot_t")),
				new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:TypeName_c")),
				new BaseTypeRep("edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:ClosureTypeExpr_c"));
		} @Override
		public final String toString() { return "edu:umn:cs:melt:exts:ableC:closure:concretesyntax:typeExpr:p_edu_alvetec_cs_melt_exts_ableC_closure_concretesyntax_typeExpr_TypeExpr_sv_39_0"; }
	}

}
