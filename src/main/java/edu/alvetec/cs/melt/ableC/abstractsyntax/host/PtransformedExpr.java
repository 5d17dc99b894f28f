/*
 * Defines an Expr tree node with two Expr children, original and resolved. Pretty-printing is read
 * from the original child, and every other attribute this class defines is read from the resolved
 * child. Children are stored as lazy values, and the getters force them on first access and then
 * keep the forced node. Attribute equations live in static arrays shared by all instances: the
 * static block allocates the per-child rows, and initProductionAttributeDefinitions fills them
 * afterwards. The node never forwards; the nested Prodleton rebuilds nodes from reflected ASTs or
 * plain arrays, and Factory builds them from positional children plus a location annotation.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.langutil.CAerrors;

public final class PtransformedExpr extends NExpr {

	/**
	 * Child slot indices, in the order used by getChild, getChildLazy and the rows of
	 * childInheritedAttributes: 0 is the original expression and 1 the resolved one.
	 */
	public static final int i_original = 0;
	public static final int i_resolved = 1;
	/**
	 * Nonterminal type names of the two children, in slot order; Prodleton.getChildTypes returns
	 * this array as is.
	 */
	public static final String[] childTypes = new String[] {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * Every per-local array below is sized from this count, so any key passed to getLocal,
	 * getLocalIsForward, getLocalDecSite or getNameOfLocalAttr must be below it.
	 */
	public static final int num_local_attrs = edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_transformedExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * All instances share this table, indexed by attribute ids from Init; a slot not assigned in
	 * initProductionAttributeDefinitions stays null, and getSynthesized then returns null for that
	 * id.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, indexed by child slot and then by inherited attribute id; the static
	 * block allocates the rows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either an unforced value or the NExpr a getter has already forced, because the getter
	 * writes its result back here.
	 */
	private Object child_original;
	private Object child_resolved;

	static {
		// These rows must exist before initProductionAttributeDefinitions writes into them. Class
		// initialisation runs this block first, so the rows are present by the time a static
		// method of the class can be called.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * Stores both children unforced; the uniqueness flag and the location annotation are handed to
	 * the NExpr superclass.
	 */
	public PtransformedExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_original, final Object c_resolved, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_original = c_original;
		this.child_resolved = c_resolved;
	}

	/**
	 * The three shorter overloads default isUniqueInvocation to false and origin to null, and
	 * every one of them ends in the five-argument constructor.
	 */
	public PtransformedExpr(final NOriginInfo origin, final Object c_original, final Object c_resolved, final Object a_silver_core_location) {
		this(origin, false, c_original, c_resolved, a_silver_core_location);
	}

	public PtransformedExpr(final boolean isUniqueInvocation, final Object c_original, final Object c_resolved, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_original, c_resolved, a_silver_core_location);
	}

	/**
	 * This form is used by evalUndecorate, Prodleton and Factory, so the nodes they build are
	 * never marked unique.
	 */
	public PtransformedExpr(final Object c_original, final Object c_resolved, final Object a_silver_core_location) {
		this(null, c_original, c_resolved, a_silver_core_location);
	}

	/**
	 * Forces the stored child through Util.demand and writes the NExpr result back into the field,
	 * so later calls pass the forced node to Util.demand instead of the original lazy value.
	 */
	public final NExpr getChild_original() {
		final NExpr result = (NExpr)Util.demand(child_original);
		child_original = result;
		return result;
	}

	public final NExpr getChild_resolved() {
		final NExpr result = (NExpr)Util.demand(child_resolved);
		child_resolved = result;
		return result;
	}

	/**
	 * Forcing accessor by slot. Any index other than 0 or 1 yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch (index) {
			case 0: return getChild_original();
			case 1: return getChild_resolved();
			default: return null;
		}
	}

	/**
	 * Returns the field exactly as stored, without forcing. That is an unforced value until a
	 * getter has run, and the forced node after it.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case 0: return child_original;
			case 1: return child_resolved;
			default: return null;
		}
	}

	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The key is a child slot (0 or 1); any other key overruns the two-row table.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a fresh node from the undecorated forms of both children and keeps this node's
	 * location. The result has no origin and is not marked unique.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PtransformedExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}

	/**
	 * Always false, so evalForward is not meant to be reached; it throws SilverInternalError if it
	 * is called.
	 */
	public boolean hasForward() {
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr";
	}

	/**
	 * Every instance reports the nonterminal type Expr, whatever its children are.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Assigns every equation this production defines into the shared static tables. It relies on
	 * the rows allocated by the static block, and it must run before any decorated instance asks
	 * for these attributes, or the lookups find null slots.
	 */
	static void initProductionAttributeDefinitions() {
		// controlStmtContext is copied unchanged from this node to the original child; the next
		// equation does the same for the resolved child, so both children see the same context.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
		// Pretty-print is the only attribute read from child 0, the original. The printed text
		// therefore follows the original child, while every attribute defined after this one
		// follows the resolved child.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childDecorated(0)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
		// host is read from child 1, the resolved expression.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
		// errors is a collection attribute. A CAerrors object is created only while the slot is
		// empty, so a repeated call keeps and updates the existing object instead of replacing it.
		// Its base value is then set to the resolved child's errors.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}

		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}
			);
		// globalDecls follows the same pattern: create a CAglobalDecls only if the slot is empty,
		// then set its base to the resolved child's value.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}

		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}
			);
		// functionDecls uses the same create-if-absent step, with the resolved child's
		// functionDecls as the base.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}

		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}
			);
		// defs is an environment collection built the same way; its base is the resolved child's
		// defs.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}

		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}
			);
		// The type of this node is the resolved child's typerep.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
		// freeVariables takes its base from the resolved child, so the free variables reported
		// here come from the resolved expression.
		if (synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			((Object[])synthesizedAttributes)[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}

		((CollectionAttribute)synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {
					public final Object eval(final DecoratedNode context) {
						final OriginContext originCtx = context.originCtx;
						return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}
			);
		// isLValue comes from the resolved child, so whether this node may be assigned to follows
		// the resolved expression.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childDecorated(1)).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			}
		;
	}

	/**
	 * Runtime descriptor for this production. reify checks a reflected AST against the
	 * production's shape, and constructDirect builds a node from plain arrays.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PtransformedExpr> {

		/**
		 * Checks in order that the requested type unifies with Expr, that there are exactly two
		 * children, and that the annotation list is exactly the single location. It then reifies
		 * each child and the annotation, and wraps each failure in a trace exception naming the
		 * production and the failing part. For example, an AST with three children fails with
		 * "expected 2 child(ren), but got 3."
		 */
		public PtransformedExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;

			// Position of the location annotation in annotationASTs. It can be a fixed 0 because
			// the names check below admits only that one annotation.
			final int ia_silver_core_location = 0;
			{
				final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr AST.");
				}
			}

			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}

			{
				final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
				// Arrays.equals needs the same names in the same order, so a missing, extra or
				// differently named annotation is rejected before any reification runs.
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			}

			final Object c_original;
			try {
				c_original = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch (final SilverException e) {
				// Arguments give the production, the child name, the child count (2) and the
				// failing child's index (0); the resolved child reports index 1 below.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr", "original", 2, 0, e);
			}

			final Object c_resolved;
			try {
				c_resolved = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr", "resolved", 2, 1, e);
			}

			final Object a_silver_core_location;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr", "silver:core:location", e);
			}

			return new PtransformedExpr(c_original, c_resolved, a_silver_core_location);
		}

		/**
		 * Reads children and annotations in slot order without checking array lengths. The counter
		 * is reset to 0 before reading annos because the two arrays are indexed separately.
		 */
		public PtransformedExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_original = children[counter];
			counter++;
			final Object c_resolved = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PtransformedExpr(c_original, c_resolved, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Signature text: an Expr built from two Expr children named original and resolved.
			return "top::Expr ::= original::Expr resolved::Expr ";
		}

		public int getChildCount() {
			return 2;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}

	}

	/**
	 * Single shared descriptor instance, returned by getProdleton for every node.
	 */
	public static final RTTIManager.Prodleton<PtransformedExpr> prodleton = new Prodleton();

	public RTTIManager.Prodleton<PtransformedExpr> getProdleton() {
		return prodleton;
	}

	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		/**
		 * originCtx is not used. children[0] becomes original, children[1] becomes resolved and
		 * annotations[0] becomes the location.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PtransformedExpr(children[0], children[1], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried type built up by nested applications. The innermost part is a function with
			// two positional arguments and a named location parameter; it is applied to Expr, Expr
			// and Location in turn and yields Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:transformedExpr";
		}

	}

}
