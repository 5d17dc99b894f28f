/*
 * Defines a function-call expression node whose arguments can have statements injected before and
 * after the call. Decoration uses the equations that initProductionAttributeDefinitions puts in
 * the static tables. The callee and the arguments receive the parent's env and controlStmtContext,
 * pretty-printing joins them, and three collection locals gather pre-insertions, post-insertions
 * and errors. Forwarding either produces a plain host call or builds a statement expression. That
 * expression declares argument temporaries, runs the pre-insertions, stores the call's result,
 * runs the post-insertions and yields the stored result. The static tables stay empty until
 * initProductionAttributeDefinitions runs, so it must be called before any node is decorated.
 */
package edu.alvetec.cs.melt.ableC.abstractsyntax.injectable;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.DecoratedTypeRep;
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

import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PfoldStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.construction.PmkDecl;
import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExprs;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NStmt;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdeclRefExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.Pname;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PstmtExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.Isilver_core_Alt_List;
import silver.core.Isilver_core_ConvertiblePrim_Integer;
import silver.core.Isilver_core_Functor_List;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.Isilver_core_Semigroup_a0_a1;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgenInt;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.core.Pnull;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pcomma;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.PppConcat;
import silver.langutil.pp.PppImplode;
import silver.langutil.pp.Pspace;

/**
 * Children are held as Object, so a child can stay an unevaluated thunk until first demanded. The
 * location annotation is handed to NExpr rather than stored here.
 */
public final class PcallExpr extends NExpr  
{

	/**
	 * Child positions used as row indices into childInheritedAttributes. f is 0 and a is 1, which
	 * matches getChild, getChildLazy and the argument order of every constructor and factory.
	 */
	public static final int i_f = 0;
	public static final int i_a = 1;

	
	/**
	 * Declared type names of the two children in index order. The Prodleton reports them through
	 * getChildTypes.
	 */
	public static final String[] childTypes = 
	{
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", 
		"edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs", 
	};

	/**
	 * Size of every per-production local table: localAttributes, localDecSites, localIsForward,
	 * localInheritedAttributes and occurs_local. Each local key used in
	 * initProductionAttributeDefinitions indexes these arrays, so every key must be below this
	 * count.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr;

/**
 * Runtime descriptor for reflective and generic construction. It reports the production's name,
 * arity, signature and child tables, and rebuilds nodes from ASTs or from plain arrays.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PcallExpr>
{

	/**
	 * Checks run in a fixed order before any child is reified: result type, child count, then
	 * annotation names. A malformed AST is rejected before any reification work. Each child is
	 * then reified against its declared type, and a failure is rethrown naming the child, its
	 * position and the total of 2, so the error points at the bad subtree.
	 */
	@Override
	public PcallExpr reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		int ia_silver_core_location = 0;
		// The production always builds an Expr, so the requested result type must unify with Expr.
		// For example, asking this AST for a Stmt raises a SilverError that names both types.
		TypeRep givenType = new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" );
		if (!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr AST.");
		// Exactly two child ASTs are required. For instance, an AST with three children fails here
		// with a message reporting 3.
		if (childASTs.length != 2)
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr expected 2 child(ren), but got " + childASTs.length + ".");
		String[] expectedAnnotationNames = { "silver:core:location"};
		// Arrays.equals compares length, order and content. An AST with no annotations, with an
		// extra one, or with a differently named one is rejected here.
		if (!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_f = null;
		try {
			c_f = Reflection.reify(rules, new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr", "f", 2, 0, e);
		}
		Object c_a = null;
		try {
			c_a = Reflection.reify(rules, new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr", "a", 2, 1, e);
		}
		Object a_silver_core_location = null;
		try {
			// Reading the first annotation AST is correct because the name check above guarantees
			// it is the location. It is reified as silver:core:Location.
			a_silver_core_location = Reflection.reify(rules, new BaseTypeRep( "silver:core:Location"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr", "silver:core:location", e);
		}
		// The reified values are passed straight to the three-argument constructor, so the
		// children are stored already evaluated rather than as thunks.
		return new PcallExpr( c_f, c_a, a_silver_core_location);
	}


	/**
	 * Reads children and annotations by position, with no length or type checks. The arrays must
	 * hold f, then a, then the location. An array shorter than that throws
	 * ArrayIndexOutOfBoundsException, and a wrong element type only fails later, when the child is
	 * demanded.
	 */
	@Override
	public PcallExpr constructDirect(final Object[] children , final Object[] annos ) {
		int counter = 0;
			Object c_f = children[counter];
			counter++;
			Object c_a = children[counter];
			counter++;
		// Annotations are numbered separately from children, so the counter starts again at 0
		// before the location is read.
		counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
		return new PcallExpr( c_f, c_a, a_silver_core_location);
	}

	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr";
	}
	
	public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
		return NExpr.nonterminalton;
	}
	
	public String getTypeUnparse() {
		// Signature text shown in reflective errors. It lists the two children in the same order
		// as childTypes.
		return "top::host:Expr ::= f::host:Expr a::host:Exprs ";
	}
	
	public int getChildCount() {
		return 2;
	}
	public int getAnnoCount() {
		return 1;
	}
 	public String[] getOccursInh() {
 		return occurs_inh;
 	}

 	public String[] getChildTypes() {
 		return childTypes;
 	}

 	/**
 	 * Returns the shared static table itself, so callers see whatever equations
 	 * initProductionAttributeDefinitions has written.
 	 */
 	public Lazy[][] getChildInheritedAttributes() {
		return childInheritedAttributes;
	}
}
	/**
	 * Each child field starts as whatever the constructor received, which may be an unevaluated
	 * thunk. Its getter overwrites it with the demanded value on first access.
	 */
	private Object child_f;
	private Object child_a;
	/**
	 * Util.demand yields the child's value, and storing it back lets later calls reuse it instead
	 * of going through the thunk again. The cast throws ClassCastException if the stored value is
	 * not of the child's declared node type.
	 */
	public final NExpr getChild_f() { NExpr result = (NExpr) Util.demand(child_f); child_f = result; return result; }
	public final NExprs getChild_a() { NExprs result = (NExprs) Util.demand(child_a); child_a = result; return result; }


	/**
	 * Forces and caches the child for indices 0 and 1. Any other index returns null rather than
	 * throwing.
	 */
	public Object getChild(int index) {
		switch (index) {
			case 0: return getChild_f();
			case 1: return getChild_a();
			default: return null;
		}
	}

	/**
	 * Unlike getChild, returns the stored field as it is, without forcing or caching it, so a
	 * caller can pass the child on while it is still lazy.
	 */
	public Object getChildLazy(int index) {
		switch (index) {
			case 0: return child_f;
			case 1: return child_a;
			default: return null;
		}
	}
	
	/**
	 * Neither child has its own decoration site, so every index falls to the default and yields
	 * null.
	 */
	@Override
	public Lazy getChildDecSite(int index) {
		switch (index) {
			default: return null;
		}
    }

	public final int getNumberOfChildren() {
		return 2;
	}

	/**
	 * The index is an NExpr synthesized-attribute number. The table is sized NExpr.num_syn_attrs,
	 * and a slot with no equation here returns null.
	 */
	@Override
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}


	/**
	 * Returns the inherited equations given to the local with this key. The row is whatever array
	 * sits in localInheritedAttributes for that key.
	 */
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}

	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * Builds a new node from the children as undecorated by the decoration context, keeping this
	 * node's own location annotation.
	 */
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		return new PcallExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), this.anno_silver_core_location);
	}

	/**
	 * Always true, so any attribute this production does not define is answered by the tree built
	 * in evalForward.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	// Without any insertions this forwards to a plain host call; otherwise to the statement expression carrying them.
	@Override
	public Node evalForward(final DecoratedNode context) {
		// The chosen tree is wrapped by wrapWarnExpr together with the lerrors list and this
		// call's location, so gathered errors travel with whichever tree is chosen. The insertion
		// lists are forced only inside the thunk, and && stops at the first non-empty one. In the
		// plain case, f and a are reused as undecorated terms. Otherwise injExpr is decorated as a
		// local and then undecorated to become the forward.
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return ((Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr))).booleanValue() &&
				(Pnull.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr))).booleanValue())?((NExpr)(new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.childDecoratedLazy(1)), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								// The location comes from the term that was decorated, so the
								// plain host call reports the same source position as this node.
								return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						})))):((NExpr)(context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_128_2_injExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr).undecorate()));
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}
		}));
	}

	/**
	 * Inherited attributes for the forward are looked up in this table, which is sized
	 * NExpr.num_inh_attrs. This file sets none of its entries.
	 */
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}



	/**
	 * The key is a local number from Init. For the three collection locals, the slot holds the
	 * CollectionAttribute whose base value initProductionAttributeDefinitions sets.
	 */
	@Override
 	public Lazy getLocal(int key) {
 		return localAttributes[key];
 	}

 	@Override
	public Lazy getLocalDecSite(int key) {
 		return localDecSites[key];
 	}

 	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(int index) {
		// Index is a local number. The static block sizes occurs_local to num_local_attrs, and its
		// entries are not filled in this file.
		return occurs_local[index];
	}	

	/**
	 * Every entry starts false in the static block, and this file never sets one to true.
	 */
	public boolean getLocalIsForward(final int key) {
		return localIsForward[key];
	}

	@Override
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr";
	}

	@Override
	public final TypeRep getType() {
		// A new BaseTypeRep is created on every call. It names the host Expr nonterminal that this
		// production belongs to, not a type of its own.
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	/**
	 * Tables shared by every PcallExpr node, indexed by attribute or local number. The static
	 * block creates them empty and initProductionAttributeDefinitions fills them, so all instances
	 * see the same equations.
	 */
	public static final Lazy[] synthesizedAttributes;
	public static final Lazy[][] childInheritedAttributes;
	public static final Lazy[] localAttributes;
	public static final Lazy[] localDecSites;
	public static final Lazy[][] localInheritedAttributes;
	public static final Lazy[] forwardInheritedAttributes;
	public static final int[] childInhContextTypeVars;
	public static final int[] localInhContextTypeVars;

	public static final boolean[] localIsForward;

	public static final String[] occurs_local;

	/**
	 * Sizes each table from the attribute counts of NExpr, NExprs and this production. Only
	 * childInheritedAttributes gets its rows here, one per child. localInheritedAttributes gets
	 * only its outer array, with every row left null, so those rows must exist before
	 * initProductionAttributeDefinitions writes into them.
	 */
	static
	{
		synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
		childInheritedAttributes = new Lazy[2][];
		// The row for f uses NExpr's count and the row for a uses NExprs's count, because each row
		// is indexed by its own nonterminal's inherited-attribute numbers.
		childInheritedAttributes[i_f] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[i_a] = new Lazy[NExprs.num_inh_attrs];

		localAttributes = new Lazy[num_local_attrs];
		localDecSites = new Lazy[PcallExpr.num_local_attrs];
		localIsForward = new boolean[num_local_attrs];

		localInheritedAttributes = new Lazy[num_local_attrs][];
		forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

		// One entry per child, in child order, both set to -1.
		childInhContextTypeVars = new int[] { -1, -1 };
		localInhContextTypeVars = new int[PcallExpr.num_local_attrs];

		occurs_local = new String[num_local_attrs];
	}

	/**
	 * Runs once to install every equation into the static tables, and must run before decoration.
	 * It casts three localAttributes slots to CollectionAttribute and calls setBase on them, so
	 * those slots must already hold CollectionAttribute objects, and the localInheritedAttributes
	 * rows it writes into must already exist.
	 */
	static void initProductionAttributeDefinitions() {

// The callee sees exactly the env the call received. No scope is added for it.
childInheritedAttributes[i_f][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// The slot is the Exprs env index, but the value is read with the Expr env index. The parent is an
// Expr, so its own env passes unchanged to the argument list.
childInheritedAttributes[i_a][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// The callee gets the parent's controlStmtContext unchanged, the same way it gets env.
childInheritedAttributes[i_f][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// As with env, the slot is indexed for Exprs while the value is read with the parent's Expr index.
childInheritedAttributes[i_a][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// Prints the callee's pp followed by the arguments' pps in parentheses, joined by a comma and a
// space, and wraps the whole thing in one more pair of parentheses. For example, callee g with
// arguments x and y prints as (g(x, y)), and with no arguments as (g()).
synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(0, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
											public final Object eval() {
												return PppImplode.invoke(new OriginContext(context.getNode(), null), new Pcat(false, new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Pcomma.invoke(new OriginContext(context.getNode(), null));
															}
														}), new Thunk(new Thunk.Evaluable() {
															public final Object eval() {
																return Pspace.invoke(new OriginContext(context.getNode(), null));
															}
														})), context.childDecoratedSynthesizedLazy(1, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pps__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs));
											}
										}));
									}
								}), ConsCell.nil)));
			}
		}));
}};
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr]).setBase(new Lazy() {
 // Starting value of the error collection. The env is matched against emptyEnv_i, and only on a
 // match is controlStmtContext decorated to read its returnType. A match whose returnType is
 // nothing yields nil, and the fallback path also ends by returning nil, so the base is an empty
 // list.
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				// The scrutinee is wrapped in a thunk, so env is read only when matching begins.
				final Thunk<DecoratedNode> __SV_LOCAL_6015___match_expr_6016 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return ((DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
				});
				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						// This thunk is forced only inside the emptyEnv_i branch, so
						// controlStmtContext is decorated and its returnType computed only when
						// the env matches.
						final Thunk<NMaybe> __SV_LOCAL_6020___match_expr_6021 = new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return ((NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// Shared fallback for a failed outer or inner match. Its innermost
								// block builds a thunk that is never forced and returns
								// ConsCell.nil.
								final Thunk<ConsCell> __SV_LOCAL_6026___match_fail_6027 = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<ConsCell> __SV_LOCAL_6023___match_fail_6022 = new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:93:13\n")));
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6023___match_fail_6022.eval();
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
										// The loop follows forwards, so an env produced by a
										// production that forwards to emptyEnv_i still matches.
										// For example, a node X that forwards to emptyEnv_i fails
										// the instanceof test on the first pass and matches on the
										// second.
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PemptyEnv_i) {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> __SV_LOCAL_6033___match_fail_6034 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6026___match_fail_6027.eval();
															}
														});
														return new PatternLazy<NMaybe, ConsCell>() {
															public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																while(true) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	// Only nothing matches. A just value goes to the
																	// fallback, which also returns nil.
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	} else {
																		return (ConsCell) __SV_LOCAL_6033___match_fail_6034.eval();
																	}
																}
															}
														}.eval(context, ((NMaybe) __SV_LOCAL_6020___match_expr_6021.eval()));
													}
												}).eval();
											}
											// A node that is neither emptyEnv_i nor forwarding
											// ends the search and takes the fallback.
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return (ConsCell) __SV_LOCAL_6026___match_fail_6027.eval();
											}
										}
									}
								}.eval(context, ((DecoratedNode) __SV_LOCAL_6015___match_expr_6016.eval()));
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();
}});
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr]).setBase(new Lazy() {
 // Starting value of the pre-insertion collection. It has the same match shape as the lerrors base
 // and reports its own source position. Entries of this list run before the result declaration in
 // injExpr, and evalForward treats an empty list here as "no pre-insertions".
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				// As in the lerrors base, env is read only when matching starts.
				final Thunk<DecoratedNode> __SV_LOCAL_6035___match_expr_6036 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return ((DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
				});
				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<NMaybe> __SV_LOCAL_6040___match_expr_6041 = new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return ((NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<ConsCell> __SV_LOCAL_6046___match_fail_6047 = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<ConsCell> __SV_LOCAL_6043___match_fail_6042 = new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:96:19\n")));
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6043___match_fail_6042.eval();
															}
														});
														return ConsCell.nil;
													}
												}).eval();
											}
										}).eval();
									}
								});
								// Follows env forwards until it reaches emptyEnv_i or a node that
								// does not forward.
								return new PatternLazy<DecoratedNode, ConsCell>() {
									public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PemptyEnv_i) {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> __SV_LOCAL_6053___match_fail_6054 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6046___match_fail_6047.eval();
															}
														});
														return new PatternLazy<NMaybe, ConsCell>() {
															public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																while(true) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	// As in lerrors, both the match and every fallback
																	// end in nil.
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	} else {
																		return (ConsCell) __SV_LOCAL_6053___match_fail_6054.eval();
																	}
																}
															}
														}.eval(context, ((NMaybe) __SV_LOCAL_6040___match_expr_6041.eval()));
													}
												}).eval();
											}
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return (ConsCell) __SV_LOCAL_6046___match_fail_6047.eval();
											}
										}
									}
								}.eval(context, ((DecoratedNode) __SV_LOCAL_6035___match_expr_6036.eval()));
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();
}});
((CollectionAttribute) localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr]).setBase(new Lazy() {
 // Starting value of the post-insertion collection, with the same match shape as the two bases
 // above. Entries of this list run after the result declaration in injExpr and receive the
 // reference to the stored result.
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
			public final ConsCell eval() {
				final Thunk<DecoratedNode> __SV_LOCAL_6055___match_expr_6056 = new Thunk(new Thunk.Evaluable<DecoratedNode>() {
					public final DecoratedNode eval() {
						return ((DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr));
					}
				});
				return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
					public final ConsCell eval() {
						final Thunk<NMaybe> __SV_LOCAL_6060___match_expr_6061 = new Thunk(new Thunk.Evaluable<NMaybe>() {
							public final NMaybe eval() {
								return ((NMaybe) (((Decorable) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[]) null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
							}
						});
						return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								final Thunk<ConsCell> __SV_LOCAL_6066___match_fail_6067 = new Thunk(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
											public final ConsCell eval() {
												final Thunk<ConsCell> __SV_LOCAL_6063___match_fail_6062 = new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable Expr.sv:100:20\n")));
													}
												});
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6063___match_fail_6062.eval();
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
										while(true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											if (scrutineeNode instanceof PemptyEnv_i) {
												return (ConsCell) new Thunk(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														final Thunk<ConsCell> __SV_LOCAL_6073___match_fail_6074 = new Thunk(new Thunk.Evaluable<ConsCell>() {
															public final ConsCell eval() {
																return (ConsCell) __SV_LOCAL_6066___match_fail_6067.eval();
															}
														});
														return new PatternLazy<NMaybe, ConsCell>() {
															public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																while(true) {
																	final NMaybe scrutineeNode = scrutineeIter;
																	if (scrutineeNode instanceof Pnothing) {
																		return ConsCell.nil;
																	} else {
																		return (ConsCell) __SV_LOCAL_6073___match_fail_6074.eval();
																	}
																}
															}
														}.eval(context, ((NMaybe) __SV_LOCAL_6060___match_expr_6061.eval()));
													}
												}).eval();
											}
											// Matching stops at the first node that neither is
											// emptyEnv_i nor forwards.
											if (scrutineeIter.getNode().hasForward()) {
												scrutineeIter = scrutineeIter.forward();
											} else {
												return (ConsCell) __SV_LOCAL_6066___match_fail_6067.eval();
											}
										}
									}
								}.eval(context, ((DecoratedNode) __SV_LOCAL_6055___match_expr_6056.eval()));
							}
						}).eval();
					}
				}).eval();
			}
		}).eval();
}});
// Builds a prefix from _tmp followed by a number from genInt. For example, a genInt result of 42
// gives _tmp42. tmpArgs, tmpResultDecl, tmpResultRef and injExpr all read this single local, so
// every name they declare or reference shares one prefix.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_102_2_tmpNamePrefix__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), (new Object[] { new StringCatter("_tmp"), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return new Isilver_core_ConvertiblePrim_Integer().getMember_toString().invoke(new OriginContext(context.getNode(), null), (new Object[] { new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PgenInt.invoke(new OriginContext(context.getNode(), null));
							}
						}) } ), null);
			}
		}) } ), null);
}};
// foldExpr builds the argument list that replaces a in callFunc from mkTmpExprsRefs applied to the
// decorated arguments, the shared prefix and a start index of 0. injExpr passes the same prefix
// and the same 0 to mkTmpExprsDecls, so both walk the arguments from the same start.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return PfoldExpr.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return PmkTmpExprsRefs.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_102_2_tmpNamePrefix__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), new Integer(0));
			}
		}));
}};
// tmpArgs is decorated as an Exprs with the parent's env, because callFunc and every insertion
// function use it decorated.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// It also gets the parent's controlStmtContext, read with the parent's Expr index.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Exprs] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// A host call of the original callee applied to tmpArgs instead of a, at this call's location. It
// is decorated as a local, with env and controlStmtContext supplied below, so tmpResultDecl can
// read its typerep.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PcallExpr(false, Thunk.transformUndecorate(context.childDecoratedLazy(0)), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr)), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})));
}};
// callFunc gets the parent's env unchanged.
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// Passes mkDecl the prefix plus _result (for example _tmp42_result), callFunc's typerep, callFunc
// undecorated and callFunc's location. Reading typerep forces callFunc's decoration, and through
// it the decoration of tmpArgs.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_112_2_tmpResultDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return PmkDecl.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				// The _result suffix must match the one in tmpResultRef, or the reference would
				// not name this declaration.
				return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), (new Object[] { context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_102_2_tmpNamePrefix__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), new StringCatter("_result") } ), null);
			}
		}), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr)), new Thunk(new Thunk.Evaluable() {
			public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_108_2_callFunc__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr)))).getAnno_silver_core_location();
			}
		}));
}};
// A host reference to prefix plus _result, the same name tmpResultDecl declares. Both the name and
// the reference use the call's location. It is decorated as an Expr with env and
// controlStmtContext below, because post-insertions receive it decorated.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_120_2_tmpResultRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (new PdeclRefExpr(false, new Pname(false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return new Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.getNode(), null), (new Object[] { context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_102_2_tmpNamePrefix__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), new StringCatter("_result") } ), null);
							}
						}), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
							}
						})), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})));
}};
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_120_2_tmpResultRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_120_2_tmpResultRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
}};
// A statement expression whose value is tmpResultRef. Its body is foldStmt over one list in this
// order: the statements from mkTmpExprsDecls, each pre-insertion applied to tmpArgs, the
// tmpResultDecl statement, then each post-insertion applied to tmpArgs and tmpResultRef. For
// example, with one pre-insertion and one post-insertion, the body runs the argument declarations,
// the pre statement, _tmp42_result's declaration and the post statement, then yields
// _tmp42_result.
localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_128_2_injExpr__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr] = new Lazy() {
 public final Object eval(final DecoratedNode context) {
 OriginContext originCtx = context.originCtx;
		return (new PstmtExpr(false, new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return PfoldStmt.invoke(new OriginContext(context.getNode(), null), new Thunk(new Thunk.Evaluable() {
									public final Object eval() {
										// List append puts the argument declarations first, so the
										// temporaries exist before any insertion that uses
										// tmpArgs.
										return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), (new Object[] { new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return PmkTmpExprsDecls.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(1), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_102_2_tmpNamePrefix__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), new Integer(0));
													}
												}), new Thunk(new Thunk.Evaluable() {
													public final Object eval() {
														return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), (new Object[] { new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		// Each pre-insertion is a function from the
																		// decorated tmpArgs to a Stmt, as getType below
																		// states. map keeps the list order, so insertions
																		// run in collection order.
																		return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), (new Object[] { new NodeFactory<NStmt>() {
																					public final NStmt invoke(final OriginContext originCtx, final Object[] lambda_140166_args, final Object[] namedArgs) {
																						return (NStmt) ((NodeFactory) Util.demandIndex(lambda_140166_args, 0)).invoke(originCtx, (new Object[] { context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr) } ), null);
																					}
																					// Runtime type of this lambda: it takes one function
																					// argument of type (decorated Exprs to Stmt) and
																					// returns a Stmt.
																					public final TypeRep getType() {
																						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
																					}
																					public final String toString() {
																						return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:injectable:Expr.sv:132:12";
																					}
																				}, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_preInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr) } ), null);
																	}
																}), new Thunk(new Thunk.Evaluable() {
																	public final Object eval() {
																		// The result declaration sits between the two mapped
																		// lists, so pre-insertions run before the call and
																		// post-insertions run after it.
																		return ((NodeFactory) Util.uncheckedCast(new Isilver_core_Semigroup_a0_a1(new Isilver_core_Alt_List()).getMember_append())).invoke(new OriginContext(context.getNode(), null), (new Object[] { new ConsCell(Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_112_2_tmpResultDecl__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr)), ConsCell.nil), new Thunk(new Thunk.Evaluable() {
																					public final Object eval() {
																						// Post-insertions take two decorated arguments,
																						// tmpArgs and tmpResultRef, so they can inspect both
																						// the arguments and the stored result.
																						return new Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), (new Object[] { new NodeFactory<NStmt>() {
																									public final NStmt invoke(final OriginContext originCtx, final Object[] lambda_140167_args, final Object[] namedArgs) {
																										return (NStmt) ((NodeFactory) Util.demandIndex(lambda_140167_args, 0)).invoke(originCtx, (new Object[] { context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_104_2_tmpArgs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr), context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_120_2_tmpResultRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr) } ), null);
																									}
																									public final TypeRep getType() {
																										// Runtime type of this lambda: it takes one function
																										// argument of type (decorated Exprs, decorated Expr
																										// to Stmt) and returns a Stmt.
																										return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {  }), new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {  }), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs"))), new DecoratedTypeRep(new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"))), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Stmt"));
																									}
																									public final String toString() {
																										return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:injectable:Expr.sv:135:12";
																									}
																								}, context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_postInsertions__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr) } ), null);
																					}
																				}) } ), null);
																	}
																}) } ), null);
													}
												}) } ), null);
									}
								}));
							}
						}), Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_Expr_sv_120_2_tmpResultRef__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_callExpr)), new Thunk(new Thunk.Evaluable() {
					public final Object eval() {
						return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
					}
				})));
}};
}


/**
 * Shared factory used when the production is applied as a function value. Like constructDirect, it
 * reads f, a and the location by position without checks.
 */
public static final NodeFactory<NExpr> factory = new Factory();
public static final class Factory extends NodeFactory<NExpr> {
	public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PcallExpr(children[0], children[1], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Describes a function of two positional arguments, Expr and Exprs, plus a named location
		// argument of type Location, returning an Expr.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Exprs")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
	}
	public final String toString() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:callExpr";
	}
}

/**
 * Single descriptor instance shared by all nodes of this production and returned by getProdleton.
 */
public static final RTTIManager.Prodleton<PcallExpr> prodleton = new Prodleton();
public RTTIManager.Prodleton<PcallExpr> getProdleton() {
	return prodleton;
}

	/**
	 * The overloads without isUniqueInvocation pass false, and those without origin pass null. All
	 * of them end in the constructor below.
	 */
	public PcallExpr(final NOriginInfo origin,  Object c_f,  Object c_a , final Object a_silver_core_location )
	{
		this(origin, false, c_f, c_a, a_silver_core_location);
	}

	/**
	 * Stores both children as given, without forcing them. The location and the isUniqueInvocation
	 * flag go to the NExpr constructor.
	 */
	public PcallExpr(final NOriginInfo origin, final boolean isUniqueInvocation,  Object c_f,  Object c_a , final Object a_silver_core_location )
	{
		super(isUniqueInvocation, a_silver_core_location);
		this.child_f = c_f;
		this.child_a = c_a;
	}

	public PcallExpr( Object c_f,  Object c_a , final Object a_silver_core_location )
	{
		this(null,  c_f,  c_a ,  a_silver_core_location );
	}

	public PcallExpr( final boolean isUniqueInvocation,  Object c_f,  Object c_a , final Object a_silver_core_location )
	{
		this(null, isUniqueInvocation,  c_f,  c_a ,  a_silver_core_location );
	}

}
