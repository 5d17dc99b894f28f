/*
 * Models a one-child prefix-decrement expression node: it prints as "--" before its operand and
 * gets its meaning by forwarding to a different expression tree. The forward wraps one local, the
 * warning or error list lerrors, around another local, the rewritten expression fwrd. fwrd asks
 * the operand's type for an overload production. With one, it builds a transformed expression that
 * keeps the host form and applies the overload to a decrement of the operand; with none, it uses
 * the host local, an injectable decrement node. The static attribute tables are shared by every
 * instance and are filled only by initProductionAttributeDefinitions, so that method must run
 * before any instance is decorated.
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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import edu.alvetec.cs.melt.ableC.abstractsyntax.env.PemptyEnv_i;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.NExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PdecExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PtransformedExpr;
import edu.alvetec.cs.melt.ableC.abstractsyntax.host.PwrapWarnExpr;

import java.util.Arrays;

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pjust;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * Holds one operand child plus the location annotation passed to the NExpr constructor; all
 * attribute equations live in the static tables below rather than on instances.
 */
public final class PpreDecExpr extends NExpr {

	public static final int i_e = 0;
	/**
	 * Parallel to the children: index i_e (0) names the only child, whose declared type is this
	 * Expr nonterminal.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};
	/**
	 * The local attribute count comes from Init, and the local tables below are sized by it; the
	 * local slots are indexed by Init constants, not by position.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Indexed by the NExpr synthesized-attribute numbering; only the pretty-print slot is assigned
	 * here, and every other slot stays null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * One row per child. The row for child 0 is allocated in the static block so that
	 * initProductionAttributeDefinitions can store inherited equations into it.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Left with null rows here: no equations are set for inherited attributes on locals.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Sized for every NExpr inherited attribute, but never filled in this class.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];
	/**
	 * Stays all false, since no local here is marked as a forward.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	static {
		// Must run before initProductionAttributeDefinitions writes the env and controlStmtContext
		// equations into this row, or those stores would hit a null array.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
	}
	/**
	 * -1 for the only child: no inherited-context type variable applies to it.
	 */
	public static final int[] childInhContextTypeVars = { -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Starts as whatever was passed in, possibly an unevaluated thunk, and is replaced by the
	 * forced NExpr the first time getChild_e runs.
	 */
	private Object child_e;
	/**
	 * The origin argument is accepted but not stored or passed to super; only the uniqueness flag
	 * and the location annotation reach the NExpr constructor.
	 */
	public PpreDecExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		this.child_e = c_e;
	}
	/**
	 * The shorter overloads fill in false for isUniqueInvocation and null for origin, then chain
	 * down to the four-argument constructor.
	 */
	public PpreDecExpr(final NOriginInfo origin, final Object c_e, final Object a_silver_core_location) {
		this(origin, false, c_e, a_silver_core_location);
	}
	public PpreDecExpr(final boolean isUniqueInvocation, final Object c_e, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_e, a_silver_core_location);
	}
	public PpreDecExpr(final Object c_e, final Object a_silver_core_location) {
		this(null, c_e, a_silver_core_location);
	}
	/**
	 * Forces the child with Util.demand and writes the result back into child_e, so later calls
	 * return the cached node without evaluating again.
	 */
	public final NExpr getChild_e() {
		final NExpr result = (NExpr) Util.demand(this.child_e);
		this.child_e = result;
		return result;
	}

	/**
	 * Index 0 yields the forced child; any other index yields null instead of throwing.
	 */
	@Override
	public Object getChild(final int index) {
		switch(index) {
		case i_e:
			return this.getChild_e();
		default:
			return null;
		}
	}
	/**
	 * Unlike getChild, returns the stored value without forcing it, so callers can pass the
	 * operand on lazily.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
		case i_e:
			return this.child_e;
		default:
			return null;
		}
	}
	/**
	 * No child has a declaration-site equation, so every index yields null.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	@Override
	public final int getNumberOfChildren() {
		return 1;
	}
	/**
	 * Reads the shared static table; a slot with no equation gives null.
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
	 * Rebuilds an undecorated copy from the child's undecorated lazy value and the same location
	 * annotation, using the two-argument constructor, which passes null for origin and false for
	 * isUniqueInvocation.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PpreDecExpr(context.childUndecoratedLazy(i_e), anno_silver_core_location);
	}
	/**
	 * Always true, so any attribute without an equation here is taken from the tree built by
	 * evalForward.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * The forward is wrapWarnExpr applied to the lerrors local as is, the undecorated fwrd local
	 * and this node's location. That location is read lazily from the term this decorated node was
	 * built from.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(
			context.getNode(),
			null
		),  context.localAsIsLazy(
			Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr
		),  common.Thunk.transformUndecorate(
			context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_36_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr)
		),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
			// The location comes from getTermThatWasDecorated on the context rather than from
			// anno_silver_core_location, and it is only evaluated if the forward's location is
			// demanded.
			return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
				context.getNode(),
				null
			),  context))).getAnno_silver_core_location();
		}}));
	}
	/**
	 * Returns the shared array, which stays empty of equations because nothing writes to it.
	 */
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

	
	/**
	 * Returned as a fully qualified colon-separated production name; the same text appears in the
	 * Prodleton, the Factory and the reify error messages.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr";
	}
	
	/**
	 * Every instance reports the Expr base type, with no type parameters.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}

	
	/**
	 * Single shared runtime-type handle for this production, used for reflection-based
	 * construction and queries.
	 */
	public static final RTTIManager.Prodleton<PpreDecExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PpreDecExpr> {

		/**
		 * Rebuilds a node from reflected ASTs. It checks that resultType unifies with Expr, that
		 * there is exactly one child and that the annotation names are exactly the single location
		 * annotation. Then it reifies the child before the annotation.
		 */
		public PpreDecExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// A mismatch such as a requested Stmt against the Expr given here throws a SilverError
			// naming both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr AST.");
			}
			// Any child count other than 1, for example 0 or 2, is rejected before anything is
			// reified.
			if(childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			// Compared with Arrays.equals, so order and exact spelling both matter, and an empty
			// or extra annotation list fails.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_e = null;
			Object a_silver_core_location;
			try {
				// A failure while reifying the child is rethrown as a ChildReifyTraceException
				// that records the production, the child name e and its index 0 of 1.
				c_e = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
				// Assigned null first because the variable is only given its real value inside the
				// next try block.
				a_silver_core_location = null;
			} catch(SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr", "e", 1, 0, e);
			}
			try {
				// Annotation failures are wrapped separately, with the annotation name, so a trace
				// can tell a bad child from a bad location.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr", "silver:core:location", e);
			}
			return new PpreDecExpr(c_e, a_silver_core_location);
		}
		/**
		 * Takes the child from children[0], then resets the counter so the location comes from
		 * annos[0]; neither array is checked for length.
		 */
		public PpreDecExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_e = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_core_location = annos[counter];
			counter++;
			return new PpreDecExpr(c_e, a_silver_core_location);
		}
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::host:Expr ::= e::host:Expr ";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 1;
		}
		public String[] getOccursInh() {
			return PpreDecExpr.occurs_inh;
		}
		public String[] getChildTypes() {
			return PpreDecExpr.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PpreDecExpr.childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PpreDecExpr> getProdleton() {
		return prodleton;
	}
	public static final NodeFactory<NExpr> factory = new Factory();
	/**
	 * Plain construction entry point: it ignores originCtx and takes exactly one child and one
	 * annotation by position.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PpreDecExpr(children[0], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function taking one positional Expr argument plus the named location
			// annotation of type Location, and returning Expr.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {"location"}),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:preDecExpr";
		}
	}

	/**
	 * Fills the shared static tables with this production's equations: the fwrd and host locals,
	 * the base of the lerrors collection, the two inherited attributes copied to the child, and
	 * pp.
	 */
	static void initProductionAttributeDefinitions() {
		// fwrd local: picks the overloaded meaning from the operand's type, falling back to the
		// host local when the type offers no overload.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_36_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
					// Lazily reads the child's typerep, decorates it with this node as parent and
					// no inherited attributes, and asks it for preDecProd, a Maybe holding a node
					// factory.
					final Thunk<NMaybe> __SV_LOCAL_5155___match_expr_5156 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return ((NMaybe)common.Util.<NMaybe>uncheckedCast(((Decorable)common.Util.<Decorable>uncheckedCast(context.childDecorated(0).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)));
					}});
					return (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
						
						// Built lazily and used only if the Maybe is neither just nor nothing;
						// evaluating it raises a Silver error naming the pattern position.
						final Thunk<NExpr> __SV_LOCAL_5157___match_fail_5158 = new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
							return common.Util.<NExpr>uncheckedCast(Perror.invoke(new OriginContext(
								context.getNode(),
								null
							),  new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:37:4\n")));
						}});
						
						// Three cases: just gives the overloaded tree, nothing gives the
						// undecorated host local, and anything else gives the match-failure error.
						return new PatternLazy<NMaybe, NExpr>() { public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
							final NMaybe scrutineeNode = scrutineeIter;
							if(scrutineeNode instanceof Pjust
							) {
								// Extracts the factory from the just lazily, so it is only read if
								// the transformed expression's second child is demanded.
								final Thunk<NodeFactory<NExpr>> __SV_LOCAL___pv5161___sv_pv_5162_prod = (Thunk)new common.Thunk<NodeFactory<NExpr>>(new common.Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return common.Util.<NodeFactory<NExpr>>uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									
									new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
										return (NExpr)__SV_LOCAL_5157___match_fail_5158.eval();
									}});
									
									return (NExpr) new common.Thunk<NExpr>(new common.Thunk.Evaluable<NExpr>() { public final NExpr eval() {
										final Thunk<NodeFactory<NExpr>> __SV_LOCAL_5165_prod = (Thunk)new common.Thunk<NodeFactory<NExpr>>(new common.Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return (NodeFactory<NExpr>)__SV_LOCAL___pv5161___sv_pv_5162_prod.eval();
										}});
										// Builds transformedExpr with the host local as the first
										// child and the overload result as the second, so the host
										// form is kept alongside the overloaded meaning.
										return new PtransformedExpr(false, 
										common.Thunk.transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_34_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr)),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	// Calls the factory with two positional values, a decExpr over the decorated child and this
	// node's location, and null annotations.
	return ((__SV_LOCAL_5165_prod)).eval().invoke(new OriginContext(
	context.getNode(),
	null
), new Object[] {new PdecExpr(false, 
	context.childDecoratedLazy(0),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	// The inner decExpr takes its location from the operand's own term, not from this node's.
	return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
	context.getNode(),
	null
), context.childDecoratedLazy(0)))).getAnno_silver_core_location(); }})),   new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
	context.getNode(),
	null
), context))).getAnno_silver_core_location(); }})
	}, null);
}}),   new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
	// Location of the transformedExpr itself, read from the term this node was decorated from.
	return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
	context.getNode(),
	null
), context))).getAnno_silver_core_location(); }}));
									}}).eval();
								}}).eval();
							}
							else if(scrutineeNode instanceof Pnothing
							) {
								// With no overload, the host local is decorated and then
								// undecorated, so fwrd is the plain injectable decrement.
								return (NExpr)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_34_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr).undecorate();
							}
							else
								return (NExpr)__SV_LOCAL_5157___match_fail_5158.eval();
						}}.eval(context, (NMaybe)__SV_LOCAL_5155___match_expr_5156.eval());
					}}).eval();
				}}).eval();
			}
		};
		// host local: an injectable preDecExpr around decExpr of the decorated child, carrying the
		// child's location inside and this node's location outside.
		localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprUnaryOps_sv_34_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Passes the already-decorated child lazily, so the decExpr shares the same
				// operand decoration instead of decorating it again.
				return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PpreDecExpr(false, new PdecExpr(false, context.childDecoratedLazy(0),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
							context.getNode(),
							null
						),  context.childDecoratedLazy(0)))).getAnno_silver_core_location();
					}})),  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() { public final Object eval() {
						return ((Alocation)common.Util.<Alocation>uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(
							context.getNode(),
							null
						),  context))).getAnno_silver_core_location();
					}}));
			}
		};
		((CollectionAttribute)localAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.overloadable.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_preDecExpr]).setBase(new Lazy() {
			// Base value of the lerrors collection. Each path that returns yields the empty list;
			// the environment and return-type matches only decide which path is taken.
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					// Scrutinee: the env attribute inherited by this node, taken as a decorated
					// node so that its forwards can be followed.
					final Thunk<DecoratedNode> __SV_LOCAL_5125___match_expr_5126 = new common.Thunk<DecoratedNode>(new common.Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
					}});
					return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						
						// Second scrutinee: the controlStmtContext inherited here, decorated and
						// asked for its returnType Maybe; it is evaluated only once an empty
						// environment is matched.
						final Thunk<NMaybe> __SV_LOCAL_5130___match_expr_5131 = new common.Thunk<NMaybe>(new common.Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
							return ((NMaybe)common.Util.<NMaybe>uncheckedCast(((Decorable)common.Util.<Decorable>uncheckedCast(context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr))).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext)));
						}});
						
						return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							
							// Outer fallback reached when env never becomes an empty environment,
							// or when returnType is not nothing; it returns the empty list.
							final Thunk<ConsCell> __SV_LOCAL_5136___match_fail_5137 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								
								return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									
									final Thunk<ConsCell> __SV_LOCAL_5133___match_fail_5132 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return common.Util.<ConsCell>uncheckedCast(Perror.invoke(new OriginContext(
											context.getNode(),
											null
										),  new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprUnaryOps.sv:32:13\n")));
									}});
									
									return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											return (ConsCell)__SV_LOCAL_5133___match_fail_5132.eval();
										}});
									// The thunk built just above is never evaluated, so this
									// fallback never raises its pattern-match error and always
									// returns nil.
									return ConsCell.nil; }}).eval();
								}}).eval();
							}});
							
							// Loops rather than recursing: each pass either matches emptyEnv,
							// steps to the env's forward, or gives up through the outer fallback.
							return new PatternLazy<DecoratedNode, ConsCell>() { public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									final DecoratedNode scrutinee = scrutineeIter;
									final Node scrutineeNode = scrutinee.getNode();
									// An empty environment, found directly or after forwarding,
									// moves on to the returnType check.
									if(scrutineeNode instanceof PemptyEnv_i
									) {
										return (ConsCell) new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											
											final Thunk<ConsCell> __SV_LOCAL_5143___match_fail_5144 = new common.Thunk<ConsCell>(new common.Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell)__SV_LOCAL_5136___match_fail_5137.eval();
											}});
											
											// Only nothing matches explicitly; a just falls
											// through to the outer fallback, which also gives nil.
											return new PatternLazy<NMaybe, ConsCell>() { public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
												final NMaybe scrutineeNode = scrutineeIter;
												if(scrutineeNode instanceof Pnothing
												) {
													return ConsCell.nil;
												}
												else
													return (ConsCell)__SV_LOCAL_5143___match_fail_5144.eval();
											}}.eval(context, (NMaybe)__SV_LOCAL_5130___match_expr_5131.eval());
										}}).eval();
									}
									else
										// Follow forwards until an empty environment is found
										if(scrutineeIter.getNode().hasForward()
										) {
											// Reassigning the parameter and looping lets a chain
											// of forwarding environments reach emptyEnv; a node
											// without a forward ends the loop.
											scrutineeIter = scrutineeIter.forward();
										}
										else
											return (ConsCell)__SV_LOCAL_5136___match_fail_5137.eval();
								}
							}}.eval(context, (DecoratedNode)__SV_LOCAL_5125___match_expr_5126.eval());
						}}).eval();
					}}).eval();
				}}).eval();
			}
		});
		// The operand gets exactly this node's env, so name lookup inside e sees the same scope as
		// the decrement.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// controlStmtContext is copied unchanged to the operand, so any return-type or loop
		// context seen by e matches the context here.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Pretty-printing: the text -- followed by the child's own pp, passed to Pparens; for an
		// operand printing as x, the inner document is -- then x.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// The child's pp is fetched lazily via childDecoratedSynthesizedLazy, so it is
				// evaluated only when the combined document is rendered.
				return Pparens.invoke(new OriginContext(
					context.getNode(),
					null
				),  new Pcat(false, new Ptext(false, new StringCatter("--")), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
	}

}
