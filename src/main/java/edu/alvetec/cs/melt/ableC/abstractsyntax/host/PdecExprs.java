/*
 * Defines a one-child expression-list node that wraps an already-decorated Exprs and reports most
 * of its attributes straight from that child. Most attribute definitions registered in the static
 * tables read the same-named synthesized attribute of child e. The node also forwards to whatever
 * Pnew.invoke builds from the child, so any attribute with no equation here falls through to that
 * forward. The static tables are shared by every instance and filled once by
 * initProductionAttributeDefinitions. The Prodleton and Factory nested classes give reflective and
 * functional ways to build the node from one child value.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

import common.CollectionAttribute;
import common.DecoratedNode;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Util;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Pnew;
import silver.langutil.CAerrors;

/**
 * Node for the decExprs production; its only child holds a decorated Exprs rather than a bare
 * tree, as the type string in getTypeUnparse shows.
 */
public final class PdecExprs extends NExprs {
	/**
	 * Index of the single child, used by every child accessor and by the attribute lambdas below;
	 * it must stay 0 because getNumberOfChildren reports one child.
	 */
	public static final int i_e = 0;
	/**
	 * Holds either an unevaluated thunk or, after the first getChild_e call, the demanded
	 * DecoratedNode that replaced it.
	 */
	private Object child_e;
	/**
	 * The other three constructors all chain into this one, passing false for isUniqueInvocation
	 * and null for origin when those are not given.
	 */
	public PdecExprs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e) {
		super(isUniqueInvocation);
		
		this.child_e = c_e;
	}
	public PdecExprs(final NOriginInfo origin, final Object c_e) {
		this(origin, false, c_e);
	}
	public PdecExprs(final boolean isUniqueInvocation, final Object c_e) {
		this(null, isUniqueInvocation, c_e);
	}
	public PdecExprs(final Object c_e) {
		this(null, c_e);
	}
	/**
	 * Forces the stored child with Util.demand and writes the result back into the field, so later
	 * calls and getChildLazy see the evaluated node and the thunk runs at most once.
	 */
	public final DecoratedNode getChild_e() {
		final DecoratedNode result = (DecoratedNode)Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}
	/**
	 * Index 0 returns the forced child; any other index returns null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
			case i_e: return this.getChild_e();
			default: return null;
		}
	}
	/**
	 * Returns the field as it stands, which may still be an unevaluated thunk if getChild_e has
	 * not run yet.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case i_e: return this.child_e;
			default: return null;
		}
	}
	/**
	 * No index has a decoration site, so this returns null for 0 as well as for any other index.
	 */
	@Override
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Looks up the shared static table, so an index whose slot initProductionAttributeDefinitions
	 * never filled yields null.
	 */
	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	/**
	 * Undecorating gives back this same node object.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * Always true, so the runtime uses evalForward for any attribute with no entry in this
	 * production's tables.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	/**
	 * Passes the child lazily as-is, without forcing it, into Pnew.invoke; the OriginContext
	 * points at this node with no extra rules.
	 */
	@Override
	public Node evalForward(final DecoratedNode context) {
		return (Node)Util.uncheckedCast(Pnew.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(PdecExprs.i_e)));
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Reads the shared table, which is sized by num_local_attrs and stays all false unless set
	 * elsewhere.
	 */
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	@Override
	public Lazy getLocalDecSite(final int index) {
		return localDecSites[index];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * The full production name; the same string appears in getTypeUnparse's owner,
	 * Prodleton.getName and Factory.toString, and all of them must be changed together.
	 */
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs";
	}
	/**
	 * Built fresh on each call; it names the Exprs nonterminal this production belongs to.
	 */
	@Override
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs");
	}
	/**
	 * One entry per child; the single entry is null.
	 */
	public static final String[] childTypes = {null};
	/**
	 * Local-attribute count comes from Init, and every per-local table below is sized from it, so
	 * all of them stay in step.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_decExprs;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row for the single child; the inner array is left null because this production defines
	 * no inherited attributes for e.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry for the single child, set to -1.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Must run before any instance is evaluated, since getSynthesized reads the slots it fills;
	 * with no call, every lookup returns null.
	 */
	static void initProductionAttributeDefinitions() {
		{
			// Plain synthesized attributes such as pps are assigned outright, so this definition
			// replaces any earlier one in the slot.
			synthesizedAttributes[Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			;
		}
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			;
		}
		{
			// Collection attributes are created only when the slot is still empty, so a CAerrors
			// object already placed there is reused and only its base value is set below.
			if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] == null) {
				synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			);
		}
		{
			// Same create-if-empty pattern as errors, this time for globalDecls with a
			// CAglobalDecls collection.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] == null) {
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			);
		}
		{
			// Same pattern for functionDecls, using CAfunctionDecls.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] == null) {
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			);
		}
		{
			// Same pattern for defs; CAdefs is the one collection class imported from the env
			// package.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] == null) {
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			);
		}
		{
			// Same pattern for freeVariables, using CAfreeVariables.
			if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] == null) {
				synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
			}
			((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs]).setBase(new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			);
		}
		{
			// typereps, count and isLValue are plain attributes again and each one is copied
			// straight from the child; for example, a child whose count is 3 gives this node a
			// count of 3.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typereps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			;
		}
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_count__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			;
		}
		{
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
				@Override
				public final Object eval(final DecoratedNode context) {
					final OriginContext originCtx = context.originCtx;
					return ((DecoratedNode)context.childAsIs(PdecExprs.i_e)).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs);
				}
			}
			;
		}
	}
	/**
	 * Single shared instance returned by getProdleton for every PdecExprs.
	 */
	public static final RTTIManager.Prodleton<PdecExprs> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PdecExprs> {
		/**
		 * Rebuilds a node from a generic AST after three checks: the requested type must unify
		 * with Exprs, there must be exactly one child AST, and the annotation list must be empty.
		 * Each failed check throws SilverError.
		 */
		@Override
		public PdecExprs reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Pairs annotation names with their ASTs by position, so the two arrays must be the
			// same length.
			assert annotationNames.length == annotationASTs.length;
			{
				final common.TypeRep givenType = new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs");
				// Unification can bind type variables inside resultType, for example a caller
				// asking for a generic type that then gets fixed to Exprs.
				if(!common.TypeRep.unify(resultType, givenType)) {
					throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs AST.");
				}
			}
			if(childASTs.length != getChildCount()) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs expected " + getChildCount() + " child(ren), but got " + childASTs.length +  ".");
			}
			{
				// An empty expected list means any annotation name at all, even a single one,
				// fails the Arrays.equals check.
				final String[] expectedAnnotationNames = new String[0];
				if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
				}
			}
			Object c_e = null;
			try {
				// The child is reified as a decorated Exprs, which matches the production's child
				// type rather than a plain Exprs.
				c_e = common.Reflection.reify(rules, new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), childASTs[i_e]);
			} catch(final common.exceptions.SilverException e) {
				// Wraps the child failure with the production name, the child name e, a count of 1
				// and index 0, so a failure deep in the tree reports where it happened.
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs", "e", 1, 0, e);
			}
			// Uses the one-argument constructor, so the node gets no origin and isUniqueInvocation
			// is false.
			return new PdecExprs(c_e);
		}
		/**
		 * Takes children[0] as the child and ignores annos; an empty children array throws
		 * ArrayIndexOutOfBoundsException.
		 */
		@Override
		public PdecExprs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			return new PdecExprs(c_e);
		}
		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs";
		}
		@Override
		public RTTIManager.Nonterminalton<NExprs> getNonterminalton() {
			return NExprs.nonterminalton;
		}
		@Override
		public String getTypeUnparse() {
			return "top::Exprs ::= e::Decorated Exprs ";
		}
		/**
		 * Must agree with getNumberOfChildren and with the childASTs check in reify.
		 */
		@Override
		public int getChildCount() {
			return 1;
		}
		@Override
		public int getAnnoCount() {
			return 0;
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
	@Override
	public RTTIManager.Prodleton<PdecExprs> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared factory used where the production is applied as a function value.
	 */
	public static final NodeFactory<NExprs> factory = new Factory();
	public static final class Factory extends NodeFactory<NExprs> {
		/**
		 * Reads children[i_e] and ignores both originCtx and annotations.
		 */
		@Override
		public final NExprs invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PdecExprs(children[i_e]);
		}
		/**
		 * Describes a function type taking one decorated Exprs and returning Exprs, with an empty
		 * list of named parameters.
		 */
		@Override
		public final common.AppTypeRep getType() {
			return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[] {}), new common.DecoratedTypeRep(new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"))), new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"));
		}
		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:decExprs";
		}
	}
}
