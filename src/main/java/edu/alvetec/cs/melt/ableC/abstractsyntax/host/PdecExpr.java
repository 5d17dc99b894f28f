/*
 * Wraps an already-decorated Expr child as a new Expr node and passes the child's analyses through
 * unchanged. Plain synthesized attributes (pp, host, typerep, isLValue, isSimple,
 * integerConstantValue) each read the same attribute from the child. The collection attributes
 * (errors, globalDecls, functionDecls, defs, freeVariables) take the child's value as their base
 * contribution. Forwarding builds a new node through Pnew from the child as-is. The static
 * attribute tables are shared by every instance and are only populated by
 * initProductionAttributeDefinitions, so that method must run before any node evaluates
 * attributes; Prodleton and Factory rebuild nodes from an AST or from argument arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;
import silver.langutil.CAerrors;

public final class PdecExpr extends NExpr {

	/**
	 * Index of the single child, used by getChild, getChildLazy and every attribute definition
	 * below; any other index yields null.
	 */
	public static final int i_e = 0;
	/**
	 * One entry per child, matching getNumberOfChildren; the entry is null here.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Local-attribute count comes from Init, and every local table below is sized by it, so they
	 * stay the same length.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Sized by the Expr nonterminal's synthesized-attribute count; a slot stays null unless
	 * initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the array has one row for child e, and this class never fills it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * The single -1 entry lines up with child e.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or a DecoratedNode; getChild_e replaces it with the
	 * demanded result on first access.
	 */
	private Object child_e;

	/**
	 * Main constructor, and the three below all delegate to it. The shorter forms default
	 * isUniqueInvocation to false and origin to null.
	 */
	public PdecExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
	                final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	public PdecExpr(final NOriginInfo origin, final Object c_e,
	                final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PdecExpr(final boolean isUniqueInvocation,
	                final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PdecExpr(final Object c_e,
	                final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Forces the stored child through Util.demand and writes the result back into the field, so
	 * later calls start from the demanded DecoratedNode instead of re-evaluating the original
	 * value.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result = (DecoratedNode)Util.demand(child_e);
		child_e = result;
		return result;
	}

	/**
	 * Index 0 returns the demanded child; every other index returns null, since the node has
	 * exactly one child.
	 */
	public final Object getChild(final int index) {
		switch(index) {
			case i_e: return getChild_e();
			default:  return null;
		}
	}
	/**
	 * Same index rule as getChild, but returns the stored value without forcing it.
	 */
	public final Object getChildLazy(final int index) {
		switch(index) {
			case i_e: return child_e;
			default:  return null;
		}
	}
	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public final Lazy getChildDecSite(final int index) {
		switch(index) {
			default:  return null;
		}
	}
	public final int getNumberOfChildren() { return 1; }

	public final Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
	public final Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	public final Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }

	/**
	 * Undecorating returns this node itself, with the child left as stored.
	 */
	public final Node evalUndecorate(final DecoratedNode context) { return this; }

	public final boolean hasForward() { return true; }
	/**
	 * Forwarding passes the child as-is and unforced to Pnew. The OriginContext records this node
	 * as the origin, so the forward's origin tracing leads back here.
	 */
	public final Node evalForward(final DecoratedNode context) {
		return (Node)Util.uncheckedCast(Pnew.invoke(
			new OriginContext(context.getNode(), null),
			context.childAsIsLazy(0)));
	}

	public final Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }
	public final boolean getLocalIsForward(final int key) { return localIsForward[key]; }

	public final Lazy getLocal(final int key) { return localAttributes[key]; }
	public final Lazy getLocalDecSite(final int key) { return localDecSites[key]; }
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr"; }
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }

	/**
	 * Fills the shared synthesized-attribute table once for all instances. For each collection
	 * attribute, a new collection object is made only when the slot is null, so an object already
	 * in the slot is reused, and setBase then installs the child's value as this production's base
	 * contribution.
	 */
	static void initProductionAttributeDefinitions() {
		// Pretty-printing is the child's own pp, taken from the decorated child as-is.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		// host is taken from the child unchanged.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		// Errors start from the child's errors; CAerrors governs how any further contributions are
		// combined with this base.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]
		   ).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
		// The same reuse-or-create then setBase pattern as errors, here for globalDecls.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]
		   ).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
		// functionDecls follow the same pattern, based on the child's value.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]
		   ).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
		// defs use CAdefs from the env package, seeded with the child's defs.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]
		   ).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
		// freeVariables are seeded with the child's free variables.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]
		   ).setBase(new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			});
		// The type is the child's typerep, so this node reports exactly the type of the expression
		// it wraps.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		// Whether the node is an lvalue is decided by the child alone.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		// isSimple is copied from the child.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isSimple__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
		// The integer constant value is the child's, so constant evaluation sees through this
		// wrapper.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] =
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExpr.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}
			};
	}

	/**
	 * Single shared descriptor that the runtime uses to rebuild this production from ASTs or raw
	 * arrays.
	 */
	public static final RTTIManager.Prodleton<PdecExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdecExpr> {

		/**
		 * Checks shape before building anything: the result type must unify with Expr, there must
		 * be exactly one child AST, and the annotation names must equal the single expected name.
		 * For example, two child ASTs raise a SilverError ending "expected 1 child(ren), but got
		 * 2."
		 */
		public final PdecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
		                            final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			Object c_e, a_silver_core_location;
			final int ia_silver_core_location = 0;
			TypeRep givenType;
			givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr AST.");
			if(childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr expected 1 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so an empty array, an extra annotation or a
			// different name all fail here.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			
			c_e = null;
			try {
				// The child is reified as a Decorated Expr, matching the production's declared
				// child type. A failure is rethrown with the production name, child name e, child
				// count 1 and index 0.
				c_e = Reflection.reify(rules, new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr", "e", 1, 0, e);
			}
			a_silver_core_location = null;
			try {
				// The location annotation is reified from annotationASTs[0], the only position the
				// name check above allows.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr", "silver:core:location", e);
			}
			return new PdecExpr(c_e, a_silver_core_location);
		}
		/**
		 * Takes children[0] and annos[0]; the counter is reset to 0 between the two arrays because
		 * each starts at its own index, and any further entries are ignored.
		 */
		public final PdecExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PdecExpr(c_e, a_silver_core_location);
		}
		public final String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr"; }
		public final RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * Readable signature: one decorated Expr child named e, producing an Expr.
		 */
		public final String getTypeUnparse() { return "top::Expr ::= e::Decorated Expr "; }
		public final int getChildCount() { return 1; }
		public final int getAnnoCount() { return 1; }
		/**
		 * Reports the same inherited-attribute names as the Expr nonterminal.
		 */
		public final String[] getOccursInh() { return occurs_inh; }

		public final String[] getChildTypes() { return childTypes; }
		public final Lazy[][] getChildInheritedAttributes() { return PdecExpr.childInheritedAttributes; }
	}

	public final RTTIManager.Prodleton<PdecExpr> getProdleton() { return prodleton; }

	/**
	 * Shared factory that builds nodes from positional argument arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {

		/**
		 * Uses children[0] and annotations[0], giving the same result as the two-argument
		 * constructor; the origin context is not stored.
		 */
		public final NExpr invoke(final OriginContext originCtx,
		                           final Object[] children, final Object[] annotations) {
			return new PdecExpr(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Function type with one positional Decorated Expr argument and a named location
			// annotation of type Location, returning Expr; the nesting applies the argument types
			// left to right and then the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExpr"; }
	}

}
