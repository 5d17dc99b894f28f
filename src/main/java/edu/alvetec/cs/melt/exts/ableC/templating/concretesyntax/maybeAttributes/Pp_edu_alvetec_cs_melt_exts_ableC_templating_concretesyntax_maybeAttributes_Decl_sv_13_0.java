/*
 * Defines a childless alternative for the MaybeAttributes_c nonterminal whose only attribute
 * equation, for the ast slot, builds a new PnilAttribute. All per-production tables are static
 * arrays sized from counts in Init and shared by every instance, and the instance accessors just
 * index into them. initProductionAttributeDefinitions has to run before decoration asks for that
 * attribute, or the slot is still null. The nested Prodleton describes the production for runtime
 * reflection and rebuilds instances through reify after checking type, child count and
 * annotations. The nested Factory builds instances from argument arrays it does not read.
 */
package edu.alvetec.cs.melt.exts.ableC.templating.concretesyntax.maybeAttributes;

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
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnilAttribute;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 extends NMaybeAttributes_c {

	/**
	 * Empty because the production has no children; getChildTypes hands it out, and reify's
	 * zero-child check agrees with it.
	 */
	public static final String[] childTypes = new String[0];

	/**
	 * The local-attribute count comes from Init, and occurs_local plus every local table below are
	 * sized from it, so all indices into them share one range.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0;
	public static final String[] occurs_local = new String[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs];

	/**
	 * Shared by all instances and indexed by the nonterminal's synthesized-attribute numbers. A
	 * slot left null has no equation in this production. Only the ast slot is filled, by
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NMaybeAttributes_c.num_syn_attrs];
	/**
	 * Has zero rows because there are no children, so getChildInheritedAttributes throws
	 * ArrayIndexOutOfBoundsException for any key.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[0][];
	public static final Lazy[] localAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs][];
	/**
	 * Sized by the nonterminal's inherited-attribute count even though hasForward reports no
	 * forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NMaybeAttributes_c.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[0];
	public static final int[] localInhContextTypeVars = new int[Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs];

	/**
	 * Every other constructor chains down to this one. Only the uniqueness flag is passed to the
	 * superclass.
	 */
	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0(final NOriginInfo origin, final boolean isUniqueInvocation) {
		super(isUniqueInvocation);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0(final NOriginInfo origin) {
		this(origin, false);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0(final boolean isUniqueInvocation) {
		this(null, isUniqueInvocation);
	}

	public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0() {
		this(null);
	}

	@Override
	public Object getChild(final int index) {
		// With no children, every index falls to the default branch and gets null instead of an
		// exception. getChildLazy and getChildDecSite work the same way.
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 0;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		// Reads the shared static table. A null result means this production gives no equation for
		// that attribute.
		return this.synthesizedAttributes[index];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return this.localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return this.childInheritedAttributes[key];
	}

	/**
	 * There are no children to rebuild, so the node itself serves as its undecorated form.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	/**
	 * hasForward returns false, so callers that check it first never reach this throw.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return this.forwardInheritedAttributes;
	}

	@Override
	public boolean getLocalIsForward(final int key) {
		return this.localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return this.localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return this.localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.occurs_local[index];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0";
	}

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c");
	}

	/**
	 * Fills the shared ast slot once for all instances. It must run before any decorated instance
	 * demands that attribute. A second call only replaces the slot with an equivalent Lazy.
	 */
	static void initProductionAttributeDefinitions() {
		Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.synthesizedAttributes[Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_MaybeAttributes_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Builds a fresh node on every demand, so two decorations of this node get
				// distinct but equal-shaped results. Nothing is read from the context.
				return new PnilAttribute(false);
			}

		};
	}

	/**
	 * A single shared descriptor that getProdleton returns for every instance.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0> prodleton = new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0> {

		public String getName() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0";
		}

		@Override
		public RTTIManager.Nonterminalton<NMaybeAttributes_c> getNonterminalton() {
			return NMaybeAttributes_c.nonterminalton;
		}

		public String getTypeUnparse() {
			// Nothing follows ::= because the production takes no children.
			return " => top::MaybeAttributes_c ::= ";
		}

		public int getChildCount() {
			return 0;
		}

		public int getAnnoCount() {
			return 0;
		}

		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.occurs_inh;
		}

		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.childInheritedAttributes;
		}

		/**
		 * Rebuilds a node from an AST value. The checks run in order: the result type must unify,
		 * there must be no child ASTs, and there must be no annotations. Any failure throws
		 * SilverError before an instance exists. For example, one child AST gives "expected 0
		 * child(ren), but got 1.".
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Active only when assertions are enabled; otherwise mismatched array lengths fall
			// through to the name comparison below.
			assert(annotationNames.length == annotationASTs.length);
			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c");
				// Unifies the requested type with the fixed MaybeAttributes_c base type, so asking
				// for any other nonterminal type fails here.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 AST.");
				}
			}
			if (childASTs.length != 0) {
				throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 expected " + 0 + " child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] expectedAnnotationNames = new String[0];
				// The expected array is empty, so Arrays.equals passes only when annotationNames
				// also has length zero.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0();
		}

		@Override
		public Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0 constructDirect(final Object[] children, final Object[] annos) {
			int _counter = 0;
			_counter = 0;
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0();
		}

	}

	@Override
	public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0> getProdleton() {
		return Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0.prodleton;
	}

	/**
	 * A shared factory that builds this production through the generic NodeFactory interface.
	 */
	public static final NodeFactory<NMaybeAttributes_c> factory = new Factory();

	public static final class Factory extends NodeFactory<NMaybeAttributes_c> {
		@Override
		public final NMaybeAttributes_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Ignores originCtx, children and annotations, because the production has nothing to
			// fill from them.
			return new Pp_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0();
		}

		@Override
		public final AppTypeRep getType() {
			// The type is a zero-argument function type applied to the result type
			// MaybeAttributes_c.
			return new AppTypeRep(new FunctionTypeRep(0, new String[] {}), new BaseTypeRep("edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:MaybeAttributes_c"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:ableC:templating:concretesyntax:maybeAttributes:p_edu_alvetec_cs_melt_exts_ableC_templating_concretesyntax_maybeAttributes_Decl_sv_13_0";
		}

	}

}
