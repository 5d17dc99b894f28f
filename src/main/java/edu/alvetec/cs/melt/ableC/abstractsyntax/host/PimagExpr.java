/*
 * Defines an Expr tree node with one Expr child and a location annotation. Its decorated form
 * passes env and controlStmtContext down to the child unchanged, pretty-prints the child after the
 * text __imag__, and takes its type from the child's type after default lvalue conversion and
 * integer promotions. Attribute equations live in static Lazy tables indexed by Init constants,
 * shared by every instance, and stay null until initProductionAttributeDefinitions runs. Prodleton
 * rebuilds a node from a reflected AST after checking its shape, and Factory builds one from
 * argument arrays.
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
import silver.langutil.CAerrors;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Never forwards: its host attribute rebuilds the same node shape over the child's host value
 * instead.
 */
public final class PimagExpr extends NExpr {

	/**
	 * Index of the only child, matched by the switches in getChild and getChildLazy.
	 */
	public static final int i_e = 0;

	/**
	 * Single entry, returned by Prodleton.getChildTypes, giving the child's nonterminal name.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Sizes the local-attribute name, equation, decoration-site, inherited and forward tables
	 * below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_imagExpr;

	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * One slot per synthesized attribute of NExpr, indexed by Init constants; being static, it is
	 * shared by all nodes of this kind.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];

	/**
	 * One row for the single child, holding the inherited equations it receives; the row is
	 * allocated in the static block.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];

	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = {-1};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Holds either an unevaluated value or, once getChild_e has run, the demanded NExpr itself.
	 */
	private Object child_e;

	static {

		// Allocating the child's row here lets initProductionAttributeDefinitions store into it by
		// index without a null row.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];

	}

	public static final RTTIManager.Prodleton<PimagExpr> prodleton = new Prodleton();

	public static final NodeFactory<NExpr> factory = new Factory();


	/**
	 * The child is stored as given, not forced; the location goes to the NExpr constructor.
	 */
	public PimagExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation,a_silver_core_location);
		this.child_e = c_e;

	}
	public PimagExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PimagExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PimagExpr(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Forces the child with Util.demand and writes the result back, so later calls skip the
	 * forcing; a non-NExpr value fails the cast.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) common.Util.demand(child_e);
		child_e = result;
		return result;
	}
	@Override
	public Object getChild(final int index) {
		// Any index other than 0 yields null instead of throwing.
		switch(index) {
			case i_e:
				return getChild_e();
		default:
			return null;
		}
	}
	@Override
	public Object getChildLazy(final int index) {
		// Returns the stored value unforced, which is already the NExpr if getChild_e ran earlier.
		switch(index) {
			case i_e:
				return child_e;
		default:
			return null;
		}
	}
	@Override
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index yields null.
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}

	@Override
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Builds a fresh node over the child's undecorated form while keeping this node's location
		// annotation.
		return new PimagExpr(context.childUndecoratedLazy(0), anno_silver_core_location);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		// hasForward returns false, so reaching this method signals an internal inconsistency
		// rather than a user error.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PimagExpr> {
		/**
		 * Checks run in order: the requested type must unify with Expr, there must be exactly one
		 * child, and the annotation names must be exactly silver:core:location. For example, two
		 * child ASTs give "expected 1 child(ren), but got 2."
		 */
		public PimagExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// annotationASTs is read in parallel with annotationNames, but this check only runs
			// when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = (int)(0);
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " +
									 givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr AST.");
				}
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr expected 1 child(ren), but got " + childASTs.length + ".");

				}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals also compares length, so an empty name list fails here and is reported
			// as "none".
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
			Object c_e = null;
			Object a_silver_core_location;
			try {
				// The child is reified before the annotation, and its failure is wrapped with the
				// production name, the child name e and its position.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr", "e", 1, 0, e);
			}
			try {
				// Index 0 is the location's AST because the name check above allowed only that one
				// annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
				} catch (SilverException e) {
					throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr", "silver:core:location", e);
				}

			return new PimagExpr(c_e, a_silver_core_location);
		}

		@Override
		public PimagExpr constructDirect(final Object[] children, final Object[] annos) {
			// The counter restarts at 0 because children and annos are indexed separately: the
			// child is children[0] and the location is annos[0].
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PimagExpr(c_e, a_silver_core_location);
		}

		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr"; }

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }

			public String getTypeUnparse() { return "top::Expr ::= e::Expr "; }
			public int getChildCount() { return 1; }
			public int getAnnoCount() { return 1; }

			public String[] getOccursInh() { return occurs_inh; }

			public String[] getChildTypes() { return childTypes; }

			public Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}

	}

	public RTTIManager.Prodleton<PimagExpr> getProdleton() { return prodleton; }

	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// originCtx is not used; the arguments are taken positionally as the child and then
			// the location.
			return new PimagExpr(children[0], annotations[0]);
		}
		/**
		 * Encodes a function type with one positional Expr argument and a named location argument
		 * of type Location, whose result is Expr.
		 */
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")); }
		public final String toString() { return "edu:umn:cs:melt:ableC:abstractsyntax:host:imagExpr"; }
	}

	/**
	 * Fills the static tables above. A collection slot is created only if still null, so an
	 * existing collection object is reused and this production only sets its base value.
	 */
	static void initProductionAttributeDefinitions() {

	// Copies the env this node inherits to its child unchanged.
	childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

	// Builds a new node of this kind whose child is the child's host value, taken lazily; the
	// location is also deferred in a Thunk until demanded.
	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new PimagExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), 
						new Thunk<Object>(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// Recovers the undecorated term behind this decorated node and reads its
					// location annotation, so the rebuilt node keeps the original source position.
					return ((Alocation)((Object)PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
				}}
		));
		}};

	// The errors collection's base is the child's errors alone, so this equation adds no errors of
	// its own for this node.
	if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
		synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});

	// globalDecls follows the same pattern, taking the child's value as the base.
	if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});

	// functionDecls takes the child's value as its base, the same way.
	if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});

	// defs, typed by CAdefs, likewise takes the child's defs as its base.
	if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});

	// freeVariables is the child's free variables, so this node introduces none.
	if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null)
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
	((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(
		new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}});

	// controlStmtContext is passed to the child exactly as this node inherits it.
	childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
	};

	synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Concatenates the text __imag__ directly with the child's pp, with no space between,
			// and passes the result to Pparens; the child's pp is taken lazily.
			return Pparens.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("__imag__")), context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
		}};

	synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = 
	new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// Takes the child's typerep, decorates it with no inherited attributes, reads
			// defaultLvalueConversion, decorates that result the same way, and returns its
			// integerPromotions. The node's type is therefore the child's converted and promoted
			// type.
			return ((Decorable)((Decorable)context.childDecorated(0).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
		}};

	}
}
