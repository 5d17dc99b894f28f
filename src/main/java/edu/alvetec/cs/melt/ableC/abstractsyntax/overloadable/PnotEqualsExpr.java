/*
 * Defines the tree node for a `lhs != rhs` expression whose meaning is chosen by overloading. It
 * never computes a result itself but forwards to another expression. The forward target is picked
 * from the operand types in this order: a not-equals production offered by the left type, then one
 * offered by the right type, then a rewrite to a negated equality when either type offers an
 * equality production, and finally a host not-equals node over the already decorated operands. The
 * chosen expression is wrapped with qualifiers and warnings taken from local collection
 * attributes. Attribute equations live in static tables shared by every instance and are filled by
 * initProductionAttributeDefinitions, which must run before any instance is decorated; the nested
 * Prodleton and Factory classes build instances from reflected ASTs or from argument arrays.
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
 * Holds the two operand children as lazy values and passes the location annotation to the
 * superclass. Every attribute behaviour comes from the static tables below, indexed by attribute
 * and local numbers taken from the Init classes.
 */
public final class PnotEqualsExpr extends NExpr {
	/**
	 * Child index of the left operand; it and i_rhs address the child equation tables and the
	 * decorated children used in the equations below.
	 */
	public static final      int i_lhs = 0;
	/**
	 * Holds either an unevaluated thunk or the forced left operand; getChild_lhs replaces the
	 * thunk with its value after the first demand.
	 */
	private                 Object child_lhs;
	public final NExpr getChild_lhs() {
		// Forces the stored value if it is still a thunk; writing the result back into the field
		// means later calls return it without evaluating again.
		NExpr result = (NExpr) Util.demand(child_lhs);
		child_lhs = result;
		return result;
	}
	/**
	 * Same lazy-then-cached scheme as child_lhs, for the right operand.
	 */
	private                 Object child_rhs;
	public final NExpr getChild_rhs() {
		NExpr result = (NExpr) Util.demand(child_rhs);
		child_rhs = result;
		return result;
	}
	/**
	 * Index 1 matches the second entry of childTypes and the second row of
	 * childInheritedAttributes.
	 */
	public static final int i_rhs = 1;
	/**
	 * Type names of both children in child order, returned by the Prodleton for reflection; both
	 * operands are expressions.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"};

	/**
	 * Stores both children exactly as given, unforced, so an operand is evaluated only when it is
	 * first demanded; the uniqueness flag and location annotation are handed to the superclass.
	 */
	public PnotEqualsExpr(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		super(isUniqueInvocation, a_silver_core_location);
		child_lhs = c_lhs;
		child_rhs = c_rhs;
	}
	/**
	 * The shorter constructors all delegate to the full one, defaulting isUniqueInvocation to
	 * false and origin to null where they are not given.
	 */
	public PnotEqualsExpr(final NOriginInfo origin, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(origin, false, c_lhs, c_rhs, a_silver_core_location);
	}
	public PnotEqualsExpr(final boolean isUniqueInvocation, final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, isUniqueInvocation, c_lhs, c_rhs, a_silver_core_location);
	}
	public PnotEqualsExpr(final Object c_lhs, final Object c_rhs, final Object a_silver_core_location) {
		this(null, c_lhs, c_rhs, a_silver_core_location);
	}
	
	/**
	 * Returns the forced child for index 0 or 1 and null for any other index, so callers must stay
	 * below getNumberOfChildren.
	 */
	@Override
	public Object getChild(final int i) {
		switch(i) {
			case 0: return getChild_lhs();
			case 1: return getChild_rhs();
			default: return null;
		}
	}
	/**
	 * Unlike getChild, returns the raw field, which may still be an unevaluated thunk; nothing is
	 * forced and nothing is cached.
	 */
	@Override
	public Object getChildLazy(final int index) {
		switch(index) {
			case 0: return child_lhs;
			case 1: return child_rhs;
			default: return null;
		}
	}
	
	/**
	 * Every index falls to the default branch, so no child has a decoration site and null is
	 * returned for all of them.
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
	 * Equations for synthesized attributes, one slot per Expr attribute number; the array is
	 * static, so every instance shares it, and a slot left null has no equation in this
	 * production.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NExpr.num_syn_attrs];
	/**
	 * Inherited equations per child, row 0 for lhs and row 1 for rhs, each row sized to the number
	 * of Expr inherited attributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];

	static {
		// Both rows are allocated when the class loads, so they exist before
		// initProductionAttributeDefinitions writes equations into them.
		childInheritedAttributes[0] = new Lazy[NExpr.num_inh_attrs];
		childInheritedAttributes[1] = new Lazy[NExpr.num_inh_attrs];
	}

	/**
	 * Looks up the shared equation by attribute number; a number outside the Expr range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Lazy getSynthesized(final int attrIndex) {
		return synthesizedAttributes[attrIndex];
	}
	/**
	 * Returns inherited equations given to a local, indexed by local number; the lType and rType
	 * locals use this to hand each operand type its counterpart as otherType.
	 */
	public Lazy[] getLocalInheritedAttributes(final int attrIndex) {
		return localInheritedAttributes[attrIndex];
	}
	public Lazy[] getChildInheritedAttributes(final int childIndex) {
		return childInheritedAttributes[childIndex];
	}
	/**
	 * Rebuilds an undecorated copy from the context's lazily undecorated children and this node's
	 * location; it uses the three-argument constructor, so the copy has the uniqueness flag false
	 * and a null origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PnotEqualsExpr(context.childUndecoratedLazy(0), context.childUndecoratedLazy(1), anno_silver_core_location);
	}
	/**
	 * Always true, so attributes without an equation here are answered by the tree that
	 * evalForward builds.
	 */
	public boolean hasForward() {
		return true;
	}
	/**
	 * Builds the forward tree from the outside in: wrapWarnExpr receives the lerrors local and a
	 * thunk for the inner tree, and that inner tree is wrapQualifiedExpr over the
	 * injectedQualifiers local and the undecorated fwrd local. Both wrappers receive the location
	 * of the term that was decorated, read lazily. Because every piece is a thunk, fwrd and the
	 * type lookups behind it are not evaluated until the forward is demanded.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return PwrapQualifiedExpr.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr), Thunk.<Object,DecoratedNode>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1035_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}}));
		}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
			return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
		}}));
	}
	/**
	 * Inherited equations supplied to the forward tree, shared by all instances and returned by
	 * getForwardInheritedAttributes.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NExpr.num_inh_attrs];

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	/**
	 * Number of locals, taken from Init; it sizes every per-local table below, so each Init local
	 * index used in the equations must stay below it.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr;
	/**
	 * Local names by index, reported through getNameOfLocalAttr.
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	/**
	 * Each row starts null, so a row must be allocated before an equation is stored into it, as
	 * happens for the lType and rType locals.
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Per-local flags, read by getLocalIsForward with the same Init local numbers as the other
	 * tables.
	 */
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public boolean getLocalIsForward(final int localIndex) {
		return localIsForward[localIndex];
	}
	public Lazy getLocal(final int index) {
		return localAttributes[index];
	}
	public Lazy getLocalDecSite(final int localIndex) {
		return localDecSites[localIndex];
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	public static final int[] childInhContextTypeVars = {-1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Name reported at run time for this production; the Prodleton and Factory return the same
	 * string.
	 */
	public String getName() {
		return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr";
	}
	/**
	 * Type of the node as a whole: every instance is an Expr, whichever expression it forwards to.
	 */
	public final TypeRep getType() {
		return new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
	}
	/**
	 * Fills the static equation tables once for all instances, and must run before any instance is
	 * decorated. The slots for lerrors, runtimeMods and injectedQualifiers must already hold
	 * CollectionAttribute objects, since their bases are set through a cast, and the lType and
	 * rType rows of localInheritedAttributes must already be allocated. Equations may refer to one
	 * another in any order because each one is evaluated lazily against the DecoratedNode it is
	 * given.
	 */
	static void initProductionAttributeDefinitions() {
		// Both operands receive the parent's controlStmtContext unchanged; the right operand gets
		// the same equation just below.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Pretty print is the left operand's pp, a space, the text !=, a space and the right
		// operand's pp, all wrapped in parentheses; for operands printing a and b this gives (a !=
		// b). The children's pp values are read lazily, as needed by the concatenation.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return Pparens.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return PppConcat.invoke(new OriginContext(context.getNode(), null), new ConsCell(context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Pspace.invoke(new OriginContext(context.getNode(), null));
				}}), new ConsCell(new Ptext(false,new StringCatter("!=")), new ConsCell(new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
					return Pspace.invoke(new OriginContext(context.getNode(), null));
				}}), new ConsCell(context.childDecoratedSynthesizedLazy(i_rhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), ConsCell.nil))))));
			}}));
		}};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				// env and the returnType of the decorated controlStmtContext are bound as thunks,
				// so neither is computed unless the match reaches it; returnType is read only when
				// the env walk finds an emptyEnv_i node.
				Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								Thunk<ConsCell> failInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell) ((ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1005:13\n"))));
								}});
								return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return (ConsCell) failInner.eval();
									}});
										return (ConsCell) ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						// Each round of the loop tests the current env node and either returns or
						// steps to its forward, so the scrutinee changes on every iteration that
						// continues.
						return (ConsCell) ((ConsCell) new PatternLazy<DecoratedNode, ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									// emptyEnv_i case: the result now depends on the returnType
									// match nested inside.
									if(scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											Thunk<ConsCell> failEmpty = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell) failOuter.eval();
											}});
											return (ConsCell) ((ConsCell) new PatternLazy<NMaybe, ConsCell>() {
												public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													NMaybe scrutineeNode = (NMaybe) scrutineeIter;
													// Only nothing gives the empty list directly; a just
													// returnType goes to failEmpty and from there to
													// failOuter.
													if(scrutineeNode instanceof Pnothing) {
														return (ConsCell) ConsCell.nil;
													}
													return (ConsCell) ((ConsCell) failEmpty.eval());
												}
											}.eval(context, (NMaybe) returnTypeExpr.eval()));
										}}).eval();
									}
									// A node that is not emptyEnv_i and has no forward ends the
									// match through failOuter.
									if(!scrutineeIter.getNode().hasForward()) {
										return (ConsCell) failOuter.eval();
									}
									// Steps to the forwarded env and tests it again on the next
									// round.
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) envExpr.eval()));
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								Thunk<ConsCell> failInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell) ((ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1008:17\n"))));
								}});
								return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return (ConsCell) failInner.eval();
									}});
										return (ConsCell) ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						return (ConsCell) ((ConsCell) new PatternLazy<DecoratedNode, ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											Thunk<ConsCell> failEmpty = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell) failOuter.eval();
											}});
											return (ConsCell) ((ConsCell) new PatternLazy<NMaybe, ConsCell>() {
												public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													NMaybe scrutineeNode = (NMaybe) scrutineeIter;
													if(scrutineeNode instanceof Pnothing) {
														return (ConsCell) ConsCell.nil;
													}
													return (ConsCell) ((ConsCell) failEmpty.eval());
												}
											}.eval(context, (NMaybe) returnTypeExpr.eval()));
										}}).eval();
									}
									if(!scrutineeIter.getNode().hasForward()) {
										return (ConsCell) failOuter.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) envExpr.eval()));
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// modLhsRhs applies the runtimeMods list to the decorated lhs and rhs through
		// applyLhsRhsMods, passing all three lazily.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1009_2_modLhsRhs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PapplyLhsRhsMods.invoke(new OriginContext(context.getNode(), null), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr), context.childDecoratedLazy(i_lhs), context.childDecoratedLazy(i_rhs));
		}};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr]).setBase(new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
				Thunk<DecoratedNode> envExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
				}});
				return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
					Thunk<NMaybe> returnTypeExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
						return (NMaybe) ((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
					}});
					return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
						Thunk<ConsCell> failOuter = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
							return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
								Thunk<ConsCell> failInner = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									return (ConsCell) ((ConsCell) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1012:24\n"))));
								}});
								return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
									new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
										return (ConsCell) failInner.eval();
									}});
										return (ConsCell) ConsCell.nil;
								}}).eval();
							}}).eval();
						}});
						return (ConsCell) ((ConsCell) new PatternLazy<DecoratedNode, ConsCell>() {
							public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
								while(true) {
									DecoratedNode scrutinee = scrutineeIter;
									Node scrutineeNode = scrutinee.getNode();
									if(scrutineeNode instanceof PemptyEnv_i) {
										return (ConsCell) new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
											Thunk<ConsCell> failEmpty = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() {
												return (ConsCell) failOuter.eval();
											}});
											return (ConsCell) ((ConsCell) new PatternLazy<NMaybe, ConsCell>() {
												public final ConsCell eval(final DecoratedNode context, final NMaybe scrutineeIter) {
													NMaybe scrutineeNode = (NMaybe) scrutineeIter;
													if(scrutineeNode instanceof Pnothing) {
														return (ConsCell) ConsCell.nil;
													}
													return (ConsCell) ((ConsCell) failEmpty.eval());
												}
											}.eval(context, (NMaybe) returnTypeExpr.eval()));
										}}).eval();
									}
									if(!scrutineeIter.getNode().hasForward()) {
										return (ConsCell) failOuter.eval();
									}
									scrutineeIter = scrutineeIter.forward();
								}
							}
						}.eval(context, (DecoratedNode) envExpr.eval()));
					}}).eval();
				}}).eval();
			}}).eval();
		}});
		// The right operand sees the left operand's environment extended with the left's defs, so
		// definitions made inside lhs are visible in rhs. The env read here comes from the
		// decorated lhs child, not directly from the parent.
		childInheritedAttributes[1][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return PaddEnv.invoke(new OriginContext(context.getNode(), null), context.childDecoratedSynthesizedLazy(i_lhs, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_defs__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return context.childDecorated(i_lhs).inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}}));
		}};
		// The left operand simply receives the parent's env.
		childInheritedAttributes[0][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// lType is the left operand's typerep; making it a decorated local lets it receive the
		// inherited otherType below.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_lhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		// Each type local gets the other side's type, undecorated, as otherType: for lhs of type A
		// and rhs of type B, lType receives B and rType receives A. The two locals refer to each
		// other, which works only because each equation is evaluated on demand.
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).undecorate();
		}};
		// rType mirrors lType for the right operand.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return context.childDecorated(i_rhs).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_typerep__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
		}};
		localInheritedAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr][Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_otherType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return (NType)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).undecorate();
		}};
		// When either side overloads ==, rewrite to !(lhs == rhs)
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1022_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return !((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() && !((Boolean)((NMaybe)context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type)).synthesized(silver.core.Init.silver_core_isJust__ON__silver_core_Maybe)).booleanValue() ? new Pnothing(false) : new Pjust(false,new NodeFactory<NExpr>() { public final NExpr invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
			// Each argument is read through a thunk with demandIndex, so it is forced only when
			// the new node's children are demanded.
			return new PnotExpr(false, new PequalsExpr(false, new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 0);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 1);
			}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 2);
			}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return Util.demandIndex(args, 2);
			}}));
		}
		// Reported type of the function value: three positional arguments, Expr, Expr and
		// Location, producing an Expr.
		public final TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[0]), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "lambda at edu:umn:cs:melt:ableC:abstractsyntax:overloadable:ExprBinOps.sv:1026:7";
		}
		});}};
		// host is the fallback forward: the injectable not-equals production over lhs and rhs
		// wrapped in decExpr, so the children are passed in their decorated form. Each decExpr
		// carries its own operand's location, and the new node carries this node's location.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1030_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new edu.alvetec.cs.melt.ableC.abstractsyntax.injectable.PnotEqualsExpr(false, new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
			}})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
			}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
				return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
			}}));
		}};
		// fwrd picks the forward body: orElse tries lType's lNotEqualsProd, then rType's
		// rNotEqualsProd, then rewriteProd, and takes the first just. So a left not-equals
		// overload wins even when the right type also has one, and the equality rewrite applies
		// only when neither type offers not-equals.
		localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1035_2_fwrd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr] = new Lazy() { public final Object eval(final DecoratedNode context) {
			OriginContext originCtx = context.originCtx;
			return new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
				Thunk<NMaybe> orElseExpr = new Thunk<NMaybe>(new Thunk.Evaluable<NMaybe>() { public final NMaybe eval() {
					return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1017_2_lType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_lNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
					}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
						return PorElse.invoke(new OriginContext(context.getNode(), null), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
							return context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1019_2_rType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).synthesized(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_rNotEqualsProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Type);
						}}), context.localAsIsLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1022_2_rewriteProd__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr));
					}}));
				}});
				return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
					Thunk<NExpr> failFwrd = new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
						return (NExpr) ((NExpr) Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:overloadable ExprBinOps.sv:1036:4\n"))));
					}});
					// A just(prod) gives transformedExpr, whose first part is the undecorated host
					// and whose second is prod applied to the decExpr-wrapped operands and this
					// node's location; a nothing gives the undecorated host alone.
					return (NExpr) new PatternLazy<NMaybe, NExpr>() {
						public final NExpr eval(final DecoratedNode context, final NMaybe scrutineeIter) {
							NMaybe scrutineeNode = (NMaybe) scrutineeIter;
							if(scrutineeNode instanceof Pjust) {
								Thunk<NodeFactory<NExpr>> pvProd = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
									return (NodeFactory<NExpr>) Util.uncheckedCast(((Pjust)scrutineeNode).getChild__G_0());
								}});
								return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
									new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
										return (NExpr) failFwrd.eval();
									}});
										return (NExpr) new Thunk<NExpr>(new Thunk.Evaluable<NExpr>() { public final NExpr eval() {
										Thunk<NodeFactory<NExpr>> prod = new Thunk<NodeFactory<NExpr>>(new Thunk.Evaluable<NodeFactory<NExpr>>() { public final NodeFactory<NExpr> eval() {
											return (NodeFactory<NExpr>) pvProd.eval();
										}});
										return (NExpr) new PtransformedExpr(false, Thunk.<NExpr,DecoratedNode>transformUndecorate(context.localDecoratedLazy(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1030_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr)), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
											// Arguments are passed positionally as lhs, rhs and
											// location, the order the rewriteProd function reads
											// with indices 0, 1 and 2; named arguments are passed
											// as null.
											return ((NodeFactory) prod.eval()).invoke(new OriginContext(context.getNode(), null), new Object[] {new PdecExpr(false, context.childDecoratedLazy(i_lhs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
									new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_lhs)))).getAnno_silver_core_location();
											}})), new PdecExpr(false, context.childDecoratedLazy(i_rhs), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
									new OriginContext(context.getNode(), null), context.childDecoratedLazy(i_rhs)))).getAnno_silver_core_location();
											}})), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
												return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
									new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
											}})}, null);
										}}), new Thunk<Object>(new Thunk.Evaluable<Object>() { public final Object eval() {
											return ((Alocation) Util.uncheckedCast(PgetTermThatWasDecorated.invoke(
									new OriginContext(context.getNode(), null), context))).getAnno_silver_core_location();
										}}));
									}}).eval();
								}}).eval();
							}
							// No overload on either side and no equality to rewrite, so the node
							// forwards straight to host.
							if(scrutineeNode instanceof Pnothing) {
								return (NExpr) context.localDecorated(Init.edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_ExprBinOps_sv_1030_2_host__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_overloadable_notEqualsExpr).undecorate();
							}
							return (NExpr) ((NExpr) failFwrd.eval());
						}
					}.eval(context, (NMaybe) orElseExpr.eval());
				}}).eval();
			}}).eval();
		}};
	}
	/**
	 * Single runtime descriptor for this production, returned by getProdleton and used for
	 * reflection.
	 */
	public static final RTTIManager.Prodleton<PnotEqualsExpr> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PnotEqualsExpr> {
		public String getName() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr";
		}
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() {
			return NExpr.nonterminalton;
		}
		public String getTypeUnparse() {
			return "top::host:Expr ::= lhs::host:Expr rhs::host:Expr ";
		}
		/**
		 * Rebuilds a node from a reflected AST. The result type must unify with Expr, there must
		 * be exactly two children, and the annotation names must equal the one-element array
		 * holding silver:core:location. Each child and then the annotation is reified in turn; a
		 * failure is rethrown wrapped with the production name and the child name, child count and
		 * index, or the annotation name, so the error shows where in the tree it arose. For
		 * example, three child ASTs give a SilverError saying 2 were expected but 3 were found.
		 */
		public PnotEqualsExpr reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// Checked only when Java assertions are enabled; the Arrays.equals test below catches
			// a mismatch in annotation names regardless.
			assert annotationNames.length == annotationASTs.length;
			int ia_silver_core_location = 0;
			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr AST.");
			}
			if(childASTs.length != 2) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr expected 2 child(ren), but got " + childASTs.length + ".");
			}
			final String[] expectedAnnotationNames = {"silver:core:location"};
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			Object c_lhs = null;
			try {
				c_lhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr", "lhs", 2, 0, e);
			}
			Object c_rhs = null;
			try {
				c_rhs = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[1]);
			} catch(final SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr", "rhs", 2, 1, e);
			}
			Object a_silver_core_location = null;
			try {
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr", "silver:core:location", e);
			}
			return new PnotEqualsExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * Reads the children in order, then resets the counter to read annotations from index 0.
		 * Arrays shorter than two children or one annotation throw ArrayIndexOutOfBoundsException.
		 */
		public PnotEqualsExpr constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_lhs = children[counter];
			counter++;
			Object c_rhs = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PnotEqualsExpr(c_lhs, c_rhs, a_silver_core_location);
		}
		/**
		 * These counts match the checks in reify: two children and one annotation.
		 */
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
		public Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	public RTTIManager.Prodleton<PnotEqualsExpr> getProdleton() {
		return prodleton;
	}
	/**
	 * Builds nodes from positional child and annotation arrays without the type and count checks
	 * that reify performs.
	 */
	public static final NodeFactory<NExpr> factory = new Factory();
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PnotEqualsExpr(children[0], children[1], annotations[0]);
		}
		public final AppTypeRep getType() {
			// Reported type: a two-child function with a named location annotation, unlike the
			// three positional arguments of the rewriteProd function value.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {"location"}), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:overloadable:notEqualsExpr";
		}
	}
}
