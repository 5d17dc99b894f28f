/*
 * Represents a C equality expression with two Expr children and a location annotation, and defines
 * how each of its attributes is computed from them. The static tables for synthesized, inherited
 * and local attributes are shared by every instance; initProductionAttributeDefinitions fills them
 * with lazy definitions that read the children through a DecoratedNode context. Environment and
 * definitions flow left to right: definitions made in lhs are added to the environment given to
 * rhs and removed from rhs's free variables. The nested Prodleton rebuilds nodes from reflected
 * ASTs or raw argument arrays, and Factory builds them from child and annotation arrays.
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
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_Applicative_silver_core_Maybe;
import silver.core.Isilver_core_Bind_silver_core_Maybe;
import silver.core.Isilver_core_Eq_Integer;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.PgetTermThatWasDecorated;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

// Production
public final class PequalsExpr extends NExpr  {

	/**
	 * Children are stored as given and may be unevaluated thunks; they are forced only when first
	 * read through the typed getters.
	 */
	public PequalsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {	
		super(isUniqueInvocation, a_silver_core_location);

		child_lhs=c_lhs;
		child_rhs=c_rhs;
	}
	
	/**
	 * Delegates with isUniqueInvocation set to false.
	 */
	public PequalsExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	
	// Convenience constructors for cases where the origin is not necessary
	public PequalsExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		// Passes a null origin, for callers that have no origin information.
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	
	public PequalsExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	// Children
	public static final int i_lhs = 0;
	/**
	 * Holds either a thunk or, once demanded, the NExpr itself; getChild_lhs replaces the thunk
	 * with its value.
	 */
	private Object child_lhs;
	
	/**
	 * Forces the stored value with Util.demand and casts it to NExpr, so a child of another type
	 * fails here with a ClassCastException.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(child_lhs);
		// Writing the forced value back means later calls return the cached node instead of
		// evaluating the thunk again.
		child_lhs = result;
		return result;
	}	
	
	public static final int i_rhs = 1;
	private Object child_rhs;
	
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}	
	
	/**
	 * Gives the nonterminal name of each child in index order, matching i_lhs and i_rhs, and is
	 * what Prodleton.getChildTypes returns.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	// Child (and annotation) access by index
	@Override
	public Object getChild(final int index) {
		// Uses the forcing getters, so asking for a child may run its thunk; any index other than
		// 0 or 1 yields null.
		switch (index) {
			case i_lhs: return this.getChild_lhs();
			case i_rhs: return this.getChild_rhs();
			default: return null;

		}
	}
	
	// Child access by index, strict evaluation avoided.
	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw stored object, which may still be an unevaluated thunk, so callers can
		// pass children on without forcing them.
		switch (index) {
			case i_lhs: return child_lhs;
			case i_rhs: return child_rhs;
			default: return null;

		}
	}

	// Child (and annotation) decoration site access by index
	public Lazy getChildDecSite(final int index) {
		// No child has a decoration site here, so every index yields null.
		switch (index) {
			default: return null;

		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Fixed at 2, matching the two children and the length of childInheritedAttributes.
		return 2;
	}

	// Annotations and inherited attributes

	public Lazy getSynthesized(final int index) {
		// Index comes from the Init constants for attributes on Expr; slots that were never
		// assigned in initProductionAttributeDefinitions return null.
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int key) {
		return PequalsExpr.localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return PequalsExpr.childInheritedAttributes[key];
	}	

	/**
	 * Builds a new node from each child's undecorated form, taken lazily from the context, and
	 * reuses this node's location annotation unchanged.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PequalsExpr(
			context.childUndecoratedLazy(0),
			context.childUndecoratedLazy(1),
			anno_silver_core_location
		);
	}
	
	@Override
	public boolean hasForward() {
		// The node never forwards, so evalForward is not expected to be called.
		return false;
	}

	public Node evalForward(final DecoratedNode context) {
		// Reaching this means a caller ignored hasForward returning false, so it is reported as an
		// internal error rather than a user error.
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return PequalsExpr.forwardInheritedAttributes;
	}

	// Local attribute access stuff

	public boolean getLocalIsForward(final int key) {
		return PequalsExpr.localIsForward[key];
	}

	public Lazy getLocal(final int key) {
		return PequalsExpr.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return PequalsExpr.localDecSites[key];
	}

	/**
	 * Taken from a count in Init, which also sizes all the per-local arrays below.
	 */
	public final int getNumberOfLocalAttrs() {
		return PequalsExpr.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PequalsExpr.occurs_local[index];
	}

	// Other required instance methods
	
	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr";
	}

	@Override
	public final TypeRep getType() {
		// Reports the nonterminal type Expr, not the production name that getName returns.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	// Occurs tracking
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_equalsExpr;
	/**
	 * The local tables are all sized by num_local_attrs; if that count is 0 they are empty arrays
	 * and no local lookups are valid.
	 */
	public static final String[] occurs_local = new String[PequalsExpr.num_local_attrs];
	/**
	 * One slot per synthesized attribute of Expr, indexed by the Init constants and filled in
	 * initProductionAttributeDefinitions.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Outer index is the child index (0 for lhs, 1 for rhs); the inner arrays are allocated in the
	 * static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[PequalsExpr.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PequalsExpr.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PequalsExpr.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PequalsExpr.num_local_attrs];
	/**
	 * One entry per child; -1 for both lhs and rhs.
	 */
	public static final int[] childInhContextTypeVars = new int[]{
		-1,
		-1};
	public static final int[] localInhContextTypeVars = new int[PequalsExpr.num_local_attrs];

	static {
		// Allocates the per-child inherited tables at class load, before
		// initProductionAttributeDefinitions stores definitions into them; without this the stores
		// there would hit null arrays.
		PequalsExpr.childInheritedAttributes[i_lhs] = new Lazy[NExpr.num_inh_attrs];
		PequalsExpr.childInheritedAttributes[i_rhs] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Must run once before any node of this production is decorated; the getters above only read
	 * the tables this method fills.
	 */
	static void initProductionAttributeDefinitions() {
		// host rebuilds the same production from each child's host value, so both operands are
		// translated first and the structure is kept.
		PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PequalsExpr(
					false,
					context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// The location is read lazily from the term that was decorated, so it
							// is looked up only if the new node's location is demanded.
							return ((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke((new OriginContext(context.getNode(), null)), context))).getAnno_silver_core_location();
						}
					})
				);
			}
		};
	
		// A collection attribute object is installed only if the slot is still empty, so an
		// existing one is kept and only its base is set below.
		if (PequalsExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			 PequalsExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PequalsExpr.synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Uses list append through the Semigroup instance built on the List Alt instance;
				// both arguments are lazy, so a child's list is computed only when the result is
				// walked.
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				}
				, null);
			}

		});
	
		// Same pattern as errors: the collection object is created only when the slot is empty.
		if (PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			 PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				}
				, null);
			}

		});
	
		// Same pattern: a collection object for functionDecls is created only if none is present.
		if (PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			 PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				}
				, null);
			}

		});
	
		// Same pattern for defs, using the collection class from the env package.
		if (PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			 PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
				}
				, null);
			}

		});
		// Both operands receive the parent's controlStmtContext unchanged.
		PequalsExpr.childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		PequalsExpr.childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// pp wraps the whole comparison in parentheses and puts a space on each side of the
		// operator; with operands a and b the output is (a == b).
		PequalsExpr.synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return Pparens.invoke((new OriginContext(context.getNode(), null)),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Concatenates a five-element list of documents, lhs pp, space, the
							// text ==, space and rhs pp, ending with nil.
							return PppConcat.invoke((new OriginContext(context.getNode(), null)),
								new ConsCell(
									context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
									new ConsCell(
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												return Pspace.invoke((new OriginContext(context.getNode(), null)));
											}
										}),
										new ConsCell(
											new Ptext(false, new StringCatter("==")),
											new ConsCell(
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Pspace.invoke((new OriginContext(context.getNode(), null)));
													}
												}),
												new ConsCell(
													context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
													ConsCell.nil
												)))))
							);
						}
					}));
			}
		};
	
		// Same collection pattern for freeVariables.
		if (PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			 PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((NodeFactory)Util.<NodeFactory>uncheckedCast((new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List())).getMember_append())).invoke(new OriginContext(context.getNode(), null),
					new Object[] {
						context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// Names defined in lhs are dropped from rhs's free variables; for
								// example if lhs defines x and rhs uses x and y, only y is
								// contributed by rhs.
								return PremoveDefsFromNames.invoke((new OriginContext(context.getNode(), null)),
									context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
									context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)
								);
							}
						})
				}
				, null);
			}

		});
		// The result type is plain signed int with no qualifiers, whatever the operand types are.
		PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new PbuiltinType(
					false,
					new PnilQualifier(false),
					new PsignedType(
						false,
						new PintType(false)
					)
				);
			}
		};
		// lhs sees the parent's environment unchanged.
		PequalsExpr.childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs sees the environment that lhs received, extended with lhs's defs, which is what
		// makes definitions in lhs visible in rhs.
		PequalsExpr.childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke((new OriginContext(context.getNode(), null)),
					context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
					new Thunk(new Thunk.Evaluable<Object>() {
						public final Object eval() {
							// Reads the env that the lhs child actually got, rather than the
							// parent's env again, so it stays in step with the definition above.
							return context.childDecorated(i_lhs).inherited( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
						}
					}));
			}
		};
		// The comparison result is a value, not an object designator, so it can never be assigned
		// to.
		PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return false;
			}
		};
		// When both operands are constant, compares them and yields 1 if equal, 0 otherwise
		PequalsExpr.synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// Chains two Maybe binds: the first produces Maybe Boolean from both operands'
			// constant values, and the second maps that Boolean to an integer.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke((new OriginContext(context.getNode(), null)),
					new Object[] {
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// A three-argument helper that receives lhs's value, rhs's value
								// and an equality function, and returns a Maybe Boolean.
								return new NodeFactory<NMaybe>() {
									@Override
									public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136888_args, final Object[] namedArgs) {
										// Binding over lhs's Maybe Integer means that if lhs has
										// no constant value the whole result is nothing, and rhs
										// is not examined.
										return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(lambda_136888_args, 0);
													}
												}),
												new NodeFactory<NMaybe>() {
													@Override
													public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136889_args, final Object[] namedArgs) {
														// Second bind over rhs's Maybe; a missing rhs
														// constant likewise makes the result nothing.
														return (NMaybe)new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx,
															new Object[] {
																new Thunk(new Thunk.Evaluable<Object>() {
																	public final Object eval() {
																		return Util.demandIndex(lambda_136888_args, 1);
																	}
																}),
																new NodeFactory<NMaybe>() {
																	@Override
																	public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136890_args, final Object[] namedArgs) {
																		// Only reached when both operands are constants;
																		// wraps the equality result in just.
																		return (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
																			new Object[] {
																				new Thunk(new Thunk.Evaluable<Object>() {
																					public final Object eval() {
																						// Applies the equality function passed as argument 2
																						// to the unwrapped lhs and rhs integers.
																						return ((NodeFactory)Util.demandIndex(lambda_136888_args, 2)).invoke(originCtx,
																							new Object[] {
																								new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return Util.demandIndex(lambda_136889_args, 0);
																									}
																								}),
																								new Thunk(new Thunk.Evaluable<Object>() {
																									public final Object eval() {
																										return Util.demandIndex(lambda_136890_args, 0);
																									}
																								}),
																							}
																						, null);
																					}
																				}),
																			}
																		, null);
																	}
				
																	@Override
																	public final TypeRep getType() {
																		return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
																		}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
																	}
				
																	@Override
																	public final String toString() {
																		return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:324:7";
																	}
																}
															}
														, null);
													}
				
													@Override
													public final TypeRep getType() {
														return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {
														}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
													}
				
													@Override
													public final String toString() {
														return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:324:7";
													}
												},
											}
										, null);
									}
				
									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
										}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {
										}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
									}
				
									@Override
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:324:7";
									}
								}
								.invoke((new OriginContext(context.getNode(), null)),
									new Object[] {
										context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr),
										new Thunk(new Thunk.Evaluable<Object>() {
											public final Object eval() {
												// Supplies Integer equality as the comparison, so
												// the operands are compared as Silver Integers.
												return new Isilver_core_Eq_Integer().getMember_eq();
											}
										}),
										}
								, null);
							}
						}),
						new Thunk(new Thunk.Evaluable<Object>() {
							public final Object eval() {
								// A three-argument choice that returns argument 1 when the Boolean
								// is true and argument 2 otherwise, always wrapped in just.
								return new NodeFactory<NMaybe>() {
									@Override
									public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136891_args, final Object[] namedArgs) {
										// The partial application below fixes argument 1 to 1 and
										// argument 2 to 0, so equal constants 5 and 5 give just 1,
										// while 5 and 6 give just 0.
										return ((Boolean)Util.demandIndex(lambda_136891_args, 0)).booleanValue() ? (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(lambda_136891_args, 1);
													}
												}),
											}
										, null) : (NMaybe)new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx,
											new Object[] {
												new Thunk(new Thunk.Evaluable<Object>() {
													public final Object eval() {
														return Util.demandIndex(lambda_136891_args, 2);
													}
												}),
											}
										, null);
									}

									@Override
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {
										}), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
									}

									@Override
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8";
									}
								}
								.invokePartial(new int[] {1,2}, new Object[] {1,0});
							}
						})
					}
				, null);
			}
		};
	}

	public static final RTTIManager.Prodleton<PequalsExpr> prodleton = new Prodleton();
	@Override
	public RTTIManager.Prodleton<PequalsExpr> getProdleton() { return prodleton; }
	
	public static final class Prodleton extends RTTIManager.Prodleton<PequalsExpr> {

		@Override
		public PequalsExpr reify(final NAST origAST,
				final ConsCell rules,
				final TypeRep resultType,
				final NAST[] childASTs,
				final String[] annotationNames,
				final NAST[] annotationASTs) {

			// Every annotation name must have a matching AST at the same index, since both arrays
			// are walked with shared counters.
			assert annotationNames.length == annotationASTs.length;
			
			int c=0, ca=0, ia_silver_core_location=0;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested result type must unify with Expr, otherwise reification stops with an
			// error naming both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() +
					", but found " + givenType.toString() +
					" production edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr AST.");
			}

			// Exactly two child ASTs are required, one for lhs and one for rhs.
			if(childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr expected 2 child(ren), but got "+ childASTs.length +"." );
			}
			final String[] expectedAnnotationNames = new String[] { "silver:core:location" };
			// The annotation names must equal exactly the single entry silver:core:location, in
			// that order; an extra or missing annotation is rejected.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			Object c_rhs;
			try {
				// The counter c advances after each child, so childASTs[0] becomes lhs and
				// childASTs[1] becomes rhs.
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[c++]);
				c_rhs = null;
			} catch (SilverException e) {
				// Wraps the failure with the production name, child name, child count and index 0,
				// so the trace shows which child failed.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr", "lhs", 2, 0, e);
			}
			Object a_silver_core_location;
			try {
				// rhs is reified from childASTs[1]; a failure is reported with index 1.
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[c++]);
				a_silver_core_location = null;
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr", "rhs", 2, 1, e);
			}
			try {
				// The location annotation is reified from annotationASTs[0] as a Location value.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[ca++]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr", "silver:core:location", e);
			}

			// Builds the node through the constructor without an origin.
			return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		@Override
		public PequalsExpr constructDirect(
			final Object[] children,
			final Object[] annos
		) {
			int counter;
			counter = 0;
			// Children are read positionally, lhs from index 0 and rhs from index 1; the counter
			// is then reset so annotations start at index 0.
			final Object c_lhs = children[counter++];
			final Object c_rhs = children[counter++];
			counter = 0;
			final Object a_silver_core_location = annos[counter++];
			return new PequalsExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr";
		}
		
		public common.RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		
		public String getTypeUnparse() { return "top::Expr ::= lhs::Expr rhs::Expr "; }
		
		public int getChildCount() { return 2; }
		
		public int getAnnoCount() { return 1; }
		
		public String[] getOccursInh() { return PequalsExpr.occurs_inh; }
		
		public String[] getChildTypes() { return PequalsExpr.childTypes; }
		
		public common.Lazy[][] getChildInheritedAttributes() { return PequalsExpr.childInheritedAttributes; }
	}
	
	public static final NodeFactory<NExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NExpr> {

		@Override
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Expects children in lhs, rhs order and the location as the first annotation.
			return new PequalsExpr(children[0], children[1], annotations[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			// Describes a function of two Expr arguments plus a named location annotation of type
			// Location that returns an Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		@Override
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:equalsExpr";
		}
	}

}
