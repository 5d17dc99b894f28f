/*
 * Defines a negation expression node with one expression child and a location annotation, and lets
 * it be built from a reflected AST, through a factory, or directly. The static tables are shared
 * by every instance and stay empty until initProductionAttributeDefinitions fills them. That
 * method copies the env and control-statement context down to the child unchanged. It builds the
 * pretty-print as a parenthesised minus sign before the child's output. Other semantics come from
 * forwarding to a host negation whose operand passes through applyMods and which is wrapped by
 * qualifier and warning nodes, each fed by a local collection attribute whose base value is the
 * empty list.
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

import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NMaybe;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.PgetTermThatWasDecorated;
import silver.core.Pnothing;
import silver.langutil.pp.Pcat;
import silver.langutil.pp.Pparens;
import silver.langutil.pp.Ptext;

/**
 * A node holds only its child and annotation; all attribute equations live in the static arrays
 * below and are looked up by index when the node is decorated.
 */
public final class PnegativeExpr extends NExpr {


	/**
	 * Index of the only child, used by getChild, getChildLazy, the factory and every
	 * child-attribute lookup.
	 */
	public static final int i_e = 0;
	/**
	 * One entry per child, in the same order as the child indexes; the Prodleton returns it for
	 * runtime type checks.
	 */
	public static final String[] childTypes = {"edu:umn:cs:melt:ableC:abstractsyntax:host:Expr", };
	/**
	 * Taken from Init, so the size of every per-local table below depends on Init being loaded
	 * before this class.
	 */
	public static final int num_local_attrs = Init.count_local__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr;
	public static final String[] occurs_local = new String[num_local_attrs];
	// Attributes
	public static final Lazy synthesizedAttributes[] = new Lazy[num_syn_attrs];
	/**
	 * One row, for child e; the static block below allocates that row with one slot per inherited
	 * attribute.
	 */
	public static final Lazy childInheritedAttributes[][] = new Lazy[1][];
	public static final Lazy localAttributes[] = new Lazy[num_local_attrs];
	public static final Lazy localDecSites[] = new Lazy[num_local_attrs];
	/**
	 * Rows stay null unless some code outside this class assigns them; getLocalInheritedAttributes
	 * returns them as they are.
	 */
	public static final Lazy localInheritedAttributes[][] = new Lazy[num_local_attrs][];
	/**
	 * Sized by the inherited-attribute count and returned by getForwardInheritedAttributes;
	 * nothing in this class fills it.
	 */
	public static final Lazy forwardInheritedAttributes[] = new Lazy[num_inh_attrs];
	public static final boolean localIsForward[] = new boolean[num_local_attrs];
	/**
	 * Holds -1 for the only child.
	 */
	public static final int childInhContextTypeVars[] = { -1 };
	public static final int localInhContextTypeVars[] = new int[num_local_attrs];
	static {
		// Must exist before initProductionAttributeDefinitions writes the env and
		// controlStmtContext equations into this row, or those writes would throw.
		childInheritedAttributes[i_e] = new Lazy[num_inh_attrs];
	}
	// Children
	private Object child_e;
	
	// Prodleton

	public static final RTTIManager.Prodleton<PnegativeExpr> prodleton = new Prodleton();

	/**
	 * The runtime descriptor for this production: it rebuilds nodes from reflected ASTs and
	 * reports the name, arity and child types.
	 */
	public static final class Prodleton extends RTTIManager.Prodleton<PnegativeExpr> {

		/**
		 * Checks the requested type, the child count and the annotation names before reifying
		 * anything. The child is reified before the location, so a bad child is reported first.
		 * Each failure is rethrown as a trace exception naming the production and the child or
		 * annotation.
		 */
		public PnegativeExpr reify(final NAST origAST,final ConsCell rules,final TypeRep resultType,final NAST[] childASTs,final String annotationNames[],final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			int aIndx = 0;
			Object location = null;

			final TypeRep givenType = new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr");
			// Unification may fail when reflection asks for some nonterminal other than Expr; the
			// error text shows both types.
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr AST.");
			}
			// Production name: edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr
			if (childASTs.length != 1) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr expected 1 child(ren), but got " + childASTs.length + ".");
			}
			// Annotation names must match this one-element array exactly, in order, so an extra or
			// missing name is rejected.
			final String expectedAnnotationNames[] = new String[] {"silver:core:location", };
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr expected " + Util.namesToString(expectedAnnotationNames,"no") + " annotation(s), but got " + Util.namesToString(annotationNames,"none") + ".");
			}
			// Child: e
			Object roge = null;
			// The child index 0 and count 1 are passed to the trace exception, so the error can
			// point at the failing position.
			try {
				roge = Reflection.reify(rules, new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"), childASTs[0]);
			}
			catch (SilverException e) {
				throw new ChildReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr", "e", 1, 0, e);
			}
			try {
				// aIndx is 0 here, the only annotation slot, which matches the name check above.
				location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[aIndx++]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr", "silver:core:location", e);
			}
			return new PnegativeExpr(roge, location);
		}

		/**
		 * Takes children[0] and annos[0] without checking lengths, so shorter arrays throw
		 * ArrayIndexOutOfBoundsException instead of a SilverError.
		 */
		public PnegativeExpr constructDirect(Object[] children, Object[] annos) {
			int cI = 0;
			Object e = children[cI++];
			int aI = 0;
			Object location = annos[aI++];
			return new PnegativeExpr(e, location);
		}
		public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr"; }
		public RTTIManager.Nonterminalton<NExpr> getNonterminalton() { return NExpr.nonterminalton; }
		public String getTypeUnparse() { return "top::host:Expr ::= e::host:Expr "; }

		public int getChildCount() { return 1; }

		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }

		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}

	public RTTIManager.Prodleton<PnegativeExpr> getProdleton() { return prodleton; }

	// Production Factory

	public static final NodeFactory<NExpr> factory = new Factory();

	/**
	 * Builds nodes from positional argument arrays when the production is used as a function
	 * value.
	 */
	public static final class Factory extends NodeFactory<NExpr> {
		public final NExpr invoke(final OriginContext originCtx,final Object[] children,final Object[] annotations) {
			// The origin context is not used; only the child at i_e and the first annotation reach
			// the constructor.
			return new PnegativeExpr(children[i_e],annotations[0]);
		}
		public final AppTypeRep getType() {
			// Describes a function of one Expr argument with a named location annotation that
			// yields an Expr. The nested applications supply the argument type, then Location,
			// then the result type.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{ "location" }),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr")),new BaseTypeRep("silver:core:Location")),new BaseTypeRep("edu:umn:cs:melt:ableC:abstractsyntax:host:Expr"));
		}
		public final String toString() {
			return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr";
		}
	}
	


	// Constructors


	public PnegativeExpr(final NOriginInfo origin, final boolean uniqueInvocation,final Object e,final Object location) {
		// Every constructor ends here; the superclass keeps uniqueInvocation and the location, and
		// the child is stored as given, possibly as an unevaluated thunk.
		super(uniqueInvocation,location);
		this.child_e=e;
	}

	public PnegativeExpr(final NOriginInfo origin,final Object e,final Object location) {
		this(origin, false,e,location);
	}

	public PnegativeExpr(final boolean uniqueInvocation,final Object e,final Object location) {
		this(null, uniqueInvocation,e,location);
	}

	public PnegativeExpr(final Object e,final Object location) {
		this(null,e,location);
	}

	// Child access
	
	public final NExpr getChild_e() {
		// Util.demand forces the child if it is still a thunk.
		final NExpr result = (NExpr) Util.demand(child_e);
		// Writes the forced value back so later calls, and getChildLazy, see the evaluated child
		// instead of evaluating it again.
		child_e = result;
		return result;
	}
	
	public Object getChild(final int childIndex) {
		switch(childIndex) {
			case i_e: return getChild_e();
		}
		return null;
	}
	
	/**
	 * Unlike getChild, this does not force the child and returns whatever child_e holds at the
	 * time.
	 */
	public Object getChildLazy(final int childIndex) {
		switch(childIndex) {
			case i_e: return child_e;
		}
		return null;
	}

	
	/**
	 * The switch has no cases, so every index, including i_e, yields null.
	 */
	public Lazy getChildDecSite(final int childIndex) {
		switch(childIndex) {
		}
		return null;
	}	

	
	public final int getNumberOfChildren() {
		return 1;
	}

	
	public Lazy getSynthesized(final int synIndex) { return synthesizedAttributes[synIndex]; }

	public Lazy[] getLocalInheritedAttributes(final int localAttrKey) { return localInheritedAttributes[localAttrKey]; }

	public Lazy[] getChildInheritedAttributes(final int childIndex) { return childInheritedAttributes[childIndex]; }

	/**
	 * Rebuilds the node from the child's undecorated form while keeping this node's own location
	 * annotation.
	 */
	public Node evalUndecorate(DecoratedNode context) { return new PnegativeExpr( context.childUndecoratedLazy(i_e), anno_silver_core_location ); }
	/**
	 * Returning true means attributes without an equation here are looked up on the node built by
	 * evalForward.
	 */
	public boolean hasForward() { return true; }

	/**
	 * Builds, from the inside out, applyMods(runtimeMods, decorated e) and a host negation around
	 * it. That is wrapped in a qualified-expression node using injectedQualifiers and then in a
	 * warning node using lerrors. Each location comes lazily from the decorated term, and the
	 * three locals are passed as lazy values, so they are only computed if the forward tree reads
	 * them.
	 */
	public Node evalForward(final DecoratedNode context) {
		return PwrapWarnExpr.invoke(new OriginContext( context.getNode(), null), context.localAsIsLazy( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr ), new Thunk(new Thunk.Evaluable<Object>() { 
			public final Object eval() { return PwrapQualifiedExpr.invoke(new OriginContext( context.getNode(), null), context.localAsIsLazy( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr ), new edu.alvetec.cs.melt.ableC.abstractsyntax.host.PnegativeExpr(false, new Thunk(new Thunk.Evaluable<Object>() { 
					// The child is passed decorated, so applyMods receives e with the env and
					// context set in initProductionAttributeDefinitions.
					public final Object eval() { return PapplyMods.invoke(new OriginContext( context.getNode(), null), context.localAsIsLazy( Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr ), context.childDecoratedLazy(i_e)); }
				}), new Thunk(new Thunk.Evaluable<Object>() { 
					// The location is read from the original term that was decorated, so the
					// forward tree reports the same source position as this node.
					public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext( context.getNode(), null), context))).getAnno_silver_core_location(); }
				})), new Thunk(new Thunk.Evaluable<Object>() { 
					public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext( context.getNode(), null), context))).getAnno_silver_core_location(); }
				})); }
		}), new Thunk(new Thunk.Evaluable<Object>() { 
			public final Object eval() { return ((Alocation)Util.uncheckedCast(PgetTermThatWasDecorated.invoke(new OriginContext( context.getNode(), null), context))).getAnno_silver_core_location(); }
		}));
	}
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int localAttrKey) { return localIsForward[localAttrKey]; }

	public Lazy getLocal(final int localAttrKey) { return localAttributes[localAttrKey]; }
	public Lazy getLocalDecSite(final int localAttrKey) { return localDecSites[localAttrKey]; }

	
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }

	
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	
	public String getName() { return "edu:umn:cs:melt:ableC:abstractsyntax:injectable:negativeExpr"; }

	public final TypeRep getType() { return new BaseTypeRep( "edu:umn:cs:melt:ableC:abstractsyntax:host:Expr" ); }

	// Init method - sets attributes occuring on this type
	
	static void initProductionAttributeDefinitions() {
		// The child's env is the parent's env, passed through unchanged.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// The control-statement context is also handed to the child unchanged; the local-attribute
		// bases below read the same inherited value.
		childInheritedAttributes[i_e][edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
			}
		};
		// Pretty-print equation for this node.
		synthesizedAttributes[edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr] = new Lazy() { 
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				// Wraps the minus text and the child's pretty-print in parentheses; for a child
				// printing as x the result is (-x), and nesting two negations gives (-(-x)).
				return Pparens.invoke(new OriginContext( context.getNode(), null), new Pcat(false, new Ptext(false, new StringCatter("-")), context.childDecoratedSynthesizedLazy(i_e, edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.silver_langutil_pp__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)));
			}
		};
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_lerrors__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr]).setBase(new Lazy() { 
			// Sets the base of the lerrors collection, which must already hold a
			// CollectionAttribute here or the cast and call fail. The value is a thunk that
			// matches the env and the returned type from the control context. When the env is an
			// emptyEnv_i and that type is nothing, the result is nil. Every other branch goes
			// through fallback, which also evaluates to nil, so the base is the empty list and
			// other contributions are added by the collection.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() { 
					public final ConsCell eval() {
							// Thunked so the env is read only when the match below starts.
							final Thunk envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
									public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
										}
								});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
									public final ConsCell eval() {
											// The control context is decorated here with no
											// inherited attributes before returnType is read. The
											// thunk is only forced in the emptyEnv_i branch.
											final Thunk returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() { 
													public final NMaybe eval() {
						return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
														}
												});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
													public final ConsCell eval() {
														// The outer fallback evaluates the inner thunk,
														// which builds an error thunk and returns
														// ConsCell.nil without forcing it.
														final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
															public final ConsCell eval() {
															return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																public final ConsCell eval() {
																	final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																		return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:196:13\n")));
																		}
																	});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																			new Thunk(new Thunk.Evaluable<ConsCell>() { 
																				public final ConsCell eval() {
																				return (ConsCell)fallback.eval();
																				}
																			});return ConsCell.nil;
																		}
																	}).eval();
																}
															}).eval();
															}
														});
														// Scans the env through its forwards: it stops with
														// a result at an emptyEnv_i node or at a node that
														// cannot forward, and otherwise steps to the
														// forwarded node.
														return new PatternLazy<DecoratedNode, ConsCell>() {
															@Override
															public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while(true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.getNode();
																	// The env matched emptyEnv_i, so only now is the
																	// returned type checked.
																	if(scrutineeNode instanceof PemptyEnv_i) {
																		return(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																			public final ConsCell eval() {
																				final Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																						public final ConsCell eval() {
																						return (ConsCell)fallback.eval();
																						}
																				});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// A nothing returned type gives nil directly; any
																						// other value goes through nothingFallback, which
																						// also ends in nil.
																						if(scrutineeNode instanceof Pnothing) {
																							return(ConsCell)ConsCell.nil;
																						}else {
																							return(ConsCell)nothingFallback.eval();
																						}
																					}
																				}.eval(context, (NMaybe)returnTypeMatch.eval());
																			}
																		}).eval();
																	}else if(!scrutineeIter.getNode().hasForward()) {
																		// No emptyEnv_i can still be reached once forwarding
																		// stops, so fallback decides the result.
																		return(ConsCell)fallback.eval();
																	}else {
																		// A forward chain that never ends in emptyEnv_i or a
																		// non-forwarding node keeps this loop running.
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
														}.eval(context, (DecoratedNode)envMatch.eval());
													}
												}).eval();
										}
									}).eval();
							}
						}).eval();
						}
					});
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_runtimeMods__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr]).setBase(new Lazy() { 
			// Base for runtimeMods, set with the same matching steps as lerrors and the same nil
			// result on every branch. Its value reaches evalForward as the list given to applyMods
			// with the child, so an empty base leaves the operand to whatever other contributions
			// the collection adds.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() { 
					public final ConsCell eval() {
							final Thunk envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
									public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
										}
								});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
									public final ConsCell eval() {
											final Thunk returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() { 
													public final NMaybe eval() {
						return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
														}
												});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
													public final ConsCell eval() {
														final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
															public final ConsCell eval() {
															return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																public final ConsCell eval() {
																	final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																		// Error text used only by this collection's inner
																		// fallback thunk.
																		return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:199:17\n")));
																		}
																	});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																			new Thunk(new Thunk.Evaluable<ConsCell>() { 
																				public final ConsCell eval() {
																				return (ConsCell)fallback.eval();
																				}
																			});return ConsCell.nil;
																		}
																	}).eval();
																}
															}).eval();
															}
														});
														// Same forward-walking match over the env as for
														// lerrors.
														return new PatternLazy<DecoratedNode, ConsCell>() {
															@Override
															public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while(true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.getNode();
																	if(scrutineeNode instanceof PemptyEnv_i) {
																		return(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																			public final ConsCell eval() {
																				final Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																						public final ConsCell eval() {
																						return (ConsCell)fallback.eval();
																						}
																				});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// Nothing returned type yields the empty list for
																						// runtimeMods.
																						if(scrutineeNode instanceof Pnothing) {
																							return(ConsCell)ConsCell.nil;
																						}else {
																							return(ConsCell)nothingFallback.eval();
																						}
																					}
																				}.eval(context, (NMaybe)returnTypeMatch.eval());
																			}
																		}).eval();
																	}else if(!scrutineeIter.getNode().hasForward()) {
																		return(ConsCell)fallback.eval();
																	}else {
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
														}.eval(context, (DecoratedNode)envMatch.eval());
													}
												}).eval();
										}
									}).eval();
							}
						}).eval();
						}
					});
		((CollectionAttribute)localAttributes[Init.edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_injectedQualifiers__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_injectable_negativeExpr]).setBase(new Lazy() { 
			// Base for injectedQualifiers, with the same steps and the same nil result as the two
			// bases above. evalForward hands this value to the qualified-expression wrapper, so
			// that wrapper receives only the entries other contributions add.
			public final Object eval(final DecoratedNode context) {
				OriginContext originCtx = context.originCtx;
				return new Thunk(new Thunk.Evaluable<ConsCell>() { 
					public final ConsCell eval() {
							final Thunk envMatch = new Thunk(new Thunk.Evaluable<DecoratedNode>() { 
									public final DecoratedNode eval() {
						return (DecoratedNode)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_env_env__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr);
										}
								});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
									public final ConsCell eval() {
											final Thunk returnTypeMatch = new Thunk(new Thunk.Evaluable<NMaybe>() { 
													public final NMaybe eval() {
						return (NMaybe)((Decorable)context.inherited(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_controlStmtContext__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_Expr)).decorate(context, (Lazy[])null).synthesized(edu.alvetec.cs.melt.ableC.abstractsyntax.host.Init.edu_alvetec_cs_melt_ableC_abstractsyntax_host_returnType__ON__edu_alvetec_cs_melt_ableC_abstractsyntax_host_ControlStmtContext);
														}
												});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
													public final ConsCell eval() {
														final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
															public final ConsCell eval() {
															return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																public final ConsCell eval() {
																	final Thunk fallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																		return (ConsCell)Util.uncheckedCast(Perror.invoke(new OriginContext( context.getNode(), null), new StringCatter("Error: pattern match failed at edu:umn:cs:melt:ableC:abstractsyntax:injectable ExprUnaryOps.sv:202:24\n")));
																		}
																	});return (ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																		public final ConsCell eval() {
																			new Thunk(new Thunk.Evaluable<ConsCell>() { 
																				public final ConsCell eval() {
																				return (ConsCell)fallback.eval();
																				}
																			});return ConsCell.nil;
																		}
																	}).eval();
																}
															}).eval();
															}
														});
														// Same forward-walking match over the env as for the
														// two collections above.
														return new PatternLazy<DecoratedNode, ConsCell>() {
															@Override
															public final ConsCell eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
																while(true) {
																	final DecoratedNode scrutinee = scrutineeIter;
																	final Node scrutineeNode = scrutinee.getNode();
																	if(scrutineeNode instanceof PemptyEnv_i) {
																		return(ConsCell)new Thunk(new Thunk.Evaluable<ConsCell>() { 
																			public final ConsCell eval() {
																				final Thunk nothingFallback = new Thunk(new Thunk.Evaluable<ConsCell>() { 
																						public final ConsCell eval() {
																						return (ConsCell)fallback.eval();
																						}
																				});
																				return new PatternLazy<NMaybe, ConsCell>() {
																					@Override
																					public final ConsCell eval(final DecoratedNode context, NMaybe scrutineeIter) {
																						final NMaybe scrutineeNode = scrutineeIter;
																						// Nothing returned type yields the empty list for
																						// injectedQualifiers.
																						if(scrutineeNode instanceof Pnothing) {
																							return(ConsCell)ConsCell.nil;
																						}else {
																							return(ConsCell)nothingFallback.eval();
																						}
																					}
																				}.eval(context, (NMaybe)returnTypeMatch.eval());
																			}
																		}).eval();
																	}else if(!scrutineeIter.getNode().hasForward()) {
																		return(ConsCell)fallback.eval();
																	}else {
																		// Steps to the forwarded env node and retries the
																		// emptyEnv_i test.
																		scrutineeIter = scrutineeIter.forward();
																	}
																}
															}
														}.eval(context, (DecoratedNode)envMatch.eval());
													}
												}).eval();
										}
									}).eval();
							}
						}).eval();
						}
					});
	}
	
	
}
