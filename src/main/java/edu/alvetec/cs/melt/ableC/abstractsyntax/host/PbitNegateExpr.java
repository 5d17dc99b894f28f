/*
 * Defines the abstract-syntax node for a bitwise-negation expression: one `Expr` child plus a
 * location annotation, in an attribute-grammar runtime. Nodes are built by the constructors, by
 * `Factory.invoke`, or by `Prodleton` (`reify` from a reflected AST, `constructDirect` from
 * arrays). Attribute equations live in static `Lazy` tables shared by every instance.
 * `initProductionAttributeDefinitions` fills those tables, and the runtime reaches them by index
 * through `getSynthesized`, `getChildInheritedAttributes` and the local-attribute getters. The
 * child is stored unevaluated and forced on first access, so a subtree is only built when some
 * attribute needs it.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.host;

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
import silver.core.Pnothing;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * One instance per node; it holds only the possibly-unevaluated child and, through the superclass,
 * the location annotation, while all equations are static and looked up by attribute index.
 */
public final class PbitNegateExpr extends NExpr  /* Production declaration */ {
	/**
	 * Obtain an object that handles production-specific functionality.
	 *
	 * @return AST's {@link RTTIManager.Prodleton}
	 */
	@Override
	public RTTIManager.Prodleton<PbitNegateExpr> getProdleton() { return prodleton; }
	/**
	 * Static access for AST's {@link RTTIManager.Prodleton}
	 */
	public static final RTTIManager.Prodleton<PbitNegateExpr> prodleton = new Prodleton();
	/**
	 * Runtime type information for this production, used when nodes are rebuilt from reflected
	 * ASTs or from plain arrays rather than through the constructors.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PbitNegateExpr> {

		/**
		 * Validation runs in order: result type, then child count, then annotation names, then the
		 * child is reified, then the annotation. The first failure throws, so no node is built
		 * from partial input.
		 */
		@Override
		public PbitNegateExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Check arrays have the same length
			assert annotationNames.length == annotationASTs.length;
			// Declare and initialize
			Object child_e = null;
			// Both stay null until their reify calls succeed; any failure throws before the
			// constructor at the end is reached.
			Object anno_silver_core_location = null;
			// Expected type for this AST
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Check its type is what's expected
			if(!TypeRep.unify(resultType,givenType)) {
				// Unification, not equality, is used, so a `resultType` containing type variables
				// can still match the fixed `Expr` type.
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr AST.");
			}
			// Assign children
			if(childASTs.length != 1) { // Check size of childAST array
				// The child array must hold exactly one AST; an empty array or two entries fails
				// here, before any reification.
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// The single annotation this production accepts; its position here fixes which entry
			// of `annotationASTs` is read below.
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// `Arrays.equals` demands the same length and order, so an empty names array fails
			// (reported as "none"), as does any extra or differently named annotation.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			try {
				// The child is reified against the expected `Expr` type, so a child AST of another
				// nonterminal fails inside `Reflection.reify`.
				child_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[PbitNegateExpr.i_e]);
			} catch(SilverException se) {
				// Wraps the failure with the production and child name, so the error trace shows
				// which child of which node could not be rebuilt.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr", "e", 1, PbitNegateExpr.i_e, se);
			}
			// Assign annotations
			try {
				// Index 0 lines up with the one name checked above; the location is reified as
				// `silver:core:Location`.
				anno_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException se) {
				// Annotation failures are wrapped separately from child failures, naming the
				// annotation instead of a child index.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr", "silver:core:location", se);
			}
			return new PbitNegateExpr(child_e, anno_silver_core_location);
		}

		/**
		 * Unlike `reify`, no types or lengths are checked: the children array must hold the child
		 * at index 0 and the annotations array the location at index 0.
		 */
		@Override
		public PbitNegateExpr constructDirect(final Object[] children, final Object[] annos) {
			int indexCounter = 0;
			final Object child_e = children[indexCounter]; indexCounter++;
			// The counter is reset because children and annotations are separate arrays, each
			// starting at index 0.
			indexCounter = 0;
			final Object anno_silver_core_location = annos[indexCounter]; indexCounter++;
			return new PbitNegateExpr(child_e, anno_silver_core_location);
		}

		@Override
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr";
		}

		@Override
		public String getTypeUnparse() {
			// Signature text for diagnostics: the result is an `Expr` built from one `Expr` child
			// named `e`.
			return "top::Expr ::= e::Expr ";
		}

		@Override
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		@Override
		public int getChildCount() {
			// Must agree with `childTypes`, `i_e` and `getNumberOfChildren`, all of which describe
			// the single child.
			return 1;
		}

		@Override
		public Lazy[][] getChildInheritedAttributes() { return PbitNegateExpr.childInheritedAttributes; }

		@Override
		public int getAnnoCount() {
			// Counts only the location annotation, the one name `reify` accepts.
			return 1;
		}

		@Override
		public String[] getOccursInh() { return PbitNegateExpr.occurs_inh; }

		/**
		 * Access to child string types from prodleton
		 */
		public String[] getChildTypes() { return PbitNegateExpr.childTypes; }

	}

	/**
	 * Children/nonterminals indexes.
	 */
	public static final int i_e = 0;

	/**
	 * String type array for children accessible by prodleton.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Number of local attributes.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_bitNegateExpr;

	/**
	 * Name array for local attributes accessible by prodleton.
	 */
	public static final String[] occurs_local = new String[PbitNegateExpr.num_local_attrs];

	/**
	 * synthesizedAttributes[i] is the production's implementation of the attribute at index i
	 */
	public static final Lazy synthesizedAttributes[] = new Lazy[NExpr.num_syn_attrs];
	/**
	 * childInheritedAttributes[i][j] is the child i's equation for attribute at index j
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
	/**
	 * localAttributes[i] is the production's implementation of the attribute at index i
	 */
	public static final Lazy localAttributes[] = new Lazy[PbitNegateExpr.num_local_attrs];
	/**
	 * localDecSites[i] is the production's implementation of the decoration site for local attribute at index i
	 */
	public static final Lazy localDecSites[] = new Lazy[PbitNegateExpr.num_local_attrs];
	/**
	 * localInheritedAttributes[i][j] is the local attribute i's equation for attribute at index j
	 */
	public static final Lazy localInheritedAttributes[][] = new Lazy[PbitNegateExpr.num_local_attrs][];
	/**
	 * forwardInheritedAttributes[j] is the this production forward's equation for attribute at index j
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[NExpr.num_inh_attrs];
	/**
	 * localIsForward tells which local attribute represents the forward
	 */
	public static final boolean localIsForward[] = new boolean[PbitNegateExpr.num_local_attrs];
	/**
	 * One entry per child, matching the one-child shape of `childInheritedAttributes`.
	 */
	public static final int childInhContextTypeVars[] = new int[]{-1};
	public static final int localInhContextTypeVars[] = new int[PbitNegateExpr.num_local_attrs];

	static {
		// Allocates the child's row of inherited equations when the class is initialized, which
		// happens before `initProductionAttributeDefinitions` can run; without it, the writes into
		// this row would fail on a null row.
		PbitNegateExpr.childInheritedAttributes[PbitNegateExpr.i_e] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Holds either an unevaluated thunk or an evaluated `NExpr`; `getChild_e` replaces the thunk
	 * with its value the first time it is read.
	 */
	private Object child_e;
	/**
	 * Must run once before any node of this production is decorated, since until then the equation
	 * slots are null. For collection attributes (errors, `globalDecls`, `functionDecls`, `defs`,
	 * `freeVariables`), an existing collection in a slot is kept and only its base is set. This
	 * lets other definitions contribute to the same collection whatever order they register in.
	 */
	static final void initProductionAttributeDefinitions() {
		// The environment is passed down to the operand unchanged; negation adds no bindings of
		// its own.
		PbitNegateExpr.childInheritedAttributes[PbitNegateExpr.i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The host attribute rebuilds the same production from the child's host value. It keeps
		// the child's host value lazy, so it is computed only if the rebuilt node's child is
		// demanded.
		PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The `false` argument selects the non-unique constructor; the location is wrapped
				// in a `Thunk` so it is only computed when the annotation is read.
				return new PbitNegateExpr(false, context.childDecoratedSynthesizedLazy(PbitNegateExpr.i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location is read from the undecorated term behind this decorated
						// node, so the rebuilt node keeps the original node's source position.
						return ((Alocation)Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(),null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		// Creates the collection only when the slot is empty, so a collection already installed
		// for this attribute is not replaced.
		if(PbitNegateExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PbitNegateExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PbitNegateExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The base contribution for errors is just the operand's errors; negation itself
				// reports none here.
				return context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if(PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Global declarations come only from the operand, with nothing added by this node.
				return context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if(PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Function declarations likewise pass up from the operand unchanged.
				return context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if(PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Definitions made inside the operand become this expression's definitions.
				return context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		if(PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Free variables of `~e` are exactly those of `e`.
				return context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		});
		// The control-statement context is forwarded to the operand as received from the parent.
		PbitNegateExpr.childInheritedAttributes[PbitNegateExpr.i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PbitNegateExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The pretty-print is the text `~` concatenated with the operand's pp, wrapped by
				// `Pparens`. The operand's pp is requested lazily, so it is computed only when the
				// layout needs it.
				return Pparens.invoke(new OriginContext(context.getNode(),null), new Pcat(false, new Ptext(false, new StringCatter("~")), context.childDecoratedSynthesizedLazy(PbitNegateExpr.i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
		PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The result type is derived from the operand's type in two steps. The operand's
				// `typerep` is decorated with no inherited attributes to read
				// `defaultLvalueConversion`, and that result is decorated again to read
				// `integerPromotions`. The operator's type is therefore the promoted operand type,
				// with no further checks in this equation.
				return ((Decorable)((Decorable)context.childDecorated(PbitNegateExpr.i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
			}
		};
		PbitNegateExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// No constant value is produced here for any operand, so a constant operand still
				// yields `nothing` for this expression.
				return new Pnothing(false);
			}
		};
	}
	/**
	 * Every other constructor ends here. The location annotation goes to the superclass, while the
	 * child is stored as given, possibly as an unevaluated thunk.
	 */
	public PbitNegateExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
		super(isUniqueInvocation,anno_silver_core_location);
		this.child_e = child_e;
	}
	/**
	 * The uniqueness flag defaults to `false`.
	 */
	public PbitNegateExpr(final NOriginInfo origin, final Object child_e, final Object anno_silver_core_location) {
		this(origin, false, child_e, anno_silver_core_location);
	}
	/**
	 * The origin defaults to null.
	 */
	public PbitNegateExpr(final boolean isUniqueInvocation, final Object child_e, final Object anno_silver_core_location) {
		this(null, isUniqueInvocation, child_e, anno_silver_core_location);
	}
	/**
	 * Used by `reify`, `constructDirect`, `Factory.invoke` and `evalUndecorate`: non-unique, with
	 * no origin.
	 */
	public PbitNegateExpr(final Object child_e, final Object anno_silver_core_location) {
		this(null, child_e, anno_silver_core_location);
	}

	/**
	 * Access the child '{@code e}' using a field to hold it.
	 */
	public final NExpr getChild_e() {
		// `Util.demand` forces a thunk; caching the result in the field means later calls return
		// the same node without evaluating again. The cast fails if the stored value is not an
		// `NExpr`.
		final NExpr result = (NExpr)Util.demand(this.child_e);
		this.child_e = result; // update
		return result;
	}
	@Override
	public Object getChild(final int index) {
		switch (index) {
		case i_e: return getChild_e();
		// Only index 0 names a child; any other index returns null rather than throwing.
		default: return null;}
	}
	@Override
	public Object getChildLazy(final int index) {
		switch (index) {
		// Returns the stored value without forcing it, so callers can pass the child along while
		// it is still lazy.
		case i_e: return this.child_e;
		default: return null;}
	}
	/**
	 * Every index returns null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
		default: return null;}
	}
	@Override
	public final int getNumberOfChildren() { return 1; }
	/**
	 * The index must be below `NExpr.num_syn_attrs`; slots with no equation here hold null.
	 */
	public Lazy getSynthesized(final int index) { return PbitNegateExpr.synthesizedAttributes[index]; }
	/**
	 * Row 0 is the only child row; it is allocated by the static initializer and filled by
	 * `initProductionAttributeDefinitions`.
	 */
	public Lazy[] getChildInheritedAttributes(final int index) { return PbitNegateExpr.childInheritedAttributes[index]; }

	public Node evalUndecorate(final DecoratedNode context) {
		// Rebuilds an undecorated copy from the child's undecorated form, still lazy, and reuses
		// this node's location annotation.
		return new PbitNegateExpr(context.childUndecoratedLazy(PbitNegateExpr.i_e), this.anno_silver_core_location);
	}

	@Override
	public boolean hasForward() { return false; }

	/**
	 * Reaching this means a caller ignored `hasForward`, so it throws an internal error instead of
	 * returning a node.
	 */
	public Node evalForward(final DecoratedNode context) { throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr erroneously claimed to forward"); }
	public Lazy[] getForwardInheritedAttributes() { return PbitNegateExpr.forwardInheritedAttributes; }
	/**
	 * The index must be below `num_local_attrs`, the length of every local-attribute table.
	 */
	public boolean getLocalIsForward(final int index) { return PbitNegateExpr.localIsForward[index]; }
	/**
	 * Local equations are looked up by index in the shared static table.
	 */
	public Lazy getLocal(final int index) { return PbitNegateExpr.localAttributes[index]; }
	public Lazy getLocalDecSite(final int index) { return PbitNegateExpr.localDecSites[index]; }

	@Override
	public final int getNumberOfLocalAttrs() { return PbitNegateExpr.num_local_attrs; }
	/**
	 * Names come from `occurs_local`, which is sized by `num_local_attrs`.
	 */
	@Override
	public final String getNameOfLocalAttr(final int index) { return PbitNegateExpr.occurs_local[index]; }
	@Override
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr"; }

	@Override
	public final TypeRep getType() { return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"); }
	public Lazy[] getLocalInheritedAttributes(final int index) { return PbitNegateExpr.localInheritedAttributes[index]; }

	/**
	 * Obtain a factory to construct AST nodes of this type.
	 * @return {@code common.NodeFactory<{@link NExpr}>}
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Factory to construct AST nodes of this type.
	 */
	public static final class Factory extends NodeFactory<NExpr>  /* Production factory */ {
		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The first child and first annotation are passed straight to the constructor, with no
			// length or type checks and without using `originCtx`.
			return new PbitNegateExpr(children[0], annotations[0]);
		}
		@Override
		public final AppTypeRep getType() {
			// Describes the constructor as a function type: the innermost `FunctionTypeRep` takes
			// one positional argument plus a named `location` argument. The nested `AppTypeRep`s
			// apply it, in order, to the `Expr` child type, the `Location` annotation type and the
			// `Expr` result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		@Override
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:bitNegateExpr"; }
	}


}
