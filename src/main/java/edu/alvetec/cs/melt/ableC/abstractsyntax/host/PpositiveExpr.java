/*
 * Models the unary plus expression as a tree node with one expression child and a location
 * annotation, and defines how each of its attributes is computed. The equations live in static
 * tables indexed by attribute numbers from Init and shared by every instance;
 * initProductionAttributeDefinitions fills them and must run before any node is decorated, or
 * lookups return null. Most equations copy the child's synthesized values up or the parent's
 * inherited values down unchanged, while pp, typerep and host build new results. The Prodleton
 * rebuilds nodes from reflected ASTs after checking their shape, and Factory builds them from
 * plain argument arrays.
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
 * Construct: positiveExpr
 * Production: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr
 * Signature: top::Expr ::= e::Expr 
 */
public final class PpositiveExpr extends NExpr {
	// Child index for e
	public static final int i_e = 0;
	// Child types
	public static final String[] childTypes = new String[] {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", // e
	};
	// Attribute counts
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_positiveExpr;
	/**
	 * Sized by the local attribute count; getNameOfLocalAttr reads names from it by index.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	// Child for e lazy or otherwise
	private Object child_e;
	/**
	 * Forces child_e if it is still a lazy value and writes the forced NExpr back into the field,
	 * so later calls get the stored node instead of forcing again; the cast fails if the stored
	 * value is not an Expr node.
	 */
	public final NExpr getChild_e() {
		NExpr result = (NExpr)Util.demand(child_e);
		child_e = result;
		return result;
	}
	/**
	 * Index 0 (i_e) is the only child; any other index yields null rather than throwing.
	 */
	public Object getChild(int index) {
		switch(index) {
			case i_e: return getChild_e();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns child_e as stored, possibly still unevaluated, and never forces it.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case i_e: return child_e;
			default: return null;
		}
	}
	/**
	 * No child has a separate decoration site in this production, so every index yields null.
	 */
	public Lazy getChildDecSite(int index) {
		switch(index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 1;
	}

	/**
	 * Reads the shared static table; a slot stays null until initProductionAttributeDefinitions
	 * runs, or if this production defines no equation for that attribute.
	 */
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	/**
	 * The key is a child index, so only i_e (0) has a row; the row maps inherited attribute
	 * numbers to the equations supplying them to that child.
	 */
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	// Each node has an associated Prodleton which can create/reify it.
	public static final RTTIManager.Prodleton<PpositiveExpr> prodleton = new PpositiveExpr.Prodleton();

	public static final class Prodleton extends RTTIManager.Prodleton<PpositiveExpr> {
		/**
		 * Rebuilds a node from a reflected AST, checking in order the result type, the child count
		 * and the annotation names before reifying the child and then the location annotation.
		 */
		public PpositiveExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			assert annotationNames.length == annotationASTs.length;
			// Annotation indices for silver:core:location
			final int ia_silver_core_location = 0;

			TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification lets a caller request a type that only matches Expr after type variables
			// are bound; any other type is rejected before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing "+resultType.toString()+", but found "+givenType.toString()+" production edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr AST.");
			}

			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr expected 1 child(ren), but got " +
				                      childASTs.length + ".");
			}
			// Check that annotations match what we expect
			String[] expectedAnnotationNames = {
				"silver:core:location"
			};
			// Arrays.equals compares length and order, so exactly one annotation named
			// silver:core:location passes, while an empty array or an extra name fails.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr expected " +
				                      Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " +
				                      Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_e = null;
			try {
				// A failure while reifying the child is rethrown with the production and child
				// name added, so the trace shows where in the tree it failed.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr", "e", 1, 0, e);
			}

			Object a_silver_core_location = null;
			try {
				// The location is reified last and at index 0, the only slot the check above
				// allows.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr", "silver:core:location", e);
			}

			return new PpositiveExpr(c_e, a_silver_core_location);
		}

		/**
		 * Takes the child from children[0] and the location from annos[0]; the counter restarts at
		 * 0 because the two arrays are indexed separately, and array lengths are not checked here.
		 */
		public PpositiveExpr constructDirect(Object[] children, Object[] annos) {
			int counter = 0;
			Object c_e = children[counter];
			counter++;

			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;

			return new PpositiveExpr(c_e, a_silver_core_location);
		}

		public String getName(){
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= e::Expr ";
		}

		public int getChildCount() {
			return 1;
		}
		/**
		 * The single annotation is the location.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PpositiveExpr.occurs_inh;
		}

		public String[] getChildTypes() {
			return PpositiveExpr.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PpositiveExpr.childInheritedAttributes;
		}
	}

	public RTTIManager.Prodleton<PpositiveExpr> getProdleton() {
		return PpositiveExpr.prodleton;
	}

	/**
	 * All other constructors end here; only the uniqueness flag and location reach the superclass,
	 * and the origin argument is not stored.
	 */
	public PpositiveExpr(NOriginInfo origin, boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	public PpositiveExpr(NOriginInfo origin, Object c_e, Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PpositiveExpr(boolean isUniqueInvocation, Object c_e, Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PpositiveExpr(Object c_e, Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}

	/**
	 * Rebuilds an undecorated copy from the child's undecorated value, taken lazily from the
	 * context, and keeps the same location annotation.
	 */
	public Node evalUndecorate(DecoratedNode context) {
		return new PpositiveExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}

	/**
	 * Left empty because this production never forwards.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() {
		return PpositiveExpr.forwardInheritedAttributes;
	}
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}

	/**
	 * Returning false keeps the runtime from ever calling evalForward on this node.
	 */
	public boolean hasForward() {
		// Need to override the superclass to return true if the
		// production always forwards. If the forward expression
		// is conditional this should remain false.
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr erroneously claimed to forward");
		/* This production does not have a forward clause */
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr";
	}

	/**
	 * Builds a fresh type representation on each call rather than caching one.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child, allocated in the static block with a slot for every inherited attribute
	 * of Expr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	static {
		childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * -1 is the single entry, for child e.
	 */
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	/**
	 * Must be called once, before decoration, to fill the static tables above; the collection
	 * attribute steps check for an existing object first, so slots already installed elsewhere are
	 * reused.
	 */
	static void initProductionAttributeDefinitions() {
		// Passes the parent's env to the child unchanged, since unary plus adds no definitions.
		childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*i_e<edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.edu:umn:cs:melt:ableC:abstractsyntax:env:env>*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Rebuilds this node around the child's host form, read lazily so the child is only asked
		// when the result is used, and gives it the location of the term that was decorated.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:host*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				{
					// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:host:host.wrappingOuter
					return (/*edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr*/new PpositiveExpr(false, context.childDecoratedSynthesizedLazy(i_e, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() {
				// The location of the term that was decorated
				public final Object eval() {
					// The location is computed in a thunk and only when requested; it is read from
					// the term that was decorated with this context, not from this node's own
					// annotation.
					return ((Alocation)Util.uncheckedCast((PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), /*edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr*/null), context)))).getAnno_silver_core_location();
				}
			})));
				}

			}
		};
		// Initialize collection attribute silver:langutil:errors
		// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.silver:langutil:errors
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Creates the errors collection object only if the slot is still empty, so
			// contributions other code may already have attached are kept and only the base is set
			// below.
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy(/*silver:langutil:errors*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The base value is the child's errors, so unary plus reports no errors of its
				// own.
				return context.childDecorated(i_e).synthesized(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		});
		// Initialize collection attribute edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls
		// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same create-if-empty step as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:globalDecls*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The child's global declarations pass up unchanged.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		});
		// Initialize collection attribute edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls
		// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same create-if-empty step as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:functionDecls*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The child's function declarations pass up unchanged.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		});
		// Initialize collection attribute edu:umn:cs:melt:ableC:abstractsyntax:env:defs
		// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:env:defs
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same create-if-empty step as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:env:defs*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The child's definitions pass up unchanged, so siblings see the same defs as if
				// the plus were absent.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		});
		// Initialize collection attribute edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables
		// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			// Same create-if-empty step as for errors.
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:freeVariables*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// The child's free variables pass up unchanged.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}

		});
		// Passes the parent's controlStmtContext to the child unchanged.
		childInheritedAttributes[i_e][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*i_e<edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.edu:umn:cs:melt:ableC:abstractsyntax:host:controlStmtContext>*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*silver:langutil:pp*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// Prints "+" followed by the child's layout, wrapped in parentheses, so a child
				// printing x gives (+x).
				return Pparens.invoke(new OriginContext(context.getNode(), /*edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr*/null), (/*silver:langutil:pp:Pcat*/new Pcat(false, (/*silver:langutil:pp:Ptext*/new Ptext(false, new StringCatter("+"))), context.childDecoratedSynthesizedLazy(i_e, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))));
			}
		};
		// Derives the type in two steps, each time decorating a Type with this node's context and
		// no inherited attributes before reading the next attribute from it.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:typerep*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				{
					// Accessed at: edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr.edu:umn:cs:melt:ableC:abstractsyntax:host:typerep.wrappingOuter
					// The child's type after lvalue conversion and integer promotion
					return ((Decorable)((Decorable)/*i_e<edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.edu:umn:cs:melt:ableC:abstractsyntax:host:typerep>*/context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])/*edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr*/null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_defaultLvalueConversion__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).decorate(context, (Lazy[])/*edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr*/null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerPromotions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
				}

			}
		};
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy(/*edu:umn:cs:melt:ableC:abstractsyntax:host:integerConstantValue*/) {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;

				// Unary plus leaves a constant's value as it is, so the child's integer constant
				// value is passed up unchanged.
				return context.childDecorated(i_e).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
	}

	/**
	 * Shared factory that builds this production from argument arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {
		/**
		 * Uses children[0] as e and annotations[0] as the location; the origin context is not
		 * used.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpositiveExpr(children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Describes a function taking one Expr and a named location argument of type Location
			// and returning Expr, built by applying the function type to each argument type in
			// turn and then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:positiveExpr";
		}
	}
}
