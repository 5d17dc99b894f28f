/*
 * Defines the C `__builtin_va_end(name)` expression node for a Silver attribute-grammar runtime,
 * holding one `Name` child. Per-node state is only the child and the location annotation. All
 * attribute equations sit in static `Lazy` tables shared by every instance and are looked up by
 * attribute numbers from `Init`. The static block must size the child's inherited table before
 * `initProductionAttributeDefinitions` fills the tables. The equations pass `env` and
 * `controlStmtContext` down to the child and compute host, pp, typerep and isLValue, plus empty
 * bases for five collection attributes. `Prodleton` rebuilds nodes from reflected ASTs and
 * `Factory` builds them from positional arrays.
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
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.CAdefs;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;

@SuppressWarnings("unused")
public final class PvaEndExpr extends NExpr {

	/**
	 * Position of the only child; `getChild`, `getChildLazy`, the
	 * `childDecoratedSynthesizedLazy(0, ...)` calls and `childInheritedAttributes[0]` all rely on
	 * it being 0.
	 */
	public static final int i_valist = 0;
	/**
	 * Child type names in child order, handed out by `Prodleton.getChildTypes`; the single entry
	 * matches `getNumberOfChildren` and `getChildCount` returning 1.
	 */
	public static final String childTypes[] = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Name"};

	/**
	 * The number of locals comes from `Init` and sizes every per-local table below, so those
	 * tables stay consistent with `getNumberOfLocalAttrs`.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_vaEndExpr;
	public static final String occurs_local[] = new String[num_local_attrs];
	/**
	 * These tables are static, so every instance shares one set of equations; an entry is null
	 * until `initProductionAttributeDefinitions` assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * The outer array has one slot per child; the inner array for child 0 is allocated in the
	 * static block because its size depends on `NName`.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes =  new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward =  new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either the value passed to the constructor, which may still be unevaluated, or, after
	 * the first `getChild_valist`, the demanded `NName`.
	 */
	private Object child_valist;
	public static final RTTIManager.Prodleton<PvaEndExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();

	static {
		
		// The size is `NName`'s inherited-attribute count because the child is a `Name`; without
		// this allocation the `env` and `controlStmtContext` assignments in
		// `initProductionAttributeDefinitions` would throw a `NullPointerException`.
		childInheritedAttributes[0] = new Lazy[NName.num_inh_attrs];
	}

	/**
	 * Main constructor; the other three delegate here with a null origin and/or
	 * `isUniqueInvocation` false. The child is stored without being evaluated.
	 */
	public PvaEndExpr(final NOriginInfo origin, final boolean isUniqueInvocation,
			final Object c_valist, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_valist = c_valist;
	}

	public PvaEndExpr(final NOriginInfo origin, final Object c_valist, final Object a_silver_core_location) {
		this(origin, false, c_valist, a_silver_core_location);
	}

	public PvaEndExpr(final boolean isUniqueInvocation, final Object c_valist,
			final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_valist, a_silver_core_location);
	}

	public PvaEndExpr(final Object c_valist, final Object a_silver_core_location) {
		this(null, c_valist, a_silver_core_location);
	}

	/**
	 * Demands the stored value and writes the result back, so later calls return the cached
	 * `NName` without evaluating again.
	 */
	public final NName getChild_valist() {
		final NName result = Util.<NName>demand(child_valist);
		child_valist = result;
		return result;
	}

	@Override
	public Object getChild(final int i) {
		switch (i) {
		case 0: return getChild_valist();
		default: return null;

		}
	}

	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
		case 0: return child_valist;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site here, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch (i) {
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() { return 1; }

	/**
	 * Indexes straight into the shared table; a key without an equation yields null, and a key
	 * outside the table throws `ArrayIndexOutOfBoundsException`.
	 */
	@Override
	public Lazy getSynthesized(final int att) {
		return synthesizedAttributes[att];
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PvaEndExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	@Override
	public boolean hasForward() {
		return false;
	}

	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr erroneously claimed to forward");
	}

	@Override
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	@Override
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr"; }

	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the shared tables. Each equation is a `Lazy` evaluated against the `DecoratedNode`
	 * being queried, so nothing is computed here. This method must run after the static block has
	 * allocated `childInheritedAttributes[0]`.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Copy equation: the child's `env` is the enclosing `Expr`'s inherited `env`, unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		
		
		// The host attribute rebuilds a `vaEndExpr` from the child's host `Name`. The location is
		// wrapped in a `Thunk`, so the term that was decorated is fetched and cast to `Alocation`
		// only if that location is demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new PvaEndExpr(false,
						context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
					public final Object eval() {
						return (((Alocation)(Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location());
					}
				})
						);
			}
		};
		
		// A collection attribute keeps any object already in the slot and only creates a
		// `CAerrors` when the slot is empty; `setBase` then sets this production's starting value.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
					}
				}
				);
		// The same pattern as `errors` applies: reuse or create the `globalDecls` collection, then
		// give it an empty-list base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
					}
				}
				);
		// The same pattern gives `functionDecls` an empty-list base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
					}
				}
				);
		// The same pattern gives `defs`, using `CAdefs`, an empty-list base, so `va_end` defines
		// nothing.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
					}
				}
				);
		// The same pattern gives `freeVariables` an empty-list base.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
				new Lazy() {

					@Override
					public final Object eval(final DecoratedNode context) {
						OriginContext originCtx = context.originCtx;

						return Util.<Object>uncheckedCast(new silver.core.Isilver_core_Monoid_a0_a1(new silver.core.Isilver_core_Plus_List()).getMember_mempty());
					}
				}
				);
		
		// Copy equation: the child's `controlStmtContext` is the parent `Expr`'s inherited
		// `controlStmtContext`.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		
		
		
		// Pretty-prints by concatenating three documents: the text `__builtin_va_end(`, the
		// child's pp, and `)`. A child that prints as `ap` yields `__builtin_va_end(ap)`.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return silver.langutil.pp.PppConcat.invoke(new OriginContext(context.getNode(), null),
						new ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter("__builtin_va_end(")),
						new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Name),
						new ConsCell(new silver.langutil.pp.Ptext(false, new StringCatter(")")),
						ConsCell.nil))
						));
			}
		};
		
		
		
		// The result type is always `void` with an empty qualifier list, whatever the child is.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return new PbuiltinType(false, new PnilQualifier(false), new PvoidType(false));
			}
		};
		
		
		
		// The expression is never an lvalue, so code that needs an assignable expression sees
		// false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {

			@Override
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return false;
			}
		};
		
		
	}

	/**
	 * Rebuilds a node from a reflected AST. It checks, in order, the result type, the child count
	 * and the annotation names. It then reifies the child and then the location, and each failure
	 * raises a `SilverError` or a trace exception that names this production.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PvaEndExpr> {

		@Override
		public PvaEndExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType,
				final NAST childASTs[], final String annotationNames[], final NAST annotationASTs[]) {
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification fails when the caller expects a type other than `Expr`, for example
			// `Stmt`, and the error reports both types.
			if (!TypeRep.unify(resultType, givenType))
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr AST.");

			// Exactly one child AST is required; with zero or two, for example, the error states
			// "expected 1 child(ren), but got 2".
			if (childASTs.length != 1)
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr expected 1 child(ren), but got " + childASTs.length + ".");

			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			// The comparison is by array content and order, so the names must be exactly
			// `["silver:core:location"]`; an empty array or an extra annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			Object c_valist = null;
			Object a_silver_core_location;
			// A failure while reifying the child is wrapped with the child's name `valist`, a
			// child count of 1 and an index of 0, so the trace shows which child failed.
			try {
				c_valist = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name"), childASTs[0]);
				a_silver_core_location = null;
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr", "valist", 1, 0, e);
			}
			// Reifies the annotation in a separate try block, so an annotation failure is reported
			// as an annotation error rather than a child error.
			try {
				a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr", "silver:core:location", e);
			}
			return new PvaEndExpr(c_valist, a_silver_core_location);
		}

		@Override
		public PvaEndExpr constructDirect(final Object[] children, final Object[] annos) {
			// Children and annotations are read from separate arrays, so the counter goes back to
			// 0 before annotations are read; each array must hold at least one element.
			int counter = 0;
			final Object c_valist = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PvaEndExpr(c_valist, a_silver_core_location);
		}

		@Override
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr"; }

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public String getTypeUnparse() {
			// The signature shown to users: one child `valist` of type `Name`, producing `Expr`.
			return "top::Expr ::= valist::Name ";
		}

		@Override
		public int getChildCount() { return 1; }

		@Override
		public int getAnnoCount() { return 1; }

		@Override
		public String[] getOccursInh() { return PvaEndExpr.occurs_inh; }

		@Override
		public String[] getChildTypes() { return childTypes; }

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PvaEndExpr.childInheritedAttributes; }
	}

	@Override
	public RTTIManager.Prodleton<PvaEndExpr> getProdleton() { return prodleton; }

	/**
	 * Builds nodes positionally from children index 0 and annotations index 0; the origin context
	 * is not used when constructing.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PvaEndExpr(children[0], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type: one child of type `Name` applied first, then the `location`
			// annotation of type `Location`, giving an `Expr`. The nesting order of the
			// `AppTypeRep` calls mirrors this argument order.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Name")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:vaEndExpr";
		}
	}
}
