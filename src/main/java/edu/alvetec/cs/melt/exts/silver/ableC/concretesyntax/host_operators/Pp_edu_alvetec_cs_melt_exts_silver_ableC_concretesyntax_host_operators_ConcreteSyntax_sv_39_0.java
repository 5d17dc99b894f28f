/*
 * Represents one node of the nonterminal InclusiveOrOp_c that holds a single HostOr_t child and a
 * location annotation. It also supplies the attribute tables, reflection hooks and factory that
 * the runtime in common uses to build and evaluate such nodes. The child is the only per-node
 * state; every attribute table is static and shared by all instances, sized from Init counts and
 * filled by initProductionAttributeDefinitions. When the node is decorated, the synthesized
 * attribute defined here combines the left operand, right operand and location supplied by the
 * parent into a PorBitExpr. Nodes come from the constructors, from reify on a reflected AST, or
 * from constructDirect and the Factory.
 */
package edu.alvetec.cs.melt.exts.silver.ableC.concretesyntax.host_operators;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorBitExpr;
import edu.alvetec.cs.melt.ableC.concretesyntax.NInclusiveOrOp_c;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

/**
 * Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0
 */
@SuppressWarnings("unused")
public final class Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 extends NInclusiveOrOp_c {
	/**
	 * Index of the only child, matching the _G_0 suffix of getChild__G_0.
	 */
	public static final int i__G_0 = 0;
	/**
	 * One slot per child, so its length must equal getNumberOfChildren; the prodleton exposes it
	 * through getChildTypes.
	 */
	public static final String[] childTypes = new String[] { null };
	/**
	 * Sizes every local-attribute table below, so Init must hold its final count before this class
	 * is initialized.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number; a slot stays null until
	 * initProductionAttributeDefinitions or other setup assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child (length 1); each row is null until something assigns it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes even though hasForward reports no forward.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, here -1 for child 0.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either the thunk passed in or, after getChild__G_0 has run, the demanded HostOr_t
	 * value.
	 */
	private Object child;
	
	/**
	 * Constructor for this concrete production of InclusiveOrOp_c.
	 * @param child	The value of the child of type HostOr_t.
	 */
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child, final Object location) {
		super(isUniqueInvocation, location);
		this.child = child;
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(final NOriginInfo origin, final Object child, final Object location) {
		this(origin, false, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(final boolean isUniqueInvocation, final Object child, final Object location) {
		this(null, isUniqueInvocation, child, location);
	}
	public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(final Object child, final Object location) {
		this(null, child, location);
	}
	
	/**
	 * Forces the child once and writes the result back into the field, so later calls return the
	 * cached value; a value that is not a THostOr_t fails the cast.
	 */
	public final THostOr_t getChild__G_0() {
		final THostOr_t result = (THostOr_t)common.Util.demand(child);
		child = result;
		return result;
	}
	/**
	 * Only index 0 exists; any other index returns null rather than throwing.
	 */
	@Override public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild__G_0();
		default: return null;
		}
	}
	/**
	 * Returns the field without forcing it, so the caller may receive a thunk or, after
	 * getChild__G_0, the evaluated child.
	 */
	@Override public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child;
		default: return null;
		}
	}
	/**
	 * No child has a decoration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}
	@Override public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * There is no bounds check: an index outside num_syn_attrs throws
	 * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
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
	 * The node keeps no decoration-specific state, so undecorating returns this same instance.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	@Override public boolean hasForward() {
		return false;
	}
	/**
	 * Reached only by a caller that ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 erroneously claimed to forward");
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
	@Override public String getName() {
		return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0";
	}
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c");
	}
	/**
	 * Must run before any instance is asked for its ast attribute; until then that slot is null.
	 */
	static void initProductionAttributeDefinitions() {
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.concretesyntax.Init.silver_langutil_ast__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				final common.OriginContext originCtx = context.originCtx;
				// Each operand is passed as a contextInheritedLazy thunk, so the parent's
				// leftExpr, rightExpr and exprLocation values are read from the decorated context
				// only when PorBitExpr demands them.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PorBitExpr(false, context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_leftExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_rightExpr__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c), context.contextInheritedLazy(edu.alvetec.cs.melt.ableC.concretesyntax.Init.edu_alvetec_cs_melt_ableC_concretesyntax_exprLocation__ON__edu_alvetec_cs_melt_ableC_concretesyntax_InclusiveOrOp_c));
			}

		};
	}
	/**
	 * The single shared instance that getProdleton returns.
	 */
	public static final RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0> {
		/**
		 * Checks in order that resultType unifies with InclusiveOrOp_c, that there is exactly one
		 * child AST, and that the annotation names are exactly silver:core:location. It then
		 * reifies the child as HostOr_t and the annotation as Location. For example, two child
		 * ASTs raise "expected 1 child(ren), but got 2."
		 */
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Active only when assertions are enabled; the later name check is what enforces the
			// annotation layout at run time.
			assert annotationNames.length == annotationASTs.length;
			int _locationIndex = 0;
			final TypeRep _G_type = new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c");
			if (!TypeRep.unify(resultType, _G_type)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + _G_type.toString() + " production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 AST.");
			}
			if (childASTs.length != 1) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 expected 1 child(ren), but got " + childASTs.length + ".");
			}
			{
				final String[] _expected_annnames = new String[] { "silver:core:location" };
				// Arrays.equals compares length, order and contents, so no annotations, an extra
				// one or a differently named one all fail here.
				if (!Arrays.equals(annotationNames, _expected_annnames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 expected " + common.Util.namesToString(_expected_annnames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			final Object child;
			Object location;
			{
				Object _reified_child = null;
				try {
					_reified_child = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOr_t"), childASTs[0]);
					location = null;
				} catch (SilverException _sv_exc) {
					// Wraps the failure with the production and child names so the error trace
					// shows which child could not be reified.
					throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0", "_G_0", 1, 0, _sv_exc);
				}
				child = _reified_child;
			}
			try {
				// Index 0 is the location annotation, because the name check above allows only
				// that single name.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException _sv_exc) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0", "silver:core:location", _sv_exc);
			}
			// Uses the two-argument constructor, so origin is null and isUniqueInvocation is
			// false.
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(child, location);
		}
		@Override
		public Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0 constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			final Object child =children[counter];
			counter++;
			counter = 0;
			final Object location = annos[counter];
			counter++;
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(child, location);
		}
		public String getName() { return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0"; }
		public RTTIManager.Nonterminalton<NInclusiveOrOp_c> getNonterminalton() {
			return NInclusiveOrOp_c.nonterminalton;
		}
		public String getTypeUnparse() {
			// Signature text: the result InclusiveOrOp_c over the '|' terminal.
			return " => top::InclusiveOrOp_c ::= '|' ";
		}
		/**
		 * Must agree with getNumberOfChildren and the length of childTypes.
		 */
		public int getChildCount() {
			return 1;
		}
		/**
		 * Counts the single location annotation that reify requires.
		 */
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0.occurs_inh;
		}
		public String[] getChildTypes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0.childInheritedAttributes;
		}
	}
	@Override public RTTIManager.Prodleton<Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0> getProdleton() { return prodleton; }
	
	public static final NodeFactory<NInclusiveOrOp_c> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NInclusiveOrOp_c> {
		@Override
		public final NInclusiveOrOp_c invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new Pp_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes construction as a function from a HostOr_t child plus a named location
			// annotation of type Location to an InclusiveOrOp_c.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:HostOr_t")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:concretesyntax:InclusiveOrOp_c"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:exts:silver:ableC:concretesyntax:host_operators:p_edu_alvetec_cs_melt_exts_silver_ableC_concretesyntax_host_operators_ConcreteSyntax_sv_39_0";
		}
	}
}
