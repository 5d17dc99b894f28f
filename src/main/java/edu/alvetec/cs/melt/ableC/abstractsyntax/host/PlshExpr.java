/*
 * Represents a C left-shift expression node with two Expr children and a location annotation, and
 * defines how its attributes are computed. A static routine fills per-production tables of lazy
 * equations that every instance shares. Decorated nodes look these up by index through
 * getSynthesized, getChildInheritedAttributes and the related accessors, and each equation reads
 * operand attributes through the DecoratedNode it receives. Child values are stored lazily and
 * forced on first access. The environment flows left to right, so definitions from the left
 * operand are added to the right operand's environment. The Prodleton and Factory build instances
 * from reflected ASTs or from argument arrays.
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
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Pfoldr;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Prepeat;
import silver.core.Punit;
import silver.langutil.CAerrors;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

@SuppressWarnings("unused")
public final class PlshExpr extends NExpr {

	/**
	 * Child slot of the left operand, used by getChild, getChildLazy and as the outer index of
	 * childInheritedAttributes.
	 */
	public static final int i_lhs = 0;

	/**
	 * Child slot of the right operand, which integerConstantValue uses as the shift count.
	 */
	public static final int i_rhs = 1;

	/**
	 * Type names of the two children in slot order, returned by the Prodleton's getChildTypes.
	 */
	public static final String[] childTypes = { "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr","edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" };

	/**
	 * Number of local attributes, taken from the Init tables; it sizes every local array below.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_lshExpr;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations indexed by attribute number and shared by every PlshExpr. A slot reads
	 * as null until initProductionAttributeDefinitions assigns it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];

	/**
	 * One table of inherited-attribute equations per child; the outer index is the child slot, so
	 * it has exactly two rows.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	static {
		// Both rows are sized to the full inherited-attribute count, so any attribute index can be
		// assigned in initProductionAttributeDefinitions without a bounds error.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];

	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];

	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];

	/**
	 * All entries start false, and nothing in this class sets them.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1,-1
		 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];


	/**
	 * Left operand as given: either an NExpr or a value that Util.demand turns into one.
	 * getChild_lhs replaces it with the forced node.
	 */
	private Object child_lhs;

	private Object child_rhs;

	/**
	 * Single shared reflection descriptor, returned by getProdleton.
	 */
	public static final RTTIManager.Prodleton<PlshExpr> prodleton = new Prodleton();

	/**
	 * Shared constructor function that builds this production from positional arrays.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Main constructor that the other three delegate to. When they omit origin or
	 * isUniqueInvocation, they pass null or false.
	 */
	public PlshExpr(final NOriginInfo origin, boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		this.child_lhs = c_lhs;
		this.child_rhs = c_rhs;
	}

	public PlshExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	
	public PlshExpr(boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}

	public PlshExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}

	/**
	 * Forces the stored value, then overwrites the field with the result so later calls skip the
	 * demand step. The cast throws ClassCastException if the forced value is not an NExpr.
	 */
	public final NExpr getChild_lhs() {
		NExpr result = (NExpr)Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}

	public final NExpr getChild_rhs() {
		NExpr result = (NExpr)Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}

	/**
	 * Forces the child for slot 0 or 1; any other index yields null rather than throwing.
	 */
	public Object getChild(final int i) {
		switch(i) {
		case i_lhs: return getChild_lhs();
		case i_rhs: return getChild_rhs();
		default: return null;
		}
	}

	/**
	 * Returns the stored child without forcing it, so a pending value stays pending and its cost
	 * is not paid here.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case i_lhs: return child_lhs;
		case i_rhs: return child_rhs;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index returns null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Indexes the shared table directly. An out-of-range index throws
	 * ArrayIndexOutOfBoundsException, and an unassigned slot returns null.
	 */
	public Lazy getSynthesized(final int i) {
		return synthesizedAttributes[i];
	}

	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}

	public Lazy[] getChildInheritedAttributes(final int i) {
		return childInheritedAttributes[i];
	}

	/**
	 * Rebuilds a bare node from the children's undecorated forms, taken lazily so neither is
	 * forced, and keeps this node's location annotation. The origin and uniqueness flag take the
	 * short constructor's defaults.
	 */
	public Node evalUndecorate(final DecoratedNode n) {
		return new PlshExpr(n.childUndecoratedLazy(0), n.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	/**
	 * No forwarding, so every attribute must come from the equations in this class's tables.
	 */
	public boolean hasForward() {
		return false;
	}

	/**
	 * Reached only if a caller ignores hasForward returning false.
	 */
	public Node evalForward(final DecoratedNode n) {
		throw new SilverInternalError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public boolean getLocalIsForward(final int i) {
		return localIsForward[i];
	}

	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}

	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}

	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr";
	}

	/**
	 * Every instance reports the base type Expr, and each call builds a fresh TypeRep.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Fills the static equation tables. It must run before any decorated lshExpr evaluates an
	 * attribute, because an unfilled slot reads as null. Each equation is a Lazy evaluated against
	 * the DecoratedNode being asked, so a child attribute is demanded only when an equation that
	 * needs it actually runs.
	 */
	static void initProductionAttributeDefinitions() {
		// The host equation rebuilds the node from each child's host value with isUniqueInvocation
		// false. Its location comes from a thunk that reads the decorated term's annotation only
		// when demanded.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new PlshExpr(false, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return (((Alocation)Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)))).getAnno_silver_core_location();
				}}));
			}
		};

		// The errors collection object is created only while the slot is empty, so an existing one
		// is reused. setBase then supplies this production's base value: the left operand's errors
		// followed by the right operand's, joined through the list append member.
		if(synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAerrors(Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_errors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// globalDecls are joined the same way, left operand first, with the same create-if-empty
		// step so an existing collection object is kept.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAglobalDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_globalDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// functionDecls follow the same pattern: the left operand's list, then the right
		// operand's.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfunctionDecls(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_functionDecls__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// The defs of both operands are appended, left first. The right operand's env equation
		// below also reads the left operand's defs, so only those reach the right operand's scope.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAdefs(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)}, null);
			}
		});

		// The left child receives this node's controlStmtContext unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The right child receives the same controlStmtContext; neither operand alters it.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The pretty-print document concatenates lhs pp, a space, "<<", a space and rhs pp, then
		// passes the result to Pparens. For operands printing a and 2, the inner document is a <<
		// 2. The spaces are thunks, so Pspace runs only when the list is consumed.
		synthesizedAttributes[Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Pspace.invoke(new OriginContext(context.getNode(), null));
					}}), new ConsCell(new Ptext(false, new StringCatter("<<")), new ConsCell(new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
						return Pspace.invoke(new OriginContext(context.getNode(), null));
					}}), new ConsCell(context.childDecoratedSynthesizedLazy(1, Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
				}}));
			}
		};

		// The freeVariables base is the left operand's free variables followed by the right
		// operand's. The right operand's names are first passed through PremoveDefsFromNames
		// together with the left operand's defs, matching the env equation that puts those defs in
		// the right operand's scope.
		if(synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] == null) {
			synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new CAfreeVariables(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}
		((CollectionAttribute)synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr]).setBase(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return Util.<NodeFactory<Object>>uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append()).invoke(new OriginContext(context.getNode(), null), new Object[]{context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return PremoveDefsFromNames.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_freeVariables__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
				}})}, null);
			}
		});

		// The result type is PusualArithmeticConversionsOnTypes applied to both operand types, so
		// the right operand's type feeds the result as well as the left one's.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PusualArithmeticConversionsOnTypes.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
			}
		};

		// The left operand sees this node's env unchanged.
		childInheritedAttributes[0][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};

		// The right operand's env is built by PaddEnv from the left operand's defs and the left
		// operand's env, so declarations made inside the left operand are visible on the right.
		// The left env is read from child 0's inherited value inside a thunk, so it is fetched
		// only if PaddEnv demands it.
		childInheritedAttributes[1][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					return context.childDecorated(0).inherited(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}}));
			}
		};

		// A shift result is never an lvalue, whatever the operands are.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_isLValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return false;
			}
		};

		// Folds a doubling step over one unit per shift position, starting from the lhs value.
		synthesizedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			// The result is a Maybe Integer: just(lhs times 2 to the power rhs) when both operands
			// have constant values, and nothing if either lacks one. The outer lambda receives, in
			// order, the doubling function, the lhs value, a Maybe list of units and foldr, and it
			// binds both Maybes before folding. Trace: lhs 3 and rhs 2 give the unit list [(),
			// ()], and the fold computes 3*2=6, then 6*2=12.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new NodeFactory<NMaybe>() {
					public final NMaybe invoke(final OriginContext originCtx, final Object[] outerArgs, final Object[] namedArgs) {
						// First bind: if the lhs value is nothing, the result is nothing and the
						// unit list is never demanded.
						return Util.<NMaybe>uncheckedCast((new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
							return Util.<Object>demandIndex(outerArgs, 1);
						}}), new NodeFactory<NMaybe>() {
							public final NMaybe invoke(final OriginContext originCtx, final Object[] innerArgs, final Object[] namedArgs) {
								// Second bind unwraps the unit list; a nothing here, from a
								// non-constant rhs, also yields nothing.
								return Util.<NMaybe>uncheckedCast((new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
									return Util.<Object>demandIndex(outerArgs, 2);
								}}), new NodeFactory<NMaybe>() {
									public final NMaybe invoke(final OriginContext originCtx, final Object[] innermostArgs, final Object[] namedArgs) {
										// pure wraps foldr(doubling, lhs, units). Each of the
										// three arguments is a thunk, so foldr forces them only as
										// it needs them.
										return Util.<NMaybe>uncheckedCast((new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((NodeFactory<?>)Util.demandIndex(outerArgs, 3)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return Util.<Object>demandIndex(outerArgs, 0);
											}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return Util.<Object>demandIndex(innerArgs, 0);
											}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
												return Util.<Object>demandIndex(innermostArgs, 0);
											}})}, null);
										}})}, null));
									}
									public final TypeRep getType() {
										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
									}
									public final String toString() {
										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:4";
									}
								}}, null));
							}
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
							}
							public final String toString() {
								return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:4";
							}
						}}, null));
					}
					// These type descriptors and toString strings only describe the lambdas to the
					// runtime; they take no part in computing the value.
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"))), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))), new BaseTypeRep("Integer"))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer")));
					}
					public final String toString() {
						return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:4";
					}
				}.invoke(new OriginContext(context.getNode(), null), new Object[]{new NodeFactory<Integer>() {
					// Ignores the unit in slot 0 and doubles the accumulator in slot 1 using Java
					// int arithmetic, which wraps on overflow. For example, 1 doubled 31 times is
					// Integer.MIN_VALUE, and doubled 32 times it is 0.
					public final Integer invoke(final OriginContext originCtx, final Object[] doubleArgs, final Object[] namedArgs) {
						return ((Integer)Util.demandIndex(doubleArgs, 1)).intValue() * 2;
					}
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new BaseTypeRep("Integer"));
					}
					public final String toString() {
						return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:10";
					}
				}, context.childDecoratedSynthesizedLazy(0, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
					// Builds the Maybe unit list. It binds the rhs constant n and returns pure of
					// the repeat function applied to the unit and n, so rhs 2 yields just [(),
					// ()]. A non-constant rhs gives nothing.
					return new NodeFactory<NMaybe>() {
						public final NMaybe invoke(final OriginContext originCtx, final Object[] secondArgs, final Object[] namedArgs) {
							return Util.<NMaybe>uncheckedCast((new Isilver_core_Bind_silver_core_Maybe().getMember_bind()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
								return Util.<Object>demandIndex(secondArgs, 1);
							}}), new NodeFactory<NMaybe>() {
								public final NMaybe invoke(final OriginContext originCtx, final Object[] secondInnerArgs, final Object[] namedArgs) {
									return Util.<NMaybe>uncheckedCast((new Isilver_core_Applicative_silver_core_Maybe().getMember_pure()).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
										// The repeat function sits in slot 2, the unit in slot 0,
										// and the count comes from the bind's unwrapped value.
										return ((NodeFactory<?>)Util.demandIndex(secondArgs, 2)).invoke(originCtx, new Object[]{new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return Util.<Object>demandIndex(secondArgs, 0);
										}}), new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
											return Util.<Object>demandIndex(secondInnerArgs, 0);
										}})}, null);
									}})}, null));
								}
								public final TypeRep getType() {
									return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[0]), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))));
								}
								public final String toString() {
									return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:64";
								}
							}}, null));
						}
						public final TypeRep getType() {
							return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("silver:core:Unit")), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new BaseTypeRep("Integer"))), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:core:Unit")), new BaseTypeRep("Integer")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit")))), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:core:Unit"))));
						}
						public final String toString() {
							return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:host:ExprBinOps.sv:292:64";
						}
					}.invoke(new OriginContext(context.getNode(), null), new Object[]{new Punit(false), context.childDecoratedSynthesizedLazy(1, Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_integerConstantValue__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), Prepeat.factory}, null);
				}}), Pfoldr.factory}, null);
			}
		};
	}

	public static final class Prodleton extends RTTIManager.Prodleton<PlshExpr> {

		/**
		 * Rebuilds an lshExpr from a reflected AST after three checks. The requested type must
		 * unify with Expr, there must be exactly two children, and the annotation names must be
		 * exactly the single location name. Each child and the annotation are reified separately,
		 * so a failure is wrapped with the production name and the failing slot.
		 */
		public PlshExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// The two annotation arrays are parallel; this check fires only when assertions are
			// enabled.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;

			TypeRep givenType_ = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType_)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType_.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals compares length and order, so an extra or missing annotation is
			// rejected here before annotationASTs[0] is read.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			final Object c_lhs, c_rhs, a_silver_core_location;

			try {
				c_lhs = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(SilverException s) {
				// Wraps the nested failure with the child name, the child count 2 and index 0 so
				// the trace pinpoints the lhs.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr", "lhs", 2, 0, s);
			}

			try {
				c_rhs = Reflection.<Object>reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(SilverException s) {
				// Same wrapping for the rhs, at index 1.
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr", "rhs", 2, 1, s);
			}

			try {
				a_silver_core_location = Reflection.<Object>reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException s) {
				// A location that fails to reify as silver:core:Location is reported under the
				// annotation's name rather than a child slot.
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr", "silver:core:location", s);
			}

			return new PlshExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		/**
		 * Reads the children in slot order and the location from annos[0]. i_ is reset to 0
		 * because annotations are indexed separately from children. Lengths are not checked, so a
		 * short array throws ArrayIndexOutOfBoundsException.
		 */
		public PlshExpr constructDirect(final Object[] children, final Object[] annos) {
			int i_=0;
			final Object c_lhs = children[i_];
			i_ = i_ + 1;
			final Object c_rhs = children[i_];
			i_ = i_ + 1;
			i_ = 0;
			final Object a_silver_core_location = annos[i_];
			i_ = i_ + 1;
			return new PlshExpr(c_lhs, c_rhs, a_silver_core_location);
		}

		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr";
		}

		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			return "top::Expr ::= lhs::Expr rhs::Expr ";
		}

		/**
		 * Must agree with childTypes and the two child slots used throughout this class.
		 */
		public int getChildCount() {
			return 2;
		}

		/**
		 * One annotation, the location, matching reify's expected name list.
		 */
		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return occurs_inh;
		}

		public String[] getChildTypes() {
			return childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	};

	public RTTIManager.Prodleton<PlshExpr> getProdleton() {
		return prodleton;
	}

	/**
	 * Positional constructor function: children[0] is the lhs, children[1] the rhs, and
	 * annotations[0] the location. Array lengths are not checked.
	 */
	public static final class Factory extends NodeFactory<NExpr> {

		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PlshExpr(children[0], children[1], annotations[0]);
		}

		/**
		 * Describes a function taking two Exprs plus the named location argument and returning an
		 * Expr.
		 */
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}

		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:host:lshExpr";
		}
	}
}
