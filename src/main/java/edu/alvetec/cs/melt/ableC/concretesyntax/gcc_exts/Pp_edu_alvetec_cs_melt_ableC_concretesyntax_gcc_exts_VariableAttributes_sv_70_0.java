/*
 * Defines the grammar production that turns one attribute-name token into an abstract-syntax
 * attribute name. Each node holds only its child token and its location. The synthesized,
 * inherited, local and forward tables are static arrays that every instance shares, and the node
 * methods only read them. initProductionAttributeDefinitions fills the single synthesized entry
 * that builds the AST from the token's lexeme and location. A node can be created in three ways:
 * through the constructors, through the Factory from plain arrays, or through the Prodleton. The
 * Prodleton checks a generic AST against this production's shape before building a node.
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
import common.RTTIManager;
import common.Reflection;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PattribName;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 extends NAttribName_c {
	/**
	 * Index of the child t; getChild switches on it and the synthesized ast definition passes it
	 * to childAsIs.
	 */
	public static final int i_t = 0;

	/**
	 * Has one entry per child, matching the count of 1 that getNumberOfChildren and the Prodleton
	 * report.
	 */
	public static final String[] childTypes = {null};

	/**
	 * Every per-local array below is sized by this count, so a key passed to getLocal and the
	 * other local accessors must lie below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Sized by the nonterminal's synthesized-attribute count and indexed by attribute number; in
	 * this class only the ast slot is assigned, in initProductionAttributeDefinitions, and all
	 * other slots stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NAttribName_c.num_syn_attrs];

	/**
	 * Has one row for the single child, but no inner array is allocated here, so
	 * getChildInheritedAttributes(0) reads whatever that row holds.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NAttribName_c.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * The -1 is the entry for the only child.
	 */
	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Starts as whatever the caller passed, possibly an unevaluated thunk, and is replaced by the
	 * forced token on the first getChild_t call.
	 */
	private Object child;

	/**
	 * Keeps the child exactly as given and hands the location and uniqueness flag to the
	 * superclass; the origin argument is not stored.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}

	/**
	 * Defaults isUniqueInvocation to false.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}

	/**
	 * Supplies a null origin and keeps the given uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this((NOriginInfo) null, isUniqueInvocation, child, location);
	}

	/**
	 * Shortest form, used by reify, constructDirect and the Factory: null origin and a false
	 * uniqueness flag.
	 */
	public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(final Object child, final Object location) {
		this((NOriginInfo) null, child, location);
	}

	/**
	 * Accesses the <code>t</code> child.
	 * @return The child.
	 */
	public final TAttributeNameUnfetterdByKeywords_t getChild_t() {
		// Util.demand forces any pending computation, and writing the result back means later
		// calls skip evaluation; the cast fails if the child is not this terminal type.
		final TAttributeNameUnfetterdByKeywords_t result = (TAttributeNameUnfetterdByKeywords_t) Util.demand(this.child);
		this.child = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		switch (index) {
			// Only index 0 exists; any other index yields null rather than an exception.
			case 0: return getChild_t();
			default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
			// Returns the stored value without forcing it, so callers can inspect the child
			// without triggering evaluation.
			case 0: return this.child;
			default: return null;
		}
	}

	/**
	 * This production gives no child a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table, so every instance of this production answers with the same
	 * Lazy for a given index.
	 */
	public Lazy getSynthesized(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.childInheritedAttributes[key];
	}

	/**
	 * Returns the node itself, since undecorating needs no rebuilding here.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reachable only if a caller ignores hasForward returning false; it throws instead of
	 * producing a node.
	 */
	public Node evalForward(final DecoratedNode in) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 erroneously claimed to forward");
	}

	/**
	 * The array is allocated, but this class never sets any of its entries.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0";
	}

	@Override
	public final TypeRep getType() {
		// A new type object is built on every call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c");
	}

	/**
	 * Must run before any decorated instance demands its ast attribute; until then that slot is
	 * null.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_AttribName_c] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Produces attribName(name(lexeme, location)) from the token without decorating
				// it; for example, a token whose lexeme is "aligned" yields an attribute name
				// "aligned" that carries the token's source location.
				return new PattribName(
				     false,
					new Pname(
						false,
						(((TAttributeNameUnfetterdByKeywords_t) context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.i_t))).lexeme,
						(((TAttributeNameUnfetterdByKeywords_t) context.childAsIs(Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.i_t))).location
					)
				);
			}
		};
	}

	/**
	 * One shared Prodleton serves every reflective construction of this production.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0> prodleton = new Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0> {
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when JVM assertions are enabled.
			assert (annotationNames.length == annotationASTs.length);
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c");
			// Unification accepts any requested result type that is compatible with AttribName_c;
			// a mismatch raises a SilverError that names both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 AST.");
			}
			// The AST must have exactly one child; any other count fails here, before any
			// reification.
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = { "silver:core:location" };
				// Arrays.equals is exact and order-sensitive, so location must be the sole
				// annotation, and an empty or extra list is rejected.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object child_t = null;
			Object location = null;
			try {
				// Failures are rewrapped with the production name and child t so the trace points
				// at this child.
				child_t = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeNameUnfetterdByKeywords_t"), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0", "t", 1, 0, e);
			}
			try {
				// Index 0 corresponds to the single annotation name just validated.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0", "silver:core:location", e);
			}
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(
				child_t,
				location
			);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0 constructDirect(final Object[] children, final Object[] annos) {
		    // The counter is reset to 0 between the children and the annotations because each
		    // array is read from its own start; no lengths are checked, so short arrays throw
		    // ArrayIndexOutOfBoundsException.
		    int counter = 0;
			final Object child_t = children[counter];
			counter = (counter + 1);
		    counter = 0;
			final Object location = annos[counter];
			counter = (counter + 1);
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(
				child_t,
				location
			);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0";
		}
		public RTTIManager.Nonterminalton<NAttribName_c> getNonterminalton() {
			return NAttribName_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Gives the production's signature in source syntax: one child t that produces
			// AttribName_c.
			return " => top::AttribName_c ::= t::AttributeNameUnfetterdByKeywords_t ";
		}
		/**
		 * Matches the single-child check in reify.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * Matches the single location annotation that reify requires.
		 */
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0.prodleton;
	}

	public static final NodeFactory<NAttribName_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NAttribName_c> {
		@Override
		public final NAttribName_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is ignored; children[0] becomes the token and annotations[0]
			// becomes the location.
			return new Pp_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0(
				children[0],
				annotations[0]
			);
		}
		@Override
		public final AppTypeRep getType() {
			// Nests the type applications in invoke's argument order: the child's terminal type,
			// then Location, then the AttribName_c result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttributeNameUnfetterdByKeywords_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:AttribName_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:concretesyntax:gcc_exts:p_edu_alvetec_cs_melt_ableC_concretesyntax_gcc_exts_VariableAttributes_sv_70_0";
		}
	}
}
