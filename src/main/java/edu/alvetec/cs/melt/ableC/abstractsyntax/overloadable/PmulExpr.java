/*
 * Defines the overloadable multiplication expression node. It holds two operand expressions, each
 * either a thunk or a value, plus a location annotation. When decorated it forwards either to a
 * call of an operator implementation offered by an operand's type or to the plain host
 * multiplication. Equations live in static tables shared by all instances and are filled once by
 * initProductionAttributeDefinitions; the instance getters only index into them. The lhs sees the
 * parent environment and the rhs sees it extended with the lhs's definitions, and each operand's
 * type is decorated with the other operand's type. The nested Prodleton and Factory build
 * instances from reflected ASTs or from positional arrays.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable;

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

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PaddEnv;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NType;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapQualifiedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PapplyLhsRhsMods;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.core.PorElse;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.Pspace;
import silver.langutil.pp.Ptext;

/**
 * Production node for a binary multiplication of two host Expr children. Most of its attributes
 * come from the tree built in evalForward rather than from its own equations, since it defines
 * only pp, the children's inherited values and its locals.
 */
public final class PmulExpr extends NExpr  {


	/**
	 * Child positions used by getChild, getChildLazy and the per-child rows of
	 * childInheritedAttributes: lhs is position 0 and rhs position 1.
	 */
	public static final int i_lhs = 0;
	public static final int i_rhs = 1;
	/**
	 * Nonterminal names of the children in child order, returned by Prodleton.getChildTypes; both
	 * entries are the host Expr type.
	 */
	public static final String[] childTypes = {
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr",
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"
	};
	/**
	 * Count of local attributes; it sizes every per-local table below, so any local index taken
	 * from Init must be smaller than this value or the lookups throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr;
	/**
	 * Names of local attributes by index, read by getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Synthesized equations by attribute number, shared by every instance; this class writes only
	 * the pp slot, so every other slot holds whatever was stored elsewhere, or null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child (0 = lhs, 1 = rhs), each indexed by inherited attribute number; the rows
	 * themselves are created in the static block below.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Local equations by local index. The lerrors, runtimeMods and injectedQualifiers slots are
	 * cast to CollectionAttribute before setBase is called, so those slots must already hold
	 * collection objects when initProductionAttributeDefinitions runs, or the cast fails.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * Decoration sites per local, returned by getLocalDecSite; this class stores none.
	 */
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Per-local inherited equation rows. No row is created in this class, yet rows for lType and
	 * rType are written into, so both rows must exist before initProductionAttributeDefinitions
	 * runs or it throws NullPointerException.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Inherited equations supplied to the forward tree, returned by getForwardInheritedAttributes;
	 * this class writes no entries.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	/**
	 * Flags telling which locals act as forwards; Java initialises them to false and nothing in
	 * this class changes them.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	public static final int[] childInhContextTypeVars = new int[] { -1 , -1  };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	static {
		// Each child row is sized to the number of inherited attributes and created when the class
		// loads, which is before initProductionAttributeDefinitions stores controlStmtContext and
		// env equations into it.
		childInheritedAttributes[0] = new Lazy[num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
	}

	/**
	 * One Prodleton shared by all instances; getProdleton returns it whatever the receiver.
	 */
	public static final RTTIManager.Prodleton<PmulExpr> prodleton = new PmulExpr.Prodleton();
	/**
	 * Holds either an unevaluated thunk or the already demanded NExpr. The getter overwrites a
	 * thunk with its value the first time the child is needed.
	 */
	private Object child_lhs;
	private Object child_rhs;
	/**
	 * Children are stored exactly as given and are not forced here; only isUniqueInvocation and
	 * the location annotation are handed to the superclass.
	 */
	public PmulExpr(final NOriginInfo origin, final boolean isUniqueInvocation , final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);

		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * Overload that passes false for isUniqueInvocation.
	 */
	public PmulExpr(final NOriginInfo origin,final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false , c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Overload that passes null as the origin.
	 */
	public PmulExpr(final boolean isUniqueInvocation , final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation , c_lhs, c_rhs, a_silver_core_location);
	}
	/**
	 * Shortest overload: null origin and false for isUniqueInvocation, used by evalUndecorate,
	 * reify, constructDirect and the Factory.
	 */
	public PmulExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	public final NExpr getChild_lhs() {
		// Util.demand forces the stored value if it is still a thunk; writing the result back into
		// the field makes every later call return the cached NExpr without evaluating it again.
		final NExpr result = (NExpr) Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	
	/**
	 * Same force-and-cache scheme as getChild_lhs, applied to the right operand.
	 */
	public final NExpr getChild_rhs() {
		final NExpr result = (NExpr) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	
	/**
	 * Forcing accessor by position: 0 gives lhs and 1 gives rhs, while any other index yields null
	 * instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}
	/**
	 * Returns the stored child as it is, possibly still a thunk, so callers can pass it on without
	 * forcing the operand.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lhs;
			case 1: return child_rhs;
			default: return null;
		}
	}
	/**
	 * No child of this production has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
			default: return null;
		}
	}


	/**
	 * Fixed at two, matching childTypes, getChildCount and the two child rows.
	 */
	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * Looks up the shared equation for a synthesized attribute number; a null result means no
	 * equation was registered in the table for that attribute.
	 */
	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}
	/**
	 * Returns the inherited-equation row of a local, which for lType and rType holds their
	 * otherType equation.
	 */
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	/**
	 * Returns a child's inherited-equation row; key 0 is lhs and key 1 is rhs.
	 */
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Builds an undecorated copy from the context's undecorated children, fetched lazily, and
	 * keeps this node's own location annotation.
	 */
	public Node evalUndecorate(final common.DecoratedNode context) {
		return new PmulExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}




	/**
	 * Always true: every decoration of this node has a forward, built by evalForward.
	 */
	public boolean hasForward() {
		return true;
	}

	/**
	 * The forward is built inside out. The fwrd local, undecorated, is wrapped with the
	 * injectedQualifiers collection, and that result is wrapped with the lerrors collection. Both
	 * wrappers take the location of the term that was decorated. Every argument is handed over as
	 * a lazy local reference or a thunk, so building this call does not itself evaluate fwrd, the
	 * two collections or the location.
	 */
	public Node evalForward(final common.DecoratedNode context) {
		return PwrapWarnExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PwrapQualifiedExpr.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1522_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr)), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }))); } })), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })));
	}
	/**
	 * Shared table of inherited equations for the forward tree; this class adds none.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	/**
	 * Reads the shared flag table; false unless an entry has been set.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public Lazy getLocalDecSite(final int key) {
		return localDecSites[key];
	}

	/**
	 * Matches the length of every per-local table above.
	 */
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	/**
	 * Index must be below num_local_attrs.
	 */
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}
	/**
	 * Colon-separated production name; Prodleton.getName and Factory.toString return the same
	 * text.
	 */
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr"; }
	/**
	 * The production's result type, the host Expr nonterminal, built anew on every call.
	 */
	public final common.TypeRep getType() {
		return new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the shared equation tables for all instances and is meant to run once. It depends on
	 * the child rows from the static block, on collection objects already present in the three
	 * collection slots, and on existing localInheritedAttributes rows for lType and rType.
	 * attrEquations is only a scratch holder: each equation is stored into its real table right
	 * after it is built, so reusing a slot afterwards does not affect earlier assignments.
	 */
	static void initProductionAttributeDefinitions() {
		Lazy[] attrEquations = new Lazy[1];
		
		// The lhs receives the parent's controlStmtContext unchanged; the collection bases below
		// read the same inherited value to reach the enclosing return type.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
		
		// The rhs also receives the parent's controlStmtContext unchanged.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
		
		// Pretty-print equation: the operands' pp values are joined as lhs, space, "*", space, rhs
		// and the whole is wrapped in parentheses. For example, if lhs is itself a product of a
		// and b, its pp is (a * b), and multiplying by c prints ((a * b) * c). The spaces are
		// thunks, so they are built only when the concatenation needs them.
		attrEquations[0] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) Pparens.invoke(new common.OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return PppConcat.invoke(new common.OriginContext(context.getNode(), null), (Object) new common.ConsCell((Object) context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (Object) new common.ConsCell((Object) (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new common.OriginContext(context.getNode(), null)); } })), (Object) new common.ConsCell((Object) new Ptext(false, new StringCatter("*")), (Object) new common.ConsCell((Object) (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return Pspace.invoke(new common.OriginContext(context.getNode(), null)); } })), (Object) new common.ConsCell((Object) context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (Object)common.ConsCell.nil)))))); } })))); }};
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = attrEquations[0];
		
		// Base value of the collection; every match path yields an empty list
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
			// lerrors base. The outer thunk delays all work until the collection is read. Then the
			// env is demanded, its forwards are followed until an emptyEnv_i node appears, and
			// only in that case is the enclosing returnType examined.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// The inherited env is wrapped in a thunk and demanded only when the pattern match
				// starts.
				Thunk<DecoratedNode> __SV_LOCAL_4663___match_expr_4664 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				
				
				{
				return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					Thunk<NMaybe> __SV_LOCAL_4668___match_expr_4669 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							final Object controlStmtContext_img = context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							// controlStmtContext is decorated with no inherited attributes (a null
							// array) just to read its returnType synthesized attribute, a Maybe.
							return (NMaybe) ((Decorable)controlStmtContext_img).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					
					
					{
					return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						// Fallback for each case the patterns below do not accept; it evaluates to
						// nil, so an unexpected env or return type never raises an error here.
						Thunk<common.ConsCell> __SV_LOCAL_4674___match_fail_4675 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
							return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								Thunk<common.ConsCell> __SV_LOCAL_4671___match_fail_4670 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									return (common.ConsCell)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (Object) new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1500:13\n"))); }});
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4671___match_fail_4670.eval(); }});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Scrutinises the env. A node other than emptyEnv_i that has a forward is
						// retried on that forward, so an env that forwards to emptyEnv_i still
						// matches; a node with no forward goes straight to the fallback.
						return new PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
							final Node scrutineeNode = (Node)scrutinee.getNode();
							if(scrutineeNode instanceof PemptyEnv_i) {
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									Thunk<common.ConsCell> __SV_LOCAL_4681___match_fail_4682 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4674___match_fail_4675.eval(); }});
									return new PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
										// Only Pnothing returns nil directly; Pjust or any other
										// Maybe goes through the two fallback thunks, which also
										// end in nil.
										if(scrutineeNode instanceof Pnothing) {
											return common.ConsCell.nil;
										} else {
											return (common.ConsCell)__SV_LOCAL_4681___match_fail_4682.eval();
										}
									}}.eval(context, (NMaybe)__SV_LOCAL_4668___match_expr_4669.eval());
								}}).eval();
							}
							// The loop ends either on a match or on a node without a forward, so
							// it stops once a forward chain reaches a node that does not forward.
							if(scrutineeIter.getNode().hasForward()) {
								scrutineeIter = scrutineeIter.forward(); continue;
							} else {
								return (common.ConsCell)__SV_LOCAL_4674___match_fail_4675.eval();
							}
						}}}.eval(context, (DecoratedNode)__SV_LOCAL_4663___match_expr_4664.eval());
					}}).eval();
					}
				}}).eval();
				}
			}}).eval(); }});
		
		// Base value of the collection; every match path yields an empty list
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
			// runtimeMods base, built with the same steps as the lerrors base: demand env, follow
			// forwards to emptyEnv_i, then read the enclosing returnType. modLhsRhs passes this
			// collection to applyLhsRhsMods.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				Thunk<DecoratedNode> __SV_LOCAL_4683___match_expr_4684 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				
				
				{
				return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					Thunk<NMaybe> __SV_LOCAL_4688___match_expr_4689 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							final Object controlStmtContext_img = context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							// The same zero-inherited decoration of controlStmtContext as in the
							// lerrors base, done only to obtain its returnType.
							return (NMaybe) ((Decorable)controlStmtContext_img).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					
					
					{
					return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						// As in the lerrors base, a failed match here yields nil rather than an
						// error.
						Thunk<common.ConsCell> __SV_LOCAL_4694___match_fail_4695 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
							return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								Thunk<common.ConsCell> __SV_LOCAL_4691___match_fail_4690 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									return (common.ConsCell)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (Object) new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1503:17\n"))); }});
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4691___match_fail_4690.eval(); }});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Same forward-following env match as in the lerrors base.
						return new PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
							final Node scrutineeNode = (Node)scrutinee.getNode();
							if(scrutineeNode instanceof PemptyEnv_i) {
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									Thunk<common.ConsCell> __SV_LOCAL_4701___match_fail_4702 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4694___match_fail_4695.eval(); }});
									return new PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
										if(scrutineeNode instanceof Pnothing) {
											return common.ConsCell.nil;
										} else {
											return (common.ConsCell)__SV_LOCAL_4701___match_fail_4702.eval();
										}
									}}.eval(context, (NMaybe)__SV_LOCAL_4688___match_expr_4689.eval());
								}}).eval();
							}
							if(scrutineeIter.getNode().hasForward()) {
								scrutineeIter = scrutineeIter.forward(); continue;
							} else {
								return (common.ConsCell)__SV_LOCAL_4694___match_fail_4695.eval();
							}
						}}}.eval(context, (DecoratedNode)__SV_LOCAL_4683___match_expr_4684.eval());
					}}).eval();
					}
				}}).eval();
				}
			}}).eval(); }});
		
		
		// modLhsRhs gives applyLhsRhsMods the runtimeMods collection, passed lazily as it stands,
		// together with lazy references to both decorated children.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1504_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) ((Object) PapplyLhsRhsMods.invoke(new common.OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr), context.childDecoratedLazy(0), context.childDecoratedLazy(1))); }};
		// Base value of the collection; every match path yields an empty list
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr]).setBase(new Lazy() { public final Object eval(final common.DecoratedNode context) {
			// injectedQualifiers base, built with the same steps as the lerrors base. evalForward
			// reads this collection through localAsIsLazy to build the qualifier wrapper around
			// fwrd.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				Thunk<DecoratedNode> __SV_LOCAL_4703___match_expr_4704 = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}
				});
				
				
				{
				return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
					Thunk<NMaybe> __SV_LOCAL_4708___match_expr_4709 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							// Same zero-inherited decoration of controlStmtContext, done to read
							// its returnType.
							final Object controlStmtContext_img = context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
							return (NMaybe) ((Decorable)controlStmtContext_img).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
						}
					});
					
					
					{
					return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
						// A failed match again yields nil, not an error.
						Thunk<common.ConsCell> __SV_LOCAL_4714___match_fail_4715 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
							return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
								Thunk<common.ConsCell> __SV_LOCAL_4711___match_fail_4710 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									return (common.ConsCell)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (Object) new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1507:24\n"))); }});
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4711___match_fail_4710.eval(); }});
									return common.ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Same forward-following env match as in the lerrors base.
						return new PatternLazy<DecoratedNode, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, DecoratedNode scrutineeIter) { while(true) { final DecoratedNode scrutinee = (DecoratedNode)scrutineeIter;
							final Node scrutineeNode = (Node)scrutinee.getNode();
							if(scrutineeNode instanceof PemptyEnv_i) {
								return (common.ConsCell) new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
									Thunk<common.ConsCell> __SV_LOCAL_4721___match_fail_4722 = new Thunk(new Thunk.Evaluable<common.ConsCell>() { public final common.ConsCell eval() {
										return (common.ConsCell) __SV_LOCAL_4714___match_fail_4715.eval(); }});
									return new PatternLazy<NMaybe, common.ConsCell>() { public final common.ConsCell eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
										final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
										if(scrutineeNode instanceof Pnothing) {
											return common.ConsCell.nil;
										} else {
											return (common.ConsCell)__SV_LOCAL_4721___match_fail_4722.eval();
										}
									}}.eval(context, (NMaybe)__SV_LOCAL_4708___match_expr_4709.eval());
								}}).eval();
							}
							if(scrutineeIter.getNode().hasForward()) {
								scrutineeIter = scrutineeIter.forward(); continue;
							} else {
								return (common.ConsCell)__SV_LOCAL_4714___match_fail_4715.eval();
							}
						}}}.eval(context, (DecoratedNode)__SV_LOCAL_4703___match_expr_4704.eval());
					}}).eval();
					}
				}}).eval();
				}
			}}).eval(); }});
		
		
		// The rhs sees the lhs's env extended with the lhs's defs, so a declaration made inside
		// the left operand is visible in the right operand. The lhs's env is read from the
		// decorated child inside a thunk, which delays that read until addEnv needs it.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) PaddEnv.invoke(new common.OriginContext(context.getNode(), null), (Object) context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.childDecorated(0).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr); } })))); }};
		
		// The lhs gets the parent's env unchanged, which is also the env the rhs equation builds
		// on.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
		
		// Fresh two-slot scratch array for the lType/rType pairs. Slots 0 and 1 are each reused
		// once, and every value is stored into its table before its slot is overwritten.
		attrEquations = new Lazy[2];
		
		// lType is the lhs's typerep, held as a local so it can be decorated with its own
		// inherited otherType.
		attrEquations[0] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1512_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr] = attrEquations[0];
		
		// lType's otherType is the undecorated rType, so the left type's lMulProd can depend on
		// the right operand's type; the rType equation further down mirrors this.
		attrEquations[0] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1514_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr).undecorate()); }};
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1512_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = attrEquations[0];
		
		// rType is the rhs's typerep, held as a local for the same reason as lType.
		attrEquations[1] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) context.childDecorated(1).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)); }};
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1514_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr] = attrEquations[1];
		
		// rType's otherType is the undecorated lType, so rMulProd can depend on the left operand's
		// type.
		attrEquations[1] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) (Object) ((Object) (NType)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1512_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr).undecorate()); }};
		localInheritedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1514_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = attrEquations[1];
		
		// host is the host-language multiplication. Both operands are wrapped in decExpr, so the
		// children already decorated here are wrapped instead of rebuilt. Each decExpr carries its
		// own operand's location, and the product carries the location of this node.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1517_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return (Object) ((Object) new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PmulExpr(false, new PdecExpr(false, context.childDecoratedLazy(0), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } }))), new PdecExpr(false, context.childDecoratedLazy(1), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location(); } }))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })))); }};
		
		// Use the overload from either operand type if there is one, otherwise the host multiplication
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1522_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr] = new Lazy() { public final Object eval(final common.DecoratedNode context) {
			// fwrd: orElse takes lType's lMulProd when it is Pjust and otherwise rType's rMulProd,
			// so the left type's implementation wins when both offer one. For example, just(p) on
			// the left with just(q) on the right selects p, nothing with just(q) selects q, and
			// nothing on both sides gives nothing.
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
				Thunk<NMaybe> __SV_LOCAL_4744___match_expr_4745 = new Thunk(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return PorElse.invoke(new common.OriginContext(context.getNode(), null), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1512_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); } })), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1514_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rMulProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type); } }))); }
				});
				
				
				{
				return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
					Thunk<NExpr> __SV_LOCAL_4746___match_fail_4747 = new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
						// Reached only if the Maybe is neither Pjust nor Pnothing; it raises a
						// pattern-match error.
						return (NExpr)Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), (Object) new common.StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1523:4\n"))); }});
					return new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final common.DecoratedNode context, NMaybe scrutineeIter) {
						final NMaybe scrutineeNode = (NMaybe)scrutineeIter;
						// On Pjust, the payload is read as a NodeFactory for Expr. It is invoked
						// with decExpr-wrapped operands and this node's location, and the call is
						// paired with host inside a transformedExpr.
						if(scrutineeNode instanceof Pjust) {
							final Thunk<NodeFactory<NExpr>> __SV_LOCAL___pv4749___sv_pv_4750_prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return (NodeFactory<NExpr>)Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
							
							return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
								new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									return (NExpr) __SV_LOCAL_4746___match_fail_4747.eval(); }});
								return (NExpr) new Thunk(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									final Thunk<NodeFactory<NExpr>> __SV_LOCAL_4753_prod = new Thunk(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return (NodeFactory<NExpr>)__SV_LOCAL___pv4749___sv_pv_4750_prod.eval();
										}});
									// The factory is invoked with lhs and rhs as positional
									// children, the location as the one annotation, and a null
									// named-argument array, which matches the layout of this
									// class's own Factory.
									return new PtransformedExpr(false, Thunk.transformUndecorate(context.localDecoratedLazy(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1517_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr)), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((NodeFactory<NExpr>)__SV_LOCAL_4753_prod.eval()).invoke(new common.OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(0), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); } }))), new PdecExpr(false, context.childDecoratedLazy(1), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context.childDecoratedLazy(1)))).getAnno_silver_core_location(); } }))), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } }))}, null); } })), (new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new common.OriginContext(context.getNode(), null), context))).getAnno_silver_core_location(); } })));
								}}).eval();
							}}).eval();
						}
						// Pnothing: neither operand type offers an implementation, so the
						// undecorated host multiplication becomes the forward.
						if(scrutineeNode instanceof Pnothing) {
							return (NExpr)context.localDecorated(edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1517_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_mulExpr).undecorate();
						}
						return (NExpr)__SV_LOCAL_4746___match_fail_4747.eval();
					}}.eval(context, (NMaybe)__SV_LOCAL_4744___match_expr_4745.eval());
				}}).eval();
				}
			}}).eval(); }};

	}
	/**
	 * Reflection support: rebuilds a PmulExpr from AST values and describes the production's
	 * signature, child types and child equations.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PmulExpr>  {
		/**
		 * reify checks, in order, that the requested type unifies with Expr, that there are
		 * exactly two child ASTs, and that the annotation names are exactly the single location
		 * annotation. It throws SilverError at the first mismatch. It then reifies lhs, rhs and
		 * the location, wrapping each failure so the trace names the child or annotation.
		 */
		public PmulExpr reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Java checks this assert only when assertions are enabled; the later indexing of
			// annotationASTs relies on the name check.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = 
				new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr AST.");
			} 
			if (childASTs.length != 2) {
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			// Arrays.equals compares both length and order, so an empty, longer or renamed
			// annotation list is rejected.
			final String[] expectedAnnotationNames = new String[] {"silver:core:location"};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames))
				throw new common.exceptions.SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
			Object c_lhs = null;
			Object c_rhs;
			// A failure while reifying lhs is reported as child 0 of 2.
			try {
				c_lhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				c_rhs = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr", "lhs", 2, 0, e);
			}
			Object a_silver_core_location;
			// A failure while reifying rhs is reported as child 1 of 2.
			try {
				c_rhs = Reflection.reify(rules, new common.BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
				a_silver_core_location = null;
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr", "rhs", 2, 1, e);
			}
			// Indexing position 0 relies on the name check above, which accepts exactly one
			// annotation name.
			try {
				a_silver_core_location = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (common.exceptions.SilverException e) {
				throw new common.exceptions.AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr", "silver:core:location", e);
			}
			return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Positional construction: children[0] is lhs and children[1] is rhs. The counter restarts
		 * at 0 for annos, so annos[0] is the location. Extra entries are ignored, and arrays that
		 * are too short throw ArrayIndexOutOfBoundsException.
		 */
		public PmulExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_lhs = children[counter];
			++counter;
			final Object c_rhs = children[counter];
			++counter;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			++counter;
			return new PmulExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		/**
		 * Signature text in source form: two host Expr children producing a host Expr.
		 */
		public String getTypeUnparse() { return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr "; }
		/**
		 * Counts agree with childTypes and with the single location annotation that reify expects.
		 */
		public int getChildCount() { return 2; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() {return occurs_inh;}
		/**
		 * Returns the same shared arrays the instances use, not copies.
		 */
		public String[] getChildTypes() { return childTypes; }
		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
	public RTTIManager.Prodleton<PmulExpr> getProdleton() { return prodleton; }
	/**
	 * Shared factory instance. fwrd invokes factories of this kind with the same layout: two
	 * children, then the location annotation.
	 */
	public final static NodeFactory<NExpr> factory = new PmulExpr.Factory();
	public final static class Factory extends NodeFactory<NExpr> {
		/**
		 * Builds the node from children[0], children[1] and annotations[0], without forcing any of
		 * them.
		 */
		public final NExpr invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PmulExpr(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Curried type: a function of two positional arguments plus a location annotation,
			// applied in turn to Expr, Expr and Location, with Expr as the result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] { "location" }), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:mulExpr";
		}
	}
}
