/*
 * Defines one tree node kind for the StringLiteral_c nonterminal, with a single child s holding a
 * StringConstant_t terminal and a required location annotation. Nodes can be built through the
 * constructors, Factory.invoke, Prodleton.constructDirect, or Prodleton.reify, which rebuilds one
 * from an AST value after checking its type, child count and annotation names. Attribute lookups
 * read static Lazy tables shared by every instance. initProductionAttributeDefinitions fills the
 * single synthesized equation shown, which yields the child terminal's lexeme. The node never
 * forwards, so evalForward only throws.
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

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 extends NStringLiteral_c {
	/**
	 * Position of child s; getChild, getChildLazy and the reify trace all use index 0 for it.
	 */
	public static final int i_s = 0;

public static final String[] childTypes = {
null
};
/**
 * Sizes every per-local table below, so they share one index range; a key at or past this count
 * throws ArrayIndexOutOfBoundsException in the getters that read them.
 */
public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Static, so shared by all instances of this production; each slot stays null until an equation is
 * stored in it.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[NStringLiteral_c.num_syn_attrs];
public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[NStringLiteral_c.num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
public static final int[] childInhContextTypeVars = new int[] {-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	private Object child_s;
	/**
	 * Resolves the stored value with Util.demand, casts it, and writes it back into child_s so
	 * later calls return it directly; a value of another type fails the cast with
	 * ClassCastException.
	 */
	public final TStringConstant_t getChild_s() {
		TStringConstant_t result = (TStringConstant_t)Util.demand(child_s);
		child_s = result;
		return result;
	}

/**
 * Every other constructor ends here; the uniqueness flag and location go to NStringLiteral_c, and
 * the child is stored as given, not demanded.
 */
public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
	super(isUniqueInvocation, a_silver_core_location);
	this.child_s = c_s;
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(final NOriginInfo origin, final Object c_s, final Object a_silver_core_location) {
	this(origin, false, c_s, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(final boolean isUniqueInvocation, final Object c_s, final Object a_silver_core_location) {
	this(null, isUniqueInvocation, c_s, a_silver_core_location);
}

public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(final Object c_s, final Object a_silver_core_location) {
	this(null, c_s, a_silver_core_location);
}

	/**
	 * Index 0 yields the resolved child; any other index yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch (i) {
			case 0: return this.getChild_s();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, returns child_s as currently stored; before the first getChild_s call that
	 * is the constructor's argument.
	 */
	public Object getChildLazy(final int i) {
		switch (i) {
			case 0: return this.child_s;
			default: return null;
		}
	}

		public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}


	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared table, so the result is null for an attribute with no equation here.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public Node evalUndecorate(final DecoratedNode context) { return this; }


	public boolean hasForward() {
		return false;
	}

	/**
	 * Callers that check hasForward first never reach this, since it returns false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 erroneously claimed to forward");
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
	return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0";
}

public final TypeRep getType() {
	return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
}

static void initProductionAttributeDefinitions() {
	// Must run before this slot is read through getSynthesized, which otherwise returns null.
	synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_StringLiteral_c] = new Lazy() { public final Object eval(final DecoratedNode context) {
		final OriginContext originCtx = context.originCtx;


		// The value is the lexeme field of child 0 as the decorated context holds it, cast to
		// TStringConstant_t.
		return  ((TStringConstant_t)(context.childAsIs(0))).lexeme;
	}};
}

/**
 * Per-production runtime type information manager for type edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c.
 */
public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0> prodleton =
	new Prodleton();

/**
 * Per-production runtime type information manager for type edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c.
 */
public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0> {
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Checked only when assertions are enabled; otherwise an empty annotationASTs array
		// surfaces later as an ArrayIndexOutOfBoundsException at the annotation step.
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;

		// Check that the type we're reifying is a type this production builds
		TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c");
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 AST.");

		// Check that the right number of children exist
		if (childASTs.length != 1)
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 expected 1 child(ren), but got " + childASTs.length + ".");

		// Check that the right annotations exist
		String[] expectedAnnotationNames = new String[] {"silver:core:location"};
		// Arrays.equals compares length and order, so a missing, extra or differently named
		// annotation fails here; an empty names array, for example, is rejected.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");

		// Reify children
		Object a_silver_core_location;
		Object c_s = null;
		try {
			// Any SilverException from reifying the child is rethrown as a
			// ChildReifyTraceException naming child s, wrapping the original.
			c_s = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t"), childASTs[0]);
			a_silver_core_location = null;
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0", "s", 1, 0, e);
		}

		// Reify annotations
		try {
			// Reached only after the child succeeded; failures here become
			// AnnotationReifyTraceException.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0", "silver:core:location", e);
		}

		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(c_s, a_silver_core_location);
	}

	/**
	 * Reads only children[0] and annos[0]; extra entries are ignored and an empty array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0 constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_s = children[counter];
		++counter;
		// Restarts because annotations are indexed in their own array.
		counter = 0;
		final Object a_silver_core_location = annos[counter];
		++counter;
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(c_s, a_silver_core_location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0";
	}
	public RTTIManager.Nonterminalton<NStringLiteral_c> getNonterminalton() {
		return NStringLiteral_c.nonterminalton;
	}
	public String getTypeUnparse() {
		return " => top::StringLiteral_c ::= s::StringConstant_t ";
	}
	/**
	 * These counts must match the single child and annotation that reify checks and the builders
	 * read.
	 */
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 1; }

	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildTypes() { return childTypes; }
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}

public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0> getProdleton() { return prodleton; }

public static final NodeFactory<NStringLiteral_c> factory = new Factory();

public static final class Factory extends NodeFactory<NStringLiteral_c> {
	/**
	 * Takes position 0 of each array; originCtx is not used.
	 */
	public final NStringLiteral_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0(children[0], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Applies a one-argument function type with a named location parameter, first to
		// StringConstant_t, then to Location, then to the result StringLiteral_c.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringConstant_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:StringLiteral_c"));
	}
	public final String toString() { return "edu:umn:cs:melt:ableC:concretesyntax:p_edu_alvetec_cs_melt_ableC_concretesyntax_Expr_sv_571_0"; }
}
}
