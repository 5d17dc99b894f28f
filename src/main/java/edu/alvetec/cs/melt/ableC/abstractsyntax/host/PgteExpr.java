/*
 * Defines the tree node for a greater-than-or-equal comparison with two expression children, lhs
 * and rhs. Node behaviour comes from static tables of lazy equations indexed by attribute numbers
 * from Init. The getters only read those tables, so equations exist only after
 * initProductionAttributeDefinitions has filled them. Children are held as possibly unevaluated
 * values and forced on first access. The equations print the comparison and give it an int type.
 * They pass environment definitions from lhs into rhs, merge the children's collection attributes,
 * and fold constants to 1 or 0. Prodleton and Factory build nodes from reflected ASTs or from
 * positional arrays.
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
import silver.core.Isilver_core_Ord_Integer;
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

/**
 * One production of NExpr with no forward. Per-node state is only the two child slots; all
 * attribute equations are shared static tables used by every instance.
 */
public final class PgteExpr extends NExpr {
  /**
   * Child positions used as keys into childInheritedAttributes, getChild and the reify and factory
   * arrays; lhs is 0 and rhs is 1, matching the order of childTypes.
   */
  public static final int i_lhs = 0;
  public static final int i_rhs = 1;
	/**
	 * Declared type of each child by position, both the same expression nonterminal; returned by
	 * Prodleton.getChildTypes for runtime type checks.
	 */
	public static final String[] childTypes = new String[]{
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	/**
	 * Number of local attributes of this production, taken from Init; it sizes every per-local
	 * table below, so all those arrays are empty when it is zero.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_gteExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Synthesized-attribute equations indexed by Init attribute numbers; slots this class never
	 * assigns stay null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * Outer index is the child position (0 or 1); each inner table, allocated in the static block,
	 * maps an inherited attribute number to the equation that supplies it to that child.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Inner tables are left unallocated here, so getLocalInheritedAttributes returns null for any
	 * local key unless other code fills the slot.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * One entry per child, both -1.
	 */
	public static final int[] childInhContextTypeVars = new int[]{-1,-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	static {
		// Allocated at class load, before initProductionAttributeDefinitions stores equations into
		// these slots; otherwise those stores would hit a null inner array.
		childInheritedAttributes[i_lhs] = new Lazy[num_inh_attrs];
		childInheritedAttributes[i_rhs] = new Lazy[num_inh_attrs];
	}
	/**
	 * Either an unevaluated value or, after the first getChild_lhs call, the forced NExpr itself.
	 */
	private Object lhs;
	private Object rhs;
	/**
	 * Main constructor; the others delegate here. The location annotation goes to the superclass
	 * together with isUniqueInvocation.
	 */
	public PgteExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object op_lhs, final Object op_rhs, final Object anno_silver_core_location) {
		super(isUniqueInvocation, anno_silver_core_location);
		lhs = op_lhs;
		rhs = op_rhs;
	}
	/**
	 * Convenience constructors default isUniqueInvocation to false and the origin to null, then
	 * chain down to the main constructor.
	 */
	public PgteExpr(final NOriginInfo origin, final Object op_lhs, final Object op_rhs, final Object anno_silver_core_location) {
		this(origin, false, op_lhs, op_rhs, anno_silver_core_location);
	}
	public PgteExpr(final boolean isUniqueInvocation, final Object op_lhs, final Object op_rhs, final Object anno_silver_core_location) {
		this((NOriginInfo) null, isUniqueInvocation, op_lhs, op_rhs, anno_silver_core_location);
	}
	public PgteExpr(final Object op_lhs, final Object op_rhs, final Object anno_silver_core_location) {
		this((NOriginInfo) null, op_lhs, op_rhs, anno_silver_core_location);
	}
	/**
	 * Forces the stored lhs with Util.demand and casts it to NExpr; a ClassCastException follows
	 * if the stored value yields anything else.
	 */
	public final NExpr getChild_lhs() {
		final NExpr result = (NExpr) Util.demand(lhs);
		// Writes the forced node back so later calls and getChildLazy see the node itself rather
		// than re-evaluating the pending value.
		lhs = result;
		return result;
	}
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(rhs);
		rhs = result;
		return result;
	}
	/**
	 * Index-based access that forces the child; any index other than 0 or 1 yields null rather
	 * than throwing.
	 */
	public Object getChild(final int index) {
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
	 * Returns the raw slot without forcing, which is either the pending value or the node already
	 * cached by getChild_lhs or getChild_rhs.
	 */
	public Object getChildLazy(final int index) {
		switch (index) {
			case i_lhs:
				return lhs;
			case i_rhs:
				return rhs;
			default:
				return null;
		}
	}
	/**
	 * Neither child has a decoration site, so every index, valid or not, gives null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch (index) {
			default:
				return null;
		}
	}
	public final int getNumberOfChildren() {
		return 2;
	}
	/**
	 * Plain array read; an index at or beyond num_syn_attrs throws ArrayIndexOutOfBoundsException,
	 * and an unassigned index gives null.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Rebuilds an undecorated copy from the context's lazily undecorated children while reusing
	 * this node's location annotation, so source positions survive the round trip.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PgteExpr(context.childUndecoratedLazy(i_lhs), context.childUndecoratedLazy(i_rhs), anno_silver_core_location);
	}
	/**
	 * Returns false, so the runtime must compute every attribute from the equations here instead
	 * of from a forwarded tree.
	 */
	public boolean hasForward() {
		return false;
	}
	/**
	 * Only reachable if the runtime ignores hasForward; it fails at once with an internal error
	 * instead of returning a tree.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr erroneously claimed to forward");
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
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the static equation tables. Each equation is a Lazy evaluated against the
	 * DecoratedNode context, so children are only decorated and demanded when an attribute
	 * actually needs them.
	 */
	static void initProductionAttributeDefinitions() {
		// The host attribute rebuilds a gteExpr from each child's host value. The children are
		// passed as lazy references, so nothing is computed until the new node is used.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new PgteExpr(false, context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The location is computed lazily from the term that was decorated, rather
						// than from this instance's field, and is cast to Alocation to read its
						// location annotation.
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				}));
			}
		};
		// The collection object is created only when the slot is empty, which keeps any object
		// already installed there. setBase then supplies this production's base value for errors.
		if (synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute) synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The base value appends lhs errors before rhs errors via the List semigroup, so
				// this production adds no errors of its own. If both children report nothing, the
				// result is empty.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// Same pattern for globalDecls: the collection object is made only if absent, and the base
		// is the lhs list followed by the rhs list.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// Same pattern for functionDecls: the lhs entries come first, then the rhs entries.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// The defs of the comparison are the lhs defs followed by the rhs defs. The env equation
		// for rhs below reads only the lhs part.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});
		// The control-statement context is copied unchanged from the parent to lhs.
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// rhs receives the same unchanged parent control-statement context as lhs.
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The pp equation concatenates the lhs document, a space, the literal >=, a space and the
		// rhs document, then passes the result to Pparens. For children printing a and b, the
		// inner text is a >= b.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// The spaces are wrapped in thunks and the child documents are lazy
						// references, so nothing is rendered until the concatenation is demanded.
						return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(new Ptext(false, new StringCatter(">=")), new ConsCell(new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return Pspace.invoke(new OriginContext(context.getNode(), null));
							}
						}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
					}
				}));
			}
		};
		// The freeVariables collection object is created only if absent; its base is built from
		// the two children as below.
		if (synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		((CollectionAttribute) synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The result is the lhs free variables appended to the rhs free variables that are
				// left after removal.
				return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// Names defined by lhs are removed from the rhs free variables, matching
						// the env equation that makes lhs defs visible in rhs. For example, if lhs
						// defines x and rhs uses x and y, only y is taken from rhs.
						return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
				})}, null);
			}
		});
		// The type is a new builtin signed int type node with nil qualifier. It is the same
		// whatever the operand types, and a fresh node is built on each evaluation.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return new PbuiltinType(false, new PnilQualifier(false), new PsignedType(false, new PintType(false)));
			}
		};
		// lhs receives the parent environment unchanged.
		childInheritedAttributes[i_lhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The env for rhs is the lhs environment extended by the lhs defs via PaddEnv. This puts
		// lhs first in evaluation order: rhs sees whatever lhs defines.
		childInheritedAttributes[i_rhs][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						// This reads the env that was actually given to the decorated lhs child,
						// not the parent's env directly. Today the two are equal through the lhs
						// equation above.
						return context.childDecorated(i_lhs).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				}));
			}
		};
		// The comparison result is never an lvalue, so the equation is a constant false.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				return false;
			}
		};
		// Constant folding in two binds over Maybe. The first bind gives Maybe Boolean from the
		// two integer constants, and the second maps that Boolean to an integer. If either child
		// has no constant value, bind yields the empty Maybe and no value is produced.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				// The first argument of the outer bind is the Maybe Boolean. It comes from
				// applying the three-argument lambda below to the lhs constant, the rhs constant
				// and the Integer gte function.
				return new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(new OriginContext(context.getNode(), null), new Object[]{new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return new NodeFactory() {
							public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136904_args, final Object[] namedArgs) {
								// The lambda binds its first argument, the lhs constant. If that
								// constant is missing, the nested steps are never run.
								return (NMaybe) new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Util.demandIndex(lambda_136904_args, 0);
									}
								}), new NodeFactory() {
									public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136905_args, final Object[] namedArgs) {
										// The inner lambda binds the second argument, the rhs
										// constant, under the same rule: a missing value stops
										// here.
										return (NMaybe) new Isilver_core_Bind_silver_core_Maybe().getMember_bind().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return Util.demandIndex(lambda_136904_args, 1);
											}
										}), new NodeFactory() {
											public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136906_args, final Object[] namedArgs) {
												// With both integers present, this wraps the
												// comparison in the present Maybe. For lhs 5 and rhs
												// 3 it gives a present true; for 2 and 7 it gives a
												// present false.
												return (NMaybe) new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														// The third argument, the gte function, is called
														// with the bound lhs integer first and the bound rhs
														// integer second, so the operand order of >= is
														// kept.
														return ((NodeFactory) Util.demandIndex(lambda_136904_args, 2)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Util.demandIndex(lambda_136905_args, 0);
															}
														}), new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Util.demandIndex(lambda_136906_args, 0);
															}
														})}, null);
													}
												})}, null);
											}

											// Runtime type of the single-argument lambdas: Integer
											// to Maybe Boolean.
											public final TypeRep getType() {
												return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
											}

											// A fixed label returned when the function value is
											// printed; it has no effect on evaluation.
											public final String toString() {
												return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:388:7";
											}
										}}, null);
									}

									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
									}

									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:388:7";
									}
								}}, null);
							}

							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{}), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new BaseTypeRep("Boolean"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Boolean")));
							}

							public final String toString() {
								return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:388:7";
							}
						}.invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(i_lhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(i_rhs, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// Integer ordering's gte member is fetched lazily and passed as
								// the comparison to apply.
								return new Isilver_core_Ord_Integer().getMember_gte();
							}
						})}, null);
					}
				}), new Thunk(new Thunk.Evaluable() {
					// The second argument of the outer bind is a lambda from a Boolean and two
					// integers to Maybe Integer. Positions 1 and 2 are pre-filled with 1 and 0,
					// leaving position 0 for the Boolean that bind supplies.
					public final Object eval() {
						return new NodeFactory() {
							public final NMaybe invoke(final OriginContext originCtx, final Object[] lambda_136907_args, final Object[] namedArgs) {
								// A true Boolean returns the value at position 1 and a false one
								// returns position 2, both wrapped with pure. So 5 >= 3 folds to 1
								// and 2 >= 7 folds to 0.
								return ((boolean) ((Boolean) Util.demandIndex(lambda_136907_args, 0)).booleanValue()) ? (NMaybe) new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Util.demandIndex(lambda_136907_args, 1);
									}
								})}, null) : (NMaybe) new Isilver_core_Applicative_silver_core_Maybe().getMember_pure().invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Util.demandIndex(lambda_136907_args, 2);
									}
								})}, null);
							}

							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[]{}), new BaseTypeRep("Boolean")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
							}

							public final String toString() {
								return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:Expr.sv:1604:8";
							}
						}.invokePartial(new int[]{1, 2}, new Object[]{1, 0});
					}
				})}, null);
			}
		};
	}
	/**
	 * Runtime metadata for this production. It is used to rebuild nodes from reflected ASTs and to
	 * describe the child count, annotation count and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PgteExpr> {
		public Prodleton() {
			super();
		}
		/**
		 * Checks the expected shape before building anything: the result type, exactly two
		 * children and exactly one location annotation. Only then does it reify the children in
		 * order, followed by the annotation.
		 */
		public final PgteExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			int i = 0;
			final Object children[] = new Object[2], annos[] = new Object[1];
			// Names and ASTs for annotations are parallel arrays, so their lengths must match.
			// This is checked only when assertions are enabled.
			assert annotationNames.length == annotationASTs.length;
			final TypeRep res = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// The requested type must unify with Expr; for example, asking this production for a
			// Location fails here.
			if (!TypeRep.unify(resultType, res)) throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + res.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr AST.");
			// Any other count fails here. With three child ASTs, the message reports expected 2
			// but got 3.
			if (childASTs.length != 2) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr expected 2 child(ren), but got " + childASTs.length + ".");
			final String[] expectedAnnotationNames = new String[]{"silver:core:location"};
			// Arrays.equals compares position by position, so an extra annotation, a missing one
			// or a different name all fail, and the message lists both sets.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			// reify each child in order
			try {
				// Child 0 is reified as an Expr using the given rules; a failure is rethrown with
				// the child name lhs and its index.
				children[i] = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i]);
			} catch (SilverException e) {
				// This wraps the cause with the production name, the child name, the total child
				// count and the failing index, so nested reify errors read as a path.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr", "lhs", childASTs.length, i, e);
			}
			i++;
			try {
				children[i] = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[i]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr", "rhs", childASTs.length, i, e);
			}
			// reify each annotation in order
			i = 0;
			try {
				// i has been reset to 0, so this reifies the single location annotation as a
				// Location; a failure is wrapped with the annotation name.
				annos[i] = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[i]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr", "silver:core:location", e);
			}
			// The children are placed using the i_lhs and i_rhs constants, not i, because i was
			// reset for the annotation pass.
			return new PgteExpr(children[i_lhs], children[i_rhs], annos[0]);
		}
		/**
		 * Builds a node straight from already-built values without the type or count checks of
		 * reify. The arrays must hold at least two children and one annotation, or indexing
		 * throws.
		 */
		public final PgteExpr constructDirect(final Object[] children, final Object[] annos) {
			int i = 0;
			final Object op_lhs = children[i];
			i++;
			final Object op_rhs = children[i];
			i++;
			// The index restarts at 0 because annotations are a separate array from children.
			i = 0;
			final Object anno_silver_core_location = annos[i];
			i++;
			return new PgteExpr(op_lhs, op_rhs, anno_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}
		public int getChildCount() {
			return 2;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return NExpr.occurs_inh;
		}
		public String[] getChildTypes() {
			return PgteExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PgteExpr.childInheritedAttributes;
		}
	}
	/**
	 * Every instance returns the single shared static prodleton.
	 */
	public RTTIManager.Prodleton<PgteExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Shared instances used by the runtime; they are static because they hold no per-node state.
	 */
	public static final RTTIManager.Prodleton<PgteExpr> prodleton = new Prodleton();
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Function-value form of the production, called with a positional children array and an
	 * annotations array.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public Factory() { super(); }
		/**
		 * Position 0 becomes lhs, position 1 becomes rhs, and annotation 0 becomes the location.
		 * No validation happens here, and originCtx is not passed on.
		 */
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
	        return new PgteExpr(children[0], children[1], annotations[0]);
	    }
		/**
		 * Describes the constructor as a function of two Expr arguments plus a named location
		 * argument of type Location, returning Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	    }
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:gteExpr";
		}
	}
}
