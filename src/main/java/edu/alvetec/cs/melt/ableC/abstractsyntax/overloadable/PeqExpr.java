/*
 * Defines a binary expression node that prints as "lhs = rhs" and gets its meaning by forwarding
 * to a replacement tree that evalForward builds. It keeps two Expr children and one location
 * annotation. Every per-production rule lives in static Lazy tables that
 * initProductionAttributeDefinitions fills and that a DecoratedNode context evaluates on demand.
 * The fwrd local picks the replacement in this order: an lEqProd offered by the left operand, then
 * an rEqProd offered by the right operand's type, then rewriteProd when the left operand has an
 * addressOfProd, and otherwise the plain host node from the host local. evalForward wraps that
 * choice first in injected qualifiers and then in the lerrors warnings, while Prodleton and
 * Factory let reflective and generic code rebuild the node from its parts.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Functor_silver_core_Maybe;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Node class for the two-operand expression. Instances hold only their children and location; the
 * attribute equations are shared by every instance through static tables indexed by attribute
 * numbers from Init.
 */
public final class PeqExpr extends NExpr {

	// Child indices
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Type names are listed in child-index order, lhs at 0 and rhs at 1, and
	 * Prodleton.getChildTypes hands them out in that order.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };

	// Class information
	public final static int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr;
	/**
	 * Holds names for getNameOfLocalAttr and is sized by the local-attribute count from Init; no
	 * entry is written in this class.
	 */
	public final static String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by synthesized-attribute number; num_syn_attrs is inherited from the NExpr side.
	 * Only the pp slot is filled in initProductionAttributeDefinitions.
	 */
	public final static Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Has one row per child (lhs, then rhs). The static block sizes both rows before
	 * initProductionAttributeDefinitions writes equations into them.
	 */
	public final static Lazy[][] childInheritedAttributes = new Lazy[2][];
	public final static Lazy[] localAttributes = new Lazy[num_local_attrs];
	public final static Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Rows are indexed by local number and then by inherited-attribute number. This class writes
	 * only the otherType entries of the lType and rType locals.
	 */
	public final static Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Returned by getForwardInheritedAttributes; no entry in it is assigned in this class.
	 */
	public final static Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = {(-1), (-1)};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	// Child variables
	private Object child_lhs;
	/**
	 * Each child field holds either an unevaluated thunk or an already forced value, until its
	 * getter caches the forced value.
	 */
	private Object child_rhs;

	/**
	 * Forces the stored rhs with Util.demand and writes the result back into the field, so later
	 * calls skip forcing. A value that is not an Expr fails the cast with a ClassCastException.
	 */
	public final NExpr getChild_rhs() {
		NExpr undecorated = (NExpr) Util.demand(child_rhs);
		child_rhs = undecorated;
		return undecorated;
	}
	/**
	 * Uses the same force-and-cache step as getChild_rhs, applied to the lhs slot.
	 */
	public final NExpr getChild_lhs() {
		NExpr undecorated = (NExpr) Util.demand(child_lhs);
		child_lhs = undecorated;
		return undecorated;
	}

	// Constructor
	public PeqExpr(NOriginInfo origin, final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		// The location goes to the NExpr constructor. The children are stored exactly as given,
		// possibly still unevaluated, and are forced only by the getters.
		super(isUniqueInvocation, anno_silver_core_location);
		this.child_lhs = child_lhs;
		this.child_rhs = child_rhs;
	}
	/**
	 * Each shorter constructor fills in defaults and delegates: origin becomes null and
	 * isUniqueInvocation becomes false. All of them end in the five-argument form.
	 */
	public PeqExpr(NOriginInfo origin, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(origin, false, child_lhs, child_rhs, anno_silver_core_location);
	}
	public PeqExpr(final boolean isUniqueInvocation, final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_lhs, child_rhs, anno_silver_core_location);
	}
	public PeqExpr(final Object child_lhs, final Object child_rhs, final Object anno_silver_core_location) {
		this((NOriginInfo) null, child_lhs, child_rhs, anno_silver_core_location);
	}

	/**
	 * Forces and returns the child at index 0 (lhs) or 1 (rhs). Any other index returns null
	 * instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		case i_lhs:
			return getChild_lhs();
		case i_rhs:
			return getChild_rhs();
		default:
			return null;
		}
	}
	/**
	 * Returns the child as stored, without forcing it, so a thunk comes back as a thunk. An index
	 * outside 0..1 returns null.
	 */
	public final Object getChildLazy(final int index) {
		switch (index) {
		case i_lhs:
			return child_lhs;
		case i_rhs:
			return child_rhs;
		default:
			return null;
		}
	}
	/**
	 * The switch has only a default branch, so neither child has a decoration site and the result
	 * is null for every index.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch (index) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * These lookups index the static tables directly. A key outside the table's range throws
	 * ArrayIndexOutOfBoundsException, and a slot that was never assigned yields null.
	 */
	@Override
	public final Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	@Override
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public final Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from each child's undecorated form, which is taken lazily
		// from the decorated context. The copy keeps this node's own location annotation.
		return new PeqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}

	@Override
	public final boolean hasForward() {
		// Returning true tells the runtime that this node has a forward, which evalForward
		// supplies. The env walks below test the same flag on environment nodes to decide whether
		// to follow forward().
		return true;
	}

	/**
	 * Builds the forward tree from the outside in: wrapWarnExpr takes the lerrors local as-is, and
	 * a thunk supplies its inner expression. Both layers get the location of the term that was
	 * decorated, looked up through PgetTermThatWasDecorated on this context.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), (DecoratedNode) null),
				context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr),
				new Thunk(new Thunk.Evaluable() {public Object eval() {
					// The inner layer wraps the undecorated fwrd local with the injectedQualifiers
					// local. transformUndecorate means the local's result is passed as a term
					// rather than as a decorated node, and the thunk means this layer is built
					// only when wrapWarnExpr forces it.
					return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), (DecoratedNode) null),
							context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr),
							Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_42_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr)),
							new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context))).getAnno_silver_core_location(); }}));
				}}),
				new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context))).getAnno_silver_core_location(); }}));
	}

	@Override
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	@Override
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	@Override
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Returns the size the tables were built with, so it also bounds the valid keys for getLocal,
	 * getLocalDecSite and getNameOfLocalAttr.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	@Override
	public final String getName() {
		// The same qualified production name appears in reify's error messages, in
		// Prodleton.getName and in Factory.toString.
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr";
	}

	@Override
	public final TypeRep getType() {
		// The result type is fixed as the host Expr nonterminal and is rebuilt as a new object on
		// each call.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	@Override
	public final RTTIManager.Prodleton<PeqExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * A single shared Prodleton instance that getProdleton returns for every node of this class.
	 */
	public static final RTTIManager.Prodleton<PeqExpr> prodleton = new Prodleton();
	/**
	 * Runtime type information for this production. It lets reflective code rebuild a node from a
	 * generic AST through reify, or from plain argument arrays through constructDirect.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PeqExpr> {

		@Override
		public final PeqExpr reify(final NAST original, final ConsCell rules, final TypeRep resultTy, final NAST[] children, final String[] annoKeys, final NAST[] annoVals)  {
			// This check runs only when the JVM has assertions enabled. Without them, mismatched
			// key and value arrays pass through to the key check below.
			assert annoKeys.length == annoVals.length;
			int lastLoc = 0;
			{
				final TypeRep given_resultTy = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				// Reifying into any type that cannot unify with Expr stops here with a SilverError
				// that prints both type representations.
				if (!TypeRep.unify(resultTy, given_resultTy))
					throw new SilverError("reify is constructing " + resultTy.toString() + ", but found " + given_resultTy.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr AST.");
			}
			// For example, an AST with three children fails with "expected 2 child(ren), but got
			// 3." before any child is reified.
			if (children.length != 2)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr expected 2 child(ren), but got " + children.length + ".");
			{
				final String[] expected_annoKeys = {
						"silver:core:location"
				};
				// Arrays.equals depends on both length and order. A missing location key, an extra
				// key, or any other key fails here, and the message lists the expected and
				// received names.
				if (!Arrays.equals(annoKeys, expected_annoKeys))
					throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr expected " + Util.namesToString(expected_annoKeys, "no") + " annotation(s), but got " + Util.namesToString(annoKeys, "none") + ".");
			}
			Object reified_child_lhs = null;
			Object reified_child_rhs = null;
			Object reified_anno_silver_core_location = null;
			// Each child is reified in its own try block. A failure is rethrown as a
			// ChildReifyTraceException that names the child ("lhs" at 0, "rhs" at 1) and the child
			// count, so the error shows where in the tree reification stopped.
			try {
				final TypeRep ty_lhs = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				reified_child_lhs = Reflection.reify(rules, ty_lhs, children[0]);
				reified_child_rhs = null;
			} catch (SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr", "lhs", children.length, 0, se);
			}
			try {
				final TypeRep ty_rhs = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
				reified_child_rhs = Reflection.reify(rules, ty_rhs, children[1]);
				reified_anno_silver_core_location = null;
			} catch (SilverException se) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr", "rhs", children.length, 1, se);
			}
			// annoVals[0] pairs with the single key accepted above. A failure here is reported as
			// an annotation error, not a child error.
			try {
				final TypeRep ty_silver_core_location = new BaseTypeRep("silver:core:Location");
				reified_anno_silver_core_location = Reflection.reify(rules, ty_silver_core_location, annoVals[0]);
			} catch (SilverException se) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr", "silver:core:location", se);
			}
			// Uses the three-argument constructor, so the rebuilt node has a null origin and
			// isUniqueInvocation false.
			return new PeqExpr(reified_child_lhs, reified_child_rhs, reified_anno_silver_core_location);
		}

		@Override
		public final PeqExpr constructDirect(final Object[] args, final Object[] namedTys) {
			int i = 0;
			final Object reified_child_lhs = args[i];
			i += 1;
			final Object reified_child_rhs = args[i];
			i += 1;
			i = 0;
			final Object reified_anno_silver_core_location = namedTys[i];
			i += 1;
			return new PeqExpr(reified_child_lhs, reified_child_rhs, reified_anno_silver_core_location);
		}

		@Override
		public final String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr";
		}

		@Override
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public final String getTypeUnparse() {
			// Human-readable signature that mirrors childTypes and getType: two Expr children and
			// an Expr result.
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}

		@Override
		public final int getChildCount() {
			// Matches the two entries of childTypes and the two rows of childInheritedAttributes.
			return 2;
		}

		@Override
		public final int getAnnoCount() {
			// There is one annotation, the location, which matches the single key that reify
			// accepts.
			return 1;
		}

		@Override
		public final String[] getOccursInh() {
			// occurs_inh is not declared in this class, so this returns the array inherited from
			// the NExpr side.
			return PeqExpr.occurs_inh;
		}

		@Override
		public final String[] getChildTypes() {
			return PeqExpr.childTypes;
		}

		@Override
		public final Lazy[][] getChildInheritedAttributes() {
			return PeqExpr.childInheritedAttributes;
		}
	}

	static {
		// Class initialization runs this block before any static method, so both child rows are
		// sized to num_inh_attrs before initProductionAttributeDefinitions indexes into them.
		childInheritedAttributes [i_lhs] = new Lazy [num_inh_attrs];
		childInheritedAttributes [i_rhs] = new Lazy [num_inh_attrs];
	}
	/**
	 * Fills the static tables with this production's equations. Each Lazy runs only when a
	 * DecoratedNode of this production asks for that attribute, so the order of the assignments
	 * here does not matter. Equations refer to children and locals by index, not to each other's
	 * objects.
	 */
	static void initProductionAttributeDefinitions() {
		// lhs.controlStmtContext = top.controlStmtContext
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Passes the parent's controlStmtContext to lhs unchanged. The next equation does the
			// same for rhs, so both operands see the same control context.
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// rhs.controlStmtContext = top.controlStmtContext
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// top.pp: parenthesized "lhs = rhs"
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Each child's pp is read lazily through childDecoratedSynthesizedLazy, so the
			// operands are pretty-printed only when the document is forced. For example, operands
			// printing x and 1 give "(x = 1)".
			return Pparens.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new Thunk(new Thunk.Evaluable() {public Object eval() {
				return PppConcat.invoke(new OriginContext(context.getNode(), (DecoratedNode) null),
						new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new ConsCell(new Thunk(new Thunk.Evaluable() {public Object eval() {  return Pspace.invoke(new OriginContext(context.getNode(), (DecoratedNode) null)); }}),
						new ConsCell(new Ptext(false, new StringCatter("=")),
						new ConsCell(new Thunk(new Thunk.Evaluable() {public Object eval() {  return Pspace.invoke(new OriginContext(context.getNode(), (DecoratedNode) null)); }}),
						new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						ConsCell.nil))))));
			}}));
		}};
		// Base value: [] when the environment is emptyEnv_i and the return type is nothing
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable() {public Object eval() {
				final Thunk env = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
				return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
					// Decorates the inherited controlStmtContext with no inherited attributes
					// (null) and then reads its returnType. That returnType must therefore be
					// computable without inherited attributes.
					final Thunk returnType = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
					return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
						final Thunk matchFail = new Thunk(new Thunk.Evaluable() {public Object eval() {
							return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
								final Thunk matchFailError = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:14:13\n"))); }});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
									new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFailError.eval(); }});
									return ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Matches env by following forward() until the node is an emptyEnv_i. For
						// example, an env that forwards once to emptyEnv_i matches on the second
						// pass of the loop.
						return new PatternLazy<DecoratedNode, ConsCell>() {public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PemptyEnv_i) {
									return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
										final Thunk matchFailEnv = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFail.eval(); }});
										// Matching on the Maybe result type: nothing gives the
										// empty list, and a just value goes through matchFailEnv,
										// which evaluates the outer matchFail.
										return new PatternLazy<NMaybe, ConsCell>() {public ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if (scrutineeNode instanceof Pnothing) {
												return ConsCell.nil;
											}
											return (ConsCell) matchFailEnv.eval();
										}}.eval(context, (NMaybe) returnType.eval());
									}}).eval();
								}
								// A node that is not emptyEnv_i and has no forward ends the walk,
								// because there is nothing further to unfold.
								if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, (DecoratedNode) env.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// Base value: [] when the environment is emptyEnv_i and the return type is nothing
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable() {public Object eval() {
				final Thunk env = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
				return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
					final Thunk returnType = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
					return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
						final Thunk matchFail = new Thunk(new Thunk.Evaluable() {public Object eval() {
							return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
								final Thunk matchFailError = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:17:17\n"))); }});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
									new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFailError.eval(); }});
									return ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Uses the same forward-following match as in lerrors: the loop either
						// reaches an emptyEnv_i node or stops at a node without a forward.
						return new PatternLazy<DecoratedNode, ConsCell>() {public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PemptyEnv_i) {
									return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
										final Thunk matchFailEnv = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFail.eval(); }});
										return new PatternLazy<NMaybe, ConsCell>() {public ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if (scrutineeNode instanceof Pnothing) {
												return ConsCell.nil;
											}
											return (ConsCell) matchFailEnv.eval();
										}}.eval(context, (NMaybe) returnType.eval());
									}}).eval();
								}
								if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, (DecoratedNode) env.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// Applies the runtimeMods collection to both decorated operands through applyLhsRhsMods.
		// runtimeMods is passed as-is and lazily, so it is evaluated only if applyLhsRhsMods uses
		// it.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_18_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
		}};
		// Base value: [] when the environment is emptyEnv_i and the return type is nothing
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr]).setBase(new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable() {public Object eval() {
				final Thunk env = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }});
				return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
					final Thunk returnType = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext); }});
					return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
						final Thunk matchFail = new Thunk(new Thunk.Evaluable() {public Object eval() {
							return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
								final Thunk matchFailError = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:21:24\n"))); }});
								return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
									new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFailError.eval(); }});
									return ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Uses the same env walk again: each pass tests for emptyEnv_i, and the
						// walk either continues through forward() or stops at a node that lacks
						// one.
						return new PatternLazy<DecoratedNode, ConsCell>() {public ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
								final Node scrutineeNode = scrutinee.getNode();
								if (scrutineeNode instanceof PemptyEnv_i) {
									return (ConsCell) new Thunk(new Thunk.Evaluable() {public Object eval() {
										final Thunk matchFailEnv = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (ConsCell) matchFail.eval(); }});
										return new PatternLazy<NMaybe, ConsCell>() {public ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
											final NMaybe scrutineeNode = scrutineeIter;
											if (scrutineeNode instanceof Pnothing) {
												return ConsCell.nil;
											}
											return (ConsCell) matchFailEnv.eval();
										}}.eval(context, (NMaybe) returnType.eval());
									}}).eval();
								}
								if (!scrutineeIter.getNode().hasForward()) return (ConsCell) matchFail.eval();
								scrutineeIter = scrutineeIter.forward();
							}
						}}.eval(context, (DecoratedNode) env.eval());
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// lhs.otherType = rhs.typerep
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// rhs.env = addEnv(lhs.defs, lhs.env)
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			// Layers lhs's defs over the env that lhs itself inherited, so rhs can see anything
			// lhs defines. lhs's env is read back from the decorated lhs, which the following
			// equation sets to top.env.
			return PaddEnv.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {public Object eval() {  return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); }}));
		}};
		// lhs.env = top.env
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Keeps lhs's typerep as a local so that it can be decorated with its own inherited
		// attributes, separately from the child.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_27_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// lType.otherType = rType
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_27_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_29_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr).undecorate();
		}};
		// Mirrors lType for the right operand. fwrd reads rEqProd from this local, so it must be
		// decorated with lType as its otherType.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_29_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// rType.otherType = lType
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_29_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (NType) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_27_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr).undecorate();
		}};
		// When lhs's addressOfProd is a just value, yields a just value holding mkEqRewriteExpr
		// with its first two parameters fixed. The first is a lambda and the second is the
		// undecorated lhs. Otherwise yields nothing. fwrd later supplies the two remaining
		// arguments, the wrapped rhs and a location.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_32_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return ((Boolean) ((NMaybe) context.childDecorated(i_lhs).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_addressOfProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue()
					? new Pjust(false, new Thunk(new Thunk.Evaluable() {public Object eval() {
						// invokePartial with indices {0, 1} fills the first two parameter slots
						// and leaves the rest open. The lambda's type is (Expr, Expr, Location) ->
						// Expr, and it returns its second argument forced through demandIndex.
						return PmkEqRewriteExpr.factory.invokePartial(new int[] { 0, 1 }, new Object[] { new NodeFactory<NExpr>() {
							public NExpr invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) { return (NExpr) Util.demandIndex(args, 1); }
							public TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),
										new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
										new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
										new BaseTypeRep("silver:core:Location")),
										new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
							}
							// This label is what the lambda prints as; it does not affect
							// evaluation.
							public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:34:30"; }
						}, Thunk.transformUndecorate(context.childDecoratedLazy(i_lhs))});
					}}))
					: new Pnothing(false);
		}};
		// Builds the host-level node from the injectable package, not this class. Each operand is
		// wrapped in decExpr around its decorated child, with that child's own location, and the
		// node gets this expression's location. fwrd falls back to this node or pairs it with a
		// rewrite.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_37_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PeqExpr(false,
					new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location(); }})),
					new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location(); }})),
					new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context))).getAnno_silver_core_location(); }}));
		}};
		// Chooses the forward lazily. orElse tries lhs.lEqProd first, then rType.rEqProd with lhs
		// pre-applied, and then rewriteProd. A just result becomes transformedExpr(host, rewrite,
		// location), and nothing leaves the host node unchanged.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_42_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr] = new Lazy() { public Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable() {public Object eval() {
				final Thunk orElseResult = new Thunk(new Thunk.Evaluable() {public Object eval() {
					// Nested orElse calls give the preference order. For example, if lhs's lEqProd
					// is nothing and rType's rEqProd is just f, the choice is f with lhs already
					// bound.
					return PorElse.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {public Object eval() {
						return PorElse.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new Thunk(new Thunk.Evaluable() {public Object eval() {
							// Functor map over the Maybe from rEqProd, applied to rType as a
							// decorated local. A nothing stays nothing, and a just three-argument
							// production becomes a two-argument one with the undecorated lhs fixed
							// as its first argument.
							return new Isilver_core_Functor_silver_core_Maybe().getMember_map().invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new Object[] {new NodeFactory<NodeFactory<NExpr>>() {
								// invokePartial with index {0} fixes only the first parameter, so
								// the resulting factory still expects rhs and a location, the same
								// arguments the other two candidates take.
								public NodeFactory<NExpr> invoke(OriginContext originCtx, Object[] args, Object[] namedArgs) { return ((NodeFactory<NExpr>) Util.demandIndex(args, 0)).invokePartial(new int[] { 0 }, new Object[] { Thunk.transformUndecorate(context.childDecoratedLazy(i_lhs))}); }
								public TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
											new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {}),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
											new BaseTypeRep("silver:core:Location")),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))),
											new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
											new BaseTypeRep("silver:core:Location")),
											new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")));
								}
								public String toString() { return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:43:40"; }
							}, new Thunk(new Thunk.Evaluable() {public Object eval() {  return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_29_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); }})}, null);
						}}), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_32_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr));
					}}));
				}});
				return (NExpr) new Thunk(new Thunk.Evaluable() {public Object eval() {
					// Reached only if the chosen Maybe is neither a just nor a nothing; it
					// produces an error term that names the match site.
					final Thunk matchFail = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NExpr) Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:43:4\n"))); }});
					return new PatternLazy<NMaybe, NExpr>() {public NExpr eval(final DecoratedNode context, NMaybe scrutineeIter) {
						final NMaybe scrutineeNode = scrutineeIter;
						// The just branch unpacks the chosen factory lazily from the Pjust child
						// and uses it to build the rewritten expression.
						if (scrutineeNode instanceof Pjust) {
							final Thunk prod = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NodeFactory) Util.uncheckedCast(((Pjust) scrutineeNode).getChild__G_0()); }});
							return (NExpr) new Thunk(new Thunk.Evaluable() {public Object eval() {
								new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NExpr) matchFail.eval(); }});
								return (NExpr) new Thunk(new Thunk.Evaluable() {public Object eval() {
									final Thunk innerProd = new Thunk(new Thunk.Evaluable() {public Object eval() {  return (NodeFactory) prod.eval(); }});
									// The first child is the undecorated host node. The second
									// comes from calling the chosen factory. Both use this
									// expression's location.
									return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_37_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr)),
											new Thunk(new Thunk.Evaluable() {public Object eval() {
												// Every candidate is invoked with the same two
												// arguments: rhs wrapped in decExpr with its own
												// location, and this expression's location. Named
												// arguments are passed as null.
												return ((NodeFactory) innerProd.eval())
														.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), new Object[] {
																new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location(); }})),
																new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context))).getAnno_silver_core_location(); }}) }, null);
											}}),
											new Thunk(new Thunk.Evaluable() {public Object eval() {  return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), (DecoratedNode) null), context))).getAnno_silver_core_location(); }}));
								}}).eval();
							}}).eval();
						}
						if (scrutineeNode instanceof Pnothing) {
							// With no rewrite available, the forward is the host node,
							// undecorated.
							return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_37_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_eqExpr).undecorate();
						}
						return (NExpr) matchFail.eval();
					}}.eval(context, (NMaybe) orElseResult.eval());
				}}).eval();
			}}).eval();
		}};
	}

	/**
	 * Shared generic constructor that code holding only a NodeFactory can call to build this node.
	 */
	public static final Factory factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children[0] = lhs, children[1] = rhs and annotations[0] = location. The
			// array lengths are not checked, and the origin context is not passed on.
			return new PeqExpr(children[0], children[1], annotations[0]);
		}
		/**
		 * Describes a function of two positional Expr arguments and one named argument,
		 * "location", of type Location, returning Expr. That matches the order of the array
		 * indices in invoke.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),
					new BaseTypeRep("silver:core:Location")),
					new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:eqExpr";
		}
	}

}
