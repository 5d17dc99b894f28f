/*
 * Represents a compound addition-assignment expression (lhs += rhs) in an attribute-grammar tree
 * and defines how its attributes are computed. The node does no checking of its own. evalForward
 * replaces it with a host addition-assignment whose operands come from the local modLhsRhs pair,
 * which applyLhsRhsMods builds from the runtimeMods collection and the decorated children. That
 * host node is then wrapped with qualifier injection and a warning wrapper, fed by the
 * injectedQualifiers and lerrors collections. initProductionAttributeDefinitions fills static
 * equation tables that every instance shares, and the Factory and Prodleton build instances from
 * argument arrays or reflected trees.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Afst;
import silver.core.Alocation;
import silver.core.Asnd;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Children are held as possibly unevaluated values and forced on first access. Attribute equations
 * live in static arrays indexed by attribute number, so all instances share them and differ only
 * in their children and location annotation.
 */
public final class PaddEqExpr extends NExpr {
	/**
	 * Child slot indices used by getChild, getChildLazy, reify and the inherited-attribute tables:
	 * lhs is slot 0 and rhs is slot 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Type names of the two children in slot order, handed out by the Prodleton for runtime type
	 * information.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	/**
	 * Number of local attributes, taken from the package's Init counter; it sizes every per-local
	 * array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr;
	/**
	 * Names of the local attributes by index, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by attribute number;
	 * initProductionAttributeDefinitions fills the pp slot.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row of inherited-attribute equations per child; only the outer size is given here, so
	 * the rows are allocated in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Local attribute equations by index. The lerrors, runtimeMods and injectedQualifiers slots
	 * are cast to CollectionAttribute in initProductionAttributeDefinitions, so they must already
	 * hold collection objects when it runs, while modLhsRhs is assigned a plain Lazy.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited-attribute rows; getLocalInheritedAttributes returns a row by key, which
	 * is null for any key whose row was never allocated.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Equations for the forward tree's inherited attributes; none are assigned below, so
	 * getForwardInheritedAttributes returns this array with its slots as they stand.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Flags marking which locals are forward-production attributes; no line below sets them, so
	 * they keep Java's default of false.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Each child row has one slot per inherited attribute. initProductionAttributeDefinitions
		// writes the env and controlStmtContext slots, and the remaining slots stay null.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}
	/**
	 * Holds either a thunk or, after getChild_lhs, the forced NExpr; overwriting the field caches
	 * the result so later calls don't evaluate it again.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * Main constructor: the location annotation and uniqueness flag go to the superclass, and both
	 * children are stored unevaluated.
	 */
	public PaddEqExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * The convenience constructors fill in defaults, isUniqueInvocation false and origin null, and
	 * each chains to the main constructor.
	 */
	public PaddEqExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	public PaddEqExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	public PaddEqExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Forces the lhs child with Util.demand and writes it back, so the field then holds the
	 * evaluated node; a value that is not an NExpr fails here with ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	/**
	 * Same forcing and caching as getChild_lhs, applied to the rhs slot.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Index-based access for the runtime: 0 and 1 force and return the children, and any other
	 * index returns null instead of throwing.
	 */
	public final Object getChild(final int index) {
		switch (index) {
		case i_lhs:
			return this.getChild_lhs();
		case i_rhs:
			return this.getChild_rhs();
		default:
			return null;
		}
	}
	/**
	 * Like getChild, but returns the stored field as is, which may be an unforced thunk or an
	 * already cached node, without evaluating it.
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
	 * No child has a decoration site, so every index yields null.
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
	 * Looks up a shared synthesized equation; an in-range index without an equation gives null,
	 * and one outside the array throws.
	 */
	public final Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the undecorated forms of both children of the decorated
	 * node, keeping this node's location annotation; origin and uniqueness flag fall back to the
	 * defaults.
	 */
	public final Node evalUndecorate(final DecoratedNode context) {
		return new PaddEqExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}
	/**
	 * Always true: attributes with no equation on this node are answered by the tree that
	 * evalForward builds.
	 */
	public final boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree lazily as wrapWarnExpr(lerrors,
	 * wrapQualifiedExpr(injectedQualifiers, host addEqExpr(fst, snd, location), location),
	 * location). Each thunk runs only when its argument is demanded, so the modLhsRhs pair is not
	 * computed until the host node reads an operand.
	 */
	public final Node evalForward(final DecoratedNode context) {
		// The outer wrapper receives the lerrors local still unevaluated, then the qualified
		// expression as a thunk, then the location.
		return PwrapWarnExpr.invoke
			(new OriginContext(context.getNode(), null)
			, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr)
			, new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					// The middle wrapper gets the injectedQualifiers collection unevaluated and
					// wraps the host node.
					return PwrapQualifiedExpr.invoke
						(new OriginContext(context.getNode(), null)
						, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr)
						, new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PaddEqExpr
							(false
							, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									return Util.<Object>uncheckedCast(((Afst) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_114_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr)).getAnno_silver_core_fst());
									
								}
							})
							, new Thunk(new Thunk.Evaluable<Object>() {
								public final Object eval() {
									// The second operand is the second component of the same pair,
									// so both operands come from one applyLhsRhsMods result.
									return Util.<Object>uncheckedCast(((Asnd) context.localAsIs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_114_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr)).getAnno_silver_core_snd());
									
								}
							})
							, new Thunk(new Thunk.Evaluable<Object>() {
								// The location is read from the undecorated term behind the
								// context, so the host node and both wrappers carry the same
								// location as this node.
								public final Object eval() {
									return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke
											(new OriginContext(context.getNode(), null)
											, context)
								)).getAnno_silver_core_location();
								}
							})
					), new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke
									(new OriginContext(context.getNode(), null)
									, context)
								)).getAnno_silver_core_location();
							
						}
					}));
				}
			}), new Thunk(new Thunk.Evaluable<Object>() {
				public final Object eval() {
					return ((Alocation) Util.<Object>uncheckedCast(PgetTermThatWasDecorated.invoke
							(new OriginContext(context.getNode(), null)
							, context)
						)).getAnno_silver_core_location();
					
				}
			})
			)
			;
	}
	public final Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * getLocalIsForward, getLocal and getLocalDecSite index the shared per-local arrays. Keys come
	 * from the package Init constants, and an out-of-range key throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	public final Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	public final String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Builds nodes from argument arrays: children[0] and children[1] become lhs and rhs, and
	 * annotations[0] becomes the location.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PaddEqExpr(children[0], children[1], annotations[0]);
		}
		/**
		 * Curried function type applied in order to Expr, Expr and a Location annotation,
		 * producing Expr; the FunctionTypeRep records two positional parameters and the named
		 * location annotation.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr";
		}
	}
	/**
	 * Shared singletons: the Prodleton provides runtime type information and reflection support,
	 * and the factory constructs nodes.
	 */
	public static final RTTIManager.Prodleton<PaddEqExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Prodleton extends RTTIManager.Prodleton<PaddEqExpr> {
		/**
		 * Rebuilds a node from a reflected AST. The checks run in order: the result type must
		 * unify with Expr, there must be exactly two child trees, and the annotation names must
		 * equal ["silver:core:location"]. Each failed check throws SilverError. Then each child
		 * and the annotation are reified against their expected types.
		 */
		public PaddEqExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The assertion runs only when Java assertions are enabled; the annotation lookup
			// below assumes the names and trees pair up by position.
			assert(annotationNames.length == annotationASTs.length);
			
			// Position of the location annotation in annotationASTs; index 0 is valid because the
			// name check below accepts only that one-element list.
			int ia_silver_core_location = 0;
			
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification compares the requested result type with Expr; a request for a Location,
			// for example, throws here before any child is touched.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr AST.");
			}
			// With three child trees, for example, the message reads "expected 2 child(ren), but
			// got 3."
			if (childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals demands the exact list, so an extra annotation, a missing one or none
			// at all is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_lhs = null;
			Object c_rhs = null;
			// A failure in a child is rethrown wrapped with the production name, child name, child
			// count and index, so the trace names the failing position. lhs is reified before rhs,
			// so an lhs error hides any rhs error.
			try {
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_lhs]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr", "lhs", 2, i_lhs, e);
			}
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i_rhs]);
			}
			catch (final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr", "rhs", 2, i_rhs, e);
			}
			
			Object a_silver_core_location = null;
			// Annotation errors are wrapped in the same way, naming the annotation instead of a
			// child index.
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ia_silver_core_location]);
			}
			catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr", "silver:core:location", e);
			}
			// Builds the node with the default origin and uniqueness flag.
			return new PaddEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Builds a node straight from positional arrays with no type checks, using children[0],
		 * children[1] and annos[0]. Shorter arrays throw ArrayIndexOutOfBoundsException, and extra
		 * entries are ignored.
		 */
		public PaddEqExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			counter++;
			final Object c_rhs = children[counter];
			counter++;
			int counter2 = 0;
			final Object a_silver_core_location = annos[counter2];
			counter2++;
			return new PaddEqExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:addEqExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		/**
		 * Signature text of the production: a host Expr result built from two Expr children.
		 */
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PaddEqExpr.occurs_inh;
		}
		public String[] getChildTypes() {
			return PaddEqExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PaddEqExpr.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PaddEqExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Fills the shared equation tables used by every instance. The static block has already
	 * allocated the child rows written here, and the collection slots must already hold
	 * CollectionAttribute objects for the casts below to succeed.
	 */
	static void initProductionAttributeDefinitions() {
		// Both children receive env unchanged from the parent, so names visible at the += are
		// visible in lhs and rhs alike.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}};
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}};
		// controlStmtContext likewise passes straight through to both children.
		childInheritedAttributes[i_lhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}};
		childInheritedAttributes[i_rhs][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}};
		// Pretty-print wraps lhs.pp, a space, "+=", a space and rhs.pp in parentheses; for
		// children printing a and b[i], the result is (a += b[i]). The children's pp values are
		// passed as lazy references rather than computed here.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke
					(new OriginContext(context.getNode(), null)
					, new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							return PppConcat.invoke
								(new OriginContext(context.getNode(), null)
								, new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Pspace.invoke
											(new OriginContext(context.getNode(), null)
											);
										
									}
								}), new ConsCell(new Ptext
									(false
									, new StringCatter("+=")
									), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() {
									public final Object eval() {
										return Pspace.invoke
											(new OriginContext(context.getNode(), null)
											);
										
									}
								}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
							
						}
					})
					);
				
			}}};
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				// Base value of the lerrors collection. It first matches env: the loop follows the
				// forward chain until it reaches an emptyEnv_i node, and only then matches the
				// returnType of the decorated controlStmtContext against nothing. Traced case by
				// case, every returning path ends in ConsCell.nil. A nothing returnType gives nil
				// directly, while any other value, and an env chain that ends without emptyEnv_i,
				// both fall to matchFail1, which also returns nil.
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// The env scrutinee is wrapped in a thunk so that it is forced only when
						// the match below starts.
						final Thunk<DecoratedNode> matchExpr1 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
								
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// returnType is read by decorating the inherited
								// controlStmtContext with this node as parent and no inherited
								// attributes; this thunk is forced only in the emptyEnv_i branch.
								final Thunk<NMaybe> matchExpr2 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate
											(context
											, (Lazy[]) null
											).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
										
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										// Failure continuation shared by both levels of the match;
										// it builds an error thunk but returns an empty list.
										final Thunk<ConsCell> matchFail1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> matchError1 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke
																	(new OriginContext(context.getNode(), null)
																	, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:110:13\n")
																	)
																);
																
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is never forced; the fallback case yields an empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchError1.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										// The match walks the scrutinee. If its node is
										// emptyEnv_i, the inner match runs. Otherwise, if the node
										// forwards, the loop retries on the forward tree, so an
										// env that forwards to emptyEnv_i matches on the second
										// pass. A node without a forward ends the search through
										// matchFail1.
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												do {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> matchFail2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail1.eval();
																		
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		// Only Pnothing is matched; any other Maybe goes to
																		// matchFail2, which defers to matchFail1.
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		else {
																			return (ConsCell) matchFail2.eval();
																		}
																	}
																}.eval(context, (NMaybe) matchExpr2.eval());
															}
														}).eval();
													}
													{
														if (!scrutineeIter.getNode().hasForward()) {
															return (ConsCell) matchFail1.eval();
														}
														else {
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}
												while (true);
											}
										}.eval(context, (DecoratedNode) matchExpr1.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}}});
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				// The runtimeMods base uses the same two-level match with its own thunks and
				// likewise yields an empty list on every returning path; this collection is what
				// applyLhsRhsMods receives for modLhsRhs.
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> matchExpr3 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
								
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> matchExpr4 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate
											(context
											, (Lazy[]) null
											).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
										
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> matchError2 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke
																	(new OriginContext(context.getNode(), null)
																	, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:113:17\n")
																	)
																);
																
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is never forced; the fallback case yields an empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchError2.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												do {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> matchFail4 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail3.eval();
																		
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		else {
																			return (ConsCell) matchFail4.eval();
																		}
																	}
																}.eval(context, (NMaybe) matchExpr4.eval());
															}
														}).eval();
													}
													{
														if (!scrutineeIter.getNode().hasForward()) {
															return (ConsCell) matchFail3.eval();
														}
														else {
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}
												while (true);
											}
										}.eval(context, (DecoratedNode) matchExpr3.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}}});
		// modLhsRhs holds the operand pair used by the forward: applyLhsRhsMods receives the
		// runtimeMods collection unevaluated plus lazy references to the decorated lhs and rhs,
		// and evalForward reads the pair's fst and snd annotations.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_ExprBinOps_sv_114_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr] = new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				return PapplyLhsRhsMods.invoke
					(new OriginContext(context.getNode(), null)
					, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr)
					, context.childDecoratedLazy(i_lhs)
					, context.childDecoratedLazy(i_rhs)
					);
				
			}}};
		((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_addEqExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) { {
				final OriginContext originCtx = context.originCtx;
				// The injectedQualifiers base follows the same pattern as lerrors and runtimeMods
				// and ends in the empty list on each returning path; the collected value is what
				// wrapQualifiedExpr receives in evalForward.
				return new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<DecoratedNode> matchExpr5 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
								
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<NMaybe> matchExpr6 = new Thunk(new Thunk.Evaluable<NMaybe>() {
									public final NMaybe eval() {
										return (NMaybe) ((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate
											(context
											, (Lazy[]) null
											).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
										
									}
								});
								return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										final Thunk<ConsCell> matchFail5 = new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> matchError3 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return Util.<ConsCell>uncheckedCast(Perror.invoke
																	(new OriginContext(context.getNode(), null)
																	, new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprBinOps.sv:117:24\n")
																	)
																);
																
															}
														});
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																// the error thunk is never forced; the fallback case yields an empty list
																new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchError3.eval();
																	}
																});
																return ConsCell.nil;
															}
														}).eval();
													}
												}).eval();
											}
										});
										return new PatternLazy<DecoratedNode, ConsCell>() {
											public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
												do {
													final DecoratedNode scrutinee = scrutineeIter;
													final Node scrutineeNode = scrutinee.getNode();
													if (scrutineeNode instanceof PemptyEnv_i) {
														return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																final Thunk<ConsCell> matchFail6 = new Thunk(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return (ConsCell) matchFail5.eval();
																		
																	}
																});
																return new PatternLazy<NMaybe, ConsCell>() {
																	public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																		final NMaybe scrutineeNode = scrutineeIter;
																		if (scrutineeNode instanceof Pnothing) {
																			return ConsCell.nil;
																		}
																		else {
																			return (ConsCell) matchFail6.eval();
																		}
																	}
																}.eval(context, (NMaybe) matchExpr6.eval());
															}
														}).eval();
													}
													{
														if (!scrutineeIter.getNode().hasForward()) {
															return (ConsCell) matchFail5.eval();
														}
														else {
															scrutineeIter = scrutineeIter.forward();
														}
													}
												}
												while (true);
											}
										}.eval(context, (DecoratedNode) matchExpr5.eval());
									}
								}).eval();
							}
						}).eval();
					}
				}).eval();
			}}});
	}
}
